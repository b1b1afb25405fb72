/*
 * Image view that overlays freehand strokes drawn with a finger while openPaint is set. Each
 * ACTION_DOWN stores a PaintData with a copy of the current paint and a path that later moves
 * extend. onDraw clears an offscreen buffer, replays every stored stroke into it and draws the
 * buffer over the image, so eraser mode clears only stroke pixels, never the image beneath.
 */
package com.model.sketch3d.widgets;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import com.model.sketch3d.R$color;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public final class PaintBrushView extends AppCompatImageView {
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public Bitmap mBufferBitmap;
    public Canvas mBufferCanvas;
    public float lastX;
    public float lastY;
    public Bitmap holdBitmap;
    public Canvas holdCanvas;
    public final ArrayList<PaintData> paths = new ArrayList<>();
    public final ArrayList<Object> strokeHistory = new ArrayList<>();
    public boolean openPaint;

    @Retention(RetentionPolicy.SOURCE)
    @interface Mode {
        long PATH = 1L;
        long ERASER = 2L;
    }

    public PaintBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paint.setStyle(Paint.Style.STROKE);
        // Style, color and width are reset on every size change, overriding earlier setPaintColor
        // or setPaintSize calls.
        paint.setColor(ContextCompat.getColor(getContext(), R$color.brush_color_4));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10f);

        // 绘制线的画布
        mBufferBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mBufferCanvas = new Canvas(mBufferBitmap);

        // 尚未绘制的画布
        holdBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        holdCanvas = new Canvas(holdBitmap);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Returning false on ACTION_DOWN while painting is off means the view gets no further
            // events from that gesture.
            if (!openPaint) return false;
            path.moveTo(event.getX(), event.getY());
            lastX = event.getX();
            lastY = event.getY();
            PaintData data = new PaintData();
            // The paint is copied so later color, size or mode changes do not restyle strokes
            // already stored.
            data.mPaint = new Paint(paint);
            data.mPath = new Path(path);
            paths.add(data);
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (!openPaint) return false;
            // Extends the newest stroke, the one ACTION_DOWN added, with a quadratic segment whose
            // control point is the previous touch position.
            paths.get(paths.size() - 1).mPath.quadTo(
                    lastX,
                    lastY,
                    event.getX(),
                    event.getY()
            );
            invalidate();
            lastX = event.getX();
            lastY = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            // The shared path only seeds each stroke's start point, so it is emptied once the
            // finger lifts.
            path.reset();
        }
        return true;
    }

    public final void setOpenPaint(boolean open) {
        openPaint = open;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The buffer is wiped with CLEAR first so that cleared strokes disappear and kept ones are
        // not drawn twice.
        mBufferCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        for (PaintData data : paths) mBufferCanvas.drawPath(data.mPath, data.mPaint);
        canvas.drawBitmap(
                mBufferBitmap,
                0f,
                0f,
                null
        );
    }

    public final void setPaintSize(float size) {
        paint.setStrokeWidth(size);
    }

    /** Opacity of the strokes drawn from now on, 0 to 255. */
    public final void changeAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    /** Removes every stroke; the image under them stays. */
    public final void clear() {
        paths.clear();
        invalidate();
    }

    public final void setPaintColor(int colorIndex) {
        @ColorInt int color;
        switch (colorIndex) {
            case 0:
                color = Color.WHITE;
                break;
            case 1:
                color = Color.RED;
                break;
            case 2:
                color = Color.YELLOW;
                break;
            case 3:
                color = Color.BLUE;
                break;
            default:
                // Indexes 0 to 3 map to fixed colors; any other index uses the parsed hex color.
                color = Color.parseColor("#42b983");
                break;
        }
        paint.setColor(color);
    }

    public final void setModel(long mode) {
        if (mode == Mode.PATH) {
            paint.setXfermode(null);
        } else if (mode == Mode.ERASER) {
            // CLEAR makes buffer pixels transparent wherever this paint draws, exposing the image
            // under them.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    }

    public final Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Renders the whole view, image and strokes, into a new bitmap; the view must be laid out,
        // since Bitmap.createBitmap rejects a zero width or height.
        draw(canvas);
        return bitmap;
    }
}
