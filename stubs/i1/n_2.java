package i1;

/** Stand-in (stubs/) for the language runtime's pair maker. */
public final class n_2 {
    public static <A, B> j_2<A, B> a(A first, B second) {
        return new j_2<>(first, second);
    }
}
