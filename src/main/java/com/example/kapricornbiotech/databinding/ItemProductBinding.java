/*
 * Binds one product line of R.layout.item_product: seven TextViews and an ImageButton for removing
 * the line, all under a LinearLayout root. inflate builds the layout and passes it to bind. bind
 * finds all eight children in a fixed order before the private constructor stores them. The
 * TextViews only display what the caller sets, and the remove button does nothing until the caller
 * attaches a listener.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRemoveItem;

  /**
   * A plain TextView. Nothing here derives it from tvQty and tvPrice, so the caller must set all
   * three consistently.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPacking;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvUnit;

  private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnRemoveItem,
      @NonNull TextView tvAmount, @NonNull TextView tvPacking, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvQty, @NonNull TextView tvSn,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnRemoveItem = btnRemoveItem;
    this.tvAmount = tvAmount;
    this.tvPacking = tvPacking;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvSn = tvSn;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the line's root are ignored, so its width and height
    // fall back to the defaults of whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the returned view is the
    // line's root and not parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // Attachment is done manually. attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error below.
    int id;
    // Lookups run from btn_remove_item to tv_unit and stop at the first null. If tv_price and
    // tv_unit were both missing, tv_price would be named.
    missingId: {
      id = R.id.btn_remove_item;
      ImageButton btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_packing;
      TextView tvPacking = ViewBindings.findChildViewById(rootView, id);
      if (tvPacking == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a LinearLayout for this cast.
      return new ItemProductBinding((LinearLayout) rootView, btnRemoveItem, tvAmount, tvPacking,
          tvPrice, tvProductName, tvQty, tvSn, tvUnit);
    }
    // The exception reports the missing view by its resource name, not its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
