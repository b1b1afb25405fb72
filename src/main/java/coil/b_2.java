package coil;

import java.util.ArrayList;

public final class b_2 {

    public final ArrayList a;
    public final ArrayList b;

    public final ArrayList c;
    public final ArrayList d;

    public final ArrayList e;

    /**
     * Each factory is appended to d paired with its type, keeping registration order.
     */
    public final void a(coil.fetch.f_2 factory, Class type) {
        this.d.add(new h7.g_2(factory, type));
    }

    /**
     * Each component is appended to b paired with its type, keeping registration order.
     */
    public final void b(m1.a_2 component, Class type) {
        this.b.add(new h7.g_2(component, type));
    }

    // Copies each list of the source into a mutable list.
    public b_2(c_2 source) {
        this.a = kotlin.collections.o_2.i2(source.a);
        this.b = kotlin.collections.o_2.i2(source.b);
        this.c = kotlin.collections.o_2.i2(source.c);
        this.d = kotlin.collections.o_2.i2(source.d);
        this.e = kotlin.collections.o_2.i2(source.e);
    }
}
