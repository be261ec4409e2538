/*
 * Binds the nav_footer layout, a LinearLayout root with two LinearLayout children whose ids are
 * nav_help and nav_logout, into a holder with typed references. Both inflate overloads funnel into
 * bind. bind checks nav_help first and nav_logout second, and throws naming the first one that is
 * absent.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class NavFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navHelp;

  @NonNull
  public final LinearLayout navLogout;

  private NavFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navHelp,
      @NonNull LinearLayout navLogout) {
    this.rootView = rootView;
    this.navHelp = navHelp;
    this.navLogout = navLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_help;
      LinearLayout navHelp = ViewBindings.findChildViewById(rootView, id);
      if (navHelp == null) {
        break missingId;
      }

      // If nav_help was found but nav_logout was not, id now holds nav_logout, and the block exit
      // reports that name.
      id = R.id.nav_logout;
      LinearLayout navLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLogout == null) {
        break missingId;
      }

      return new NavFooterBinding((LinearLayout) rootView, navHelp, navLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
