/*
 * Five detector states, with no explicit numeric codes attached.
 */
package com.obtarel.nativeSdkModule.sdk.careray;

public enum CareRayDetectorState {
    CR_BOOT,
    CR_STANDBY,
    CR_ACQUISITION,
    CR_SLEEP,
    CR_ERROR
}
