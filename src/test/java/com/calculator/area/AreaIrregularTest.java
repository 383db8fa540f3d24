/*
 * Exercises AreaIrregular, which takes segments written as length:bearing, traces them from the
 * origin into a closed polygon and prints the area and vertex lists. An empty field makes it
 * calculate its built-in example. Ui.calculate presses the calculate button and idles the looper,
 * and the result text is trimmed before it is compared.
 */
package com.calculator.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AreaIrregularTest {

    private final AreaIrregular activity = Robolectric.buildActivity(AreaIrregular.class).setup().get();
    private final TextView result = activity.findViewById(R.id.result_irregular_area);

    private String calculate(String segments) {
        ((EditText) activity.findViewById(R.id.et_irregular_values)).setText(segments);
        Ui.calculate(activity);
        return result.getText().toString().trim();
    }

    @Test
    public void emptyFieldCalculatesTheExampleAndPlotsIt() {
        assertNotNull(((AdView) activity.findViewById(R.id.ad_view)).request);
        // The example gives a 10 by 20 rectangle: 10 × 20 = 200, with y going negative. The plot's
        // first path is filled in the green fill colour.
        assertEquals("Area: 200.0 square units\n\nx: [0.0, 10.0, 10.0, 0.0]\ny: [0.0, 0.0, -20.0, -20.0]", calculate(""));
        assertEquals(Color.parseColor("#aed581"), (int) Ui.pathColours(activity.findViewById(R.id.AreaIrregularDP)).get(0));
    }

    @Test
    public void segmentsAreTracedByBearing() {
        // Bearing 0 adds to y, 90 adds to x and 180 subtracts from y, so the path runs (0,0) →
        // (0,30) → (40,30) → (40,0). The closing side is implied, which gives 40 × 30 = 1200.
        assertEquals("Area: 1200.0 square units\n\nx: [0.0, 0.0, 40.0, 40.0]\ny: [0.0, 30.0, 30.0, 0.0]", calculate("30:0, 40:90, 30:180"));
    }

    @Test
    public void oneSegmentShowsTheError() {
        // A single segment cannot enclose an area, so the error string replaces the result.
        assertEquals(activity.getString(R.string.error_irregular), calculate("10:90"));
    }

    @Test
    public void unreadableSegmentToasts() {
        // "x" is not a number, so a toast appears instead of a result.
        calculate("10:x,5:90");
        assertEquals("Check the inputs! See help for more information", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpMenuOpensTheHelpScreen() {
        Ui.helpMenuShows(activity, R.id.action_help_irregular, HelpAreaIrregular.class, R.string.help_irregular);
    }
}
