/*
 * Applies brush seek-bar changes to the model exhibition screen, with one instance per bar told
 * apart by type. The size bar updates the PaintBrushView on every move. The alpha bar only stores
 * progress in the activity, and applies colour and alpha to the brush paint when the drag ends.
 */
package com.model.sketch3d.ui.model;

import android.content.Context;
import android.graphics.Paint;
import android.widget.SeekBar;

import com.model.sketch3d.widgets.PaintBrushView;
import databinding.ModelExhibitionBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PaintSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final ModelExhibitionActivity activity;

    public PaintSeekBarListener(ModelExhibitionActivity modelExhibitionActivity,int type) {
        this.type = type;
        this.activity = modelExhibitionActivity;
    }

    // Type 0 controls the brush size, any other type the brush alpha
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int listenerType = this.type;
        ModelExhibitionActivity exhibitionActivity = this.activity;
        switch (listenerType) {
            case 0:
                ModelExhibitionBinding exhibitionBinding = exhibitionActivity.binding;

                if (exhibitionBinding != null) {
                    // Applied on each change, so the size is already current when tracking stops.
                    exhibitionBinding.paintBrushView.setPaintSize(progress);

                    break;
                }

                Intrinsics.throwUninitializedPropertyAccessException("_binding");

                throw null;
            default:
                // Only stored here; the paint is not touched until onStopTrackingTouch.
                exhibitionActivity.brushAlpha = progress;

                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                // Nothing to do for the size bar, because onProgressChanged already applied it.
                break;
            default:
                ModelExhibitionActivity exhibitionActivity = this.activity;
                ModelExhibitionBinding exhibitionBinding = exhibitionActivity.binding;

                if (exhibitionBinding != null) {
                    int color = exhibitionActivity.brushColor;
                    int alpha = exhibitionActivity.brushAlpha;
                    PaintBrushView paintBrushView = exhibitionBinding.paintBrushView;
                    Paint paint = paintBrushView.paint;

                    Context context = paintBrushView.getContext();

                    // brushColor is resolved as a colour resource id through the view's context.
                    paint.setColor(ContextCompat.getColor(context, color));
                    // Alpha must be set after setColor, because setColor replaces the whole ARGB
                    // value; otherwise a stored alpha such as 128 would be overwritten.
                    paint.setAlpha(alpha);
                } else {
                    // Throws if the screen's binding is null.
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                break;
        }
    }
}
