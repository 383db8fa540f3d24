package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: a callback taking one value. */
interface hs {
    void a(Object obj);
}
