/*
 * Stand-in for OkHttp (served, 4.12.0) RealInterceptorChain in R8's form (see okhttp3.d0_2): e is
 * the chain's request, b(request) hands it to the rest of the chain and gives its response.
 */
package m8;

import okhttp3.m0_2;
import okhttp3.q0_2;

public abstract class f_2 {
    public final m0_2 e;

    protected f_2(m0_2 request) {
        this.e = request;
    }

    public abstract q0_2 b(m0_2 request);
}
