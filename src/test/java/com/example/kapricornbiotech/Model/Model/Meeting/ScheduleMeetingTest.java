/*
 * Drives the meeting-scheduling flow under Robolectric against BackendStandIn. Before each test,
 * setup starts the back end, writes a session through SessionHandler and only then builds
 * Schedule_Meeting_Activity, so the form is created with a user already logged in. fillForm
 * completes every field, choosing the specialization and the date through their dialogs. The tests
 * then check the validation toasts, the hand-off to SelectedProductsActivity and the meeting that
 * gets stored. findMeeting reads meetings back through the app's DoctorListFetcher and is shared
 * with UpdateMeetingTest. The CRUD test calls MeetingCrudManager directly and counts listener
 * calls so each asynchronous step finishes before the next begins.
 */
package com.example.kapricornbiotech.Model.Model.Meeting;

import static com.example.kapricornbiotech.BackendStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kapricornbiotech.BackendStandIn;
import com.example.kapricornbiotech.Model.Model.Meeting.SelectProduct.SelectedProductsActivity;
import com.example.kapricornbiotech.R;
import com.example.kapricornbiotech.SideMenu.MeetingActivity;
import com.example.kapricornbiotech.Users.SessionHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleMeetingTest {

    private Schedule_Meeting_Activity form;

    @Before
    public void openForm() throws Exception {
        BackendStandIn.start();
        // The session has to exist before setup() builds the activity on the next line; user id 2
        // set here is the value the product screen later receives as its "user_id" extra.
        new SessionHandler(RuntimeEnvironment.getApplication()).loginUser(2, "Rahul Mehta", "Area Sales Manager");
        form = Robolectric.buildActivity(Schedule_Meeting_Activity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private void fillForm(String doctor, String contact) {
        type(R.id.doctor_name, doctor);
        type(R.id.hospital_name, "Jehangir Hospital");
        form.findViewById(R.id.et_doctor_specialization).performClick();
        // The specialization field opens a list dialog rather than taking typed text; picking item
        // position 2 is what the first test reads back as "PEDIATRICS".
        AlertDialog specializations = (AlertDialog) ShadowDialog.getLatestDialog();
        specializations.getListView().performItemClick(null, 2, 2);
        type(R.id.contact_number, contact);
        type(R.id.address, "Sassoon Road, Pune");
        form.findViewById(R.id.date_picker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 0 is January; the positive button then
        // writes the chosen date into the field in year-month-day form.
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work posted by the dialog clicks, so the field text is in place
        // before a caller reads it or submits the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void formChecksRequiredFieldsAndContactNumber() {
        // With every field empty, the required-fields check must be the first one to reject the
        // form.
        form.findViewById(R.id.btn_selectproduct).performClick();
        assertEquals("Please fill all required meeting details.", ShadowToast.getTextOfLatestToast());

        // A nine-digit contact number passes the required-fields check but fails the ten-digit
        // rule, so the second toast is the length message.
        fillForm("Dr. Short Number", "987654321");
        assertEquals("PEDIATRICS", ((EditText) form.findViewById(R.id.et_doctor_specialization)).getText().toString());
        assertEquals("2030-01-15", ((EditText) form.findViewById(R.id.date_picker)).getText().toString());
        form.findViewById(R.id.btn_selectproduct).performClick();
        assertEquals("Contact Number must be 10 digits.", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when nothing was started, which shows that neither
        // failed check moved on to product selection.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void schedulingCreatesTheMeetingWithItsProducts() throws Exception {
        fillForm("Dr. Meera Iyer", "9822012345");
        form.findViewById(R.id.btn_selectproduct).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("user_id", 0));
        SelectedProductsActivity select = Robolectric.buildActivity(SelectedProductsActivity.class, next).setup().get();
        RecyclerView products = select.findViewById(R.id.products_recycler_view);
        // The product list fills asynchronously, so the test waits until all four rows that the
        // back end serves are present.
        waitFor(() -> products.getAdapter().getItemCount() == 4);

        select.findViewById(R.id.btn_schedule_meeting).performClick();
        // Submitting before any product is toggled must be rejected with a toast.
        assertEquals("Please select at least one product.", ShadowToast.getTextOfLatestToast());

        // Positions 0 and 2 are selected, so the detail screen at the end must show exactly two
        // assigned products.
        for (int position : new int[]{0, 2}) {
            products.scrollToPosition(position);
            // After scrolling, the RecyclerView needs a layout pass; without idling,
            // findViewHolderForAdapterPosition can return null for a row that is not yet bound.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            products.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        select.findViewById(R.id.btn_schedule_meeting).performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call on
        // the next line can still read it.
        waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
        assertEquals(MeetingActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());

        Doctor created = findMeeting(2, "Dr. Meera Iyer");
        assertEquals("PEDIATRICS", created.getSpecialization());
        assertEquals("2030-01-15", created.getMeeting_date());
        // The meeting id comes from the stored record, so opening the detail screen with it ties
        // the saved meeting to its two products.
        OpenDoctorDetailActivity detail = Robolectric.buildActivity(OpenDoctorDetailActivity.class,
                new Intent().putExtra("meeting_id", created.getMeeting_id())).setup().get();
        RecyclerView assigned = detail.findViewById(R.id.products_recyclerview);
        waitFor(() -> assigned.getAdapter() != null && assigned.getAdapter().getItemCount() == 2);
    }

    /** Reads the user's meetings back from the stand-in through the app's own fetcher. */
    static Doctor findMeeting(int userId, String doctorName) throws Exception {
        List<List<Doctor>> result = new ArrayList<>();
        // The listener adds exactly one entry per reply; both error overloads add an empty list,
        // so a failed fetch ends the wait and yields null instead of hanging.
        new DoctorListFetcher(new DoctorListFetcher.DoctorListListener() {
            public void onDoctorListFetched(List<Doctor> doctors) { result.add(doctors); }
            public void onDoctorListError(String message) { result.add(Collections.emptyList()); }
            public void onDoctorListError(List<Doctor> doctors) { result.add(Collections.emptyList()); }
        }, "doctor_name", doctorName, userId).fetchDoctors();
        waitFor(() -> !result.isEmpty());
        // Returns the first matching meeting, or null when the search found none.
        return result.get(0).isEmpty() ? null : result.get(0).get(0);
    }

    @Test
    public void crudManagerUpdatesAndDeletesMeetings() throws Exception {
        List<String> heard = new ArrayList<>();
        // Each callback appends in arrival order, so waiting for size 1, 2, 3 and then 4 keeps
        // create, update, delete and the final update strictly sequential.
        MeetingCrudManager manager = new MeetingCrudManager(new MeetingCrudManager.CrudListener() {
            public void onCrudSuccess(String message) { heard.add("ok: " + message); }
            public void onCrudError(String error) { heard.add("error: " + error); }
        });
        manager.createMeeting("Dr. Crud Check", "Noble Hospital", "ENT", "9000000001", "2030-02-01",
                "Hadapsar, Pune", 2, "Scheduled", Collections.singletonList(4));
        waitFor(() -> heard.size() == 1);
        // createMeeting's success callback carries only a message, so the new meeting's id is
        // looked up by the doctor's name.
        int id = findMeeting(2, "Dr. Crud Check").getMeeting_id();

        manager.updateMeeting(id, "Dr. Crud Check", "Noble Hospital", "ENT", "9000000001", "2030-02-03",
                "Hadapsar, Pune", 2, "Meeting Complete");
        waitFor(() -> heard.size() == 2);
        assertEquals("ok: Meeting updated successfully.", heard.get(1));
        Doctor updated = findMeeting(2, "Dr. Crud Check");
        assertEquals("Meeting Complete", updated.getStatus_meeting());
        assertEquals("2030-02-03", updated.getMeeting_date());

        manager.deleteMeeting(id, 2);
        waitFor(() -> heard.size() == 3);
        assertEquals("ok: Meeting deleted successfully.", heard.get(2));
        // Once the meeting is deleted, the search by name finds nothing and findMeeting returns
        // null.
        assertNull(findMeeting(2, "Dr. Crud Check"));

        // Updating the deleted id takes the error path; the filler values in the other fields play
        // no part in the result.
        manager.updateMeeting(id, "x", "x", "x", "x", "x", "x", 2, "x");
        waitFor(() -> heard.size() == 4);
        assertEquals("error: Meeting not found.", heard.get(3));
    }
}
