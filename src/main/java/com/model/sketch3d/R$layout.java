/*
 * Holds layout resource ids that go to Activity.setContentView or LayoutInflater.inflate. Values
 * share the 0x7f0d prefix and rise with field order.
 */
package com.model.sketch3d;

public final class R$layout {
    /**
     * The activity_ layouts run without a gap from 0x7f0d001c to 0x7f0d002d, but dialog_clause
     * jumps to 0x7f0d0044. No value here can be computed from another.
     */
    public static int activity_about = 0x7f0d001c;
    public static int activity_ar_camera = 0x7f0d001d;
    public static int activity_ar_category_detail = 0x7f0d001e;
    public static int activity_ar_drawing = 0x7f0d001f;
    public static int activity_buy_vip = 0x7f0d0020;
    public static int activity_clip_image = 0x7f0d0021;
    public static int activity_full_screen_video = 0x7f0d0022;
    public static int activity_information_detail = 0x7f0d0023;
    public static int activity_information_list = 0x7f0d0024;
    public static int activity_issue = 0x7f0d0025;
    public static int activity_login = 0x7f0d0026;
    public static int activity_main = 0x7f0d0027;
    public static int activity_model_exhibition = 0x7f0d0028;
    public static int activity_model_list = 0x7f0d0029;
    public static int activity_search = 0x7f0d002a;
    public static int activity_tab_content_list = 0x7f0d002b;
    public static int activity_user_info = 0x7f0d002c;
    public static int activity_web_view = 0x7f0d002d;
    /**
     * dialog_clause and dialog_qr_code are plain layout ids like the rest. A Dialog accepts them
     * through setContentView(int) the same way an Activity does.
     */
    public static int dialog_clause = 0x7f0d0044;
    public static int dialog_qr_code = 0x7f0d0045;
    public static int exo_playback_control_view = 0x7f0d0047;
    public static int fragment_home = 0x7f0d0052;
    public static int fragment_information = 0x7f0d0053;
    public static int fragment_mine = 0x7f0d0054;
    public static int fragment_model_list = 0x7f0d0055;
    public static int item_ar_category_card = 0x7f0d0058;
    public static int item_ar_category_section = 0x7f0d0059;
    public static int item_banner_announcement = 0x7f0d005a;
    public static int item_buy_vip_list = 0x7f0d005b;
    public static int item_information_list = 0x7f0d005e;
    public static int item_issue = 0x7f0d005f;
    public static int item_model_card = 0x7f0d0060;
    public static int item_model_category = 0x7f0d0061;
    public static int item_model_group_title = 0x7f0d0062;
    public static int item_model_list = 0x7f0d0063;
    public static int item_model_list_type = 0x7f0d0064;
    public static int layout_data_list = 0x7f0d0065;
    public static int layout_title = 0x7f0d0075;
    public static int video_control_view = 0x7f0d00d4;
    /**
     * The private constructor prevents instances of this id holder.
     */
    private R$layout() {}
}
