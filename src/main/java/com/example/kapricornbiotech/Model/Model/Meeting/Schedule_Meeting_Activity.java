/*
 * An Android screen that collects a doctor meeting's details (doctor, hospital, specialization,
 * contact number, address and date), validates them, and passes them as Intent extras, along with
 * the session's user id, to the product-selection screen. onCreate binds the views, wires the
 * toolbar, bottom bar, drawer and form listeners, and then fills the drawer header from the
 * session. The header TextViews must be bound before loadUserInfo runs. A flag and the disabled
 * button together keep the product screen from being launched twice, and onResume clears both when
 * the user comes back. Most navigation items start another screen and finish this one, while
 * logout clears the task and goes to Login.
 */
package com.example.kapricornbiotech.Model.Model.Meeting;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.kapricornbiotech.BottomMenu.ProductActivity;
import com.example.kapricornbiotech.BottomMenu.ProfileActivity;
import com.example.kapricornbiotech.Dashboard.Dashboard;
import com.example.kapricornbiotech.Model.Model.Meeting.SelectProduct.SelectedProductsActivity;
import com.example.kapricornbiotech.Profile.Profile_Forget_Password;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.SideMenu.MeetingActivity;
import com.example.kapricornbiotech.Users.Login;
import com.example.kapricornbiotech.Users.SessionHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.Calendar;

public class Schedule_Meeting_Activity extends AppCompatActivity {

    private static final String TAG = "ScheduleMeetingActivity";

    private EditText etDoctorName;
    private EditText etHospitalName;
    private EditText etDoctorSpecialization;
    private EditText etContactNumber;
    private EditText etAddress;
    private EditText etDatePicker;
    private ImageView userprofile;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private BottomNavigationView bottomNavigationView;
    private ImageButton btnMenu;
    private ImageButton btnBack;
    private Button btnSelectProducts;

    private SessionHandler session;

    private TextView navHeaderUserName;
    private TextView navHeaderUserDesignation;

