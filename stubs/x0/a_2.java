package x0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import k0.k_2;

/** Stand-in (stubs/) for the ad SDK's interstitial ad: loads at once, shows nothing. */
public class a_2 {
    private k_2 callback;

    public static void b(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    public void c(k_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.e();
        }
    }
}
