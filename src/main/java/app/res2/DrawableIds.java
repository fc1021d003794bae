/*
 * Gives each drawable name a fixed int identifier as a public static final field, so other code
 * can pass a drawable around by symbol rather than by raw number. Of the 817 fields, 803 get their
 * value in the declaration and are compile-time constants that javac copies into every class
 * reading them. The other 14 are blank finals set by the static block at the end, so a read of one
 * of those goes through the field and first runs this class's initializer. Values rise strictly in
 * declaration order from 2131230769 to 2131231948, so no two names share a value.
 */
package app.res2;

/**
 * Only static fields live here, so callers name the class and a field, and an instance would carry
 * no data. The names follow ASCII order with one exception, galvenor_ic_close, which sits among
 * the material_ and mtrl_ names. The values rise along declaration order throughout, so ordering
 * by value and ordering by position give the same sequence, while ordering by name differs only in
 * where that one field lands.
 */
public final class DrawableIds {

  /**
   * The int literal initializer makes this a constant variable. Each use site gets 2131230769
   * baked in at compile time, reading it never triggers class initialization, and it may serve as
   * a switch case label or an annotation element value. A class compiled against an earlier value
   * keeps that earlier number until it is recompiled too. This is the smallest value in the class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230769;

  /**
   * Consecutive fields here differ by exactly one. The abc_ prefix covers 79 fields, from the
   * first field through abc_vector_test, and their values run without a hole from 2131230769 to
   * 2131230847, which is also 79 numbers. Within that prefix, position and value therefore stay in
   * step: the field k places after the first holds 2131230769 plus k.
   */
  public static final int abc_action_bar_item_background_material = 2131230770;

  public static final int abc_btn_borderless_material = 2131230771;

  public static final int abc_btn_check_material = 2131230772;

  public static final int abc_btn_check_material_anim = 2131230773;

  /**
   * The trailing 000 and 015 are part of the name only. This field is 2131230774 and the next is
   * 2131230775, one apart, so no identifier here can be computed from a suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230774;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230775;

  public static final int abc_btn_colored_material = 2131230776;

  public static final int abc_btn_default_mtrl_shape = 2131230777;

  public static final int abc_btn_radio_material = 2131230778;

  public static final int abc_btn_radio_material_anim = 2131230779;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230780;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230781;

  /**
   * The same rule holds for wider suffixes: _00001 maps to 2131230782 and _00012 to 2131230783,
   * consecutive values even though the suffixes differ by eleven. Code that needs a sequence of
   * these identifiers has to list the fields rather than derive one from another by arithmetic on
   * the suffix.
   */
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

  /**
   * The scrubber names ending in _000 and _005 likewise take back-to-back values, 2131230823 and
   * 2131230824, with no relation to the digits in the names.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230823;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230824;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230825;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230826;

  public static final int abc_seekbar_thumb_material = 2131230827;

  public static final int abc_seekbar_tick_mark_material = 2131230828;

  public static final int abc_seekbar_track_material = 2131230829;

  public static final int abc_spinner_mtrl_am_alpha = 2131230830;

  public static final int abc_spinner_textfield_background_material = 2131230831;

  public static final int abc_star_black_48dp = 2131230832;

  public static final int abc_star_half_black_48dp = 2131230833;

  public static final int abc_switch_thumb_material = 2131230834;

  public static final int abc_switch_track_mtrl_alpha = 2131230835;

  public static final int abc_tab_indicator_material = 2131230836;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230837;

  public static final int abc_text_cursor_material = 2131230838;

  public static final int abc_text_select_handle_left_mtrl = 2131230839;

  public static final int abc_text_select_handle_middle_mtrl = 2131230840;

  public static final int abc_text_select_handle_right_mtrl = 2131230841;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230842;

  public static final int abc_textfield_default_mtrl_alpha = 2131230843;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230844;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230845;

  public static final int abc_textfield_search_material = 2131230846;

  /**
   * This field ends the unbroken abc_ run. The next field, avd_hide_password, jumps to 2131230855,
   * so the seven numbers 2131230848 through 2131230854 belong to no name in this class. A reverse
   * lookup of those values against these fields comes back empty, and stepping from this value by
   * plus one lands on an unnamed number.
   */
  public static final int abc_vector_test = 2131230847;

  public static final int avd_hide_password = 2131230855;

  public static final int avd_show_password = 2131230856;

  /**
   * The background_ prefix starts here. Its 32 fields take the 32 consecutive values 2131230857
   * through 2131230888, ending at background_tab_switcher, and the run breaks right after that.
   */
  public static final int background_black_3_rounded_16dp = 2131230857;

  public static final int background_black_r6 = 2131230858;

  public static final int background_bottom_sheet_header_24 = 2131230859;

  public static final int background_bottom_sheet_round_8 = 2131230860;

  public static final int background_corner_12dp = 2131230861;

  public static final int background_custom_toolbar_white = 2131230862;

  public static final int background_gray300_r10 = 2131230863;

  public static final int background_gray_100_rounded_8dp = 2131230864;

  public static final int background_gray_26_r3 = 2131230865;

  public static final int background_gray_300_rounded_12dp = 2131230866;

  public static final int background_gray_300_rounded_8dp = 2131230867;

  public static final int background_gray_700_rounded_12dp = 2131230868;

  public static final int background_gray_700_rounded_8dp = 2131230869;

  public static final int background_gray_f2_rounded_10 = 2131230870;

  public static final int background_gray_f8_rounded_12dp = 2131230871;

  public static final int background_grey_f2_rounded_16 = 2131230872;

  public static final int background_outlined_button_xs = 2131230873;

  public static final int background_outlined_button_xs_disabled = 2131230874;

  public static final int background_r5 = 2131230875;

  public static final int background_red_rounded_10 = 2131230876;

  public static final int background_rounded_10dp = 2131230877;

  public static final int background_rounded_generic = 2131230878;

  public static final int background_rounded_left_r5_16dp = 2131230879;

  public static final int background_rounded_r5_16dp = 2131230880;

  public static final int background_scrolling_pager_indicator = 2131230881;

  public static final int background_scrolling_pager_indicator_full = 2131230882;

  public static final int background_select_outlet_details_gallery_counter_point_active = 2131230883;

  public static final int background_select_outlet_details_gallery_counter_point_inactive = 2131230884;

  public static final int background_simple_button_ripple = 2131230885;

  public static final int background_tab_indicator = 2131230886;

  public static final int background_tab_item = 2131230887;

  public static final int background_tab_switcher = 2131230888;

  /**
   * 2131230889 has no field: background_tab_switcher holds 2131230888 and this field holds
   * 2131230890. Names that are adjacent in the list are therefore not always adjacent in value;
   * these two differ by two.
   */
  public static final int background_white_circle_shadow = 2131230890;

  public static final int background_white_corner_10 = 2131230891;

  public static final int background_white_r24 = 2131230892;

  /**
   * The bg_ prefix starts one above background_white_r24, at 2131230893. Its first eleven fields
   * run contiguously to bg_dark_button_disabled at 2131230903.
   */
  public static final int bg_black_border_corner_10 = 2131230893;

  public static final int bg_black_button = 2131230894;

  public static final int bg_black_button_r10 = 2131230895;

  public static final int bg_bottom_sheet_with_line = 2131230896;

