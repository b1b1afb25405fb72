package com.model.sketch3d.widgets;

/**
 * Shape of the ClipView frame.
 */
public enum ClipType {
    CIRCLE,
    RECTANGLE
}
