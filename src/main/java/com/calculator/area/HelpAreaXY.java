/*
 * Help screen opened from AreaXY's menu; it only sets the a_axy_help layout.
 */
package com.calculator.area;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HelpAreaXY extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_axy_help);
    }
}
