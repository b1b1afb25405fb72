/*
 * Stand-in for cameraview (served, 2.7.2) CameraCallbacks' posted focus-start runnable:
 * the event goes to the camera view's own callbacks (focus marker, CameraListeners).
 */
package com.otaliastudios.cameraview;

import android.graphics.PointF;

import com.otaliastudios.cameraview.gesture.Gesture;

import app.multi.MultiTypeHolder;

public final class FocusStartTask implements Runnable {
    private final MultiTypeHolder holder;
    private final PointF point;
    private final Gesture gesture;

    public FocusStartTask(MultiTypeHolder holder, PointF point, Gesture gesture) {
        this.holder = holder;
        this.point = point;
        this.gesture = gesture;
    }

    @Override
    public void run() {
        CameraViewParts.callbacks((CameraView) holder.third).dispatchOnFocusStart(gesture, point);
    }
}
