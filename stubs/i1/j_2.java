package i1;

/** Stand-in (stubs/) for the language runtime's pair. */
public final class j_2<A, B> {
    private final A first;
    private final B second;

    public j_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A c() {
        return first;
    }

    public B d() {
        return second;
    }
}
