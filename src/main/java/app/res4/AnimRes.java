/*
 * Maps names to fixed int identifiers, one public static final constant per name, all sharing the
 * 0x7f01 high-order prefix that sets them apart from the 0x7f0b values in DimenRes2.
 */
package app.res4;

/**
 * With no instance members, the class only groups names. Each field is a compile-time constant, so
 * javac copies its value into every class that reads it, and changing a value here means
 * recompiling those classes.
 */
public final class AnimRes {
  /**
   * Values rise with the alphabetical order of the names, so abc_fade_in is 0x7f010000,
   * abc_fade_out is 0x7f010001, and so on through the list.
   */
  public static final int abc_fade_in=0x7f010000;
  public static final int abc_fade_out=0x7f010001;
  public static final int abc_grow_fade_in_from_bottom=0x7f010002;
  public static final int abc_popup_enter=0x7f010003;
  public static final int abc_popup_exit=0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
  public static final int abc_slide_in_bottom=0x7f010006;
  public static final int abc_slide_in_top=0x7f010007;
  public static final int abc_slide_out_bottom=0x7f010008;
  public static final int abc_slide_out_top=0x7f010009;
  public static final int abc_tooltip_enter=0x7f01000a;
  public static final int abc_tooltip_exit=0x7f01000b;
  public static final int anim_enter_left_to_right=0x7f01000c;
  public static final int anim_enter_right_to_left=0x7f01000d;
  public static final int anim_enter_right_to_left_fast_duration=0x7f01000e;
  public static final int anim_exit_left_to_right=0x7f01000f;
  public static final int anim_exit_right_to_left=0x7f010010;
  public static final int anim_exit_right_to_left_fast_duration=0x7f010011;
  public static final int anim_fade_in=0x7f010012;
  public static final int anim_fade_out=0x7f010013;
  public static final int anim_slide_default_down=0x7f010014;
  public static final int anim_slide_default_up=0x7f010015;
  public static final int anim_slide_in_up=0x7f010016;
  public static final int anim_slide_out_up=0x7f010017;
  /**
   * The six checkbox entries and the six radio entries follow the same alphabetical rule, which
   * puts each _to_checked or _to_on name before its _to_unchecked or _to_off counterpart only
   * where the text sorts that way.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010018;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010019;
  public static final int btn_checkbox_to_checked_icon_null_animation=0x7f01001a;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f01001b;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f01001c;
  public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f01001d;
  public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f01001e;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f01001f;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f010020;
  public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f010021;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f010022;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f010023;
  /**
   * The values jump here from 0x7f010023 to 0x7f010026, and again from 0x7f010029 to 0x7f01002e at
   * fragment_fast_out_extra_slow_in. They are not dense, so no code should work out one identifier
   * from another by adding an offset.
   */
  public static final int design_bottom_sheet_slide_in=0x7f010026;
  public static final int design_bottom_sheet_slide_out=0x7f010027;
  public static final int design_snackbar_in=0x7f010028;
  public static final int design_snackbar_out=0x7f010029;
  public static final int fragment_fast_out_extra_slow_in=0x7f01002e;
  public static final int mtrl_bottom_sheet_slide_in=0x7f01002f;
  public static final int mtrl_bottom_sheet_slide_out=0x7f010030;
  public static final int mtrl_card_lowers_interpolator=0x7f010031;
  public static final int no_animation=0x7f010032;
  /**
   * This constant and the next, 0x7f010034, hold the highest values in the class.
   */
  public static final int play_share__fade_in=0x7f010033;
  public static final int play_share__fade_out=0x7f010034;
}
