/*
 * Holds the web screen's views so callers reach the web frame and title bar through fields instead
 * of lookups; the constructor stores the three references it is given.
 */
package com.model.sketch3d.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.model.sketch3d.widgets.TitleLayout;

/**
 * View binding of activity_web_view: the web view's frame under the title bar.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final FrameLayout flWeb;
    public final TitleLayout titleBar;

    public ActivityWebViewBinding(LinearLayoutCompat root, FrameLayout flWeb, TitleLayout titleBar) {
        this.root = root;
        this.flWeb = flWeb;
        this.titleBar = titleBar;
    }

    /**
     * The return type is narrowed to LinearLayoutCompat, so callers get the root as that type
     * without a cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
