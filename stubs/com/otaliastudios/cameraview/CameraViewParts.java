/*
 * Stand-in access to cameraview (served, 2.7.2) CameraView parts that have no public getter, for
 * the copy of CameraView.CameraCallbacks in app.multi.MultiTypeHolder (kind 13). It sits in
 * CameraView's package so it reads the package-private members directly; the engine and the last
 * preview stream size are private fields and are read by reflection.
 */
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.engine.offset.Reference;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;

import java.lang.reflect.Field;
import java.util.List;

public final class CameraViewParts {

    private CameraViewParts() {
    }

    /** The view's own engine callbacks, which post each event to its listeners and markers. */
    public static CameraEngine.Callback callbacks(CameraView view) {
        return view.mCameraCallbacks;
    }

    public static List<FrameProcessor> frameProcessors(CameraView view) {
        return view.mFrameProcessors;
    }

    public static Size previewStreamSize(CameraView view) {
        return ((CameraEngine) field(view, "mCameraEngine")).getPreviewStreamSize(Reference.VIEW);
    }

    public static Size lastPreviewStreamSize(CameraView view) {
        return (Size) field(view, "mLastPreviewStreamSize");
    }

    private static Object field(CameraView view, String name) {
        try {
            Field field = CameraView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
