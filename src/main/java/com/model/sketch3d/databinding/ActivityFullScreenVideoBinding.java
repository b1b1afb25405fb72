package com.model.sketch3d.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * View binding of activity_full_screen_video.
 */
public final class ActivityFullScreenVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final PlayerView fullScreenVideo;
    /** The player view under the name FullScreenVideoActivity uses. */
    public final View n;

    public ActivityFullScreenVideoBinding(ConstraintLayout rootView, PlayerView fullScreenVideo) {
        this.rootView = rootView;
        this.fullScreenVideo = fullScreenVideo;
        this.n = fullScreenVideo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