  public static final int bg_button_disabled = 2131230897;

  public static final int bg_button_disabled_r10 = 2131230898;

  public static final int bg_circle_red = 2131230899;

  public static final int bg_circle_red_white_stroke = 2131230900;

  public static final int bg_close_bottom_wishlists_button = 2131230901;

  public static final int bg_dark_button = 2131230902;

  public static final int bg_dark_button_disabled = 2131230903;

  /**
   * Two numbers, 2131230904 and 2131230905, are skipped between bg_dark_button_disabled and this
   * field. From here the run continues without a hole for 41 fields, up to
   * btn_radio_on_to_off_mtrl_animation at 2131230946, crossing from the bg_ prefix to the btn_
   * prefix.
   */
  public static final int bg_flat_button = 2131230906;

  public static final int bg_flat_button_disabled = 2131230907;

  /**
   * bg_flat_button_disabled_old at 2131230908 and bg_flat_button_old at 2131230909 follow
   * bg_flat_button_disabled at 2131230907 only because the names sort that way. Since values
   * follow name order, a suffixed variant's number reflects spelling and not any link to the
   * unsuffixed field.
   */
  public static final int bg_flat_button_disabled_old = 2131230908;

  public static final int bg_flat_button_old = 2131230909;

  public static final int bg_gray_button = 2131230910;

  public static final int bg_gray_f2_r8 = 2131230911;

  public static final int bg_gray_rect_r2 = 2131230912;

  public static final int bg_input_default = 2131230913;

  public static final int bg_input_error = 2131230914;

  public static final int bg_input_focused = 2131230915;

  public static final int bg_nps_button_disabled = 2131230916;

  public static final int bg_outlined_button = 2131230917;

  public static final int bg_outlined_button_disabled = 2131230918;

  public static final int bg_outlined_button_m = 2131230919;

  public static final int bg_outlined_button_m_disabled = 2131230920;

  public static final int bg_outlined_button_ripple = 2131230921;

  public static final int bg_outlined_button_ripple_disabled = 2131230922;

  public static final int bg_pink_button = 2131230923;

  public static final int bg_pink_button_disabled = 2131230924;

  public static final int bg_primary_button = 2131230925;

  public static final int bg_primary_button_disabled = 2131230926;

  public static final int bg_red_button = 2131230927;

  public static final int bg_red_button_r10 = 2131230928;

  public static final int bg_secondary_button = 2131230929;

  public static final int bg_secondary_button_disabled = 2131230930;

  public static final int bg_tertiary_button = 2131230931;

  public static final int bg_tertiary_button_disabled = 2131230932;

  public static final int bg_underlined_button = 2131230933;

  public static final int bg_verify_sms_input_default = 2131230934;

  public static final int bg_verify_sms_input_error = 2131230935;

  public static final int bg_verify_sms_input_focus = 2131230936;

  public static final int bg_white = 2131230937;

  public static final int bg_white_border_corner_10 = 2131230938;

  /**
   * The four btn_checkbox_ fields interleave state names and _animation names in name order
   * (checked, checked_to_unchecked, unchecked, unchecked_to_checked), taking 2131230939 through
   * 2131230942. The btn_radio_ group below repeats the same layout four values higher.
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
   * 2131230947 is skipped before call_image. After cart_red_button_background at 2131230949 comes
   * a wider hole of sixteen values, 2131230950 through 2131230965, before checkout_size_ellipse.
   */
  public static final int call_image = 2131230948;

  public static final int cart_red_button_background = 2131230949;

  /**
   * From checkout_size_ellipse at 2131230966 the values stay contiguous for 35 fields, ending at
   * compat_splash_screen_no_icon_background with 2131231000; 2131231000 minus 2131230966 plus one
   * gives those 35.
   */
  public static final int checkout_size_ellipse = 2131230966;

  public static final int checkout_size_large_ellipse = 2131230967;

  public static final int claim_cursor = 2131230968;

  public static final int claims_icon = 2131230969;

  public static final int clickable_rectangle_black_r10 = 2131230970;

  public static final int clickable_rectangle_black_r10_stroke_gray = 2131230971;

  public static final int clickable_rectangle_black_r10_stroke_gray200 = 2131230972;

  public static final int clickable_rectangle_black_r10_stroke_white = 2131230973;

  public static final int clickable_rectangle_r10_stroke_gray = 2131230974;

  public static final int clickable_rectangle_white_r10 = 2131230975;

  public static final int clickable_rectangle_white_r10_border = 2131230976;

  public static final int clickable_rectangle_white_r10_stroke_black = 2131230977;

  public static final int clickable_rectangle_white_r10_stroke_gray = 2131230978;

  public static final int clickable_rectangle_white_r8 = 2131230979;

  public static final int common_full_open_on_phone = 2131230980;

  /**
   * Eighteen common_..._signin_btn_ fields occupy 2131230981 through 2131230998 in name order. The
   * nine icon variants all sort before the nine text variants, so they take the lower half,
   * 2131230981 to 2131230989.
   */
  public static final int common_google_signin_btn_icon_dark = 2131230981;

  public static final int common_google_signin_btn_icon_dark_focused = 2131230982;

  public static final int common_google_signin_btn_icon_dark_normal = 2131230983;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230984;

  public static final int common_google_signin_btn_icon_disabled = 2131230985;

  public static final int common_google_signin_btn_icon_light = 2131230986;

  public static final int common_google_signin_btn_icon_light_focused = 2131230987;

  public static final int common_google_signin_btn_icon_light_normal = 2131230988;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131230989;

  public static final int common_google_signin_btn_text_dark = 2131230990;

  public static final int common_google_signin_btn_text_dark_focused = 2131230991;

  public static final int common_google_signin_btn_text_dark_normal = 2131230992;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131230993;

  public static final int common_google_signin_btn_text_disabled = 2131230994;

  public static final int common_google_signin_btn_text_light = 2131230995;

  public static final int common_google_signin_btn_text_light_focused = 2131230996;

  public static final int common_google_signin_btn_text_light_normal = 2131230997;

  public static final int common_google_signin_btn_text_light_normal_background = 2131230998;

  public static final int compat_splash_screen = 2131230999;

  public static final int compat_splash_screen_no_icon_background = 2131231000;

  /**
   * The dating_ prefix starts at 2131231002, after a one-value hole at 2131231001. Its first eight
   * fields are contiguous through dating_call_image at 2131231009.
   */
  public static final int dating_bg_input_default = 2131231002;

  public static final int dating_bg_input_error = 2131231003;

  public static final int dating_bg_input_focused = 2131231004;

  public static final int dating_bg_outlined_button = 2131231005;

  public static final int dating_bg_outlined_button_disabled = 2131231006;

  public static final int dating_bg_secondary_button = 2131231007;

  public static final int dating_bg_secondary_button_disabled = 2131231008;

  public static final int dating_call_image = 2131231009;

  /**
   * A 24-value hole, 2131231010 through 2131231033, separates dating_call_image from this field.
   * The dating_ic_ fields then continue at 2131231034 to 2131231036 before another hole.
   */
  public static final int dating_ic_close = 2131231034;

  public static final int dating_ic_close_filled = 2131231035;

  public static final int dating_ic_drag = 2131231036;

