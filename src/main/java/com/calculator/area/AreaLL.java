/*
 * An activity that takes polygon corners as latitude/longitude text rows, computes the enclosed
 * area in acres and hectares, and hands the corners, scaled to pixels, to a plot view. The add
 * button appends a row of two text fields whose ids come from the row number, and calculateArea
 * later finds each field by the same id scheme, so rowCount and that scheme must stay in step.
 * calculateArea parses every row, turns each pair of consecutive corners into a distance and
 * bearing with computeDistanceAndBearing, and lays those legs out on a flat plane starting from
 * the origin. It then applies the shoelace formula to that plane and rescales the same points to
 * the plot's width before passing them on.
 */
package com.calculator.area;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AreaLL extends AppCompatActivity {
    LinearLayout rowContainer;
    Button addButton;
    /**
     * Number of rows added so far; calculateArea reads fields for rows 1..rowCount, so it must
     * equal the number of rows built by createRow.
     */
    int rowCount = 0;
    DrawPlot plot;
    TextView resultView;

    /**
     * Builds one coordinate field; "A" gets the latitude hint and "B" the longitude hint, each
     * followed by the row number recovered from the id by integer division, e.g. ids 6 and 7 both
     * give "3".
     */
    private EditText createInputField(String fieldName, int id) {
        EditText et = new EditText(this);
        et.setId(id);
        String hint = "";
        switch (fieldName.toUpperCase()) {
            case "A":
                hint = getResources().getString(R.string.latitude_hint) + " " + id/2;
                break;
            case "B":
                hint = getResources().getString(R.string.longitude_hint) + " " + id/2;
                break;
        }
        et.setHint(hint);
        // Zero width with weight 0.5 makes the two fields of a row split its width equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0.5f
        );
        et.setLayoutParams(params);
        // Plain text rather than a number type because entries hold spaces and a hemisphere
        // letter, e.g. "51 30 N".
        et.setInputType(InputType.TYPE_CLASS_TEXT);
        return et;
    }


    /**
     * Wraps a latitude and longitude field in a horizontal row; row n gets field ids 2n and 2n+1,
     * so row 1 uses 2 and 3 and row 3 uses 6 and 7.
     */
    private LinearLayout createRow(int id) {
        LinearLayout ll = new LinearLayout(this);
        ll.setId(id);

        int a_id = id*2;
        int b_id = a_id + 1;
        EditText aInput = createInputField("a", a_id);
        EditText bInput = createInputField("b", b_id);
        ll.addView(aInput);
        ll.addView(bInput);
        ll.setOrientation(LinearLayout.HORIZONTAL);

        return ll;
    }

    /**
     * Returns {distance in metres, initial bearing in degrees} from point 1 to point 2; inputs are
     * signed decimal degrees with south and west negative.
     */
    private double[] computeDistanceAndBearing(double Lat1, double Lon1, double Lat2, double Lon2)
    {
        double dLat = Math.toRadians(Lat2 - Lat1);
        double dLon = Math.toRadians(Lon2 - Lon1);
        double lat1 = Math.toRadians(Lat1);
        double lat2 = Math.toRadians(Lat2);
        // Haversine term; c below is the central angle, so the distance is an arc on a sphere, not
        // a straight chord.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double R = 6371000; // Earth radius in meters
        double d = R * c;

        // Initial bearing measured clockwise from north; from (0,0) to (0,1), y = sin(1°) > 0 and
        // x = 0, so atan2 gives 90 (due east) and the distance is about 111195 m.
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) -
                Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        double brng = Math.toDegrees(Math.atan2(y, x));
        // atan2 yields -180..180; adding 360 and taking the remainder maps it to 0..360, e.g. -90
        // becomes 270.
        brng = (brng + 360) % 360;

        return new double[]{d, brng};
    }

    /**
     * Validates every row, converts corners to a local flat layout, writes the area into the
     * result view and updates the plot; any bad row yields a toast and an empty result instead.
     */
    public void calculateArea(View v) {
        // Looked up on every call because onCreate never sets it, and both branches below write to
        // it.
        resultView = (TextView) findViewById(R.id.result);
        // A polygon needs at least three corners; with fewer, the error message at the end is
        // shown.
        if (rowCount > 2) {
            boolean isError = false;
            double[] xCoordinates  = new double[rowCount];
            double[] yCoordinates  = new double[rowCount];

            // isError is never reset inside the loop, so every row is still parsed but one bad row
            // blocks the whole calculation.
            for (int row = 1; row <= rowCount; row++) {
                int a_row = row*2;
                int b_row = a_row + 1;
                EditText aInput = (EditText)findViewById(a_row);
                EditText bInput = (EditText)findViewById(b_row);
                if (aInput.getText().toString().length() > 0 && bInput.getText().toString().length() > 0) {
                    // Splitting the trimmed text on runs of whitespace gives 2, 3 or 4 tokens for
                    // degrees, degrees-minutes or degrees-minutes-seconds, the last token always
                    // being the hemisphere letter.
                    String[] inputLatitude = aInput.getText().toString().trim().split("\\s+");
                    String[] inputLongitude = bInput.getText().toString().trim().split("\\s+");
                    double tmpLatitude = 0.0;
                    double tmpLongitude = 0.0;
                    // A single token such as "12.5" has no hemisphere letter and is rejected.
                    if (inputLatitude.length >= 2 && inputLongitude.length >= 2) {
                        try {
                            if (inputLatitude.length == 2) {
                                // Latitude accepts only N or S in any case; E or W here is an
                                // error, and the reverse holds for longitude.
                                switch (inputLatitude[1].trim().toUpperCase()) {
                                    case "N":
                                        tmpLatitude = Double.parseDouble(inputLatitude[0].trim());
                                        break;
                                    case "S":
                                        tmpLatitude = -1*Double.parseDouble(inputLatitude[0].trim());
                                        break;
                                    default:
                                        isError = true;
                                        break;
                                }
                            } else if (inputLatitude.length == 3) {
                                switch (inputLatitude[2].trim().toUpperCase()) {
                                    case "N":
                                        // Degrees must be a whole number and minutes may be
                                        // fractional: "12 30 N" gives 12 + 30/60 = 12.5.
                                        tmpLatitude = Integer.parseInt(inputLatitude[0].trim()) + (Double.parseDouble(inputLatitude[1].trim())/60.0);
                                        break;
                                    case "S":
                                        tmpLatitude = -1*(Integer.parseInt(inputLatitude[0].trim()) + (Double.parseDouble(inputLatitude[1].trim())/60.0));
                                        break;
                                    default:
                                        isError = true;
                                        break;
                                }
                            } else if (inputLatitude.length == 4) {
                                switch (inputLatitude[3].trim().toUpperCase()) {
                                    case "N":
                                        // "51 30 36 N" gives 51 + (30 + 36/60)/60 = 51 + 30.6/60 =
                                        // 51.51.
                                        tmpLatitude = Integer.parseInt(inputLatitude[0].trim()) + ((Integer.parseInt(inputLatitude[1].trim()) + (Double.parseDouble(inputLatitude[2].trim())/60.0)) / 60.0);
                                        break;
                                    case "S":
                                        tmpLatitude = -1*(Integer.parseInt(inputLatitude[0].trim()) + ((Integer.parseInt(inputLatitude[1].trim())+(Double.parseDouble(inputLatitude[2].trim())/60.0)) / 60.0));
                                        break;
                                    default:
                                        isError = true;
                                        break;
                                }
                            } else {
                                isError = true;
                            }

                            if (inputLongitude.length == 2) {
                                switch (inputLongitude[1].trim().toUpperCase()) {
                                    case "E":
                                        tmpLongitude = Double.parseDouble(inputLongitude[0].trim());
                                        break;
                                    case "W":
                                        tmpLongitude = -1*Double.parseDouble(inputLongitude[0].trim());
                                        break;
                                    default:
                                        isError = true;
                                        break;
                                }
                            } else if (inputLongitude.length == 3) {
                                switch (inputLongitude[2].trim().toUpperCase()) {
                                    case "E":
                                        tmpLongitude = Integer.parseInt(inputLongitude[0].trim()) + (Double.parseDouble(inputLongitude[1].trim())/60.0);
                                        break;
                                    case "W":
                                        tmpLongitude = -1*(Integer.parseInt(inputLongitude[0].trim()) + (Double.parseDouble(inputLongitude[1].trim())/60.0));
                                        break;
                                    default:
                                        isError = true;
                                        break;
                                }
                            } else if (inputLongitude.length == 4) {
                                switch (inputLongitude[3].trim().toUpperCase()) {
                                    case "E":
                                        tmpLongitude = Integer.parseInt(inputLongitude[0].trim()) + ((Integer.parseInt(inputLongitude[1].trim()) + (Double.parseDouble(inputLongitude[2].trim())/60.0)) / 60.0);
                                        break;
                                    case "W":
                                        tmpLongitude = -1*(Integer.parseInt(inputLongitude[0].trim()) + ((Integer.parseInt(inputLongitude[1].trim())+(Double.parseDouble(inputLongitude[2].trim())/60.0)) / 60.0));
                                        break;
                                    default:
                                        isError = true;
                                        break;
                                }
                            } else {
                                isError = true;
                            }
                        } catch (NumberFormatException | NullPointerException | ArrayIndexOutOfBoundsException e) {
                            isError = true;
                        }
                    } else {
                        isError = true;
                    }
                    // Values are stored even for a failed row, but the arrays are only read when
                    // no row failed.
                    xCoordinates [row - 1] = tmpLongitude;
                    yCoordinates[row - 1] = tmpLatitude;
                } else {
                    isError = true;
                }
            }

            // On failure the result text is cleared and the plot keeps whatever points it had
            // before.
            if (isError) {
                Toast.makeText(getApplicationContext(), "Check the inputs! See help for more information", Toast.LENGTH_LONG).show();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    resultView.setText(Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    resultView.setText(Html.fromHtml(""));
                }
            } else {
                // Holds rowCount-1 legs as pairs, distance at index 2i and bearing at 2i+1, for
                // the leg from corner i to corner i+1.
                double[] howLongAndHow = new double[2*(rowCount-1)];
                for (int i = 0; i < rowCount-1; i++) {
                    double fromLatitude  = yCoordinates [i];
                    double fromLongitude = xCoordinates [i];
                    double toLatitude    = yCoordinates [i+1];
                    double toLongitude   = xCoordinates [i+1];
                    double[] tmp = this.computeDistanceAndBearing(fromLatitude, fromLongitude, toLatitude, toLongitude);
                    howLongAndHow[i*2] = tmp[0];
                    howLongAndHow[i*2+1] = tmp[1];
                }

                // The arrays are reused for planar coordinates in metres, x east and y north, with
                // the first corner at the origin.
                xCoordinates  = new double[rowCount];
                yCoordinates  = new double[rowCount];
                xCoordinates [0] = 0.0;
                yCoordinates [0] = 0.0;

                double currX, currY, minX, maxX, minY, maxY;
                // Bounds start at 0 because the origin is itself a vertex.
                currX = currY = minX = maxX = minY = maxY = 0.0;
                for (int i = 0; i < howLongAndHow.length/2; i++) {
                    double hEuklid = howLongAndHow[2*i];
                    double c = howLongAndHow[2*i+1];

                    // Each branch amounts to x += d·sin(c) and y += d·cos(c); for c = 90 the
                    // second branch adds d to x and 0 to y.
                    if (c < 90.0) {
                        currX += Math.cos(Math.toRadians(90 - c))*hEuklid;
                        currY += Math.sin(Math.toRadians(90 - c))*hEuklid;
                    } else if (c < 180.0) {
                        currX += Math.cos(Math.toRadians(c - 90))*hEuklid;
                        currY += (-1*hEuklid)*Math.sin(Math.toRadians(c - 90));
                    } else if (c < 270.0) {
                        currX += (-1*hEuklid)*Math.cos(Math.toRadians(270 - c));
                        currY += (-1*hEuklid)*Math.sin(Math.toRadians(270 - c));
                    } else if (c < 360.0) {
                        currX += (-1*hEuklid)*Math.cos(Math.toRadians(c - 270));
                        currY += Math.sin(Math.toRadians(c - 270))*hEuklid;
                    }

                    xCoordinates [i+1] = currX;
                    yCoordinates [i+1] = currY;

                    if (xCoordinates [i+1] < minX) {
                        minX = xCoordinates [i+1];
                    }
                    if (xCoordinates [i+1] > maxX) {
                        maxX = xCoordinates [i+1];
                    }
                    if (yCoordinates [i+1] < minY) {
                        minY = yCoordinates [i+1];
                    }
                    if (yCoordinates [i+1] > maxY) {
                        maxY = yCoordinates [i+1];
                    }
                }

                double sumResult = 0.0;
                int n = xCoordinates .length;
                // Shoelace sum over every vertex; the wrap of j back to 0 supplies the closing
                // edge from the last corner to the first, which no leg measured.
                for (int i = 0; i < n; i++)
                {
                    // j: Index van de volgende vertex
                    int j = (i + 1) % n;
                    sumResult += xCoordinates [i] * yCoordinates [j] - xCoordinates [j] * yCoordinates [i];
                }
                // The absolute value makes the result independent of clockwise or anticlockwise
                // entry; a 100 m by 100 m square gives sum 20000, so Fm2 = 10000 m².
                double Fm2 = Math.abs(sumResult/2.0);
                // Converts square metres to acres; the 10000 m² square gives about 2.4711 acres
                // and 1 ha.
                double Facres = Fm2/4046.8564224;
                double Fha = Fm2/10000;
                // Both figures are rounded to four decimals by scaling by 10000, rounding and
                // dividing back, e.g. 2.47105 becomes 2.4711.
                String result = "<font color=#795548>" + getResources().getString(R.string.label_area) + ": </font>"+ Double.toString(Math.round(Facres * 10000.0) / 10000.0) + " "+ getResources().getString(R.string.label_acres).toLowerCase() + "s = "+ Double.toString(Math.round(Fha * 10000.0) / 10000.0) + " "+ getResources().getString(R.string.label_ha).toLowerCase() + "s";
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    resultView.setText(Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    resultView.setText(Html.fromHtml(result));
                }

                // The plot's current pixel width becomes the side of a square drawing area, so the
                // view's height is raised to match.
                int side = plot.getRight() - plot.getLeft();
                plot.setMinimumHeight(side);

                // Divisor on the larger extent that leaves margin: the larger extent fills
                // side/1.2 pixels.
                double mastErnaastE = 1.2;

                double width = maxX - minX;
                double heigth = maxY - minY;
                // With side 1000 px, width 500 m and height 250 m, ratio = 1000/600 ≈ 1.667, so
                // the width spans about 833 px.
                float ratio = width > heigth ? (float)((double)side / (width*mastErnaastE)) : (float)((double)side / (heigth*mastErnaastE));

                // minX is at most 0, so adding its magnitude moves the leftmost point to x = 0;
                // subtracting maxY moves the topmost point to y = 0 and leaves every y at or below
                // 0. The point at the bound ends at 0 in either branch.
                for (int i = 0; i < xCoordinates .length; i++) {
                    if (xCoordinates [i] == minX) {
                        xCoordinates [i] += Math.abs(minX);
                    } else {
                        xCoordinates [i] += Math.abs(minX);
                        xCoordinates [i] *= ratio;
                    }
                    if (yCoordinates [i] == maxY) {
                        yCoordinates [i] -= maxY;
                    } else {
                        yCoordinates [i] -= maxY;
                        yCoordinates [i] *= ratio;
                    }
                }

                // Als de hoogte groter is dan de breedte, horizontaal centreren
                if (heigth > width) {
                    // Centres the narrower width in the square: side 1000, width 200 m, height 500
                    // m gives ratio ≈ 1.667, scaled width ≈ 333 and an offset of ≈ 333 px.
                    double wfMidden = (side - (width * ratio))/2;
                    for (int i = 0; i < xCoordinates .length; i++) {
                        xCoordinates [i] += wfMidden;
                    }
                }
                // DrawPlot.setPoints takes float arrays, so the double coordinates are narrowed
                // here.
                float[] fXs = new float[xCoordinates.length];
                float[] fYs = new float[yCoordinates.length];
                for (int i = 0; i < fXs.length; i++) {
                    fXs[i] = (float) xCoordinates[i];
                    fYs[i] = (float) yCoordinates[i];
                }
                plot.setPoints(fXs, fYs);
            }

        } else {
            // Reached when fewer than three rows exist; shown in red through the same HTML path as
            // the result.
            String error = "<font color=#e53935>" + getResources().getString(R.string.error2) + "</font>";
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                resultView.setText(Html.fromHtml(error, Html.FROM_HTML_MODE_LEGACY));
            } else {
                resultView.setText(Html.fromHtml(error));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_area_ll);
        AdView adView = findViewById(R.id.adViewAreaLL);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        rowContainer = (LinearLayout) this.findViewById(R.id.linearLayoutAreaLL);
        addButton = (Button) this.findViewById(R.id.buttonAreaLLAdd);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incremented before createRow so the first row is 1 with field ids 2 and 3,
                // matching calculateArea's loop starting at row 1.
                rowCount++;
                LinearLayout ll = createRow(rowCount);
                rowContainer.addView(ll);
            }
        });
        // Kept in a field because calculateArea reads its size and passes it the scaled points.
        plot = (DrawPlot)findViewById(R.id.inductplot);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item is handled here, by opening HelpAreaLL; other items go to the
        // superclass.
        if (item.getItemId() == R.id.action_help) {
            Intent help = new Intent(this, HelpAreaLL.class);
            startActivity(help);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
