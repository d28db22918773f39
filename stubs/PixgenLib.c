/*
 * Stand-in for the native PixgenLib and one simulated PixGen detector; it is not the vendor's
 * library. It implements the calls that pixgen.PixGenNative declares. Its files go into the
 * working directory, and it prints each name as it writes it.
 */
#include <unistd.h>
#include "standin.h"

#define FN(name) JNICALL Java_com_obtarel_nativeSdkModule_sdk_pixgen_PixGenNative_##name
#define PKG "com/obtarel/nativeSdkModule/sdk/pixgen/"
#define MAX_FRAMES 8
#define BURST 3
#define DARK_LEVEL 100
#define BRIGHT_DOSE 2000
#define DEAD_RESPONSE 100

static int linked, framesTaken, framesSaved;
static unsigned short frames[MAX_FRAMES][IMG_PIXELS];
static int regulated[MAX_FRAMES], oldest, waiting;
static unsigned short dark[IMG_PIXELS], bright[IMG_PIXELS];
static float gain[IMG_PIXELS];
static int haveDark, haveBright, calibrated;

/* The simulated detector has a few dead pixels, which answer no dose. */
static int dead_pixel(int i)
{
    return i % 997 == 500;
}

/* What pixel i reads for a dose: its own dark level and sensitivity. */
static int reading(int i, int dose)
{
    int x = i % IMG_W, y = i / IMG_W;
    int response = dead_pixel(i) ? 0 : dose * (90 + (x + 2 * y) % 20) / 100;
    return DARK_LEVEL + (x + y) % 16 + response;
}

static int saved(const char *name, int ok)
{
    if (ok) {
        printf("saved %s\n", name);
        fflush(stdout);
    }
    return ok;
}

static int save(const char *name, const unsigned short *px)
{
    return saved(name, write_pixels(name, px, IMG_PIXELS));
}

static int save_bytes(const char *name, const void *data, size_t size)
{
    FILE *f = fopen(name, "wb");
    if (!f)
        return 0;
    int ok = fwrite(data, size, 1, f) == 1;
    return saved(name, fclose(f) == 0 && ok);
}

/* Takes n frames onto the detector; false when not linked or there is no room for them. */
static jboolean take_frames(int n)
{
    if (!linked || waiting + n > MAX_FRAMES)
        return JNI_FALSE;
    while (n--) {
        int slot = (oldest + waiting++) % MAX_FRAMES;
        regulated[slot] = 0;
        framesTaken++;
        for (int i = 0; i < IMG_PIXELS; i++)
            frames[slot][i] = reading(i, image_pixel(i % IMG_W, i / IMG_W, framesTaken));
    }
    return JNI_TRUE;
}

/* Saves the oldest waiting frame as frame_N.raw and takes it off the detector; frames are
 * numbered in the order taken, so the oldest waiting one is framesTaken - waiting + 1. */
static jboolean save_oldest(void)
{
    char name[32];
    if (!linked || !waiting)
        return JNI_FALSE;
    snprintf(name, sizeof name, "frame_%d.raw", framesTaken - waiting + 1);
    if (!save(name, frames[oldest]))
        return JNI_FALSE;
    oldest = (oldest + 1) % MAX_FRAMES;
    waiting--;
    framesSaved++;
    return JNI_TRUE;
}

jobject FN(DiscoverAndConnectFpdPixgen)(JNIEnv *env, jobject self)
{
    jobject list = new_list(env);
    if (list) {
        add_to_list(env, list, (*env)->NewStringUTF(env, "PG-SIM-1417 serial PG0001 at 127.0.0.1"));
        linked = 1;
    }
    return list;
}

jboolean FN(isConnected)(JNIEnv *env, jobject self)
{
    return linked;
}

jboolean FN(DisconnetPixgen)(JNIEnv *env, jobject self)
{
    if (!linked)
        return JNI_FALSE;
    linked = 0;
    return JNI_TRUE;
}

jboolean FN(ResetPixgen)(JNIEnv *env, jobject self)
{
    if (linked)
        waiting = haveDark = haveBright = calibrated = 0;
    return linked;
}

jobject FN(DetectorSystemInFoPixgen)(JNIEnv *env, jobject self)
{
    if (!linked)
        return NULL;
    const char mac[6] = {0x02, 0x50, 0x47, 0, 0, 1}, date[6] = {26, 12, 1, 8, 30, 0};
    const char versions[8][3] = {{1, 0, 1}, {5, 10, 2}, {2, 3, 3}, {1, 1, 4},
                                 {4, 0, 5}, {3, 2, 6}, {1, 4, 7}, {25, 6, 18}};
    const char serial[24] = "PG0001", reserved[5] = {1, 2, 3, 4, 5};
    jbyteArray v[8];
    for (int i = 0; i < 8; i++)
        v[i] = new_bytes(env, versions[i], 3);
    return new_object(env, PKG "CBIDSystemInfo", "(BIIIIIIIII[B[B[B[B[B[B[B[B[B[B[B[B)V",
                      (jbyte)36, 90 - framesTaken, 3, 1500, 200, 1, 4, 20261201, 7, 2,
                      new_bytes(env, mac, 6), new_bytes(env, date, 6), v[0], v[1], v[2], v[3], v[4],
                      v[5], v[6], v[7], new_bytes(env, serial, 24), new_bytes(env, reserved, 5));
}

