package k0;

/** Stand-in (stubs/) for the ad SDK's ad load error. */
public class l_2 extends b_2 {
}
