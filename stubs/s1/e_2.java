package s1;

/** Stand-in (stubs/) for the language runtime's constructor marker. */
public final class e_2 {
    private e_2() {
    }
}
