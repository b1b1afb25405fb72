/*
 * Runs two POST form requests one after the other inside one suspending call. The first fetches
 * the user's info by id and saves it through MembershipUtil. The second asks for the app version
 * and passes the result to the update library's download manager. Both requests build their parser
 * the same way, unwrapping the OkResponse type argument when the bean type is that wrapper. A
 * failed request is caught and skipped, so a failed user-info fetch does not stop the version
 * check.
 */
package com.model.sketch3d.ui

import app.scene.MembershipUtil
import com.azhon.appupdate.manager.DownloadManager
import com.model.sketch3d.R
import com.model.sketch3d.data.AppVersionBean
import com.model.sketch3d.data.Backend
import com.model.sketch3d.data.ResponseParser
import com.model.sketch3d.data.UserInfoBean
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.RxHttpFormParam

class UpdateCheckCoroutine(private val activity: MainActivity) {

    /**
     * The opt-in is needed for typeOf(...).javaType, which turns the Kotlin type into a reflective
     * Java type for the parser.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun check() {
        val userInfoRequest = RxHttpFormParam(FormParam("UserInfo", Method.POST))
        userInfoRequest.add("Id", MembershipUtil.getUserId())
        val userInfoType = typeOf<UserInfoBean>().javaType
        // When the bean type is a response wrapper, parse its type argument instead
        val userInfoDataType = (if (userInfoType is ParameterizedType && userInfoType.rawType == OkResponse::class.java) {
            userInfoType.actualTypeArguments[0]
        } else {
            null
        }) ?: userInfoType
        val userInfoParser = ResponseParser<Any>(userInfoDataType)
        // When the type was unwrapped, OkResponseParser handles the outer wrapper and the inner
        // parser reads the data. Otherwise the plain parser reads the bean directly.
        val userInfoAwait = userInfoRequest.toAwait(
            if (userInfoDataType != userInfoType) rxhttp.wrapper.parse.OkResponseParser(userInfoParser) else userInfoParser
        )
        // runCatching catches network and parse errors, and only a successful result reaches
        // onSuccess and gets saved.
        runCatching {
            userInfoAwait.await()
        }.onSuccess {
            MembershipUtil.saveUserInfo(it as UserInfoBean)
        }

        val versionRequest = RxHttpFormParam(FormParam("AppVersion", Method.POST))
        versionRequest.add("type", 1)
        val versionType = typeOf<AppVersionBean>().javaType
        // When the bean type is a response wrapper, parse its type argument instead
        val versionDataType = (if (versionType is ParameterizedType && versionType.rawType == OkResponse::class.java) {
            versionType.actualTypeArguments[0]
        } else {
            null
        }) ?: versionType
        val versionParser = ResponseParser<Any>(versionDataType)
        val versionAwait = versionRequest.toAwait(
            if (versionDataType != versionType) rxhttp.wrapper.parse.OkResponseParser(versionParser) else versionParser
        )
        // The same catch applies here: a failed version request returns quietly and starts no
        // download.
        runCatching {
            versionAwait.await()
        }.onSuccess {
            val bean = it as AppVersionBean
            // A customEr of "files/app.apk" becomes Backend.baseUrl followed by that path. A value
            // already starting with "http" is used as it is.
            val urls =
                if (bean.customEr.startsWith("http")) bean.customEr else Backend.baseUrl + bean.customEr
            DownloadManager.Builder(activity)
                .apkUrl(urls)
                .apkName("appUpdate.apk")
                .smallIcon(R.mipmap.ic_launcher)
                .apkVersionCode(bean.customYi.toInt())
                .apkVersionName(bean.value)
                .apkDescription(bean.remark ?: "")
                .build()
                .download()
        }
    }
}
