/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.CallFactory.
 * Anything that can make an OkHttp Call; toAwait/toDownloadFlow extend it.
 */
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
