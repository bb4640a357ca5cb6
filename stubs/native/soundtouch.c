/*
 * Stand-in for the SoundTouch natives of libAudioVideoCore, which can't be had: the natives of
 * co.zalrirex.codec.SoundTouch. It hands on to Debian's libsoundtouch (its C interface,
 * libSoundTouchDll) for the pitch and tempo change of 16-bit interleaved PCM. Each process call
 * gives exactly as many bytes as it takes: the output starts with getDelay() ms of silence, which
 * covers the latency of the library, and is then the library's output in order.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <SoundTouchDLL.h>

#define SETTING_NOMINAL_INPUT_SEQUENCE 6
#define SETTING_INITIAL_LATENCY 8

typedef struct {
    HANDLE st;
    int channels, rate;
    long delay;            /* frames of silence put in front */
    short *fifo;           /* processed frames waiting to be given out */
    long fifoFrames, fifoCap;
} Touch;

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_SoundTouch_nativeStart(JNIEnv *env, jclass cls, jint channels,
        jint sampleRate, jint bytesPerSample, jfloat tempo, jint pitchSemitones) {
    if (channels < 1 || sampleRate < 1 || bytesPerSample != 2) {
        return 0;
    }
    Touch *t = calloc(1, sizeof(Touch));
    t->st = soundtouch_createInstance();
    t->channels = channels;
    t->rate = sampleRate;
    soundtouch_setChannels(t->st, channels);
    soundtouch_setSampleRate(t->st, sampleRate);
    soundtouch_setTempo(t->st, tempo);
    soundtouch_setPitchSemiTones(t->st, pitchSemitones);
    t->delay = soundtouch_getSetting(t->st, SETTING_INITIAL_LATENCY)
            + soundtouch_getSetting(t->st, SETTING_NOMINAL_INPUT_SEQUENCE);
    t->fifoCap = t->delay + 8192;
    t->fifo = calloc(t->fifoCap * channels, sizeof(short));
    t->fifoFrames = t->delay;
    return (jlong) (intptr_t) t;
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_SoundTouch_nativeProcess(JNIEnv *env, jclass cls, jlong handler,
        jbyteArray input, jbyteArray output) {
    Touch *t = (Touch *) (intptr_t) handler;
    if (t == NULL) {
        return;
    }
    jsize bytes = (*env)->GetArrayLength(env, input);
    if ((*env)->GetArrayLength(env, output) < bytes) {
        bytes = (*env)->GetArrayLength(env, output);
    }
    long frames = bytes / 2 / t->channels;
    short *pcm = malloc((size_t) frames * t->channels * sizeof(short) + 1);
    (*env)->GetByteArrayRegion(env, input, 0, (jsize) (frames * t->channels * 2), (jbyte *) pcm);
    soundtouch_putSamples_i16(t->st, pcm, (unsigned int) frames);
    for (;;) {
        if (t->fifoCap - t->fifoFrames < 4096) {
            t->fifoCap *= 2;
            t->fifo = realloc(t->fifo, (size_t) t->fifoCap * t->channels * sizeof(short));
        }
        unsigned int got = soundtouch_receiveSamples_i16(t->st, t->fifo + t->fifoFrames * t->channels, 4096);
        if (got == 0) break;
        t->fifoFrames += got;
    }
    long give = frames < t->fifoFrames ? frames : t->fifoFrames;
    memcpy(pcm, t->fifo, (size_t) give * t->channels * sizeof(short));
    memset(pcm + give * t->channels, 0, (size_t) (frames - give) * t->channels * sizeof(short));
    memmove(t->fifo, t->fifo + give * t->channels, (size_t) (t->fifoFrames - give) * t->channels * sizeof(short));
    t->fifoFrames -= give;
    (*env)->SetByteArrayRegion(env, output, 0, (jsize) (frames * t->channels * 2), (jbyte *) pcm);
    free(pcm);
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_SoundTouch_nativeFinish(JNIEnv *env, jclass cls, jlong handler) {
    Touch *t = (Touch *) (intptr_t) handler;
    if (t != NULL) {
        soundtouch_destroyInstance(t->st);
        free(t->fifo);
        free(t);
    }
}

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_SoundTouch_nativeGetDelay(JNIEnv *env, jclass cls, jlong handler) {
    Touch *t = (Touch *) (intptr_t) handler;
    return t == NULL ? 0 : t->delay * 1000 / t->rate;
}
