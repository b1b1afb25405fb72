/*
 * Maps each drawable resource name to its int id. Callers pass that int to Android drawable APIs
 * such as ImageView.setImageResource, View.setBackgroundResource or ContextCompat.getDrawable. The
 * class holds only ids, so the image data sits in resource files that these calls resolve.
 */
package com.model.sketch3d;

/**
 * Ids share the 0x7f08 prefix and rise with field order, with large jumps between runs. For
 * example, black at 0x7f08008f is followed by ic_3d_model at 0x7f0800f0, so position in this list
 * does not predict a value.
 */
public final class R$drawable {
    public static int avatar = 0x7f08007c;
    public static int bg_ar_upload = 0x7f08007f;
    public static int bg_blue = 0x7f080080;
    public static int bg_bottom_advertising = 0x7f080081;
    public static int bg_circle_red = 0x7f080082;
    public static int bg_common_top = 0x7f080083;
    public static int bg_control_panel = 0x7f080084;
    public static int bg_information_top = 0x7f080085;
    public static int bg_lgoin = 0x7f080086;
    public static int bg_line = 0x7f080087;
    public static int bg_login_title = 0x7f080088;
    public static int bg_mine_top = 0x7f080089;
    public static int bg_model_exhibition = 0x7f08008a;
    public static int bg_model_list = 0x7f08008b;
    public static int bg_search = 0x7f08008c;
    public static int bg_sketch_information = 0x7f08008d;
    public static int bg_top_buy_vip = 0x7f08008e;
    /**
     * The name black also appears in R$color, as 0x7f060021. This 0x7f08008f is a different
     * resource of drawable type, and handing the color id to a drawable call resolves to a
     * different resource.
     */
    public static int black = 0x7f08008f;
    public static int ic_3d_model = 0x7f0800f0;
    public static int ic_about = 0x7f0800f1;
    public static int ic_ar_drawing = 0x7f0800f2;
    public static int ic_arrow_end = 0x7f0800f4;
    public static int ic_baseline_arrow_back_ios_24 = 0x7f0800f5;
    public static int ic_below_arrows = 0x7f0800f6;
    public static int ic_brush_pattern = 0x7f0800f7;
    /**
     * ic_brush_pattern at 0x7f0800f7 and ic_brush_pattern_on at 0x7f0800f8 are two separate
     * resources, and the same is true of the collect, eraser, flash and pink shape pairs. Swapping
     * between the images takes both ids, not one id plus a state.
     */
    public static int ic_brush_pattern_on = 0x7f0800f8;
    public static int ic_cancel = 0x7f0800ff;
    public static int ic_capture = 0x7f080100;
    public static int ic_collect = 0x7f080103;
    public static int ic_collect_on = 0x7f080104;
    public static int ic_dashboard_black_24dp = 0x7f080105;
    public static int ic_dot_5 = 0x7f080106;
    public static int ic_eraser_pattern = 0x7f080107;
    public static int ic_eraser_pattern_on = 0x7f080108;
    public static int ic_flash_off = 0x7f080109;
    public static int ic_flash_on = 0x7f08010a;
    public static int ic_home = 0x7f08010b;
    public static int ic_home_3d = 0x7f08010c;
    public static int ic_home_ar = 0x7f08010d;
    public static int ic_home_black_24dp = 0x7f08010e;
    public static int ic_home_information = 0x7f08010f;
    public static int ic_home_other = 0x7f080110;
    public static int ic_information = 0x7f080111;
    public static int ic_launcher_background = 0x7f080113;
    public static int ic_launcher_foreground = 0x7f080114;
    public static int ic_login_logo = 0x7f080115;
    public static int ic_mine = 0x7f080119;
    public static int ic_mine_collect = 0x7f08011a;
    public static int ic_mine_issue = 0x7f08011b;
    public static int ic_mine_study_record = 0x7f08011c;
    public static int ic_mine_user_info = 0x7f08011d;
    public static int ic_mine_vip = 0x7f08011e;
    public static int ic_mine_vip_buy = 0x7f08011f;
    public static int ic_mirror = 0x7f080120;
    public static int ic_model = 0x7f080121;
    public static int ic_model_brush = 0x7f080122;
    public static int ic_model_change_color = 0x7f080123;
    public static int ic_model_collect = 0x7f080124;
    public static int ic_model_grid = 0x7f080125;
    public static int ic_model_grid_2 = 0x7f080126;
    public static int ic_model_information = 0x7f080127;
    public static int ic_model_share = 0x7f080128;
    public static int ic_notifications_black_24dp = 0x7f08012d;
    public static int ic_other = 0x7f08012e;
    public static int ic_record = 0x7f08012f;
    public static int ic_recording = 0x7f080130;
    public static int ic_reset = 0x7f080131;
    public static int ic_resources = 0x7f080132;
    public static int ic_rotate = 0x7f080133;
    public static int ic_screenshot = 0x7f080134;
    public static int ic_search = 0x7f080135;
    public static int ic_seek_btn = 0x7f080137;
    public static int ic_sketch_information_title = 0x7f080138;
    public static int ll_dotted_line = 0x7f080139;
    /**
     * orange_f9de4a exists as a color too, at 0x7f06030b. This drawable id is 0x7f080183, so the
     * two are not interchangeable despite the shared name.
     */
    public static int orange_f9de4a = 0x7f080183;
    public static int poc_seek_bar = 0x7f080184;
    public static int selector_brush_pattern = 0x7f0801d5;
    public static int selector_buy_vip = 0x7f0801d6;
    public static int selector_collect_btn = 0x7f0801d7;
    public static int selector_eraser_pattern = 0x7f0801d8;
    public static int selector_tab_select_background = 0x7f0801d9;
    /**
     * selector_touch_black_bg_color has a twin in R$color at 0x7f060352. The value here,
     * 0x7f0801da, must go to a drawable or background call, not a color one.
     */
    public static int selector_touch_black_bg_color = 0x7f0801da;
    public static int selector_touch_lucency_bg_color = 0x7f0801db;
    public static int shape_radius_10_pink = 0x7f0801dc;
    public static int shape_radius_10_pink_on = 0x7f0801dd;
    public static int shape_radius_10_red = 0x7f0801de;
    public static int shape_radius_15_black = 0x7f0801df;
    public static int shape_radius_18_red = 0x7f0801e0;
    public static int shape_radius_20_black = 0x7f0801e1;
    public static int shape_radius_6_blue = 0x7f0801e2;
    public static int shape_radius_90_blue = 0x7f0801e3;
    public static int shape_radius_bottom_10_blue = 0x7f0801e4;
    public static int shape_radius_bottom_10_red = 0x7f0801e5;
    public static int shape_radius_bottom_15_red = 0x7f0801e6;
    public static int shape_radius_top_12_red = 0x7f0801e7;
    public static int shape_radius_top_15_blue = 0x7f0801e8;
    public static int shape_radius_x_10_red = 0x7f0801e9;
    public static int shape_tab_bg = 0x7f0801ea;
    public static int shape_tab_select = 0x7f0801eb;
    public static int toast_success_ic = 0x7f0801ed;
    /**
     * transparent and white_4dffffff are both also defined in R$color, at 0x7f06035f and
     * 0x7f06036d. Each pair shares a name but not a value or resource type.
     */
    public static int transparent = 0x7f0801f0;
    public static int white_4dffffff = 0x7f0801f1;
    /**
     * The private constructor prevents instances of a class that holds only static ids.
     */
    private R$drawable() {}
}
