/*
 * Checks the typed email and password, posts them as JSON to the login endpoint, and on a success
 * reply saves the user through SessionHandler and opens the Dashboard on a fresh task. The login
 * button is disabled while a request is pending and enabled again in both callbacks. The Volley
 * queue is created in onCreate and stopped in onDestroy.
 */
package com.example.kapricornbiotech.Users;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.kapricornbiotech.Dashboard.Dashboard;
import com.example.kapricornbiotech.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs the user in with email and password. On success the session keeps the user's id, name and
 * designation and the Dashboard opens.
 */
public class Login extends AppCompatActivity {

    private static final String TAG = "Login";
    private static final String LOGIN_URL = "https://portal.example/AdminDash/login.php";

    private EditText emailInput, passwordInput;
    private Button loginBtn;
    private RequestQueue requestQueue;
    private SessionHandler session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        session = new SessionHandler(getApplicationContext());
        requestQueue = Volley.newRequestQueue(this);

        emailInput = findViewById(R.id.emailInput);
        passwordInput = findViewById(R.id.password_input);
        loginBtn = findViewById(R.id.loginBtn);
        loginBtn.setOnClickListener(v -> login());
    }

    private void login() {
        String email = emailInput.getText().toString().trim();
        // Both fields are trimmed, so leading or trailing spaces in the password are dropped too.
        String password = passwordInput.getText().toString().trim();

        // If either field is empty after trimming, no request is sent.
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please enter email and password.", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("email", email);
            jsonBody.put("password", password);
        } catch (JSONException e) {
            Toast.makeText(this, "Error preparing data. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Blocks a second tap until this request answers.
        loginBtn.setEnabled(false);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, LOGIN_URL, jsonBody,
                response -> {
                    // Enabled before any branch, so even the parse-error return below leaves the
                    // button usable.
                    loginBtn.setEnabled(true);
                    // Only the exact status string success counts. Any other status, or none at
                    // all, goes to the message branch.
                    if ("success".equals(response.optString("status"))) {
                        JSONObject user = response.optJSONObject("user");
                        if (user == null) {
                            Toast.makeText(this, "Error parsing server response.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // optInt gives 0 when id is absent, and SessionHandler.isLoggedIn treats 0
                        // as logged out.
                        session.loginUser(user.optInt("id"), user.optString("name"), user.optString("designation"));
                        Intent intent = new Intent(this, Dashboard.class);
                        // CLEAR_TASK removes Login from the task, so Back from the Dashboard does
                        // not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        // Shows the server's message, or Login failed. when the reply has none.
                        Toast.makeText(this, response.optString("message", "Login failed."), Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    loginBtn.setEnabled(true);
                    Log.e(TAG, "Volley error during login: " + error);
                    Toast.makeText(this, "Network error or server unavailable. Please try again.", Toast.LENGTH_LONG).show();
                });
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatcher threads once the activity ends.
        requestQueue.stop();
    }
}
