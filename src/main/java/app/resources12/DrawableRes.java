/*
 * Maps drawable names to fixed int identifiers through public static final int fields on a final
 * class that has no methods, so callers simply read DrawableRes.name and there is no shared state
 * or call order to respect. Every value has the same upper 16 bits, 0x7f08, and the lower 16 bits
 * rise strictly from each declaration to the next, so no two fields share a value. Each
 * initializer is a constant expression, so the Java compiler copies the number into every class
 * that reads the field. A class compiled against an older copy of this table keeps the old number
 * until it is rebuilt.
 */
package app.resources12;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so an instance would hold
 * nothing; callers use the class name. Each field is a compile-time constant, so it can serve as a
 * case label in a switch on an int. Two equal case labels in one switch would not compile, and the
 * strictly rising values here rule that out. A new field must take a number that no other field
 * holds, or code that tells drawables apart by value can no longer do so.
 */
public final class DrawableRes {
  /**
   * The abc_ fields run from 0x7f080031 to 0x7f08007f in steps of exactly 1. 0x7f minus 0x31 is
   * 0x4e, so the block holds 0x4f = 79 fields with no number skipped. Masking a value with 0xFFFF
   * yields its low part, for example 0x7f080031 & 0xFFFF = 0x31 = 49. Shifting any value in this
   * class right by 16 yields 0x7f08.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080031;

  public static final int abc_action_bar_item_background_material = 0x7f080032;

  public static final int abc_btn_borderless_material = 0x7f080033;

  public static final int abc_btn_check_material = 0x7f080034;

  public static final int abc_btn_check_material_anim = 0x7f080035;

  /**
   * This field and the next are adjacent numbers, 0x7f080036 and 0x7f080037. The trailing digits
   * in their names do not show up in the values, which differ by 1, not by 15, so nothing numeric
   * can be parsed out of a name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080036;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080037;

  public static final int abc_btn_colored_material = 0x7f080038;

  public static final int abc_btn_default_mtrl_shape = 0x7f080039;

  public static final int abc_btn_radio_material = 0x7f08003a;

  public static final int abc_btn_radio_material_anim = 0x7f08003b;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003c;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003d;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003e;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003f;

  public static final int abc_cab_background_internal_bg = 0x7f080040;

  public static final int abc_cab_background_top_material = 0x7f080041;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080042;

  public static final int abc_control_background_material = 0x7f080043;

  public static final int abc_dialog_material_background = 0x7f080044;

  public static final int abc_edit_text_material = 0x7f080045;

  /**
   * Integer.toString prints this value as 2131230790, because 0x7f080000 is 2131230720 and 0x46
   * adds 70. Integer.toHexString prints it as 7f080046, so a number found in a decimal log has to
   * be converted before it can be matched against this table.
   */
  public static final int abc_ic_ab_back_material = 0x7f080046;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080047;

  public static final int abc_ic_clear_material = 0x7f080048;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080049;

  public static final int abc_ic_go_search_api_material = 0x7f08004a;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004b;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004c;

  public static final int abc_ic_menu_overflow_material = 0x7f08004d;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004e;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004f;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080050;

  public static final int abc_ic_search_api_material = 0x7f080051;

  public static final int abc_ic_voice_search_api_material = 0x7f080052;

  public static final int abc_item_background_holo_dark = 0x7f080053;

  public static final int abc_item_background_holo_light = 0x7f080054;

  public static final int abc_list_divider_material = 0x7f080055;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080056;

  public static final int abc_list_focused_holo = 0x7f080057;

  public static final int abc_list_longpressed_holo = 0x7f080058;

  public static final int abc_list_pressed_holo_dark = 0x7f080059;

  public static final int abc_list_pressed_holo_light = 0x7f08005a;

  /**
   * Long names add nothing to the value: this field is 0x7f08005b, one above the field before it,
   * like every neighbour in this block.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005b;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005c;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005d;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08005e;

  public static final int abc_list_selector_holo_dark = 0x7f08005f;

  public static final int abc_list_selector_holo_light = 0x7f080060;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080061;

  public static final int abc_popup_background_mtrl_mult = 0x7f080062;

  public static final int abc_ratingbar_indicator_material = 0x7f080063;

  public static final int abc_ratingbar_material = 0x7f080064;

  public static final int abc_ratingbar_small_material = 0x7f080065;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080066;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080067;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080068;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080069;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006a;

  public static final int abc_seekbar_thumb_material = 0x7f08006b;

  public static final int abc_seekbar_tick_mark_material = 0x7f08006c;

  public static final int abc_seekbar_track_material = 0x7f08006d;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006e;

  public static final int abc_spinner_textfield_background_material = 0x7f08006f;

  public static final int abc_star_black_48dp = 0x7f080070;

  public static final int abc_star_half_black_48dp = 0x7f080071;

  public static final int abc_switch_thumb_material = 0x7f080072;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080073;

  public static final int abc_tab_indicator_material = 0x7f080074;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080075;

  public static final int abc_text_cursor_material = 0x7f080076;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080077;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080078;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080079;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007a;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007b;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007c;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007d;

  public static final int abc_textfield_search_material = 0x7f08007e;

  /**
   * This is the last field of the unbroken abc_ run that started at 0x7f080031. The next field
   * does not continue the count at 0x7f080080.
   */
  public static final int abc_vector_test = 0x7f08007f;

  /**
   * The value jumps from 0x7f08007f to 0x7f080087, so no field in this class holds any of the
   * seven numbers 0x7f080080 through 0x7f080086. A reverse lookup by number in that range finds no
   * name here.
   */
  public static final int avd_hide_password = 0x7f080087;

  public static final int avd_show_password = 0x7f080088;

  /**
   * From avd_hide_password at 0x7f080087 through background_tab_switcher at 0x7f0800a8, the values
   * rise by 1 each time. That is 0xa8 - 0x87 + 1 = 34 fields with no number skipped, 32 of them in
   * the background_ group that starts here.
   */
  public static final int background_black_3_rounded_16dp = 0x7f080089;

  public static final int background_black_r6 = 0x7f08008a;

  public static final int background_bottom_sheet_header_24 = 0x7f08008b;

  public static final int background_bottom_sheet_round_8 = 0x7f08008c;

  public static final int background_corner_12dp = 0x7f08008d;

  public static final int background_custom_toolbar_white = 0x7f08008e;

  public static final int background_gray300_r10 = 0x7f08008f;

  public static final int background_gray_100_rounded_8dp = 0x7f080090;

  public static final int background_gray_26_r3 = 0x7f080091;

  public static final int background_gray_300_rounded_12dp = 0x7f080092;

  public static final int background_gray_300_rounded_8dp = 0x7f080093;

  public static final int background_gray_700_rounded_12dp = 0x7f080094;

  public static final int background_gray_700_rounded_8dp = 0x7f080095;

  public static final int background_gray_f2_rounded_10 = 0x7f080096;

  public static final int background_gray_f8_rounded_12dp = 0x7f080097;

  public static final int background_grey_f2_rounded_16 = 0x7f080098;

  public static final int background_outlined_button_xs = 0x7f080099;

  public static final int background_outlined_button_xs_disabled = 0x7f08009a;

  public static final int background_r5 = 0x7f08009b;

  public static final int background_red_rounded_10 = 0x7f08009c;

  public static final int background_rounded_10dp = 0x7f08009d;

  public static final int background_rounded_generic = 0x7f08009e;

  public static final int background_rounded_left_r5_16dp = 0x7f08009f;

  public static final int background_rounded_r5_16dp = 0x7f0800a0;

