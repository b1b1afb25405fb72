/*
 * Stand-in for cameraview (served, 2.7.2) CameraCallbacks' posted runnable: after a preview
 * stream size change the camera view lays itself out again.
 */
package com.otaliastudios.cameraview;

import app.multi.MultiTypeHolder;

public final class PreviewSizeTask implements Runnable {
    private final MultiTypeHolder holder;

    public PreviewSizeTask(MultiTypeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ((CameraView) holder.third).requestLayout();
    }
}
