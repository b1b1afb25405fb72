/*
 * Serves several checkbox-style widgets with one listener class, picking behavior by an integer
 * type fixed at construction. Types 0 and 1 keep two checkboxes mutually exclusive. Type 0
 * unchecks eraserModeCkb and sets the canvas model to 1, while type 1 unchecks brushModeCkb and
 * sets model 2. Unchecking does nothing, so the canvas keeps its last model. Any other type only
 * casts the target to a Chip and returns.
 */
package com.model.sketch3d.ui.model;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import databinding.ModelExhibitionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged; 0 and 1 need target to be a ModelExhibitionActivity
     * and any other value a Chip, or the cast throws ClassCastException.
     */
    public final int type;
    public final KeyEvent.Callback target;

    public CheckedChangeDispatcher(KeyEvent.Callback target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        int i = this.type;
        KeyEvent.Callback target = this.target;
        switch (i) {
            case 0:
                ModelExhibitionActivity modelExhibitionActivity = (ModelExhibitionActivity) target;
                int i2 = ModelExhibitionActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(modelExhibitionActivity, "this$0");
                // Only a check acts. If the other box carries a dispatcher of the other type, the
                // setChecked(false) below reaches it with z false, so it returns without touching
                // the canvas and the two boxes never bounce.
                if (z) {
                    ModelExhibitionBinding modelExhibitionBinding = modelExhibitionActivity.binding;
                    if (modelExhibitionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    modelExhibitionBinding.eraserModeCkb.setChecked(false);
                    ModelExhibitionBinding modelExhibitionBinding2 = modelExhibitionActivity.binding;
                    if (modelExhibitionBinding2 != null) {
                        // Model 1 pairs with this branch's box being on; the other branch uses
                        // model 2.
                        modelExhibitionBinding2.paintBrushCanvasView.setModel(1L);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                }
                return;
            case 1:
                ModelExhibitionActivity modelExhibitionActivity2 = (ModelExhibitionActivity) target;
                int i3 = ModelExhibitionActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(modelExhibitionActivity2, "this$0");
                if (z) {
                    ModelExhibitionBinding modelExhibitionBinding3 = modelExhibitionActivity2.binding;
                    if (modelExhibitionBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    modelExhibitionBinding3.brushModeCkb.setChecked(false);
                    ModelExhibitionBinding modelExhibitionBinding4 = modelExhibitionActivity2.binding;
                    if (modelExhibitionBinding4 != null) {
                        modelExhibitionBinding4.paintBrushCanvasView.setModel(2L);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                }
                return;
            default:
                Chip chip = (Chip) target;
                // Chips pass their checked changes on through their own listeners, not this one.
                return;
        }
    }
}