  public static final int background_scrolling_pager_indicator = 0x7f0800a1;

  public static final int background_scrolling_pager_indicator_full = 0x7f0800a2;

  public static final int background_select_outlet_details_gallery_counter_point_active = 0x7f0800a3;

  public static final int background_select_outlet_details_gallery_counter_point_inactive = 0x7f0800a4;

  public static final int background_simple_button_ripple = 0x7f0800a5;

  public static final int background_tab_indicator = 0x7f0800a6;

  public static final int background_tab_item = 0x7f0800a7;

  public static final int background_tab_switcher = 0x7f0800a8;

  /**
   * No field holds 0x7f0800a9, the number between background_tab_switcher and this field, so the
   * two differ by 2. The next two fields then continue in steps of 1 to 0x7f0800ac.
   */
  public static final int background_white_circle_shadow = 0x7f0800aa;

  public static final int background_white_corner_10 = 0x7f0800ab;

  public static final int background_white_r24 = 0x7f0800ac;

  /**
   * The bg_ fields span 0x7f0800ad to 0x7f0800da, which is 46 numbers. There are only 44 fields,
   * because 0x7f0800b8 and 0x7f0800b9 belong to no field, as the step from bg_dark_button_disabled
   * to bg_flat_button shows.
   */
  public static final int bg_black_border_corner_10 = 0x7f0800ad;

  public static final int bg_black_button = 0x7f0800ae;

  public static final int bg_black_button_r10 = 0x7f0800af;

  public static final int bg_bottom_sheet_with_line = 0x7f0800b0;

  public static final int bg_button_disabled = 0x7f0800b1;

  public static final int bg_button_disabled_r10 = 0x7f0800b2;

  public static final int bg_circle_red = 0x7f0800b3;

  public static final int bg_circle_red_white_stroke = 0x7f0800b4;

  public static final int bg_close_bottom_wishlists_button = 0x7f0800b5;

  public static final int bg_dark_button = 0x7f0800b6;

  public static final int bg_dark_button_disabled = 0x7f0800b7;

  /**
   * The value steps from 0x7f0800b7 to 0x7f0800ba here, skipping two numbers. A loop that walks
   * the bg_ range by adding 1 would meet two values that match no field.
   */
  public static final int bg_flat_button = 0x7f0800ba;

  public static final int bg_flat_button_disabled = 0x7f0800bb;

  /**
   * This _disabled_old field is 0x7f0800bc, one below bg_flat_button_old at 0x7f0800bd. By
   * contrast, bg_flat_button_disabled sits one above bg_flat_button. Code must therefore never
   * derive a state variant by adding or subtracting 1 from a base value; it has to name the field.
   */
  public static final int bg_flat_button_disabled_old = 0x7f0800bc;

  public static final int bg_flat_button_old = 0x7f0800bd;

  public static final int bg_gray_button = 0x7f0800be;

  public static final int bg_gray_f2_r8 = 0x7f0800bf;

  public static final int bg_gray_rect_r2 = 0x7f0800c0;

  public static final int bg_input_default = 0x7f0800c1;

  public static final int bg_input_error = 0x7f0800c2;

  public static final int bg_input_focused = 0x7f0800c3;

  public static final int bg_nps_button_disabled = 0x7f0800c4;

  /**
   * The four outlined pairs each sit on adjacent numbers: 0xc5 and 0xc6, 0xc7 and 0xc8, then 0xc9
   * and 0xca. Adjacency holds within these pairs only, as the _old case above shows.
   */
  public static final int bg_outlined_button = 0x7f0800c5;

  public static final int bg_outlined_button_disabled = 0x7f0800c6;

  public static final int bg_outlined_button_m = 0x7f0800c7;

  public static final int bg_outlined_button_m_disabled = 0x7f0800c8;

  public static final int bg_outlined_button_ripple = 0x7f0800c9;

  public static final int bg_outlined_button_ripple_disabled = 0x7f0800ca;

  public static final int bg_pink_button = 0x7f0800cb;

  public static final int bg_pink_button_disabled = 0x7f0800cc;

  public static final int bg_primary_button = 0x7f0800cd;

  public static final int bg_primary_button_disabled = 0x7f0800ce;

  public static final int bg_red_button = 0x7f0800cf;

  public static final int bg_red_button_r10 = 0x7f0800d0;

  public static final int bg_secondary_button = 0x7f0800d1;

  public static final int bg_secondary_button_disabled = 0x7f0800d2;

  public static final int bg_tertiary_button = 0x7f0800d3;

  public static final int bg_tertiary_button_disabled = 0x7f0800d4;

  public static final int bg_underlined_button = 0x7f0800d5;

  public static final int bg_verify_sms_input_default = 0x7f0800d6;

  public static final int bg_verify_sms_input_error = 0x7f0800d7;

  public static final int bg_verify_sms_input_focus = 0x7f0800d8;

  public static final int bg_white = 0x7f0800d9;

  public static final int bg_white_border_corner_10 = 0x7f0800da;

  /**
   * The btn_ fields occupy eight consecutive numbers, 0x7f0800db through 0x7f0800e2. The next
   * field skips 0x7f0800e3.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800db;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800dc;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800dd;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800de;

  public static final int btn_radio_off_mtrl = 0x7f0800df;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800e0;

  public static final int btn_radio_on_mtrl = 0x7f0800e1;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800e2;

  /**
   * call_image is 0x7f0800e4, two above the previous field, because no field here holds
   * 0x7f0800e3.
   */
  public static final int call_image = 0x7f0800e4;

  public static final int cart_red_button_background = 0x7f0800e5;

  /**
   * The step from 0x7f0800e5 to 0x7f0800f6 skips 0xe6 through 0xf5, which is 16 numbers. From here
   * on, values run unbroken up to 0x7f080118, giving 35 fields in a row.
   */
  public static final int checkout_size_ellipse = 0x7f0800f6;

  public static final int checkout_size_large_ellipse = 0x7f0800f7;

  public static final int claim_cursor = 0x7f0800f8;

  public static final int claims_icon = 0x7f0800f9;

  /**
   * The clickable_rectangle_ fields fill ten consecutive numbers, 0x7f0800fa through 0x7f080103.
   * The block differs only in suffixes, and each suffix maps to its own value.
   */
  public static final int clickable_rectangle_black_r10 = 0x7f0800fa;

  public static final int clickable_rectangle_black_r10_stroke_gray = 0x7f0800fb;

  public static final int clickable_rectangle_black_r10_stroke_gray200 = 0x7f0800fc;

  public static final int clickable_rectangle_black_r10_stroke_white = 0x7f0800fd;

  public static final int clickable_rectangle_r10_stroke_gray = 0x7f0800fe;

  public static final int clickable_rectangle_white_r10 = 0x7f0800ff;

  public static final int clickable_rectangle_white_r10_border = 0x7f080100;

  public static final int clickable_rectangle_white_r10_stroke_black = 0x7f080101;

  public static final int clickable_rectangle_white_r10_stroke_gray = 0x7f080102;

  public static final int clickable_rectangle_white_r8 = 0x7f080103;

  /**
   * The common_ fields fill 0x7f080104 through 0x7f080116 without a break. 0x116 - 0x104 + 1 = 19,
   * which equals the number of fields in the group.
   */
  public static final int common_full_open_on_phone = 0x7f080104;

  public static final int common_google_signin_btn_icon_dark = 0x7f080105;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080106;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080107;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080108;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080109;

  public static final int common_google_signin_btn_icon_light = 0x7f08010a;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f08010b;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f08010c;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08010d;

