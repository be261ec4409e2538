/*
 * Tests MeetingActivity, the logged-in user's list of meetings, and the detail screen it opens.
 * Setup logs in user 1 and waits for the three meetings the back end holds for that user. One test
 * checks row text, search, the filter popup, and the empty and error states. The other opens rows
 * through openDetail and checks dates, assigned products and the extras passed on to
 * UpdateMeeting.
 */
package com.example.kapricornbiotech.SideMenu;

import static com.example.kapricornbiotech.BackendStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kapricornbiotech.BackendStandIn;
import com.example.kapricornbiotech.Model.Model.Meeting.OpenDoctorDetailActivity;
import com.example.kapricornbiotech.Model.Model.Meeting.UpdateMeeting;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.Users.SessionHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MeetingsTest {

    private MeetingActivity meetings;
    private RecyclerView list;

    @Before
    public void openMeetings() throws Exception {
        BackendStandIn.start();
        new SessionHandler(RuntimeEnvironment.getApplication()).loginUser(1, "Asha Verma", "Medical Representative");
        meetings = Robolectric.buildActivity(MeetingActivity.class).setup().get();
        list = meetings.findViewById(R.id.doctors_recycler_view);
        // The list fills asynchronously; three rows is the number of meetings served for user 1.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    /**
     * Reads a TextView's text under any root view; the Activity overload at the end delegates here
     * using the window's decor view.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsOwnMeetingsSearchFilterAndEmptyState() throws Exception {
        // Idling lets the RecyclerView lay out its rows so the first view holder exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("City Care Hospital", text(first, R.id.hospital_name));
        assertEquals("Dr. Anil Sharma", text(first, R.id.doctors_name));
        assertEquals("Contact: 9876543210", text(first, R.id.doctors_contact));
        assertEquals("Appointment Date: 2026-12-20", text(first, R.id.doctor_appointment_date));

        ((EditText) meetings.findViewById(R.id.search_edit_text)).setText("Apollo");
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        meetings.findViewById(R.id.filter_icon).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // After choosing the doctor-name option, the same search text matches no meeting, so the
        // empty message and the refresh button replace the list.
        popup.getContentView().findViewById(R.id.doctor_name).performClick();
        TextView empty = meetings.findViewById(R.id.no_doctors_found_text);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No meetings found matching your criteria.", empty.getText().toString());
        assertEquals(View.VISIBLE, meetings.findViewById(R.id.refresh_doctors_button).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // User 99 is unknown to the back end, so a new MeetingActivity shows the server's error
        // message together with the retry hint.
        new SessionHandler(RuntimeEnvironment.getApplication()).loginUser(99, "Nobody", "None");
        MeetingActivity unknown = Robolectric.buildActivity(MeetingActivity.class).setup().get();
        TextView error = unknown.findViewById(R.id.no_doctors_found_text);
        waitFor(() -> error.getText().toString().equals("Error fetching meetings: Server responded with error: User not found.\nTap to retry."));
    }

    /**
     * Scrolls and idles so the row is bound, clicks it, then builds OpenDoctorDetailActivity from
     * the intent the list started, so it receives the same extras.
     */
    private OpenDoctorDetailActivity openDetail(int position) throws Exception {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(meetings).getNextStartedActivity();
        return Robolectric.buildActivity(OpenDoctorDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsDateAndAssignedProducts() throws Exception {
        OpenDoctorDetailActivity detail = openDetail(0);
        assertEquals("Meeting Date: 2026-12-20", text(detail, R.id.meeting_date));
        assertEquals("Doctor: Dr. Anil Sharma", text(detail, R.id.doctors_name));
        RecyclerView products = detail.findViewById(R.id.products_recyclerview);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2);

        detail.findViewById(R.id.meeting_update_button).performClick();
        Intent update = shadowOf(detail).getNextStartedActivity();
        assertEquals(UpdateMeeting.class.getName(), update.getComponent().getClassName());
        // The first row opens meeting id 1, and its date is passed to the update screen unchanged.
        assertEquals(1, update.getIntExtra("meetingId", -1));
        assertEquals("2026-12-20", update.getStringExtra("meeting_date_for_update"));

        // The second row's meeting has no products, so its detail screen shows the empty-products
        // message.
        OpenDoctorDetailActivity none = openDetail(1);
        TextView message = none.findViewById(R.id.products_no_products_message);
        waitFor(() -> "No products assigned for this meeting.".equals(message.getText().toString()));
    }

    private String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
