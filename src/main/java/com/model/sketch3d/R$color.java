/*
 * Maps each color resource name to the int id that Android color lookups such as
 * ContextCompat.getColor take. A field holds only the lookup key, not an ARGB value, so printing
 * or comparing these ints says nothing about the color shown.
 */
package com.model.sketch3d;

/**
 * Every id here shares the 0x7f06 prefix, and the values rise in field order but skip numbers:
 * black is 0x7f060021 and the next field, black_0e1019, is 0x7f06002e. Code should therefore name
 * each field and not derive one id from another by arithmetic.
 */
public final class R$color {
    /**
     * The fields are not final, so they are not compile-time constants: Java rejects them as
     * switch case labels, and each use reads the field at run time.
     */
    public static int black = 0x7f060021;
    public static int black_0e1019 = 0x7f06002e;
    public static int black_141414 = 0x7f06002f;
    public static int black_212121 = 0x7f060030;
    public static int black_333333 = 0x7f060031;
    public static int black_b3000000 = 0x7f060032;
    public static int black_e2e2e3 = 0x7f060033;
    public static int black_e5e5e5 = 0x7f060034;
    public static int black_f3f2f8 = 0x7f060035;
    public static int blue_007aff = 0x7f060036;
    public static int blue_0899FF = 0x7f060037;
    public static int blue_0b98fd = 0x7f060038;
    public static int blue_2196F3 = 0x7f060039;
    public static int blue_7ac7fd = 0x7f06003a;
    public static int blue_d0ecff = 0x7f06003b;
    public static int blue_ecf4fd = 0x7f06003c;
    public static int blue_ecf7ff = 0x7f06003d;
    public static int brush_color_1 = 0x7f060044;
    public static int brush_color_2 = 0x7f060045;
    public static int brush_color_3 = 0x7f060046;
    public static int brush_color_4 = 0x7f060047;
    public static int brush_color_5 = 0x7f060048;
    public static int brush_color_6 = 0x7f060049;
    public static int brush_color_7 = 0x7f06004a;
    public static int grey_999999 = 0x7f060091;
    public static int grey_b6b6b6 = 0x7f060092;
    public static int grey_f5f5f5 = 0x7f060093;
    public static int hint_text = 0x7f060096;
    public static int hint_text_78797c = 0x7f060097;
    public static int orange_f9de4a = 0x7f06030b;
    public static int orange_ff6600 = 0x7f06030c;
    public static int pink_ffd6d2 = 0x7f06030d;
    public static int pink_fff2f1 = 0x7f06030e;
    public static int purple_200 = 0x7f060342;
    public static int purple_500 = 0x7f060343;
    public static int purple_700 = 0x7f060344;
    public static int red_f44336 = 0x7f060345;
    public static int red_ff4a57 = 0x7f060346;
    public static int red_ff5d4d = 0x7f060347;
    public static int red_ff741f = 0x7f060348;
    public static int red_fff449 = 0x7f060349;
    public static int selector_touch_bg_color = 0x7f060351;
    public static int selector_touch_black_bg_color = 0x7f060352;
    public static int teal_142d47 = 0x7f060359;
    public static int teal_200 = 0x7f06035a;
    public static int teal_700 = 0x7f06035b;
    public static int teal_b8dbfb = 0x7f06035c;
    /**
     * R$drawable also has a transparent field, with the value 0x7f0801f0. The two ints name
     * resources of different types and cannot stand in for each other.
     */
    public static int transparent = 0x7f06035f;
    public static int white = 0x7f060360;
    public static int white_4dffffff = 0x7f06036d;
    /**
     * Only the static fields are meant to be used; the private constructor stops instantiation.
     */
    private R$color() {}
}
