package com.example.kapricornbiotech.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.kapricornbiotech.Order.DialogProduct;
import com.example.kapricornbiotech.Order.OrderProductAdapter;
import com.example.kapricornbiotech.Order.Product;
import com.example.kapricornbiotech.Order.ProductSelectionAdapter;
import com.example.kapricornbiotech.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that builds a quotation. Products are picked in a bottom dialog and gathered in
 * orderProductList, then the whole order is posted as JSON to ORDERS_API_URL.
 */
public class OrderPlacedFragment extends Fragment {

    private static final String TAG = "OrderPlacedFragment";
    private static final String ORDERS_API_URL = "https://api.example/AdminDash/orders.php"; // API endpoint to save orders

    private TextView tvOrderBy, tvTotalAmount;
    private EditText tvDoctorName, tvHospitalName, tvHospitalAddress, tvPhoneNumber;

    private LinearLayout llProductListContainer; // Outer container
    private RecyclerView rvProductListContainer; // The actual RecyclerView for product items
    private TextView tvNoProductsMessage;        // Message displayed when no products are added
    private LinearLayout llTableHeader;
    private View headerDivider; // Divider below the table header

    private Button btnAddProducts;
    private Button btnGenerateQuotation;

    private final List<Product> orderProductList = new ArrayList<>();
    private OrderProductAdapter orderProductAdapter;
    private RequestQueue requestQueue;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_placed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize UI components and Volley request queue
        tvOrderBy = view.findViewById(R.id.tv_order_by);
        tvDoctorName = view.findViewById(R.id.tv_doctor_name);
        tvHospitalName = view.findViewById(R.id.tv_hospital_name);
        tvHospitalAddress = view.findViewById(R.id.tv_hospital_address);
        tvPhoneNumber = view.findViewById(R.id.tv_phone_number);
        tvTotalAmount = view.findViewById(R.id.tv_total_amount);

        llProductListContainer = view.findViewById(R.id.ll_product_list_container);
        rvProductListContainer = view.findViewById(R.id.rv_product_list_container);
        tvNoProductsMessage = view.findViewById(R.id.tv_no_products_message);
        llTableHeader = view.findViewById(R.id.ll_table_header);
        headerDivider = view.findViewById(R.id.divider_header); // Initialize the divider

        btnAddProducts = view.findViewById(R.id.btn_add_products);
        btnGenerateQuotation = view.findViewById(R.id.btn_generate_quotation);

        // A new queue is made each time the view is created, so a view that is built again gets
        // its own queue; onDestroyView cancels the old one's requests and stops it.
        requestQueue = Volley.newRequestQueue(requireContext());

        // Ensure a fresh list for each new fragment view
        orderProductList.clear();
        Log.d(TAG, "orderProductList cleared on onViewCreated. Current size: " + orderProductList.size());

        // Setup the RecyclerView and its adapter
        rvProductListContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given this same list instance. Later updateData calls also pass it, so
        // the list is never replaced, only changed in place.
        orderProductAdapter = new OrderProductAdapter(orderProductList);
        rvProductListContainer.setAdapter(orderProductAdapter);

        // The text fields are filled with fixed values. The doctor name and address that get sent
        // are read back from these EditTexts, so any user edits are what gets posted.
        populateOrderDetails();

        btnAddProducts.setOnClickListener(v -> showAddProductDialog());

