/*
 * Maps the detector state codes 0 through 6 to named constants, with a reverse lookup used when
 * status objects are printed.
 */
package com.obtarel.nativeSdkModule.sdk.innocare;

public enum FpdStatusState {
    UNKNOWN_STATE(0),
    FPD_IDLE(1),
    FPD_BUSY(2),
    MINOR_ERROR(3),
    ERROR_STATE(4),
    READY_STATE(5),
    RUN_STATE(6);

    private final int value;

    FpdStatusState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans all seven constants in turn; any code outside 0–6, such as 7 or -1, throws rather than
     * returning null.
     */
    public static FpdStatusState fromValue(int value) {
        for (FpdStatusState state : FpdStatusState.values()) {
            if (state.getValue() == value) {
                return state;
            }
        }
        throw new IllegalArgumentException("Unknown state value: " + value);
    }
}
