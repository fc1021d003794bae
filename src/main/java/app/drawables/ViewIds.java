/*
 * Stores a flat table of named int values and nothing else: every field is public, static and
 * final, and there are no methods. Most fields get a literal in their declaration. That makes them
 * compile-time constants, which the Java compiler copies into each class that reads them, and
 * reading one does not initialize this class. A smaller set is declared without a value and filled
 * in by the static block at the end. Reads of those go through the field at run time, and the
 * first read runs that block. Callers only read these values; nothing here looks them up, checks
 * them or changes them.
 */
package app.drawables;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java adds a public
 * no-argument one; an instance can be created, but it holds nothing because every field is static.
 */
public final class ViewIds {
    /**
     * Names that start with capitals come first because capital letters precede lowercase letters
     * in character order, and the values rise along that order, so BOTTOM_END, at 2131361793,
     * holds the smallest number here. Javac has copied each literal like this one into every class
     * compiled against it. Editing the number therefore reaches those classes only after they are
     * recompiled; until then they keep the old value.
     */
    public static final int BOTTOM_END = 2131361793;

    /**
     * One above BOTTOM_END (2131361793 + 1 = 2131361794). The next field, NO_DEBUG at 2131361819,
     * leaves the 24 numbers from 2131361795 to 2131361818 without a name in this class, so two
     * names that sit next to each other need not be one apart.
     */
    public static final int BOTTOM_START = 2131361794;

    public static final int NO_DEBUG = 2131361819;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the consecutive values 2131361833, 2131361834 and
     * 2131361835 because their names sort next to each other. They are three separate constants;
     * nothing but the shared prefix ties them together.
     */
    public static final int SHOW_ALL = 2131361833;

    public static final int SHOW_PATH = 2131361834;

    public static final int SHOW_PROGRESS = 2131361835;

    public static final int TOP_END = 2131361839;

    /**
     * TOP_START, at 2131361840, is one above TOP_END, at 2131361839, because "END" sorts before
     * "START". BOTTOM_END and BOTTOM_START follow the same pattern, so the order of the values
     * reflects the spelling of the names and nothing about what they mean.
     */
    public static final int TOP_START = 2131361840;

    /**
     * This is the first lowercase name. The step from TOP_START's 2131361840 to 2131361844 leaves
     * 2131361841, 2131361842 and 2131361843 unnamed between the capitalised run and the lowercase
     * run.
     */
    public static final int accelerate = 2131361844;

    public static final int accessibility_action_clickable_span = 2131361845;

    /**
     * The numbered accessibility_custom_action_ fields run from _0 to _31, but their values follow
     * the string order of the names, not the numeric order of the suffix. _0 is 2131361846 and _1
     * is 2131361847, then _10 through _19 take 2131361848 to 2131361857. A value therefore cannot
     * be worked out as the _0 value plus the index: for index 2 that sum gives 2131361848, which
     * belongs to _10.
     */
    public static final int accessibility_custom_action_0 = 2131361846;

    public static final int accessibility_custom_action_1 = 2131361847;

    public static final int accessibility_custom_action_10 = 2131361848;

    public static final int accessibility_custom_action_11 = 2131361849;

    public static final int accessibility_custom_action_12 = 2131361850;

    public static final int accessibility_custom_action_13 = 2131361851;

    public static final int accessibility_custom_action_14 = 2131361852;

    public static final int accessibility_custom_action_15 = 2131361853;

    public static final int accessibility_custom_action_16 = 2131361854;

    public static final int accessibility_custom_action_17 = 2131361855;

    public static final int accessibility_custom_action_18 = 2131361856;

    public static final int accessibility_custom_action_19 = 2131361857;

    /**
     * Index 2 comes only after all of _10 to _19. _19 ends at 2131361857, so _2 takes 2131361858,
     * which is 12 above _0 rather than 2.
     */
    public static final int accessibility_custom_action_2 = 2131361858;

    public static final int accessibility_custom_action_20 = 2131361859;

    public static final int accessibility_custom_action_21 = 2131361860;

    public static final int accessibility_custom_action_22 = 2131361861;

    public static final int accessibility_custom_action_23 = 2131361862;

    public static final int accessibility_custom_action_24 = 2131361863;

    public static final int accessibility_custom_action_25 = 2131361864;

    public static final int accessibility_custom_action_26 = 2131361865;

    public static final int accessibility_custom_action_27 = 2131361866;

    public static final int accessibility_custom_action_28 = 2131361867;

    public static final int accessibility_custom_action_29 = 2131361868;

    /**
     * _3 takes 2131361869 because _20 through _29 fill 2131361859 to 2131361868 first. _30 and _31
     * then take 2131361870 and 2131361871, before _4 resumes at 2131361872.
     */
    public static final int accessibility_custom_action_3 = 2131361869;

    public static final int accessibility_custom_action_30 = 2131361870;

    public static final int accessibility_custom_action_31 = 2131361871;

    public static final int accessibility_custom_action_4 = 2131361872;

    public static final int accessibility_custom_action_5 = 2131361873;

    public static final int accessibility_custom_action_6 = 2131361874;

    public static final int accessibility_custom_action_7 = 2131361875;

    public static final int accessibility_custom_action_8 = 2131361876;

    /**
     * Closes the numbered run. Its 32 names cover 2131361846 to 2131361877 with no gaps
     * (2131361877 - 2131361846 = 31). Because the order of the values does not match the suffixes,
     * the only way to get the value for a given suffix is to name that field.
     */
    public static final int accessibility_custom_action_9 = 2131361877;

    public static final int account = 2131361878;

    public static final int action = 2131361879;

    /**
     * action0, at 2131361880, sorts between action (2131361879) and actionContent (2131361881).
     * The digit 0 comes before capital letters in character order, and capitals come before the
     * underscore that starts action_bar at 2131361888.
     */
    public static final int action0 = 2131361880;

    public static final int actionContent = 2131361881;

    public static final int actionDown = 2131361883;

    public static final int actionDownUp = 2131361884;

    /**
     * The values 2131361885 and 2131361886, between actionDownUp and actionUp, have no name here.
     * actionUp therefore sits three above actionDownUp, which is one more example of the gaps that
     * stop neighbouring values from being computed from each other.
     */
    public static final int actionUp = 2131361887;

    public static final int action_bar = 2131361888;

    public static final int action_bar_activity_content = 2131361889;

    public static final int action_bar_container = 2131361890;

    public static final int action_bar_root = 2131361891;

    public static final int action_bar_spinner = 2131361892;

    public static final int action_bar_subtitle = 2131361893;

    public static final int action_bar_title = 2131361894;

    public static final int action_button = 2131361895;

    public static final int action_check_icon = 2131361896;

    public static final int action_container = 2131361897;

    public static final int action_context_bar = 2131361898;

    public static final int action_divider = 2131361899;

    public static final int action_icon = 2131361900;

    public static final int action_image = 2131361901;

    public static final int action_menu_divider = 2131361902;

    public static final int action_menu_presenter = 2131361903;

    public static final int action_mode_bar = 2131361904;

    public static final int action_mode_bar_stub = 2131361905;

    public static final int action_mode_close_button = 2131361906;

    public static final int action_search = 2131361907;

    public static final int action_text = 2131361908;

    public static final int actions = 2131361909;

    public static final int activity_chooser_view_content = 2131361912;

    public static final int add = 2131361913;

    public static final int add_item = 2131361914;

    public static final int add_user_layout = 2131361915;

    public static final int addition_sign_up_button_stub = 2131361916;

    public static final int additional_view_frame = 2131361917;

    public static final int adjust_height = 2131361918;

    public static final int adjust_width = 2131361919;

    public static final int alertTitle = 2131361924;

    public static final int aligned = 2131361925;

    public static final int all = 2131361926;

    public static final int allStates = 2131361927;

    public static final int allow = 2131361928;

    public static final int already_have_account = 2131361929;

    public static final int animateToEnd = 2131361936;

    public static final int animateToStart = 2131361937;

    /**
     * Declared blank and set to 2131361939 in the static block, which fills the hole between
     * animateToStart (2131361937) and antiClockwise (2131361941). Since it is not a constant
     * variable, it cannot appear as a switch case label or as an annotation element value, and
     * reading it from another class first initializes this one.
     */
    public static final int another_account;

    /**
     * Declared blank. It gets 2131361940 in the static block, right after another_account's
     * 2131361939, so the pair keeps the rising order of the names even though the values are
     * assigned away from the declarations.
     */
    public static final int another_way_auth;

    public static final int antiClockwise = 2131361941;

    public static final int anticipate = 2131361942;

    public static final int app_bar = 2131361952;

    public static final int app_bar_layout = 2131361953;

