/*
 * Holds surface temperature readings plus a reserved float array that must have exactly five
 * elements. The full constructor and setReserved both enforce the length and reject null, and a
 * default instance starts with five zeros, so the array field never becomes null or another size.
 * The array is stored and returned by reference, so changes a caller makes after passing it in or
 * getting it out show up in this object.
 */
package com.obtarel.nativeSdkModule.sdk.careray;

import java.util.Arrays;

public class CareRayTemperature {

    private float[] reserved = new float[5];    // 保留字段 (5个元素的数组)
    private float maxTemperature; // 最高表面温度
    private float aveTemperature; // 平均表面温度
    private int overhotFlag;      // 过热标志

    public CareRayTemperature() {
    }

    public CareRayTemperature(float[] reserved, float maxTemperature, float aveTemperature, int overhotFlag) {
        // The check runs before any scalar field is set, so an invalid array throws with nothing
        // assigned.
        if (reserved != null && reserved.length == 5) {
            this.reserved = reserved;
        } else {
            throw new IllegalArgumentException("Reserved array must have exactly 5 elements.");
        }
        this.maxTemperature = maxTemperature;
        this.aveTemperature = aveTemperature;
        this.overhotFlag = overhotFlag;
    }

    public float[] getReserved() {
        return reserved;
    }

    public void setReserved(float[] reserved) {
        if (reserved != null && reserved.length == 5) {
            this.reserved = reserved;
        } else {
            throw new IllegalArgumentException("Reserved array must have exactly 5 elements.");
        }
    }

    public float getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(float maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public float getAveTemperature() {
        return aveTemperature;
    }

    public void setAveTemperature(float aveTemperature) {
        this.aveTemperature = aveTemperature;
    }

    public int getOverhotFlag() {
        return overhotFlag;
    }

    public void setOverhotFlag(int overhotFlag) {
        this.overhotFlag = overhotFlag;
    }

    @Override
    public String toString() {
        return "CareRayTemperature {" +
                "reserved=" + (reserved != null ? Arrays.toString(reserved) : "null") +
                ", maxTemperature=" + maxTemperature +
                ", aveTemperature=" + aveTemperature +
                ", overhotFlag=" + overhotFlag +
                '}';
    }
}
