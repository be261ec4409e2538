/*
 * Wraps the inflated schedule-meeting layout, whose root is a DrawerLayout, and holds final,
 * non-null references to its toolbar, navigation views, text inputs, labels and buttons. Either
 * inflate overload builds the view tree and passes it to bind. Bind looks up every child by
 * resource id in a fixed order and calls the constructor only when all of them are found. A
 * missing child stops the lookup and raises a NullPointerException naming that id, so a caller
 * gets either a fully populated binding or an exception, never a partly filled instance.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityScheduleMeetingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the same rootView for both this
   * field and drawerLayout, so they refer to one object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final Button btnSelectproduct;

  @NonNull
  public final EditText contactNumber;

  @NonNull
  public final EditText datePicker;

  @NonNull
  public final EditText doctorName;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it and getRoot always
   * return the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etDoctorSpecialization;

  @NonNull
  public final EditText hospitalName;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topSectionContainer;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvContactNumberLabel;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDoctorNameLabel;

  @NonNull
  public final TextView tvGeneratedMeetingId;

  @NonNull
  public final TextView tvHospitalNameLabel;

  @NonNull
  public final TextView tvSpecializationLabel;

  @NonNull
  public final ImageView userProfile;

  /**
   * Private so that instances come only from bind, which passes each argument only after checking
   * it for null. The argument order in bind must match this list exactly: six parameters are
   * EditText and seven are TextView, so a swap would still compile but wire the wrong view to a
   * field.
   */
  private ActivityScheduleMeetingBinding(@NonNull DrawerLayout rootView, @NonNull EditText address,
      @NonNull ImageView appLogo, @NonNull BottomNavigationView bottomNavigation,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnMenu, @NonNull Button btnSelectproduct,
      @NonNull EditText contactNumber, @NonNull EditText datePicker, @NonNull EditText doctorName,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etDoctorSpecialization,
      @NonNull EditText hospitalName, @NonNull NavigationView navView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topSectionContainer, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvContactNumberLabel, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDoctorNameLabel, @NonNull TextView tvGeneratedMeetingId,
      @NonNull TextView tvHospitalNameLabel, @NonNull TextView tvSpecializationLabel,
      @NonNull ImageView userProfile) {
    this.rootView = rootView;
    this.address = address;
    this.appLogo = appLogo;
    this.bottomNavigation = bottomNavigation;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnSelectproduct = btnSelectproduct;
    this.contactNumber = contactNumber;
    this.datePicker = datePicker;
    this.doctorName = doctorName;
    this.drawerLayout = drawerLayout;
    this.etDoctorSpecialization = etDoctorSpecialization;
    this.hospitalName = hospitalName;
    this.navView = navView;
    this.toolbar = toolbar;
    this.topSectionContainer = topSectionContainer;
    this.tvAddressLabel = tvAddressLabel;
    this.tvContactNumberLabel = tvContactNumberLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvDoctorNameLabel = tvDoctorNameLabel;
    this.tvGeneratedMeetingId = tvGeneratedMeetingId;
    this.tvHospitalNameLabel = tvHospitalNameLabel;
    this.tvSpecializationLabel = tvSpecializationLabel;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root rather
    // than parent; a non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_schedule_meeting, parent, false);
    // Attaching is done here by hand, so a true attachToParent requires a non-null parent, or
    // addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleMeetingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // throw below, with id still holding the id of the view that was not found.
    missingId: {
      // id is reassigned before each lookup so that at a break it names exactly the view that
      // failed; for example, if address is present but app_logo is absent, the second check breaks
      // with id equal to R.id.app_logo.
      id = R.id.address;
      // The generic result is cast to EditText on assignment, so a view with this id but an
      // unrelated class fails with ClassCastException rather than with the missing-view message.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_selectproduct;
      Button btnSelectproduct = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectproduct == null) {
        break missingId;
      }

      id = R.id.contact_number;
      EditText contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.date_picker;
      EditText datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      EditText doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a DrawerLayout throws
      // ClassCastException here, but only after the lookups above have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_doctor_specialization;
      EditText etDoctorSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (etDoctorSpecialization == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      EditText hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_section_container;
      LinearLayout topSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSectionContainer == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_contact_number_label;
      TextView tvContactNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name_label;
      TextView tvDoctorNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_generated_meeting_id;
      TextView tvGeneratedMeetingId = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratedMeetingId == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name_label;
      TextView tvHospitalNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_specialization_label;
      TextView tvSpecializationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecializationLabel == null) {
        break missingId;
      }

      id = R.id.user_profile;
      ImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field,
      // matching drawerLayout.
      return new ActivityScheduleMeetingBinding((DrawerLayout) rootView, address, appLogo,
          bottomNavigation, btnBack, btnMenu, btnSelectproduct, contactNumber, datePicker,
          doctorName, drawerLayout, etDoctorSpecialization, hospitalName, navView, toolbar,
          topSectionContainer, tvAddressLabel, tvContactNumberLabel, tvDateLabel, tvDoctorNameLabel,
          tvGeneratedMeetingId, tvHospitalNameLabel, tvSpecializationLabel, userProfile);
    }
    // Converts the numeric id into its full resource name so the message shows which view the
    // layout lacks; getResourceName itself throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later ids are never checked, so adding that one
    // view to the layout may expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
