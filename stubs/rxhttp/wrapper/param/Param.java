/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.param.Param.
 * A request's url, method and body. A relative url is resolved against Backend.baseUrl; the
 * request carries the converter that ResponseParser reads from its tags.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.model.sketch3d.data.Backend;

import converter.BodyConverter;
import gsonconverter.JsonBodyConverter;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class Param {
    static final BodyConverter CONVERTER = new JsonBodyConverter(new Gson());

    private final String url;
    private final Method method;

    protected Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    /** The body to send; null for a request without one. */
    protected abstract RequestBody getRequestBody();

    Request buildRequest() {
        return new Request.Builder()
                .url(resolveUrl(url))
                .method(method.name(), getRequestBody())
                .tag(BodyConverter.class, CONVERTER)
                .build();
    }

    private static String resolveUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = Backend.getBaseUrl();
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/" + (url.startsWith("/") ? url.substring(1) : url);
    }
}