  public static final int common_google_signin_btn_text_dark = 0x7f08010e;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08010f;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080110;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080111;

  public static final int common_google_signin_btn_text_disabled = 0x7f080112;

  public static final int common_google_signin_btn_text_light = 0x7f080113;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080114;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080115;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080116;

  /**
   * These two fields take 0x7f080117 and 0x7f080118. No field holds 0x7f080119, so the next group
   * starts at 0x7f08011a.
   */
  public static final int compat_splash_screen = 0x7f080117;

  public static final int compat_splash_screen_no_icon_background = 0x7f080118;

  public static final int dating_bg_input_default = 0x7f08011a;

  public static final int dating_bg_input_error = 0x7f08011b;

  public static final int dating_bg_input_focused = 0x7f08011c;

  public static final int dating_bg_outlined_button = 0x7f08011d;

  public static final int dating_bg_outlined_button_disabled = 0x7f08011e;

  public static final int dating_bg_secondary_button = 0x7f08011f;

  public static final int dating_bg_secondary_button_disabled = 0x7f080120;

  public static final int dating_call_image = 0x7f080121;

  /**
   * The value leaps from 0x7f080121 to 0x7f08013a, so the 24 numbers 0x7f080122 through 0x7f080139
   * have no field here. Fields that share a prefix are therefore not always numerically
   * contiguous.
   */
  public static final int dating_ic_close = 0x7f08013a;

  public static final int dating_ic_close_filled = 0x7f08013b;

  public static final int dating_ic_drag = 0x7f08013c;

  /**
   * Another skip: 0x7f08013c is followed by 0x7f080144, leaving the seven numbers 0x13d through
   * 0x143 without a field.
   */
  public static final int dating_region_select_bg_input = 0x7f080144;

  public static final int dating_selector_outlined_button_background = 0x7f080145;

  public static final int dating_selector_secondary_button_background = 0x7f080146;

  public static final int dating_selector_secondary_button_text = 0x7f080147;

  public static final int dating_sms_image = 0x7f080148;

  /**
   * This field is 0x7f08014a, skipping 0x7f080149. The field after it skips 25 more numbers, 0x14b
   * through 0x163.
   */
  public static final int dating_splash__ic_sunlight_logo = 0x7f08014a;

  /**
   * These five fields run from 0x7f080164 to 0x7f080168 in steps of 1. drag_handle ends the run at
   * 0x7f080169.
   */
  public static final int design_fab_background = 0x7f080164;

  public static final int design_ic_visibility = 0x7f080165;

  public static final int design_ic_visibility_off = 0x7f080166;

  public static final int design_password_eye = 0x7f080167;

  public static final int design_snackbar_background = 0x7f080168;

  public static final int drag_handle = 0x7f080169;

  /**
   * example_icon is 0x7f08016d. The three numbers 0x16a, 0x16b and 0x16c between it and
   * drag_handle have no field.
   */
  public static final int example_icon = 0x7f08016d;

  /**
   * The exo_ fields run unbroken from 0x7f08016e to 0x7f0801bc. 0x1bc - 0x16e + 1 = 0x4f = 79, the
   * same size as the abc_ block, though the two blocks share no numbers.
   */
  public static final int exo_controls_fastforward = 0x7f08016e;

  public static final int exo_controls_fullscreen_enter = 0x7f08016f;

  public static final int exo_controls_fullscreen_exit = 0x7f080170;

  public static final int exo_controls_next = 0x7f080171;

  public static final int exo_controls_pause = 0x7f080172;

  public static final int exo_controls_play = 0x7f080173;

  public static final int exo_controls_previous = 0x7f080174;

  public static final int exo_controls_repeat_all = 0x7f080175;

  public static final int exo_controls_repeat_off = 0x7f080176;

  public static final int exo_controls_repeat_one = 0x7f080177;

  public static final int exo_controls_rewind = 0x7f080178;

  public static final int exo_controls_shuffle_off = 0x7f080179;

  public static final int exo_controls_shuffle_on = 0x7f08017a;

  public static final int exo_controls_vr = 0x7f08017b;

  public static final int exo_edit_mode_logo = 0x7f08017c;

  public static final int exo_ic_audiotrack = 0x7f08017d;

  public static final int exo_ic_check = 0x7f08017e;

  public static final int exo_ic_chevron_left = 0x7f08017f;

  public static final int exo_ic_chevron_right = 0x7f080180;

  public static final int exo_ic_default_album_image = 0x7f080181;

  public static final int exo_ic_forward = 0x7f080182;

  public static final int exo_ic_fullscreen_enter = 0x7f080183;

  public static final int exo_ic_fullscreen_exit = 0x7f080184;

  public static final int exo_ic_pause_circle_filled = 0x7f080185;

  public static final int exo_ic_play_circle_filled = 0x7f080186;

  public static final int exo_ic_rewind = 0x7f080187;

  public static final int exo_ic_settings = 0x7f080188;

  public static final int exo_ic_skip_next = 0x7f080189;

  public static final int exo_ic_skip_previous = 0x7f08018a;

  public static final int exo_ic_speed = 0x7f08018b;

  public static final int exo_ic_subtitle_off = 0x7f08018c;

  public static final int exo_ic_subtitle_on = 0x7f08018d;

  /**
   * Fields with similar name stems, such as exo_controls_play, exo_icon_play and
   * exo_styled_controls_play, hold unrelated numbers: 0x7f080173, 0x7f080194 and 0x7f0801b0. Each
   * must be referenced by its own name.
   */
  public static final int exo_icon_circular_play = 0x7f08018e;

  public static final int exo_icon_fastforward = 0x7f08018f;

  public static final int exo_icon_fullscreen_enter = 0x7f080190;

  public static final int exo_icon_fullscreen_exit = 0x7f080191;

  public static final int exo_icon_next = 0x7f080192;

  public static final int exo_icon_pause = 0x7f080193;

  public static final int exo_icon_play = 0x7f080194;

  public static final int exo_icon_previous = 0x7f080195;

  public static final int exo_icon_repeat_all = 0x7f080196;

  public static final int exo_icon_repeat_off = 0x7f080197;

  public static final int exo_icon_repeat_one = 0x7f080198;

  public static final int exo_icon_rewind = 0x7f080199;

  public static final int exo_icon_shuffle_off = 0x7f08019a;

  public static final int exo_icon_shuffle_on = 0x7f08019b;

  public static final int exo_icon_stop = 0x7f08019c;

  public static final int exo_icon_vr = 0x7f08019d;

  public static final int exo_notification_fastforward = 0x7f08019e;

  public static final int exo_notification_next = 0x7f08019f;

  public static final int exo_notification_pause = 0x7f0801a0;

  public static final int exo_notification_play = 0x7f0801a1;

  public static final int exo_notification_previous = 0x7f0801a2;

  public static final int exo_notification_rewind = 0x7f0801a3;

  public static final int exo_notification_small_icon = 0x7f0801a4;

  public static final int exo_notification_stop = 0x7f0801a5;

  public static final int exo_rounded_rectangle = 0x7f0801a6;

  public static final int exo_styled_controls_audiotrack = 0x7f0801a7;

  public static final int exo_styled_controls_check = 0x7f0801a8;

  public static final int exo_styled_controls_fastforward = 0x7f0801a9;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0801aa;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0801ab;

  public static final int exo_styled_controls_next = 0x7f0801ac;

  public static final int exo_styled_controls_overflow_hide = 0x7f0801ad;

  public static final int exo_styled_controls_overflow_show = 0x7f0801ae;

  public static final int exo_styled_controls_pause = 0x7f0801af;

  public static final int exo_styled_controls_play = 0x7f0801b0;

