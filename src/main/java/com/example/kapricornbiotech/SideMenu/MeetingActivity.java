/*
 * Shows the logged-in user's meetings as a list of doctor cards, loaded through DoctorListFetcher
 * with the current filter type and search text, and hosts the app's drawer and bottom-bar
 * navigation. onCreate checks the session first. Only a logged-in user gets listeners, the adapter
 * and the first fetch; anyone else is sent to Login. The refresh paths (typing, filter choice,
 * swipe, buttons, menu items, onResume) call fetchDoctorData with the shared fields
 * currentFilterType and currentSearchQuery, so each fetch uses the latest choices. Results come
 * back through the DoctorListListener callbacks, which fill the adapter, switch the empty or error
 * views and stop the refresh spinner.
 */
package com.example.kapricornbiotech.SideMenu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.kapricornbiotech.BottomMenu.ProductActivity;
import com.example.kapricornbiotech.BottomMenu.ProfileActivity;
import com.example.kapricornbiotech.Dashboard.Dashboard;
import com.example.kapricornbiotech.Model.Model.Meeting.Doctor;
import com.example.kapricornbiotech.Model.Model.Meeting.DoctorAdapter;
import com.example.kapricornbiotech.Model.Model.Meeting.DoctorListFetcher;
import com.example.kapricornbiotech.Model.Model.Meeting.OpenDoctorDetailActivity;
import com.example.kapricornbiotech.Model.Model.Meeting.Schedule_Meeting_Activity;
import com.example.kapricornbiotech.Profile.Profile_Forget_Password;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.Users.Login;
import com.example.kapricornbiotech.Users.SessionHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself as the listener to each new DoctorListFetcher, so that fetcher's
 * results land in onDoctorListFetched or in one of the two onDoctorListError overloads below.
 */
public class MeetingActivity extends AppCompatActivity implements DoctorListFetcher.DoctorListListener {

    private static final String TAG = "MeetingActivity";

    private DrawerLayout drawerLayout;
    private BottomNavigationView bottomNavigationView;
    private NavigationView navigationView;
    private ImageView btnMenu;
    private SessionHandler session;

    // Header Views
    private ImageView header_userProfile;

    // Header TextViews for Navigation Drawer Profile
    private TextView navHeaderUserName;
    private TextView navHeaderUserDesignation;

    // Filter and Search Bar Views for Meetings
    private ImageView filterIcon;
    private EditText searchEditText;
    /**
     * Filter key sent with each fetch. The empty string means no field filter (the All option);
     * otherwise it holds doctor_name, hospital_name or doctor_contact, as set by the filter popup.
     */
    private String currentFilterType = "";
    /**
     * Latest text from the search box, updated on every keystroke. The other refresh triggers
     * reuse it, so a swipe or a tab tap keeps the active search.
     */
    private String currentSearchQuery = "";


    // Meeting specific Views and Logic
    private Button btnListMeetings;
    private Button btnScheduleMeeting;

    private DoctorAdapter doctorAdapter;
    private RecyclerView doctorsRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stays 0 until it is read from the session. It goes into every fetch and to the detail
     * screen, so it must be set before fetchDoctorData runs.
     */
    private int user_id; // Current user ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting);

