/*
 * Resumes downloads by asking for the bytes after what is already on disk, for requests tagged
 * with a y8.a_2; other requests pass through unchanged.
 */
package interceptor;

import java.io.File;

import m8.f_2;

import okhttp3.d0_2;
import okhttp3.l0_2;
import okhttp3.m0_2;
import okhttp3.q0_2;

public final class RangeInterceptor implements d0_2 {
    @Override
    public final q0_2 a(f_2 chain) {
        m0_2 request = chain.e;
        Class<y8.a_2> cls = y8.a_2.class;
        y8.a_2 downloadTarget = cls.cast(request.e.get(cls));
        if (downloadTarget != null) {
            // Resume from the current length of the file already written.
            long length = new File(downloadTarget.a).length();
            if (length >= 0) {
                // A 1024-byte file gives bytes=1024-; a missing file has length 0 and so requests
                // from the start.
                String range = "bytes=" + length + "-";
                l0_2 requestBuilder = chain.e.c();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(range, "value");
                requestBuilder.c.a("Range", range);
                requestBuilder.e(a9.a_2.class, new a9.a_2(length));
                request = requestBuilder.a();
            }
        }
        return chain.b(request);
    }
}
