package x0;

import k0.l_2;

/** Stand-in (stubs/) for the ad SDK's interstitial load callback. */
public interface b_2 {
    void a(l_2 loadAdError);

    /** Receives the loaded ad. */
    void b(Object ad);
}
