/*
 * Exercises PixGenNative through discovery, details, acquisition and calibration as a JUnit suite.
 * Saved frames collect in one folder, so before each test the suite reconnects, resets, and
 * deletes every frame_ file left from earlier runs. The frames helper lists what a test has
 * produced. lowestPixel reads a frame as little-endian unsigned 16-bit pixels so that tests can
 * compare pixel values before and after imageRegulation.
 */
package com.obtarel.nativeSdkModule.sdk.pixgen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The stand-in writes into the working directory, which Surefire puts in target/. */
class PixGenNativeTest {

    private final PixGenNative fpd = new PixGenNative();

    @BeforeEach
    void linkedWithNothingWaiting() throws IOException {
        // Discovery also connects, and exactly one detector is expected.
        assertEquals(1, fpd.DiscoverAndConnectFpdPixgen().size());
        // The reset lets acquire assert that no image is available when it starts.
        assertTrue(fpd.ResetPixgen());
        for (Path frame : frames()) {
            Files.delete(frame);
        }
    }

    private static List<Path> frames() throws IOException {
        // Path.of("") resolves against the working directory; try-with-resources closes the
        // stream, which keeps the directory open until it is closed.
        try (Stream<Path> files = Files.list(Path.of(""))) {
            // Only frame_ names match, so calibration outputs such as dark.raw are never deleted
            // by the setup.
            return files.filter(f -> f.getFileName().toString().startsWith("frame_")).toList();
        }
    }

    private static int lowestPixel(Path frame) throws IOException {
        ByteBuffer pixels = ByteBuffer.wrap(Files.readAllBytes(frame)).order(ByteOrder.LITTLE_ENDIAN);
        // Starting at the largest 16-bit value means any pixel lowers it; an empty file returns
        // 0xFFFF.
        int lowest = 0xFFFF;
        while (pixels.hasRemaining()) {
            // & 0xFFFF maps the signed short to 0 to 65535, so a pixel of 0x8000 counts as 32768
            // rather than a negative number.
            lowest = Math.min(lowest, pixels.getShort() & 0xFFFF);
        }
        return lowest;
    }

    @Test
    void discoverAndLink() {
        // Discovering again on a live link still succeeds and lists the loopback address.
        assertTrue(fpd.DiscoverAndConnectFpdPixgen().get(0).contains("127.0.0.1"));
        assertTrue(fpd.isConnected());
        assertTrue(fpd.DisconnetPixgen());
        assertFalse(fpd.isConnected());
        assertFalse(fpd.DisconnetPixgen());
        // Once disconnected, a trigger returns false and system info is null.
        assertFalse(fpd.TriggerOneShotPixgen());
        assertNull(fpd.DetectorSystemInFoPixgen());
    }

    @Test
    void details() {
        CBIDSystemInfo system = fpd.DetectorSystemInFoPixgen();
        assertEquals(36, system.getTemperature());
        assertEquals(3, system.getWifiLevel());
        assertEquals(1500, system.getReadyTime());
        assertEquals(200, system.getExposureTime());
        assertEquals(7, system.getService());
        assertEquals(2, system.getProductType());
        assertArrayEquals(new byte[] {1, 0, 1}, system.getBootVersion());
        assertArrayEquals(new byte[] {25, 6, 18}, system.getFactoryDate());
        // The serial is a fixed-size byte array, and trim removes trailing characters at or below
        // a space, such as zero bytes, before the comparison.
        assertEquals("PG0001", new String(system.getSerialNumber()).trim());
        assertEquals(5, system.getReserved().length);
        assertTrue(fpd.TriggerOneShotPixgen());
        // One shot lowers the battery gauge by exactly one.
        assertEquals(system.getBatteryGage() - 1, fpd.DetectorSystemInFoPixgen().getBatteryGage());
        CBIDWifi wifi = fpd.DetectorWifiInfoPixgen();
        assertEquals(0, wifi.getDhcpEnabled());
        assertEquals(2, wifi.getApBand());
        assertArrayEquals(new byte[] {127, 0, 0, 21}, wifi.getIpAddress());
        assertArrayEquals(new byte[] {127, 0, 0, 1}, wifi.getGateway());
        assertEquals(5001, wifi.getClientPort());
        assertEquals("PIXGEN-SIM", new String(wifi.getSsid()));
        assertEquals("sim-password", new String(wifi.getEncryptionPassword()));
        // toString must hide the password, while the getter still returns it.
        assertFalse(wifi.toString().contains("sim-password"), wifi.toString());
        CBIDWired wired = fpd.DetectorWiredInfoPixgen();
        assertArrayEquals(new byte[] {127, 0, 0, 22}, wired.getIpAddress());
        assertArrayEquals(new byte[] {(byte) 255, 0, 0, 0}, wired.getNetMask());
        assertEquals(5002, wired.getClientPort());
        assertArrayEquals(new byte[] {5, 6, 7, 8}, wired.getReserved());
    }

