/*
 * Walks through the app screen by screen and saves a picture of each. Native graphics mode and a
 * fixed 360×720dp xhdpi configuration make the images real rendered pixels, all the same size.
 * follow builds whichever activity the previous screen started, reusing its intent so the screen
 * receives the extras the app passed. picture draws the window's decor view into a bitmap and
 * writes a numbered PNG; the overload that takes a list first waits for the first row's image. The
 * shot field numbers the files in the order they are taken.
 */
package com.example.kapricornbiotech;

import static com.example.kapricornbiotech.BackendStandIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the host would: under Robolectric, with the back-end stand-in, it launches
 * MainActivity, lets the splash timer run, and writes a picture of each screen it is driven to
 * into target/screens/. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    /**
     * Incremented before each use, so the first file is numbered 01.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        BackendStandIn.start();
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        picture(splash, "splash");
        // 2100 ms moves the clock past the splash delay, so the walkthrough has been started.
        idle(2100);
        Activity walkthrough = follow(splash);
        picture(walkthrough, "walkthrough");

        walkthrough.findViewById(R.id.btnSkip).performClick();
        // follow reads the intent that the click just started, so it must come after the click and
        // only once per start.
        Activity login = follow(walkthrough);
        ((EditText) login.findViewById(R.id.emailInput)).setText("asha@kapricorn.example");
        ((EditText) login.findViewById(R.id.password_input)).setText("asha@123");
        picture(login, "login");
        login.findViewById(R.id.loginBtn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity dashboard = follow(login);
        // Gives the dashboard three seconds of main-looper time to finish loading before its
        // picture is taken.
        idle(3000);
        picture(dashboard, "dashboard");
        ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        idle(1000);
        picture(dashboard, "dashboard-drawer");
        ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);

        // The dashboard is used again later for Meetings; each follow takes only the newest
        // intent, so the two starts do not mix.
        dashboard.findViewById(R.id.Product_Galerry).performClick();
        Activity products = follow(dashboard);
        RecyclerView grid = products.findViewById(R.id.recyclerViewProducts);
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        picture(products, "products", grid, R.id.viewPagerImageViewer);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity viewer = follow(products);
        picture(viewer, "image-viewer");

        dashboard.findViewById(R.id.Meetings).performClick();
        Activity meetings = follow(dashboard);
        RecyclerView list = meetings.findViewById(R.id.doctors_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        picture(meetings, "meetings");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = follow(meetings);
        RecyclerView assigned = detail.findViewById(R.id.products_recyclerview);
        waitFor(() -> assigned.getAdapter() != null && assigned.getAdapter().getItemCount() > 0);
        picture(detail, "meeting-detail", assigned, R.id.product_image);

        detail.findViewById(R.id.meeting_update_button).performClick();
        Activity update = follow(detail);
        picture(update, "update-meeting");
        update.findViewById(R.id.radio_order_placed).performClick();
        idle(100);
        // Adds two lines, products 0 and 1, with quantity 2 each and the price left empty.
        for (int line = 0; line < 2; line++) {
            update.findViewById(R.id.btn_add_products).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView choices = dialog.findViewById(R.id.rv_dialog_product_list);
            waitFor(() -> choices.getAdapter().getItemCount() > 0);
            idle(100);
            choices.findViewHolderForAdapterPosition(line).itemView.findViewById(R.id.rb_select_product).performClick();
            idle(100);
            ((EditText) choices.findViewHolderForAdapterPosition(line).itemView.findViewById(R.id.tv_dialog_quantity)).setText("2");
            dialog.findViewById(R.id.btn_add_product_to_cart).performClick();
        }
        picture(update, "quotation");

        // The schedule screen is opened from the meetings list activity, which is still alive
        // after the update screen.
        meetings.findViewById(R.id.btnScheduleMeeting).performClick();
        Activity schedule = follow(meetings);
        // Sets the fields directly by resource name, skipping the dialogs that the tests use,
        // because only the picture is needed here.
        String[][] form = {{"doctor_name", "Dr. Meera Iyer"}, {"hospital_name", "Jehangir Hospital"},
                {"et_doctor_specialization", "PEDIATRICS"}, {"contact_number", "9822012345"},
                {"address", "Sassoon Road, Pune"}, {"date_picker", "2030-01-15"}};
        for (String[] field : form) {
            ((EditText) schedule.findViewById(schedule.getResources().getIdentifier(field[0], "id", schedule.getPackageName()))).setText(field[1]);
        }
        picture(schedule, "schedule-meeting");
        schedule.findViewById(R.id.btn_selectproduct).performClick();
        Activity select = follow(schedule);
        RecyclerView choices = select.findViewById(R.id.products_recycler_view);
        waitFor(() -> choices.getAdapter().getItemCount() == 4);
        idle(100);
        // Selects the first product so the picture shows a selected row.
        choices.findViewHolderForAdapterPosition(0).itemView.performClick();
        picture(select, "select-products", choices, R.id.product_image);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds the activity named in the next started intent and runs it through setup, passing the
     * intent so the screen receives its extras.
     */
    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // asSubclass fails with ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the first row's image has arrived from the stand-in, then takes the picture. */
    private void picture(Activity activity, String name, RecyclerView list, int imageId) throws Exception {
        // Each poll idles 50 ms so the image load can post its result; both a missing row and a
        // missing drawable keep the wait going.
        waitFor(() -> {
            idle(50);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && ((ImageView) row.itemView.findViewById(imageId)).getDrawable() != null;
        });
        picture(activity, name);
    }

    private void picture(Activity activity, String name) throws Exception {
        // Idles half a second so pending layout and drawing settle before capture.
        idle(500);
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File folder = new File("target/screens");
        folder.mkdirs();
        // %02d zero-pads the counter, so names such as 01-splash and 02-walkthrough sort in the
        // order they were taken.
        try (FileOutputStream out = new FileOutputStream(new File(folder, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
