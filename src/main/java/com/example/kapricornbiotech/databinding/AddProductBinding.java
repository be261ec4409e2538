/*
 * Binds the add_product layout, which holds a product search box, a category selector, a product
 * list, an amount field, a unit spinner and an add-to-cart button. Either inflate overload loads
 * the layout and calls bind. bind checks seven ids in order and returns the binding only when
 * every one is found below the root; otherwise it throws and names the first id it could not find.
 * The public fields are final and are set once, so they always point into the same inflated tree
 * as getRoot.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class AddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddProductToCart;

  /**
   * An EditText separate from etSearchProduct; the two come from different ids and must not be
   * swapped.
   */
  @NonNull
  public final EditText etAddAmount;

  @NonNull
  public final EditText etSearchProduct;

  @NonNull
  public final LinearLayout llCategoryDropdown;

  @NonNull
  public final RecyclerView rvDialogProductList;

  @NonNull
  public final Spinner spinnerUnit;

  @NonNull
  public final TextView tvSelectedCategory;

  private AddProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddProductToCart,
      @NonNull EditText etAddAmount, @NonNull EditText etSearchProduct,
      @NonNull LinearLayout llCategoryDropdown, @NonNull RecyclerView rvDialogProductList,
      @NonNull Spinner spinnerUnit, @NonNull TextView tvSelectedCategory) {
    this.rootView = rootView;
    this.btnAddProductToCart = btnAddProductToCart;
    this.etAddAmount = etAddAmount;
    this.etSearchProduct = etSearchProduct;
    this.llCategoryDropdown = llCategoryDropdown;
    this.rvDialogProductList = rvDialogProductList;
    this.spinnerUnit = spinnerUnit;
    this.tvSelectedCategory = tvSelectedCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false fits the root's layout params to that parent while
    // leaving it detached; addView below attaches it only on request, and a null parent with the
    // flag set throws there.
    View root = inflater.inflate(R.layout.add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Each step records the id before the lookup, so a break carries the failing id out; if the
    // spinner is absent, the first five views are found and id is R.id.spinner_unit when the block
    // exits.
    missingId: {
      id = R.id.btn_add_product_to_cart;
      Button btnAddProductToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProductToCart == null) {
        break missingId;
      }

      id = R.id.et_add_amount;
      EditText etAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAddAmount == null) {
        break missingId;
      }

      id = R.id.et_search_product;
      EditText etSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (etSearchProduct == null) {
        break missingId;
      }

      id = R.id.ll_category_dropdown;
      LinearLayout llCategoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryDropdown == null) {
        break missingId;
      }

      id = R.id.rv_dialog_product_list;
      RecyclerView rvDialogProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogProductList == null) {
        break missingId;
      }

      id = R.id.spinner_unit;
      Spinner spinnerUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnit == null) {
        break missingId;
      }

      id = R.id.tv_selected_category;
      TextView tvSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCategory == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, and any other root type raises a ClassCastException
      // here.
      return new AddProductBinding((LinearLayout) rootView, btnAddProductToCart, etAddAmount,
          etSearchProduct, llCategoryDropdown, rvDialogProductList, spinnerUnit,
          tvSelectedCategory);
    }
    // The NullPointerException text ends with the full resource name, for example
    // "com.example.kapricornbiotech:id/spinner_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
