/*
 * Fetches one model's details with a POST to ManikinsDetails, sending the model id, the user id
 * and the stored KeyGuid, and opens the model on the main thread through openModelTask. ModelBean
 * is not a parameterized type, so the safe cast gives null and the plain ResponseParser is used.
 * Every failure shows an error tip. A code of 400 also clears all stored membership data, closes
 * this activity and starts LoginActivity.
 */
package com.model.sketch3d.ui.model

import android.content.Intent
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.ModelBean
import com.model.sketch3d.data.ResponseParser
import com.model.sketch3d.ext.getCode
import com.model.sketch3d.ext.getMsg
import com.model.sketch3d.ui.login.LoginActivity
import http.FormRequest
import http.FormRequestBuilder
import http.HttpMethod
import kotlinx.coroutines.Dispatchers
import rxhttp.toAwait
import kotlinx.coroutines.withContext
import rxhttp.wrapper.entity.OkResponse
import app.scene.MembershipUtil
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun ModelExhibitionActivity.loadModelDetail() {
    val modelDetailUrl = FormRequestBuilder(FormRequest("ManikinsDetails", HttpMethod.POST))
        .add("Id", modelId)
        .add("UserId", MembershipUtil.getUserId())
        .apply { MembershipUtil.getStorage().decodeString("KeyGuid")!!.let { add("KeyGuid", it) } }

    // An OkResponse<T> result is parsed as T and then wrapped
    val type: Type = typeOf<ModelBean>().javaType
    val actualType = (type as? ParameterizedType)
        ?.takeIf { it.rawType == OkResponse::class.java }
        ?.actualTypeArguments?.get(0) ?: type
    val parser = ResponseParser<Any>(actualType)
    val modelDetailCall =
        modelDetailUrl.toAwait(if (actualType != type) rxhttp.wrapper.parse.OkResponseParser(parser) else parser)

    kotlin.runCatching {
        modelDetailCall.await()
    }.onSuccess { data ->
        withContext(Dispatchers.Main) {
            openModelTask(this@loadModelDetail, data as ModelBean)
        }
    }.onFailure {
        TipDialog.show(it.getMsg(), WaitDialog.TYPE.ERROR)
        if (it.getCode() == 400) {
            // 400：登录失效，重新登录
            Toaster.showLong(it.getMsg())
            // Wipes the whole storage, including the KeyGuid read above, so the next detail
            // request cannot reuse the old session.
            MembershipUtil.getStorage().clearAll()
            finish()
            startActivity(Intent(this@loadModelDetail, LoginActivity::class.java))
        }
    }
}