    @Test
    void acquire() throws IOException {
        // With no shot taken, no image is available and fetching returns false.
        assertFalse(fpd.isImageAvailablePixgen());
        assertFalse(fpd.GetImageFPixgen());
        assertTrue(fpd.TriggerOneShotPixgen());
        assertTrue(fpd.isImageAvailablePixgen());
        assertTrue(fpd.GetImageFPixgen());
        // Fetching consumes the image and writes a single frame of 6144 bytes.
        assertFalse(fpd.isImageAvailablePixgen());
        assertEquals(1, frames().size());
        assertEquals(64 * 48 * 2, Files.size(frames().get(0)));
        // In continuous mode, an image is still waiting after one fetch writes another frame.
        assertTrue(fpd.TriggerContinuousShotPixgen());
        assertTrue(fpd.GetImageFPixgen());
        assertTrue(fpd.isImageAvailablePixgen());
        // These two calls flush the waiting images, and the total reaches four frames: one single
        // shot, one continuous fetch and two written here.
        fpd.downloadStatus();
        fpd.Sentalltheunsentfile();
        assertFalse(fpd.isImageAvailablePixgen());
        assertEquals(4, frames().size());
    }

    @Test
    void calibrate() throws IOException {
        // At the start, every step except the dark frame returns false; CalibrateDataPixgen needs
        // both dark and bright, and WriteGainParamPixgen needs CalibrateDataPixgen first.
        assertFalse(fpd.CalibrateDataPixgen());
        assertFalse(fpd.WriteGainParamPixgen());
        assertFalse(fpd.GetBPMFilePixgen(1, 2));
        assertTrue(fpd.GetDarkFilePixgen(0));
        assertFalse(fpd.CalibrateDataPixgen());
        assertTrue(fpd.GetBrightFilePixgen());
        assertFalse(fpd.WriteGainParamPixgen());
        assertTrue(fpd.CalibrateDataPixgen());
        assertTrue(fpd.WriteGainParamPixgen());
        assertTrue(fpd.GetBPMFilePixgen(1, 2));
        assertTrue(fpd.GetCalibrationPath());
        assertEquals(64 * 48 * 2, Files.size(Path.of("dark.raw")));
        assertEquals(64 * 48 * 2, Files.size(Path.of("bright.raw")));
        // gain.bin holds 4 bytes per pixel, 12288 bytes, against 2 bytes per pixel for the dark
        // and bright files.
        assertEquals(64 * 48 * 4, Files.size(Path.of("gain.bin")));
        // The bad-pixel map is named from its two arguments, holds one byte per pixel (3072
        // bytes), and must mark at least one pixel with the value 1.
        byte[] badPixels = Files.readAllBytes(Path.of("bpm_1_2.bin"));
        assertEquals(64 * 48, badPixels.length);
        assertTrue(new String(badPixels).contains("\1"));

        assertTrue(fpd.TriggerContinuousShotPixgen());
        assertTrue(fpd.GetImageFPixgen());
        Path raw = frames().get(0);
        // Before imageRegulation every pixel is above 0; the frame fetched afterwards has a lowest
        // pixel of 0, which shows the regulation took effect.
        assertTrue(lowestPixel(raw) > 0);
        // Deleting the first frame makes frames().get(0) below pick the new one.
        Files.delete(raw);
        fpd.imageRegulation();
        assertTrue(fpd.GetImageFPixgen());
        assertEquals(0, lowestPixel(frames().get(0)));
    }
}
