/*
 * Declares only public static final int fields, each set to a distinct hexadecimal literal whose
 * upper sixteen bits are 0x7f0a, so every value lies between 0x7f0a0001 and 0x7f0a08fc. Names
 * appear in character-code order, with capitals first, then underscore, then lowercase letters.
 * Values rise strictly in that same order, though some neighbours leave unused values between
 * them. As compile-time constants the values are copied into each class that reads them when that
 * class is compiled, so readers must be recompiled after a value here changes, and any field can
 * serve as a switch case label. No field refers to another and the class has no methods or
 * instance state, so the fields can be read in any order.
 */
package app.resources15;

/**
 * The class is final and cannot be extended. It declares no constructor, so Java supplies an
 * implicit public no-argument one and objects can still be created, though they hold nothing. Java
 * does not check constant values for uniqueness, so a new field given a number already in use
 * would compile silently and make two names equal. Placing it where both its name and its value
 * keep the rising order keeps every value distinct.
 */
public final class ViewIds {
    /**
     * BOTTOM_END holds the lowest value in the class, 0x7f0a0001, and no field uses 0x7f0a0000.
     * For any field, masking with 0xffff leaves the low half (here 1), and an unsigned shift right
     * by 16 leaves 0x7f0a.
     */
    public static final int BOTTOM_END = 0x7f0a0001;

    /**
     * BOTTOM_START sits exactly one above BOTTOM_END. Both share "BOTTOM_", and 'E' sorts before
     * 'S'. The lowercase field bottom is a separate constant, 0x7f0a00d2, because Java identifiers
     * are case-sensitive.
     */
    public static final int BOTTOM_START = 0x7f0a0002;

    /**
     * BRAND at 0x7f0a0003 and CheckButtonIcon at 0x7f0a0005 leave 0x7f0a0004 unused. A neighbour's
     * value therefore cannot be found by adding one; each constant has to be referenced by its own
     * name.
     */
    public static final int BRAND = 0x7f0a0003;

    /**
     * CheckButtonIcon sits among all-capital names because ordering is by character code, not by
     * case-folded spelling. 'C' (0x43) is below 'D' (0x44), so it precedes DEFAULT whatever its
     * lowercase tail. The four CheckButton fields fill 0x7f0a0005 through 0x7f0a0008 without a
     * gap.
     */
    public static final int CheckButtonIcon = 0x7f0a0005;

    public static final int CheckButtonLayout = 0x7f0a0006;

    public static final int CheckButtonText = 0x7f0a0007;

    public static final int CheckButtonTextFake = 0x7f0a0008;

    public static final int DEFAULT = 0x7f0a0009;

    /**
     * DISABLE (0x7f0a000a) and DISABLED (0x7f0a000b) differ by one letter and one unit of value;
     * the shorter name sorts first because it is a prefix of the longer. Code testing for one
     * never matches the other, since the two ints never compare equal.
     */
    public static final int DISABLE = 0x7f0a000a;

    public static final int DISABLED = 0x7f0a000b;

    /**
     * ENABLED and END split at their third letter, 'A' (0x41) against 'D' (0x44), giving
     * 0x7f0a000c and 0x7f0a000d.
     */
    public static final int ENABLED = 0x7f0a000c;

    /**
     * END (0x7f0a000d) and end (0x7f0a021a) are separate fields, 0x20d apart. A reference typed in
     * the wrong case compiles against the other number with no warning. The same split exists for
     * LEFT/left, NORMAL/normal, OFF/off, ON/on, RIGHT/right, START/start and TEXT/text.
     */
    public static final int END = 0x7f0a000d;

    public static final int ERROR = 0x7f0a000e;

    /**
     * FLAT at 0x7f0a000f and GRAYSCALE at 0x7f0a0011 leave 0x7f0a0010 unused. Even in this dense
     * stretch, consecutive names do not guarantee consecutive values.
     */
    public static final int FLAT = 0x7f0a000f;

    public static final int GRAYSCALE = 0x7f0a0011;

    public static final int INDETERMINATE = 0x7f0a0012;

    public static final int L = 0x7f0a0013;

    public static final int LEFT = 0x7f0a0014;

    /**
     * LOADING (0x7f0a0015) precedes LOADING_WITH_TEXT (0x7f0a0016) because a name that is a prefix
     * of another sorts ahead of it.
     */
    public static final int LOADING = 0x7f0a0015;

    public static final int LOADING_WITH_TEXT = 0x7f0a0016;

    public static final int M = 0x7f0a0017;

    public static final int MEDIUM = 0x7f0a0018;

    /**
     * NORMAL at 0x7f0a001a follows MEDIUM at 0x7f0a0018, leaving 0x7f0a0019 unused. NO_DEBUG comes
     * after NORMAL because at the third character 'R' (0x52) is below '_' (0x5F).
     */
    public static final int NORMAL = 0x7f0a001a;

    public static final int NO_DEBUG = 0x7f0a001b;

    /**
     * From OFF at 0x7f0a001c through RadioButtonText at 0x7f0a0025 every value is taken, ten
     * consecutive fields. That run crosses from all-capital names to mixed-case ones with no break
     * in numbering.
     */
    public static final int OFF = 0x7f0a001c;

    public static final int ON = 0x7f0a001d;

    public static final int OUTLINED = 0x7f0a001e;

    public static final int PRIMARY = 0x7f0a001f;

    public static final int REGULAR = 0x7f0a0020;

    public static final int RIGHT = 0x7f0a0021;

    /**
     * RadioButtonFake follows RIGHT because after 'R' the next characters compare 'I' (0x49) with
     * 'a' (0x61). The Fake, Icon, Layout and Text suffixes then take 0x7f0a0022 to 0x7f0a0025 in
     * alphabetical order of the suffix.
     */
    public static final int RadioButtonFake = 0x7f0a0022;

    public static final int RadioButtonIcon = 0x7f0a0023;

    public static final int RadioButtonLayout = 0x7f0a0024;

    public static final int RadioButtonText = 0x7f0a0025;

    public static final int S = 0x7f0a0026;

    public static final int SECONDARY = 0x7f0a0027;

    /**
     * SHOW_ALL at 0x7f0a0029 follows SECONDARY at 0x7f0a0027, so 0x7f0a0028 is unused. The three
     * SHOW_ fields are then consecutive up to 0x7f0a002b.
     */
    public static final int SHOW_ALL = 0x7f0a0029;

    public static final int SHOW_PATH = 0x7f0a002a;

    public static final int SHOW_PROGRESS = 0x7f0a002b;

    public static final int START = 0x7f0a002c;

    /**
     * TEXT at 0x7f0a002e follows START at 0x7f0a002c, leaving 0x7f0a002d unused. The lowercase
     * field text is far away at 0x7f0a067c.
     */
    public static final int TEXT = 0x7f0a002e;

    public static final int TOP_END = 0x7f0a002f;

    public static final int TOP_START = 0x7f0a0030;

    /**
     * WITHOUT_CROSS (0x7f0a0031) precedes WITH_CROSS (0x7f0a0032) because the fifth characters
     * compare 'O' (0x4F) with '_' (0x5F). A sort that ignored underscores would compare
     * "WITHOUTCROSS" with "WITHCROSS" and reverse the pair.
     */
    public static final int WITHOUT_CROSS = 0x7f0a0031;

    public static final int WITH_CROSS = 0x7f0a0032;

    public static final int XS = 0x7f0a0033;

    /**
     * accelerate at 0x7f0a0034 directly follows XS at 0x7f0a0033. Every name starting with a
     * capital therefore holds a lower value than every name starting with a lowercase letter,
     * since capitals (0x41 to 0x5A) precede lowercase letters (0x61 to 0x7A).
     */
    public static final int accelerate = 0x7f0a0034;

