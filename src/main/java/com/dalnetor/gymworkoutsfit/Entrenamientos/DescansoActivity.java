/*
 * Shows the rest-day screen: onCreate inflates activity_descanso through ToolbarActivity's
 * setContentView overload, passing the descanso string as its second argument.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos;

import android.os.Bundle;

import com.dalnetor.gymworkoutsfit.R;
import com.dalnetor.gymworkoutsfit.ToolbarActivity;

/**
 * The rest day of a 30-day program.
 */
public class DescansoActivity extends ToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_descanso, R.string.descanso);
    }
}
