package activity.result.contract;

import android.content.Context;
import android.content.Intent;

import i1.j_2;
import i1.n_2;

import j1.A_2;
import j1.e_2;
import j1.k_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import s1.g_2;

import v1.d_2;

public final class RequestMultiplePermissions extends ActivityResultContract {

	public static final Companion a = new Companion(null);

	@Override
	public Intent createIntent(Context context, Object obj) {
		return d(context, (String[]) obj);
	}

	@Override
	public SynchronousResult getSynchronousResult(Context context, Object obj) {
		return e(context, (String[]) obj);
	}

	public Intent d(Context context, String[] input) {
		g_2.e(context, "context");
		g_2.e(input, "input");
		return a.a(input);
	}

	/**
	 * A result is returned without launching only when every permission passes the check. A single
	 * failure returns null so that the request intent is used instead. Empty input returns a
	 * result at once.
	 */
	public SynchronousResult e(Context context, String[] input) {
		boolean allGranted = true;
		g_2.e(context, "context");
		g_2.e(input, "input");
		int length = input.length;
		if (length == 0) {
			return new SynchronousResult(A_2.d());
		}
		int count = input.length;
		int index = 0;
		while (true) {
			if (index >= count) {
				break;
			}
			// Any nonzero check result stops the scan.
			if (androidx.core.content.a_2.a(context, input[index]) != 0) {
				allGranted = false;
				break;
			}
			index++;
		}
		if (!allGranted) {
			return null;
		}
		LinkedHashMap linkedHashMap = new LinkedHashMap(d_2.a(A_2.a(length), 16));
		// Every permission maps to TRUE. Duplicate names collapse to one key, and the
		// LinkedHashMap keeps input order.
		for (String str : input) {
			j_2 pair = n_2.a(str, Boolean.TRUE);
			linkedHashMap.put(pair.c(), pair.d());
		}
		return new SynchronousResult(linkedHashMap);
	}

	@Override
	public Map parseResult(int resultCode, Intent intent) {
		// Any result code other than -1 (Activity.RESULT_OK) produces the same result as a missing
		// intent.
		if (resultCode != -1) {
			return A_2.d();
		}
		if (intent == null) {
			return A_2.d();
		}
		String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
		int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
		if (intArrayExtra != null) {
			if (stringArrayExtra == null) {
				return A_2.d();
			}
			ArrayList arrayList = new ArrayList(intArrayExtra.length);
			// A grant result of 0 becomes true and anything else becomes false. Flags keep the
			// order of the results array so they line up with the names.
			for (int grantResult : intArrayExtra) {
				arrayList.add(Boolean.valueOf(grantResult == 0));
			}
			// Permission names and flags are paired by position.
			return A_2.g(k_2.h(e_2.f(stringArrayExtra),
					arrayList));
		}
		return A_2.d();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(s1.e_2 marker) {
			this();
		}

		public final Intent a(String[] input) {
			g_2.e(input, "input");
			// parseResult reads the array back from this same PERMISSIONS extra.
			Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
			g_2.d(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
			return putExtra;
		}
	}
}
