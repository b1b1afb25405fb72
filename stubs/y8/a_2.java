/*
 * Stand-in for RxHttp (not served) download target tag under the name R8 gave it: a is the path of
 * the file the download is written to.
 */
package y8;

public final class a_2 {
    public final String a;

    public a_2(String path) {
        this.a = path;
    }
}
