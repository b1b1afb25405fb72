/*
 * Holds typed references to the image crop screen: the clip view, its cancel and select labels,
 * the title bar and a further ConstraintLayout, xx. It is built only through its constructor,
 * which stores each view as given.
 */
package com.model.sketch3d.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.model.sketch3d.widgets.ClipViewLayout;
import com.model.sketch3d.widgets.TitleLayout;

/**
 * View binding of activity_clip_image.
 */
public final class ActivityClipImageBinding implements ViewBinding {
    /**
     * Private and separate from xx; this is the view getRoot returns.
     */
    private final ConstraintLayout rootView;
    public final TextView clipImageCancel;
    public final TextView clipImageSelect;
    public final ClipViewLayout clipViewLayout;
    public final TitleLayout titleBar;
    public final ConstraintLayout xx;

    public ActivityClipImageBinding(ConstraintLayout rootView, TextView clipImageCancel, TextView clipImageSelect,
            ClipViewLayout clipViewLayout, TitleLayout titleBar, ConstraintLayout xx) {
        this.rootView = rootView;
        this.clipImageCancel = clipImageCancel;
        this.clipImageSelect = clipImageSelect;
        this.clipViewLayout = clipViewLayout;
        this.titleBar = titleBar;
        this.xx = xx;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
