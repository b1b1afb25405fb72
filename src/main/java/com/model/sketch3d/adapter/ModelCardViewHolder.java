/*
 * Binds a model card row. It looks up modelCardView, modelImg, modelNameTv and modelTypeTv in
 * turn, each only after the previous one was found, and passes them to a ModelCardBinding. i
 * tracks the ID being sought, so when a lookup returns null, the throw after the nest names that
 * ID.
 */
package com.model.sketch3d.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ModelCardBinding;

import com.model.sketch3d.R$id;

import androidx.viewbinding.ViewBindings;

public final class ModelCardViewHolder extends RecyclerView.ViewHolder {
    public final ModelCardBinding binding;

    public ModelCardViewHolder(View view) {
        super(view);
        int i = R$id.modelCardView;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R$id.modelImg;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, i);
            if (imageFilterView != null) {
                i = R$id.modelNameTv;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    i = R$id.modelTypeTv;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView2 != null) {
                        // The root is cast to FrameLayout; a root of another type throws
                        // ClassCastException here.
                        FrameLayout frameLayout = (FrameLayout) view;
                        this.binding = new ModelCardBinding(constraintLayout, imageFilterView, appCompatTextView, appCompatTextView2);
                        return;
                    }
                }
            }
        }
        // Example: if modelNameTv is absent, i still holds R$id.modelNameTv, and its resource name
        // appears in the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
