/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.converter.GsonConverter,
 * under the name ResponseParser imports; ResponseParser reads bodies with its gson.
 */
package gsonconverter;

import com.google.gson.Gson;

import converter.BodyConverter;

public class JsonBodyConverter implements BodyConverter {
    public final Gson gson;

    public JsonBodyConverter(Gson gson) {
        this.gson = gson;
    }
}
