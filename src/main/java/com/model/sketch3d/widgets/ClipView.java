package com.model.sketch3d.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.View;

/**
 * Overlay of ClipViewLayout: dims everything outside a centred square (circle or rectangle)
 * whose side is the view width less the horizontal padding on each side, and draws its border.
 */
public final class ClipView extends View {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ClipType clipType = ClipType.CIRCLE;
    private float horizontalPadding;

    public ClipView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
    }

    public void setClipType(ClipType clipType) {
        this.clipType = clipType;
        invalidate();
    }

    public void setClipBorderWidth(int clipBorderWidth) {
        borderPaint.setStrokeWidth(clipBorderWidth);
        invalidate();
    }

    public void setHorizontalPadding(float horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        invalidate();
    }

    /** The clip frame in this view's coordinates. */
    public Rect getClipRect() {
        int side = (int) (getWidth() - 2 * horizontalPadding);
        int left = (int) horizontalPadding;
        int top = (getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = getClipRect();
        Path hole = new Path();
        if (clipType == ClipType.CIRCLE) {
            hole.addCircle(rect.exactCenterX(), rect.exactCenterY(), rect.width() / 2f, Path.Direction.CW);
        } else {
            hole.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(hole, Region.Op.DIFFERENCE); // clipOutPath needs API 26; minSdk is 21
        canvas.drawColor(Color.parseColor("#99000000"));
        canvas.restore();
        canvas.drawPath(hole, borderPaint);
    }
}
