/*
 * Inflates or binds the information detail screen and returns typed references to its web
 * container, collect checkbox, time, title and view-count labels, and video player. inflate
 * creates the layout with no parent and passes it to bind, which resolves the six views in a fixed
 * order and returns only when all are present. The constructor is private, so only these two
 * static factories can build the binding.
 */
package com.model.sketch3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;

/**
 * View binding of activity_information_detail.
 */
public final class ActivityInformationDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout flWeb;
    public final CheckBox informationCollectCkb;
    public final AppCompatTextView informationDetailTimeTv;
    public final AppCompatTextView informationDetailTitleTv;
    public final AppCompatTextView informationDetailWatchNumTv;
    public final PlayerView videoPlayerView;

    private ActivityInformationDetailBinding(ConstraintLayout rootView, FrameLayout flWeb,
            CheckBox informationCollectCkb, AppCompatTextView informationDetailTimeTv,
            AppCompatTextView informationDetailTitleTv, AppCompatTextView informationDetailWatchNumTv,
            PlayerView videoPlayerView) {
        this.rootView = rootView;
        this.flWeb = flWeb;
        this.informationCollectCkb = informationCollectCkb;
        this.informationDetailTimeTv = informationDetailTimeTv;
        this.informationDetailTitleTv = informationDetailTitleTv;
        this.informationDetailWatchNumTv = informationDetailWatchNumTv;
        this.videoPlayerView = videoPlayerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityInformationDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached root, ready for setContentView.
        return bind(inflater.inflate(R$layout.activity_information_detail, null, false));
    }

    /**
     * Each lookup runs only after the previous one succeeds, and id is set just before each one,
     * so on failure id names the first missing view. For example, it names informationDetailTimeTv
     * when the web container and checkbox exist but the time label does not.
     */
    public static ActivityInformationDetailBinding bind(View rootView) {
        // The layout id is written with an underscore, fl_web, while the field is flWeb.
        int id = R$id.fl_web;
        FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
        if (flWeb != null) {
            id = R$id.informationCollectCkb;
            CheckBox informationCollectCkb = ViewBindings.findChildViewById(rootView, id);
            if (informationCollectCkb != null) {
                id = R$id.informationDetailTimeTv;
                AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
                if (timeTv != null) {
                    id = R$id.informationDetailTitleTv;
                    AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
                    if (titleTv != null) {
                        id = R$id.informationDetailWatchNumTv;
                        AppCompatTextView watchNumTv = ViewBindings.findChildViewById(rootView, id);
                        if (watchNumTv != null) {
                            id = R$id.videoPlayerView;
                            PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
                            if (videoPlayerView != null) {
                                // The root cast throws ClassCastException if the layout's top view
                                // is not a ConstraintLayout.
                                return new ActivityInformationDetailBinding((ConstraintLayout) rootView, flWeb,
                                        informationCollectCkb, timeTv, titleTv, watchNumTv, videoPlayerView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
