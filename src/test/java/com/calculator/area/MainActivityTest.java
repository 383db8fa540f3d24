/*
 * Tests MainActivity's home list, options menu and launch counter. The activity reads usage_count
 * from the "saved_data" preferences when it resumes, and each calculator row started writes that
 * read value plus one. At a resume that reads 4, the activity shows its interstitial once, then
 * resets the field and the stored count to 0. The controller is kept so the tests can pause and
 * resume the activity and make it read the count again.
 */
package com.calculator.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final SharedPreferences prefs = activity.getSharedPreferences("saved_data", Context.MODE_PRIVATE);

    @Test
    public void calculatorRowsStartTheirScreenAndCountLaunches() {
        ListView list = activity.findViewById(R.id.home_list);
        // Seven rows: six calculator screens followed by the more-apps row.
        assertEquals(7, list.getAdapter().getCount());
        Class<?>[] screens = {AreaRegular.class, AreaXY.class, AreaTriangle.class, AreaIrregular.class, AreaLL.class, AreaConversion.class};
        for (int i = 0; i < screens.length; i++) {
            // ListView.performItemClick takes the view, the position and the id, and the listener
            // needs only the position, so no view is passed.
            list.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The count stays at 1 after every click, because each click stores the value read at
            // resume plus one rather than adding to the stored value.
            assertEquals(1, prefs.getInt("usage_count", 0));
        }
        // the count builds on what onResume read
        controller.pause().resume();
        list.performItemClick(null, 0, 0);
        assertEquals(2, prefs.getInt("usage_count", 0));
    }

    @Test
    public void moreAppsRowOpensStoreAndLeavesCount() {
        ListView list = activity.findViewById(R.id.home_list);
        // Row 6 opens the store listing through a market: URI and is not counted as a launch.
        list.performItemClick(null, 6, 6);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.calculator.area", started.getDataString());
        assertEquals(0, prefs.getInt("usage_count", 0));
    }

    @Test
    public void menuOpensDeveloperPageShareChooserAndPrivacyPage() {
        // The options menu is only built after the main looper runs, so it idles before clicking
        // items.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.action_settings);
        Intent more = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().contains("/store/apps/dev"));

        shadow.clickMenuItem(R.id.share_menu);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the share string followed by the app's store link.
        assertEquals(activity.getString(R.string.share) + ": http://play.google.com/store/apps/details?id=com.calculator.area",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadow.clickMenuItem(R.id.privacy_policy);
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().contains("privacy"));
    }

    @Test
    public void interstitialShowsOnceAtFourLaunchesAndResetsCount() {
        // 3 is below the threshold, so resuming keeps it unchanged.
        prefs.edit().putInt("usage_count", 3).commit();
        controller.pause().resume();
        assertEquals(3, activity.usageCount);

        // A stored 4 reaches the threshold: the ad is shown and both the field and the stored
        // count go back to 0.
        prefs.edit().putInt("usage_count", 4).commit();
        controller.pause().resume();
        assertEquals(0, activity.usageCount);
        assertEquals(0, prefs.getInt("usage_count", -1));

        // shown once: the dropped reference leaves later resumes alone
        prefs.edit().putInt("usage_count", 5).commit();
        controller.pause().resume();
        // 5 is left as it is because the interstitial reference was dropped after the first show.
        assertEquals(5, activity.usageCount);
        assertEquals(5, prefs.getInt("usage_count", -1));
    }
}
