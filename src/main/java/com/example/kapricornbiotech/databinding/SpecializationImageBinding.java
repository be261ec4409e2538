/*
 * Binds the specialization_image layout: a CardView root wrapping one ImageView with id
 * specialization. Both inflate overloads lead to bind, which returns a binding holding that view
 * or throws NullPointerException with its resource name. getRoot returns the card so it can be
 * placed.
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

public final class SpecializationImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView specialization;

  private SpecializationImageBinding(@NonNull CardView rootView,
      @NonNull ImageView specialization) {
    this.rootView = rootView;
    this.specialization = specialization;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecializationImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecializationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself does not attach the view. The addView below does so only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.specialization_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecializationImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.specialization;
      ImageView specialization = ViewBindings.findChildViewById(rootView, id);
      if (specialization == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a CardView.
      return new SpecializationImageBinding((CardView) rootView, specialization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
