package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: holds the shared Sl0. */
public final class Xr {
    public static final Sl0 a = new Sl0();
}
