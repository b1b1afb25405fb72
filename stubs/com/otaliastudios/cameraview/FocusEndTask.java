/*
 * Stand-in for cameraview (served, 2.7.2) CameraCallbacks' posted focus-end runnable: the event goes
 * to the camera view's own callbacks (sound, focus marker, CameraListeners).
 */
package com.otaliastudios.cameraview;

import android.graphics.PointF;

import com.otaliastudios.cameraview.gesture.Gesture;

import app.multi.MultiTypeHolder;

public final class FocusEndTask implements Runnable {
    private final MultiTypeHolder holder;
    private final boolean success;
    private final Gesture gesture;
    private final PointF point;

    public FocusEndTask(MultiTypeHolder holder, boolean success, Gesture gesture, PointF point) {
        this.holder = holder;
        this.success = success;
        this.gesture = gesture;
        this.point = point;
    }

    @Override
    public void run() {
        CameraViewParts.callbacks((CameraView) holder.third).dispatchOnFocusEnd(gesture, success, point);
    }
}
