package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: provides an f90. */
public class PD implements DB0 {
    private final f90 value;

    public PD(f90 value) {
        this.value = value;
    }

    public f90 a() {
        return value;
    }
}