    public static final int app_icon = 2131361954;

    public static final int app_icon_terms = 2131361955;

    public static final int appbar_shadow = 2131361957;

    public static final int appkit_loader_root = 2131361958;

    public static final int apps_app_info_vk_connect = 2131361959;

    public static final int arc = 2131361960;

    public static final int asConfigured = 2131361962;

    public static final int async = 2131361963;

    public static final int auth_existing_profile_error = 2131361964;

    public static final int auto = 2131361965;

    public static final int autoComplete = 2131361966;

    public static final int autoCompleteToEnd = 2131361967;

    public static final int autoCompleteToStart = 2131361968;

    public static final int auto_buy_check_container = 2131361969;

    public static final int auto_buy_checkbox = 2131361970;

    public static final int avatar = 2131361972;

    /**
     * Declared blank and assigned 2131361974 in the static block, which places it between avatar
     * (2131361972) and background (2131361977). Several other fields end in avatar_placeholder
     * with different values, and some of them are inline constants.
     */
    public static final int avatar_placeholder;

    public static final int background = 2131361977;

    public static final int balance = 2131361981;

    public static final int barrier = 2131361982;

    public static final int base_auth_scrollable_content_container = 2131361988;

    public static final int base_auth_scrollable_content_stub = 2131361989;

    public static final int base_check_container = 2131361990;

    public static final int baseline = 2131361991;

    public static final int bestChoice = 2131361994;

    public static final int blocking = 2131361996;

    public static final int blue = 2131361997;

    public static final int border = 2131362001;

    public static final int bottom = 2131362002;

    public static final int bottomBanner = 2131362003;

    public static final int bottomOverlayBanner = 2131362004;

    public static final int bottom_content = 2131362006;

    public static final int bottom_nav_content = 2131362007;

    public static final int bottom_sheet_content_holder = 2131362009;

    public static final int bounce = 2131362012;

    public static final int browserView = 2131362016;

    public static final int browser_actions_header_text = 2131362017;

    public static final int browser_actions_menu_item_icon = 2131362018;

    public static final int browser_actions_menu_item_text = 2131362019;

    public static final int browser_actions_menu_items = 2131362020;

    public static final int browser_actions_menu_view = 2131362021;

    public static final int btn_action = 2131362023;

    public static final int button = 2131362026;

    public static final int buttonPanel = 2131362027;

    public static final int button_layout = 2131362046;

    public static final int button_negative = 2131362049;

    public static final int button_positive = 2131362056;

    public static final int button_space = 2131362073;

    public static final int buttons_container = 2131362077;

    public static final int buttons_divider = 2131362078;

    public static final int buy_button = 2131362079;

    public static final int bv_bottom_sheet_container = 2131362080;

    public static final int bv_controls = 2131362081;

    public static final int bv_dim = 2131362082;

    public static final int callMeasure = 2131362085;

    public static final int cancel_action = 2131362091;

    public static final int cancel_button = 2131362092;

    public static final int carryVelocity = 2131362106;

    public static final int center = 2131362110;

    public static final int centerCrop = 2131362111;

    public static final int centerInside = 2131362112;

    public static final int center_horizontal = 2131362113;

    public static final int center_vertical = 2131362114;

    public static final int chain = 2131362116;

    public static final int chain2 = 2131362117;

    public static final int change_account_button = 2131362119;

    public static final int change_number = 2131362120;

    public static final int check = 2131362122;

    public static final int check_password_navigation_icon = 2131362124;

    public static final int checkbox = 2131362125;

    public static final int checked = 2131362126;

    public static final int chevron = 2131362133;

    public static final int choose_auth_method_oauth_container = 2131362139;

    public static final int choose_country = 2131362140;

    public static final int choose_gender = 2131362141;

    public static final int chronometer = 2131362142;

    public static final int circle_center = 2131362143;

    public static final int clear_text = 2131362148;

    public static final int client_icon = 2131362149;

    public static final int client_terms_container = 2131362150;

    public static final int clip_horizontal = 2131362151;

    public static final int clip_vertical = 2131362152;

    public static final int clockwise = 2131362153;

    public static final int close_button = 2131362155;

    public static final int close_icon = 2131362156;

    public static final int closest = 2131362157;

    public static final int code = 2131362159;

    public static final int code_container = 2131362161;

    public static final int code_edit_text = 2131362162;

    public static final int community_text = 2131362170;

    public static final int compatible = 2131362171;

    public static final int compress = 2131362177;

    public static final int condition = 2131362178;

    public static final int confirm_button = 2131362183;

    public static final int confirm_cancel_button = 2131362184;

    public static final int confirm_shimmer = 2131362185;

    public static final int connector = 2131362186;

    public static final int consent_apps = 2131362187;

    public static final int consent_container = 2131362188;

    public static final int consent_description = 2131362189;

    public static final int consent_items = 2131362190;

    public static final int consent_legal_terms_container = 2131362191;

    public static final int consent_legal_terms_separator = 2131362192;

    public static final int consent_sub_app_description = 2131362193;

    public static final int consent_view_avatar_placeholder = 2131362194;

    public static final int constraint = 2131362195;

    public static final int constraint_layout = 2131362196;

    public static final int container = 2131362201;

    public static final int content = 2131362218;

    public static final int contentPanel = 2131362219;

    public static final int contentView = 2131362220;

    public static final int content_group = 2131362222;

    public static final int contiguous = 2131362223;

    public static final int continue_btn = 2131362224;

    public static final int continue_button = 2131362225;

    public static final int continue_playing_button = 2131362226;

    public static final int continuousVelocity = 2131362227;

    /**
     * Declared blank. It receives 2131362229 in the static block, between continuousVelocity
     * (2131362227) and coordinator (2131362230). A read compiles to a field access, so a caller
     * sees whatever that block stored, with no copy made at compile time.
     */
    public static final int control_view;

    public static final int coordinator = 2131362230;

    public static final int coordinator_layout = 2131362231;

    public static final int cos = 2131362232;

    public static final int counter = 2131362233;

    public static final int counterclockwise = 2131362234;

    public static final int create_edu_profile = 2131362235;

    public static final int currentState = 2131362237;

    public static final int custom = 2131362238;

    public static final int customContent = 2131362239;

    public static final int customPanel = 2131362240;

    public static final int custom_bottom_container = 2131362241;

    public static final int cut = 2131362243;

    public static final int dark = 2131362244;

    public static final int date = 2131362245;

    public static final int date_picker_actions = 2131362246;

    public static final int decelerate = 2131362249;

    public static final int decelerateAndComplete = 2131362250;

    public static final int decor_content_parent = 2131362251;

    public static final int default_activity_button = 2131362253;

    public static final int delete = 2131362255;

    public static final int delete_icon = 2131362256;

    public static final int deltaRelative = 2131362257;

    public static final int deny = 2131362260;

    /**
     * Declared blank and later set to 2131362262, between deny (2131362260) and
     * description_container (2131362265). The names description and description_container are
     * separate fields with separate numbers; one is not derived from the other.
     */
    public static final int description;

    public static final int description_container = 2131362265;

    /**
     * Declared blank and assigned 2131362266 in the static block, one above
     * description_container's 2131362265 and one below design_menu_item_action_area's 2131362267.
     */
    public static final int design_bottom_sheet;

    public static final int design_menu_item_action_area = 2131362267;

    public static final int design_menu_item_action_area_stub = 2131362268;

    public static final int design_menu_item_text = 2131362269;

    public static final int design_navigation_view = 2131362270;

    public static final int device_title_shimmer = 2131362272;

    public static final int device_value_shimmer = 2131362273;

    public static final int dialog_button = 2131362274;

    public static final int disabled_settings_buttons = 2131362281;

    public static final int disjoint = 2131362283;

    public static final int dismiss_button = 2131362287;

    public static final int divider = 2131362288;

    public static final int dragAnticlockwise = 2131362290;

    public static final int dragClockwise = 2131362291;

    public static final int dragDown = 2131362292;

    public static final int dragEnd = 2131362293;

    public static final int dragLeft = 2131362294;

    public static final int dragRight = 2131362295;

    public static final int dragStart = 2131362296;

    public static final int dragUp = 2131362297;

    public static final int dropdown_menu = 2131362300;

    public static final int easeIn = 2131362303;

    public static final int easeInOut = 2131362304;

    public static final int easeOut = 2131362305;

    public static final int east = 2131362306;

    public static final int edit_query = 2131362307;

    public static final int edit_text = 2131362308;

    public static final int edit_text_error = 2131362312;

    public static final int edit_text_id = 2131362313;

    public static final int elastic = 2131362320;

    public static final int email_or_phone = 2131362325;

