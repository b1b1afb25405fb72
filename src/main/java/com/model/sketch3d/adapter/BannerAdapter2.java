/*
 * Binds banner pages in one of three modes fixed by the constructor's viewType: 0 shows an
 * announcement title, 1 loads a full-size image, and any other value shows a purchase notice with
 * a masked user id. onCreateHolder builds the holder for the mode, and onBindView casts that
 * holder and the item to the matching classes, so the list must hold only the bean type that suits
 * the mode.
 */
package com.model.sketch3d.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.internal.ItemBinding;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.data.ImgBannerBean;
import com.model.sketch3d.data.InformationBean;
import com.model.sketch3d.data.UserInfoBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import kotlin.text.StringsKt;

import support.Helpers;

public final class BannerAdapter2 extends BannerAdapter {
    /**
     * Fixed for the adapter's lifetime; both methods switch on it rather than on the per-item type
     * argument, so every page in one adapter uses the same layout.
     */
    public final int viewType;

    public BannerAdapter2(int i, List list) {
        super(list);
        this.viewType = i;
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        String str;
        Object obj;
        switch (this.viewType) {
            case 0:
                // The casts assume the list holds InformationBean items; any other item type
                // throws ClassCastException here.
                GsonItemViewHolder itemViewHolder = (GsonItemViewHolder) holder;
                InformationBean bean = (InformationBean) data;
                ItemBinding gravityBinding = itemViewHolder != null ? itemViewHolder.binding : null;
                // Gravity and title text are both applied to the same child view n of the holder's
                // binding; a null holder or binding skips both steps.
                AppCompatTextView appCompatTextView2 = gravityBinding != null ? (AppCompatTextView) gravityBinding.n : null;
                if (appCompatTextView2 != null) {
                    appCompatTextView2.setGravity(2);
                }
                AppCompatTextView appCompatTextView = null;
                ItemBinding titleBinding = itemViewHolder != null ? itemViewHolder.binding : null;
                if (titleBinding != null) {
                    appCompatTextView = (AppCompatTextView) titleBinding.n;
                }
                if (appCompatTextView != null) {
                    if (bean != null) {
                        str = bean.getTitle();
                    } else {
                        str = null;
                    }
                    appCompatTextView.setText(str);
                    return;
                }
                return;
            case 1:
                // Null holder and null bean are tolerated; a null bean passes null as the request
                // data.
                BannerImageViewHolder bannerImageViewHolder = (BannerImageViewHolder) holder;
                ImgBannerBean imgBannerBean = (ImgBannerBean) data;
                if (bannerImageViewHolder != null) {
                    AppCompatImageView appCompatImageView = bannerImageViewHolder.imageView;
                    if (appCompatImageView != null) {
                        if (imgBannerBean != null) {
                            obj = imgBannerBean.getBannerImg();
                        } else {
                            obj = null;
                        }
                        // Coil loads asynchronously: enqueue returns at once, and the image is set
                        // into the target view when the request completes.
                        coil.ImageLoader imageLoader = coil.Coil.imageLoader(appCompatImageView.getContext());
                        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(appCompatImageView.getContext());
                        requestBuilder.data(obj);
                        requestBuilder.target(appCompatImageView);
                        imageLoader.enqueue(requestBuilder.build());
                        return;
                    }
                    return;
                }
                return;
            default:
                GsonViewHolder gsonViewHolder = (GsonViewHolder) holder;
                UserInfoBean userInfoBean = (UserInfoBean) data;
                String id = userInfoBean != null ? userInfoBean.getId() : null;
                // Masks the id by replacing the characters from index 2 up to index 11, or up to
                // the end if shorter, with three asterisks; for example abcdefghijklmn (14
                // characters) becomes ab***lmn, ab becomes ab***, and a 1-character id is left
                // unchanged.
                if (id != null && id.length() != 0 && id.length() >= 2) {
                    id = StringsKt.replaceRange(id, 2, Math.min(11, id.length()), "***").toString();
                }
                AppCompatTextView appCompatTextView3 = null;
                if (gsonViewHolder != null) {
                    ItemBinding userBinding = gsonViewHolder.binding;
                    if (userBinding != null) {
                        appCompatTextView3 = (AppCompatTextView) userBinding.n;
                    }
                }
                if (appCompatTextView3 != null) {
                    // A null id is concatenated as the text null inside the fixed Chinese message
                    // saying the user just bought a membership package.
                    appCompatTextView3.setText("用户：" + id + "刚刚购买了会员包");
                    return;
                }
                return;
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int type) {
        // Like onBindView, this switches on the adapter's viewType and ignores the type argument.
        switch (this.viewType) {
            case 0:
                Helpers.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
                Helpers.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
                // Inflated without attaching to parent, because RecyclerView attaches holder views
                // itself.
                View viewInflate = layoutInflaterFrom.inflate(R$layout.item_banner_announcement, parent, false);
                Helpers.checkNotNullExpressionValue(viewInflate, "inflate(...)");
                return new GsonItemViewHolder(viewInflate);
            case 1:
                Helpers.checkNotNullParameter(parent, "parent");
                // Image pages get a view built in code that fills the parent and stretches the
                // image to it with FIT_XY, ignoring aspect ratio.
                AppCompatImageView appCompatImageView = new AppCompatImageView(parent.getContext());
                appCompatImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                appCompatImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                BannerImageViewHolder bannerImageViewHolder = new BannerImageViewHolder(appCompatImageView);
                // The holder's constructor does not set imageView, so it must be assigned here or
                // onBindView would find it null and load nothing.
                bannerImageViewHolder.imageView = appCompatImageView;
                return bannerImageViewHolder;
            default:
                Helpers.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(parent.getContext());
                Helpers.checkNotNullExpressionValue(layoutInflaterFrom2, "from(...)");
                // Same layout as mode 0, but wrapped in GsonViewHolder, which is the class the
                // default branch of onBindView casts to.
                View viewInflate2 = layoutInflaterFrom2.inflate(R$layout.item_banner_announcement, parent, false);
                Helpers.checkNotNullExpressionValue(viewInflate2, "inflate(...)");
                return new GsonViewHolder(viewInflate2);
        }
    }
}
