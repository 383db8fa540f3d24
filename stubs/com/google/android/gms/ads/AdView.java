package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import k0.g_2;

/** Stand-in (stubs/) for the ad SDK's banner view: an empty view that keeps the last request. */
public class AdView extends View {
    public g_2 a;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(g_2 request) {
        a = request;
    }
}
