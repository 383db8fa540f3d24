package v1;

/** Stand-in (stubs/) for the language runtime's range helpers. */
public final class d_2 {
    /** n, but at least min. */
    public static int a(int n, int min) {
        return Math.max(n, min);
    }
}
