/*
 * Defines 893 named int constants, each a compile-time constant that other code reads to refer to
 * an element by number. There are no methods, no mutable state and no required call order, because
 * every member is a static final field with a literal value. The fields fall into two runs. A
 * short run of 37 fields starts at avatar_image_view and a long run of 856 fields starts at
 * BOTTOM_END. Each run is in strictly rising value order, and the two runs interleave in value. No
 * two fields share a value, so a value read back from anywhere maps to exactly one name here.
 */
package app.resources12;

/**
 * Being final, the class cannot be subclassed, so every reference resolves to these exact fields.
 * Because each field is a constant expression with a distinct value, any mix of them can be used
 * as case labels in one switch without a duplicate-label compile error. The compiler copies each
 * value into every class that reads it, so changing a number here has no effect on an already
 * compiled caller until that caller is compiled again.
 */
public final class ViewIds {

	/**
	 * This field opens the short run. Its 37 values rise from 2131361973 here to 2131364080 at
	 * zoom_crop_view, but they are scattered through the range of the long run rather than forming
	 * a block of their own.
	 */
	public static final int avatar_image_view = 2131361973;

	public static final int back_button = 2131361976;

	public static final int bottom_container = 2131362005;

	public static final int close_button = 2131362155;

	public static final int container = 2131362201;

	/**
	 * The value 2131362302 sits between dropdown_noneditable at 2131362301 and easeIn at
	 * 2131362303 in the long run. This shows that the two runs share one number range, so a min
	 * and max check on either run cannot tell which run a value came from.
	 */
	public static final int duration = 2131362302;

	/**
	 * empty_stub at 2131362327 and empty_view at 2131362328 are adjacent values with similar
	 * names, so swapping one name for the other quietly points at a different element instead of
	 * failing to compile.
	 */
	public static final int empty_stub = 2131362327;

	/**
	 * The error_stub family spans both runs with no gap in value. error_stub is 2131362361 and the
	 * refresh button is 2131362362. error_stub_root in the long run takes 2131362363, and the
	 * subtitle and title follow at 2131362364 and 2131362365. Moving one of them to the other run
	 * changes nothing about its value.
	 */
	public static final int error_stub = 2131362361;

	public static final int error_stub_refresh_button = 2131362362;

	public static final int error_stub_subtitle = 2131362364;

	public static final int error_stub_title = 2131362365;

	/**
	 * 2131362390 fills the only hole between exo_check at 2131362389 and exo_controller at
	 * 2131362391. So the exo_ fields in the long run are not contiguous on their own, and they
	 * become contiguous only together with this one.
	 */
	public static final int exo_content_frame = 2131362390;

	/**
	 * failureContainer at 2131362439 directly follows fade at 2131362438 in the long run. This is
	 * one of several places where the short run's fields line up with the long run's names in
	 * character order.
	 */
	public static final int failureContainer = 2131362439;

	/**
	 * 2131362492 falls between fragment_container_view_tag at 2131362486 and frost at 2131362493.
	 * That matches the character order of the names, since "fra" followed by g sorts before "fra"
	 * followed by m.
	 */
	public static final int frames_recycler = 2131362492;

	public static final int header_close_button = 2131362531;

	public static final int header_container = 2131362532;

	public static final int header_title = 2131362535;

	public static final int image = 2131362579;

	/**
	 * mask_view at 2131362893 lies between main_product at 2131362892 and masked at 2131362894.
	 * The underscore in "mask_" sorts before the letter e in "maske", matching the rising values.
	 */
	public static final int mask_view = 2131362893;

	public static final int message = 2131362932;

	/**
	 * ok_button at 2131363054 sits between off at 2131363053 and on at 2131363057. The values
	 * 2131363055 and 2131363056 belong to no field, so adding one to a value does not reliably
	 * give another constant.
	 */
	public static final int ok_button = 2131363054;

	public static final int player_view = 2131363158;

	public static final int preview = 2131363175;

	public static final int preview_container = 2131363176;

	/**
	 * progress_bar is 2131363190 while progressView is 2131363189 and progress_circular is
	 * 2131363194. These names differ only by case and underscores, so each must be spelled exactly
	 * as declared to get its own value.
	 */
	public static final int progress_bar = 2131363190;

	/**
	 * The cancel button at 2131363193 and progress_container at 2131363195 straddle
	 * progress_circular at 2131363194 from the long run. That means there is no single contiguous
	 * block holding all progress-related fields.
	 */
	public static final int progress_cancel_button = 2131363193;

	public static final int progress_container = 2131363195;

	public static final int recycler = 2131363228;

	/**
	 * save_avatar_button at 2131363280 and save_photo_bottom_button at 2131363283 bracket
	 * save_non_transition_alpha at 2131363281 and save_overlay_view at 2131363282 from the long
	 * run, so the four save_ fields form one unbroken span across both runs.
	 */
	public static final int save_avatar_button = 2131363280;

	public static final int save_photo_bottom_button = 2131363283;

	/**
	 * timeline_container_view at 2131363601 and timeline_sliders_view at 2131363602 are adjacent,
	 * and title at 2131363605 then follows. In the long run, time at 2131363598 comes before them
	 * and titleDividerNoCustom at 2131363606 comes after.
	 */
	public static final int timeline_container_view = 2131363601;

	public static final int timeline_sliders_view = 2131363602;

	public static final int title = 2131363605;

	public static final int toolbar = 2131363620;

	public static final int video_recycle = 2131363852;

	public static final int view_touch_handler = 2131363916;

	/**
	 * At 2131364080 this is the highest value in the short run. It sits between zoom at 2131364079
	 * and zoomable at 2131364081, and the long run continues above it up to 2131364092.
	 */
	public static final int zoom_crop_view = 2131364080;

	/**
	 * The long run starts here at 2131361793, the smallest value of all 893 fields, and rises
	 * strictly to zxing_viewfinder_view at 2131364092. The widest spread is therefore 2131364092
	 * minus 2131361793, which is 2299, so the difference of any two ids fits in an int. Every
	 * value stays positive and below Integer.MAX_VALUE, which is 2147483647.
	 */
	public static final int BOTTOM_END = 2131361793;

	public static final int BOTTOM_START = 2131361794;

	public static final int BRAND = 2131361795;

	/**
	 * The four CheckButton fields take the consecutive values 2131361797 through 2131361800. They
	 * follow BRAND at 2131361795 with 2131361796 unused.
	 */
	public static final int CheckButtonIcon = 2131361797;

	public static final int CheckButtonLayout = 2131361798;

	public static final int CheckButtonText = 2131361799;

	public static final int CheckButtonTextFake = 2131361800;

