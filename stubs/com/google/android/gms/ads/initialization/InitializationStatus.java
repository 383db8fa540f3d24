package com.google.android.gms.ads.initialization;

/** Stand-in (stubs/) for the ad SDK's initialization status. */
public interface InitializationStatus {
}
