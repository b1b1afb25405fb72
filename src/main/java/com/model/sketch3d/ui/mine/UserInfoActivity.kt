package com.model.sketch3d.ui.mine

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.utils.widget.MotionButton
import androidx.lifecycle.lifecycleScope
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.j_2
import com.model.sketch3d.R
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.widgets.TitleLayout
import databinding.UserInfoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.scene.MembershipUtil

/**
 * Profile screen for the signed-in user. It toggles between a read-only view mode and an edit
 * mode.
 */
class UserInfoActivity:AppCompatActivity(){

    var avatarUrl = ""
    /**
     * UploadAvatarCoroutine reads this field rather than taking the path as an argument. It must
     * therefore be set before the upload launches.
     */
    var avatarFilePath:String? = ""

    lateinit var binding:UserInfoBinding

    var isEditing:Boolean = false
    var gender = 0

    /**
     * Shared reset to view mode. It restores the title action text, turns the submit button into
     * the logout button and disables the three text fields. Gender is left as is.
     */
    fun showViewMode(){

        isEditing = false
        (binding.titleBar.binding.f as TextView).text = "编辑"

        binding.submitBtn.text = "退出登录"
        binding.userInfoNickNameEdit.isEnabled = false
        binding.userInfoPhoneEdit.isEnabled = false
        binding.userInfoRealNameEdit.isEnabled = false

    }

    var isLoaded = false

    /**
     * registerForActivityResult must be called before the activity is started, so it is done in a
     * property initializer.
     */
    val imagePicker =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri:Uri? ->
                val path = uri?.path
                // A null Uri (picker dismissed) or an empty path starts no upload.
                if(!path.isNullOrEmpty()){

                    this.avatarFilePath = path

                    // The upload starts on IO. The coroutine itself switches to Main for any UI
                    // work.
                    lifecycleScope.launch(Dispatchers.IO){
                        UploadAvatarCoroutine(this@UserInfoActivity)()
                    }

                }
            }

    override fun onCreate(savedInstanceState:Bundle?){

        super.onCreate(savedInstanceState)

        // Inflated without a parent so the root can be passed straight to setContentView.
        val view = layoutInflater.inflate(R.layout.activity_user_info, null, false)

        // 按 id 查找子控件，缺失时抛出异常
        fun <T : View> requireView(id:Int):T =
                view.findViewById<T>(id)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val revokedBtn = requireView<MotionButton>(R.id.revokedBtn)
        val submitBtn = requireView<MotionButton>(R.id.submitBtn)
        val titleBar = requireView<TitleLayout>(R.id.titleBar)
        val userInfoHeadImg = requireView<ShapeableImageView>(R.id.userInfoHeadImg)
        val userInfoNickNameEdit = requireView<AppCompatEditText>(R.id.userInfoNickNameEdit)
        val userInfoPhoneEdit = requireView<AppCompatEditText>(R.id.userInfoPhoneEdit)
        val userInfoRealNameEdit = requireView<AppCompatEditText>(R.id.userInfoRealNameEdit)
        val userInfoSexTv = requireView<AppCompatTextView>(R.id.userInfoSexTv)

        val root = view as LinearLayoutCompat
        binding = UserInfoBinding(root, revokedBtn, submitBtn, titleBar, userInfoHeadImg,
                userInfoNickNameEdit, userInfoPhoneEdit, userInfoRealNameEdit, userInfoSexTv)

        setContentView(root)

        with(j_2.n(this)) {
            c()
            l()
            g()
            e()
        }

        with(binding){

            val uInfo = MembershipUtil.getUserInfo()

            if(uInfo != null){

                userInfoNickNameEdit.setText(uInfo.nickName)
                userInfoRealNameEdit.setText(uInfo.realName)
                userInfoPhoneEdit.setText(uInfo.phone)

                // With no avatar, the layout's own image stays in place.
                if(!uInfo.avatar.isNullOrEmpty()){
                    val imageLoader = coil.a_2.a(userInfoHeadImg.context)
                    val request = coil.request.h_2(userInfoHeadImg.context)
                    request.c = uInfo.avatar
                    request.d(userInfoHeadImg)
                    request.b()
                    request.D = R.drawable.avatar
                    request.E = null
                    imageLoader.b(request.a())
                }

            }

            // The screen always opens in view mode, even when no user info is available.
            showViewMode()

            titleBar.binding.f.visibility = View.VISIBLE
            (titleBar.binding.f as TextView).text = "编辑"

            titleBar.binding.f.setOnClickListener{

                // Only the switch from view to edit is handled here. A tap while already editing
                // does nothing in this listener.
                if (!isEditing) {

                    // 查看模式切换为编辑模式

                    isEditing = true
                    (titleBar.binding.f as TextView).text = "保存"

                    userInfoNickNameEdit.isEnabled = true
                    userInfoPhoneEdit.isEnabled = true
                    userInfoRealNameEdit.isEnabled = true

                }
            }

            // Each handler receives the activity so it can read and change its state.
            userInfoSexTv /* 单次点击 */.onDebounceClick(block = GenderPopMenuClickListener(this@UserInfoActivity))

            userInfoHeadImg.onDebounceClick(block = StoragePermissionClickListener(this@UserInfoActivity))

            submitBtn.onDebounceClick(block = UserInfoSubmitClick(this@UserInfoActivity))

            revokedBtn /* 单次点击 */.onDebounceClick(block = LogoutConfirmClick(this@UserInfoActivity))

        }

    }


}