	/**
	 * DISABLE at 2131361802 and DISABLED at 2131361803 differ by one letter and by one in value. A
	 * typo between them compiles and silently selects the neighbouring constant.
	 */
	public static final int DEFAULT = 2131361801;

	public static final int DISABLE = 2131361802;

	public static final int DISABLED = 2131361803;

	public static final int ENABLED = 2131361804;

	public static final int END = 2131361805;

	public static final int ERROR = 2131361806;

	public static final int FLAT = 2131361807;

	/**
	 * GRAYSCALE is 2131361809 and FLAT is 2131361807, and no field holds 2131361808. Gaps like
	 * this run all through both runs, so code must not count from one constant to reach another.
	 */
	public static final int GRAYSCALE = 2131361809;

	public static final int INDETERMINATE = 2131361810;

	public static final int L = 2131361811;

	public static final int LEFT = 2131361812;

	public static final int LOADING = 2131361813;

	public static final int LOADING_WITH_TEXT = 2131361814;

	public static final int M = 2131361815;

	public static final int MEDIUM = 2131361816;

	/**
	 * NORMAL at 2131361818 and the lowercase normal at 2131363034 are separate fields, because
	 * Java names are case-sensitive. Choosing the wrong case yields a value 1216 away with no
	 * compile error.
	 */
	public static final int NORMAL = 2131361818;

	public static final int NO_DEBUG = 2131361819;

	/**
	 * OFF is 2131361820 and ON is 2131361821, while the lowercase off is 2131363053 and on is
	 * 2131363057. The four values are all different, so a comparison against one spelling never
	 * matches the others.
	 */
	public static final int OFF = 2131361820;

	public static final int ON = 2131361821;

	public static final int OUTLINED = 2131361822;

	public static final int PRIMARY = 2131361823;

	public static final int REGULAR = 2131361824;

	/**
	 * RIGHT at 2131361825 and the lowercase right at 2131363260 are distinct, as are LEFT at
	 * 2131361812 and left at 2131362825. The upper-case forms cluster at the bottom of the long
	 * run, and the lowercase forms are spread through it.
	 */
	public static final int RIGHT = 2131361825;

	public static final int RadioButtonFake = 2131361826;

	public static final int RadioButtonIcon = 2131361827;

	public static final int RadioButtonLayout = 2131361828;

	public static final int RadioButtonText = 2131361829;

	public static final int S = 2131361830;

	public static final int SECONDARY = 2131361831;

	public static final int SHOW_ALL = 2131361833;

	public static final int SHOW_PATH = 2131361834;

	public static final int SHOW_PROGRESS = 2131361835;

	/**
	 * START at 2131361836 and END at 2131361805 are not the same fields as start at 2131363387 and
	 * end at 2131362330. Each pair is separated only by letter case.
	 */
	public static final int START = 2131361836;

	/**
	 * TEXT at 2131361838 is distinct from text at 2131363452, and from text2 at 2131363454 as
	 * well.
	 */
	public static final int TEXT = 2131361838;

	public static final int TOP_END = 2131361839;

	public static final int TOP_START = 2131361840;

	public static final int WITHOUT_CROSS = 2131361841;

	public static final int WITH_CROSS = 2131361842;

	/**
	 * XS at 2131361843 is the last upper-case-led name. The lowercase-led names start at the very
	 * next value, 2131361844, so every upper-case-led field in the long run has a smaller value
	 * than any lowercase-led one.
	 */
	public static final int XS = 2131361843;

	public static final int accelerate = 2131361844;

	public static final int accessibility_action_clickable_span = 2131361845;

	/**
	 * The 32 accessibility_custom_action fields take the consecutive values 2131361846 through
	 * 2131361877, but in the text order of their suffixes: 0, 1, 10 through 19, 2, 20 through 29,
	 * 3, 30, 31, then 4 through 9. So base plus n gives the right id only for n of 0 or 1. For
	 * example, _2 is 2131361858, not 2131361848, which is the value of _10.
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

	public static final int accessibility_custom_action_3 = 2131361869;

	public static final int accessibility_custom_action_30 = 2131361870;

	public static final int accessibility_custom_action_31 = 2131361871;

	public static final int accessibility_custom_action_4 = 2131361872;

	public static final int accessibility_custom_action_5 = 2131361873;

	public static final int accessibility_custom_action_6 = 2131361874;

	public static final int accessibility_custom_action_7 = 2131361875;

	public static final int accessibility_custom_action_8 = 2131361876;

	/**
	 * _9 closes the block at 2131361877. action0 at 2131361880 comes after it, with 2131361878 and
	 * 2131361879 unused, so that value is not part of the numbered sequence.
	 */
	public static final int accessibility_custom_action_9 = 2131361877;

	public static final int action0 = 2131361880;

	/**
	 * actionDown at 2131361883 sorts before actionTextView at 2131361886, which sorts before
	 * action_bar at 2131361888. The capital letters in the camel-case names sort before the
	 * underscore, so the camel-case names come first.
	 */
	public static final int actionDown = 2131361883;

	public static final int actionDownUp = 2131361884;

	public static final int actionTextView = 2131361886;

	public static final int actionUp = 2131361887;

	public static final int action_bar = 2131361888;

	public static final int action_bar_activity_content = 2131361889;

	public static final int action_bar_container = 2131361890;

	public static final int action_bar_root = 2131361891;

	public static final int action_bar_spinner = 2131361892;

	public static final int action_bar_subtitle = 2131361893;

	public static final int action_bar_title = 2131361894;

	public static final int action_container = 2131361897;

	public static final int action_context_bar = 2131361898;

	public static final int action_divider = 2131361899;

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

	public static final int all = 2131361926;

	public static final int allStates = 2131361927;

	public static final int always = 2131361930;

	public static final int androidx_compose_ui_view_composition_context = 2131361932;

	public static final int anim_menu_ring_notification = 2131361934;

	public static final int animateToEnd = 2131361936;

	public static final int animateToStart = 2131361937;

	public static final int antiClockwise = 2131361941;

	public static final int anticipate = 2131361942;

	public static final int appbar_layout = 2131361956;

	public static final int arc = 2131361960;

	public static final int arrowIconImageView = 2131361961;

	public static final int asConfigured = 2131361962;

	public static final int async = 2131361963;

	public static final int auto = 2131361965;

	public static final int autoComplete = 2131361966;

	public static final int autoCompleteToEnd = 2131361967;

	public static final int autoCompleteToStart = 2131361968;

	public static final int automatic = 2131361971;

	/**
	 * background at 2131361977 is one above back_button at 2131361976 from the short run. The
	 * underscore in "back_" sorts before the g in "backg", matching the order of the values.
	 */
	public static final int background = 2131361977;

