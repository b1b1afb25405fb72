/*
 * Static helper that finds a descendant view by id through ViewBindings and returns it as the
 * caller's view type.
 */
package com.model.sketch3d.widgets;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child view lookup used by TitleLayout.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
