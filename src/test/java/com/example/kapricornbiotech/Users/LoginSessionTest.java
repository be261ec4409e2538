/*
 * Robolectric tests of signing in, the dashboard's links and signing out from several screens.
 * Before any test runs, BackendStandIn.start() is called once. Each check builds a new
 * SessionHandler on the application, so the assertions only pass if what one handler writes can be
 * read by another. Launched screens are read from Robolectric's queue of started intents. Reading
 * that queue removes entries, so each check sees only the intent its own click produced.
 */
package com.example.kapricornbiotech.Users;

import static com.example.kapricornbiotech.BackendStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.kapricornbiotech.BackendStandIn;
import com.example.kapricornbiotech.BottomMenu.ProductActivity;
import com.example.kapricornbiotech.BottomMenu.ProfileActivity;
import com.example.kapricornbiotech.Dashboard.Dashboard;
import com.example.kapricornbiotech.Model.Model.Meeting.Schedule_Meeting_Activity;
import com.example.kapricornbiotech.Model.Model.Meeting.UpdateMeeting;
import com.example.kapricornbiotech.Profile.Profile_Forget_Password;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.SideMenu.MeetingActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {

    @BeforeClass
    public static void standIn() throws Exception {
        BackendStandIn.start();
    }

    private static SessionHandler session() {
        return new SessionHandler(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the class name of the next started intent, or null when none is queued. Because
     * getNextStartedActivity removes the intent, a second call returns the one after it.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Fills both fields and clicks the button, so each call is one login attempt. The fields are
     * overwritten, not appended to.
     */
    private static void logIn(Login login, String email, String password) {
        ((EditText) login.findViewById(R.id.emailInput)).setText(email);
        ((EditText) login.findViewById(R.id.password_input)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
    }

    @Test
    public void loginChecksFieldsAndPassword() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();

        // An empty email must be rejected with a toast and leave the button enabled for another
        // try.
        logIn(login, "", "asha@123");
        assertEquals("Please enter email and password.", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.loginBtn).isEnabled());

        logIn(login, "asha@kapricorn.example", "wrong-pass");
        // The invalid-credentials toast is awaited through waitFor rather than read at once. After
        // that, no session may exist and no screen may have been started.
        waitFor(() -> "Invalid email or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(session().isLoggedIn());
        assertNull(started(login));

        logIn(login, "asha@kapricorn.example", "asha@123");
        // Peeking leaves the intent queued, so started() on the next line can still take and check
        // it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(Dashboard.class.getName(), started(login));
        assertEquals(1, session().getUserId());
        assertEquals("Asha Verma", session().getUsername());
        assertEquals("Medical Representative", session().getUserDesignation());
    }

    @Test
    public void dashboardGreetsAndLeadsToEverySection() {
        // The session is written directly, so this test does not depend on the login screen.
        session().loginUser(1, "Asha Verma", "Medical Representative");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // Advances the main looper's clock by three seconds, so queued or delayed main-thread work
        // runs before the greeting and the drawer header are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Hello, Asha Verma!", ((TextView) dashboard.findViewById(R.id.greeting_text)).getText().toString());
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);
        assertEquals("Asha Verma", ((TextView) drawer.getHeaderView(0).findViewById(R.id.user_name)).getText().toString());

        int[] cards = {R.id.Meetings, R.id.Product_Galerry, R.id.Setting, R.id.UserProfile};
        Class<?>[] screens = {MeetingActivity.class, ProductActivity.class, Profile_Forget_Password.class, ProfileActivity.class};
        // cards[i] and screens[i] are paired by index. Since started() takes each intent, every
        // pass checks only its own click.
        for (int i = 0; i < cards.length; i++) {
            dashboard.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), started(dashboard));
        }
        BottomNavigationView bottom = dashboard.findViewById(R.id.bottom_navigation);
        int[] tabs = {R.id.Meetings, R.id.product, R.id.profile};
        for (int i = 0; i < tabs.length; i++) {
            // Setting the selected item fires the bottom bar's selection listener, which should
            // start the paired screen.
            bottom.setSelectedItemId(tabs[i]);
            assertEquals(new Class<?>[]{MeetingActivity.class, ProductActivity.class, ProfileActivity.class}[i].getName(), started(dashboard));
        }

        // With the session cleared, a freshly built Dashboard must send the user to Login and
        // finish itself.
        session().logoutUser();
        Dashboard signedOut = Robolectric.buildActivity(Dashboard.class).setup().get();
        assertEquals(Login.class.getName(), started(signedOut));
        assertTrue(signedOut.isFinishing());
    }

    @Test
    public void logoutFromEachScreenClearsTheSession() {
        Class<?>[] screens = {MeetingActivity.class, ProductActivity.class, Schedule_Meeting_Activity.class, UpdateMeeting.class};
        for (Class<?> screen : screens) {
            // Logs in again on every pass, because the previous pass ended by logging out. The
            // screen's simple name is the failure message, so it shows which screen broke.
            session().loginUser(1, "Asha Verma", "Medical Representative");
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            NavigationView drawer = activity.findViewById(R.id.nav_view);
            // Runs the drawer's logout item handler directly, without opening the drawer.
            drawer.getMenu().performIdentifierAction(R.id.logout, 0);
            assertFalse(screen.getSimpleName(), session().isLoggedIn());
            // Reads the application-wide queue, so the start is seen whichever context launched
            // it. The flag test checks the clear-task bit of the intent's flags.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Login.class.getName(), next.getComponent().getClassName());
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        }

        session().loginUser(1, "Asha Verma", "Medical Representative");
        // The profile screen logs out through a card rather than a drawer item, so it is checked
        // separately.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Asha Verma", ((TextView) profile.findViewById(R.id.user_name)).getText().toString());
        profile.findViewById(R.id.card_logout).performClick();
        assertFalse(session().isLoggedIn());
        assertTrue(profile.isFinishing());
    }
}
