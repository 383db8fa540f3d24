/*
 * Each call to b passes Xr.a to vB0.b, then builds a new M00 from it and values taken from fields
 * b, c and d cast to PD, Uv and Xv.
 */
package com.google.android.gms.internal.ads;

public final class O00 implements mB0 {
    private final DB0 a;
    private final DB0 b;
    private final DB0 c;
    private final DB0 d;

    public O00(DB0 first, DB0 second, DB0 third, DB0 fourth) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
    }

    @Override
    public final Object b() {
        Sl0 sl0 = Xr.a;
        vB0.b(sl0);
        // A field of any other type makes these casts throw ClassCastException.
        f90 f90Value = ((PD) this.b).a();
        w0.a_2 w0Value = ((Uv) this.c).a();
        Rr rr = ((Xv) this.d).b();
        return new M00(sl0, f90Value, w0Value, rr);
    }
}