        btnGenerateQuotation.setOnClickListener(v -> {
            if (orderProductList.isEmpty()) {
                Toast.makeText(getContext(), "Please add products before generating a quotation.", Toast.LENGTH_SHORT).show();
            } else {
                sendQuotationToBackend();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled request delivers no callback, so no reply reaches a detached fragment.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    private void populateOrderDetails() {
        tvOrderBy.setText("Order By: Admin");
        tvDoctorName.setText("Dr. Sample Doctor");
        tvHospitalName.setText("Sample Hospital");
        tvHospitalAddress.setText("1 Example Street, Example City - 000000");
        tvPhoneNumber.setText("+91-0000000000");

        // The list is empty at this point, so this shows the "no products" message and a total of
        // 0.00.
        renderOrderProductListUI(); // Initial render based on current (empty) orderProductList
        updateTotalAmount();
    }

    /**
     * This only changes the data. Callers must then call renderOrderProductListUI and
     * updateTotalAmount, or the screen and the total go stale.
     */
    private void addProductToOrderList(Product product) {
        orderProductList.add(product);
        Log.d(TAG, "Product added to orderProductList: " + product.name + ". List size: " + orderProductList.size());
    }

    /**
     * Manages the visibility of the RecyclerView, "no products" message, and table header.
     * Updates the data in the RecyclerView adapter.
     */
    private void renderOrderProductListUI() {
        Log.d(TAG, "renderOrderProductListUI called. Managing RecyclerView and message visibility.");

        if (orderProductList.isEmpty()) {
            Log.d(TAG, "orderProductList is empty. Hiding RecyclerView, showing 'no products' message.");
            tvNoProductsMessage.setVisibility(View.VISIBLE);
            rvProductListContainer.setVisibility(View.GONE);
            llTableHeader.setVisibility(View.GONE); // Hide header when empty
            headerDivider.setVisibility(View.GONE); // Hide divider when empty
        } else {
            Log.d(TAG, "orderProductList has products. Showing RecyclerView, hiding 'no products' message.");
            tvNoProductsMessage.setVisibility(View.GONE);
            rvProductListContainer.setVisibility(View.VISIBLE);
            llTableHeader.setVisibility(View.VISIBLE); // Show header when products exist
            headerDivider.setVisibility(View.VISIBLE); // Show divider when products exist
        }
        orderProductAdapter.updateData(orderProductList);
    }

    /**
     * The total is the sum of each product's amount, which is already price times quantity. For
     * example, amounts 100.0 and 12.5 give "₹ 112.50". sendQuotationToBackend parses this text to
     * get grand_total, so this format and that parse must stay in step: the total is written with
     * Locale.US, whose dot the parse reads in every device locale.
     */
    private void updateTotalAmount() {
        double total = 0;
        for (Product product : orderProductList) {
            total += product.amount;
        }
        tvTotalAmount.setText(String.format(Locale.US, "₹ %.2f", total));
        Log.d(TAG, "Total amount updated: ₹ " + String.format(Locale.getDefault(), "%.2f", total));
    }

    /**
     * The dialog is bound to the current context. When the fragment has no context, nothing is
     * shown.
     */
    private void showAddProductDialog() {
        Context context = getContext();
        if (context == null) {
            Log.e(TAG, "Context is null in showAddProductDialog. Cannot show dialog.");
            return;
        }
        Dialog dialog = new Dialog(context);
        // A window feature must be requested before content is set, so this call has to come
        // before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // Remove default title bar
        dialog.setContentView(R.layout.add_product); // Set the custom layout
        dialog.setCancelable(true); // Allow dismissing the dialog
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background and shape show at
            // the edges.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Transparent background
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Copying the current attributes first keeps the other window settings, so only width,
            // height and gravity change.
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // Make dialog match parent width
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // Wrap content height
            lp.gravity = Gravity.BOTTOM; // Position dialog at the bottom of the screen
            dialog.getWindow().setAttributes(lp);
        }

        RecyclerView rvDialogProductList = dialog.findViewById(R.id.rv_dialog_product_list);
        EditText etAddAmount = dialog.findViewById(R.id.et_add_amount);
        Spinner spinnerUnit = dialog.findViewById(R.id.spinner_unit);
        Button btnAddProductToCart = dialog.findViewById(R.id.btn_add_product_to_cart);

        // The adapter starts empty and is filled only when FetchProductsTask finishes. Until then,
        // pressing the button finds no selection.
        ProductSelectionAdapter adapter = new ProductSelectionAdapter(new ArrayList<>());
        rvDialogProductList.setLayoutManager(new LinearLayoutManager(context));
        rvDialogProductList.setAdapter(adapter);

        String fetchProductsUrl = "https://api.example/AdminDash/fetch_products.php";
        Log.d(TAG, "Attempting to fetch products from URL: " + fetchProductsUrl);
        // The fetch runs in the background, so the dialog is shown before the products arrive.
        new FetchProductsTask(adapter, context).execute(fetchProductsUrl);


        // Setup Unit Spinner with predefined units
        String[] units = {"Pcs", "Box", "Strip", "Bottle", "Tablet"};
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_black, R.id.text_spinner, units);
        unitAdapter.setDropDownViewResource(R.layout.spinner_item_black);
        spinnerUnit.setAdapter(unitAdapter);

        btnAddProductToCart.setOnClickListener(v -> {
            Log.d(TAG, "Add Product to Cart button clicked.");
            DialogProduct selected = adapter.getSelectedProduct();
            if (selected == null) {
                Toast.makeText(context, "Please select a product from the list.", Toast.LENGTH_SHORT).show();
                Log.w(TAG, "No product selected in dialog.");
                return;
            }
            // The quantity comes from the selection adapter, not from a field in this dialog. Zero
            // or a negative value is rejected.
            int qty = adapter.getSelectedProductQuantity();
            if (qty <= 0) {
                Toast.makeText(context, "Please enter a valid quantity.", Toast.LENGTH_SHORT).show();
                Log.w(TAG, "Invalid quantity entered: " + qty);
                return;
            }

            // Use entered price if available, otherwise use product's default price
            double price = selected.pricePerUnit;
            String enteredPrice = etAddAmount.getText().toString().trim();
            if (!enteredPrice.isEmpty()) {
                try {
                    price = Double.parseDouble(enteredPrice);
                    Log.d(TAG, "Custom price entered: " + price);
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Invalid price entered. Using default.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "Error parsing custom price: " + enteredPrice, e);
                    // Fallback to default price if parsing fails
                }
            } else {
                Log.d(TAG, "Using default product price: " + price);
            }


            // The units array is never empty, so a spinner item is always selected.
            String unit = spinnerUnit.getSelectedItem().toString();
            // The line amount is fixed at creation time. For example, price 45.5 and qty 3 give
            // 136.5. Later totals are summed from this value.
            double totalAmount = price * qty;

            Product product = new Product(
                    selected.id,        // Product ID (e.g., "3")
                    selected.name,      // Product Name (e.g., "CP 5")
                    selected.type,      // Product Type (e.g., "zinc")
                    selected.packing,   // Full pack size (e.g., "1x30 MLT")
                    qty,                // Quantity
                    price,              // Price per unit
                    unit,               // Unit (e.g., "Pcs")
                    totalAmount         // Total amount for this item
            );
            Log.d(TAG, "New Product created for order list: " + product.toString() +
                    " (ID: " + product.productId + ", Name: " + product.name + ", Packing: " + product.packing + ")");


            addProductToOrderList(product);
            renderOrderProductListUI(); // Update UI
            updateTotalAmount();
            dialog.dismiss();
            Toast.makeText(context, "Product '" + product.name + "' added to order.", Toast.LENGTH_SHORT).show();
        });

        dialog.show();
    }

