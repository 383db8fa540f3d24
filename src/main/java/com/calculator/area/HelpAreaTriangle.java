/*
 * Help screen opened from AreaTriangle's menu; it only sets the a_at_help layout.
 */
package com.calculator.area;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HelpAreaTriangle extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_at_help);
    }
}
