/*
 * Stand-in for RxHttp (not served) ParseException-style failure under the name R8 gave it: a
 * message and its cause.
 */
package b9;

public final class c_2 extends RuntimeException {
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