  /**
   * The values 2131231037 through 2131231043 are unnamed. dating_region_select_bg_input restarts
   * at 2131231044, and five fields run without a hole to dating_sms_image at 2131231048.
   */
  public static final int dating_region_select_bg_input = 2131231044;

  public static final int dating_selector_outlined_button_background = 2131231045;

  public static final int dating_selector_secondary_button_background = 2131231046;

  public static final int dating_selector_secondary_button_text = 2131231047;

  public static final int dating_sms_image = 2131231048;

  /**
   * One skipped value, 2131231049, sits before this field. The next field jumps again, to
   * 2131231076, leaving 25 numbers, 2131231051 through 2131231075, without a name.
   */
  public static final int dating_splash__ic_sunlight_logo = 2131231050;

  public static final int design_fab_background = 2131231076;

  public static final int design_ic_visibility = 2131231077;

  public static final int design_ic_visibility_off = 2131231078;

  public static final int design_password_eye = 2131231079;

  public static final int design_snackbar_background = 2131231080;

  public static final int drag_handle = 2131231081;

  /**
   * After a two-value hole, 2131231082 and 2131231083, the run from here is unbroken for 81 fields
   * through exo_styled_controls_vr at 2131231164. It covers error_play_share__ic_error_cloud,
   * example_icon and every exo_ field.
   */
  public static final int error_play_share__ic_error_cloud = 2131231084;

  public static final int example_icon = 2131231085;

  /**
   * The exo_ names come in parallel families (exo_controls_, exo_icon_, exo_notification_,
   * exo_styled_controls_) that repeat many of the same endings, and each field gets its own value.
   * For example, exo_controls_play is 2131231091 while exo_icon_play is 2131231124. The families
   * also differ in size, fourteen controls fields against sixteen icon fields, so no fixed offset
   * maps one family onto another.
   */
  public static final int exo_controls_fastforward = 2131231086;

  public static final int exo_controls_fullscreen_enter = 2131231087;

  public static final int exo_controls_fullscreen_exit = 2131231088;

  public static final int exo_controls_next = 2131231089;

  public static final int exo_controls_pause = 2131231090;

  public static final int exo_controls_play = 2131231091;

  public static final int exo_controls_previous = 2131231092;

  public static final int exo_controls_repeat_all = 2131231093;

  public static final int exo_controls_repeat_off = 2131231094;

  public static final int exo_controls_repeat_one = 2131231095;

  public static final int exo_controls_rewind = 2131231096;

  public static final int exo_controls_shuffle_off = 2131231097;

  public static final int exo_controls_shuffle_on = 2131231098;

  public static final int exo_controls_vr = 2131231099;

  public static final int exo_edit_mode_logo = 2131231100;

  public static final int exo_ic_audiotrack = 2131231101;

  public static final int exo_ic_check = 2131231102;

  public static final int exo_ic_chevron_left = 2131231103;

  public static final int exo_ic_chevron_right = 2131231104;

  public static final int exo_ic_default_album_image = 2131231105;

  public static final int exo_ic_forward = 2131231106;

  public static final int exo_ic_fullscreen_enter = 2131231107;

  public static final int exo_ic_fullscreen_exit = 2131231108;

  public static final int exo_ic_pause_circle_filled = 2131231109;

  public static final int exo_ic_play_circle_filled = 2131231110;

  public static final int exo_ic_rewind = 2131231111;

  public static final int exo_ic_settings = 2131231112;

  public static final int exo_ic_skip_next = 2131231113;

  public static final int exo_ic_skip_previous = 2131231114;

  public static final int exo_ic_speed = 2131231115;

  public static final int exo_ic_subtitle_off = 2131231116;

  public static final int exo_ic_subtitle_on = 2131231117;

  public static final int exo_icon_circular_play = 2131231118;

  public static final int exo_icon_fastforward = 2131231119;

  public static final int exo_icon_fullscreen_enter = 2131231120;

  public static final int exo_icon_fullscreen_exit = 2131231121;

  public static final int exo_icon_next = 2131231122;

  public static final int exo_icon_pause = 2131231123;

  public static final int exo_icon_play = 2131231124;

  public static final int exo_icon_previous = 2131231125;

  public static final int exo_icon_repeat_all = 2131231126;

  public static final int exo_icon_repeat_off = 2131231127;

  public static final int exo_icon_repeat_one = 2131231128;

  public static final int exo_icon_rewind = 2131231129;

  public static final int exo_icon_shuffle_off = 2131231130;

  public static final int exo_icon_shuffle_on = 2131231131;

  public static final int exo_icon_stop = 2131231132;

  public static final int exo_icon_vr = 2131231133;

  public static final int exo_notification_fastforward = 2131231134;

  public static final int exo_notification_next = 2131231135;

  public static final int exo_notification_pause = 2131231136;

  public static final int exo_notification_play = 2131231137;

  public static final int exo_notification_previous = 2131231138;

  public static final int exo_notification_rewind = 2131231139;

  public static final int exo_notification_small_icon = 2131231140;

  public static final int exo_notification_stop = 2131231141;

  public static final int exo_rounded_rectangle = 2131231142;

  public static final int exo_styled_controls_audiotrack = 2131231143;

  public static final int exo_styled_controls_check = 2131231144;

  public static final int exo_styled_controls_fastforward = 2131231145;

  public static final int exo_styled_controls_fullscreen_enter = 2131231146;

  public static final int exo_styled_controls_fullscreen_exit = 2131231147;

  public static final int exo_styled_controls_next = 2131231148;

  public static final int exo_styled_controls_overflow_hide = 2131231149;

  public static final int exo_styled_controls_overflow_show = 2131231150;

  public static final int exo_styled_controls_pause = 2131231151;

  public static final int exo_styled_controls_play = 2131231152;

  public static final int exo_styled_controls_previous = 2131231153;

  public static final int exo_styled_controls_repeat_all = 2131231154;

  public static final int exo_styled_controls_repeat_off = 2131231155;

  public static final int exo_styled_controls_repeat_one = 2131231156;

  public static final int exo_styled_controls_rewind = 2131231157;

  public static final int exo_styled_controls_settings = 2131231158;

  public static final int exo_styled_controls_shuffle_off = 2131231159;

  public static final int exo_styled_controls_shuffle_on = 2131231160;

  public static final int exo_styled_controls_speed = 2131231161;

  public static final int exo_styled_controls_subtitle_off = 2131231162;

  public static final int exo_styled_controls_subtitle_on = 2131231163;

  public static final int exo_styled_controls_vr = 2131231164;

  /**
   * Four numbers, 2131231165 through 2131231168, come before googleg_disabled_color_18. Single
   * values are then skipped before gray_button (2131231171), before gray_rectangle_corner_ripple
   * (2131231173) and before ic_16_filled_play (2131231175).
   */
  public static final int googleg_disabled_color_18 = 2131231169;

  public static final int googleg_standard_color_18 = 2131231170;

  public static final int gray_button = 2131231172;

  public static final int gray_rectangle_corner_ripple = 2131231174;

  /**
   * From here, 150 fields take the 150 consecutive values 2131231176 through 2131231325, ending at
   * ic_arrow_down_24dp. The size number in each name (16, 20, 24, 32) plays no part in the value;
   * only the name's sort position does.
   */
  public static final int ic_16_filled_play = 2131231176;

  public static final int ic_16_filled_star = 2131231177;

