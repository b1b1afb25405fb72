/*
 * Lets a user log in or register with an account and password, and opens two agreement pages in a
 * web view. On creation it styles the status bar, inflates the binding and, in the background,
 * fetches a term list whose two matching entries supply the links behind the agreement and privacy
 * labels. The single flag isLoginMode is flipped by the register label, and it decides both the
 * texts shown and whether the main button sends a Login request or starts RegisterCoroutine. The
 * main button does nothing beyond a toast unless the agreement checkbox is ticked.
 */
package com.model.sketch3d.ui.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.R
import com.model.sketch3d.data.BuyVipChildren
import com.model.sketch3d.data.ResponseParser
import com.model.sketch3d.data.UserInfoBean
import com.model.sketch3d.ext.msg
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.ui.WebViewActivity
import databinding.ActivityLoginBinding
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import app.scene.MembershipUtil as UserManager

class LoginActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener is attached, so every click handler can read it.
     */
    lateinit var binding: ActivityLoginBinding
    /**
     * True shows the login texts and sends Login; false shows the register texts and hands off to
     * RegisterCoroutine.
     */
    private var isLoginMode = true
    /**
     * Stays empty until the term list returns an entry with the matching code; while it is empty,
     * tapping the agreement label does nothing.
     */
    private var userAgreementUrl: String = ""
    /**
     * Same rule as userAgreementUrl, filled from the other code and read by the clause label.
     */
    private var privacyPolicyUrl: String = ""


    @OptIn(ExperimentalStdlibApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent with dark font; init applies both settings, so it must
        // come after them.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Launched in lifecycleScope on the IO dispatcher, so the request is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val request = RxHttp.postForm("TermList")
            // List<BuyVipChildren> has raw type List, not OkResponse, so takeIf yields null,
            // actualType equals type and the bare ResponseParser is used without OkResponseParser
            // wrapping.
            val type = typeOf<List<BuyVipChildren>>().javaType
            // An OkResponse<T> type is parsed as T and wrapped afterwards
            val actualType = (type as? ParameterizedType)
                ?.takeIf { it.rawType == OkResponse::class.java }
                ?.actualTypeArguments?.get(0) ?: type
            val parser = ResponseParser<Any>(actualType)
            @Suppress("UNCHECKED_CAST")
            val await = request.toAwait(
                (if (actualType != type) OkResponseParser(parser) else parser) as Parser<List<BuyVipChildren>>
            )
            // runCatching turns network and parse errors into the onFailure branch instead of
            // letting them escape the coroutine.
            runCatching { await.await() }
                .onSuccess {
                    // If a code appears twice, the later entry overwrites the earlier one; a null
                    // content becomes an empty string, which leaves the matching label inert.
                    it.forEach { children ->
                        when (children.code) {
                            "2a386777-ec83-4ab4-bc90-14cb5377e5a2" -> {
                                userAgreementUrl = children.content ?: ""
                            }

                            "be2ccf15-b2b2-4f74-975b-dcb4c998bf23" -> {
                                privacyPolicyUrl = children.content ?: ""
                            }

                            else -> {
                            }
                        }
                    }
                }
                .onFailure {
                    // Shows the message from the msg extension in an error tip.
                    TipDialog.show(it.msg, WaitDialog.TYPE.ERROR)
                }
        }
        binding.registerTv.onDebounceClick {
            // Each tap flips the mode and swaps the title, button, switch label, prompt and
            // heading texts to the other mode's set.
            if (isLoginMode) {
                isLoginMode = false
                binding.titleBar.setTitleText(getString(R.string.title_activity_register))
                binding.loginBtn.text = getString(R.string.title_activity_register)
                binding.registerTv.text = getString(R.string.instantly_login)
                binding.loginToRegisterTv.text = "已有账号？"
                binding.loginLargeTitleTv.text = getString(R.string.welcome_register)
            } else {
                isLoginMode = true
                binding.titleBar.setTitleText(getString(R.string.title_activity_login))
                binding.loginBtn.text = getString(R.string.title_activity_login)
                binding.registerTv.text = getString(R.string.instantly_register)
                binding.loginToRegisterTv.text = "还没有账号？"
                binding.loginLargeTitleTv.text = getString(R.string.welcome_login)
            }
        }

        binding.loginBtn.onDebounceClick {
            // Both login and registration are gated on the checkbox.
            if (binding.loginAgreementCkb.isChecked) {
                if (isLoginMode) {
                    // Values are trimmed, so input made only of spaces counts as empty and
                    // triggers the toast.
                    val userAccount = binding.userAccountEdit.text.toString().trim()
                    val password = binding.passwordEdit.text.toString().trim()
                    if (userAccount.isEmpty() || password.isEmpty()) {
                        Toaster.show("账号和密码不能为空")
                    } else {
                        // The wait dialog stays up until success dismisses it or a failure shows
                        // the error tip.
                        WaitDialog.show("登录中...")
                        lifecycleScope.launch(Dispatchers.IO) {
                            val request = RxHttp.postForm("Login")
                                .add("Account", userAccount)
                                .add("Password", password)
                            // UserInfoBean is not a parameterized type, so the safe cast gives
                            // null, actualType equals type and the plain parser is used.
                            val type = typeOf<UserInfoBean>().javaType
                            // An OkResponse<T> type is parsed as T and wrapped afterwards
                            val actualType = (type as? ParameterizedType)
                                ?.takeIf { it.rawType == OkResponse::class.java }
                                ?.actualTypeArguments?.get(0) ?: type
                            val parser = ResponseParser<Any>(actualType)
                            @Suppress("UNCHECKED_CAST")
                            val await = request.toAwait(
                                (if (actualType != type) OkResponseParser(parser) else parser) as Parser<UserInfoBean>
                            )
                            runCatching { await.await() }
                                .onSuccess {
                                    // Saves the parsed user through MembershipUtil, imported as
                                    // UserManager, before closing the screen.
                                    UserManager.saveUserInfo(it)
                                    WaitDialog.dismiss()
                                    finish()
                                }
                                .onFailure {
                                    TipDialog.show(it.msg, WaitDialog.TYPE.ERROR)
                                }
                        }
                    }
                } else {
                    val userAccount = binding.userAccountEdit.text.toString().trim()
                    val password = binding.passwordEdit.text.toString().trim()
                    if (userAccount.isEmpty() || password.isEmpty()) {
                        Toaster.show("账号和密码不能为空")
                    } else {
                        WaitDialog.show("注册中...")
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Registration runs in RegisterCoroutine with the same trimmed account
                            // and password, still on the IO dispatcher.
                            RegisterCoroutine(userAccount, password).run()
                        }
                    }
                }
            } else {
                Toaster.show("请先阅读并同意用户协议与隐私政策")
            }
        }

        // Opens the stored agreement URL in WebViewActivity; this does nothing if the term list
        // failed or had no matching entry.
        binding.loginAgreementTv.onDebounceClick {
            if (userAgreementUrl.isNotEmpty()) {
                WebViewActivity.start(this, userAgreementUrl, "用户协议")
            }
        }
        // Same as the agreement label, but uses privacyPolicyUrl.
        binding.loginClauseTv.onDebounceClick {
            if (privacyPolicyUrl.isNotEmpty()) {
                WebViewActivity.start(this, privacyPolicyUrl, "隐私政策")
            }
        }
    }
}
