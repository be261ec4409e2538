/*
 * Holds typed references to the views of the item_select_product_with_checkbox layout: a CardView
 * root with a checkbox, an image and four text views. Callers either inflate the layout through
 * one of the inflate overloads or hand an already inflated view to bind. Both paths end in bind,
 * which looks up every child by id and builds the holder only when all six are found. Each field
 * is final and is set once in the private constructor.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class ItemSelectProductWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView packSize;

  @NonNull
  public final CheckBox productCheckbox;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView specialization;

  private ItemSelectProductWithCheckboxBinding(@NonNull CardView rootView,
      @NonNull TextView brandName, @NonNull TextView packSize, @NonNull CheckBox productCheckbox,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView specialization) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.packSize = packSize;
    this.productCheckbox = productCheckbox;
    this.productImage = productImage;
    this.productName = productName;
    this.specialization = specialization;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProductWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProductWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_select_product_with_checkbox, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProductWithCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first missing view. For example, if brand_name is found but pack_size is not, the
    // exception reports pack_size.
    missingId: {
      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.pack_size;
      TextView packSize = ViewBindings.findChildViewById(rootView, id);
      if (packSize == null) {
        break missingId;
      }

      id = R.id.product_checkbox;
      CheckBox productCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (productCheckbox == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.specialization;
      TextView specialization = ViewBindings.findChildViewById(rootView, id);
      if (specialization == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemSelectProductWithCheckboxBinding((CardView) rootView, brandName, packSize,
          productCheckbox, productImage, productName, specialization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
