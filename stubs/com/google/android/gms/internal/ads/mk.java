package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: an ad event listener. */
public interface mk {
    void Z(hq hq);

    void b();

    void d();
}