  public static final int ic_16_filled_success = 2131231178;

  public static final int ic_16_stroke_chevron_down = 2131231179;

  public static final int ic_16_stroke_chevron_right = 2131231180;

  public static final int ic_16_stroke_chevron_up = 2131231181;

  public static final int ic_16_stroke_marker_map = 2131231182;

  public static final int ic_16_stroke_placeholder = 2131231183;

  public static final int ic_16_stroke_plus = 2131231184;

  public static final int ic_16_stroke_review = 2131231185;

  public static final int ic_16_stroke_search = 2131231186;

  /**
   * Within one size, filled names sort before stroke names. So ic_20_filled_ runs from 2131231187
   * to 2131231197 and ic_20_stroke_ picks up at 2131231198. The same split repeats for size 24,
   * where ic_24_filled_warning at 2131231240 is followed by ic_24_stroke_arrow_down at 2131231241.
   */
  public static final int ic_20_filled_basket = 2131231187;

  public static final int ic_20_filled_cancel = 2131231188;

  public static final int ic_20_filled_chat = 2131231189;

  public static final int ic_20_filled_copy = 2131231190;

  public static final int ic_20_filled_error = 2131231191;

  public static final int ic_20_filled_flash = 2131231192;

  public static final int ic_20_filled_heart = 2131231193;

  public static final int ic_20_filled_info = 2131231194;

  public static final int ic_20_filled_phone = 2131231195;

  public static final int ic_20_filled_pin = 2131231196;

  public static final int ic_20_filled_success = 2131231197;

  public static final int ic_20_stroke_arrow_down = 2131231198;

  public static final int ic_20_stroke_arrow_left = 2131231199;

  public static final int ic_20_stroke_arrow_right = 2131231200;

  public static final int ic_20_stroke_arrow_up = 2131231201;

  public static final int ic_20_stroke_bags = 2131231202;

  public static final int ic_20_stroke_barcode = 2131231203;

  public static final int ic_20_stroke_basket = 2131231204;

  public static final int ic_20_stroke_card = 2131231205;

  public static final int ic_20_stroke_cash_card = 2131231206;

  public static final int ic_20_stroke_check = 2131231207;

  public static final int ic_20_stroke_checkmark = 2131231208;

  public static final int ic_20_stroke_chevron_down = 2131231209;

  public static final int ic_20_stroke_chevron_left = 2131231210;

  public static final int ic_20_stroke_chevron_right = 2131231211;

  public static final int ic_20_stroke_chevron_up = 2131231212;

  public static final int ic_20_stroke_cross = 2131231213;

  public static final int ic_20_stroke_diamond = 2131231214;

  public static final int ic_20_stroke_download = 2131231215;

  public static final int ic_20_stroke_edit = 2131231216;

  public static final int ic_20_stroke_globe = 2131231217;

  public static final int ic_20_stroke_heart = 2131231218;

  public static final int ic_20_stroke_info = 2131231219;

  public static final int ic_20_stroke_marker_map = 2131231220;

  public static final int ic_20_stroke_new_window = 2131231221;

  public static final int ic_20_stroke_pendant = 2131231222;

  public static final int ic_20_stroke_placeholder = 2131231223;

  public static final int ic_20_stroke_question = 2131231224;

  public static final int ic_20_stroke_rouble = 2131231225;

  public static final int ic_20_stroke_search = 2131231226;

  public static final int ic_20_stroke_set = 2131231227;

  public static final int ic_20_stroke_share = 2131231228;

  public static final int ic_20_stroke_similar = 2131231229;

  public static final int ic_20_stroke_sl_club = 2131231230;

  public static final int ic_20_stroke_trash = 2131231231;

  public static final int ic_24_filled_basket = 2131231232;

  public static final int ic_24_filled_cancel = 2131231233;

  public static final int ic_24_filled_danger = 2131231234;

  public static final int ic_24_filled_heart = 2131231235;

  public static final int ic_24_filled_info = 2131231236;

  public static final int ic_24_filled_marker_map = 2131231237;

  public static final int ic_24_filled_success = 2131231238;

  public static final int ic_24_filled_trash = 2131231239;

  public static final int ic_24_filled_warning = 2131231240;

  public static final int ic_24_stroke_arrow_down = 2131231241;

  public static final int ic_24_stroke_arrow_left = 2131231242;

  public static final int ic_24_stroke_arrow_right = 2131231243;

  public static final int ic_24_stroke_arrow_up = 2131231244;

  public static final int ic_24_stroke_bag_heart = 2131231245;

  public static final int ic_24_stroke_bags = 2131231246;

  public static final int ic_24_stroke_barcode = 2131231247;

  public static final int ic_24_stroke_box = 2131231248;

  public static final int ic_24_stroke_calendar = 2131231249;

  public static final int ic_24_stroke_cancel = 2131231250;

  public static final int ic_24_stroke_card = 2131231251;

  public static final int ic_24_stroke_cash_card = 2131231252;

  public static final int ic_24_stroke_check = 2131231253;

  public static final int ic_24_stroke_check_card = 2131231254;

  public static final int ic_24_stroke_checklist_checked = 2131231255;

  public static final int ic_24_stroke_checklist_empty = 2131231256;

  public static final int ic_24_stroke_checkmark = 2131231257;

  public static final int ic_24_stroke_chevron_down = 2131231258;

  public static final int ic_24_stroke_chevron_left = 2131231259;

  public static final int ic_24_stroke_chevron_right = 2131231260;

  public static final int ic_24_stroke_chevron_up = 2131231261;

  public static final int ic_24_stroke_coins = 2131231262;

  public static final int ic_24_stroke_copy = 2131231263;

  public static final int ic_24_stroke_cross = 2131231264;

  public static final int ic_24_stroke_cross_small = 2131231265;

  public static final int ic_24_stroke_danger = 2131231266;

  public static final int ic_24_stroke_diamond = 2131231267;

  public static final int ic_24_stroke_discount = 2131231268;

  public static final int ic_24_stroke_document = 2131231269;

  public static final int ic_24_stroke_filter = 2131231270;

  public static final int ic_24_stroke_gift = 2131231271;

  public static final int ic_24_stroke_globe = 2131231272;

  public static final int ic_24_stroke_heart = 2131231273;

  public static final int ic_24_stroke_info = 2131231274;

  public static final int ic_24_stroke_list = 2131231275;

  public static final int ic_24_stroke_location = 2131231276;

  public static final int ic_24_stroke_mail = 2131231277;

  public static final int ic_24_stroke_marker_map = 2131231278;

  public static final int ic_24_stroke_minus = 2131231279;

  public static final int ic_24_stroke_money = 2131231280;

  public static final int ic_24_stroke_new_card = 2131231281;

  public static final int ic_24_stroke_no_card = 2131231282;

  public static final int ic_24_stroke_pendant = 2131231283;

  public static final int ic_24_stroke_person = 2131231284;

  public static final int ic_24_stroke_phone = 2131231285;

  public static final int ic_24_stroke_placeholder = 2131231286;

  public static final int ic_24_stroke_plus = 2131231287;

  public static final int ic_24_stroke_print = 2131231288;

  public static final int ic_24_stroke_promo_sale = 2131231289;

  public static final int ic_24_stroke_referral_link = 2131231290;

