package androidx.fragment;

/**
 * All three IDs share package byte 0x7f and type byte 0x0a.
 */
public final class R$id {
    public static int fragment_container_view_tag = 0x7f0a017b;
    public static int special_effects_controller_view_tag = 0x7f0a0303;
    public static int visible_removing_fragment_view_tag = 0x7f0a03a7;

    private R$id() {
    }
}
