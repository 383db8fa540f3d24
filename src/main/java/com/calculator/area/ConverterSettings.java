package com.calculator.area;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings of the unit converter: the extra units pref_1..pref_50 to list in AreaConversion.
 */
public class ConverterSettings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
