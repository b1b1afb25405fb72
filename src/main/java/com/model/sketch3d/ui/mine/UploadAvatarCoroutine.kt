/*
 * Uploads the chosen avatar file to UploadFile together with the member's user id. If the response
 * carries a non-empty URL, it stores that URL on UserInfoActivity and reloads the head image on
 * the main thread. If the request fails, it shows an error tip on the main thread.
 */
package com.model.sketch3d.ui.mine

import com.model.sketch3d.data.UpImgBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import app.scene.MembershipUtil

/**
 * 上传头像文件 UploadFile
 */

class UploadAvatarCoroutine(private val activity:UserInfoActivity){

    suspend operator fun `invoke`(){

        val request = RxHttp.postForm("UploadFile")
                .add("UserId", MembershipUtil.getUserId())
        // With a null path, the form is sent with no file part.
        activity.avatarFilePath?.let { request.addFile("file", File(it)) }

        request.toAwaitResponse<UpImgBean>()
                .runCatching { await() }
                .onSuccess { bean ->

                    if(bean.url.isNotEmpty()){
                        activity.avatarUrl = bean.url

                        withContext(Dispatchers.Main){
                            loadUserHeadCoroutine(activity, bean)
                        }

                    }

                }
                .onFailure {
                    withContext(Dispatchers.Main){
                        showErrorTip(it)
                    }
                }

    }

}
