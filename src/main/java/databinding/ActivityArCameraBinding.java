/*
 * Binds the AR camera screen. inflate builds activity_ar_camera without a parent and hands the
 * root to bind, which looks up thirteen child views by id and passes them to the private
 * constructor. The views array follows the order of ids, and the constructor call reads it by
 * position, so the two lists must change together. The overlay image is stored under three field
 * names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.google.android.material.slider.Slider;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.otaliastudios.cameraview.CameraView;

/**
 * View binding of activity_ar_camera. The overlay is also read as gestureImageView and overlayView.
 */
public final class ActivityArCameraBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CameraView cameraView;
    public final GestureImageView ivOverlay;
    /**
     * gestureImageView and overlayView refer to the same GestureImageView object as ivOverlay, so
     * a change made through any of the three names shows through all of them.
     */
    public final GestureImageView gestureImageView;
    public final GestureImageView overlayView;
    public final Slider seekBarOpacity;
    public final Slider seekBarZoom;
    public final View btnRecord;
    public final ImageView ivRecord;
    public final TextView tvRecord;
    public final View btnCapture;
    public final View btnRotate;
    public final View btnMirror;
    public final View btnFlash;
    public final ImageView ivFlash;
    public final TextView tvFlash;

    private ActivityArCameraBinding(ConstraintLayout rootView, CameraView cameraView, GestureImageView ivOverlay,
                                    Slider seekBarOpacity, Slider seekBarZoom, View btnRecord, ImageView ivRecord,
                                    TextView tvRecord, View btnCapture, View btnRotate, View btnMirror, View btnFlash,
                                    ImageView ivFlash, TextView tvFlash) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.ivOverlay = ivOverlay;
        this.gestureImageView = ivOverlay;
        this.overlayView = ivOverlay;
        this.seekBarOpacity = seekBarOpacity;
        this.seekBarZoom = seekBarZoom;
        this.btnRecord = btnRecord;
        this.ivRecord = ivRecord;
        this.tvRecord = tvRecord;
        this.btnCapture = btnCapture;
        this.btnRotate = btnRotate;
        this.btnMirror = btnMirror;
        this.btnFlash = btnFlash;
        this.ivFlash = ivFlash;
        this.tvFlash = tvFlash;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityArCameraBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the returned root
        // is not yet in any hierarchy; the caller adds it, for example as the content view.
        return bind(inflater.inflate(R$layout.activity_ar_camera, null, false));
    }

    public static ActivityArCameraBinding bind(View view) {
        // The order here fixes each view's index in views: cameraView is 0, ivOverlay is 1, and so
        // on up to tvFlash at 12.
        int[] ids = {R$id.cameraView, R$id.ivOverlay, R$id.seekBarOpacity, R$id.seekBarZoom, R$id.btnRecord,
                R$id.ivRecord, R$id.tvRecord, R$id.btnCapture, R$id.btnRotate, R$id.btnMirror, R$id.btnFlash,
                R$id.ivFlash, R$id.tvFlash};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Any id that is not found stops the bind with a NullPointerException naming that
            // resource, so a partly filled binding is never returned.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each view is cast by its index, so a view of another type under a listed id fails here
        // with a ClassCastException. The passed view itself is cast to ConstraintLayout, so bind
        // needs the layout's root, not a child.
        return new ActivityArCameraBinding((ConstraintLayout) view, (CameraView) views[0], (GestureImageView) views[1],
                (Slider) views[2], (Slider) views[3], views[4], (ImageView) views[5], (TextView) views[6], views[7],
                views[8], views[9], views[10], (ImageView) views[11], (TextView) views[12]);
    }
}
