/*
 * Wraps the inflated order-placed layout and holds typed references to its buttons, labels,
 * editable fields, section containers and product RecyclerView. Callers get an instance from
 * inflate, which builds R.layout.fragment_order_placed and passes it to bind, or from bind on a
 * view tree that already exists. bind finds every required child by ID once and hands them all to
 * the private constructor. After that, each public field is a final, non-null reference that needs
 * no further lookup. The layout root must be a LinearLayout, because bind casts it to one.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class FragmentOrderPlacedBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, which is what
   * a caller attaches or sets as a fragment's view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddProducts;

  @NonNull
  public final Button btnGenerateQuotation;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final LinearLayout llContactNumber;

  @NonNull
  public final LinearLayout llOrderFromDoctor;

  @NonNull
  public final LinearLayout llProductListContainer;

  @NonNull
  public final LinearLayout llTableHeader;

  @NonNull
  public final LinearLayout llTotalBill;

  /**
   * No adapter or layout manager is set here, so the code that owns this binding must attach both
   * before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvProductListContainer;

  @NonNull
  public final TextView tvContactNumberLabel;

  /**
   * One of four EditText fields, together with tvHospitalAddress, tvHospitalName and
   * tvPhoneNumber. Its content is user input, read through getText().
   */
  @NonNull
  public final EditText tvDoctorName;

  @NonNull
  public final EditText tvHospitalAddress;

  @NonNull
  public final EditText tvHospitalName;

  @NonNull
  public final TextView tvNoProductsMessage;

  @NonNull
  public final TextView tvOrderBy;

  @NonNull
  public final TextView tvOrderFromLabel;

  @NonNull
  public final TextView tvOrderPlacedTitle;

  @NonNull
  public final TextView tvOrderedProductsLabel;

  @NonNull
  public final EditText tvPhoneNumber;

  @NonNull
  public final TextView tvTotalAmount;

  private FragmentOrderPlacedBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddProducts,
      @NonNull Button btnGenerateQuotation, @NonNull View dividerHeader,
      @NonNull LinearLayout llContactNumber, @NonNull LinearLayout llOrderFromDoctor,
      @NonNull LinearLayout llProductListContainer, @NonNull LinearLayout llTableHeader,
      @NonNull LinearLayout llTotalBill, @NonNull RecyclerView rvProductListContainer,
      @NonNull TextView tvContactNumberLabel, @NonNull EditText tvDoctorName,
      @NonNull EditText tvHospitalAddress, @NonNull EditText tvHospitalName,
      @NonNull TextView tvNoProductsMessage, @NonNull TextView tvOrderBy,
      @NonNull TextView tvOrderFromLabel, @NonNull TextView tvOrderPlacedTitle,
      @NonNull TextView tvOrderedProductsLabel, @NonNull EditText tvPhoneNumber,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnAddProducts = btnAddProducts;
    this.btnGenerateQuotation = btnGenerateQuotation;
    // Typed as plain View, so a view of any class with the divider_header ID satisfies bind.
    this.dividerHeader = dividerHeader;
    this.llContactNumber = llContactNumber;
    this.llOrderFromDoctor = llOrderFromDoctor;
    this.llProductListContainer = llProductListContainer;
    this.llTableHeader = llTableHeader;
    this.llTotalBill = llTotalBill;
    this.rvProductListContainer = rvProductListContainer;
    this.tvContactNumberLabel = tvContactNumberLabel;
    this.tvDoctorName = tvDoctorName;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvHospitalName = tvHospitalName;
    this.tvNoProductsMessage = tvNoProductsMessage;
    this.tvOrderBy = tvOrderBy;
    this.tvOrderFromLabel = tvOrderFromLabel;
    this.tvOrderPlacedTitle = tvOrderPlacedTitle;
    this.tvOrderedProductsLabel = tvOrderedProductsLabel;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout root are not turned into
   * LayoutParams. Use the three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_* attributes become LayoutParams for that parent's
    // type. attachToRoot stays false, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_order_placed, parent, false);
    // Attaching happens here by hand instead. attachToParent true therefore needs a non-null
    // parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required ID fails with the same
    // error as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPlacedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error below.
    int id;
    // Lookups run in the order written and stop at the first null. If tv_doctor_name and
    // tv_phone_number were both absent, only tv_doctor_name would be reported, because its check
    // comes first.
    missingId: {
      id = R.id.btn_add_products;
      Button btnAddProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProducts == null) {
        break missingId;
      }

      id = R.id.btn_generate_quotation;
      Button btnGenerateQuotation = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateQuotation == null) {
        break missingId;
      }

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.ll_contact_number;
      LinearLayout llContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (llContactNumber == null) {
        break missingId;
      }

      id = R.id.ll_order_from_doctor;
      LinearLayout llOrderFromDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFromDoctor == null) {
        break missingId;
      }

      id = R.id.ll_product_list_container;
      LinearLayout llProductListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProductListContainer == null) {
        break missingId;
      }

      id = R.id.ll_table_header;
      LinearLayout llTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTableHeader == null) {
        break missingId;
      }

      id = R.id.ll_total_bill;
      LinearLayout llTotalBill = ViewBindings.findChildViewById(rootView, id);
      if (llTotalBill == null) {
        break missingId;
      }

      id = R.id.rv_product_list_container;
      RecyclerView rvProductListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvProductListContainer == null) {
        break missingId;
      }

      id = R.id.tv_contact_number_label;
      TextView tvContactNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      EditText tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_address;
      EditText tvHospitalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalAddress == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      EditText tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_no_products_message;
      TextView tvNoProductsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProductsMessage == null) {
        break missingId;
      }

      id = R.id.tv_order_by;
      TextView tvOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBy == null) {
        break missingId;
      }

      id = R.id.tv_order_from_label;
      TextView tvOrderFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFromLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_placed_title;
      TextView tvOrderPlacedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlacedTitle == null) {
        break missingId;
      }

      id = R.id.tv_ordered_products_label;
      TextView tvOrderedProductsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderedProductsLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      EditText tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentOrderPlacedBinding((LinearLayout) rootView, btnAddProducts,
          btnGenerateQuotation, dividerHeader, llContactNumber, llOrderFromDoctor,
          llProductListContainer, llTableHeader, llTotalBill, rvProductListContainer,
          tvContactNumberLabel, tvDoctorName, tvHospitalAddress, tvHospitalName,
          tvNoProductsMessage, tvOrderBy, tvOrderFromLabel, tvOrderPlacedTitle,
          tvOrderedProductsLabel, tvPhoneNumber, tvTotalAmount);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes from inflate as well as bind, so a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
