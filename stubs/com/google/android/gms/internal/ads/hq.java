package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal value passed to mk.Z. */
public class hq {
}
