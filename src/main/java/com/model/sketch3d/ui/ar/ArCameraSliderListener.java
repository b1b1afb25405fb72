package com.model.sketch3d.ui.ar;

import camerabinding.ArCameraBinding;

import com.google.android.material.slider.Slider;

import support.KotlinSupport;

import web.WebViewLauncher;

/**
 * One listener class serves two sliders. Mode 0 sets the overlay's opacity, and any other mode
 * sets the camera zoom.
 */
public final class ArCameraSliderListener implements com.google.android.material.slider.a_2 {
    public final int mode;
    public final ArCameraActivity activity;

    public ArCameraSliderListener(ArCameraActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void a(Slider slider, float value) {

        int i = mode;
        ArCameraActivity activity = this.activity;
        switch (i) {
            case 0:
                WebViewLauncher launcher = ArCameraActivity.webViewLauncher;
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                KotlinSupport.checkNotNullParameter(slider, "<anonymous parameter 0>");
                // The slider value is divided by 100, so a value of 40 gives an alpha of 0.4.
                float alpha = value / 100.0f;
                ArCameraBinding binding = activity.binding;
                // If binding has not been set yet, moving the slider throws instead of being
                // ignored.
                if (binding != null) {
                    binding.overlayView.setAlpha(alpha);
                    return;
                } else {
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            default:
                WebViewLauncher launcher2 = ArCameraActivity.webViewLauncher;
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                KotlinSupport.checkNotNullParameter(slider, "<anonymous parameter 0>");
                float zoom = value / 100.0f;
                // zoomLevel is stored before binding is checked, so it keeps the new value even
                // when the binding is unset and the call throws.
                activity.zoomLevel = zoom;
                ArCameraBinding binding2 = activity.binding;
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
