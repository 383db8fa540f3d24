package com.calculator.area;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** What a user does on the screens: click buttons and menus, type, and look. */
final class Ui {

    /** Clicks the layout's calculate button (android:onClick="calculateArea"). */
    static void calculate(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.calculate), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the add button once per row and types the row's values into the inputs it creates. */
    static void addRows(Activity activity, int addButton, int idsPerRow, String[]... rows) {
        for (int r = 0; r < rows.length; r++) {
            activity.findViewById(addButton).performClick();
            for (int c = 0; c < rows[r].length; c++) {
                ((EditText) activity.findViewById((r + 1) * idsPerRow + c)).setText(rows[r][c]);
            }
        }
    }

    /** Picks the menu item, follows the activity it starts and checks that it shows the help text. */
    static void helpMenuShows(Activity activity, int item, Class<? extends Activity> screen, int helpText) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clickMenuItem(item);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity help = Robolectric.buildActivity(screen, started).setup().get();
        ArrayList<View> found = new ArrayList<>();
        help.getWindow().getDecorView().findViewsWithText(found, help.getString(helpText), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    /** The colours of the paths a plot draws: its fill and, while on, the north arrow. */
    static List<Integer> pathColours(DrawPlot plot) {
        List<Integer> colours = new ArrayList<>();
        plot.onDraw(new Canvas() {
            @Override
            public void drawPath(Path path, Paint paint) {
                colours.add(paint.getColor());
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
            }
        });
        return colours;
    }
}
