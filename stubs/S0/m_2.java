package S0;

/** Stand-in (stubs/) for a predicate the ad SDK uses. */
public interface m_2 {
    boolean a(Object obj);
}
