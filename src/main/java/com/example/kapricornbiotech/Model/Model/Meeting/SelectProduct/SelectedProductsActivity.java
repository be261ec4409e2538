/*
 * Second scheduling step. It reads the meeting details from the intent extras, loads the product
 * catalogue into a checkable list, and creates the meeting from the checked product ids through
 * MeetingCrudManager. fetchProducts runs at start and on each pull-to-refresh, and showLoaded ends
 * every load, whether it succeeded or failed. The schedule button stays disabled from the create
 * call until onCrudError enables it again or onCrudSuccess leaves for the meeting list. The Volley
 * queue is made in onCreate and stopped in onDestroy.
 */
package com.example.kapricornbiotech.Model.Model.Meeting.SelectProduct;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.kapricornbiotech.BottomMenu.ProductActivity;
import com.example.kapricornbiotech.BottomMenu.ProfileActivity;
import com.example.kapricornbiotech.Dashboard.Dashboard;
import com.example.kapricornbiotech.Model.Model.Meeting.MeetingCrudManager;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.SideMenu.MeetingActivity;
import com.example.kapricornbiotech.Users.SessionHandler;
import com.example.kapricornbiotech.databinding.ActivitySelectedProductsBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of scheduling: lists the products, lets the user check the ones to present, and
 * creates the meeting from Schedule_Meeting_Activity's details with the checked products.
 */
public class SelectedProductsActivity extends AppCompatActivity implements MeetingCrudManager.CrudListener {

    private static final String TAG = "SelectedProducts";
    private static final String FETCH_PRODUCTS_URL = "https://pharma-portal.example/AdminDash/get_images.php";
    /**
     * Each reply's product_image is appended to this base. For example, p3.png becomes
     * BASE_IMAGE_UPLOAD_URL followed by p3.png.
     */
    private static final String BASE_IMAGE_UPLOAD_URL = "https://pharma-portal.example/AdminDash/uploads/";

    private ActivitySelectedProductsBinding binding;
    /**
     * Handed to the adapter in onCreate. scheduleMeeting reads the checked flags from this list.
     */
    private final List<Select_Product> productList = new ArrayList<>();
    private Select_Product_Adapter adapter;
    private RequestQueue requestQueue;

    /**
     * Copied from the extras once. A missing extra leaves the string null, and it is passed as is
     * to the header text and to the created meeting.
     */
    private String doctorName, hospitalName, specialization, contactNumber, address, meetingDate;
    /**
     * 0 when the caller gave no user_id extra.
     */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectedProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        doctorName = intent.getStringExtra("doctor_name");
        hospitalName = intent.getStringExtra("hospital_name");
        specialization = intent.getStringExtra("specialization");
        contactNumber = intent.getStringExtra("contact_number");
        address = intent.getStringExtra("address");
        meetingDate = intent.getStringExtra("meeting_date");
        userId = intent.getIntExtra("user_id", 0);
        binding.tvReceivedMeetingId.setText("Meeting with " + doctorName + " (" + specialization + ") on " + meetingDate);

        adapter = new Select_Product_Adapter(this, productList, null);
        binding.productsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.productsRecyclerView.setAdapter(adapter);
        // Pull-to-refresh runs the same fetch, and showLoaded turns the refresh spinner off again.
        binding.swipeRefreshLayoutProducts.setOnRefreshListener(this::fetchProducts);
        binding.btnScheduleMeeting.setOnClickListener(v -> scheduleMeeting());
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnMenu.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.userProfile.setOnClickListener(v -> startActivity(new Intent(this, ProfileActivity.class)));

        SessionHandler session = new SessionHandler(getApplicationContext());
        View headerView = binding.navView.getHeaderView(0);
        ((TextView) headerView.findViewById(R.id.user_name)).setText(session.getUsername());
        ((TextView) headerView.findViewById(R.id.user_designation)).setText(session.getUserDesignation());
        // Logout clears the session and opens Login before this screen finishes. Every other
        // drawer item only closes the drawer.
        binding.navView.setNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.logout) {
                session.logoutUser();
                finish();
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
            return true;
        });
        // Selected before the listener is set, so marking Meetings here opens nothing.
        binding.bottomNavigation.setSelectedItemId(R.id.Meetings);
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            // home, product and profile map to their screens, and any other id, Meetings included,
            // maps to MeetingActivity. This screen is not finished, so it stays under the opened
            // one.
            Class<?> screen = itemId == R.id.home ? Dashboard.class
                    : itemId == R.id.product ? ProductActivity.class
                    : itemId == R.id.profile ? ProfileActivity.class : MeetingActivity.class;
            startActivity(new Intent(this, screen));
            overridePendingTransition(0, 0);
            return true;
        });

        requestQueue = Volley.newRequestQueue(this);
        fetchProducts();
    }

    private void fetchProducts() {
        // The progress bar stays visible until showLoaded runs from either callback.
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, FETCH_PRODUCTS_URL, null,
                response -> {
                    List<Select_Product> products = new ArrayList<>();
                    // A reply with no data array, or an empty one, gives no products and shows the
                    // empty message.
                    JSONArray data = response.optJSONArray("data");
                    for (int i = 0; data != null && i < data.length(); i++) {
                        JSONObject item = data.optJSONObject(i);
                        // optInt reads missing numbers as 0, and optString reads missing strings
                        // as empty text.
                        products.add(new Select_Product(item.optInt("product_id"), item.optString("product_name"),
                                item.optString("brand_name"), item.optString("pack_size"),
                                item.optString("specialization"), BASE_IMAGE_UPLOAD_URL + item.optString("product_image"),
                                item.optInt("width"), item.optInt("height")));
                    }
                    // setProducts receives a new list built for this reply.
                    adapter.setProducts(products);
                    showLoaded(products.isEmpty() ? "No products available." : null);
                },
                error -> {
                    Log.e(TAG, "Error fetching products: " + error);
                    showLoaded("Error loading products. Pull down to retry.");
                });
        requestQueue.add(request);
    }

    /**
     * null hides the message view and any text shows it. Both spinners stop in every case.
     */
    private void showLoaded(String message) {
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayoutProducts.setRefreshing(false);
        binding.noProductsMessage.setVisibility(message == null ? View.GONE : View.VISIBLE);
        binding.noProductsMessage.setText(message);
    }

    /**
     * Collects the ids of the checked products in list order. With none checked it shows a toast
     * and sends nothing.
     */
    private void scheduleMeeting() {
        List<Integer> productIds = new ArrayList<>();
        for (Select_Product product : productList) {
            if (product.isChecked()) {
                productIds.add(product.getProductId());
            }
        }
        if (productIds.isEmpty()) {
            Toast.makeText(this, "Please select at least one product.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled so a second tap cannot send the meeting twice. onCrudError enables it again.
        binding.btnScheduleMeeting.setEnabled(false);
        // The status is always Scheduled. The manager is given this activity, which implements
        // CrudListener.
        new MeetingCrudManager(this).createMeeting(doctorName, hospitalName, specialization, contactNumber,
                meetingDate, address, userId, "Scheduled", productIds);
    }

    @Override
    public void onCrudSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, MeetingActivity.class);
        // CLEAR_TOP reuses a MeetingActivity already in the task and removes the screens above it.
        // finish ends this one in any case.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCrudError(String error) {
        // The checked products are left as they are, so the user can retry with the same choice.
        binding.btnScheduleMeeting.setEnabled(true);
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dispatcher threads of the queue made in onCreate.
        requestQueue.stop();
    }
}
