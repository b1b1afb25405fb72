/*
 * Stand-in for cameraview (served, 2.7.2) CameraEngine.Callback as a marker type of the copy of
 * CameraView.CameraCallbacks in app.multi.MultiTypeHolder (kind 13); its dispatch methods are
 * declared on that class itself.
 */
package cameraengine;

public interface EngineCallback {
}
