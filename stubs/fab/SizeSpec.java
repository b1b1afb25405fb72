/*
 * Stand-in for material (served) ExtendedFloatingActionButton.Size, a package-private interface
 * there, with the methods the copy in app.multi.MultiTypeHolder (kind 9) implements: k() width,
 * a() height, the layout params, and the start and end paddings as getMaxWidth/getMaxHeight.
 */
package fab;

import android.view.ViewGroup;

public interface SizeSpec {
    int k();

    int a();

    ViewGroup.LayoutParams createLayoutParams();

    int getMaxWidth();

    int getMaxHeight();
}
