package k0;

/** Stand-in (stubs/) for the ad SDK's ad request, made by its builder a_2. */
public class g_2 {
    public static class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
