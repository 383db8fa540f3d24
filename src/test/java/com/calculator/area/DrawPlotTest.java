/*
 * Checks DrawPlot's drawing rules through the plot on the AreaIrregular screen. setPoints with
 * three or more points adds a filled polygon before the two grey north-arrow paths. Once
 * setScaledPoints has been called, later plots draw only the polygon.
 */
package com.calculator.area;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawPlotTest {

    /**
     * The plot comes from a fully set-up screen so it has a size and a context when onDraw runs.
     */
    private final DrawPlot plot = Robolectric.buildActivity(AreaIrregular.class).setup().get().findViewById(R.id.AreaIrregularDP);
    private final int fill = Color.parseColor("#aed581");

    @Test
    public void fillsAPolygonOfThreeOrMorePointsBesideTheNorthArrow() {
        // Three points make a polygon, so the fill path comes first and the two grey arrow paths
        // follow.
        plot.setPoints(new float[] {0, 10, 10}, new float[] {0, 0, -10});
        assertEquals(Arrays.asList(fill, Color.GRAY, Color.GRAY), Ui.pathColours(plot));
        // With two points the fill is skipped and only the arrow remains.
        plot.setPoints(new float[] {0, 10}, new float[] {0, 0});
        assertEquals(Arrays.asList(Color.GRAY, Color.GRAY), Ui.pathColours(plot));
    }

    @Test
    public void scaledPointsTurnTheNorthArrowOffForGood() {
        plot.setScaledPoints(new float[] {0, 10, 10}, new float[] {0, 0, -10});
        // The plain setPoints call comes after setScaledPoints to show that the arrow stays off.
        plot.setPoints(new float[] {0, 10, 10}, new float[] {0, 0, -10});
        assertEquals(Collections.singletonList(fill), Ui.pathColours(plot));
    }
}
