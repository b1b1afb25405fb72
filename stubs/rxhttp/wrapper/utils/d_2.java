/*
 * Stand-in for RxHttp (not served) LogUtil under the name R8 gave it, as interceptor/
 * LoggingInterceptor calls it over the R8 form of OkHttp's types (see okhttp3.d0_2); whether logs
 * are written and the JSON indent are RxHttpConfig's. formatJson(indent, text) the text with JSON
 * indented (indent below 0: as received), b(url) the Host header, g(headers) one "name: value" line
 * per header, h(body) a request body's text, f(body) whether a response body is text, i(response)
 * the response body's text (read without consuming it).
 */
package rxhttp.wrapper.utils;

import com.google.common.primitives.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.a0_2;
import okhttp3.c0_2;
import okhttp3.q0_2;
import okhttp3.s0_2;
import okio.Buffer;
import okio.BufferedSource;

public final class d_2 {
    public static String formatJson(int indent, String text) {
        if (indent < 0) {
            return text;
        }
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(indent);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(indent);
            }
        } catch (JSONException e) {
            // not JSON: logged as received
        }
        return text;
    }

    public static String b(c0_2 url) {
        HttpUrl httpUrl = url.url;
        String host = httpUrl.host().contains(":") ? "[" + httpUrl.host() + "]" : httpUrl.host();
        return httpUrl.port() != HttpUrl.defaultPort(httpUrl.scheme()) ? host + ":" + httpUrl.port() : host;
    }

    public static String g(a0_2 headers) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < headers.namesAndValues.size(); i += 2) {
            builder.append(headers.namesAndValues.get(i)).append(": ").append(headers.namesAndValues.get(i + 1)).append('\n');
        }
        return builder.toString();
    }

    public static String h(a_2 body) {
        try {
            Buffer buffer = new Buffer();
            body.body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean f(s0_2 body) {
        MediaType type = body.body.contentType();
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml") || subtype.contains("x-www-form-urlencoded");
    }

    public static String i(q0_2 response) {
        try {
            BufferedSource source = response.r.body.source();
            source.request(Long.MAX_VALUE);
            return source.getBuffer().clone().readUtf8();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
