/*
 * Builds an ItemIssueBinding for one issue item by looking up its five child views by id when the
 * holder is created, so binding code can use the fields directly.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.model.sketch3d.R$id;
import com.model.sketch3d.databinding.ItemIssueBinding;

import support.Helpers;

public final class IssueViewHolder extends RecyclerView.ViewHolder {
    public final ItemIssueBinding binding;

    public IssueViewHolder(View view) {
        super(view);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception below names the first missing view.
        int i = R$id.issueArrowsImg;
        AppCompatImageView appCompatImageView = (AppCompatImageView) Helpers.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R$id.issueContentTv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) Helpers.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R$id.issueNumberTv;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) Helpers.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    i = R$id.issueTitleItemView;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) Helpers.findChildViewById(view, i);
                    if (linearLayoutCompat != null) {
                        i = R$id.issueTitleTv;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) Helpers.findChildViewById(view, i);
                        if (appCompatTextView3 != null) {
                            // The root view itself is cast to LinearLayoutCompat, so the item
                            // layout's root must be of that type.
                            this.binding = new ItemIssueBinding((LinearLayoutCompat) view, appCompatImageView, appCompatTextView, appCompatTextView2, linearLayoutCompat, appCompatTextView3);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the id into its full resource
        // name, so a missing issueTitleTv is reported by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
