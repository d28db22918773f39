/*
 * Checks the input rules of the CareRay data classes without a detector. An unknown check mode
 * folds into MODE_UNDEFINED. Detector info refuses a null string and a 257-character string.
 * Temperature refuses 4 or 6 reserved values, whether they are passed to the constructor or to the
 * setter.
 */
package com.obtarel.nativeSdkModule.sdk.careray;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CareRayRulesTest {

    @Test
    void unknownCheckModeFoldsIntoUndefined() {
        assertEquals(CareRayCheckMode.MODE_UNDEFINED, CareRayCheckMode.fromValue(17));
    }

    @Test
    void detectorInfoRefusesNullAndOverlongStrings() {
        String tooLong = "x".repeat(257);
        assertThrows(IllegalArgumentException.class, () -> new CareRayDetectorInfo(1, 1, 1, 1, null, "", "", ""));
        assertThrows(IllegalArgumentException.class, () -> new CareRayDetectorInfo(1, 1, 1, 1, "", "", "", tooLong));
    }

    @Test
    void temperatureNeedsFiveReservedValues() {
        assertThrows(IllegalArgumentException.class, () -> new CareRayTemperature(new float[4], 0, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new CareRayTemperature().setReserved(new float[6]));
    }
}