	public static final int backgroundView = 2131361978;

	public static final int badgeView = 2131361980;

	public static final int barrier = 2131361982;

	public static final int barrierAction = 2131361983;

	public static final int baseline = 2131361991;

	public static final int bestChoice = 2131361994;

	public static final int blocking = 2131361996;

	public static final int bottom = 2131362002;

	public static final int bounce = 2131362012;

	public static final int btnClear = 2131362022;

	public static final int btn_back = 2131362024;

	public static final int budge_view = 2131362025;

	public static final int buttonPanel = 2131362027;

	public static final int button_primary = 2131362057;

	public static final int button_secondary = 2131362066;

	public static final int callMeasure = 2131362085;

	public static final int cancelOrderContainer = 2131362090;

	public static final int cancel_action = 2131362091;

	public static final int cancel_button = 2131362092;

	public static final int carryVelocity = 2131362106;

	public static final int cartMenuImageView = 2131362107;

	public static final int cartMenuTextView = 2131362108;

	public static final int cascade_item = 2131362109;

	public static final int center = 2131362110;

	public static final int centerCrop = 2131362111;

	public static final int centerInside = 2131362112;

	public static final int certificate = 2131362115;

	public static final int chain = 2131362116;

	public static final int chain2 = 2131362117;

	/**
	 * checkbox at 2131362125 and checked at 2131362126 are adjacent values. unchecked sits far
	 * away at 2131363667, so a check like checked plus one cannot stand in for the unchecked id.
	 */
	public static final int checkbox = 2131362125;

	public static final int checked = 2131362126;

	public static final int checkoutAdditionActiveArrowImageView = 2131362127;

	public static final int checkoutAdditionActiveContent = 2131362128;

	public static final int checkoutAdditionActiveNameTextView = 2131362129;

	public static final int checkoutAdditionActiveValueTextView = 2131362130;

	public static final int checkoutAdditionDefaultContent = 2131362131;

	public static final int checkoutAdditionDefaultNameTextView = 2131362132;

	/**
	 * chip at 2131362134 is followed by chip1 to chip3 at 2131362135 through 2131362137. So chip
	 * plus n gives chipN for n from 1 to 3 only, and chip_group takes the next value, 2131362138.
	 */
	public static final int chip = 2131362134;

	public static final int chip1 = 2131362135;

	public static final int chip2 = 2131362136;

	public static final int chip3 = 2131362137;

	public static final int chip_group = 2131362138;

	public static final int chronometer = 2131362142;

	public static final int circle_center = 2131362143;

	public static final int clearButton = 2131362146;

	public static final int clear_text = 2131362148;

	public static final int clockwise = 2131362153;

	public static final int closest = 2131362157;

	public static final int cnlRootDescription = 2131362158;

	public static final int column = 2131362165;

	public static final int column_reverse = 2131362166;

	/**
	 * Names ending in _tag have the same int type and share the same number range as every other
	 * field. Nothing in this class separates them from the rest, so only their use decides their
	 * role.
	 */
	public static final int compose_view_saveable_id_tag = 2131362174;

	public static final int compress = 2131362177;

	public static final int confirm_button = 2131362183;

	public static final int constraint = 2131362195;

	public static final int consume_window_insets_tag = 2131362199;

	public static final int content = 2131362218;

	public static final int contentPanel = 2131362219;

	public static final int content_container = 2131362221;

	public static final int contiguous = 2131362223;

	public static final int continuousVelocity = 2131362227;

	public static final int coordinator = 2131362230;

	public static final int cos = 2131362232;

	public static final int counterclockwise = 2131362234;

	public static final int crossedOverlayView = 2131362236;

	public static final int currentState = 2131362237;

	public static final int custom = 2131362238;

	public static final int customPanel = 2131362240;

	public static final int custom_video_player = 2131362242;

	public static final int cut = 2131362243;

	public static final int dark = 2131362244;

	public static final int date_picker_actions = 2131362246;

	public static final int dating_progress = 2131362248;

	public static final int decelerate = 2131362249;

	public static final int decelerateAndComplete = 2131362250;

	public static final int decor_content_parent = 2131362251;

	public static final int defaultStrategy = 2131362252;

	public static final int default_activity_button = 2131362253;

	public static final int default_thumb = 2131362254;

	public static final int deltaRelative = 2131362257;

	public static final int descriptionTextRowsLinearLayout = 2131362263;

	public static final int descriptionTextView = 2131362264;

	public static final int design_bottom_sheet = 2131362266;

	public static final int design_menu_item_action_area = 2131362267;

	public static final int design_menu_item_action_area_stub = 2131362268;

	public static final int design_menu_item_text = 2131362269;

	public static final int design_navigation_view = 2131362270;

	public static final int dialog_button = 2131362274;

	public static final int disjoint = 2131362283;

	public static final int dislike = 2131362284;

	public static final int dividerView = 2131362289;

	public static final int dragAnticlockwise = 2131362290;

	public static final int dragClockwise = 2131362291;

	public static final int dragDown = 2131362292;

	public static final int dragEnd = 2131362293;

	public static final int dragLeft = 2131362294;

	public static final int dragRight = 2131362295;

	public static final int dragStart = 2131362296;

	public static final int dragUp = 2131362297;

	public static final int drag_handle = 2131362298;

	public static final int dropdown_editable = 2131362299;

	public static final int dropdown_menu = 2131362300;

	public static final int dropdown_noneditable = 2131362301;

	public static final int easeIn = 2131362303;

	public static final int easeInOut = 2131362304;

	public static final int easeOut = 2131362305;

	public static final int east = 2131362306;

	public static final int edit_query = 2131362307;

	public static final int edit_text_id = 2131362313;

	public static final int edittext_dropdown_editable = 2131362318;

	public static final int edittext_dropdown_noneditable = 2131362319;

	public static final int elastic = 2131362320;

	public static final int empty_view = 2131362328;

	public static final int enableSwitcher = 2131362329;

	public static final int end = 2131362330;

	public static final int endToStart = 2131362331;

	public static final int end_padder = 2131362333;

	/**
	 * error_stub_root at 2131362363 is the one error_stub field placed in the long run. It sits
	 * between the refresh button at 2131362362 and the subtitle at 2131362364 from the short run.
	 */
	public static final int error_stub_root = 2131362363;

	public static final int exactly_12 = 2131362370;

	/**
	 * The exo_ fields in this run cover 2131362382 through 2131362431. 2131362390 falls to
	 * exo_content_frame in the short run, and 2131362413 belongs to no field, between
	 * exo_playback_speed at 2131362412 and exo_position at 2131362414.
	 */
	public static final int exo_ad_overlay = 2131362382;

