/*
 * Binds one product row of a dialog: a LinearLayout root holding a RadioButton for choosing the
 * product, three TextViews and an EditText for the quantity. inflate builds
 * R.layout.item_dialog_product_row and delegates to bind. bind looks up all five children before
 * the private constructor stores them. Only the views are held, so the selection state and the
 * typed quantity live in those views and must be read from them.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class ItemDialogProductRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbSelectProduct;

  @NonNull
  public final TextView tvDialogPacking;

  @NonNull
  public final TextView tvDialogProductName;

  @NonNull
  public final TextView tvDialogProductType;

  /**
   * An EditText, so the quantity arrives as typed text. Whoever reads it must parse getText() and
   * handle an empty or non-numeric entry.
   */
  @NonNull
  public final EditText tvDialogQuantity;

  private ItemDialogProductRowBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbSelectProduct, @NonNull TextView tvDialogPacking,
      @NonNull TextView tvDialogProductName, @NonNull TextView tvDialogProductType,
      @NonNull EditText tvDialogQuantity) {
    this.rootView = rootView;
    this.rbSelectProduct = rbSelectProduct;
    this.tvDialogPacking = tvDialogPacking;
    this.tvDialogProductName = tvDialogProductName;
    this.tvDialogProductType = tvDialogProductType;
    this.tvDialogQuantity = tvDialogQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means the row's root layout_* attributes are ignored, which matters if the row
    // is later added to a container expecting specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below, and only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_dialog_product_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogProductRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error below.
    int id;
    // Checks stop at the first missing ID, so rb_select_product, checked first, is reported ahead
    // of any later missing view.
    missingId: {
      id = R.id.rb_select_product;
      RadioButton rbSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectProduct == null) {
        break missingId;
      }

      id = R.id.tv_dialog_packing;
      TextView tvDialogPacking = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPacking == null) {
        break missingId;
      }

      id = R.id.tv_dialog_product_name;
      TextView tvDialogProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogProductName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_product_type;
      TextView tvDialogProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogProductType == null) {
        break missingId;
      }

      id = R.id.tv_dialog_quantity;
      EditText tvDialogQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogQuantity == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemDialogProductRowBinding((LinearLayout) rootView, rbSelectProduct,
          tvDialogPacking, tvDialogProductName, tvDialogProductType, tvDialogQuantity);
    }
    // The message carries the resource name of the first missing ID, for example one ending in
    // id/tv_dialog_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
