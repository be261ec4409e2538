/*
 * Gives typed access to an item laid out by R.layout.item_doctor: six TextViews, an ImageView and
 * a Button under a LinearLayout root. inflate creates the view tree and passes it to bind. bind
 * finds each of the eight children by ID, fails on the first missing one, and only then builds the
 * binding, so every public field is non-null from the start. The binding only holds views. Filling
 * the text, setting the image and wiring the button's click listener are left to the code that
 * created it.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class ItemDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doctorAddress;

  @NonNull
  public final TextView doctorAppointmentDate;

  /**
   * This class sets no image, so the caller must set or clear it each time it fills the item.
   * Otherwise the previously shown picture stays.
   */
  @NonNull
  public final ImageView doctorOrProductImage;

  @NonNull
  public final TextView doctorsContact;

  @NonNull
  public final TextView doctorsName;

  @NonNull
  public final TextView doctorsSpecialization;

  @NonNull
  public final TextView hospitalName;

  /**
   * No listener is attached here. The code that fills the item must set one for the button to do
   * anything.
   */
  @NonNull
  public final Button viewDetailsButton;

  /**
   * Private constructor called only from bind, after every argument has been checked non-null.
   */
  private ItemDoctorBinding(@NonNull LinearLayout rootView, @NonNull TextView doctorAddress,
      @NonNull TextView doctorAppointmentDate, @NonNull ImageView doctorOrProductImage,
      @NonNull TextView doctorsContact, @NonNull TextView doctorsName,
      @NonNull TextView doctorsSpecialization, @NonNull TextView hospitalName,
      @NonNull Button viewDetailsButton) {
    this.rootView = rootView;
    this.doctorAddress = doctorAddress;
    this.doctorAppointmentDate = doctorAppointmentDate;
    this.doctorOrProductImage = doctorOrProductImage;
    this.doctorsContact = doctorsContact;
    this.doctorsName = doctorsName;
    this.doctorsSpecialization = doctorsSpecialization;
    this.hospitalName = hospitalName;
    this.viewDetailsButton = viewDetailsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_* attributes on the item's root produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the item's own root and parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.item_doctor, parent, false);
    // Manual attach. Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error below.
    int id;
    // Lookups follow the order below. With doctors_name and hospital_name both missing, the error
    // names doctors_name, since its check runs first.
    missingId: {
      id = R.id.doctor_address;
      TextView doctorAddress = ViewBindings.findChildViewById(rootView, id);
      if (doctorAddress == null) {
        break missingId;
      }

      id = R.id.doctor_appointment_date;
      TextView doctorAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (doctorAppointmentDate == null) {
        break missingId;
      }

      id = R.id.doctor_or_product_image;
      ImageView doctorOrProductImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorOrProductImage == null) {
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

      id = R.id.view_details_button;
      Button viewDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsButton == null) {
        break missingId;
      }

      // Only reached when all eight views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemDoctorBinding((LinearLayout) rootView, doctorAddress, doctorAppointmentDate,
          doctorOrProductImage, doctorsContact, doctorsName, doctorsSpecialization, hospitalName,
          viewDetailsButton);
    }
    // Converts the numeric ID into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
