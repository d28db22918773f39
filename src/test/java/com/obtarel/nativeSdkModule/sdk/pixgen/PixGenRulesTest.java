/*
 * Checks the input rules of CBIDWifi, CBIDWired and CBIDDrModel without a detector: fixed array
 * lengths, copying of arrays on the way in and out, the trigger type range, and unsigned printing
 * of addresses.
 */
package com.obtarel.nativeSdkModule.sdk.pixgen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PixGenRulesTest {

    @Test
    void wifiChecksLengthsAndPrintsAddressesUnsigned() {
        // 192 and 168 don't fit a signed byte and wrap to negative values, yet toString must print
        // them back as 192.168.0.1.
        byte[] four = {(byte) 192, (byte) 168, 0, 1};
        CBIDWifi wifi = new CBIDWifi((byte) 0, (byte) 0, (byte) 0, (byte) 0, four, four, four, (short) 0,
                new byte[32], (byte) 0, new byte[64], new byte[4]);
        assertTrue(wifi.toString().contains("ipAddress=192.168.0.1"), wifi.toString());
        // The gateway needs 4 bytes, and an SSID of 33 bytes and a password of 65 bytes are
        // refused, while 32 and 64 pass the constructor.
        assertThrows(IllegalArgumentException.class, () -> wifi.setGateway(new byte[3]));
        assertThrows(IllegalArgumentException.class, () -> wifi.setSsid(new byte[33]));
        assertThrows(IllegalArgumentException.class, () -> wifi.setEncryptionPassword(new byte[65]));
    }

    @Test
    void wiredCopiesItsArraysAndChecksLengths() {
        byte[] ip = {127, 0, 0, 1};
        CBIDWired wired = new CBIDWired(ip, new byte[4], new byte[4], 0, new byte[4]);
        // Changing the caller's array and the returned array both leave the stored address
        // unchanged, so the constructor and the getter each copy.
        ip[3] = 9;
        wired.getIpAddress()[3] = 8;
        assertArrayEquals(new byte[] {127, 0, 0, 1}, wired.getIpAddress());
        // The third array has 5 bytes and must have 4.
        assertThrows(IllegalArgumentException.class, () -> new CBIDWired(ip, new byte[4], new byte[5], 0, new byte[4]));
        assertThrows(IllegalArgumentException.class, () -> wired.setReserved(new byte[3]));
    }

    @Test
    void drModelTriggerTypeIsZeroToTwo() {
        CBIDDrModel model = new CBIDDrModel();
        // 3 and -1 lie just outside the range 0 to 2.
        assertThrows(IllegalArgumentException.class, () -> model.setTriggerType(3));
        assertThrows(IllegalArgumentException.class, () -> model.setTriggerType(-1));
    }
}