    public static final int email_or_phone_shimmer = 2131362326;

    public static final int end = 2131362330;

    public static final int endToStart = 2131362331;

    public static final int end_padder = 2131362333;

    public static final int enter_birthday = 2131362336;

    public static final int enter_birthday_container = 2131362337;

    /**
     * Declared blank. The static block gives it 2131362338, which lies between
     * enter_birthday_container (2131362337) and enter_login_oauth_container (2131362339).
     */
    public static final int enter_email_or_phone;

    public static final int enter_login_oauth_container = 2131362339;

    public static final int enter_login_password_oauth_container = 2131362340;

    /**
     * Declared blank and assigned 2131362341, between enter_login_password_oauth_container
     * (2131362340) and enter_phone_container (2131362342). enter_phone and enter_phone_container
     * differ by one, but only because of their sorted names.
     */
    public static final int enter_phone;

    public static final int enter_phone_container = 2131362342;

    public static final int enter_phone_legal_notes = 2131362343;

    public static final int error = 2131362346;

    public static final int error_birthday = 2131362347;

    public static final int error_btn = 2131362348;

    public static final int error_image = 2131362349;

    /**
     * This field and the next one are declared blank and set to 2131362350 and 2131362351 in the
     * static block. They fit between error_image (2131362349) and error_item (2131362352), with
     * subtitle first because "s" sorts before "t".
     */
    public static final int error_incorrect_login_subtitle;

    public static final int error_incorrect_login_title;

    public static final int error_item = 2131362352;

    public static final int error_layout = 2131362353;

    public static final int error_message = 2131362354;

    public static final int error_name = 2131362355;

    public static final int error_placeholder = 2131362356;

    public static final int error_reload = 2131362357;

    public static final int error_retry = 2131362358;

    public static final int error_retry_container = 2131362359;

    public static final int error_retry_title = 2131362360;

    public static final int error_subtitle = 2131362366;

    public static final int error_text = 2131362367;

    public static final int error_title = 2131362368;

    /**
     * Declared blank and assigned 2131362369, one above error_title's 2131362368.
     * exchange_login_legal_notes follows at 2131362371, so 2131362370 has no name here.
     */
    public static final int error_view;

    public static final int exchange_login_legal_notes = 2131362371;

    public static final int exchange_title = 2131362372;

    public static final int exchange_title_toolbar = 2131362373;

    public static final int exchange_user_avatar_placeholder = 2131362374;

    public static final int exchange_users = 2131362375;

    public static final int existing_fragment_account_container = 2131362376;

    public static final int existing_fragment_forget_password = 2131362377;

    public static final int existing_profile_avatar_placeholder = 2131362378;

    public static final int existing_profile_need_password_container = 2131362379;

    public static final int existing_user_container = 2131362380;

    /**
     * This field jumps from existing_user_container's 2131362380 to 2131362432, which leaves the
     * 51 values from 2131362381 to 2131362431 unnamed in this class.
     */
    public static final int expand_activities_button = 2131362432;

    /**
     * Declared blank and set to 2131362433 in the static block, sandwiched between
     * expand_activities_button (2131362432) and expanded_menu (2131362434). "expand_" sorts before
     * "expanded" because the underscore precedes lowercase letters.
     */
    public static final int expand_indicator;

    public static final int expanded_menu = 2131362434;

    public static final int external_service_login_icon = 2131362435;

    public static final int external_service_login_progress = 2131362436;

    public static final int external_service_login_text = 2131362437;

    public static final int fade = 2131362438;

    /**
     * This begins a run of 13 blank fast_login_ fields. The static block fills them with the
     * consecutive values 2131362440 to 2131362452 in declaration order, with fade (2131362438)
     * just before and fill (2131362456) just after.
     */
    public static final int fast_login_btn_content;

    public static final int fast_login_btn_end_icon;

    public static final int fast_login_btn_first_line;

    public static final int fast_login_btn_lines_container;

    public static final int fast_login_btn_progress;

    public static final int fast_login_btn_second_line;

    public static final int fast_login_btn_vk_icon;

    public static final int fast_login_button_end_icon_guideline;

    public static final int fast_login_button_vk_icon_guideline;

    public static final int fast_login_layout_oauth_container;

    public static final int fast_login_secondary_auth;

    public static final int fast_login_tertiary_btn;

    /**
     * Last of the fast_login_ run, assigned 2131362452 (2131362440 + 12). Because every member of
     * the run is blank, each read of any of them goes through the field at run time instead of
     * using a copied literal.
     */
    public static final int fast_login_view;

    public static final int fill = 2131362456;

    public static final int fillCenter = 2131362457;

    public static final int fillEnd = 2131362458;

    public static final int fillStart = 2131362459;

    public static final int fill_horizontal = 2131362460;

    public static final int fill_vertical = 2131362461;

    public static final int filled = 2131362462;

    public static final int firstGradient = 2131362464;

    public static final int first_name = 2131362465;

    public static final int first_subtitle = 2131362466;

    public static final int fitCenter = 2131362468;

    public static final int fitEnd = 2131362469;

    public static final int fitStart = 2131362470;

    public static final int fitXY = 2131362472;

    public static final int fixed = 2131362473;

    public static final int fl_additional_custom_content_container = 2131362476;

    public static final int fl_photo_container = 2131362477;

    public static final int flip = 2131362480;

    public static final int floating = 2131362481;

    public static final int forever = 2131362482;

    /**
     * forget_password, at 2131362483, and forgot_password, at 2131362484, are two separate fields
     * whose names differ by one letter. Using the wrong spelling still compiles and silently
     * yields the other number.
     */
    public static final int forget_password = 2131362483;

    public static final int forgot_password = 2131362484;

    public static final int fragment_container = 2131362485;

    public static final int fragment_container_view_tag = 2131362486;

    public static final int frost = 2131362493;

    public static final int full_content_container = 2131362494;

    public static final int fullscreen_error_icon = 2131362495;

    public static final int fullscreen_error_message = 2131362496;

    public static final int fullscreen_error_title = 2131362497;

    public static final int fullscreen_error_try_again_button = 2131362498;

    public static final int fullscreen_header = 2131362499;

    public static final int fullscreen_password_forget_password = 2131362500;

    /**
     * The name is spelled "contrainer", and callers have to use that exact spelling. A correctly
     * spelled reference would not compile, because no such field exists in this class.
     */
    public static final int fullscreen_password_root_contrainer = 2131362501;

    public static final int game_name_textview = 2131362506;

    public static final int ghost_view = 2131362509;

    public static final int ghost_view_holder = 2131362510;

    public static final int gone = 2131362512;

    public static final int group_divider = 2131362516;

    public static final int header = 2131362530;

    public static final int header_container = 2131362532;

    public static final int header_icon_container = 2131362533;

    public static final int header_shadow = 2131362534;

    public static final int header_title = 2131362535;

    public static final int hide_ime_id = 2131362538;

    public static final int home = 2131362545;

    public static final int honorRequest = 2131362547;

    public static final int horizontal_actions_recycler = 2131362548;

    public static final int horizontal_only = 2131362551;

    /**
     * Declared blank and assigned 2131362560, between horizontal_only (2131362551) and
     * icon_container (2131362564). The eight unnamed values between horizontal_only and icon mean
     * that icon's number cannot be worked out from its neighbours.
     */
    public static final int icon;

    public static final int icon_container = 2131362564;

    public static final int icon_frame = 2131362568;

    public static final int icon_group = 2131362569;

    public static final int icon_only = 2131362570;

    public static final int icon_with_border = 2131362574;

    public static final int identity_desc_text = 2131362575;

    public static final int ignore = 2131362577;

    public static final int ignoreRequest = 2131362578;

    public static final int image = 2131362579;

    /**
     * This field jumps from image's 2131362579 to 2131362680, which leaves the 100 numbers from
     * 2131362580 to 2131362679 with no name here. It is the largest gap so far in the table.
     */
    public static final int immediateStop = 2131362680;

    public static final int included = 2131362687;

    public static final int incorrect_login_view = 2131362688;

    public static final int indicator = 2131362690;

    public static final int info = 2131362691;

    public static final int info_buttons_bottom_barrier = 2131362692;

    public static final int info_buttons_top_barrier = 2131362693;

    /**
     * Declared blank and set to 2131362694 in the static block, one above
     * info_buttons_top_barrier's 2131362693 and one below info_recycler's 2131362695.
     */
    public static final int info_header;

    public static final int info_recycler = 2131362695;

    public static final int info_text = 2131362696;

    /**
     * Declared blank and given 2131362704, after info_text (2131362696) and before input_text
     * (2131362705). The seven values in between are not named here.
     */
    public static final int input_fields_container;

