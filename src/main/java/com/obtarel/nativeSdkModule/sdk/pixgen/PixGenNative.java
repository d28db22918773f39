package com.obtarel.nativeSdkModule.sdk.pixgen;

import java.util.List;

/**
 * Calls into the native PixgenLib library; every method below runs native code and needs that
 * library to be loadable.
 */
public class PixGenNative {

    public native List<String> DiscoverAndConnectFpdPixgen(); // discover and connect to the pixgen detector

    public native boolean isConnected(); // check connection for Pixgen

    public native void imageRegulation();

    public native boolean TriggerOneShotPixgen();

    public native boolean TriggerContinuousShotPixgen();

    public native boolean DisconnetPixgen(); // Used for disconnect

    public native boolean ResetPixgen(); // Used for Reset Pixgen

    public native boolean GetImageFPixgen();

    public native boolean CalibrateDataPixgen();

    public native boolean GetCalibrationPath();

    public native boolean GetDarkFilePixgen(int dummy); // Used for get dark file

    public native  void downloadStatus();

    public native  void Sentalltheunsentfile();

    public native boolean GetBrightFilePixgen();

    public native boolean GetBPMFilePixgen(int type,int defectMapID);

    public native boolean WriteGainParamPixgen();

    public native boolean isImageAvailablePixgen();// for checking image availability

    /**
     * These return objects built on the native side, which needs the Java classes and constructors
     * it uses to keep their current names and signatures.
     */
    public native CBIDSystemInfo DetectorSystemInFoPixgen(); // for get system info (cbid)

    public native CBIDWifi DetectorWifiInfoPixgen(); // for get wifi info

    public native CBIDWired DetectorWiredInfoPixgen(); // for get wired info

    static {
        // Runs once when the class loads; if the library is missing, UnsatisfiedLinkError is
        // thrown and this class cannot be used.
        System.loadLibrary("PixgenLib");
    }
}
