/*
 * Shows a read-only table of order lines in a RecyclerView, one row per Product, each row a
 * horizontal LinearLayout built in code rather than inflated from XML. onCreateViewHolder builds
 * the empty row, the ProductViewHolder constructor creates its seven weighted TextView cells once,
 * and bind fills them on every rebind from the list entry at that position. updateData swaps in a
 * new list and redraws everything. Price and amount are displayed exactly as stored, with no
 * arithmetic done here.
 */
package com.example.kapricornbiotech.Order;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kapricornbiotech.R;

import java.util.List;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.ProductViewHolder> {

    /**
     * Held by reference, not copied, so edits to the caller's list appear only after a notify call
     * such as the one in updateData.
     */
    private List<Product> productList; // The source data

    public OrderProductAdapter(List<Product> productList) {
        this.productList = productList;
    }

    /**
     * notifyDataSetChanged rebinds every visible row because no per-item diff is computed between
     * the old and new lists.
     */
    public void updateData(List<Product> newProductList) {
        this.productList = newProductList;
        notifyDataSetChanged(); // Notify RecyclerView to refresh
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a LinearLayout built in code
        LinearLayout itemLayout = new LinearLayout(parent.getContext());
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Height comes from the _30sdp dimension resource, not wrap-content, so every row has the
        // same height; getDimension returns float pixels and the cast truncates any fraction.
        itemLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int)parent.getContext().getResources().getDimension(R.dimen._30sdp)
        ));
        itemLayout.setPadding(
                (int)parent.getContext().getResources().getDimension(R.dimen._4sdp),
                (int)parent.getContext().getResources().getDimension(R.dimen._4sdp),
                (int)parent.getContext().getResources().getDimension(R.dimen._4sdp),
                (int)parent.getContext().getResources().getDimension(R.dimen._4sdp)
        );
        return new ProductViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        Product product = productList.get(position);
        // Serial numbers are one-based, so position 0 shows "1" and position 4 shows "5".
        holder.bind(position + 1, product); // Pass the index + 1 for serial number
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * ViewHolder for each product row in the RecyclerView.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvSerialNumber;
        private final TextView tvProductName;
        private final TextView tvPacking;
        private final TextView tvQuantity;
        private final TextView tvPrice;
        private final TextView tvUnit;
        private final TextView tvAmount;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            // The itemView is a LinearLayout, so the cells are created programmatically
            LinearLayout rowLayout = (LinearLayout) itemView;

            // Create TextViews with weighted width proportions
            tvSerialNumber = createProductTextView(itemView.getContext(), 0.5f);
            // Weights total 6.9 (0.5+2+1+0.8+0.8+0.8+1), so the name column gets about 2/6.9,
            // roughly 29%, of the row's width after margins.
            tvProductName = createProductTextView(itemView.getContext(), 2f);
            tvPacking = createProductTextView(itemView.getContext(), 1f);
            tvQuantity = createProductTextView(itemView.getContext(), 0.8f);
            tvPrice = createProductTextView(itemView.getContext(), 0.8f);
            tvUnit = createProductTextView(itemView.getContext(), 0.8f);
            tvAmount = createProductTextView(itemView.getContext(), 1f);

            // Add them to the dynamically created row layout
            rowLayout.addView(tvSerialNumber);
            // The order of these addView calls fixes the left-to-right column order on screen.
            rowLayout.addView(tvProductName);
            rowLayout.addView(tvPacking);
            rowLayout.addView(tvQuantity);
            rowLayout.addView(tvPrice);
            rowLayout.addView(tvUnit);
            rowLayout.addView(tvAmount);
        }

        /**
         * Binds product data to the views in this ViewHolder.
         * @param serialNumber The display serial number.
         * @param product The Product object to display.
         */
        public void bind(int serialNumber, Product product) {
            tvSerialNumber.setText(String.valueOf(serialNumber));
            tvProductName.setText(product.name);
            tvPacking.setText(product.packing);
            tvQuantity.setText(String.valueOf(product.quantity));
            // "%.2f" rounds to two decimals in the default locale, so 12.5 shows as "12.50", and
            // some locales use a comma as the decimal separator.
            tvPrice.setText(String.format("%.2f", product.price));
            tvUnit.setText(product.unit);
            // Amount is shown as stored in the Product and is not recalculated from quantity times
            // price.
            tvAmount.setText(String.format("%.2f", product.amount));
        }

        // Helper method to create a TextView with common styling
        private static TextView createProductTextView(Context context, float weight) {
            TextView tv = new TextView(context);
            tv.setTextSize(14); // Consistent text size
            tv.setTextColor(context.getResources().getColor(android.R.color.black));
            // A width of 0 with a weight makes LinearLayout split the row's spare width between
            // cells in proportion to their weights.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, // Width will be determined by weight
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    weight
            );
            // These margins are raw pixels, unlike the row padding, which comes from dimension
            // resources.
            params.setMargins(8, 8, 8, 8);
            tv.setLayoutParams(params);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            // Text longer than two lines is cut off with an ellipsis at the end, so the fixed row
            // height is not pushed out.
            tv.setMaxLines(2);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            return tv;
        }
    }
}