	public static final int exo_artwork = 2131362383;

	public static final int exo_audio_track = 2131362384;

	public static final int exo_basic_controls = 2131362385;

	public static final int exo_bottom_bar = 2131362386;

	public static final int exo_buffering = 2131362387;

	public static final int exo_center_controls = 2131362388;

	public static final int exo_check = 2131362389;

	public static final int exo_controller = 2131362391;

	public static final int exo_controller_placeholder = 2131362392;

	public static final int exo_controls_background = 2131362393;

	public static final int exo_duration = 2131362394;

	public static final int exo_error_message = 2131362395;

	public static final int exo_extra_controls = 2131362396;

	public static final int exo_extra_controls_scroll_view = 2131362397;

	public static final int exo_ffwd = 2131362398;

	public static final int exo_ffwd_with_amount = 2131362399;

	public static final int exo_fullscreen = 2131362400;

	public static final int exo_icon = 2131362401;

	public static final int exo_main_text = 2131362402;

	public static final int exo_minimal_controls = 2131362403;

	public static final int exo_minimal_fullscreen = 2131362404;

	public static final int exo_next = 2131362405;

	public static final int exo_overflow_hide = 2131362406;

	public static final int exo_overflow_show = 2131362407;

	public static final int exo_overlay = 2131362408;

	public static final int exo_pause = 2131362409;

	public static final int exo_play = 2131362410;

	public static final int exo_play_pause = 2131362411;

	public static final int exo_playback_speed = 2131362412;

	public static final int exo_position = 2131362414;

	public static final int exo_prev = 2131362415;

	public static final int exo_progress = 2131362416;

	public static final int exo_progress_placeholder = 2131362417;

	public static final int exo_repeat_toggle = 2131362418;

	public static final int exo_rew = 2131362419;

	public static final int exo_rew_with_amount = 2131362420;

	public static final int exo_settings = 2131362421;

	public static final int exo_settings_listview = 2131362422;

	public static final int exo_shuffle = 2131362423;

	public static final int exo_shutter = 2131362424;

	public static final int exo_sub_text = 2131362425;

	public static final int exo_subtitle = 2131362426;

	public static final int exo_subtitles = 2131362427;

	public static final int exo_text = 2131362428;

	public static final int exo_time = 2131362429;

	public static final int exo_track_selection_view = 2131362430;

	public static final int exo_vr = 2131362431;

	public static final int expand_activities_button = 2131362432;

	public static final int expanded_menu = 2131362434;

	public static final int fade = 2131362438;

	public static final int fill = 2131362456;

	public static final int filled = 2131362462;

	public static final int filter = 2131362463;

	public static final int fit = 2131362467;

	public static final int fitCenter = 2131362468;

	public static final int fitEnd = 2131362469;

	public static final int fitStart = 2131362470;

	public static final int fitXY = 2131362472;

	public static final int fixed = 2131362473;

	public static final int fixed_height = 2131362474;

	public static final int fixed_width = 2131362475;

	public static final int flex_end = 2131362478;

	public static final int flex_start = 2131362479;

	public static final int flip = 2131362480;

	public static final int floating = 2131362481;

	public static final int forever = 2131362482;

	public static final int fragment_container = 2131362485;

	public static final int fragment_container_view_tag = 2131362486;

	public static final int frost = 2131362493;

	public static final int fullscreen_header = 2131362499;

	/**
	 * The four futura fields are consecutive, from 2131362502 to 2131362505. futuraBookItalic at
	 * 2131362503 directly follows futuraBook because its name extends futuraBook.
	 */
	public static final int futuraBook = 2131362502;

	public static final int futuraBookItalic = 2131362503;

	public static final int futuraDemiC = 2131362504;

	public static final int futuraMedium = 2131362505;

	public static final int ghost_view = 2131362509;

	public static final int ghost_view_holder = 2131362510;

	public static final int glide_custom_view_target_tag = 2131362511;

	public static final int gone = 2131362512;

	public static final int gradient = 2131362513;

	public static final int group_divider = 2131362516;

	public static final int guideline = 2131362519;

	/**
	 * guideline2 is 2131362520 and guidelineCenter is 2131362521, while guideline_center is
	 * 2131362524. The last two differ only in case and underscore yet have values three apart.
	 */
	public static final int guideline2 = 2131362520;

	public static final int guidelineCenter = 2131362521;

	public static final int guideline_center = 2131362524;

	public static final int hardware = 2131362529;

	public static final int helpTextView = 2131362537;

	public static final int hide_ime_id = 2131362538;

	public static final int hide_in_inspector_tag = 2131362539;

	public static final int home = 2131362545;

	public static final int honorRequest = 2131362547;

	public static final int horizontal_only = 2131362551;

	public static final int icon = 2131362560;

	public static final int iconView = 2131362561;

	public static final int icon_frame = 2131362568;

	public static final int icon_group = 2131362569;

	public static final int icon_only = 2131362570;

	public static final int ignore = 2131362577;

	public static final int ignoreRequest = 2131362578;

	public static final int image_view_arrow = 2131362587;

	public static final int image_view_front = 2131362618;

	public static final int image_view_icon = 2131362621;

	public static final int immediateStop = 2131362680;

	public static final int inapp_background_layout = 2131362681;

	public static final int inapp_layout = 2131362682;

	public static final int included = 2131362687;

	public static final int info = 2131362691;

	public static final int inputExtractAccessories = 2131362701;

	public static final int inputExtractAction = 2131362702;

	public static final int insetter_initial_state = 2131362706;

	public static final int inspection_slot_table_set = 2131362707;

	public static final int invisible = 2131362715;

	public static final int inward = 2131362716;

	public static final int italic = 2131362718;

	public static final int item_touch_helper_previous_elevation = 2131362737;

	/**
	 * The five ivRate fields have the consecutive values 2131362743 through 2131362747. Within
	 * this group, ivRateN equals 2131362742 plus N for each N from 1 to 5.
	 */
	public static final int ivRate1 = 2131362743;

	public static final int ivRate2 = 2131362744;

	public static final int ivRate3 = 2131362745;

	public static final int ivRate4 = 2131362746;

	public static final int ivRate5 = 2131362747;

	public static final int ivSerialScanner = 2131362748;

	public static final int jumpToEnd = 2131362755;

	public static final int jumpToStart = 2131362756;

	public static final int labelTextView = 2131362758;

	public static final int labeled = 2131362761;

	public static final int layout = 2131362765;

	public static final int layout_container = 2131362778;

	public static final int left = 2131362825;

	public static final int leftToRight = 2131362826;

