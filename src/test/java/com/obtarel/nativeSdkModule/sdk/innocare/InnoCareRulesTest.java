/*
 * Checks decoding and input rules of InxFpdOperStatusJava, InxImageSpecJava, InxFpdDevJava and
 * InxFpdSpecJava without a connection. Mode and state codes are decoded only in toString, so a bad
 * code is accepted at construction and throws only when printed. Image sizes, array lengths and
 * host ids are checked in setters and constructors.
 */
package com.obtarel.nativeSdkModule.sdk.innocare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class InnoCareRulesTest {

    @Test
    void statusModeAndStateDecodeKnownValuesAndThrowForUnknownOnes() {
        // Only the low byte of each code counts: 0x102 gives mode 2, OPER_IDLE_MODE, and 0x205
        // gives state 5, READY_STATE.
        InxFpdOperStatusJava status = new InxFpdOperStatusJava(0x102, 0x205, 0, 0, 1, "127.0.0.1");
        assertTrue(status.toString().contains("mode=OPER_IDLE_MODE, state=READY_STATE"), status.toString());
        assertThrows(IllegalArgumentException.class, () -> FpdStatusMode.fromValue(5));
        assertThrows(IllegalArgumentException.class, () -> FpdStatusState.fromValue(7));
        // Construction succeeds with these codes; the exception comes from the decode inside
        // toString.
        assertThrows(IllegalArgumentException.class, () -> new InxFpdOperStatusJava(9, 1, 0, 0, 0, "").toString());
        assertThrows(IllegalArgumentException.class, () -> new InxFpdOperStatusJava(1, 9, 0, 0, 0, "").toString());
    }

    @Test
    void statusKeepsLowBytesAndChecksHostId() {
        // -1 keeps its low byte, 255; 0x105 becomes 5; and 0x101 as the selected value becomes 1.
        InxFpdOperStatusJava status = new InxFpdOperStatusJava(-1, 0x105, 0, 0, 0x101, "");
        assertEquals(255, status.getMode());
        assertEquals(5, status.getState());
        assertEquals(1, status.getSelected());
        assertThrows(IllegalArgumentException.class, () -> status.setHostId(null));
        // A null host id and a 26-character one are both refused.
        assertThrows(IllegalArgumentException.class, () -> status.setHostId("1".repeat(26)));
    }

    @Test
    void imageSizesAreUnsigned16Bit() {
        InxImageSpecJava image = new InxImageSpecJava();
        // -1 and 0x10000 lie just outside the unsigned 16-bit range 0 to 0xFFFF.
        assertThrows(IllegalArgumentException.class, () -> image.setImgWidth(-1));
        assertThrows(IllegalArgumentException.class, () -> image.setImgHeight(0x10000));
    }

    @Test
    void deviceSettersRefuseWrongArrayLengths() {
        InxFpdDevJava device = new InxFpdDevJava();
        // A MAC needs 6 entries, IPv4 needs 4 and IPv6 needs 16, so each of these lengths is
        // wrong.
        assertThrows(IllegalArgumentException.class, () -> device.setEthMac(new int[4]));
        assertThrows(IllegalArgumentException.class, () -> device.setWifiIp4(new int[6]));
        assertThrows(IllegalArgumentException.class, () -> device.setEthIp6(new int[4]));
    }

    @Test
    void specPrintsVersionsAsUnsignedBytes() {
        // Versions print as unsigned bytes, so -2 appears as 254; each version array must hold
        // exactly two entries.
        InxFpdSpecJava spec = new InxFpdSpecJava("m", "s", new int[] {-2, 1}, new int[] {0, 0}, new int[] {0, 0});
        assertTrue(spec.toString().contains("sysVer=[254, 1]"), spec.toString());
        assertThrows(IllegalArgumentException.class, () -> spec.setSysVer(new int[3]));
    }
}
