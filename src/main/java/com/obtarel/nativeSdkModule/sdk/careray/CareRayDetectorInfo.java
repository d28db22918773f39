/*
 * Describes the detector's image geometry and identification strings, and the native getFpdDetails
 * method is declared to return this type. The four int fields are stored unchecked. Each string
 * field goes through a setter that rejects null and anything longer than STRLEN characters, and
 * the full constructor routes through those same setters, so a bad string makes construction throw
 * IllegalArgumentException. The no-argument constructor skips the setters and leaves all four
 * strings null.
 */
package com.obtarel.nativeSdkModule.sdk.careray;

public class CareRayDetectorInfo {

    private int rawImageWidth;          // 原始影像宽度
    private int rawImageHeight;         // 原始影像高度
    private int maxPixelValue;          // 像素最大值
    /**
     * No check ties maxPixelValue to bitsPerPixel, or width to height; all four ints accept any
     * value, including zero or negatives.
     */
    private int bitsPerPixel;           // 每个像素的位数
    private String hardWareVersion;     // 硬件版本
    private String softWareVersion;     // 软件版本
    private String serialNumber;        // 序列号
    private String detectorDescription; // 平板探测器描述

    // 常量，用于限制字符串长度
    private static final int STRLEN = 256;

    // 默认构造函数
    public CareRayDetectorInfo() {
        // 默认实现
    }

    // 构造函数，初始化所有字段
    public CareRayDetectorInfo(int rawImageWidth, int rawImageHeight, int maxPixelValue, int bitsPerPixel,
                               String hardWareVersion, String softWareVersion, String serialNumber,
                               String detectorDescription) {
        // The numeric fields are assigned first and the strings after, in parameter order; if
        // serialNumber is null, the setter throws after the two version strings are already set,
        // but the constructor then fails, so the half-built object is never returned.
        this.rawImageWidth = rawImageWidth;
        this.rawImageHeight = rawImageHeight;
        this.maxPixelValue = maxPixelValue;
        this.bitsPerPixel = bitsPerPixel;
        setHardWareVersion(hardWareVersion);
        setSoftWareVersion(softWareVersion);
        setSerialNumber(serialNumber);
        setDetectorDescription(detectorDescription);
    }

    public int getRawImageWidth() {
        return rawImageWidth;
    }

    public void setRawImageWidth(int rawImageWidth) {
        this.rawImageWidth = rawImageWidth;
    }

    public int getRawImageHeight() {
        return rawImageHeight;
    }

    public void setRawImageHeight(int rawImageHeight) {
        this.rawImageHeight = rawImageHeight;
    }

    public int getMaxPixelValue() {
        return maxPixelValue;
    }

    public void setMaxPixelValue(int maxPixelValue) {
        this.maxPixelValue = maxPixelValue;
    }

    public int getBitsPerPixel() {
        return bitsPerPixel;
    }

    public void setBitsPerPixel(int bitsPerPixel) {
        this.bitsPerPixel = bitsPerPixel;
    }

    public String getHardWareVersion() {
        return hardWareVersion;
    }

    public void setHardWareVersion(String hardWareVersion) {
        // length() counts UTF-16 chars, not bytes, so a 256-char string passes while a 257-char
        // string or null throws; on failure the old value stays, because the field is assigned
        // only in the passing branch.
        if (hardWareVersion != null && hardWareVersion.length() <= STRLEN) {
            this.hardWareVersion = hardWareVersion;
        } else {
            throw new IllegalArgumentException("HardWareVersion must be a maximum of 256 characters.");
        }
    }

    public String getSoftWareVersion() {
        return softWareVersion;
    }

    public void setSoftWareVersion(String softWareVersion) {
        if (softWareVersion != null && softWareVersion.length() <= STRLEN) {
            this.softWareVersion = softWareVersion;
        } else {
            throw new IllegalArgumentException("SoftWareVersion must be a maximum of 256 characters.");
        }
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        if (serialNumber != null && serialNumber.length() <= STRLEN) {
            this.serialNumber = serialNumber;
        } else {
            throw new IllegalArgumentException("SerialNumber must be a maximum of 256 characters.");
        }
    }

    public String getDetectorDescription() {
        return detectorDescription;
    }

    public void setDetectorDescription(String detectorDescription) {
        // Follows the same rule as the other string setters, so any description longer than 256
        // chars has to be shortened by the caller before it is set.
        if (detectorDescription != null && detectorDescription.length() <= STRLEN) {
            this.detectorDescription = detectorDescription;
        } else {
            throw new IllegalArgumentException("DetectorDescription must be a maximum of 256 characters.");
        }
    }

    @Override
    public String toString() {
        // Strings are wrapped in quotes, so a null left by the no-argument constructor prints as
        // 'null', which looks the same as the literal text null.
        return "CareRayDetectorInfo{" +
                "rawImageWidth=" + rawImageWidth +
                ", rawImageHeight=" + rawImageHeight +
                ", maxPixelValue=" + maxPixelValue +
                ", bitsPerPixel=" + bitsPerPixel +
                ", hardWareVersion='" + hardWareVersion + '\'' +
                ", softWareVersion='" + softWareVersion + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", detectorDescription='" + detectorDescription + '\'' +
                '}';
    }
}
