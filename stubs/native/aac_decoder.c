/*
 * Stand-in for the AAC decoders of libAudioVideoCore, which can't be had: the natives of
 * co.zalrirex.codec.AacDecoder (one ADTS frame at a time) and AacFileDecoder (a whole file, ADTS or
 * AAC in MP4/m4a). Decoding hands on to Debian's libfaad (faad2), and AacFileDecoder's change of
 * sample rate to 44100 Hz to Debian's libsamplerate; the MP4 boxes that give the AAC frames
 * (stsd/esds, stsz, stsc, stco/co64) are read here. Output is 16-bit little-endian stereo.
 * faad gives nothing for the first frame it decodes (it has no frame before to overlap), so a
 * file's sound is its frames less one, and AacDecoder gives that first frame as silence.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <neaacdec.h>
#include <samplerate.h>

#define RATE 44100

/* Decodes one AAC frame into stereo; returns frames written to pcm, 0 for none, -1 on error. */
static long decode(NeAACDecHandle dec, unsigned char *frame, long size, short *pcm, unsigned long *rate) {
    NeAACDecFrameInfo info;
    short *s = NeAACDecDecode(dec, &info, frame, size);
    if (info.error || s == NULL) {
        return -1;
    }
    if (info.samples == 0 || info.channels == 0) {
        return 0;
    }
    long frames = info.samples / info.channels;
    for (long i = 0; i < frames; i++) {
        pcm[2 * i] = s[i * info.channels];
        pcm[2 * i + 1] = s[i * info.channels + (info.channels > 1)];
    }
    *rate = info.samplerate;
    return frames;
}

static NeAACDecHandle open_faad(void) {
    NeAACDecHandle dec = NeAACDecOpen();
    NeAACDecConfigurationPtr config = NeAACDecGetCurrentConfiguration(dec);
    config->outputFormat = FAAD_FMT_16BIT;
    config->downMatrix = 1;
    NeAACDecSetConfiguration(dec, config);
    return dec;
}

/* ---- AacDecoder ---- */

typedef struct {
    NeAACDecHandle dec;
    int ready;
    short pcm[2048 * 2 * 2];
} AacIn;

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_AacDecoder_nativeInit(JNIEnv *env, jclass cls) {
    AacIn *d = calloc(1, sizeof(AacIn));
    d->dec = open_faad();
    return (jlong) (intptr_t) d;
}

