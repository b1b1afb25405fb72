/*
 * Shows a list of category titles and highlights one selected row. onCreateViewHolder inflates
 * item_model_category into a CategoryViewHolder. onBindViewHolder fills the title from items and
 * colours the row by comparing its position with selectedIndex. Clicks go to a
 * CategoryClickListener built from this adapter, the holder and the item. items and selectedIndex
 * are public fields, so code that changes them must also notify the adapter before rows redraw.
 */
package com.model.sketch3d.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.model.sketch3d.R$color;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.data.ModelBean;
import com.model.sketch3d.ui.model.ModelGroupScrollHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.model.sketch3d.databinding.ItemModelCategoryBinding;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    public final ModelGroupScrollHandler listener;

    /**
     * Position of the highlighted row; it starts at 0, so the first category is highlighted before
     * any click.
     */
    public int selectedIndex = 0;

    public CategoryAdapter(ModelGroupScrollHandler listener) {
        this.listener = listener;
    }

    /**
     * Backing list read by getItemCount and onBindViewHolder; it is empty until other code fills
     * it.
     */
    public final ArrayList<ModelBean> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ModelBean item = this.items.get(i);
        Context context = holder.itemView.getContext();
        ItemModelCategoryBinding binding = holder.binding;
        binding.categoryNameTv.setText(item.getTitle());
        // Example: with selectedIndex 2, only the row at position 2 gets the grey background and
        // blue text, and every other row gets white and near-black.
        if (i == selectedIndex) {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R$color.grey_f5f5f5));
            binding.categoryNameTv.setTextColor(ContextCompat.getColor(context, R$color.blue_2196F3));
        } else {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R$color.white));
            binding.categoryNameTv.setTextColor(ContextCompat.getColor(context, R$color.black_212121));
        }

        // A new listener is set on each bind, so a recycled view never keeps the click target of
        // the item it showed before.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, holder, item));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the view to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.item_model_category, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new CategoryViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
