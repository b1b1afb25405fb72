/*
 * Loads the picture behind a Uri into a ClipViewLayout after layout, then stops listening. It
 * resolves the Uri to a file path, decodes a downsampled bitmap and bakes any EXIF rotation into
 * the pixels. It then picks a starting scale that makes the image cover the clip area and centers
 * the image through the layout's shared imageMatrix. It runs in onGlobalLayout because scaling and
 * centering need the ImageView's real size.
 */
package com.model.sketch3d.widgets;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.io.IOException;

public final class ClipImageLoader implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ClipViewLayout clipLayout;
    public final Uri uri;

    public ClipImageLoader(ClipViewLayout clipLayout, Uri uri) {
        this.clipLayout = clipLayout;
        this.uri = uri;
    }

    @Override
    public final void onGlobalLayout() {
        ClipViewLayout clipLayout = this.clipLayout;
        Uri uri = this.uri;

        String filePath = null;

        if (uri != null) {
            Context context = clipLayout.getContext();
            String scheme = uri.getScheme();
            // A Uri without a scheme is treated as a plain file path.
            if (scheme == null || "file".equals(scheme)) {
                filePath = uri.getPath();
            } else if ("content".equals(scheme)) {
                // Content Uris are resolved through the media store DATA column; no cursor, no row
                // or no column leaves filePath null, so nothing is shown.
                Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (columnIndex > -1) {
                            filePath = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
            }
        }
        if (!TextUtils.isEmpty(filePath)) {
            if (clipLayout.imageView != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode only fills in the image size, without allocating pixels.
                options.inJustDecodeBounds = true;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                BitmapFactory.decodeFile(filePath, options);
                int sampleSize = 1;
                int height = options.outHeight;
                int width = options.outWidth;
                // Sample size targets 720x1280 using the smaller rounded ratio, then snaps upward:
                // 3 to 6 become 4, 7 becomes 8, and 8 or more stay. Example: 4000 high and 3000
                // wide gives round(4000/1280)=3 and round(3000/720)=4, so 3, which becomes 4. A
                // ratio that rounds to 0 acts as 1 in BitmapFactory.
                if (height > 1280 ||
                        width > 720) {
                    int heightRatio = Math.round((float) height / 1280);
                    int widthRatio = Math.round((float) width / 720);
                    sampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
                    if (sampleSize >= 3) {
                        if (sampleSize < 6.5) {
                            sampleSize = 4;
                        } else if (sampleSize < 8) {
                            sampleSize = 8;
                        }
                    }
                }
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;

                Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
                // A file that is not a readable image leaves the view empty, and this listener goes.
                if (bitmap == null) {
                    clipLayout.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }

                ExifInterface exif = null;
                try {
                    exif = new ExifInterface(filePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Only the three pure rotations count; any other EXIF value, or a file
                // ExifInterface cannot read, keeps the angle at 0.
                int orientation = 0;
                if (exif != null) {
                    switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            orientation = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            orientation = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            orientation = 270;
                            break;
                        default:
                            break;
                    }
                }

                Matrix matrix = new Matrix();
                matrix.setRotate(orientation);
                // Baking the rotation into the bitmap keeps imageMatrix to scale and translation
                // only, which ClipViewLayout.getScale relies on.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                float scale;
                // Wide or square images fit the view width and tall ones fit the view height, but
                // never below minScale, where the short side just spans the clip rect. Example: a
                // 1000x750 bitmap in a 1080 wide view gives 1.08; a 900 high clip rect makes
                // minScale 1.2, which wins.
                if (bitmap.getWidth() >= bitmap.getHeight()) {
                    scale = (float) clipLayout.imageView.getWidth() / bitmap.getWidth();
                    clipLayout.minScale = (float) clipLayout.clipView.getClipRect().height() / bitmap.getHeight();
                    if (scale < clipLayout.minScale)
                        scale = clipLayout.minScale;
                } else {
                    scale = (float) clipLayout.imageView.getHeight() / bitmap.getHeight();
                    clipLayout.minScale = (float) clipLayout.clipView.getClipRect().width() / bitmap.getWidth();
                    if (scale < clipLayout.minScale)
                        scale = clipLayout.minScale;
                }

                // scale the image and center it in the view
                Matrix matrix1 = clipLayout.imageMatrix;
                matrix1.postScale(scale, scale);
                // The offsets center the scaled bitmap, with each half truncated to whole pixels.
                matrix1.postTranslate(
                        clipLayout.imageView.getWidth() / 2 - (int) (bitmap.getWidth() * scale / 2),
                        clipLayout.imageView.getHeight() / 2 - (int) (bitmap.getHeight() * scale / 2)
                );
                if (clipLayout.imageView != null) {
                    clipLayout.imageView.setScaleType(ImageView.ScaleType.MATRIX);
                }
                if (clipLayout.imageView != null) {
                    clipLayout.imageView.setImageMatrix(matrix1);
                }
                if (clipLayout.imageView != null) {
                    clipLayout.imageView.setImageBitmap(bitmap);
                }
            }
        }
        // Removing the listener here, which also happens with an empty path, limits loading to one
        // layout pass.
        ImageView imageView = clipLayout.imageView;
        if (imageView != null) {
            ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