    /**
     * accessibility_action_clickable_span (0x7f0a0035) precedes the custom-action run because
     * "action" beats "custom" at its first letter.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0035;

    /**
     * The accessibility_custom_action_ fields fill 0x7f0a0036 through 0x7f0a0055 with no gap: 0x55
     * − 0x36 + 1 = 32 values for the suffixes 0 to 31. Their order follows the suffix as text, not
     * as a number, so a value is not 0x7f0a0036 plus the suffix. Suffix 10 gets 0x7f0a0038, and
     * suffix 2 gets 0x7f0a0042.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0036;

    public static final int accessibility_custom_action_1 = 0x7f0a0037;

    /**
     * accessibility_custom_action_10 comes straight after _1 because "10" begins with '1'. It
     * takes 0x7f0a0038, the value that adding 2 to _0 would wrongly assign to _2.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0038;

    public static final int accessibility_custom_action_11 = 0x7f0a0039;

    public static final int accessibility_custom_action_12 = 0x7f0a003a;

    public static final int accessibility_custom_action_13 = 0x7f0a003b;

    public static final int accessibility_custom_action_14 = 0x7f0a003c;

    public static final int accessibility_custom_action_15 = 0x7f0a003d;

    public static final int accessibility_custom_action_16 = 0x7f0a003e;

    public static final int accessibility_custom_action_17 = 0x7f0a003f;

    public static final int accessibility_custom_action_18 = 0x7f0a0040;

    public static final int accessibility_custom_action_19 = 0x7f0a0041;

    /**
     * accessibility_custom_action_2 comes only after _0, _1 and all of _10 to _19, making it the
     * thirteenth in the run: 0x7f0a0036 + 12 = 0x7f0a0042. Any loop deriving these values from an
     * index has to map through the names rather than add the index.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0042;

    public static final int accessibility_custom_action_20 = 0x7f0a0043;

    public static final int accessibility_custom_action_21 = 0x7f0a0044;

    public static final int accessibility_custom_action_22 = 0x7f0a0045;

    public static final int accessibility_custom_action_23 = 0x7f0a0046;

    public static final int accessibility_custom_action_24 = 0x7f0a0047;

    public static final int accessibility_custom_action_25 = 0x7f0a0048;

    public static final int accessibility_custom_action_26 = 0x7f0a0049;

    public static final int accessibility_custom_action_27 = 0x7f0a004a;

    public static final int accessibility_custom_action_28 = 0x7f0a004b;

    public static final int accessibility_custom_action_29 = 0x7f0a004c;

    public static final int accessibility_custom_action_3 = 0x7f0a004d;

    public static final int accessibility_custom_action_30 = 0x7f0a004e;

    public static final int accessibility_custom_action_31 = 0x7f0a004f;

    public static final int accessibility_custom_action_4 = 0x7f0a0050;

    public static final int accessibility_custom_action_5 = 0x7f0a0051;

    public static final int accessibility_custom_action_6 = 0x7f0a0052;

    public static final int accessibility_custom_action_7 = 0x7f0a0053;

    public static final int accessibility_custom_action_8 = 0x7f0a0054;

    /**
     * accessibility_custom_action_9 ends the run at 0x7f0a0055, the highest leading digit.
     * Meanwhile _30 and _31 (0x7f0a004e and 0x7f0a004f) sit between _3 and _4.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0055;

    /**
     * action0 at 0x7f0a0058 leaves 0x7f0a0056 and 0x7f0a0057 unused after the custom-action run.
     * It sorts before actionDown because the digit '0' (0x30) is below every letter.
     */
    public static final int action0 = 0x7f0a0058;

    public static final int actionDown = 0x7f0a005b;

    public static final int actionDownUp = 0x7f0a005c;

    public static final int actionTextView = 0x7f0a005e;

    public static final int actionUp = 0x7f0a005f;

    /**
     * action_bar (0x7f0a0060) follows actionUp (0x7f0a005f) because '_' falls between capitals and
     * lowercase letters. Names continuing "action" with a capital come first, then "action_", then
     * lowercase continuations such as actions at 0x7f0a0075, just after action_text at 0x7f0a0074.
     */
    public static final int action_bar = 0x7f0a0060;

    public static final int action_bar_activity_content = 0x7f0a0061;

    public static final int action_bar_container = 0x7f0a0062;

    public static final int action_bar_root = 0x7f0a0063;

    public static final int action_bar_spinner = 0x7f0a0064;

    public static final int action_bar_subtitle = 0x7f0a0065;

    public static final int action_bar_title = 0x7f0a0066;

    public static final int action_container = 0x7f0a0069;

    public static final int action_context_bar = 0x7f0a006a;

    public static final int action_divider = 0x7f0a006b;

    public static final int action_image = 0x7f0a006d;

    public static final int action_menu_divider = 0x7f0a006e;

    public static final int action_menu_presenter = 0x7f0a006f;

    public static final int action_mode_bar = 0x7f0a0070;

    /**
     * action_mode_bar_stub sits one above action_mode_bar, following the same prefix-first rule,
     * so the two never share a value.
     */
    public static final int action_mode_bar_stub = 0x7f0a0071;

    public static final int action_mode_close_button = 0x7f0a0072;

    public static final int action_text = 0x7f0a0074;

    public static final int actions = 0x7f0a0075;

    public static final int activity_chooser_view_content = 0x7f0a0078;

    /**
     * add at 0x7f0a0079 and adjust_height at 0x7f0a007e leave four values, 0x7f0a007a to
     * 0x7f0a007d, unused.
     */
    public static final int add = 0x7f0a0079;

    public static final int adjust_height = 0x7f0a007e;

    public static final int adjust_width = 0x7f0a007f;

    public static final int alertTitle = 0x7f0a0084;

    public static final int aligned = 0x7f0a0085;

    public static final int all = 0x7f0a0086;

    public static final int allStates = 0x7f0a0087;

    public static final int always = 0x7f0a008a;

    public static final int androidx_compose_ui_view_composition_context = 0x7f0a008c;

    public static final int anim_menu_ring_notification = 0x7f0a008e;

    public static final int animateToEnd = 0x7f0a0090;

    public static final int animateToStart = 0x7f0a0091;

    public static final int antiClockwise = 0x7f0a0095;

    public static final int anticipate = 0x7f0a0096;

    /**
     * appbar_layout at 0x7f0a00a4 follows anticipate at 0x7f0a0096. The difference is 0xe, so
     * thirteen values between them are unused.
     */
    public static final int appbar_layout = 0x7f0a00a4;

    public static final int arc = 0x7f0a00a8;

    public static final int arrowIconImageView = 0x7f0a00a9;

    public static final int asConfigured = 0x7f0a00aa;

    public static final int async = 0x7f0a00ab;

    public static final int auto = 0x7f0a00ad;

    public static final int autoComplete = 0x7f0a00ae;

    public static final int autoCompleteToEnd = 0x7f0a00af;

    public static final int autoCompleteToStart = 0x7f0a00b0;

    public static final int automatic = 0x7f0a00b3;

    /**
     * back_button (0x7f0a00b8), btn_back (0x7f0a00e8) and zxing_back_button (0x7f0a08f2) are three
     * separate constants despite their similar names. Using one in place of another passes a
     * different number, and the compiler cannot catch it because all three are plain int.
     */
    public static final int back_button = 0x7f0a00b8;

    public static final int background = 0x7f0a00b9;

    public static final int backgroundView = 0x7f0a00ba;

    public static final int badgeView = 0x7f0a00bc;

    public static final int barrier = 0x7f0a00be;

    public static final int barrierAction = 0x7f0a00bf;

    public static final int baseline = 0x7f0a00c7;

    public static final int bestChoice = 0x7f0a00ca;

    public static final int blocking = 0x7f0a00cc;

    public static final int bottom = 0x7f0a00d2;

    public static final int bounce = 0x7f0a00dc;

    public static final int btnClear = 0x7f0a00e6;

    public static final int btn_back = 0x7f0a00e8;

    public static final int budge_view = 0x7f0a00e9;

    public static final int buttonPanel = 0x7f0a00eb;

    /**
     * button_primary at 0x7f0a0109 follows buttonPanel at 0x7f0a00eb: 0x109 − 0xeb = 0x1e, so 29
     * values are unused. button_secondary at 0x7f0a0112 then leaves eight more unused.
     */
    public static final int button_primary = 0x7f0a0109;

    public static final int button_secondary = 0x7f0a0112;

    public static final int callMeasure = 0x7f0a0125;

    public static final int cancelOrderContainer = 0x7f0a012a;

    public static final int cancel_action = 0x7f0a012b;

    public static final int cancel_button = 0x7f0a012c;

    public static final int carryVelocity = 0x7f0a013a;

    public static final int cartMenuImageView = 0x7f0a013b;

    public static final int cartMenuTextView = 0x7f0a013c;

    public static final int cascade_item = 0x7f0a013d;

    /**
     * From carryVelocity at 0x7f0a013a through centerInside at 0x7f0a0140 the values are
     * consecutive. center sorts before centerCrop and centerInside because it is their prefix.
     */
    public static final int center = 0x7f0a013e;

    public static final int centerCrop = 0x7f0a013f;

    public static final int centerInside = 0x7f0a0140;

    public static final int certificate = 0x7f0a0143;

    public static final int chain = 0x7f0a0144;

    public static final int chain2 = 0x7f0a0145;

    public static final int checkbox = 0x7f0a014d;

    public static final int checked = 0x7f0a014e;

    public static final int checkoutAdditionActiveArrowImageView = 0x7f0a014f;

    public static final int checkoutAdditionActiveContent = 0x7f0a0150;

    public static final int checkoutAdditionActiveNameTextView = 0x7f0a0151;

    public static final int checkoutAdditionActiveValueTextView = 0x7f0a0152;

    public static final int checkoutAdditionDefaultContent = 0x7f0a0153;

    public static final int checkoutAdditionDefaultNameTextView = 0x7f0a0154;

    /**
     * chip (0x7f0a0156), chip1 to chip3 (0x7f0a0157 to 0x7f0a0159) and chip_group (0x7f0a015a) are
     * consecutive. Here name order and numeric suffix agree, so chip1 + 2 equals chip3. That holds
     * only while every suffix has one digit, as the custom-action run shows.
     */
    public static final int chip = 0x7f0a0156;

    public static final int chip1 = 0x7f0a0157;

    public static final int chip2 = 0x7f0a0158;

    public static final int chip3 = 0x7f0a0159;

    public static final int chip_group = 0x7f0a015a;

    public static final int chronometer = 0x7f0a015e;

    public static final int circle_center = 0x7f0a015f;

