package com.model.sketch3d.ui.home

import com.model.sketch3d.data.ImgBannerBean
import com.model.sketch3d.data.InformationBean
import com.model.sketch3d.data.ModelBean
import com.model.sketch3d.data.ResponseParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.withContext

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
            ShowErrorTip1(error)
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
            ShowErrorTip2(error)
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
            ShowErrorTip3(error)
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
            ShowErrorTip4(error)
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
    val request = d9.j_2(d9.e_2(url, d9.f_2.POST))
    val type = typeOf<List<T>>().javaType
    // If the type is an a9.f_2 wrapper, its first type argument is parsed instead.
    val parsedType = (type as? ParameterizedType)
        ?.takeIf { it.rawType == a9.f_2::class.java }
        ?.actualTypeArguments?.get(0)
        ?: type
    val parser = ResponseParser<List<T>>(parsedType)
    // The parser is wrapped in a_2 only when the type was unwrapped above.
    return d0_2.y(request, if (parsedType != type) rxhttp.wrapper.parse.a_2(parser) else parser).a()
}
