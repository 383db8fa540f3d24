/*
 * Drives AreaConversion the way a user would. The helper picks the source unit in the spinner,
 * types a value and idles the main looper so the queued update fills every result view. The second
 * test goes through the settings screen, where enabling pref_1 and returning makes the converter
 * finish and restart with one extra unit in the spinner and one extra result row shown.
 */
package com.calculator.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AreaConversionTest {

    /**
     * Not final, because the settings test replaces it with the restarted activity before
     * converting again.
     */
    private AreaConversion activity = Robolectric.buildActivity(AreaConversion.class).setup().get();

    private String convert(String value, int unit) {
        ((Spinner) activity.findViewById(R.id.select_areaunit_conversion)).setSelection(unit);
        ((EditText) activity.findViewById(R.id.et_area_conversion)).setText(value);
        // The conversion runs from queued main-thread work, so the result views are read only
        // after the looper has idled.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.res4)).getText().toString();
    }

    @Test
    public void aValueFillsEveryUnitFromTheSelectedOne() {
        assertNotNull(((AdView) activity.findViewById(R.id.ad_view)).request);
        // 10000 typed in unit 4 echoes as 10000.0 in res4, and the same amount reads as 1.0 in
        // res6, 2.4711 in res5 and 3558.3175 in the last extra row.
        assertEquals("10000.0", convert("10000", 4));
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.res6)).getText().toString());
        assertEquals("2.4711", ((TextView) activity.findViewById(R.id.res5)).getText().toString());
        assertEquals("3558.3175", ((TextView) activity.findViewById(R.id.res_lu50)).getText().toString());
        assertEquals("4046.8564", convert("1", 5));
        // A lone "." reads as zero rather than failing, giving 0.0.
        assertEquals("0.0", convert(".", 5));
    }

    @Test
    public void settingsEnableExtraUnitsAndRestartTheConverter() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.action_settings);
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ConverterSettings.class.getName(), settings.getComponent().getClassName());

        ConverterSettings screen = Robolectric.buildActivity(ConverterSettings.class, settings).setup().get();
        ListView list = screen.getListView();
        // Fifty entries, one for each preference pref_1 to pref_50.
        assertEquals(50, list.getAdapter().getCount());
        // Clicking the first entry toggles it, which stores pref_1 as true in the default shared
        // preferences.
        shadowOf(list).performItemClick(0);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("pref_1", false));

        // Even a cancelled result from settings makes the converter finish and start itself again,
        // so the new preferences are read on creation.
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        Intent restart = shadow.getNextStartedActivity();
        activity = Robolectric.buildActivity(AreaConversion.class, restart).setup().get();
        Spinner units = activity.findViewById(R.id.select_areaunit_conversion);
        // Ten spinner entries, made of the nine base units plus the single enabled extra unit at
        // index 9.
        assertEquals(10, units.getAdapter().getCount());
        assertEquals(activity.getString(R.string.input_area_lu1), units.getAdapter().getItem(9));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.luc_1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.luc_2).getVisibility());
        // 1 of the extra unit at index 9 shows as 6.689 in res4.
        assertEquals("6.689", convert("1", 9));
    }
}
