/*
 * a returns true only when its argument is an sl whose sl.b value equals the stored target;
 * anything else gives false.
 */
package com.google.android.gms.internal.ads;

public final class ll implements S0.m_2 {
	public final Uj a;

	public ll(Uj target) {
		this.a = target;
	}

	@Override
	public final boolean a(Object obj) {
		Uj candidate = (Uj) obj;
		if (candidate instanceof sl) {
			sl wrapper = (sl) candidate;
			return sl.b(wrapper).equals(this.a);
		}
		return false;
	}
}
