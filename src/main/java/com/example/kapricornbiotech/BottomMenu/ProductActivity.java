/*
 * Shows a two-column grid of product images fetched as JSON over HTTP, with search, filter,
 * pull-to-refresh, a side drawer and bottom navigation. The search text and filter choice live in
 * two fields. The search bar, filter popup and swipe refresh each update or reuse those fields and
 * then call fetchProducts. fetchProducts builds a GET URL and queues a Volley request; on success
 * it rebuilds the shared image list through extractAllImageUrls and notifies the adapter. onCreate
 * binds views and the nav header before loadUserInfo and the first fetch, and the queue that fetch
 * creates is stopped in onDestroy.
 */
package com.example.kapricornbiotech.BottomMenu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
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
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.kapricornbiotech.Dashboard.Dashboard;
import com.example.kapricornbiotech.Model.Model.Product.ProductAdapter;
import com.example.kapricornbiotech.Model.Model.Product.ProductImage;
import com.example.kapricornbiotech.Profile.Profile_Forget_Password;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.SideMenu.MeetingActivity;
import com.example.kapricornbiotech.Users.SessionHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductActivity extends AppCompatActivity {

    private static final String TAG = "ProductActivity";
    private DrawerLayout drawerLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageButton btnMenu;
    private BottomNavigationView bottomNavigationView;
    private ImageView filterIcon;
    private RecyclerView recyclerViewProducts;
    private ProductAdapter productAdapter;
    /**
     * Backing list for the grid. It is created once and passed to the adapter's constructor, and
     * afterwards fetch responses clear and refill it in place rather than reassigning it.
     */
    private List<ProductImage> currentImageUrls = new ArrayList<>();
    private RequestQueue queue;
    private NavigationView navigationView;
    private SessionHandler session;
    private EditText searchEditText;
    private ImageView header_userProfile;

    private TextView navHeaderUserName;
    private TextView navHeaderUserDesignation;

    /**
     * Last submitted search text, trimmed. Empty means no search_query parameter is sent. Swipe
     * refresh and filter changes reuse it, so changing the filter keeps the current search.
     */
    private String currentSearchQuery = "";
    /**
     * Selected filter key. The value allProducts sends no filter_type parameter; any other value
     * is sent as is. It also decides which radio button the popup pre-checks.
     */
    private String currentFilterType = "allProducts";

    // API Endpoints
    private static final String FETCH_PRODUCTS_URL = "https://pharma-portal.example/AdminDash/get_images.php";
    /**
     * Prefix joined directly to each item's product_image value in extractAllImageUrls with no
     * separator added, so a path a.jpg becomes this prefix immediately followed by a.jpg.
     */
    private static final String BASE_IMAGE_UPLOAD_URL = "https://pharma-portal.example/AdminDash/uploads/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);

        // Needed by loadUserInfo below and by the logout drawer item.
        session = new SessionHandler(getApplicationContext());

        drawerLayout = findViewById(R.id.drawer_layout);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        btnMenu = findViewById(R.id.btn_menu);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        filterIcon = findViewById(R.id.filter_icon);
        recyclerViewProducts = findViewById(R.id.recyclerViewProducts);
        navigationView = findViewById(R.id.nav_view);
        searchEditText = findViewById(R.id.search_edit_text);
        header_userProfile = findViewById(R.id.user_profile);

        header_userProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the profile screen
                Intent intent = new Intent(ProductActivity.this, ProfileActivity.class);
                startActivity(intent);
            }
        });

        // Setup SwipeRefreshLayout listener to re-fetch products with current search/filter
        swipeRefreshLayout.setOnRefreshListener(() -> fetchProducts(currentSearchQuery, currentFilterType));

        // When the layout declares no header, the two header TextViews stay null and loadUserInfo
        // skips them with a log line instead of failing.
        View headerView = navigationView.getHeaderView(0);
        if (headerView != null) {
            navHeaderUserName = headerView.findViewById(R.id.user_name);
            navHeaderUserDesignation = headerView.findViewById(R.id.user_designation);
        } else {
            Log.e(TAG, "Error: Navigation header view is null. Ensure 'app:headerLayout' is correctly set in activity_product.xml and nav_header.xml IDs match.");
        }

        // Must run after the header lookup above, because it writes into the TextViews found
        // there.
        loadUserInfo();

        // The adapter is attached before the first fetch, so the notifyDataSetChanged in the
        // response reaches a bound adapter.
        productAdapter = new ProductAdapter(this, currentImageUrls);
        recyclerViewProducts.setAdapter(productAdapter);
        // Two columns scrolling vertically. A staggered grid lets cells in each column take
        // different heights instead of lining up in rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewProducts.setLayoutManager(layoutManager);

        // Initial fetch
        fetchProducts(currentSearchQuery, currentFilterType);

        // The fetch above only queues a request. Volley delivers its response on the main thread
        // after onCreate returns, so these listeners are already in place by then.
        setupBottomNavigation();
        setupMenuToggle();
        setupFilterPopup();
        setupNavigationView();
        setupSearchBar(); // Setup search bar listener
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (bottomNavigationView != null) {
            // Re-marks this tab each time the screen returns, for example after Back from a screen
            // opened by the bottom bar. setSelectedItemId also invokes the listener from
            // setupBottomNavigation, and its product branch only returns true, so nothing is
            // started here.
            bottomNavigationView.setSelectedItemId(R.id.product);
            Log.d(TAG, "ProductActivity onResume: BottomNavigationView 'product' item selected.");
        } else {
            Log.e(TAG, "ProductActivity onResume: BottomNavigationView is null, cannot set selected item.");
        }

        if (navigationView != null) {
            // Keeps the drawer's highlighted entry on Products after returning from another
            // screen.
            navigationView.setCheckedItem(R.id.nav_Product);
            Log.d(TAG, "ProductActivity onResume: NavigationView 'nav_Product' item checked.");
        } else {
            Log.e(TAG, "ProductActivity onResume: NavigationView is null, cannot set checked item.");
        }
    }

    private void setupSearchBar() {
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's Search or Done action, or a hardware Enter key-down. The
            // event can be null for soft-keyboard actions, hence the null check before reading it.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                // An empty or all-space entry trims to empty, which drops the search parameter on
                // the next fetch rather than sending a blank one.
                currentSearchQuery = searchEditText.getText().toString().trim();
                fetchProducts(currentSearchQuery, currentFilterType); // Fetch with new search query

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Consuming the action stops default editor handling; any other action returns
                // false and falls through.
                return true;
            }
            return false;
        });
    }

    /**
     * Fetches products from the API using the given search query and filter type.
     */
    private void fetchProducts(String searchQuery, String filterType) {
        // The spinner turns on for every fetch, including ones not started by a swipe; both the
        // success and error listeners turn it off.
        swipeRefreshLayout.setRefreshing(true);
        // One queue serves every fetch; onDestroy stops its threads.
        if (queue == null) queue = Volley.newRequestQueue(this);

        String url = FETCH_PRODUCTS_URL;
        // The query string is built separately so that '?' and '&' are added only when parameters
        // exist. Example: search cough syrup with filter brandName gives
        // ?search_query=cough+syrup&filter_type=brandName, because URLEncoder turns spaces into
        // plus signs. An empty search with allProducts leaves the bare endpoint.
        StringBuilder params = new StringBuilder();

        // Append search query if present
        if (searchQuery != null && !searchQuery.isEmpty()) {
            try {
                params.append("search_query=").append(URLEncoder.encode(searchQuery, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "Search query encoding error: " + e.getMessage());
            }
        }

        // Append filter type if it's not "allProducts"
        if (filterType != null && !filterType.equals("allProducts")) {
            // The ampersand is needed only when a search parameter was appended first.
            if (params.length() > 0) {
                params.append("&");
            }
            try {
                params.append("filter_type=").append(URLEncoder.encode(filterType, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "Filter type encoding error: " + e.getMessage());
            }
        }

        // Add parameters to the URL
        if (params.length() > 0) {
            url += "?" + params.toString();
        }

        Log.d(TAG, "Fetching products URL: " + url);

        // GET with a null body sends no request body. Volley parses the reply into a JSONObject
        // before onResponse runs, so a top-level array or a non-JSON body reaches the error
        // listener as a ParseError instead.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        swipeRefreshLayout.setRefreshing(false);
                        Log.d(TAG, "API Response: " + response.toString());
                        try {
                            JSONArray dataArray;
                            // Without a data key the previous list stays on screen untouched and
                            // only a toast is shown.
                            if (response.has("data")) { // Check if the "data" key exists
                                // getJSONArray throws if data exists but is not an array; that
                                // lands in the catch below, again with the list unchanged.
                                dataArray = response.getJSONArray("data"); // Extract the array from "data"
                                List<ProductImage> allImageUrls = extractAllImageUrls(dataArray);
                                // Clearing and refilling the same list object keeps it the one
                                // passed to the adapter's constructor, which is then told to
                                // redraw.
                                currentImageUrls.clear();
                                currentImageUrls.addAll(allImageUrls);
                                productAdapter.notifyDataSetChanged();
                                Log.d(TAG, "Products fetched and updated. Total: " + currentImageUrls.size());

                                // This check runs after the grid is refreshed, so an empty result
                                // clears the old items instead of leaving them visible.
                                if (currentImageUrls.isEmpty()) {
                                    Toast.makeText(ProductActivity.this, "No products found matching your criteria.", Toast.LENGTH_SHORT).show();
                                }

                            }else {
                                Log.e(TAG, "JSON response does not contain 'data' array.");
                                Toast.makeText(ProductActivity.this, "Server response missing expected data.", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) { // Catch the specific JSONException
                            Log.e(TAG, "Error extracting 'data' array from JSON object: " + e.getMessage(), e);
                            Toast.makeText(ProductActivity.this, "Error processing server response: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        swipeRefreshLayout.setRefreshing(false);

                        String errorMessage = "Unknown error occurred.";
                        String detailedError = "";

                        // Order matters here: in Volley NoConnectionError is a subclass of
                        // NetworkError, so it must be tested first or it would be reported as a
                        // generic network error.
                        if (error != null) {
                            if (error instanceof TimeoutError) {
                                errorMessage = "Request timed out.";
                                detailedError = "Check your internet connection or server responsiveness.";
                            } else if (error instanceof NoConnectionError) {
                                errorMessage = "No internet connection.";
                                detailedError = "Please check your network.";
                            } else if (error instanceof AuthFailureError) {
                                errorMessage = "Authentication failure.";
                                detailedError = "Check your credentials.";
                            } else if (error instanceof ServerError) {
                                // networkResponse can be null for a ServerError, so the status
                                // code and body are read only when it is present. The body bytes
                                // are decoded as UTF-8 and appended after the status, for example
                                // Status Code: 500 followed by the server's text.
                                if (error.networkResponse != null) {
                                    errorMessage = "Server error!";
                                    detailedError = "Status Code: " + error.networkResponse.statusCode;
                                    try {
                                        String responseBody = new String(error.networkResponse.data, "utf-8");
                                        detailedError += "\nServer Response: " + responseBody;
                                        Log.e(TAG, "Server Error Body: " + responseBody);
                                    } catch (UnsupportedEncodingException e) {
                                        Log.e(TAG, "Error decoding server error response: " + e.getMessage());
                                    }
                                } else {
                                    errorMessage = "Server error!";
                                    detailedError = "No response data received.";
                                }
                            } else if (error instanceof NetworkError) {
                                errorMessage = "Network error.";
                                detailedError = "Please check your network connection.";
                            } else if (error instanceof ParseError) {
                                errorMessage = "JSON Parsing Error!";
                                detailedError = "The server response format is unexpected. Ensure API returns valid JSON.";
                            } else {
                                // Fallback for any other VolleyError subclass: use the error's own
                                // message when it has one.
                                if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                                    errorMessage = "Error: " + error.getMessage();
                                } else {
                                    errorMessage = "An unexpected network error occurred.";
                                }
                            }
                        }

                        // Null-safe logging, since the type checks above are skipped entirely when
                        // error is null.
                        Log.e(TAG, "Volley Error Type: " + (error != null ? error.getClass().getSimpleName() : "Unknown"));
                        Log.e(TAG, "Full Volley Error: " + (error != null ? error.toString() : "null error object"));
                        Log.e(TAG, "Volley Error Detail: " + detailedError);

                        Toast.makeText(ProductActivity.this,
                                "Failed to fetch product data: " + errorMessage + "\n" + detailedError,
                                Toast.LENGTH_LONG).show();
                    }
                }
        );

        queue.add(request);
    }

    // Fetches products with the current search query and filter type
    private void fetchProducts() {
        fetchProducts(currentSearchQuery, currentFilterType);
    }

    private void setupFilterPopup() {
        filterIcon.setOnClickListener(v -> {
            // The popup is inflated fresh on each tap, so nothing carries over between openings
            // except currentFilterType.
            View popupView = LayoutInflater.from(this).inflate(R.layout.popup_filter, null);
            PopupWindow popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true); // true makes it focusable

            // Outside-touchable plus a non-null background lets taps outside the window dismiss
            // it. The transparent drawable leaves the layout's own background visible.
            popupWindow.setElevation(10f);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RadioGroup radioGroup = popupView.findViewById(R.id.radioGroup);

            // Pre-select current filter type when popup is opened
            if (currentFilterType.equals("allProducts")) {
                radioGroup.check(R.id.allProducts);
            } else if (currentFilterType.equals("productName")) {
                radioGroup.check(R.id.productName);
            } else if (currentFilterType.equals("brandName")) {
                radioGroup.check(R.id.brandName);
            } else if (currentFilterType.equals("manufacturer")) {
                radioGroup.check(R.id.manufacturer);
            } else if (currentFilterType.equals("specialization")) {
                radioGroup.check(R.id.specialization);
            }

            // Fires only when the checked button changes. Tapping the already-checked option does
            // nothing, and the popup stays open until an outside tap. Each change refetches with
            // the existing search text and then closes the popup.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.allProducts) {
                    currentFilterType = "allProducts";
                } else if (checkedId == R.id.productName) {
                    currentFilterType = "productName";
                } else if (checkedId == R.id.brandName) {
                    currentFilterType = "brandName";
                } else if (checkedId == R.id.manufacturer) {
                    currentFilterType = "manufacturer";
                } else if (checkedId == R.id.specialization) {
                    currentFilterType = "specialization";
                }
                fetchProducts(currentSearchQuery, currentFilterType); // Re-fetch with new filter type and current search query
                popupWindow.dismiss();
            });

            // Position the popup directly below the filter icon, adjusting for right edge
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popupWidth = popupView.getMeasuredWidth();

            // Get the location of the anchor view (filterIcon) on screen
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int y = location[1] + v.getHeight(); // Position below the icon

            // Calculate x position so the popup's right edge sits near the right edge of the screen, minus some padding
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int rightPadding = (int) (16 * getResources().getDisplayMetrics().density); // 16dp padding
            // Right-aligns the popup with a 16dp margin. Example: a 1080px screen, a 400px popup
            // and density 2.625 give a padding of 42 and x = 1080 - 400 - 42 = 638. With the icon
            // at screen y 200 and 96px tall, y is 296.
            int x = screenWidth - popupWidth - rightPadding;

            // With NO_GRAVITY, x and y are used as absolute offsets from the window's top-left
            // corner.
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, x, y);
        });
    }


    /**
     * Builds the image list from the data array. Each entry's product_image is appended to
     * BASE_IMAGE_UPLOAD_URL, and width and height default to 0 when absent. Entries without an
     * image path are skipped with a warning. The try wraps the whole loop, so if an element is not
     * a JSON object, entries already collected are kept, the rest are dropped, and the partial
     * list is still returned and shown. Example: [{product_image: a.jpg, width: 300}, {}] yields
     * one item with the prefixed URL, width 300 and height 0.
     */
    private List<ProductImage> extractAllImageUrls(JSONArray jsonArray) {
        List<ProductImage> allImageUrls = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject imageObject = jsonArray.getJSONObject(i);
                String imagePath = imageObject.optString("product_image", "");

                int width = imageObject.optInt("width", 0);
                int height = imageObject.optInt("height", 0);

                String fullImageUrl = "";
                if (!imagePath.isEmpty()) {
                    fullImageUrl = BASE_IMAGE_UPLOAD_URL + imagePath;
                    Log.d(TAG, "Constructed Image URL: " + fullImageUrl);
                }

                if (!fullImageUrl.isEmpty()) {
                    allImageUrls.add(new ProductImage(fullImageUrl, width, height));
                } else {
                    Log.w(TAG, "Skipping product with empty or null imagePath at index: " + i);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSON Parsing Error in extractAllImageUrls: " + e.getMessage(), e);
            Toast.makeText(this, "Error parsing JSON data for images: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return allImageUrls;
    }

    private void setupBottomNavigation() {
        // Home, Meetings and profile start their screens with overridePendingTransition(0, 0) to
        // suppress the switch animation. Returning true marks the tapped item as selected;
        // returning false for unknown items leaves the selection unchanged.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.home) {
                startActivity(new Intent(ProductActivity.this, Dashboard.class));
                overridePendingTransition(0, 0);
                return true;
            } else if (itemId == R.id.Meetings) {
                startActivity(new Intent(ProductActivity.this, MeetingActivity.class));
                overridePendingTransition(0, 0);
                return true;
            } else if (itemId == R.id.product) {
                // Already on this screen, so nothing is started. This branch also absorbs the call
                // made from onResume.
                return true;
            } else if (itemId == R.id.profile) {
                startActivity(new Intent(ProductActivity.this, ProfileActivity.class));
                overridePendingTransition(0, 0);
                return true;
            } else {
                Log.w(TAG, "Unhandled bottom navigation item: " + item.getTitle());
                return false;
            }
        });
    }

    private void setupMenuToggle() {
        btnMenu.setOnClickListener(view -> {
            // Toggles the drawer anchored at the start edge.
            if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.openDrawer(Gravity.START);
            } else {
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
    }

    private void setupNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int itemId = item.getItemId();
                // Decides whether the drawer is closed after the item is handled. Only logout
                // clears it, so after session.logoutUser() the drawer is left as it is.
                boolean closeDrawer = true;

                if (itemId == R.id.nav_dashboard) {
                    startActivity(new Intent(ProductActivity.this, Dashboard.class));
                } else if (itemId == R.id.nav_doctors) {
                    startActivity(new Intent(ProductActivity.this, MeetingActivity.class));
                } else if (itemId == R.id.nav_Product) {
                    Toast.makeText(ProductActivity.this, "Products Selected! (Already here)", Toast.LENGTH_SHORT).show();
                } else if (itemId == R.id.nav_schedule) {
                    startActivity(new Intent(ProductActivity.this, MeetingActivity.class));
                } else if (itemId == R.id.nav_settings_parent) {
                    startActivity(new Intent(ProductActivity.this, Profile_Forget_Password.class));
                } else if (itemId == R.id.help) {
                    Toast.makeText(ProductActivity.this, "Help Clicked!", Toast.LENGTH_SHORT).show();
                } else if (itemId == R.id.logout) {
                    session.logoutUser();
                    closeDrawer = false;
                } else {
                    Log.w(TAG, "Unhandled menu item click: " + item.getTitle());
                }

                if (closeDrawer) {
                    drawerLayout.closeDrawer(Gravity.START);
                }
                // Returns true for every item, including unhandled ones, so the tapped entry is
                // always shown as selected.
                return true;
            }
        });
    }

    private void loadUserInfo() {
        String userName = session.getUsername();
        String userDesignation = session.getUserDesignation();

        Log.d(TAG, "Loaded userName from SessionHandler: " + userName);
        Log.d(TAG, "Loaded userDesignation from SessionHandler: " + userDesignation);

        if (navHeaderUserName != null) {
            // A null or empty session value falls back to placeholder text, so the header never
            // shows a blank line.
            navHeaderUserName.setText(userName != null && !userName.isEmpty() ? userName : "User Name");
        } else {
            Log.e(TAG, "navHeaderUserName TextView is null. Cannot set text.");
        }

        if (navHeaderUserDesignation != null) {
            navHeaderUserDesignation.setText(userDesignation != null && !userDesignation.isEmpty() ? userDesignation : "Designation");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dispatcher threads of the queue created by the first fetch in onCreate.
        queue.stop();
    }
}
