/*
 * Holds one snapshot of device system information as scalar settings plus fixed-width raw byte
 * fields. The no-arg constructor allocates every byte array at its expected width, zero-filled.
 * The full constructor and all setters store whatever values and arrays they receive, with no size
 * or range check. Getters hand back the stored arrays themselves, and toString prints everything
 * unformatted for logs.
 */
package com.obtarel.nativeSdkModule.sdk.pixgen;

import java.util.Arrays;

public class CBIDSystemInfo {
    /**
     * Signed byte, so a raw 0xC8 is held as -56; callers wanting 0–255 must mask with 0xFF.
     */
    private byte temperature;        // Temperature
    private int batteryGage;         // Battery gage
    private int wifiLevel;           // WiFi Level
    private int readyTime;           // Setting for ready time
    private int exposureTime;        // Setting for exposure time
    private int trigger;             // Trigger setting
    private int process;             // Processed Info
    private int buildVersion;        // Build version info
    private int service;             // Service setting
    private int productType;         // Product Type
    /**
     * Raw octets, so values above 0x7F appear negative, e.g. 0xAB as -85.
     */
    private byte[] macAddress;       // MAC Address
    private byte[] linuxDate;        // Linux date info
    
    /**
     * The seven version fields below are each allocated as 3 bytes by the no-arg constructor.
     */
    private byte[] bootVersion;      // Boot version
    private byte[] kernelVersion;    // Kernel version
    private byte[] appVersion;       // Application version
    private byte[] fileSystemVersion; // File system version
    private byte[] logicVersion;     // Logic version
    private byte[] mainMcuVersion;   // Main MCU version
    private byte[] batteryMcuVersion; // Battery MCU version
    private byte[] factoryDate;      // Factory production date
    /**
     * Kept as raw bytes, 24 long from the no-arg constructor, with no String decoding.
     */
    private byte[] serialNumber;     // Serial Number
    private byte[] reserved;         // Reserved

    /**
     * Allocates 6+6+7×3+3+24+5 = 65 bytes in total across the twelve arrays; scalar fields start
     * at 0.
     */
    public CBIDSystemInfo() {
        this.macAddress = new byte[6];
        this.linuxDate = new byte[6];
        this.bootVersion = new byte[3];
        this.kernelVersion = new byte[3];
        this.appVersion = new byte[3];
        this.fileSystemVersion = new byte[3];
        this.logicVersion = new byte[3];
        this.mainMcuVersion = new byte[3];
        this.batteryMcuVersion = new byte[3];
        this.factoryDate = new byte[3];
        this.serialNumber = new byte[24];
        this.reserved = new byte[5];
    }

    /**
     * Stores every array reference as passed, so null or wrongly sized arrays are kept and show up
     * unchanged in getters and toString.
     */
    public CBIDSystemInfo(byte temperature, int batteryGage, int wifiLevel, int readyTime,
                          int exposureTime, int trigger, int process, int buildVersion, int service,
                          int productType, byte[] macAddress, byte[] linuxDate, byte[] bootVersion,
                          byte[] kernelVersion, byte[] appVersion, byte[] fileSystemVersion,
                          byte[] logicVersion, byte[] mainMcuVersion, byte[] batteryMcuVersion,
                          byte[] factoryDate, byte[] serialNumber, byte[] reserved) {
        this.temperature = temperature;
        this.batteryGage = batteryGage;
        this.wifiLevel = wifiLevel;
        this.readyTime = readyTime;
        this.exposureTime = exposureTime;
        this.trigger = trigger;
        this.process = process;
        this.buildVersion = buildVersion;
        this.service = service;
        this.productType = productType;
        this.macAddress = macAddress;
        this.linuxDate = linuxDate;
        this.bootVersion = bootVersion;
        this.kernelVersion = kernelVersion;
        this.appVersion = appVersion;
        this.fileSystemVersion = fileSystemVersion;
        this.logicVersion = logicVersion;
        this.mainMcuVersion = mainMcuVersion;
        this.batteryMcuVersion = batteryMcuVersion;
        this.factoryDate = factoryDate;
        this.serialNumber = serialNumber;
        this.reserved = reserved;
    }

    // Getter and Setter methods
    public byte getTemperature() {
        return temperature;
    }

    /**
     * No range check; any byte value is accepted.
     */
    public void setTemperature(byte temperature) {
        this.temperature = temperature;
    }

    public int getBatteryGage() {
        return batteryGage;
    }

    /**
     * Like the other int setters, stores the value unchanged with no range check.
     */
    public void setBatteryGage(int batteryGage) {
        this.batteryGage = batteryGage;
    }

    public int getWifiLevel() {
        return wifiLevel;
    }