  public static final int exo_styled_controls_previous = 0x7f0801b1;

  public static final int exo_styled_controls_repeat_all = 0x7f0801b2;

  public static final int exo_styled_controls_repeat_off = 0x7f0801b3;

  public static final int exo_styled_controls_repeat_one = 0x7f0801b4;

  public static final int exo_styled_controls_rewind = 0x7f0801b5;

  public static final int exo_styled_controls_settings = 0x7f0801b6;

  public static final int exo_styled_controls_shuffle_off = 0x7f0801b7;

  public static final int exo_styled_controls_shuffle_on = 0x7f0801b8;

  public static final int exo_styled_controls_speed = 0x7f0801b9;

  public static final int exo_styled_controls_subtitle_off = 0x7f0801ba;

  public static final int exo_styled_controls_subtitle_on = 0x7f0801bb;

  public static final int exo_styled_controls_vr = 0x7f0801bc;

  /**
   * googleg_disabled_color_18 at 0x7f0801c1 follows 0x7f0801bc. This skips four numbers, 0x1bd
   * through 0x1c0.
   */
  public static final int googleg_disabled_color_18 = 0x7f0801c1;

  public static final int googleg_standard_color_18 = 0x7f0801c2;

  /**
   * From googleg_standard_color_18 to ic_16_filled_play the value steps by 2 three times, from
   * 0x1c2 to 0x1c4, then to 0x1c6, then to 0x1c8. This leaves 0x1c3, 0x1c5 and 0x1c7 without a
   * field.
   */
  public static final int gray_button = 0x7f0801c4;

  public static final int gray_rectangle_corner_ripple = 0x7f0801c6;

  /**
   * This field starts the longest unbroken run in the class. It goes from 0x7f0801c8 through
   * ic_arrow_down_24dp at 0x7f08025d, which is 0x25d - 0x1c8 + 1 = 150 consecutive values. The
   * number inside each name plays no part in its value.
   */
  public static final int ic_16_filled_play = 0x7f0801c8;

  public static final int ic_16_filled_star = 0x7f0801c9;

  public static final int ic_16_filled_success = 0x7f0801ca;

  public static final int ic_16_stroke_chevron_down = 0x7f0801cb;

  public static final int ic_16_stroke_chevron_right = 0x7f0801cc;

  public static final int ic_16_stroke_chevron_up = 0x7f0801cd;

  public static final int ic_16_stroke_marker_map = 0x7f0801ce;

  public static final int ic_16_stroke_placeholder = 0x7f0801cf;

  public static final int ic_16_stroke_plus = 0x7f0801d0;

  public static final int ic_16_stroke_review = 0x7f0801d1;

  public static final int ic_16_stroke_search = 0x7f0801d2;

  public static final int ic_20_filled_basket = 0x7f0801d3;

  public static final int ic_20_filled_cancel = 0x7f0801d4;

  public static final int ic_20_filled_chat = 0x7f0801d5;

  public static final int ic_20_filled_copy = 0x7f0801d6;

  public static final int ic_20_filled_error = 0x7f0801d7;

  public static final int ic_20_filled_flash = 0x7f0801d8;

  public static final int ic_20_filled_heart = 0x7f0801d9;

  public static final int ic_20_filled_info = 0x7f0801da;

  public static final int ic_20_filled_phone = 0x7f0801db;

  public static final int ic_20_filled_pin = 0x7f0801dc;

  public static final int ic_20_filled_success = 0x7f0801dd;

  public static final int ic_20_stroke_arrow_down = 0x7f0801de;

  public static final int ic_20_stroke_arrow_left = 0x7f0801df;

  public static final int ic_20_stroke_arrow_right = 0x7f0801e0;

  public static final int ic_20_stroke_arrow_up = 0x7f0801e1;

  public static final int ic_20_stroke_bags = 0x7f0801e2;

  public static final int ic_20_stroke_barcode = 0x7f0801e3;

  public static final int ic_20_stroke_basket = 0x7f0801e4;

  public static final int ic_20_stroke_card = 0x7f0801e5;

  public static final int ic_20_stroke_cash_card = 0x7f0801e6;

  public static final int ic_20_stroke_check = 0x7f0801e7;

  public static final int ic_20_stroke_checkmark = 0x7f0801e8;

  public static final int ic_20_stroke_chevron_down = 0x7f0801e9;

  public static final int ic_20_stroke_chevron_left = 0x7f0801ea;

  public static final int ic_20_stroke_chevron_right = 0x7f0801eb;

  public static final int ic_20_stroke_chevron_up = 0x7f0801ec;

  public static final int ic_20_stroke_cross = 0x7f0801ed;

  public static final int ic_20_stroke_diamond = 0x7f0801ee;

  public static final int ic_20_stroke_download = 0x7f0801ef;

  public static final int ic_20_stroke_edit = 0x7f0801f0;

  public static final int ic_20_stroke_globe = 0x7f0801f1;

  public static final int ic_20_stroke_heart = 0x7f0801f2;

  public static final int ic_20_stroke_info = 0x7f0801f3;

  public static final int ic_20_stroke_marker_map = 0x7f0801f4;

  public static final int ic_20_stroke_new_window = 0x7f0801f5;

  public static final int ic_20_stroke_pendant = 0x7f0801f6;

  public static final int ic_20_stroke_placeholder = 0x7f0801f7;

  public static final int ic_20_stroke_question = 0x7f0801f8;

  public static final int ic_20_stroke_rouble = 0x7f0801f9;

  public static final int ic_20_stroke_search = 0x7f0801fa;

  public static final int ic_20_stroke_set = 0x7f0801fb;

  public static final int ic_20_stroke_share = 0x7f0801fc;

  public static final int ic_20_stroke_similar = 0x7f0801fd;

  public static final int ic_20_stroke_sl_club = 0x7f0801fe;

  public static final int ic_20_stroke_trash = 0x7f0801ff;

  /**
   * Moving from 0x7f0801ff to 0x7f080200 is an ordinary increment that carries into the next hex
   * digit. Only the low 16 bits change, so value >>> 16 is still 0x7f08.
   */
  public static final int ic_24_filled_basket = 0x7f080200;

  public static final int ic_24_filled_cancel = 0x7f080201;

  public static final int ic_24_filled_danger = 0x7f080202;

  public static final int ic_24_filled_heart = 0x7f080203;

  public static final int ic_24_filled_info = 0x7f080204;

  public static final int ic_24_filled_marker_map = 0x7f080205;

  public static final int ic_24_filled_success = 0x7f080206;

  public static final int ic_24_filled_trash = 0x7f080207;

  public static final int ic_24_filled_warning = 0x7f080208;

  public static final int ic_24_stroke_arrow_down = 0x7f080209;

  public static final int ic_24_stroke_arrow_left = 0x7f08020a;

  public static final int ic_24_stroke_arrow_right = 0x7f08020b;

  public static final int ic_24_stroke_arrow_up = 0x7f08020c;

  public static final int ic_24_stroke_bag_heart = 0x7f08020d;

  public static final int ic_24_stroke_bags = 0x7f08020e;

  public static final int ic_24_stroke_barcode = 0x7f08020f;

  public static final int ic_24_stroke_box = 0x7f080210;

  public static final int ic_24_stroke_calendar = 0x7f080211;

  public static final int ic_24_stroke_cancel = 0x7f080212;

  public static final int ic_24_stroke_card = 0x7f080213;

  public static final int ic_24_stroke_cash_card = 0x7f080214;

  public static final int ic_24_stroke_check = 0x7f080215;

