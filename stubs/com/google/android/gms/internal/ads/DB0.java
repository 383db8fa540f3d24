package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: a provider, read through its implementations. */
public interface DB0 {
}
