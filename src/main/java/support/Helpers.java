/*
 * Stand-in for library helpers that R8 merged into one class: Kotlin's Intrinsics checks and
 * RxHttp's (com.github.liujingxing.rxhttp) ExceptionHelper.throwIfFatal and OkHttpCompat.buffer, and
 * androidx.viewbinding's ViewBindings.findChildViewById.
 */
package support;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.ExceptionHelper;

public final class Helpers {
    private Helpers() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** androidx.viewbinding's ViewBindings.findChildViewById (IssueViewHolder). */
    public static <T extends android.view.View> T findChildViewById(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The body of a 2xx response; any other status throws. */
    public static ResponseBody requireBody(Response response) throws IOException {
        return ExceptionHelper.throwIfFatal(response);
    }

    /** A copy of the body held in memory. */
    public static ResponseBody bufferBody(ResponseBody body) throws IOException {
        return ResponseBody.create(body.bytes(), body.contentType());
    }
}
