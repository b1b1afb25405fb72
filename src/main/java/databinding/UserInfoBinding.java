/*
 * Holds the user info form's views, all passed to the public constructor; the root is a
 * LinearLayoutCompat. Four final alias fields are assigned from the same arguments as the
 * userInfo-prefixed fields. Each alias and its prefixed field therefore refer to one view, so text
 * set through either name is seen through both.
 */
package databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.MotionButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.sketch3d.widgets.TitleLayout;

/**
 * View binding of activity_user_info.
 */
public final class UserInfoBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final MotionButton revokedBtn;
    public final MotionButton submitBtn;
    public final TitleLayout titleBar;
    public final ShapeableImageView userInfoHeadImg;
    public final AppCompatEditText userInfoNickNameEdit;
    public final AppCompatEditText userInfoPhoneEdit;
    public final AppCompatEditText userInfoRealNameEdit;
    public final AppCompatTextView userInfoSexTv;
    /** The names UserInfoSubmitClick and UserInfoResultCallback use. */
    public final AppCompatEditText realNameEdit;
    public final AppCompatEditText nickNameEdit;
    public final AppCompatEditText phoneEdit;
    public final AppCompatTextView genderTv;

    /**
     * Three arguments are AppCompatEditText, in the order nick name, phone, real name, and two are
     * MotionButton. A swapped pair of the same type still compiles and binds the wrong field and
     * its alias.
     */
    public UserInfoBinding(LinearLayoutCompat rootView, MotionButton revokedBtn, MotionButton submitBtn,
            TitleLayout titleBar, ShapeableImageView userInfoHeadImg, AppCompatEditText userInfoNickNameEdit,
            AppCompatEditText userInfoPhoneEdit, AppCompatEditText userInfoRealNameEdit,
            AppCompatTextView userInfoSexTv) {
        this.rootView = rootView;
        this.revokedBtn = revokedBtn;
        this.submitBtn = submitBtn;
        this.titleBar = titleBar;
        this.userInfoHeadImg = userInfoHeadImg;
        this.userInfoNickNameEdit = userInfoNickNameEdit;
        this.userInfoPhoneEdit = userInfoPhoneEdit;
        this.userInfoRealNameEdit = userInfoRealNameEdit;
        this.userInfoSexTv = userInfoSexTv;
        // The aliases copy the parameters, not other fields, so each depends only on the argument
        // order. For example, genderTv is whatever view was passed as userInfoSexTv.
        this.realNameEdit = userInfoRealNameEdit;
        this.nickNameEdit = userInfoNickNameEdit;
        this.phoneEdit = userInfoPhoneEdit;
        this.genderTv = userInfoSexTv;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