    /**
     * The button already checks for an empty list. This check also guards any other caller.
     */
    private void sendQuotationToBackend() {
        if (orderProductList.isEmpty()) {
            Toast.makeText(getContext(), "Cannot generate quotation: no products added.", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject orderJson = new JSONObject();
        try {
            // Set main order details
            orderJson.put("action", "create");
            // This uses the device date and a four-digit year, two-digit month and two-digit day
            // pattern, in ASCII digits whatever the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String orderDate = sdf.format(new Date());
            orderJson.put("order_date", orderDate); // Current date

            // doctor_id and user_id are always 1, no matter which doctor name is entered.
            orderJson.put("doctor_id", 1); // Fixed doctor ID
            orderJson.put("doctor_name", tvDoctorName.getText().toString());
            orderJson.put("user_id", 1); // Fixed user ID
            orderJson.put("order_status", "Pending"); // Default status for new quotation
            orderJson.put("address", tvHospitalAddress.getText().toString()); // Hospital address

            // The prefix written by updateTotalAmount is stripped before parsing, so "₹ 112.50"
            // becomes 112.5. If the parse fails, nothing is sent.
            double grandTotal;
            try {
                // Parse grand total, handling the currency symbol
                String totalText = tvTotalAmount.getText().toString();
                if (totalText.startsWith("₹ ")) {
                    grandTotal = Double.parseDouble(totalText.replace("₹ ", ""));
                } else {
                    grandTotal = Double.parseDouble(totalText);
                }
            } catch (NumberFormatException e) {
                Log.e(TAG, "Error parsing grand total: " + tvTotalAmount.getText().toString(), e);
                Toast.makeText(getContext(), "Error with total amount. Please check the products.", Toast.LENGTH_LONG).show();
                return;
            }
            orderJson.put("grand_total", grandTotal);

            // Create JSON array for order items
            JSONArray itemsArray = new JSONArray();
            // Each item carries its own price and line amount, so the server gets both values as
            // computed here.
            for (Product p : orderProductList) {
                JSONObject itemObject = new JSONObject();

                itemObject.put("product_id", p.productId); // Send only the ID (e.g., "3")

                itemObject.put("packing", p.packing); // This sends the full packing string (e.g., "1x30 MLT")
                itemObject.put("quantity", p.quantity);
                itemObject.put("unit", p.unit);
                itemObject.put("price", p.price); // Price per unit
                itemObject.put("amount", p.amount); // Total amount for this item
                itemsArray.put(itemObject);
            }
            orderJson.put("items", itemsArray);

            // toString(4) can throw JSONException, which the outer catch handles like any other
            // build error.
            Log.d(TAG, "Sending Quotation JSON: " + orderJson.toString(4)); // Log formatted JSON

            // Send data to backend using Volley JsonObjectRequest
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    ORDERS_API_URL,
                    orderJson,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d(TAG, "Quotation API Response: " + response.toString());
                            try {
                                String status = response.optString("status");
                                String message = response.optString("message");

                                // optString returns an empty string when "status" is missing, so a
                                // missing status counts as a failure.
                                if (status.equals("success")) {
                                    Toast.makeText(getContext(), "Quotation Generated: " + message, Toast.LENGTH_LONG).show();
                                    // Reset UI to empty state after successful generation
                                    clearOrderForm();
                                } else {
                                    Toast.makeText(getContext(), "Quotation Failed: " + message, Toast.LENGTH_LONG).show();
                                    Log.e(TAG, "Backend reported error: " + message);
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Error parsing API response: " + e.getMessage(), e);
                                Toast.makeText(getContext(), "Error processing server response.", Toast.LENGTH_LONG).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            String errorMessage = getVolleyError(error);
                            Log.e(TAG, "Volley Error creating quotation: " + errorMessage, error);
                            Toast.makeText(getContext(), "Failed to generate quotation: " + errorMessage, Toast.LENGTH_LONG).show();
                        }
                    }
            );
            // Volley sends the request off the main thread and calls both listeners back on the
            // main thread, so they can touch views.
            requestQueue.add(jsonObjectRequest); // Add the request to the Volley queue

        } catch (JSONException e) {
            Log.e(TAG, "Error creating JSON for quotation: " + e.getMessage(), e);
            Toast.makeText(getContext(), "Error preparing quotation data.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears all data from the order form and resets the UI.
     * Called automatically after successful backend submission.
     */
    private void clearOrderForm() {
        // Clearing in place keeps the adapter and the field pointing at the same list.
        orderProductList.clear(); // Clear the list of products
        orderProductAdapter.updateData(orderProductList); // Update RecyclerView with the empty list

        // Reset total amount to zero
        updateTotalAmount();
        // Ensure UI reflects empty state (no products added)
        renderOrderProductListUI();

        Toast.makeText(getContext(), "Order form cleared.", Toast.LENGTH_SHORT).show();
    }


    /**
     * NoConnectionError is a subclass of NetworkError, so it must be tested before NetworkError or
     * it would get the general network message.
     */
    private String getVolleyError(VolleyError error) {
        String errorMessage = "An unknown network error occurred.";
        if (error instanceof TimeoutError) {
            errorMessage = "Request timed out. Please check your internet connection.";
        } else if (error instanceof NoConnectionError) {
            errorMessage = "No internet connection. Please connect to the internet.";
        } else if (error instanceof AuthFailureError) {
            errorMessage = "Authentication failed. Please check your credentials.";
        } else if (error instanceof ServerError) {
            errorMessage = "Server responded with an error. Please try again later.";
            // For a server error, a JSON body with a "message" key replaces the generic text. Any
            // other body keeps the generic text and is only logged.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                try {
                    String serverResponse = new String(error.networkResponse.data, "UTF-8");
                    Log.e(TAG, "Server Error Raw Response: " + serverResponse);
                    JSONObject errorJson = new JSONObject(serverResponse);
                    if (errorJson.has("message")) {
                        errorMessage = "Server Error: " + errorJson.getString("message");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error parsing server error response: " + e.getMessage());
                }
            }
        } else if (error instanceof NetworkError) {
            errorMessage = "Network error. Please check your connection.";
        } else if (error instanceof ParseError) {
            errorMessage = "Failed to parse server response. Data format may be incorrect.";
        }
        return errorMessage;
    }

    /**
     * The class is static, so it holds no hidden reference to the fragment, only the adapter and
     * context it is given. doInBackground runs off the main thread, and onPostExecute runs on it.
     */
    private static class FetchProductsTask extends AsyncTask<String, Void, List<DialogProduct>> {
        private final ProductSelectionAdapter adapter;
        private final Context context; // Keep context for Toasts on UI thread

        public FetchProductsTask(ProductSelectionAdapter adapter, Context context) {
            this.adapter = adapter;
            this.context = context;
        }

        @Override
        protected List<DialogProduct> doInBackground(String... urls) {
            List<DialogProduct> productList = new ArrayList<>();
            // With no URL it returns null. onPostExecute treats null the same as an empty list.
            if (urls.length == 0 || urls[0] == null) {
                Log.e(TAG, "URL is null or empty for FetchProductsTask.");
                return null; // Return null if no URL is provided
            }

            String apiUrl = urls[0];
            Log.d(TAG, "Fetching products from URL: " + apiUrl);
            HttpURLConnection conn = null;
            try {
                URL url = new URL(apiUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                // The connect and read timeouts are 5000 ms each. A timeout ends up in the
                // SocketTimeoutException catch below.
                conn.setConnectTimeout(5000); // 5 seconds connection timeout
                conn.setReadTimeout(5000);    // 5 seconds read timeout
                conn.connect(); // Explicitly call connect

                int responseCode = conn.getResponseCode();
                Log.d(TAG, "HTTP Response Code: " + responseCode);

                // The body is parsed only for HTTP 200. Any other code reads the error stream for
                // the log and returns an empty list.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        // Lines are joined without separators, which is harmless for JSON.
                        sb.append(line);
                    }
                    br.close();

                    String jsonResponse = sb.toString();
                    Log.d(TAG, "Raw JSON Response from API: " + jsonResponse); // Log the full JSON response for debugging

                    // Parse the JSON response to extract product data
                    JSONObject jsonObject = new JSONObject(jsonResponse); // Parse the entire response
                    // The expected shape is {"data":[...]}. Each element should have product_id,
                    // product_name, product_category, pack_size, price_per_unit and defaultUnit.
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        JSONArray dataArray = jsonObject.getJSONArray("data"); // Get the 'data' array
                        if (dataArray.length() > 0) {
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject item = dataArray.getJSONObject(i);

                                String id = item.optString("product_id"); // Use optString for robustness
                                String name = item.optString("product_name");
                                String type = item.optString("product_category"); // product_category maps to type
                                String packing = item.optString("pack_size"); // Fetch the full pack_size string
                                // A missing or non-numeric price becomes 0.0. If no custom price
                                // is typed in the dialog, the product is added at that price.
                                double pricePerUnit = item.optDouble("price_per_unit", 0.0); // Provide default if missing
                                String defaultUnit = item.optString("defaultUnit", "pcs"); // Provide default if missing

                                // Add the fetched product to the list
                                DialogProduct product = new DialogProduct(id, name, type, packing, pricePerUnit, defaultUnit);
                                productList.add(product);
                                Log.d(TAG, "Parsed product: ID=" + product.id + ", Name=" + product.name +
                                        ", Packing=" + product.packing + ", Price=" + product.pricePerUnit +
                                        ", Unit=" + product.defaultUnit);
                            }
                            Log.d(TAG, "Successfully parsed " + productList.size() + " products.");
                        } else {
                            Log.w(TAG, "JSON response 'data' array is empty. No products to display.");
                        }
                    } else {
                        Log.e(TAG, "JSON response does not contain a 'data' array or 'data' is null. Response might be: " + jsonObject.optString("message"));
                        // Log the full response if no 'data' array is found, which could be an error from API
                        Log.e(TAG, "Full JSON Response (if data missing/null): " + jsonResponse);
                    }

                } else {
                    String errorStream = "";
                    try (BufferedReader errorBr = new BufferedReader(new InputStreamReader(conn.getErrorStream()))) {
                        String errorLine;
                        while ((errorLine = errorBr.readLine()) != null) {
                            errorStream += errorLine;
                        }
                    } catch (Exception ex) {
                        Log.e(TAG, "Error reading error stream: " + ex.getMessage());
                    }
                    Log.e(TAG, "HTTP Error: " + responseCode + " - " + conn.getResponseMessage() + ". Error Stream: " + errorStream);
                }
            } catch (JSONException e) {
                Log.e(TAG, "JSON Parsing Error: " + e.getMessage(), e);
                Log.e(TAG, "A JSON parsing error occurred. Please check the 'Raw JSON Response' above for malformed data.");
            } catch (SocketTimeoutException e) {
                Log.e(TAG, "Network Timeout Error: " + e.getMessage() + ". Check server accessibility and network connection.", e);
            }
            catch (IOException e) {
                Log.e(TAG, "Network IO Error: " + e.getMessage() + ". This might be due to no internet, incorrect URL, or server issues.", e);
            } catch (Exception e) {
                Log.e(TAG, "General Error during product fetch: " + e.getMessage(), e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return productList; // Return the full list (could be empty on error)
        }

        @Override
        protected void onPostExecute(List<DialogProduct> result) {
            // Any non-empty result replaces the adapter's data. A null or empty result leaves the
            // dialog list as it was.
            if (result != null && !result.isEmpty()) {
                adapter.updateData(result); // Update the adapter with the full list of products
                Toast.makeText(context, "Products loaded successfully (" + result.size() + ")", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "Products loaded into dialog adapter: " + result.size());
            } else {
                Toast.makeText(context, "No products found or failed to load. Check Logcat for details.", Toast.LENGTH_LONG).show();
                Log.w(TAG, "No products found or failed to load from API. Result list was null or empty.");
            }
        }
    }
}
