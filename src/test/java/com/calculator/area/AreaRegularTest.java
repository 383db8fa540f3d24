/*
 * Checks AreaRegular, where the spinner position picks a shape, only that shape's input group is
 * visible, and the calculate button writes "Area: … square units". calculate selects a position,
 * fills alternating view-id and text pairs and presses the button. Selecting a position idles the
 * looper so the selection listener can swap the visible inputs and clear the result.
 */
package com.calculator.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AreaRegularTest {

    private final AreaRegular activity = Robolectric.buildActivity(AreaRegular.class).setup().get();
    private final Spinner spinner = activity.findViewById(R.id.spinner);
    private final TextView result = activity.findViewById(R.id.textView);

    private void select(int position) {
        spinner.setSelection(position);
        // The spinner's selection listener runs from the looper, so it has to idle before the
        // inputs or the result are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String calculate(int position, Object... idsAndValues) {
        select(position);
        // Arguments come in pairs, an Integer view id followed by its String text, so the index
        // steps by two.
        for (int i = 0; i < idsAndValues.length; i += 2) {
            ((EditText) activity.findViewById((Integer) idsAndValues[i])).setText((String) idsAndValues[i + 1]);
        }
        Ui.calculate(activity);
        return result.getText().toString();
    }

    @Test
    public void selectingAShapeShowsOnlyItsInputsAndClearsTheResult() {
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        calculate(2, R.id.editTextSquare, "3");
        // Choosing another shape after a calculation clears the old result.
        select(7);
        assertEquals("", result.getText().toString());
        for (String name : activity.shapeNames) {
            // Each shape name has a container view whose id is "v_" plus the name. It is looked up
            // by name so the loop covers every entry of shapeNames.
            int id = activity.getResources().getIdentifier("v_" + name, "id", activity.getPackageName());
            assertEquals(name, name.equals("circle") ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void eachShapeUsesItsOwnFormula() {
        // Worked values: 3·4/2 = 6, sides 3, 4, 5 give 6, 3² = 9, 3·4 = 12 and 5·2 = 10.
        assertEquals("Area: 6.0 square units", calculate(0, R.id.editTextBase, "3", R.id.editTextHeight, "4"));
        assertEquals("Area: 6.0 square units", calculate(1, R.id.editTextSideA, "3", R.id.editTextSideB, "4", R.id.editTextSideC, "5"));
        assertEquals("Area: 9.0 square units", calculate(2, R.id.editTextSquare, "3"));
        assertEquals("Area: 12.0 square units", calculate(3, R.id.editTextWidth, "3", R.id.editTextHeight2, "4"));
        assertEquals("Area: 10.0 square units", calculate(4, R.id.editTextBase2, "5", R.id.editTextHeight3, "2"));
        // Worked values: (3+5)/2·2 = 8, 3·5/2 = 7.5, π·1² ≈ 3.14, 90° of radius 2 gives π·4/4 ≈
        // 3.14, and 180° of radius 1 gives π/2 ≈ 1.57. All results are rounded to two decimals.
        assertEquals("Area: 8.0 square units", calculate(5, R.id.editTextSideA2, "3", R.id.editTextSideB2, "5", R.id.editTextHeight4, "2"));
        assertEquals("Area: 7.5 square units", calculate(6, R.id.editTextDiagonalS, "3", R.id.editTextDiagonalL, "5"));
        assertEquals("Area: 3.14 square units", calculate(7, R.id.editTextR1, "1"));
        assertEquals("Area: 3.14 square units", calculate(8, R.id.editTextAngle, "90", R.id.editTextR, "2"));
        assertEquals("Area: 1.57 square units", calculate(9, R.id.editTextSegment1, "180", R.id.editTextSegment2, "1"));
    }

    @Test
    public void anEmptyRequiredFieldGivesZero() {
        // An empty required field reads as 0, so 3 × 0 gives an area of 0.0 instead of an error.
        assertEquals("Area: 0.0 square units", calculate(3, R.id.editTextWidth, "3", R.id.editTextHeight2, ""));
    }
}
