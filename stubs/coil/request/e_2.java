/*
 * Stand-in for coil (served, 2.4.0) ErrorResult, for the R8 form of ImageRequest (coil.request.j_2):
 * the drawable to show, the request and the failure.
 */
package coil.request;

import android.graphics.drawable.Drawable;

public final class e_2 {
    public final Drawable drawable;
    public final j_2 request;
    public final Throwable throwable;

    public e_2(Drawable drawable, j_2 request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}
