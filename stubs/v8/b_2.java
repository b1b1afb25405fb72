/*
 * Stand-in for RxHttp (not served) log printer under the name R8 gave it: a the request start log,
 * d the request end log, b a failure; written to android.util.Log.
 */
package v8;

import android.util.Log;

public final class b_2 {
    public static final b_2 a = new b_2();

    private static final String TAG = "RxHttp";

    public void a(String message) {
        Log.i(TAG, message);
    }

    public void d(String message) {
        Log.i(TAG, message);
    }

    public void b(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
    }
}
