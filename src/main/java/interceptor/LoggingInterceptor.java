/*
 * Logs each HTTP request and response while the RxHttp debug flag is on, and otherwise just passes
 * the request down the chain. Before the call it rebuilds the headers the network layer would add,
 * so the start log shows them. After the call it logs the response's summary fields, timings,
 * headers and body. Every logging failure is caught and reported as a b9.c_2 through v8.b_2.a.b,
 * so logging never stops the request or replaces its response.
 */
package interceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import m8.e_2;
import m8.f_2;

import okhttp3.a0_2;
import okhttp3.c0_2;
import okhttp3.d0_2;
import okhttp3.e0_2;
import okhttp3.i0_2;
import okhttp3.l0_2;
import okhttp3.m0_2;
import okhttp3.q0_2;
import okhttp3.q_2;
import okhttp3.r_2;
import okhttp3.s0_2;

public final class LoggingInterceptor implements d0_2 {
    /**
     * Only its cookie jar is read, to show the Cookie header the request will carry.
     */
    public final i0_2 client;

    public LoggingInterceptor(i0_2 client) {
        this.client = client;
    }

    @Override
    public final q0_2 a(f_2 chain) {
        r_2 cookieJar = this.client.u;
        // Read once before the call and checked again afterwards, so the start and end logs can
        // disagree if the flag changes in between.
        boolean logEnabled = rxhttp.wrapper.utils.RxHttpConfig.debug;
        m0_2 request = chain.e;
        // Labelled blocks route control: break startLog skips the failure report after a
        // successful log, while break failed jumps straight to it with the caught error.
        startLog: {
            if (logEnabled) {
                Throwable error;
                failed: {
                    l0_2 requestBuilder;
                    try {
                        // This builder is used only to assemble the logged headers; the request
                        // passed to chain.b below is the original one.
                        requestBuilder = request.c();
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    a0_2 headers = request.c;
                    c0_2 url = request.a;
                    try {
                        StringBuilder builder = new StringBuilder("<------ ");
                        builder.append("rxhttp/3.2.4");
                        builder.append(" ");
                        builder.append(okhttp3.internal.Util.userAgent);
                        builder.append(" request start ------>\n");
                        builder.append(request.b);
                        builder.append(" ");
                        builder.append(url);
                        com.google.common.primitives.a_2 body = request.d;
                        // Log the headers the network layer will add as well.
                        if (body != null) {
                            e0_2 contentType = body.w();
                            if (contentType != null) {
                                requestBuilder.c("Content-Type", contentType.a);
                            }
                            long contentLength = body.v();
                            // A known length, for example 512, logs Content-Length: 512 and drops
                            // Transfer-Encoding; -1 means the length is unknown, so chunked
                            // transfer is logged instead.
                            if (contentLength != -1L) {
                                requestBuilder.c("Content-Length", String.valueOf(contentLength));
                                requestBuilder.c.g("Transfer-Encoding");
                            } else {
                                requestBuilder.c("Transfer-Encoding", "chunked");
                                requestBuilder.c.g("Content-Length");
                            }
                        }
                        if (headers.a("Host") == null) {
                            requestBuilder.c("Host", rxhttp.wrapper.utils.d_2.b(url));
                        }
                        if (headers.a("Connection") == null) {
                            requestBuilder.c("Connection", "Keep-Alive");
                        }
                        // gzip is shown only when the caller set neither Accept-Encoding nor
                        // Range.
                        if (headers.a("Accept-Encoding") == null && headers.a("Range") == null) {
                            requestBuilder.c("Accept-Encoding", "gzip");
                        }
                        // Each cookie's two fields are joined by '=' and cookies are separated by
                        // '; ', so two cookies give, for example, a=1; b=2.
                        List cookies = cookieJar.a(url);
                        if (!cookies.isEmpty()) {
                            StringBuilder cookieBuilder = new StringBuilder();
                            int size = cookies.size();
                            for (int i = 0; i < size; i++) {
                                if (i > 0) {
                                    cookieBuilder.append("; ");
                                }
                                q_2 cookie = (q_2) cookies.get(i);
                                cookieBuilder.append(cookie.a);
                                cookieBuilder.append('=');
                                cookieBuilder.append(cookie.b);
                            }
                            requestBuilder.c("Cookie", cookieBuilder.toString());
                        }
                        if (headers.a("User-Agent") == null) {
                            requestBuilder.c("User-Agent", okhttp3.internal.Util.userAgent);
                        }
                        builder.append("\n");
                        // Headers are taken from a request built from the builder, so they include
                        // the additions above.
                        builder.append(rxhttp.wrapper.utils.d_2.g(requestBuilder.a().c));
                        if (body != null) {
                            builder.append("\n");
                            String contentEncoding = headers.a("Content-Encoding");
                            // Bodies encoded as anything other than identity or gzip are
                            // summarised by byte count instead of printed; a missing
                            // Content-Encoding counts as printable.
                            if (contentEncoding != null && (!contentEncoding.equalsIgnoreCase("identity") && !contentEncoding.equalsIgnoreCase("gzip"))) {
                                builder.append("(binary ");
                                builder.append(body.v());
                                builder.append("-byte encoded body omitted)");
                            } else {
                                String bodyLog = rxhttp.wrapper.utils.d_2.h(body);
                                // Printable bodies go through formatJson with the configured
                                // indent.
                                builder.append(rxhttp.wrapper.utils.d_2.formatJson(rxhttp.wrapper.utils.RxHttpConfig.indentSpaces, bodyLog));
                            }
                        }
                        // The start log is emitted only once the whole message is built, so a
                        // failure part-way prints nothing but the error report.
                        v8.b_2.a.a(builder.toString());
                        break startLog;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                // Reached only through break failed, after building the request or the start log
                // threw.
                v8.b_2.a.b(new b9.c_2("Request start log printing failed", error));
            }
        }
        // Timing starts after the start log, so the time spent logging is not counted.
        long startNs = System.nanoTime();
        q0_2 response = chain.b(request);
        if (rxhttp.wrapper.utils.RxHttpConfig.debug) {
            Throwable error;
            failed: {
                s0_2 responseBody;
                m0_2 sentRequest;
                TimeUnit unit;
                long tookMs;
                boolean hasBody;
                try {
                    responseBody = response.r;
                    sentRequest = response.c;
                    unit = TimeUnit.NANOSECONDS;
                    // tookMs spans from just before the call until chain.b returned, before the
                    // body is read.
                    tookMs = unit.toMillis(System.nanoTime() - startNs);
                    hasBody = e_2.promisesBody(response);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                a0_2 responseHeaders = response.q;
                String bodyLog;
                long readMs;
                // Without a promised body, or with a null body, the log says No Response Body and
                // reports no read time.
                if (hasBody && responseBody != null) {
                    try {
                        String contentEncoding = responseHeaders.a("Content-Encoding");
                        StringBuilder builder;
                        if (contentEncoding != null && (!contentEncoding.equalsIgnoreCase("identity") && !contentEncoding.equalsIgnoreCase("gzip"))) {
                            builder = new StringBuilder("(binary ");
                            builder.append(responseBody.c());
                            builder.append("-byte encoded body omitted)");
                            bodyLog = builder.toString();
                            readMs = 0L;
                        } else if (rxhttp.wrapper.utils.d_2.f(responseBody)) {
                            String bodyText = rxhttp.wrapper.utils.d_2.i(response);
                            bodyLog = rxhttp.wrapper.utils.d_2.formatJson(rxhttp.wrapper.utils.RxHttpConfig.indentSpaces, bodyText);
                            // readMs is the total elapsed time minus tookMs, which is the time
                            // spent reading the body: a response back after 120 ms whose body is
                            // read by 150 ms gives 30.
                            readMs = unit.toMillis(System.nanoTime() - startNs) - tookMs;
                        } else {
                            builder = new StringBuilder("(binary ");
                            builder.append(responseBody.c());
                            builder.append("-byte non-text body omitted)");
                            bodyLog = builder.toString();
                            readMs = 0L;
                        }
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                } else {
                    bodyLog = "No Response Body";
                    readMs = 0L;
                }
                try {
                    StringBuilder builder = new StringBuilder("<------ rxhttp/3.2.4 ").append(okhttp3.internal.Util.userAgent)
                            .append(" request end ------>\n").append(sentRequest.b).append(" ").append(sentRequest.a).append("\n\n")
                            .append(response.m).append(" ").append(response.o).append(" ").append(response.n).append(" ")
                            .append(tookMs).append("ms");
                    String readTime;
                    // A zero read time is left out, so only text bodies that took at least 1 ms to
                    // read show a second figure.
                    if (readMs > 0L) {
                        readTime = " " + readMs + "ms";
                    } else {
                        readTime = "";
                    }
                    StringBuilder fullLog = builder.append(readTime).append("\n").append(rxhttp.wrapper.utils.d_2.g(responseHeaders))
                            .append("\n").append(bodyLog);
                    v8.b_2.a.d(fullLog.toString());
                    // Returning here skips the failure report; if logging failed, the same
                    // response is still returned below.
                    return response;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Reached only via break failed; the response is still returned unchanged.
            v8.b_2.a.b(new b9.c_2("Request end log printing failed", error));
        }
        return response;
    }
}
