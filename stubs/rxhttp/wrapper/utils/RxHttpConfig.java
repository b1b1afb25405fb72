/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): the settings RxHttpPlugins.setDebug takes.
 * With debug on, each request line is logged.
 */
package rxhttp.wrapper.utils;

public final class RxHttpConfig {
    public static boolean debug;
    public static boolean segmentPrint;
    public static int indentSpaces;

    private RxHttpConfig() {
    }
}
