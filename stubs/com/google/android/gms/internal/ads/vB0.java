package com.google.android.gms.internal.ads;

/** Stand-in (stubs/) for an ad SDK internal: a null check. */
final class vB0 {
    static void b(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
