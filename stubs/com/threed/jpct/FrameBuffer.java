/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served): FrameBuffer. It keeps its size and the last
 * clear colour and counts displayed frames; nothing is drawn.
 */
package com.threed.jpct;

import javax.microedition.khronos.opengles.GL10;

public class FrameBuffer {
    private final int width;
    private final int height;
    private int clearColor;
    private int frames;
    private boolean disposed;

    public FrameBuffer(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void clear(int rgb) {
        this.clearColor = rgb;
    }

    public void display() {
        frames++;
    }

    public void dispose() {
        disposed = true;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
