/*
 * Binds the doctor_details_card layout, a card showing a doctor's name, specialization, contact,
 * hospital, address and meeting date, with an update button. inflate loads the layout and calls
 * bind. bind checks each id in order, builds a nested SpecializationImageBinding for the included
 * image section, and returns a binding only when every lookup succeeds. It throws on the first
 * missing id, naming it in the message, so a partial binding is never returned.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class DoctorDetailsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  /**
   * The ConstraintLayout and LinearLayout fields are containers inside the card, exposed here
   * alongside the text views they hold.
   */
  @NonNull
  public final ConstraintLayout doctorInfoAndButtonSection;

  @NonNull
  public final LinearLayout doctorInfoLayout;

  @NonNull
  public final TextView doctorsContact;

  @NonNull
  public final TextView doctorsName;

  @NonNull
  public final TextView doctorsSpecialization;

  @NonNull
  public final TextView hospitalName;

  /**
   * A nested binding, not a view, so its own child views are reached through it; its root view is
   * the one found under included_product_image_section.
   */
  @NonNull
  public final SpecializationImageBinding includedProductImageSection;

  @NonNull
  public final TextView meetingDate;

  @NonNull
  public final Button meetingUpdateButton;

  /**
   * Private, and called only from bind once all ten parts exist, including the nested binding.
   */
  private DoctorDetailsCardBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull ConstraintLayout doctorInfoAndButtonSection,
      @NonNull LinearLayout doctorInfoLayout, @NonNull TextView doctorsContact,
      @NonNull TextView doctorsName, @NonNull TextView doctorsSpecialization,
      @NonNull TextView hospitalName,
      @NonNull SpecializationImageBinding includedProductImageSection,
      @NonNull TextView meetingDate, @NonNull Button meetingUpdateButton) {
    this.rootView = rootView;
    this.address = address;
    this.doctorInfoAndButtonSection = doctorInfoAndButtonSection;
    this.doctorInfoLayout = doctorInfoLayout;
    this.doctorsContact = doctorsContact;
    this.doctorsName = doctorsName;
    this.doctorsSpecialization = doctorsSpecialization;
    this.hospitalName = hospitalName;
    this.includedProductImageSection = includedProductImageSection;
    this.meetingDate = meetingDate;
    this.meetingUpdateButton = meetingUpdateButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the card is added to it solely when
    // attachToParent is true; that path throws on a null parent.
    View root = inflater.inflate(R.layout.doctor_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorDetailsCardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups follow the order of the fields, and id always holds the id being checked, so the
    // error can name it; with hospital_name missing, address through doctors_specialization are
    // found first and id ends as R.id.hospital_name.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.doctor_info_and_button_section;
      ConstraintLayout doctorInfoAndButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoAndButtonSection == null) {
        break missingId;
      }

      id = R.id.doctor_info_layout;
      LinearLayout doctorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoLayout == null) {
        break missingId;
      }

      id = R.id.doctors_contact;
      TextView doctorsContact = ViewBindings.findChildViewById(rootView, id);
      if (doctorsContact == null) {
        break missingId;
      }

      id = R.id.doctors_name;
      TextView doctorsName = ViewBindings.findChildViewById(rootView, id);
      if (doctorsName == null) {
        break missingId;
      }

      id = R.id.doctors_specialization;
      TextView doctorsSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (doctorsSpecialization == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.included_product_image_section;
      // Fetched as a plain View because its contents are checked by the nested bind below rather
      // than by a cast here.
      View includedProductImageSection = ViewBindings.findChildViewById(rootView, id);
      if (includedProductImageSection == null) {
        break missingId;
      }
      // This nested bind runs before meeting_date and meeting_update_button are looked up, so any
      // exception it throws ends this method before those two are checked.
      SpecializationImageBinding binding_includedProductImageSection = SpecializationImageBinding.bind(includedProductImageSection);

      id = R.id.meeting_date;
      TextView meetingDate = ViewBindings.findChildViewById(rootView, id);
      if (meetingDate == null) {
        break missingId;
      }

      id = R.id.meeting_update_button;
      Button meetingUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (meetingUpdateButton == null) {
        break missingId;
      }

      // The card root must really be a CardView, or this cast throws a ClassCastException.
      return new DoctorDetailsCardBinding((CardView) rootView, address, doctorInfoAndButtonSection,
          doctorInfoLayout, doctorsContact, doctorsName, doctorsSpecialization, hospitalName,
          binding_includedProductImageSection, meetingDate, meetingUpdateButton);
    }
    // Turns the failing id into its resource name, for example
    // "com.example.kapricornbiotech:id/meeting_date", for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
