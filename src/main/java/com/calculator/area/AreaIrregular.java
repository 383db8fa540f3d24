/*
 * Computes the area of a closed traverse typed as comma-separated length:bearing pairs, and plots
 * its outline. calculateArea walks the segments from the origin to build corner coordinates,
 * applies the shoelace formula, and shows the area and the raw coordinates as HTML. It then
 * rescales the same arrays in place to the DrawPlot's width and passes them to setPoints. Fewer
 * than two segments show an error message instead, and a malformed pair shows a toast and changes
 * nothing.
 */
package com.calculator.area;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

public class AreaIrregular extends AppCompatActivity {
    DrawPlot area_dp;

    public void calculateArea(View view) {
        EditText editText = (EditText) findViewById(R.id.et_irregular_values);
        TextView textView = (TextView) findViewById(R.id.result_irregular_area);
        // Used when the field is empty. Walking 10 along +x, 20 along -y and 10 along -x from the
        // origin gives corners (10,0), (10,-20) and (0,-20), and an area of 200.
        String[] segments = {"10:90", "20:180", "10:270"};
        if (editText.getText().length() > 0) {
            segments = editText.getText().toString().split(",");
        }
        // One slot more than there are segments: index 0 is the fixed origin and segment i ends at
        // index i + 1. The last corner is not joined back to the origin here; the shoelace loop
        // closes the shape.
        float[] xs = new float[(segments.length + 1)];
        float[] ys = new float[xs.length];
        xs[0] = 0.0f;
        ys[0] = 0.0f;
        if (segments.length >= 2) {
            float minX = 0.0f;
            double sumX = 0.0;
            double sumY = 0.0;
            int i = 0;
            float maxX = 0.0f;
            float minY = 0.0f;
            float maxY = 0.0f;
            while (i < segments.length) {
                String[] split = segments[i].split(":");
                float length;
                float bearing;
                // Both parts of each pair must parse as numbers. A missing ':' or a bad number
                // aborts the whole calculation in the catch below.
                try {
                    length = Float.parseFloat(split[0].trim());
                    bearing = Float.parseFloat(split[1].trim());
                } catch (NumberFormatException | NullPointerException | ArrayIndexOutOfBoundsException e) {
                    Toast.makeText(getApplicationContext(), "Check the inputs! See help for more information", Toast.LENGTH_LONG).show();
                    return;
                }
                // Each segment is "length:bearing" in degrees; move along it quadrant by quadrant
                if (bearing < 90.0f) {
                    // Bearings turn clockwise from +y: 0 heads along +y, 90 along +x, 180 along -y
                    // and 270 along -x. Here bearing 30 gives angle 60, so length 10 adds
                    // cos(60°)·10 = 5 to x and about 8.66 to y.
                    double distance = length;
                    double angle = 90.0f - bearing;
                    sumX += Math.cos(Math.toRadians(angle)) * distance;
                    sumY += distance * Math.sin(Math.toRadians(angle));
                } else if (bearing < 180.0f) {
                    double angle = bearing - 90.0f;
                    sumX += length * Math.cos(Math.toRadians(angle));
                    sumY += length * -1.0f * Math.sin(Math.toRadians(angle));
                } else if (bearing < 270.0f) {
                    double distance = length * -1.0f;
                    double angle = 270.0f - bearing;
                    sumX += Math.cos(Math.toRadians(angle)) * distance;
                    sumY += distance * Math.sin(Math.toRadians(angle));
                } else if (bearing < 360.0f) {
                    double angle = bearing - 270.0f;
                    sumX += -1.0f * length * Math.cos(Math.toRadians(angle));
                    sumY += length * Math.sin(Math.toRadians(angle));
                }
                i++;
                // The running sums are rounded to five decimals, which turns trig residue such as
                // cos(90°) ≈ 6e-17 into 0.
                xs[i] = Math.round(sumX * 100000.0) / 100000.0f;
                float y = Math.round(100000.0 * sumY) / 100000.0f;
                ys[i] = y;
                float x = xs[i];
                if (x < minX) {
                    minX = x;
                }
                if (x > maxX) {
                    maxX = x;
                }
                if (y < minY) {
                    minY = y;
                }
                if (y > maxY) {
                    maxY = y;
                }
            }
            // Shoelace formula over the traversed points
            double sum = 0.0;
            for (int j = 0; j < xs.length; j++) {
                int next = j + 1;
                // The index wraps to 0 after the last corner, closing the polygon back at the
                // origin.
                sum += xs[j] * ys[next < ys.length ? next : 0] - xs[next < xs.length ? next : 0] * ys[j];
            }
            double abs = Math.abs(sum / 2.0d);
            StringBuilder sb = new StringBuilder();
            sb.append("<font color=#795548>");
            sb.append(getResources().getString(R.string.txt_area));
            sb.append(": </font>");
            // The area is rounded to two decimals. The coordinates printed below are the unscaled
            // values, because they are formatted before the arrays are rescaled.
            sb.append(Double.toString(((double) Math.round(abs * 100.0d)) / 100.0d));
            sb.append(" ");
            sb.append(getResources().getString(R.string.area_unit));
            sb.append("<p>");
            sb.append("x: ");
            sb.append(Arrays.toString(xs));
            sb.append("<br/>");
            sb.append("y: ");
            sb.append(Arrays.toString(ys));
            sb.append("</p>");
            String resultHtml = sb.toString();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(resultHtml, Html.FROM_HTML_MODE_LEGACY));
            } else {
                textView.setText(Html.fromHtml(resultHtml));
            }
            // This is the view's current pixel width; setMinimumHeight makes the plot area at
            // least square.
            int width = this.area_dp.getRight() - this.area_dp.getLeft();
            this.area_dp.setMinimumHeight(width);
            float rangeX = maxX - minX;
            float rangeY = maxY - minY;
            // The larger extent times 1.2 is fitted to the width, leaving spare room. For the
            // default shape with width 600 this gives 600 / (20 * 1.2) = 25.
            float scale = (float) (width / ((rangeX > rangeY ? (double) rangeX : rangeY) * 1.2));
            for (int j = 0; j < xs.length; j++) {
                float x = xs[j];
                // Shifting by |minX| (minX ≤ 0) puts the leftmost corner at 0. That corner gives 0
                // with or without scaling, so both branches agree.
                if (x == minX) {
                    xs[j] = x + Math.abs(minX);
                } else {
                    xs[j] = (x + Math.abs(minX)) * scale;
                }
                float y = ys[j];
                // y - maxY puts the highest corner at 0 and every other corner at or below 0
                // before scaling.
                float shifted = y - maxY;
                if (y == maxY) {
                    ys[j] = shifted;
                } else {
                    ys[j] = shifted * scale;
                }
            }
            // Center the shape horizontally when it is taller than wide
            if (rangeY > rangeX) {
                // For the default shape, (600 - 10 * 25) / 2 = 175 pixels are added to every x.
                float offset = (width - rangeX * scale) / 2.0f;
                for (int j = 0; j < xs.length; j++) {
                    xs[j] += offset;
                }
            }
            this.area_dp.setPoints(xs, ys);
            return;
        }
        StringBuilder error = new StringBuilder();
        error.append("<font color=#e53935>");
        error.append(getResources().getString(R.string.error_irregular));
        error.append("</font>");
        String errorHtml = error.toString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(errorHtml, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(errorHtml));
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.area_irregular);
        ((AdView) findViewById(R.id.ad_view)).loadAd(new AdRequest.Builder().build());
        this.area_dp = (DrawPlot) findViewById(R.id.AreaIrregularDP);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_areairregular, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.action_help_irregular) {
            return super.onOptionsItemSelected(menuItem);
        }
        startActivity(new Intent(this, HelpAreaIrregular.class));
        return true;
    }
}
