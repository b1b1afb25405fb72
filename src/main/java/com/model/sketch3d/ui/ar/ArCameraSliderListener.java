/*
 * Reacts to slider moves on an ArCameraActivity, with `mode` choosing the effect. Mode 0 turns the
 * slider value into the overlay view's alpha. Any other mode turns it into a camera zoom, stores
 * it in the activity's `zoomLevel` and applies it. Both divide by 100, so a value of 50 gives 0.5.
 * The activity's binding must be assigned before the slider moves, or an uninitialized-property
 * exception is raised.
 */
package com.model.sketch3d.ui.ar;

import databinding.ActivityArCameraBinding;

import com.google.android.material.slider.Slider;

import support.KotlinSupport;

public final class ArCameraSliderListener implements Slider.OnChangeListener {
    /**
     * 0 selects overlay opacity; every other value selects zoom.
     */
    public final int mode;
    public final ArCameraActivity activity;

    public ArCameraSliderListener(ArCameraActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onValueChange(Slider slider, float value, boolean fromUser) {

        int i = mode;
        ArCameraActivity activity = this.activity;
        switch (i) {
            case 0:
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                KotlinSupport.checkNotNullParameter(slider, "<anonymous parameter 0>");
                // For example, a slider value of 75 gives an overlay alpha of 0.75.
                float alpha = value / 100.0f;
                ActivityArCameraBinding binding = activity.binding;
                if (binding != null) {
                    binding.overlayView.setAlpha(alpha);
                    return;
                } else {
                    // The binding has not been assigned yet, so it is reported as an uninitialized
                    // property.
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            default:
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                KotlinSupport.checkNotNullParameter(slider, "<anonymous parameter 0>");
                float zoom = value / 100.0f;
                // The fraction is kept on the activity as well as applied, so the activity holds
                // the current zoom.
                activity.zoomLevel = zoom;
                ActivityArCameraBinding binding2 = activity.binding;
                if (binding2 != null) {
                    binding2.cameraView.setZoom(zoom);
                    return;
                } else {
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
