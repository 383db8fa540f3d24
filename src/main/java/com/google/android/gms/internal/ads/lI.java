/*
 * Forwards Z, b and d to s0 with a lambda that casts each element to mk and calls the same method;
 * only d is synchronized.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class lI extends RG implements mk {
    public lI(Set set) {
        super(set);
    }

    @Override
    public final void Z(hq hq) {
        s0(listener -> ((mk) listener).Z(hq));
    }

    @Override
    public final void b() {
        s0(listener -> ((mk) listener).b());
    }

    @Override
    public final synchronized void d() {
        s0(listener -> ((mk) listener).d());
    }
}
