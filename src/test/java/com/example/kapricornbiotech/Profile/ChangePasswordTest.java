/*
 * Tests password changes on Profile_Forget_Password for a logged-in user against BackendStandIn.
 * submit fills the three password fields and taps update. Empty, mismatched and too-short inputs
 * are refused with toasts; the old password is then checked by the back end. logsIn confirms the
 * outcome by signing in through Login afterwards.
 */
package com.example.kapricornbiotech.Profile;

import static com.example.kapricornbiotech.BackendStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.kapricornbiotech.BackendStandIn;
import com.example.kapricornbiotech.Dashboard.Dashboard;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.Users.Login;
import com.example.kapricornbiotech.Users.SessionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private Profile_Forget_Password screen;

    /**
     * Always sets all three fields before clicking, so every attempt starts from exactly these
     * values.
     */
    private void submit(String oldPassword, String newPassword, String confirm) {
        ((EditText) screen.findViewById(R.id.oldPassword)).setText(oldPassword);
        ((EditText) screen.findViewById(R.id.newPassword)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.confirmPassword)).setText(confirm);
        screen.findViewById(R.id.UpdatePassword).performClick();
    }

    /**
     * Builds a fresh Login screen and returns true only when sign-in starts Dashboard; a failure
     * toast ends the wait and yields false.
     */
    private boolean logsIn(String password) throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.emailInput)).setText("neha@kapricorn.example");
        ((EditText) login.findViewById(R.id.password_input)).setText(password);
        // Clears earlier toasts; without this, a toast left from the password screen would satisfy
        // the wait at once.
        ShadowToast.reset();
        login.findViewById(R.id.loginBtn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return shadowOf(login).peekNextStartedActivity() != null
                && Dashboard.class.getName().equals(shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changesThePasswordAfterItsChecks() throws Exception {
        BackendStandIn.start();
        new SessionHandler(RuntimeEnvironment.getApplication()).loginUser(3, "Neha Kapoor", "Medical Representative");
        screen = Robolectric.buildActivity(Profile_Forget_Password.class).setup().get();

        submit("neha@123", "", "");
        assertEquals("Please fill in all fields.", ShadowToast.getTextOfLatestToast());
        submit("neha@123", "secret99", "secret98");
        assertEquals("New passwords do not match.", ShadowToast.getTextOfLatestToast());
        // Five characters is one short of the six-character minimum.
        submit("neha@123", "abc12", "abc12");
        assertEquals("New password must be at least 6 characters.", ShadowToast.getTextOfLatestToast());

        submit("not-her-password", "secret99", "secret99");
        // This check needs the back end, so the test waits for the toast instead of reading it at
        // once.
        waitFor(() -> "Old password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected old password leaves the form as typed; only the successful update below
        // clears it.
        assertEquals("secret99", ((EditText) screen.findViewById(R.id.newPassword)).getText().toString());

        submit("neha@123", "secret99", "secret99");
        waitFor(() -> "Password updated successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) screen.findViewById(R.id.oldPassword)).getText().toString());

        // The new password now signs in and the old one no longer does, showing the change reached
        // stored credentials.
        assertEquals(true, logsIn("secret99"));
        assertEquals(false, logsIn("neha@123"));
    }
}
