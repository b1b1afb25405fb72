/*
 * Stand-in for cameraview (served, 2.7.2) CameraCallbacks' posted error runnable: the error goes to
 * the camera view's own callbacks, which tell its CameraListeners.
 */
package com.otaliastudios.cameraview;

import app.multi.MultiTypeHolder;

public final class ErrorTask implements Runnable {
    private final MultiTypeHolder holder;
    private final CameraException exception;

    public ErrorTask(MultiTypeHolder holder, CameraException exception) {
        this.holder = holder;
        this.exception = exception;
    }

    @Override
    public void run() {
        CameraViewParts.callbacks((CameraView) holder.third).dispatchError(exception);
    }
}
