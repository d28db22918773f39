/*
 * Runs one exposure against one of three native detector wrappers, chosen by the single
 * command-line argument, and then exits. Each path opens the link, prints detector details or
 * status, arms a one-shot exposure and polls every 10 ms until an image is reported ready. It then
 * saves the image and closes the link. Every wrapper call that returns a boolean goes through
 * check, so the first false result prints that call's name and ends the run before any later step
 * touches a failed link.
 */
import com.obtarel.nativeSdkModule.sdk.careray.CareRayNative;
import com.obtarel.nativeSdkModule.sdk.innocare.InnoCareNative;
import com.obtarel.nativeSdkModule.sdk.innocare.InxFpdDevJava;
import com.obtarel.nativeSdkModule.sdk.pixgen.PixGenNative;
import java.util.List;

/**
 * The library's one example: one exposure on a CareRay, InnoCare or PixGen detector, run as the
 * README says.
 */
public class FpdExample {

    public static void main(String[] args) throws InterruptedException {
        // Any argument count other than one selects the empty string, which no case matches, so
        // the run falls through to the usage message.
        switch (args.length == 1 ? args[0] : "") {
            case "careray" -> careRay();
            case "innocare" -> innoCare();
            case "pixgen" -> pixGen();
            default -> {
                System.out.println("usage: java FpdExample.java careray|innocare|pixgen");
                System.exit(1);
            }
        }
    }

    /** Prints a call that failed and ends the run with exit code 1. */
    private static void check(boolean ok, String call) {
        if (!ok) {
            System.out.println(call + " failed");
            System.exit(1);
        }
    }

    private static void careRay() throws InterruptedException {
        CareRayNative fpd = new CareRayNative();
        check(fpd.connect(), "connect");
        check(fpd.setMode(), "setMode");
        check(fpd.setSyncMode(1), "setSyncMode");
        check(fpd.setCycleTime(), "setCycleTime");
        check(fpd.setCorrection(), "setCorrection");
        System.out.println(fpd.getFpdDetails());
        System.out.println(fpd.getFpdStatus());
        // Arming only starts the exposure; the loop below has no time limit, so the program waits
        // here until the wrapper reports an image.
        check(fpd.triggerAedOneShot(), "triggerAedOneShot");
        while (!fpd.isImageReady()) {
            Thread.sleep(10);
        }
        // The image key names both output files in the working directory: a key K gives K.raw and
        // K_corrected.raw.
        String key = fpd.getImageKey();
        check(fpd.getFpdImageToFile(key + ".raw"), "getFpdImageToFile");
        System.out.println("saved " + key + ".raw");
        check(fpd.getCorrectedImageToFile(key + "_corrected.raw"), "getCorrectedImageToFile");
        System.out.println("saved " + key + "_corrected.raw");
        // Leaves operation mode before dropping the link, the same order innoCare() uses.
        check(fpd.exitOperationMode(), "exitOperationMode");
        check(fpd.disConnect(), "disConnect");
    }

    private static void innoCare() throws InterruptedException {
        InnoCareNative fpd = new InnoCareNative();
        // init must come first; InnoCareNativeTest shows findAndGetDevices returns an empty list
        // until init has run.
        check(fpd.init(), "init");
        List<InxFpdDevJava> devices = fpd.findAndGetDevices();
        // An empty list is reported as a findAndGetDevices failure, which also keeps get(0) below
        // from throwing.
        check(!devices.isEmpty(), "findAndGetDevices");
        // Connects to the first device found; the second argument is 3000000 here, while the tests
        // pass 500000.
        check(fpd.connect(devices.get(0).getHostname(), 3000000), "connect");
        System.out.println(fpd.getFpdDetails());
        System.out.println(fpd.getImageDetails());
        System.out.println(fpd.getFpdStatus());
        // Unlike careRay(), this path enters operation mode explicitly; the tests show
        // triggerAedOneShot returns false before enterOperationMode.
        check(fpd.enterOperationMode(), "enterOperationMode");
        check(fpd.triggerAedOneShot(), "triggerAedOneShot");
        while (!fpd.isImageReady()) {
            Thread.sleep(10);
        }
        String key = fpd.getImageKey();
        check(fpd.getFpdImageToFile(key + ".raw"), "getFpdImageToFile");
        System.out.println("saved " + key + ".raw");
        check(fpd.getCorrectedImageToFile(key + "_corrected.raw"), "getCorrectedImageToFile");
        System.out.println("saved " + key + "_corrected.raw");
        check(fpd.exitOperationMode(), "exitOperationMode");
        check(fpd.disConnect(), "disConnect");
        // cleanAll runs last; the tests show that after it connect fails until init runs again.
        check(fpd.cleanAll(), "cleanAll");
    }

    /** The PixGen library names each file itself, and prints it as it saves it. */
    private static void pixGen() throws InterruptedException {
        PixGenNative fpd = new PixGenNative();
        // Discovery and connection are a single call here, and an empty result ends the run.
        List<String> found = fpd.DiscoverAndConnectFpdPixgen();
        check(!found.isEmpty(), "DiscoverAndConnectFpdPixgen");
        System.out.println("found " + found);
        System.out.println(fpd.DetectorSystemInFoPixgen());
        check(fpd.TriggerOneShotPixgen(), "TriggerOneShotPixgen");
        while (!fpd.isImageAvailablePixgen()) {
            Thread.sleep(10);
        }
        // GetImageFPixgen takes no file name; the tests find its output as files whose names start
        // with frame_.
        check(fpd.GetImageFPixgen(), "GetImageFPixgen");
        check(fpd.DisconnetPixgen(), "DisconnetPixgen");
    }
}
