/*
 * Stand-in for OkHttp (served, 4.12.0) HttpHeaders.promisesBody in R8's form (see okhttp3.d0_2):
 * whether a response has a body to read. HEAD responses never do; 1xx, 204 and 304 only when a
 * length or chunked encoding says so.
 */
package m8;

import okhttp3.q0_2;

public final class e_2 {
    public static boolean promisesBody(q0_2 response) {
        if ("HEAD".equals(response.c.b)) {
            return false;
        }
        int code = response.o;
        if ((code < 100 || code >= 200) && code != 204 && code != 304) {
            return true;
        }
        String length = response.q.a("Content-Length");
        return length != null && !length.equals("-1") || "chunked".equalsIgnoreCase(response.q.a("Transfer-Encoding"));
    }
}
