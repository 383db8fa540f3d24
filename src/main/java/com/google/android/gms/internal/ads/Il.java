/*
 * Casts its argument to Sl, logs a release message, then calls j on what Kl.g returns for the
 * stored a.
 */
package com.google.android.gms.internal.ads;

final class Il implements hs {
    final Kl a;

    Il(Kl kl) {
        this.a = kl;
    }


	@Override
	public final void a(Object obj) {
        Sl sl = (Sl) obj;
        v0.w0_2.k("Releasing engine reference.");
		Kl.g(this.a).j();
	}
}
