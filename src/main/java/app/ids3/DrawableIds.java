/*
 * Maps drawable names to int IDs so that other code can refer to a drawable by a Java identifier
 * rather than a literal number. All members are static, and the class has no instance state and no
 * methods. Nothing here changes a value after class initialization. Most fields are compile-time
 * constants set in their declarations, while fifteen are blank finals that get their values in the
 * static initializer at the bottom. The field names run in character order, the values rise with
 * them, and so no two fields share a value.
 */
package app.ids3;

/**
 * Resource IDs of the drawables.
 */
public final class DrawableIds {
	/**
	 * The abc_ run holds 79 fields whose values climb by exactly one per line, from 2131230769
	 * here to 2131230847 on abc_vector_test; for example abc_btn_check_material is 2131230772,
	 * three above this field. A public static final int with an initializer is a constant
	 * variable, so its number is copied into each class that reads it when that class is compiled.
	 * Changing a value here therefore reaches those readers only after they are rebuilt as well.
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
	public static final int abc_vector_test = 2131230847;
	/**
	 * Neighboring fields do not always differ by one: abc_vector_test just above is 2131230847
	 * while this field is 2131230855, a step of 8. Treat these numbers as opaque keys compared
	 * only for equality, and do not derive one ID from another by adding an offset.
	 */
	public static final int avd_hide_password = 2131230855;
	public static final int avd_show_password = 2131230856;
	/**
	 * The btn_ fields form an unbroken run of eight values, 2131230939 through 2131230946. Sorting
	 * puts btn_checkbox_ ahead of btn_radio_, so the four checkbox fields hold the lower four
	 * values.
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
	 * Nineteen common_ fields occupy 2131230980 through 2131230998 with no skipped value, starting
	 * with common_full_open_on_phone. Within them, a name that extends another sorts directly
	 * after it, so each _focused and _normal variant sits just above its shorter base name.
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
	/**
	 * Five design_ fields take 2131231076 through 2131231080, well above the common_ run that
	 * ended at 2131230998. Only the relative order follows from the names; the size of the step
	 * between groups does not.
	 */
	public static final int design_fab_background = 2131231076;
	public static final int design_ic_visibility = 2131231077;
	public static final int design_ic_visibility_off = 2131231078;
	public static final int design_password_eye = 2131231079;
	public static final int design_snackbar_background = 2131231080;
	/**
	 * gradient_content_tint here is 2131231171, while vk_gradient_content_tint further down is
	 * 2131232170. Names that differ only by a prefix are separate fields with separate values.
	 * Swapping one for the other in calling code still compiles, but it names a different
	 * resource.
	 */
	public static final int googleg_disabled_color_18 = 2131231169;
	public static final int googleg_standard_color_18 = 2131231170;
	public static final int gradient_content_tint = 2131231171;
	/**
	 * The ic_ fields are spread out rather than contiguous: ic_arrow_down_24dp is 2131231325 and
	 * ic_call_answer is 2131231340. The six ic_call_ fields themselves run from 2131231340 to
	 * 2131231345 without a break.
	 */
	public static final int ic_arrow_down_24dp = 2131231325;
	public static final int ic_call_answer = 2131231340;
	public static final int ic_call_answer_low = 2131231341;
	public static final int ic_call_answer_video = 2131231342;
	public static final int ic_call_answer_video_low = 2131231343;
	public static final int ic_call_decline = 2131231344;
	public static final int ic_call_decline_low = 2131231345;
	public static final int ic_clock_black_24dp = 2131231360;
	public static final int ic_keyboard_black_24dp = 2131231418;
	/**
	 * ic_m3_ sorts ahead of ic_mtrl_ because the character 3 comes before t. That is why these
	 * three values, 2131231430 to 2131231432, lie below the four ic_mtrl_ values that start at
	 * 2131231435.
	 */
	public static final int ic_m3_chip_check = 2131231430;
	public static final int ic_m3_chip_checked_circle = 2131231431;
	public static final int ic_m3_chip_close = 2131231432;
	public static final int ic_mtrl_checked_circle = 2131231435;
	public static final int ic_mtrl_chip_checked_black = 2131231436;
	public static final int ic_mtrl_chip_checked_circle = 2131231437;
	public static final int ic_mtrl_chip_close_circle = 2131231438;
	public static final int ic_other_sign_in = 2131231449;
	public static final int ic_passkey = 2131231458;
	public static final int ic_password = 2131231459;
	/**
	 * Eight m3_ fields run from 2131231594 to 2131231601. After them, material_ begins at
	 * 2131231603 and mtrl_ at 2131231614, and within each of these three prefixes the values step
	 * by one.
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
	 * The notification_ fields fill the unbroken range 2131231625 to 2131231636, twelve values,
	 * and notify_panel_notification_icon_bg follows at 2131231638. notification_ sorts before
	 * notify_ because at the sixth character i comes before y.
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
	public static final int notify_panel_notification_icon_bg = 2131231638;
	/**
	 * From picker_bg_gallery_check (2131231643) to tooltip_frame_light (2131231773) the steps vary
	 * widely; for example, they jump from 2131231664 on the preference_ field to 2131231768 on the
	 * tab_bar_ field. The distance between two IDs carries no meaning for code that uses them.
	 */
	public static final int picker_bg_gallery_check = 2131231643;
	public static final int preference_list_divider_material = 2131231664;
	public static final int tab_bar_blue_border = 2131231768;
	public static final int test_level_drawable = 2131231770;
	public static final int toolbar_blue_text_cursor_drawable = 2131231771;
	public static final int tooltip_frame_dark = 2131231772;
	public static final int tooltip_frame_light = 2131231773;
	/**
	 * The vk_ block starts here at 2131232029 and ends with vk_vkapp_catalog_bg at 2131232517. All
	 * fifteen blank finals in this class fall inside this block, and each keeps the ascending
	 * order of its position.
	 */
	public static final int vk_action_menu_bg = 2131232029;
	public static final int vk_app_base_action_bg = 2131232030;
	public static final int vk_app_bg_navigation_bottom = 2131232031;
	public static final int vk_app_bg_navigation_divider = 2131232032;
	public static final int vk_app_bg_navigation_left = 2131232033;
	public static final int vk_app_bg_navigation_right = 2131232034;
	public static final int vk_app_bg_navigation_top = 2131232035;
	public static final int vk_app_catalog_bg_red = 2131232036;
	public static final int vk_app_icon_mail_24 = 2131232037;
	/**
	 * Blank final: it has no initializer and gets 2131232039 in the static block below. That value
	 * sits between vk_app_icon_mail_24 (2131232037) and vk_app_push_checkbox (2131232040), so the
	 * ascending order still holds. Java requires a blank static final to be assigned exactly once
	 * by the end of static initialization, so removing its assignment or adding a second one stops
	 * the class from compiling.
	 */
	public static final int vk_app_loading_icon_placeholder;
	public static final int vk_app_push_checkbox = 2131232040;
	/**
	 * Assigned 2131232041 in the static block, one above vk_app_push_checkbox and one below
	 * vk_auth_bg_choose_avatar. Unlike its initialized neighbors it is not a constant variable, so
	 * it cannot serve as a case label in a switch statement or as an annotation element value.
	 * Code that needs such a constant must use a field that has an initializer.
	 */
	public static final int vk_app_selectable_bg;
	/**
	 * The 54 vk_auth_ fields occupy 2131232042 through 2131232095 without a skipped value.
	 * Variants ending in _top sort after those ending in _bottom, _error, _focused and _stated,
	 * because t comes after b, e, f and s; for example, vk_auth_bg_edittext_top is 2131232055,
	 * just after vk_auth_bg_edittext_stated_with_error_landing at 2131232054.
	 */
	public static final int vk_auth_bg_choose_avatar = 2131232042;
	public static final int vk_auth_bg_consent_app = 2131232043;
	public static final int vk_auth_bg_content_top_12 = 2131232044;
	public static final int vk_auth_bg_edittext = 2131232045;
	public static final int vk_auth_bg_edittext_bottom = 2131232046;
	public static final int vk_auth_bg_edittext_bottom_error = 2131232047;
	public static final int vk_auth_bg_edittext_bottom_focused = 2131232048;
	public static final int vk_auth_bg_edittext_bottom_stated_with_error = 2131232049;
	public static final int vk_auth_bg_edittext_error = 2131232050;
	public static final int vk_auth_bg_edittext_focused = 2131232051;
	public static final int vk_auth_bg_edittext_stated = 2131232052;
	public static final int vk_auth_bg_edittext_stated_with_error = 2131232053;
	public static final int vk_auth_bg_edittext_stated_with_error_landing = 2131232054;
	public static final int vk_auth_bg_edittext_top = 2131232055;
	public static final int vk_auth_bg_edittext_top_error = 2131232056;
	public static final int vk_auth_bg_edittext_top_focused = 2131232057;
	public static final int vk_auth_bg_edittext_top_stated_with_error = 2131232058;
	public static final int vk_auth_bg_email_suggest = 2131232059;
	public static final int vk_auth_bg_error = 2131232060;
	public static final int vk_auth_bg_exchange_delete_user = 2131232061;
	public static final int vk_auth_bg_exchange_notifications_oval = 2131232062;
	public static final int vk_auth_bg_exchange_notifications_rect = 2131232063;
	public static final int vk_auth_bg_exchange_notifications_semi_oval = 2131232064;
	public static final int vk_auth_bg_exchange_primary_btn = 2131232065;
	public static final int vk_auth_bg_exchange_selected_user = 2131232066;
	public static final int vk_auth_bg_landing_edittext = 2131232067;
	public static final int vk_auth_bg_landing_edittext_bottom = 2131232068;
	public static final int vk_auth_bg_landing_edittext_top = 2131232069;
	public static final int vk_auth_bg_landing_login_btn = 2131232070;
	public static final int vk_auth_bg_landing_primary_btn = 2131232071;
	public static final int vk_auth_bg_landing_secondary_btn = 2131232072;
	public static final int vk_auth_bg_landing_secondary_outline_btn = 2131232073;
	public static final int vk_auth_bg_landing_signup_btn = 2131232074;
	public static final int vk_auth_bg_landing_tertiary_btn = 2131232075;
	public static final int vk_auth_bg_landing_tertiary_btn_small = 2131232076;
	public static final int vk_auth_bg_muted_btn = 2131232077;
	public static final int vk_auth_bg_oauth_unavailable = 2131232078;
	public static final int vk_auth_bg_passport_action = 2131232079;
	public static final int vk_auth_bg_primary_btn = 2131232080;
	public static final int vk_auth_bg_primary_circle_btn = 2131232081;
	public static final int vk_auth_bg_profile = 2131232082;
	public static final int vk_auth_bg_qr_change_account_button = 2131232083;
	public static final int vk_auth_bg_qr_continue_button = 2131232084;
	public static final int vk_auth_bg_secondary_btn = 2131232085;
	public static final int vk_auth_bg_secondary_btn_medium = 2131232086;
	public static final int vk_auth_bg_secondary_circle_btn = 2131232087;
	public static final int vk_auth_bg_selectable_btn = 2131232088;
	public static final int vk_auth_bg_tertiary_btn_small = 2131232089;
	public static final int vk_auth_btn_azure = 2131232090;
	public static final int vk_auth_edittext_cursor = 2131232091;
	public static final int vk_auth_ic_edu_16 = 2131232092;
	public static final int vk_auth_method_selector_item_ripple = 2131232093;
	public static final int vk_auth_password_toggle = 2131232094;
	public static final int vk_auth_progress_bar_view = 2131232095;
	/**
	 * After the vk_auth_ run ends at 2131232095, this field takes 2131232096 and the vk_bg_ fields
	 * begin at 2131232097. vk_background_ sorts ahead of vk_bg_ because a comes before g at the
	 * fifth character.
	 */
	public static final int vk_background_content_selector = 2131232096;
	public static final int vk_bg_auth_selectable_item_rounded_8 = 2131232097;
	public static final int vk_bg_bottom_navigation_shadow = 2131232098;
	/**
	 * In character order, digits come before the underscore. So vk_bg_card_elevation16
	 * (2131232099) and vk_bg_card_elevation8 (2131232103) both precede vk_bg_card_elevation_4
	 * (2131232105). Also, 16 precedes 8 because only the first digits are compared: 1 against 8.
	 */
	public static final int vk_bg_card_elevation16 = 2131232099;
	public static final int vk_bg_card_elevation16_top = 2131232100;
	public static final int vk_bg_card_elevation2_left = 2131232101;
	public static final int vk_bg_card_elevation2_right = 2131232102;
	public static final int vk_bg_card_elevation8 = 2131232103;
	public static final int vk_bg_card_elevation8_cropped = 2131232104;
	public static final int vk_bg_card_elevation_4 = 2131232105;
	public static final int vk_bg_card_elevation_8_cropped_full = 2131232106;
	public static final int vk_bg_content_contrast_secondary_elevation_8 = 2131232107;
	public static final int vk_bg_content_elevation_8 = 2131232108;
	public static final int vk_bg_content_secondary_elevation_10 = 2131232109;
	public static final int vk_bg_external_service = 2131232110;
	public static final int vk_bg_field = 2131232111;
	public static final int vk_bg_field_disabled = 2131232112;
	public static final int vk_bg_image_onboarding_sheet = 2131232113;
	public static final int vk_bg_modal_bottom_sheet = 2131232114;
	public static final int vk_bg_modal_dialog = 2131232115;
	/**
	 * Assigned 2131232116 in the static block, between vk_bg_modal_dialog (2131232115) and
	 * vk_bg_photo_indicator (2131232117). A read from another class compiles to a field access at
	 * run time, not to an inlined number. That access first triggers this class's static
	 * initialization if it has not yet run.
	 */
	public static final int vk_bg_personal_banner;
	public static final int vk_bg_photo_indicator = 2131232117;
	public static final int vk_bg_qr_scanner_anim = 2131232118;
	/**
	 * Gets 2131232119 in the static block, the one value between vk_bg_qr_scanner_anim
	 * (2131232118) and vk_bg_round_oval (2131232120). Because callers read this number at run
	 * time, a changed value here reaches them without recompiling them. The initialized fields
	 * around it do not behave this way.
	 */
	public static final int vk_bg_radius_12;
	public static final int vk_bg_round_oval = 2131232120;
	public static final int vk_bg_secondary_attention_background = 2131232121;
	public static final int vk_bg_show_console = 2131232122;
	public static final int vk_bg_show_console_ripple = 2131232123;
	public static final int vk_bg_skeleton = 2131232124;
	/**
	 * The skeleton names sort by their characters, not by the sizes they mention.
	 * vk_bg_skeleton_10dp (2131232126) and _14dp (2131232127) come before _32 (2131232128) and
	 * _3dp (2131232129), because 1 sorts before 3 and 2 sorts before d.
	 */
	public static final int vk_bg_skeleton_0dp = 2131232125;
	public static final int vk_bg_skeleton_10dp = 2131232126;
	public static final int vk_bg_skeleton_14dp = 2131232127;
	public static final int vk_bg_skeleton_32 = 2131232128;
	public static final int vk_bg_skeleton_3dp = 2131232129;
	public static final int vk_bg_skeleton_4dp = 2131232130;
	public static final int vk_bg_skeleton_6dp = 2131232131;
	public static final int vk_bg_skeleton_8dp = 2131232132;
	public static final int vk_bg_skeleton_image_12dp = 2131232133;
	public static final int vk_bg_skeleton_image_8dp = 2131232134;
	public static final int vk_bg_skeleton_round = 2131232135;
	public static final int vk_bg_skeleton_round_v3 = 2131232136;
	public static final int vk_bg_skeleton_v2_14dp = 2131232137;
	public static final int vk_bg_skeleton_v2_16dp = 2131232138;
	public static final int vk_bg_skeleton_v2_6dp = 2131232139;
	public static final int vk_bg_skeleton_v3_20dp = 2131232140;
	public static final int vk_bg_skeleton_v3_2dp = 2131232141;
	public static final int vk_bg_skeleton_v3_4dp = 2131232142;
	public static final int vk_bg_subscription_container = 2131232143;
	/**
	 * Assigned 2131232144 in the static block. vk_bg_subscription_container is one below it and
	 * vk_bg_subscription_horizontal_scrim one above, so a name and its longer _scrim variant keep
	 * adjacent values even when only one of them has an initializer.
	 */
	public static final int vk_bg_subscription_horizontal;
	public static final int vk_bg_subscription_horizontal_scrim = 2131232145;
	public static final int vk_bg_time = 2131232146;
	public static final int vk_bg_toolbar_separator = 2131232147;
	public static final int vk_bg_toolbar_shadow_dark = 2131232148;
	public static final int vk_bg_toolbar_shadow_light = 2131232149;
	/**
	 * Receives 2131232150 in the static block. The next field, vk_calls_outline_96, is 2131232152,
	 * so consecutive fields can differ by two as well as by one.
	 */
	public static final int vk_bottom_divider_bg;
	public static final int vk_calls_outline_96 = 2131232152;
	public static final int vk_circle_border = 2131232153;
	/**
	 * Assigned 2131232154, between vk_circle_border (2131232153) and
	 * vk_confirm_consent_connector_icon (2131232155). The static block runs its assignments in
	 * textual order. None of them reads another field, so reordering those lines would not change
	 * any value.
	 */
	public static final int vk_circle_placeholder;
	public static final int vk_confirm_consent_connector_icon = 2131232155;
	public static final int vk_corner_background_16 = 2131232156;
	public static final int vk_default_placeholder = 2131232157;
	public static final int vk_default_placeholder_10 = 2131232158;
	/**
	 * Gets 2131232159 in the static block. Within the vk_default_placeholder_ group, _10
	 * (2131232158) and this _12 come before _16, _2, _4, _6 and _8 because names are compared
	 * character by character. The number in a suffix therefore does not predict the value's rank.
	 */
	public static final int vk_default_placeholder_12;
	public static final int vk_default_placeholder_16 = 2131232160;
	public static final int vk_default_placeholder_2 = 2131232161;
	public static final int vk_default_placeholder_4 = 2131232162;
	public static final int vk_default_placeholder_6 = 2131232163;
	public static final int vk_default_placeholder_8 = 2131232164;
	public static final int vk_exchange_circle_background = 2131232165;
	public static final int vk_gradient_bottom_112 = 2131232167;
	public static final int vk_gradient_bottom_72_alpha48 = 2131232168;
	public static final int vk_gradient_bottom_88_alpha30 = 2131232169;
	public static final int vk_gradient_content_tint = 2131232170;
	public static final int vk_gradient_top_112 = 2131232171;
	public static final int vk_highlight = 2131232172;
	public static final int vk_highlight_circle = 2131232173;
	public static final int vk_highlight_icon_white_unbounded = 2131232174;
	public static final int vk_highlight_radius_14_top = 2131232175;
	public static final int vk_highlight_radius_16 = 2131232176;
	public static final int vk_highlight_radius_20_top = 2131232177;
	public static final int vk_highlight_radius_4 = 2131232178;
	public static final int vk_highlight_unlimited = 2131232179;
	/**
	 * The three leaderboard fields are all blank finals. The static block gives them 2131232180,
	 * 2131232181 and 2131232182 in declaration order, and vk_html5_game_bg_leaderboard_top_photo
	 * continues at 2131232183 with an initializer.
	 */
	public static final int vk_html5_game_bg_leaderboard_1st;
	public static final int vk_html5_game_bg_leaderboard_2nd;
	public static final int vk_html5_game_bg_leaderboard_3rd;
	public static final int vk_html5_game_bg_leaderboard_top_photo = 2131232183;
	/**
	 * vk_ic_ names sort before vk_icon_ names because the underscore after ic is smaller than o.
	 * That is why these eleven values, 2131232184 to 2131232194, come before vk_icon_add_24 at
	 * 2131232195.
	 */
	public static final int vk_ic_check_circle_24 = 2131232184;
	public static final int vk_ic_circle_cancel = 2131232185;
	public static final int vk_ic_field_arrow_down_disabled_16dp = 2131232186;
	public static final int vk_ic_logo_80 = 2131232187;
	public static final int vk_ic_logo_vkid_composite = 2131232188;
	public static final int vk_ic_logo_vkid_logo = 2131232189;
	public static final int vk_ic_logo_vkid_logo_background = 2131232190;
	public static final int vk_ic_logo_vkid_text = 2131232191;
	public static final int vk_ic_online_web_composite_16 = 2131232192;
	public static final int vk_ic_qrscanner = 2131232193;
	public static final int vk_ic_toolbar_spinner_arrow = 2131232194;
	public static final int vk_icon_add_24 = 2131232195;
	public static final int vk_icon_add_alt_20 = 2131232196;
	public static final int vk_icon_add_circle_outline_28 = 2131232197;
	public static final int vk_icon_add_outline_28 = 2131232198;
	public static final int vk_icon_add_square_outline_28 = 2131232199;
	public static final int vk_icon_advertising_outline_28 = 2131232200;
	public static final int vk_icon_app_badge_outline_28 = 2131232201;
	public static final int vk_icon_apple_outline_28 = 2131232202;
	/**
	 * Assigned 2131232203 in the static block. arrow_left sorts before arrow_right_, so this field
	 * lies below vk_icon_arrow_right_door_outline_56 (2131232204) and
	 * vk_icon_arrow_right_outline_24 (2131232205).
	 */
	public static final int vk_icon_arrow_left_outline_28;
	public static final int vk_icon_arrow_right_door_outline_56 = 2131232204;
	public static final int vk_icon_arrow_right_outline_24 = 2131232205;
	public static final int vk_icon_article_outline_28 = 2131232206;
	public static final int vk_icon_article_outline_56 = 2131232207;
	public static final int vk_icon_back_24 = 2131232208;
	public static final int vk_icon_backspace_outline_28 = 2131232209;
	public static final int vk_icon_bookmark_check_outline_28 = 2131232210;
	public static final int vk_icon_bookmark_outline_28 = 2131232211;
	public static final int vk_icon_bookmark_slash_outline_28 = 2131232212;
	public static final int vk_icon_brackets_slash_square_outline_28 = 2131232213;
	public static final int vk_icon_brackets_square_outline_28 = 2131232214;
	public static final int vk_icon_calendar_outline_28 = 2131232215;
	public static final int vk_icon_calendar_outline_56 = 2131232216;
	public static final int vk_icon_camera_24_white = 2131232217;
	public static final int vk_icon_camera_outline_28 = 2131232218;
	public static final int vk_icon_cancel_16 = 2131232219;
	public static final int vk_icon_cancel_20 = 2131232220;
	public static final int vk_icon_cancel_24 = 2131232221;
	public static final int vk_icon_cancel_alt_outline_28 = 2131232222;
	public static final int vk_icon_cancel_circle_outline_56 = 2131232223;
	public static final int vk_icon_cancel_outline_24 = 2131232224;
	public static final int vk_icon_cancel_outline_28 = 2131232225;
	public static final int vk_icon_car_outline_28 = 2131232226;
	/**
	 * vk_icon_car_outline_28 just above is 2131232226 and this field is 2131232228, a step of two
	 * within the vk_icon_ list. The order is kept even where the step is larger than one.
	 */
	public static final int vk_icon_chain_outline_28 = 2131232228;
	public static final int vk_icon_check_box_off_24 = 2131232229;
	public static final int vk_icon_check_box_on_24 = 2131232230;
	public static final int vk_icon_check_circle_device_outline_56 = 2131232231;
	public static final int vk_icon_check_circle_on_24 = 2131232232;
	public static final int vk_icon_check_circle_outline_56 = 2131232233;
	public static final int vk_icon_check_outline_circle_fill_black_40 = 2131232234;
	public static final int vk_icon_check_shield_outline_56 = 2131232235;
	public static final int vk_icon_checkbox_off_overlay_40 = 2131232236;
	public static final int vk_icon_checkbox_on_overlay_40 = 2131232237;
	public static final int vk_icon_chevron_16 = 2131232238;
	public static final int vk_icon_chevron_24 = 2131232239;
	public static final int vk_icon_chevron_compact_right_24 = 2131232240;
	public static final int vk_icon_chevron_down_24 = 2131232241;
	public static final int vk_icon_chevron_down_outline_28 = 2131232242;
	public static final int vk_icon_chevron_left_outline_28 = 2131232243;
	public static final int vk_icon_chevron_outline_12 = 2131232244;
	public static final int vk_icon_chevron_right_outline_20 = 2131232245;
	public static final int vk_icon_clear_20 = 2131232246;
	public static final int vk_icon_clear_data_outline_28 = 2131232247;
	public static final int vk_icon_coins_outline_28 = 2131232248;
	public static final int vk_icon_comment_24_white = 2131232249;
	public static final int vk_icon_compass_outline_28 = 2131232250;
	public static final int vk_icon_computer_outline_24 = 2131232251;
	public static final int vk_icon_copy_outline_28 = 2131232252;
	public static final int vk_icon_delete_24 = 2131232253;
	public static final int vk_icon_delete_clock_outline_28 = 2131232254;
	public static final int vk_icon_delete_outline_28 = 2131232255;
	public static final int vk_icon_deprecated_vk_online_substract = 2131232256;
	public static final int vk_icon_discount_badge_36 = 2131232257;
	public static final int vk_icon_discount_badge_44 = 2131232258;
	public static final int vk_icon_dismiss_24 = 2131232259;
	public static final int vk_icon_dismiss_dark_24 = 2131232260;
	public static final int vk_icon_dismiss_substract_24 = 2131232261;
	public static final int vk_icon_do_not_disturb_outline_56 = 2131232262;
	public static final int vk_icon_document_outline_28 = 2131232263;
	public static final int vk_icon_document_outline_56 = 2131232264;
	public static final int vk_icon_done_16 = 2131232265;
	/**
	 * Blank final assigned 2131232266. Its longer variant vk_icon_done_24_white holds the next
	 * value, 2131232267, because adding _white makes that name sort directly after this one.
	 */
	public static final int vk_icon_done_24;
	public static final int vk_icon_done_24_white = 2131232267;
	public static final int vk_icon_done_outline_28 = 2131232268;
	public static final int vk_icon_door_arrow_right_outline_24 = 2131232269;
	public static final int vk_icon_door_arrow_right_outline_28 = 2131232270;
	public static final int vk_icon_drill_outline_28 = 2131232271;
	public static final int vk_icon_dropdown_24 = 2131232272;
	public static final int vk_icon_edit_outline_28 = 2131232273;
	public static final int vk_icon_education_outline_28 = 2131232274;
	public static final int vk_icon_error_circle_24 = 2131232275;
	public static final int vk_icon_error_circle_outline_28 = 2131232276;
	public static final int vk_icon_error_outline_56 = 2131232277;
	public static final int vk_icon_error_triangle_outline_56 = 2131232278;
	public static final int vk_icon_favorite_12 = 2131232279;
	public static final int vk_icon_favorite_16 = 2131232280;
	public static final int vk_icon_favorite_outline_28 = 2131232281;
	public static final int vk_icon_filter_24 = 2131232282;
	public static final int vk_icon_fire_24_white = 2131232283;
	public static final int vk_icon_followers_24_white = 2131232284;
	public static final int vk_icon_gallery_outline_56 = 2131232285;
	public static final int vk_icon_game_16 = 2131232286;
	public static final int vk_icon_game_28 = 2131232287;
	public static final int vk_icon_game_outline_28 = 2131232288;
	public static final int vk_icon_game_outline_56 = 2131232289;
	public static final int vk_icon_gear_outline_24 = 2131232290;
	public static final int vk_icon_gift_24_white = 2131232291;
	public static final int vk_icon_gift_badge_36 = 2131232292;
	public static final int vk_icon_gift_badge_44 = 2131232293;
	public static final int vk_icon_gift_circle_fill_yellow_20 = 2131232294;
	public static final int vk_icon_gift_outline_24 = 2131232295;
	public static final int vk_icon_globe_cross_outline_56 = 2131232296;
	public static final int vk_icon_google_pay_logo_color_28 = 2131232297;
	public static final int vk_icon_headphones_24 = 2131232298;
	public static final int vk_icon_heart_circle_outline_28 = 2131232299;
	public static final int vk_icon_help_outline_24 = 2131232300;
	public static final int vk_icon_hide_24 = 2131232301;
	public static final int vk_icon_hide_outline_20 = 2131232302;
	public static final int vk_icon_home_outline_28 = 2131232303;
	public static final int vk_icon_illustration_antenna_dark_56 = 2131232304;
	public static final int vk_icon_illustration_antenna_light_56 = 2131232305;
	public static final int vk_icon_illustration_magnifier_96h = 2131232306;
	public static final int vk_icon_illustration_persik_downtime_210h = 2131232307;
	public static final int vk_icon_illustration_vkid_mail_120h = 2131232308;
	public static final int vk_icon_illustration_welcome_120h = 2131232309;
	public static final int vk_icon_info_20 = 2131232310;
	public static final int vk_icon_info_24 = 2131232311;
	public static final int vk_icon_info_circle_outline_28 = 2131232312;
	public static final int vk_icon_info_outline_56 = 2131232313;
	public static final int vk_icon_key_outline_28 = 2131232314;
	public static final int vk_icon_key_square_outline_28 = 2131232315;
	public static final int vk_icon_like_20 = 2131232316;
	public static final int vk_icon_lock_16 = 2131232317;
	public static final int vk_icon_lock_outline_56 = 2131232318;
	public static final int vk_icon_logo_adchoices_16 = 2131232319;
	public static final int vk_icon_logo_american_express_color_28 = 2131232320;
	public static final int vk_icon_logo_american_express_dark_28 = 2131232321;
	public static final int vk_icon_logo_diners_club_color_28 = 2131232322;
	public static final int vk_icon_logo_diners_club_dark_28 = 2131232323;
	public static final int vk_icon_logo_discover_dark_28 = 2131232324;
	public static final int vk_icon_logo_facebook_28 = 2131232325;
	public static final int vk_icon_logo_google_filled_28 = 2131232326;
	public static final int vk_icon_logo_gosuslugi_color_28 = 2131232327;
	public static final int vk_icon_logo_gosuslugi_color_56 = 2131232328;
	public static final int vk_icon_logo_mail_ru_color_28 = 2131232329;
	public static final int vk_icon_logo_mastercard_color_28 = 2131232330;
	public static final int vk_icon_logo_mastercard_dark_28 = 2131232331;
	public static final int vk_icon_logo_mir_color_28 = 2131232332;
	public static final int vk_icon_logo_mir_dark_28 = 2131232333;
	public static final int vk_icon_logo_ok_color_28 = 2131232334;
	public static final int vk_icon_logo_sber_28 = 2131232335;
	public static final int vk_icon_logo_sber_color_24 = 2131232336;
	public static final int vk_icon_logo_sber_color_28 = 2131232337;
	public static final int vk_icon_logo_sber_x_color_28 = 2131232338;
	public static final int vk_icon_logo_sbpbank_color_24 = 2131232339;
	public static final int vk_icon_logo_sferum_color_28 = 2131232340;
	public static final int vk_icon_logo_tinkoff_id_color_28 = 2131232341;
	public static final int vk_icon_logo_unionpay_color_28 = 2131232342;
	public static final int vk_icon_logo_unionpay_dark_28 = 2131232343;
	public static final int vk_icon_logo_visa_color_28 = 2131232344;
	public static final int vk_icon_logo_visa_dark_28 = 2131232345;
	public static final int vk_icon_logo_vk_color_28 = 2131232346;
	public static final int vk_icon_logo_vk_me_color_24 = 2131232347;
	public static final int vk_icon_logo_vk_music_color_24 = 2131232348;
	public static final int vk_icon_logo_vk_music_outline_28 = 2131232349;
	public static final int vk_icon_logo_vk_music_outline_36 = 2131232350;
	public static final int vk_icon_logo_vk_outline_28 = 2131232351;
	public static final int vk_icon_logo_yandex_color_circle_28 = 2131232352;
	public static final int vk_icon_lotus_outline_28 = 2131232353;
	public static final int vk_icon_magic_wand_outline_24 = 2131232354;
	public static final int vk_icon_mail_outline_24 = 2131232355;
	public static final int vk_icon_mail_outline_28 = 2131232356;
	public static final int vk_icon_mail_outline_56 = 2131232357;
	public static final int vk_icon_market_outline_28 = 2131232358;
	public static final int vk_icon_masks_outline_28 = 2131232359;
	public static final int vk_icon_mention_24_white = 2131232360;
	public static final int vk_icon_menu_outline_28 = 2131232361;
	public static final int vk_icon_message_24_white = 2131232362;
	public static final int vk_icon_message_outline_56 = 2131232363;
	public static final int vk_icon_messages_outline_28 = 2131232364;
	public static final int vk_icon_money_circle_24_white = 2131232365;
	public static final int vk_icon_money_circle_outline_24 = 2131232366;
	public static final int vk_icon_money_circle_outline_28 = 2131232367;
	public static final int vk_icon_money_transfer_24_white = 2131232368;
	public static final int vk_icon_money_transfer_outline_28 = 2131232369;
	public static final int vk_icon_more_horizontal_16 = 2131232370;
	public static final int vk_icon_more_horizontal_24 = 2131232371;
	public static final int vk_icon_more_horizontal_28 = 2131232372;
	public static final int vk_icon_more_vertical_24 = 2131232373;
	public static final int vk_icon_music_outline_28 = 2131232374;
	public static final int vk_icon_music_outline_56 = 2131232375;
	public static final int vk_icon_name_tag_outline_28 = 2131232376;
	public static final int vk_icon_new_logo_vk_28 = 2131232377;
	public static final int vk_icon_new_logo_vk_56 = 2131232378;
	public static final int vk_icon_new_logo_vk_color_28 = 2131232379;
	public static final int vk_icon_new_vk_logo_color_48 = 2131232380;
	public static final int vk_icon_newsfeed_outline_28 = 2131232381;
	public static final int vk_icon_newsfeed_outline_56 = 2131232382;
	public static final int vk_icon_notification_disable_outline_28 = 2131232383;
	public static final int vk_icon_notification_outline_24 = 2131232384;
	/**
	 * Assigned 2131232385, between vk_icon_notification_outline_24 (2131232384) and
	 * vk_icon_notifications_28 (2131232386). The singular name sorts first because the underscore
	 * after notification is smaller than s.
	 */
	public static final int vk_icon_notification_outline_56;
	public static final int vk_icon_notifications_28 = 2131232386;
	public static final int vk_icon_payment_card_outline_16 = 2131232387;
	public static final int vk_icon_payment_card_outline_28 = 2131232388;
	public static final int vk_icon_pensive_face_56 = 2131232389;
	public static final int vk_icon_phone_down_filled_28 = 2131232390;
	public static final int vk_icon_phone_outline_28 = 2131232391;
	public static final int vk_icon_phone_outline_56 = 2131232392;
	public static final int vk_icon_picture_outline_28 = 2131232393;
	public static final int vk_icon_pincode_lock_outline_28 = 2131232394;
	public static final int vk_icon_place_outline_28 = 2131232395;
	public static final int vk_icon_place_outline_56 = 2131232396;
	public static final int vk_icon_plane_outline_28 = 2131232397;
	public static final int vk_icon_play_12 = 2131232398;
	public static final int vk_icon_play_16 = 2131232399;
	public static final int vk_icon_play_button_56 = 2131232400;
	public static final int vk_icon_play_circle_40 = 2131232401;
	public static final int vk_icon_podcast_24_white = 2131232402;
	public static final int vk_icon_profile_28 = 2131232403;
	public static final int vk_icon_qr_code_outline_28 = 2131232404;
	public static final int vk_icon_rectangles_2_outline_24 = 2131232405;
	public static final int vk_icon_refresh_outline_24 = 2131232406;
	public static final int vk_icon_remove_circle_outline_28 = 2131232407;
	public static final int vk_icon_report_outline_28 = 2131232408;
	public static final int vk_icon_report_outline_56 = 2131232409;
	public static final int vk_icon_repost_24_white = 2131232410;
	public static final int vk_icon_search_24 = 2131232411;
	public static final int vk_icon_search_outline_16 = 2131232412;
	public static final int vk_icon_search_outline_28 = 2131232413;
	public static final int vk_icon_services_24_white = 2131232414;
	public static final int vk_icon_services_28 = 2131232415;
	public static final int vk_icon_services_outline_24 = 2131232416;
	public static final int vk_icon_services_outline_28 = 2131232417;
	public static final int vk_icon_services_outline_56 = 2131232418;
	public static final int vk_icon_settings_24 = 2131232419;
	public static final int vk_icon_settings_28 = 2131232420;
	public static final int vk_icon_settings_outline_28 = 2131232421;
	public static final int vk_icon_settings_outline_56 = 2131232422;
	public static final int vk_icon_share_outline_28 = 2131232423;
	public static final int vk_icon_shuffle_24 = 2131232424;
	public static final int vk_icon_smartphone_outline_28 = 2131232425;
	public static final int vk_icon_smile_outline_24_white = 2131232426;
	public static final int vk_icon_smile_outline_28 = 2131232427;
	public static final int vk_icon_song_outline_56 = 2131232428;
	public static final int vk_icon_sound_wave_outline_36 = 2131232429;
	public static final int vk_icon_sparkle_outline_28 = 2131232430;
	public static final int vk_icon_star_circle_badge_36 = 2131232431;
	public static final int vk_icon_star_circle_badge_44 = 2131232432;
	public static final int vk_icon_stars_outline_24 = 2131232433;
	public static final int vk_icon_statistics_outline_28 = 2131232434;
	public static final int vk_icon_storefront_outline_28 = 2131232435;
	public static final int vk_icon_story_24_white = 2131232436;
	public static final int vk_icon_tag_outline_28 = 2131232437;
	public static final int vk_icon_target_outline_28 = 2131232438;
	public static final int vk_icon_text_outline_24 = 2131232439;
	public static final int vk_icon_thumbs_up_outline_24 = 2131232440;
	public static final int vk_icon_thumbs_up_outline_28 = 2131232441;
	public static final int vk_icon_thumbs_up_outline_56 = 2131232442;
	public static final int vk_icon_touch_id_outline_28 = 2131232443;
	public static final int vk_icon_ugc_chat_sticker_circle_fill_black_alpha_20 = 2131232444;
	public static final int vk_icon_unfavorite_outline_28 = 2131232445;
	public static final int vk_icon_user_24_white = 2131232446;
	public static final int vk_icon_user_add_24_white = 2131232447;
	public static final int vk_icon_user_circle_outline_28 = 2131232448;
	public static final int vk_icon_user_circle_outline_56 = 2131232449;
	public static final int vk_icon_user_outline_24 = 2131232450;
	public static final int vk_icon_user_square_outline_28 = 2131232451;
	public static final int vk_icon_users_24_white = 2131232452;
	public static final int vk_icon_users_3_outline_28 = 2131232453;
	public static final int vk_icon_users_3_outline_56 = 2131232454;
	public static final int vk_icon_users_outline_28 = 2131232455;
	public static final int vk_icon_users_outline_56 = 2131232456;
	public static final int vk_icon_verified_badge_alt_shadow_dark_24 = 2131232457;
	public static final int vk_icon_verified_badge_alt_shadow_light_24 = 2131232458;
	public static final int vk_icon_verified_dark_24 = 2131232459;
	public static final int vk_icon_verified_dark_48 = 2131232460;
	public static final int vk_icon_verified_light_24 = 2131232461;
	public static final int vk_icon_verified_light_48 = 2131232462;
	public static final int vk_icon_video_36 = 2131232463;
	public static final int vk_icon_video_advertisement_16 = 2131232464;
	public static final int vk_icon_video_outline_28 = 2131232465;
	public static final int vk_icon_video_outline_56 = 2131232466;
	public static final int vk_icon_videocam_24_white = 2131232467;
	public static final int vk_icon_view_24 = 2131232468;
	public static final int vk_icon_view_outline_20 = 2131232469;
	public static final int vk_icon_vk_pay_checkout_ic_jcb = 2131232470;
	public static final int vk_icon_vk_product_games_logo_20h = 2131232471;
	public static final int vk_icon_vk_product_mini_apps_logo_20h = 2131232472;
	public static final int vk_icon_voice_outline_24 = 2131232473;
	public static final int vk_icon_wallet_outline_28 = 2131232474;
	public static final int vk_icon_wheel_outline_28 = 2131232475;
	public static final int vk_icon_wifi_outline_56 = 2131232476;
	public static final int vk_icon_work_outline_28 = 2131232477;
	public static final int vk_icon_write_24 = 2131232478;
	public static final int vk_icon_write_24_white = 2131232479;
	public static final int vk_migration_add_acc = 2131232480;
	public static final int vk_multiaccount_add_account_button = 2131232481;
	public static final int vk_multiaccount_swipe_indicator = 2131232482;
	public static final int vk_multiaccount_switcher_item_ripple = 2131232483;
	public static final int vk_no_avatar_circle_border_icon = 2131232484;
	public static final int vk_oauth_container_popup_bg = 2131232485;
	public static final int vk_onboarding_dot_default = 2131232486;
	public static final int vk_onboarding_dot_selected = 2131232487;
	public static final int vk_onboarding_highlight_radius = 2131232488;
	public static final int vk_onboarding_panel_bg = 2131232489;
	public static final int vk_onboarding_tabs_selector = 2131232490;
	public static final int vk_online = 2131232491;
	public static final int vk_passport_dashboard_combo = 2131232492;
	public static final int vk_passport_dashboard_vkpay = 2131232493;
	/**
	 * vk_passport_dashboard_vkpay is 2131232493 and this field is 2131232495, another step of two.
	 * The three vk_profile_dashboard_ fields that start here are then consecutive up to
	 * 2131232497.
	 */
	public static final int vk_profile_dashboard_background = 2131232495;
	public static final int vk_profile_dashboard_vkcombo_ripple = 2131232496;
	public static final int vk_profile_dashboard_vkpay_ripple_left_corner = 2131232497;
	public static final int vk_ripple_circle_highlight = 2131232498;
	public static final int vk_rounded_list_selector = 2131232499;
	public static final int vk_scrim_bottom = 2131232501;
	/**
	 * Last of the blank finals, assigned 2131232502. It lies between vk_scrim_bottom (2131232501)
	 * and vk_selector_text_color_blue_disable (2131232503); bottom sorts before top, so the top
	 * variant gets the higher value.
	 */
	public static final int vk_scrim_top;
	public static final int vk_selector_text_color_blue_disable = 2131232503;
	public static final int vk_snackbar_badge_bg = 2131232504;
	public static final int vk_superapp_catalog_dot_filled = 2131232505;
	public static final int vk_superapp_counter_bg = 2131232506;
	public static final int vk_superapp_counter_bg_12 = 2131232507;
	public static final int vk_superapp_counter_bg_9 = 2131232508;
	public static final int vk_superapp_dot = 2131232509;
	public static final int vk_superapp_new_badge_blue_radius_12 = 2131232510;
	public static final int vk_superapp_new_badge_blue_radius_4 = 2131232511;
	public static final int vk_superapp_new_counter_bg = 2131232512;
	public static final int vk_superapp_promo_badge_radius_4 = 2131232513;
	public static final int vk_toolbar_text_fade_out_gradient = 2131232514;
	public static final int vk_user_placeholder_icon_64 = 2131232515;
	public static final int vk_vkapp_catalog_bg = 2131232517;
	/**
	 * The vkui_ fields come after every vk_ field because their third character, u, sorts after
	 * the underscore. The 32 of them run without a break from 2131232518 here to 2131232549 on the
	 * last field.
	 */
	public static final int vkui_bg_button_green = 2131232518;
	public static final int vkui_bg_button_muted = 2131232519;
	public static final int vkui_bg_button_muted_rounded = 2131232520;
	public static final int vkui_bg_button_outline = 2131232521;
	public static final int vkui_bg_button_outline_primary = 2131232522;
	public static final int vkui_bg_button_primary = 2131232523;
	public static final int vkui_bg_button_primary_dark = 2131232524;
	public static final int vkui_bg_button_primary_radius_8 = 2131232525;
	public static final int vkui_bg_button_primary_rounded = 2131232526;
	public static final int vkui_bg_button_primary_small = 2131232527;
	public static final int vkui_bg_button_red = 2131232528;
	public static final int vkui_bg_button_secondary = 2131232529;
	public static final int vkui_bg_button_secondary_radius_8 = 2131232530;
	public static final int vkui_bg_button_secondary_rounded = 2131232531;
	public static final int vkui_bg_button_secondary_small = 2131232532;
	public static final int vkui_bg_button_tertiary = 2131232533;
	public static final int vkui_bg_button_tertiary_rounded = 2131232534;
	public static final int vkui_bg_button_white = 2131232535;
	public static final int vkui_bg_edittext = 2131232536;
	public static final int vkui_bg_edittext_error = 2131232537;
	public static final int vkui_bg_edittext_focused = 2131232538;
	public static final int vkui_bg_edittext_stated = 2131232539;
	public static final int vkui_circle_checkbox_anim_to_checked_state = 2131232540;
	public static final int vkui_circle_checkbox_anim_to_unchecked_state = 2131232541;
	public static final int vkui_circle_checkbox_selector = 2131232542;
	public static final int vkui_edittext_cursor = 2131232543;
	public static final int vkui_form_bg_button = 2131232544;
	public static final int vkui_form_bg_selectable_button = 2131232545;
	public static final int vkui_icon_animated_check_circle_on_24 = 2131232546;
	public static final int vkui_icon_check_circle_off_24 = 2131232547;
	public static final int vkui_ripple_circle_highlight = 2131232548;
	/**
	 * 2131232549 is the largest value in the class and 2131230769, on
	 * abc_ab_share_pack_mtrl_alpha, the smallest. Every ID declared here lies in that range, and
	 * an int outside it matches none of these fields.
	 */
	public static final int vkui_spinner_default_bg = 2131232549;

