package v0;

import java.util.logging.Logger;

/** Stand-in (stubs/) for the ad SDK's logger. */
public final class w0_2 {
    public static void k(String message) {
        Logger.getLogger("Ads").fine(message);
    }
}
