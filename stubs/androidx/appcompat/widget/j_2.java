/*
 * Stand-in for cameraview (served) CameraView.CameraCallbacks' posted error runnable (kind 14):
 * the error goes to the camera view's own callbacks, which tell its CameraListeners.
 */
package androidx.appcompat.widget;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.CameraViewParts;

import app.multi.MultiTypeHolder;

public final class j_2 implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object value;

    public j_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 14) {
            CameraViewParts.callbacks((CameraView) ((MultiTypeHolder) owner).third).dispatchError((CameraException) value);
        }
    }
}
