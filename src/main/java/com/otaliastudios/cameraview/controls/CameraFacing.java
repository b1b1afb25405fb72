/*
 * Lists the two camera directions, each with an integer code. Codes map back to directions, and a
 * default direction is chosen from what CameraUtils reports.
 */
package com.otaliastudios.cameraview.controls;

import android.content.Context;

import utils.CameraUtils;

/**
 * The camera facing, meaning the direction in which the camera sensor points to.
 */
public enum CameraFacing implements Control {

    BACK(0),

    FRONT(1);


    /**
     * With a null context BACK is returned without any check. Otherwise BACK is preferred, then
     * FRONT, and BACK is returned when neither is reported.
     */
    public static CameraFacing DEFAULT(Context context) {
        if (context == null) return BACK;
        if (CameraUtils.hasCameraFacing(BACK)) return BACK;
        if (CameraUtils.hasCameraFacing(FRONT)) return FRONT;
        return BACK;
    }

    /**
     * Scans the values in a linear pass; a code matching none, such as 2, returns null.
     */
    public static CameraFacing fromValue(int value) {
        CameraFacing[] modes = CameraFacing.values();
        for (CameraFacing action : modes) {
            if (action.value() == value) return action;
        }
        return null;
    }

    private int value;

    CameraFacing(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
