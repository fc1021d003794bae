/*
 * Holds a flat table of int identifiers for drawables, one public static final field per name,
 * with no methods and no code that reads the values. The 343 fields are laid out in strictly
 * ascending value order, from 2131230769 for the first to 2131231773 for the last, so a field's
 * position tracks its value rather than its name. Every value but one is a constant expression
 * that the compiler copies into callers; the one set in the static block is read from this class
 * at run time. Values are distinct, but many integers between neighbors have no field.
 */
package app.resources3;

/**
 * Final and made only of static members, so it works as a namespace and callers compare ids by
 * plain int equality. Because constant-initialized fields are inlined, editing a value here
 * changes nothing in a caller until that caller is recompiled.
 */
public final class DrawableIds {
    /**
     * First and lowest value in the table. The abc_ fields from here on form an unbroken run of 79
     * fields, 2131230769 to 2131230847, since 2131230769 + 78 = 2131230847.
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

    /**
     * Suffixes such as _00001 and _00012 are part of the names as they stand; the values still
     * step by exactly one, 2131230782 then 2131230783.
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
     * Ends the contiguous abc_ run at 2131230847; the next field jumps to 2131230854, so the six
     * values 2131230848 to 2131230853 belong to no field in this class.
     */
    public static final int abc_vector_test = 2131230847;

    /**
     * The double underscore is part of the name; renaming any field breaks every caller that
     * refers to it in source, even though its value would not change.
     */
    public static final int app_update__ic_drag = 2131230854;

    public static final int avd_hide_password = 2131230855;

    public static final int avd_show_password = 2131230856;

    /**
     * From here the table stops being contiguous: each field still exceeds the one above, but
     * steps vary, e.g. 2131230856 to 2131230877, a step of 21, between avd_show_password and this
     * field.
     */
    public static final int background_rounded_10dp = 2131230877;

    public static final int background_scrolling_pager_indicator = 2131230881;

    public static final int bg_black_button = 2131230894;

    public static final int bg_button_disabled = 2131230897;

    /**
     * The bg_ group mixes runs and gaps: bg_flat_button through bg_flat_button_old take 2131230906
     * to 2131230909 in a row, while bg_primary_button sits at 2131230925, 16 past the field before
     * it.
     */
    public static final int bg_flat_button = 2131230906;

    public static final int bg_flat_button_disabled = 2131230907;

    public static final int bg_flat_button_disabled_old = 2131230908;

    public static final int bg_flat_button_old = 2131230909;

    public static final int bg_primary_button = 2131230925;

    public static final int bg_primary_button_disabled = 2131230926;

    public static final int bg_tertiary_button = 2131230931;

    public static final int bg_tertiary_button_disabled = 2131230932;

    /**
     * The eight btn_ checkbox and radio fields are contiguous, 2131230939 to 2131230946, so
     * 2131230939 + 7 gives the last one; a new field given a value inside this run would break the
     * ascending order the table keeps.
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
     * The three clickable_rectangle_ fields are not consecutive: 2131230972, 2131230973, then
     * 2131230977, leaving three values between the second and third with no field.
     */
    public static final int clickable_rectangle_black_r10_stroke_gray200 = 2131230972;

    public static final int clickable_rectangle_black_r10_stroke_white = 2131230973;

    public static final int clickable_rectangle_white_r10_stroke_black = 2131230977;

    /**
     * Starts an unbroken run of 21 fields, 2131230980 to 2131231000 (2131230980 + 20), through the
     * dark, light, focused and normal variants below and ending at
     * compat_splash_screen_no_icon_background.
     */
    public static final int common_full_open_on_phone = 2131230980;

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
     * The dating_ fields open with eight consecutive values, 2131231002 to 2131231009; 2131231001,
     * between the previous field and this one, has no field.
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
     * Jumps 25 from dating_call_image, skipping 2131231010 to 2131231033, then resumes with a
     * short run up to 2131231036.
     */
    public static final int dating_ic_close = 2131231034;

    public static final int dating_ic_close_filled = 2131231035;

    public static final int dating_ic_drag = 2131231036;

    /**
     * This field through dating_sms_image take 2131231044 to 2131231048 in order, and the splash
     * logo field after them skips 2131231049.
     */
    public static final int dating_region_select_bg_input = 2131231044;

    public static final int dating_selector_outlined_button_background = 2131231045;

    public static final int dating_selector_secondary_button_background = 2131231046;

    public static final int dating_selector_secondary_button_text = 2131231047;

    public static final int dating_sms_image = 2131231048;

    public static final int dating_splash__ic_sunlight_logo = 2131231050;

