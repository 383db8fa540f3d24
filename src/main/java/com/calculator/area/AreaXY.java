/*
 * Computes the area of a polygon from the coordinates of its vertices and draws the polygon. Each
 * click of the add button appends a row with an x and a y input. calculateArea reads rows
 * 1..rowCount in order as vertices and applies the shoelace formula. It writes the area and the
 * parsed coordinates into the result view, then maps the points to pixels and passes them to the
 * DrawPlot view found in onCreate. Vertices must be entered in order around the polygon, because
 * the formula joins each row to the next and the last back to the first.
 */
package com.calculator.area;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuInflater;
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

import java.util.Arrays;

public class AreaXY extends AppCompatActivity {

    LinearLayout rowsLayout;
    int rowCount = 0;
    Button addButton;
    TextView resultView;
    /**
     * Looked up in onCreate; calculateArea draws into it after every successful calculation.
     */
    DrawPlot dp;

    private EditText createInput(String x,int idx){
        EditText xy = new EditText(AreaXY.this);
        xy.setId(idx);
        String h="";
        switch ((x.toUpperCase())) {
            case "A":
                // Integer division turns ids 2 and 3 into the hints x1 and y1, id 4 into x2, and
                // so on.
                h="x"+(idx/2);
                break;
            case "B":
                h="y"+(idx/2);
                break;
        }
        xy.setHint(h);
        xy.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
        // The sign flag is set because coordinates, unlike lengths, may be negative.
        xy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        return xy;
    }

    // one row of coordinate inputs; the inputs get the ids c*2 and c*2+1
    private LinearLayout createRow(int c){
        LinearLayout origin = new LinearLayout(AreaXY.this);
        origin.setId(c);
        int base=c*2;
        origin.addView(createInput("A",base));
        origin.addView(createInput("B",base+1));
        origin.setOrientation(LinearLayout.HORIZONTAL);
        return origin;
    }

