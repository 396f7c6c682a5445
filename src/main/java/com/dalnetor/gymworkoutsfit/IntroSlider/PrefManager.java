/*
 * Keeps one boolean, whether the app is being launched for the first time, in a private
 * SharedPreferences file. The constructor opens that file and a single editor. setFirstTimeLaunch
 * writes the flag through that editor and commits it. isFirstTimeLaunch reads it back and returns
 * true until a value has been stored.
 */
package com.dalnetor.gymworkoutsfit.IntroSlider;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    // Shared Preferances
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Shared preferences file name
    private static final String PREF_NAME = "bosuballworkoutswelcome";

    private static final String IS_FIRST_TIME_LAUNCH = "bosuballworkoutsIsFirstTimeLaunch";

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
