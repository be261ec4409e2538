/*
 * Binds a list of ProductImage entries to full-screen image pages, loading each entry's URL into
 * the page's image view with Glide. Each page also has a close button. Its handler finishes the
 * Activity that the item view belongs to when that context is an Activity, and otherwise starts
 * ProductActivity.
 */
package com.example.kapricornbiotech.Model.Model.Product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.kapricornbiotech.BottomMenu.ProductActivity;
import com.example.kapricornbiotech.R;

import java.util.List;

public class ImageViewerAdapter extends RecyclerView.Adapter<ImageViewerAdapter.ImageViewHolder> {

    private final List<ProductImage> imageUrls;
    private final Context context;

    public ImageViewerAdapter(Context context, List<ProductImage> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_full_screen_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Each position maps directly to one list entry, and getItemCount reports the same list's
        // size.
        ProductImage productImage = imageUrls.get(position);
        Glide.with(context)
                .load(productImage.getImageUrl()) // Extract URL string from ProductImage
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
         /**
          * These fields are set once in the constructor and used only by the close handler.
          */
         private ImageButton cancelbtn;
        private Context viewHolderContext;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fullScreenImageView);
            cancelbtn = itemView.findViewById(R.id.btn_close);
            // The holder class is static, so it cannot reach the adapter's context. It keeps the
            // item view's own context for the close handler instead.
            viewHolderContext = itemView.getContext(); // Store context from the item view

            // The listener is attached once per holder, not per bind, so it does not depend on
            // which image is shown.
            cancelbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Attempt to finish the hosting activity first
                    if (viewHolderContext instanceof Activity) {
                        ((Activity) viewHolderContext).finish();
                    } else {
                        // Fallback if not in an Activity context: open ProductActivity instead
                        Intent intent = new Intent(viewHolderContext, ProductActivity.class);
                        // This branch runs only when the item view's context is not an Activity.
                        viewHolderContext.startActivity(intent);
                    }
                }
            });
        }
    }
}
