/*
 * Shows one meeting's doctor details, taken from the launching Intent, and loads the products
 * assigned to that meeting from a web endpoint into a two-column grid. onCreate sets up the views
 * first and then reads the Intent extras into fields. It then fills the detail card and prepares
 * the product list, and only after that fires the first load, because the load callbacks use the
 * progress bar, message view and adapter list created earlier. The product list is one ArrayList
 * shared by the adapter and the Volley response handler, which clears and refills it in place.
 * Swipe-to-refresh reruns the same load, and each request is tagged with TAG so onDestroy can
 * cancel whatever is still pending.
 */
package com.example.kapricornbiotech.Model.Model.Meeting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.kapricornbiotech.BottomMenu.ProductActivity;
import com.example.kapricornbiotech.BottomMenu.ProfileActivity;
import com.example.kapricornbiotech.Dashboard.Dashboard;
import com.example.kapricornbiotech.Model.Model.Meeting.ShowProducts.ShowImage;
import com.example.kapricornbiotech.Model.Model.Meeting.ShowProducts.ShowProductAdapter;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.SideMenu.MeetingActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenDoctorDetailActivity extends AppCompatActivity {

    /**
     * Serves both as the log tag and as the Volley request tag that onDestroy cancels by, so
     * renaming it changes both.
     */
    private static final String TAG = "OpenDoctorDetailActivity";

    // UI Components
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private BottomNavigationView bottomNavigationView;
    private ImageView userProfileImageView;

    // Doctor Details Card Views
    private TextView nameTextView, specializationTextView, contactTextView, addressTextView, hospitalTextView;
    private TextView meetingDateTextView; // For meeting date
    private Button updateMeetingButton;

    // Assigned Products Section Views
    private SwipeRefreshLayout swipeRefreshLayoutProducts;
    private ProgressBar productsLoadingProgress;
    private RecyclerView assignedProductsRecyclerView;
    private TextView noProductsMessage;

    private ShowProductAdapter showProductAdapter;
    /**
     * The adapter holds this same list instance, and the response handler clears and refills it in
     * place; assigning a new list here later would leave the adapter showing the old one.
     */
    private List<ShowImage> assignedProductsList;
    /**
     * One queue per activity: it is created in onCreate and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    // API endpoint that returns the products assigned to a meeting
    private static final String LOAD_ASSIGNED_PRODUCTS_URL = "https://pharma-portal.example/AdminDash/load_assigned_products.php";
    // Directory holding the product images; the ShowProductAdapter combines this with the filename from the response
    private static final String BASE_IMAGE_UPLOAD_URL = "https://pharma-portal.example/AdminDash/uploads/";

    // Variables to hold data received from the intent, primarily for UpdateMeeting or display
    private int meetingId;
    /**
     * Each string field stays null when its extra is absent; initDoctorDetailsUI shows "N/A" for
     * null or empty values, while the update intent forwards the raw values unchanged.
     */
    private String doctorName;
    private String doctorSpecialty;
    private String hospitalName;
    private String phoneNumber;
    private String address;
    private String meetingDate; // String for display
    /**
     * Defaults to 0 when "user_id" is absent, unlike meetingId, whose -1 default is the value
     * checked before loading products or opening the update screen.
     */
    private int userId;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.open_doctor_details);

        // Created before anything can enqueue a request, since loadAssignedProducts adds to this
        // queue.
        requestQueue = Volley.newRequestQueue(this);

        initUIComponents();
        setupToolbar();
        // The update-button lambda reads meetingId and the other fields when it is clicked, so
        // registering it before retrieveIntentData still forwards the received values.
        setupClickListeners();
        setupNavigationView();
        setupBottomNavigation();
        // Must run before initDoctorDetailsUI and the product load, because both read the fields
        // this fills.
        retrieveIntentData();
        logIntentData();
        initDoctorDetailsUI(); // Populate doctor details from Intent
        // The adapter and its list must exist before loadAssignedProducts, whose response handler
        // adds into that list.
        setupAssignedProductsRecyclerView(); // Setup RecyclerView for products
        setupSwipeRefreshLayout(); // Setup SwipeRefreshLayout for products

        // Load assigned products based on meetingId
        if (meetingId != -1) {
            // Only reached with a real meeting ID; the response or error callback later hides the
            // progress bar and picks which view to show.
            loadAssignedProducts();
        } else {
            // getIntExtra returns -1 when "meeting_id" is missing, so this branch handles a launch
            // without that extra and shows the error text in place of the grid.
            Log.e(TAG, "Cannot load assigned products: Invalid Meeting ID.");
            productsLoadingProgress.setVisibility(View.GONE);
            noProductsMessage.setVisibility(View.VISIBLE);
            noProductsMessage.setText("Error: Invalid Meeting ID to load products.");
        }

        Log.d(TAG, "OpenDoctorDetailActivity launched!!");
    }

    /**
     * The card's fields are looked up inside the included card's root view, so their ids resolve
     * within that layout; if the card is missing they stay null, and later code checks each one
     * before use.
     */
    private void initUIComponents() {
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        userProfileImageView = findViewById(R.id.user_profile);

        // Find the included doctor details card and then its sub-views
        View includedDoctorLayout = findViewById(R.id.included_doctor_details_card);

        if (includedDoctorLayout == null) {
            Log.e(TAG, "ERROR: Included doctor layout not found (ID: included_doctor_details_card). This is CRITICAL.");
        }

        if (includedDoctorLayout != null) {
            // Now find the sub-views within the includedDoctorLayout using its root view
            hospitalTextView = includedDoctorLayout.findViewById(R.id.hospital_name);
            nameTextView = includedDoctorLayout.findViewById(R.id.doctors_name);
            specializationTextView = includedDoctorLayout.findViewById(R.id.doctors_specialization);
            contactTextView = includedDoctorLayout.findViewById(R.id.doctors_contact);
            addressTextView = includedDoctorLayout.findViewById(R.id.address);
            meetingDateTextView = includedDoctorLayout.findViewById(R.id.meeting_date); // For meeting date
            updateMeetingButton = includedDoctorLayout.findViewById(R.id.meeting_update_button);
        } else {
            Log.e(TAG, "Included doctor layout is null, cannot find sub-views.");
        }

        // These four views are used without null checks by the load and refresh code, so
        // open_doctor_details must contain all of them.
        swipeRefreshLayoutProducts = findViewById(R.id.swipe_refresh_layout_products);
        productsLoadingProgress = findViewById(R.id.products_loading_progress);
        assignedProductsRecyclerView = findViewById(R.id.products_recyclerview);
        noProductsMessage = findViewById(R.id.products_no_products_message);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the layout's toolbar as the action bar; the title is then hidden so only the
        // toolbar's own child views show.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    private void setupClickListeners() {
        userProfileImageView.setOnClickListener(v -> {
            startActivity(new Intent(this, ProfileActivity.class));
            // Passing 0, 0 turns off the enter and exit animations for this switch.
            overridePendingTransition(0, 0);
        });

        ImageButton btnBack = findViewById(R.id.btn_back);
        if (btnBack != null) {
            // Goes through the overridden onBackPressed, so a back tap closes an open drawer first
            // and otherwise opens MeetingActivity.
            btnBack.setOnClickListener(v -> onBackPressed());
        }

        ImageButton btnMenu = findViewById(R.id.btn_menu);
        if (btnMenu != null) {
            btnMenu.setOnClickListener(v -> {
                // Toggles the start-side drawer: opens it when closed, closes it when open.
                if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.openDrawer(GravityCompat.START);
                } else {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            });
        }

        // Update Meeting Button Click Listener
        if (updateMeetingButton != null) {
            updateMeetingButton.setOnClickListener(v -> {
                // Blocks opening UpdateMeeting when no meeting ID arrived; the tap only logs.
                if (meetingId == -1) {
                    Log.e(TAG, "ERROR: Invalid meetingId (-1). Cannot proceed with update.");
                    return;
                }
                Intent updateIntent = new Intent(OpenDoctorDetailActivity.this, UpdateMeeting.class);
                updateIntent.putExtra("meetingId", meetingId);
                // The meeting ID is also passed under the doctor ID key
                updateIntent.putExtra("doctor_id_for_update", meetingId);

                // Raw field values go out here, possibly null, not the "N/A" text shown on the
                // card.
                updateIntent.putExtra("doctor_name_for_update", doctorName);
                updateIntent.putExtra("hospital_name_for_update", hospitalName);
                updateIntent.putExtra("specialization_for_update", doctorSpecialty);
                updateIntent.putExtra("contact_number_for_update", phoneNumber);

                updateIntent.putExtra("user_id_for_update", userId);
                updateIntent.putExtra("user_name_for_update", userName);
                updateIntent.putExtra("meeting_date_for_update", meetingDate);
                updateIntent.putExtra("address_for_update", address);
                startActivity(updateIntent);
            });
        } else {
            Log.e(TAG, "WARNING: updateMeetingButton is null. Ensure it's in doctor_details_card.xml with ID @id/meeting_update_button.");
        }
    }

    private void retrieveIntentData() {
        Intent intent = getIntent();
        // Read under "meeting_id" here, but forwarded to UpdateMeeting under "meetingId", so the
        // two screens use different extra keys.
        meetingId = intent.getIntExtra("meeting_id", -1);

        doctorName = intent.getStringExtra("doctor_name");
        doctorSpecialty = intent.getStringExtra("doctor_specialty");
        hospitalName = intent.getStringExtra("hospital_name");
        phoneNumber = intent.getStringExtra("phone_number");
        address = intent.getStringExtra("address");
        meetingDate = intent.getStringExtra("meeting_date");
        userId = intent.getIntExtra("user_id", 0); // Default to 0 if not found
        userName = intent.getStringExtra("user_name");
    }

    /**
     * Writes each received value to the debug log, showing "N/A" only for null; an empty string
     * logs as empty.
     */
    private void logIntentData() {
        Log.d(TAG, "--- Data RECEIVED in OpenDoctorDetailActivity ---");
        Log.d(TAG, "  Meeting ID: " + meetingId);
        Log.d(TAG, "  Doctor Name: " + (doctorName != null ? doctorName : "N/A"));
        Log.d(TAG, "  Hospital Name: " + (hospitalName != null ? hospitalName : "N/A"));
        Log.d(TAG, "  Specialization: " + (doctorSpecialty != null ? doctorSpecialty : "N/A"));
        Log.d(TAG, "  Contact Number: " + (phoneNumber != null ? phoneNumber : "N/A"));
        Log.d(TAG, "  Address: " + (address != null ? address : "N/A"));
        Log.d(TAG, "  Meeting Date: " + (meetingDate != null ? meetingDate : "N/A"));
        Log.d(TAG, "  User ID: " + userId);
        Log.d(TAG, "  User Name: " + (userName != null ? userName : "N/A"));
        Log.d(TAG, "--------------------------------------------------");
    }

    /**
     * Each label shows its value, or "N/A" when the value is null or empty; for example, an empty
     * "phone_number" extra yields "Contact: N/A".
     */
    private void initDoctorDetailsUI() {
        // These checks prevent NullPointerException if a TextView is not found

        if (hospitalTextView != null) {
            hospitalTextView.setText("Hospital: " + (hospitalName != null && !hospitalName.isEmpty() ? hospitalName : "N/A"));
        }

        if (nameTextView != null) {
            nameTextView.setText("Doctor: " + (doctorName != null && !doctorName.isEmpty() ? doctorName : "N/A"));
        }

        if (specializationTextView != null) {
            specializationTextView.setText("Specialization: " + (doctorSpecialty != null && !doctorSpecialty.isEmpty() ? doctorSpecialty : "N/A"));
        }

        if (contactTextView != null) {
            contactTextView.setText("Contact: " + (phoneNumber != null && !phoneNumber.isEmpty() ? phoneNumber : "N/A"));
        }

        if (addressTextView != null) {
            addressTextView.setText("Address: " + (address != null && !address.isEmpty() ? address : "N/A"));
        }

        if (meetingDateTextView != null) {
            meetingDateTextView.setText("Meeting Date: " + (meetingDate != null && !meetingDate.isEmpty() ? meetingDate : "N/A"));
        }

        // This is the main check that a core piece of data is present.
        if (doctorName == null || doctorName.isEmpty()) {
            Log.w(TAG, "WARNING: Essential doctor name not received in Intent. Displaying default 'N/A' text.");
        }
    }


    private void setupAssignedProductsRecyclerView() {
        // Starts empty; the grid shows nothing until a successful load fills this list.
        assignedProductsList = new ArrayList<>();
        // Pass the BASE_IMAGE_UPLOAD_URL to the adapter
        showProductAdapter = new ShowProductAdapter(this, assignedProductsList, BASE_IMAGE_UPLOAD_URL);
        // Use GridLayoutManager with 2 columns
        assignedProductsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        assignedProductsRecyclerView.setAdapter(showProductAdapter);
    }

    /**
     * Shows the loading state, POSTs the meeting ID as JSON, then on the main thread either fills
     * the grid or shows a message explaining why it is empty.
     */
    private void loadAssignedProducts() {
        // This guard also covers the swipe-refresh path, which is why it stops the refresh spinner
        // as well.
        if (meetingId == -1) {
            Log.e(TAG, "Cannot load assigned products: Meeting ID is -1 (invalid).");
            productsLoadingProgress.setVisibility(View.GONE);
            noProductsMessage.setVisibility(View.VISIBLE);
            noProductsMessage.setText("Error: Invalid Meeting ID to load products.");
            swipeRefreshLayoutProducts.setRefreshing(false);
            return;
        }

        // The grid and the message both stay hidden until a callback decides which one to show.
        productsLoadingProgress.setVisibility(View.VISIBLE);
        noProductsMessage.setVisibility(View.GONE);
        assignedProductsRecyclerView.setVisibility(View.GONE); // Hide recycler until data loaded

        // The response arrives as a plain String and is parsed by hand with org.json below.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, LOAD_ASSIGNED_PRODUCTS_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Both callbacks end the loading state first, so every outcome stops the
                        // progress bar and the refresh spinner.
                        productsLoadingProgress.setVisibility(View.GONE);
                        swipeRefreshLayoutProducts.setRefreshing(false); // Stop refreshing
                        Log.d(TAG, "Assigned Products Response: " + response);

                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            // getString throws JSONException when "status" is missing, which lands
                            // in the catch below; any value other than "success" takes the
                            // server-message branch.
                            if (jsonResponse.getString("status").equals("success")) {
                                JSONArray productsArray = jsonResponse.getJSONArray("data");
                                // Clearing before refilling keeps a refresh from appending
                                // duplicates; this happens only on success, so after an error the
                                // old items remain in the list while the grid is hidden.
                                assignedProductsList.clear();

                                // An empty "data" array counts as success with nothing assigned,
                                // so it shows the no-products text.
                                if (productsArray.length() > 0) {
                                    for (int i = 0; i < productsArray.length(); i++) {
                                        JSONObject productObject = productsArray.getJSONObject(i);

                                        // getInt and getString throw if any item lacks a key,
                                        // which abandons the whole parse; items added before that
                                        // stay in the list, but the adapter is not notified and
                                        // the grid stays hidden.
                                        int id = productObject.getInt("id");
                                        int productId = productObject.getInt("product_id");

                                        String productName = productObject.getString("product_name");
                                        String brandName = productObject.getString("brand_name");
                                        String productImage = productObject.getString("product_image");

                                        Log.d(TAG, "Parsed Product - ID (mp): " + id + ", Product ID (p): " + productId + ", Name: " + productName + ", Brand: " + brandName + ", Image Filename: " + productImage);

                                        ShowImage showImage = new ShowImage(id, productId, productName, brandName, productImage);
                                        assignedProductsList.add(showImage);
                                    }
                                    // A single notify after the loop redraws the grid once for the
                                    // whole new set.
                                    showProductAdapter.notifyDataSetChanged();
                                    assignedProductsRecyclerView.setVisibility(View.VISIBLE);
                                    noProductsMessage.setVisibility(View.GONE);
                                } else {
                                    noProductsMessage.setVisibility(View.VISIBLE);
                                    noProductsMessage.setText("No products assigned for this meeting.");
                                    assignedProductsRecyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                // optString falls back to the given text when "message" is absent,
                                // so a reply such as {"status":"fail"} shows "Server Error:
                                // Unknown error from server".
                                String message = jsonResponse.optString("message", "Unknown error from server");
                                noProductsMessage.setVisibility(View.VISIBLE);
                                noProductsMessage.setText("Server Error: " + message);
                                assignedProductsRecyclerView.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "JSON Parsing error for assigned products: " + e.getMessage(), e);
                            noProductsMessage.setVisibility(View.VISIBLE);
                            noProductsMessage.setText("Error parsing product data. Please try again.");
                            assignedProductsRecyclerView.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        productsLoadingProgress.setVisibility(View.GONE);
                        swipeRefreshLayoutProducts.setRefreshing(false); // Stop refreshing
                        assignedProductsRecyclerView.setVisibility(View.GONE); // Ensure recycler is hidden on error
                        noProductsMessage.setVisibility(View.VISIBLE);

                        // The shown text comes from handleVolleyError, which also logs the status
                        // code and body when they are available.
                        noProductsMessage.setText(handleVolleyError("loading assigned products", error));
                    }
                }) {
            @Override
            public String getBodyContentType() {
                // Tells the server the body is JSON rather than form-encoded parameters.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    JSONObject jsonBody = new JSONObject();
                    jsonBody.put("meeting_id", meetingId); // Pass the meeting ID to fetch products for this specific meeting

                    Log.d(TAG, "Sending JSON body: " + jsonBody.toString());
                    return jsonBody.toString().getBytes("utf-8");
                } catch (JSONException | UnsupportedEncodingException e) {
                    Log.e(TAG, "Error creating JSON body for request: " + e.getMessage(), e);
                    throw new AuthFailureError("Failed to create JSON body", e);
                }
            }
        };

        // Tagging lets cancelAll(TAG) in onDestroy drop this request if it is still pending.
        stringRequest.setTag(TAG);
        requestQueue.add(stringRequest);
    }

    private void setupSwipeRefreshLayout() {
        // A pull-down runs the same load as onCreate, and its callbacks clear the refreshing
        // indicator again.
        swipeRefreshLayoutProducts.setOnRefreshListener(() -> {
            Log.d(TAG, "SwipeRefresh: Refreshing assigned products...");
            loadAssignedProducts();
        });
    }

    /**
     * Picks a user-facing message from the Volley error's subclass and logs the class, message,
     * status and body; for example, a TimeoutError with context "loading assigned products"
     * returns "Request timed out loading assigned products. Please check your internet
     * connection."
     */
    private String handleVolleyError(String context, VolleyError error) {
        // This starting text is always replaced by the chain below, because its final else covers
        // every other error type.
        String userMessage = "Network Error " + context + ".";
        String logDetails = "N/A";

        // networkResponse is present only when an HTTP response came back; otherwise the details
        // stay "N/A".
        if (error.networkResponse != null) {
            logDetails = "Status Code: " + error.networkResponse.statusCode;
            try {
                String responseBody = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                logDetails += ", Body: " + responseBody;
                Log.e(TAG, "Volley Error Response Details (" + context + "): " + responseBody);
            } catch (Exception e) {
                Log.e(TAG, "ERROR: Failed to parse network error response body (" + context + ").", e);
            }
        }

        if (error instanceof TimeoutError) {
            userMessage = "Request timed out " + context + ". Please check your internet connection.";
        } else if (error instanceof NoConnectionError) {
            userMessage = "No internet connection " + context + ". Please connect to the internet.";
        } else if (error instanceof ServerError) {
            userMessage = "Server error " + context + ". Please try again later.";
        } else if (error instanceof NetworkError) {
            userMessage = "Network error " + context + ". Please try again.";
        } else if (error instanceof ParseError) {
            userMessage = "Parsing error " + context + ". The server response is invalid. (Check JSON format)";
        } else {
            userMessage = "An unexpected error occurred " + context + ". Please try again.";
        }

        Log.e(TAG, "ERROR: Volley " + error.getClass().getSimpleName() + " (" + context + "): " + error.getMessage() + " | Details: " + logDetails, error);
        return userMessage;
    }

    private void setupBottomNavigation() {
        // Each known item opens its screen without animation and returns true so the item shows as
        // selected; an unknown item returns false and is not selected.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            Intent intent = null;
            if (item.getItemId() == R.id.home) {
                intent = new Intent(this, Dashboard.class);
            } else if (item.getItemId() == R.id.Meetings) {
                intent = new Intent(this, MeetingActivity.class);
            } else if (item.getItemId() == R.id.product) {
                intent = new Intent(this, ProductActivity.class);
            } else if (item.getItemId() == R.id.profile) {
                intent = new Intent(this, ProfileActivity.class);
            }
            if (intent != null) {
                startActivity(intent);
                overridePendingTransition(0, 0);
                return true;
            }
            Log.w(TAG, "Unhandled bottom navigation item: " + item.getTitle());
            return false;
        });
    }

    private void setupNavigationView() {
        // The drawer closes after any tap, and the listener returns true even for unhandled items.
        navigationView.setNavigationItemSelectedListener(item -> {
            Intent intent = null;
            if (item.getItemId() == R.id.nav_dashboard) {
                intent = new Intent(this, Dashboard.class);
            } else if (item.getItemId() == R.id.nav_doctors) {
                intent = new Intent(this, MeetingActivity.class);
            }
            if (intent != null) {
                startActivity(intent);
            } else {
                Log.w(TAG, "Unhandled side navigation item: " + item.getTitle());
            }
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        });
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it; otherwise MeetingActivity is started and
        // super then finishes this screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            Intent intent = new Intent(this, MeetingActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel all pending Volley requests associated with this activity to prevent leaks.
        if (requestQueue != null) {
            // Cancelling the tagged requests keeps their callbacks from touching this destroyed
            // activity's views.
            requestQueue.cancelAll(TAG);
            // Stops the queue's dispatchers; the queue is not used again after this point.
            requestQueue.stop();
        }
    }
}
