/*
 * Shows a static help screen by setting the a_all_help layout; it has no state or logic.
 */
package com.calculator.area;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HelpAreaLL extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_all_help);
    }
}
