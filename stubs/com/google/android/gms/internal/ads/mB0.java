package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: a factory. */
public interface mB0 {
    Object b();
}
