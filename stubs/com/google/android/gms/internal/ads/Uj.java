package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal type. */
public interface Uj {
}
