/*
 * Handles three toolbar actions, chosen by the code passed at construction, all acting on the
 * exhibition activity's paint state. Action 0 toggles pending. Turning it on hands the renderer an
 * ActivityHolder with captureRequested set, enables painting in brush mode and opens the canvas;
 * turning it off clears the brush. Action 1 toggles paintEnabled and expands or collapses the
 * toolbar to match. Any other code flips pending and always clears the brush.
 */
package com.model.sketch3d.ui.model;

import android.view.View;

import databinding.ModelExhibitionBinding;
import app.scene.ModelRenderer;

import kotlin.jvm.internal.Intrinsics;

public final class ExhibitionClickListener implements View.OnClickListener {
    public final int action;
    public final ModelExhibitionActivity activity;

    public ExhibitionClickListener(ModelExhibitionActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ModelExhibitionActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = ModelExhibitionActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean z = !activity.pending;
                activity.pending = z;
                if (z) {
                    ModelRenderer renderer = activity.renderer;
                    // With no renderer yet, no capture is requested, but the paint UI below still
                    // opens.
                    if (renderer != null) {
                        renderer.pendingCapture = new ActivityHolder(activity);
                        renderer.captureRequested = true;
                    }
                    // Forced to true rather than toggled, so a later action-1 click sees painting
                    // on and collapses the toolbar.
                    activity.paintEnabled = true;
                    ModelExhibitionBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    // Checking brushModeCkb runs whatever checked-change listener it carries
                    // before the canvas is opened below.
                    binding.brushModeCkb.setChecked(true);
                    ModelExhibitionBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    binding2.brushModelLayout.setVisibility(View.VISIBLE);
                    activity.expandToolbar();
                    ModelExhibitionBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    binding3.paintBrushCanvasView.setOpenPaint(true);
                } else {
                    activity.clearBrush();
                }
                break;
            case 1:
                int i3 = ModelExhibitionActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean z2 = !activity.paintEnabled;
                activity.paintEnabled = z2;
                if (z2) {
                    activity.expandToolbar();
                } else {
                    activity.collapseToolbar();
                }
                break;
            default:
                int i4 = ModelExhibitionActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike action 0, the brush is cleared whichever way pending flips; going from
                // false to true still clears it.
                activity.pending = !activity.pending;
                activity.clearBrush();
                break;
        }
    }
}
