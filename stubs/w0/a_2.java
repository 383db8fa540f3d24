package w0;

/** Stand-in (stubs/) for an ad SDK internal value. */
public class a_2 {
}
