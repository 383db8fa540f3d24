/*
 * Computes the area of one of ten regular shapes chosen in a spinner. onCreate fills the spinner
 * with the ten localized shape names. On each selection it shows the input group whose id is "v_"
 * plus the matching shapeNames entry and hides the other nine. calculateArea reads the spinner
 * position again, parses only that shape's fields, applies its formula, rounds to two decimals and
 * writes an HTML-styled line into the result TextView. The spinner items, shapeNames and the
 * switch cases share one order, so position n means the same shape in all three.
 */
package com.calculator.area;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AreaRegular extends AppCompatActivity {

    Spinner spinner;
    TextView resultView;
    /**
     * Entry n must name the shape at spinner position n, and "v_" plus each entry must be an id in
     * the a_ar layout. For an unknown name getIdentifier returns 0, and findViewById(0) would then
     * yield no view.
     */
    String[] shapeNames = {"triangle","triangle_h","square","rectangle","parallelogram","trapezium","rhombus","circle","sector","segment"};
    /**
     * Holds only the id most recently looked up by the selection listener; calculateArea never
     * reads it.
     */
    int selectedViewId = 0;

    /**
     * The View argument is ignored; it gives the method the signature Android needs for a layout
     * onClick handler. If any field of the chosen shape is empty, res stays 0 and the result reads
     * 0.0.
     */
    public void calculateArea(View view){
        spinner = (Spinner) findViewById(R.id.spinner);
        double res=0;
        resultView = (TextView) findViewById(R.id.textView);
        String resView1;
        switch (spinner.getSelectedItemPosition()){
            case 0:
                EditText side_t1a = (EditText) findViewById(R.id.editTextBase);
                EditText side_t1b = (EditText) findViewById(R.id.editTextHeight);
                if (side_t1a.getText().toString().length()>0 && side_t1b.getText().toString().length()>0){
                    double side_t1av=Double.parseDouble(side_t1a.getText().toString());
                    double side_t1bv=Double.parseDouble(side_t1b.getText().toString());
                    // Half of base times height, e.g. base 6 and height 4 give 12.
                    res=(side_t1av*side_t1bv)/2;
                }
                break;
            case 1:
                EditText side_t2a = (EditText) findViewById(R.id.editTextSideA);
                EditText side_t2b = (EditText) findViewById(R.id.editTextSideB);
                EditText side_t2c = (EditText) findViewById(R.id.editTextSideC);
                if (side_t2a.getText().toString().length()>0 && side_t2b.getText().toString().length()>0 && side_t2c.getText().toString().length()>0){
                    double side_ta=Double.parseDouble(side_t2a.getText().toString());
                    double side_tb=Double.parseDouble(side_t2b.getText().toString());
                    double side_tc=Double.parseDouble(side_t2c.getText().toString());
                    // Heron's formula with semi-perimeter p, e.g. sides 3, 4, 5 give p = 6 and
                    // sqrt(6·3·2·1) = 6.
                    double p=(side_ta+side_tb+side_tc)/2;
                    res=Math.sqrt(p*(p-side_ta)*(p-side_tb)*(p-side_tc));
                }
                break;
            case 2:
                EditText side_s2 = (EditText) findViewById(R.id.editTextSquare);
                if (side_s2.getText().toString().length()>0){
                    double side_sv=Double.parseDouble(side_s2.getText().toString());
                    res=(side_sv*side_sv);
                }
                break;
            case 3:
                EditText side_r1a = (EditText) findViewById(R.id.editTextWidth);
                EditText side_r1b = (EditText) findViewById(R.id.editTextHeight2);
                if (side_r1a.getText().toString().length()>0 && side_r1b.getText().toString().length()>0){
                    double side_r1av=Double.parseDouble(side_r1a.getText().toString());
                    double side_r1bv=Double.parseDouble(side_r1b.getText().toString());
                    res=(side_r1av*side_r1bv);
                }
                break;
            case 4:
                EditText side_p2a = (EditText) findViewById(R.id.editTextBase2);
                EditText side_p2b = (EditText) findViewById(R.id.editTextHeight3);
                if (side_p2a.getText().toString().length()>0 && side_p2b.getText().toString().length()>0){
                    double side_p2av=Double.parseDouble(side_p2a.getText().toString());
                    double side_p2bv=Double.parseDouble(side_p2b.getText().toString());
                    // Parallelogram area is base times perpendicular height, as for the rectangle
                    // above.
                    res=(side_p2av*side_p2bv);
                }
                break;
            case 5:
                EditText side_tr1a = (EditText) findViewById(R.id.editTextSideA2);
                EditText side_tr1b = (EditText) findViewById(R.id.editTextSideB2);
                EditText side_tr1c = (EditText) findViewById(R.id.editTextHeight4);
                if (side_tr1a.getText().toString().length()>0 && side_tr1b.getText().toString().length()>0 && side_tr1c.getText().toString().length()>0){
                    double side_tr1av=Double.parseDouble(side_tr1a.getText().toString());
                    double side_tr1bv=Double.parseDouble(side_tr1b.getText().toString());
                    double side_tr1cv=Double.parseDouble(side_tr1c.getText().toString());
                    // Mean of the two parallel sides times the height, e.g. 3 and 5 with height 2
                    // give 8.
                    res=((side_tr1av+side_tr1bv)*side_tr1cv)/2;
                }
                break;
            case 6:
                EditText side_rh1 = (EditText) findViewById(R.id.editTextDiagonalS);
                EditText side_rh2 = (EditText) findViewById(R.id.editTextDiagonalL);
                if (side_rh1.getText().toString().length()>0 && side_rh2.getText().toString().length()>0){
                    double side_rh1v=Double.parseDouble(side_rh1.getText().toString());
                    double side_rh2v=Double.parseDouble(side_rh2.getText().toString());
                    // Half the product of the diagonals, e.g. 4 and 6 give 12.
                    res=(side_rh1v*side_rh2v)/2;
                }
                break;
            case 7:
                EditText side_c = (EditText) findViewById(R.id.editTextR1);
                if (side_c.getText().toString().length()>0){
                    double side_cv=Double.parseDouble(side_c.getText().toString());
                    // Pi times radius squared, e.g. radius 1 gives 3.14159…, shown as 3.14.
                    res=(Math.PI*side_cv*side_cv);
                }
                break;
            case 8:
                EditText side_sec1 = (EditText) findViewById(R.id.editTextAngle);
                EditText side_sec2 = (EditText) findViewById(R.id.editTextR);
                if (side_sec1.getText().toString().length()>0 && side_sec2.getText().toString().length()>0){
                    double side_sec1v=Double.parseDouble(side_sec1.getText().toString());
                    double side_sec2v=Double.parseDouble(side_sec2.getText().toString());
                    // The angle in degrees as a fraction of the full circle times the circle area,
                    // e.g. 90° and radius 2 give 0.25·π·4 ≈ 3.14.
                    res=side_sec1v/360*Math.PI*side_sec2v*side_sec2v;
                }
                break;
            case 9:
                EditText angle_seg1 = (EditText) findViewById(R.id.editTextSegment1);
                EditText side_seg1 = (EditText) findViewById(R.id.editTextSegment2);
                if (side_seg1.getText().toString().length()>0 && angle_seg1.getText().toString().length()>0){
                    double angle_seg1v=Double.parseDouble(angle_seg1.getText().toString());
                    double side_seg1v=Double.parseDouble(side_seg1.getText().toString());
                    // Distance from the centre to the chord: r·cos(θ/2).
                    double apothem  = side_seg1v * Math.cos(Math.toRadians(angle_seg1v/2));
                    // Sector area minus the triangle formed by the chord and the two radii
                    // (half-chord r·sin(θ/2) times the apothem). For example, 90° and radius 2
                    // give 3.1416 − 2·0.7071·1.4142 ≈ 1.14.
                    res= angle_seg1v/360 * Math.PI * side_seg1v * side_seg1v - side_seg1v * Math.sin(Math.toRadians(angle_seg1v/2)) * apothem;
                }
                break;
        }
        // Rounds to two decimals: 3.14159 becomes 314.159, rounds to 314 and is divided back to
        // 3.14.
        res = (double) Math.round(res * 100) / 100;
        // The TV1 label is shown in brown, followed by the number and then the TV9 string.
        resView1="<font color=#795548>" + getResources().getString(R.string.TV1) + ": </font>" + Double.toString(res) + " ";
        resView1+=getResources().getString(R.string.TV9);

        // The fromHtml overload with a flags argument exists only from API 24 (N); older devices
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resultView.setText(Html.fromHtml(resView1, Html.FROM_HTML_MODE_LEGACY));
        } else {
            resultView.setText(Html.fromHtml(resView1));
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The a_ar layout must supply the spinner, textView, adView and the ten v_ groups that the
        // other methods look up.
        setContentView(R.layout.a_ar);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner ad with a default request; the calculator does not depend on the
        // result.
        mAdView.loadAd(adRequest);

        spinner = (Spinner) findViewById(R.id.spinner);
        // These ten labels must stay in the same order as shapeNames and the switch cases in
        // calculateArea.
        String[] items = {getResources().getString(R.string.A_TV0), getResources().getString(R.string.A_TV1), getResources().getString(R.string.A_TV2), getResources().getString(R.string.A_TV3), getResources().getString(R.string.A_TV4), getResources().getString(R.string.A_TV5), getResources().getString(R.string.A_TV6), getResources().getString(R.string.A_TV7), getResources().getString(R.string.A_TV8), getResources().getString(R.string.A_TV9)};

        ArrayAdapter<String> adapter1= new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,items);

        // Sets the layout used for rows of the opened list; the closed spinner uses
        // simple_spinner_item.
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter1);

        // show only the input group of the selected shape
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // selectedViewId is reused as a scratch variable for each id lookup in this
                // method.
                selectedViewId = getResources().getIdentifier("v_"+shapeNames[position],"id", getPackageName());
                findViewById(selectedViewId).setVisibility(View.VISIBLE);
                // Every group except the selected one is set to GONE, so it takes no space in the
                // layout.
                for (int i = 0; i < shapeNames.length; i++) {
                    if(i==position)
                        continue;
                    selectedViewId = getResources().getIdentifier("v_"+shapeNames[i],"id", getPackageName());
                    findViewById(selectedViewId).setVisibility(View.GONE);
                }
                // Clears the result so an area from the previously chosen shape does not appear
                // beside the new inputs.
                resultView = (TextView) findViewById(R.id.textView);
                resultView.setText("");


            }

            // Nothing to do: the visible group and the result stay as they are.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }
}
