/*
 * Runs the Mine tab. onCreateView inflates the layout, checks the expected child views and keeps
 * twelve views, including the root, in a MineBinding. onViewCreated attaches debounced click
 * actions to six layouts, and onResume fetches user info from MembershipUtil and passes it to
 * refreshUserInfo. That method masks the phone, picks a nickname, shows or hides the VIP badge and
 * loads the avatar. binding is null outside the view's lifetime, so every access uses safe calls
 * and does nothing after onDestroyView.
 */
package com.model.sketch3d.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.model.sketch3d.R
import com.model.sketch3d.data.UserInfoBean
import com.model.sketch3d.ext.onDebounceClick
import databinding.MineBinding
import app.scene.MembershipUtil

class MineFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are torn down.
     */
    var binding : MineBinding?=null
    fun refreshUserInfo(userInfoBean: UserInfoBean) {
        // 1. 处理手机号
        val phone = userInfoBean.phone
        // Only a phone of exactly 11 characters is partly masked; null, empty or any other length
        // shows just "****".
        if (phone.isNullOrEmpty() || phone.length != 11) {
            binding?.phoneNumTv?.text = "****"
        } else {
            // replaceRange(3, 7) swaps characters 3 to 6, so 13812345678 becomes 138****5678.
            binding?.phoneNumTv?.text = phone.replaceRange(3, 7, "****").toString()
        }

        // 2. 处理昵称
        val nickName = userInfoBean.nickName
        if (nickName.isNullOrEmpty()) {
            // Takes characters 10 to 13 of the id, so an id of 0123456789ABCDEF gives 新用户ABCD; an
            // id shorter than 14 characters throws StringIndexOutOfBoundsException, which onResume
            // catches.
            val nameStr2 = userInfoBean.id.substring(10, 14)
            val nameStr = "新用户" + nameStr2
            binding?.nickNameTv?.text = nameStr
        } else {
            binding?.nickNameTv?.text = userInfoBean.nickName
        }

        // -------------------------------------------------------
        // 3. 处理 VIP 逻辑
        // -------------------------------------------------------

        if (MembershipUtil.isVipValid()) {
            // 情况 A: VIP 有效
            binding?.vipView?.visibility = View.VISIBLE

            val vipType = userInfoBean.vipType
            // If vipType does not start with "VIP", vipLevelTv keeps whatever text it had before.
            if (vipType != null && vipType.startsWith("VIP")) {
                // 例如 VIP5 -> 5
                val vipTypeStr = userInfoBean.vipType!!
                // Drops the three-character "VIP" prefix, so VIP12 gives 12 and a bare VIP gives
                // an empty string.
                val vipLevelStr = buildString {
                    append(vipTypeStr, 0, 0) // 空操作
                    append(vipTypeStr, 3, vipTypeStr.length) // 截取下标 3 之后的部分
                }
                binding?.vipLevelTv?.text = vipLevelStr
            }
        } else {
            // 情况 B: 非 VIP -> 隐藏
            binding?.vipView?.visibility = View.GONE
        }

        // 4. 处理头像
        val avatar = userInfoBean.avatar
        // With no avatar URL the image view is left unchanged, so a previously loaded picture
        // stays.
        if (!avatar.isNullOrEmpty()) {
            binding?.userHeadImg?.load(userInfoBean.avatar) {
                crossfade(true)
                placeholder(R.drawable.avatar)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated against the container but not attached; the fragment manager adds the returned
        // root.
        val view = inflater.inflate(R.layout.fragment_mine,container,false)
        // 查找必需的子视图，缺失时抛出异常
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val aboutLayout = requireChild<LinearLayoutCompat>(R.id.mineAboutLayout)
        val buyVipLayout = requireChild<LinearLayoutCompat>(R.id.mineBuyVipLayout)
        val collectionLayout = requireChild<LinearLayoutCompat>(R.id.mineCollectionLayout)
        val issueLayout = requireChild<LinearLayoutCompat>(R.id.mineIssueLayout)
        val studyRecordLayout = requireChild<LinearLayoutCompat>(R.id.mineStudyRecordLayout)
        requireChild<AppCompatTextView>(R.id.mine_title_tv)
        requireChild<AppCompatImageView>(R.id.mine_top_bg)
        requireChild<AppCompatImageView>(R.id.mine_top_vip)
        val userHeadImg = requireChild<ShapeableImageView>(R.id.mineUserHeadImg)
        val userInfoLayout = requireChild<LinearLayoutCompat>(R.id.mineUserInfoLayout)
        requireChild<ConstraintLayout>(R.id.mineUserInfoTopLayout)
        val nickNameTv = requireChild<AppCompatTextView>(R.id.mineUserNickNameTv)
        val phoneNumTv = requireChild<AppCompatTextView>(R.id.mineUserPhoneNumTv)
        val vipLevelTv = requireChild<AppCompatTextView>(R.id.mineUserVipLevelTv)
        val vipView = requireChild<LinearLayoutCompat>(R.id.mineUserVipView)
        val root = view as ConstraintLayout
        binding = MineBinding(root, aboutLayout, buyVipLayout, collectionLayout, issueLayout, studyRecordLayout,
            userHeadImg, userInfoLayout, nickNameTv, phoneNumTv, vipLevelTv, vipView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 此处设置事件监听器
        binding?.buyVipLayout?.onDebounceClick(action = BuyVipOpenClick(this))
        binding?.userInfoLayout?.onDebounceClick(action = UserInfoOpenClick(this))
        binding?.studyRecordLayout?.onDebounceClick(action = StudyRecordClickListener(this))
        binding?.collectionLayout?.onDebounceClick(action = UserCollectClickListener(this))
        binding?.issueLayout?.onDebounceClick(action = IssueClickListener(this))
        binding?.aboutLayout?.onDebounceClick(action = OpenAboutAction(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding=null
    }

    override fun onResume() {
        super.onResume()

        // Any exception while reading or applying the user info is printed and swallowed, leaving
        // the previous UI; a null bean skips the refresh.
        try {
            // 获取用户信息并刷新界面
            val bean = MembershipUtil.getUserInfo()
            bean?.let { refreshUserInfo(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
