/*
 * Holds style and theme ids for calls such as Activity.setTheme or for style arguments to view
 * constructors.
 */
package com.model.sketch3d;

public final class R$style {
    public static int BrushPatternRadioTheme = 0x7f150122;
    public static int BrushPatternRadioTheme2 = 0x7f150123;
    public static int CoordinatorLayoutNoActionBar = 0x7f150127;
    public static int CustomCheckBox = 0x7f150128;
    public static int FullScreenTheme = 0x7f15014e;
    public static int MyRadioButton = 0x7f150163;
    public static int MyRadioButton2 = 0x7f150164;
    public static int TabLayoutTextStyle = 0x7f1501ca;
    /**
     * ThemeDialog comes before Theme_NavView in this list, yet its value 0x7f1502b1 is above
     * Theme_NavView's 0x7f1502ae. Field order and value order differ here.
     */
    public static int ThemeDialog = 0x7f1502b1;
    public static int Theme_NavView = 0x7f1502ae;
    public static int Theme_Sketch3D = 0x7f1502af;
    public static int Theme_Sketch3D_Launcher = 0x7f1502b0;
    public static int circleImageStyle = 0x7f15049d;
    public static int hintAppearence = 0x7f15049e;
    private R$style() {}
}
