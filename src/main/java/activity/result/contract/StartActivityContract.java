/*
 * Launches a caller-built Intent as is and returns the result code and returned Intent together as
 * an ActivityResult. It keeps the base getSynchronousResult, which returns null.
 */
package activity.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartActivityContract extends ActivityResultContract {

	public static final Companion companion = new Companion(null);

	@Override
	public Intent createIntent(Context context, Object obj) {
		return passThroughIntent(context, (Intent) obj);
	}

	/**
	 * Returns the same Intent object unchanged after the null checks.
	 */
	public Intent passThroughIntent(Context context, Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "input");
		return intent;
	}

	@Override
	public ActivityResult parseResult(int resultCode, Intent intent) {
		return new ActivityResult(resultCode, intent);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
