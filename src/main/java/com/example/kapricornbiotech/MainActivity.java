/*
 * Splash screen: shows the logo with a scale-and-fade animation, then after 2.1 seconds opens
 * Walkthrough or Login depending on the "isFirstTime" flag in the private "AppPrefs" preferences,
 * and closes itself. One Handler links onCreate, which posts the delayed jump, with onDestroy,
 * which clears it.
 */
package com.example.kapricornbiotech;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kapricornbiotech.Users.Login;

public class MainActivity extends AppCompatActivity {

    private static final int SPLASH_DELAY = 2100; // 2.1 seconds
    /**
     * Made on the main thread, so the delayed runnable also runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Animate the logo
        ImageView logo = findViewById(R.id.logoImage);
        Animation scaleFadeInLogo = AnimationUtils.loadAnimation(this, R.anim.scale_fade_in);
        logo.startAnimation(scaleFadeInLogo);

        // Go to next screen after delay
        handler.postDelayed(() -> {
            SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
            // A missing key reads as true, so a fresh install goes to the walkthrough.
            boolean isFirstTime = prefs.getBoolean("isFirstTime", true);

            if (isFirstTime) {
                startActivity(new Intent(this, Walkthrough.class));
            } else {
                startActivity(new Intent(this, Login.class));
            }
            // Removes the splash from the back stack, so Back from the next screen does not return
            // here.
            finish();
        }, SPLASH_DELAY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the delay ends cancels the pending start of the next screen.
        handler.removeCallbacksAndMessages(null);
    }
}
