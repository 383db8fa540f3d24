/*
 * Tests AreaTriangle, where each press of the add button makes a row of three side inputs.
 * Calculating sums Heron's area over the rows. Ui.addRows types into ids (row + 1) × 3 + column,
 * so the first row's sides have ids 3, 4 and 5. Empty rows add nothing, while an unreadable side
 * or an impossible triangle gives a toast and blanks the result.
 */
package com.calculator.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AreaTriangleTest {

    private final AreaTriangle activity = Robolectric.buildActivity(AreaTriangle.class).setup().get();
    private final TextView result = activity.findViewById(R.id.textView);

    @Test
    public void sumsTheHeronAreasOfTheRows() {
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        // the third row has an empty side and adds nothing
        Ui.addRows(activity, R.id.button, 3, new String[] {"3", "4", "5"}, new String[] {"5", "12", "13"}, new String[] {"7", "", "7"});
        Ui.calculate(activity);
        assertEquals("Area: 36.0 square units", result.getText().toString());
    }

    @Test
    public void noRowsShowsTheError() {
        // With no rows at all, the ERROR_1 string is shown instead of a zero area.
        Ui.calculate(activity);
        assertEquals(activity.getString(R.string.ERROR_1), result.getText().toString());
    }

    @Test
    public void unreadableSideOrImpossibleTriangleToastsAndClearsTheResult() {
        Ui.addRows(activity, R.id.button, 3, new String[] {".", "2", "10"});
        // an unreadable side a, then 1 + 2 < 10: no such triangle
        for (String sideA : new String[] {".", "1"}) {
            ShadowToast.reset();
            // Setting "old" first shows whether the failed calculation really blanks the result.
            result.setText("old");
            ((EditText) activity.findViewById(3)).setText(sideA);
            Ui.calculate(activity);
            assertEquals(sideA, "Check the inputs! See help for more information", ShadowToast.getTextOfLatestToast());
            assertEquals(sideA, "", result.getText().toString());
        }
    }

    @Test
    public void helpMenuOpensTheHelpScreen() {
        Ui.helpMenuShows(activity, R.id.action_help, HelpAreaTriangle.class, R.string.help_triangle);
    }
}
