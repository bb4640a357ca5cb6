/*
 * Stand-in for the effects of libAudioVideoCore, which can't be had: the natives of
 * co.zalrirex.codec.Treble, Bass and Freeverb. Plain C, no library: Treble is a high shelf at
 * 3 kHz and Bass a low shelf at 100 Hz (biquads after the Audio EQ Cookbook), both with a gain of
 * level dB (the argument, -20..20); Freeverb is a small Schroeder reverb (four damped combs and two
 * allpasses per channel) whose wet share is the argument, 0..100. Samples are 32-bit ints at
 * 44100 Hz; each call reads its input before it writes, so input and output may be one array.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define RATE 44100.0
#define BLOCK 4096

static jint clip(double v) {
    return v > 2147483647.0 ? 2147483647 : v < -2147483648.0 ? (jint) -2147483647 - 1 : (jint) v;
}

static double arg(JNIEnv *env, jstring args) {
    if (args == NULL) {
        return 0;
    }
    const char *s = (*env)->GetStringUTFChars(env, args, NULL);
    double v = atof(s);
    (*env)->ReleaseStringUTFChars(env, args, s);
    return v;
}

/* ---- Treble and Bass: one shelving biquad per channel handle ---- */

typedef struct {
    int high;
    double b0, b1, b2, a1, a2;
    double x1, x2, y1, y2;
} Shelf;

static void shelf_set(Shelf *f, double gain) {
    double A = pow(10, gain / 40), w = 2 * M_PI * (f->high ? 3000 : 100) / RATE;
    double c = cos(w), alpha = sin(w) / 2 * sqrt((A + 1 / A) * (1 / 0.5 - 1) + 2), q = 2 * sqrt(A) * alpha;
    double s = f->high ? 1 : -1, a0;
    f->b0 = A * ((A + 1) + s * (A - 1) * c + q);
    f->b1 = -2 * s * A * ((A - 1) + s * (A + 1) * c);
    f->b2 = A * ((A + 1) + s * (A - 1) * c - q);
    a0 = (A + 1) - s * (A - 1) * c + q;
    f->a1 = 2 * s * ((A - 1) - s * (A + 1) * c);
    f->a2 = (A + 1) - s * (A - 1) * c - q;
    f->b0 /= a0, f->b1 /= a0, f->b2 /= a0, f->a1 /= a0, f->a2 /= a0;
}

static jlong shelf_start(JNIEnv *env, jstring args, int high) {
    Shelf *f = calloc(1, sizeof(Shelf));
    f->high = high;
    shelf_set(f, arg(env, args));
    return (jlong) (intptr_t) f;
}

