/*
 * Holds the panel image width, height and frame count from the native image query. Width and
 * height are checked against an unsigned 16-bit range on set, and frame count is read back as an
 * unsigned byte.
 */
package com.obtarel.nativeSdkModule.sdk.innocare;

public class InxImageSpecJava {
    
    private int imgWidth;  // Image width
    private int imgHeight; // Image height
    private int numFrame;  // Number of frames
    
    // 기본 생성자
    public InxImageSpecJava() {}

    /**
     * Bypasses the range checks, so values given here can exceed 65535 or be negative.
     */
    public InxImageSpecJava(int imgWidth, int imgHeight, int numFrame) {
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.numFrame = numFrame;
    }

    // Getters and Setters
    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        // Both ends are inclusive: 0 and 65535 pass, 65536 throws.
        if (imgWidth < 0 || imgWidth > 0xFFFF) {
            throw new IllegalArgumentException("Image width must be between 0 and 65535.");
        }
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        if (imgHeight < 0 || imgHeight > 0xFFFF) {
            throw new IllegalArgumentException("Image height must be between 0 and 65535.");
        }
        this.imgHeight = imgHeight;
    }

    /**
     * Only the low 8 bits survive, so a stored 300 reads as 44.
     */
    public int getNumFrame() {
        return numFrame & 0xFF; // 부호 없는 1바이트로 변환
    }

    /**
     * Stores the full value; masking happens only on read and in toString.
     */
    public void setNumFrame(int numFrame) {
        this.numFrame = numFrame;
    }

    // Override toString() for debugging/logging
    @Override
    public String toString() {
        return "InxImageSpec{" +
                "imgWidth=" + imgWidth +
                ", imgHeight=" + imgHeight +
                ", numFrame=" + (numFrame & 0xFF) + // Unsigned char
                '}';
    }
}
