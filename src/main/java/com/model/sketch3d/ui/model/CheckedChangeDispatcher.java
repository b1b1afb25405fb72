package com.model.sketch3d.ui.model;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import databinding.ModelExhibitionBinding;

/**
 * One listener for three sources. For types 0 and 1 the target must be the activity, otherwise a
 * Chip, and a mismatched target fails the cast.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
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
                p7.a_2.x(modelExhibitionActivity, "this$0");
                // Only checking acts, so unchecking returns at once. Unchecking the partner makes
                // the pair exclusive, and the partner's own false event returns without looping
                // back. Then brush model 1 is selected.
                if (z) {
                    ModelExhibitionBinding modelExhibitionBinding = modelExhibitionActivity.binding;
                    if (modelExhibitionBinding == null) {
                        p7.a_2.C1("_binding");
                        throw null;
                    }
                    modelExhibitionBinding.l.setChecked(false);
                    ModelExhibitionBinding modelExhibitionBinding2 = modelExhibitionActivity.binding;
                    if (modelExhibitionBinding2 != null) {
                        modelExhibitionBinding2.v.setModel(1L);
                        return;
                    } else {
                        p7.a_2.C1("_binding");
                        throw null;
                    }
                }
                return;
            case 1:
                ModelExhibitionActivity modelExhibitionActivity2 = (ModelExhibitionActivity) target;
                int i3 = ModelExhibitionActivity.INITIAL_VALUE;
                p7.a_2.x(modelExhibitionActivity2, "this$0");
                if (z) {
                    ModelExhibitionBinding modelExhibitionBinding3 = modelExhibitionActivity2.binding;
                    if (modelExhibitionBinding3 == null) {
                        p7.a_2.C1("_binding");
                        throw null;
                    }
                    // Mirror of type 0: clears the other button and selects brush model 2.
                    modelExhibitionBinding3.f.setChecked(false);
                    ModelExhibitionBinding modelExhibitionBinding4 = modelExhibitionActivity2.binding;
                    if (modelExhibitionBinding4 != null) {
                        modelExhibitionBinding4.v.setModel(2L);
                        return;
                    } else {
                        p7.a_2.C1("_binding");
                        throw null;
                    }
                }
                return;
            default:
                // The chip's field u is handled first and t is called after it, with the same
                // buttonView and state.
                Chip chip = (Chip) target;
                com.google.android.material.internal.i_2 listener = chip.u;
                if (listener != null) {
                    androidx.slidingpanelayout.widget.h_2 wrapper = (androidx.slidingpanelayout.widget.h_2) listener;
                    if (z) {
                        if (((com.google.android.material.internal.b_2) wrapper.m).a(chip)) {
                            ((com.google.android.material.internal.b_2) wrapper.m).d();
                        }
                    } else {
                        com.google.android.material.internal.b_2 group = (com.google.android.material.internal.b_2) wrapper.m;
                        if (group.e(chip, group.e)) {
                            ((com.google.android.material.internal.b_2) wrapper.m).d();
                        }
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.t;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, z);
                    return;
                }
                return;
        }
    }
}
