/*
 * Maps animation resource names to fixed integer identifiers, one public static final int per
 * name, with no methods or other state. Values rise in declaration order and are all distinct. The
 * last two are assigned in the static initializer instead of at declaration.
 */
package app.res3;

/**
 * Fields initialised with a literal are compile-time constants, so javac copies their numbers into
 * any class that reads them. Code compiled against an older value keeps that value until it is
 * recompiled.
 */
public final class AnimRes {
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * The numbering steps by one up to here, then skips 0x7f01000c and 0x7f01000d. No field in
     * this class takes either number.
     */
    public static final int anim_top_transfer_in = 0x7f01000e;
    public static final int anim_top_transfer_in1 = 0x7f01000f;
    public static final int anim_top_transfer_out = 0x7f010010;
    public static final int anim_top_transfer_out1 = 0x7f010011;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010012;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010013;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010014;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010015;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010016;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010017;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010018;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010019;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001a;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001b;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001c;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001d;
    public static final int design_bottom_sheet_slide_in = 0x7f01001e;
    public static final int design_bottom_sheet_slide_out = 0x7f01001f;
    public static final int design_snackbar_in = 0x7f010020;
    public static final int design_snackbar_out = 0x7f010021;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010022;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010023;
    public static final int mtrl_card_lowers_interpolator = 0x7f010024;
    public static final int pickerview_dialog_scale_in = 0x7f010025;
    public static final int pickerview_dialog_scale_out = 0x7f010026;
    public static final int pickerview_slide_in_bottom = 0x7f010027;
    public static final int pickerview_slide_out_bottom = 0x7f010028;
    /**
     * These are blank finals, so unlike the fields above they are not compile-time constants.
     * Readers fetch them at run time, and they cannot serve as case labels in a switch.
     */
    public static final int user_login_in;
    public static final int user_splash_out;

    static {
        // Both values come after the last literal field's 0x7f010028 but skip 0x7f010029 and
        // 0x7f01002a. Neither repeats a value used earlier in the class.
        user_login_in = 0x7f01002b;
        user_splash_out = 0x7f01002c;
    }
}
