/*
 * Holds int identifiers for drawable resources, one public static final constant per name, so
 * other code can refer to an icon, background, selector or animated drawable by field name rather
 * than by raw number. There is no method and no mutable state; reading a field is the whole
 * interface. Fields are sorted by name and their values rise strictly with that order, from
 * 2131230769 to 2131231773, so no two fields share a number. All of them lie above AnimationRes's
 * highest value, 2130837536, so the two classes never hand out the same number.
 */
package app.res5;

/**
 * Each field has a constant initializer, so javac treats it as a compile-time constant: the number
 * is copied into every class that reads it and may be used in switch case labels. Changing a value
 * here therefore takes effect elsewhere only after those classes are recompiled as well.
 */
public final class DrawableRes {
  /**
   * From here to abc_spinner_textfield_background_material the values climb by exactly one per
   * field: 63 fields take 2131230769 through 2131230831. For example, abc_ic_ab_back_material is
   * the 22nd field, so its value is 2131230769 + 21 = 2131230790.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230769;
  public static final int abc_action_bar_item_background_material = 2131230770;
  public static final int abc_btn_borderless_material = 2131230771;
  public static final int abc_btn_check_material = 2131230772;
  public static final int abc_btn_check_material_anim = 2131230773;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230774;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230775;
  public static final int abc_btn_colored_material = 2131230776;
  public static final int abc_btn_default_mtrl_shape = 2131230777;
  public static final int abc_btn_radio_material = 2131230778;
  public static final int abc_btn_radio_material_anim = 2131230779;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230780;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230781;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230782;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230783;
  public static final int abc_cab_background_internal_bg = 2131230784;
  public static final int abc_cab_background_top_material = 2131230785;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230786;
  public static final int abc_control_background_material = 2131230787;
  public static final int abc_dialog_material_background = 2131230788;
  public static final int abc_edit_text_material = 2131230789;
  public static final int abc_ic_ab_back_material = 2131230790;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230791;
  public static final int abc_ic_clear_material = 2131230792;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230793;
  public static final int abc_ic_go_search_api_material = 2131230794;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230795;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230796;
  public static final int abc_ic_menu_overflow_material = 2131230797;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230798;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230799;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230800;
  public static final int abc_ic_search_api_material = 2131230801;
  public static final int abc_ic_voice_search_api_material = 2131230802;
  public static final int abc_item_background_holo_dark = 2131230803;
  public static final int abc_item_background_holo_light = 2131230804;
  public static final int abc_list_divider_material = 2131230805;
  public static final int abc_list_divider_mtrl_alpha = 2131230806;
  public static final int abc_list_focused_holo = 2131230807;
  public static final int abc_list_longpressed_holo = 2131230808;
  public static final int abc_list_pressed_holo_dark = 2131230809;
  public static final int abc_list_pressed_holo_light = 2131230810;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230811;
  public static final int abc_list_selector_background_transition_holo_light = 2131230812;
  public static final int abc_list_selector_disabled_holo_dark = 2131230813;
  public static final int abc_list_selector_disabled_holo_light = 2131230814;
  public static final int abc_list_selector_holo_dark = 2131230815;
  public static final int abc_list_selector_holo_light = 2131230816;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230817;
  public static final int abc_popup_background_mtrl_mult = 2131230818;
  public static final int abc_ratingbar_indicator_material = 2131230819;
  public static final int abc_ratingbar_material = 2131230820;
  public static final int abc_ratingbar_small_material = 2131230821;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230822;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230823;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230824;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230825;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230826;
  public static final int abc_seekbar_thumb_material = 2131230827;
  public static final int abc_seekbar_tick_mark_material = 2131230828;
  public static final int abc_seekbar_track_material = 2131230829;
  public static final int abc_spinner_mtrl_am_alpha = 2131230830;
  public static final int abc_spinner_textfield_background_material = 2131230831;
  /**
   * The sequence skips 2131230832 and 2131230833 here. To keep the fields sorted by name with
   * rising values, any new name placed between these two neighbours would have to take one of
   * those two numbers.
   */
  public static final int abc_switch_thumb_material = 2131230834;
  public static final int abc_switch_track_mtrl_alpha = 2131230835;
  public static final int abc_tab_indicator_material = 2131230836;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230837;
  public static final int abc_text_cursor_material = 2131230838;
  /**
   * Another jump, from 2131230838 to 2131230842, leaves three numbers without a field in this
   * class.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230842;
  public static final int abc_textfield_default_mtrl_alpha = 2131230843;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230844;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230845;
  public static final int abc_textfield_search_material = 2131230846;
  public static final int abc_vector_test = 2131230847;
  /**
   * After abc_vector_test at 2131230847, the next value is 2131230855, so the seven numbers
   * between them go unnamed here.
   */
  public static final int avd_hide_password = 2131230855;
  public static final int avd_show_password = 2131230856;
  /**
   * A larger jump follows, from 2131230856 to 2131230939, leaving 82 numbers unassigned. The eight
   * btn_ fields then run consecutively up to 2131230946.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230939;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230940;
  public static final int btn_checkbox_unchecked_mtrl = 2131230941;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230942;
  public static final int btn_radio_off_mtrl = 2131230943;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230944;
  public static final int btn_radio_on_mtrl = 2131230945;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230946;
  /**
   * The design_ fields start at 2131231076, which is 130 above the last btn_ value, and take five
   * consecutive numbers up to 2131231080.
   */
  public static final int design_fab_background = 2131231076;
  public static final int design_ic_visibility = 2131231077;
  public static final int design_ic_visibility_off = 2131231078;
  public static final int design_password_eye = 2131231079;
  public static final int design_snackbar_background = 2131231080;
  /**
   * ic_clock_black_24dp and ic_keyboard_black_24dp sit 58 apart, at 2131231360 and 2131231418, and
   * the next field starts 12 higher still, at 2131231430. Each of these gaps is a range of numbers
   * this class does not name.
   */
  public static final int ic_clock_black_24dp = 2131231360;
  public static final int ic_keyboard_black_24dp = 2131231418;
  public static final int ic_m3_chip_check = 2131231430;
  public static final int ic_m3_chip_checked_circle = 2131231431;
  public static final int ic_m3_chip_close = 2131231432;
  /**
   * 2131231433 and 2131231434 are skipped, so the four ic_mtrl fields run from 2131231435 to
   * 2131231438. After them the next value jumps by 156, to 2131231594.
   */
  public static final int ic_mtrl_checked_circle = 2131231435;
  public static final int ic_mtrl_chip_checked_black = 2131231436;
  public static final int ic_mtrl_chip_checked_circle = 2131231437;
  public static final int ic_mtrl_chip_close_circle = 2131231438;
  /**
   * The eight m3_ fields are consecutive, from 2131231594 to 2131231601. material_cursor_drawable
   * then starts at 2131231603, leaving 2131231602 unnamed.
   */
  public static final int m3_appbar_background = 2131231594;
  public static final int m3_popupmenu_background_overlay = 2131231595;
  public static final int m3_radiobutton_ripple = 2131231596;
  public static final int m3_selection_control_ripple = 2131231597;
  public static final int m3_tabs_background = 2131231598;
  public static final int m3_tabs_line_indicator = 2131231599;
  public static final int m3_tabs_rounded_line_indicator = 2131231600;
  public static final int m3_tabs_transparent_background = 2131231601;
  public static final int material_cursor_drawable = 2131231603;
  public static final int material_ic_calendar_black_24dp = 2131231604;
  public static final int material_ic_clear_black_24dp = 2131231605;
  public static final int material_ic_edit_black_24dp = 2131231606;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231607;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231608;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231609;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231610;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231611;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231612;
  /**
   * 2131231613 is skipped before mtrl_dialog_background. From here through
   * notification_icon_background, every field is one above the previous, reaching 2131231632.
   */
  public static final int mtrl_dialog_background = 2131231614;
  public static final int mtrl_dropdown_arrow = 2131231615;
  public static final int mtrl_ic_arrow_drop_down = 2131231616;
  public static final int mtrl_ic_arrow_drop_up = 2131231617;
  public static final int mtrl_ic_cancel = 2131231618;
  public static final int mtrl_ic_error = 2131231619;
  public static final int mtrl_navigation_bar_item_background = 2131231620;
  public static final int mtrl_popupmenu_background = 2131231621;
  public static final int mtrl_popupmenu_background_overlay = 2131231622;
  public static final int mtrl_tabs_default_indicator = 2131231623;
  public static final int navigation_empty_icon = 2131231624;
  public static final int notification_action_background = 2131231625;
  public static final int notification_bg = 2131231626;
  public static final int notification_bg_low = 2131231627;
  public static final int notification_bg_low_normal = 2131231628;
  public static final int notification_bg_low_pressed = 2131231629;
  public static final int notification_bg_normal = 2131231630;
  public static final int notification_bg_normal_pressed = 2131231631;
  public static final int notification_icon_background = 2131231632;
  /**
   * 2131231633 has no field, so the notification_template pair takes 2131231634 and 2131231635,
   * and notification_tile_bg follows at 2131231636.
   */
  public static final int notification_template_icon_bg = 2131231634;
  public static final int notification_template_icon_low_bg = 2131231635;
  public static final int notification_tile_bg = 2131231636;
  /**
   * 2131231637 is skipped, making this field 2131231638, two above notification_tile_bg.
   */
  public static final int notify_panel_notification_icon_bg = 2131231638;
  /**
   * test_custom_background jumps 131 past the previous value, to 2131231769. The last two fields
   * follow at 2131231772 and 2131231773, which makes 2131231773 the largest number in either
   * class.
   */
  public static final int test_custom_background = 2131231769;
  public static final int tooltip_frame_dark = 2131231772;
  public static final int tooltip_frame_light = 2131231773;
}
