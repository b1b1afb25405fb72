/*
 * Stand-in for coil (served, 2.4.0) VALID_TRANSFORMATION_CONFIGS: the bitmap configs a
 * transformation can work on.
 */
package coil.util;

import android.graphics.Bitmap;
import android.os.Build;

public final class g_2 {
    public static final Bitmap.Config[] a = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
}
