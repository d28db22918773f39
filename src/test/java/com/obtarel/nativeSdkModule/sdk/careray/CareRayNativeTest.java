/*
 * Exercises CareRayNative as a JUnit suite. Before each test the detector is connected and reset.
 * The tests then check the link, status changes caused by setup and reset, detector, battery and
 * wireless details, a full acquisition with saved files, and calls that must be refused. The
 * assertions rely on fixed values reported by the native layer, such as a 64 by 48 frame, a 4095
 * pixel maximum and exact serial and version strings, so they must change together with that data.
 */
package com.obtarel.nativeSdkModule.sdk.careray;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CareRayNativeTest {

    /**
     * JUnit creates a new test instance for each test method by default, so every test gets its
     * own CareRayNative.
     */
    private final CareRayNative fpd = new CareRayNative();

    @TempDir
    Path dir;

    @BeforeEach
    void linkedAndReset() {
        // Resetting after connecting gives each test the standby, undefined-mode starting point
        // that prepareAndStatus reads first.
        assertTrue(fpd.connect());
        assertTrue(fpd.resetDetector());
    }

    @Test
    void link() {
        assertTrue(fpd.isConnected());
        assertTrue(fpd.disConnect());
        assertFalse(fpd.isConnected());
        // A second disconnect returns false, and a status read on a closed link gives null instead
        // of throwing.
        assertFalse(fpd.disConnect());
        assertNull(fpd.getFpdStatus());
    }

    @Test
    void prepareAndStatus() {
        CareRayStatusInfo status = fpd.getFpdStatus();
        // Before any setup, the check mode decodes to MODE_UNDEFINED and the frame rate is 0.
        assertEquals(CareRayCheckMode.MODE_UNDEFINED, CareRayCheckMode.fromValue(status.getCheckMode()));
        assertEquals(0f, status.getFrameRate());
        // && stops at the first false, so a failing setup call fails the assertion and the calls
        // after it are skipped.
        assertTrue(fpd.setMode() && fpd.setSyncMode(2) && fpd.setCycleTime() && fpd.setCorrection());
        status = fpd.getFpdStatus();
        assertEquals(CareRayCheckMode.MODE_RAD, CareRayCheckMode.fromValue(status.getCheckMode()));
        // The state is decoded by ordinal through values(), so an integer outside the enum's index
        // range would throw ArrayIndexOutOfBoundsException here.
        assertEquals(CareRayDetectorState.CR_ACQUISITION, CareRayDetectorState.values()[status.getDetectorState()]);
        assertTrue(status.getFrameRate() > 0);
        // resetDetector undoes the setup: the state returns to CR_STANDBY and the frame rate to 0.
        assertTrue(fpd.resetDetector());
        status = fpd.getFpdStatus();
        assertEquals(CareRayDetectorState.CR_STANDBY, CareRayDetectorState.values()[status.getDetectorState()]);
        assertEquals(0f, status.getFrameRate());
    }

    @Test
    void details() {
        CareRayDetectorInfo info = fpd.getFpdDetails();
        assertEquals(64, info.getRawImageWidth());
        assertEquals(48, info.getRawImageHeight());
        // 4095 is the largest 12-bit value, even though each pixel is stored in 16 bits.
        assertEquals(4095, info.getMaxPixelValue());
        assertEquals(16, info.getBitsPerPixel());
        assertEquals("HW 2.1", info.getHardWareVersion());
        assertEquals("SW 4.7.3", info.getSoftWareVersion());
        assertEquals("CR-SIM-0001", info.getSerialNumber());
        assertTrue(info.getDetectorDescription().contains("CareRay"));
        CareRayBatteryInfo battery = fpd.getBatteryDetails();
        assertEquals(8, battery.getAtRateOk());
        assertEquals(4200, battery.getRestCapacity());
        assertEquals(5000, battery.getFullCapacity());
        assertEquals(300, battery.getRunTimeToEmpty());
        assertEquals(280, battery.getAveTimeToEmpty());
        assertEquals(4.1f, battery.getCell4Voltage());
        assertEquals(4.4f, battery.getCell1Voltage());
        // Absolute charge must be exactly one below relative charge.
        assertEquals(battery.getRelativeStateOfCharge() - 1, battery.getAbsoluteStateOfCharge());
        CareRayWirelessInfo wireless = fpd.getWirelessDetails();
        assertEquals("CR-SIM-AP", wireless.getEssid());
        assertEquals("none", wireless.getReserved1());
        assertEquals(200, wireless.getRxPackets());
        assertEquals(20000, wireless.getRxBytes());
        assertEquals(64, wireless.getReserved().length);
        // toString must leave out the key text; the second argument prints the whole string when
        // the assertion fails.
        assertFalse(wireless.toString().contains("sim-key"), wireless.toString());
    }

    @Test
    void acquire() throws Exception {
        // Charge and sent-packet count are read before the shot so their change can be checked
        // afterwards.
        float charge = fpd.getBatteryDetails().getRelativeStateOfCharge();
        long txPackets = fpd.getWirelessDetails().getTxPackets();
        assertTrue(fpd.setMode() && fpd.setCorrection());
        assertTrue(fpd.triggerAedOneShot());
        // No polling is needed here, because the image is ready as soon as triggerAedOneShot
        // returns.
        assertTrue(fpd.isImageReady());
        String key = fpd.getImageKey();
        assertTrue(key.startsWith("CR-SIM-0001"));
        Path raw = dir.resolve("raw.raw");
        Path corrected = dir.resolve("corrected.raw");
        assertTrue(fpd.getFpdImageToFile(raw.toString()));
        assertTrue(fpd.getCorrectedImageToFile(corrected.toString()));
        // 64 by 48 pixels at 2 bytes each gives 6144 bytes per file.
        assertEquals(64 * 48 * 2, Files.size(raw));
        assertEquals(64 * 48 * 2, Files.size(corrected));
        // The corrected file must differ from the raw one, which shows that a correction was
        // applied.
        assertFalse(Arrays.equals(Files.readAllBytes(raw), Files.readAllBytes(corrected)));
        assertTrue(fpd.getBatteryDetails().getRelativeStateOfCharge() < charge);
        // The whole sequence above must raise the sent-packet count by exactly two.
        assertEquals(txPackets + 2, fpd.getWirelessDetails().getTxPackets());

        assertTrue(fpd.exitOperationMode());
        // Exiting keeps the last image key, and a second exit returns false.
        assertEquals(key, fpd.getImageKey());
        assertFalse(fpd.exitOperationMode());
        assertTrue(fpd.setMode() && fpd.triggerAedOneShot());
        // A new shot produces a new key.
        assertNotEquals(key, fpd.getImageKey());
        // Cancelling, unlike exiting, drops the image: it is no longer ready, the key is null and
        // saving fails.
        assertTrue(fpd.cancelOperationMode());
        assertFalse(fpd.isImageReady());
        assertNull(fpd.getImageKey());
        assertFalse(fpd.getFpdImageToFile(raw.toString()));
    }

    @Test
    void refusals() {
        // Arming before setMode is refused.
        assertFalse(fpd.triggerAedOneShot());
        assertTrue(fpd.setMode() && fpd.triggerAedOneShot());
        // Without setCorrection, the corrected image cannot be saved, even after a shot.
        assertFalse(fpd.getCorrectedImageToFile(dir.resolve("c.raw").toString()));
        // A path inside a folder that does not exist makes the save return false rather than
        // throw.
        assertFalse(fpd.getFpdImageToFile("/no-such-folder/raw.raw"));
    }
}