  public static final int ic_24_stroke_refresh = 2131231291;

  public static final int ic_24_stroke_rouble = 2131231292;

  public static final int ic_24_stroke_scan = 2131231293;

  public static final int ic_24_stroke_scan_card = 2131231294;

  public static final int ic_24_stroke_search = 2131231295;

  public static final int ic_24_stroke_share = 2131231296;

  public static final int ic_24_stroke_statistics = 2131231297;

  public static final int ic_24_stroke_store = 2131231298;

  public static final int ic_24_stroke_success = 2131231299;

  public static final int ic_24_stroke_thumbs_down = 2131231300;

  public static final int ic_24_stroke_thumbs_up = 2131231301;

  public static final int ic_24_stroke_trash = 2131231302;

  public static final int ic_24_stroke_warning = 2131231303;

  public static final int ic_32_stroke_arrows = 2131231304;

  public static final int ic_32_stroke_certificate = 2131231305;

  public static final int ic_32_stroke_clock = 2131231306;

  public static final int ic_32_stroke_diamond = 2131231307;

  public static final int ic_32_stroke_diamond_guarantee = 2131231308;

  public static final int ic_32_stroke_dimond_guide = 2131231309;

  public static final int ic_32_stroke_error = 2131231310;

  public static final int ic_32_stroke_gift = 2131231311;

  public static final int ic_32_stroke_guarantee = 2131231312;

  public static final int ic_32_stroke_instruction = 2131231313;

  public static final int ic_32_stroke_price_down = 2131231314;

  public static final int ic_32_stroke_reload = 2131231315;

  public static final int ic_32_stroke_return = 2131231316;

  public static final int ic_32_stroke_sl_club = 2131231317;

  public static final int ic_32_stroke_success = 2131231318;

  public static final int ic_32_stroke_support = 2131231319;

  public static final int ic_add_to_cart_24dp = 2131231320;

  public static final int ic_add_to_cart_red_24dp = 2131231321;

  public static final int ic_arrow_black_corners = 2131231322;

  public static final int ic_arrow_black_down = 2131231323;

  public static final int ic_arrow_black_up = 2131231324;

  public static final int ic_arrow_down_24dp = 2131231325;

  /**
   * Small holes start again here: 2131231326 and 2131231327 are unnamed before this field,
   * 2131231329 before ic_arrow_rigt_bold_16, and 2131231331 before ic_back_arrow_left_24dp.
   */
  public static final int ic_arrow_right_black_24dp = 2131231328;

  public static final int ic_arrow_rigt_bold_16 = 2131231330;

  /**
   * The ic_back_ variants run contiguously from 2131231332 through ic_back_white_feed at
   * 2131231339, and the six ic_call_ fields continue straight on from 2131231340 to 2131231345.
   */
  public static final int ic_back_arrow_left_24dp = 2131231332;

  public static final int ic_back_black_24dp = 2131231333;

  public static final int ic_back_bold_24dp = 2131231334;

  public static final int ic_back_white = 2131231335;

  public static final int ic_back_white_24dp = 2131231336;

  public static final int ic_back_white_24dp_small = 2131231337;

  public static final int ic_back_white_48dp = 2131231338;

  public static final int ic_back_white_feed = 2131231339;

  public static final int ic_call_answer = 2131231340;

  public static final int ic_call_answer_low = 2131231341;

  public static final int ic_call_answer_video = 2131231342;

  public static final int ic_call_answer_video_low = 2131231343;

  public static final int ic_call_decline = 2131231344;

  public static final int ic_call_decline_low = 2131231345;

  public static final int ic_cancel_filled_24 = 2131231346;

  public static final int ic_chat_bold_24dp = 2131231347;

  public static final int ic_chat_filled_20dp = 2131231348;

  /**
   * From ic_chat_filled_20dp to ic_cross_small_24, small holes recur: 2131231349, 2131231359,
   * 2131231363, 2131231366, 2131231371, 2131231373 and 2131231374 have no field. Neighbouring
   * ic_close_ and ic_cross_ names are therefore not reliably one apart.
   */
  public static final int ic_chevron_right_stroked_24 = 2131231350;

  /**
   * Eight ic_circle_progress fields take 2131231351 through 2131231358. Names with and without
   * _animated sit next to each other in the list, so for the plain, black and white pairs the
   * animated value is one above the static one, for example 2131231353 and 2131231354 for black.
   */
  public static final int ic_circle_progress = 2131231351;

  public static final int ic_circle_progress_animated = 2131231352;

  public static final int ic_circle_progress_black = 2131231353;

  public static final int ic_circle_progress_black_animated = 2131231354;

  public static final int ic_circle_progress_slim = 2131231355;

  public static final int ic_circle_progress_white = 2131231356;

  public static final int ic_circle_progress_white_animated = 2131231357;

  public static final int ic_circle_progress_white_slim_animated = 2131231358;

  public static final int ic_clock_black_24dp = 2131231360;

  public static final int ic_close_black = 2131231361;

  public static final int ic_close_bold_20dp = 2131231362;

  public static final int ic_close_circle_black = 2131231364;

  public static final int ic_close_filled = 2131231365;

  public static final int ic_close_sheet = 2131231367;

  public static final int ic_close_white_corners = 2131231368;

  public static final int ic_coins = 2131231369;

  public static final int ic_coupon = 2131231370;

  public static final int ic_cross_24 = 2131231372;

  public static final int ic_cross_small_24 = 2131231375;

  public static final int ic_cross_stroked_24 = 2131231376;

  public static final int ic_crossed_product_overlay_56dp = 2131231377;

  public static final int ic_custom_snackbar_custom = 2131231378;

  public static final int ic_custom_snackbar_error = 2131231379;

  public static final int ic_custom_snackbar_info = 2131231380;

  public static final int ic_custom_snackbar_success = 2131231381;

  public static final int ic_custom_snackbar_warning = 2131231382;

  public static final int ic_delete_shape = 2131231383;

  /**
   * The ic_delivery_ fields come in sets of a plain name, a _selected name and usually an
   * _unavailable name. One base name has no _unavailable entry, so the stride between sets
   * changes: the first set starts at 2131231384 and the second at 2131231387, a stride of three,
   * while the third starts at 2131231389, only two further on.
   */
  public static final int ic_delivery_cdek = 2131231384;

  public static final int ic_delivery_cdek_selected = 2131231385;

  public static final int ic_delivery_cdek_unavailable = 2131231386;

  public static final int ic_delivery_dpd = 2131231387;

  public static final int ic_delivery_dpd_selected = 2131231388;

  public static final int ic_delivery_fivepost = 2131231389;

  public static final int ic_delivery_fivepost_selected = 2131231390;

  public static final int ic_delivery_fivepost_unavailable = 2131231391;

  public static final int ic_delivery_pickpoint = 2131231392;

  public static final int ic_delivery_pickpoint_selected = 2131231393;

  public static final int ic_delivery_pickpoint_unavailable = 2131231394;

  public static final int ic_delivery_post = 2131231395;

  public static final int ic_delivery_post_selected = 2131231396;

  public static final int ic_delivery_post_unavailable = 2131231397;

  public static final int ic_delivery_yandex = 2131231398;

  public static final int ic_delivery_yandex_selected = 2131231399;

  public static final int ic_delivery_yandex_unavailable = 2131231400;

