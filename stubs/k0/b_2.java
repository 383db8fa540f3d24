package k0;

/** Stand-in (stubs/) for the ad SDK's ad error. */
public class b_2 {
}