    /**
     * A gap of 25 values, 2131231051 to 2131231075, precedes this field; from here through
     * drag_handle the values run 2131231076 to 2131231081 without a break.
     */
    public static final int design_fab_background = 2131231076;

    public static final int design_ic_visibility = 2131231077;

    public static final int design_ic_visibility_off = 2131231078;

    public static final int design_password_eye = 2131231079;

    public static final int design_snackbar_background = 2131231080;

    public static final int drag_handle = 2131231081;

    /**
     * Sits at 2131231085, three values past drag_handle, directly before the exo_ block, which
     * begins at 2131231086.
     */
    public static final int example_icon = 2131231085;

    /**
     * Begins an unbroken run as long as the abc_ one: 79 exo_ fields from 2131231086 to 2131231164
     * (2131231086 + 78), with no gap across any of the exo_ name prefixes.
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

    /**
     * exo_controls_play is 2131231091, exo_icon_play 2131231124, exo_notification_play 2131231137
     * and this field 2131231152: four fields share an action name but hold four different values,
     * so the prefix, not the action, decides the id.
     */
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
     * After the exo_ run ends at 2131231164, four values are skipped before this pair at
     * 2131231169 and 2131231170.
     */
    public static final int googleg_disabled_color_18 = 2131231169;

    public static final int googleg_standard_color_18 = 2131231170;

    /**
     * The ic_ fields are sparse: this one at 2131231260 lies 90 past the previous field, and
     * ic_24_stroke_promo_sale is 29 further on at 2131231289.
     */
    public static final int ic_24_stroke_chevron_right = 2131231260;

    public static final int ic_24_stroke_promo_sale = 2131231289;

    /**
     * The ic_back_ fields sit at 2131231332 and then 2131231334 to 2131231337, so 2131231333 is
     * skipped inside that group.
     */
    public static final int ic_back_arrow_left_24dp = 2131231332;

    public static final int ic_back_bold_24dp = 2131231334;

    public static final int ic_back_white = 2131231335;

    public static final int ic_back_white_24dp = 2131231336;

    public static final int ic_back_white_24dp_small = 2131231337;

    /**
     * The answer and decline fields take six consecutive values, 2131231340 to 2131231345.
     */
    public static final int ic_call_answer = 2131231340;

    public static final int ic_call_answer_low = 2131231341;

    public static final int ic_call_answer_video = 2131231342;

    public static final int ic_call_answer_video_low = 2131231343;

    public static final int ic_call_decline = 2131231344;

    public static final int ic_call_decline_low = 2131231345;

    /**
     * The ic_circle_progress fields split into two runs, 2131231351 to 2131231352 and 2131231355
     * to 2131231358, with 2131231353 and 2131231354 not assigned here.
     */
    public static final int ic_circle_progress = 2131231351;

    public static final int ic_circle_progress_animated = 2131231352;

    public static final int ic_circle_progress_slim = 2131231355;

    public static final int ic_circle_progress_white = 2131231356;

    public static final int ic_circle_progress_white_animated = 2131231357;

    public static final int ic_circle_progress_white_slim_animated = 2131231358;

    public static final int ic_clock_black_24dp = 2131231360;

    /**
     * The five ic_custom_snackbar_ fields run 2131231378 to 2131231382 without a break.
     */
    public static final int ic_custom_snackbar_custom = 2131231378;

    public static final int ic_custom_snackbar_error = 2131231379;

    public static final int ic_custom_snackbar_info = 2131231380;

    public static final int ic_custom_snackbar_success = 2131231381;

    public static final int ic_custom_snackbar_warning = 2131231382;

    public static final int ic_fail_star = 2131231408;

    public static final int ic_keyboard_black_24dp = 2131231418;

    /**
     * The ic_m3_chip_ and ic_mtrl_ fields form runs of three and four, 2131231430 to 2131231432
     * and 2131231435 to 2131231438.
     */
    public static final int ic_m3_chip_check = 2131231430;

    public static final int ic_m3_chip_checked_circle = 2131231431;

    public static final int ic_m3_chip_close = 2131231432;

    public static final int ic_mtrl_checked_circle = 2131231435;

    public static final int ic_mtrl_chip_checked_black = 2131231436;

    public static final int ic_mtrl_chip_checked_circle = 2131231437;

    public static final int ic_mtrl_chip_close_circle = 2131231438;

    /**
     * Blank final with no initializer here; it gets 2131231440 in the static block at the end. It
     * is not a constant variable, so it is not inlined into callers, cannot be a switch case label
     * or annotation value, and reading it from another class triggers this class's initialization.
     */
    public static final int ic_no_connection_48;

