/*
 * Plain JUnit tests, run without Robolectric, for classes in the ads internals package. They build
 * the classes from anonymous or plain instances, then check recorded call orders, object
 * identities and a released flag.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class AdsInternalsTest {

    @Test
    public void lIPassesEachCallToEveryListener() {
        List<String> calls = new ArrayList<>();
        hq value = new hq();
        // A LinkedHashSet keeps insertion order, so the expected interleaving of calls is fixed.
        Set<mk> listeners = new LinkedHashSet<>();
        for (String name : new String[] {"first", "second"}) {
            listeners.add(new mk() {
                public void Z(hq hq) {
                    // The very same argument object must reach every listener.
                    assertSame(value, hq);
                    calls.add(name + " Z");
                }

                public void b() {
                    calls.add(name + " b");
                }

                public void d() {
                    calls.add(name + " d");
                }
            });
        }
        lI all = new lI(listeners);
        all.Z(value);
        all.b();
        all.d();
        // The expected order runs call by call, and within each call first listener then second.
        assertEquals(List.of("first Z", "second Z", "first b", "second b", "first d", "second d"), calls);
    }

    @Test
    public void llMatchesOnlyAWrapperOfItsTarget() {
        // An empty anonymous subclass gives an instance that is distinct from every other one.
        Uj target = new Uj() {
        };
        ll match = new ll(target);
        assertTrue(match.a(new sl(target)));
        // A wrapper around a different instance must not match.
        assertFalse(match.a(new sl(new Uj() {
        })));
        // The bare target, not wrapped, must not match either.
        assertFalse(match.a(target));
    }

    @Test
    public void o00BuildsM00FromItsProviders() {
        f90 f = new f90();
        w0.a_2 w = new w0.a_2();
        Rr r = new Rr();
        // The first constructor argument is null. b() returns the built object, which is cast so
        // its fields can be read.
        M00 built = (M00) new O00(null, new PD(f), new Uv(w), new Xv(r)).b();
        // assertSame checks identity, so each field must hold the very object its provider was
        // given, not an equal copy.
        assertSame(Xr.a, built.a);
        assertSame(f, built.b);
        assertSame(w, built.c);
        assertSame(r, built.d);
    }

    @Test
    public void ilReleasesTheEngineReference() {
        Kl.Reference engine = new Kl.Reference();
        // After a() is called with a fresh Sl, the engine reference must report that it has been
        // released.
        new Il(new Kl(engine)).a(new Sl());
        assertTrue(engine.released);
    }
}