    public static final int input_text = 2131362705;

    public static final int invalid_token_view = 2131362714;

    public static final int invisible = 2131362715;

    public static final int inward = 2131362716;

    public static final int italic = 2131362718;

    public static final int item_icon = 2131362725;

    public static final int item_name = 2131362727;

    public static final int item_touch_helper_previous_elevation = 2131362737;

    public static final int ivClose = 2131362738;

    public static final int ivEndIcon = 2131362739;

    public static final int iv_avatar = 2131362749;

    public static final int iv_avatar_badge = 2131362750;

    public static final int iv_chevron = 2131362752;

    public static final int iv_game_photo_box = 2131362753;

    public static final int iv_icon = 2131362754;

    public static final int jumpToEnd = 2131362755;

    public static final int jumpToStart = 2131362756;

    public static final int labeled = 2131362761;

    public static final int last_name = 2131362763;

    /**
     * Declared blank and assigned 2131362764, exactly between last_name (2131362763) and layout
     * (2131362765).
     */
    public static final int layer_icon;

    public static final int layout = 2131362765;

    public static final int layout_email_or_phone = 2131362782;

    public static final int layout_first_name = 2131362785;

    public static final int layout_last_name = 2131362790;

    public static final int leaderboard_button = 2131362817;

    public static final int leaderboard_header_icon = 2131362818;

    public static final int leaderboard_header_subtitle = 2131362819;

    public static final int leaderboard_header_title = 2131362820;

    public static final int leaderboard_item_name = 2131362821;

    public static final int leaderboard_item_place = 2131362822;

    public static final int leaderboard_item_points = 2131362823;

    public static final int leaderboard_item_user_photo = 2131362824;

    public static final int left = 2131362825;

    public static final int leftToRight = 2131362826;

    public static final int left_connector = 2131362827;

    public static final int legacy = 2131362831;

    public static final int libverify_callin_bottom_container = 2131362832;

    public static final int libverify_callin_bottom_stub = 2131362833;

    public static final int libverify_callin_count_down_bar = 2131362834;

    public static final int libverify_callin_info_text = 2131362835;

    public static final int libverify_callin_make_call_button = 2131362836;

    public static final int libverify_callin_number_to_call = 2131362837;

    public static final int libverify_callin_sms_info_text = 2131362838;

    public static final int libverify_callin_top_container = 2131362839;

    public static final int libverify_callin_top_stub = 2131362840;

    public static final int light = 2131362842;

    public static final int line1 = 2131362846;

    public static final int line3 = 2131362847;

    public static final int linear = 2131362848;

    public static final int linear_layout = 2131362849;

    public static final int list = 2131362854;

    public static final int listMode = 2131362855;

    public static final int list_container = 2131362856;

    public static final int list_item = 2131362857;

    public static final int llTitleContainer = 2131362858;

    public static final int load_error_description = 2131362860;

    public static final int load_error_icon = 2131362861;

    public static final int load_error_title = 2131362862;

    public static final int login_action_button = 2131362865;

    /**
     * login_btn, which is blank and set to 2131362866 in the static block, and login_button, an
     * inline constant of 2131362867, are different fields one apart. They also differ in that only
     * login_button is copied into callers at compile time.
     */
    public static final int login_btn;

    public static final int login_button = 2131362867;

    public static final int login_button_shimmer = 2131362868;

    public static final int login_by_password = 2131362869;

    public static final int login_confirmation_info_subtitle = 2131362870;

    public static final int login_confirmation_info_title = 2131362871;

    public static final int login_error_subtitle = 2131362872;

    public static final int login_error_title = 2131362873;

    public static final int login_pass_separator = 2131362874;

    public static final int login_password_container = 2131362875;

    public static final int login_text = 2131362876;

    /**
     * Declared blank and set to 2131362877. It follows login_text (2131362876) and precedes
     * logo_container (2131362878), so logo and logo_container hold adjacent but distinct values.
     */
    public static final int logo;

    public static final int logo_container = 2131362878;

    public static final int logout = 2131362879;

    public static final int main_container = 2131362891;

    public static final int masked = 2131362894;

    public static final int maskedPhone = 2131362895;

    public static final int match_constraint = 2131362896;

    public static final int match_parent = 2131362898;

    public static final int material_clock_display = 2131362899;

    public static final int material_clock_face = 2131362900;

    public static final int material_clock_hand = 2131362901;

    public static final int material_clock_period_am_button = 2131362902;

    public static final int material_clock_period_pm_button = 2131362903;

    public static final int material_clock_period_toggle = 2131362904;

    public static final int material_hour_text_input = 2131362905;

    public static final int material_hour_tv = 2131362906;

    public static final int material_label = 2131362907;

    public static final int material_minute_text_input = 2131362908;

    public static final int material_minute_tv = 2131362909;

    public static final int material_textinput_timepicker = 2131362910;

    public static final int material_timepicker_cancel_button = 2131362911;

    public static final int material_timepicker_container = 2131362912;

    public static final int material_timepicker_mode_button = 2131362914;

    public static final int material_timepicker_ok_button = 2131362915;

    public static final int material_timepicker_view = 2131362916;

    public static final int material_value_index = 2131362917;

    public static final int matrix = 2131362918;

    public static final int media_actions = 2131362920;

    public static final int media_controller_compat_view_tag = 2131362921;

    public static final int menu_container = 2131362926;

    public static final int message = 2131362932;

    public static final int method_selector_cancel_button = 2131362934;

    public static final int method_selector_restore_button = 2131362935;

    public static final int method_selector_restore_layout = 2131362936;

    public static final int method_selector_toolbar = 2131362937;

    public static final int method_selector_type_chevron = 2131362938;

    public static final int method_selector_type_image = 2131362939;

    public static final int method_selector_type_info = 2131362940;

    public static final int method_selector_type_layout = 2131362941;

    public static final int method_selector_type_title = 2131362942;

    public static final int method_selector_view = 2131362943;

    public static final int middle = 2131362945;

    /**
     * migration_items, migration_scroll_view and migration_shadow are blank fields that the static
     * block sets to 2131362946, 2131362947 and 2131362948. migration_view, which follows at
     * 2131362949, is an inline constant, so the four related names do not all behave the same for
     * callers.
     */
    public static final int migration_items;

    public static final int migration_scroll_view;

    public static final int migration_shadow;

    public static final int migration_view = 2131362949;

    public static final int mini = 2131362951;

    public static final int mini_app_icon = 2131362952;

    public static final int mobile_id_container = 2131362953;

    public static final int mobile_id_progress_bar = 2131362954;

    public static final int mobile_id_stub = 2131362955;

    public static final int mobile_id_text_view = 2131362956;

    public static final int modal_auth_attention_view = 2131362957;

    public static final int month_grid = 2131362958;

    public static final int month_navigation_bar = 2131362959;

    public static final int month_navigation_fragment_toggle = 2131362960;

    public static final int month_navigation_next = 2131362961;

    public static final int month_navigation_previous = 2131362962;

    public static final int month_title = 2131362963;

    public static final int more = 2131362964;

    public static final int motion_base = 2131362965;

    public static final int msv_action = 2131362969;

    public static final int msv_actions_container = 2131362970;

    public static final int msv_back_btn = 2131362971;

    public static final int msv_bg_left_part = 2131362972;

    public static final int msv_bg_right_part = 2131362973;

    public static final int msv_icon_search = 2131362974;

    public static final int msv_inner_container = 2131362975;

    public static final int msv_left_icon_container = 2131362976;

    public static final int msv_progress_left = 2131362977;

    public static final int msv_query = 2131362978;

    public static final int msv_secondary_action = 2131362979;

    public static final int mtrl_anchor_parent = 2131362980;

    public static final int mtrl_calendar_day_selector_frame = 2131362981;

    public static final int mtrl_calendar_days_of_week = 2131362982;

    public static final int mtrl_calendar_frame = 2131362983;

    public static final int mtrl_calendar_main_pane = 2131362984;

    public static final int mtrl_calendar_months = 2131362985;

    public static final int mtrl_calendar_selection_frame = 2131362986;

    public static final int mtrl_calendar_text_input_frame = 2131362987;

    public static final int mtrl_calendar_year_selector_frame = 2131362988;

    public static final int mtrl_card_checked_layer_id = 2131362989;

    public static final int mtrl_child_content_container = 2131362990;

    public static final int mtrl_internal_children_alpha_tag = 2131362991;

    public static final int mtrl_motion_snapshot_view = 2131362992;

    public static final int mtrl_picker_fullscreen = 2131362993;

    public static final int mtrl_picker_header = 2131362994;

    public static final int mtrl_picker_header_selection_text = 2131362995;

