/*
 * Stand-in for the native InnoCareSdkLib and one simulated InnoCare detector; it is not the
 * vendor's library. It implements the calls that innocare.InnoCareNative declares.
 */
#include <string.h>
#include "standin.h"

#define FN(name) JNICALL Java_com_obtarel_nativeSdkModule_sdk_innocare_InnoCareNative_##name
#define PKG "com/obtarel/nativeSdkModule/sdk/innocare/"
#define HOSTNAME "inno-sim-01"
#define SERIAL "IC-SIM-0001"
#define DARK_OFFSET 250

/* FpdStatusMode and FpdStatusState values. */
enum { OUT_OF_OPER_MODE = 1, OPER_IDLE_MODE, AED_ONE_SHOT_MODE, ACQUIRE_MODE };
enum { FPD_IDLE = 1, READY_STATE = 5 };

static int started, found, linked, mode, calibrationMaps;
static int imageWaiting, imageNumber;
static char imageKey[64];

jboolean FN(init)(JNIEnv *env, jobject self)
{
    started = 1;
    return JNI_TRUE;
}

static jobject new_device(JNIEnv *env)
{
    jint ethMac[6] = {0x02, 0x1c, 0x42, 0x00, 0x00, 0x01}, ethIp4[4] = {127, 0, 0, 11};
    jint wifiMac[6] = {0x02, 0x1c, 0x42, 0x00, 0x00, 0x02}, wifiIp4[4] = {127, 0, 0, 12};
    jint ethIp6[16] = {[15] = 1}, wifiIp6[16] = {[15] = 2};
    return new_object(env, PKG "InxFpdDevJava",
                      "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[I[I[I[I[I[ILjava/lang/String;)V",
                      (*env)->NewStringUTF(env, HOSTNAME), (*env)->NewStringUTF(env, "IC-SIM-1417"),
                      (*env)->NewStringUTF(env, SERIAL), new_ints(env, ethMac, 6),
                      new_ints(env, ethIp4, 4), new_ints(env, ethIp6, 16), new_ints(env, wifiMac, 6),
                      new_ints(env, wifiIp4, 4), new_ints(env, wifiIp6, 16),
                      (*env)->NewStringUTF(env, "INNO-SIM"));
}

jobject FN(findAndGetDevices)(JNIEnv *env, jobject self)
{
    jobject list = new_list(env);
    if (list && started) {
        jobject device = new_device(env);
        if (!device)
            return NULL;
        add_to_list(env, list, device);
        found = 1;
    }
    return list;
}

jboolean FN(connect)(JNIEnv *env, jobject self, jstring hostName, jint connTimeoutUs)
{
    const char *host = hostName ? (*env)->GetStringUTFChars(env, hostName, NULL) : NULL;
    if (!host)
        return JNI_FALSE;
    int known = found && strcmp(host, HOSTNAME) == 0;
    (*env)->ReleaseStringUTFChars(env, hostName, host);
    if (known) {
        linked = 1;
        mode = OUT_OF_OPER_MODE;
    }
    return known;
}

jboolean FN(isConnected)(JNIEnv *env, jobject self)
{
    return linked;
}

jboolean FN(disConnect)(JNIEnv *env, jobject self)
{
    if (!linked)
        return JNI_FALSE;
    linked = 0;
    return JNI_TRUE;
}

jboolean FN(sysReboot)(JNIEnv *env, jobject self)
{
    if (!linked)
        return JNI_FALSE;
    linked = 0;
    mode = OUT_OF_OPER_MODE;
    return JNI_TRUE;
}

jboolean FN(cleanAll)(JNIEnv *env, jobject self)
{
    started = found = linked = 0;
    return JNI_TRUE;
}

