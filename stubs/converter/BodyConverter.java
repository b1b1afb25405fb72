/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.callback.IConverter, under
 * the name ResponseParser imports. Every request carries its converter as the tag of this type.
 */
package converter;

public interface BodyConverter {
}