    public static final int mtrl_picker_header_title_and_selection = 2131362996;

    public static final int mtrl_picker_header_toggle = 2131362997;

    public static final int mtrl_picker_text_input_date = 2131362998;

    public static final int mtrl_picker_text_input_range_end = 2131362999;

    public static final int mtrl_picker_text_input_range_start = 2131363000;

    public static final int mtrl_picker_title_text = 2131363001;

    public static final int mtrl_view_tag_bottom_padding = 2131363002;

    public static final int multiply = 2131363003;

    /**
     * Declared blank and assigned 2131363004 in the static block, one above multiply (2131363003).
     * name_and_avatar_container follows at 2131363006.
     */
    public static final int name;

    public static final int name_and_avatar_container = 2131363006;

    public static final int nav_button = 2131363007;

    public static final int navigation_bar_item_active_indicator_view = 2131363009;

    public static final int navigation_bar_item_icon_container = 2131363010;

    public static final int navigation_bar_item_icon_view = 2131363011;

    public static final int navigation_bar_item_labels_group = 2131363012;

    public static final int navigation_bar_item_large_label_view = 2131363013;

    public static final int navigation_bar_item_small_label_view = 2131363014;

    public static final int navigation_header_container = 2131363015;

    public static final int negative = 2131363016;

    public static final int negative_button = 2131363017;

    public static final int nested_scroll = 2131363018;

    public static final int neverCompleteToEnd = 2131363020;

    public static final int neverCompleteToStart = 2131363021;

    public static final int new_code_edit_text = 2131363023;

    /**
     * Declared blank and assigned 2131363024, one above new_code_edit_text (2131363023). noState
     * follows at 2131363027.
     */
    public static final int next;

    public static final int noState = 2131363027;

    public static final int none = 2131363033;

    public static final int normal = 2131363034;

    public static final int north = 2131363035;

    /**
     * Declared blank. It gets 2131363036, between north (2131363035) and notification_background
     * (2131363038).
     */
    public static final int not_my_account;

    public static final int notification_background = 2131363038;

    public static final int notification_main_column = 2131363039;

    public static final int notification_main_column_container = 2131363040;

    public static final int notifications_counter = 2131363041;

    public static final int oauth_container_layout_container = 2131363046;

    public static final int oauth_container_layout_header = 2131363047;

    public static final int oauth_container_layout_unavailable = 2131363048;

    public static final int oauth_unavailable_button_close = 2131363049;

    public static final int oauth_unavailable_button_info = 2131363050;

    public static final int oauth_unavailable_text_view_info = 2131363051;

    public static final int oauth_unavailable_text_view_more = 2131363052;

    public static final int off = 2131363053;

    public static final int ok_button = 2131363054;

    public static final int on = 2131363057;

    public static final int online = 2131363060;

    public static final int online_composite_background = 2131363061;

    public static final int order_description = 2131363062;

    public static final int outline = 2131363064;

    public static final int outward = 2131363065;

    public static final int overshoot = 2131363067;

    public static final int packed = 2131363068;

    public static final int parallax = 2131363071;

    public static final int parent = 2131363072;

    public static final int parentContent = 2131363073;

    public static final int parentPanel = 2131363074;

    public static final int parentRelative = 2131363075;

    public static final int parent_matrix = 2131363076;

    public static final int passkey_failed_attempt_restore_account = 2131363077;

    public static final int passkey_failed_attempt_retry = 2131363078;

    public static final int passkey_failed_attempt_subtitle = 2131363079;

    public static final int passkey_failed_attempt_title = 2131363080;

    public static final int password = 2131363081;

    /**
     * Declared blank and set to 2131363082, one above password (2131363081) and one below
     * password_smart_layout (2131363083).
     */
    public static final int password_container;

    public static final int password_smart_layout = 2131363083;

    public static final int password_toggle = 2131363084;

    public static final int path = 2131363085;

    public static final int pathRelative = 2131363086;

    public static final int payment_setting = 2131363087;

    public static final int pb_loading = 2131363089;

    public static final int percent = 2131363091;

    public static final int performance = 2131363092;

    public static final int personal_discount_actual_time_view = 2131363095;

    public static final int personal_discount_avatar_skeleton_view = 2131363096;

    public static final int personal_discount_badge_view = 2131363097;

    public static final int personal_discount_banner_skeleton_view = 2131363098;

    public static final int personal_discount_banner_view = 2131363099;

    public static final int personal_discount_bottom_space_view = 2131363100;

    public static final int personal_discount_error_action = 2131363101;

    public static final int personal_discount_error_icon = 2131363102;

    public static final int personal_discount_error_title = 2131363103;

    public static final int personal_discount_negative_button_skeleton_view = 2131363104;

    public static final int personal_discount_negative_view = 2131363105;

    public static final int personal_discount_positive_button_skeleton_view = 2131363106;

    public static final int personal_discount_positive_view = 2131363107;

    public static final int personal_discount_progress_view = 2131363108;

    public static final int personal_discount_rules_view = 2131363109;

    public static final int personal_discount_subtitle_skeleton_view = 2131363110;

    public static final int personal_discount_time_block1_skeleton_view = 2131363111;

    public static final int personal_discount_time_block2_skeleton_view = 2131363112;

    public static final int personal_discount_time_block3_skeleton_view = 2131363113;

    public static final int personal_discount_time_block4_skeleton_view = 2131363114;

    public static final int personal_discount_time_divider_view = 2131363115;

    public static final int personal_discount_time_title_skeleton_view = 2131363116;

    public static final int personal_discount_time_view = 2131363117;

    public static final int personal_discount_title_skeleton_view = 2131363118;

    public static final int personal_discount_title_view = 2131363119;

    public static final int personal_discount_user_avatar_view = 2131363120;

    /**
     * Declared blank and assigned 2131363121, right after personal_discount_user_avatar_view
     * (2131363120) and before phone_code (2131363124). The many phone_ fields that follow are
     * separate inline constants.
     */
    public static final int phone;

    public static final int phone_code = 2131363124;

    public static final int phone_container = 2131363125;

    public static final int phone_edit_text = 2131363126;

    public static final int phone_error = 2131363127;

    public static final int phone_number = 2131363128;

    public static final int phone_number_container = 2131363129;

    public static final int phone_validation_action_button = 2131363130;

    public static final int phone_validation_content_container = 2131363131;

    public static final int phone_validation_icon = 2131363132;

    public static final int phone_validation_primary_button = 2131363133;

    public static final int phone_validation_progress_bar = 2131363134;

    public static final int phone_validation_secondary_button = 2131363135;

    public static final int phone_validation_subtitle = 2131363136;

    public static final int phone_validation_title = 2131363137;

    public static final int phone_validation_toolbar = 2131363138;

    public static final int photo = 2131363139;

    public static final int photo_box = 2131363143;

    public static final int picture = 2131363147;

    public static final int pin = 2131363148;

    public static final int place_title_shimmer = 2131363149;

    public static final int place_value_shimmer = 2131363150;

    public static final int placeholder = 2131363151;

    public static final int plus_button = 2131363160;

    public static final int poll_checkbox = 2131363161;

    public static final int position = 2131363166;

    public static final int positive = 2131363167;

    public static final int positive_button = 2131363168;

    public static final int postLayout = 2131363169;

    public static final int pressed = 2131363174;

    /**
     * Declared blank and set to 2131363180. Other fields with similar names, such as
     * consent_view_avatar_placeholder (2131362194) and existing_profile_avatar_placeholder
     * (2131362378), are inline constants with their own values, so names that share a suffix share
     * no number.
     */
    public static final int profile_avatar_placeholder;

    /**
     * Declared blank and assigned 2131363185, one below progressBar's 2131363186.
     */
    public static final int progress;

    public static final int progressBar = 2131363186;

    /**
     * progress_bar (2131363190) and progressBar (2131363186) are separate fields whose names
     * differ only in case and underscore. A reference picks one number or the other, and the
     * compiler raises no error if the intended one was the other.
     */
    public static final int progress_bar = 2131363190;

    public static final int progress_circular = 2131363194;

    public static final int progress_horizontal = 2131363197;

    public static final int progress_placeholder = 2131363198;

    public static final int push_check_box = 2131363203;

    public static final int qr_btn_end_icon = 2131363204;

    public static final int qr_btn_progress_wheel = 2131363205;

    public static final int qr_button = 2131363206;

    /**
     * The qr_login_btn_ fields mirror several fast_login_btn_ names but are inline constants
     * holding 2131363207 to 2131363211. Callers that read them get copied literals, while the
     * fast_login_btn_ values are read from the fields at run time.
     */
    public static final int qr_login_btn_content = 2131363207;

