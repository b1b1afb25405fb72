/*
 * Sends an EditUserInfo POST whose body fields come from a JSON object string, then stores the
 * user info that comes back. The string is parsed strictly and copied key by key into the JSON
 * body params, and the response is parsed as UserInfoBean. On success the saved user info is
 * replaced and a save tip is shown. The success tip, the error tip and the final wait-dialog
 * dismissal all run on Dispatchers.Main.
 */
package com.model.sketch3d.ui.mine

import rxhttp.wrapper.entity.OkResponse
import com.google.gson.JsonParser
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import com.model.sketch3d.data.ResponseParser
import com.model.sketch3d.data.UserInfoBean
import http.HttpMethod
import http.JsonBodyParam
import http.JsonRequest
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import rxhttp.toAwait
import kotlinx.coroutines.withContext
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import app.scene.MembershipUtil
import rxhttp.wrapper.utils.JsonUtil

internal class EditUserInfoCoroutine(private val json: String) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        val param = JsonBodyParam("EditUserInfo", HttpMethod.POST)
        val request = JsonRequest(param)
        // The body must be exactly one JSON document
        val element: JsonElement = try {
            val reader = JsonReader(StringReader(json))
            val parsed = JsonParser.parseReader(reader)
            // A JsonNull result skips the trailing check; otherwise any text after the first
            // value, as in {"a":1} x, is rejected.
            if (parsed !is JsonNull && reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonSyntaxException("Did not consume the entire document.")
            }
            parsed
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
        // A valid document that is not an object, such as [1] or 5, throws here, before any
        // request is sent.
        if (element !is JsonObject) {
            throw IllegalStateException("Not a JSON Object: $element")
        }
        val map = JsonUtil.toMap(element)
        if (param.bodyParams == null) {
            param.bodyParams = LinkedHashMap()
        }
        for ((key, value) in map) {
            param.add(key, value)
        }
        val type = typeOf<UserInfoBean>().javaType
        // Unwrap the payload type when the declared type is an OkResponse
        val actualType = if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        } ?: type
        val parser = ResponseParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val actualParser = if (actualType != type) OkResponseParser(parser) as Parser<Any> else parser
        // runCatching turns both network and parse failures into a Result instead of throwing
        // them.
        val response = request.toAwait(actualParser)
            .runCatching { await() }
        response.onSuccess {
            val bean = it as UserInfoBean
            MembershipUtil.clearUserInfo()
            MembershipUtil.saveUserInfo(bean)
            withContext(Dispatchers.Main) {
                SaveSuccessTipCoroutine()()
            }
        }
        response.onFailure { error ->
            withContext(Dispatchers.Main) {
                ErrorTipCoroutine(error).invoke(this)
            }
        }
        // This runs after either branch, so the wait dialog closes after a success and after a
        // failure alike.
        withContext(Dispatchers.Main) { DismissWaitCoroutine().invoke(this) }
    }
}
