/*
 * Defines the contract for launching an activity: subclasses turn an input into an Intent and
 * parse the returned code and Intent. They may also supply an immediate result.
 */
package activity.result.contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {

	public static final class SynchronousResult {

		private final Object value;

		public SynchronousResult(Object value) {
			this.value = value;
		}

		public final Object getValue() {
			return value;
		}
	}

	public abstract Intent createIntent(Context context, Object obj);

	public abstract Object parseResult(int resultCode, Intent intent);

	/**
	 * Returns null after the context check, so no immediate result is given unless a subclass
	 * overrides this.
	 */
	public SynchronousResult getSynchronousResult(Context context, Object obj) {
		Intrinsics.checkNotNullParameter(context, "context");
		return null;
	}
}