    public static final int qr_login_btn_first_line = 2131363208;

    public static final int qr_login_btn_lines_container = 2131363209;

    public static final int qr_login_btn_second_line = 2131363210;

    public static final int qr_login_btn_vk_icon = 2131363211;

    public static final int qr_map = 2131363212;

    public static final int qr_map_ip_holder = 2131363213;

    public static final int qr_map_loading_error_container = 2131363214;

    public static final int qr_map_loading_progress = 2131363215;

    public static final int qr_map_loading_reload_button = 2131363216;

    public static final int qr_map_place_holder = 2131363217;

    public static final int radio = 2131363219;

    public static final int recommendation_recycler = 2131363224;

    public static final int rectangles = 2131363227;

    public static final int recycler = 2131363228;

    public static final int recycler_view = 2131363229;

    public static final int register = 2131363245;

    public static final int repeat_password_smart_layout = 2131363246;

    public static final int report_drawn = 2131363247;

    public static final int report_problem_shimmer = 2131363248;

    public static final int result_button = 2131363250;

    public static final int result_description = 2131363251;

    public static final int result_icon = 2131363252;

    public static final int result_title = 2131363253;

    public static final int retry_button = 2131363254;

    public static final int retry_container = 2131363255;

    public static final int retry_layout = 2131363256;

    public static final int reverseSawtooth = 2131363258;

    public static final int right = 2131363260;

    public static final int rightToLeft = 2131363261;

    public static final int right_connector = 2131363262;

    public static final int right_icon = 2131363263;

    public static final int right_side = 2131363266;

    public static final int root = 2131363270;

    public static final int rounded = 2131363273;

    public static final int rounded_container = 2131363274;

    public static final int row_index_key = 2131363276;

    public static final int save_non_transition_alpha = 2131363281;

    public static final int save_overlay_view = 2131363282;

    public static final int sawtooth = 2131363284;

    public static final int scale = 2131363285;

    public static final int scope = 2131363286;

    public static final int screen = 2131363287;

    public static final int scrim_view = 2131363288;

    public static final int scrollIndicatorDown = 2131363290;

    public static final int scrollIndicatorUp = 2131363291;

    public static final int scrollView = 2131363292;

    /**
     * scroll_view (2131363294) and scrollView (2131363292) are two different fields, two numbers
     * apart. scrollable, at 2131363295, sorts after scroll_view because the underscore precedes
     * lowercase letters.
     */
    public static final int scroll_view = 2131363294;

    public static final int scrollable = 2131363295;

    public static final int search_badge = 2131363297;

    public static final int search_bar = 2131363298;

    public static final int search_button = 2131363299;

    public static final int search_close_btn = 2131363300;

    public static final int search_edit_frame = 2131363301;

    public static final int search_go_btn = 2131363302;

    public static final int search_mag_icon = 2131363303;

    public static final int search_plate = 2131363304;

    public static final int search_src_text = 2131363305;

    public static final int search_view = 2131363306;

    public static final int search_view_placeholder = 2131363307;

    public static final int search_voice_btn = 2131363308;

    public static final int secondGradient = 2131363309;

    public static final int second_subtitle = 2131363310;

    public static final int seekbar = 2131363311;

    public static final int seekbar_value = 2131363312;

    public static final int select_dialog_listview = 2131363313;

    public static final int selected = 2131363314;

    /**
     * Declared blank and assigned 2131363315 in the static block, between selected (2131363314)
     * and selected_item (2131363316).
     */
    public static final int selected_icon;

    public static final int selected_item = 2131363316;

    public static final int selection_type = 2131363318;

    public static final int selector = 2131363319;

    public static final int separator = 2131363320;

    /**
     * Declared blank and given 2131363321, after separator (2131363320) and before settings
     * (2131363322).
     */
    public static final int services_text;

    public static final int settings = 2131363322;

    public static final int settings_description = 2131363323;

    public static final int settings_done = 2131363324;

    public static final int settings_title = 2131363325;

    public static final int shadow = 2131363326;

    public static final int shape_plus = 2131363327;

    public static final int sharedValueSet = 2131363328;

    public static final int sharedValueUnset = 2131363329;

    /**
     * shevron, at 2131363330, is a different field from chevron, at 2131362133. The spelling
     * decides which value a caller gets.
     */
    public static final int shevron = 2131363330;

    public static final int shimmer = 2131363331;

    public static final int shimmer_container = 2131363332;

    public static final int shimmer_layout = 2131363333;

    public static final int shortcut = 2131363334;

    public static final int show_console = 2131363338;

    public static final int sign_up_agreement_legal_notes = 2131363339;

    public static final int sign_up_agreement_subtitle = 2131363340;

    public static final int sign_up_agreement_title = 2131363341;

    public static final int sign_up_button = 2131363342;

    public static final int sign_up_button_shimmer = 2131363343;

    public static final int sin = 2131363344;

    public static final int skipped = 2131363347;

    public static final int slide = 2131363348;

    public static final int sn_content = 2131363350;

    public static final int snackbar_action = 2131363351;

    public static final int snackbar_text = 2131363352;

    public static final int south = 2131363365;

    public static final int space = 2131363366;

    public static final int spacer = 2131363371;

    public static final int special_effects_controller_view_tag = 2131363372;

    public static final int spinner = 2131363374;

    public static final int spline = 2131363376;

    public static final int split_action_bar = 2131363377;

    public static final int spread = 2131363378;

    public static final int spread_inside = 2131363379;

    public static final int spring = 2131363380;

    public static final int square = 2131363381;

    public static final int src_atop = 2131363382;

    public static final int src_in = 2131363383;

    public static final int src_over = 2131363384;

    public static final int standard = 2131363385;

    public static final int start = 2131363387;

    public static final int startHorizontal = 2131363388;

    public static final int startToEnd = 2131363389;

    public static final int startVertical = 2131363390;

    public static final int staticLayout = 2131363398;

    public static final int staticPostLayout = 2131363399;

    public static final int status_bar_latest_event_content = 2131363400;

    public static final int status_button = 2131363401;

    public static final int status_container = 2131363402;

    public static final int status_icon = 2131363403;

    public static final int status_subtitle = 2131363404;

    public static final int status_title = 2131363405;

    public static final int stop = 2131363408;

    public static final int stretch = 2131363409;

    public static final int sub_title = 2131363411;

    public static final int submenuarrow = 2131363412;

    public static final int submit_area = 2131363413;

    public static final int subs_buttons_container = 2131363414;

    public static final int subscribe_content_container = 2131363415;

    /**
     * Declared blank and set to 2131363416. sub_title, an inline constant at 2131363411, is a
     * separate field, so the two spellings give different numbers.
     */
    public static final int subtitle;

    public static final int subtitle_text_view = 2131363419;

    public static final int support_button = 2131363422;

    public static final int swipe_refresh_layout = 2131363425;

    public static final int switchWidget = 2131363426;

    public static final int tabMode = 2131363431;

    public static final int tab_layout = 2131363432;

    public static final int tag_accessibility_actions = 2131363433;

    public static final int tag_accessibility_clickable_spans = 2131363434;

    public static final int tag_accessibility_heading = 2131363435;

    public static final int tag_accessibility_pane_title = 2131363436;

    public static final int tag_on_apply_window_listener = 2131363437;

    public static final int tag_on_receive_content_listener = 2131363438;

    public static final int tag_on_receive_content_mime_types = 2131363439;

    public static final int tag_screen_reader_focusable = 2131363440;

    public static final int tag_state_description = 2131363441;

    public static final int tag_transition_group = 2131363442;

    public static final int tag_unhandled_key_event_manager = 2131363443;

    public static final int tag_unhandled_key_listeners = 2131363444;

    public static final int tag_window_insets_animation_callback = 2131363445;

    public static final int terms_container = 2131363446;

    /**
     * Declared blank and assigned 2131363452, after terms_container (2131363446) and before text2
     * (2131363454).
     */
    public static final int text;

    public static final int text2 = 2131363454;

    public static final int textSpacerNoButtons = 2131363457;

    public static final int textSpacerNoTitle = 2131363458;

    public static final int text_field_caption = 2131363462;

    public static final int text_field_container = 2131363463;

    public static final int text_field_edittext = 2131363464;

    public static final int text_field_left_icon = 2131363465;

    public static final int text_field_right_icon = 2131363466;

    public static final int text_input_end_icon = 2131363468;

    public static final int text_input_error_icon = 2131363469;

    public static final int text_input_start_icon = 2131363471;

    /**
     * This field jumps from text_input_start_icon's 2131363471 to 2131363590, which leaves 118
     * unnamed values. textinput_ and text_input_ are two distinct families of names with unrelated
     * numbers.
     */
    public static final int textinput_counter = 2131363590;

