/*
 * Binds a full-screen image layout whose FrameLayout root holds an ImageView and an ImageButton
 * for closing. inflate builds R.layout.item_full_screen_image and hands it to bind, which requires
 * both children before it builds the binding. Nothing here loads an image or handles the close
 * click: the caller does both through the two public fields.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class ItemFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView fullScreenImageView;

  private ItemFullScreenImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageView fullScreenImageView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fullScreenImageView = fullScreenImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullScreenImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error below.
    int id;
    // btn_close is checked first, so if both views are missing the error names btn_close.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fullScreenImageView;
      ImageView fullScreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImageView == null) {
        break missingId;
      }

      return new ItemFullScreenImageBinding((FrameLayout) rootView, btnClose, fullScreenImageView);
    }
    // getResourceName gives the package:id/entry form of whichever ID failed, which the message
    // then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