	public static final int left_menu_layout = 2131362828;

	public static final int light = 2131362842;

	public static final int like = 2131362843;

	/**
	 * line1 is 2131362846 and line3 is 2131362847. There is no line2, so the digit in each name
	 * does not predict its value.
	 */
	public static final int line1 = 2131362846;

	public static final int line3 = 2131362847;

	public static final int linear = 2131362848;

	public static final int listMode = 2131362855;

	public static final int list_item = 2131362857;

	public static final int lottieAnimRing = 2131362880;

	public static final int lottie_layer_name = 2131362884;

	public static final int loyaltyImageView = 2131362887;

	public static final int loyaltyTextView = 2131362888;

	public static final int main_product = 2131362892;

	public static final int masked = 2131362894;

	public static final int match_constraint = 2131362896;

	public static final int match_parent = 2131362898;

	/**
	 * The material_clock, material_hour, material_minute and material_timepicker fields, together
	 * with material_label and material_value_index, fill 2131362899 through 2131362917 without a
	 * gap.
	 */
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

	public static final int material_timepicker_edit_text = 2131362913;

	public static final int material_timepicker_mode_button = 2131362914;

	public static final int material_timepicker_ok_button = 2131362915;

	public static final int material_timepicker_view = 2131362916;

	public static final int material_value_index = 2131362917;

	public static final int matrix = 2131362918;

	public static final int max = 2131362919;

	public static final int media_actions = 2131362920;

	public static final int media_controller_compat_view_tag = 2131362921;

	public static final int menu_cart = 2131362923;

	public static final int menu_check_price = 2131362924;

	public static final int menu_clear = 2131362925;

	public static final int menu_layout = 2131362927;

	public static final int menu_region = 2131362928;

	public static final int menu_ring_notification = 2131362929;

	public static final int menu_search = 2131362930;

	public static final int menu_share = 2131362931;

	public static final int metros_view = 2131362944;

	public static final int middle = 2131362945;

	public static final int min = 2131362950;

	public static final int mini = 2131362951;

	public static final int month_grid = 2131362958;

	public static final int month_navigation_bar = 2131362959;

	public static final int month_navigation_fragment_toggle = 2131362960;

	public static final int month_navigation_next = 2131362961;

	public static final int month_navigation_previous = 2131362962;

	public static final int month_title = 2131362963;

	public static final int motion_base = 2131362965;

	/**
	 * The mtrl_ fields run without gaps from 2131362980 to 2131363002. multiply at 2131363003
	 * comes next in character order.
	 */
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

	public static final int name = 2131363004;

	public static final int nameView = 2131363005;

	/**
	 * The six navigation_bar_item fields are consecutive, from 2131363009 to 2131363014.
	 * navigation_header_container takes 2131363015.
	 */
	public static final int navigation_bar_item_active_indicator_view = 2131363009;

	public static final int navigation_bar_item_icon_container = 2131363010;

	public static final int navigation_bar_item_icon_view = 2131363011;

	public static final int navigation_bar_item_labels_group = 2131363012;

	public static final int navigation_bar_item_large_label_view = 2131363013;

	public static final int navigation_bar_item_small_label_view = 2131363014;

	public static final int navigation_header_container = 2131363015;

	public static final int never = 2131363019;

	public static final int neverCompleteToEnd = 2131363020;

	public static final int neverCompleteToStart = 2131363021;

	public static final int noState = 2131363027;

	public static final int no_internet_connection_call_layout = 2131363028;

	public static final int no_internet_text = 2131363029;

	public static final int no_internet_title = 2131363030;

	public static final int nonExistent = 2131363031;

	public static final int none = 2131363033;

	public static final int normal = 2131363034;

	public static final int north = 2131363035;

	/**
	 * notificationDot at 2131363037 sorts before notification_background at 2131363038, because
	 * the capital D comes before the underscore.
	 */
	public static final int notificationDot = 2131363037;

	public static final int notification_background = 2131363038;

	public static final int notification_main_column = 2131363039;

	public static final int notification_main_column_container = 2131363040;

	public static final int nowrap = 2131363042;

	public static final int off = 2131363053;

	public static final int on = 2131363057;

	/**
	 * outletDetailsAvailableServiceItemChip at 2131363063 sorts just before outline at 2131363064.
	 * This is because the e in "outle" comes before the i in "outli".
	 */
	public static final int outletDetailsAvailableServiceItemChip = 2131363063;

	public static final int outline = 2131363064;

	public static final int outward = 2131363065;

	public static final int overshoot = 2131363067;

	public static final int packed = 2131363068;

	public static final int parallax = 2131363071;

	public static final int parent = 2131363072;

	public static final int parentPanel = 2131363074;

	/**
	 * parent at 2131363072 is followed by parentPanel at 2131363074, parentRelative at 2131363075
	 * and parent_matrix at 2131363076. 2131363073 belongs to no field.
	 */
	public static final int parentRelative = 2131363075;

	public static final int parent_matrix = 2131363076;

	public static final int password_toggle = 2131363084;

	public static final int path = 2131363085;

	public static final int pathRelative = 2131363086;

	public static final int percent = 2131363091;

	/**
	 * The three pickupDetailsGallery fields take 2131363144 to 2131363146. They follow percent at
	 * 2131363091 after a gap of 52 unused values.
	 */
	public static final int pickupDetailsGalleryCounter = 2131363144;

	public static final int pickupDetailsGalleryImage = 2131363145;

	public static final int pickupDetailsGalleryRecyclerView = 2131363146;

	public static final int pin = 2131363148;

	public static final int position = 2131363166;

	public static final int postLayout = 2131363169;

	public static final int preferences_detail = 2131363170;

	public static final int preferences_header = 2131363171;

	public static final int preferences_sliding_pane_layout = 2131363172;

	public static final int prefixView = 2131363173;

	public static final int pressed = 2131363174;

	public static final int productImageView = 2131363177;

	public static final int productSizeTextView = 2131363178;

	public static final int product_tag = 2131363179;

	/**
	 * progressView at 2131363189 is the lowest progress-related value. It comes just below
	 * progress_bar at 2131363190 in the short run.
	 */
	public static final int progressView = 2131363189;

	public static final int progress_circular = 2131363194;

	public static final int progress_horizontal = 2131363197;

	public static final int progress_sl = 2131363199;

	public static final int progress_view = 2131363200;

	public static final int radio = 2131363219;

	public static final int rectangles = 2131363227;

	public static final int recycler_view = 2131363229;

	public static final int report_drawn = 2131363247;

	public static final int restart = 2131363249;

	public static final int reverse = 2131363257;

	public static final int reverseSawtooth = 2131363258;

