/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.coroutines.Await.
 */
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
