/*
 * Carries one status reading, made of a scan-mode code, a detector-state code and a frame rate,
 * and the native getFpdStatus method is declared to return it. All three fields are stored raw
 * with no validation.
 */
package com.obtarel.nativeSdkModule.sdk.careray;

public class CareRayStatusInfo {

    /**
     * Both codes are stored as raw ints; this class does no conversion to CareRayCheckMode or
     * CareRayDetectorState, so any value passes through unchanged.
     */
    private int checkMode;             // CR探测器的当前扫描模式
    private int detectorState;         // 描述CR探测器的状态
    private float frameRate;           // 当前的帧率

    // 无参构造函数
    public CareRayStatusInfo() {
    }

    // 带参构造函数
    public CareRayStatusInfo(int checkMode, int detectorState, float frameRate) {
        this.checkMode = checkMode;
        this.detectorState = detectorState;
        this.frameRate = frameRate;
    }

    // Getter 和 Setter 方法
    public int getCheckMode() {
        return checkMode;
    }

    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }

    public int getDetectorState() {
        return detectorState;
    }

    public void setDetectorState(int detectorState) {
        this.detectorState = detectorState;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(float frameRate) {
        this.frameRate = frameRate;
    }

    @Override
    public String toString() {
        return "CareRayStatusInfo {" +
                "checkMode=" + checkMode +
                ", detectorState=" + detectorState +
                ", frameRate=" + frameRate +
                '}';
    }
}
