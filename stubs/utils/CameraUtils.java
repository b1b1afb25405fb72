/*
 * Stand-in for cameraview (served, 2.7.2) CameraUtils.hasCameraFacing, for the app's copy of the
 * facing control (com.otaliastudios.cameraview.controls.CameraFacing): whether a camera of that
 * facing is on the device, asked of android.hardware.Camera as cameraview's Camera1 engine does.
 */
package utils;

import android.hardware.Camera;

import com.otaliastudios.cameraview.controls.CameraFacing;

public final class CameraUtils {
    public static boolean hasCameraFacing(CameraFacing facing) {
        int wanted = facing == CameraFacing.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0, count = Camera.getNumberOfCameras(); i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return true;
            }
        }
        return false;
    }
}
