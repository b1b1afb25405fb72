/*
 * Title bar view that inflates a shared layout, checks that every child it needs is present, and
 * styles those children from XML attributes. Each child is looked up by id in a fixed order.
 * missingId holds the last id tried, so the first failed lookup ends the chain and the exception
 * names that view. After construction the binding is exposed to callers, and setTitleText and
 * setBackColor change the title and the back icon.
 */
package com.model.sketch3d.widgets;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.sketch3d.R$color;
import com.model.sketch3d.R$drawable;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.R$styleable;
import com.model.sketch3d.databinding.LayoutTitleBinding;

import androidx.core.graphics.drawable.DrawableCompat;

public final class TitleLayout extends ConstraintLayout {

    public final LayoutTitleBinding mBinding;

    public TitleLayout(Context context, AttributeSet attr) {
        super(context, attr);

        TypedArray typedArray = context.obtainStyledAttributes(attr, R$styleable.TitleLayout);

        // Unset attributes fall back to a white background, the default back drawable, a visible
        // back button, black text, a hidden tag and a null title.
        int bgColor = typedArray.getColor(R$styleable.TitleLayout_titleBackgroundColor, ContextCompat.getColor(context, R$color.white));
        int backIconRes = typedArray.getResourceId(R$styleable.TitleLayout_backIconRes, R$drawable.ic_baseline_arrow_back_ios_24);
        boolean isShowBack = typedArray.getBoolean(R$styleable.TitleLayout_isShowBack, true);
        @ColorInt int textColor = typedArray.getColor(R$styleable.TitleLayout_titleTextColor, ContextCompat.getColor(context, R$color.black));
        // The size is read as pixels; by default it is 20sp converted with the display metrics.
        int textSize = typedArray.getDimensionPixelSize(R$styleable.TitleLayout_titleTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics()));
        boolean isShowTag = typedArray.getBoolean(R$styleable.TitleLayout_isShowTitleTag, false);
        String title = typedArray.getString(R$styleable.TitleLayout_titleText);

        typedArray.recycle();

        // The view is inflated against this view but not attached, so its XML layout params are
        // kept, and is then added as a child.
        View view = LayoutInflater.from(context).inflate(R$layout.layout_title, this, false);
        addView(view);

        int missingId = R$id.cl_titleBar;
        ConstraintLayout clTitleBar = (ConstraintLayout) ViewFinder.findChildViewById(view, missingId);
        if (clTitleBar != null) {
            missingId = R$id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(view, missingId);
            if (ivBack != null) {
                missingId = R$id.iv_menu;
                AppCompatImageView ivMenu = (AppCompatImageView) ViewFinder.findChildViewById(view, missingId);
                if (ivMenu != null) {
                    missingId = R$id.iv_title_tag;
                    View ivTitleTag = (AppCompatImageView) ViewFinder.findChildViewById(view, missingId);
                    if (ivTitleTag != null) {
                        missingId = R$id.tv_menu;
                        TextView tvMenu = (TextView) ViewFinder.findChildViewById(view, missingId);
                        if (tvMenu != null) {
                            missingId = R$id.tv_titleText;
                            AppCompatTextView tvTitleText = (AppCompatTextView) ViewFinder.findChildViewById(view, missingId);
                            if (tvTitleText != null) {
                                missingId = R$id.view_red;
                                View viewRed = ViewFinder.findChildViewById(view, missingId);
                                if (viewRed != null) {
                                    // The root is cast to FrameLayout, so the inflated layout's
                                    // root must be one.
                                    mBinding = new LayoutTitleBinding((FrameLayout) view, clTitleBar,
                                            ivBack, ivMenu, ivTitleTag, tvMenu, tvTitleText, viewRed);
                                    clTitleBar.setBackgroundColor(bgColor);
                                    ivBack.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
                                    ivBack.setImageResource(backIconRes);
                                    // Back closes the hosting screen; the context passed in must
                                    // itself be an Activity or the cast fails on click.
                                    ivBack.setOnClickListener(v -> ((Activity) context).finish());
                                    ivTitleTag.setVisibility(isShowTag ? View.VISIBLE : View.GONE);
                                    tvTitleText.setTextColor(textColor);
                                    // Pixel units match how textSize was read; the default sp unit
                                    // would scale it a second time.
                                    tvTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                    tvTitleText.setText(title);
                                    // A TextView scrolls marquee text only while selected, so this
                                    // lets a marquee title scroll.
                                    tvTitleText.setSelected(true);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that id's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final LayoutTitleBinding getBinding() {
        return mBinding;
    }

    public final void setTitleText(String text) {
        ((AppCompatTextView) mBinding.tvTitleText).setText(text);
    }

    public final void setBackColor(@ColorInt int backColor) {
        // A color of 0 means no change; otherwise the current back drawable is tinted in place and
        // set again.
        if (backColor != 0) {
            Drawable backDrawable = ((AppCompatImageView) mBinding.ivBack).getDrawable();
            DrawableCompat.setTint(backDrawable, backColor);
            ((AppCompatImageView) mBinding.ivBack).setImageDrawable(backDrawable);
        }
    }
}
