/*
 * Wraps the large_image_item layout, a CardView root holding one image view, in a holder with a
 * typed reference to that image. Both inflate overloads end in bind, which finds the image by id
 * and throws if it is absent.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class LargeImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bottomLargeImage;

  private LargeImageItemBinding(@NonNull CardView rootView, @NonNull ImageView bottomLargeImage) {
    this.rootView = rootView;
    this.bottomLargeImage = bottomLargeImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params, but the view is attached only by the explicit
    // addView below, and only when requested.
    View root = inflater.inflate(R.layout.large_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeImageItemBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labelled block exits only when bottom_large_image is not found,
    // so the message always names that id.
    missingId: {
      id = R.id.bottom_large_image;
      ImageView bottomLargeImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLargeImage == null) {
        break missingId;
      }

      return new LargeImageItemBinding((CardView) rootView, bottomLargeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
