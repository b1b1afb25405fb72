/*
 * Holds the title bar's views. The constructor stores the eight references as given, and getRoot
 * returns the FrameLayout root. Only root and tvMenu keep concrete widget types; the other six are
 * plain View, so callers must cast before using text or image methods.
 */
package com.model.sketch3d.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_title (the TitleLayout widget's content).
 */
public final class LayoutTitleBinding implements ViewBinding {
    public final FrameLayout root;
    public final View clTitleBar;
    public final View ivBack;
    public final View ivMenu;
    public final View ivTitleTag;
    /**
     * The one child typed as TextView, so its text can be set without a cast.
     */
    public final TextView tvMenu;
    public final View tvTitleText;
    public final View viewRed;

    public LayoutTitleBinding(FrameLayout root, View clTitleBar, View ivBack, View ivMenu, View ivTitleTag,
                              TextView tvMenu, View tvTitleText, View viewRed) {
        this.root = root;
        this.clTitleBar = clTitleBar;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.ivTitleTag = ivTitleTag;
        this.tvMenu = tvMenu;
        this.tvTitleText = tvTitleText;
        this.viewRed = viewRed;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
