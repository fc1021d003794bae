/*
 * Holds int ids for animator resources, one public static final field per name. The values run by
 * one from 2130837504 for animator_app_rating_star to 2130837536 for
 * mtrl_fab_transformation_sheet_expand_spec, with no gaps. Only the first field is a blank final
 * set in the static initializer, and every other field is initialized where it is declared.
 */
package app.res.animator;

public final class AnimatorIds {
    /**
     * Without an initializer this field is not a constant expression. It cannot be a switch case
     * label, and its value is read from the field at run time instead of being copied into callers
     * when they compile.
     */
    public static final int animator_app_rating_star;
    public static final int design_appbar_state_list_animator = 2130837505;
    public static final int design_fab_hide_motion_spec = 2130837506;
    public static final int design_fab_show_motion_spec = 2130837507;
    public static final int fragment_close_enter = 2130837508;
    public static final int fragment_close_exit = 2130837509;
    public static final int fragment_fade_enter = 2130837510;
    public static final int fragment_fade_exit = 2130837511;
    public static final int fragment_open_enter = 2130837512;
    public static final int fragment_open_exit = 2130837513;
    public static final int linear_indeterminate_line1_head_interpolator = 2130837514;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130837515;
    public static final int linear_indeterminate_line2_head_interpolator = 2130837516;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130837517;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837518;
    public static final int m3_btn_state_list_anim = 2130837519;
    public static final int m3_card_elevated_state_list_anim = 2130837520;
    public static final int m3_card_state_list_anim = 2130837521;
    public static final int m3_chip_state_list_anim = 2130837522;
    public static final int m3_elevated_chip_state_list_anim = 2130837523;
    public static final int mtrl_btn_state_list_anim = 2130837524;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837525;
    public static final int mtrl_card_state_list_anim = 2130837526;
    public static final int mtrl_chip_state_list_anim = 2130837527;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837528;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837529;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837530;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837531;
    public static final int mtrl_extended_fab_state_list_animator = 2130837532;
    public static final int mtrl_fab_hide_motion_spec = 2130837533;
    public static final int mtrl_fab_show_motion_spec = 2130837534;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837535;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837536;

    static {
        // This is the single assignment Java requires for the blank final. 2130837504 is one below
        // design_appbar_state_list_animator, so the run stays unbroken.
        animator_app_rating_star = 2130837504;
    }
}
