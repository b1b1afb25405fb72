/*
 * Holds the full-screen video screen's root and its ExoPlayer PlayerView, both passed to the
 * constructor already found; getRoot returns the private root.
 */
package com.model.sketch3d.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * View binding of activity_full_screen_video.
 */
public final class ActivityFullScreenVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final PlayerView fullScreenVideo;

    public ActivityFullScreenVideoBinding(ConstraintLayout rootView, PlayerView fullScreenVideo) {
        this.rootView = rootView;
        this.fullScreenVideo = fullScreenVideo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