jobject FN(getFpdDetails)(JNIEnv *env, jobject self)
{
    if (!linked)
        return NULL;
    jint sysVer[2] = {3, 1}, subVer[2] = {2, 7}, fpgaVer[2] = {1, 200};
    return new_object(env, PKG "InxFpdSpecJava", "(Ljava/lang/String;Ljava/lang/String;[I[I[I)V",
                      (*env)->NewStringUTF(env, "IC-SIM-1417"), (*env)->NewStringUTF(env, SERIAL),
                      new_ints(env, sysVer, 2), new_ints(env, subVer, 2), new_ints(env, fpgaVer, 2));
}

jobject FN(getImageDetails)(JNIEnv *env, jobject self)
{
    return linked ? new_object(env, PKG "InxImageSpecJava", "(III)V", IMG_W, IMG_H, 1) : NULL;
}

jobject FN(getFpdStatus)(JNIEnv *env, jobject self)
{
    if (!linked)
        return NULL;
    return new_object(env, PKG "InxFpdOperStatusJava", "(IIIIILjava/lang/String;)V", mode,
                      mode == OUT_OF_OPER_MODE ? FPD_IDLE : READY_STATE, 0, 0, 1,
                      (*env)->NewStringUTF(env, "127.0.0.1"));
}

jboolean FN(enterOperationMode)(JNIEnv *env, jobject self)
{
    if (linked)
        mode = OPER_IDLE_MODE;
    return linked;
}

static jboolean expose(int newMode)
{
    if (!linked || mode == OUT_OF_OPER_MODE)
        return JNI_FALSE;
    mode = newMode;
    imageNumber++;
    imageWaiting = 1;
    snprintf(imageKey, sizeof imageKey, "%s-%d", SERIAL, imageNumber);
    return JNI_TRUE;
}

jboolean FN(triggerAedOneShot)(JNIEnv *env, jobject self)
{
    return expose(AED_ONE_SHOT_MODE);
}

jboolean FN(imageAcquisition)(JNIEnv *env, jobject self)
{
    return expose(ACQUIRE_MODE);
}

jboolean FN(isImageReady)(JNIEnv *env, jobject self)
{
    return linked && imageWaiting;
}

jstring FN(getImageKey)(JNIEnv *env, jobject self)
{
    return linked && imageWaiting ? (*env)->NewStringUTF(env, imageKey) : NULL;
}

jboolean FN(getFpdImageToFile)(JNIEnv *env, jobject self, jstring imagePath)
{
    return linked && imageWaiting && write_image(env, imagePath, imageNumber, 0);
}

jboolean FN(getCorrectedImageToFile)(JNIEnv *env, jobject self, jstring imagePath)
{
    return linked && imageWaiting && write_image(env, imagePath, imageNumber, DARK_OFFSET);
}

static jboolean leave_operation(int dropImage)
{
    if (!linked || mode == OUT_OF_OPER_MODE)
        return JNI_FALSE;
    mode = OUT_OF_OPER_MODE;
    if (dropImage)
        imageWaiting = 0;
    return JNI_TRUE;
}

jboolean FN(cancelOperationMode)(JNIEnv *env, jobject self)
{
    return leave_operation(1);
}

jboolean FN(exitOperationMode)(JNIEnv *env, jobject self)
{
    return leave_operation(0);
}

jboolean FN(SendCalibrationMap)(JNIEnv *env, jobject self)
{
    if (!linked)
        return JNI_FALSE;
    calibrationMaps++;
    printf("sent calibration map %d\n", calibrationMaps);
    fflush(stdout);
    return JNI_TRUE;
}

jboolean FN(ReceiveCalibrationMap)(JNIEnv *env, jobject self)
{
    if (!linked || !calibrationMaps)
        return JNI_FALSE;
    printf("received calibration map %d\n", calibrationMaps--);
    fflush(stdout);
    return JNI_TRUE;
}

jboolean FN(GetCalibrationMapList)(JNIEnv *env, jobject self)
{
    if (!linked || !calibrationMaps)
        return JNI_FALSE;
    for (int i = 1; i <= calibrationMaps; i++)
        printf("calibration map %d\n", i);
    fflush(stdout);
    return JNI_TRUE;
}