    /**
     * clearButton (0x7f0a0162), clear_text (0x7f0a0164), btnClear (0x7f0a00e6), image_view_clear
     * (0x7f0a0326) and menu_clear (0x7f0a046d) are five distinct values. No two of them are
     * interchangeable.
     */
    public static final int clearButton = 0x7f0a0162;

    public static final int clear_text = 0x7f0a0164;

    /**
     * clockwise (0x7f0a0169), antiClockwise (0x7f0a0095), counterclockwise (0x7f0a01ba),
     * dragClockwise (0x7f0a01f3) and dragAnticlockwise (0x7f0a01f2) are all distinct. Their
     * similar spellings give no shared or related values.
     */
    public static final int clockwise = 0x7f0a0169;

    public static final int closest = 0x7f0a016d;

    public static final int cnlRootDescription = 0x7f0a016e;

    public static final int column = 0x7f0a0175;

    public static final int column_reverse = 0x7f0a0176;

    public static final int compose_view_saveable_id_tag = 0x7f0a017e;

    public static final int compress = 0x7f0a0181;

    public static final int confirm_button = 0x7f0a0187;

    public static final int constraint = 0x7f0a0193;

    public static final int consume_window_insets_tag = 0x7f0a0197;

    public static final int container = 0x7f0a0199;

    public static final int containerView = 0x7f0a019b;

    public static final int container_buttons = 0x7f0a019e;

    /**
     * content (0x7f0a01aa) and contentPanel (0x7f0a01ab) are adjacent. content_container comes at
     * 0x7f0a01ad, leaving 0x7f0a01ac unused.
     */
    public static final int content = 0x7f0a01aa;

    public static final int contentPanel = 0x7f0a01ab;

    public static final int content_container = 0x7f0a01ad;

    public static final int contiguous = 0x7f0a01af;

    public static final int continuousVelocity = 0x7f0a01b3;

    public static final int coordinator = 0x7f0a01b6;

    public static final int cos = 0x7f0a01b8;

    public static final int counterclockwise = 0x7f0a01ba;

    public static final int crossedOverlayView = 0x7f0a01bc;

    public static final int currentState = 0x7f0a01bd;

    public static final int custom = 0x7f0a01be;

    public static final int customPanel = 0x7f0a01c0;

    public static final int custom_video_player = 0x7f0a01c2;

    public static final int cut = 0x7f0a01c3;

    public static final int dark = 0x7f0a01c4;

    public static final int date_picker_actions = 0x7f0a01c6;

    public static final int dating_progress = 0x7f0a01c8;

    public static final int decelerate = 0x7f0a01c9;

    public static final int decelerateAndComplete = 0x7f0a01ca;

    public static final int decor_content_parent = 0x7f0a01cb;

    public static final int defaultStrategy = 0x7f0a01cc;

    public static final int default_activity_button = 0x7f0a01cd;

    public static final int default_thumb = 0x7f0a01ce;

    public static final int deltaRelative = 0x7f0a01d1;

    public static final int descriptionTextRowsLinearLayout = 0x7f0a01d7;

    public static final int descriptionTextView = 0x7f0a01d8;

    public static final int design_bottom_sheet = 0x7f0a01da;

    public static final int design_menu_item_action_area = 0x7f0a01db;

    public static final int design_menu_item_action_area_stub = 0x7f0a01dc;

    public static final int design_menu_item_text = 0x7f0a01dd;

    public static final int design_navigation_view = 0x7f0a01de;

    public static final int dialog_button = 0x7f0a01e2;

    public static final int disjoint = 0x7f0a01eb;

    public static final int dislike = 0x7f0a01ec;

    public static final int dividerView = 0x7f0a01f1;

    /**
     * The eight drag fields from dragAnticlockwise to dragUp fill 0x7f0a01f2 through 0x7f0a01f9
     * with no gap, ordered by their capitalised suffix. drag_handle at 0x7f0a01fa comes next
     * because '_' sorts above capitals.
     */
    public static final int dragAnticlockwise = 0x7f0a01f2;

    public static final int dragClockwise = 0x7f0a01f3;

    public static final int dragDown = 0x7f0a01f4;

    public static final int dragEnd = 0x7f0a01f5;

    public static final int dragLeft = 0x7f0a01f6;

    public static final int dragRight = 0x7f0a01f7;

    public static final int dragStart = 0x7f0a01f8;

    public static final int dragUp = 0x7f0a01f9;

    public static final int drag_handle = 0x7f0a01fa;

    public static final int dropdown_editable = 0x7f0a01fb;

    public static final int dropdown_menu = 0x7f0a01fc;

    public static final int dropdown_noneditable = 0x7f0a01fd;

    /**
     * easeIn (0x7f0a01ff), easeInOut (0x7f0a0200) and easeOut (0x7f0a0201) stay consecutive across
     * the carry from 0x01ff to 0x0200. The low half is a single 16-bit count, not separate bytes.
     */
    public static final int easeIn = 0x7f0a01ff;

    public static final int easeInOut = 0x7f0a0200;

    public static final int easeOut = 0x7f0a0201;

    public static final int east = 0x7f0a0202;

    public static final int edit_query = 0x7f0a0203;

    public static final int edit_text_id = 0x7f0a0209;

    public static final int edit_text_search = 0x7f0a020d;

    public static final int edittext_dropdown_editable = 0x7f0a020e;

    public static final int edittext_dropdown_noneditable = 0x7f0a020f;

    public static final int elastic = 0x7f0a0210;

    public static final int empty_view = 0x7f0a0218;

    public static final int enableSwitcher = 0x7f0a0219;

    /**
     * end (0x7f0a021a), endToStart (0x7f0a021b) and end_padder (0x7f0a021d) follow the
     * capital-then-underscore rule, with 0x7f0a021c unused.
     */
    public static final int end = 0x7f0a021a;

    public static final int endToStart = 0x7f0a021b;

    public static final int end_padder = 0x7f0a021d;

    /**
     * exactly_12 at 0x7f0a0242 follows end_padder at 0x7f0a021d: 0x242 − 0x21d = 0x25, so 36
     * values are unused.
     */
    public static final int exactly_12 = 0x7f0a0242;

    /**
     * The exo_ fields run from 0x7f0a024e to 0x7f0a027f, 0x32 = 50 values with one unused, so 49
     * fields. Within the run, order is alphabetical on the text after the prefix.
     */
    public static final int exo_ad_overlay = 0x7f0a024e;

    public static final int exo_artwork = 0x7f0a024f;

    public static final int exo_audio_track = 0x7f0a0250;

    public static final int exo_basic_controls = 0x7f0a0251;

    public static final int exo_bottom_bar = 0x7f0a0252;

    public static final int exo_buffering = 0x7f0a0253;

    public static final int exo_center_controls = 0x7f0a0254;

    public static final int exo_check = 0x7f0a0255;

    public static final int exo_content_frame = 0x7f0a0256;

    public static final int exo_controller = 0x7f0a0257;

    public static final int exo_controller_placeholder = 0x7f0a0258;

    public static final int exo_controls_background = 0x7f0a0259;

    public static final int exo_duration = 0x7f0a025a;

    public static final int exo_error_message = 0x7f0a025b;

    public static final int exo_extra_controls = 0x7f0a025c;

    public static final int exo_extra_controls_scroll_view = 0x7f0a025d;

    public static final int exo_ffwd = 0x7f0a025e;

    public static final int exo_ffwd_with_amount = 0x7f0a025f;

    public static final int exo_fullscreen = 0x7f0a0260;

    public static final int exo_icon = 0x7f0a0261;

    public static final int exo_main_text = 0x7f0a0262;

    public static final int exo_minimal_controls = 0x7f0a0263;

    public static final int exo_minimal_fullscreen = 0x7f0a0264;

    public static final int exo_next = 0x7f0a0265;

    public static final int exo_overflow_hide = 0x7f0a0266;

    public static final int exo_overflow_show = 0x7f0a0267;

    public static final int exo_overlay = 0x7f0a0268;

    /**
     * exo_pause (0x7f0a0269), exo_play (0x7f0a026a) and exo_play_pause (0x7f0a026b) are ordered by
     * "pa" before "pl", then by prefix-first, placing exo_play ahead of exo_play_pause.
     */
    public static final int exo_pause = 0x7f0a0269;

    public static final int exo_play = 0x7f0a026a;

    public static final int exo_play_pause = 0x7f0a026b;

    public static final int exo_playback_speed = 0x7f0a026c;

    /**
     * exo_position at 0x7f0a026e leaves 0x7f0a026d unused after exo_playback_speed. That is the
     * only gap in the exo_ run.
     */
    public static final int exo_position = 0x7f0a026e;

    public static final int exo_prev = 0x7f0a026f;

    public static final int exo_progress = 0x7f0a0270;

    public static final int exo_progress_placeholder = 0x7f0a0271;

    public static final int exo_repeat_toggle = 0x7f0a0272;

    public static final int exo_rew = 0x7f0a0273;

    public static final int exo_rew_with_amount = 0x7f0a0274;

    public static final int exo_settings = 0x7f0a0275;

    public static final int exo_settings_listview = 0x7f0a0276;

    public static final int exo_shuffle = 0x7f0a0277;

    public static final int exo_shutter = 0x7f0a0278;

    public static final int exo_sub_text = 0x7f0a0279;

    public static final int exo_subtitle = 0x7f0a027a;