  public static final int ic_dislike = 2131231401;

  public static final int ic_dislike_selector = 2131231402;

  public static final int ic_dislike_white = 2131231403;

  public static final int ic_drag_handle = 2131231404;

  public static final int ic_drag_large = 2131231405;

  public static final int ic_error_sad_face = 2131231407;

  public static final int ic_fail_star = 2131231408;

  public static final int ic_favorite_24dp = 2131231409;

  public static final int ic_favorite_red_24dp = 2131231410;

  public static final int ic_giftcard_check_card_bold_24dp = 2131231412;

  public static final int ic_giftcard_check_card_bold_gray_24dp = 2131231413;

  public static final int ic_giftcard_check_card_bold_white_24dp = 2131231414;

  public static final int ic_group_2202 = 2131231415;

  public static final int ic_info_bold = 2131231416;

  public static final int ic_info_filled_24 = 2131231417;

  public static final int ic_keyboard_black_24dp = 2131231418;

  public static final int ic_like = 2131231421;

  public static final int ic_like_bold_unselected_24dp = 2131231422;

  public static final int ic_like_favorite = 2131231423;

  public static final int ic_like_favorite_red = 2131231424;

  public static final int ic_like_selector = 2131231425;

  public static final int ic_like_white = 2131231426;

  public static final int ic_location_24dp = 2131231427;

  public static final int ic_loyalty_coins = 2131231428;

  public static final int ic_loyalty_coins_big = 2131231429;

  public static final int ic_m3_chip_check = 2131231430;

  public static final int ic_m3_chip_checked_circle = 2131231431;

  public static final int ic_m3_chip_close = 2131231432;

  public static final int ic_marker_map_24 = 2131231433;

  public static final int ic_metro_marker = 2131231434;

  public static final int ic_mtrl_checked_circle = 2131231435;

  public static final int ic_mtrl_chip_checked_black = 2131231436;

  public static final int ic_mtrl_chip_checked_circle = 2131231437;

  public static final int ic_mtrl_chip_close_circle = 2131231438;

  public static final int ic_navigation_location_16 = 2131231439;

  public static final int ic_no_internet = 2131231441;

  public static final int ic_no_internet_connection_call = 2131231443;

  public static final int ic_no_internet_connection_cloud = 2131231444;

  public static final int ic_notification = 2131231445;

  public static final int ic_notification_large = 2131231446;

  public static final int ic_order_info_loader = 2131231448;

  /**
   * The ic_outlet_ names come in base and _selected pairs that are always one apart in value, such
   * as 2131231450 and 2131231451 for the first pair. Four pairs fill 2131231450 through
   * 2131231457.
   */
  public static final int ic_outlet_default = 2131231450;

  public static final int ic_outlet_default_selected = 2131231451;

  public static final int ic_outlet_discount = 2131231452;

  public static final int ic_outlet_discount_selected = 2131231453;

  public static final int ic_outlet_hypermarket = 2131231454;

  public static final int ic_outlet_hypermarket_selected = 2131231455;

  public static final int ic_outlet_yakutia = 2131231456;

  public static final int ic_outlet_yakutia_selected = 2131231457;

  public static final int ic_phone_filled_20dp = 2131231460;

  public static final int ic_pin_bold_24dp = 2131231461;

  public static final int ic_placeholder = 2131231462;

  /**
   * The ic_product_size_ fields sort as large, medium, small, so the values 2131231464, 2131231465
   * and 2131231466 rise in that order and say nothing about size. Code that maps a size to one of
   * these must name the field directly.
   */
  public static final int ic_product_size_large = 2131231464;

  public static final int ic_product_size_medium = 2131231465;

  public static final int ic_product_size_small = 2131231466;

  public static final int ic_promocode_empty = 2131231467;

  public static final int ic_radio_button_white_active_24 = 2131231468;

  public static final int ic_radio_button_white_inactive_24 = 2131231469;

  public static final int ic_rate_star_active = 2131231470;

  public static final int ic_rate_star_default = 2131231471;

  /**
   * Seven ic_rating_star_ fields run from 2131231472 through 2131231478, right after the two
   * ic_rate_star_ fields at 2131231470 and 2131231471; 'rate' sorts before 'rati', which puts the
   * shorter prefix first.
   */
  public static final int ic_rating_star_active = 2131231472;

  public static final int ic_rating_star_error = 2131231473;

  public static final int ic_rating_star_grey = 2131231474;

  public static final int ic_rating_star_half = 2131231475;

  public static final int ic_rating_star_inactive = 2131231476;

  public static final int ic_rating_star_yellow = 2131231477;

  public static final int ic_rating_star_yellow_filled = 2131231478;

  public static final int ic_review_dislike_inactive = 2131231479;

  public static final int ic_review_like_inactive = 2131231480;

  public static final int ic_ring_inactive = 2131231481;

  public static final int ic_search = 2131231482;

  public static final int ic_search_20 = 2131231483;

  public static final int ic_search_32 = 2131231484;

  public static final int ic_search_bold_24dp = 2131231486;

  public static final int ic_share_24dp = 2131231487;

  public static final int ic_stars_solid_48dp_red = 2131231490;

  public static final int ic_stars_solid_48dp_stroke = 2131231491;

  public static final int ic_success_16dp = 2131231492;

  public static final int ic_success_filled_24 = 2131231494;

  public static final int ic_sunlight_user_image_placeholder = 2131231495;

  public static final int ic_telegram = 2131231496;

  public static final int ic_thumb_active = 2131231497;

  public static final int ic_thumb_default = 2131231498;

  public static final int ic_thumb_pressed = 2131231499;

  public static final int ic_ui_kit_check_12 = 2131231502;

  public static final int ic_ui_kit_check_16 = 2131231503;

  public static final int ic_ui_kit_minus_12 = 2131231504;

  public static final int ic_ui_kit_minus_16 = 2131231505;

  /**
   * A wide hole ends here: ic_ui_kit_minus_16 holds 2131231505 and ic_warn holds 2131231573,
   * leaving the 67 values 2131231506 through 2131231572 with no field.
   */
  public static final int ic_warn = 2131231573;

  public static final int icon_background = 2131231574;

  /**
   * Each like_button_ side has a plain field, a _pressed field and a _selector field on three
   * consecutive values. The right side repeats the left side's layout three higher, so 2131231576
   * becomes 2131231579.
   */
  public static final int like_button_left = 2131231576;

  public static final int like_button_left_pressed = 2131231577;

  public static final int like_button_left_selector = 2131231578;

  public static final int like_button_right = 2131231579;

  public static final int like_button_right_pressed = 2131231580;

  public static final int like_button_right_selector = 2131231581;

  public static final int line_black_dash = 2131231582;

  public static final int line_black_dash_horizontal = 2131231583;

  public static final int line_black_dash_timeline = 2131231584;

  public static final int line_black_dash_vertical = 2131231585;

  public static final int line_white = 2131231586;

  public static final int logo_dating_gray = 2131231587;

  public static final int logo_sunlight_black = 2131231588;

  public static final int logo_sunlight_gray = 2131231589;

  /**
   * There is no initializer here, so this is a blank final and not a compile-time constant. The
   * static block assigns 2131231590, exactly the value between the field above (2131231589) and
   * the field below (2131231591), which keeps the ascending order intact. A switch case label
   * cannot use it, and each read from another class is a real field access that first forces this
   * class to initialize.
   */
  public static final int logo_sunlight_gray_placeholder;

