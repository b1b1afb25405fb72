/*
 * Holds string resource ids for calls such as Context.getString or TextView.setText(int). The text
 * itself lives in resource files, and Android picks the variant for the current locale when the id
 * is resolved, not when this class is read.
 */
package com.model.sketch3d;

/**
 * All ids share the 0x7f14 prefix and grow with field order, from 0x7f140000 up to
 * welcome_register at 0x7f1401a9, with gaps such as Model_top_title 0x7f140001 to app_name
 * 0x7f140039.
 */
public final class R$string {
    /**
     * Information_top_title and Model_top_title start with capital letters, which sort before
     * lowercase ones. That places them first, with the two lowest values, 0x7f140000 and
     * 0x7f140001.
     */
    public static int Information_top_title = 0x7f140000;
    public static int Model_top_title = 0x7f140001;
    public static int app_name = 0x7f140039;
    public static int ar_drawing_title = 0x7f140048;
    public static int brush_empty = 0x7f140050;
    public static int brush_quash = 0x7f140051;
    public static int brush_size = 0x7f140052;
    public static int buy_vip = 0x7f140053;
    public static int confirm_buy = 0x7f140077;
    public static int exclusive_privileges = 0x7f14007b;
    public static int go_buy = 0x7f1400b4;
    public static int home_search_hint = 0x7f1400b6;
    public static int instantly_login = 0x7f1400b9;
    public static int instantly_register = 0x7f1400ba;
    public static int issue_title = 0x7f1400bb;
    public static int learning_materials_title = 0x7f1400bd;
    public static int mine_about = 0x7f1400e4;
    public static int mine_collect = 0x7f1400e5;
    public static int mine_issue = 0x7f1400e6;
    public static int mine_study_record = 0x7f1400e7;
    public static int mine_top_title = 0x7f1400e8;
    public static int mine_user_info = 0x7f1400e9;
    public static int model_change_color = 0x7f1400ea;
    public static int model_exhibition_brush = 0x7f1400eb;
    public static int model_exhibition_collect = 0x7f1400ec;
    public static int model_exhibition_grid = 0x7f1400ed;
    public static int model_exhibition_information = 0x7f1400ee;
    public static int model_exhibition_reset = 0x7f1400ef;
    public static int model_exhibition_share = 0x7f1400f0;
    public static int model_list_title = 0x7f1400f1;
    public static int opaqueness = 0x7f140132;
    public static int title_activity_login = 0x7f14019c;
    public static int title_activity_register = 0x7f14019d;
    public static int title_dashboard = 0x7f14019e;
    public static int title_home = 0x7f14019f;
    public static int title_information = 0x7f1401a0;
    public static int title_mine = 0x7f1401a1;
    public static int title_model = 0x7f1401a2;
    public static int title_notifications = 0x7f1401a3;
    public static int tool_selection = 0x7f1401a4;
    public static int user_nick_name = 0x7f1401a5;
    public static int vip_hint = 0x7f1401a6;
    public static int vip_overdue_hint = 0x7f1401a7;
    public static int welcome_login = 0x7f1401a8;
    public static int welcome_register = 0x7f1401a9;
    /**
     * Static access only; the private constructor blocks instances.
     */
    private R$string() {}
}
