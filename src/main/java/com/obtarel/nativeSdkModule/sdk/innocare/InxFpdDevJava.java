/*
 * Holds one discovered detector's identity and network addresses, as returned in the list from the
 * native device search, keeping each address as an int array with one element per byte. The no-arg
 * constructor starts every array at its fixed size filled with zeros, and the full constructor
 * stores whatever arrays it is handed. The array setters enforce the fixed sizes: 6 for MAC, 4 for
 * IPv4, 16 for IPv6. Arrays are shared by reference in both directions, so a caller editing a
 * returned array changes this object.
 */
package com.obtarel.nativeSdkModule.sdk.innocare;

public class InxFpdDevJava {

    // 통신 및 장치 식별 정보
    private String hostname;      // Hostname
    private String model;         // Model name
    private String serial;        // Serial number

    // Ethernet 관련 정보
    private int[] ethMac = new int[6];  // Ethernet MAC address (size 6)
    private int[] ethIp4 = new int[4];  // Ethernet IPv4 address (size 4)
    private int[] ethIp6 = new int[16]; // Ethernet IPv6 address (size 16)

    // Wi-Fi 관련 정보
    private int[] wifiMac = new int[6];  // Wi-Fi MAC address (size 6)
    private int[] wifiIp4 = new int[4];  // Wi-Fi IPv4 address (size 4)
    private int[] wifiIp6 = new int[16]; // Wi-Fi IPv6 address (size 16)
    private String wifiSsid;             // Wi-Fi SSID

    // 기본 생성자
    public InxFpdDevJava() {}

    /**
     * Stores arrays as given, without the length checks the setters apply, so a 5-element MAC is
     * accepted here but rejected by setEthMac.
     */
    public InxFpdDevJava(String hostname, String model, String serial,
                     int[] ethMac, int[] ethIp4, int[] ethIp6,
                     int[] wifiMac, int[] wifiIp4, int[] wifiIp6, String wifiSsid) {
        this.hostname = hostname;
        this.model = model;
        this.serial = serial;
        this.ethMac = ethMac;
        this.ethIp4 = ethIp4;
        this.ethIp6 = ethIp6;
        this.wifiMac = wifiMac;
        this.wifiIp4 = wifiIp4;
        this.wifiIp6 = wifiIp6;
        this.wifiSsid = wifiSsid;
    }

    // Getters and Setters
    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    /**
     * Returns the live array, not a copy, as do the other array getters.
     */
    public int[] getEthMac() {
        return ethMac;
    }

    /**
     * A null argument fails with NullPointerException when its length is read; a wrong length
     * throws and leaves the old array in place.
     */
    public void setEthMac(int[] ethMac) {
        if (ethMac.length == 6) {
            this.ethMac = ethMac;
        } else {
            throw new IllegalArgumentException("Ethernet MAC address must be 6 ints");
        }
    }

    public int[] getEthIp4() {
        return ethIp4;
    }

    public void setEthIp4(int[] ethIp4) {
        if (ethIp4.length == 4) {
            this.ethIp4 = ethIp4;
        } else {
            throw new IllegalArgumentException("Ethernet IPv4 address must be 4 ints");
        }
    }

    public int[] getEthIp6() {
        return ethIp6;
    }

    /**
     * Needs exactly 16 ints, one per IPv6 byte, not 8 ints of 16-bit groups.
     */
    public void setEthIp6(int[] ethIp6) {
        if (ethIp6.length == 16) {
            this.ethIp6 = ethIp6;
        } else {
            throw new IllegalArgumentException("Ethernet IPv6 address must be 16 ints");
        }
    }

    public int[] getWifiMac() {
        return wifiMac;
    }

    /**
     * Same rule as the Ethernet MAC setter: exactly 6 ints, and null fails on the length read.
     */
    public void setWifiMac(int[] wifiMac) {
        if (wifiMac.length == 6) {
            this.wifiMac = wifiMac;
        } else {
            throw new IllegalArgumentException("WiFi MAC address must be 6 ints");
        }
    }

    public int[] getWifiIp4() {
        return wifiIp4;
    }

    /**
     * Exactly 4 ints; a 6-element array, for example, throws and the previous array stays.
     */
    public void setWifiIp4(int[] wifiIp4) {
        if (wifiIp4.length == 4) {
            this.wifiIp4 = wifiIp4;
        } else {
            throw new IllegalArgumentException("WiFi IPv4 address must be 4 ints");
        }
    }

    public int[] getWifiIp6() {
        return wifiIp6;
    }

    /**
     * Exactly 16 ints, one per byte, matching the Ethernet IPv6 rule.
     */
    public void setWifiIp6(int[] wifiIp6) {
        if (wifiIp6.length == 16) {
            this.wifiIp6 = wifiIp6;
        } else {
            throw new IllegalArgumentException("WiFi IPv6 address must be 16 ints");
        }
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    /**
     * No check on the SSID; null and empty strings are both stored as given.
     */
    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each address element by element, e.g. ethIp4=[192, 168, 0, 10],
        // and prints null for a null array instead of throwing.
        return "InxFpdDev{" +
                "hostname='" + hostname + '\'' +
                ", model='" + model + '\'' +
                ", serial='" + serial + '\'' +
                ", ethMac=" + java.util.Arrays.toString(ethMac) +
                ", ethIp4=" + java.util.Arrays.toString(ethIp4) +
                ", ethIp6=" + java.util.Arrays.toString(ethIp6) +
                ", wifiMac=" + java.util.Arrays.toString(wifiMac) +
                ", wifiIp4=" + java.util.Arrays.toString(wifiIp4) +
                ", wifiIp6=" + java.util.Arrays.toString(wifiIp6) +
                ", wifiSsid='" + wifiSsid + '\'' +
                '}';
    }
}
