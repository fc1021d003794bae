/*
 * Holds named int constants, each a fixed identifier looked up by field name; the class is final
 * and has no methods. Most values rise by one from 2130771968 in declaration order, with a few
 * values skipped between groups. Two fields get their values in a static block rather than at
 * declaration, which changes how callers may use them.
 */
package app.ids;

public final class AnimRes {

	public static final int abc_fade_in = 2130771968;
	public static final int abc_fade_out = 2130771969;
	public static final int abc_grow_fade_in_from_bottom = 2130771970;
	public static final int abc_popup_enter = 2130771971;
	public static final int abc_popup_exit = 2130771972;
	public static final int abc_shrink_fade_out_from_bottom = 2130771973;
	public static final int abc_slide_in_bottom = 2130771974;
	public static final int abc_slide_in_top = 2130771975;
	public static final int abc_slide_out_bottom = 2130771976;
	public static final int abc_slide_out_top = 2130771977;
	public static final int abc_tooltip_enter = 2130771978;
	public static final int abc_tooltip_exit = 2130771979;
	public static final int anim_enter_left_to_right = 2130771980;
	public static final int anim_enter_right_to_left = 2130771981;
	public static final int anim_enter_right_to_left_fast_duration = 2130771982;
	public static final int anim_exit_left_to_right = 2130771983;
	public static final int anim_exit_right_to_left = 2130771984;
	public static final int anim_exit_right_to_left_fast_duration = 2130771985;
	/**
	 * This is a blank final with no initializer, so it is not a compile-time constant. It can't be
	 * a switch case label or an annotation value, and other classes read it at run time instead of
	 * inlining it.
	 */
	public static final int anim_fade_in;
	public static final int anim_fade_out;
	public static final int anim_slide_default_down = 2130771988;
	public static final int anim_slide_default_up = 2130771989;
	public static final int anim_slide_in_up = 2130771990;
	public static final int anim_slide_out_up = 2130771991;
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771992;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771993;
	public static final int btn_checkbox_to_checked_icon_null_animation = 2130771994;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771995;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771996;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771997;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771998;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771999;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772000;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772001;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772002;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772003;
	/**
	 * Numbering jumps here from 2130772003 to 2130772006, and no field in this class holds
	 * 2130772004 or 2130772005.
	 */
	public static final int design_bottom_sheet_slide_in = 2130772006;
	public static final int design_bottom_sheet_slide_out = 2130772007;
	public static final int design_snackbar_in = 2130772008;
	public static final int design_snackbar_out = 2130772009;
	/**
	 * Another jump, from 2130772009 to 2130772014.
	 */
	public static final int fragment_fast_out_extra_slow_in = 2130772014;
	public static final int mtrl_bottom_sheet_slide_in = 2130772015;
	public static final int mtrl_bottom_sheet_slide_out = 2130772016;
	public static final int mtrl_card_lowers_interpolator = 2130772017;
	public static final int no_animation = 2130772018;

	static {
		// Assigned during class initialization; 2130771986 and 2130771987 fill the slots between
		// anim_exit_right_to_left_fast_duration and anim_slide_default_down, so the sequence stays
		// unbroken there.
		anim_fade_in = 2130771986;
		anim_fade_out = 2130771987;
	}

}
