/*
 * Holds one FAQ row's views. The constructor stores the six references as given, and getRoot
 * returns the root as a LinearLayoutCompat. The row has two LinearLayoutCompat fields, the root
 * and issueTitleItemView, which are separate objects.
 */
package com.model.sketch3d.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_issue, with the FAQ row's views under the names IssueAdapter reads.
 */
public final class ItemIssueBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, while issueTitleItemView is exposed
     * directly.
     */
    private final LinearLayoutCompat rootView;
    public final AppCompatImageView issueArrow;
    public final AppCompatTextView issueContent;
    public final AppCompatTextView issueNumber;
    public final LinearLayoutCompat issueTitleItemView;
    public final AppCompatTextView issueTitle;

    public ItemIssueBinding(LinearLayoutCompat rootView, AppCompatImageView issueArrow,
            AppCompatTextView issueContent, AppCompatTextView issueNumber,
            LinearLayoutCompat issueTitleItemView, AppCompatTextView issueTitle) {
        this.rootView = rootView;
        this.issueArrow = issueArrow;
        this.issueContent = issueContent;
        this.issueNumber = issueNumber;
        this.issueTitleItemView = issueTitleItemView;
        this.issueTitle = issueTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
