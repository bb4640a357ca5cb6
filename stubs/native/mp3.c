/*
 * Stand-in for the MP3 codecs of libAudioVideoCore, which can't be had: the natives of
 * co.zalrirex.codec.MP3Decoder and MP3Encoder. The decoder hands on to Debian's libmpg123, which
 * also resamples and remixes to the rate and channel count asked for and applies the volume; the
 * encoder hands on to Debian's libmp3lame (one encoder for the process, as MP3Encoder says).
 * Positions and lengths are in frames of the decoder's output.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <lame/lame.h>
#include <mpg123.h>

typedef struct {
    mpg123_handle *mh;
    int frameBytes;
    int pitchShift;     /* kept only: the callers shift the pitch with SoundTouch */
} Mp3In;

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_MP3Decoder_nativeOpen(JNIEnv *env, jclass cls, jstring path,
        jint sampleRate, jint channels) {
    if (path == NULL || sampleRate <= 0 || channels < 1 || channels > 2) {
        return 0;
    }
    mpg123_init();
    mpg123_handle *mh = mpg123_new(NULL, NULL);
    if (mh == NULL) {
        return 0;
    }
    mpg123_param(mh, MPG123_FORCE_RATE, sampleRate, 0);
    mpg123_param(mh, MPG123_ADD_FLAGS, channels == 1 ? MPG123_MONO_MIX : MPG123_FORCE_STEREO, 0);
    mpg123_param(mh, MPG123_ADD_FLAGS, MPG123_QUIET, 0);
    mpg123_format_none(mh);
    mpg123_format(mh, sampleRate, channels == 1 ? MPG123_MONO : MPG123_STEREO, MPG123_ENC_SIGNED_16);
    const char *file = (*env)->GetStringUTFChars(env, path, NULL);
    int result = mpg123_open(mh, file);
    (*env)->ReleaseStringUTFChars(env, path, file);
    if (result != MPG123_OK || mpg123_scan(mh) != MPG123_OK) {
        mpg123_delete(mh);
        return 0;
    }
    Mp3In *d = calloc(1, sizeof(Mp3In));
    d->mh = mh;
    d->frameBytes = 2 * channels;
    return (jlong) (intptr_t) d;
}

