package com.google.gson.internal;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.sketch3d.R$id;

/**
 * The app's view binding for layouts made of a ConstraintLayout root and one child view n (not a
 * Gson class; R8 moved it here). kind tells which layout: bind() reads item_banner_announcement
 * (announcementTitleTv); item_model_group_title passes its groupTitleTv as n.
 */
public final class ItemBinding implements ViewBinding {
    public final int kind;
    public final View n;
    public final ConstraintLayout root;
    public final TextView tvGroupTitle;

    public ItemBinding(int kind, View n, ConstraintLayout root) {
        this.kind = kind;
        this.n = n;
        this.root = root;
        this.tvGroupTitle = n instanceof TextView ? (TextView) n : null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemBinding bind(View rootView) {
        int id = R$id.announcementTitleTv;
        View titleTv = ViewBindings.findChildViewById(rootView, id);
        if (titleTv != null) {
            return new ItemBinding(0, titleTv, (ConstraintLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
