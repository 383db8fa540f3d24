package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: provides a w0.a_2. */
public class Uv implements DB0 {
    private final w0.a_2 value;

    public Uv(w0.a_2 value) {
        this.value = value;
    }

    public w0.a_2 a() {
        return value;
    }
}
