/*
 * Maps each animation resource name to a fixed integer identifier, so other code can pass these
 * identifiers instead of literal numbers. Every field is a static final int with a constant
 * initializer, so Java inlines the value into each caller at compile time, and changing a value
 * here has no effect on callers that are already compiled until they are rebuilt.
 */
package app.resources;

public final class AnimationResources {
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
   * These four identifiers are written in decimal but lie in the same range as the hex ones:
   * 0x7f010000 is 2130771968, so 2130771980 is 0x7f01000c, the value just after abc_tooltip_exit.
   */
  public static final int anim_enter_left_to_right = 2130771980;

  public static final int anim_enter_right_to_left = 2130771981;

  /**
   * The sequence skips 2130771982 here, and later jumps from 0x7f010010 to 0x7f010018, so an
   * identifier cannot be derived by adding an offset to a neighbouring constant and must be
   * referred to by name.
   */
  public static final int anim_exit_left_to_right = 2130771983;

  public static final int anim_exit_right_to_left = 2130771984;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010018;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010019;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01001a;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001b;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001c;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001d;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001e;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001f;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010020;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010021;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010022;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010023;

  public static final int design_bottom_sheet_slide_in = 0x7f010026;

  public static final int design_bottom_sheet_slide_out = 0x7f010027;

  public static final int design_snackbar_in = 0x7f010028;

  public static final int design_snackbar_out = 0x7f010029;

  public static final int fragment_fast_out_extra_slow_in = 0x7f01002e;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f01002f;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010030;

  public static final int mtrl_card_lowers_interpolator = 0x7f010031;

  public static final int no_animation = 0x7f010032;
}
