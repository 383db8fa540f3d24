/*
 * Converts one area value into every supported unit at once. onResume builds the unit spinner from
 * nine fixed labels plus one label for each pref_n flag set in the default preferences, and
 * records those n in lu. Typing in the field or picking a unit both call recalculate, which fills
 * the res0..res8 and res_lu1..res_lu50 views. Returning from the settings screen restarts the
 * activity, so the spinner and the visible rows are rebuilt from the new preferences.
 */
package com.calculator.area;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

public class AreaConversion extends AppCompatActivity {
    /**
     * Gets the n of each enabled pref_n, in the order onResume appended their labels after the
     * nine fixed ones. recalculate uses it to map a spinner position back to a factor index.
     */
    ArrayList lu = new ArrayList();
    EditText num1;
    SharedPreferences preferences;
    Spinner spinner;
    TextView textView;
    Double val1;

    /**
     * With i == 1 the method re-reads the text field first, since the spinner path has no fresh
     * value. With i == 0 it uses the val1 the TextWatcher has just set.
     */
    public void recalculate(int i) {
        // Index k holds unit k's size relative to index 4 (factor 1.0, the square metres label). A
        // value converts as val1 * factors[from] / factors[to]. For example, 2 square metres shown
        // at index 0 gives 2 * 1.0 / 0.0001 = 20000.
        double[] factors = {0.0001d, 0.00064516d, 0.09290304d, 0.83612736d, 1.0d, 4046.8564224d, 10000.0d, 1000000.0d, 2589988.110336d, 6.689018880000001d, 1337.803776d, 1618.74256896d, 809.37128448d, 752.514624d, 1114.83648d, 843.095088d, 2529.285264d, 80.93712844800001d, 40.468564224000005d, 37.625731200000004d, 42.1547544d, 126.4642632d, 4.046856422400001d, 2.0234282112000006d, 1.8812865600000004d, 2.1077377200000003d, 6.323213160000002d, 40.468564224d, 6.689018880000001d, 40.468564224d, 80.26822656d, 4046.8564224d, 222.967296d, 101.17141056d, 505.8570528d, 1605.3645312d, 20.06705664d, 267.5607552d, 126.4642632d, 66.8901888d, 55.741824d, 66.8901888d, 4046.8564224d, 8.547079680000001d, 404.68564224000005d, 13.378037760000002d, 25.292852640000003d, 200.67056639999998d, 25.292852640000003d, 1011.7141056d, 100.0d, 508.73704704000005d, 31.796065440000003d, 7.949016360000001d, 1.9872540900000002d, 2023.4282112d, 505.8570528d, 25.29285264d, 2.81031696d};
        if (i == 1) {
            this.num1 = (EditText) findViewById(R.id.et_area_conversion);
            // An empty field or a lone '.' counts as 0 instead of being parsed.
            if (this.num1.getText().toString().length() > 0 && !this.num1.getText().toString().equals(".")) {
                this.val1 = Double.parseDouble(this.num1.getText().toString());
            } else {
                this.val1 = 0.0d;
            }
        }
        this.spinner = (Spinner) findViewById(R.id.select_areaunit_conversion);
        int selectedItemPosition = this.spinner.getSelectedItemPosition();
        // Entries after the nine built-in units are the enabled extra units
        if (selectedItemPosition >= 9) {
            // Extra unit n sits at factor index n + 8. So if spinner position 9 holds pref_3,
            // lu.get(0) is 3 and the factor index is 11.
            selectedItemPosition = ((Integer) this.lu.get(selectedItemPosition - 9)).intValue() + 8;
        }
        // 59 is the nine fixed units plus fifty extra ones. Views are res0..res8, then
        // res_lu1..res_lu50 for indexes 9..58, and every result view is filled whether its row is
        // visible or not.
        for (int unit = 0; unit < 59; unit++) {
            double value = (this.val1 * factors[selectedItemPosition]) / factors[unit];
            TextView resultView = (TextView) findViewById(getResources().getIdentifier(unit < 9 ? "res" + unit : "res_lu" + (unit - 8), "id", getPackageName()));
            this.textView = resultView;
            // Rounds to four decimals: 1.23456 becomes 12345.6, then 12346, then 1.2346.
            double rounded = Math.round(value * 10000.0d);
            resultView.setText(Double.toString(rounded / 10000.0d));
        }
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Shows the luc_n row of each enabled extra unit; nothing here hides a row.
        for (int n = 1; n <= 50; n++) {
            if (this.preferences.getBoolean("pref_" + n, false)) {
                findViewById(getResources().getIdentifier("luc_" + n, "id", getPackageName())).setVisibility(View.VISIBLE);
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = getIntent();
        // Any returned result, including one from settings, restarts the activity with its
        // original intent so onResume rebuilds the spinner from the changed preferences.
        finish();
        startActivity(intent);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.area_conversion);
        ((AdView) findViewById(R.id.ad_view)).loadAd(new AdRequest.Builder().build());
        this.num1 = (EditText) findViewById(R.id.et_area_conversion);
        this.num1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                AreaConversion.this.val1 = 0.0d;
                if (editable.toString().length() > 0 && !editable.toString().equals(".")) {
                    AreaConversion.this.val1 = Double.parseDouble(AreaConversion.this.num1.getText().toString());
                }
                AreaConversion.this.recalculate(0);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_areaconversion, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.action_settings) {
            return super.onOptionsItemSelected(menuItem);
        }
        startActivityForResult(new Intent(this, ConverterSettings.class), 1);
        return true;
    }

    protected void onResume() {
        super.onResume();
        ArrayList units = new ArrayList(Arrays.asList(new String[]{getResources().getString(R.string.square_centimetres), getResources().getString(R.string.square_inches), getResources().getString(R.string.square_feet), getResources().getString(R.string.square_yards), getResources().getString(R.string.square_metres), getResources().getString(R.string.acres), getResources().getString(R.string.hectares), getResources().getString(R.string.square_kilometres), getResources().getString(R.string.square_miles)}));
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        for (int i = 1; i <= 50; i++) {
            if (this.preferences.getBoolean("pref_" + i, false)) {
                units.add(getResources().getString(getResources().getIdentifier("input_area_lu" + i, "string", getPackageName())));
                this.lu.add(Integer.valueOf(i));
            }
        }
        Spinner unitSpinner = (Spinner) findViewById(R.id.select_areaunit_conversion);
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, (String[]) units.toArray(new String[units.size()]));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(adapter);
        // Position 4 is square metres, the factor-1.0 unit. The listener below runs recalculate(1)
        // when a selection is made.
        unitSpinner.setSelection(4);
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AreaConversion.this.recalculate(1);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