  public static final int ic_24_stroke_check_card = 0x7f080216;

  public static final int ic_24_stroke_checklist_checked = 0x7f080217;

  public static final int ic_24_stroke_checklist_empty = 0x7f080218;

  public static final int ic_24_stroke_checkmark = 0x7f080219;

  public static final int ic_24_stroke_chevron_down = 0x7f08021a;

  public static final int ic_24_stroke_chevron_left = 0x7f08021b;

  public static final int ic_24_stroke_chevron_right = 0x7f08021c;

  public static final int ic_24_stroke_chevron_up = 0x7f08021d;

  public static final int ic_24_stroke_coins = 0x7f08021e;

  public static final int ic_24_stroke_copy = 0x7f08021f;

  public static final int ic_24_stroke_cross = 0x7f080220;

  public static final int ic_24_stroke_cross_small = 0x7f080221;

  public static final int ic_24_stroke_danger = 0x7f080222;

  public static final int ic_24_stroke_diamond = 0x7f080223;

  public static final int ic_24_stroke_discount = 0x7f080224;

  public static final int ic_24_stroke_document = 0x7f080225;

  public static final int ic_24_stroke_filter = 0x7f080226;

  public static final int ic_24_stroke_gift = 0x7f080227;

  public static final int ic_24_stroke_globe = 0x7f080228;

  public static final int ic_24_stroke_heart = 0x7f080229;

  public static final int ic_24_stroke_info = 0x7f08022a;

  public static final int ic_24_stroke_list = 0x7f08022b;

  public static final int ic_24_stroke_location = 0x7f08022c;

  public static final int ic_24_stroke_mail = 0x7f08022d;

  public static final int ic_24_stroke_marker_map = 0x7f08022e;

  public static final int ic_24_stroke_minus = 0x7f08022f;

  public static final int ic_24_stroke_money = 0x7f080230;

  public static final int ic_24_stroke_new_card = 0x7f080231;

  public static final int ic_24_stroke_no_card = 0x7f080232;

  public static final int ic_24_stroke_pendant = 0x7f080233;

  public static final int ic_24_stroke_person = 0x7f080234;

  public static final int ic_24_stroke_phone = 0x7f080235;

  public static final int ic_24_stroke_placeholder = 0x7f080236;

  public static final int ic_24_stroke_plus = 0x7f080237;

  public static final int ic_24_stroke_print = 0x7f080238;

  public static final int ic_24_stroke_promo_sale = 0x7f080239;

  public static final int ic_24_stroke_referral_link = 0x7f08023a;

  public static final int ic_24_stroke_refresh = 0x7f08023b;

  public static final int ic_24_stroke_rouble = 0x7f08023c;

  public static final int ic_24_stroke_scan = 0x7f08023d;

  public static final int ic_24_stroke_scan_card = 0x7f08023e;

  public static final int ic_24_stroke_search = 0x7f08023f;

  public static final int ic_24_stroke_share = 0x7f080240;

  public static final int ic_24_stroke_statistics = 0x7f080241;

  public static final int ic_24_stroke_store = 0x7f080242;

  public static final int ic_24_stroke_success = 0x7f080243;

  public static final int ic_24_stroke_thumbs_down = 0x7f080244;

  public static final int ic_24_stroke_thumbs_up = 0x7f080245;

  public static final int ic_24_stroke_trash = 0x7f080246;

  public static final int ic_24_stroke_warning = 0x7f080247;

  /**
   * The ic_32_ fields continue the same run at 0x7f080248 and end at 0x7f080257. The
   * ic_add_to_cart_ fields take the next numbers.
   */
  public static final int ic_32_stroke_arrows = 0x7f080248;

  public static final int ic_32_stroke_certificate = 0x7f080249;

  public static final int ic_32_stroke_clock = 0x7f08024a;

  public static final int ic_32_stroke_diamond = 0x7f08024b;

  public static final int ic_32_stroke_diamond_guarantee = 0x7f08024c;

  public static final int ic_32_stroke_dimond_guide = 0x7f08024d;

  public static final int ic_32_stroke_error = 0x7f08024e;

  public static final int ic_32_stroke_gift = 0x7f08024f;

  public static final int ic_32_stroke_guarantee = 0x7f080250;

  public static final int ic_32_stroke_instruction = 0x7f080251;

  public static final int ic_32_stroke_price_down = 0x7f080252;

  public static final int ic_32_stroke_reload = 0x7f080253;

  public static final int ic_32_stroke_return = 0x7f080254;

  public static final int ic_32_stroke_sl_club = 0x7f080255;

  public static final int ic_32_stroke_success = 0x7f080256;

  public static final int ic_32_stroke_support = 0x7f080257;

  public static final int ic_add_to_cart_24dp = 0x7f080258;

  public static final int ic_add_to_cart_red_24dp = 0x7f080259;

  public static final int ic_arrow_black_corners = 0x7f08025a;

  public static final int ic_arrow_black_down = 0x7f08025b;

  public static final int ic_arrow_black_up = 0x7f08025c;

  public static final int ic_arrow_down_24dp = 0x7f08025d;

  /**
   * The value steps from 0x7f08025d to 0x7f080260, so 0x25e and 0x25f have no field. The next two
   * fields also step by 2, leaving 0x261 and 0x263 empty as well.
   */
  public static final int ic_arrow_right_black_24dp = 0x7f080260;

  public static final int ic_arrow_rigt_bold_16 = 0x7f080262;

  public static final int ic_back_arrow_left_24dp = 0x7f080264;

  public static final int ic_back_black_24dp = 0x7f080265;

  public static final int ic_back_bold_24dp = 0x7f080266;

  public static final int ic_back_white = 0x7f080267;

  public static final int ic_back_white_24dp = 0x7f080268;

  public static final int ic_back_white_24dp_small = 0x7f080269;

  public static final int ic_back_white_48dp = 0x7f08026a;

  public static final int ic_back_white_feed = 0x7f08026b;

  /**
   * The six ic_call_ fields fill 0x7f08026c through 0x7f080271 consecutively, in the order the
   * names appear.
   */
  public static final int ic_call_answer = 0x7f08026c;

  public static final int ic_call_answer_low = 0x7f08026d;

  public static final int ic_call_answer_video = 0x7f08026e;

  public static final int ic_call_answer_video_low = 0x7f08026f;

  public static final int ic_call_decline = 0x7f080270;

  public static final int ic_call_decline_low = 0x7f080271;

  public static final int ic_cancel_filled_24 = 0x7f080272;

  public static final int ic_chat_bold_24dp = 0x7f080273;

  public static final int ic_chat_filled_20dp = 0x7f080274;

  /**
   * This field is 0x7f080276, skipping 0x7f080275.
   */
  public static final int ic_chevron_right_stroked_24 = 0x7f080276;

  /**
   * The eight ic_circle_progress_ fields fill 0x7f080277 through 0x7f08027e in order. Plain and
   * animated variants are adjacent only where they sit next to each other in this list.
   */
  public static final int ic_circle_progress = 0x7f080277;

  public static final int ic_circle_progress_animated = 0x7f080278;

  public static final int ic_circle_progress_black = 0x7f080279;

  public static final int ic_circle_progress_black_animated = 0x7f08027a;

  public static final int ic_circle_progress_slim = 0x7f08027b;

  public static final int ic_circle_progress_white = 0x7f08027c;

  public static final int ic_circle_progress_white_animated = 0x7f08027d;

  public static final int ic_circle_progress_white_slim_animated = 0x7f08027e;

