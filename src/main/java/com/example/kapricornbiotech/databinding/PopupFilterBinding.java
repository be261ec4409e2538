/*
 * Binds the popup_filter layout: a CardView root holding one RadioGroup and five RadioButtons.
 * Both inflate overloads end in bind, which finds each child by id and passes all six views to the
 * private constructor. A returned instance therefore has every field set. Callers read the public
 * fields and show the card through getRoot.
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

public final class PopupFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton allProducts;

  @NonNull
  public final RadioButton brandName;

  @NonNull
  public final RadioButton manufacturer;

  @NonNull
  public final RadioButton productName;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton specialization;

  private PopupFilterBinding(@NonNull CardView rootView, @NonNull RadioButton allProducts,
      @NonNull RadioButton brandName, @NonNull RadioButton manufacturer,
      @NonNull RadioButton productName, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton specialization) {
    this.rootView = rootView;
    this.allProducts = allProducts;
    this.brandName = brandName;
    this.manufacturer = manufacturer;
    this.productName = productName;
    this.radioGroup = radioGroup;
    this.specialization = specialization;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below lets the parent supply layout parameters
    // while the flag alone decides attachment. If attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so the error names the first absent view: with brandName and
    // manufacturer both missing, the message names brandName.
    missingId: {
      id = R.id.allProducts;
      RadioButton allProducts = ViewBindings.findChildViewById(rootView, id);
      if (allProducts == null) {
        break missingId;
      }

      id = R.id.brandName;
      RadioButton brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.manufacturer;
      RadioButton manufacturer = ViewBindings.findChildViewById(rootView, id);
      if (manufacturer == null) {
        break missingId;
      }

      id = R.id.productName;
      RadioButton productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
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

      // The cast expects the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new PopupFilterBinding((CardView) rootView, allProducts, brandName, manufacturer,
          productName, radioGroup, specialization);
    }
    // id still holds the value set just before the failing check, and it is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
