/*
 * Handles both buttons of the crop screen by switching on the index it was built with: 0 only
 * finishes the activity, and any other value crops. The crop path snapshots the image view through
 * its drawing cache, cuts out the ClipView's rectangle and scales it to 200 by 200. It writes the
 * result as a JPEG at quality 90 and returns the destination Uri as the activity result. The
 * destination is a timestamped file in the cache dir unless the launching intent carries an
 * "output" extra.
 */
package com.model.sketch3d.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import com.model.sketch3d.databinding.ActivityClipImageBinding;
import com.model.sketch3d.widgets.ClipView;
import com.model.sketch3d.widgets.ClipViewLayout;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class ClipImageClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick: 0 cancels and anything else crops.
     */
    public final int index;

    public final ClipImageActivity activity;

    public ClipImageClickListener(ClipImageActivity clipImageActivity, int index) {
        this.index = index;
        this.activity = clipImageActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 cancels; otherwise the clipped region is saved and returned as the result Uri
        switch (this.index) {
            case 0: {
                int initialIndex = ClipImageActivity.initialIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
            default: {
                int initialIndex = ClipImageActivity.initialIndex;
                ClipImageActivity clipImageActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clipImageActivity, "this$0");
                ActivityClipImageBinding activityClipImageBinding = clipImageActivity.binding;
                OutputStream outputStream = null;
                if (activityClipImageBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ClipViewLayout clipViewLayout = activityClipImageBinding.clipViewLayout;

                View view2 = clipViewLayout.imageView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view2);

                // The drawing cache must be enabled and built before getDrawingCache is read
                // below. It is destroyed again after the crop.
                view2.setDrawingCacheEnabled(true);

                View imageView = clipViewLayout.imageView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(imageView);

                imageView.buildDrawingCache();

                ClipView clipView = clipViewLayout.clipView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(clipView);

                // The rect's left, top, width and height are used directly as pixel offsets into
                // the drawing-cache bitmap, so the rect must lie inside that bitmap; otherwise
                // createBitmap throws and the catch leaves bitmap2 null.
                Rect clipRect = clipView.getClipRect();

                Bitmap bitmap = null;
                Bitmap bitmap2;
                try {
                    View imageView2 = clipViewLayout.imageView;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(imageView2);

                    bitmap = Bitmap.createBitmap(imageView2.getDrawingCache(), clipRect.left, clipRect.top, clipRect.width(), clipRect.height());
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");

                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Matrix matrix = new Matrix();

                    // Scale the clipped region to 200x200
                    float targetSize = 200;
                    // Each axis is scaled on its own, so the aspect ratio is not kept. For
                    // example, a 400x300 crop gets factors 0.5 and about 0.667, and both sides
                    // come out as 200.
                    matrix.postScale(targetSize / width, targetSize / height);

                    bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(...)");
                } catch (Exception e2) {
                    e2.printStackTrace();
                    bitmap2 = null;
                }
                // Only the intermediate crop is recycled here. bitmap2 is the one written to disk,
                // and it is the same bitmap when the crop is already 200x200.
                if (bitmap != null && bitmap != bitmap2) {
                    bitmap.recycle();
                }

                View imageView3 = clipViewLayout.imageView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(imageView3);

                imageView3.destroyDrawingCache();

                // A fresh millisecond timestamp on each click gives each crop its own file name in
                // the cache dir.
                File file = new File(clipImageActivity.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");

                Uri fromFile = Uri.fromFile(file);
                // The caller's "output" Uri, when given, receives the crop instead.
                if (clipImageActivity.getIntent().hasExtra("output")) fromFile = clipImageActivity.getIntent().getParcelableExtra("output");
                // fromFile is null only when the "output" extra is present but holds no Uri. The
                // click then returns without finishing and without setting a result.
                if (fromFile != null) {
                    boolean written = false;
                    try {
                        // For the default file Uri this writes into the cache file; for a
                        // caller-supplied Uri it writes wherever that Uri's provider points.
                        outputStream = clipImageActivity.getContentResolver().openOutputStream(fromFile);
                        // With no bitmap, compress is skipped and the crop is reported as cancelled
                        // below.
                        if (!(outputStream == null || bitmap2 == null)) {
                            written = bitmap2.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        }
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    } finally {
                        // The stream is closed in finally whether compress succeeded, was skipped
                        // or threw.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e5) {
                                e5.printStackTrace();
                            }
                        }
                    }
                    Intent intent = new Intent();
                    intent.setData(fromFile);
                    // written stays false when the stream could not be opened, the bitmap is
                    // missing or compress returns false. In that case the caller gets
                    // RESULT_CANCELED but still receives the Uri as the intent data.
                    clipImageActivity.setResult(written ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);

                    clipImageActivity.finish();
                } else {
                    return;
                }
                return;
            }
        }
    }
}
