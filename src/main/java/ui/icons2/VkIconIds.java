/*
 * Maps 283 fixed names to int identifiers through public static final fields. There are no methods
 * and no mutable state, so callers simply read a field by name. Each initializer is a literal,
 * which makes every field a constant variable: the compiler copies its value into each class that
 * uses it, and the field may serve as a switch case label. The values climb by one from 2131232195
 * to 2131232479 in declaration order, except for two jumps of two, and no two fields share a
 * value.
 */
package ui.icons2;

/**
 * The class is final, so it cannot be extended. Every field is a constant variable, so reading one
 * compiles to its literal value and does not trigger initialization of this class.
 */
public final class VkIconIds {
    /**
     * This is the lowest value in the class. Up to and including vk_icon_car_outline_28, a field's
     * value equals 2131232195 plus its distance from this field. For example,
     * vk_icon_add_outline_28 is four fields further on and holds 2131232199.
     */
    public static final int vk_icon_add_24 = 2131232195;
    /**
     * Callers hold inlined copies of these values. Editing any value here has no effect on callers
     * that are already compiled until they are rebuilt, so two parts of the program can end up
     * using different numbers for the same name.
     */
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
    /**
     * The three cancel fields ending in 16, 20 and 24 take the consecutive values 2131232219 to
     * 2131232221. The class keeps no link between them, so each must be read by its own name
     * rather than reached by adding one to a neighbour.
     */
    public static final int vk_icon_cancel_16 = 2131232219;
    public static final int vk_icon_cancel_20 = 2131232220;
    public static final int vk_icon_cancel_24 = 2131232221;
    public static final int vk_icon_cancel_alt_outline_28 = 2131232222;
    public static final int vk_icon_cancel_circle_outline_56 = 2131232223;
    public static final int vk_icon_cancel_outline_24 = 2131232224;
    public static final int vk_icon_cancel_outline_28 = 2131232225;
    public static final int vk_icon_car_outline_28 = 2131232226;
    /**
     * The value jumps from 2131232226 on the previous field to 2131232228 here. From this field
     * on, a value is the base 2131232195 plus its distance from the first field plus one, and no
     * field in the class equals 2131232227.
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
     * This is the second jump: the previous field is 2131232255 and this one is 2131232257. Every
     * later field is therefore the base plus its distance plus two. For example, vk_icon_filter_24
     * lies 85 fields after the first field, and 2131232195 + 85 + 2 gives its value, 2131232282.
     */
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
    /**
     * The stems ending in _badge_36 and _badge_44 come in adjacent pairs, with the 36 form one
     * below the 44 form. Examples are discount at 2131232257 and 2131232258, gift at 2131232292
     * and 2131232293, and star_circle further down at 2131232431 and 2131232432.
     */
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
    /**
     * Several names end in a token such as 96h, 210h or 120h rather than a plain number. Others,
     * such as the _24_white ones, put a word after the number. Code that parses a trailing integer
     * from a field name, for example with Integer.parseInt, would throw NumberFormatException on
     * these.
     */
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
    /**
     * The 34 fields whose names start with vk_icon_logo_ run through
     * vk_icon_logo_yandex_color_circle_28 on consecutive values 2131232319 to 2131232352. A color
     * and a dark variant of the same stem usually sit next to each other, as with the two
     * american_express fields at 2131232320 and 2131232321.
     */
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
    /**
     * The four fields starting with vk_icon_logo_sber take 2131232335 to 2131232338. The plain _28
     * form and the _color_28 form are separate values, 2131232335 and 2131232337, so matching on
     * one does not match the other.
     */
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
    /**
     * The three more_horizontal fields, ending in 16, 24 and 28, hold 2131232370 to 2131232372,
     * and the vertical form follows at 2131232373. Each name resolves to exactly one value, with
     * no variant chosen at run time.
     */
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
    /**
     * All 283 values are distinct, so any set of these fields can serve together as case labels in
     * one switch. Giving a new field a value that is already used would make such a switch fail to
     * compile with a duplicate case label.
     */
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
    /**
     * Every value is positive, and the largest, 2131232479, sits 16251168 below Integer.MAX_VALUE.
     * The difference of any two fields therefore lies between -284 and 284 and cannot overflow
     * when used for ordering.
     */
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
    /**
     * The verified fields interleave dark and light forms at two trailing numbers. The dark and
     * light _24 fields are 2131232459 and 2131232461, and the _48 fields are 2131232460 and
     * 2131232462, so a field's value does not group the fields by the number at the end of their
     * names.
     */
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
    /**
     * Unlike most names here, this one carries no numeric token at all, so grouping fields by a
     * trailing number would leave it out. Its value, 2131232470, still follows the plus-two rule:
     * the base plus a distance of 273 plus two.
     */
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
     * This is the last and highest field: 2131232195 + 282 + 2 = 2131232479. The 283 fields
     * therefore span 285 possible values, and a table indexed by value minus 2131232195 needs 285
     * slots to hold this one.
     */
    public static final int vk_icon_write_24_white = 2131232479;
}