  public static final int logo_sunlight_white = 2131231591;

  public static final int logo_sunlight_white_big = 2131231592;

  public static final int loyalty_card_shadow = 2131231593;

  public static final int m3_appbar_background = 2131231594;

  public static final int m3_popupmenu_background_overlay = 2131231595;

  public static final int m3_radiobutton_ripple = 2131231596;

  public static final int m3_selection_control_ripple = 2131231597;

  public static final int m3_tabs_background = 2131231598;

  public static final int m3_tabs_line_indicator = 2131231599;

  public static final int m3_tabs_rounded_line_indicator = 2131231600;

  public static final int m3_tabs_transparent_background = 2131231601;

  /**
   * 2131231602 is unnamed. The material_ fields then run without a hole from 2131231603 through
   * 2131231612.
   */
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
   * galvenor_ic_close is the one field out of name order, placed among the material_ and mtrl_
   * names. Its value, 2131231613, lies between material_ic_menu_arrow_up_black_24dp at 2131231612
   * and mtrl_dialog_background at 2131231614, so ordering by value keeps it here, while ordering
   * by name would move it to the g range.
   */
  public static final int galvenor_ic_close = 2131231613;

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

  /**
   * The notification_ fields through notify_panel_notification_icon_bg occupy the 14 consecutive
   * values 2131231625 to 2131231638.
   */
  public static final int notification_action_background = 2131231625;

  public static final int notification_bg = 2131231626;

  public static final int notification_bg_low = 2131231627;

  public static final int notification_bg_low_normal = 2131231628;

  public static final int notification_bg_low_pressed = 2131231629;

  public static final int notification_bg_normal = 2131231630;

  public static final int notification_bg_normal_pressed = 2131231631;

  public static final int notification_icon_background = 2131231632;

  public static final int notification_oversize_large_icon_bg = 2131231633;

  public static final int notification_template_icon_bg = 2131231634;

  public static final int notification_template_icon_low_bg = 2131231635;

  public static final int notification_tile_bg = 2131231636;

  public static final int notifications_icon = 2131231637;

  public static final int notify_panel_notification_icon_bg = 2131231638;

  public static final int order_info_progress_bar = 2131231639;

  public static final int oval_black = 2131231640;

  public static final int oval_white_stroke_black = 2131231641;

  /**
   * Sixteen values, 2131231642 through 2131231657, are unnamed before
   * play_share_dark_button_background. The five play_share_ fields then run from 2131231658 to
   * 2131231662.
   */
  public static final int play_share_dark_button_background = 2131231658;

  public static final int play_share_feed_ic_close = 2131231659;

  public static final int play_share_ic_close = 2131231660;

  public static final int play_share_palite_background = 2131231661;

  public static final int play_share_pink_button_background = 2131231662;

  /**
   * preference_list_divider_material at 2131231664 stands alone. The value 2131231663 before it
   * and the sixteen values 2131231665 through 2131231680 after it have no field.
   */
  public static final int preference_list_divider_material = 2131231664;

  public static final int ripple_round_corners_rectangle_grey = 2131231681;

  public static final int ripple_round_rectangle_black = 2131231682;

  public static final int ripple_round_rectangle_grey = 2131231683;

  public static final int rounded_background_alpha = 2131231684;

  public static final int rounded_background_alpha_rectangle_black = 2131231685;

  public static final int rounded_bottom_sheet = 2131231686;

  public static final int rounded_bottom_sheet_black_20 = 2131231687;

  /**
   * From here, the selector_ names run to selector_thumb at 2131231715 with only one unnamed
   * value, 2131231695, after selector_dark_button_colors. Every field in that span is a constant
   * except the two whose values come from the static block.
   */
  public static final int selector_bg_outlined_button = 2131231688;

  public static final int selector_black_button = 2131231689;

  public static final int selector_black_button_r10 = 2131231690;

  public static final int selector_cart = 2131231691;

  public static final int selector_checkout_radio_button = 2131231692;

  public static final int selector_dark_button = 2131231693;

  public static final int selector_dark_button_colors = 2131231694;

  public static final int selector_flat_button = 2131231696;

  public static final int selector_flat_button_old = 2131231697;

  public static final int selector_gray_button = 2131231698;

  public static final int selector_light_text_color = 2131231699;

  public static final int selector_like = 2131231700;

  public static final int selector_nps_button = 2131231701;

  public static final int selector_outlined_button_m_background = 2131231702;

  public static final int selector_outlined_button_xs_background = 2131231703;

  public static final int selector_pink_button = 2131231704;

  public static final int selector_pink_button_colors = 2131231705;

  public static final int selector_primary_button_background = 2131231706;

  public static final int selector_red_button = 2131231707;

  /**
   * This is another blank final inside an otherwise constant run. The static block gives it
   * 2131231708, between selector_red_button at 2131231707 and selector_shape_clear at 2131231709.
   * Code that needs a constant expression, such as a case label, works with its neighbours but not
   * with this field.
   */
  public static final int selector_secondary_button_background;

  public static final int selector_shape_clear = 2131231709;

  public static final int selector_switch_thumb = 2131231710;

  public static final int selector_switch_track = 2131231711;

  public static final int selector_switch_track_black_checkable = 2131231712;

  public static final int selector_switch_track_gray = 2131231713;

  /**
   * This is also a blank final, set to 2131231714 by the static block, the value between
   * selector_switch_track_gray (2131231713) and selector_thumb (2131231715).
   */
  public static final int selector_tertiary_button_background;

  public static final int selector_thumb = 2131231715;

  public static final int shadow = 2131231716;

  public static final int shape_drag_handle = 2131231717;

  public static final int shape_input_gray_light = 2131231718;

  public static final int shape_touch = 2131231719;

  public static final int sms_image = 2131231720;

  /**
   * One value, 2131231721, is skipped after sms_image. The nine switch_thumb_ and switch_track_
   * fields then fill 2131231722 through 2131231730 without a hole.
   */
  public static final int switch_thumb_black_shadow = 2131231722;

  public static final int switch_thumb_checkable = 2131231723;

  public static final int switch_thumb_off = 2131231724;

  public static final int switch_thumb_on = 2131231725;

  public static final int switch_thumb_white_shadow = 2131231726;

  public static final int switch_thumb_white_stroke_black = 2131231727;

  public static final int switch_thumb_white_stroke_black_checkable = 2131231728;

  public static final int switch_track_off = 2131231729;

  public static final int switch_track_on = 2131231730;

  /**
   * A 38-value hole, 2131231731 through 2131231768, sits between switch_track_on and
   * test_custom_background.
   */
  public static final int test_custom_background = 2131231769;

  public static final int test_level_drawable = 2131231770;

  public static final int tooltip_frame_dark = 2131231772;

  public static final int tooltip_frame_light = 2131231773;

  public static final int transition_select_outlet_details_gallery_counter_point = 2131231774;

  /**
   * The largest hole in the class ends here.
   * transition_select_outlet_details_gallery_counter_point holds 2131231774 and ux_back_edit_text
   * holds 2131231866, so the 91 values 2131231775 through 2131231865 are unnamed. The ux_ fields
   * then run contiguously for 21 values, up to ux_smile_error_ring at 2131231886.
   */
  public static final int ux_back_edit_text = 2131231866;

