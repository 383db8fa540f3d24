/*
 * Tests AreaXY, which takes x,y points in rows of two inputs. Calculating gives the shoelace area,
 * lists the points and hands the points to the DrawPlot. Too few points show ERROR_2, and an empty
 * field toasts and blanks the result. The plot's drawn paths are read back through Ui.pathColours.
 */
package com.calculator.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AreaXYTest {

    private final AreaXY activity = Robolectric.buildActivity(AreaXY.class).setup().get();
    private final TextView result = activity.findViewById(R.id.textView);
    private final DrawPlot plot = activity.findViewById(R.id.v_drawPlot);

    @Test
    public void squareGivesShoelaceAreaPointsAndScaledPlot() {
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        // Before any calculation the plot draws no polygon, so its first path is the grey north
        // arrow.
        assertEquals(Color.GRAY, (int) Ui.pathColours(plot).get(0));
        // Rows of two ids: row r's x and y go to ids (r + 1) × 2 and (r + 1) × 2 + 1.
        Ui.addRows(activity, R.id.button, 2, new String[] {"0", "0"}, new String[] {"2", "0"}, new String[] {"2", "2"}, new String[] {"0", "2"});
        Ui.calculate(activity);
        // Shoelace for (0,0), (2,0), (2,2), (0,2): |0·0 − 2·0 + 2·2 − 2·0 + 2·2 − 0·2 + 0·0 − 0·2|
        // / 2 = 8 / 2 = 4.
        assertEquals("Area: 4.0 square units\n\nx: [0.0, 2.0, 2.0, 0.0]\ny: [0.0, 0.0, 2.0, 2.0]", result.getText().toString().trim());
        // the polygon is filled and the north arrow is off
        assertEquals(Collections.singletonList(Color.parseColor("#aed581")), Ui.pathColours(plot));
    }

    @Test
    public void fewerThanThreePointsShowsTheError() {
        // Two points are too few for an area, so ERROR_2 is shown.
        Ui.addRows(activity, R.id.button, 2, new String[] {"0", "0"}, new String[] {"2", "0"});
        Ui.calculate(activity);
        assertEquals(activity.getString(R.string.ERROR_2), result.getText().toString());
    }

    @Test
    public void emptyFieldToastsAndClearsTheResult() {
        result.setText("old");
        // The second row's y is empty, which is enough to fail the whole calculation.
        Ui.addRows(activity, R.id.button, 2, new String[] {"0", "0"}, new String[] {"2", ""}, new String[] {"2", "2"});
        Ui.calculate(activity);
        assertEquals("Check the inputs! See help for more information", ShadowToast.getTextOfLatestToast());
        assertEquals("", result.getText().toString());
    }

    @Test
    public void helpMenuOpensTheHelpScreen() {
        Ui.helpMenuShows(activity, R.id.action_help, HelpAreaXY.class, R.string.help_xy);
    }
}
