/*
 * Stand-in for coil (served, 2.4.0) ImageRequest in the field form R8 gave it, as the copy of
 * coil's RequestService in app.multi.MultiTypeHolder (kind 6) reads it; only those fields.
 */
package coil.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;

import java.util.List;

import coil.size.Scale;
import coil.target.Target;
import okhttp3.Headers;

public class j_2 {
    /** The context the request loads with. */
    public Context a;
    /** The target the result goes to. */
    public Target c;
    /** The disk cache key. */
    public String f;
    /** The bitmap config asked for. */
    public Bitmap.Config g;
    /** The color space asked for. */
    public ColorSpace h;
    /** The transformations. */
    public List l;
    public Headers n;
    public Tags o;
    /** Whether a hardware bitmap is allowed. */
    public boolean q;
    /** Whether RGB_565 is allowed. */
    public boolean r;
    /** Whether alpha is premultiplied. */
    public boolean s;
    public CachePolicy t;
    public CachePolicy u;
    /** The network cache policy. */
    public CachePolicy v;
    public Scale C;
    public Parameters D;
    /** The error drawable and its resource id. */
    public Integer H;
    public Drawable I;
    /** The fallback drawable and its resource id. */
    public Integer J;
    public Drawable K;
    /** The loader's defaults. */
    public b_2 M;
}
