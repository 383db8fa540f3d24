package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: a Uj that wraps another Uj. */
public class sl implements Uj {
    private final Uj a;

    public sl(Uj target) {
        this.a = target;
    }

    static Uj b(sl wrapper) {
        return wrapper.a;
    }
}
