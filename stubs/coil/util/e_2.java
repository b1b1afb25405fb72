/*
 * Stand-in for coil (served, 2.4.0) request helpers (Requests.kt) for the R8 form of ImageRequest
 * (coil.request.j_2).
 */
package coil.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import coil.request.j_2;
import coil.target.ViewTarget;

public final class e_2 {

    /** The drawable if set, else the one of the resource id (0 means none), else the default. */
    public static Drawable b(j_2 request, Drawable drawable, Integer resId, Drawable defaultDrawable) {
        if (drawable != null) {
            return drawable;
        }
        if (resId != null) {
            return resId == 0 ? null : AppCompatResources.getDrawable(request.a, resId);
        }
        return defaultDrawable;
    }

    /** Whether the decoded size may differ from the asked one: an ImageView scales it anyway. */
    public static boolean allowInexactSize(j_2 request) {
        return request.c instanceof ViewTarget && ((ViewTarget<?>) request.c).getView() instanceof ImageView;
    }
}
