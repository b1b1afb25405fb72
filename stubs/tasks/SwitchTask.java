/*
 * Stand-in for cameraview (served, 2.7.2) CameraCallbacks' posted runnable of kind 5 (focus start):
 * the event goes to the camera view's own callbacks (focus marker, CameraListeners).
 */
package tasks;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.CameraViewParts;
import com.otaliastudios.cameraview.gesture.Gesture;

import app.multi.MultiTypeHolder;

public final class SwitchTask implements Runnable {
    private final Object owner;
    private final PointF point;
    private final Gesture gesture;

    public SwitchTask(Object owner, int kind, PointF point, Gesture gesture) {
        this.owner = owner;
        this.point = point;
        this.gesture = gesture;
    }

    @Override
    public void run() {
        CameraViewParts.callbacks((CameraView) ((MultiTypeHolder) owner).third).dispatchOnFocusStart(gesture, point);
    }
}
