package com.example.kapricornbiotech.Model.Model.Meeting.SelectProduct;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.kapricornbiotech.R;

import java.util.List;

/**
 * Binds products to rows with a checkbox and writes each checkbox change back into the
 * Select_Product objects.
 */
public class Select_Product_Adapter extends RecyclerView.Adapter<Select_Product_Adapter.SelectProductViewHolder> {

    private static final String TAG = "SelectProductAdapter";
    private final Context context;
    /**
     * The caller's list is kept by reference, not copied. setProducts clears and refills this same
     * list, so the caller sees those changes.
     */
    private final List<Select_Product> productList; // Holds ALL products this adapter is responsible for

    private final OnProductCheckedChangeListener listener;

    public Select_Product_Adapter(Context context, List<Select_Product> productList, OnProductCheckedChangeListener listener) {
        this.context = context;
        this.productList = productList; // The list passed in IS the list to display
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelectProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_product_with_checkbox, parent, false);
        return new SelectProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectProductViewHolder holder, int position) {
        // Check position validity (important since list interaction happens outside adapter)
        if (position < 0 || position >= productList.size()) {
            // An out-of-range position is logged and the row is left unbound instead of throwing.
            Log.e(TAG, "onBindViewHolder: Invalid position " + position + ". List size: " + productList.size());
            return;
        }

        Select_Product product = productList.get(position);

        // Bind data to views
        holder.productNameTextView.setText(product.getProductName());
        holder.brandNameTextView.setText(product.getBrandName());
        holder.packSizeTextView.setText("Pack: " + product.getPackSize());
        holder.specializationTextView.setText("Spl: " + product.getSpecialization());

        // Use the FULL IMAGE URL stored in the product object for Glide loading
        if (holder.productImageView != null) {
            String imageUrl = product.getProductImageUrl(); // Get the full URL from the model
            Log.d(TAG, "Loading image for " + product.getProductName() + ": " + imageUrl);

            // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL); // Cache images

            if (imageUrl != null && !imageUrl.isEmpty()) {
                // Load the image from the URL
                Glide.with(context)
                        .load(imageUrl) // Load using the full URL string
                        .apply(requestOptions)
                        .into(holder.productImageView);
            } else {
                // Handle case where URL is null or empty
                Log.w(TAG, "Image URL is empty/null for product: " + product.getProductName() + ". Showing error image.");
                Glide.with(context).load(imageUrl)
                        .apply(requestOptions)
                        .into(holder.productImageView);
            }
        } else {
            Log.e(TAG, "productImageView is null for item: " + product.getProductName() + " at position: " + position);
        }

        // Must set listener to null BEFORE setting state to avoid triggering the old listener
        holder.checkBox.setOnCheckedChangeListener(null);
        // The old listener was removed just above. Without that, this call on a recycled holder
        // would fire the previous row's listener and change another product's state.
        holder.checkBox.setChecked(product.isChecked());

        // Set the new listener to update the model object
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Update the product's state in the model object that is in the 'productList'
            product.setChecked(isChecked);
            // The model is updated even when no listener is given. Only the notification is
            // skipped.
            if (listener !=null) {
                listener.onProductCheckedChange(product, isChecked); // Notify the activity
                Log.d(TAG, "Checkbox for " + product.getProductName() + " (ID: " + product.getProductId() + ") changed to: " + isChecked);
            }

        });

        // Clicking the whole item toggles the checkbox
        holder.itemView.setOnClickListener(v -> {
            Log.d(TAG, "Item clicked: " + product.getProductName());
            // Toggling the checkbox runs its change listener, so the model update and callback
            // stay in one place for both tap targets.
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
            // The OnCheckedChangeListener above will handle updating product.setChecked()
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    // Method to update the list of products in the adapter
    public void setProducts(List<Select_Product> newProducts) {
        // Passing the adapter's own list empties it, because clear() runs before addAll. The list
        // must also be mutable.
        productList.clear(); // Clear the existing list
        if (newProducts != null) { // Check for null before adding all
            productList.addAll(newProducts); // Add all items from the new list
        }
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged(); // Notify the adapter that the data has changed
        Log.d(TAG, "Product list updated. New size: " + productList.size());
    }


    // ViewHolder defines how to display each item
    public static class SelectProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder. A missing id leaves its field null, which is only
         * logged.
         */
        ImageView productImageView;
        TextView productNameTextView;
        TextView brandNameTextView;
        TextView packSizeTextView;
        TextView specializationTextView;
        CheckBox checkBox;

        public SelectProductViewHolder(@NonNull View itemView) {
            super(itemView);
            productImageView = itemView.findViewById(R.id.product_image);
            productNameTextView = itemView.findViewById(R.id.product_name);
            brandNameTextView = itemView.findViewById(R.id.brand_name);
            packSizeTextView = itemView.findViewById(R.id.pack_size);
            specializationTextView = itemView.findViewById(R.id.specialization);
            checkBox = itemView.findViewById(R.id.product_checkbox);

            // Basic null checks in the ViewHolder
            if (productImageView == null) Log.e(TAG, "ViewHolder: product_image (ImageView) not found in layout.");
            if (productNameTextView == null) Log.e(TAG, "ViewHolder: product_name (TextView) not found in layout.");
            if (brandNameTextView == null) Log.e(TAG, "ViewHolder: brand_name (TextView) not found in layout.");
            if (packSizeTextView == null) Log.e(TAG, "ViewHolder: pack_size (TextView) not found in layout.");
            if (specializationTextView == null) Log.e(TAG, "ViewHolder: specialization (TextView) not found in layout.");
            if (checkBox == null) Log.e(TAG, "ViewHolder: product_checkbox (CheckBox) not found in layout.");
        }
    }

    /**
     * Called on every checkbox change, after the product's checked flag has already been updated.
     */
    public interface OnProductCheckedChangeListener {
        void onProductCheckedChange(Select_Product product, boolean isChecked);
    }
}
