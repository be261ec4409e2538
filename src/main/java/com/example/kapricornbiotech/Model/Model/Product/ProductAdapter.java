package com.example.kapricornbiotech.Model.Model.Product;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.kapricornbiotech.BottomMenu.ImageViewerActivity;
import com.example.kapricornbiotech.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists product images. Tapping one opens ImageViewerActivity on that image with the whole list.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ImageViewHolder> {

    private static final String TAG = "ProductAdapter"; // For logging
    private final Context context;
    private List<ProductImage> productList;


    public ProductAdapter(Context context, List<ProductImage> productList) {
        this.context = context;
        // A null list becomes an empty ArrayList so size checks and setProducts never see null. A
        // non-null list is kept by reference.
        this.productList = productList != null ? productList : new ArrayList<>();
    }


    public void setProducts(List<ProductImage> newProducts) {
        // The list is cleared in place, so it must be mutable. The new items are copied first, so
        // passing the adapter's own list keeps its items.
        List<ProductImage> items = newProducts != null ? new ArrayList<>(newProducts) : new ArrayList<>();
        this.productList.clear();
        this.productList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Check if position is valid
        if (position < 0 || position >= productList.size()) {
            Log.e(TAG, "Attempted to bind invalid position: " + position + ", list size: " + productList.size());
            // An out-of-range position is logged and the row is left unbound instead of throwing.
            return;
        }

        ProductImage productImage = productList.get(position);

        // A null ImageView means R.id.viewPagerImageViewer is missing from product_item.xml
        if (holder.imageView != null) {
            Glide.with(context)
                    .load(productImage.getImageUrl()) // Extract URL string
                    .fitCenter()
                    .into(holder.imageView);
        } else {
            Log.e(TAG, "ImageView is null for item at position: " + position + ". Check product_item.xml and ImageViewHolder.");
        }

        holder.itemView.setOnClickListener(v -> {
            // setProducts can empty the list after a row was bound, so emptiness is checked at
            // click time.
            if (!productList.isEmpty()) { // Only launch if there are images
                Intent intent = new Intent(context, ImageViewerActivity.class);
                // Pass the list of ProductImage objects as a Parcelable list extra
                intent.putParcelableArrayListExtra(ImageViewerActivity.EXTRA_IMAGE_URLS, new ArrayList<>(productList)); // Pass a copy to be safe
                // This is the position captured at bind time. setProducts rebinds every row, which
                // keeps it current.
                intent.putExtra(ImageViewerActivity.EXTRA_CURRENT_POSITION, position);
                context.startActivity(intent);
            } else {
                Log.w(TAG, "Cannot open ImageViewerActivity: productList is empty.");
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    // ViewHolder class with null check
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ImageView must be defined in product_item.xml with the ID R.id.viewPagerImageViewer
            imageView = itemView.findViewById(R.id.viewPagerImageViewer);

            if (imageView == null) {
                // The adapter won't be able to display the image.
                Log.e(TAG, "ERROR: ImageView with ID R.id.product_image not found in product_item.xml. Please check your layout file.");
            }
        }
    }
}