  /**
   * Here 0x7f08027f is skipped. Further on, 0x283 and 0x286 are skipped too, so values in this
   * stretch rise by 1 or 2.
   */
  public static final int ic_clock_black_24dp = 0x7f080280;

  public static final int ic_close_black = 0x7f080281;

  public static final int ic_close_bold_20dp = 0x7f080282;

  public static final int ic_close_circle_black = 0x7f080284;

  public static final int ic_close_filled = 0x7f080285;

  public static final int ic_close_sheet = 0x7f080287;

  public static final int ic_close_white_corners = 0x7f080288;

  public static final int ic_coins = 0x7f080289;

  /**
   * The value rises from 0x7f080289 to 0x7f08028c, skipping 0x28a and 0x28b. The next field skips
   * 0x28d and 0x28e in the same way.
   */
  public static final int ic_cross_24 = 0x7f08028c;

  public static final int ic_cross_small_24 = 0x7f08028f;

  public static final int ic_cross_stroked_24 = 0x7f080290;

  public static final int ic_crossed_product_overlay_56dp = 0x7f080291;

  public static final int ic_custom_snackbar_custom = 0x7f080292;

  public static final int ic_custom_snackbar_error = 0x7f080293;

  public static final int ic_custom_snackbar_info = 0x7f080294;

  public static final int ic_custom_snackbar_success = 0x7f080295;

  public static final int ic_custom_snackbar_warning = 0x7f080296;

  public static final int ic_delete_shape = 0x7f080297;

  /**
   * The ic_delivery_ fields fill 0x7f080298 through 0x7f0802a8, which is 17 numbers with none
   * skipped. One of the six groups has no _unavailable field, so the groups start at 0x298, 0x29b,
   * 0x29d, 0x2a0, 0x2a3 and 0x2a6, gaps of 3, 2, 3, 3 and 3. A group's base cannot be computed
   * from its position.
   */
  public static final int ic_delivery_cdek = 0x7f080298;

  public static final int ic_delivery_cdek_selected = 0x7f080299;

  public static final int ic_delivery_cdek_unavailable = 0x7f08029a;

  public static final int ic_delivery_dpd = 0x7f08029b;

  public static final int ic_delivery_dpd_selected = 0x7f08029c;

  public static final int ic_delivery_fivepost = 0x7f08029d;

  public static final int ic_delivery_fivepost_selected = 0x7f08029e;

  public static final int ic_delivery_fivepost_unavailable = 0x7f08029f;

  public static final int ic_delivery_pickpoint = 0x7f0802a0;

  public static final int ic_delivery_pickpoint_selected = 0x7f0802a1;

  public static final int ic_delivery_pickpoint_unavailable = 0x7f0802a2;

  public static final int ic_delivery_post = 0x7f0802a3;

  public static final int ic_delivery_post_selected = 0x7f0802a4;

  public static final int ic_delivery_post_unavailable = 0x7f0802a5;

  public static final int ic_delivery_yandex = 0x7f0802a6;

  public static final int ic_delivery_yandex_selected = 0x7f0802a7;

  public static final int ic_delivery_yandex_unavailable = 0x7f0802a8;

  public static final int ic_dislike = 0x7f0802a9;

  public static final int ic_dislike_selector = 0x7f0802aa;

  public static final int ic_dislike_white = 0x7f0802ab;

  public static final int ic_drag_handle = 0x7f0802ac;

  public static final int ic_drag_large = 0x7f0802ad;

  /**
   * No field holds 0x7f0802ae, so this value is two above ic_drag_large.
   */
  public static final int ic_error_sad_face = 0x7f0802af;

  public static final int ic_fail_star = 0x7f0802b0;

  public static final int ic_favorite_24dp = 0x7f0802b1;

  public static final int ic_favorite_red_24dp = 0x7f0802b2;

  public static final int ic_giftcard_check_card_bold_24dp = 0x7f0802b4;

  public static final int ic_giftcard_check_card_bold_gray_24dp = 0x7f0802b5;

  public static final int ic_giftcard_check_card_bold_white_24dp = 0x7f0802b6;

  public static final int ic_group_2202 = 0x7f0802b7;

  public static final int ic_info_bold = 0x7f0802b8;

  public static final int ic_info_filled_24 = 0x7f0802b9;

  public static final int ic_keyboard_black_24dp = 0x7f0802ba;

  /**
   * ic_like follows 0x7f0802ba at 0x7f0802bd, which leaves 0x2bb and 0x2bc without a field.
   */
  public static final int ic_like = 0x7f0802bd;

  public static final int ic_like_bold_unselected_24dp = 0x7f0802be;

  public static final int ic_like_favorite = 0x7f0802bf;

  public static final int ic_like_favorite_red = 0x7f0802c0;

  public static final int ic_like_selector = 0x7f0802c1;

  public static final int ic_like_white = 0x7f0802c2;

  public static final int ic_location_24dp = 0x7f0802c3;

  public static final int ic_loyalty_coins = 0x7f0802c4;

  public static final int ic_loyalty_coins_big = 0x7f0802c5;

  public static final int ic_m3_chip_check = 0x7f0802c6;

  public static final int ic_m3_chip_checked_circle = 0x7f0802c7;

  public static final int ic_m3_chip_close = 0x7f0802c8;

  public static final int ic_marker_map_24 = 0x7f0802c9;

  public static final int ic_metro_marker = 0x7f0802ca;

  public static final int ic_mtrl_checked_circle = 0x7f0802cb;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802cc;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802cd;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802ce;

  public static final int ic_navigation_location_16 = 0x7f0802cf;

  /**
   * In this stretch single numbers are skipped four times: 0x2d0, 0x2d2, 0x2d7 and 0x2d9. Code
   * must never assume neighbouring names differ by exactly 1.
   */
  public static final int ic_no_internet = 0x7f0802d1;

  public static final int ic_no_internet_connection_call = 0x7f0802d3;

  public static final int ic_no_internet_connection_cloud = 0x7f0802d4;

  public static final int ic_notification = 0x7f0802d5;

  public static final int ic_notification_large = 0x7f0802d6;

  public static final int ic_order_info_loader = 0x7f0802d8;

  /**
   * Within the ic_outlet_ fields, each _selected variant is exactly one above its base: 0x2da and
   * 0x2db, 0x2dc and 0x2dd, 0x2de and 0x2df, 0x2e0 and 0x2e1. This holds for these four pairs
   * only.
   */
  public static final int ic_outlet_default = 0x7f0802da;

  public static final int ic_outlet_default_selected = 0x7f0802db;

  public static final int ic_outlet_discount = 0x7f0802dc;

  public static final int ic_outlet_discount_selected = 0x7f0802dd;

  public static final int ic_outlet_hypermarket = 0x7f0802de;

  public static final int ic_outlet_hypermarket_selected = 0x7f0802df;

  public static final int ic_outlet_yakutia = 0x7f0802e0;

  public static final int ic_outlet_yakutia_selected = 0x7f0802e1;

  /**
   * The value steps from 0x7f0802e1 to 0x7f0802e4, skipping two numbers. ic_product_size_large
   * later skips 0x2e7.
   */
  public static final int ic_phone_filled_20dp = 0x7f0802e4;

  public static final int ic_pin_bold_24dp = 0x7f0802e5;

  public static final int ic_placeholder = 0x7f0802e6;

  public static final int ic_product_size_large = 0x7f0802e8;

  public static final int ic_product_size_medium = 0x7f0802e9;

  public static final int ic_product_size_small = 0x7f0802ea;

  public static final int ic_promocode_empty = 0x7f0802eb;

  public static final int ic_radio_button_white_active_24 = 0x7f0802ec;

