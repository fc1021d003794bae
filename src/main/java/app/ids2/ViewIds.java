/*
 * Holds a flat table of named int identifiers, one public static final field per name, with no
 * methods or behavior of its own. Other code reads the fields by name; nothing here looks them up
 * or changes them. Most fields are compile-time constants set on their own line, while three are
 * blank finals given values by the static initializer at the bottom, which limits how callers may
 * use them. Names are listed in character-code order, and the values rise in step with that order.
 */
package app.ids2;

/**
 * Every member is static, so callers read the fields through the class name, as in ViewIds.title.
 * No constructor is declared, so Java supplies a public no-argument one, and an instance would
 * carry no state of its own. Because the class is final, no subclass can add entries under this
 * type.
 */
public final class ViewIds
{
    /**
     * Capital letters have smaller character codes than lower-case ones, so the upper-case names
     * come first. BOTTOM_END, at 2131361793, is both the first entry and the smallest value. The
     * run climbs to TOP_START at 2131361840, and accelerate at 2131361844 then begins the
     * lower-case names.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int NO_DEBUG = 2131361819;
    public static final int SHOW_ALL = 2131361833;
    public static final int SHOW_PATH = 2131361834;
    public static final int SHOW_PROGRESS = 2131361835;
    public static final int TOP_END = 2131361839;
    public static final int TOP_START = 2131361840;
    /**
     * Every value is a positive int near the top of the type's range. The largest, x_right at
     * 2131364075, leaves 2147483647 - 2131364075 = 16119572 before Integer.MAX_VALUE, so adding a
     * bigger offset to these values wraps around to a negative int. None of them is 0, so 0 cannot
     * be mistaken for any entry.
     */
    public static final int accelerate = 2131361844;
    public static final int accessibility_action_clickable_span = 2131361845;
    /**
     * The 32 numbered entries from _0 to _31 are ordered as text, not as numbers, and their values
     * follow that text order. _1 is 2131361847, _10 through _19 take 2131361848 to 2131361857, and
     * only then does _2 get 2131361858. Working out a slot by adding n to the value of _0 would
     * land on the wrong field, so look each one up by its name.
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
     * _3 follows _29 for the same text-ordering reason. The values stay consecutive across the
     * jump, 2131361868 then 2131361869.
     */
    public static final int accessibility_custom_action_3 = 2131361869;
    public static final int accessibility_custom_action_30 = 2131361870;
    public static final int accessibility_custom_action_31 = 2131361871;
    public static final int accessibility_custom_action_4 = 2131361872;
    public static final int accessibility_custom_action_5 = 2131361873;
    public static final int accessibility_custom_action_6 = 2131361874;
    public static final int accessibility_custom_action_7 = 2131361875;
    public static final int accessibility_custom_action_8 = 2131361876;
    public static final int accessibility_custom_action_9 = 2131361877;
    /**
     * An underscore has a larger character code than any capital letter. So camel-case names such
     * as actionContent and actionUp sort before underscore names such as action_bar, and their
     * values, 2131361881 to 2131361887, are smaller to match.
     */
    public static final int actionContent = 2131361881;
    public static final int actionDown = 2131361883;
    public static final int actionDownUp = 2131361884;
    public static final int actionUp = 2131361887;
    /**
     * The values are not contiguous. actionContent is 2131361881 and actionDown is 2131361883, and
     * no field holds 2131361882. A value falling between two entries therefore does not prove that
     * it belongs to this class.
     */
    public static final int action_bar = 2131361888;
    public static final int action_bar_activity_content = 2131361889;
    public static final int action_bar_container = 2131361890;
    public static final int action_bar_root = 2131361891;
    public static final int action_bar_spinner = 2131361892;
    public static final int action_bar_subtitle = 2131361893;
    public static final int action_bar_title = 2131361894;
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
    public static final int action_text = 2131361908;
    public static final int actions = 2131361909;
    public static final int activity_chooser_view_content = 2131361912;
    public static final int add = 2131361913;
    public static final int adjust_height = 2131361918;
    public static final int adjust_width = 2131361919;
    public static final int alertTitle = 2131361924;
    public static final int aligned = 2131361925;
    public static final int allStates = 2131361927;
    public static final int animateToEnd = 2131361936;
    public static final int animateToStart = 2131361937;
    public static final int antiClockwise = 2131361941;
    public static final int anticipate = 2131361942;
    public static final int app_bar_layout = 2131361953;
    public static final int arc = 2131361960;
    public static final int asConfigured = 2131361962;
    public static final int async = 2131361963;
    public static final int auto = 2131361965;
    public static final int autoComplete = 2131361966;
    public static final int autoCompleteToEnd = 2131361967;
    public static final int autoCompleteToStart = 2131361968;
    public static final int background = 2131361977;
    public static final int barrier = 2131361982;
    public static final int baseline = 2131361991;
    public static final int bestChoice = 2131361994;
    public static final int blocking = 2131361996;
    public static final int bottom = 2131362002;
    public static final int bottom_content = 2131362006;
    public static final int bottom_nav_content = 2131362007;
    public static final int bottom_sheet_content_holder = 2131362009;
    public static final int bounce = 2131362012;
    public static final int buttonPanel = 2131362027;
    public static final int button_space = 2131362073;
    public static final int buttons_container = 2131362077;
    public static final int buttons_divider = 2131362078;
    public static final int bv_bottom_sheet_container = 2131362080;
    public static final int bv_controls = 2131362081;
    public static final int bv_dim = 2131362082;
    public static final int callMeasure = 2131362085;
    public static final int cancel_button = 2131362092;
    public static final int carryVelocity = 2131362106;
    /**
     * Like every field set on its own line here, center is a compile-time constant. The compiler
     * copies 2131362110 into each class that reads ViewIds.center, so a change to the number here
     * reaches callers only after they are recompiled.
     */
    public static final int center = 2131362110;
    public static final int centerCrop = 2131362111;
    public static final int centerInside = 2131362112;
    public static final int chain = 2131362116;
    public static final int chain2 = 2131362117;
    public static final int checkbox = 2131362125;
    public static final int checked = 2131362126;
    public static final int chronometer = 2131362142;
    public static final int circle_center = 2131362143;
    public static final int clear_text = 2131362148;
    public static final int clockwise = 2131362153;
    public static final int close_icon = 2131362156;
    public static final int closest = 2131362157;
    public static final int compress = 2131362177;
    public static final int confirm_button = 2131362183;
    public static final int constraint = 2131362195;
    public static final int container = 2131362201;
    public static final int content = 2131362218;
    public static final int contentPanel = 2131362219;
    public static final int contiguous = 2131362223;
    public static final int continuousVelocity = 2131362227;
    public static final int coordinator = 2131362230;
    public static final int cos = 2131362232;
    public static final int counterclockwise = 2131362234;
    public static final int currentState = 2131362237;
    public static final int custom = 2131362238;
    public static final int customContent = 2131362239;
    public static final int customPanel = 2131362240;
    public static final int custom_bottom_container = 2131362241;
    public static final int cut = 2131362243;
    public static final int dark = 2131362244;
    public static final int date_picker_actions = 2131362246;
    public static final int decelerate = 2131362249;
    public static final int decelerateAndComplete = 2131362250;
    public static final int decor_content_parent = 2131362251;
    public static final int default_activity_button = 2131362253;
    public static final int deltaRelative = 2131362257;
    public static final int design_bottom_sheet = 2131362266;
    public static final int design_menu_item_action_area = 2131362267;
    public static final int design_menu_item_action_area_stub = 2131362268;
    public static final int design_menu_item_text = 2131362269;
    public static final int design_navigation_view = 2131362270;
    public static final int dialog_button = 2131362274;
    public static final int disjoint = 2131362283;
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
    public static final int elastic = 2131362320;
    public static final int end = 2131362330;
    public static final int endToStart = 2131362331;
    public static final int error_layout = 2131362353;
    public static final int error_retry = 2131362358;
    public static final int error_text = 2131362367;
    public static final int expand_activities_button = 2131362432;
    public static final int expanded_menu = 2131362434;
    public static final int fade = 2131362438;
    public static final int fill = 2131362456;
    public static final int filled = 2131362462;
    public static final int firstGradient = 2131362464;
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
    public static final int fragment_container_view_tag = 2131362486;
    public static final int frost = 2131362493;
    public static final int fullscreen_error_icon = 2131362495;
    /**
     * These three are blank finals, declared without a value and assigned once in the static
     * initializer at the end of the class. A blank static final that the initializer left
     * unassigned, or assigned twice, would not compile. Unlike the fields around them they are not
     * constant expressions, so they cannot be switch case labels or annotation values. Reading one
     * from another class runs this class's static initialization if it has not run yet.
     */
    public static final int fullscreen_error_message;
    public static final int fullscreen_error_title;
    public static final int fullscreen_error_try_again_button;
    /**
     * fullscreen_error_icon at 2131362495 and fullscreen_header at 2131362499 bracket the three
     * blank finals above. Those finals take 2131362496 to 2131362498, which fill the gap, so the
     * numbers still follow the name order even though they are assigned further down.
     */
    public static final int fullscreen_header = 2131362499;
    public static final int ghost_view = 2131362509;
    public static final int ghost_view_holder = 2131362510;
    public static final int gone = 2131362512;
    public static final int group_divider = 2131362516;
    public static final int header_shadow = 2131362534;
    public static final int header_title = 2131362535;
    public static final int home = 2131362545;
    public static final int honorRequest = 2131362547;
    public static final int horizontal_only = 2131362551;
    public static final int icon = 2131362560;
    public static final int icon_group = 2131362569;
    public static final int icon_only = 2131362570;
    public static final int ignore = 2131362577;
    public static final int ignoreRequest = 2131362578;
    public static final int image = 2131362579;
    public static final int immediateStop = 2131362680;
    public static final int included = 2131362687;
    public static final int indicator = 2131362690;
    public static final int info = 2131362691;
    public static final int input_text = 2131362705;
    public static final int invisible = 2131362715;
    public static final int inward = 2131362716;
    public static final int italic = 2131362718;
    public static final int item_touch_helper_previous_elevation = 2131362737;
    public static final int ivClose = 2131362738;
    public static final int ivEndIcon = 2131362739;
    public static final int jumpToEnd = 2131362755;
    public static final int jumpToStart = 2131362756;
    public static final int labeled = 2131362761;
    public static final int layer_icon = 2131362764;
    public static final int layout = 2131362765;
    public static final int left = 2131362825;
    public static final int leftToRight = 2131362826;
    public static final int legacy = 2131362831;
    public static final int light = 2131362842;
    /**
     * line1 and line3 have the consecutive values 2131362846 and 2131362847, with no line2 between
     * them. A gap in the names does not imply a gap in the numbers.
     */
    public static final int line1 = 2131362846;
    public static final int line3 = 2131362847;
    public static final int linear = 2131362848;
    public static final int listMode = 2131362855;
    public static final int list_item = 2131362857;
    public static final int llTitleContainer = 2131362858;
    public static final int logo = 2131362877;
    public static final int masked = 2131362894;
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
    public static final int message = 2131362932;
    public static final int middle = 2131362945;
    public static final int mini = 2131362951;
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
    public static final int navigation_bar_item_active_indicator_view = 2131363009;
    public static final int navigation_bar_item_icon_container = 2131363010;
    public static final int navigation_bar_item_icon_view = 2131363011;
    public static final int navigation_bar_item_labels_group = 2131363012;
    public static final int navigation_bar_item_large_label_view = 2131363013;
    public static final int navigation_bar_item_small_label_view = 2131363014;
    public static final int navigation_header_container = 2131363015;
    public static final int negative_button = 2131363017;
    public static final int neverCompleteToEnd = 2131363020;
    public static final int neverCompleteToStart = 2131363021;
    public static final int noState = 2131363027;
    /**
     * Names such as none, off, gone and invisible do not mean special values. Each is an ordinary
     * nonzero identifier like its neighbours; none is 2131363033. Testing for 0 or for a negative
     * number will not single any of them out.
     */
    public static final int none = 2131363033;
    public static final int normal = 2131363034;
    public static final int north = 2131363035;
    public static final int notification_background = 2131363038;
    public static final int notification_main_column = 2131363039;
    public static final int notification_main_column_container = 2131363040;
    public static final int off = 2131363053;
    public static final int ok_button = 2131363054;
    public static final int on = 2131363057;
    public static final int online = 2131363060;
    public static final int online_composite_background = 2131363061;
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
    public static final int password_toggle = 2131363084;
    public static final int path = 2131363085;
    public static final int pathRelative = 2131363086;
    public static final int pb_loading = 2131363089;
    public static final int percent = 2131363091;
    public static final int photo = 2131363139;
    public static final int pin = 2131363148;
    public static final int placeholder = 2131363151;
    public static final int position = 2131363166;
    public static final int positive_button = 2131363168;
    public static final int postLayout = 2131363169;
    public static final int pressed = 2131363174;
    public static final int progress = 2131363185;
    public static final int progress_circular = 2131363194;
    public static final int progress_horizontal = 2131363197;
    public static final int radio = 2131363219;
    public static final int rectangles = 2131363227;
    public static final int recycler = 2131363228;
    public static final int reverseSawtooth = 2131363258;
    public static final int right = 2131363260;
    public static final int rightToLeft = 2131363261;
    public static final int right_icon = 2131363263;
    public static final int right_side = 2131363266;
    public static final int rounded = 2131363273;
    public static final int rounded_container = 2131363274;
    public static final int row_index_key = 2131363276;
    public static final int save_non_transition_alpha = 2131363281;
    public static final int save_overlay_view = 2131363282;
    public static final int sawtooth = 2131363284;
    public static final int scale = 2131363285;
    public static final int screen = 2131363287;
    public static final int scrollIndicatorDown = 2131363290;
    public static final int scrollIndicatorUp = 2131363291;
    public static final int scrollView = 2131363292;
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
    public static final int search_voice_btn = 2131363308;
    public static final int secondGradient = 2131363309;
    public static final int select_dialog_listview = 2131363313;
    public static final int selected = 2131363314;
    public static final int selection_type = 2131363318;
    public static final int separator = 2131363320;
    public static final int shadow = 2131363326;
    public static final int sharedValueSet = 2131363328;
    public static final int sharedValueUnset = 2131363329;
    public static final int shortcut = 2131363334;
    public static final int sin = 2131363344;
    public static final int skipped = 2131363347;
    public static final int slide = 2131363348;
    public static final int snackbar_action = 2131363351;
    public static final int snackbar_text = 2131363352;
    public static final int south = 2131363365;
    public static final int spacer = 2131363371;
    public static final int special_effects_controller_view_tag = 2131363372;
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
    public static final int stop = 2131363408;
    public static final int stretch = 2131363409;
    public static final int submenuarrow = 2131363412;
    public static final int submit_area = 2131363413;
    public static final int subtitle = 2131363416;
    public static final int tabMode = 2131363431;
    /**
     * The tag_ entries form an unbroken run of 13 consecutive values, 2131363433 through
     * 2131363445, in the same text order as their names.
     */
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
    public static final int text = 2131363452;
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
     * The textinput_ run starts at 2131363590, which is 119 above text_input_start_icon at
     * 2131363471. No field in this class takes a value in that gap.
     */
    public static final int textinput_counter = 2131363590;
    public static final int textinput_error = 2131363591;
    public static final int textinput_helper_text = 2131363592;
    public static final int textinput_placeholder = 2131363593;
    public static final int textinput_prefix_text = 2131363594;
    public static final int textinput_suffix_text = 2131363595;
    public static final int time = 2131363598;
    public static final int title = 2131363605;
    public static final int titleDividerNoCustom = 2131363606;
    public static final int title_template = 2131363613;
    public static final int toolbar = 2131363620;
    public static final int top = 2131363626;
    public static final int topPanel = 2131363628;
    public static final int touch_outside = 2131363631;
    public static final int transition_current_scene = 2131363634;
    public static final int transition_layout_save = 2131363635;
    public static final int transition_position = 2131363637;
    public static final int transition_scene_layoutid_cache = 2131363638;
    public static final int transition_transform = 2131363639;
    public static final int triangle = 2131363641;
    public static final int tvEndTitle = 2131363643;
    public static final int tvSubtitle = 2131363649;
    public static final int tvTitle = 2131363650;
    public static final int tv_negative_btn = 2131363660;
    public static final int tv_positive_btn = 2131363662;
    public static final int unchecked = 2131363667;
    public static final int uniform = 2131363669;
    public static final int unlabeled = 2131363670;
    public static final int up = 2131363671;
    public static final int vertical_only = 2131363834;
    public static final int view_offset_helper = 2131363885;
    public static final int view_transition = 2131363918;
    public static final int view_tree_lifecycle_owner = 2131363919;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363920;
    public static final int view_tree_saved_state_registry_owner = 2131363921;
    public static final int view_tree_view_model_store_owner = 2131363922;
    public static final int visible = 2131363927;
    public static final int visible_removing_fragment_view_tag = 2131363928;
    public static final int vk_fullscreen_fastlogin_swipe_view = 2131363978;
    public static final int webView = 2131364058;
    public static final int west = 2131364060;
    public static final int wide = 2131364063;
    public static final int withinBounds = 2131364068;
    public static final int wrap = 2131364069;
    public static final int wrap_content = 2131364070;
    public static final int wrap_content_constrained = 2131364071;
    /**
     * x_left and x_right close the list and hold the two largest values, 2131364074 and
     * 2131364075. A new name that sorts after them would need a larger value to keep names and
     * numbers rising together.
     */
    public static final int x_left = 2131364074;
    public static final int x_right = 2131364075;

    static {
        // This block runs once, when the class is first initialised, and it is the only place the
        // three blank finals get their values. Reading a compile-time constant of this class never
        // triggers it, because the compiler has already copied that value into the calling class.
        fullscreen_error_message = 2131362496;
        // Each assignment is one above the previous, matching the rising numbers of the fields
        // around the declarations. Changing the order of these three lines would not change the
        // results, since each writes a different field.
        fullscreen_error_title = 2131362497;
        fullscreen_error_try_again_button = 2131362498;
    }
}
