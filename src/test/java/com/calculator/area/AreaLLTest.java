/*
 * Exercises AreaLL, which takes latitude and longitude corners in rows of two inputs and reports
 * the enclosed area in acres and hectares, together with a plot. assertSquareArea enters the same
 * 0.01° square with its corners written as plain degrees, as degree-minute-second or as
 * degree-minute, then checks the numbers on an Earth radius of 6371000 m. Other tests check the
 * row-count error and the toasts for unreadable input.
 */
package com.calculator.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AreaLLTest {

    private final AreaLL activity = Robolectric.buildActivity(AreaLL.class).setup().get();
    private final TextView result = activity.findViewById(R.id.result);

    /** A square of 0.01° a side at the equator, written in the three accepted forms. */
    private void assertSquareArea(String north, String east) {
        // "0 0 36 E" is 36 seconds, or 0.01°, and "0 0.6 N" is 0.6 minutes, also 0.01°, so all
        // four corners lie on the same square as the plain decimal ones.
        Ui.addRows(activity, R.id.buttonAreaLLAdd, 2, new String[] {"0 " + north, "0 " + east},
                new String[] {"0 " + north, "0 0 36 " + east}, new String[] {"0 0.6 " + north, "0.01 " + east},
                new String[] {"0.01 " + north, "0 " + east});
        Ui.calculate(activity);
        // (6371000 m * 0.01 * pi / 180)^2 = 1236431 m2
        String[] words = result.getText().toString().split(" ");
        assertEquals("Area: # acres = # hectares", result.getText().toString().replaceAll("[0-9.]+", "#"));
        // 1236431 m² ÷ 4046.86 m² per acre ≈ 305.53 acres, and ÷ 10000 gives 123.643 hectares.
        // words[1] and words[4] are the two numbers in "Area: # acres = # hectares".
        assertEquals(305.53, Double.parseDouble(words[1]), 0.01);
        assertEquals(123.643, Double.parseDouble(words[4]), 0.001);
    }

    @Test
    public void cornersGiveAcresAndHectaresAndAPlot() {
        assertNotNull(((AdView) activity.findViewById(R.id.adViewAreaLL)).request);
        assertSquareArea("N", "E");
        assertEquals(Color.parseColor("#aed581"), (int) Ui.pathColours(activity.findViewById(R.id.inductplot)).get(0));
    }

    @Test
    public void southAndWestMirrorTheArea() {
        // Lower-case s and w are accepted, and the mirrored square in the south-west has the same
        // area.
        assertSquareArea("s", "w");
    }

    @Test
    public void fewerThanThreeCornersShowTheError() {
        // Two corners are too few for an area, so the error2 string is shown.
        Ui.addRows(activity, R.id.buttonAreaLLAdd, 2, new String[] {"0 N", "0 E"}, new String[] {"1 N", "1 E"});
        Ui.calculate(activity);
        assertEquals(activity.getString(R.string.error2), result.getText().toString());
    }

    @Test
    public void badHemisphereOrEmptyFieldToasts() {
        // "1 X" has an unknown hemisphere letter and "" is an empty field, and both must raise the
        // same toast.
        for (String bad : new String[] {"1 X", ""}) {
            // A fresh screen for each case keeps the rows from one iteration out of the next.
            AreaLL screen = Robolectric.buildActivity(AreaLL.class).setup().get();
            Ui.addRows(screen, R.id.buttonAreaLLAdd, 2, new String[] {"0 N", "0 E"}, new String[] {"1 N", bad}, new String[] {"1 N", "1 E"});
            Ui.calculate(screen);
            assertEquals(bad, "Check the inputs! See help for more information", ShadowToast.getTextOfLatestToast());
            // Resetting the toasts makes the next iteration check its own toast rather than the
            // one left from the last case.
            ShadowToast.reset();
        }
    }

    @Test
    public void helpMenuOpensTheHelpScreen() {
        Ui.helpMenuShows(activity, R.id.action_help, HelpAreaLL.class, R.string.help_ll);
    }
}
