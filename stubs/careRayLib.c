/*
 * Stand-in for the native careRayLib and one simulated CareRay detector; it is not the vendor's
 * library. It implements the calls that careray.CareRayNative declares.
 */
#include "standin.h"

#define FN(name) JNICALL Java_com_obtarel_nativeSdkModule_sdk_careray_CareRayNative_##name
#define PKG "com/obtarel/nativeSdkModule/sdk/careray/"
#define SERIAL "CR-SIM-0001"
#define MODE_RAD 16
#define CR_STANDBY 1
#define CR_ACQUISITION 2
#define CYCLE_TIME_MS 100
#define DARK_OFFSET 250

static int linked, checkMode, syncMode, cycleTimeMs, correction;
static int imageWaiting, imageNumber, filesWritten;
static char imageKey[64];

static void clear_settings(void)
{
    checkMode = syncMode = cycleTimeMs = correction = imageWaiting = 0;
}

jboolean FN(connect)(JNIEnv *env, jobject self)
{
    linked = 1;
    return JNI_TRUE;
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

jboolean FN(resetDetector)(JNIEnv *env, jobject self)
{
    if (linked)
        clear_settings();
    return linked;
}

jboolean FN(setMode)(JNIEnv *env, jobject self)
{
    if (linked)
        checkMode = MODE_RAD;
    return linked;
}

jboolean FN(setSyncMode)(JNIEnv *env, jobject self, jint mode)
{
    if (linked)
        syncMode = mode;
    return linked;
}

jboolean FN(setCycleTime)(JNIEnv *env, jobject self)
{
    if (linked)
        cycleTimeMs = CYCLE_TIME_MS;
    return linked;
}

jboolean FN(setCorrection)(JNIEnv *env, jobject self)
{
    if (linked)
        correction = 1;
    return linked;
}

jobject FN(getFpdStatus)(JNIEnv *env, jobject self)
{
    if (!linked)
        return NULL;
    float frameRate = cycleTimeMs ? 1000.0f / cycleTimeMs : 0;
    return new_object(env, PKG "CareRayStatusInfo", "(IIF)V", checkMode,
                      checkMode == MODE_RAD ? CR_ACQUISITION : CR_STANDBY, frameRate);
}

jobject FN(getFpdDetails)(JNIEnv *env, jobject self)
{
    if (!linked)
        return NULL;
    const char *text[] = {"HW 2.1", "SW 4.7.3", SERIAL, "Simulated CareRay flat-panel detector"};
    jstring s[4];
    for (int i = 0; i < 4; i++)
        s[i] = (*env)->NewStringUTF(env, text[i]);
    return new_object(env, PKG "CareRayDetectorInfo",
                      "(IIIILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                      IMG_W, IMG_H, 4095, 16, s[0], s[1], s[2], s[3]);
}

jobject FN(getBatteryDetails)(JNIEnv *env, jobject self)
{
    if (!linked)
        return NULL;
    float charge = 95.0f - 0.5f * imageNumber;
    return new_object(env, PKG "CareRayBatteryInfo", "(IIIIIIIIFFFFFFFIIIIFFIIIFFFFF)V",
                      1, 2, 3, 4, 5, 6, 7, 8, 31.5f, 16.8f, -1.25f, -1.5f, 0.75f, charge,
                      charge - 1.0f, 4200, 5000, 300, 280, 2.25f, 17.2f, 9, 42, 5200, 14.8f,
                      4.1f, 4.2f, 4.3f, 4.4f);
}

jobject FN(getWirelessDetails)(JNIEnv *env, jobject self)
{
    if (!linked)
        return NULL;
    const char *text[] = {"CR-SIM-AP", "Managed", "5.18 GHz", "36", "300 Mb/s", "sim-key",
                          "WPA2", "70/70", "-40 dBm", "-90 dBm", "-80 dBm", "none"};
    jstring s[12];
    for (int i = 0; i < 12; i++)
        s[i] = (*env)->NewStringUTF(env, text[i]);
    jint reserved[64];
    for (int i = 0; i < 64; i++)
        reserved[i] = i + 1;
    return new_object(env, PKG "CareRayWirelessInfo",
                      "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;"
                      "Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;"
                      "Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJJ[I)V",
                      s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11],
                      (jlong)(100 + filesWritten), (jlong)200,
                      (jlong)(10000 + filesWritten * IMG_PIXELS * 2), (jlong)20000,
                      new_ints(env, reserved, 64));
}

jboolean FN(triggerAedOneShot)(JNIEnv *env, jobject self)
{
    if (!linked || checkMode != MODE_RAD)
        return JNI_FALSE;
    imageNumber++;
    imageWaiting = 1;
    snprintf(imageKey, sizeof imageKey, "%s-%d", SERIAL, imageNumber);
    return JNI_TRUE;
}

jboolean FN(isImageReady)(JNIEnv *env, jobject self)
{
    return linked && imageWaiting;
}

jstring FN(getImageKey)(JNIEnv *env, jobject self)
{
    return linked && imageWaiting ? (*env)->NewStringUTF(env, imageKey) : NULL;
}

static jboolean save_image(JNIEnv *env, jstring path, int offset)
{
    if (!linked || !imageWaiting || !write_image(env, path, imageNumber, offset))
        return JNI_FALSE;
    filesWritten++;
    return JNI_TRUE;
}

jboolean FN(getFpdImageToFile)(JNIEnv *env, jobject self, jstring path)
{
    return save_image(env, path, 0);
}

jboolean FN(getCorrectedImageToFile)(JNIEnv *env, jobject self, jstring path)
{
    return correction && save_image(env, path, DARK_OFFSET);
}

static jboolean leave_rad_mode(int dropImage)
{
    if (!linked || checkMode != MODE_RAD)
        return JNI_FALSE;
    checkMode = 0;
    if (dropImage)
        imageWaiting = 0;
    return JNI_TRUE;
}

jboolean FN(cancelOperationMode)(JNIEnv *env, jobject self)
{
    return leave_rad_mode(1);
}

jboolean FN(exitOperationMode)(JNIEnv *env, jobject self)
{
    return leave_rad_mode(0);
}
