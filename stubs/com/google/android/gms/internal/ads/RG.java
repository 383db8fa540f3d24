package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.function.Consumer;

/** Stand-in (stubs/) for an ad SDK internal: a set of listeners that each call is passed to. */
public class RG {
    private final Set listeners;

    public RG(Set listeners) {
        this.listeners = listeners;
    }

    protected final void s0(Consumer<Object> call) {
        for (Object listener : listeners) {
            call.accept(listener);
        }
    }
}
