/*
 * Gives typed access to the nav_header layout: a LinearLayout root with a profile image and two
 * text views for name and designation. bind resolves profile_image, user_designation and user_name
 * in that order and builds the holder only if all three exist. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView userDesignation;

  @NonNull
  public final TextView userName;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView profileImage,
      @NonNull TextView userDesignation, @NonNull TextView userName) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.userDesignation = userDesignation;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params come from parent; the view is added only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so the throw below can read it, and it is reassigned before
    // each search, so after a break it refers to the failed lookup.
    missingId: {
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.user_designation;
      TextView userDesignation = ViewBindings.findChildViewById(rootView, id);
      if (userDesignation == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new NavHeaderBinding((LinearLayout) rootView, profileImage, userDesignation, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
