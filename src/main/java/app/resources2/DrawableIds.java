package app.resources2;

/**
 * Utility class that acts like R for drawables in project
 */
public final class DrawableIds {

    /**
     * Each field initialised right here is a compile-time constant, so javac copies its value into
     * every class that reads it; after changing a value here, all callers must be recompiled or
     * they keep the old number. This first and smallest value, 0x7f080031, is 2131230769 in
     * decimal, which is what logs print for it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080031;
    public static final int abc_action_bar_item_background_material = 0x7f080032;
    public static final int abc_btn_borderless_material = 0x7f080033;
    public static final int abc_btn_check_material = 0x7f080034;
    /**
     * This value, 0x7f080035, is exactly one above the field before it, but that holds only
     * locally. Further down the values jump, so no caller may get one ID by adding an offset to
     * another; each must name its own field.
     */
    public static final int abc_btn_check_material_anim = 0x7f080035;
    /**
     * The trailing 000 and 015 are only part of the names: the two values, 0x7f080036 and
     * 0x7f080037, differ by 1, not by 15.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080036;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080037;
    public static final int abc_btn_colored_material = 0x7f080038;
    public static final int abc_btn_default_mtrl_shape = 0x7f080039;
    public static final int abc_btn_radio_material = 0x7f08003a;
    public static final int abc_btn_radio_material_anim = 0x7f08003b;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003c;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003d;
    /**
     * The name suffixes 00001 and 00012 suggest a gap of 11, but the values 0x7f08003e and
     * 0x7f08003f are consecutive, so the suffix cannot be used to compute or index an ID.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003e;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003f;
    public static final int abc_cab_background_internal_bg = 0x7f080040;
    public static final int abc_cab_background_top_material = 0x7f080041;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080042;
    public static final int abc_control_background_material = 0x7f080043;
    public static final int abc_dialog_material_background = 0x7f080044;
    public static final int abc_edit_text_material = 0x7f080045;
    /**
     * Values rise strictly in declaration order through the whole class, including the two fields
     * set in the static block at their declared positions, so no two fields share a value and a
     * switch over the constant ones never has duplicate labels.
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
    /**
     * As with the other numbered suffixes, 000 and 005 here map to the consecutive values
     * 0x7f080067 and 0x7f080068.
     */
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
     * This value, 0x7f08007f, is followed by 0x7f080087, a jump of 8. Any range check such as
     * first <= id <= last over these fields would accept the seven numbers in between that no
     * field holds.
     */
    public static final int abc_vector_test = 0x7f08007f;
    public static final int avd_hide_password = 0x7f080087;
    public static final int avd_show_password = 0x7f080088;
    /**
     * The size in this name has no link to its value, 0x7f08009d. The next field jumps by 4, to
     * 0x7f0800a1.
     */
    public static final int background_rounded_10dp = 0x7f08009d;
    public static final int background_scrolling_pager_indicator = 0x7f0800a1;
    public static final int bg_black_button = 0x7f0800ae;
    public static final int bg_button_disabled = 0x7f0800b1;
    public static final int bg_flat_button = 0x7f0800ba;
    public static final int bg_flat_button_disabled = 0x7f0800bb;
    /**
     * The names ending in _old are separate IDs, 0x7f0800bc and 0x7f0800bd, next to their
     * counterparts 0x7f0800ba and 0x7f0800bb. Choosing between old and new is left to the caller,
     * which must reference the wanted field by name.
     */
    public static final int bg_flat_button_disabled_old = 0x7f0800bc;
    public static final int bg_flat_button_old = 0x7f0800bd;
    public static final int bg_primary_button = 0x7f0800cd;
    public static final int bg_primary_button_disabled = 0x7f0800ce;
    public static final int bg_tertiary_button = 0x7f0800d3;
    public static final int bg_tertiary_button_disabled = 0x7f0800d4;
    /**
     * The eight fields from here down are one unbroken run, 0x7f0800db through 0x7f0800e2: 0xe2 -
     * 0xdb + 1 = 8.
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
     * After 0x7f0800fc and 0x7f0800fd the next field is 0x7f080101, so the three values between
     * the second and third of these fields are not held by any field.
     */
    public static final int clickable_rectangle_black_r10_stroke_gray200 = 0x7f0800fc;
    public static final int clickable_rectangle_black_r10_stroke_white = 0x7f0800fd;
    public static final int clickable_rectangle_white_r10_stroke_black = 0x7f080101;
    /**
     * Nineteen fields, from here down to the last name in this group, form an unbroken run
     * 0x7f080104 through 0x7f080116: 0x116 - 0x104 + 1 = 0x13 = 19.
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
    public static final int compat_splash_screen = 0x7f080117;
    public static final int compat_splash_screen_no_icon_background = 0x7f080118;
    /**
     * This prefix starts a run of eight consecutive values, 0x7f08011a to 0x7f080121. The run
     * breaks at the field after the image entries, which jumps to 0x7f08013a.
     */
    public static final int dating_bg_input_default = 0x7f08011a;
    public static final int dating_bg_input_error = 0x7f08011b;
    public static final int dating_bg_input_focused = 0x7f08011c;
    public static final int dating_bg_outlined_button = 0x7f08011d;
    public static final int dating_bg_outlined_button_disabled = 0x7f08011e;
    public static final int dating_bg_secondary_button = 0x7f08011f;
    public static final int dating_bg_secondary_button_disabled = 0x7f080120;
    public static final int dating_call_image = 0x7f080121;
    /**
     * From 0x7f080121 the values jump by 25 to 0x7f08013a, then run for three fields to 0x7f08013c
     * before the two blank finals below.
     */
    public static final int dating_ic_close = 0x7f08013a;
    public static final int dating_ic_close_filled = 0x7f08013b;
    public static final int dating_ic_drag = 0x7f08013c;
    /**
     * A blank final: its value is supplied only by the static block at the end of the class.
     * Because it has no initialiser, it is not a compile-time constant. It cannot be a switch case
     * label or an annotation element, and every read is a real field access that first makes the
     * JVM initialise DrawableIds.
     */
    public static final int dating_promocode__ic_copied;
    /**
     * Its value, 0x7f080141, is assigned in the static block right after the one above. That keeps
     * the class in ascending order between 0x7f08013c and 0x7f080144.
     */
    public static final int dating_promocode__ic_copy;
    /**
     * The values resume at 0x7f080144 and run consecutively for five fields to 0x7f080148, then
     * skip to 0x7f08014a.
     */
    public static final int dating_region_select_bg_input = 0x7f080144;
    public static final int dating_selector_outlined_button_background = 0x7f080145;
    public static final int dating_selector_secondary_button_background = 0x7f080146;
    public static final int dating_selector_secondary_button_text = 0x7f080147;
    public static final int dating_sms_image = 0x7f080148;
    public static final int dating_splash__ic_sunlight_logo = 0x7f08014a;
    /**
     * From 0x7f08014a the values jump by 26 to 0x7f080164, then run for six fields to 0x7f080169.
     */
    public static final int design_fab_background = 0x7f080164;
    public static final int design_ic_visibility = 0x7f080165;
    public static final int design_ic_visibility_off = 0x7f080166;
    public static final int design_password_eye = 0x7f080167;
    public static final int design_snackbar_background = 0x7f080168;
    public static final int drag_handle = 0x7f080169;
    public static final int example_icon = 0x7f08016d;
    /**
     * This prefix starts the longest unbroken run in the class: 79 fields from 0x7f08016e to
     * 0x7f0801bc, since 0x1bc - 0x16e + 1 = 0x4f = 79. Inside that run, an ID minus 0x7f08016e
     * gives the field's position.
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
     * These two fields, 0x7f0801c1 and 0x7f0801c2, sit alone between a gap of four before them and
     * a gap of 89 after them.
     */
    public static final int googleg_disabled_color_18 = 0x7f0801c1;
    public static final int googleg_standard_color_18 = 0x7f0801c2;
    /**
     * The 24 in this name is not related to its value, 0x7f08021c. The next field jumps by 29 to
     * 0x7f080239, so neighbouring icon names can be far apart in value.
     */
    public static final int ic_24_stroke_chevron_right = 0x7f08021c;
    public static final int ic_24_stroke_promo_sale = 0x7f080239;
    public static final int ic_arrow_down_24dp = 0x7f08025d;
    public static final int ic_back_arrow_left_24dp = 0x7f080264;
    public static final int ic_back_bold_24dp = 0x7f080266;
    public static final int ic_back_white = 0x7f080267;
    public static final int ic_back_white_24dp = 0x7f080268;
    public static final int ic_back_white_24dp_small = 0x7f080269;
    /**
     * Six consecutive IDs, 0x7f08026c to 0x7f080271, follow in declaration order. Each plain name
     * is directly followed by its _low variant, one value higher.
     */
    public static final int ic_call_answer = 0x7f08026c;
    public static final int ic_call_answer_low = 0x7f08026d;
    public static final int ic_call_answer_video = 0x7f08026e;
    public static final int ic_call_answer_video_low = 0x7f08026f;
    public static final int ic_call_decline = 0x7f080270;
    public static final int ic_call_decline_low = 0x7f080271;
    /**
     * The two values here, 0x7f080277 and 0x7f080278, skip to 0x7f08027b, so names in one family
     * need not be contiguous either.
     */
    public static final int ic_circle_progress = 0x7f080277;
    public static final int ic_circle_progress_animated = 0x7f080278;
    public static final int ic_circle_progress_slim = 0x7f08027b;
    public static final int ic_circle_progress_white = 0x7f08027c;
    public static final int ic_circle_progress_white_animated = 0x7f08027d;
    public static final int ic_circle_progress_white_slim_animated = 0x7f08027e;
    public static final int ic_clock_black_24dp = 0x7f080280;
    public static final int ic_coupon = 0x7f08028a;
    /**
     * Five consecutive IDs, 0x7f080292 to 0x7f080296, one for each suffix in this group. Code that
     * selects one by a kind value has to map each kind to its field explicitly.
     */
    public static final int ic_custom_snackbar_custom = 0x7f080292;
    public static final int ic_custom_snackbar_error = 0x7f080293;
    public static final int ic_custom_snackbar_info = 0x7f080294;
    public static final int ic_custom_snackbar_success = 0x7f080295;
    public static final int ic_custom_snackbar_warning = 0x7f080296;
    public static final int ic_fail_star = 0x7f0802b0;
    public static final int ic_keyboard_black_24dp = 0x7f0802ba;
    /**
     * Three consecutive IDs, 0x7f0802c6 to 0x7f0802c8, are followed by a gap of two and then four
     * more, 0x7f0802cb to 0x7f0802ce.
     */
    public static final int ic_m3_chip_check = 0x7f0802c6;
    public static final int ic_m3_chip_checked_circle = 0x7f0802c7;
    public static final int ic_m3_chip_close = 0x7f0802c8;
    public static final int ic_mtrl_checked_circle = 0x7f0802cb;
    public static final int ic_mtrl_chip_checked_black = 0x7f0802cc;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0802cd;
    public static final int ic_mtrl_chip_close_circle = 0x7f0802ce;
    public static final int ic_no_internet = 0x7f0802d1;
    public static final int ic_no_internet_connection_call = 0x7f0802d3;
    public static final int ic_no_internet_connection_cloud = 0x7f0802d4;
    public static final int ic_notification = 0x7f0802d5;
    public static final int ic_placeholder = 0x7f0802e6;
    public static final int ic_rate_star_active = 0x7f0802ee;
    public static final int ic_rate_star_default = 0x7f0802ef;
    public static final int ic_rating_star_grey = 0x7f0802f2;
    public static final int ic_rating_star_half = 0x7f0802f3;
    public static final int ic_rating_star_yellow = 0x7f0802f5;
    public static final int ic_stars_solid_48dp_red = 0x7f080302;
    public static final int ic_stars_solid_48dp_stroke = 0x7f080303;
    public static final int ic_sunlight_user_image_placeholder = 0x7f080307;
    /**
     * The value here, 0x7f080356, jumps by 79 from 0x7f080307.
     */
    public static final int icon_background = 0x7f080356;
    public static final int logo_dating_gray = 0x7f080363;
    public static final int logo_sunlight_black = 0x7f080364;
    public static final int logo_sunlight_gray = 0x7f080365;
    public static final int logo_sunlight_gray_placeholder = 0x7f080366;
    public static final int m3_appbar_background = 0x7f08036a;
    public static final int m3_popupmenu_background_overlay = 0x7f08036b;
    public static final int m3_radiobutton_ripple = 0x7f08036c;
    public static final int m3_selection_control_ripple = 0x7f08036d;
    public static final int m3_tabs_background = 0x7f08036e;
    public static final int m3_tabs_line_indicator = 0x7f08036f;
    public static final int m3_tabs_rounded_line_indicator = 0x7f080370;
    public static final int m3_tabs_transparent_background = 0x7f080371;
    /**
     * This field, 0x7f080373, is followed by ten consecutive IDs, 0x7f080374 to 0x7f08037c. 0x37c
     * - 0x374 + 1 = 9 under this prefix plus the next field, which continues the run.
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
     * This name breaks the alphabetical order of its neighbours, yet its value, 0x7f08037d, still
     * sits between 0x7f08037c and 0x7f08037e. Declaration order here follows the numeric value,
     * not the name.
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
     * Twelve consecutive IDs, 0x7f080389 through 0x7f080394, follow, then a skip of one to
     * 0x7f080396: 0x394 - 0x389 + 1 = 12.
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
    public static final int notify_panel_notification_icon_bg = 0x7f080396;
    /**
     * 0x7f0803aa is followed by a skip to the run 0x7f0803ac through 0x7f0803ae, so this prefix
     * group is not contiguous.
     */
    public static final int play_share_dark_button_background = 0x7f0803aa;
    public static final int play_share_ic_close = 0x7f0803ac;
    public static final int play_share_palite_background = 0x7f0803ad;
    public static final int play_share_pink_button_background = 0x7f0803ae;
    public static final int preference_list_divider_material = 0x7f0803b0;
    public static final int rounded_bottom_sheet = 0x7f0803c6;
    public static final int rounded_bottom_sheet_black_20 = 0x7f0803c7;
    /**
     * The IDs that share this prefix are spread out: 0x7f0803c9, 0x7f0803d0, 0x7f0803d1,
     * 0x7f0803d3, 0x7f0803da and 0x7f0803e2. A range test over them would also match values that
     * no field holds.
     */
    public static final int selector_black_button = 0x7f0803c9;
    public static final int selector_flat_button = 0x7f0803d0;
    public static final int selector_flat_button_old = 0x7f0803d1;
    public static final int selector_light_text_color = 0x7f0803d3;
    public static final int selector_primary_button_background = 0x7f0803da;
    public static final int selector_tertiary_button_background = 0x7f0803e2;
    /**
     * These two values, 0x7f080419 and 0x7f08041a, follow a jump of 55 from 0x7f0803e2.
     */
    public static final int test_custom_background = 0x7f080419;
    public static final int test_level_drawable = 0x7f08041a;
    public static final int tooltip_frame_dark = 0x7f08041c;
    /**
     * Last and largest value: 0x7f08041d, or 2131231773 in decimal. The 346 fields span 1005
     * possible values, from 0x7f080031 to here. All share the high sixteen bits 0x7f08 and stay
     * below 0x80000000, so every ID is a positive int.
     */
    public static final int tooltip_frame_light = 0x7f08041d;

    static {
        // Runs once, when DrawableIds is initialised, before any code sees the two blank finals.
        // Java's definite-assignment rule needs exactly one assignment to each. Removing this
        // line, or giving the field an initialiser as well, fails to compile.
        dating_promocode__ic_copied = 0x7f080140;
        // Like the line above, assigns the second blank final exactly once. The value is one above
        // its partner and stays below 0x7f080144, so ascending order holds.
        dating_promocode__ic_copy = 0x7f080141;
    }
}
