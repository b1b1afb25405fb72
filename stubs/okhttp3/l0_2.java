/*
 * Stand-in for OkHttp (served, 4.12.0) Request.Builder in R8's form (see okhttp3.d0_2): c(name,
 * value) sets a header, c is the headers builder, e(type, tag) attaches a tag, a() builds.
 */
package okhttp3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class l0_2 {
    c0_2 url;
    String method;
    com.google.common.primitives.a_2 body;
    final Map<Class<?>, Object> tags;
    public final a0_2.Builder c = new a0_2.Builder();

    l0_2(m0_2 request) {
        this.url = request.a;
        this.method = request.b;
        this.body = request.d;
        this.tags = new LinkedHashMap<>(request.e);
        this.c.namesAndValues.addAll(request.c.namesAndValues);
    }

    public l0_2 c(String name, String value) {
        c.g(name);
        c.a(name, value);
        return this;
    }

    public l0_2 e(Class<?> type, Object tag) {
        if (tag == null) {
            tags.remove(type);
        } else {
            tags.put(type, type.cast(tag));
        }
        return this;
    }

    public m0_2 a() {
        return new m0_2(this);
    }
}
