/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): the generated rxhttp.wrapper.param.RxHttp.
 * Builds its Param into an OkHttp Call on the client App keeps in ClientHolder.
 */
package rxhttp.wrapper.param;

import android.util.Log;

import client.ClientHolder;
import okhttp3.Call;
import okhttp3.Request;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.utils.RxHttpConfig;

public class RxHttp implements CallFactory {
    protected final Param param;

    protected RxHttp(Param param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url, Method.GET));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new FormParam(url, Method.POST));
    }

    @Override
    public Call newCall() {
        Request request = param.buildRequest();
        if (RxHttpConfig.debug) {
            Log.d("RxHttp", request.method() + " " + request.url());
        }
        return ClientHolder.instance.client.newCall(request);
    }
}
