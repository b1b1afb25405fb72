/*
 * Stand-in for OkHttp (served, 4.12.0) CookieJar in R8's form (see okhttp3.d0_2): a(url) gives the
 * cookies to send with a request to url.
 */
package okhttp3;

import java.util.List;

public interface r_2 {
    List<q_2> a(c0_2 url);
}
