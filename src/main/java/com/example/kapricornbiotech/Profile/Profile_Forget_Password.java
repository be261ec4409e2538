/*
 * Lets the signed-in user change their password. onCreate reads the user ID from SessionHandler,
 * wires the bottom navigation to the other screens, clears the three fields on pull-to-refresh,
 * and warns right away if the ID is not positive. changePassword validates the input locally, then
 * sends user ID, old and new password as a JSON POST through a Volley queue owned by this
 * activity; the server's status and message decide what the user sees, and status 1 clears the
 * fields. onDestroy stops that queue.
 */
package com.example.kapricornbiotech.Profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.kapricornbiotech.BottomMenu.ProductActivity;
import com.example.kapricornbiotech.Dashboard.Dashboard;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.SideMenu.MeetingActivity;
import com.example.kapricornbiotech.Users.SessionHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONException;
import org.json.JSONObject;

public class Profile_Forget_Password extends AppCompatActivity {

    private static final String TAG = "ProfilePassChange";
    /**
     * The endpoint receives a JSON body with user_id, old_password and new_password and replies
     * with a JSON object carrying status and message fields.
     */
    private static final String CHANGE_PASSWORD_URL = "https://portal.example/AdminDash/password_actions.php";

    private EditText editTextOldPassword, editTextNewPassword, editTextConfirmNewPassword;
    private Button buttonChangePassword;
    private ImageButton btnBack;
    private SwipeRefreshLayout swipeRefreshLayout;

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private BottomNavigationView bottomNavigationView;

    private RequestQueue requestQueue;