static void shelf_process(JNIEnv *env, jlong handler, jintArray in, jintArray out) {
    Shelf *f = (Shelf *) (intptr_t) handler;
    jint buf[BLOCK];
    jsize n = (*env)->GetArrayLength(env, in);
    if (n > BLOCK) n = BLOCK;
    if (n > (*env)->GetArrayLength(env, out)) n = (*env)->GetArrayLength(env, out);
    (*env)->GetIntArrayRegion(env, in, 0, n, buf);
    for (jsize i = 0; f != NULL && i < n; i++) {
        double x = buf[i];
        double y = f->b0 * x + f->b1 * f->x1 + f->b2 * f->x2 - f->a1 * f->y1 - f->a2 * f->y2;
        f->x2 = f->x1, f->x1 = x, f->y2 = f->y1, f->y1 = y;
        buf[i] = clip(y);
    }
    (*env)->SetIntArrayRegion(env, out, 0, n, buf);
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_Treble_nativeInit(JNIEnv *env, jclass cls) {
}

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_Treble_nativeStart(JNIEnv *env, jclass cls, jstring args) {
    return shelf_start(env, args, 1);
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_Treble_nativeUpdateEffect(JNIEnv *env, jclass cls, jlong h, jstring args) {
    if (h != 0) shelf_set((Shelf *) (intptr_t) h, arg(env, args));
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_Treble_nativeProcess(JNIEnv *env, jclass cls, jlong h, jintArray in, jintArray out) {
    shelf_process(env, h, in, out);
}

JNIEXPORT jint JNICALL Java_co_zalrirex_codec_Treble_nativeStop(JNIEnv *env, jclass cls, jlong h) {
    free((void *) (intptr_t) h);
    return 0;
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_Bass_nativeInit(JNIEnv *env, jclass cls) {
}

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_Bass_nativeStart(JNIEnv *env, jclass cls, jstring args) {
    return shelf_start(env, args, 0);
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_Bass_nativeUpdateEffect(JNIEnv *env, jclass cls, jlong h, jstring args) {
    if (h != 0) shelf_set((Shelf *) (intptr_t) h, arg(env, args));
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_Bass_nativeProcess(JNIEnv *env, jclass cls, jlong h, jintArray in, jintArray out) {
    shelf_process(env, h, in, out);
}

JNIEXPORT jint JNICALL Java_co_zalrirex_codec_Bass_nativeStop(JNIEnv *env, jclass cls, jlong h) {
    free((void *) (intptr_t) h);
    return 0;
}

/* ---- Freeverb: one stereo handle, interleaved samples ---- */

static const int COMB[4] = {1116, 1188, 1277, 1356};
static const int ALLPASS[2] = {556, 441};
#define SPREAD 23

typedef struct {
    double wet;
    double *comb[2][4], *allpass[2][2], low[2][4];
    int combPos[2][4], allpassPos[2][2];
} Reverb;

JNIEXPORT void JNICALL Java_co_zalrirex_codec_Freeverb_nativeInit(JNIEnv *env, jclass cls) {
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_Freeverb_nativeUpdateEffect(JNIEnv *env, jclass cls, jlong h, jstring args) {
    if (h != 0) ((Reverb *) (intptr_t) h)->wet = fmin(fmax(arg(env, args), 0), 100) / 100;
}

JNIEXPORT jlong JNICALL Java_co_zalrirex_codec_Freeverb_nativeStart(JNIEnv *env, jclass cls, jstring args) {
    Reverb *r = calloc(1, sizeof(Reverb));
    for (int c = 0; c < 2; c++) {
        for (int i = 0; i < 4; i++) r->comb[c][i] = calloc(COMB[i] + SPREAD, sizeof(double));
        for (int i = 0; i < 2; i++) r->allpass[c][i] = calloc(ALLPASS[i] + SPREAD, sizeof(double));
    }
    Java_co_zalrirex_codec_Freeverb_nativeUpdateEffect(env, cls, (jlong) (intptr_t) r, args);
    return (jlong) (intptr_t) r;
}

JNIEXPORT void JNICALL Java_co_zalrirex_codec_Freeverb_nativeProcess(JNIEnv *env, jclass cls, jlong h, jintArray in, jintArray out) {
    Reverb *r = (Reverb *) (intptr_t) h;
    jint buf[BLOCK];
    jsize n = (*env)->GetArrayLength(env, in);
    if (n > BLOCK) n = BLOCK;
    if (n > (*env)->GetArrayLength(env, out)) n = (*env)->GetArrayLength(env, out);
    (*env)->GetIntArrayRegion(env, in, 0, n, buf);
    for (jsize i = 0; r != NULL && i + 1 < n; i += 2) {
        double mono = ((double) buf[i] + buf[i + 1]) * 0.03;
        for (int c = 0; c < 2; c++) {
            double sum = 0;
            for (int k = 0; k < 4; k++) {
                int len = COMB[k] + c * SPREAD, p = r->combPos[c][k];
                double y = r->comb[c][k][p];
                r->low[c][k] = y * 0.8 + r->low[c][k] * 0.2;
                r->comb[c][k][p] = mono + r->low[c][k] * 0.84;
                r->combPos[c][k] = (p + 1) % len;
                sum += y;
            }
            for (int k = 0; k < 2; k++) {
                int len = ALLPASS[k] + c * SPREAD, p = r->allpassPos[c][k];
                double b = r->allpass[c][k][p];
                r->allpass[c][k][p] = sum + b * 0.5;
                r->allpassPos[c][k] = (p + 1) % len;
                sum = b - sum;
            }
            buf[i + c] = clip(buf[i + c] + sum * r->wet);
        }
    }
    (*env)->SetIntArrayRegion(env, out, 0, n, buf);
}

JNIEXPORT jint JNICALL Java_co_zalrirex_codec_Freeverb_nativeStop(JNIEnv *env, jclass cls, jlong h) {
    Reverb *r = (Reverb *) (intptr_t) h;
    if (r == NULL) return 0;
    for (int c = 0; c < 2; c++) {
        for (int i = 0; i < 4; i++) free(r->comb[c][i]);
        for (int i = 0; i < 2; i++) free(r->allpass[c][i]);
    }
    free(r);
    return 0;
}
