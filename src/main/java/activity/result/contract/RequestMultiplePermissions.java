/*
 * Asks for several runtime permissions by name. createIntent wraps the names in a request intent
 * through the companion. getSynchronousResult answers at once when the list is empty or every name
 * is already granted, and parseResult turns the returned names and grant codes into a map from
 * name to granted flag.
 */
package activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RequestMultiplePermissions extends ActivityResultContract {

	public static final Companion companion = new Companion(null);

	/**
	 * Bridges the untyped base signature; an input that is not a String[] throws
	 * ClassCastException.
	 */
	@Override
	public Intent createIntent(Context context, Object obj) {
		return createIntent(context, (String[]) obj);
	}

	@Override
	public SynchronousResult getSynchronousResult(Context context, Object obj) {
		return getSynchronousResult(context, (String[]) obj);
	}

	public Intent createIntent(Context context, String[] input) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(input, "input");
		return companion.createIntent(input);
	}

	public SynchronousResult getSynchronousResult(Context context, String[] input) {
		boolean allGranted = true;
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(input, "input");
		int length = input.length;
		// With no names, an empty map is returned right away.
		if (length == 0) {
			return new SynchronousResult(MapsKt.emptyMap());
		}
		int index = 0;
		// Stops at the first name not yet granted, since a single one is enough to rule out an
		// immediate answer.
		while (true) {
			if (index >= length) {
				break;
			}
			if (ContextCompat.checkSelfPermission(context, input[index]) != PackageManager.PERMISSION_GRANTED) {
				allGranted = false;
				break;
			}
			index++;
		}
		// Null is returned when any name is still ungranted, so there is no immediate result.
		if (!allGranted) {
			return null;
		}
		// Capacity is mapCapacity of the count, raised to at least 16, so three names still get
		// 16.
		LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(length), 16));
		// Every name maps to true in input order; a name listed twice ends up as one key.
		for (String str : input) {
			Pair pair = TuplesKt.to(str, Boolean.TRUE);
			linkedHashMap.put(pair.getFirst(), pair.getSecond());
		}
		return new SynchronousResult(linkedHashMap);
	}

	@Override
	public Map parseResult(int resultCode, Intent intent) {
		// Any result code other than Activity.RESULT_OK produces the same result as a missing intent.
		if (resultCode != Activity.RESULT_OK) {
			return MapsKt.emptyMap();
		}
		if (intent == null) {
			return MapsKt.emptyMap();
		}
		String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
		int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
		// Missing grant codes or missing names both give an empty map.
		if (intArrayExtra != null) {
			if (stringArrayExtra == null) {
				return MapsKt.emptyMap();
			}
			ArrayList arrayList = new ArrayList(intArrayExtra.length);
			// PERMISSION_GRANTED becomes true and anything else becomes false. Flags keep the
			// order of the results array so they line up with the names.
			for (int grantResult : intArrayExtra) {
				arrayList.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
			}
			// zip stops at the shorter list once null names are dropped. For example, names [A, B]
			// with codes [GRANTED, DENIED] give {A=true, B=false}, and a repeated name keeps its
			// last flag.
			return MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(stringArrayExtra),
					arrayList));
		}
		return MapsKt.emptyMap();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Only the names array is attached, under the permissions extra of a request-permissions
		 * action.
		 */
		public final Intent createIntent(String[] input) {
			Intrinsics.checkNotNullParameter(input, "input");
			Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
			Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
			return putExtra;
		}
	}
}
