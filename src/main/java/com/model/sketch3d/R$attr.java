/*
 * Holds the int ids of the custom view attributes; R$styleable repeats these exact values inside
 * its arrays, so a change here must match there.
 */
package com.model.sketch3d;

public final class R$attr {
    public static int backIconRes = 0x7f040052;
    public static int clipBorderWidth = 0x7f04013c;
    public static int clipType = 0x7f04013d;
    public static int isShowBack = 0x7f0402d4;
    public static int isShowTitleTag = 0x7f0402d5;
    public static int mHorizontalPadding = 0x7f040369;
    public static int titleBackgroundColor = 0x7f0405a8;
    public static int titleIconRes = 0x7f0405ac;
    public static int titleText = 0x7f0405b4;
    public static int titleTextColor = 0x7f0405b6;
    public static int titleTextSize = 0x7f0405b8;
    /**
     * The private constructor blocks instances, so the class is reached only through its static
     * fields.
     */
    private R$attr() {}
}
