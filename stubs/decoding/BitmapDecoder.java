/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): the Android Platform, under the name
 * ResponseParser imports.
 */
package decoding;

public class BitmapDecoder extends DecoderProvider {
}
