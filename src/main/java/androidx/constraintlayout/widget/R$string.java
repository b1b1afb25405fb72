package androidx.constraintlayout.widget;

/**
 * String resource IDs are held in non-final static ints, so their values are read at runtime
 * rather than inlined into callers.
 */
public final class R$string {
    /**
     * These share the 0x7f package byte with the layout IDs but use type byte 0x14. Only the low
     * 16 bits differ between entries.
     */
    public static int abc_action_bar_home_description = 0x7f140002;
    public static int abc_action_bar_up_description = 0x7f140003;
    public static int abc_action_menu_overflow_description = 0x7f140004;
    public static int abc_action_mode_done = 0x7f140005;
    public static int abc_activity_chooser_view_see_all = 0x7f140006;
    public static int abc_activitychooserview_choose_application = 0x7f140007;
    public static int abc_capital_off = 0x7f140008;
    public static int abc_capital_on = 0x7f140009;
    public static int abc_menu_alt_shortcut_label = 0x7f14000a;
    public static int abc_menu_ctrl_shortcut_label = 0x7f14000b;
    public static int abc_menu_delete_shortcut_label = 0x7f14000c;
    public static int abc_menu_enter_shortcut_label = 0x7f14000d;
    public static int abc_menu_function_shortcut_label = 0x7f14000e;
    public static int abc_menu_meta_shortcut_label = 0x7f14000f;
    public static int abc_menu_shift_shortcut_label = 0x7f140010;
    public static int abc_menu_space_shortcut_label = 0x7f140011;
    public static int abc_menu_sym_shortcut_label = 0x7f140012;
    public static int abc_prepend_shortcut_label = 0x7f140013;
    public static int abc_search_hint = 0x7f140014;
    public static int abc_searchview_description_clear = 0x7f140015;
    public static int abc_searchview_description_query = 0x7f140016;
    public static int abc_searchview_description_search = 0x7f140017;
    public static int abc_searchview_description_submit = 0x7f140018;
    public static int abc_searchview_description_voice = 0x7f140019;
    public static int abc_shareactionprovider_share_with = 0x7f14001a;
    public static int abc_shareactionprovider_share_with_application = 0x7f14001b;
    public static int abc_toolbar_collapse_description = 0x7f14001c;
    /**
     * The entry index skips from 0x001c to 0x0184, so neighbouring names do not imply neighbouring
     * IDs.
     */
    public static int search_menu_title = 0x7f140184;
    public static int status_bar_notification_info_overflow = 0x7f14019b;

    private R$string() {
    }
}
