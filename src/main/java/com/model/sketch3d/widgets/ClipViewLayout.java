/*
 * Crop widget that stacks a full-size ImageView under a ClipView overlay and lets the user drag
 * and pinch the image behind the clip shape. ClipImageLoader sets the starting imageMatrix and
 * minScale. Each touch move then rebuilds imageMatrix from savedMatrix, applies the gesture and
 * calls constrainImage so the image keeps covering the clip area.
 */
package com.model.sketch3d.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.model.sketch3d.R$styleable;

public final class ClipViewLayout extends RelativeLayout {
    private static final int STATUS_INIT = 0;
    private static final int STATUS_DRAG = 1;
    private static final int STATUS_ZOOM = 2;
    /**
     * Transform shown by imageView; ClipImageLoader writes the starting scale and offset into it.
     */
    public final Matrix imageMatrix = new Matrix();
    public int touchMode = STATUS_INIT;
    /**
     * Snapshot taken when a gesture starts; each move is applied to it afresh, so steps never pile
     * up.
     */
    public final Matrix savedMatrix = new Matrix();
    public final PointF startPoint = new PointF();
    public final PointF midPoint = new PointF();
    public float startSpacing = 1f;
    public final ClipView clipView;
    public final ImageView imageView;
    public final float[] matrixValues = new float[9];
    public final float horizontalPadding;
    public float verticalPadding;
    public final float maxScale = 4f;
    /**
     * Set by ClipImageLoader; zooming out stops at this scale.
     */
    public float minScale;

    public ClipViewLayout(Context context) {
        this(context, null, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.ClipViewLayout);
        horizontalPadding = typedArray.getDimensionPixelSize(
                R$styleable.ClipViewLayout_mHorizontalPadding, (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 50f, getResources().getDisplayMetrics()));
        int clipBorderWidth = typedArray.getDimensionPixelSize(
                R$styleable.ClipViewLayout_clipBorderWidth, (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics()));
        // The value 1, which is also the default, picks a circle; anything else picks a rectangle.
        int clipType = typedArray.getInt(R$styleable.ClipViewLayout_clipType, 1);
        typedArray.recycle();
        clipView = new ClipView(context);
        clipView.setClipType(clipType == 1 ? ClipType.CIRCLE : ClipType.RECTANGLE);
        if (clipView != null) {
            clipView.setClipBorderWidth(clipBorderWidth);
        }
        if (clipView != null) {
            clipView.setHorizontalPadding(horizontalPadding);
        }
        imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        if (imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        // The overlay is added last so it draws above the image.
        addView(imageView, layoutParams);
        addView(clipView, layoutParams);
    }

    public final void setImageSrc(Uri imageUri) {
        ViewTreeObserver viewTreeObserver = imageView != null ? imageView.getViewTreeObserver() : null;
        if (viewTreeObserver != null) {
            // Loading waits for the next global layout, when the image view has a size.
            viewTreeObserver.addOnGlobalLayoutListener(new ClipImageLoader(this, imageUri));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(imageMatrix);
                startPoint.set(event.getX(), event.getY());
                touchMode = STATUS_DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom starts only when the fingers are more than 10 px apart, which also keeps
                // the later division by startSpacing away from tiny values.
                if ((startSpacing = spacing(event)) > 10f) {
                    savedMatrix.set(imageMatrix);
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    touchMode = STATUS_ZOOM;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture; later moves do nothing until a new
                // ACTION_DOWN.
                touchMode = STATUS_INIT;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == STATUS_DRAG) {
                    imageMatrix.set(savedMatrix);
                    float dx = event.getX() - startPoint.x;
                    float dy = event.getY() - startPoint.y;
                    // The clip rect top is reread on each step because constrainImage uses it as
                    // the vertical margin.
                    verticalPadding = clipView.getClipRect().top;
                    imageMatrix.postTranslate(dx, dy);
                    constrainImage();
                } else if (touchMode == STATUS_ZOOM) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        // This is the ratio to the starting spacing, applied to savedMatrix around
                        // midPoint, so zoom is absolute for the gesture: fingers going from 200 to
                        // 300 px apart give 1.5 times the saved scale.
                        float scale = newDist / startSpacing;
                        if (scale >= 1f) {
                            // zoom in only while below the maximum scale
                            if (getScale() <= maxScale) {
                                imageMatrix.set(savedMatrix);
                                verticalPadding = clipView.getClipRect().top;
                                imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                            }
                        } else {
                            // zoom out, but never below the scale that fills the clip area
                            if (getScale() > minScale) {
                                imageMatrix.set(savedMatrix);
                                verticalPadding = clipView.getClipRect().top;
                                imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                                // After shrinking, the scale is raised in 1% steps until it
                                // reaches minScale.
                                while (getScale() < minScale) {
                                    imageMatrix.postScale(1.01f, 1.01f, midPoint.x, midPoint.y);
                                }
                            }
                            constrainImage();
                        }
                    }
                }
                imageView.setImageMatrix(imageMatrix);
                break;
        }
        // Every event is consumed so the rest of the gesture keeps arriving.
        return true;
    }

    /** Moves the image back so that it covers the clip area. */
    public final void constrainImage() {
        // Drawable bounds mapped through imageMatrix give the on-screen image rect; without a
        // drawable the rect stays empty.
        RectF rect = new RectF();
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            rect.set(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageMatrix.mapRect(rect);
        }
        float dx = 0f;
        float dy = 0f;
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // An axis is corrected only if the image spans at least the clip area there; then any gap
        // at either edge is closed. Example: width 1080, padding 50 and a rect from 120 to 1300
        // give dx = -70. The right-edge check runs second and wins if both apply.
        if (rect.width() >= width - 2 * horizontalPadding) {
            if (rect.left > horizontalPadding) {
                dx = -rect.left + horizontalPadding;
            }
            if (rect.right < width - horizontalPadding) {
                dx = width - horizontalPadding - rect.right;
            }
        }
        if (rect.height() >= height - 2 * verticalPadding) {
            if (rect.top > verticalPadding) {
                dy = -rect.top + verticalPadding;
            }
            if (rect.bottom < height - verticalPadding) {
                dy = height - verticalPadding - rect.bottom;
            }
        }
        imageMatrix.postTranslate(dx, dy);
    }

    /**
     * The x scale factor equals the zoom because the matrix holds only uniform scale and
     * translation.
     */
    public final float getScale() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Distance between the first two pointers; the event must carry at least two.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(y * y + x * x);
    }
}
