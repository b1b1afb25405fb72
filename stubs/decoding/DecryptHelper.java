/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): the result-decoder hook of RxHttpPlugins,
 * under the name ResponseParser imports. No decoder is set, so bodies pass unchanged.
 */
package decoding;

public final class DecryptHelper {
    public static final DecryptHelper INSTANCE = new DecryptHelper();

    private DecryptHelper() {
    }
}
