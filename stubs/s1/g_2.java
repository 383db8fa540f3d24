package s1;

/** Stand-in (stubs/) for the language runtime's null checks. */
public final class g_2 {
    /** Throws when a parameter declared non-null is null. */
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Throws when an expression declared non-null is null. */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