    public static final int textinput_error = 2131363591;

    public static final int textinput_helper_text = 2131363592;

    public static final int textinput_placeholder = 2131363593;

    public static final int textinput_prefix_text = 2131363594;

    public static final int textinput_suffix_text = 2131363595;

    public static final int time = 2131363598;

    public static final int time_title_shimmer = 2131363599;

    public static final int time_value_shimmer = 2131363600;

    /**
     * Declared blank and assigned 2131363605, after time_value_shimmer (2131363600) and before
     * titleDividerNoCustom (2131363606).
     */
    public static final int title;

    public static final int titleDividerNoCustom = 2131363606;

    public static final int title_container = 2131363610;

    public static final int title_shimmer = 2131363612;

    public static final int title_template = 2131363613;

    public static final int title_text = 2131363614;

    public static final int title_text_view = 2131363615;

    /**
     * Declared blank and given 2131363616, one above title_text_view (2131363615) and one below
     * titlesda (2131363617).
     */
    public static final int titles_container;

    public static final int titlesda = 2131363617;

    /**
     * Declared blank and set to 2131363620, three above titlesda's 2131363617. toolbar_title, an
     * inline constant, follows at 2131363625.
     */
    public static final int toolbar;

    public static final int toolbar_title = 2131363625;

    public static final int top = 2131363626;

    public static final int topBanner = 2131363627;

    public static final int topPanel = 2131363628;

    public static final int touch_outside = 2131363631;

    public static final int transition_current_scene = 2131363634;

    public static final int transition_layout_save = 2131363635;

    public static final int transition_position = 2131363637;

    public static final int transition_scene_layoutid_cache = 2131363638;

    public static final int transition_transform = 2131363639;

    public static final int trial_container = 2131363640;

    public static final int triangle = 2131363641;

    public static final int try_another_number_text_view = 2131363642;

    public static final int tvEndTitle = 2131363643;

    public static final int tvSubtitle = 2131363649;

    public static final int tvTitle = 2131363650;

    public static final int tv_action = 2131363651;

    public static final int tv_description = 2131363652;

    public static final int tv_game_comment = 2131363654;

    public static final int tv_game_from = 2131363655;

    public static final int tv_game_to = 2131363656;

    public static final int tv_grant_permissions = 2131363657;

    public static final int tv_icon = 2131363658;

    public static final int tv_message = 2131363659;

    public static final int tv_negative_btn = 2131363660;

    public static final int tv_other_permission = 2131363661;

    public static final int tv_positive_btn = 2131363662;

    public static final int tv_title = 2131363663;

    public static final int unchecked = 2131363667;

    /**
     * Declared blank and assigned 2131363668, between unchecked (2131363667) and uniform
     * (2131363669).
     */
    public static final int underlay_container;

    public static final int uniform = 2131363669;

    public static final int unlabeled = 2131363670;

    public static final int up = 2131363671;

    /**
     * Declared blank and set to 2131363679, one below use_another_account's 2131363680. up, at
     * 2131363671, comes before it, with seven unnamed values in between.
     */
    public static final int use_alternative_auth_btn;

    public static final int use_another_account = 2131363680;

    public static final int user_avatar = 2131363684;

    /**
     * Declared blank and assigned 2131363685, between user_avatar (2131363684) and
     * user_avatar_shimmer (2131363686).
     */
    public static final int user_avatar_placeholder;

    public static final int user_avatar_shimmer = 2131363686;

    public static final int user_carousel = 2131363687;

    public static final int user_city = 2131363688;

    public static final int user_container = 2131363689;

    public static final int user_controller = 2131363690;

    /**
     * Declared blank and set to 2131363691, between user_controller (2131363690) and user_info
     * (2131363692).
     */
    public static final int user_group;

    public static final int user_info = 2131363692;

    public static final int user_item_layout = 2131363693;

    public static final int user_name = 2131363694;

    public static final int user_recycler = 2131363695;

    public static final int user_shimmer_container = 2131363696;

    public static final int username = 2131363697;

    public static final int username_shimmer = 2131363698;

    /**
     * Declared blank and given 2131363699, one above username_shimmer (2131363698) and the last
     * value before the jump that follows.
     */
    public static final int users_recycler;

    /**
     * This field jumps from users_recycler's 2131363699 to 2131363830, which leaves the 130 values
     * from 2131363700 to 2131363829 unnamed here.
     */
    public static final int value = 2131363830;

    public static final int verify_by_phone = 2131363833;

    public static final int vertical_only = 2131363834;

    public static final int video_fullscreen_container = 2131363849;

    public static final int view_offset_helper = 2131363885;

    public static final int view_pager = 2131363886;

    public static final int view_transition = 2131363918;

    public static final int view_tree_lifecycle_owner = 2131363919;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363920;

    public static final int view_tree_saved_state_registry_owner = 2131363921;

    public static final int view_tree_view_model_store_owner = 2131363922;

    /**
     * viewpager, at 2131363926, and view_pager, at 2131363886, are separate fields 40 apart. The
     * underscore makes view_pager sort before view_transition and the view_tree_ names, which
     * pushes viewpager further down.
     */
    public static final int viewpager = 2131363926;

    public static final int visible = 2131363927;

    public static final int visible_removing_fragment_view_tag = 2131363928;

    public static final int vk_action_button = 2131363932;

    public static final int vk_app_error_icon = 2131363933;

    public static final int vk_apps_error_bottom_img = 2131363934;

    public static final int vk_apps_error_description = 2131363935;

    public static final int vk_apps_error_retry = 2131363936;

    public static final int vk_apps_error_text = 2131363937;

    public static final int vk_apps_vk_connect = 2131363938;

    public static final int vk_apps_vkc_consent_view = 2131363939;

    public static final int vk_apps_vkc_continue = 2131363940;

    public static final int vk_apps_vkc_title = 2131363941;

    public static final int vk_apps_vkc_toolbar = 2131363942;

    /**
     * Declared blank and assigned 2131363943 in the static block, between the field above
     * (2131363942) and the one below (2131363944).
     */
    public static final int vk_ask_pass_view;

    public static final int vk_auth_check_progress = 2131363944;

    public static final int vk_auth_enter_name_container = 2131363945;

    public static final int vk_auth_enter_password_container = 2131363946;

    public static final int vk_auth_error_stated_action_button = 2131363947;

    public static final int vk_auth_error_stated_edit_text = 2131363948;

    public static final int vk_browser_content = 2131363949;

    public static final int vk_browser_error = 2131363950;

    public static final int vk_browser_loading = 2131363951;

    public static final int vk_browser_web_view = 2131363952;

    public static final int vk_close_button = 2131363953;

    public static final int vk_consent_app_item_title = 2131363954;

    public static final int vk_consent_view = 2131363955;

    public static final int vk_dashboard_vkcombo_caption = 2131363956;

    public static final int vk_dashboard_vkcombo_icon_box = 2131363957;

    public static final int vk_dashboard_vkcombo_text = 2131363958;

    public static final int vk_dashboard_vkpay_caption = 2131363959;

    public static final int vk_dashboard_vkpay_icon_box = 2131363960;

    public static final int vk_dashboard_vkpay_text = 2131363961;

    public static final int vk_done = 2131363962;

    public static final int vk_enter_email_fragment_ads_checkbox = 2131363963;

    public static final int vk_enter_email_fragment_ads_container = 2131363964;

    public static final int vk_enter_email_fragment_domain = 2131363965;

    public static final int vk_enter_email_fragment_error = 2131363966;

    public static final int vk_enter_email_fragment_input_container = 2131363967;

    public static final int vk_enter_email_fragment_suggests = 2131363968;

    public static final int vk_enter_email_fragment_username = 2131363969;

    public static final int vk_enter_email_suggest_item_text = 2131363970;

    public static final int vk_exchange_new_user_title = 2131363971;

    public static final int vk_exchange_user_avatar = 2131363972;

    public static final int vk_exchange_user_container = 2131363973;

    public static final int vk_exchange_user_delete = 2131363974;

    public static final int vk_exchange_user_subtitle = 2131363975;

    public static final int vk_exchange_user_title = 2131363976;

    /**
     * Declared blank and set to 2131363977, one above the preceding field's 2131363976 and one
     * below the following field's 2131363978.
     */
    public static final int vk_fragment_container;

    public static final int vk_fullscreen_fastlogin_swipe_view = 2131363978;

    public static final int vk_loading_btn_end_icon = 2131363979;

    public static final int vk_loading_btn_progress = 2131363980;

    public static final int vk_loading_btn_start_icon = 2131363981;

