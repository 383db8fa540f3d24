package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal value. */
public class f90 {
}
