/*
 * Shows one image per ShowImage item in a RecyclerView. Each bind builds the image address by
 * joining the base URL given to the constructor with the item's image name, then loads it with
 * Glide and full disk caching. Each row's holder looks up only the image view, so the image is the
 * only thing each row shows.
 */
package com.example.kapricornbiotech.Model.Model.Meeting.ShowProducts;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.kapricornbiotech.R;

import java.util.List;

public class ShowProductAdapter extends RecyclerView.Adapter<ShowProductAdapter.ViewHolder> {

    private static final String TAG = "ShowProductAdapter";
    private Context context;
    private List<ShowImage> showImageList;
    private String baseImageUploadUrl; // Base URL prepended to each image name

    public ShowProductAdapter(Context context, List<ShowImage> showImageList, String baseImageUploadUrl) {
        this.context = context;
        this.showImageList = showImageList;
        this.baseImageUploadUrl = baseImageUploadUrl;
        Log.d(TAG, "Adapter initialized with base URL: " + baseImageUploadUrl);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.show_select_products, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The full address is the base URL followed directly by the image name, with nothing
        // inserted. A base of "x/uploads/" and a name of "a.png" give "x/uploads/a.png", so any
        // separator has to be in the base or the name.
        ShowImage showImage = showImageList.get(position);

        // CONSTRUCT THE FULL URL
        String fullImageUrl = baseImageUploadUrl + showImage.getProductImage();
        Log.d(TAG, "Loading image: " + fullImageUrl); // Log the constructed URL

        // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk for
        // reuse.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(fullImageUrl) // Use the full constructed URL
                .apply(requestOptions)
                .into(holder.productImage);
    }

    @Override
    public int getItemCount() {
        return showImageList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView productName;
        TextView productBrand;
        ImageView productImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only the image view is looked up, so productName and productBrand stay null.
            productImage = itemView.findViewById(R.id.product_image);
        }
    }
}
