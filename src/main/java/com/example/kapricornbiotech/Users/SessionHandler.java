/*
 * Stores the user id, name and designation in a private SharedPreferences file and reads them
 * back. A user counts as logged in only while a stored id above 0 exists. Logout clears the whole
 * file and starts Login.
 */
package com.example.kapricornbiotech.Users;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Keeps the logged-in user's id, name and designation in SharedPreferences.
 */
public class SessionHandler {
    private static final String PREF_NAME = "UserSession";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_DESIGNATION = "designation";

    private final Context context;
    private final SharedPreferences prefs;

    public SessionHandler(Context context) {
        // The application context is kept whatever context is passed, so a handler held by a
        // listener does not hold an activity.
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void loginUser(int userId, String username, String designation) {
        // apply writes to disk in the background. Reads through this prefs object see the new
        // values at once.
        prefs.edit()
                .putInt(KEY_USER_ID, userId)
                .putString(KEY_USERNAME, username)
                .putString(KEY_DESIGNATION, designation)
                .apply();
    }

    public boolean isLoggedIn() {
        // An id of 0, which is the default when nothing is stored, or any negative id counts as
        // logged out.
        return getUserId() > 0;
    }

    public int getUserId() {
        return prefs.getInt(KEY_USER_ID, 0);
    }

    public String getUsername() {
        return prefs.getString(KEY_USERNAME, null);
    }

    public String getUserDesignation() {
        return prefs.getString(KEY_DESIGNATION, null);
    }

    /**
     * Clears the session and opens Login on a cleared task, so Back cannot return to a screen of
     * the old session.
     */
    public void logoutUser() {
        prefs.edit().clear().apply();
        Intent intent = new Intent(context, Login.class);
        // NEW_TASK is required to start an activity from an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
