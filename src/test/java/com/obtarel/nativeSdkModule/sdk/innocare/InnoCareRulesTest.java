package com.obtarel.nativeSdkModule.sdk.innocare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class InnoCareRulesTest {

    @Test
    void statusModeAndStateDecodeKnownValuesAndThrowForUnknownOnes() {
        InxFpdOperStatusJava status = new InxFpdOperStatusJava(0x102, 0x205, 0, 0, 1, "127.0.0.1");
        assertTrue(status.toString().contains("mode=OPER_IDLE_MODE, state=READY_STATE"), status.toString());
        assertThrows(IllegalArgumentException.class, () -> FpdStatusMode.fromValue(5));
        assertThrows(IllegalArgumentException.class, () -> FpdStatusState.fromValue(7));
        assertThrows(IllegalArgumentException.class, () -> new InxFpdOperStatusJava(9, 1, 0, 0, 0, "").toString());
        assertThrows(IllegalArgumentException.class, () -> new InxFpdOperStatusJava(1, 9, 0, 0, 0, "").toString());
    }
}
