/*
 * Holds one brush stroke for PaintBrushView: the path and the paint snapshot it is drawn with,
 * with equality and hash built from both.
 */
package com.model.sketch3d.widgets;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.Objects;

public final class PaintData {
    public Paint mPaint;
    public Path mPath;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaintData)) return false;

        PaintData paintData = (PaintData) o;

        if (!Objects.equals(mPaint, paintData.mPaint)) return false;
        return Objects.equals(mPath, paintData.mPath);
    }

    @Override
    public int hashCode() {
        // Unlike equals, which accepts null fields through Objects.equals, this reads both fields
        // directly, so both must be set.
        int result = mPaint.hashCode();
        result = 31 * result + mPath.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PaintData(" +
                "mPaint=" + mPaint +
                ", " +
                "mPath=" + mPath +
                ")";
    }
}
