/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): the coroutine extensions of package rxhttp
 * (toAwait, toDownloadFlow), sending the request with OkHttp.
 */
package rxhttp

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.exception.ExceptionHelper
import rxhttp.wrapper.parse.Parser

/** Sends the request when awaited and returns what the parser makes of the response. */
fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = newCall().enqueueAwait { response -> response.use { parser.onParse(it) } }
}

/** Downloads the response body to destPath; the flow emits destPath when the file is complete. */
fun CallFactory.toDownloadFlow(destPath: String): CallFlow<String> = CallFlow { onProgress ->
    newCall().enqueueAwait { it }.use { response ->
        val body = ExceptionHelper.throwIfFatal(response)
        withContext(Dispatchers.IO) {
            val totalSize = body.contentLength()
            var currentSize = 0L
            var lastPercent = -1
            body.byteStream().use { input ->
                FileOutputStream(File(destPath)).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        ensureActive()
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        currentSize += read
                        val progress = Progress(currentSize, totalSize)
                        if (progress.progress != lastPercent) {
                            lastPercent = progress.progress
                            onProgress(progress)
                        }
                    }
                }
            }
        }
        destPath
    }
}

/** Enqueues the call and resumes with onResponse's result, on OkHttp's thread; cancelling cancels the call. */
private suspend fun <R> Call.enqueueAwait(onResponse: (Response) -> R): R =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    onResponse(response)
                } catch (t: Throwable) {
                    continuation.resumeWithException(t)
                    return
                }
                continuation.resume(result)
            }
        })
    }
