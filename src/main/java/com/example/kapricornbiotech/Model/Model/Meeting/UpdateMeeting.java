/*
 * Lets the user record an outcome for one meeting. It reads the meeting's and doctor's details
 * from the launching Intent and shows one of two modes, picked with a radio group: a reschedule
 * form (a status chosen from a popup plus a reason) or an order-placed fragment. Submitting in
 * reschedule mode checks the inputs, then POSTs a JSON body with action "update" through a Volley
 * queue. On a "success" reply it returns to MeetingActivity. The fields filled from the Intent in
 * onCreate are read later by the submit listener, and the queue created in onCreate is cancelled
 * and stopped in onDestroy by TAG.
 */
package com.example.kapricornbiotech.Model.Model.Meeting;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.kapricornbiotech.BottomMenu.ProductActivity;
import com.example.kapricornbiotech.BottomMenu.ProfileActivity;
import com.example.kapricornbiotech.Dashboard.Dashboard;
import com.example.kapricornbiotech.Fragment.OrderPlacedFragment;
import com.example.kapricornbiotech.Profile.Profile_Forget_Password;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.SideMenu.MeetingActivity;
import com.example.kapricornbiotech.Users.Login;
import com.example.kapricornbiotech.Users.SessionHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for updating an existing meeting; besides the form it carries its own drawer and bottom
 * navigation, which leave this screen for the other sections.
 */
public class UpdateMeeting extends AppCompatActivity {

    /**
     * Used both as the log tag and as the Volley request tag, so onDestroy can cancel exactly the
     * requests this screen queued.
     */
    private static final String TAG = "UpdateMeeting";
    /**
     * One endpoint serves several meeting actions; the request body's "action" field, set to
     * "update" in getBody, selects which one runs.
     */
    private static final String MEETING_ACTIONS_URL = "https://backend.example/AdminDash/meeting_actions.php";

    /**
     * Shows the header text built in logIntentData, such as "Meeting ID: 12 | Doctor ID: 7".
     */
    private TextView DisplayMeetingID;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private BottomNavigationView bottomNavigationView;
    private TextView navHeaderUserName;
    private TextView navHeaderUserDesignation;
    private ImageButton btnMenu;

    private RadioGroup radioGroupMeetingStatus;
    private RadioButton radioReschedule;
    private RadioButton radioOrderPlaced;
    private TextView tvMeetingStatusTitle;
    private TextView tvScheduleMeetingTitle;
    private TextInputLayout tilMeetingStatusUpdate;
    private TextInputLayout tilReasonReschedule;
    private View fragmentContainerOrderPlaced;

    private TextView tvSelectMeetingStatusLabel;
    /**
     * An AutoCompleteTextView used as a read-only dropdown: typing is disabled in initUIComponents
     * and a tap opens the status popup, whose chosen text becomes the status sent to the server.
     */
    private AutoCompleteTextView spinnerMeetingStatusUpdate;
    private Button btnUpdateMeetingStatus;

    // Data received from previous activity
    private int receivedMeetingId;
    /**
     * Integer extras use -1 as "not supplied". Only the meeting ID is checked for it before
     * submitting; the doctor ID is sent as it stands.
     */
    private int receivedDoctorIdForUpdate;
    private String receivedDoctorName;
    private String receivedHospitalName;
    private String receivedSpecialization;
    private String receivedContactNumber;
    private int receivedUserId;
    private String receivedUserName;
    private String receivedMeetingDate;
    private String receivedAddress;



