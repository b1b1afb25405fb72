/*
 * Stand-in for OkHttp (served, 4.12.0) Interceptor in the R8 form the RxHttp interceptors copied
 * into interceptor/ implement: a(chain) gives the response for the chain's request. The types of
 * this form (d0_2, m0_2, l0_2, a0_2, c0_2, e0_2, i0_2, q0_2, q_2, r_2, s0_2, m8.f_2) hold the
 * members those interceptors read, over the real OkHttp values where one is needed.
 */
package okhttp3;

import m8.f_2;

public interface d0_2 {
    q0_2 a(f_2 chain);
}
