package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: keeps the four values O00 builds it with. */
public final class M00 {
    public final Sl0 a;
    public final f90 b;
    public final w0.a_2 c;
    public final Rr d;

    M00(Sl0 a, f90 b, w0.a_2 c, Rr d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
