/*
 * Stand-in for coil (served, 2.4.0) DefaultRequestOptions in R8's field form: the loader-wide error
 * (k) and fallback (l) drawables that coil.request.j_2.M holds.
 */
package coil.request;

import android.graphics.drawable.Drawable;

public class b_2 {
    public Drawable k;
    public Drawable l;
}
