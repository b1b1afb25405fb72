package androidx.appcompat.widget;

import android.view.View;

/**
 * The app's view-binding holder that several generated bindings were merged into: a root view and
 * five more objects, read through c..g; kind tells which binding an instance stands for.
 */
public final class z_2 {
    public final View a;
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public z_2(View root, Object c, Object d, Object e, Object f, Object g, int kind) {
        this.a = root;
        this.b = kind;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /** The root view, as the type the caller binds it to. */
    @SuppressWarnings("unchecked")
    public <T extends View> T h() {
        return (T) a;
    }
}
