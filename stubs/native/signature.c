/*
 * Stand-in for DigitalSignature2's native encrypt in libAudioVideoCore, which can't be had.
 * It encodes the request JSON reversibly as "ds2:" followed by the Base64 of its UTF-8 bytes;
 * the backend stand-in (stubs/backend) decodes it the same way.
 */
#include <jni.h>
#include <stdlib.h>

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

JNIEXPORT jstring JNICALL
Java_zalroria_zalrirex_common_DigitalSignature2_encrypt(JNIEnv *env, jclass cls, jstring string) {
    if (string == NULL) {
        return NULL;
    }
    jsize n = (*env)->GetStringLength(env, string);
    const jchar *chars = (*env)->GetStringChars(env, string, NULL);
    unsigned char *utf8 = malloc((size_t) n * 3 + 1);
    size_t len = 0;
    for (jsize i = 0; i < n; i++) {
        unsigned long c = chars[i];
        if (c >= 0xD800 && c < 0xDC00 && i + 1 < n && chars[i + 1] >= 0xDC00 && chars[i + 1] < 0xE000) {
            c = 0x10000 + ((c - 0xD800) << 10) + (chars[++i] - 0xDC00);
        }
        if (c < 0x80) {
            utf8[len++] = (unsigned char) c;
        } else if (c < 0x800) {
            utf8[len++] = (unsigned char) (0xC0 | c >> 6);
            utf8[len++] = (unsigned char) (0x80 | (c & 0x3F));
        } else if (c < 0x10000) {
            utf8[len++] = (unsigned char) (0xE0 | c >> 12);
            utf8[len++] = (unsigned char) (0x80 | (c >> 6 & 0x3F));
            utf8[len++] = (unsigned char) (0x80 | (c & 0x3F));
        } else {
            utf8[len++] = (unsigned char) (0xF0 | c >> 18);
            utf8[len++] = (unsigned char) (0x80 | (c >> 12 & 0x3F));
            utf8[len++] = (unsigned char) (0x80 | (c >> 6 & 0x3F));
            utf8[len++] = (unsigned char) (0x80 | (c & 0x3F));
        }
    }
    (*env)->ReleaseStringChars(env, string, chars);

    char *out = malloc(4 + (len + 2) / 3 * 4 + 1);
    size_t o = 0;
    out[o++] = 'd';
    out[o++] = 's';
    out[o++] = '2';
    out[o++] = ':';
    for (size_t i = 0; i < len; i += 3) {
        unsigned long b = (unsigned long) utf8[i] << 16
                | (i + 1 < len ? (unsigned long) utf8[i + 1] << 8 : 0)
                | (i + 2 < len ? utf8[i + 2] : 0);
        out[o++] = B64[b >> 18 & 0x3F];
        out[o++] = B64[b >> 12 & 0x3F];
        out[o++] = i + 1 < len ? B64[b >> 6 & 0x3F] : '=';
        out[o++] = i + 2 < len ? B64[b & 0x3F] : '=';
    }
    out[o] = 0;
    free(utf8);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}
