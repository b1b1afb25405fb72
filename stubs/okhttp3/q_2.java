/*
 * Stand-in for OkHttp (served, 4.12.0) Cookie in R8's form (see okhttp3.d0_2): a name, b value.
 */
package okhttp3;

public final class q_2 {
    public final String a;
    public final String b;

    public q_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
