/*
 * Stand-in for cameraview (served, 2.7.2) CameraCallbacks' posted runnable of kind 3: after a
 * preview stream size change the camera view lays itself out again.
 */
package cameraengine;

import com.otaliastudios.cameraview.CameraView;

import app.multi.MultiTypeHolder;

public final class PreviewSizeTask implements Runnable {
    private final MultiTypeHolder holder;

    public PreviewSizeTask(MultiTypeHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ((CameraView) holder.third).requestLayout();
    }
}