    public static final int vk_loading_btn_textView = 2131363982;

    public static final int vk_menu_close = 2131363984;

    public static final int vk_menu_divider = 2131363985;

    public static final int vk_menu_guideline = 2131363986;

    public static final int vk_menu_more = 2131363987;

    public static final int vk_migration_container = 2131363988;

    public static final int vk_mini_app_about = 2131363989;

    public static final int vk_mini_app_add_to_home = 2131363990;

    public static final int vk_mini_app_add_to_profile = 2131363991;

    public static final int vk_mini_app_badges = 2131363992;

    public static final int vk_mini_app_cache = 2131363993;

    public static final int vk_mini_app_debug = 2131363994;

    public static final int vk_mini_app_delete = 2131363995;

    public static final int vk_mini_app_fave = 2131363996;

    public static final int vk_mini_app_notification = 2131363997;

    public static final int vk_mini_app_qr = 2131363998;

    public static final int vk_mini_app_report = 2131363999;

    public static final int vk_mini_app_share = 2131364000;

    public static final int vk_miniapp_container_id = 2131364001;

    public static final int vk_modal_auth_icon = 2131364002;

    public static final int vk_modal_auth_text = 2131364003;

    public static final int vk_multi_account_switcher_recycler = 2131364004;

    public static final int vk_oauth_item_icon = 2131364005;

    public static final int vk_oauth_item_text = 2131364006;

    public static final int vk_passport_action = 2131364007;

    public static final int vk_passport_action_icon = 2131364008;

    public static final int vk_passport_action_subtext = 2131364009;

    public static final int vk_passport_avatar_placeholder = 2131364010;

    public static final int vk_passport_container = 2131364011;

    public static final int vk_passport_container_separator = 2131364012;

    public static final int vk_passport_end_icon = 2131364013;

    public static final int vk_passport_loading_action = 2131364014;

    public static final int vk_passport_loading_avatar = 2131364015;

    public static final int vk_passport_loading_end_icon = 2131364016;

    public static final int vk_passport_loading_subtitle = 2131364017;

    public static final int vk_passport_loading_texts_container = 2131364018;

    public static final int vk_passport_loading_title = 2131364019;

    public static final int vk_passport_loading_vkpay = 2131364020;

    public static final int vk_passport_loading_vkpay_separator = 2131364021;

    public static final int vk_passport_start_icon = 2131364022;

    public static final int vk_passport_subtitle = 2131364023;

    public static final int vk_passport_texts_container = 2131364024;

    public static final int vk_passport_title = 2131364025;

    public static final int vk_passport_view_loading = 2131364026;

    public static final int vk_passport_view_shimmer_frame = 2131364027;

    public static final int vk_passport_vkcombo_container = 2131364028;

    public static final int vk_passport_vkpay_combo_container = 2131364029;

    public static final int vk_passport_vkpay_combo_separator = 2131364030;

    public static final int vk_passport_vkpay_container = 2131364031;

    public static final int vk_password = 2131364032;

    public static final int vk_pending_decoration = 2131364033;

    public static final int vk_qr_end_chevron = 2131364034;

    public static final int vk_qr_item_icon = 2131364035;

    public static final int vk_qr_map_item_description = 2131364036;

    public static final int vk_qr_map_item_title = 2131364037;

    public static final int vk_repeat_password = 2131364038;

    public static final int vk_rpb_list = 2131364039;

    public static final int vk_scope_item_description = 2131364040;

    public static final int vk_scope_item_icon = 2131364041;

    public static final int vk_scope_item_title = 2131364042;

    public static final int vk_snackbar_content = 2131364043;

    public static final int vk_snackbar_root = 2131364044;

    public static final int vk_tag_extra_analytics_info = 2131364045;

    /**
     * This field and the next are declared blank and receive 2131364046 and 2131364047 in the
     * static block. vkc_terms, further down at 2131364057, is a separate inline constant.
     */
    public static final int vk_terms;

    public static final int vk_terms_more;

    public static final int vk_text_gradient = 2131364048;

    public static final int vk_time_divider_view = 2131364049;

    public static final int vk_time_first_hour_number_view = 2131364050;

    public static final int vk_time_first_minute_number_view = 2131364051;

    public static final int vk_time_hours_view = 2131364052;

    public static final int vk_time_minutes_view = 2131364053;

    public static final int vk_time_second_hour_number_view = 2131364054;

    public static final int vk_time_second_minute_number_view = 2131364055;

    /**
     * Declared blank and assigned 2131364056, one below vkc_terms's 2131364057. It is the largest
     * value set in the static block.
     */
    public static final int vk_toolbar_picture;

    public static final int vkc_terms = 2131364057;

    public static final int webView = 2131364058;

    /**
     * web_view, at 2131364059, and webView, at 2131364058, are separate adjacent fields. They
     * differ only in underscore and case.
     */
    public static final int web_view = 2131364059;

    public static final int west = 2131364060;

    public static final int white = 2131364062;

    public static final int wide = 2131364063;

    public static final int withinBounds = 2131364068;

    public static final int wrap = 2131364069;

    public static final int wrap_content = 2131364070;

    public static final int wrap_content_constrained = 2131364071;

    public static final int x_left = 2131364074;

    public static final int x_right = 2131364075;

    /**
     * This holds the largest value here, 2131364077. Its distance from BOTTOM_END's 2131361793 is
     * 2284, so every shown value lies within 2285 consecutive integers, many of them unnamed. The
     * headroom below Integer.MAX_VALUE (2147483647) is 16119570, so adding an offset larger than
     * that overflows to a negative int.
     */
    public static final int your_balance = 2131364077;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each of the 58 blank finals above gets exactly one assignment here, as Java requires.
        // Dropping a line, assigning a field twice, or also giving the field an initializer at its
        // declaration stops compilation. The lines only store literals, so their order does not
        // matter and none of them can fail. They run once, when the class is first initialized,
        // for example on the first read of one of these fields.
        another_account = 2131361939;
        another_way_auth = 2131361940;
        avatar_placeholder = 2131361974;
        control_view = 2131362229;
        description = 2131362262;
        design_bottom_sheet = 2131362266;
        enter_email_or_phone = 2131362338;
        enter_phone = 2131362341;
        error_incorrect_login_subtitle = 2131362350;
        error_incorrect_login_title = 2131362351;
        error_view = 2131362369;
        expand_indicator = 2131362433;
        fast_login_btn_content = 2131362440;
        fast_login_btn_end_icon = 2131362441;
        fast_login_btn_first_line = 2131362442;
        fast_login_btn_lines_container = 2131362443;
        fast_login_btn_progress = 2131362444;
        fast_login_btn_second_line = 2131362445;
        fast_login_btn_vk_icon = 2131362446;
        fast_login_button_end_icon_guideline = 2131362447;
        fast_login_button_vk_icon_guideline = 2131362448;
        fast_login_layout_oauth_container = 2131362449;
        fast_login_secondary_auth = 2131362450;
        fast_login_tertiary_btn = 2131362451;
        // This closes the consecutive fast_login_ assignments from 2131362440 to 2131362452. Those
        // 13 lines match the 13 blank declarations, so a missing one shows up as a break in the
        // numbers.
        fast_login_view = 2131362452;
        icon = 2131362560;
        info_header = 2131362694;
        input_fields_container = 2131362704;
        layer_icon = 2131362764;
        login_btn = 2131362866;
        logo = 2131362877;
        migration_items = 2131362946;
        migration_scroll_view = 2131362947;
        migration_shadow = 2131362948;
        // The assignments keep the same alphabetical order as the declarations, so each line can
        // be matched to its field by its rising value. name gets 2131363004 here, one above
        // multiply's 2131363003.
        name = 2131363004;
        next = 2131363024;
        not_my_account = 2131363036;
        password_container = 2131363082;
        phone = 2131363121;
        profile_avatar_placeholder = 2131363180;
        progress = 2131363185;
        selected_icon = 2131363315;
        services_text = 2131363321;
        subtitle = 2131363416;
        text = 2131363452;
        title = 2131363605;
        titles_container = 2131363616;
        toolbar = 2131363620;
        underlay_container = 2131363668;
        use_alternative_auth_btn = 2131363679;
        user_avatar_placeholder = 2131363685;
        user_group = 2131363691;
        users_recycler = 2131363699;
        vk_ask_pass_view = 2131363943;
        vk_fragment_container = 2131363977;
        vk_terms = 2131364046;
        vk_terms_more = 2131364047;
        // This is the last assignment, and its 2131364056 is the largest value in this block. The
        // largest value in the whole class, 2131364077, belongs to an inline constant, so this
        // block covers only part of the range.
        vk_toolbar_picture = 2131364056;
    }
}
