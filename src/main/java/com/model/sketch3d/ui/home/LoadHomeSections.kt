package com.model.sketch3d.ui.home

import com.model.sketch3d.data.ImgBannerBean
import com.model.sketch3d.data.InformationBean
import com.model.sketch3d.data.ModelBean
import com.model.sketch3d.data.ResponseParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import rxhttp.toAwait
import kotlinx.coroutines.withContext
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser

/**
 * Each section is fetched one after another in its own runCatching, so a failed request shows only
 * that section's error tip and the rest still load.
 */
internal suspend fun HomeFragment.loadHomeSections() {
    runCatching {
        fetchList<ImgBannerBean>("BannerList")
    }.onSuccess { imgBannerBeans ->
        withContext(Dispatchers.Main) {
            BannerSetup(imgBannerBeans)
        }
    }.onFailure { error ->
        withContext(Dispatchers.Main) {
            showBannerLoadError(error)
        }
    }

    runCatching {
        fetchList<ModelBean>("ManikinTopList")
    }.onSuccess { modelBeans ->
        withContext(Dispatchers.Main) {
            UpdateModelList(modelBeans)
        }
    }.onFailure { error ->
        withContext(Dispatchers.Main) {
            showModelListLoadError(error)
        }
    }

    runCatching {
        fetchList<InformationBean>("InformationTopList")
    }.onSuccess { informationBeans ->
        withContext(Dispatchers.Main) {
            UpdateInformationList(informationBeans)
        }
    }.onFailure { error ->
        withContext(Dispatchers.Main) {
            showInformationListLoadError(error)
        }
    }

    runCatching {
        fetchList<InformationBean>("InformationZxList")
    }.onSuccess { informationBeans ->
        withContext(Dispatchers.Main) {
            InformationBannerSetup(informationBeans)
        }
    }.onFailure { error ->
        withContext(Dispatchers.Main) {
            showInformationBannerLoadError(error)
        }
    }

    // Runs after all four sections, whether each succeeded or failed, so the refresh always
    // finishes.
    withContext(Dispatchers.Main) {
        FinishRefresh()
    }
}

/**
 * Sends a POST form request to [url] and awaits the response parsed as a list of [T].
 * A wrapped response type is unwrapped to its first type argument before parsing.
 */
@OptIn(ExperimentalStdlibApi::class)
private suspend inline fun <reified T> fetchList(url: String): List<T> {
    val request = RxHttp.postForm(url)
    val type = typeOf<List<T>>().javaType
    // If the type is an OkResponse wrapper, its first type argument is parsed instead.
    val parsedType = (type as? ParameterizedType)
        ?.takeIf { it.rawType == OkResponse::class.java }
        ?.actualTypeArguments?.get(0)
        ?: type
    val parser = ResponseParser<List<T>>(parsedType)
    // The parser is wrapped in OkResponseParser only when the type was unwrapped above.
    return request.toAwait(if (parsedType != type) OkResponseParser(parser) as Parser<List<T>> else parser).await()
}
