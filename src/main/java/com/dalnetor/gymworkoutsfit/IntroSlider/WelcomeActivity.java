/*
 * Routes the launch: PrefManager's first-launch flag decides between showing the welcome layout
 * and going straight to MainActivity, and the start button clears that flag before going on.
 */
package com.dalnetor.gymworkoutsfit.IntroSlider;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalnetor.gymworkoutsfit.MainActivity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * The launcher. On the first launch it shows a one-page welcome; its button, and every later
 * launch, opens the main screen.
 */
public class WelcomeActivity extends AppCompatActivity {
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);
        // The return stops the welcome layout from being set up after the main screen has been
        // started and this screen finished.
        if (!prefManager.isFirstTimeLaunch()) {
            launchHomeScreen();
            return;
        }
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is saved before navigating, so every later launch takes the early
                // branch above.
                prefManager.setFirstTimeLaunch(false);
                launchHomeScreen();
            }
        });
    }

    private void launchHomeScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() takes this screen off the back stack, so pressing Back on the main screen does
        // not bring the welcome page back.
        finish();
    }
}
