/*
 * Holds mutable copies of a ComponentRegistry's five lists so that components can be appended to
 * them. Each add stores the component paired with its Class argument.
 */
package coil;

import java.util.ArrayList;

public final class b_2 {

    public final ArrayList a;
    public final ArrayList b;

    public final ArrayList c;
    public final ArrayList d;

    public final ArrayList e;

    /**
     * Appends to the fetcher-factory copy, the fourth list taken from the source.
     */
    public final void add(coil.fetch.Fetcher.Factory factory, Class type) {
        this.d.add(new kotlin.Pair(factory, type));
    }

    public final void add(coil.map.Mapper component, Class type) {
        this.b.add(new kotlin.Pair(component, type));
    }

    // Copies each list of the source into a mutable list.
    public b_2(ComponentRegistry source) {
        this.a = new ArrayList(source.getInterceptors());
        this.b = new ArrayList(source.getMappers());
        this.c = new ArrayList(source.getKeyers());
        this.d = new ArrayList(source.getFetcherFactories());
        this.e = new ArrayList(source.getDecoderFactories());
    }
}
