/*
 * Binds the product_selection_filter layout: a CardView root with a RadioGroup and two
 * RadioButtons, allProducts and specialization. bind looks up the three children in turn and
 * builds the instance only when all are present. Otherwise it throws NullPointerException naming
 * the first missing id. inflate just passes freshly inflated views into bind.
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

public final class ProductSelectionFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton allProducts;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton specialization;

  private ProductSelectionFilterBinding(@NonNull CardView rootView,
      @NonNull RadioButton allProducts, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton specialization) {
    this.rootView = rootView;
    this.allProducts = allProducts;
    this.radioGroup = radioGroup;
    this.specialization = specialization;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below, not the inflater, applies attachToParent. A true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.product_selection_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectionFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order allProducts, radioGroup, specialization. With radioGroup and
      // specialization both absent, for example, the exception names radioGroup.
      id = R.id.allProducts;
      RadioButton allProducts = ViewBindings.findChildViewById(rootView, id);
      if (allProducts == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.specialization;
      RadioButton specialization = ViewBindings.findChildViewById(rootView, id);
      if (specialization == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a CardView.
      return new ProductSelectionFilterBinding((CardView) rootView, allProducts, radioGroup,
          specialization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
