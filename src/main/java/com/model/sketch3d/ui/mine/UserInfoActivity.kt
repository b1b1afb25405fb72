/*
 * Profile screen that inflates its layout by hand, wraps the views it finds in UserInfoBinding,
 * fills them from MembershipUtil's cached user info, and toggles between view mode and edit mode.
 * The text fields stay disabled until a tap on the title menu switches to edit mode. A later menu
 * tap, or the submit button, goes to UserInfoSubmitClick. Gender, avatar and delete taps go to
 * listener classes that receive this activity. The public fields stay open so helpers such as
 * UploadAvatarCoroutine can read and write them.
 */
package com.model.sketch3d.ui.mine

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.utils.widget.MotionButton
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.model.sketch3d.R
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.widgets.TitleLayout
import databinding.UserInfoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.scene.MembershipUtil

class UserInfoActivity:AppCompatActivity(){

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Starts as the cached profile's avatar, or empty if it has none, and is replaced by the URL
     * UploadAvatarCoroutine returns after an upload.
     */
    var avatarUrl = ""
    /**
     * Local path of the picked avatar; UploadAvatarCoroutine attaches a file part only when this
     * is non-null.
     */
    @JvmField
    var avatarFilePath:String? = ""

    lateinit var binding:UserInfoBinding

    /**
     * When false, a tap on the title menu enters edit mode; when true, the same tap submits.
     */
    var isEditing:Boolean = false
    /**
     * Index into the 保密/男/女 labels, taken from the cached profile's sex.
     */
    @JvmField
    var gender = 0

    /**
     * Restores the view-mode labels and disables the three text fields. It reads binding, so it
     * may only be called once onCreate has assigned it.
     */
    fun showViewMode(){

        isEditing = false
        binding.titleBar.binding.tvMenu.text = "编辑"

        binding.submitBtn.text = "退出登录"
        binding.userInfoNickNameEdit.isEnabled = false
        binding.userInfoPhoneEdit.isEnabled = false
        binding.userInfoRealNameEdit.isEnabled = false

    }

    @JvmField
    var isLoaded = false

    /**
     * Registering as a field initializer creates the launcher before the activity starts, as the
     * activity result API requires; results go to UserInfoResultCallback.
     */
    @JvmField
    val imagePicker =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UserInfoResultCallback(this) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState:Bundle?){

        super.onCreate(savedInstanceState)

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

        // The cast expects the layout root to be a LinearLayoutCompat; any other root throws
        // ClassCastException.
        val root = view as LinearLayoutCompat
        binding = UserInfoBinding(root, revokedBtn, submitBtn, titleBar, userInfoHeadImg,
                userInfoNickNameEdit, userInfoPhoneEdit, userInfoRealNameEdit, userInfoSexTv)

        setContentView(root)

        with(ImmersionBar.with(this)) {
            fitsSystemWindows(true)
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }

        with(binding){

            // With no cached profile, the fields stay empty and avatarUrl and gender keep their
            // initial values.
            val uInfo = MembershipUtil.getUserInfo()

            if(uInfo != null){

                userInfoNickNameEdit.setText(uInfo.nickName)
                userInfoRealNameEdit.setText(uInfo.realName)
                userInfoPhoneEdit.setText(uInfo.phone)
                avatarUrl = uInfo.avatar ?: ""
                gender = uInfo.sex
                // For example, sex 2 shows 女 and sex 0 shows 保密.
                userInfoSexTv.text = arrayOf("保密", "男", "女")[gender]

                // The image is requested only when a URL exists; the placeholder shows while it
                // loads, and crossfade animates the swap.
                if(!uInfo.avatar.isNullOrEmpty()){
                    val imageLoader = Coil.imageLoader(userInfoHeadImg.context)
                    val request = ImageRequest.Builder(userInfoHeadImg.context)
                    request.data(uInfo.avatar)
                    request.target(userInfoHeadImg)
                    request.crossfade(true)
                    request.placeholder(R.drawable.avatar)
                    imageLoader.enqueue(request.build())
                }

            }

            // Runs after the fields are filled, so the screen opens read-only with view-mode
            // labels.
            showViewMode()

            titleBar.binding.tvMenu.visibility = View.VISIBLE
            titleBar.binding.tvMenu.text = "编辑"

            titleBar.binding.tvMenu.setOnClickListener{

                // Only the switch from view to edit is handled here. A tap while already editing
                // submits, as the "保存" label says.
                if (!isEditing) {

                    // 查看模式切换为编辑模式

                    isEditing = true
                    titleBar.binding.tvMenu.text = "保存"
                    submitBtn.text = "提交"

                    userInfoNickNameEdit.isEnabled = true
                    userInfoPhoneEdit.isEnabled = true
                    userInfoRealNameEdit.isEnabled = true

                } else {
                    // Reuses the submit button's handler, so 保存 in the menu and the bottom button
                    // submit the same way.
                    UserInfoSubmitClick(this@UserInfoActivity).invoke(it)
                }
            }

            // Each debounced handler gets this activity, so it can read and update the fields
            // above.
            userInfoSexTv /* 单次点击 */.onDebounceClick(block = GenderPopMenuClickListener(this@UserInfoActivity))

            userInfoHeadImg.onDebounceClick(block = StoragePermissionClickListener(this@UserInfoActivity))

            // The button's label switches between 提交 and 退出登录 with the mode, but its handler is
            // UserInfoSubmitClick in both modes.
            submitBtn.onDebounceClick(block = UserInfoSubmitClick(this@UserInfoActivity))

            revokedBtn /* 单次点击 */.onDebounceClick(block = DeleteAccountClick(this@UserInfoActivity))

        }

    }


}