JNIEXPORT jint JNICALL Java_co_zalrirex_codec_MP3Decoder_nativeDecode(JNIEnv *env, jclass cls, jlong handler,
        jbyteArray output) {
    Mp3In *d = (Mp3In *) (intptr_t) handler;
    if (d == NULL || output == NULL) {
        return -1;
    }
    jsize whole = (*env)->GetArrayLength(env, output), length = whole - whole % d->frameBytes;
    // Past the file's end the output reads as silence: the callers that mix two files don't check the count.
    unsigned char *buf = calloc(whole + 1, 1);
    size_t total = 0;
    int result = MPG123_OK;
    while (total < (size_t) length) {
        size_t done = 0;
        result = mpg123_read(d->mh, buf + total, length - total, &done);
        total += done;
        if (result == MPG123_NEW_FORMAT) continue;
        if (result != MPG123_OK || done == 0) break;
    }
    (*env)->SetByteArrayRegion(env, output, 0, whole, (jbyte *) buf);
    free(buf);
    if (total == 0 && result != MPG123_DONE && result != MPG123_OK) {
        return -1;
    }
    return (jint) total;
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_MP3Decoder_nativeSeek(JNIEnv *env, jclass cls, jlong handler, jlong sample) {
    Mp3In *d = (Mp3In *) (intptr_t) handler;
    if (d != NULL) {
        mpg123_seek(d->mh, sample < 0 ? 0 : (off_t) sample, SEEK_SET);
    }
}

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_MP3Decoder_nativeLength(JNIEnv *env, jclass cls, jlong handler) {
    Mp3In *d = (Mp3In *) (intptr_t) handler;
    off_t length = d == NULL ? 0 : mpg123_length(d->mh);
    return length < 0 ? 0 : length;
}

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_MP3Decoder_nativePosition(JNIEnv *env, jclass cls, jlong handler) {
    Mp3In *d = (Mp3In *) (intptr_t) handler;
    off_t position = d == NULL ? 0 : mpg123_tell(d->mh);
    return position < 0 ? 0 : position;
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_MP3Decoder_nativePitchShift(JNIEnv *env, jclass cls, jlong handler, jint pitchShift) {
    Mp3In *d = (Mp3In *) (intptr_t) handler;
    if (d != NULL) {
        d->pitchShift = pitchShift;
    }
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_MP3Decoder_nativeVolume(JNIEnv *env, jclass cls, jlong handler, jint volume) {
    Mp3In *d = (Mp3In *) (intptr_t) handler;
    if (d != NULL) {
        mpg123_volume(d->mh, volume / 100.0);
    }
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_MP3Decoder_nativeClose(JNIEnv *env, jclass cls, jlong handler) {
    Mp3In *d = (Mp3In *) (intptr_t) handler;
    if (d != NULL) {
        mpg123_close(d->mh);
        mpg123_delete(d->mh);
        free(d);
    }
}

static lame_global_flags *lame;

JNIEXPORT void JNICALL Java_co_zalrirex_codec_MP3Encoder_nativeClose(JNIEnv *env, jclass cls) {
    if (lame != NULL) {
        lame_close(lame);
        lame = NULL;
    }
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_MP3Encoder_nativeInit(JNIEnv *env, jclass cls, jint inSampleRate,
        jint outChannels, jint outSampleRate, jint outBitrate) {
    Java_co_zalrirex_codec_MP3Encoder_nativeClose(env, cls);
    lame = lame_init();
    lame_set_in_samplerate(lame, inSampleRate);
    lame_set_num_channels(lame, 2);
    lame_set_out_samplerate(lame, outSampleRate);
    lame_set_mode(lame, outChannels == 1 ? MONO : JOINT_STEREO);
    lame_set_brate(lame, outBitrate);
    lame_set_bWriteVbrTag(lame, 0);    /* the callers write a stream and never come back to its head */
    if (lame_init_params(lame) < 0) {
        lame_close(lame);
        lame = NULL;
    }
}

JNIEXPORT jint JNICALL Java_co_zalrirex_codec_MP3Encoder_nativeEncode(JNIEnv *env, jclass cls, jshortArray left,
        jshortArray right, jint samples, jbyteArray mp3buf) {
    if (lame == NULL || samples < 0 || samples > (*env)->GetArrayLength(env, left)
            || samples > (*env)->GetArrayLength(env, right)) {
        return -1;
    }
    jsize size = (*env)->GetArrayLength(env, mp3buf);
    short *l = malloc((size_t) samples * 2 + 2), *r = malloc((size_t) samples * 2 + 2);
    unsigned char *out = malloc(size + 1);
    (*env)->GetShortArrayRegion(env, left, 0, samples, l);
    (*env)->GetShortArrayRegion(env, right, 0, samples, r);
    int n = lame_encode_buffer(lame, l, r, samples, out, size);
    if (n > 0) {
        (*env)->SetByteArrayRegion(env, mp3buf, 0, n, (jbyte *) out);
    }
    free(l);
    free(r);
    free(out);
    return n;
}

JNIEXPORT jint JNICALL Java_co_zalrirex_codec_MP3Encoder_nativeFlush(JNIEnv *env, jclass cls, jbyteArray mp3buf) {
    if (lame == NULL) {
        return -1;
    }
    jsize size = (*env)->GetArrayLength(env, mp3buf);
    unsigned char *out = malloc(size + 1);
    int n = lame_encode_flush(lame, out, size);
    if (n > 0) {
        (*env)->SetByteArrayRegion(env, mp3buf, 0, n, (jbyte *) out);
    }
    free(out);
    return n;
}