  public static final int ux_ic_angry = 2131231867;

  public static final int ux_ic_attach = 2131231868;

  public static final int ux_ic_camera = 2131231869;

  public static final int ux_ic_check = 2131231870;

  public static final int ux_ic_check_min = 2131231871;

  public static final int ux_ic_close = 2131231872;

  public static final int ux_ic_close_min = 2131231873;

  public static final int ux_ic_confused = 2131231874;

  public static final int ux_ic_edit_cursor = 2131231875;

  public static final int ux_ic_hand_pointer = 2131231876;

  public static final int ux_ic_happy = 2131231877;

  public static final int ux_ic_in_love = 2131231878;

  public static final int ux_ic_logo_small = 2131231879;

  public static final int ux_ic_mad = 2131231880;

  public static final int ux_ic_nps_progress = 2131231881;

  public static final int ux_ic_pointer = 2131231882;

  public static final int ux_ic_sdk_logo = 2131231883;

  public static final int ux_ic_thumb_arrows = 2131231884;

  public static final int ux_round_button = 2131231885;

  public static final int ux_smile_error_ring = 2131231886;

  /**
   * Seven values, 2131231887 through 2131231893, are skipped before the video_chat__ fields start
   * at 2131231894.
   */
  public static final int video_chat__arrow_left = 2131231894;

  public static final int video_chat__arrow_up_red = 2131231895;

  public static final int video_chat__background = 2131231896;

  public static final int video_chat__background_gradient = 2131231897;

  /**
   * This is the first of eight blank finals for the message backgrounds. The static block fills
   * them in name order with 2131231898 through 2131231905, so together with
   * video_chat__background_gradient at 2131231897 and video_chat__bg_text_input at 2131231906 the
   * run has no hole. Even so, none of the eight can appear where Java requires a constant
   * expression.
   */
  public static final int video_chat__bg_message_in_first;

  public static final int video_chat__bg_message_in_last;

  public static final int video_chat__bg_message_in_middle;

  public static final int video_chat__bg_message_in_single;

  public static final int video_chat__bg_message_out_first;

  public static final int video_chat__bg_message_out_last;

  public static final int video_chat__bg_message_out_middle;

  public static final int video_chat__bg_message_out_single;

  public static final int video_chat__bg_text_input = 2131231906;

  public static final int video_chat__bread_crumbs = 2131231907;

  public static final int video_chat__button_play_video = 2131231908;

  public static final int video_chat__button_send = 2131231909;

  public static final int video_chat__drawable_block_background = 2131231910;

  public static final int video_chat__drawable_cursor = 2131231911;

  public static final int video_chat__gradient_message_out = 2131231912;

  public static final int video_chat__gradient_shadow = 2131231913;

  public static final int video_chat__ic_arrow_down = 2131231914;

  public static final int video_chat__ic_back = 2131231915;

  public static final int video_chat__ic_cancel_send = 2131231916;

  public static final int video_chat__ic_change_camera = 2131231917;

  public static final int video_chat__ic_circle_progress = 2131231918;

  public static final int video_chat__ic_circle_progress_animated = 2131231919;

  public static final int video_chat__ic_clock = 2131231920;

  public static final int video_chat__ic_close_notification_block = 2131231921;

  /**
   * These two blank finals receive 2131231922 and 2131231923, the values between
   * video_chat__ic_close_notification_block (2131231921) and video_chat__ic_notification
   * (2131231924).
   */
  public static final int video_chat__ic_message_read;

  public static final int video_chat__ic_message_unread;

  public static final int video_chat__ic_notification = 2131231924;

  public static final int video_chat__ic_record = 2131231925;

  public static final int video_chat__ic_record_video = 2131231926;

  public static final int video_chat__ic_send_message = 2131231927;

  public static final int video_chat__ic_tail_in = 2131231928;

  public static final int video_chat__ic_tail_out = 2131231929;

  public static final int video_chat__ic_video_message_send = 2131231930;

  public static final int video_chat__progress_bar = 2131231931;

  public static final int video_chat__record_button_done = 2131231932;

  public static final int video_chat__record_button_start = 2131231933;

  public static final int video_chat__record_preview_timeline_border = 2131231934;

  public static final int video_chat__red_circle = 2131231935;

  public static final int video_chat__sensitive_content_warning = 2131231936;

  /**
   * This field is declared blank and assigned 2131231937 in the static block, between
   * video_chat__sensitive_content_warning at 2131231936 and video_recorder__circular_background at
   * 2131231938. Its name sorts after every video_chat__ name because '_' (95) comes before 'c'
   * (99) in ASCII.
   */
  public static final int video_chat_camera_preview_stub;

  /**
   * The video_recorder__ fields close the class with eleven consecutive values, 2131231938 through
   * 2131231948.
   */
  public static final int video_recorder__circular_background = 2131231938;

  public static final int video_recorder__circular_drawable = 2131231939;

  public static final int video_recorder__ic_back = 2131231940;

  public static final int video_recorder__ic_camera = 2131231941;

  public static final int video_recorder__ic_change_camera = 2131231942;

  public static final int video_recorder__ic_close = 2131231943;

  public static final int video_recorder__ic_delete_part = 2131231944;

  public static final int video_recorder__ic_micro = 2131231945;

  public static final int video_recorder__ic_notification = 2131231946;

  public static final int video_recorder__ic_pick_video = 2131231947;

  /**
   * This is the highest value in the class, 2131231948, which is 1179 above the lowest. The two
   * ends span 1180 values but only 817 fields exist, leaving 363 numbers unnamed. It sits
   * 16,251,699 below Integer.MAX_VALUE, so adding any two of these values overflows int: twice the
   * lowest, 4262461538, wraps to -32505758.
   */
  public static final int video_recorder__progress = 2131231948;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // The block runs once, during class initialization. The first read of any of these fourteen
    // fields triggers it, while reads of the constant fields do not. Each assignment is an
    // independent literal, so reordering them would not change any value.
    logo_sunlight_gray_placeholder = 2131231590;
    selector_secondary_button_background = 2131231708;
    selector_tertiary_button_background = 2131231714;
    // These eight assignments follow the order the fields are declared, stepping by one from
    // 2131231898 to 2131231905. Keeping them in step with the declarations preserves the ascending
    // order the rest of the class follows.
    video_chat__bg_message_in_first = 2131231898;
    video_chat__bg_message_in_last = 2131231899;
    video_chat__bg_message_in_middle = 2131231900;
    video_chat__bg_message_in_single = 2131231901;
    video_chat__bg_message_out_first = 2131231902;
    video_chat__bg_message_out_last = 2131231903;
    video_chat__bg_message_out_middle = 2131231904;
    video_chat__bg_message_out_single = 2131231905;
    // The read and unread pair gets consecutive values, 2131231922 and 2131231923, filling the
    // only gap between their constant neighbours.
    video_chat__ic_message_read = 2131231922;
    video_chat__ic_message_unread = 2131231923;
    // After this last assignment, every one of the 817 fields holds its final value. A static
    // blank final left unassigned at the end of the initializer is a compile error, so each new
    // blank final field needs its own line in this block.
    video_chat_camera_preview_stub = 2131231937;
  }
}
