package com.google.android.gms.ads.initialization;

/** Stand-in (stubs/) for the ad SDK's initialization listener. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
