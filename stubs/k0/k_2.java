package k0;

/** Stand-in (stubs/) for the ad SDK's full-screen content callback. */
public interface k_2 {
    void b();

    void c(b_2 adError);

    /** The ad was shown. */
    void e();
}
