/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.coroutines.CallFlow.
 * Runs a request that reports Progress; onProgress hands each Progress to its callback in the
 * collector's context and emits the result last.
 */
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.transform
import rxhttp.wrapper.entity.Progress

class CallFlow<T> internal constructor(
    private val block: suspend (onProgress: suspend (Progress) -> Unit) -> T
) {
    private class Result<T>(val value: T)

    fun onProgress(progress: suspend (Progress) -> Unit): Flow<T> =
        channelFlow<Any> {
            send(Result(block { send(it) }))
        }.transform {
            @Suppress("UNCHECKED_CAST")
            if (it is Progress) progress(it) else emit((it as Result<T>).value)
        }
}
