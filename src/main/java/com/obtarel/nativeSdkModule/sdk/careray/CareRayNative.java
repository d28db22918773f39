/*
 * Declares the JNI methods backed by the native library loaded below; the query methods return the
 * info classes, and the file methods take a destination path.
 */
package com.obtarel.nativeSdkModule.sdk.careray;

public class CareRayNative {

    static {
        // Runs once, when the class is first initialized; if the library cannot be found, an
        // UnsatisfiedLinkError is thrown there and none of these methods can be called.
        System.loadLibrary("careRayLib");
    }
    public native boolean connect();
    public native boolean isConnected();
    public native boolean resetDetector();
    public native boolean setMode();
    public native boolean setSyncMode(int mode);
    public native boolean setCycleTime();
    public native boolean setCorrection();
    public native CareRayDetectorInfo getFpdDetails();
    public native CareRayBatteryInfo getBatteryDetails();
    public native CareRayWirelessInfo getWirelessDetails();
    public native CareRayStatusInfo getFpdStatus();
    public native boolean cancelOperationMode();
    public native boolean triggerAedOneShot();
    public native boolean isImageReady();
    public native String getImageKey();
    public native boolean getFpdImageToFile(String filePath);
    public native boolean getCorrectedImageToFile(String filePath);
    public native boolean exitOperationMode();
    public native boolean disConnect();
}