	public static final int right = 2131363260;

	public static final int rightToLeft = 2131363261;

	public static final int right_icon = 2131363263;

	public static final int right_menu_layout = 2131363264;

	public static final int right_side = 2131363266;

	public static final int ringBarrier = 2131363268;

	public static final int ringIcon = 2131363269;

	public static final int rounded = 2131363273;

	public static final int row = 2131363275;

	public static final int row_index_key = 2131363276;

	public static final int row_reverse = 2131363277;

	public static final int save_non_transition_alpha = 2131363281;

	public static final int save_overlay_view = 2131363282;

	public static final int sawtooth = 2131363284;

	public static final int scale = 2131363285;

	public static final int screen = 2131363287;

	public static final int scrollIndicatorDown = 2131363290;

	public static final int scrollIndicatorUp = 2131363291;

	public static final int scrollView = 2131363292;

	public static final int scrollable = 2131363295;

	/**
	 * searchIcon at 2131363296 comes before the search_ fields, which fill 2131363297 to
	 * 2131363305. search_voice_btn then jumps to 2131363308.
	 */
	public static final int searchIcon = 2131363296;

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

	public static final int seekbar = 2131363311;

	public static final int seekbar_value = 2131363312;

	public static final int select_dialog_listview = 2131363313;

	public static final int selected = 2131363314;

	public static final int selection_type = 2131363318;

	public static final int shadow = 2131363326;

	/**
	 * sharedValueSet at 2131363328 and sharedValueUnset at 2131363329 are adjacent but have
	 * opposite names. They must be picked by name, never derived from one another.
	 */
	public static final int sharedValueSet = 2131363328;

	public static final int sharedValueUnset = 2131363329;

	public static final int shortcut = 2131363334;

	public static final int sin = 2131363344;

	public static final int skipped = 2131363347;

	public static final int slide = 2131363348;

	public static final int small = 2131363349;

	public static final int snackbar_action = 2131363351;

	public static final int snackbar_text = 2131363352;

	public static final int software = 2131363355;

	public static final int solid = 2131363356;

	public static final int south = 2131363365;

	public static final int space = 2131363366;

	public static final int space_around = 2131363367;

	public static final int space_between = 2131363368;

	public static final int space_evenly = 2131363369;

	public static final int spacer = 2131363371;

	public static final int special_effects_controller_view_tag = 2131363372;

	public static final int spherical_gl_surface_view = 2131363373;

	public static final int spinner = 2131363374;

	public static final int splashscreen_icon_view = 2131363375;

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

	public static final int star = 2131363386;

	public static final int start = 2131363387;

	/**
	 * startHorizontal at 2131363388, startToEnd at 2131363389 and startVertical at 2131363390 rise
	 * in step with the letters H, T and V.
	 */
	public static final int startHorizontal = 2131363388;

	public static final int startToEnd = 2131363389;

	public static final int startVertical = 2131363390;

	public static final int staticLayout = 2131363398;

	public static final int staticPostLayout = 2131363399;

	public static final int status_bar_latest_event_content = 2131363400;

	public static final int status_view = 2131363406;

	public static final int stop = 2131363408;

	public static final int stretch = 2131363409;

	/**
	 * subTitleTextView at 2131363410 and subtitleTextView at 2131363418 differ only in the case of
	 * one letter. Each one names a different value.
	 */
	public static final int subTitleTextView = 2131363410;

	public static final int submenuarrow = 2131363412;

	public static final int submit_area = 2131363413;

	public static final int subtitleTextView = 2131363418;

	public static final int surface_view = 2131363423;

	public static final int switchWidget = 2131363426;

	public static final int tabMode = 2131363431;

	/**
	 * The tag_ fields form an unbroken block from 2131363433 to 2131363445.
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

	public static final int terms_view = 2131363447;

	/**
	 * The four test_ fields are consecutive, from 2131363448 to 2131363451, and text follows at
	 * 2131363452.
	 */
	public static final int test_checkbox_android_button_tint = 2131363448;

	public static final int test_checkbox_app_button_tint = 2131363449;

	public static final int test_radiobutton_android_button_tint = 2131363450;

	public static final int test_radiobutton_app_button_tint = 2131363451;

	public static final int text = 2131363452;

	public static final int text2 = 2131363454;

	public static final int textSpacerNoButtons = 2131363457;

	public static final int textSpacerNoTitle = 2131363458;

	public static final int text_empty = 2131363461;

	public static final int text_input_end_icon = 2131363468;

	public static final int text_input_error_icon = 2131363469;

	public static final int text_input_start_icon = 2131363471;

	public static final int text_name = 2131363472;

	/**
	 * The text_view_ fields are sparse. For example, the how_to_find pair at 2131363522 and
	 * 2131363523 is followed by the inside_building pair at 2131363530, so there are unused values
	 * between nearby names.
	 */
	public static final int text_view_how_to_find_text = 2131363522;

	public static final int text_view_how_to_find_title = 2131363523;

	public static final int text_view_inside_building_text = 2131363530;

	public static final int text_view_inside_building_title = 2131363531;

	public static final int text_view_label = 2131363533;

	public static final int text_view_message = 2131363539;

	public static final int text_view_schedule = 2131363561;

	public static final int text_view_size = 2131363567;

	public static final int text_view_subtitle = 2131363573;

	public static final int text_view_title = 2131363579;

	public static final int text_view_title_baseline = 2131363580;

	/**
	 * The six textinput_ fields take 2131363590 to 2131363595. texture_view follows at 2131363596.
	 */
	public static final int textinput_counter = 2131363590;

	public static final int textinput_error = 2131363591;

	public static final int textinput_helper_text = 2131363592;

	public static final int textinput_placeholder = 2131363593;

	public static final int textinput_prefix_text = 2131363594;

	public static final int textinput_suffix_text = 2131363595;

	public static final int texture_view = 2131363596;

	public static final int time = 2131363598;

	public static final int titleDividerNoCustom = 2131363606;

	public static final int titleImageView = 2131363607;

	public static final int titleTextView = 2131363609;

	public static final int title_layout = 2131363611;

	public static final int title_template = 2131363613;

	public static final int toolbar_align_by_vertically_title = 2131363621;

	public static final int toolbar_layout = 2131363622;

	public static final int toolbar_subtitle = 2131363623;

	public static final int toolbar_title = 2131363625;

	public static final int top = 2131363626;

	public static final int topPanel = 2131363628;

	public static final int touch_outside = 2131363631;

	public static final int transition_current_scene = 2131363634;

	public static final int transition_layout_save = 2131363635;

	public static final int transition_position = 2131363637;

	public static final int transition_scene_layoutid_cache = 2131363638;

