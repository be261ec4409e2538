/*
 * Robolectric tests for the product gallery, run against the local back end that BackendStandIn
 * starts, with a session stored first. Each test opens ProductActivity and waits until the grid
 * holds all 4 products. One test walks through search and filter, checking the row counts, the
 * empty-result toast, the viewer intent, and that no extra Volley threads appear. The other opens
 * the viewer from a tapped image and closes it from the last page.
 */
package com.example.kapricornbiotech.BottomMenu;

import static com.example.kapricornbiotech.BackendStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.NetworkDispatcher;
import com.example.kapricornbiotech.BackendStandIn;
import com.example.kapricornbiotech.Model.Model.Product.ProductAdapter;
import com.example.kapricornbiotech.Model.Model.Product.ProductImage;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.Users.SessionHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductGalleryTest {

    private ProductActivity gallery;
    private RecyclerView grid;

    @Before
    public void openGallery() throws Exception {
        BackendStandIn.start();
        // Stores a session for user id 1 before the activity is built.
        new SessionHandler(RuntimeEnvironment.getApplication()).loginUser(1, "Asha Verma", "Medical Representative");
        gallery = Robolectric.buildActivity(ProductActivity.class).setup().get();
        grid = gallery.findViewById(R.id.recyclerViewProducts);
        // waitFor runs the main looper until the reply has filled the grid.
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
    }

    /**
     * Sets the text and fires the keyboard's search action, as a user pressing search would.
     */
    private void search(String word) {
        EditText box = gallery.findViewById(R.id.search_edit_text);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Opens the filter popup from its icon, then clicks the given radio inside the newest popup
     * window.
     */
    private void chooseFilter(int radio) {
        gallery.findViewById(R.id.filter_icon).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(radio).performClick();
    }

    /**
     * Counts live Volley NetworkDispatcher threads. Each started request queue adds its own.
     */
    private static long networkThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void searchAndFilterReachTheRightRows() throws Exception {
        // Taken before any search. Sunrise then matches 2 of the 4 products under the default
        // filter.
        long threadsBefore = networkThreads();
        search("Sunrise");
        waitFor(() -> grid.getAdapter().getItemCount() == 2);

        // Filtering by brand name with Sunrise still typed leaves no rows, and the gallery shows a
        // toast.
        chooseFilter(R.id.brandName);
        waitFor(() -> grid.getAdapter().getItemCount() == 0);
        assertEquals("No products found matching your criteria.", ShadowToast.getTextOfLatestToast());

        // calci matches one product, and its image is the p3.png upload.
        search("calci");
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        Intent viewer = tapImage(0);
        List<ProductImage> images = viewer.getParcelableArrayListExtra(ImageViewerActivity.EXTRA_IMAGE_URLS);
        assertTrue(images.get(0).getImageUrl().endsWith("/AdminDash/uploads/p3.png"));
        // A ProductAdapter fed the single received image list reports one item.
        ProductAdapter adapter = new ProductAdapter(gallery, images);
        adapter.setProducts(images);
        assertEquals(1, adapter.getItemCount());

        // Resetting the filter and clearing the search brings back all 4 rows.
        chooseFilter(R.id.allProducts);
        search("");
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        // Every fetch goes through the one queue the first fetch made.
        assertTrue(networkThreads() <= threadsBefore);
    }

    private Intent tapImage(int position) {
        // Lets the grid lay out, so the view holder at that position exists.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent sent = shadowOf(gallery).getNextStartedActivity();
        // Parcel it as a device would between activities.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Without the app's class loader, the ProductImage extras could not be rebuilt from the
        // parcel.
        received.setExtrasClassLoader(ProductImage.class.getClassLoader());
        parcel.recycle();
        return received;
    }

    @Test
    public void viewerOpensOnTheTappedImageWithTheWholeList() {
        // Tapping position 1 must open the viewer on page 1 with all 4 images, not only the tapped
        // one.
        Intent received = tapImage(1);
        assertEquals(ImageViewerActivity.class.getName(), received.getComponent().getClassName());

        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, received).setup().get();
        ViewPager2 pager = viewer.findViewById(R.id.viewPagerImageViewer);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // Jumps to the last page without animation. The idle lets ViewPager2 bind that page before
        // its close button is clicked.
        pager.setCurrentItem(3, false);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // ViewPager2's only child is its inner RecyclerView, which holds the page view holders.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btn_close).performClick();
        assertTrue(viewer.isFinishing());
    }
}
