/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): the toAwaitResponse extension that
 * rxhttp-compiler generates from the app's data/ResponseParser (@Parser(name = "Response")).
 * An OkResponse<X> type is parsed as X and wrapped by OkResponseParser.
 */
package rxhttp

import com.model.sketch3d.data.ResponseParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
inline fun <reified T> CallFactory.toAwaitResponse(): Await<T> {
    val type = typeOf<T>().javaType
    val actualType = (type as? ParameterizedType)
        ?.takeIf { it.rawType == OkResponse::class.java }
        ?.actualTypeArguments?.get(0) ?: type
    val parser = ResponseParser<Any>(actualType)
    return toAwait((if (actualType != type) OkResponseParser(parser) else parser) as Parser<T>)
}
