/*
 * Carries one exhibition activity in an immutable field; the toolbar click handler stores one on
 * the renderer as its pending capture.
 */
package com.model.sketch3d.ui.model;

public final class ActivityHolder {
    public final ModelExhibitionActivity activity;

    public ActivityHolder(ModelExhibitionActivity activity) {
        this.activity = activity;
    }
}
