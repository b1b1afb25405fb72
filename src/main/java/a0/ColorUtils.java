package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour lookup used by TitleLayout.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
