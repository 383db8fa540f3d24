package q0;

/** Stand-in (stubs/) for the ad SDK's initialization status. */
public class b_2 {
}
