/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.param.JsonParam, under the
 * name the profile edit imports. bodyParams goes out as one JSON object (application/json).
 */
package http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.Param;

public class JsonBodyParam extends Param {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public Map<String, Object> bodyParams;

    public JsonBodyParam(String url, Method method) {
        super(url, method);
    }

    public JsonBodyParam add(String key, Object value) {
        if (bodyParams == null) {
            bodyParams = new LinkedHashMap<>();
        }
        bodyParams.put(key, value);
        return this;
    }

    @Override
    protected RequestBody getRequestBody() {
        String json = bodyParams == null ? "{}" : new Gson().toJson(bodyParams);
        return RequestBody.create(json, JSON);
    }
}
