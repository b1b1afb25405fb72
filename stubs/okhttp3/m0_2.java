/*
 * Stand-in for OkHttp (served, 4.12.0) Request in R8's form (see okhttp3.d0_2): a url, b method,
 * c headers, d body (R8 merged RequestBody into com.google.common.primitives.a_2), e tags by type;
 * c() is newBuilder.
 */
package okhttp3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class m0_2 {
    public final c0_2 a;
    public final String b;
    public final a0_2 c;
    public final com.google.common.primitives.a_2 d;
    public final Map<Class<?>, Object> e;

    m0_2(l0_2 builder) {
        this.a = builder.url;
        this.b = builder.method;
        this.c = new a0_2(new ArrayList<>(builder.c.namesAndValues));
        this.d = builder.body;
        this.e = Collections.unmodifiableMap(new LinkedHashMap<>(builder.tags));
    }

    public l0_2 c() {
        return new l0_2(this);
    }
}
