/*
 * Holds references for the menu_dropdown_toggle layout: its LinearLayout root and an arrow image
 * inside it. bind looks up only the arrow by id. layoutSettingsItem is the root itself, so getRoot
 * and layoutSettingsItem return the same object.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class MenuDropdownToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout layoutSettingsItem;

  private MenuDropdownToggleBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout layoutSettingsItem) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.layoutSettingsItem = layoutSettingsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDropdownToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDropdownToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_dropdown_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDropdownToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arrow is the only child looked up, so the exception path can report only the arrow id.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root is taken by cast instead of a child lookup, so this step cannot break out of the
      // block; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutSettingsItem = (LinearLayout) rootView;

      return new MenuDropdownToggleBinding((LinearLayout) rootView, arrow, layoutSettingsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