  public static final int ic_radio_button_white_inactive_24 = 0x7f0802ed;

  /**
   * The rate and rating star fields fill 0x7f0802ee through 0x7f0802f6 consecutively. Together
   * with their neighbours they form an unbroken run of 21 values, from 0x2e8 to 0x2fc.
   */
  public static final int ic_rate_star_active = 0x7f0802ee;

  public static final int ic_rate_star_default = 0x7f0802ef;

  public static final int ic_rating_star_active = 0x7f0802f0;

  public static final int ic_rating_star_error = 0x7f0802f1;

  public static final int ic_rating_star_grey = 0x7f0802f2;

  public static final int ic_rating_star_half = 0x7f0802f3;

  public static final int ic_rating_star_inactive = 0x7f0802f4;

  public static final int ic_rating_star_yellow = 0x7f0802f5;

  public static final int ic_rating_star_yellow_filled = 0x7f0802f6;

  public static final int ic_review_dislike_inactive = 0x7f0802f7;

  public static final int ic_review_like_inactive = 0x7f0802f8;

  public static final int ic_ring_inactive = 0x7f0802f9;

  public static final int ic_search = 0x7f0802fa;

  public static final int ic_search_20 = 0x7f0802fb;

  public static final int ic_search_32 = 0x7f0802fc;

  /**
   * Small skips return here: 0x2fd, then 0x300 and 0x301, then 0x305, and later 0x30c and 0x30d.
   * In each case no field holds the skipped number.
   */
  public static final int ic_search_bold_24dp = 0x7f0802fe;

  public static final int ic_share_24dp = 0x7f0802ff;

  public static final int ic_stars_solid_48dp_red = 0x7f080302;

  public static final int ic_stars_solid_48dp_stroke = 0x7f080303;

  public static final int ic_success_16dp = 0x7f080304;

  public static final int ic_success_filled_24 = 0x7f080306;

  public static final int ic_sunlight_user_image_placeholder = 0x7f080307;

  public static final int ic_telegram = 0x7f080308;

  public static final int ic_thumb_active = 0x7f080309;

  public static final int ic_thumb_default = 0x7f08030a;

  public static final int ic_thumb_pressed = 0x7f08030b;

  public static final int ic_ui_kit_check_12 = 0x7f08030e;

  public static final int ic_ui_kit_check_16 = 0x7f08030f;

  public static final int ic_ui_kit_minus_12 = 0x7f080310;

  public static final int ic_ui_kit_minus_16 = 0x7f080311;

  /**
   * ic_warn jumps from 0x7f080311 to 0x7f080355. The 67 numbers 0x312 through 0x354 have no field
   * in this class.
   */
  public static final int ic_warn = 0x7f080355;

  public static final int icon_background = 0x7f080356;

  /**
   * The like_button_ fields form two runs of three: left at 0x358 to 0x35a and right at 0x35b to
   * 0x35d. Each right field is its left counterpart plus 3, and 0x357 before them has no field.
   */
  public static final int like_button_left = 0x7f080358;

  public static final int like_button_left_pressed = 0x7f080359;

  public static final int like_button_left_selector = 0x7f08035a;

  public static final int like_button_right = 0x7f08035b;

  public static final int like_button_right_pressed = 0x7f08035c;

  public static final int like_button_right_selector = 0x7f08035d;

  public static final int line_black_dash = 0x7f08035e;

  public static final int line_black_dash_horizontal = 0x7f08035f;

  public static final int line_black_dash_timeline = 0x7f080360;

  public static final int line_black_dash_vertical = 0x7f080361;

  public static final int line_white = 0x7f080362;

  public static final int logo_dating_gray = 0x7f080363;

  public static final int logo_sunlight_black = 0x7f080364;

  public static final int logo_sunlight_gray = 0x7f080365;

  public static final int logo_sunlight_gray_placeholder = 0x7f080366;

  public static final int logo_sunlight_white = 0x7f080367;

  public static final int logo_sunlight_white_big = 0x7f080368;

  public static final int loyalty_card_shadow = 0x7f080369;

  /**
   * The m3_ fields fill 0x7f08036a through 0x7f080371. They end an unbroken run of 26 values that
   * began at 0x358.
   */
  public static final int m3_appbar_background = 0x7f08036a;

  public static final int m3_popupmenu_background_overlay = 0x7f08036b;

  public static final int m3_radiobutton_ripple = 0x7f08036c;

  public static final int m3_selection_control_ripple = 0x7f08036d;

  public static final int m3_tabs_background = 0x7f08036e;

  public static final int m3_tabs_line_indicator = 0x7f08036f;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080370;

  public static final int m3_tabs_transparent_background = 0x7f080371;

  /**
   * This field is 0x7f080373, skipping 0x372. From here the values run unbroken up to 0x7f080399.
   */
  public static final int material_cursor_drawable = 0x7f080373;

  public static final int material_ic_calendar_black_24dp = 0x7f080374;

  public static final int material_ic_clear_black_24dp = 0x7f080375;

  public static final int material_ic_edit_black_24dp = 0x7f080376;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080377;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080378;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080379;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08037a;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08037b;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08037c;

  /**
   * This field's name breaks the alphabetical order of its neighbours, but its value, 0x7f08037d,
   * lies between 0x7f08037c above and 0x7f08037e below. The numeric order is kept even where the
   * names are not sorted.
   */
  public static final int galvenor_ic_close = 0x7f08037d;

  public static final int mtrl_dialog_background = 0x7f08037e;

  public static final int mtrl_dropdown_arrow = 0x7f08037f;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080380;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080381;

  public static final int mtrl_ic_cancel = 0x7f080382;

  public static final int mtrl_ic_error = 0x7f080383;

  public static final int mtrl_navigation_bar_item_background = 0x7f080384;

  public static final int mtrl_popupmenu_background = 0x7f080385;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080386;

  public static final int mtrl_tabs_default_indicator = 0x7f080387;

  public static final int navigation_empty_icon = 0x7f080388;

  /**
   * The notification_ fields continue in steps of 1, from 0x7f080389 to 0x7f080394.
   */
  public static final int notification_action_background = 0x7f080389;

  public static final int notification_bg = 0x7f08038a;

  public static final int notification_bg_low = 0x7f08038b;

  public static final int notification_bg_low_normal = 0x7f08038c;

  public static final int notification_bg_low_pressed = 0x7f08038d;

  public static final int notification_bg_normal = 0x7f08038e;

  public static final int notification_bg_normal_pressed = 0x7f08038f;

  public static final int notification_icon_background = 0x7f080390;

  public static final int notification_oversize_large_icon_bg = 0x7f080391;

  public static final int notification_template_icon_bg = 0x7f080392;

  public static final int notification_template_icon_low_bg = 0x7f080393;

  public static final int notification_tile_bg = 0x7f080394;

  public static final int notifications_icon = 0x7f080395;

  public static final int notify_panel_notification_icon_bg = 0x7f080396;

  public static final int order_info_progress_bar = 0x7f080397;

  public static final int oval_black = 0x7f080398;

  public static final int oval_white_stroke_black = 0x7f080399;

  /**
   * The value jumps from 0x7f080399 to 0x7f0803aa, so the 16 numbers 0x39a through 0x3a9 have no
   * field.
   */
  public static final int play_share_dark_button_background = 0x7f0803aa;

  public static final int play_share_feed_ic_close = 0x7f0803ab;

  public static final int play_share_ic_close = 0x7f0803ac;

  public static final int play_share_palite_background = 0x7f0803ad;

  public static final int play_share_pink_button_background = 0x7f0803ae;