	public static final int transition_transform = 2131363639;

	public static final int triangle = 2131363641;

	/**
	 * tvSearchHint at 2131363648 and txvDescription at 2131363665 are far apart in value even
	 * though their names are close.
	 */
	public static final int tvSearchHint = 2131363648;

	public static final int txvDescription = 2131363665;

	public static final int txvTitleDescription = 2131363666;

	public static final int unchecked = 2131363667;

	public static final int uniform = 2131363669;

	public static final int unlabeled = 2131363670;

	public static final int up = 2131363671;

	/**
	 * The five upload_avatar_ fields are consecutive, from 2131363672 to 2131363676.
	 */
	public static final int upload_avatar_bonus = 2131363672;

	public static final int upload_avatar_button = 2131363673;

	public static final int upload_avatar_icon = 2131363674;

	public static final int upload_avatar_message = 2131363675;

	public static final int upload_avatar_underlay = 2131363676;

	/**
	 * The uxForm fields make up the largest gap-free block: 127 fields, from 2131363700 here to
	 * 2131363826 at uxFormTitleTextView. Each value in that span belongs to exactly one of them.
	 */
	public static final int uxForm = 2131363700;

	public static final int uxFormAttachScreenshotAttachButton = 2131363701;

	public static final int uxFormAttachScreenshotInfoImageView = 2131363702;

	public static final int uxFormAttachScreenshotInfoLayout = 2131363703;

	public static final int uxFormAttachScreenshotInfoTextView = 2131363704;

	public static final int uxFormAttachScreenshotLayout = 2131363705;

	public static final int uxFormAttachScreenshotListItemCheckedImageView = 2131363706;

	public static final int uxFormAttachScreenshotListItemCheckedTextView = 2131363707;

	public static final int uxFormAttachScreenshotListItemImageView = 2131363708;

	public static final int uxFormAttachScreenshotListItemLayout = 2131363709;

	public static final int uxFormAttachScreenshotRecyclerView = 2131363710;

	public static final int uxFormButton = 2131363711;

	public static final int uxFormButtonLayout = 2131363712;

	public static final int uxFormCheckErrorTextView = 2131363713;

	public static final int uxFormCheckGroup = 2131363714;

	public static final int uxFormCheckLayout = 2131363715;

	public static final int uxFormCheckTextView = 2131363716;

	public static final int uxFormCommentEditText = 2131363717;

	public static final int uxFormCommentErrorTextView = 2131363718;

	public static final int uxFormCommentLayout = 2131363719;

	public static final int uxFormCommentTextView = 2131363720;

	public static final int uxFormContainer = 2131363721;

	public static final int uxFormEmailEditText = 2131363722;

	public static final int uxFormEmailErrorTextView = 2131363723;

	public static final int uxFormEmailLayout = 2131363724;

	public static final int uxFormEmailTextView = 2131363725;

	public static final int uxFormHeaderTextView = 2131363726;

	public static final int uxFormImageIcon = 2131363727;

	public static final int uxFormImageLayout = 2131363728;

	public static final int uxFormLayout = 2131363729;

	public static final int uxFormLogo = 2131363730;

	public static final int uxFormMessageScreenshotLayout = 2131363731;

	public static final int uxFormMessageScreenshotLayoutMessageTextView = 2131363732;

	public static final int uxFormMessageScreenshotLayoutNegativeButton = 2131363733;

	public static final int uxFormMessageScreenshotLayoutOKButton = 2131363734;

	public static final int uxFormMessageScreenshotLayoutPositiveButton = 2131363735;

	public static final int uxFormMessageScreenshotLayoutTitleTextView = 2131363736;

	public static final int uxFormNestedScrollView = 2131363737;

	public static final int uxFormNpsErrorTextView = 2131363738;

	public static final int uxFormNpsLayout = 2131363739;

	public static final int uxFormNpsTextView = 2131363740;

	/**
	 * The eleven uxFormNpsWidget digit fields are numbered in the alphabetical order of their
	 * spelled-out names, not by numeric value. Eight is 2131363741, One is 2131363747, Ten is
	 * 2131363753 and Zero is 2131363756. So mapping a score of n to its field needs an explicit
	 * table, because base plus n picks the wrong field.
	 */
	public static final int uxFormNpsWidgetEightTv = 2131363741;

	public static final int uxFormNpsWidgetFiveTv = 2131363742;

	public static final int uxFormNpsWidgetFourTv = 2131363743;

	public static final int uxFormNpsWidgetLayout = 2131363744;

	public static final int uxFormNpsWidgetNegativeTextView = 2131363745;

	public static final int uxFormNpsWidgetNineTv = 2131363746;

	public static final int uxFormNpsWidgetOneTv = 2131363747;

	public static final int uxFormNpsWidgetPositionLayout = 2131363748;

	public static final int uxFormNpsWidgetPositiveTextView = 2131363749;

	public static final int uxFormNpsWidgetSeekBar = 2131363750;

	public static final int uxFormNpsWidgetSevenTv = 2131363751;

	public static final int uxFormNpsWidgetSixTv = 2131363752;

	public static final int uxFormNpsWidgetTenTv = 2131363753;

	public static final int uxFormNpsWidgetThreeTv = 2131363754;

	public static final int uxFormNpsWidgetTwoTv = 2131363755;

	public static final int uxFormNpsWidgetZeroTv = 2131363756;

	public static final int uxFormPreviewScreenshotInfoImageView = 2131363757;

	public static final int uxFormPreviewScreenshotInfoLayout = 2131363758;

	public static final int uxFormPreviewScreenshotInfoTextView = 2131363759;

	public static final int uxFormPreviewScreenshotLayout = 2131363760;

	public static final int uxFormPreviewScreenshotListItemImageView = 2131363761;

	public static final int uxFormPreviewScreenshotListItemLayout = 2131363762;

	public static final int uxFormPreviewScreenshotViewPager = 2131363763;

	public static final int uxFormRadioErrorTextView = 2131363764;

	public static final int uxFormRadioGroup = 2131363765;

	public static final int uxFormRadioLayout = 2131363766;

	public static final int uxFormRadioTextView = 2131363767;

	public static final int uxFormRatingErrorTextView = 2131363768;

	public static final int uxFormRatingLayout = 2131363769;

	public static final int uxFormRatingTextView = 2131363770;

	public static final int uxFormRatingWidgetLayout = 2131363771;

	public static final int uxFormRatingWidgetNegativeTextView = 2131363772;

	public static final int uxFormRatingWidgetPositionLayout = 2131363773;

	public static final int uxFormRatingWidgetPositiveTextView = 2131363774;

