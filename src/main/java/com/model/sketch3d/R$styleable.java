/*
 * Pairs each custom-attribute id array with index constants. An array suits
 * Context.obtainStyledAttributes, and the constants index the resulting TypedArray.
 */
package com.model.sketch3d;

public final class R$styleable {
    public static int ClipViewLayout_clipBorderWidth = 0;
    public static int ClipViewLayout_clipType = 1;
    public static int ClipViewLayout_mHorizontalPadding = 2;
    public static int TitleLayout_backIconRes = 0;
    public static int TitleLayout_isShowBack = 1;
    public static int TitleLayout_isShowTitleTag = 2;
    public static int TitleLayout_titleBackgroundColor = 3;
    public static int TitleLayout_titleIconRes = 4;
    public static int TitleLayout_titleText = 5;
    public static int TitleLayout_titleTextColor = 6;
    public static int TitleLayout_titleTextSize = 7;
    public static int[] ClipViewLayout = {
            0x7f04013c, 0x7f04013d, 0x7f040369
    };
    /**
     * Each index constant points at its own attribute: TitleLayout_titleText is 5, and
     * TitleLayout[5] is 0x7f0405b4, equal to R$attr.titleText.
     */
    public static int[] TitleLayout = {
            0x7f040052, 0x7f0402d4, 0x7f0402d5, 0x7f0405a8, 0x7f0405ac, 0x7f0405b4, 0x7f0405b6, 0x7f0405b8
    };
    private R$styleable() {
    }
}