    public void setWifiLevel(int wifiLevel) {
        this.wifiLevel = wifiLevel;
    }

    public int getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(int readyTime) {
        this.readyTime = readyTime;
    }

    public int getExposureTime() {
        return exposureTime;
    }

    public void setExposureTime(int exposureTime) {
        this.exposureTime = exposureTime;
    }

    public int getTrigger() {
        return trigger;
    }

    public void setTrigger(int trigger) {
        this.trigger = trigger;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public int getBuildVersion() {
        return buildVersion;
    }

    public void setBuildVersion(int buildVersion) {
        this.buildVersion = buildVersion;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Returns the stored array, so writes by the caller change this object; the other byte-array
     * getters behave the same.
     */
    public byte[] getMacAddress() {
        return macAddress;
    }

    /**
     * Accepts any length or null, unlike the fixed 6-byte array from the no-arg constructor.
     */
    public void setMacAddress(byte[] macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Six raw bytes by default, returned without any decoding.
     */
    public byte[] getLinuxDate() {
        return linuxDate;
    }

    public void setLinuxDate(byte[] linuxDate) {
        this.linuxDate = linuxDate;
    }

    /**
     * Version bytes are returned raw, with no formatting into a version string.
     */
    public byte[] getBootVersion() {
        return bootVersion;
    }

    public void setBootVersion(byte[] bootVersion) {
        this.bootVersion = bootVersion;
    }

    public byte[] getKernelVersion() {
        return kernelVersion;
    }

    public void setKernelVersion(byte[] kernelVersion) {
        this.kernelVersion = kernelVersion;
    }

    public byte[] getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(byte[] appVersion) {
        this.appVersion = appVersion;
    }

    public byte[] getFileSystemVersion() {
        return fileSystemVersion;
    }

    public void setFileSystemVersion(byte[] fileSystemVersion) {
        this.fileSystemVersion = fileSystemVersion;
    }

    public byte[] getLogicVersion() {
        return logicVersion;
    }

    public void setLogicVersion(byte[] logicVersion) {
        this.logicVersion = logicVersion;
    }

    public byte[] getMainMcuVersion() {
        return mainMcuVersion;
    }

    public void setMainMcuVersion(byte[] mainMcuVersion) {
        this.mainMcuVersion = mainMcuVersion;
    }

    public byte[] getBatteryMcuVersion() {
        return batteryMcuVersion;
    }

    public void setBatteryMcuVersion(byte[] batteryMcuVersion) {
        this.batteryMcuVersion = batteryMcuVersion;
    }

    /**
     * Three raw bytes from the no-arg constructor; interpreting them is left to callers.
     */
    public byte[] getFactoryDate() {
        return factoryDate;
    }

    public void setFactoryDate(byte[] factoryDate) {
        this.factoryDate = factoryDate;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }

    /**
     * The length is not checked against the 24 bytes allocated by the no-arg constructor.
     */
    public void setSerialNumber(byte[] serialNumber) {
        this.serialNumber = serialNumber;
    }

    public byte[] getReserved() {
        return reserved;
    }

    public void setReserved(byte[] reserved) {
        this.reserved = reserved;
    }

    // Override toString() for debugging/logging
    @Override
    public String toString() {
        // Arrays.toString prints bytes signed, so 0xFF shows as -1 and a null array as null;
        // temperature also prints signed.
        return "CBIDSystemInfo{" +
                "temperature=" + temperature +
                ", batteryGage=" + batteryGage +
                ", wifiLevel=" + wifiLevel +
                ", readyTime=" + readyTime +
                ", exposureTime=" + exposureTime +
                ", trigger=" + trigger +
                ", process=" + process +
                ", buildVersion=" + buildVersion +
                ", service=" + service +
                ", productType=" + productType +
                ", macAddress=" + Arrays.toString(macAddress) +
                ", linuxDate=" + Arrays.toString(linuxDate) +
                ", bootVersion=" + Arrays.toString(bootVersion) +
                ", kernelVersion=" + Arrays.toString(kernelVersion) +
                ", appVersion=" + Arrays.toString(appVersion) +
                ", fileSystemVersion=" + Arrays.toString(fileSystemVersion) +
                ", logicVersion=" + Arrays.toString(logicVersion) +
                ", mainMcuVersion=" + Arrays.toString(mainMcuVersion) +
                ", batteryMcuVersion=" + Arrays.toString(batteryMcuVersion) +
                ", factoryDate=" + Arrays.toString(factoryDate) +
                ", serialNumber=" + Arrays.toString(serialNumber) +
                ", reserved=" + Arrays.toString(reserved) +
                '}';
    }
}
