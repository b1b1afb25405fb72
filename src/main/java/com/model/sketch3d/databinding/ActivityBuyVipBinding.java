/*
 * Holds typed references to the membership purchase screen: the buy button, the plan list, a hint
 * banner, the web container, the member section, the agreement label, the title bar and the
 * privileges label. The constructor takes nine views and fills twelve fields, because the last
 * three repeat views it already holds.
 */
package com.model.sketch3d.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.model.sketch3d.widgets.TitleLayout;
import com.youth.banner.Banner;

/**
 * View binding of activity_buy_vip. recyclerView, banner and webContainer are the names some
 * callers read for buyVipDataRv, buyVipHintBanner and fl_web.
 */
public final class ActivityBuyVipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton buyBtn;
    public final RecyclerView buyVipDataRv;
    public final Banner buyVipHintBanner;
    public final FrameLayout flWeb;
    public final LinearLayoutCompat llMember;
    public final AppCompatTextView memberAgreementTv;
    public final TitleLayout titleBar;
    public final AppCompatTextView vipExclusivePrivilegesTv;
    /**
     * These aliases are final and set from the same arguments, so recyclerView always is
     * buyVipDataRv, banner is buyVipHintBanner and webContainer is flWeb. An adapter or listener
     * set through either name applies to the one view.
     */
    public final RecyclerView recyclerView;
    public final Banner banner;
    public final FrameLayout webContainer;

    public ActivityBuyVipBinding(ConstraintLayout root, AppCompatButton buyBtn, RecyclerView buyVipDataRv,
            Banner buyVipHintBanner, FrameLayout flWeb, LinearLayoutCompat llMember,
            AppCompatTextView memberAgreementTv, TitleLayout titleBar, AppCompatTextView vipExclusivePrivilegesTv) {
        this.root = root;
        this.buyBtn = buyBtn;
        this.buyVipDataRv = buyVipDataRv;
        this.buyVipHintBanner = buyVipHintBanner;
        this.flWeb = flWeb;
        this.llMember = llMember;
        this.memberAgreementTv = memberAgreementTv;
        this.titleBar = titleBar;
        this.vipExclusivePrivilegesTv = vipExclusivePrivilegesTv;
        this.recyclerView = buyVipDataRv;
        this.banner = buyVipHintBanner;
        this.webContainer = flWeb;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
