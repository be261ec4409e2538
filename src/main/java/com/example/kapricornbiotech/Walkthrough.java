/*
 * Shows a three-page onboarding pager with dot indicators and Back, Next, Get Started and Skip
 * controls, then opens the login screen and records in shared preferences that onboarding has been
 * seen. onCreate builds the item list, gives it to the adapter and registers a page-change
 * callback that redraws the dots and switches button visibility. The size of that one list sets
 * the dot count, the last-page test and the Next bound, so items must be added before the adapter
 * is set. Both exit buttons write the same "isFirstTime" flag as false.
 */
package com.example.kapricornbiotech;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.kapricornbiotech.Users.Login;

import java.util.ArrayList;
import java.util.List;

public class Walkthrough extends AppCompatActivity {
    private ViewPager2 viewPager2;
    private WalkthroughAdapter adapter;
    /**
     * Shared by the page callback, the button listeners and setupDots; its size is the number of
     * pages.
     */
    private List<Walkthrough_Item> walkthroughItems; // Keep item list accessible
    private Button btnGetStarted, btnNext, btnBack;
    private TextView btnSkip;
    private LinearLayout dotsIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_walkthrough);

        // Initialize views
        viewPager2 = findViewById(R.id.viewPager);
        btnGetStarted = findViewById(R.id.btnGetStarted);
        btnNext = findViewById(R.id.btnNext);
        btnBack = findViewById(R.id.btnBack);
        btnSkip = findViewById(R.id.btnSkip);
        dotsIndicator = findViewById(R.id.dotsIndicator);

        // Create walkthrough items
        walkthroughItems = new ArrayList<>();
        walkthroughItems.add(new Walkthrough_Item(
                R.drawable.undraw_educator_re_s3jk,
                "Your Digital MR Companion",
                "Manage doctor visits, samples, and reports effortlessly with our all-in-one MR solution."
        ));
        walkthroughItems.add(new Walkthrough_Item(
                R.drawable.undraw_online_learning_re_qw08,
                "Empowering Every Visit",
                "Stay prepared, stay informed, and make every interaction count with smart tools at your fingertips."
        ));
        walkthroughItems.add(new Walkthrough_Item(
                R.drawable.undraw_certification_re_ifll,
                "Smarter Pharma on the Go",
                "Track schedules, analyze performance, and connect with doctors\u2014powered by intelligent MR technology."
        ));

        // Set up adapter
        adapter = new WalkthroughAdapter(walkthroughItems);
        viewPager2.setAdapter(adapter);

        // Initial dot indicator setup
        setupDots(0);

        // Initial button visibility
        btnBack.setVisibility(View.GONE);
        btnGetStarted.setVisibility(View.GONE);

        // Page change callback for ViewPager2
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                setupDots(position); // Update dots

                if (position == 0) {
                    btnBack.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                    btnGetStarted.setVisibility(View.GONE);
                } else if (position == walkthroughItems.size() - 1) {
                    btnBack.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.GONE);
                    btnGetStarted.setVisibility(View.VISIBLE);
                } else {
                    btnBack.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                    btnGetStarted.setVisibility(View.GONE);
                }
            }
        });
        // Set up click listeners for buttons
        btnNext.setOnClickListener(v -> {
            // The bound check makes Next do nothing past the last page, even though the callback
            // already hides it there.
            int nextPos = viewPager2.getCurrentItem() + 1;

            if (nextPos < walkthroughItems.size()) {
                viewPager2.setCurrentItem(nextPos);
            }
        });

        btnBack.setOnClickListener(v -> {
            // Mirrors Next: on page 0, prevPos is -1 and the click is ignored.
            int prevPos = viewPager2.getCurrentItem() - 1;

            if (prevPos >= 0) {
                viewPager2.setCurrentItem(prevPos);
            }
        });

        btnGetStarted.setOnClickListener(v -> {
            Log.d("WALKTHROUGH", "Get Started clicked");
            Intent intent = new Intent(Walkthrough.this, Login.class);
            startActivity(intent);
            finish();

            // The same write as saveFirstTimeFlag. apply() updates the in-memory preferences at
            // once and saves to disk in the background, so running it after finish() still records
            // the flag.
            SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
            prefs.edit().putBoolean("isFirstTime", false).apply();
        });


        btnSkip.setOnClickListener(v -> {
            Intent intent = new Intent(Walkthrough.this, Login.class);
            startActivity(intent);
            finish();
            saveFirstTimeFlag();
        });
    }


    private void saveFirstTimeFlag() {
        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        prefs.edit().putBoolean("isFirstTime", false).apply();
    }

    /**
     * Rebuilds every dot on each call by removing the old views and adding one bullet per item.
     * The dot at position is purple and the rest are gray. For example, position 1 of 3 gives
     * gray, purple, gray.
     */
    private void setupDots(int position) {
        dotsIndicator.removeAllViews();

        for (int i = 0; i < walkthroughItems.size(); i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022"); // Bullet
            dot.setTextSize(35);
            dot.setTextColor(i == position ? getResources().getColor(R.color.purple_500) :
                    getResources().getColor(android.R.color.darker_gray));
            dotsIndicator.addView(dot);
        }
    }
}
