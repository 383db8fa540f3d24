package androidx.core.content;

import android.content.Context;

/** Stand-in (stubs/) for the permission check; hands on to androidx.core's ContextCompat. */
public final class a_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
