/*
 * Covers the launch path. MainActivity's splash waits on a timer and then opens Walkthrough on
 * first launch, or Login once the "isFirstTime" flag in "AppPrefs" is false. Walkthrough pages
 * through three screens, with a dot indicator and buttons whose visibility follows the current
 * page.
 */
package com.example.kapricornbiotech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.example.kapricornbiotech.Users.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAndWalkthroughTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only an activity
     * that has not been read yet.
     */
    private static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashOpensWalkthroughOnFirstLaunchThenLogin() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle runs only tasks already due, so the delayed splash action has not fired yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, nextStarted(first));
        // Advancing the clock 2100 ms passes the splash delay, so the walkthrough starts and the
        // splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(Walkthrough.class.getName(), nextStarted(first).getComponent().getClassName());
        assertTrue(first.isFinishing());

        // commit writes synchronously, so the next MainActivity reads the false flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstTime", false).commit();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        assertEquals(Login.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void walkthroughPagesDotsAndExits() {
        Walkthrough walkthrough = Robolectric.buildActivity(Walkthrough.class).setup().get();
        ViewPager2 pager = walkthrough.findViewById(R.id.viewPager);
        View next = walkthrough.findViewById(R.id.btnNext);
        View back = walkthrough.findViewById(R.id.btnBack);
        View getStarted = walkthrough.findViewById(R.id.btnGetStarted);
        LinearLayout dots = walkthrough.findViewById(R.id.dotsIndicator);

        // Page 0 shows only Next; Back and Get Started are hidden, and there is one dot per page.
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, back.getVisibility());
        assertEquals(View.GONE, getStarted.getVisibility());
        assertEquals(3, dots.getChildCount());

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, back.getVisibility());
        int purple = walkthrough.getResources().getColor(R.color.purple_500);
        // Only the dot for the current page, index 1 here, is coloured purple_500.
        assertEquals(purple, ((TextView) dots.getChildAt(1)).getCurrentTextColor());
        assertFalse(purple == ((TextView) dots.getChildAt(0)).getCurrentTextColor());

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On the last page (index 2), Next is hidden and Get Started takes its place.
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, getStarted.getVisibility());
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        // Skip opens Login, finishes the walkthrough and sets isFirstTime to false, which is what
        // sends later launches straight to Login.
        walkthrough.findViewById(R.id.btnSkip).performClick();
        assertEquals(Login.class.getName(), nextStarted(walkthrough).getComponent().getClassName());
        assertTrue(walkthrough.isFinishing());
        assertFalse(walkthrough.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getBoolean("isFirstTime", true));
    }
}
