/*
 * Holds a single reference to an ArCameraActivity in a public final field.
 */
package com.model.sketch3d.ui.ar;

public final class ArCameraHolder {
    public final ArCameraActivity activity;

    public ArCameraHolder(ArCameraActivity arCameraActivity) {
        this.activity = arCameraActivity;
    }
}
