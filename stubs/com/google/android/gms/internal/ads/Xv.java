package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: provides an Rr. */
public class Xv implements DB0 {
    private final Rr value;

    public Xv(Rr value) {
        this.value = value;
    }

    public Rr b() {
        return value;
    }
}
