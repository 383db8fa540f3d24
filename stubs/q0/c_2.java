package q0;

/** Stand-in (stubs/) for the ad SDK's initialization listener. */
public interface c_2 {
    void a(b_2 status);
}
