/*
 * Drives InnoCareNative through its lifecycle as a JUnit suite. Before each test it clears
 * everything with cleanAll, confirms that discovery finds nothing before init, then runs init,
 * discovers a device and connects to the first one. The discovered hostname is kept in a field so
 * that reconnects target the same device. The tests cover discovery data, details, mode and state
 * changes, an exposure with saved files, calibration map transfer, and how reboot and cleanAll
 * drop the link.
 */
package com.obtarel.nativeSdkModule.sdk.innocare;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InnoCareNativeTest {

    private final InnoCareNative fpd = new InnoCareNative();
    private String hostname;

    @TempDir
    Path dir;

    @BeforeEach
    void linked() {
        assertTrue(fpd.cleanAll());
        // Discovery before init returns an empty list, not null or an error.
        assertTrue(fpd.findAndGetDevices().isEmpty());
        assertTrue(fpd.init());
        hostname = fpd.findAndGetDevices().get(0).getHostname();
        assertTrue(fpd.connect(hostname, 500000));
    }

    @Test
    void discoverAndLink() {
        List<InxFpdDevJava> devices = fpd.findAndGetDevices();
        assertEquals(1, devices.size());
        InxFpdDevJava device = devices.get(0);
        assertEquals("IC-SIM-0001", device.getSerial());
        assertEquals(6, device.getEthMac().length);
        // Addresses are int arrays with one entry per byte: 6 for a MAC, 4 for IPv4 and 16 for
        // IPv6.
        assertArrayEquals(new int[] {127, 0, 0, 11}, device.getEthIp4());
        assertEquals(16, device.getWifiIp6().length);
        assertArrayEquals(new int[] {127, 0, 0, 12}, device.getWifiIp4());
        assertEquals("INNO-SIM", device.getWifiSsid());
        assertTrue(fpd.isConnected());
        assertTrue(fpd.disConnect());
        assertFalse(fpd.disConnect());
        // Connecting to a hostname other than the discovered one fails and leaves the link closed.
        assertFalse(fpd.connect("other-host", 500000));
        assertFalse(fpd.isConnected());
    }

    @Test
    void details() {
        InxFpdSpecJava spec = fpd.getFpdDetails();
        assertEquals("IC-SIM-1417", spec.getModel());
        assertEquals("IC-SIM-0001", spec.getSerial());
        // Each version is a two-element array.
        assertArrayEquals(new int[] {3, 1}, spec.getSysVer());
        assertArrayEquals(new int[] {2, 7}, spec.getSubVer());
        assertArrayEquals(new int[] {1, 200}, spec.getFpgaVer());
        InxImageSpecJava image = fpd.getImageDetails();
        assertEquals(64, image.getImgWidth());
        assertEquals(48, image.getImgHeight());
        assertEquals(1, image.getNumFrame());
    }

    @Test
    void status() {
        // The status is checked through toString, which prints mode and state by name.
        assertTrue(fpd.getFpdStatus().toString().contains("mode=OUT_OF_OPER_MODE, state=FPD_IDLE"));
        assertTrue(fpd.enterOperationMode());
        assertTrue(fpd.getFpdStatus().toString().contains("mode=OPER_IDLE_MODE, state=READY_STATE"));
        assertTrue(fpd.exitOperationMode());
        // getMode() returns the raw code, so it is decoded with FpdStatusMode.fromValue.
        assertEquals(FpdStatusMode.OUT_OF_OPER_MODE, FpdStatusMode.fromValue(fpd.getFpdStatus().getMode()));
    }

    @Test
    void acquire() throws Exception {
        // Arming is refused until enterOperationMode has run.
        assertFalse(fpd.triggerAedOneShot());
        assertTrue(fpd.enterOperationMode());
        assertTrue(fpd.triggerAedOneShot());
        assertEquals(FpdStatusMode.AED_ONE_SHOT_MODE, FpdStatusMode.fromValue(fpd.getFpdStatus().getMode()));
        String key = fpd.getImageKey();
        // Arming gives AED_ONE_SHOT_MODE; imageAcquisition then moves to ACQUIRE_MODE and the
        // image key changes from the one read before it.
        assertTrue(fpd.imageAcquisition());
        assertEquals(FpdStatusMode.ACQUIRE_MODE, FpdStatusMode.fromValue(fpd.getFpdStatus().getMode()));
        assertTrue(fpd.isImageReady());
        assertNotEquals(key, fpd.getImageKey());
        Path raw = dir.resolve("raw.raw");
        Path corrected = dir.resolve("corrected.raw");
        assertTrue(fpd.getFpdImageToFile(raw.toString()));
        assertTrue(fpd.getCorrectedImageToFile(corrected.toString()));
        assertEquals(64 * 48 * 2, Files.size(raw));
        assertEquals(64 * 48 * 2, Files.size(corrected));
        // The corrected file must differ from the raw one.
        assertFalse(Arrays.equals(Files.readAllBytes(raw), Files.readAllBytes(corrected)));
        assertFalse(fpd.getFpdImageToFile("/no-such-folder/raw.raw"));
        // Cancelling clears the image and key; a second cancel then returns false.
        assertTrue(fpd.cancelOperationMode());
        assertFalse(fpd.isImageReady());
        assertNull(fpd.getImageKey());
        assertFalse(fpd.cancelOperationMode());
    }

    @Test
    void calibrationMaps() {
        // ReceiveCalibrationMap returns true while a map remains, so looping until false leaves
        // none, and GetCalibrationMapList then returns false.
        while (fpd.ReceiveCalibrationMap()) {
            // empties the detector's maps
        }
        assertFalse(fpd.GetCalibrationMapList());
        // A single sent map can be received exactly once.
        assertTrue(fpd.SendCalibrationMap());
        assertTrue(fpd.GetCalibrationMapList());
        assertTrue(fpd.ReceiveCalibrationMap());
        assertFalse(fpd.ReceiveCalibrationMap());
    }

    @Test
    void rebootAndCleanAllDropTheLink() {
        assertTrue(fpd.enterOperationMode());
        // Reboot drops the link, after which a status read gives null.
        assertTrue(fpd.sysReboot());
        assertFalse(fpd.isConnected());
        assertNull(fpd.getFpdStatus());
        assertTrue(fpd.connect(hostname, 500000));
        // After reconnecting, exitOperationMode returns false, so the operation mode entered
        // before the reboot did not survive it.
        assertFalse(fpd.exitOperationMode());
        assertTrue(fpd.cleanAll());
        assertFalse(fpd.isConnected());
        // After cleanAll, connect fails even to the known host until init runs again, as linked()
        // shows.
        assertFalse(fpd.connect(hostname, 500000));
    }
}