    public static final int exo_subtitles = 0x7f0a027b;

    public static final int exo_text = 0x7f0a027c;

    public static final int exo_time = 0x7f0a027d;

    public static final int exo_track_selection_view = 0x7f0a027e;

    /**
     * exo_vr at 0x7f0a027f and expand_activities_button at 0x7f0a0280 are adjacent. Continuity in
     * values therefore does not mark where a prefix group ends.
     */
    public static final int exo_vr = 0x7f0a027f;

    public static final int expand_activities_button = 0x7f0a0280;

    public static final int expanded_menu = 0x7f0a0282;

    /**
     * fade at 0x7f0a0286 and fill at 0x7f0a0298 are 0x12 apart, so seventeen values between them
     * are unused.
     */
    public static final int fade = 0x7f0a0286;

    public static final int fill = 0x7f0a0298;

    public static final int filled = 0x7f0a029e;

    public static final int filter = 0x7f0a029f;

    public static final int fit = 0x7f0a02a3;

    public static final int fitCenter = 0x7f0a02a4;

    public static final int fitEnd = 0x7f0a02a5;

    public static final int fitStart = 0x7f0a02a6;

    /**
     * fitXY at 0x7f0a02a8 follows fitStart at 0x7f0a02a6, leaving 0x7f0a02a7 unused. fit,
     * fitCenter, fitEnd and fitStart before it are consecutive.
     */
    public static final int fitXY = 0x7f0a02a8;

    public static final int fixed = 0x7f0a02a9;

    public static final int fixed_height = 0x7f0a02aa;

    public static final int fixed_width = 0x7f0a02ab;

    public static final int flex_end = 0x7f0a02ae;

    public static final int flex_start = 0x7f0a02af;

    public static final int flip = 0x7f0a02b0;

    public static final int floating = 0x7f0a02b1;

    public static final int forever = 0x7f0a02b2;

    public static final int fragment_container = 0x7f0a02b5;

    public static final int fragment_container_view_tag = 0x7f0a02b6;

    public static final int frame_layout_progress = 0x7f0a02ba;

    public static final int frost = 0x7f0a02bd;

    public static final int fullscreen_header = 0x7f0a02c3;

    /**
     * The four futura fields fill 0x7f0a02c6 through 0x7f0a02c9 in alphabetical order of their
     * suffixes.
     */
    public static final int futuraBook = 0x7f0a02c6;

    public static final int futuraBookItalic = 0x7f0a02c7;

    public static final int futuraDemiC = 0x7f0a02c8;

    public static final int futuraMedium = 0x7f0a02c9;

    public static final int ghost_view = 0x7f0a02cd;

    public static final int ghost_view_holder = 0x7f0a02ce;

    public static final int glide_custom_view_target_tag = 0x7f0a02cf;

    public static final int gone = 0x7f0a02d0;

    public static final int gradient = 0x7f0a02d1;

    public static final int group_divider = 0x7f0a02d4;

    /**
     * guideline (0x7f0a02d7), guideline2 (0x7f0a02d8), guidelineCenter (0x7f0a02d9) and
     * guideline_center (0x7f0a02dc) are four distinct values. The last two differ only in
     * underscore and case, yet they are three apart.
     */
    public static final int guideline = 0x7f0a02d7;

    public static final int guideline2 = 0x7f0a02d8;

    public static final int guidelineCenter = 0x7f0a02d9;

    public static final int guideline_center = 0x7f0a02dc;

    public static final int hardware = 0x7f0a02e1;

    public static final int header_title = 0x7f0a02e7;

    public static final int header_view = 0x7f0a02e8;

    public static final int helpTextView = 0x7f0a02e9;

    public static final int hide_ime_id = 0x7f0a02ea;

    public static final int hide_in_inspector_tag = 0x7f0a02eb;

    public static final int home = 0x7f0a02f1;

    public static final int honorRequest = 0x7f0a02f3;

    public static final int horizontal_only = 0x7f0a02f7;

    /**
     * icon (0x7f0a0300) and iconView (0x7f0a0301) are adjacent. icon_frame jumps to 0x7f0a0308
     * because the underscore names sort after the capital-continued one and six values between are
     * unused.
     */
    public static final int icon = 0x7f0a0300;

    public static final int iconView = 0x7f0a0301;

    public static final int icon_frame = 0x7f0a0308;

    public static final int icon_group = 0x7f0a0309;

    public static final int icon_only = 0x7f0a030a;

    public static final int ignore = 0x7f0a0311;

    public static final int ignoreRequest = 0x7f0a0312;

    public static final int image = 0x7f0a0313;

    public static final int image_view_arrow = 0x7f0a031b;

    public static final int image_view_clear = 0x7f0a0326;

    public static final int image_view_close = 0x7f0a0329;

    public static final int image_view_front = 0x7f0a033a;

    public static final int image_view_icon = 0x7f0a033d;

    /**
     * immediateStop at 0x7f0a0378 follows image_view_icon at 0x7f0a033d: 0x378 − 0x33d = 0x3b, so
     * 58 values are unused.
     */
    public static final int immediateStop = 0x7f0a0378;

    public static final int inapp_background_layout = 0x7f0a0379;

    public static final int inapp_layout = 0x7f0a037a;

    public static final int included = 0x7f0a037f;

    public static final int info = 0x7f0a0383;

    public static final int inputExtractAccessories = 0x7f0a038d;

    public static final int inputExtractAction = 0x7f0a038e;

    public static final int insetter_initial_state = 0x7f0a0392;

    public static final int inspection_slot_table_set = 0x7f0a0393;

    public static final int invisible = 0x7f0a039b;

    public static final int inward = 0x7f0a039c;

    public static final int italic = 0x7f0a039e;

    public static final int item_touch_helper_previous_elevation = 0x7f0a03b1;

    /**
     * ivRate1 to ivRate5 fill 0x7f0a03b7 to 0x7f0a03bb, so ivRate1 + (n − 1) gives ivRate n for n
     * from 1 to 5. For example, ivRate1 + 3 = 0x7f0a03ba = ivRate4. ivSerialScanner follows at
     * 0x7f0a03bc because 'R' is below 'S'.
     */
    public static final int ivRate1 = 0x7f0a03b7;

    public static final int ivRate2 = 0x7f0a03b8;

    public static final int ivRate3 = 0x7f0a03b9;

    public static final int ivRate4 = 0x7f0a03ba;

    public static final int ivRate5 = 0x7f0a03bb;

    public static final int ivSerialScanner = 0x7f0a03bc;

    public static final int jumpToEnd = 0x7f0a03c3;

    public static final int jumpToStart = 0x7f0a03c4;

    public static final int labelTextView = 0x7f0a03c6;

    public static final int labeled = 0x7f0a03c9;

    public static final int layout = 0x7f0a03cd;

    public static final int layout_container = 0x7f0a03da;

    /**
     * left at 0x7f0a0409 follows layout_container at 0x7f0a03da: 0x2f apart, so 46 values are
     * unused. It is distinct from LEFT (0x7f0a0014), and leftToRight (0x7f0a040a) is distinct from
     * rightToLeft (0x7f0a05bd).
     */
    public static final int left = 0x7f0a0409;

    public static final int leftToRight = 0x7f0a040a;

    public static final int left_menu_layout = 0x7f0a040c;

    public static final int light = 0x7f0a041a;

    public static final int like = 0x7f0a041b;

    public static final int line1 = 0x7f0a041e;

    public static final int line3 = 0x7f0a041f;

    public static final int linear = 0x7f0a0420;

    public static final int listMode = 0x7f0a0427;

    public static final int list_item = 0x7f0a0429;

    public static final int lottieAnimRing = 0x7f0a0440;

    public static final int lottie_layer_name = 0x7f0a0444;

    public static final int loyaltyImageView = 0x7f0a0447;

    public static final int loyaltyTextView = 0x7f0a0448;

    public static final int main_product = 0x7f0a044c;

    public static final int masked = 0x7f0a044e;

    public static final int match_constraint = 0x7f0a0450;

    public static final int match_parent = 0x7f0a0452;

    /**
     * The material_ fields fill 0x7f0a0453 through 0x7f0a0465. matrix, max, media_actions and
     * media_controller_compat_view_tag then continue to 0x7f0a0469 without a gap, so no value
     * boundary separates the two prefixes.
     */
    public static final int material_clock_display = 0x7f0a0453;

    public static final int material_clock_face = 0x7f0a0454;

    public static final int material_clock_hand = 0x7f0a0455;

    public static final int material_clock_period_am_button = 0x7f0a0456;

    public static final int material_clock_period_pm_button = 0x7f0a0457;

    public static final int material_clock_period_toggle = 0x7f0a0458;

    public static final int material_hour_text_input = 0x7f0a0459;

    public static final int material_hour_tv = 0x7f0a045a;

    public static final int material_label = 0x7f0a045b;

    public static final int material_minute_text_input = 0x7f0a045c;

    public static final int material_minute_tv = 0x7f0a045d;

    public static final int material_textinput_timepicker = 0x7f0a045e;

    public static final int material_timepicker_cancel_button = 0x7f0a045f;

    public static final int material_timepicker_container = 0x7f0a0460;

    public static final int material_timepicker_edit_text = 0x7f0a0461;

