/*
 * Native part of com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.BitmapJNIUtils (library
 * "yuv-decoder"): turns ARGB pixels into printable dot pixels, i.e. pure black or white, by
 * Floyd-Steinberg error diffusion of the grey level. Transparent pixels count as white paper.
 */
#include <jni.h>
#include <stdlib.h>

static int grey_of(jint argb)
{
    int a = (argb >> 24) & 0xFF;
    int r = (argb >> 16) & 0xFF;
    int g = (argb >> 8) & 0xFF;
    int b = argb & 0xFF;
    int y = (r * 299 + g * 587 + b * 114) / 1000;
    /* blend onto white by alpha */
    return (y * a + 255 * (255 - a)) / 255;
}

JNIEXPORT jintArray JNICALL
Java_com_ixvodor_IxvodorPrinterLibrary_SelfSDK_Manage_BitmapJNIUtils_getPic(JNIEnv *env, jclass clazz,
                                                                           jintArray pixels, jint width, jint height)
{
    (void) clazz;
    if (pixels == NULL || width <= 0 || height <= 0) {
        return (*env)->NewIntArray(env, 0);
    }
    jsize count = (jsize) width * height;
    if ((*env)->GetArrayLength(env, pixels) < count) {
        return (*env)->NewIntArray(env, 0);
    }
    jint *src = (*env)->GetIntArrayElements(env, pixels, NULL);
    int *level = (int *) malloc(sizeof(int) * (size_t) count);
    jint *out = (jint *) malloc(sizeof(jint) * (size_t) count);
    if (src == NULL || level == NULL || out == NULL) {
        if (src != NULL) (*env)->ReleaseIntArrayElements(env, pixels, src, JNI_ABORT);
        free(level);
        free(out);
        return NULL;
    }
    for (jsize i = 0; i < count; i++) {
        level[i] = grey_of(src[i]) * 16;   /* 4 fractional bits for the diffused error */
    }
    (*env)->ReleaseIntArrayElements(env, pixels, src, JNI_ABORT);

    for (jint y = 0; y < height; y++) {
        for (jint x = 0; x < width; x++) {
            jsize i = (jsize) y * width + x;
            int old = level[i];
            int black = old < 128 * 16;
            int err = old - (black ? 0 : 255 * 16);
            out[i] = black ? (jint) 0xFF000000 : (jint) 0xFFFFFFFF;
            if (x + 1 < width) level[i + 1] += err * 7 / 16;
            if (y + 1 < height) {
                if (x > 0) level[i + width - 1] += err * 3 / 16;
                level[i + width] += err * 5 / 16;
                if (x + 1 < width) level[i + width + 1] += err / 16;
            }
        }
    }
    free(level);
    jintArray result = (*env)->NewIntArray(env, count);
    if (result != NULL) {
        (*env)->SetIntArrayRegion(env, result, 0, count, out);
    }
    free(out);
    return result;
}
