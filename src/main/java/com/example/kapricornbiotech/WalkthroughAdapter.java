/*
 * Gives a ViewPager2 one page per Walkthrough_Item and binds the item's image, title and
 * description into the page layout.
 */
package com.example.kapricornbiotech;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kapricornbiotech.databinding.ActivityWalkthroughItemBinding;

import java.util.List;

/**
 * Shows each Walkthrough_Item as one ViewPager2 page.
 */
public class WalkthroughAdapter extends RecyclerView.Adapter<WalkthroughAdapter.WalkthroughViewHolder> {
    /**
     * The caller's list is kept by reference. After changing it, the caller must notify the
     * adapter for the pages to update.
     */
    private final List<Walkthrough_Item> items;

    public WalkthroughAdapter(List<Walkthrough_Item> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public WalkthroughViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the view itself.
        return new WalkthroughViewHolder(ActivityWalkthroughItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WalkthroughViewHolder holder, int position) {
        // Every bind sets all three views, so a recycled page never keeps the previous item's
        // content.
        Walkthrough_Item item = items.get(position);
        holder.binding.walkImage.setImageResource(item.getImageRes());
        holder.binding.walkTitle.setText(item.getTitle());
        holder.binding.walkDescription.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class WalkthroughViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the page's binding so binds need no findViewById.
         */
        final ActivityWalkthroughItemBinding binding;

        WalkthroughViewHolder(ActivityWalkthroughItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
