/*
 * Stand-in for the AAC encoder of libAudioVideoCore, which can't be had: the natives of
 * co.zalrirex.codec.AacEncoder. It hands on to Debian's libvo-aacenc (AAC-LC): each call takes
 * 1024 frames of 16-bit little-endian PCM and gives one whole ADTS frame.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <vo-aacenc/voAAC.h>
#include <vo-aacenc/cmnMemory.h>

#define OUT_MAX 8192

typedef struct {
    VO_AUDIO_CODECAPI api;
    VO_HANDLE codec;
    VO_MEM_OPERATOR mem;
    int channels;
} AacOut;

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_AacEncoder_nativeInit(JNIEnv *env, jclass cls, jint bitrate,
        jint sampleRate, jint channels) {
    if (channels < 1 || channels > 2) {
        return 0;
    }
    AacOut *e = calloc(1, sizeof(AacOut));
    VO_CODEC_INIT_USERDATA user = {0};
    AACENC_PARAM param = {0};
    voGetAACEncAPI(&e->api);
    e->mem.Alloc = cmnMemAlloc;
    e->mem.Copy = cmnMemCopy;
    e->mem.Free = cmnMemFree;
    e->mem.Set = cmnMemSet;
    e->mem.Check = cmnMemCheck;
    user.memflag = VO_IMF_USERMEMOPERATOR;
    user.memData = &e->mem;
    if (e->api.Init(&e->codec, VO_AUDIO_CodingAAC, &user) != VO_ERR_NONE) {
        free(e);
        return 0;
    }
    param.sampleRate = sampleRate;
    param.bitRate = bitrate;
    param.nChannels = (short) channels;
    param.adtsUsed = 1;
    if (e->api.SetParam(e->codec, VO_PID_AAC_ENCPARAM, &param) != VO_ERR_NONE) {
        e->api.Uninit(e->codec);
        free(e);
        return 0;
    }
    e->channels = channels;
    return (jlong) (intptr_t) e;
}

JNIEXPORT jint JNICALL Java_co_zalrirex_codec_AacEncoder_nativeGetBufferSize(JNIEnv *env, jclass cls, jlong handler) {
    AacOut *e = (AacOut *) (intptr_t) handler;
    return e == NULL ? 0 : 1024 * 2 * e->channels;
}

JNIEXPORT jint JNICALL Java_co_zalrirex_codec_AacEncoder_nativeEncodeFrame(JNIEnv *env, jclass cls, jlong handler,
        jbyteArray input, jbyteArray output) {
    AacOut *e = (AacOut *) (intptr_t) handler;
    if (e == NULL || (*env)->GetArrayLength(env, input) < 1024 * 2 * e->channels) {
        return -1;
    }
    int size = 1024 * 2 * e->channels;
    unsigned char *pcm = malloc(size), out[OUT_MAX];
    VO_CODECBUFFER in = {0}, coded = {0};
    VO_AUDIO_OUTPUTINFO info = {0};
    (*env)->GetByteArrayRegion(env, input, 0, size, (jbyte *) pcm);
    in.Buffer = pcm;
    in.Length = size;
    coded.Buffer = out;
    coded.Length = OUT_MAX;
    e->api.SetInputData(e->codec, &in);
    int result = e->api.GetOutputData(e->codec, &coded, &info);
    free(pcm);
    if (result != VO_ERR_NONE || (jsize) coded.Length > (*env)->GetArrayLength(env, output)) {
        return -1;
    }
    (*env)->SetByteArrayRegion(env, output, 0, coded.Length, (jbyte *) out);
    return coded.Length;
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_AacEncoder_nativeClose(JNIEnv *env, jclass cls, jlong handler) {
    AacOut *e = (AacOut *) (intptr_t) handler;
    if (e != NULL) {
        e->api.Uninit(e->codec);
        free(e);
    }
}
