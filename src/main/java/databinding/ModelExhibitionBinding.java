/*
 * Holds the model viewing screen's views, given all at once to the public constructor as
 * twenty-eight arguments in a fixed order. It does not implement ViewBinding, though it offers
 * getRoot. Six extra final fields are assigned from the same arguments as the named fields. Each
 * of these aliases therefore refers to one view already held under another name, and setting state
 * through either name affects that one view.
 */
package databinding;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.sketch3d.widgets.PaintBrushView;
import com.model.sketch3d.widgets.TitleLayout;

/**
 * The views of activity_model_exhibition. The helpers read some of them by other names; those
 * fields hold the same views as the named ones.
 */
public final class ModelExhibitionBinding {
    /**
     * Public here, so callers can read the root directly as well as through getRoot.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView brushArrowsImg;
    public final AppCompatImageView brushCancelImg;
    public final View brushColorHintView;
    public final RadioGroup brushColorRadioGroup;
    public final AppCompatTextView brushEmptyTv;
    public final CheckBox brushModeCkb;
    public final LinearLayoutCompat brushModelLayout;
    public final AppCompatTextView brushQuashTv;
    public final AppCompatImageView brushScreenshotImg;
    public final SeekBar brushSeekBar;
    public final LinearLayoutCompat brushToolLayout;
    public final CheckBox eraserModeCkb;
    public final AppCompatTextView modelBrushTv;
    public final AppCompatTextView modelChangeColorTv;
    public final AppCompatTextView modelCollectTv;
    public final AppCompatTextView modelCollectTv2;
    public final AppCompatTextView modelGridTv;
    public final AppCompatTextView modelInformationTv;
    public final AppCompatTextView modelResetTv;
    public final AppCompatTextView modelShareTv;
    public final SeekBar opaquenessSeekBar;
    /**
     * This brush view is also held by paintBrushView, imageView and previewView. Its bitmap, image
     * and drawing state are therefore shared by all four names.
     */
    public final PaintBrushView paintBrushCanvasView;
    public final GLSurfaceView surfaceView;
    public final AppCompatTextView tipsContentTv;
    public final AppCompatImageView tipsDismissBtn;
    public final ConstraintLayout tipsLayout;
    public final TitleLayout titleBar;

    /** paintBrushCanvasView: the brush layer, its image (the captured GL frame) and its bitmap. */
    public final PaintBrushView paintBrushView;
    public final PaintBrushView imageView;
    public final PaintBrushView previewView;
    /** tipsLayout. */
    public final ConstraintLayout overlayView;
    /** modelCollectTv and modelCollectTv2: not yet collected, collected. */
    public final AppCompatTextView normalView;
    public final AppCompatTextView scView;

    /**
     * Eleven arguments are AppCompatTextView, four are AppCompatImageView, and two each are
     * SeekBar and CheckBox. The compiler cannot catch a swapped pair of the same type. For
     * example, swapping modelCollectTv and modelCollectTv2 would also swap normalView and scView.
     */
    public ModelExhibitionBinding(ConstraintLayout rootView, AppCompatImageView brushArrowsImg,
            AppCompatImageView brushCancelImg, View brushColorHintView, RadioGroup brushColorRadioGroup,
            AppCompatTextView brushEmptyTv, CheckBox brushModeCkb, LinearLayoutCompat brushModelLayout,
            AppCompatTextView brushQuashTv, AppCompatImageView brushScreenshotImg, SeekBar brushSeekBar,
            LinearLayoutCompat brushToolLayout, CheckBox eraserModeCkb, AppCompatTextView modelBrushTv,
            AppCompatTextView modelChangeColorTv, AppCompatTextView modelCollectTv,
            AppCompatTextView modelCollectTv2, AppCompatTextView modelGridTv,
            AppCompatTextView modelInformationTv, AppCompatTextView modelResetTv,
            AppCompatTextView modelShareTv, SeekBar opaquenessSeekBar, PaintBrushView paintBrushCanvasView,
            GLSurfaceView surfaceView, AppCompatTextView tipsContentTv, AppCompatImageView tipsDismissBtn,
            ConstraintLayout tipsLayout, TitleLayout titleBar) {
        this.rootView = rootView;
        this.brushArrowsImg = brushArrowsImg;
        this.brushCancelImg = brushCancelImg;
        this.brushColorHintView = brushColorHintView;
        this.brushColorRadioGroup = brushColorRadioGroup;
        this.brushEmptyTv = brushEmptyTv;
        this.brushModeCkb = brushModeCkb;
        this.brushModelLayout = brushModelLayout;
        this.brushQuashTv = brushQuashTv;
        this.brushScreenshotImg = brushScreenshotImg;
        this.brushSeekBar = brushSeekBar;
        this.brushToolLayout = brushToolLayout;
        this.eraserModeCkb = eraserModeCkb;
        this.modelBrushTv = modelBrushTv;
        this.modelChangeColorTv = modelChangeColorTv;
        this.modelCollectTv = modelCollectTv;
        this.modelCollectTv2 = modelCollectTv2;
        this.modelGridTv = modelGridTv;
        this.modelInformationTv = modelInformationTv;
        this.modelResetTv = modelResetTv;
        this.modelShareTv = modelShareTv;
        this.opaquenessSeekBar = opaquenessSeekBar;
        this.paintBrushCanvasView = paintBrushCanvasView;
        this.surfaceView = surfaceView;
        this.tipsContentTv = tipsContentTv;
        this.tipsDismissBtn = tipsDismissBtn;
        this.tipsLayout = tipsLayout;
        this.titleBar = titleBar;
        // The aliases are set last, from the constructor arguments, and are final, so they can
        // never point at a different view than their named fields.
        this.paintBrushView = paintBrushCanvasView;
        this.imageView = paintBrushCanvasView;
        this.previewView = paintBrushCanvasView;
        this.overlayView = tipsLayout;
        // The not-collected and collected meanings of normalView and scView rest only on the
        // argument order of modelCollectTv and modelCollectTv2.
        this.normalView = modelCollectTv;
        this.scView = modelCollectTv2;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
