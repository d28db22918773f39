/*
 * Carries one detector status reading returned by the native status query. Mode, state and
 * selected are stored as full ints but read back as their low byte only, and toString turns the
 * mode and state bytes into enum names.
 */
package com.obtarel.nativeSdkModule.sdk.innocare;

public class InxFpdOperStatusJava {
    private int mode;  // Operation mode
    private int state; // Detector state information
    private int fpdInfo; // Bit 0: Existing comms error
    private int errorCode; // Error code. Valid only when comms_state is FPDSTAT_ERROR
    private int selected; // Indicates if FPD was previously selected
    private String hostId; // Host IP address
    
    // 기본 생성자
    public InxFpdOperStatusJava() {}

    /**
     * Stores all values unmasked and, unlike setHostId, accepts a null or longer hostId.
     */
    public InxFpdOperStatusJava(int mode, int state, int fpdInfo, int errorCode, int selected, String hostId) {
        this.mode = mode;
        this.state = state;
        this.fpdInfo = fpdInfo;
        this.errorCode = errorCode;
        this.selected = selected;
        this.hostId = hostId;
    }

    // Getters and Setters
    public int getMode() {
        // Keeps bits 0–7 only, so a stored -1 reads as 255 and 0x105 as 5; getState and
        // getSelected mask the same way.
        return mode & 0xFF;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getState() {
        return state & 0xFF;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFpdInfo() {
        return fpdInfo;
    }

    public void setFpdInfo(int fpdInfo) {
        this.fpdInfo = fpdInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getSelected() {
        return selected & 0xFF;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        // Rejects null and anything over 25 characters; exactly 25 is accepted.
        if (hostId == null || hostId.length() > 25) {
            throw new IllegalArgumentException("HostId must be a maximum of 25 characters.");
        }
        this.hostId = hostId;
    }

    // Override toString() for better logging/debugging
    @Override
    public String toString() {
        // Throws IllegalArgumentException from FpdStatusState.fromValue when the state byte is
        // outside 0–6, for example state 9.
        return "InxFpdOperStatusJava{" +
                "mode=" + FpdStatusMode.fromValue(mode & 0xFF) +
                ", state=" + FpdStatusState.fromValue(state & 0xFF) +
                ", fpdInfo=" + fpdInfo +
                ", errorCode=" + errorCode +
                ", selected=" + (selected & 0xFF) +
                ", hostId='" + hostId + '\'' +
                '}';
    }
}
