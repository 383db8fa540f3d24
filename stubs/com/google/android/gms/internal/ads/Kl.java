package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: holds the engine reference that Il releases. */
public class Kl {
    private final Reference a;

    public Kl(Reference engine) {
        this.a = engine;
    }

    static Reference g(Kl kl) {
        return kl.a;
    }

    /** A hold on the engine; j() gives it back. */
    public static class Reference {
        public boolean released;

        public void j() {
            released = true;
        }
    }
}