jobject FN(DetectorWifiInfoPixgen)(JNIEnv *env, jobject self)
{
    if (!linked)
        return NULL;
    const char ip[4] = {127, 0, 0, 21}, gateway[4] = {127, 0, 0, 1}, mask[4] = {255, 0, 0, 0};
    const char reserved[4] = {9, 8, 7, 6};
    return new_object(env, PKG "CBIDWifi", "(BBBB[B[B[BS[BB[B[B)V", (jbyte)1, (jbyte)0, (jbyte)2,
                      (jbyte)36, new_bytes(env, ip, 4), new_bytes(env, gateway, 4),
                      new_bytes(env, mask, 4), (jshort)5001, new_bytes(env, "PIXGEN-SIM", 10),
                      (jbyte)3, new_bytes(env, "sim-password", 12), new_bytes(env, reserved, 4));
}

jobject FN(DetectorWiredInfoPixgen)(JNIEnv *env, jobject self)
{
    if (!linked)
        return NULL;
    const char ip[4] = {127, 0, 0, 22}, gateway[4] = {127, 0, 0, 1}, mask[4] = {255, 0, 0, 0};
    const char reserved[4] = {5, 6, 7, 8};
    return new_object(env, PKG "CBIDWired", "([B[B[BI[B)V", new_bytes(env, ip, 4),
                      new_bytes(env, gateway, 4), new_bytes(env, mask, 4), 5002,
                      new_bytes(env, reserved, 4));
}

jboolean FN(TriggerOneShotPixgen)(JNIEnv *env, jobject self)
{
    return take_frames(1);
}

jboolean FN(TriggerContinuousShotPixgen)(JNIEnv *env, jobject self)
{
    return take_frames(BURST);
}

jboolean FN(isImageAvailablePixgen)(JNIEnv *env, jobject self)
{
    return linked && waiting;
}

jboolean FN(GetImageFPixgen)(JNIEnv *env, jobject self)
{
    return save_oldest();
}

void FN(Sentalltheunsentfile)(JNIEnv *env, jobject self)
{
    while (save_oldest())
        ;
}

void FN(downloadStatus)(JNIEnv *env, jobject self)
{
    if (!linked)
        return;
    printf("%d frames waiting on the detector, %d saved\n", waiting, framesSaved);
    fflush(stdout);
}

/* Takes the dark frame off each waiting frame, and applies the gain once it is worked out. */
void FN(imageRegulation)(JNIEnv *env, jobject self)
{
    if (!linked || !haveDark)
        return;
    for (int f = 0; f < waiting; f++) {
        int slot = (oldest + f) % MAX_FRAMES;
        if (regulated[slot])
            continue;
        for (int i = 0; i < IMG_PIXELS; i++) {
            float v = frames[slot][i] > dark[i] ? frames[slot][i] - dark[i] : 0;
            if (calibrated)
                v *= gain[i];
            frames[slot][i] = v < 65535 ? v : 65535;
        }
        regulated[slot] = 1;
    }
}

/* Takes a calibration frame into px and saves it; *taken is set once it is saved. */
static jboolean take_calibration_frame(unsigned short *px, int dose, const char *name, int *taken)
{
    if (!linked)
        return JNI_FALSE;
    for (int i = 0; i < IMG_PIXELS; i++)
        px[i] = reading(i, dose);
    if (!save(name, px))
        return JNI_FALSE;
    *taken = 1;
    return JNI_TRUE;
}

jboolean FN(GetDarkFilePixgen)(JNIEnv *env, jobject self, jint dummy)
{
    return take_calibration_frame(dark, 0, "dark.raw", &haveDark);
}

jboolean FN(GetBrightFilePixgen)(JNIEnv *env, jobject self)
{
    return take_calibration_frame(bright, BRIGHT_DOSE, "bright.raw", &haveBright);
}

/* Gain of each pixel: the mean bright response over its own, 1 for a dead pixel. */
jboolean FN(CalibrateDataPixgen)(JNIEnv *env, jobject self)
{
    if (!linked || !haveDark || !haveBright)
        return JNI_FALSE;
    double sum = 0;
    for (int i = 0; i < IMG_PIXELS; i++)
        sum += bright[i] - dark[i];
    for (int i = 0; i < IMG_PIXELS; i++) {
        int response = bright[i] - dark[i];
        gain[i] = response > DEAD_RESPONSE ? sum / IMG_PIXELS / response : 1;
    }
    calibrated = 1;
    return JNI_TRUE;
}

jboolean FN(WriteGainParamPixgen)(JNIEnv *env, jobject self)
{
    if (!linked || !calibrated)
        return JNI_FALSE;
    return save_bytes("gain.bin", gain, sizeof gain);
}

/* One byte a pixel, 1 where the dark and bright frames show a dead pixel. */
jboolean FN(GetBPMFilePixgen)(JNIEnv *env, jobject self, jint type, jint defectMapID)
{
    if (!linked || !haveDark || !haveBright)
        return JNI_FALSE;
    unsigned char map[IMG_PIXELS];
    for (int i = 0; i < IMG_PIXELS; i++)
        map[i] = bright[i] - dark[i] <= DEAD_RESPONSE;
    char name[48];
    snprintf(name, sizeof name, "bpm_%d_%d.bin", type, defectMapID);
    return save_bytes(name, map, sizeof map);
}

jboolean FN(GetCalibrationPath)(JNIEnv *env, jobject self)
{
    char path[4096];
    if (!linked || !getcwd(path, sizeof path))
        return JNI_FALSE;
    printf("calibration files: %s\n", path);
    fflush(stdout);
    return JNI_TRUE;
}
