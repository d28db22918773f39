/*
 * Holds the detector's model, serial and three version pairs returned by the native detail query.
 * Each version is a two-element array of major then minor. The setters enforce that shape while
 * the full constructor does not, and toString prints each element as an unsigned byte.
 */
package com.obtarel.nativeSdkModule.sdk.innocare;

public class InxFpdSpecJava {
    // FPD - 장치 정보
    
    private String model;       // Model name
    private String serial;      // Serial number
    // FPD - 버전
    private int[] sysVer = new int[2];  // System version (size 2: major and minor)
    private int[] subVer = new int[2];  // Sub system version (size 2: major and minor)
    private int[] fpgaVer = new int[2]; // FPGA version (size 2: major and minor)
    
    public InxFpdSpecJava() {}

    /**
     * Stores arrays without checks; an array shorter than 2 would make toString throw
     * ArrayIndexOutOfBoundsException.
     */
    public InxFpdSpecJava(String model, String serial,
                          int[] sysVer, int[] subVer, int[] fpgaVer) {
        this.model = model;
        this.serial = serial;
        this.sysVer = sysVer;
        this.subVer = subVer;
        this.fpgaVer = fpgaVer;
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
    
    // 버전 정보 관련 Getter 및 Setter
    public int[] getSysVer() {
        // Returns the live array with raw values, unlike toString, which masks them.
        return sysVer;
    }

    public void setSysVer(int[] sysVer) {
        // Null and any length other than 2 are both rejected, and the previous array stays.
        if (sysVer == null || sysVer.length != 2) {
            throw new IllegalArgumentException("System version must be an array of 2 ints.");
        }
        this.sysVer = sysVer;
    }

    public int[] getSubVer() {
        return subVer;
    }

    public void setSubVer(int[] subVer) {
        if (subVer == null || subVer.length != 2) {
            throw new IllegalArgumentException("Sub system version must be an array of 2 ints.");
        }
        this.subVer = subVer;
    }

    public int[] getFpgaVer() {
        return fpgaVer;
    }

    public void setFpgaVer(int[] fpgaVer) {
        if (fpgaVer == null || fpgaVer.length != 2) {
            throw new IllegalArgumentException("FPGA version must be an array of 2 ints.");
        }
        this.fpgaVer = fpgaVer;
    }

    // Override toString() for debugging/logging
    @Override
    public String toString() {
        // Masks with 0xFF, so a stored -1 prints as 255 and 259 as 3; a null array prints as
        // [null].
        return "InxFpdSpec{" +
                "model='" + model + '\'' +
                ", serial='" + serial + '\'' +
                ", sysVer=[" +(sysVer != null ? (sysVer[0] & 0xFF) + ", " + (sysVer[1] & 0xFF) : "null") + "]" +
                ", subVer=[" +(subVer != null ? (subVer[0] & 0xFF) + ", " + (subVer[1] & 0xFF) : "null") + "]" +
                ", fpgaVer=[" +(fpgaVer != null ? (fpgaVer[0] & 0xFF) + ", " + (fpgaVer[1] & 0xFF) : "null") + "]" +
                '}';
    }
    
    
}
