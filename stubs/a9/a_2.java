/*
 * Stand-in for RxHttp (not served) DownloadOffSize under the name R8 gave it: the byte offset a
 * resumed download starts at.
 */
package a9;

public final class a_2 {
    public final long offsetSize;

    public a_2(long offsetSize) {
        this.offsetSize = offsetSize;
    }
}