        // --- Initialize Views ---
        filterIcon = findViewById(R.id.filter_icon);
        searchEditText = findViewById(R.id.search_edit_text);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        btnMenu = findViewById(R.id.btn_menu);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        doctorsRecyclerView = findViewById(R.id.doctors_recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        header_userProfile = findViewById(R.id.user_profile); // Header profile icon

        btnListMeetings = findViewById(R.id.btnListMeetings);
        btnScheduleMeeting = findViewById(R.id.btnScheduleMeeting);


        // --- Session Setup ---
        session = new SessionHandler(getApplicationContext());
        // Everything that needs a user runs only in this branch. The else branch sets up no
        // listeners and closes the screen.
        if (session.isLoggedIn()) {
            user_id = session.getUserId(); // Get user ID from session
            Log.d(TAG, "Logged in user ID: " + user_id);

            // --- Set Listeners and Adapters ---

            // Header Profile Image Click Listener (on ProfileActivity)
            header_userProfile.setOnClickListener(v -> {
                Intent profileIntent = new Intent(MeetingActivity.this, ProfileActivity.class);
                startActivity(profileIntent);
                overridePendingTransition(0, 0);
            });

            // RecyclerView setup
            bottomNavigationView.setSelectedItemId(R.id.Meetings); // Highlight Meetings tab
            // Starts empty. Rows appear only once a fetch callback hands a list to setDoctors.
            doctorAdapter = new DoctorAdapter(new ArrayList<>());
            doctorsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            doctorsRecyclerView.setAdapter(doctorAdapter);

            // Open the schedule screen
            btnScheduleMeeting.setOnClickListener(view -> {
                Intent intent = new Intent(MeetingActivity.this, Schedule_Meeting_Activity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            });

            // Reload the meeting list
            btnListMeetings.setOnClickListener(view -> {
                // Shows the spinner while the fetch runs; each result callback turns it off again.
                swipeRefreshLayout.setRefreshing(true);
                fetchDoctorData(currentFilterType, currentSearchQuery);
            });

            // Card item listener
            doctorAdapter.setOnItemClickListener(new DoctorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Doctor doctor) {
                    navigateToDoctorDetail(doctor);
                }

                @Override
                public void onViewDetailsClick(Doctor doctor) {
                    navigateToDoctorDetail(doctor);
                }
            });


            // The drawer header is looked up once here. If it is missing, both header fields stay
            // null and loadUserInfo skips them.
            View headerView = navigationView.getHeaderView(0);
            if (headerView != null) {
                navHeaderUserName = headerView.findViewById(R.id.user_name);
                navHeaderUserDesignation = headerView.findViewById(R.id.user_designation);
            }

            // Search EditText TextWatcher
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change starts a new fetch with no delay. Typing abc sends three
                    // fetches, for a, ab and abc, and each reply replaces the list in turn.
                    currentSearchQuery = s.toString();
                    Log.d(TAG, "Search query changed: " + currentSearchQuery + ", Filter Type: " + currentFilterType);
                    swipeRefreshLayout.setRefreshing(true);
                    fetchDoctorData(currentFilterType, currentSearchQuery);
                }
                @Override
                public void afterTextChanged(Editable s) {}
            });

            // Setup filter PopupWindow
            setupFilterPopup();

            // --- Setup Navigation Components ---
            setupBottomNavigation();
            setupMenuToggle();
            setupNavigationView();
            setupSwipeRefreshLayout();


            // --- Load User Info and Initial Data ---
            loadUserInfo(); // Load and set user profile details in nav header
            // The first load uses an empty filter and an empty query, so it asks for all meetings
            // with this user's id.
            fetchDoctorData(currentFilterType, currentSearchQuery); // Fetch initial data

        } else {
            // User not logged in, redirect to Login
            Toast.makeText(this, "Please log in to view your meetings.", Toast.LENGTH_LONG).show();
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from Login cannot
            // return to this screen.
            Intent intent = new Intent(this, Login.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Ensure Meetings tab highlighted
        bottomNavigationView.setSelectedItemId(R.id.Meetings);
        // Keeps the drawer's Doctors item checked when the user comes back from another screen.
        navigationView.setCheckedItem(R.id.nav_doctors);

        // The session is checked again because it can change while this screen is paused. A fresh
        // user_id is read before refetching with the kept filter and query.
        if (session.isLoggedIn()) {
            user_id = session.getUserId(); // Ensure user_id is updated
            // Refresh data
            fetchDoctorData(currentFilterType, currentSearchQuery);
        }
    }


    // Helper mehtod for Card Item CLick
    private void navigateToDoctorDetail(Doctor doctor) {
        // Copies the chosen doctor's fields into extras, and the key names are what
        // OpenDoctorDetailActivity must read. user_id is the viewer, taken from the session, while
        // meeting_user_id is the user stored on the meeting record, so the two can differ.
        Intent intent = new Intent(MeetingActivity.this, OpenDoctorDetailActivity.class);
        // Log the data before adding to the intent
        Log.d("DoctorList", "Preparing Intent for Doctor: " + doctor.getDoctor_name() + ", Meeting ID: " + doctor.getMeeting_id());
        intent.putExtra("meeting_id", doctor.getMeeting_id());
        intent.putExtra("doctor_name", doctor.getDoctor_name());
        intent.putExtra("hospital_name", doctor.getHospital_name());
        intent.putExtra("doctor_specialty", doctor.getSpecialization());
        intent.putExtra("phone_number", doctor.getContact_number());
        intent.putExtra("user_id", user_id);
        intent.putExtra("meeting_user_id", doctor.getUser_id());
        intent.putExtra("user_name", session.getUsername());
        intent.putExtra("meeting_date", doctor.getMeeting_date());
        intent.putExtra("address", doctor.getAddress());
        intent.putExtra("status", doctor.getStatus_meeting());
        intent.putExtra("doctor_image_url", doctor.getDoctorImageUrl());
        startActivity(intent);
    }

    // --- Meeting Data Fetching and Filtering ---
    private void fetchDoctorData(String filterType, String searchQuery) {
        // Direct Passing filter and search query to DoctorListFetcher
        new DoctorListFetcher(this, filterType, searchQuery, user_id).fetchDoctors();
    }

    // --- Navigation Setup Methods ---
    private void setupBottomNavigation() {
        // Handles taps on the bottom bar. Other tabs open their screen without animation and close
        // this one, while the Meetings tab reloads the list in place.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            Intent intent = null;
            boolean finishActivity = true; // Set to false when staying on this screen
            if (itemId == R.id.home) {
                intent = new Intent(MeetingActivity.this, Dashboard.class);
            } else if (itemId == R.id.Meetings) {
                // Reload with the current filter and search query
                swipeRefreshLayout.setRefreshing(true);
                fetchDoctorData(currentFilterType,currentSearchQuery);
                finishActivity = false; // Stay on this Activity
            } else if (itemId == R.id.product) {
                intent = new Intent(MeetingActivity.this, ProductActivity.class);
            } else if (itemId == R.id.profile) {
                intent = new Intent(MeetingActivity.this, ProfileActivity.class);
            } else {
                // Returning false leaves the tapped item unselected in the bar.
                return false; // Should not happen
            }
            if (intent != null) {
                startActivity(intent);
                overridePendingTransition(0, 0); // No animation
            }
            // Only finish the activity for navigations other than same tab
            if (finishActivity && intent != null) { // Only finish if we launched a new activity
                finish();
            }
            return true;
        });
    }
    private void setupMenuToggle() {
        // Opens the left drawer from the header menu button, or closes it if it is already open.
        btnMenu.setOnClickListener(view -> {
            if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.openDrawer(GravityCompat.START);
            } else {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
    }
    private void setupNavigationView() {
        // Drawer items that open another screen also close this one. Doctors and Meetings reload
        // the list here instead, and Help only shows a toast.
        navigationView.setNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            Intent intent = null;
            // closeDrawer starts true and no branch clears it, so the drawer closes after every
            // handled item. The exception is logout, which returns early and leaves the screen.
            boolean finishCurrentActivity = false,closeDrawer = true;

            if (itemId == R.id.nav_dashboard) {
                intent = new Intent(MeetingActivity.this, Dashboard.class);
                finishCurrentActivity = true;
            } else if (itemId == R.id.nav_doctors) {
                swipeRefreshLayout.setRefreshing(true);
                fetchDoctorData(currentFilterType,currentSearchQuery);
                closeDrawer = true; // Close drawer
            } else if (itemId == R.id.nav_Product) {
                intent = new Intent(MeetingActivity.this, ProductActivity.class);
                finishCurrentActivity = true;
            } else if (itemId == R.id.nav_schedule) {
                intent = new Intent(MeetingActivity.this, Schedule_Meeting_Activity.class);
                finishCurrentActivity = true;
            } else if (itemId == R.id.Meetings) {
                swipeRefreshLayout.setRefreshing(true);
                fetchDoctorData(currentFilterType,currentSearchQuery);
                closeDrawer = true; // Close drawer
            } else if (itemId == R.id.nav_settings_parent) {
                intent = new Intent(MeetingActivity.this, Profile_Forget_Password.class);
                finishCurrentActivity = true;

            }else if (itemId == R.id.help) {
                Toast.makeText(MeetingActivity.this, "Help option selected!", Toast.LENGTH_SHORT).show();
                closeDrawer = true; // Close drawer

            }  else if (itemId == R.id.logout) {
                logoutUser();
                return true; // Handled logout
            } else {
                // An unknown id returns false, so the item is not shown as selected.
                return false; // Unhandled menu item
            }
            if (intent != null) {
                startActivity(intent);
                overridePendingTransition(0, 0); // No animation
                if (finishCurrentActivity) finish();
            }
            if (closeDrawer) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            return true;
        });
    }

    private void setupSwipeRefreshLayout() {
        // A pull-down gesture turns the spinner on by itself, so unlike the other triggers this
        // one does not call setRefreshing(true).
        swipeRefreshLayout.setOnRefreshListener(() -> {
            fetchDoctorData(currentFilterType, currentSearchQuery);
        });
        swipeRefreshLayout.setColorSchemeResources(
                R.color.PURPLE, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark, android.R.color.holo_blue_dark
        );
    }


    // --- User Info and Logout ---
    private void loadUserInfo() {
        // Falls back to placeholder text when a session value is null or empty; for example, an
        // empty name shows User Name.
        String userName = session.getUsername();
        String userDesignation = session.getUserDesignation();
        if (navHeaderUserName != null) {
            navHeaderUserName.setText(userName != null && !userName.isEmpty() ? userName : "User Name");
        }
        if (navHeaderUserDesignation != null) {
            navHeaderUserDesignation.setText(userDesignation != null && !userDesignation.isEmpty() ? userDesignation : "Designation");
        }
    }
    private void logoutUser() {
        // Clears the session before leaving, so any later onCreate takes the Login branch.
        session.logoutUser();
        Intent intent = new Intent(MeetingActivity.this, Login.class); // Navigate to Login
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // --- Filter PopupWindow Logic  ---

    private void setupFilterPopup() {
        filterIcon.setOnClickListener(v -> {
            // A new popup and view are inflated on every tap, so no checked state carries over.
            // The matching radio button is checked again below from currentFilterType.
            View popupView = LayoutInflater.from(this).inflate(R.layout.doctor_pop_filter, null);
            // The last argument makes the popup focusable. Together with the transparent
            // background, this lets a tap outside the popup dismiss it.
            final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setElevation(10f);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Dynamic Pop Size
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popupWidth = popupView.getMeasuredWidth();
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // y puts the top of the popup at the bottom edge of the icon.
            int y = location[1] + v.getHeight();

            // Screen width khane ke liye
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            // Right-aligns the popup with a 16dp margin converted to pixels. For a 1080px screen,
            // a 600px popup and density 2.75, the margin is 44px and offsetX is 1080 - 600 - 44 =
            // 436.
            int offsetX = screenWidth - popupWidth - (int) (16 * getResources().getDisplayMetrics().density);
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, offsetX, y);

            final RadioGroup filterRadioGroup = popupView.findViewById(R.id.radioGroup);
            RadioButton allDoctorRadio = popupView.findViewById(R.id.allDoctor);
            RadioButton doctorNameRadio = popupView.findViewById(R.id.doctor_name);
            RadioButton hospitalNameRadio = popupView.findViewById(R.id.hospital_name);
            RadioButton doctorContactRadio = popupView.findViewById(R.id.doctor_contact);

            // Initialize current state
            if (currentFilterType.isEmpty()) {
                if (allDoctorRadio != null) allDoctorRadio.setChecked(true);
                searchEditText.setHint("Search by All Doctors/Meetings");
            } else if (currentFilterType.equals("doctor_name")) {
                if (doctorNameRadio != null) doctorNameRadio.setChecked(true);
                searchEditText.setHint("Search by Doctor Name");
            } else if (currentFilterType.equals("hospital_name")) {
                if (hospitalNameRadio != null) hospitalNameRadio.setChecked(true);
                searchEditText.setHint("Search by Hospital Name");
            } else if (currentFilterType.equals("doctor_contact")) {
                if (doctorContactRadio != null) doctorContactRadio.setChecked(true);
                searchEditText.setHint("Search by Doctor Contact");
            }

            // Picking an option stores the new filter, updates the hint, refetches with the
            // current search text and closes the popup. Tapping the option that is already checked
            // does not fire this listener, so the popup then stays open.
            filterRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.allDoctor) {
                    searchEditText.setHint("Search by All Doctors/Meetings");
                    currentFilterType = ""; // Blank string means no filter type
                } else if (checkedId == R.id.doctor_name) {
                    searchEditText.setHint("Search by Doctor Name");
                    currentFilterType = "doctor_name";
                } else if (checkedId == R.id.hospital_name) {
                    searchEditText.setHint("Search by Hospital Name");
                    currentFilterType = "hospital_name";
                } else if (checkedId == R.id.doctor_contact) {
                    searchEditText.setHint("Search by Doctor Contact");
                    currentFilterType = "doctor_contact";
                }

                // Trigger data fetch
                swipeRefreshLayout.setRefreshing(true);
                fetchDoctorData(currentFilterType, currentSearchQuery);
                popupWindow.dismiss();
            });
        });
    }


    // --- DoctorListFetcher.DoctorListListener Implementation  ---
    @Override
    public void onDoctorListFetched(List<Doctor> doctors) {
        // A null list is passed to setDoctors as it is; for the views it is handled like an empty
        // list, showing the empty message and the retry button.
        Log.d(TAG, "onDoctorListFetched called. Doctors size: " + (doctors != null ? doctors.size() : 0));
        if (doctorAdapter != null) {
            doctorAdapter.setDoctors(doctors);
        } else {
            Log.e(TAG, "DoctorAdapter is null in onDoctorListFetched!");
        }

        // These views are looked up on each callback. If the layout lacks them, the null checks
        // skip them and only the list's visibility changes.
        TextView noDoctorsText = findViewById(R.id.no_doctors_found_text);
        Button refreshButton = findViewById(R.id.refresh_doctors_button);

        if (doctors != null && !doctors.isEmpty()) {
            doctorsRecyclerView.setVisibility(View.VISIBLE);
            if (noDoctorsText != null) noDoctorsText.setVisibility(View.GONE);
            if (refreshButton != null) refreshButton.setVisibility(View.GONE);
        } else {
            doctorsRecyclerView.setVisibility(View.GONE);
            if (noDoctorsText != null) {
                noDoctorsText.setVisibility(View.VISIBLE);
                // The same text is shown whether the server returned no rows or a null list.
                noDoctorsText.setText("No meetings found matching your criteria.");
            }
            if (refreshButton != null) {
                refreshButton.setVisibility(View.VISIBLE);
                // setOnClickListener replaces any earlier handler, so repeated empty results do
                // not stack retry handlers.
                refreshButton.setOnClickListener(v -> {
                    swipeRefreshLayout.setRefreshing(true);
                    fetchDoctorData(currentFilterType, currentSearchQuery);
                });
            }
        }

        // Stops the spinner that a trigger turned on; both error callbacks use the same check.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        Log.d(TAG, "Doctor list fetched from API (filtered by server). Count: " + (doctors != null ? doctors.size() : 0));
    }

    @Override
    public void onDoctorListError(String errorMessage) {
        Log.e(TAG, "Error fetching doctor list: " + errorMessage);
        // An error empties the list instead of keeping stale rows, then shows the message with a
        // retry button.
        if (doctorAdapter != null) {
            doctorAdapter.setDoctors(new ArrayList<>()); // Clear adapter
        }
        doctorsRecyclerView.setVisibility(View.GONE);

        TextView noDoctorsText = findViewById(R.id.no_doctors_found_text);
        Button refreshButton = findViewById(R.id.refresh_doctors_button);

        if (noDoctorsText != null) {
            // The fetcher's message is shown as it is, after a fixed prefix, on a second line
            // above the retry hint.
            noDoctorsText.setText("Error fetching meetings: " + errorMessage + "\nTap to retry.");
            noDoctorsText.setVisibility(View.VISIBLE);

        }
        if (refreshButton != null) {
            refreshButton.setVisibility(View.VISIBLE);
            // Retries with the same filter and query that produced the error.
            refreshButton.setOnClickListener(v -> {
                swipeRefreshLayout.setRefreshing(true);
                fetchDoctorData(currentFilterType, currentSearchQuery);
            });
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDoctorListError(List<Doctor> partialDoctors) {
        // First runs the plain error path, which clears the list, shows the error views and stops
        // the spinner. Then, if any partial rows exist, it posts a step to the UI thread that puts
        // them back and hides the error views. A null or empty list leaves the error state on
        // screen.
        Log.w(TAG, "onDoctorListError called with partial data. Displaying partial results if any.");
        onDoctorListError("Error with some data. Displaying available results.");
        if (partialDoctors != null && !partialDoctors.isEmpty()) {
            runOnUiThread(() -> {
                if (doctorAdapter != null) {
                    doctorAdapter.setDoctors(partialDoctors);
                    doctorsRecyclerView.setVisibility(View.VISIBLE);

                    TextView noDoctorsText = findViewById(R.id.no_doctors_found_text);
                    Button refreshButton = findViewById(R.id.refresh_doctors_button);
                    if(noDoctorsText != null) noDoctorsText.setVisibility(View.GONE);
                    if(refreshButton != null) refreshButton.setVisibility(View.GONE);
                }
            });
        }
        // The call above has already stopped the spinner, so this check usually finds it off.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise, with the Meetings tab selected, it opens
        // Dashboard and closes this screen instead of popping the back stack.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (bottomNavigationView.getSelectedItemId() == R.id.Meetings) {
            // If on Meetings tab, go to Dashboard
            Intent intent = new Intent(MeetingActivity.this, Dashboard.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
