/*
 * Shows the session's name and designation, opens the password screen, logs out, and switches to
 * the other bottom-bar screens. The name and designation come from a SessionHandler built in
 * onCreate, and the logout card calls that same handler. Bottom-bar switches finish this screen
 * rather than leaving it underneath.
 */
package com.example.kapricornbiotech.BottomMenu;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kapricornbiotech.Dashboard.Dashboard;
import com.example.kapricornbiotech.Profile.Profile_Forget_Password;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.SideMenu.MeetingActivity;
import com.example.kapricornbiotech.Users.SessionHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Shows the signed-in user's name and designation, with entries to change the password and to log
 * out.
 */
public class ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Built on the application context. The click lambdas below capture this local, so it
        // lives as long as the listeners do.
        SessionHandler session = new SessionHandler(getApplicationContext());
        ((TextView) findViewById(R.id.user_name)).setText(session.getUsername());
        ((TextView) findViewById(R.id.user_designation)).setText(session.getUserDesignation());

        findViewById(R.id.card_settings).setOnClickListener(v ->
                startActivity(new Intent(this, Profile_Forget_Password.class)));
        // logoutUser clears the preferences and starts Login on a new, cleared task. finish also
        // ends this activity at once.
        findViewById(R.id.card_logout).setOnClickListener(v -> {
            session.logoutUser();
            finish();
        });

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Set before the listener is attached, so this selection opens nothing.
        bottomNavigationView.setSelectedItemId(R.id.profile);
        // Home, Meetings and Product open their screen with no transition and finish this one, so
        // switching tabs replaces the screen instead of stacking it. Profile returns true and
        // stays here. Any other id returns false, which leaves the selection unchanged.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            Class<?> screen;
            if (itemId == R.id.home) {
                screen = Dashboard.class;
            } else if (itemId == R.id.Meetings) {
                screen = MeetingActivity.class;
            } else if (itemId == R.id.product) {
                screen = ProductActivity.class;
            } else {
                return itemId == R.id.profile;
            }
            startActivity(new Intent(this, screen));
            overridePendingTransition(0, 0);
            finish();
            return true;
        });
    }
}
