/*
 * Runs the app's RxHttp calls with toAwaitResponse against the local backend, checking that
 * successful envelopes parse into lists, strings and beans. Failures must surface as IOExceptions
 * whose msg is the server's own text, including a key that is no longer valid after a later login.
 */
package com.model.sketch3d

import com.model.sketch3d.data.ImgBannerBean
import com.model.sketch3d.data.UserInfoBean
import com.model.sketch3d.ext.msg
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp

/** The app's HTTP layer and ResponseParser against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    @Before
    fun backend() {
        // Starts the server once and points the app's address setting at it, which has to happen
        // before each test's first request.
        AppRun.backend()
    }

    /**
     * Runs the suspending call to completion; a normal return becomes an AssertionError, and only
     * an IOException is caught, so its msg is what gets compared.
     */
    private fun failure(block: suspend () -> Any?): String = runBlocking {
        try {
            block()
            throw AssertionError("no failure")
        } catch (e: java.io.IOException) {
            e.msg
        }
    }

    @Test
    fun listsBeansAndStringsComeBackParsed() = runBlocking {
        val banners = RxHttp.postForm("BannerList").toAwaitResponse<List<ImgBannerBean>>().await()
        // Compared as a set, so the order and repeats of banners don't matter.
        assertEquals(setOf(2, 3, 4), banners.map { it.jumpType }.toSet())
        val id = RxHttp.postForm("Register").add("Account", "reader1").add("Password", "pw1")
            .toAwaitResponse<String>().await()
        val user = RxHttp.postForm("Login").add("Account", "reader1").add("Password", "pw1")
            .toAwaitResponse<UserInfoBean>().await()
        // Register's string result is the new id, and Login must return the same id for that
        // account.
        assertEquals(id, user.id)
        assertTrue(user.keyGuid!!.isNotEmpty())
    }

    @Test
    fun failuresCarryTheServersText() {
        // Registers first so the second Register below fails on a duplicate account.
        runBlocking {
            RxHttp.postForm("Register").add("Account", "reader2").add("Password", "pw2").toAwaitResponse<String>().await()
        }
        assertEquals("账号已存在", failure {
            RxHttp.postForm("Register").add("Account", "reader2").add("Password", "x").toAwaitResponse<String>().await()
        })
        assertEquals("账号或密码错误", failure {
            RxHttp.postForm("Login").add("Account", "reader2").add("Password", "wrong").toAwaitResponse<UserInfoBean>().await()
        })
        val user = runBlocking {
            RxHttp.postForm("Login").add("Account", "reader2").add("Password", "pw2").toAwaitResponse<UserInfoBean>().await()
        }
        // A second login after user was captured; the expected failure below shows that its
        // KeyGuid from the first login is no longer accepted.
        runBlocking {
            RxHttp.postForm("Login").add("Account", "reader2").add("Password", "pw2").toAwaitResponse<UserInfoBean>().await()
        }
        assertEquals("验证信息已失效，请重新登录！", failure {
            RxHttp.postForm("ManikinsDetails").add("Id", "1").add("UserId", user.id).add("KeyGuid", user.keyGuid)
                .toAwaitResponse<Any>().await()
        })
    }
}
