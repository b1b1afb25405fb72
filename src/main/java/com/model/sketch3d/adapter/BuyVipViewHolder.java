/*
 * Binds a purchase-option item layout by looking up each required child view by ID and wrapping
 * the ones it keeps in a BuyVipBinding. The lookups are nested, so each runs only when the
 * previous one found its view, and i always holds the ID currently being sought. If any lookup
 * fails, control falls through to the throw, which names the missing ID taken from i. Three views
 * (buy_vip_price_view and the two select images) are checked for presence but not kept in the
 * binding.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import binding.BuyVipBinding;

import com.model.sketch3d.R$id;

import androidx.viewbinding.ViewBindings;

public final class BuyVipViewHolder extends RecyclerView.ViewHolder {

    public final BuyVipBinding binding;

    public BuyVipViewHolder(View view) {
        super(view);
        int i = R$id.buySubtractTypeTv1;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R$id.buyVipAveragePriceTv1;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
                i = R$id.buyVipPriceBgLayout1;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout3 != null) {
                    // The root itself is cast to ConstraintLayout; a root of another type throws
                    // ClassCastException here, not the missing-view error.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                    i = R$id.buyVipPriceTv1;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView3 != null) {
                        i = R$id.buy_vip_price_view;
                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R$id.buy_vip_select_bg_img1;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R$id.buyVipSelectGroup1;
                                Group group = (Group) ViewBindings.findChildViewById(view, i);
                                if (group != null) {
                                    i = R$id.buy_vip_select_ic_img1;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R$id.buyVipTimeTv1;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView4 != null) {
                                            // Reached only when all nine lookups succeeded;
                                            // returning here skips the throw below.
                                            this.binding = new BuyVipBinding(appCompatTextView, appCompatTextView2, constraintLayout3, constraintLayout2, appCompatTextView3, group, appCompatTextView4);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if only buyVipTimeTv1 is absent,
        // i still holds that ID and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
