/*
 * Sums the areas of any number of triangles, each given by its three sides. The add button's
 * handler in onCreate appends one row of three inputs per click and counts rows in rowCount.
 * createRow and createInput give those inputs ids derived from the row number, and calculateArea
 * finds them again by the same ids. A help menu item opens HelpAreaTriangle.
 */
package com.calculator.area;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.Gravity;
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

public class AreaTriangle extends AppCompatActivity {

    LinearLayout rowsLayout;
    /**
     * Number of rows added so far and also the number of the last row, because rows are numbered
     * from 1; it never decreases.
     */
    int rowCount = 0;
    Button addButton;
    TextView resultView;

    /**
     * Builds one side input whose hint is chosen by the letter; any letter other than A, B or C
     * leaves the hint empty.
     */
    private EditText createInput(String x,int idx){
        EditText xy = new EditText(AreaTriangle.this);
        xy.setId(idx);
        String h="";
        switch ((x.toUpperCase())) {
            case "A":
                h=getResources().getString(R.string.A_AA);
                break;
            case "B":
                h=getResources().getString(R.string.A_BB);
                break;
            case "C":
                h=getResources().getString(R.string.A_CC);
                break;
        }
        xy.setHint(h);
        // Zero width with weight 0.33 splits the row into three equal columns.
        xy.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.33f));
        // Decimals are allowed but no sign, since the inputs are lengths.
        xy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        xy.setGravity(Gravity.CENTER);
        return xy;
    }

    // one row of side inputs; the inputs get the ids c*3, c*3+1 and c*3+2
    private LinearLayout createRow(int c){
        LinearLayout origin = new LinearLayout(AreaTriangle.this);
        // The row layout itself takes the row number as its id.
        origin.setId(c);
        int base=c*3;
        origin.addView(createInput("A",base));
        origin.addView(createInput("B",base+1));
        origin.addView(createInput("C",base+2));
        origin.setOrientation(LinearLayout.HORIZONTAL);
        return origin;
    }

    /**
     * Adds the Heron area of every row. A row with any empty side contributes 0. With no rows, the
     * error text is shown instead; a row that is not a triangle toasts and clears the result.
     */
    public void calculateArea(View view){
        double resX=0;
        resultView = findViewById(R.id.textView);
        String resStr;
        if (rowCount>0){
            // Rows run from 1 to rowCount, so row 1's inputs have ids 3, 4 and 5, matching
            // createRow(1).
            for (int i=1;i<=rowCount;i++){
                int base=i*3;
                EditText inp_a = findViewById(base);
                EditText inp_b = findViewById(base+1);
                EditText inp_c = findViewById(base+2);
                double area=0D;
                if (inp_a.getText().toString().length()>0 && inp_b.getText().toString().length()>0 && inp_c.getText().toString().length()>0){
                    // A side that does not parse, or sides that make no triangle (the root of a
                    // negative number), give NaN, which is then reported below.
                    try {
                        double a=Double.parseDouble(inp_a.getText().toString());
                        double b=Double.parseDouble(inp_b.getText().toString());
                        double c=Double.parseDouble(inp_c.getText().toString());
                        // Sides 3, 4, 5 give s = 6 and area 6. Sides 1, 1, 5 give s = 3.5 and the
                        // product 3.5·2.5·2.5·(−1.5), which is negative, so the root is NaN. Sides
                        // 1, 2, 3 give exactly 0.
                        double s=(a+b+c)/2;
                        area=Math.sqrt(s*(s-a)*(s-b)*(s-c));
                    } catch (NumberFormatException e) {
                        area=Double.NaN;
                    }
                }
                // Adding NaN makes the sum NaN, so a single bad row is enough for the check below
                // to catch.
                resX+=area;
            }
            if (Double.isNaN(resX)) {
                Toast.makeText(getApplicationContext(),"Check the inputs! See help for more information",Toast.LENGTH_LONG).show();
                resultView.setText("");
                return;
            }
            // Rounds the total to two decimals, e.g. 6.666 becomes 6.67.
            resX = (double) Math.round(resX * 100) / 100;
            resStr = "<font color=#795548>" + getResources().getString(R.string.TV1) + ": </font>"+Double.toString(resX)+" ";
            resStr+=getResources().getString(R.string.TV9);
        }else{
            resStr = "<font color=#e53935>" +getResources().getString(R.string.ERROR_1)+"</font>";
        }
        // The flags overload of fromHtml exists only from API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resultView.setText(Html.fromHtml(resStr, Html.FROM_HTML_MODE_LEGACY));
        } else {
            resultView.setText(Html.fromHtml(resStr));
        }
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // menu_help must define the action_help item checked in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_help) {
            Intent intent = new Intent(AreaTriangle.this,
                    HelpAreaTriangle.class);
            startActivity(intent);
            return true;
        }

        // Any other item, such as the up button, is handled by the default implementation.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_at);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        rowsLayout = findViewById(R.id.v_rows);
        addButton = findViewById(R.id.button);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is increased before the row is built, so the first row is 1 with ids 3
                // to 5; ids 0 to 2 are never created.
                rowCount+=1;
                rowsLayout.addView(createRow(rowCount));
            }
        });
    }
}
