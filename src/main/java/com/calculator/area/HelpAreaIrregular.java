/*
 * Shows a static help screen by setting the a_hair_help layout; it has no state or logic.
 */
package com.calculator.area;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HelpAreaIrregular extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_hair_help);
    }
}
