package com.example.kapricornbiotech.BottomMenu;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.kapricornbiotech.Model.Model.Product.ImageViewerAdapter;
import com.example.kapricornbiotech.Model.Model.Product.ProductImage;
import com.example.kapricornbiotech.R;

import java.util.List;

/**
 * Pages through the ProductImage list sent in the intent, opening at the requested index.
 */
public class ImageViewerActivity extends AppCompatActivity {

    private static final String TAG = "ImageViewerActivity";

    // Constants for Intent Extras
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    /**
     * Callers put a parcelable ArrayList under EXTRA_IMAGE_URLS and an int under this key. A
     * missing position defaults to 0.
     */
    public static final String EXTRA_CURRENT_POSITION = "current_position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);

        // Find the ViewPager2 in the layout
        ViewPager2 viewPager = findViewById(R.id.viewPagerImageViewer);

        // Get the list of images and the current position from the Intent
        List<ProductImage> imageUrls = getIntent().getParcelableArrayListExtra(EXTRA_IMAGE_URLS);
        int currentPosition = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);

        // A missing or empty list leaves nothing to page, so the activity closes itself.
        if (imageUrls != null && !imageUrls.isEmpty()) {
            Log.d(TAG, "Received " + imageUrls.size() + " image URLs. Current position: " + currentPosition);
            // Create and set the adapter for the ViewPager2
            ImageViewerAdapter adapter = new ImageViewerAdapter(this, imageUrls);
            // The adapter must be set first, because ViewPager2 ignores setCurrentItem while it
            // has no items. An out-of-range position is clamped to the first or last page.
            viewPager.setAdapter(adapter);
            // Set the ViewPager to the position of the clicked image
            viewPager.setCurrentItem(currentPosition, false); // false for no smooth scroll animation
        } else {
            Log.e(TAG, "No image URLs received or list is empty. Finishing activity.");
            // If no images are passed, this activity shouldn't be useful, so close it.
            finish();
        }
    }
}
