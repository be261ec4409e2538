/*
 * Home screen that turns away a visitor with no session, then greets the user by name and wires
 * the cards, the bottom bar and the drawer to the other screens. When no one is logged in,
 * onCreate returns early, so the view fields stay null; onResume, onDestroy and onBackPressed
 * check for that. Screens opened from here go on top without finishing the Dashboard, so Back
 * returns to it, and onResume puts the Home check back.
 */
package com.example.kapricornbiotech.Dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.kapricornbiotech.Animation.animateText;
import com.example.kapricornbiotech.BottomMenu.ProductActivity;
import com.example.kapricornbiotech.BottomMenu.ProfileActivity;
import com.example.kapricornbiotech.Model.Model.Meeting.Schedule_Meeting_Activity;
import com.example.kapricornbiotech.Profile.Profile_Forget_Password;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.SideMenu.MeetingActivity;
import com.example.kapricornbiotech.Users.Login;
import com.example.kapricornbiotech.Users.SessionHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Home screen: greets the user and leads to every section, through its cards, the bottom bar and
 * the drawer.
 */
public class Dashboard extends AppCompatActivity {

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private BottomNavigationView bottomNavigationView;
    private SessionHandler session;
    /**
     * Kept so onDestroy can stop the animation. It is null when onCreate left before creating it.
     */
    private animateText greeting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        session = new SessionHandler(getApplicationContext());
        // isLoggedIn is true only for a stored user id above 0. CLEAR_TASK with NEW_TASK makes
        // Login the only screen in the task, and the return skips all view setup below.
        if (!session.isLoggedIn()) {
            Toast.makeText(this, "Please log in to continue.", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, Login.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        bottomNavigationView = findViewById(R.id.bottom_navigation);

        String userName = session.getUsername();
        // The text is built once from the stored name, so a later change shows only after the
        // Dashboard is recreated.
        greeting = new animateText(findViewById(R.id.greeting_text), "Hello, " + userName + "!", 60);
        greeting.startAnimation();

        // Each card opens its screen through open(), so the screen stacks on top of the Dashboard.
        findViewById(R.id.Meetings).setOnClickListener(v -> open(MeetingActivity.class));
        findViewById(R.id.Product_Galerry).setOnClickListener(v -> open(ProductActivity.class));
        findViewById(R.id.Setting).setOnClickListener(v -> open(Profile_Forget_Password.class));
        findViewById(R.id.UserProfile).setOnClickListener(v -> open(ProfileActivity.class));
        findViewById(R.id.user_profile).setOnClickListener(v -> open(ProfileActivity.class));

        ImageView btnMenu = findViewById(R.id.btn_menu);
        btnMenu.setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));

        // Header 0 is the drawer's first header view. It uses the same user_name and
        // user_designation ids as the profile screen.
        View headerView = navigationView.getHeaderView(0);
        ((TextView) headerView.findViewById(R.id.user_name)).setText(userName);
        ((TextView) headerView.findViewById(R.id.user_designation)).setText(session.getUserDesignation());

        // Set before the listener is attached, so this selection opens nothing.
        bottomNavigationView.setSelectedItemId(R.id.home);
        // Home returns true without opening anything. Meetings, Product and Profile open their
        // screen and return true, so the bar marks that item. Any other id returns false and the
        // current selection is kept.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.home) {
                return true;
            } else if (itemId == R.id.Meetings) {
                open(MeetingActivity.class);
            } else if (itemId == R.id.product) {
                open(ProductActivity.class);
            } else if (itemId == R.id.profile) {
                open(ProfileActivity.class);
            } else {
                return false;
            }
            return true;
        });

        // Help only shows a toast. Every other handled item, and any unknown id, ends by closing
        // the drawer and returning true.
        navigationView.setNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.nav_doctors) {
                open(MeetingActivity.class);
            } else if (itemId == R.id.nav_Product) {
                open(ProductActivity.class);
            } else if (itemId == R.id.nav_schedule) {
                open(Schedule_Meeting_Activity.class);
            } else if (itemId == R.id.nav_settings_parent) {
                open(Profile_Forget_Password.class);
            } else if (itemId == R.id.help) {
                Toast.makeText(this, "Help option selected!", Toast.LENGTH_SHORT).show();
            } else if (itemId == R.id.logout) {
                session.logoutUser();
                finish();
                return true;
            }
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The field is null when onCreate redirected to Login. The bar keeps the tapped item
        // checked after opening another screen from it, so Home is checked again on return.
        if (bottomNavigationView != null) {
            bottomNavigationView.getMenu().findItem(R.id.home).setChecked(true);
        }
    }

    @Override
    protected void onDestroy() {
        if (greeting != null) {
            greeting.stopAnimation();
        }
        super.onDestroy();
    }

    /**
     * Starts the screen with no transition and leaves the Dashboard in the back stack, unlike
     * ProfileActivity, which finishes itself.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // The first Back only closes an open drawer. drawerLayout is null after the login
        // redirect, and then Back falls through to the default.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
