/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served): Texture, keeping the bitmap's size and its
 * settings; nothing is uploaded to GL.
 */
package com.threed.jpct;

import android.graphics.Bitmap;

public class Texture {
    private final int width;
    private final int height;
    private final boolean useAlpha;
    private boolean mipmap = true;
    private boolean compressed;

    public Texture(Bitmap image) {
        this(image, false);
    }

    public Texture(Bitmap image, boolean useAlpha) {
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.useAlpha = useAlpha;
    }

    public void setMipmap(boolean mipmap) {
        this.mipmap = mipmap;
    }

    public void compress() {
        compressed = true;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
