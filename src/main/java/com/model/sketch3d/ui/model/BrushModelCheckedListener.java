/*
 * Maps the checked brush radio button to a color resource and stores it on the activity. It then
 * applies that color, with the activity's current alpha, to the canvas view's paint. Last, it sets
 * the color hint view's background to the same color. Both writes read the activity's binding,
 * which must already be set before any check change, or a Kotlin uninitialized-property exception
 * is thrown.
 */
package com.model.sketch3d.ui.model;

import android.content.Context;
import android.graphics.Paint;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.model.sketch3d.R$color;
import com.model.sketch3d.R$id;
import com.model.sketch3d.widgets.PaintBrushView;

import databinding.ModelExhibitionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BrushModelCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ModelExhibitionActivity activity;

    public BrushModelCheckedListener(ModelExhibitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int i = ModelExhibitionActivity.INITIAL_VALUE;
        ModelExhibitionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An id outside the eight buttons leaves the previous brushColor in place, yet the paint
        // and hint below are still refreshed from it.
        if (checkedId == R$id.brushModelRadioButton1) {
            activity.brushColor = R$color.black;
        } else if (checkedId == R$id.brushModelRadioButton2) {
            activity.brushColor = R$color.brush_color_1;
        } else if (checkedId == R$id.brushModelRadioButton3) {
            activity.brushColor = R$color.brush_color_2;
        } else if (checkedId == R$id.brushModelRadioButton4) {
            activity.brushColor = R$color.brush_color_3;
        } else if (checkedId == R$id.brushModelRadioButton5) {
            activity.brushColor = R$color.brush_color_4;
        } else if (checkedId == R$id.brushModelRadioButton6) {
            activity.brushColor = R$color.brush_color_5;
        } else if (checkedId == R$id.brushModelRadioButton7) {
            activity.brushColor = R$color.brush_color_6;
        } else if (checkedId == R$id.brushModelRadioButton8) {
            activity.brushColor = R$color.brush_color_7;
        }
        // A null binding here means the activity has not set it yet, and the call fails with the
        // _binding uninitialized-property error.
        ModelExhibitionBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        int brushColor = activity.brushColor;
        int brushAlpha = activity.brushAlpha;
        PaintBrushView brushView = binding.paintBrushCanvasView;
        Paint paint = brushView.paint;
        Context context = brushView.getContext();
        // brushColor holds a color resource id, not an ARGB value, so it is resolved against the
        // view's context first. Paint.setColor also overwrites the alpha channel, which is why
        // setAlpha must come after it.
        paint.setColor(ContextCompat.getColor(context, brushColor));
        paint.setAlpha(brushAlpha);
        ModelExhibitionBinding bindingAgain = activity.binding;
        if (bindingAgain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        // The hint view shows the resolved color at full resource opacity; the brush alpha is
        // applied only to the paint.
        int backgroundColor = ContextCompat.getColor(activity, activity.brushColor);
        bindingAgain.brushColorHintView.setBackgroundColor(backgroundColor);
    }
}
