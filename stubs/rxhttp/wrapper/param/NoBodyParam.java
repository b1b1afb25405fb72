/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.param.NoBodyParam
 * (a GET without query fields, as the download uses it).
 */
package rxhttp.wrapper.param;

import okhttp3.RequestBody;

public class NoBodyParam extends Param {
    public NoBodyParam(String url, Method method) {
        super(url, method);
    }

    @Override
    protected RequestBody getRequestBody() {
        return null;
    }
}