    public static final int material_timepicker_mode_button = 0x7f0a0462;

    public static final int material_timepicker_ok_button = 0x7f0a0463;

    public static final int material_timepicker_view = 0x7f0a0464;

    public static final int material_value_index = 0x7f0a0465;

    public static final int matrix = 0x7f0a0466;

    public static final int max = 0x7f0a0467;

    public static final int media_actions = 0x7f0a0468;

    public static final int media_controller_compat_view_tag = 0x7f0a0469;

    /**
     * The menu_ fields run from 0x7f0a046b to 0x7f0a0473, with 0x7f0a046e unused between
     * menu_clear and menu_layout.
     */
    public static final int menu_cart = 0x7f0a046b;

    public static final int menu_check_price = 0x7f0a046c;

    public static final int menu_clear = 0x7f0a046d;

    public static final int menu_layout = 0x7f0a046f;

    public static final int menu_region = 0x7f0a0470;

    public static final int menu_ring_notification = 0x7f0a0471;

    public static final int menu_search = 0x7f0a0472;

    public static final int menu_share = 0x7f0a0473;

    /**
     * message at 0x7f0a0474 and metros_view at 0x7f0a0480 leave eleven values, 0x475 to 0x47f,
     * unused.
     */
    public static final int message = 0x7f0a0474;

    public static final int metros_view = 0x7f0a0480;

    public static final int middle = 0x7f0a0481;

    public static final int min = 0x7f0a0486;

    public static final int mini = 0x7f0a0487;

    public static final int month_grid = 0x7f0a048e;

    public static final int month_navigation_bar = 0x7f0a048f;

    public static final int month_navigation_fragment_toggle = 0x7f0a0490;

    public static final int month_navigation_next = 0x7f0a0491;

    public static final int month_navigation_previous = 0x7f0a0492;

    public static final int month_title = 0x7f0a0493;

    public static final int motion_base = 0x7f0a0495;

    /**
     * The mtrl_ fields take 0x7f0a04a4 through 0x7f0a04ba with no gap: 0x4ba − 0x4a4 + 1 = 23
     * fields. multiply, name and nameView then continue at 0x7f0a04bb to 0x7f0a04bd.
     */
    public static final int mtrl_anchor_parent = 0x7f0a04a4;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0a04a5;

    public static final int mtrl_calendar_days_of_week = 0x7f0a04a6;

    public static final int mtrl_calendar_frame = 0x7f0a04a7;

    public static final int mtrl_calendar_main_pane = 0x7f0a04a8;

    public static final int mtrl_calendar_months = 0x7f0a04a9;

    public static final int mtrl_calendar_selection_frame = 0x7f0a04aa;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a04ab;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a04ac;

    public static final int mtrl_card_checked_layer_id = 0x7f0a04ad;

    public static final int mtrl_child_content_container = 0x7f0a04ae;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a04af;

    public static final int mtrl_motion_snapshot_view = 0x7f0a04b0;

    public static final int mtrl_picker_fullscreen = 0x7f0a04b1;

    public static final int mtrl_picker_header = 0x7f0a04b2;

    public static final int mtrl_picker_header_selection_text = 0x7f0a04b3;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a04b4;

    public static final int mtrl_picker_header_toggle = 0x7f0a04b5;

    public static final int mtrl_picker_text_input_date = 0x7f0a04b6;

    public static final int mtrl_picker_text_input_range_end = 0x7f0a04b7;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a04b8;

    public static final int mtrl_picker_title_text = 0x7f0a04b9;

    public static final int mtrl_view_tag_bottom_padding = 0x7f0a04ba;

    public static final int multiply = 0x7f0a04bb;

    public static final int name = 0x7f0a04bc;

    public static final int nameView = 0x7f0a04bd;

    public static final int navigation_bar_item_active_indicator_view = 0x7f0a04c1;

    public static final int navigation_bar_item_icon_container = 0x7f0a04c2;

    public static final int navigation_bar_item_icon_view = 0x7f0a04c3;

    public static final int navigation_bar_item_labels_group = 0x7f0a04c4;

    public static final int navigation_bar_item_large_label_view = 0x7f0a04c5;

    public static final int navigation_bar_item_small_label_view = 0x7f0a04c6;

    public static final int navigation_header_container = 0x7f0a04c7;

    /**
     * never (0x7f0a04cb), neverCompleteToEnd (0x7f0a04cc) and neverCompleteToStart (0x7f0a04cd)
     * are consecutive. The bare prefix comes first, then 'E' before 'S'.
     */
    public static final int never = 0x7f0a04cb;

    public static final int neverCompleteToEnd = 0x7f0a04cc;

    public static final int neverCompleteToStart = 0x7f0a04cd;

    public static final int noState = 0x7f0a04d3;

    public static final int no_internet_connection_call_layout = 0x7f0a04d4;

    public static final int no_internet_text = 0x7f0a04d5;

    public static final int no_internet_title = 0x7f0a04d6;

    /**
     * nonExistent at 0x7f0a04d7 sorts before none at 0x7f0a04d9 because 'E' (0x45) is below 'e'
     * (0x65). 0x7f0a04d8 is unused.
     */
    public static final int nonExistent = 0x7f0a04d7;

    public static final int none = 0x7f0a04d9;

    public static final int normal = 0x7f0a04da;

    public static final int north = 0x7f0a04db;

    public static final int notificationDot = 0x7f0a04dd;

    public static final int notification_background = 0x7f0a04de;

    public static final int notification_main_column = 0x7f0a04df;

    public static final int notification_main_column_container = 0x7f0a04e0;

    public static final int nowrap = 0x7f0a04e2;

    /**
     * off (0x7f0a04ed) and on (0x7f0a04f1) are four apart, while OFF and ON are adjacent
     * (0x7f0a001c, 0x7f0a001d). The spacing between a lowercase pair does not mirror the spacing
     * of its capital twins.
     */
    public static final int off = 0x7f0a04ed;

    public static final int on = 0x7f0a04f1;

    /**
     * outletDetailsAvailableServiceItemChip (0x7f0a04f7) precedes outline (0x7f0a04f8) because
     * after "outl" the letters compare 'e' against 'i'.
     */
    public static final int outletDetailsAvailableServiceItemChip = 0x7f0a04f7;

    public static final int outline = 0x7f0a04f8;

    public static final int outward = 0x7f0a04f9;

    public static final int overshoot = 0x7f0a04fb;

    public static final int packed = 0x7f0a04fc;

    public static final int parallax = 0x7f0a04ff;

    /**
     * parent (0x7f0a0500), parentPanel (0x7f0a0502), parentRelative (0x7f0a0503) and parent_matrix
     * (0x7f0a0504) order as prefix, 'P', 'R', then '_'. 0x7f0a0501 is unused.
     */
    public static final int parent = 0x7f0a0500;

    public static final int parentPanel = 0x7f0a0502;

    public static final int parentRelative = 0x7f0a0503;

    public static final int parent_matrix = 0x7f0a0504;

    public static final int password_toggle = 0x7f0a050c;

    public static final int path = 0x7f0a050d;

    public static final int pathRelative = 0x7f0a050e;

    public static final int percent = 0x7f0a0513;

    /**
     * pickupDetailsGalleryCounter at 0x7f0a0548 follows percent at 0x7f0a0513: 0x35 apart, so 52
     * values are unused. The three pickupDetailsGallery fields are then consecutive.
     */
    public static final int pickupDetailsGalleryCounter = 0x7f0a0548;

    public static final int pickupDetailsGalleryImage = 0x7f0a0549;

    public static final int pickupDetailsGalleryRecyclerView = 0x7f0a054a;

    public static final int pin = 0x7f0a054c;

    public static final int position = 0x7f0a055e;

    public static final int postLayout = 0x7f0a0561;

    public static final int preferences_detail = 0x7f0a0562;

    public static final int preferences_header = 0x7f0a0563;

    public static final int preferences_sliding_pane_layout = 0x7f0a0564;

    public static final int prefixView = 0x7f0a0565;

    public static final int pressed = 0x7f0a0566;

    public static final int productImageView = 0x7f0a0569;

    public static final int productSizeTextView = 0x7f0a056a;

    public static final int product_tag = 0x7f0a056b;

    /**
     * progressView (0x7f0a0575) and progress_view (0x7f0a0580) differ only in case and underscore,
     * yet they are eleven apart, with the other progress_ fields between them.
     */
    public static final int progressView = 0x7f0a0575;

    public static final int progress_bar = 0x7f0a0576;

    public static final int progress_circular = 0x7f0a057a;

    public static final int progress_horizontal = 0x7f0a057d;

    public static final int progress_sl = 0x7f0a057f;

    public static final int progress_view = 0x7f0a0580;

    /**
     * radio at 0x7f0a0593 follows progress_view at 0x7f0a0580: 0x13 apart, so eighteen values are
     * unused.
     */
    public static final int radio = 0x7f0a0593;

    public static final int rectangles = 0x7f0a059b;

    public static final int recycler_view = 0x7f0a059d;

    public static final int recycler_view_region = 0x7f0a05a7;

    public static final int report_drawn = 0x7f0a05af;

    public static final int restart = 0x7f0a05b1;

    public static final int reverse = 0x7f0a05b9;