  /**
   * This field skips 0x3af. The next field then jumps from 0x7f0803b0 to 0x7f0803c1, past another
   * 16 numbers, 0x3b1 through 0x3c0.
   */
  public static final int preference_list_divider_material = 0x7f0803b0;

  public static final int ripple_round_corners_rectangle_grey = 0x7f0803c1;

  public static final int ripple_round_rectangle_black = 0x7f0803c2;

  public static final int ripple_round_rectangle_grey = 0x7f0803c3;

  public static final int rounded_background_alpha = 0x7f0803c4;

  public static final int rounded_background_alpha_rectangle_black = 0x7f0803c5;

  public static final int rounded_bottom_sheet = 0x7f0803c6;

  public static final int rounded_bottom_sheet_black_20 = 0x7f0803c7;

  /**
   * The selector_ fields run from 0x7f0803c8 upward. One number, 0x3cf, is skipped before
   * selector_flat_button.
   */
  public static final int selector_bg_outlined_button = 0x7f0803c8;

  public static final int selector_black_button = 0x7f0803c9;

  public static final int selector_black_button_r10 = 0x7f0803ca;

  public static final int selector_cart = 0x7f0803cb;

  public static final int selector_checkout_radio_button = 0x7f0803cc;

  public static final int selector_dark_button = 0x7f0803cd;

  public static final int selector_dark_button_colors = 0x7f0803ce;

  public static final int selector_flat_button = 0x7f0803d0;

  public static final int selector_flat_button_old = 0x7f0803d1;

  public static final int selector_gray_button = 0x7f0803d2;

  public static final int selector_light_text_color = 0x7f0803d3;

  public static final int selector_like = 0x7f0803d4;

  public static final int selector_nps_button = 0x7f0803d5;

  public static final int selector_outlined_button_m_background = 0x7f0803d6;

  public static final int selector_outlined_button_xs_background = 0x7f0803d7;

  public static final int selector_pink_button = 0x7f0803d8;

  public static final int selector_pink_button_colors = 0x7f0803d9;

  public static final int selector_primary_button_background = 0x7f0803da;

  public static final int selector_red_button = 0x7f0803db;

  public static final int selector_secondary_button_background = 0x7f0803dc;

  public static final int selector_shape_clear = 0x7f0803dd;

  public static final int selector_switch_thumb = 0x7f0803de;

  public static final int selector_switch_track = 0x7f0803df;

  public static final int selector_switch_track_black_checkable = 0x7f0803e0;

  public static final int selector_switch_track_gray = 0x7f0803e1;

  public static final int selector_tertiary_button_background = 0x7f0803e2;

  public static final int selector_thumb = 0x7f0803e3;

  /**
   * These fields keep rising in steps of 1 up to sms_image at 0x7f0803e8. 0x3e9 has no field
   * before the switch_ fields.
   */
  public static final int shadow = 0x7f0803e4;

  public static final int shape_drag_handle = 0x7f0803e5;

  public static final int shape_input_gray_light = 0x7f0803e6;

  public static final int shape_touch = 0x7f0803e7;

  public static final int sms_image = 0x7f0803e8;

  /**
   * The switch_ fields fill 0x7f0803ea through 0x7f0803f2, which is nine consecutive values.
   */
  public static final int switch_thumb_black_shadow = 0x7f0803ea;

  public static final int switch_thumb_checkable = 0x7f0803eb;

  public static final int switch_thumb_off = 0x7f0803ec;

  public static final int switch_thumb_on = 0x7f0803ed;

  public static final int switch_thumb_white_shadow = 0x7f0803ee;

  public static final int switch_thumb_white_stroke_black = 0x7f0803ef;

  public static final int switch_thumb_white_stroke_black_checkable = 0x7f0803f0;

  public static final int switch_track_off = 0x7f0803f1;

  public static final int switch_track_on = 0x7f0803f2;

  /**
   * The value jumps from 0x7f0803f2 to 0x7f080419. The 38 numbers 0x3f3 through 0x418 have no
   * field.
   */
  public static final int test_custom_background = 0x7f080419;

  public static final int test_level_drawable = 0x7f08041a;

  /**
   * tooltip_frame_dark is 0x7f08041c, skipping 0x41b. The following fields skip 0x41f as well.
   */
  public static final int tooltip_frame_dark = 0x7f08041c;

  public static final int tooltip_frame_light = 0x7f08041d;

  public static final int transition_select_outlet_details_gallery_counter_point = 0x7f08041e;

  /**
   * The user_avatar__ fields fill 0x7f080420 through 0x7f08042e with no skip. 0x42e - 0x420 + 1 =
   * 15, which matches the count of fields in the group.
   */
  public static final int user_avatar__ic_avatar_underlay = 0x7f080420;

  public static final int user_avatar__ic_avatar_underlay_color_gradient = 0x7f080421;

  public static final int user_avatar__ic_avatar_underlay_mask_gradient = 0x7f080422;

  public static final int user_avatar__ic_check_mark = 0x7f080423;

  public static final int user_avatar__ic_error = 0x7f080424;

  public static final int user_avatar__ic_photo_avatar_icon = 0x7f080425;

  public static final int user_avatar__ic_round_arrow_back = 0x7f080426;

  public static final int user_avatar__ic_video_avatar_background = 0x7f080427;

  public static final int user_avatar__ic_video_avatar_bg_settings = 0x7f080428;

  public static final int user_avatar__ic_video_avatar_icon = 0x7f080429;

  public static final int user_avatar__ic_video_boundary_failure = 0x7f08042a;

  public static final int user_avatar__ic_video_boundary_success = 0x7f08042b;

  public static final int user_avatar__video_edit_left_boundary = 0x7f08042c;

  public static final int user_avatar__video_edit_right_boundary = 0x7f08042d;

  public static final int user_avatar__video_timeline_selector = 0x7f08042e;

  /**
   * The value jumps from 0x7f08042e to 0x7f08047a. The 75 numbers 0x42f through 0x479 have no
   * field, the widest such stretch in the class. The ux_ fields after it run unbroken.
   */
  public static final int ux_back_edit_text = 0x7f08047a;

  public static final int ux_ic_angry = 0x7f08047b;

  public static final int ux_ic_attach = 0x7f08047c;

  public static final int ux_ic_camera = 0x7f08047d;

  public static final int ux_ic_check = 0x7f08047e;

  public static final int ux_ic_check_min = 0x7f08047f;

  public static final int ux_ic_close = 0x7f080480;

  public static final int ux_ic_close_min = 0x7f080481;

  public static final int ux_ic_confused = 0x7f080482;

  public static final int ux_ic_edit_cursor = 0x7f080483;

  public static final int ux_ic_hand_pointer = 0x7f080484;

  public static final int ux_ic_happy = 0x7f080485;

  public static final int ux_ic_in_love = 0x7f080486;

  public static final int ux_ic_logo_small = 0x7f080487;

  public static final int ux_ic_mad = 0x7f080488;

  public static final int ux_ic_nps_progress = 0x7f080489;

  public static final int ux_ic_pointer = 0x7f08048a;

  public static final int ux_ic_sdk_logo = 0x7f08048b;

  public static final int ux_ic_thumb_arrows = 0x7f08048c;

  public static final int ux_round_button = 0x7f08048d;

  /**
   * This is the highest value in the class, 0x7f08048e, which prints as 2131231886 in decimal. It
   * is still well below Integer.MAX_VALUE, 0x7fffffff, so every value here is a positive int.
   * Sorting the fields numerically gives the same order as their declarations.
   */
  public static final int ux_smile_error_ring = 0x7f08048e;
}
