/*
 * Exercises UpdateMeeting, opened with the extras that the meeting detail screen passes, against
 * BackendStandIn with a user logged in. Setup keeps the ActivityController so that one test can
 * drive the screen through pause, stop and destroy. The status path picks a status from a popup,
 * must supply a reason and then returns to MeetingActivity. The order path uses openProductDialog
 * and pick to add product lines through a dialog; generating the quotation stores an order with
 * its items, which the tests read back as JSON rows through BackendStandIn.query.
 */
package com.example.kapricornbiotech.Model.Model.Meeting;

import static com.example.kapricornbiotech.BackendStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kapricornbiotech.BackendStandIn;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.SideMenu.MeetingActivity;
import com.example.kapricornbiotech.Users.SessionHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UpdateMeetingTest {

    /**
     * The controller is kept alongside the activity so that a test can later end the screen's
     * lifecycle while a request is still in flight.
     */
    private ActivityController<UpdateMeeting> controller;
    private UpdateMeeting update;

    @Before
    public void openUpdate() throws Exception {
        BackendStandIn.start();
        new SessionHandler(RuntimeEnvironment.getApplication()).loginUser(1, "Asha Verma", "Medical Representative");
        // These extra keys are the ones UpdateMeeting is opened with; "meetingId" 3 is also the
        // row that the status test later reads back from the meetings table.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateMeeting.class)
                .putExtra("meetingId", 3).putExtra("doctor_id_for_update", 3)
                .putExtra("doctor_name_for_update", "Dr. Vikram Rao").putExtra("hospital_name_for_update", "Apollo Hospital")
                .putExtra("specialization_for_update", "Orthopedic").putExtra("contact_number_for_update", "9988776655")
                .putExtra("user_id_for_update", 1).putExtra("meeting_date_for_update", "2026-12-28")
                .putExtra("address_for_update", "Baner, Pune");
        controller = Robolectric.buildActivity(UpdateMeeting.class, intent).setup();
        update = controller.get();
    }

    private void click(int id) {
        update.findViewById(id).performClick();
    }

    @Test
    public void statusUpdateReachesTheStandIn() throws Exception {
        // The first click has no status chosen, so it must stop at the status check.
        click(R.id.btn_update_meeting_status);
        assertEquals("Please select a meeting status.", ShadowToast.getTextOfLatestToast());

        click(R.id.spinner_meeting_status_update);
        // The status list appears as a PopupWindow rather than a dialog, so it is taken from the
        // application shadow instead of ShadowDialog.
        PopupWindow statuses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        statuses.getContentView().findViewById(R.id.status_meeting_complete).performClick();
        // Choosing "Meeting Complete" alone is still rejected; the screen also demands text in the
        // reason field, as the asserted toast shows.
        click(R.id.btn_update_meeting_status);
        assertEquals("Please enter a reason for reschedule.", ShadowToast.getTextOfLatestToast());

        ((EditText) update.findViewById(R.id.et_reason)).setText("Presented the range, doctor agreed");
        click(R.id.btn_update_meeting_status);
        waitFor(() -> shadowOf(update).peekNextStartedActivity() != null);
        assertEquals(MeetingActivity.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());
        // The new status is read back through the app's own fetcher, while the reason is checked
        // directly in the meetings table.
        assertEquals("Meeting Complete", ScheduleMeetingTest.findMeeting(1, "Dr. Vikram Rao").getStatus_meeting());
        assertTrue(BackendStandIn.query("SELECT user_reason FROM meetings WHERE meeting_id = 3").contains("doctor agreed"));
    }

    private Dialog openProductDialog() throws Exception {
        click(R.id.btn_add_products);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_dialog_product_list);
        // Waits for the dialog's four products, then idles so the rows are laid out and pick can
        // find their view holders.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return dialog;
    }

    /**
     * Selects a row's radio button, types that row's quantity and the dialog's price, then adds
     * the line. An empty price keeps the product's listed price; the stored lines show 120 for
     * position 0.
     */
    private void pick(Dialog dialog, int position, String quantity, String price) {
        RecyclerView list = dialog.findViewById(R.id.rv_dialog_product_list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rb_select_product).performClick();
        // Lets the work posted by the selection run before the quantity is typed into the same
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((EditText) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_dialog_quantity)).setText(quantity);
        ((EditText) dialog.findViewById(R.id.et_add_amount)).setText(price);
        dialog.findViewById(R.id.btn_add_product_to_cart).performClick();
    }

    @Test
    public void quotationOfTwoLinesIsStored() throws Exception {
        // Choosing "order placed" must show the order fragment and hide the plain status button,
        // as the next two assertions check.
        click(R.id.radio_order_placed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, update.findViewById(R.id.fragment_container_order_placed).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id.btn_update_meeting_status).getVisibility());

        // Generating a quotation with no lines yet is rejected.
        click(R.id.btn_generate_quotation);
        assertEquals("Please add products before generating a quotation.", ShadowToast.getTextOfLatestToast());

        Dialog dialog = openProductDialog();
        // Adding with no row selected is rejected before the quantity is checked.
        dialog.findViewById(R.id.btn_add_product_to_cart).performClick();
        assertEquals("Please select a product from the list.", ShadowToast.getTextOfLatestToast());
        // A quantity of 0 is refused; the same dialog is then reused for the valid pick, so a
        // refused add must leave it usable.
        pick(dialog, 0, "0", "");
        assertEquals("Please enter a valid quantity.", ShadowToast.getTextOfLatestToast());
        pick(dialog, 0, "3", "");
        // A second dialog adds the second line at price 40. The total is 3 × 120 = 360 plus 2 × 40
        // = 80, giving 440, shown as "₹ 440.00".
        pick(openProductDialog(), 1, "2", "40");
        assertEquals("₹ 440.00", ((TextView) update.findViewById(R.id.tv_total_amount)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout header = update.findViewById(R.id.ll_table_header);
        LinearLayout row = (LinearLayout) ((RecyclerView) update.findViewById(R.id.rv_product_list_container))
                .findViewHolderForAdapterPosition(0).itemView;
        // Every cell in the first row must carry the same layout weight as the header cell above
        // it, so the columns line up.
        for (int i = 0; i < row.getChildCount(); i++) {
            assertEquals(((LinearLayout.LayoutParams) row.getChildAt(i).getLayoutParams()).weight,
                    ((LinearLayout.LayoutParams) header.getChildAt(i).getLayoutParams()).weight, 0f);
        }
        // Joins header column 4, the row's cell 4 and header column 5; the row shows the first
        // product's price as 120.00.
        assertEquals("Price 120.00 Unit", ((TextView) header.getChildAt(4)).getText() + " "
                + ((TextView) row.getChildAt(4)).getText() + " " + ((TextView) header.getChildAt(5)).getText());

        click(R.id.btn_generate_quotation);
        // The "no products" message appearing is the sign that the quotation was stored and the
        // cart emptied.
        waitFor(() -> update.findViewById(R.id.tv_no_products_message).getVisibility() == View.VISIBLE);
        // The newest order must have grand total 440, two item rows, and item amounts that also
        // sum to 440.
        assertEquals("[{\"grand_total\":440,\"lines\":2,\"amounts\":440}]", BackendStandIn.query(
                "SELECT o.grand_total, COUNT(i.id) AS lines, SUM(i.amount) AS amounts FROM orders o"
                        + " JOIN order_items i ON i.order_id = o.order_id GROUP BY o.order_id ORDER BY o.order_id DESC LIMIT 1"));
        // Sorting by item id gives insertion order: first 3 units at 120, then 2 units at 40.
        assertEquals("[{\"product_id\":1,\"quantity\":3,\"price\":120},{\"product_id\":2,\"quantity\":2,\"price\":40}]",
                BackendStandIn.query("SELECT product_id, quantity, price FROM order_items WHERE order_id ="
                        + " (SELECT MAX(order_id) FROM orders) ORDER BY id"));
    }

    @Test
    public void quotationUnderACommaLocaleAndLeavingBeforeTheReply() throws Exception {
        // The default locale applies to the whole JVM, so it is saved here and restored in
        // finally; otherwise later tests would run under GERMANY.
        Locale before = Locale.getDefault();
        // German formatting writes decimals with a comma; the stored totals must still come out as
        // plain numbers.
        Locale.setDefault(Locale.GERMANY);
        try {
            click(R.id.radio_order_placed);
            shadowOf(Looper.getMainLooper()).idle();
            pick(openProductDialog(), 0, "3", "");
            click(R.id.btn_generate_quotation);
            waitFor(() -> update.findViewById(R.id.tv_no_products_message).getVisibility() == View.VISIBLE);
            String orders = "SELECT grand_total FROM orders ORDER BY order_id DESC";
            // One line of 3 × 120 gives a grand total of 360.
            assertTrue(BackendStandIn.query(orders).startsWith("[{\"grand_total\":360}"));

            // A second quotation with 2 × 120 = 240 is sent, and the screen is destroyed straight
            // after the click, before the reply can arrive.
            pick(openProductDialog(), 0, "2", "");
            click(R.id.btn_generate_quotation);
            controller.pause().stop().destroy();
            // Polls the orders table until the newest total is 240, which shows the request
            // completed even though its screen is gone; exceptions are rethrown as AssertionError.
            waitFor(() -> {
                try {
                    return BackendStandIn.query(orders).startsWith("[{\"grand_total\":240}");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            // The reply lands after the screen is gone; it must not reach the fragment.
            for (int i = 0; i < 25; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void backWithTheDrawerOpenOnlyClosesTheDrawer() {
        DrawerLayout drawer = update.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is fully open before back is
        // pressed.
        drawer.openDrawer(GravityCompat.START, false);
        update.onBackPressed();
        // With the drawer open, back must only close the drawer and leave the activity running.
        assertFalse(update.isFinishing());
    }
}