    public static final int reverseSawtooth = 0x7f0a05ba;

    /**
     * right (0x7f0a05bc), rightToLeft (0x7f0a05bd), right_icon (0x7f0a05bf), right_menu_layout
     * (0x7f0a05c0) and right_side (0x7f0a05c2) follow the prefix, capital, underscore order. They
     * are unrelated in value to RIGHT at 0x7f0a0021.
     */
    public static final int right = 0x7f0a05bc;

    public static final int rightToLeft = 0x7f0a05bd;

    public static final int right_icon = 0x7f0a05bf;

    public static final int right_menu_layout = 0x7f0a05c0;

    public static final int right_side = 0x7f0a05c2;

    public static final int ringBarrier = 0x7f0a05c4;

    public static final int ringIcon = 0x7f0a05c5;

    public static final int rounded = 0x7f0a05c9;

    public static final int row = 0x7f0a05cb;

    public static final int row_index_key = 0x7f0a05cc;

    public static final int row_reverse = 0x7f0a05cd;

    public static final int save_non_transition_alpha = 0x7f0a05d1;

    public static final int save_overlay_view = 0x7f0a05d2;

    public static final int sawtooth = 0x7f0a05d4;

    public static final int scale = 0x7f0a05d5;

    public static final int screen = 0x7f0a05d7;

    public static final int scrollIndicatorDown = 0x7f0a05da;

    public static final int scrollIndicatorUp = 0x7f0a05db;

    public static final int scrollView = 0x7f0a05dc;

    public static final int scrollable = 0x7f0a05df;

    /**
     * searchIcon (0x7f0a05e0) precedes search_badge (0x7f0a05e1) because 'I' is below '_'. The
     * search_ fields are then consecutive to 0x7f0a05e9 before search_voice_btn at 0x7f0a05ec.
     */
    public static final int searchIcon = 0x7f0a05e0;

    public static final int search_badge = 0x7f0a05e1;

    public static final int search_bar = 0x7f0a05e2;

    public static final int search_button = 0x7f0a05e3;

    public static final int search_close_btn = 0x7f0a05e4;

    public static final int search_edit_frame = 0x7f0a05e5;

    public static final int search_go_btn = 0x7f0a05e6;

    public static final int search_mag_icon = 0x7f0a05e7;

    public static final int search_plate = 0x7f0a05e8;

    public static final int search_src_text = 0x7f0a05e9;

    public static final int search_voice_btn = 0x7f0a05ec;

    public static final int seekbar = 0x7f0a05ef;

    public static final int seekbar_value = 0x7f0a05f0;

    public static final int select_dialog_listview = 0x7f0a05f1;

    public static final int selected = 0x7f0a05f2;

    public static final int selection_type = 0x7f0a05f6;

    public static final int shadow = 0x7f0a05fe;

    /**
     * sharedValueSet (0x7f0a0600) and sharedValueUnset (0x7f0a0601) are adjacent, with 'S' before
     * 'U'. shadow before them sits at 0x7f0a05fe, leaving 0x7f0a05ff unused.
     */
    public static final int sharedValueSet = 0x7f0a0600;

    public static final int sharedValueUnset = 0x7f0a0601;

    public static final int shortcut = 0x7f0a0606;

    public static final int sin = 0x7f0a0610;

    public static final int skipped = 0x7f0a0613;

    public static final int slide = 0x7f0a0614;

    public static final int small = 0x7f0a0615;

    public static final int snackbar_action = 0x7f0a0617;

    public static final int snackbar_text = 0x7f0a0618;

    public static final int software = 0x7f0a061b;

    public static final int solid = 0x7f0a061c;

    public static final int south = 0x7f0a0625;

    /**
     * space (0x7f0a0626) and the space_ fields fill 0x7f0a0626 to 0x7f0a0629. spacer comes at
     * 0x7f0a062b because '_' (0x5F) is below 'r' (0x72), and 0x7f0a062a is unused.
     */
    public static final int space = 0x7f0a0626;

    public static final int space_around = 0x7f0a0627;

    public static final int space_between = 0x7f0a0628;

    public static final int space_evenly = 0x7f0a0629;

    public static final int spacer = 0x7f0a062b;

    public static final int special_effects_controller_view_tag = 0x7f0a062c;

    public static final int spherical_gl_surface_view = 0x7f0a062d;

    public static final int spinner = 0x7f0a062e;

    public static final int splashscreen_icon_view = 0x7f0a062f;

    public static final int spline = 0x7f0a0630;

    public static final int split_action_bar = 0x7f0a0631;

    public static final int spread = 0x7f0a0632;

    public static final int spread_inside = 0x7f0a0633;

    public static final int spring = 0x7f0a0634;

    public static final int square = 0x7f0a0635;

    public static final int src_atop = 0x7f0a0636;

    public static final int src_in = 0x7f0a0637;

    public static final int src_over = 0x7f0a0638;

    public static final int standard = 0x7f0a0639;

    public static final int star = 0x7f0a063a;

    /**
     * start (0x7f0a063b), startHorizontal, startToEnd and startVertical are consecutive to
     * 0x7f0a063e, ordered 'H', 'T', 'V'. They are distinct from START at 0x7f0a002c.
     */
    public static final int start = 0x7f0a063b;

    public static final int startHorizontal = 0x7f0a063c;

    public static final int startToEnd = 0x7f0a063d;

    public static final int startVertical = 0x7f0a063e;

    public static final int staticLayout = 0x7f0a0646;

    public static final int staticPostLayout = 0x7f0a0647;

    public static final int status_bar_latest_event_content = 0x7f0a0648;

    public static final int status_view = 0x7f0a064e;

    public static final int stop = 0x7f0a0650;

    public static final int stretch = 0x7f0a0651;

    /**
     * subTitleTextView (0x7f0a0652) and subtitleTextView (0x7f0a065a) differ only in the case of
     * one letter, yet they are eight apart. 'T' (0x54) is below 't' (0x74), so submenuarrow and
     * submit_area fall between them.
     */
    public static final int subTitleTextView = 0x7f0a0652;

    public static final int submenuarrow = 0x7f0a0654;

    public static final int submit_area = 0x7f0a0655;

    public static final int subtitleTextView = 0x7f0a065a;

    public static final int surface_view = 0x7f0a065f;

    public static final int switchWidget = 0x7f0a0662;

    public static final int tabMode = 0x7f0a0667;

    /**
     * The tag_ fields fill 0x7f0a0669 through 0x7f0a0675 with no gap: thirteen fields, ordered by
     * the text after "tag_".
     */
    public static final int tag_accessibility_actions = 0x7f0a0669;

    public static final int tag_accessibility_clickable_spans = 0x7f0a066a;

    public static final int tag_accessibility_heading = 0x7f0a066b;

    public static final int tag_accessibility_pane_title = 0x7f0a066c;

    public static final int tag_on_apply_window_listener = 0x7f0a066d;

    public static final int tag_on_receive_content_listener = 0x7f0a066e;

    public static final int tag_on_receive_content_mime_types = 0x7f0a066f;

    public static final int tag_screen_reader_focusable = 0x7f0a0670;

    public static final int tag_state_description = 0x7f0a0671;

    public static final int tag_transition_group = 0x7f0a0672;

    public static final int tag_unhandled_key_event_manager = 0x7f0a0673;

    public static final int tag_unhandled_key_listeners = 0x7f0a0674;

    public static final int tag_window_insets_animation_callback = 0x7f0a0675;

    public static final int terms_view = 0x7f0a0677;

    /**
     * The four test_ fields take 0x7f0a0678 to 0x7f0a067b. text follows at 0x7f0a067c because
     * "tes" sorts before "tex".
     */
    public static final int test_checkbox_android_button_tint = 0x7f0a0678;

    public static final int test_checkbox_app_button_tint = 0x7f0a0679;

    public static final int test_radiobutton_android_button_tint = 0x7f0a067a;

    public static final int test_radiobutton_app_button_tint = 0x7f0a067b;

    /**
     * text (0x7f0a067c) and text2 (0x7f0a067e) leave 0x7f0a067d unused. Neither relates to TEXT at
     * 0x7f0a002e.
     */
    public static final int text = 0x7f0a067c;

    public static final int text2 = 0x7f0a067e;

    public static final int textSpacerNoButtons = 0x7f0a0681;

    public static final int textSpacerNoTitle = 0x7f0a0682;

    public static final int text_empty = 0x7f0a0685;

    public static final int text_input_end_icon = 0x7f0a068c;

    public static final int text_input_error_icon = 0x7f0a068d;

    public static final int text_input_start_icon = 0x7f0a068f;

    public static final int text_name = 0x7f0a0690;

    /**
     * Within the text_view_ fields values jump widely. For example, text_view_city_name at
     * 0x7f0a06a0 and text_view_header at 0x7f0a06bc are 0x1c apart, leaving 27 values unused.
     */
    public static final int text_view_city_name = 0x7f0a06a0;

    public static final int text_view_header = 0x7f0a06bc;

    public static final int text_view_how_to_find_text = 0x7f0a06c2;

    public static final int text_view_how_to_find_title = 0x7f0a06c3;

    public static final int text_view_info = 0x7f0a06c4;

    public static final int text_view_inside_building_text = 0x7f0a06ca;

