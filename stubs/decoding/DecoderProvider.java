/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.utils.Platform, under the
 * name ResponseParser imports. The app always runs on Android, whose platform decodes Bitmaps.
 */
package decoding;

public class DecoderProvider {
    public static final DecoderProvider INSTANCE = new BitmapDecoder();
}