	static {
		// Assigns the fifteen blank finals that were declared without initializers, each with the
		// value that fits the ascending order at its declared position. Java runs this block once,
		// when the class is initialized. The initialized fields are constant variables and hold
		// their values before the block starts, and the block reads none of them.
		vk_app_loading_icon_placeholder = 2131232039;
		vk_app_selectable_bg = 2131232041;
		vk_bg_personal_banner = 2131232116;
		vk_bg_radius_12 = 2131232119;
		vk_bg_subscription_horizontal = 2131232144;
		vk_bottom_divider_bg = 2131232150;
		vk_circle_placeholder = 2131232154;
		vk_default_placeholder_12 = 2131232159;
		// The three leaderboard values are consecutive and follow the declaration order of the
		// _1st, _2nd and _3rd fields.
		vk_html5_game_bg_leaderboard_1st = 2131232180;
		vk_html5_game_bg_leaderboard_2nd = 2131232181;
		vk_html5_game_bg_leaderboard_3rd = 2131232182;
		vk_icon_arrow_left_outline_28 = 2131232203;
		vk_icon_done_24 = 2131232266;
		vk_icon_notification_outline_56 = 2131232385;
		// The final assignment in the block. A blank final added to the declarations without a
		// matching line here fails to compile, because a static final must be definitely assigned
		// by the end of static initialization.
		vk_scrim_top = 2131232502;
	}
}
