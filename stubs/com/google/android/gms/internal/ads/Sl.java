package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: the value Il receives. */
public class Sl {
}
