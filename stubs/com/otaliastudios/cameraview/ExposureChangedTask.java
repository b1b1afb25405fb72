/*
 * Stand-in for cameraview (served, 2.7.2) CameraCallbacks' posted exposure-correction runnable: the
 * change goes to the camera view's own callbacks, which tell its CameraListeners.
 */
package com.otaliastudios.cameraview;

import android.graphics.PointF;

import app.multi.MultiTypeHolder;

public final class ExposureChangedTask implements Runnable {
    private final MultiTypeHolder holder;
    private final float newValue;
    private final float[] bounds;
    private final PointF[] fingers;

    public ExposureChangedTask(MultiTypeHolder holder, float newValue, float[] bounds, PointF[] fingers) {
        this.holder = holder;
        this.newValue = newValue;
        this.bounds = bounds;
        this.fingers = fingers;
    }

    @Override
    public void run() {
        CameraViewParts.callbacks((CameraView) holder.third).dispatchOnExposureCorrectionChanged(newValue, bounds, fingers);
    }
}
