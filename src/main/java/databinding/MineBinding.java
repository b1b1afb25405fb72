/*
 * Holds the profile screen's views, all passed into the public constructor; getRoot returns the
 * layout passed first. Nothing here inflates or looks up views, so which view lands in which field
 * depends only on the order the caller passes them.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of fragment_mine.
 */
public final class MineBinding implements ViewBinding {
    /**
     * This is private, unlike the other fields, so it is read only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final LinearLayoutCompat aboutLayout;
    public final LinearLayoutCompat buyVipLayout;
    public final LinearLayoutCompat collectionLayout;
    public final LinearLayoutCompat issueLayout;
    public final LinearLayoutCompat studyRecordLayout;
    public final ShapeableImageView userHeadImg;
    public final LinearLayoutCompat userInfoLayout;
    public final AppCompatTextView nickNameTv;
    public final AppCompatTextView phoneNumTv;
    public final AppCompatTextView vipLevelTv;
    public final LinearLayoutCompat vipView;

    /**
     * Seven arguments are LinearLayoutCompat and three are AppCompatTextView, and userInfoLayout
     * comes after userHeadImg rather than with the other layouts. A swap within either type still
     * compiles and puts the wrong view in a field, for example vipLevelTv and phoneNumTv.
     */
    public MineBinding(ConstraintLayout rootView, LinearLayoutCompat aboutLayout, LinearLayoutCompat buyVipLayout,
            LinearLayoutCompat collectionLayout, LinearLayoutCompat issueLayout, LinearLayoutCompat studyRecordLayout,
            ShapeableImageView userHeadImg, LinearLayoutCompat userInfoLayout, AppCompatTextView nickNameTv,
            AppCompatTextView phoneNumTv, AppCompatTextView vipLevelTv, LinearLayoutCompat vipView) {
        this.rootView = rootView;
        this.aboutLayout = aboutLayout;
        this.buyVipLayout = buyVipLayout;
        this.collectionLayout = collectionLayout;
        this.issueLayout = issueLayout;
        this.studyRecordLayout = studyRecordLayout;
        this.userHeadImg = userHeadImg;
        this.userInfoLayout = userInfoLayout;
        this.nickNameTv = nickNameTv;
        this.phoneNumTv = phoneNumTv;
        this.vipLevelTv = vipLevelTv;
        this.vipView = vipView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