    public static final int text_view_inside_building_title = 0x7f0a06cb;

    public static final int text_view_label = 0x7f0a06cd;

    public static final int text_view_message = 0x7f0a06d3;

    public static final int text_view_region_name = 0x7f0a06e4;

    public static final int text_view_schedule = 0x7f0a06e9;

    public static final int text_view_size = 0x7f0a06ef;

    public static final int text_view_subtitle = 0x7f0a06f5;

    /**
     * text_view_title_baseline sits one above text_view_title, by the prefix-first rule.
     */
    public static final int text_view_title = 0x7f0a06fb;

    public static final int text_view_title_baseline = 0x7f0a06fc;

    public static final int textinput_counter = 0x7f0a0706;

    public static final int textinput_error = 0x7f0a0707;

    public static final int textinput_helper_text = 0x7f0a0708;

    public static final int textinput_placeholder = 0x7f0a0709;

    public static final int textinput_prefix_text = 0x7f0a070a;

    public static final int textinput_suffix_text = 0x7f0a070b;

    public static final int texture_view = 0x7f0a070c;

    public static final int time = 0x7f0a070e;

    /**
     * title (0x7f0a0715), text_view_title (0x7f0a06fb), toolbar_title (0x7f0a0729) and
     * uxFormTitleTextView (0x7f0a07f2) are all separate constants. Choosing among them selects a
     * different number, not a synonym.
     */
    public static final int title = 0x7f0a0715;

    public static final int titleDividerNoCustom = 0x7f0a0716;

    public static final int titleImageView = 0x7f0a0717;

    public static final int titleTextView = 0x7f0a0719;

    public static final int title_layout = 0x7f0a071b;

    public static final int title_template = 0x7f0a071d;

    public static final int toolbar_align_by_vertically_title = 0x7f0a0725;

    public static final int toolbar_layout = 0x7f0a0726;

    public static final int toolbar_subtitle = 0x7f0a0727;

    public static final int toolbar_title = 0x7f0a0729;

    /**
     * top (0x7f0a072a) and topPanel (0x7f0a072c) are unrelated to TOP_END and TOP_START at
     * 0x7f0a002f and 0x7f0a0030.
     */
    public static final int top = 0x7f0a072a;

    public static final int topPanel = 0x7f0a072c;

    public static final int touch_outside = 0x7f0a072f;

    public static final int transition_current_scene = 0x7f0a0732;

    public static final int transition_layout_save = 0x7f0a0733;

    public static final int transition_position = 0x7f0a0735;

    public static final int transition_scene_layoutid_cache = 0x7f0a0736;

    public static final int transition_transform = 0x7f0a0737;

    public static final int triangle = 0x7f0a0739;

    public static final int tvSearchHint = 0x7f0a0740;

    public static final int txvDescription = 0x7f0a0751;

    public static final int txvTitleDescription = 0x7f0a0752;

    public static final int unchecked = 0x7f0a0753;

    public static final int uniform = 0x7f0a0755;

    public static final int unlabeled = 0x7f0a0756;

    public static final int up = 0x7f0a0757;

    /**
     * The uxForm fields run from 0x7f0a0774 to 0x7f0a07f2 with no unused value: 0x7f2 − 0x774 + 1
     * = 127 consecutive fields. Their order still follows the names, not any grouping by sub-form.
     */
    public static final int uxForm = 0x7f0a0774;

    public static final int uxFormAttachScreenshotAttachButton = 0x7f0a0775;

    public static final int uxFormAttachScreenshotInfoImageView = 0x7f0a0776;

    public static final int uxFormAttachScreenshotInfoLayout = 0x7f0a0777;

    public static final int uxFormAttachScreenshotInfoTextView = 0x7f0a0778;

    public static final int uxFormAttachScreenshotLayout = 0x7f0a0779;

    public static final int uxFormAttachScreenshotListItemCheckedImageView = 0x7f0a077a;

    public static final int uxFormAttachScreenshotListItemCheckedTextView = 0x7f0a077b;

    public static final int uxFormAttachScreenshotListItemImageView = 0x7f0a077c;

    public static final int uxFormAttachScreenshotListItemLayout = 0x7f0a077d;

    public static final int uxFormAttachScreenshotRecyclerView = 0x7f0a077e;

    public static final int uxFormButton = 0x7f0a077f;

    public static final int uxFormButtonLayout = 0x7f0a0780;

    public static final int uxFormCheckErrorTextView = 0x7f0a0781;

    public static final int uxFormCheckGroup = 0x7f0a0782;

    public static final int uxFormCheckLayout = 0x7f0a0783;

    public static final int uxFormCheckTextView = 0x7f0a0784;

    public static final int uxFormCommentEditText = 0x7f0a0785;

    public static final int uxFormCommentErrorTextView = 0x7f0a0786;

    public static final int uxFormCommentLayout = 0x7f0a0787;

    public static final int uxFormCommentTextView = 0x7f0a0788;

    public static final int uxFormContainer = 0x7f0a0789;

    public static final int uxFormEmailEditText = 0x7f0a078a;

    public static final int uxFormEmailErrorTextView = 0x7f0a078b;

    public static final int uxFormEmailLayout = 0x7f0a078c;

    public static final int uxFormEmailTextView = 0x7f0a078d;

    public static final int uxFormHeaderTextView = 0x7f0a078e;

    public static final int uxFormImageIcon = 0x7f0a078f;

    public static final int uxFormImageLayout = 0x7f0a0790;

    public static final int uxFormLayout = 0x7f0a0791;

    public static final int uxFormLogo = 0x7f0a0792;

    public static final int uxFormMessageScreenshotLayout = 0x7f0a0793;

    public static final int uxFormMessageScreenshotLayoutMessageTextView = 0x7f0a0794;

    public static final int uxFormMessageScreenshotLayoutNegativeButton = 0x7f0a0795;

    public static final int uxFormMessageScreenshotLayoutOKButton = 0x7f0a0796;

    public static final int uxFormMessageScreenshotLayoutPositiveButton = 0x7f0a0797;

    public static final int uxFormMessageScreenshotLayoutTitleTextView = 0x7f0a0798;

    public static final int uxFormNestedScrollView = 0x7f0a0799;

    public static final int uxFormNpsErrorTextView = 0x7f0a079a;

    public static final int uxFormNpsLayout = 0x7f0a079b;

    public static final int uxFormNpsTextView = 0x7f0a079c;

    /**
     * The uxFormNpsWidget digit fields are ordered by the spelled word, so uxFormNpsWidgetZeroTv
     * is highest at 0x7f0a07ac, One is 0x7f0a07a3 and Ten is 0x7f0a07a9. Layout, NegativeTextView,
     * PositionLayout, PositiveTextView and SeekBar sit among them, so no score can be turned into
     * a field by arithmetic.
     */
    public static final int uxFormNpsWidgetEightTv = 0x7f0a079d;

    public static final int uxFormNpsWidgetFiveTv = 0x7f0a079e;

    public static final int uxFormNpsWidgetFourTv = 0x7f0a079f;

    public static final int uxFormNpsWidgetLayout = 0x7f0a07a0;

    public static final int uxFormNpsWidgetNegativeTextView = 0x7f0a07a1;

    public static final int uxFormNpsWidgetNineTv = 0x7f0a07a2;

    public static final int uxFormNpsWidgetOneTv = 0x7f0a07a3;

    public static final int uxFormNpsWidgetPositionLayout = 0x7f0a07a4;

    public static final int uxFormNpsWidgetPositiveTextView = 0x7f0a07a5;

    public static final int uxFormNpsWidgetSeekBar = 0x7f0a07a6;

    public static final int uxFormNpsWidgetSevenTv = 0x7f0a07a7;

    public static final int uxFormNpsWidgetSixTv = 0x7f0a07a8;

    public static final int uxFormNpsWidgetTenTv = 0x7f0a07a9;

    public static final int uxFormNpsWidgetThreeTv = 0x7f0a07aa;

    public static final int uxFormNpsWidgetTwoTv = 0x7f0a07ab;

    public static final int uxFormNpsWidgetZeroTv = 0x7f0a07ac;

    public static final int uxFormPreviewScreenshotInfoImageView = 0x7f0a07ad;

    public static final int uxFormPreviewScreenshotInfoLayout = 0x7f0a07ae;

    public static final int uxFormPreviewScreenshotInfoTextView = 0x7f0a07af;

    public static final int uxFormPreviewScreenshotLayout = 0x7f0a07b0;

    public static final int uxFormPreviewScreenshotListItemImageView = 0x7f0a07b1;

    public static final int uxFormPreviewScreenshotListItemLayout = 0x7f0a07b2;

    public static final int uxFormPreviewScreenshotViewPager = 0x7f0a07b3;

    public static final int uxFormRadioErrorTextView = 0x7f0a07b4;

    public static final int uxFormRadioGroup = 0x7f0a07b5;

    public static final int uxFormRadioLayout = 0x7f0a07b6;

    public static final int uxFormRadioTextView = 0x7f0a07b7;

    public static final int uxFormRatingErrorTextView = 0x7f0a07b8;

    public static final int uxFormRatingLayout = 0x7f0a07b9;

    public static final int uxFormRatingTextView = 0x7f0a07ba;