JNIEXPORT jint JNICALL Java_co_zalrirex_codec_AacDecoder_nativeDecodeFrame(JNIEnv *env, jclass cls, jlong handler,
        jbyteArray input, jbyteArray output, jint length) {
    AacIn *d = (AacIn *) (intptr_t) handler;
    if (d == NULL || input == NULL || output == NULL || length < 7 || length > (*env)->GetArrayLength(env, input)) {
        return -1;
    }
    unsigned char *frame = malloc(length);
    unsigned long rate;
    unsigned char channels;
    (*env)->GetByteArrayRegion(env, input, 0, length, (jbyte *) frame);
    if (!d->ready && NeAACDecInit(d->dec, frame, length, &rate, &channels) < 0) {
        free(frame);
        return -1;
    }
    d->ready = 1;
    long frames = decode(d->dec, frame, length, d->pcm, &rate);
    free(frame);
    if (frames < 0) {
        return -1;
    }
    if (frames == 0) {
        frames = 1024;
        memset(d->pcm, 0, frames * 4);
    }
    jsize bytes = (*env)->GetArrayLength(env, output);
    if (bytes > frames * 4) {
        bytes = frames * 4;
    }
    (*env)->SetByteArrayRegion(env, output, 0, bytes, (jbyte *) d->pcm);
    return bytes;
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_AacDecoder_nativeClose(JNIEnv *env, jclass cls, jlong handler) {
    AacIn *d = (AacIn *) (intptr_t) handler;
    if (d != NULL) {
        NeAACDecClose(d->dec);
        free(d);
    }
}

/* ---- AacFileDecoder ---- */

typedef struct {
    unsigned char *data;
    long *offset, *size, count;        /* the AAC frames in the file */
    unsigned char asc[64];             /* MP4's decoder config; none for ADTS */
    unsigned long ascSize;
    NeAACDecHandle dec;
    long next;                         /* next AAC frame to decode */
    long spf;                          /* frames per AAC frame that faad gives */
    unsigned long rate;                /* faad's output rate */
    SRC_STATE *src;                    /* NULL when rate is 44100 */
    short pcm[2048 * 2 * 2];
    float fpcm[2048 * 2 * 2];
    long pcmPos, pcmLen;
    long frameSize, skip, position, length;
} AacFile;

static uint32_t be32(const unsigned char *p) {
    return (uint32_t) p[0] << 24 | p[1] << 16 | p[2] << 8 | p[3];
}

static uint64_t be64(const unsigned char *p) {
    return (uint64_t) be32(p) << 32 | be32(p + 4);
}

/* The payload of the first box of that type in [p, end), or NULL. */
static unsigned char *box(unsigned char *p, unsigned char *end, const char *type, uint64_t *size) {
    while (p != NULL && end - p >= 8) {
        uint64_t len = be32(p), head = 8;
        if (len == 1 && end - p >= 16) {
            len = be64(p + 8);
            head = 16;
        } else if (len == 0) {
            len = end - p;
        }
        if (len < head || len > (uint64_t) (end - p)) {
            return NULL;
        }
        if (memcmp(p + 4, type, 4) == 0) {
            *size = len - head;
            return p + head;
        }
        p += len;
    }
    return NULL;
}

static unsigned char *path(unsigned char *p, uint64_t size, const char *types, uint64_t *out) {
    for (; p != NULL && *types; types += 4) {
        p = box(p, p + size, types, &size);
    }
    *out = size;
    return p;
}

/* Reads the AudioSpecificConfig out of an esds box. */
static int esds(AacFile *f, unsigned char *p, unsigned char *end) {
    for (p += 4; p < end;) {
        int tag = *p++;
        uint32_t len = 0;
        for (int i = 0; i < 4 && p < end; i++) {
            len = len << 7 | (*p & 0x7F);
            if (!(*p++ & 0x80)) break;
        }
        if (tag == 3) {
            int flags = p[2];
            p += 3 + (flags & 0x80 ? 2 : 0);
            p += flags & 0x40 ? 1 + *p : 0;
            p += flags & 0x20 ? 2 : 0;
        } else if (tag == 4) {
            p += 13;
        } else if (tag == 5 && len <= sizeof f->asc && p + len <= end) {
            memcpy(f->asc, p, len);
            f->ascSize = len;
            return 1;
        } else {
            p += len;
        }
    }
    return 0;
}

static int read_mp4(AacFile *f, long fileSize) {
    uint64_t moovSize, size;
    unsigned char *end = f->data + fileSize;
    unsigned char *moov = box(f->data, end, "moov", &moovSize), *trak;
    for (trak = box(moov, moov + moovSize, "trak", &size); trak != NULL;
            trak = box(trak + size, moov + moovSize, "trak", &size)) {
        uint64_t stblSize, n;
        unsigned char *stbl = path(trak, size, "mdiaminfstbl", &stblSize);
        if (stbl == NULL) continue;
        unsigned char *stblEnd = stbl + stblSize, *stsd = box(stbl, stblEnd, "stsd", &n);
        if (stsd == NULL || n < 16 || be32(stsd + 8) > n - 8 || memcmp(stsd + 12, "mp4a", 4) != 0) continue;
        unsigned char *entry = stsd + 16, *entryEnd = stsd + 8 + be32(stsd + 8);
        int version = entry[8] << 8 | entry[9];
        unsigned char *e = box(entry + 28 + (version == 1 ? 16 : version == 2 ? 36 : 0), entryEnd, "esds", &n);
        if (e == NULL || !esds(f, e, e + n)) continue;
        uint64_t szSize, scSize, coSize;
        unsigned char *stsz = box(stbl, stblEnd, "stsz", &szSize), *stsc = box(stbl, stblEnd, "stsc", &scSize);
        unsigned char *stco = box(stbl, stblEnd, "stco", &coSize);
        int wide = stco == NULL;
        if (wide) stco = box(stbl, stblEnd, "co64", &coSize);
        if (stsz == NULL || stsc == NULL || stco == NULL || szSize < 12 || scSize < 8 || coSize < 8) continue;
        long count = be32(stsz + 8), fixed = be32(stsz + 4), chunks = be32(stco + 4), entries = be32(stsc + 4);
        if ((!fixed && 12 + count * 4 > (long) szSize) || 8 + chunks * (wide ? 8 : 4) > (long) coSize
                || 8 + entries * 12 > (long) scSize) continue;
        f->offset = malloc(sizeof(long) * (count + 1));
        f->size = malloc(sizeof(long) * (count + 1));
        for (long chunk = 0, s = 0, i = 0; chunk < chunks && s < count; chunk++) {
            while (i + 1 < entries && be32(stsc + 8 + (i + 1) * 12) <= (uint32_t) chunk + 1) i++;
            uint64_t off = wide ? be64(stco + 8 + chunk * 8) : be32(stco + 8 + chunk * 4);
            for (uint32_t k = 0; k < be32(stsc + 8 + i * 12 + 4) && s < count; k++, s++) {
                long len = fixed ? fixed : (long) be32(stsz + 12 + s * 4);
                if (off + len > (uint64_t) fileSize) return 1;
                f->offset[s] = off;
                f->size[s] = len;
                f->count = s + 1;
                off += len;
            }
        }
        return 1;
    }
    return 0;
}

static void read_adts(AacFile *f, long fileSize) {
    unsigned char *d = f->data;
    long p = 0, cap = 1024;
    if (fileSize >= 10 && memcmp(d, "ID3", 3) == 0) {
        p = 10 + ((d[6] & 0x7F) << 21 | (d[7] & 0x7F) << 14 | (d[8] & 0x7F) << 7 | (d[9] & 0x7F));
    }
    f->offset = malloc(sizeof(long) * cap);
    f->size = malloc(sizeof(long) * cap);
    while (p + 7 <= fileSize) {
        long len = (d[p + 3] & 3) << 11 | d[p + 4] << 3 | d[p + 5] >> 5;
        if (d[p] != 0xFF || (d[p + 1] & 0xF6) != 0xF0 || len < 7) {
            p++;
            continue;
        }
        if (p + len > fileSize) break;
        if (f->count == cap) {
            cap *= 2;
            f->offset = realloc(f->offset, sizeof(long) * cap);
            f->size = realloc(f->size, sizeof(long) * cap);
        }
        f->offset[f->count] = p;
        f->size[f->count++] = len;
        p += len;
    }
}

/* A new faad decoder that starts at AAC frame first. */
static int restart(AacFile *f, long first) {
    unsigned long rate;
    unsigned char channels;
    if (f->dec != NULL) NeAACDecClose(f->dec);
    f->dec = open_faad();
    f->next = first;
    f->pcmPos = f->pcmLen = 0;
    if (f->src != NULL) src_reset(f->src);
    if (f->ascSize > 0) return NeAACDecInit2(f->dec, f->asc, f->ascSize, &rate, &channels) == 0;
    return NeAACDecInit(f->dec, f->data + f->offset[0], f->size[0], &rate, &channels) >= 0;
}

/* Decodes AAC frames until one gives sound; 0 at the end. Bad frames are passed over. */
static long refill(AacFile *f) {
    f->pcmPos = f->pcmLen = 0;
    while (f->next < f->count && f->pcmLen <= 0) {
        f->pcmLen = decode(f->dec, f->data + f->offset[f->next], f->size[f->next], f->pcm, &f->rate);
        f->next++;
    }
    if (f->pcmLen < 0) f->pcmLen = 0;
    return f->pcmLen;
}

static long resample_input(void *data, float **out) {
    AacFile *f = data;
    long frames = refill(f);
    src_short_to_float_array(f->pcm, f->fpcm, (int) frames * 2);
    f->pcmLen = 0;
    *out = f->fpcm;
    return frames;
}

/* Gives up to frames frames of 44100 Hz stereo; fewer only at the end. */
static long pull(AacFile *f, short *out, long frames) {
    if (f->src != NULL) {
        float *tmp = malloc(sizeof(float) * 2 * frames + 1);
        long got = src_callback_read(f->src, (double) RATE / f->rate, frames, tmp);
        src_float_to_short_array(tmp, out, (int) (got > 0 ? got * 2 : 0));
        free(tmp);
        return got > 0 ? got : 0;
    }
    long got = 0;
    while (got < frames && (f->pcmPos < f->pcmLen || refill(f) > 0)) {
        long n = f->pcmLen - f->pcmPos < frames - got ? f->pcmLen - f->pcmPos : frames - got;
        memcpy(out + got * 2, f->pcm + f->pcmPos * 2, n * 4);
        f->pcmPos += n;
        got += n;
    }
    return got;
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_AacFileDecoder_nativeClose(JNIEnv *env, jclass cls, jlong handler) {
    AacFile *f = (AacFile *) (intptr_t) handler;
    if (f != NULL) {
        if (f->dec != NULL) NeAACDecClose(f->dec);
        if (f->src != NULL) src_delete(f->src);
        free(f->data);
        free(f->offset);
        free(f->size);
        free(f);
    }
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_AacFileDecoder_nativeSeek(JNIEnv *env, jclass cls, jlong handler, jlong sample) {
    AacFile *f = (AacFile *) (intptr_t) handler;
    if (f == NULL) return;
    if (sample < 0) sample = 0;
    if (sample > f->length) sample = f->length;
    long source = (long) ((int64_t) sample * f->rate / RATE), block = source / f->spf;
    restart(f, block);
    f->skip = sample - (long) ((int64_t) block * f->spf * RATE / f->rate);
    f->position = sample;
}

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_AacFileDecoder_nativeOpen(JNIEnv *env, jclass cls, jstring path,
        jint frameSize) {
    if (path == NULL || frameSize <= 0) return 0;
    const char *name = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *file = fopen(name, "rb");
    (*env)->ReleaseStringUTFChars(env, path, name);
    if (file == NULL) return 0;
    AacFile *f = calloc(1, sizeof(AacFile));
    fseek(file, 0, SEEK_END);
    long fileSize = ftell(file);
    fseek(file, 0, SEEK_SET);
    f->data = malloc(fileSize + 1);
    long got = (long) fread(f->data, 1, fileSize, file);
    fclose(file);
    f->frameSize = frameSize;
    if (got == fileSize && !read_mp4(f, fileSize)) {
        f->ascSize = 0;
        read_adts(f, fileSize);
    }
    if (f->count < 2 || !restart(f, 0) || (f->spf = refill(f)) <= 0) {
        Java_co_zalrirex_codec_AacFileDecoder_nativeClose(env, cls, (jlong) (intptr_t) f);
        return 0;
    }
    if (f->rate != RATE) {
        int error;
        f->src = src_callback_new(resample_input, SRC_SINC_FASTEST, 2, &error, f);
    }
    f->length = (long) ((int64_t) (f->count - 1) * f->spf * RATE / f->rate);
    Java_co_zalrirex_codec_AacFileDecoder_nativeSeek(env, cls, (jlong) (intptr_t) f, 0);
    return (jlong) (intptr_t) f;
}

JNIEXPORT jint JNICALL Java_co_zalrirex_codec_AacFileDecoder_nativeDecode(JNIEnv *env, jclass cls, jlong handler,
        jbyteArray output) {
    AacFile *f = (AacFile *) (intptr_t) handler;
    if (f == NULL || output == NULL) return -1;
    jsize bytes = (*env)->GetArrayLength(env, output);
    long frames = bytes / 4;
    if (frames > f->frameSize) frames = f->frameSize;
    if (frames > f->length - f->position) frames = f->length - f->position;
    // Past the file's end the output reads as silence: the callers that mix two files don't check the count.
    short *pcm = malloc(bytes + 4);
    long got = 0;
    if (frames > 0) {
        while (f->skip > 0) {
            long n = pull(f, pcm, f->skip < frames ? f->skip : frames);
            if (n <= 0) break;
            f->skip -= n;
        }
        got = pull(f, pcm, frames);
    }
    memset(pcm + got * 2, 0, bytes - got * 4);
    (*env)->SetByteArrayRegion(env, output, 0, bytes, (jbyte *) pcm);
    free(pcm);
    f->position += got;
    return (jint) (got * 4);
}

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_AacFileDecoder_nativeLength(JNIEnv *env, jclass cls, jlong handler) {
    AacFile *f = (AacFile *) (intptr_t) handler;
    return f == NULL ? 0 : f->length;
}

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_AacFileDecoder_nativePosition(JNIEnv *env, jclass cls, jlong handler) {
    AacFile *f = (AacFile *) (intptr_t) handler;
    return f == NULL ? 0 : f->position;
}
