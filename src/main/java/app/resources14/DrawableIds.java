/*
 * Maps names to fixed int identifiers in one class with no methods, so callers only read its
 * fields. Most fields have a literal initializer and are compile-time constants, which the Java
 * compiler copies into each class that uses them. Four are blank finals that the static
 * initializer fills, so callers read them from this class at run time, and the first such read
 * starts class initialization. Values rise strictly down the file, with the four static-block
 * values in their sorted places, so no two fields share a value. The numbering has gaps, so the
 * identifiers are not contiguous.
 */
package app.resources14;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java gives it a
 * public no-argument one, but an instance would carry no state because every field is static. All
 * fields are public, so any class can read them, and final, so none can be reassigned after
 * initialization. Code that compares these identifiers should use == on int values. Keep the
 * ascending order when adding a field, because the whole file relies on it to show that no value
 * is used twice.
 */
public final class DrawableIds {
    /**
     * This is the smallest value in the file, 2131230769, and the largest is 2131232549. Every
     * value is therefore positive and within int range. Code that adds an offset to one of these
     * identifiers can overflow once the offset passes 16251098, because Integer.MAX_VALUE
     * 2147483647 minus 2131232549 is 16251098. Being a compile-time constant, this literal is
     * copied into callers when they are compiled, so changing it here does not reach
     * already-compiled callers until they are rebuilt too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230769;
    public static final int abc_action_bar_item_background_material = 2131230770;
    public static final int abc_btn_borderless_material = 2131230771;
    public static final int abc_btn_check_material = 2131230772;
    public static final int abc_btn_check_material_anim = 2131230773;
    /**
     * Fields that differ only in a numeric suffix, such as _000 and _015 here, still get separate
     * consecutive values, 2131230774 and 2131230775. The suffix has no arithmetic link to the
     * identifier, so one cannot be derived from the other.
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
     * Same pattern as the pair above: suffixes 00001 and 00012 map to adjacent values, 2131230782
     * and 2131230783, not to values eleven apart.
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
    /**
     * Long names put no limit on the value. This field is simply the next number in the contiguous
     * run, 2131230811, one above the field before it.
     */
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
     * This field closes the first contiguous run. Lines from the first field down to here hold 79
     * fields with values 2131230769 through 2131230847, each one larger than the previous, since
     * 2131230847 minus 2131230769 plus 1 is 79.
     */
    public static final int abc_vector_test = 2131230847;
    /**
     * The value jumps from 2131230847 to 2131230855, so the seven numbers 2131230848 through
     * 2131230854 belong to no field in this class. Adding 1 to an identifier therefore does not
     * reliably give the next declared field, and code must look fields up by name rather than by
     * arithmetic.
     */
    public static final int avd_hide_password = 2131230855;
    public static final int avd_show_password = 2131230856;
    /**
     * Another jump, from 2131230856 to 2131230939. The eight fields from here down form a
     * contiguous run ending at 2131230946.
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
     * The value jumps from 2131230946 to 2131231076. The five fields from here run contiguously to
     * 2131231080.
     */
    public static final int design_fab_background = 2131231076;
    public static final int design_ic_visibility = 2131231077;
    public static final int design_ic_visibility_off = 2131231078;
    public static final int design_password_eye = 2131231079;
    public static final int design_snackbar_background = 2131231080;
    /**
     * The gap here is the widest so far, from 2131231080 to 2131231360, and the next field jumps
     * again to 2131231418. Neither value has a neighbour in this class one below or one above it.
     */
    public static final int ic_clock_black_24dp = 2131231360;
    public static final int ic_keyboard_black_24dp = 2131231418;
    /**
     * These three fields hold 2131231430 to 2131231432. The next field starts at 2131231435, which
     * skips 2131231433 and 2131231434.
     */
    public static final int ic_m3_chip_check = 2131231430;
    public static final int ic_m3_chip_checked_circle = 2131231431;
    public static final int ic_m3_chip_close = 2131231432;
    public static final int ic_mtrl_checked_circle = 2131231435;
    public static final int ic_mtrl_chip_checked_black = 2131231436;
    public static final int ic_mtrl_chip_checked_circle = 2131231437;
    public static final int ic_mtrl_chip_close_circle = 2131231438;
    /**
     * A new run starts at 2131231594 and continues through 2131231601. The field after it skips
     * 2131231602, so the fields on either side of that number differ by 2, not 1.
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
     * The value moves from 2131231612 to 2131231614, skipping one number. From here down to
     * 2131231632 the values are contiguous, then 2131231633 is skipped before the next field.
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
     * These three fields hold 2131231634 through 2131231636. The next field skips to 2131231638.
     */
    public static final int notification_template_icon_bg = 2131231634;
    public static final int notification_template_icon_low_bg = 2131231635;
    public static final int notification_tile_bg = 2131231636;
    public static final int notify_panel_notification_icon_bg = 2131231638;
    public static final int picker_bg_gallery_check = 2131231643;
    /**
     * The value jumps from 2131231643 to 2131231770. The two fields after it hold 2131231772 and
     * 2131231773, with 2131231771 skipped between them.
     */
    public static final int test_level_drawable = 2131231770;
    public static final int tooltip_frame_dark = 2131231772;
    public static final int tooltip_frame_light = 2131231773;
    /**
     * The value jumps from 2131231773 to 2131232036, and the next field jumps again to 2131232096.
     * Both steps are far larger than one.
     */
    public static final int vk_app_catalog_bg_red = 2131232036;
    public static final int vk_background_content_selector = 2131232096;
    public static final int vk_bg_bottom_navigation_shadow = 2131232098;
    /**
     * Blank final with no initializer here. The static initializer gives it 2131232099, which fits
     * the sort order between the field above, 2131232098, and the one two lines down, 2131232101.
     * Because it is not a constant expression, it cannot be a switch case label or an annotation
     * element value, and any expression built from it is not constant either.
     */
    public static final int vk_bg_card_elevation16;
    /**
     * Also a blank final, set to 2131232100 in the static initializer. With the field above it
     * fills the run 2131232098, 2131232099, 2131232100, 2131232101 without a break. Removing its
     * assignment below would be rejected by the compiler, since a blank static final must be
     * assigned exactly once.
     */
    public static final int vk_bg_card_elevation16_top;
    public static final int vk_bg_card_elevation2_left = 2131232101;
    public static final int vk_bg_card_elevation2_right = 2131232102;
    public static final int vk_bg_card_elevation8 = 2131232103;
    /**
     * Blank final assigned 2131232104 at class initialization. That value lies between 2131232103
     * on the field above and 2131232105 on the field below, so the ascending order holds even
     * though the value appears far down the file.
     */
    public static final int vk_bg_card_elevation8_cropped;
    public static final int vk_bg_card_elevation_4 = 2131232105;
    public static final int vk_bg_card_elevation_8_cropped_full = 2131232106;
    public static final int vk_bg_content_contrast_secondary_elevation_8 = 2131232107;
    /**
     * This value, 2131232109, skips 2131232108. The next field, 2131232111, skips 2131232110.
     */
    public static final int vk_bg_content_secondary_elevation_10 = 2131232109;
    public static final int vk_bg_field = 2131232111;
    public static final int vk_bg_field_disabled = 2131232112;
    /**
     * Blank final that the static initializer sets to 2131232114, between 2131232112 two fields up
     * and 2131232115 on the next line. It skips 2131232113, like the literal-initialized fields
     * around it that also step over single numbers.
     */
    public static final int vk_bg_modal_bottom_sheet;
    public static final int vk_bg_modal_dialog = 2131232115;
    public static final int vk_bg_photo_indicator = 2131232117;
    public static final int vk_bg_radius_12 = 2131232119;
    /**
     * The value jumps from 2131232119 to 2131232147, a step of 28. This field starts a run of
     * three, ending at 2131232149.
     */
    public static final int vk_bg_toolbar_separator = 2131232147;
    public static final int vk_bg_toolbar_shadow_dark = 2131232148;
    public static final int vk_bg_toolbar_shadow_light = 2131232149;
    /**
     * The values here step by one or two: 2131232167, 2131232168, 2131232169, then 2131232171
     * after skipping 2131232170.
     */
    public static final int vk_gradient_bottom_112 = 2131232167;
    public static final int vk_gradient_bottom_72_alpha48 = 2131232168;
    public static final int vk_gradient_bottom_88_alpha30 = 2131232169;
    public static final int vk_gradient_top_112 = 2131232171;
    public static final int vk_highlight = 2131232172;
    public static final int vk_highlight_icon_white_unbounded = 2131232174;
    public static final int vk_highlight_radius_4 = 2131232178;
    /**
     * The value jumps from 2131232178 to 2131232186, then to 2131232192 on the next field. Neither
     * step is one.
     */
    public static final int vk_ic_field_arrow_down_disabled_16dp = 2131232186;
    public static final int vk_ic_online_web_composite_16 = 2131232192;
    /**
     * A long run starts here at 2131232195 and stays contiguous through 2131232226. It breaks only
     * once, at 2131232227, before continuing.
     */
    public static final int vk_icon_add_24 = 2131232195;
    public static final int vk_icon_add_alt_20 = 2131232196;
    public static final int vk_icon_add_circle_outline_28 = 2131232197;
    public static final int vk_icon_add_outline_28 = 2131232198;
    public static final int vk_icon_add_square_outline_28 = 2131232199;
    public static final int vk_icon_advertising_outline_28 = 2131232200;
    public static final int vk_icon_app_badge_outline_28 = 2131232201;
    public static final int vk_icon_apple_outline_28 = 2131232202;
    public static final int vk_icon_arrow_left_outline_28 = 2131232203;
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
     * This field takes 2131232228, one past the skipped 2131232227. From the next field down to
     * 2131232479 the values rise by exactly one per field: 251 fields, since 2131232479 minus
     * 2131232229 plus 1 is 251.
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
    /**
     * Fields near the middle of the long run follow the same one-step rule. Here 2131232256 sits
     * between 2131232255 and 2131232257, so deleting any field in this run would leave a gap
     * rather than shift later values.
     */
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
    public static final int vk_icon_done_24 = 2131232266;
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
    /**
     * Two fields that differ only in a trailing size number, here 28 and 56, hold adjacent values
     * 2131232327 and 2131232328. The trailing number in a name has no arithmetic link to the
     * identifier.
     */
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
    /**
     * Fields whose names share a prefix are not grouped by value beyond the sort order. These four
     * hold 2131232377 to 2131232380, consecutive like the rest of the run.
     */
    public static final int vk_icon_new_logo_vk_28 = 2131232377;
    public static final int vk_icon_new_logo_vk_56 = 2131232378;
    public static final int vk_icon_new_logo_vk_color_28 = 2131232379;
    public static final int vk_icon_new_vk_logo_color_48 = 2131232380;
    public static final int vk_icon_newsfeed_outline_28 = 2131232381;
    public static final int vk_icon_newsfeed_outline_56 = 2131232382;
    public static final int vk_icon_notification_disable_outline_28 = 2131232383;
    public static final int vk_icon_notification_outline_24 = 2131232384;
    public static final int vk_icon_notification_outline_56 = 2131232385;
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
    /**
     * This field closes the long contiguous run at 2131232479. The next field jumps to 2131232491.
     */
    public static final int vk_icon_write_24_white = 2131232479;
    public static final int vk_online = 2131232491;
    /**
     * The values step from 2131232491 to 2131232499, and then to 2131232503 on the next field.
     */
    public static final int vk_rounded_list_selector = 2131232499;
    public static final int vk_selector_text_color_blue_disable = 2131232503;
    /**
     * These nine fields run contiguously from 2131232505 to 2131232513.
     */
    public static final int vk_superapp_catalog_dot_filled = 2131232505;
    public static final int vk_superapp_counter_bg = 2131232506;
    public static final int vk_superapp_counter_bg_12 = 2131232507;
    public static final int vk_superapp_counter_bg_9 = 2131232508;
    public static final int vk_superapp_dot = 2131232509;
    public static final int vk_superapp_new_badge_blue_radius_12 = 2131232510;
    public static final int vk_superapp_new_badge_blue_radius_4 = 2131232511;
    public static final int vk_superapp_new_counter_bg = 2131232512;
    public static final int vk_superapp_promo_badge_radius_4 = 2131232513;
    /**
     * The last run starts here: 32 fields with values 2131232518 through 2131232549, each one
     * larger than the one before it.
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
    /**
     * This pair holds 2131232540 and 2131232541. A third field with the same prefix follows at
     * 2131232542.
     */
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
     * This is the largest value in the class, 2131232549. Any new field added after it must use a
     * larger value to keep the order strictly ascending.
     */
    public static final int vkui_spinner_default_bg = 2131232549;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each assignment here sets one of the four blank finals declared above. The static
        // initializer runs once, when the class is initialized, and that happens the first time
        // code reads one of these four fields. Reading only literal-initialized constants does not
        // start initialization, because their values are already copied into the caller.
        vk_bg_card_elevation16 = 2131232099;
        // Assigned 2131232100, one above the field set on the previous line. A second assignment
        // to it anywhere would fail to compile.
        vk_bg_card_elevation16_top = 2131232100;
        // Assigned 2131232104, which places this field between 2131232103 and 2131232105.
        vk_bg_card_elevation8_cropped = 2131232104;
        // Assigned 2131232114. The four assignments do not depend on each other, so their order
        // within this block does not change any result.
        vk_bg_modal_bottom_sheet = 2131232114;
    }
}
