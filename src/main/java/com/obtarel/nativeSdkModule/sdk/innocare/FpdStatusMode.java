/*
 * Names the integer operating-mode codes 0 to 4 read from an operating status's getMode(), and
 * turns a code back into its constant.
 */
package com.obtarel.nativeSdkModule.sdk.innocare;

public enum FpdStatusMode {
    UNKNOWN_MODE(0),
    OUT_OF_OPER_MODE(1),
    OPER_IDLE_MODE(2),
    AED_ONE_SHOT_MODE(3),
    ACQUIRE_MODE(4);

    private final int value;

    FpdStatusMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Like FpdStatusState.fromValue, an unmatched value throws IllegalArgumentException instead of
     * returning UNKNOWN_MODE.
     */
    public static FpdStatusMode fromValue(int value) {
        // Scans the five constants in declaration order: 3 returns AED_ONE_SHOT_MODE, while 5
        // matches none and reaches the throw.
        for (FpdStatusMode mode : FpdStatusMode.values()) {
            if (mode.getValue() == value) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Unknown mode value: " + value);
    }
}
