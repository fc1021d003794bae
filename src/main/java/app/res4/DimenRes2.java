/*
 * Defines named int identifier constants that share the 0x7f0b prefix. Values mostly follow the
 * alphabetical order of the names, but one field sits out of source order and one value is
 * skipped. Always look a constant up by its name, not by its position or by counting.
 */
package app.res4;

/**
 * Holds only constants. As in AnimRes, each value is inlined into the classes that read it, so any
 * edit here means recompiling those classes.
 */
public final class DimenRes2 {

	/**
	 * Numbering starts at 0x7f0b0000 and goes up by one per name in alphabetical order.
	 */
	public static final int abc_config_activityDefaultDur=0x7f0b0000;
  public static final int abc_config_activityShortDur=0x7f0b0001;
  public static final int app_bar_elevation_anim_duration=0x7f0b0002;
  public static final int bottom_sheet_slide_duration=0x7f0b0003;
  public static final int cancel_button_image_alpha=0x7f0b0004;
  /**
   * After cancel_button_image_alpha at 0x7f0b0004 the next value is 0x7f0b0006; no field in this
   * class uses 0x7f0b0005.
   */
  public static final int config_tooltipAnimTime=0x7f0b0006;
  public static final int cpv_default_anim_duration=0x7f0b0007;
  public static final int cpv_default_anim_steps=0x7f0b0008;
  public static final int cpv_default_anim_swoop_duration=0x7f0b0009;
  public static final int cpv_default_anim_sync_duration=0x7f0b000a;
  public static final int cpv_default_max_progress=0x7f0b000b;
  public static final int cpv_default_progress=0x7f0b000c;
  public static final int cpv_default_start_angle=0x7f0b000d;
  public static final int dating_cpv_default_anim_duration=0x7f0b000e;
  public static final int dating_cpv_default_anim_steps=0x7f0b000f;
  public static final int dating_cpv_default_anim_swoop_duration=0x7f0b0010;
  public static final int dating_cpv_default_anim_sync_duration=0x7f0b0011;
  public static final int dating_cpv_default_max_progress=0x7f0b0012;
  public static final int dating_cpv_default_progress=0x7f0b0013;
  public static final int dating_cpv_default_start_angle=0x7f0b0014;
  public static final int default_icon_animation_duration=0x7f0b0015;
  public static final int design_snackbar_text_max_lines=0x7f0b0016;
  public static final int design_tab_indicator_anim_duration_ms=0x7f0b0017;
  public static final int exo_media_button_opacity_percentage_disabled=0x7f0b0018;
  public static final int exo_media_button_opacity_percentage_enabled=0x7f0b0019;

  /**
   * This line sits out of place in the source, but its value follows the alphabetical rule:
   * opening_ sorts between mtrl_view_visible (0x7f0b0045) and preferences_detail_pane_weight
   * (0x7f0b0047). Moving the line to that spot would change no value.
   */
  public static final int opening_dev_menu_clicks_number = 0x7f0b0046;
    /**
     * Numbering picks up from exo_media_button_opacity_percentage_enabled (0x7f0b0019) with
     * 0x7f0b001a.
     */
    public static final int google_play_services_version=0x7f0b001a;
  public static final int hide_password_duration=0x7f0b001b;
  public static final int m3_btn_anim_delay_ms=0x7f0b001c;
  public static final int m3_btn_anim_duration_ms=0x7f0b001d;
  public static final int m3_card_anim_delay_ms=0x7f0b001e;
  public static final int m3_card_anim_duration_ms=0x7f0b001f;
  public static final int m3_chip_anim_duration=0x7f0b0020;
  /**
   * The numeric suffixes sort as text, not as numbers: 100, 1000, 150, 200 and so on up to 450,
   * then 50, 500. So m3_sys_motion_duration_50 gets 0x7f0b002a, right after _450 at 0x7f0b0029,
   * and a suffix never predicts its identifier.
   */
  public static final int m3_sys_motion_duration_100=0x7f0b0021;
  public static final int m3_sys_motion_duration_1000=0x7f0b0022;
  public static final int m3_sys_motion_duration_150=0x7f0b0023;
  public static final int m3_sys_motion_duration_200=0x7f0b0024;
  public static final int m3_sys_motion_duration_250=0x7f0b0025;
  public static final int m3_sys_motion_duration_300=0x7f0b0026;
  public static final int m3_sys_motion_duration_350=0x7f0b0027;
  public static final int m3_sys_motion_duration_400=0x7f0b0028;
  public static final int m3_sys_motion_duration_450=0x7f0b0029;
  public static final int m3_sys_motion_duration_50=0x7f0b002a;
  public static final int m3_sys_motion_duration_500=0x7f0b002b;
  public static final int m3_sys_motion_duration_550=0x7f0b002c;
  public static final int m3_sys_motion_duration_600=0x7f0b002d;
  public static final int m3_sys_motion_duration_700=0x7f0b002e;
  public static final int m3_sys_motion_duration_800=0x7f0b002f;
  public static final int m3_sys_motion_duration_900=0x7f0b0030;
  public static final int m3_sys_motion_path=0x7f0b0031;
  /**
   * long sorts before medium and short, so long_1 takes 0x7f0b0032 and short_2 takes 0x7f0b0037.
   */
  public static final int material_motion_duration_long_1=0x7f0b0032;
  public static final int material_motion_duration_long_2=0x7f0b0033;
  public static final int material_motion_duration_medium_1=0x7f0b0034;
  public static final int material_motion_duration_medium_2=0x7f0b0035;
  public static final int material_motion_duration_short_1=0x7f0b0036;
  public static final int material_motion_duration_short_2=0x7f0b0037;
  public static final int material_motion_path=0x7f0b0038;
  public static final int mtrl_badge_max_character_count=0x7f0b0039;
  public static final int mtrl_btn_anim_delay_ms=0x7f0b003a;
  public static final int mtrl_btn_anim_duration_ms=0x7f0b003b;
  public static final int mtrl_calendar_header_orientation=0x7f0b003c;
  public static final int mtrl_calendar_selection_text_lines=0x7f0b003d;
  public static final int mtrl_calendar_year_selector_span=0x7f0b003e;
  public static final int mtrl_card_anim_delay_ms=0x7f0b003f;
  public static final int mtrl_card_anim_duration_ms=0x7f0b0040;
  public static final int mtrl_chip_anim_duration=0x7f0b0041;
  public static final int mtrl_tab_indicator_anim_duration_ms=0x7f0b0042;
  /**
   * The three view-state names also sort alphabetically: gone is 0x43, invisible 0x44 and visible
   * 0x45 in the low byte.
   */
  public static final int mtrl_view_gone=0x7f0b0043;
  public static final int mtrl_view_invisible=0x7f0b0044;
  public static final int mtrl_view_visible=0x7f0b0045;
  /**
   * The value 0x7f0b0046 is passed over here only because opening_dev_menu_clicks_number above
   * already holds it.
   */
  public static final int preferences_detail_pane_weight=0x7f0b0047;
  public static final int preferences_header_pane_weight=0x7f0b0048;
  public static final int remote_config_min_fetch_interval_seconds=0x7f0b0049;
  public static final int show_password_duration=0x7f0b004a;
  public static final int status_bar_notification_info_maxnum=0x7f0b004b;
  /**
   * This is the highest value in the class, 0x7f0b004c.
   */
  public static final int uxfb_radio_selected_alpha=0x7f0b004c;
}
