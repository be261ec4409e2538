package com.example.kapricornbiotech.Order;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kapricornbiotech.R;

import java.util.List;

/**
 * Dialog list where at most one product is picked by radio button. Only the picked row's quantity
 * field is editable, and it writes into that row's DialogProduct.
 */
public class ProductSelectionAdapter extends RecyclerView.Adapter<ProductSelectionAdapter.ProductViewHolder> {

    private List<DialogProduct> productList;
    /**
     * Row state on bind comes from selectedPosition, while callers read selectedProduct.
     * updateData resets both together.
     */
    private int selectedPosition = RecyclerView.NO_POSITION; // To track the currently selected item

    private DialogProduct selectedProduct = null; // Keep track of the actual selected product object

    public ProductSelectionAdapter(List<DialogProduct> productList) {
        this.productList = productList;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_product_row, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        DialogProduct product = productList.get(position);

        // Bind data to views
        holder.tvProductName.setText(product.name);
        holder.tvProductType.setText(product.type);
        holder.tvPacking.setText(product.packing);

        // Set radio button state
        holder.rbSelectProduct.setChecked(position == selectedPosition);

        // Quantity is only editable for the selected item
        holder.tvQuantity.setEnabled(position == selectedPosition);
        // Remove existing TextWatcher to avoid duplicates if listener is re-attached
        if (holder.tvQuantity.getTag() instanceof TextWatcher) {
            // A recycled holder still carries the watcher from its previous row. Removing it
            // before setText keeps the text set below from overwriting another product's quantity.
            holder.tvQuantity.removeTextChangedListener((TextWatcher) holder.tvQuantity.getTag());
        }

        // Set current quantity value, or empty if not selected or no quantity set
        if (position == selectedPosition && product.selectedQuantity > 0) {
            // A quantity of 0 shows as an empty field, not "0".
            holder.tvQuantity.setText(String.valueOf(product.selectedQuantity));
        } else {
            holder.tvQuantity.setText(""); // Clear quantity if not selected or no quantity yet
        }

        // Add a new TextWatcher for the current item
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ensure this update only happens for the currently selected item
                if (holder.getAdapterPosition() == selectedPosition) { // Use getAdapterPosition() for current view
                    try {
                        // Every edit reparses the whole field. Empty, non-numeric or
                        // out-of-int-range text sets the quantity to 0, so "12" gives 12 and "1a"
                        // gives 0.
                        product.selectedQuantity = Integer.parseInt(s.toString().trim());
                        Log.d("ProductAdapter", "Product: " + product.name + ", Quantity: " + product.selectedQuantity);
                    } catch (NumberFormatException e) {
                        product.selectedQuantity = 0; // Default to 0 if input is not a valid number
                        Log.e("ProductAdapter", "Invalid quantity entered: " + s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        };
        // Attached only after setText, so the text set during binding does not fire this watcher.
        holder.tvQuantity.addTextChangedListener(textWatcher);
        // The tag slot is reserved for this watcher; any other use of this field's tag would stop
        // the removal above from working.
        holder.tvQuantity.setTag(textWatcher); // Store the TextWatcher to remove it later


        // Handle RadioButton click
        holder.rbSelectProduct.setOnClickListener(v -> {
            // Clicking the row that is already selected does nothing, so its quantity is kept.
            if (selectedPosition != position) {
                int previousSelected = selectedPosition;
                selectedPosition = position;
                selectedProduct = product; // Update the actual selected product object

                if (previousSelected != RecyclerView.NO_POSITION) {
                    // Rebinding both rows unchecks the old radio button and disables its field.
                    // Its quantity stays on its DialogProduct but is no longer shown.
                    notifyItemChanged(previousSelected); // Update old selected item
                }
                notifyItemChanged(selectedPosition); // Update new selected item

                Log.d("ProductAdapter", "Selected product: " + product.name + " at position " + position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public DialogProduct getSelectedProduct() {
        return selectedProduct; // Return the actual selected product object
    }

    /**
     * Returns 0 both when nothing is selected and when the selected product has no valid quantity.
     */
    public int getSelectedProductQuantity() {
        // The quantity is stored directly within the selectedProduct object
        return selectedProduct != null ? selectedProduct.selectedQuantity : 0;
    }

    // When updating data, reset selection
    public void updateData(List<DialogProduct> newProductList) {
        // Refills the existing list in place, so the adapter keeps its original list object.
        this.productList.clear(); // Clear existing items
        this.productList.addAll(newProductList); // Add new items
        this.selectedPosition = RecyclerView.NO_POSITION; // Reset selection
        this.selectedProduct = null; // Reset selected product object
        notifyDataSetChanged(); // Notify adapter that data has changed
        Log.d("ProductAdapter", "Data updated. Total products: " + newProductList.size());
    }


    // ViewHolder class
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        RadioButton rbSelectProduct;
        TextView tvProductName;
        TextView tvProductType;
        TextView tvPacking;
        EditText tvQuantity;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            rbSelectProduct = itemView.findViewById(R.id.rb_select_product);
            tvProductName = itemView.findViewById(R.id.tv_dialog_product_name);
            tvProductType = itemView.findViewById(R.id.tv_dialog_product_type);
            tvPacking = itemView.findViewById(R.id.tv_dialog_packing);
            tvQuantity = itemView.findViewById(R.id.tv_dialog_quantity);
        }
    }
}