    /**
     * Read once in onCreate and not refreshed afterwards, so a session change while this screen is
     * open is not seen.
     */
    private int userId; // Variable to hold the user ID retrieved from the session

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_profile_forget_password);

        // Initialize SessionHandler and retrieve userId
        SessionHandler session = new SessionHandler(getApplicationContext());
        // Values of zero or below are treated as "no logged-in user" both here and in
        // changePassword.
        userId = session.getUserId(); // Get the user ID from the session

        // Initialize UI elements
        editTextOldPassword = findViewById(R.id.oldPassword);
        editTextNewPassword = findViewById(R.id.newPassword);
        editTextConfirmNewPassword = findViewById(R.id.confirmPassword);
        buttonChangePassword = findViewById(R.id.UpdatePassword);

        navigationView = findViewById(R.id.nav_view);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        drawerLayout = findViewById(R.id.drawer_layout);
        btnBack = findViewById(R.id.btn_back);
        // Routing the back button through onBackPressed means an open drawer is closed first
        // instead of leaving the screen.
        btnBack.setOnClickListener(v -> onBackPressed());
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        // Set before the listener is attached, so marking the profile tab here does not fire the
        // listener's "already on the profile page" toast.
        bottomNavigationView.setSelectedItemId(R.id.profile);
        bottomNavigationView.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.home) {
                // Each tab starts a new activity without finishing this one;
                // overridePendingTransition(0, 0) removes the transition animation so the switch
                // looks instant.
                startActivity(new Intent(this, Dashboard.class));
                overridePendingTransition(0, 0);
                navigationView.setCheckedItem(R.id.nav_dashboard);
                return true;
            } else if (itemId == R.id.Meetings) {
                startActivity(new Intent(this, MeetingActivity.class));
                overridePendingTransition(0, 0);
                navigationView.setCheckedItem(R.id.Meetings);
                return true;
            } else if (itemId == R.id.product) {
                startActivity(new Intent(this, ProductActivity.class));
                overridePendingTransition(0, 0);
                navigationView.setCheckedItem(R.id.nav_Product);
                return true;
            } else if (itemId == R.id.profile) {
                navigationView.setCheckedItem(R.id.profile);
                Toast.makeText(this, "You are already on the profile page!", Toast.LENGTH_SHORT).show();
                return true;
            }
            // Returning false leaves unrecognised items unselected in the bottom bar.
            return false;
        });

        // Initialize Volley RequestQueue
        requestQueue = Volley.newRequestQueue(this);

        buttonChangePassword.setOnClickListener(v -> changePassword());

        // Refresh only clears the inputs; no data is reloaded.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            Log.d(TAG, "Pull-to-refresh triggered.");
            // Clear fields and refresh state
            editTextOldPassword.setText("");
            editTextNewPassword.setText("");
            editTextConfirmNewPassword.setText("");
            // Needed because nothing else stops the spinner, which would otherwise stay visible.
            swipeRefreshLayout.setRefreshing(false);
        });

        Log.d(TAG, "Current user ID: " + userId);
        // Only a warning: the screen stays open, and changePassword repeats this check before any
        // request is sent.
        if (userId <= 0) { // A valid userId is positive
            Toast.makeText(this, "User ID not available. Please log in again.", Toast.LENGTH_LONG).show();
        }
    }

    private void changePassword() {
        // trim means spaces at either end are dropped, so " abc123 " is both validated and sent as
        // "abc123".
        String oldPassword = editTextOldPassword.getText().toString().trim();
        String newPassword = editTextNewPassword.getText().toString().trim();
        String confirmNewPassword = editTextConfirmNewPassword.getText().toString().trim();

        // Validation checks
        if (oldPassword.isEmpty() || newPassword.isEmpty() || confirmNewPassword.isEmpty()) {
            Toast.makeText(this, "Please fill in all fields.", Toast.LENGTH_SHORT).show();
            Log.d(TAG, "Validation failed: Empty fields.");
            return;
        }
        if (!newPassword.equals(confirmNewPassword)) {
            Toast.makeText(this, "New passwords do not match.", Toast.LENGTH_SHORT).show();
            Log.d(TAG, "Validation failed: Passwords do not match.");
            return;
        }
        // Length is counted after trimming, so "abc12 " becomes five characters and is rejected.
        if (newPassword.length() < 6) {
            Toast.makeText(this, "New password must be at least 6 characters.", Toast.LENGTH_SHORT).show();
            Log.d(TAG, "Validation failed: Password too short.");
            return;
        }

        // Ensure userId is valid before proceeding with the request
        if (userId <= 0) {
            Toast.makeText(this, "User ID is not valid. Cannot change password.", Toast.LENGTH_LONG).show();
            Log.e(TAG, "Attempted password change with invalid user ID: " + userId);
            return;
        }

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("user_id", userId);
            jsonBody.put("old_password", oldPassword);
            jsonBody.put("new_password", newPassword);
        } catch (JSONException e) {
            Log.e(TAG, "Error creating JSON object: " + e.getMessage());
            Toast.makeText(this, "Error preparing data. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The request body holds passwords, so only the user ID is logged
        Log.d(TAG, "Sending password change request for user ID: " + userId);

        // Volley delivers both callbacks on the main thread, which lets them show Toasts and edit
        // the fields directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                CHANGE_PASSWORD_URL,
                jsonBody,
                response -> {
                    try {
                        Log.d(TAG, "Server response: " + response.toString());

                        // getInt and getString throw JSONException when a key is missing, which
                        // the catch below turns into a parse-error toast; otherwise the server's
                        // message is shown whatever the status.
                        int status = response.getInt("status");
                        String message = response.getString("message");
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show();

                        Log.d(TAG, "Server response: Status=" + status + ", Message=" + message);

                        // Fields are cleared only on status 1; any other status keeps the typed
                        // values so the user can correct them.
                        if (status == 1) {
                            // Password changed successfully
                            editTextOldPassword.setText("");
                            editTextNewPassword.setText("");
                            editTextConfirmNewPassword.setText("");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "Error parsing response JSON: " + e.getMessage(), e); // Print stack trace
                        Toast.makeText(this, "Error parsing server response.", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    String errorMessage = "Network error or server unavailable. Please try again.";
                    if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                        errorMessage += " (" + error.getMessage() + ")";
                    }
                    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();

                    // Detailed error logging from Volley
                    Log.e(TAG, "Volley error during password change: " + error.toString());
                    // A non-null networkResponse means the server answered with an HTTP error;
                    // null means no reply arrived, for example on a timeout or with no connection.
                    if (error.networkResponse != null) {
                        Log.e(TAG, "Error status code: " + error.networkResponse.statusCode);
                        if (error.networkResponse.data != null) {
                            // new String(byte[]) decodes using the platform default charset.
                            Log.e(TAG, "Error response data: " + new String(error.networkResponse.data));
                        }
                    } else {
                        Log.e(TAG, "No network response received. Possible network issue (e.g., no internet, host unavailable).");
                    }
                });
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onBackPressed() {
        // The null check covers a layout that has no drawer_layout view.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatcher threads so no further queued requests are processed once
        // the activity is gone.
        requestQueue.stop();
    }
}
