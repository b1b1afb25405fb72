/*
 * Stand-in for cameraview (served, 2.7.2) CameraCallbacks' posted zoom runnable: the change goes to
 * the camera view's own callbacks, which tell its CameraListeners.
 */
package com.otaliastudios.cameraview;

import android.graphics.PointF;

import app.multi.MultiTypeHolder;

public final class ZoomChangedTask implements Runnable {
    private final MultiTypeHolder holder;
    private final float newValue;
    private final PointF[] fingers;

    public ZoomChangedTask(MultiTypeHolder holder, float newValue, PointF[] fingers) {
        this.holder = holder;
        this.newValue = newValue;
        this.fingers = fingers;
    }

    @Override
    public void run() {
        CameraViewParts.callbacks((CameraView) holder.third).dispatchOnZoomChanged(newValue, fingers);
    }
}