    public void calculateArea(View view){
        resultView = findViewById(R.id.textView);
        String resStr;
        // At least three vertices are needed for a polygon; with fewer, the ERROR_2 text is shown
        // in red.
        if (rowCount>2) {
            boolean errorFlag = false;
            double[] x_array = new double[rowCount];
            double[] y_array = new double[rowCount];
            for (int i = 1; i <= rowCount; i++) {
                int base = i * 2;
                EditText x_v = findViewById(base);
                EditText y_v = findViewById(base + 1);
                // A row that fails to parse, including an empty field, sets the flag but the loop
                // keeps going; the arrays are then discarded.
                try {
                    x_array[i - 1] = Double.parseDouble(x_v.getText().toString());
                    y_array[i - 1] = Double.parseDouble(y_v.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    errorFlag=true;
                }
            }
            if (errorFlag) {
                Toast.makeText(getApplicationContext(),"Check the inputs! See help for more information",Toast.LENGTH_LONG).show();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resultView.setText(Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    resultView.setText(Html.fromHtml(""));
                }
            } else {
                double area = 0;

                // The bounds start at 0, so the plotted range always includes the origin. For
                // example, x values 3 to 5 give minX 0 and maxX 5.
                float minX=0f;
                float maxX=0f;
                float maxY=0f;
                float minY=0f;

                // shoelace formula; the bounds for the plot are collected on the way
                for (int i = 0; i < x_array.length; i++) {
                    // The last vertex pairs with the first, which closes the polygon.
                    int next = i + 1 < x_array.length ? i + 1 : 0;
                    // Cross term of the shoelace formula. For the square (0,0), (2,0), (2,2),
                    // (0,2) the terms are 0, 4, 4 and 0, so the sum is 8 and the area is 4.
                    area += x_array[i] * y_array[next] - x_array[next] * y_array[i];
                    if (x_array[i] < minX) minX = (float) x_array[i];
                    if (x_array[i] > maxX) maxX = (float) x_array[i];
                    if (y_array[i] < minY) minY = (float) y_array[i];
                    if (y_array[i] > maxY) maxY = (float) y_array[i];
                }

                // A clockwise order gives a negative sum, so the absolute value makes the area
                // independent of direction.
                double res = Math.abs(area / 2.0);

                resStr = "<font color=#795548>" + getResources().getString(R.string.TV1) + ": </font>"+Double.toString(  (double) Math.round(res * 100) / 100  )+" ";
                resStr+=getResources().getString(R.string.TV9);
                // The coordinates are printed here, before the loop below overwrites the arrays
                // with pixel values.
                resStr+="<p>x: "+ Arrays.toString(x_array);
                resStr+="<br/>y: "+ Arrays.toString(y_array)+"</p>";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resultView.setText(Html.fromHtml(resStr, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    resultView.setText(Html.fromHtml(resStr));
                }

                // draw plot

                double shiftedX;
                double shiftedY;

                // The plot's width in pixels; setting the same minimum height gives a square
                // drawing area.
                int pW=dp.getRight() - dp.getLeft();
                dp.setMinimumHeight(pW);

                float offsetX;

                float serX=maxX-minX;
                float serY=maxY-minY;
                float coef;
                // The larger span is scaled to pW/1.2, which leaves a margin. For example, a span
                // of 10 with pW 600 gives coef 50, so the shape covers 500 px.
                if (serX>serY) {
                    coef = (float) (pW / (serX * 1.2));
                }else {
                    coef = (float) (pW / (serY * 1.2));
                }

                for (int i = 0; i < x_array.length; i++) {
                    // minX is never above 0, so adding |minX| moves the smallest x to 0. For a
                    // point equal to minX the shifted value is already 0, so skipping the
                    // multiplication changes nothing.
                    shiftedX=x_array[i]+Math.abs(minX);
                    if (x_array[i]==minX) {
                        x_array[i] = shiftedX;
                    }else {
                        x_array[i] = shiftedX;
                        x_array[i] *=coef;
                    }
                    // Subtracting maxY makes every y ≤ 0. DrawPlot draws the absolute value, which
                    // is (maxY − y)·coef, so larger y appear higher on screen. For example, maxY
                    // 4, y 1 and coef 50 give −150, drawn 150 px from the top.
                    shiftedY=y_array[i]-maxY;
                    if (y_array[i]==maxY) {
                        y_array[i] = shiftedY;
                    }else {
                        y_array[i] = shiftedY;
                        y_array[i] *=coef;
                    }
                }

                //center if needed
                if (serY>serX) {
                    offsetX=(float)((pW - serX*coef)/2f);
                    for (int i = 0; i < x_array.length; i++) x_array[i] += offsetX;
                }

                // The Path API takes floats, so the pixel coordinates are narrowed here.
                float[] xxf=new float[x_array.length];
                for (int i=0;i<x_array.length;i++) xxf[i]= (float) x_array[i];
                float[] yyf=new float[y_array.length];
                for (int i=0;i<y_array.length;i++) yyf[i]= (float) y_array[i];
                // setScaledPoints also switches off the north arrow in the plot.
                dp.setScaledPoints(xxf,yyf);
            }
        }else{
            resStr = "<font color=#e53935>" +getResources().getString(R.string.ERROR_2)+"</font>";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resultView.setText(Html.fromHtml(resStr, Html.FROM_HTML_MODE_LEGACY));
            } else {
                resultView.setText(Html.fromHtml(resStr));
            }
        }


    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // menu_help_axy must define the action_help item checked below.
        inflater.inflate(R.menu.menu_help_axy, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_help) {
            Intent intent = new Intent(AreaXY.this,
                    HelpAreaXY.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_xy);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        rowsLayout = findViewById(R.id.v_rows);
        addButton = findViewById(R.id.button);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first row is 1, so its inputs get ids 2 and 3, matching the loop in
                // calculateArea.
                rowCount+=1;
                rowsLayout.addView(createRow(rowCount));
            }
        });
        // Looked up after setContentView, which creates the view from the a_xy layout.
        dp = findViewById(R.id.v_drawPlot);
    }
}