    /**
     * The uxFormRatingWidget fields (0x7f0a07bb to 0x7f0a07bf) follow the same ordering: Layout,
     * NegativeTextView, PositionLayout, PositiveTextView, SeekBar.
     */
    public static final int uxFormRatingWidgetLayout = 0x7f0a07bb;

    public static final int uxFormRatingWidgetNegativeTextView = 0x7f0a07bc;

    public static final int uxFormRatingWidgetPositionLayout = 0x7f0a07bd;

    public static final int uxFormRatingWidgetPositiveTextView = 0x7f0a07be;

    public static final int uxFormRatingWidgetSeekBar = 0x7f0a07bf;

    public static final int uxFormScreenshotAttachButton = 0x7f0a07c0;

    public static final int uxFormScreenshotButtonsLayout = 0x7f0a07c1;

    public static final int uxFormScreenshotLayout = 0x7f0a07c2;

    public static final int uxFormScreenshotListItemCardView = 0x7f0a07c3;

    public static final int uxFormScreenshotListItemCardViewLayout = 0x7f0a07c4;

    public static final int uxFormScreenshotListItemCloseButton = 0x7f0a07c5;

    public static final int uxFormScreenshotListItemCloseButtonIcon = 0x7f0a07c6;

    public static final int uxFormScreenshotListItemImageView = 0x7f0a07c7;

    public static final int uxFormScreenshotListItemLayout = 0x7f0a07c8;

    public static final int uxFormScreenshotPreviewHintTextView = 0x7f0a07c9;

    public static final int uxFormScreenshotPreviewLayout = 0x7f0a07ca;

    public static final int uxFormScreenshotPreviewListView = 0x7f0a07cb;

    public static final int uxFormScreenshotTakeButton = 0x7f0a07cc;

    public static final int uxFormScreenshotTakeButtonIcon = 0x7f0a07cd;

    public static final int uxFormScreenshotTakeButtonTextView = 0x7f0a07ce;

    public static final int uxFormScreenshotTextView = 0x7f0a07cf;

    /**
     * Each smile name (Angry, Confused, Happy, InLove, Mad) has Button, ButtonIcon and
     * ButtonIconError fields in three consecutive values. For example, Angry takes 0x7f0a07d0 to
     * 0x7f0a07d2.
     */
    public static final int uxFormSmilesAngryButton = 0x7f0a07d0;

    public static final int uxFormSmilesAngryButtonIcon = 0x7f0a07d1;

    public static final int uxFormSmilesAngryButtonIconError = 0x7f0a07d2;

    /**
     * uxFormSmilesAttachButtonIcon (0x7f0a07d3), uxFormSmilesAttachButtonTextView and
     * uxFormSmilesButtonsLayout (0x7f0a07d5) split the Angry and Confused groups, because "At" and
     * "Bu" sort between "An" and "Co".
     */
    public static final int uxFormSmilesAttachButtonIcon = 0x7f0a07d3;

    public static final int uxFormSmilesAttachButtonTextView = 0x7f0a07d4;

    public static final int uxFormSmilesButtonsLayout = 0x7f0a07d5;

    public static final int uxFormSmilesConfusedButton = 0x7f0a07d6;

    public static final int uxFormSmilesConfusedButtonIcon = 0x7f0a07d7;

    public static final int uxFormSmilesConfusedButtonIconError = 0x7f0a07d8;

    public static final int uxFormSmilesErrorTextView = 0x7f0a07d9;

    public static final int uxFormSmilesHappyButton = 0x7f0a07da;

    public static final int uxFormSmilesHappyButtonIcon = 0x7f0a07db;

    public static final int uxFormSmilesHappyButtonIconError = 0x7f0a07dc;

    public static final int uxFormSmilesInLoveButton = 0x7f0a07dd;

    public static final int uxFormSmilesInLoveButtonIcon = 0x7f0a07de;

    public static final int uxFormSmilesInLoveButtonIconError = 0x7f0a07df;

    public static final int uxFormSmilesLayout = 0x7f0a07e0;

    public static final int uxFormSmilesMadButton = 0x7f0a07e1;

    public static final int uxFormSmilesMadButtonIcon = 0x7f0a07e2;

    public static final int uxFormSmilesMadButtonIconError = 0x7f0a07e3;

    public static final int uxFormSmilesTextView = 0x7f0a07e4;

    public static final int uxFormTakeScreenshotBackground = 0x7f0a07e5;

    public static final int uxFormTakeScreenshotButtonsLayout = 0x7f0a07e6;

    public static final int uxFormTakeScreenshotCancelButton = 0x7f0a07e7;

    public static final int uxFormTakeScreenshotHinttextView = 0x7f0a07e8;

    public static final int uxFormTakeScreenshotLayout = 0x7f0a07e9;

    public static final int uxFormTakeScreenshotPointerHandIcon = 0x7f0a07ea;

    public static final int uxFormTakeScreenshotPointerIcon = 0x7f0a07eb;

    public static final int uxFormTakeScreenshotTakeButton = 0x7f0a07ec;

    public static final int uxFormTextLayout = 0x7f0a07ed;

    public static final int uxFormTextTextView = 0x7f0a07ee;

    public static final int uxFormTitleCloseButton = 0x7f0a07ef;

    public static final int uxFormTitleCloseButtonIcon = 0x7f0a07f0;

    public static final int uxFormTitleLayout = 0x7f0a07f1;

    public static final int uxFormTitleTextView = 0x7f0a07f2;

    /**
     * valueEditText at 0x7f0a07f7 follows uxFormTitleTextView at 0x7f0a07f2, leaving four values
     * unused.
     */
    public static final int valueEditText = 0x7f0a07f7;

    public static final int valueView = 0x7f0a07f8;

    public static final int vertical_only = 0x7f0a07fa;

    public static final int verysmall = 0x7f0a07fb;

    public static final int vgSearchHint = 0x7f0a07fc;

    /**
     * video_decoder_gl_surface_view at 0x7f0a0808 leaves eleven unused values after vgSearchHint.
     * view_offset_helper at 0x7f0a082d then leaves 36 more.
     */
    public static final int video_decoder_gl_surface_view = 0x7f0a0808;

    public static final int view_offset_helper = 0x7f0a082d;

    public static final int view_shape_touch = 0x7f0a0836;

    public static final int view_transition = 0x7f0a084e;

    /**
     * The view_tree_ fields fill 0x7f0a084f to 0x7f0a0852, directly after view_transition at
     * 0x7f0a084e.
     */
    public static final int view_tree_lifecycle_owner = 0x7f0a084f;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0850;

    public static final int view_tree_saved_state_registry_owner = 0x7f0a0851;

    public static final int view_tree_view_model_store_owner = 0x7f0a0852;

    public static final int visible = 0x7f0a0857;

    public static final int visible_removing_fragment_view_tag = 0x7f0a0858;

    /**
     * west at 0x7f0a08dc follows visible_removing_fragment_view_tag at 0x7f0a0858: 0x84 apart, so
     * 131 values are unused. That is the widest gap between neighbours in the class.
     */
    public static final int west = 0x7f0a08dc;

    public static final int when_playing = 0x7f0a08dd;

    public static final int wide = 0x7f0a08df;

    public static final int withinBounds = 0x7f0a08e4;

    public static final int wrap = 0x7f0a08e5;

    public static final int wrap_content = 0x7f0a08e6;

    public static final int wrap_content_constrained = 0x7f0a08e7;

    public static final int wrap_reverse = 0x7f0a08e8;

    public static final int wrapped_composition_tag = 0x7f0a08e9;

    public static final int x_left = 0x7f0a08ea;

    public static final int x_right = 0x7f0a08eb;

    public static final int yandex_ads_context = 0x7f0a08ec;

    /**
     * zero_corner_chip at 0x7f0a08ee leaves 0x7f0a08ed unused. zoom (0x7f0a08ef) and zoomable
     * (0x7f0a08f1) leave 0x7f0a08f0 unused.
     */
    public static final int zero_corner_chip = 0x7f0a08ee;

    public static final int zoom = 0x7f0a08ef;

    public static final int zoomable = 0x7f0a08f1;

    /**
     * The zxing_ fields fill 0x7f0a08f2 through 0x7f0a08fc with no gap, eleven fields ordered by
     * the text after the prefix.
     */
    public static final int zxing_back_button = 0x7f0a08f2;

    public static final int zxing_barcode_scanner = 0x7f0a08f3;

    public static final int zxing_barcode_surface = 0x7f0a08f4;

    public static final int zxing_camera_error = 0x7f0a08f5;

    public static final int zxing_decode = 0x7f0a08f6;

    public static final int zxing_decode_failed = 0x7f0a08f7;

    public static final int zxing_decode_succeeded = 0x7f0a08f8;

    public static final int zxing_possible_result_points = 0x7f0a08f9;

    public static final int zxing_prewiew_size_ready = 0x7f0a08fa;

    public static final int zxing_status_view = 0x7f0a08fb;

    /**
     * zxing_viewfinder_view holds the highest value, 0x7f0a08fc, whose low half 0x08fc is 8·256 +
     * 15·16 + 12 = 2300. A new field sorting after it would need a value above 0x7f0a08fc to keep
     * values rising.
     */
    public static final int zxing_viewfinder_view = 0x7f0a08fc;
}
