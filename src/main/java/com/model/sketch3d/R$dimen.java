/*
 * Lists dimension resource ids. A caller turns one into pixels through Resources methods such as
 * getDimensionPixelSize or getDimension, so the int stored here is a key and not a size in dp or
 * px.
 */
package com.model.sketch3d;

/**
 * All values carry the 0x7f07 prefix and grow with field order, but not one step at a time:
 * activity_vertical_margin is 0x7f070052 and buy_btn_height is 0x7f070054. A dimension id is never
 * found by adding to its neighbour.
 */
public final class R$dimen {
    public static int activity_horizontal_margin = 0x7f070051;
    public static int activity_vertical_margin = 0x7f070052;
    public static int buy_btn_height = 0x7f070054;
    public static int buy_btn_round = 0x7f070055;
    public static int common_margin = 0x7f07005a;
    public static int common_margin_x = 0x7f07005b;
    /**
     * common_margin, common_margin_x and common_margin_xx are three unrelated ids, 0x7f07005a,
     * 0x7f07005b and 0x7f07005c. Nothing in this class ties their sizes together, so changing one
     * resource leaves the others as they are.
     */
    public static int common_margin_xx = 0x7f07005c;
    public static int common_radius = 0x7f07005d;
    public static int common_text_size = 0x7f07005e;
    public static int common_text_size_x = 0x7f07005f;
    public static int common_text_title_size = 0x7f070060;
    public static int common_top_height = 0x7f070061;
    public static int common_top_height_d = 0x7f070062;
    public static int home_advertising_height = 0x7f0700ca;
    public static int home_advertising_qr_code = 0x7f0700cb;
    public static int home_advertising_qr_code_margin_end = 0x7f0700cc;
    public static int home_advertising_qr_code_margin_top = 0x7f0700cd;
    public static int home_banner_height = 0x7f0700ce;
    public static int home_search_height = 0x7f0700cf;
    public static int home_sketch_information_height = 0x7f0700d0;
    public static int indicator_width = 0x7f0700d1;
    public static int login_margin = 0x7f0700d5;
    public static int mine_layout_radius = 0x7f070278;
    public static int mine_menu_arrow_size = 0x7f070279;
    public static int mine_menu_height = 0x7f07027a;
    public static int mine_menu_ic_size = 0x7f07027b;
    public static int mine_title = 0x7f07027c;
    public static int mine_title_margin = 0x7f07027d;
    public static int mine_user_nick_name = 0x7f07027e;
    public static int mine_vip_buy_radius = 0x7f07027f;
    public static int model_exhibition_ic_margin = 0x7f070280;
    public static int model_list_height = 0x7f070281;
    public static int model_list_img_height = 0x7f070282;
    public static int model_list_img_width = 0x7f070283;
    public static int model_list_text_margin = 0x7f070284;
    public static int model_list_width = 0x7f070285;
    public static int user_info_margin = 0x7f070363;
    public static int view_radius = 0x7f070364;
    public static int view_radius_12 = 0x7f070365;
    public static int view_radius_15 = 0x7f070366;
    public static int view_radius_90 = 0x7f070367;
    /**
     * The private constructor keeps the class a pure holder of statics.
     */
    private R$dimen() {}
}