    /**
     * 2131231441 is one past the value the static block gives ic_no_connection_48, so the
     * ascending order holds once that block has run; 2131231442 has no field.
     */
    public static final int ic_no_internet = 2131231441;

    public static final int ic_no_internet_connection_call = 2131231443;

    public static final int ic_no_internet_connection_cloud = 2131231444;

    public static final int ic_notification = 2131231445;

    /**
     * Jumps 17 from ic_notification, 2131231445 to 2131231462.
     */
    public static final int ic_placeholder = 2131231462;

    /**
     * The star fields are split by gaps: 2131231470 and 2131231471, then 2131231474, 2131231475
     * and 2131231477, so 2131231476 between half and yellow has no field.
     */
    public static final int ic_rate_star_active = 2131231470;

    public static final int ic_rate_star_default = 2131231471;

    public static final int ic_rating_star_grey = 2131231474;

    public static final int ic_rating_star_half = 2131231475;

    public static final int ic_rating_star_yellow = 2131231477;

    public static final int ic_stars_solid_48dp_red = 2131231490;

    public static final int ic_stars_solid_48dp_stroke = 2131231491;

    public static final int ic_sunlight_user_image_placeholder = 2131231495;

    /**
     * At 2131231574, 79 past the previous field at 2131231495.
     */
    public static final int icon_background = 2131231574;

    /**
     * The four logo_ fields take consecutive values, 2131231587 to 2131231590.
     */
    public static final int logo_dating_gray = 2131231587;

    public static final int logo_sunlight_black = 2131231588;

    public static final int logo_sunlight_gray = 2131231589;

    public static final int logo_sunlight_gray_placeholder = 2131231590;

    /**
     * The m3_ fields run 2131231594 to 2131231601, eight in a row; 2131231602 is skipped before
     * material_cursor_drawable.
     */
    public static final int m3_appbar_background = 2131231594;

    public static final int m3_popupmenu_background_overlay = 2131231595;

    public static final int m3_radiobutton_ripple = 2131231596;

    public static final int m3_selection_control_ripple = 2131231597;

    public static final int m3_tabs_background = 2131231598;

    public static final int m3_tabs_line_indicator = 2131231599;

    public static final int m3_tabs_rounded_line_indicator = 2131231600;

    public static final int m3_tabs_transparent_background = 2131231601;

    /**
     * Begins an unbroken run of 34 fields to notification_tile_bg at 2131231636 (2131231603 + 33),
     * across the material_, mtrl_, navigation_ and notification_ names.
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
     * Breaks alphabetical order between material_ and mtrl_ names, yet 2131231613 is exactly one
     * past the field above, which shows the table is ordered by value, not by name.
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

    /**
     * Skips 2131231637 after notification_tile_bg.
     */
    public static final int notify_panel_notification_icon_bg = 2131231638;

    /**
     * The play_share_ fields take 2131231658, then 2131231660 to 2131231662; 2131231659 is skipped
     * between the first and second.
     */
    public static final int play_share_dark_button_background = 2131231658;

    public static final int play_share_ic_close = 2131231660;

    public static final int play_share_palite_background = 2131231661;

    public static final int play_share_pink_button_background = 2131231662;

    /**
     * The rounded_bottom_sheet pair takes 2131231686 and 2131231687; the selector_ fields after it
     * are spread out at 2131231689, 2131231696, 2131231697, 2131231699, 2131231706 and 2131231714.
     */
    public static final int rounded_bottom_sheet = 2131231686;

    public static final int rounded_bottom_sheet_black_20 = 2131231687;

    public static final int selector_black_button = 2131231689;

    public static final int selector_flat_button = 2131231696;

    public static final int selector_flat_button_old = 2131231697;

    public static final int selector_light_text_color = 2131231699;

    public static final int selector_primary_button_background = 2131231706;

    public static final int selector_tertiary_button_background = 2131231714;

    /**
     * The test_ fields at 2131231769 and 2131231770 follow a step of 55 from
     * selector_tertiary_button_background.
     */
    public static final int test_custom_background = 2131231769;

    public static final int test_level_drawable = 2131231770;

    public static final int tooltip_frame_dark = 2131231772;

    /**
     * Highest value in the table, 2131231773; with Integer.MAX_VALUE at 2147483647, 16251874 more
     * values fit above it before an int overflows.
     */
    public static final int tooltip_frame_light = 2131231773;

    static {
        // Runs once, at class initialization, and is the only assignment to ic_no_connection_48; a
        // blank static final must be assigned exactly once, so removing this line or adding a
        // second one fails to compile.
        ic_no_connection_48 = 2131231440;
    }
}