    /**
     * Gives the user's name and designation for the drawer header and is cleared on logout.
     */
    private SessionHandler session;
    /**
     * Created in onCreate before any request can be made and torn down in onDestroy; the submit
     * call adds to it.
     */
    private RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_update_meeting);

        // The queue must exist before setupClickListeners, because the submit listener reaches it
        // through updateMeetingStatusApiCall.
        requestQueue = Volley.newRequestQueue(this);
        session = new SessionHandler(this); // Initialize SessionHandler

        // Order matters: views must be found before any step uses them, and retrieveIntentData
        // must fill the fields before logIntentData formats them.
        initUIComponents();
        setupToolbar();
        retrieveIntentData();
        logIntentData();

        setupClickListeners();

        setupNavigationView();
        setupBottomNavigation();
        loadUserInfo();

        // Initial state based on radio button selection
        if (radioReschedule.isChecked()) {
            showRescheduleMeetingSection();
        } else if (radioOrderPlaced.isChecked()) {
            showOrderPlacedFragment();
        } else {
            // Fallback default if neither is checked
            showRescheduleMeetingSection();
        }
    }

    private void initUIComponents() {
        DisplayMeetingID = findViewById(R.id.tv_meeting_id_display);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        bottomNavigationView = findViewById(R.id.bottom_navigation);

        // Only the first drawer header is searched; if there is none, both header fields stay null
        // and loadUserInfo logs an error instead of setting text.
        View headerView = navigationView.getHeaderView(0);
        if (headerView != null) {
            navHeaderUserName = headerView.findViewById(R.id.user_name);
            navHeaderUserDesignation = headerView.findViewById(R.id.user_designation);
        }
        btnMenu = findViewById(R.id.btn_menu);

        ImageButton btnBack = findViewById(R.id.btn_back);
        if (btnBack != null) {
            // Routes the toolbar back button through onBackPressed, so it closes an open drawer
            // first and otherwise returns to MeetingActivity, like the system Back key.
            btnBack.setOnClickListener(v -> onBackPressed());
        }

        radioGroupMeetingStatus = findViewById(R.id.radio_group_meeting_status);
        radioReschedule = findViewById(R.id.radio_reschedule);
        radioOrderPlaced = findViewById(R.id.radio_order_placed);

        tvMeetingStatusTitle = findViewById(R.id.tv_meeting_status_title);
        tvScheduleMeetingTitle = findViewById(R.id.tv_schedule_meeting_title);
        tilMeetingStatusUpdate = findViewById(R.id.til_meeting_status_update);
        tilReasonReschedule = findViewById(R.id.til_reason_reschedule);
        fragmentContainerOrderPlaced = findViewById(R.id.fragment_container_order_placed);

        tvSelectMeetingStatusLabel = findViewById(R.id.tv_select_meeting_status_label);
        spinnerMeetingStatusUpdate = findViewById(R.id.spinner_meeting_status_update);
        // Removing the key listener stops typing. Making the field unfocusable lets a single tap
        // fire the click listener instead of first taking focus. Together they force the value to
        // come from the popup's three fixed choices.
        spinnerMeetingStatusUpdate.setKeyListener(null);
        spinnerMeetingStatusUpdate.setFocusable(false);
        spinnerMeetingStatusUpdate.setClickable(true);
        spinnerMeetingStatusUpdate.setOnClickListener(this::showMeetingStatusDropdown);
        btnUpdateMeetingStatus = findViewById(R.id.btn_update_meeting_status);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    private void retrieveIntentData() {
        Intent intent = getIntent();
        // -1 marks a missing meeting ID; the submit listener refuses to call the API in that case.
        receivedMeetingId = intent.getIntExtra("meetingId", -1);
        receivedDoctorIdForUpdate = intent.getIntExtra("doctor_id_for_update", -1);
        receivedDoctorName = intent.getStringExtra("doctor_name_for_update");
        receivedHospitalName = intent.getStringExtra("hospital_name_for_update");
        receivedSpecialization = intent.getStringExtra("specialization_for_update");
        receivedContactNumber = intent.getStringExtra("contact_number_for_update");
        // A missing user ID becomes 0 and is sent in the body as 0; nothing here rejects it.
        receivedUserId = intent.getIntExtra("user_id_for_update", 0); // Default to 0
        receivedUserName = intent.getStringExtra("user_name_for_update");
        receivedMeetingDate = intent.getStringExtra("meeting_date_for_update");
        receivedAddress = intent.getStringExtra("address_for_update"); // Address from previous activity
    }

    /**
     * Builds the header line from the two IDs and writes every received value to the debug log,
     * printing "N/A" for null strings so a missing extra is easy to spot.
     */
    private void logIntentData() {
        StringBuilder displayText = new StringBuilder();
        if (receivedMeetingId != -1) {
            displayText.append("Meeting ID: ").append(receivedMeetingId);
        }
        // The doctor ID is added only when it is present and differs from the meeting ID. For
        // example, meeting 12 with doctor 7 gives "Meeting ID: 12 | Doctor ID: 7", meeting 12 with
        // doctor 12 gives "Meeting ID: 12", and meeting -1 with doctor 7 gives "Doctor ID: 7".
        if (receivedDoctorIdForUpdate != -1 && receivedDoctorIdForUpdate != receivedMeetingId) {
            if (displayText.length() > 0) {
                displayText.append(" | ");
            }
            displayText.append("Doctor ID: ").append(receivedDoctorIdForUpdate);
        }
        if (DisplayMeetingID != null) {
            DisplayMeetingID.setText(displayText.toString());
        }

        Log.d(TAG, "--- Data RECEIVED in UpdateMeeting ---");
        Log.d(TAG, "  Meeting ID (int): " + receivedMeetingId);
        Log.d(TAG, "  Doctor ID (for update): " + receivedDoctorIdForUpdate);
        Log.d(TAG, "  Doctor Name: " + (receivedDoctorName != null ? receivedDoctorName : "N/A"));
        Log.d(TAG, "  Hospital Name: " + (receivedHospitalName != null ? receivedHospitalName : "N/A"));
        Log.d(TAG, "  Specialization: " + (receivedSpecialization != null ? receivedSpecialization : "N/A"));
        Log.d(TAG, "  Contact Number: " + (receivedContactNumber != null ? receivedContactNumber : "N/A"));
        Log.d(TAG, "  Address: " + (receivedAddress != null ? receivedAddress : "N/A"));
        Log.d(TAG, "  Meeting Date: " + (receivedMeetingDate != null ? receivedMeetingDate : "N/A"));
        Log.d(TAG, "  User ID: " + receivedUserId);
        Log.d(TAG, "  User Name: " + (receivedUserName != null ? receivedUserName : "N/A"));
        Log.d(TAG, "--------------------------------------------------");
    }

    /**
     * Groups the listener wiring. It runs after the views and Intent fields are ready, since the
     * update button's listener reads both.
     */
    private void setupClickListeners() {
        setupMenuToggle();
        setupBottomNavigation();
        setupRadioGroupListener();
        setupUpdateMeetingButtonListener();
    }

    private void setupMenuToggle() {
        if (btnMenu != null) {
            btnMenu.setOnClickListener(view -> {
                // A single button toggles the left drawer: it opens when closed and closes when
                // open.
                if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.openDrawer(GravityCompat.START);
                } else {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            });
        }
    }

    private void setupRadioGroupListener() {
        // Switches the visible mode on each check change. IDs other than the two radio buttons are
        // ignored, leaving the current mode as it is.
        radioGroupMeetingStatus.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_order_placed) {
                showOrderPlacedFragment();
            } else if (checkedId == R.id.radio_reschedule) {
                showRescheduleMeetingSection();
            }
        });
    }

    private void setupUpdateMeetingButtonListener() {
        if (btnUpdateMeetingStatus != null) {
            btnUpdateMeetingStatus.setOnClickListener(v -> {
                // The status is the dropdown's current text. Both an empty value and the
                // placeholder wording "Select Meeting Status" count as not chosen.
                String selectedStatus = spinnerMeetingStatusUpdate.getText().toString().trim();
                String reason = tilReasonReschedule.getEditText().getText().toString().trim();

                // Only reschedule mode submits. Checks run in this order: status, reason, meeting
                // ID. The first failure shows a toast and stops without a request.
                if (radioReschedule.isChecked()) {
                    if (selectedStatus.isEmpty() || selectedStatus.equals("Select Meeting Status")) {
                        Toast.makeText(UpdateMeeting.this, "Please select a meeting status.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (reason.isEmpty()) {
                        Toast.makeText(UpdateMeeting.this, "Please enter a reason for reschedule.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The meeting ID goes on as a string, and the other values go exactly as
                    // received. The API method then checks the date and address again before
                    // sending.
                    if (receivedMeetingId != -1) {
                        // Call the API with all received and collected data
                        updateMeetingStatusApiCall(
                                String.valueOf(receivedMeetingId),
                                receivedDoctorIdForUpdate,
                                selectedStatus,
                                reason,
                                receivedDoctorName,
                                receivedHospitalName,
                                receivedSpecialization,
                                receivedContactNumber,
                                receivedMeetingDate,
                                receivedAddress,
                                receivedUserId
                        );
                    } else {
                        Toast.makeText(UpdateMeeting.this, "Meeting ID not found for update. Cannot proceed.", Toast.LENGTH_LONG).show();
                        Log.e(TAG, "ERROR: receivedMeetingId is -1. Update aborted.");
                    }
                } else if (radioOrderPlaced.isChecked()) {
                    // In order-placed mode the button only shows a notice. The button is also
                    // hidden in that mode, so this branch is reached only if it becomes visible.
                    Toast.makeText(UpdateMeeting.this, "Order Placed update is not yet functional.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(UpdateMeeting.this, "Please select a meeting action (Reschedule or Order Placed).", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Shows the reschedule form, hides the fragment container and removes any order-placed
     * fragment, then clears both inputs. Switching back from order-placed mode, and the first
     * display in onCreate, therefore always start with an empty status and reason.
     */
    private void showRescheduleMeetingSection() {
        Log.d(TAG, "Showing Reschedule Meeting Section");
        tvMeetingStatusTitle.setVisibility(View.VISIBLE);
        radioGroupMeetingStatus.setVisibility(View.VISIBLE);
        tvScheduleMeetingTitle.setVisibility(View.VISIBLE);
        tvSelectMeetingStatusLabel.setVisibility(View.VISIBLE);
        tilMeetingStatusUpdate.setVisibility(View.VISIBLE);
        tilReasonReschedule.setVisibility(View.VISIBLE);
        btnUpdateMeetingStatus.setVisibility(View.VISIBLE);

        fragmentContainerOrderPlaced.setVisibility(View.GONE);
        // Removes the fragment only when the container actually holds an OrderPlacedFragment.
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of possibly losing it on restore.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container_order_placed) instanceof OrderPlacedFragment) {
            getSupportFragmentManager().beginTransaction()
                    .remove(getSupportFragmentManager().findFragmentById(R.id.fragment_container_order_placed))
                    .commitAllowingStateLoss();
        }

        // Clearing the text makes the submit check see an empty status until the user picks one
        // from the popup again.
        spinnerMeetingStatusUpdate.setText("");
        tilMeetingStatusUpdate.setHint("Select Meeting Status");
        tilReasonReschedule.getEditText().setText("");
    }

    /**
     * Hides every form element, including the update button, and shows the fragment container. The
     * title and radio group stay visible so the user can switch back to rescheduling.
     */
    private void showOrderPlacedFragment() {
        Log.d(TAG, "Showing Order Placed Fragment");
        tvMeetingStatusTitle.setVisibility(View.VISIBLE);
        radioGroupMeetingStatus.setVisibility(View.VISIBLE);
        tvScheduleMeetingTitle.setVisibility(View.GONE);
        tvSelectMeetingStatusLabel.setVisibility(View.GONE);
        tilMeetingStatusUpdate.setVisibility(View.GONE);
        tilReasonReschedule.setVisibility(View.GONE);
        btnUpdateMeetingStatus.setVisibility(View.GONE);
        fragmentContainerOrderPlaced.setVisibility(View.VISIBLE);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace puts a new fragment instance in the container each time this mode is chosen,
        // dropping whatever was there before.
        transaction.replace(R.id.fragment_container_order_placed, new OrderPlacedFragment());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Guards the four values the request depends on (meeting ID, status, meeting date, address),
     * then queues one POST. The other text fields may be null; getBody sends them as empty
     * strings.
     */
    private void updateMeetingStatusApiCall(String meetingIdString,
                                            int doctorIdInt,
                                            String status,
                                            String reason,
                                            String doctorName,
                                            String hospitalName,
                                            String specialization,
                                            String contactNumber,
                                            String meetingDate,
                                            String address,
                                            int userId) {
        // Essential data checks
        if (meetingIdString == null || meetingIdString.isEmpty()) {
            Toast.makeText(UpdateMeeting.this, "Internal Error: Meeting ID is missing.", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "API Call Aborted: meetingIdString is null or empty.");
            return;
        }
        if (status == null || status.isEmpty()) { // Status should ideally always be selected by user before calling this
            Toast.makeText(UpdateMeeting.this, "Internal Error: Status is missing.", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "API Call Aborted: status is null or empty.");
            return;
        }
        // The date and address come only from the Intent, so a missing one stops the request here
        // with a toast rather than sending an incomplete update.
        if (meetingDate == null || meetingDate.isEmpty()) {
            // Although received from intent, it's good to check if it's actually populated
            Toast.makeText(UpdateMeeting.this, "Internal Error: Meeting date is missing.", Toast.LENGTH_LONG).show();
            Log.e(TAG, "API Call Aborted: meetingDate is null or empty. This indicates an issue in data passing from previous activity.");
            return;
        }
        if (address == null || address.isEmpty()) {
            Toast.makeText(UpdateMeeting.this, "Internal Error: Address is missing.", Toast.LENGTH_LONG).show();
            Log.e(TAG, "API Call Aborted: address is null or empty. This indicates an issue in data passing from previous activity.");
            return;
        }


        // Volley runs both listeners on the main thread, which is why they can show toasts and
        // start activities directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, MEETING_ACTIONS_URL,
                response -> {
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // getString throws if "status" is absent, and that is handled by the
                        // JSONException branch below. "message" and "data" are optional and fall
                        // back to fixed texts.
                        String responseStatus = jsonResponse.getString("status");
                        String responseMessage = jsonResponse.optString("message", "No message provided.");
                        String responseData = jsonResponse.optString("data", "No data provided.");

                        // The message is preferred and data is used only when the message is an
                        // empty string. For example, {"status":"success","message":"","data":"1
                        // row updated"} shows "1 row updated". If the "message" key is absent, its
                        // default text is non-empty and is shown instead.
                        String displayMessage = responseMessage.isEmpty() ? responseData : responseMessage;

                        // Only the exact string "success" counts as success; any other status
                        // value is reported as a failure and the screen stays open.
                        if (responseStatus.equals("success")) {
                            Toast.makeText(UpdateMeeting.this, "Update Successful: " + displayMessage, Toast.LENGTH_LONG).show();
                            Log.d(TAG, "API Success: " + displayMessage + " | Full Response: " + response);

                            Intent intent = new Intent(UpdateMeeting.this, MeetingActivity.class);
                            // CLEAR_TOP with SINGLE_TOP brings back an existing MeetingActivity
                            // from the back stack, closing the screens above it, instead of
                            // stacking a second copy.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            // Finishing removes this screen, so Back from the meeting list does
                            // not reopen the form just submitted.
                            finish();
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        } else {
                            Toast.makeText(UpdateMeeting.this, "Update Failed: " + displayMessage, Toast.LENGTH_LONG).show();
                            Log.e(TAG, "API Error: " + displayMessage + " | Full Response: " + response);
                        }
                    } catch (JSONException e) {
                        Toast.makeText(UpdateMeeting.this, "Error parsing server response. Contact support.", Toast.LENGTH_LONG).show();
                        Log.e(TAG, "JSON parsing error for API response: " + e.getMessage() + ". Full Response: " + response, e);
                    }
                },
                error -> {
                    String errorMessage = "Network Error.";
                    String errorDetails = "N/A";
                    // When the server answered with an HTTP status, its code and raw body become
                    // the message and the type checks below are skipped. Otherwise the error's
                    // class picks the text. NoConnectionError is a subclass of NetworkError in
                    // Volley, so it must be tested first to get its own message.
                    if (error.networkResponse != null) {
                        errorDetails = "Status Code: " + error.networkResponse.statusCode;
                        try {
                            // Decodes the response body as UTF-8 so the server's reply text can be
                            // shown to the user and logged together with the status code.
                            errorMessage = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                            errorDetails += ", Body: " + errorMessage;
                        } catch (Exception e) {
                            Log.e(TAG, "Failed to parse network error response body: " + e.getMessage());
                        }
                    } else if (error instanceof NoConnectionError) {
                        errorMessage = "No internet connection. Please check your network.";
                    } else if (error instanceof TimeoutError) {
                        errorMessage = "Request timed out. Please try again.";
                    } else if (error instanceof ServerError) {
                        errorMessage = "Server error. Please try again later.";
                    } else if (error instanceof NetworkError) {
                        errorMessage = "Network issue. Please try again.";
                    } else if (error instanceof ParseError) {
                        errorMessage = "Data parsing error. Server response is invalid.";
                    } else if (error instanceof AuthFailureError) {
                        errorMessage = "Authentication failed. Please login again.";
                    }
                    Toast.makeText(UpdateMeeting.this, "API Call Failed: " + errorMessage, Toast.LENGTH_LONG).show();
                    Log.e(TAG, "Volley Error (" + error.getClass().getSimpleName() + "): " + errorMessage + " | Details: " + errorDetails, error);
                }) {
            // Declares JSON because getBody sends a JSON document rather than Volley's default
            // form-encoded parameters.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // The body is built when Volley sends the request, from the values captured as
                // parameters. Null strings become "", user_id goes as a number, and doctor_id goes
                // as a string, so -1 is sent as "-1".
                JSONObject jsonBody = new JSONObject();
                try {
                    jsonBody.put("action", "update");
                    jsonBody.put("meeting_id", meetingIdString);
                    jsonBody.put("doctor_name", doctorName != null ? doctorName : "");
                    jsonBody.put("hospital_name", hospitalName != null ? hospitalName : "");
                    jsonBody.put("specialization", specialization != null ? specialization : "");
                    jsonBody.put("contact_number", contactNumber != null ? contactNumber : "");
                    jsonBody.put("meeting_date", meetingDate != null ? meetingDate : "");
                    jsonBody.put("address", address != null ? address : "");
                    jsonBody.put("user_id", userId);
                    jsonBody.put("status", status);
                    jsonBody.put("user_reason", reason != null ? reason : "");
                    jsonBody.put("doctor_id", String.valueOf(doctorIdInt));
                } catch (JSONException e) {
                    Log.e(TAG, "Error creating JSON request body: " + e.getMessage(), e);
                    // If the JSON cannot be built, the request goes out with no body instead of
                    // crashing.
                    return null;
                }
                try {
                    String jsonString = jsonBody.toString();
                    Log.d(TAG, "Sending JSON Body to PHP: " + jsonString);
                    // Encodes the body as UTF-8, the same charset named in getBodyContentType.
                    return jsonString.getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "Error encoding JSON body to UTF-8: " + e.getMessage(), e);
                    return null;
                }
            }
        };
        // Tagging lets onDestroy cancel this request if the screen closes before a reply arrives.
        stringRequest.setTag(TAG);
        requestQueue.add(stringRequest);
    }

    private void setupBottomNavigation() {
        // Each of the four known items opens its screen and finishes this one. An unknown item
        // returns false, so the bottom bar does not mark it as selected.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            Intent targetIntent = null;
            int id = item.getItemId();

            if (id == R.id.home) {
                targetIntent = new Intent(UpdateMeeting.this, Dashboard.class);
            } else if (id == R.id.Meetings) {
                targetIntent = new Intent(UpdateMeeting.this, MeetingActivity.class);
            } else if (id == R.id.product) {
                targetIntent = new Intent(UpdateMeeting.this, ProductActivity.class);
            } else if (id == R.id.profile) {
                targetIntent = new Intent(UpdateMeeting.this, ProfileActivity.class);
            } else {
                Log.w(TAG, "Unhandled bottom navigation item: " + item.getTitle());
                return false;
            }

            // The null check is a guard only: every branch that reaches it has already set
            // targetIntent.
            if (targetIntent != null) {
                targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(targetIntent);
                // Zero animations make moving between bottom-bar sections an instant switch.
                overridePendingTransition(0, 0);
                finish();
            }
            return true;
        });
    }

    /**
     * Several drawer items lead to MeetingActivity, and Help only logs. Unlike the bottom bar,
     * this listener does not finish the current screen. Logout skips closing the drawer because
     * logoutUser finishes this activity.
     */
    private void setupNavigationView() {
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(item -> {
                Intent targetIntent = null;
                boolean closeDrawer = true;
                int id = item.getItemId();

                if (id == R.id.nav_dashboard) {
                    targetIntent = new Intent(UpdateMeeting.this, Dashboard.class);
                } else if (id == R.id.nav_doctors) {
                    targetIntent = new Intent(UpdateMeeting.this, MeetingActivity.class);
                } else if (id == R.id.nav_schedule) {
                    targetIntent = new Intent(UpdateMeeting.this, MeetingActivity.class);
                } else if (id == R.id.Meetings) {
                    targetIntent = new Intent(UpdateMeeting.this, MeetingActivity.class);
                } else if (id == R.id.nav_Product) {
                    targetIntent = new Intent(UpdateMeeting.this, ProductActivity.class);
                } else if (id == R.id.nav_settings_parent) {
                    targetIntent = new Intent(UpdateMeeting.this, Profile_Forget_Password.class);
                } else if (id == R.id.help) {
                    Log.d(TAG, "Help menu item clicked.");
                } else if (id == R.id.logout) {
                    logoutUser();
                    closeDrawer = false;
                } else {
                    Log.w(TAG, "Unhandled side navigation item: " + item.getTitle());
                }

                if (targetIntent != null) {
                    targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(targetIntent);
                    overridePendingTransition(0, 0);
                }

                if (closeDrawer) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
                return true;
            });
        }
    }

    /**
     * Fills the drawer header from the session and shows fixed placeholder texts when the name or
     * designation is null or empty.
     */
    private void loadUserInfo() {
        if (session != null) {
            String name = session.getUsername();
            String designation = session.getUserDesignation();

            if (navHeaderUserName != null) {
                navHeaderUserName.setText(name != null && !name.isEmpty() ? name : "User Name");
            } else {
                Log.e(TAG, "navHeaderUserName TextView is null. Cannot set text.");
            }
            if (navHeaderUserDesignation != null) {
                navHeaderUserDesignation.setText(designation != null && !designation.isEmpty() ? designation : "Designation");
            } else {
                Log.e(TAG, "navHeaderUserDesignation TextView is null. Cannot set text.");
            }
        } else {
            Log.e(TAG, "SessionHandler is null. Cannot load user info. Make sure it's initialized.");
        }
    }

    private void logoutUser() {
        if (session != null) {
            session.logoutUser();
            Toast.makeText(UpdateMeeting.this, "Logged out successfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(UpdateMeeting.this, Login.class);
            // NEW_TASK with CLEAR_TASK clears the whole back stack, so Back from the login screen
            // cannot return to screens opened while logged in.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Log.e(TAG, "SessionHandler is null. Cannot log out. Make sure it's initialized.");
        }
    }

    /**
     * A new popup is inflated on each tap. The third constructor argument makes it focusable, and
     * together with the background and outside-touch settings a tap outside dismisses it.
     */
    private void showMeetingStatusDropdown(View anchorView) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.meeting_pop_filter, null);

        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        TextView statusMeetingCancel = popupView.findViewById(R.id.status_meeting_cancel);
        TextView statusRescheduleRequest = popupView.findViewById(R.id.status_reschedule_request);
        TextView statusMeetingComplete = popupView.findViewById(R.id.status_meeting_complete);

        statusMeetingCancel.setOnClickListener(v -> {
            // These three labels are the only values the dropdown can hold, and each is sent
            // unchanged as the "status" field.
            spinnerMeetingStatusUpdate.setText("Meeting Cancelled");
            popupWindow.dismiss();
        });

        statusRescheduleRequest.setOnClickListener(v -> {
            spinnerMeetingStatusUpdate.setText("Reschedule Request");
            popupWindow.dismiss();
        });

        statusMeetingComplete.setOnClickListener(v -> {
            spinnerMeetingStatusUpdate.setText("Meeting Complete");
            popupWindow.dismiss();
        });

        // Opens directly below the status field with no offset.
        popupWindow.showAsDropDown(anchorView, 0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise it leaves this screen and shows
        // MeetingActivity through CLEAR_TOP and SINGLE_TOP with a fade.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            Intent intent = new Intent(UpdateMeeting.this, MeetingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Cancelling by TAG keeps the listeners of pending requests from running against a
            // destroyed activity, and stop halts this screen's queue.
            requestQueue.cancelAll(TAG);
            requestQueue.stop();
        }
    }
}