    /**
     * Set to true just before the product screen is started and reset only in onResume. It is a
     * plain field, so it is not saved when the activity is recreated.
     */
    private boolean isProceedingToProducts = false; // Flag to prevent multiple clicks

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_schedule_meeting);

        // Created before any listener or loadUserInfo can run, because those read the user id,
        // login state and profile text through it.
        session = new SessionHandler(this);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        bottomNavigationView = findViewById(R.id.bottom_navigation);

        btnMenu = findViewById(R.id.btn_menu);
        btnBack = findViewById(R.id.btn_back);
        etDoctorName = findViewById(R.id.doctor_name);
        etHospitalName = findViewById(R.id.hospital_name);
        etDoctorSpecialization = findViewById(R.id.et_doctor_specialization);
        etContactNumber = findViewById(R.id.contact_number);
        etAddress = findViewById(R.id.address);
        etDatePicker = findViewById(R.id.date_picker);
        userprofile = findViewById(R.id.user_profile);
        btnSelectProducts = findViewById(R.id.btn_selectproduct);

        userprofile.setOnClickListener(v -> {
            Intent intent = new Intent(Schedule_Meeting_Activity.this, ProfileActivity.class);
            startActivity(intent);
        });

        // Index 0 is the first header. If it is absent, both header TextViews stay null and
        // loadUserInfo only logs errors instead of setting text.
        View headerView = navigationView.getHeaderView(0);
        if (headerView != null) {
            navHeaderUserName = headerView.findViewById(R.id.user_name);
            navHeaderUserDesignation = headerView.findViewById(R.id.user_designation);
        } else {
            Log.e(TAG, "Navigation header view is null.");
        }

        // setupToolbar relies on btnBack and btnMenu being bound above. loadUserInfo comes last
        // because it writes into the header views found just before.
        setupToolbar();
        setupBottomNavigation();
        setupNavigationView();
        setupFormListeners();

        loadUserInfo();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Going through onBackPressed, rather than calling finish, means the override below closes
        // an open drawer before leaving the screen.
        btnBack.setOnClickListener(v -> onBackPressed());
        // A single button toggles the drawer. It opens the drawer when it is closed and closes it
        // when it is open.
        btnMenu.setOnClickListener(v -> {
            if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.openDrawer(GravityCompat.START);
            } else {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
    }

    private void setupFormListeners() {
        etDatePicker.setOnClickListener(v -> showDatePickerDialog());

        // Not focusable, so the keyboard does not open for this field. The only way to set its
        // text is through the list dialog opened on click.
        etDoctorSpecialization.setFocusable(false);
        etDoctorSpecialization.setClickable(true);
        etDoctorSpecialization.setOnClickListener(v -> showSpecializationSelectionDialog());

        // This button navigates directly to SelectedProductsActivity
        btnSelectProducts.setOnClickListener(v -> proceedToProductSelection());
    }

    // Validates the form and navigates to SelectedProductsActivity
    private void proceedToProductSelection() {
        // Rejects taps made after a successful launch until onResume resets the flag. Taps that
        // fail validation never set the flag.
        if (isProceedingToProducts) {
            Log.d(TAG, "Already proceeding to product selection. Ignoring multiple clicks.");
            Toast.makeText(this, "Please wait...", Toast.LENGTH_SHORT).show();
            return;
        }

        String doctorName = etDoctorName.getText().toString().trim();
        String hospitalName = etHospitalName.getText().toString().trim();
        String specialization = etDoctorSpecialization.getText().toString().trim();
        String contactNumber = etContactNumber.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String meetingDate = etDatePicker.getText().toString().trim(); // Get the selected date
        // The user id is read here but checked only after the form checks, so an incomplete form
        // is reported before a missing login.
        int userId = session.getUserId(); // Get User ID from session

        // Form validation
        if (doctorName.isEmpty() || specialization.isEmpty() || contactNumber.isEmpty() || address.isEmpty() || meetingDate.isEmpty()) {
            Toast.makeText(Schedule_Meeting_Activity.this, "Please fill all required meeting details.", Toast.LENGTH_LONG).show();
            return;
        }

        // Perform other validations (e.g., contact number length)
        if (!contactNumber.isEmpty() && (contactNumber.length() != 10 || !contactNumber.matches("\\d+"))) {
            Toast.makeText(Schedule_Meeting_Activity.this, "Contact Number must be 10 digits.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Any id of zero or less counts as logged out. The flags clear the whole task so that
        // Login becomes the only screen on the stack.
        if (userId <= 0) {
            Toast.makeText(Schedule_Meeting_Activity.this, "User not logged in. Please log in again.", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "User ID not found in session. Aborting product selection.");
            // Redirect to Login if user ID is missing
            Intent loginIntent = new Intent(Schedule_Meeting_Activity.this, Login.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
            finish();
            return;
        }

        // Set before startActivity, so a second tap that arrives before the new screen covers this
        // one is caught by the guard above.
        isProceedingToProducts = true;
        btnSelectProducts.setEnabled(false);

        // Pass all collected meeting details to SelectedProductsActivity
        Intent intent = new Intent(this, SelectedProductsActivity.class);
        intent.putExtra("doctor_name", doctorName);
        intent.putExtra("hospital_name", hospitalName);
        intent.putExtra("specialization", specialization);
        intent.putExtra("contact_number", contactNumber);
        intent.putExtra("address", address);
        intent.putExtra("meeting_date", meetingDate);
        // Put as an int, so the receiver must read it with getIntExtra. The other extras are
        // Strings.
        intent.putExtra("user_id", userId);

        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset the flag and button state when the activity comes back to the foreground
        isProceedingToProducts = false;
        btnSelectProducts.setEnabled(true);
    }

    private void showDatePickerDialog() {
        // Today's year, month and day become the dialog's initial selection.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.BlackDatePickerDialogTheme,
                (view, selectedYear, selectedMonth, selectedDay) -> {
                    // DatePicker months are zero-based, hence the +1. For example, selectedMonth 2
                    // and selectedDay 7 give "-03-07" after the year padded to four digits, so the
                    // field always holds yyyy-MM-dd.
                    String formattedDate = String.format("%04d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay);
                    etDatePicker.setText(formattedDate);
                }, year, month, day);

        // The minimum date is now minus one second, so past days cannot be picked while today
        // stays selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    private void showSpecializationSelectionDialog() {
        // The adapter is built from this same array, so the dialog's row index maps straight back
        // into it.
        final String[] specializations = {
                "DERMATOLOGY", "NEUROLOGIST", "PEDIATRICS", "ORTHOPEDIST",
                "GYNECOLOGIST", "GENERAL PHYSICIAN", "GENERAL SURGEON",
                "PSYCHIATRY", "HEPATOLOGIST", "ENDODONTICS"
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, specializations);

        new AlertDialog.Builder(this)
                .setTitle("Select Specialization")
                .setAdapter(adapter, (dialog, which) -> {
                    // which is the position of the tapped row, which is a valid index into
                    // specializations.
                    etDoctorSpecialization.setText(specializations[which]);
                    dialog.dismiss();
                })
                .show();
    }

    private void setupBottomNavigation() {
        // Each handled item starts its screen with no transition animation and finishes this one,
        // so it is not left on the back stack. An unknown id returns false, which leaves the item
        // unselected.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.home) {
                startActivity(new Intent(Schedule_Meeting_Activity.this, Dashboard.class));
                overridePendingTransition(0, 0);
                finish();
                return true;
            } else if (itemId == R.id.Meetings) {
                startActivity(new Intent(Schedule_Meeting_Activity.this, MeetingActivity.class));
                overridePendingTransition(0, 0);
                finish();
                return true;
            } else if (itemId == R.id.product) {
                startActivity(new Intent(Schedule_Meeting_Activity.this, ProductActivity.class));
                overridePendingTransition(0, 0);
                finish();
                return true;
            } else if (itemId == R.id.profile) {
                startActivity(new Intent(Schedule_Meeting_Activity.this, ProfileActivity.class));
                overridePendingTransition(0, 0);
                finish();
                return true;
            }
            Log.w(TAG, "Unhandled bottom navigation item: " + item.getTitle());
            return false;
        });
    }

    private void setupNavigationView() {
        navigationView.setNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            // Starts as true, and only the final else branch clears it. The result decides both
            // the return value and whether the drawer closes.
            boolean handled = true;

            if (itemId == R.id.nav_dashboard) {
                startActivity(new Intent(Schedule_Meeting_Activity.this, Dashboard.class));
                finish();
            } else if (itemId == R.id.nav_doctors) {
                Toast.makeText(this, "Displaying Meetings.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(Schedule_Meeting_Activity.this, MeetingActivity.class));
                 finish();
            } else if (itemId == R.id.nav_Product) {
                startActivity(new Intent(Schedule_Meeting_Activity.this, ProductActivity.class));
                finish();
            } else if (itemId == R.id.nav_schedule) {
                // Stays on this screen. Since the item is handled, the drawer still closes below.
                Toast.makeText(this, "Already on Schedule Meeting Page!", Toast.LENGTH_SHORT).show();
            } else if (itemId == R.id.nav_settings_parent) {
                // Unlike the first three items, this does not finish the activity, so Back from
                // the settings screen returns here.
                startActivity(new Intent(Schedule_Meeting_Activity.this, Profile_Forget_Password.class));
            } else if (itemId == R.id.help) {
                Toast.makeText(this, "Help Clicked!", Toast.LENGTH_SHORT).show();
            } else if (itemId == R.id.logout) {
                logoutUser();
            } else {
                handled = false;
                Log.w(TAG, "Unhandled menu item click: " + item.getTitle());
            }

            // Skipped for logout because logoutUser has already finished this activity.
            if (handled && itemId != R.id.logout) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            return handled;
        });
    }

    private void loadUserInfo() {
        // When the user is not logged in, the header keeps whatever text its layout supplies.
        if (session != null && session.isLoggedIn()) {
            String userName = session.getUsername();
            String userDesignation = session.getUserDesignation();

            Log.d(TAG, "Loaded userName from SessionHandler: " + userName);
            Log.d(TAG, "Loaded userDesignation from SessionHandler: " + userDesignation);

            if (navHeaderUserName != null) {
                // A null or empty stored value falls back to a fixed placeholder, so the header
                // never shows blank text from the session.
                navHeaderUserName.setText(userName != null && !userName.isEmpty() ? userName : "User Name");
            } else {
                Log.e(TAG, "navHeaderUserName TextView is null in loadUserInfo. Layout issue?");
            }
            if (navHeaderUserDesignation != null) {
                navHeaderUserDesignation.setText(userDesignation != null && !userDesignation.isEmpty() ? userDesignation : "Designation");
            } else {
                Log.e(TAG, "navHeaderUserDesignation TextView is null in loadUserInfo. Layout issue?");
            }
        } else {
            Log.w(TAG, "SessionHandler is null or user not logged in. Cannot load user info.");
        }
    }

    private void logoutUser() {
        if (session != null) {
            // The session is cleared before Login is launched. NEW_TASK with CLEAR_TASK then drops
            // every screen behind Login, so Back cannot reach this page afterwards.
            session.logoutUser();
            Toast.makeText(this, "Logged out successfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, Login.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Log.e(TAG, "SessionHandler is null. Cannot log out.");
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes Back first, and only a second press leaves the activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
