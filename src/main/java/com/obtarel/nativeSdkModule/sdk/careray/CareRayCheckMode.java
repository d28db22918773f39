/*
 * Maps the detector's integer scan-mode codes to named constants.
 */
package com.obtarel.nativeSdkModule.sdk.careray;

public enum CareRayCheckMode {
    MODE_UNDEFINED(0),
    MODE_RAD(16),
    MODE_TEST(20),
    MODE_BIN22(21),
    MODE_NDT(22),
    MODE_PREV(23),
    MODE_MAXID(24);

    private final int value;

    CareRayCheckMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() linearly: fromValue(21) gives MODE_BIN22, while an unmatched code such as 17
     * falls back to MODE_UNDEFINED, the same result as code 0.
     */
    public static CareRayCheckMode fromValue(int value) {
        for (CareRayCheckMode mode : values()) {
            if (mode.getValue() == value) {
                return mode;
            }
        }
        return MODE_UNDEFINED; // 如果找不到匹配的枚举值，返回一个默认值
    }
}
