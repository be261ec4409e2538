/*
 * Shows a list of Doctor meetings in a RecyclerView, one item_doctor row per entry. setDoctors
 * compares the current and incoming lists with DoctorDiffCallback, refills the adapter's list in
 * place, and then dispatches only the resulting inserts, removes, moves and changes. Each view
 * holder looks up its row views once. On every bind it sets the texts and click handlers, which
 * forward taps to the single listener held by the adapter. The listener is passed in at bind time,
 * so rows already on screen keep whichever listener was current when they were last bound.
 */
package com.example.kapricornbiotech.Model.Model.Meeting;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kapricornbiotech.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.DoctorViewHolder> {

    private static final String TAG = "DoctorAdapter";
    /**
     * Never null after construction. The constructor keeps the caller's list object itself, so the
     * clear and addAll in setDoctors also change that list.
     */
    private List<Doctor> doctors;
    /**
     * May be null; taps then do nothing.
     */
    private OnItemClickListener listener;

    /**
     * A tap on the whole row and a tap on the details button go to separate callbacks. Both
     * receive the Doctor bound to that row.
     */
    public interface OnItemClickListener {
        void onItemClick(Doctor doctor);
        void onViewDetailsClick(Doctor doctor); // Specific interface method for the button
    }

    /**
     * Set this before rows are bound. A row picks up the listener only when it is next bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public DoctorAdapter(List<Doctor> doctors) {
        this.doctors = doctors != null ? doctors : new ArrayList<>();
    }

    /**
     * A null argument is treated as an empty list, so every row is removed. Example: current ids
     * [1, 2], new ids [2, 3]: the diff reports id 1 removed and id 3 inserted, and reports row 2
     * changed only if a compared field differs.
     */
    public void setDoctors(List<Doctor> newDoctors) {
        List<Doctor> updatedNewDoctors = newDoctors != null ? newDoctors : new ArrayList<>();

        // The diff must run before clear/addAll refill this.doctors. If it ran after, it would
        // compare the new data with itself and dispatch no changes.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DoctorDiffCallback(this.doctors, updatedNewDoctors));
        // Refilled in place rather than reassigned, so the list object shared with the caller and
        // the diff callback stays the same.
        this.doctors.clear();
        this.doctors.addAll(updatedNewDoctors);
        // Dispatched after the refill, so getItemCount and onBindViewHolder already see the new
        // data when RecyclerView handles the notifications.
        diffResult.dispatchUpdatesTo(this);
    }



    @NonNull
    @Override
    public DoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_doctor, parent, false);
        return new DoctorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorViewHolder holder, int position) {
        // An out-of-range position is only logged, and the holder keeps whatever it showed before.
        if (position >= 0 && position < doctors.size()) { // Valid position
            Doctor doctor = doctors.get(position);
            holder.bind(doctor, listener); // Bind the data to the holder
        } else {
            Log.e(TAG, "Attempted to bind invalid position: " + position + ", list size: " + doctors.size());
        }
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    static class DoctorViewHolder extends RecyclerView.ViewHolder {
        private TextView hospitalNameTextView;
        private TextView doctorNameTextView;
        private TextView specializationTextView;
        private TextView contactTextView;
        private TextView addressTextView;
        private TextView appointmentDateTextView;
        private Button viewDetailsButton;

        /**
         * A missing view is logged and left null. bind and setTextIfNotNull skip null views, so a
         * layout without one of these ids still displays the rest.
         */
        public DoctorViewHolder(@NonNull View itemView) {
            super(itemView);
            hospitalNameTextView = itemView.findViewById(R.id.hospital_name);
            doctorNameTextView = itemView.findViewById(R.id.doctors_name);
            specializationTextView = itemView.findViewById(R.id.doctors_specialization);
            contactTextView = itemView.findViewById(R.id.doctors_contact);
            addressTextView = itemView.findViewById(R.id.doctor_address);
            appointmentDateTextView = itemView.findViewById(R.id.doctor_appointment_date);
            viewDetailsButton = itemView.findViewById(R.id.view_details_button);

            if (hospitalNameTextView == null) Log.e(TAG, "ERROR: hospital_name TextView not found in item_doctor.xml.");
            if (doctorNameTextView == null) Log.e(TAG, "ERROR: doctors_name TextView not found in item_doctor.xml.");
            if (specializationTextView == null) Log.e(TAG, "ERROR: doctors_specialization TextView not found in item_doctor.xml.");
            if (contactTextView == null) Log.e(TAG, "ERROR: doctors_contact TextView not found in item_doctor.xml.");
            if (addressTextView == null) Log.e(TAG, "ERROR: doctor_address TextView not found in item_doctor.xml.");
            if (appointmentDateTextView == null) Log.e(TAG, "ERROR: doctor_appointment_date TextView not found in item_doctor.xml.");
            if (viewDetailsButton == null) Log.e(TAG, "ERROR: view_details_button Button not found in item_doctor.xml.");
        }

        public void bind(Doctor doctor, OnItemClickListener listener) {
            setTextIfNotNull(hospitalNameTextView, doctor.getHospital_name());
            setTextIfNotNull(doctorNameTextView, doctor.getDoctor_name());
            // The label is added before setTextIfNotNull sees the text, so the null check never
            // applies here, and a null field is printed as the word null after the label.
            setTextIfNotNull(specializationTextView, "Specialization: " + doctor.getSpecialization());
            setTextIfNotNull(contactTextView, "Contact: " + doctor.getContact_number());
            setTextIfNotNull(addressTextView, "Address: " + doctor.getAddress());

            // The fetcher's "N/A" default is not empty, so a missing date from the server shows as
            // "Appointment Date: N/A", not "Not set".
            if (appointmentDateTextView != null) {
                if (doctor.getMeeting_date() != null && !doctor.getMeeting_date().isEmpty()) {
                    appointmentDateTextView.setText("Appointment Date: " + doctor.getMeeting_date());
                } else {
                    appointmentDateTextView.setText("Appointment Date: Not set");
                }
            }

            // Handlers are set again on every bind, so a recycled row reports the doctor it now
            // shows and not the one it showed before.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(doctor);
                }
            });

            if (viewDetailsButton != null) {
                viewDetailsButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onViewDetailsClick(doctor); // Trigger the specific button click
                    }
                });
            }
        }

        /**
         * Null text becomes an empty string, which clears text left on a recycled view by an
         * earlier row.
         */
        private void setTextIfNotNull(TextView textView, String text) {
            if (textView != null) {
                textView.setText(text != null ? text : "");
            }
        }
    }

    /**
     * DiffUtil reads both lists while calculateDiff runs. A null list counts as size 0. Rows are
     * matched by meeting_id, and then their displayed and hidden fields are compared.
     */
    public static class DoctorDiffCallback extends DiffUtil.Callback {

        private final List<Doctor> oldList;
        private final List<Doctor> newList;

        public DoctorDiffCallback(List<Doctor> oldList, List<Doctor> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList != null ? oldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return newList != null ? newList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is meeting_id alone. Two entries with the same id, such as two that
            // defaulted to 0, are treated as one item.
            return oldList.get(oldItemPosition).getMeeting_id() == newList.get(newItemPosition).getMeeting_id();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Reached only for pairs that areItemsTheSame matched, so meeting_id is already equal.
            // user_id is not compared.
            Doctor oldDoctor = oldList.get(oldItemPosition);
            Doctor newDoctor = newList.get(newItemPosition);

            // Objects.equals treats two nulls as equal
            boolean hospitalNameSame = Objects.equals(oldDoctor.getHospital_name(), newDoctor.getHospital_name());
            boolean doctorNameSame = Objects.equals(oldDoctor.getDoctor_name(), newDoctor.getDoctor_name());
            boolean specializationSame = Objects.equals(oldDoctor.getSpecialization(), newDoctor.getSpecialization());
            boolean contactNumberSame = Objects.equals(oldDoctor.getContact_number(), newDoctor.getContact_number());
            boolean addressSame = Objects.equals(oldDoctor.getAddress(), newDoctor.getAddress());
            boolean meetingDateSame = Objects.equals(oldDoctor.getMeeting_date(), newDoctor.getMeeting_date());
            boolean statusMeetingSame = Objects.equals(oldDoctor.getStatus_meeting(), newDoctor.getStatus_meeting());
            boolean userNameSame = Objects.equals(oldDoctor.getUser_name(), newDoctor.getUser_name());
            boolean doctorImageUrlSame = Objects.equals(oldDoctor.getDoctorImageUrl(), newDoctor.getDoctorImageUrl());

            // Any single differing field marks the row as changed, and it is rebound. This
            // includes status, user name and image URL, which the row does not display.
            return hospitalNameSame && doctorNameSame &&
                    specializationSame && contactNumberSame && addressSame &&
                    meetingDateSame && statusMeetingSame && userNameSame &&
                    doctorImageUrlSame;
        }

        private boolean equalsOrNull(String s1, String s2) {
            return Objects.equals(s1, s2);
        }
    }
}
