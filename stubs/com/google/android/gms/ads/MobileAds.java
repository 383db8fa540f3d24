package com.google.android.gms.ads;

import android.content.Context;

import q0.b_2;
import q0.c_2;

/** Stand-in (stubs/) for the ad SDK's start-up call: no network; reports a status at once. */
public final class MobileAds {
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
