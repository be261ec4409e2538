/*
 * Binds the doctor_pop_filter layout, a card holding a radio group with four options: all doctors,
 * doctor name, doctor contact and hospital name. inflate loads the layout and passes its root to
 * bind, which checks five ids in order and throws for the first one it cannot find. Otherwise bind
 * returns a binding whose final fields point into that tree.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class DoctorPopFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton allDoctor;

  @NonNull
  public final RadioButton doctorContact;

  @NonNull
  public final RadioButton doctorName;

  /**
   * Here the hospital_name id resolves to a RadioButton, so this field's type differs from the
   * TextView of the same name in the doctor card binding.
   */
  @NonNull
  public final RadioButton hospitalName;

  /**
   * The group is bound along with its four buttons, so callers can read the checked option from
   * the group or from any single button.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private DoctorPopFilterBinding(@NonNull CardView rootView, @NonNull RadioButton allDoctor,
      @NonNull RadioButton doctorContact, @NonNull RadioButton doctorName,
      @NonNull RadioButton hospitalName, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.allDoctor = allDoctor;
    this.doctorContact = doctorContact;
    this.doctorName = doctorName;
    this.hospitalName = hospitalName;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorPopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorPopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and it is joined only on request; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.doctor_pop_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorPopFilterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The order is allDoctor, doctor_contact, doctor_name, hospital_name, radioGroup; if two are
    // missing, id keeps the earlier one, for example R.id.doctor_contact ahead of R.id.radioGroup.
    missingId: {
      id = R.id.allDoctor;
      RadioButton allDoctor = ViewBindings.findChildViewById(rootView, id);
      if (allDoctor == null) {
        break missingId;
      }

      id = R.id.doctor_contact;
      RadioButton doctorContact = ViewBindings.findChildViewById(rootView, id);
      if (doctorContact == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      RadioButton doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      RadioButton hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, otherwise it throws a
      // ClassCastException.
      return new DoctorPopFilterBinding((CardView) rootView, allDoctor, doctorContact, doctorName,
          hospitalName, radioGroup);
    }
    // Builds the exception text from the failing id's resource name, for example
    // "com.example.kapricornbiotech:id/radioGroup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
