/*
 * Binds the product_item layout, a CardView root around a single ImageView. inflate hands the new
 * view to bind, which either returns an instance with viewPagerImageViewer set or throws, naming
 * the missing id. getRoot returns the card to whatever container shows it.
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

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView viewPagerImageViewer;

  private ProductItemBinding(@NonNull CardView rootView,
      @NonNull ImageView viewPagerImageViewer) {
    this.rootView = rootView;
    this.viewPagerImageViewer = viewPagerImageViewer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. The root is added to parent only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.viewPagerImageViewer;
      ImageView viewPagerImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImageViewer == null) {
        break missingId;
      }

      // Reached only once the image view is found; a root that is not a CardView fails the cast.
      return new ProductItemBinding((CardView) rootView, viewPagerImageViewer);
    }
    // The only id that can reach this point is viewPagerImageViewer, reported as its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
