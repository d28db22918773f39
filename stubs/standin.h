/*
 * Shared by the stand-ins in this folder, which replace the detectors' native libraries (they are
 * not the vendors' code): the simulated image and the JNI helpers that build the Java objects.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

#define IMG_W 64
#define IMG_H 48
#define IMG_PIXELS (IMG_W * IMG_H)

/* One pixel of the simulated image number n. */
static inline int image_pixel(int x, int y, int n)
{
    return 300 + x * 20 + y * 10 + (n * 37) % 500;
}

/* Fills px with image number n, less offset and not below 0. */
static inline void make_image(unsigned short *px, int n, int offset)
{
    for (int i = 0; i < IMG_PIXELS; i++) {
        int v = image_pixel(i % IMG_W, i / IMG_W, n) - offset;
        px[i] = v > 0 ? v : 0;
    }
}

/* Writes count pixels as little-endian unsigned 16-bit values; 0 when the file can't be written. */
static inline int write_pixels(const char *path, const unsigned short *px, int count)
{
    FILE *f = fopen(path, "wb");
    if (!f)
        return 0;
    int ok = 1;
    for (int i = 0; i < count && ok; i++)
        ok = fputc(px[i] & 0xFF, f) != EOF && fputc(px[i] >> 8, f) != EOF;
    return fclose(f) == 0 && ok;
}

/* Writes image number n, less offset, to the path that Java gives. */
static inline int write_image(JNIEnv *env, jstring path, int n, int offset)
{
    unsigned short px[IMG_PIXELS];
    const char *p = path ? (*env)->GetStringUTFChars(env, path, NULL) : NULL;
    if (!p)
        return 0;
    make_image(px, n, offset);
    int ok = write_pixels(p, px, IMG_PIXELS);
    (*env)->ReleaseStringUTFChars(env, path, p);
    return ok;
}

/* Builds cls through the constructor of signature sig; NULL with a Java exception on failure. */
static inline jobject new_object(JNIEnv *env, const char *cls, const char *sig, ...)
{
    jclass c = (*env)->FindClass(env, cls);
    jmethodID init = c ? (*env)->GetMethodID(env, c, "<init>", sig) : NULL;
    if (!init)
        return NULL;
    va_list args;
    va_start(args, sig);
    jobject o = (*env)->NewObjectV(env, c, init, args);
    va_end(args);
    return o;
}

static inline jintArray new_ints(JNIEnv *env, const jint *v, int n)
{
    jintArray a = (*env)->NewIntArray(env, n);
    if (a)
        (*env)->SetIntArrayRegion(env, a, 0, n, v);
    return a;
}

static inline jbyteArray new_bytes(JNIEnv *env, const void *v, int n)
{
    jbyteArray a = (*env)->NewByteArray(env, n);
    if (a)
        (*env)->SetByteArrayRegion(env, a, 0, n, v);
    return a;
}

/* A new java.util.ArrayList, to which add_to_list adds. */
static inline jobject new_list(JNIEnv *env)
{
    return new_object(env, "java/util/ArrayList", "()V");
}

static inline void add_to_list(JNIEnv *env, jobject list, jobject item)
{
    jclass c = (*env)->GetObjectClass(env, list);
    jmethodID add = (*env)->GetMethodID(env, c, "add", "(Ljava/lang/Object;)Z");
    (*env)->CallBooleanMethod(env, list, add, item);
}
