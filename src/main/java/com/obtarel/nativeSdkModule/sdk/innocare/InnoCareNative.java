package com.obtarel.nativeSdkModule.sdk.innocare;

import java.util.ArrayList;

/**
 * Thin JNI facade: every method here is implemented in the native library, and the returned
 * InxFpd*Java and InxImageSpecJava objects are built on the native side, so their field names and
 * constructors must stay as they are.
 */
public class InnoCareNative {
    static {
        // Runs once when the class is first loaded; if the native library is missing, every use of
        // this class fails with UnsatisfiedLinkError before any method is reached.
        System.loadLibrary("InnoCareSdkLib");
    }

    /**
     * initialization
     * @return false: failed to init
     */
    public native boolean init();

    /**
     * findAndGetDevices
     * javadoc InxFpdDevJava Reference
     * * `private String hostname;`            // Hostname
     * * `private String model;`               // Model name
     * * `private String serial;`              // Serial number
     * * `private int[] ethMac;`               // Ethernet MAC address (size 6)
     * * `private int[] ethIp4;`               // Ethernet IPv4 address (size 4)
     * * `private int[] ethIp6;`               // Ethernet IPv6 address (size 16)
     * * `private int[] wifiMac;`              // Wi-Fi MAC address (size 6)
     * * `private int[] wifiIp4;`              // Wi-Fi IPv4 address (size 4)
     * * `private int[] wifiIp6;`              // Wi-Fi IPv6 address (size 16)
     * * `private String wifiSsid;`            // Wi-Fi SSID
     *
     * @return list of found devices
     */
    public native ArrayList<InxFpdDevJava> findAndGetDevices();

    /**
     * connect to device
     *
     * @param hostName     : InxFpdDevJava's hostname
     * @param connTimeoutUs : wait to response of connecting (us)
     * @return false:failed to connect to device
     */
    public native boolean connect(String hostName, int connTimeoutUs);

    /**
     * check the connection
     *
     * @return true:connected
     */
    public native boolean isConnected();

    /**
     * javaDoc InxFpdSpecJava Reference
     * * `private String model;`   // Model name
     * * `private String serial;`  // Serial number
     * * `private int[] sysVer;`   // System version (size 2: major and minor)
     * * `private int[] subVer;`   // Sub system version (size 2: major and minor)
     * * `private int[] fpgaVer;`  // FPGA version (size 2: major and minor)
     *
     * @return FPD spec information
     */
    public native InxFpdSpecJava getFpdDetails();

    /**
     * javaDoc InxImageSpecJava Reference
     * * `private int imgWidth;`   // Image width
     * * `private int imgHeight;`  // Image height
     * * `private int numFrame;`   // Number of frames
     *
     * @return Image(Panel) spec information
     */
    public native InxImageSpecJava getImageDetails();

    /**
     * Enter oper mode
     *
     * @return true : success
     */
    public native boolean enterOperationMode();

    /**
     * Cancel oper mode
     *
     * @return true : success
     */
    public native boolean cancelOperationMode();

    /**
     * Trigger AED one shot
     *
     * @return false : fail
     */
    public native boolean triggerAedOneShot();

    /**
     * Do image acquisition
     *
     * @return false : fail
     */
    public native boolean imageAcquisition();

    /**
     * get Status information of FPD
     *
     * javaDoc : InxFpdOperStatusJava Reference
     * * `private int mode;`       // Operation mode
     * * `private int state;`      // Detector state information
     * * `private int fpdInfo;`    // Bit 0: Existing comms error
     * * `private int errorCode;`  // Error code. Valid only when comms_state is FPDSTAT_ERROR
     * * `private int selected;`   // Indicates if FPD was previously selected
     * * `private String hostId;`  // Host IP address
     *
     * @return status information of FPD
     */
    public native InxFpdOperStatusJava getFpdStatus();

    /**
     * check the FPD image status
     *
     * @return true : success
     */
    public native boolean isImageReady();

    /**
     * get Image Key(name) of FPD Image
     * @return Image Key(name)
     */
    public native String getImageKey();

    /**
     * export uncalibrated image to file
     * @param imagePath : path to save image
     * @return false : fail
     */
    public native boolean getFpdImageToFile(String imagePath);

    /**
     * export calibrated image to file
     * @param imagePath : path to save image
     * @return false : fail
     */
    public native boolean getCorrectedImageToFile(String imagePath);

    /**
     * Exit oper mode
     * @return false : fail
     */
    public native boolean exitOperationMode();

    /**
     * disConnect
     * @return false : fail
     */
    public native boolean disConnect();

    /**
     * Reboot System
     * @return false : fail
     */
    public native boolean sysReboot();

    /**
     * Clean up function after FPD use.
     * @return false : fail
     */
    public native boolean cleanAll();

    /**
     * These three have no Java-side documentation; only their boolean result is visible here.
     */
    public native boolean SendCalibrationMap();
    public native boolean ReceiveCalibrationMap();
    public native boolean GetCalibrationMapList();
}