	public static final int uxFormRatingWidgetSeekBar = 2131363775;

	public static final int uxFormScreenshotAttachButton = 2131363776;

	public static final int uxFormScreenshotButtonsLayout = 2131363777;

	public static final int uxFormScreenshotLayout = 2131363778;

	public static final int uxFormScreenshotListItemCardView = 2131363779;

	public static final int uxFormScreenshotListItemCardViewLayout = 2131363780;

	public static final int uxFormScreenshotListItemCloseButton = 2131363781;

	public static final int uxFormScreenshotListItemCloseButtonIcon = 2131363782;

	public static final int uxFormScreenshotListItemImageView = 2131363783;

	public static final int uxFormScreenshotListItemLayout = 2131363784;

	public static final int uxFormScreenshotPreviewHintTextView = 2131363785;

	public static final int uxFormScreenshotPreviewLayout = 2131363786;

	public static final int uxFormScreenshotPreviewListView = 2131363787;

	public static final int uxFormScreenshotTakeButton = 2131363788;

	public static final int uxFormScreenshotTakeButtonIcon = 2131363789;

	public static final int uxFormScreenshotTakeButtonTextView = 2131363790;

	public static final int uxFormScreenshotTextView = 2131363791;

	/**
	 * Each uxFormSmiles face has three consecutive fields: Button, ButtonIcon and ButtonIconError.
	 * Angry takes 2131363792 to 2131363794, Confused 2131363798 to 2131363800, Happy 2131363802 to
	 * 2131363804, InLove 2131363805 to 2131363807 and Mad 2131363809 to 2131363811.
	 */
	public static final int uxFormSmilesAngryButton = 2131363792;

	public static final int uxFormSmilesAngryButtonIcon = 2131363793;

	public static final int uxFormSmilesAngryButtonIconError = 2131363794;

	public static final int uxFormSmilesAttachButtonIcon = 2131363795;

	public static final int uxFormSmilesAttachButtonTextView = 2131363796;

	public static final int uxFormSmilesButtonsLayout = 2131363797;

	public static final int uxFormSmilesConfusedButton = 2131363798;

	public static final int uxFormSmilesConfusedButtonIcon = 2131363799;

	public static final int uxFormSmilesConfusedButtonIconError = 2131363800;

	public static final int uxFormSmilesErrorTextView = 2131363801;

	public static final int uxFormSmilesHappyButton = 2131363802;

	public static final int uxFormSmilesHappyButtonIcon = 2131363803;

	public static final int uxFormSmilesHappyButtonIconError = 2131363804;

	public static final int uxFormSmilesInLoveButton = 2131363805;

	public static final int uxFormSmilesInLoveButtonIcon = 2131363806;

	public static final int uxFormSmilesInLoveButtonIconError = 2131363807;

	public static final int uxFormSmilesLayout = 2131363808;

	public static final int uxFormSmilesMadButton = 2131363809;

	public static final int uxFormSmilesMadButtonIcon = 2131363810;

	public static final int uxFormSmilesMadButtonIconError = 2131363811;

	public static final int uxFormSmilesTextView = 2131363812;

	public static final int uxFormTakeScreenshotBackground = 2131363813;

	public static final int uxFormTakeScreenshotButtonsLayout = 2131363814;

	public static final int uxFormTakeScreenshotCancelButton = 2131363815;

	/**
	 * This name is spelled with a lowercase "text", unlike the TextView endings around it. A
	 * reference must match that spelling exactly to compile.
	 */
	public static final int uxFormTakeScreenshotHinttextView = 2131363816;

	public static final int uxFormTakeScreenshotLayout = 2131363817;

	public static final int uxFormTakeScreenshotPointerHandIcon = 2131363818;

	public static final int uxFormTakeScreenshotPointerIcon = 2131363819;

	public static final int uxFormTakeScreenshotTakeButton = 2131363820;

	public static final int uxFormTextLayout = 2131363821;

	public static final int uxFormTextTextView = 2131363822;

	public static final int uxFormTitleCloseButton = 2131363823;

	public static final int uxFormTitleCloseButtonIcon = 2131363824;

	public static final int uxFormTitleLayout = 2131363825;

	public static final int uxFormTitleTextView = 2131363826;

	public static final int valueEditText = 2131363831;

	public static final int valueView = 2131363832;

	public static final int vertical_only = 2131363834;

	public static final int verysmall = 2131363835;

	public static final int vgSearchHint = 2131363836;

	public static final int video_decoder_gl_surface_view = 2131363848;

	public static final int view_offset_helper = 2131363885;

	public static final int view_shape_touch = 2131363894;

	public static final int view_transition = 2131363918;

	/**
	 * The four view_tree_ fields are consecutive, from 2131363919 to 2131363922.
	 */
	public static final int view_tree_lifecycle_owner = 2131363919;

	public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363920;

	public static final int view_tree_saved_state_registry_owner = 2131363921;

	public static final int view_tree_view_model_store_owner = 2131363922;

	public static final int visible = 2131363927;

	public static final int visible_removing_fragment_view_tag = 2131363928;

	/**
	 * west at 2131364060 follows visible_removing_fragment_view_tag at 2131363928. The gap between
	 * them is 131 unused values.
	 */
	public static final int west = 2131364060;

	public static final int when_playing = 2131364061;

	public static final int wide = 2131364063;

	public static final int withinBounds = 2131364068;

	public static final int wrap = 2131364069;

	public static final int wrap_content = 2131364070;

	public static final int wrap_content_constrained = 2131364071;

	public static final int wrap_reverse = 2131364072;

	public static final int wrapped_composition_tag = 2131364073;

	public static final int x_left = 2131364074;

	public static final int x_right = 2131364075;

	public static final int yandex_ads_context = 2131364076;

	public static final int zero_corner_chip = 2131364078;

	public static final int zoom = 2131364079;

	public static final int zoomable = 2131364081;

	/**
	 * The zxing_ fields run without gaps from 2131364082 to 2131364092, the highest value in the
	 * file. The misspelled zxing_prewiew_size_ready must be written as declared.
	 */
	public static final int zxing_back_button = 2131364082;

	public static final int zxing_barcode_scanner = 2131364083;

	public static final int zxing_barcode_surface = 2131364084;

	public static final int zxing_camera_error = 2131364085;

	public static final int zxing_decode = 2131364086;

	public static final int zxing_decode_failed = 2131364087;

	public static final int zxing_decode_succeeded = 2131364088;

	public static final int zxing_possible_result_points = 2131364089;

	public static final int zxing_prewiew_size_ready = 2131364090;

	public static final int zxing_status_view = 2131364091;

	public static final int zxing_viewfinder_view = 2131364092;
}
