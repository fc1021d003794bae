/*
 * Holds named int constants, each marked @StyleRes as an Android style resource id, for other code
 * to pass wherever a style or theme reference is expected. There are no methods and no state
 * beyond these public static final fields, so callers read them directly, as in
 * ThemeStyleIds.AppTheme. Each field is a compile-time constant, so code that reads one keeps the
 * number it was built with, and changing a value here means rebuilding every user. Fields are
 * declared in name order, which often differs from numeric order, so a value cannot be inferred
 * from its position.
 */
package app.lorvivik;

import androidx.annotation.StyleRes;

/**
 * Declared final and given no methods, so it only groups constants and cannot be extended. No
 * constructor is written, so Java supplies a public no-argument one whose instances hold nothing;
 * read fields through the class name. Values run from 2131951619 on AlertButtonStyle to 2131953467
 * on zxing_CaptureTheme. That span covers 1849 numbers, and 1545 fields are declared, so at least
 * 304 numbers in the span belong to no field here. Never guess a number for a name.
 */
public final class ThemeStyleIds {
  /**
   * Holds the smallest value in the class. The largest, 2131953467, still leaves 2147483647 -
   * 2131953467 = 15530180 below Integer.MAX_VALUE. Every field is therefore a positive int that
   * can be stored, compared or used as a switch case label without sign or overflow concerns.
   */
  @StyleRes public static final int AlertButtonStyle = 2131951619;

  /**
   * Declared ahead of AlertDialog_AppCompat, yet its value, 2131951622, is larger than that
   * field's 2131951620. Declaration order compares names character by character, with uppercase
   * letters before the underscore, so "AlertDialogT" precedes "AlertDialog_"; the numbers follow a
   * different order.
   */
  @StyleRes public static final int AlertDialogTheme = 2131951622;

  /**
   * This field and its _Light sibling hold 2131951620 and 2131951621, one apart. AlertDialogTheme,
   * declared just above them, comes next in number at 2131951622. Three names that sit together in
   * the list are therefore interleaved rather than sequential in value.
   */
  @StyleRes public static final int AlertDialog_AppCompat = 2131951620;

  @StyleRes public static final int AlertDialog_AppCompat_Light = 2131951621;

  /**
   * Its value, 2131951623, follows straight on from AlertDialogTheme's 2131951622. The five
   * Animation_ fields below take 2131951624 through 2131951628, one per field in declaration
   * order.
   */
  @StyleRes public static final int AndroidThemeColorAccentYellow = 2131951623;

  @StyleRes public static final int Animation_AppCompat_Dialog = 2131951624;

  @StyleRes public static final int Animation_AppCompat_DropDownUp = 2131951625;

  @StyleRes public static final int Animation_AppCompat_Tooltip = 2131951626;

  @StyleRes public static final int Animation_Design_BottomSheetDialog = 2131951627;

  @StyleRes public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951628;

  /**
   * The three AppBottomSheetDialogTheme variants take consecutive values, 2131951630 to
   * 2131951632, and the AppModalStyle trio continues at 2131951633 to 2131951635. Within each
   * group, a suffix such as Black or Transparent changes only the last digit here, so the suffixed
   * and plain fields are separate ids, never offsets to compute from one another.
   */
  @StyleRes public static final int AppBottomSheetDialogTheme = 2131951630;

  @StyleRes public static final int AppBottomSheetDialogThemeBlack = 2131951631;

  @StyleRes public static final int AppBottomSheetDialogThemeTransparent = 2131951632;

  @StyleRes public static final int AppModalStyle = 2131951633;

  @StyleRes public static final int AppModalStyleBlack = 2131951634;

  @StyleRes public static final int AppModalStyleTransparent = 2131951635;

  /**
   * AppTheme's value, 2131951639, is four above AppModalStyleTransparent's 2131951635, so
   * neighbours in this list can differ by more than one. Its two underscored variants follow at
   * 2131951640 and 2131951641, in the same order as declared.
   */
  @StyleRes public static final int AppTheme = 2131951639;

  @StyleRes public static final int AppTheme_EditTextNoLine = 2131951640;

  @StyleRes public static final int AppTheme_EditTextNoLineWithTint = 2131951641;

  /**
   * Declared before every Base_ field, yet its value, 2131951910, is far above
   * Base_AlertDialog_AppCompat's 2131951642. "BaseA" sorts before "Base_" because uppercase
   * letters precede the underscore. In number, this field comes straight after
   * Base_v27_Theme_SplashScreen_Light at 2131951909.
   */
  @StyleRes public static final int BaseAppTheme = 2131951910;

  /**
   * BaseBottomNavigationView and BasePreferenceThemeOverlay take 2131951911 and 2131951912, just
   * after BaseAppTheme. BlackButton, declared after the whole Base_ run, continues the count at
   * 2131951913.
   */
  @StyleRes public static final int BaseBottomNavigationView = 2131951911;

  @StyleRes public static final int BasePreferenceThemeOverlay = 2131951912;

  /**
   * Opens the Base_ run, whose values span 2131951642 here to 2131951909 on
   * Base_v27_Theme_SplashScreen_Light. That is 268 numbers for the Base_ names, and the three
   * Base-without-underscore fields above take the next numbers after it.
   */
  @StyleRes public static final int Base_AlertDialog_AppCompat = 2131951642;

  @StyleRes public static final int Base_AlertDialog_AppCompat_Light = 2131951643;

  @StyleRes public static final int Base_Animation_AppCompat_Dialog = 2131951644;

  @StyleRes public static final int Base_Animation_AppCompat_DropDownUp = 2131951645;

  @StyleRes public static final int Base_Animation_AppCompat_Tooltip = 2131951646;

  @StyleRes public static final int Base_CardView = 2131951647;

  /**
   * Declared first of this pair, yet its value, 2131951649, is one larger than
   * Base_DialogWindowTitle_AppCompat's 2131951648. In name order, "TitleB" precedes "Title_"
   * because the letter B comes before the underscore, while numerically the shorter name comes
   * first. This is a direct case where list position and value disagree.
   */
  @StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951649;

  @StyleRes public static final int Base_DialogWindowTitle_AppCompat = 2131951648;

  /**
   * The three Base_MaterialAlertDialog_MaterialComponents_Title_ fields, Icon, Panel and Text,
   * hold 2131951650, 2131951651 and 2131951652, in step with their declaration order.
   */
  @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951650;

  @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951651;

  @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951652;

  /**
   * The Base_TextAppearance_ fields take 2131951653 through 2131951704 in exactly the order
   * declared, 52 consecutive values for 52 fields. Within this block only, a field's value can be
   * checked by counting from this first one: Body1 is 2131951653 + 1 = 2131951654.
   */
  @StyleRes public static final int Base_TextAppearance_AppCompat = 2131951653;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Body1 = 2131951654;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Body2 = 2131951655;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Button = 2131951656;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Caption = 2131951657;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Display1 = 2131951658;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Display2 = 2131951659;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Display3 = 2131951660;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Display4 = 2131951661;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Headline = 2131951662;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Inverse = 2131951663;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Large = 2131951664;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951665;

  /**
   * Holds 2131951666, one above Base_TextAppearance_AppCompat_Large_Inverse's 2131951665. In both
   * name order and number, "Light_Widget" falls between "Large_Inverse" and "Medium".
   */
  @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951666;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951667;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Medium = 2131951668;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951669;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Menu = 2131951670;

  @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951671;

  @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951672;

  @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951673;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Small = 2131951674;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951675;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead = 2131951676;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951677;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Title = 2131951678;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951679;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951680;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951681;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951682;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951683;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951684;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951685;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951686;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951687;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951688;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951689;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951690;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951691;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951692;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951693;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951694;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951695;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951696;

  @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951697;

  /**
   * Base_TextAppearance_MaterialComponents_ starts at 2131951698, directly after the last
   * AppCompat text field, Widget_TextView_SpinnerItem at 2131951697. The four MaterialComponents
   * text fields take 2131951698 to 2131951701.
   */
  @StyleRes public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951698;

  @StyleRes public static final int Base_TextAppearance_MaterialComponents_Button = 2131951699;

  @StyleRes public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951700;

  @StyleRes public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951701;

  /**
   * The three Base_TextAppearance_Widget_AppCompat_ fields end the text-appearance run at
   * 2131951702, 2131951703 and 2131951704. The next number, 2131951705, belongs to
   * Base_Theme_AppCompat, which is declared further down.
   */
  @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951702;

  @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951703;

  @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951704;

  /**
   * Declared before Base_Theme_AppCompat, yet valued 2131951747 against that field's 2131951705.
   * "ThemeO" sorts before "Theme_" because the letter O comes before the underscore. The
   * Base_ThemeOverlay_ fields, which run to 2131951762 here, follow the Base_Theme_ numbers, not
   * precede them.
   */
  @StyleRes public static final int Base_ThemeOverlay_AppCompat = 2131951747;

  @StyleRes public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951748;

  @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951749;

  @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951750;

  @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951751;

  @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951752;

  @StyleRes public static final int Base_ThemeOverlay_AppCompat_Light = 2131951753;

  /**
   * The Base_ThemeOverlay_Material3_ fields hold 2131951754 to 2131951757, between
   * Base_ThemeOverlay_AppCompat_Light at 2131951753 and the MaterialComponents overlays that start
   * at 2131951758.
   */
  @StyleRes public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2131951754;

  @StyleRes public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2131951755;

  @StyleRes public static final int Base_ThemeOverlay_Material3_Dialog = 2131951756;

  @StyleRes public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2131951757;

  /**
   * The five Base_ThemeOverlay_MaterialComponents_ fields take 2131951758 to 2131951762, ending
   * the Base_ThemeOverlay_ block. The next number, 2131951763, belongs to
   * Base_V14_Theme_Material3_Dark.
   */
  @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951758;

  @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951759;

  @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131951760;

  @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131951761;

  @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951762;

  /**
   * The Base_Theme_ numbers start here at 2131951705 and reach 2131951746 with
   * Base_Theme_SplashScreen_Light. The Base_ThemeOverlay_ fields declared above therefore pick up
   * at 2131951747, one past the end of this block.
   */
  @StyleRes public static final int Base_Theme_AppCompat = 2131951705;

  @StyleRes public static final int Base_Theme_AppCompat_CompactMenu = 2131951706;

  @StyleRes public static final int Base_Theme_AppCompat_Dialog = 2131951707;

  /**
   * Declared before Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth, yet valued 2131951711,
   * above their 2131951708, 2131951709 and 2131951710. "DialogW" sorts ahead of "Dialog_" because
   * W precedes the underscore, while the numbers put the three underscored names first.
   */
  @StyleRes public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951711;

  @StyleRes public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951708;

  @StyleRes public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951709;

  @StyleRes public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951710;

  @StyleRes public static final int Base_Theme_AppCompat_Light = 2131951712;

  @StyleRes public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951713;

  @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog = 2131951714;

  /**
   * The same reordering as the dark set: Light_DialogWhenLarge holds 2131951718, after
   * Light_Dialog_Alert 2131951715, Light_Dialog_FixedSize 2131951716 and Light_Dialog_MinWidth
   * 2131951717, although it is declared before them.
   */
  @StyleRes public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951718;

  @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951715;

  @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951716;

  @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951717;

  /**
   * The six Base_Theme_Material3_ fields take 2131951719 to 2131951724, Dark before Light,
   * matching their declaration order.
   */
  @StyleRes public static final int Base_Theme_Material3_Dark = 2131951719;

  @StyleRes public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2131951720;

  @StyleRes public static final int Base_Theme_Material3_Dark_Dialog = 2131951721;

  @StyleRes public static final int Base_Theme_Material3_Light = 2131951722;

  @StyleRes public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2131951723;

  @StyleRes public static final int Base_Theme_Material3_Light_Dialog = 2131951724;

  /**
   * The Base_Theme_MaterialComponents_ fields cover 2131951725 to 2131951743. DialogWhenLarge
   * (2131951733) is declared before Dialog_Alert (2131951729), and Light_DialogWhenLarge
   * (2131951743) before Light_Dialog_Alert (2131951739). So in this block, too, position does not
   * give the value.
   */
  @StyleRes public static final int Base_Theme_MaterialComponents = 2131951725;

  @StyleRes public static final int Base_Theme_MaterialComponents_Bridge = 2131951726;

  @StyleRes public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951727;

  @StyleRes public static final int Base_Theme_MaterialComponents_Dialog = 2131951728;

  /**
   * Its value, 2131951733, is four above Dialog_Alert's 2131951729 and one above Dialog_MinWidth's
   * 2131951732, although it is declared ahead of all the Dialog_ variants.
   */
  @StyleRes public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951733;

  @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951729;

  @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951730;

  @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951731;

  @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951732;

  @StyleRes public static final int Base_Theme_MaterialComponents_Light = 2131951734;

  @StyleRes public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951735;

  @StyleRes public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951736;

  @StyleRes public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951737;

  @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951738;

  @StyleRes public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951743;

  @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951739;

  @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951740;

  @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951741;

  @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951742;

  /**
   * The three Base_Theme_SplashScreen fields hold 2131951744, 2131951745 and 2131951746.
   * Base_ThemeOverlay_AppCompat, declared much earlier, takes the next number, 2131951747.
   */
  @StyleRes public static final int Base_Theme_SplashScreen = 2131951744;

  @StyleRes public static final int Base_Theme_SplashScreen_DayNight = 2131951745;

  @StyleRes public static final int Base_Theme_SplashScreen_Light = 2131951746;

  /**
   * The Base_V14_ThemeOverlay_ fields are declared first but hold 2131951778 to 2131951782, after
   * the Base_V14_Theme_ fields below at 2131951763 to 2131951777. This is the same
   * Overlay-before-underscore pattern as the unversioned Base_ block.
   */
  @StyleRes public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2131951778;

  @StyleRes public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951779;

  @StyleRes public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951780;

  @StyleRes public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951781;

  @StyleRes public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951782;

  /**
   * The Base_V14_Theme_ values start here at 2131951763 and continue through Light_Dialog_Bridge
   * at 2131951777. That is 15 consecutive values for the 15 fields declared from here to there.
   */
  @StyleRes public static final int Base_V14_Theme_Material3_Dark = 2131951763;

  @StyleRes public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2131951764;

  @StyleRes public static final int Base_V14_Theme_Material3_Dark_Dialog = 2131951765;

  @StyleRes public static final int Base_V14_Theme_Material3_Light = 2131951766;

  @StyleRes public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2131951767;

  @StyleRes public static final int Base_V14_Theme_Material3_Light_Dialog = 2131951768;

  @StyleRes public static final int Base_V14_Theme_MaterialComponents = 2131951769;

  @StyleRes public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951770;

  @StyleRes public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951771;

  @StyleRes public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951772;

  @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light = 2131951773;

  @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951774;

  @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951775;

  @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951776;

  @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951777;

  /**
   * The three Base_V21_ThemeOverlay_ fields hold 2131951791 to 2131951793, while the
   * Base_V21_Theme_ fields after them hold 2131951783 to 2131951790. The pairwise order of Overlay
   * and Theme names is the same as in the V14 group.
   */
  @StyleRes public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951791;

  @StyleRes public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2131951792;

  @StyleRes public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951793;

  @StyleRes public static final int Base_V21_Theme_AppCompat = 2131951783;

  @StyleRes public static final int Base_V21_Theme_AppCompat_Dialog = 2131951784;

  @StyleRes public static final int Base_V21_Theme_AppCompat_Light = 2131951785;

  @StyleRes public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951786;

  @StyleRes public static final int Base_V21_Theme_MaterialComponents = 2131951787;

  @StyleRes public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951788;

  @StyleRes public static final int Base_V21_Theme_MaterialComponents_Light = 2131951789;

  @StyleRes public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951790;

  /**
   * The V22 and V23 pairs take 2131951794 to 2131951797, one AppCompat field and one
   * AppCompat_Light field each, in declaration order.
   */
  @StyleRes public static final int Base_V22_Theme_AppCompat = 2131951794;

  @StyleRes public static final int Base_V22_Theme_AppCompat_Light = 2131951795;

  @StyleRes public static final int Base_V23_Theme_AppCompat = 2131951796;

  @StyleRes public static final int Base_V23_Theme_AppCompat_Light = 2131951797;

  /**
   * The four Base_V24_Theme_Material3_ fields take 2131951798 to 2131951801. The Base_V26_ fields
   * continue at 2131951802.
   */
  @StyleRes public static final int Base_V24_Theme_Material3_Dark = 2131951798;

  @StyleRes public static final int Base_V24_Theme_Material3_Dark_Dialog = 2131951799;

  @StyleRes public static final int Base_V24_Theme_Material3_Light = 2131951800;

  @StyleRes public static final int Base_V24_Theme_Material3_Light_Dialog = 2131951801;

  @StyleRes public static final int Base_V26_Theme_AppCompat = 2131951802;

  @StyleRes public static final int Base_V26_Theme_AppCompat_Light = 2131951803;

  /**
   * Base_V26_Widget_AppCompat_Toolbar holds 2131951804, after both Base_V26_Theme_ fields
   * (2131951802 and 2131951803). "Theme" sorts before "Widget" in both name and number.
   */
  @StyleRes public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951804;

  @StyleRes public static final int Base_V28_Theme_AppCompat = 2131951805;

  @StyleRes public static final int Base_V28_Theme_AppCompat_Light = 2131951806;

  /**
   * The version digits in these names compare as characters, so "V7" follows "V28": 7 is greater
   * than 2. Base_V7_ entries hold 2131951807 to 2131951814, after Base_V28_Theme_AppCompat_Light's
   * 2131951806. Within V7, the ThemeOverlay field, at 2131951811, is again declared before the
   * Theme fields at 2131951807 to 2131951810.
   */
  @StyleRes public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951811;

  @StyleRes public static final int Base_V7_Theme_AppCompat = 2131951807;

  @StyleRes public static final int Base_V7_Theme_AppCompat_Dialog = 2131951808;

  @StyleRes public static final int Base_V7_Theme_AppCompat_Light = 2131951809;

  @StyleRes public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951810;

  /**
   * The two Base_V7_Widget_AppCompat_ fields before Toolbar take 2131951812 and 2131951813, and
   * Base_V7_Widget_AppCompat_Toolbar ends the V7 group at 2131951814.
   */
  @StyleRes public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951812;

  @StyleRes public static final int Base_V7_Widget_AppCompat_EditText = 2131951813;

  @StyleRes public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951814;

  /**
   * The Base_Widget_AppCompat_ block starts at 2131951815 and runs to Toolbar_Button_Navigation at
   * 2131951872. Base_Widget_Design_TabLayout takes 2131951873 right after it.
   */
  @StyleRes public static final int Base_Widget_AppCompat_ActionBar = 2131951815;

  @StyleRes public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951816;

  @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951817;

  @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951818;

  @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951819;

  @StyleRes public static final int Base_Widget_AppCompat_ActionButton = 2131951820;

  @StyleRes public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951821;

  @StyleRes public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951822;

  @StyleRes public static final int Base_Widget_AppCompat_ActionMode = 2131951823;

  @StyleRes public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951824;

  @StyleRes public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951825;

  @StyleRes public static final int Base_Widget_AppCompat_Button = 2131951826;

  /**
   * Declared before Base_Widget_AppCompat_Button_Borderless, yet ButtonBar holds 2131951832 and
   * ButtonBar_AlertDialog 2131951833, above the Button_ variants at 2131951827 to 2131951831.
   * "ButtonB" precedes "Button_" in the name order used here.
   */
  @StyleRes public static final int Base_Widget_AppCompat_ButtonBar = 2131951832;

  @StyleRes public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951833;

  /**
   * Base_Widget_AppCompat_Button_Borderless holds 2131951827, one above
   * Base_Widget_AppCompat_Button's 2131951826. The five Button_ variants continue to 2131951831
   * before the two ButtonBar fields take 2131951832 and 2131951833.
   */
  @StyleRes public static final int Base_Widget_AppCompat_Button_Borderless = 2131951827;

  @StyleRes public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951828;

  @StyleRes public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951829;

  @StyleRes public static final int Base_Widget_AppCompat_Button_Colored = 2131951830;

  @StyleRes public static final int Base_Widget_AppCompat_Button_Small = 2131951831;

  @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951834;

  @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951835;

  @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951836;

  @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951837;

  @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951838;

  @StyleRes public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951839;

  @StyleRes public static final int Base_Widget_AppCompat_EditText = 2131951840;

  @StyleRes public static final int Base_Widget_AppCompat_ImageButton = 2131951841;

  /**
   * The Base_Widget_AppCompat_Light_ fields take 2131951842 to 2131951849, between ImageButton at
   * 2131951841 and ListMenuView at 2131951850. The Light prefix places them by name, not in a
   * separate range.
   */
  @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951842;

  @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951843;

  @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951844;

  @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951845;

  @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951846;

  @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951847;

  @StyleRes public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951848;

  @StyleRes public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951849;

  @StyleRes public static final int Base_Widget_AppCompat_ListMenuView = 2131951850;

  @StyleRes public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951851;

  @StyleRes public static final int Base_Widget_AppCompat_ListView = 2131951852;

  @StyleRes public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951853;

  @StyleRes public static final int Base_Widget_AppCompat_ListView_Menu = 2131951854;

  @StyleRes public static final int Base_Widget_AppCompat_PopupMenu = 2131951855;

  @StyleRes public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951856;

  @StyleRes public static final int Base_Widget_AppCompat_PopupWindow = 2131951857;

  @StyleRes public static final int Base_Widget_AppCompat_ProgressBar = 2131951858;

  @StyleRes public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951859;

  @StyleRes public static final int Base_Widget_AppCompat_RatingBar = 2131951860;

  @StyleRes public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951861;

  @StyleRes public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951862;

  @StyleRes public static final int Base_Widget_AppCompat_SearchView = 2131951863;

  @StyleRes public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951864;

  @StyleRes public static final int Base_Widget_AppCompat_SeekBar = 2131951865;

  @StyleRes public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951866;

  @StyleRes public static final int Base_Widget_AppCompat_Spinner = 2131951867;

  @StyleRes public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951868;

  @StyleRes public static final int Base_Widget_AppCompat_TextView = 2131951869;

  @StyleRes public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951870;

  @StyleRes public static final int Base_Widget_AppCompat_Toolbar = 2131951871;

  @StyleRes public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951872;

  @StyleRes public static final int Base_Widget_Design_TabLayout = 2131951873;

  /**
   * The Base_Widget_Material3_ fields hold 2131951874 to 2131951891.
   * Base_Widget_MaterialComponents_ continues at 2131951892, because "Material3" precedes
   * "MaterialC": the digit 3 sorts before letters.
   */
  @StyleRes public static final int Base_Widget_Material3_ActionBar_Solid = 2131951874;

  @StyleRes public static final int Base_Widget_Material3_ActionMode = 2131951875;

  @StyleRes public static final int Base_Widget_Material3_CardView = 2131951876;

  @StyleRes public static final int Base_Widget_Material3_Chip = 2131951877;

  @StyleRes public static final int Base_Widget_Material3_CollapsingToolbar = 2131951878;

  @StyleRes public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2131951879;

  @StyleRes public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2131951880;

  @StyleRes public static final int Base_Widget_Material3_CompoundButton_Switch = 2131951881;

  @StyleRes public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2131951882;

  @StyleRes public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2131951883;

  @StyleRes public static final int Base_Widget_Material3_FloatingActionButton = 2131951884;

  @StyleRes public static final int Base_Widget_Material3_FloatingActionButton_Large = 2131951885;

  @StyleRes public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2131951886;

  @StyleRes public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2131951887;

  @StyleRes public static final int Base_Widget_Material3_Snackbar = 2131951888;

  @StyleRes public static final int Base_Widget_Material3_TabLayout = 2131951889;

  @StyleRes public static final int Base_Widget_Material3_TabLayout_OnSurface = 2131951890;

  @StyleRes public static final int Base_Widget_Material3_TabLayout_Secondary = 2131951891;

  /**
   * The Base_Widget_MaterialComponents_ fields take 2131951892 to 2131951905, ending at TextView.
   */
  @StyleRes public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951892;

  @StyleRes public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951893;

  @StyleRes public static final int Base_Widget_MaterialComponents_Chip = 2131951894;

  @StyleRes public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131951895;

  @StyleRes public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2131951896;

  @StyleRes public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951897;

  @StyleRes public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951898;

  @StyleRes public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951899;

  @StyleRes public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951900;

  @StyleRes public static final int Base_Widget_MaterialComponents_Slider = 2131951901;

  @StyleRes public static final int Base_Widget_MaterialComponents_Snackbar = 2131951902;

  @StyleRes public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951903;

  @StyleRes public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951904;

  @StyleRes public static final int Base_Widget_MaterialComponents_TextView = 2131951905;

  /**
   * Lowercase "v21" sorts after every uppercase letter, so the Base_v21_ and Base_v27_ fields come
   * after Base_Widget_ in both position and number: 2131951906 to 2131951909. Compare Base_V21_,
   * whose uppercase V puts it before Base_Widget_.
   */
  @StyleRes public static final int Base_v21_Theme_SplashScreen = 2131951906;

  @StyleRes public static final int Base_v21_Theme_SplashScreen_Light = 2131951907;

  @StyleRes public static final int Base_v27_Theme_SplashScreen = 2131951908;

  @StyleRes public static final int Base_v27_Theme_SplashScreen_Light = 2131951909;

  /**
   * BlackButton holds 2131951913, one past BasePreferenceThemeOverlay's 2131951912. The five
   * Black-prefixed fields take 2131951913 to 2131951917 in declaration order.
   */
  @StyleRes public static final int BlackButton = 2131951913;

  @StyleRes public static final int BlackButtonR10 = 2131951914;

  @StyleRes public static final int BlackWithGray200StrokeButton = 2131951915;

  @StyleRes public static final int BlackWithGrayStrokeButton = 2131951916;

  @StyleRes public static final int BlackWithWhiteStrokeButton = 2131951917;

  /**
   * BodyTextStyle holds 2131951918. The three BottomSheet-prefixed fields take 2131951919 to
   * 2131951921, and the two CancelChanges fields take 2131951922 and 2131951923.
   */
  @StyleRes public static final int BodyTextStyle = 2131951918;

  @StyleRes public static final int BottomSheetDialogTransparentBackgroundTheme = 2131951919;

  @StyleRes public static final int BottomSheetDialogTransparentTheme = 2131951920;

  @StyleRes public static final int BottomSheetTransparentBackgroundStyle = 2131951921;

  @StyleRes public static final int CancelChangesBottomSheetDialogTheme = 2131951922;

  @StyleRes public static final int CancelChangesBottomSheetStyle = 2131951923;

  /**
   * CardView, CardView_Dark and CardView_Light hold 2131951924, 2131951925 and 2131951926. The
   * plain name comes first in both orders because a shorter prefix sorts ahead.
   */
  @StyleRes public static final int CardView = 2131951924;

  @StyleRes public static final int CardView_Dark = 2131951925;

  @StyleRes public static final int CardView_Light = 2131951926;

  /**
   * The two Cart fields hold 2131951927 and 2131951928, and CheckBoxAccentStyle holds 2131951929.
   * CustomCardCorners skips one number, to 2131951931.
   */
  @StyleRes public static final int CartIconTextButton = 2131951927;

  @StyleRes public static final int CartSizeAndCountRedButton = 2131951928;

  @StyleRes public static final int CheckBoxAccentStyle = 2131951929;

  @StyleRes public static final int CustomCardCorners = 2131951931;

  /**
   * The two Dark button fields hold 2131951932 and 2131951933. The four DatePicker fields continue
   * at 2131951934 to 2131951937.
   */
  @StyleRes public static final int DarkBorderedButton = 2131951932;

  @StyleRes public static final int DarkButton = 2131951933;

  @StyleRes public static final int DatePickerDatingDialogStyle = 2131951934;

  @StyleRes public static final int DatePickerDatingStyle = 2131951935;

  @StyleRes public static final int DatePickerDialogTheme = 2131951936;

  @StyleRes public static final int DatePickerStyle = 2131951937;

  /**
   * DatingAppTheme and its three variants take 2131951938 to 2131951941, the plain name first,
   * then PostSplash, Splash and TextInputLayout, in name order.
   */
  @StyleRes public static final int DatingAppTheme = 2131951938;

  @StyleRes public static final int DatingAppTheme_PostSplash = 2131951939;

  @StyleRes public static final int DatingAppTheme_Splash = 2131951940;

  @StyleRes public static final int DatingAppTheme_TextInputLayout = 2131951941;

  /**
   * Its value, 2131951942, lies between DatingAppTheme_TextInputLayout (2131951941) and
   * NorsaTecBottomSheetDialogTheme (2131951943). From here to AlviNexReviewStyle, declaration
   * follows the numbers, not the names, so a name starting with T, N, W or A can sit among the
   * Dating fields.
   */
  @StyleRes public static final int TordeDorOnboarding = 2131951942;

  /**
   * Holds 2131951943, one above TordeDorOnboarding. Like its neighbours in this stretch, its place
   * in the list is set by its number, not its name.
   */
  @StyleRes public static final int NorsaTecBottomSheetDialogTheme = 2131951943;

  /**
   * DatingFlatButton holds 2131951944. DorsaToActivityStyle and DorsaToSnackbarStyle continue at
   * 2131951945 and 2131951946.
   */
  @StyleRes public static final int DatingFlatButton = 2131951944;

  @StyleRes public static final int DorsaToActivityStyle = 2131951945;

  @StyleRes public static final int DorsaToSnackbarStyle = 2131951946;

  /**
   * WelreVia holds 2131951947 and DatingRenreRel 2131951948, continuing the one-step sequence.
   * Searching alphabetically for WelreVia will not find it near the W fields.
   */
  @StyleRes public static final int WelreVia = 2131951947;

  @StyleRes public static final int DatingRenreRel = 2131951948;

  /**
   * DatingPrimaryButton and DatingProgressView hold 2131951949 and 2131951950. DalviRiaSelect
   * follows at 2131951951, and DatingSecondaryButton at 2131951952.
   */
  @StyleRes public static final int DatingPrimaryButton = 2131951949;

  @StyleRes public static final int DatingProgressView = 2131951950;

  @StyleRes public static final int DalviRiaSelect = 2131951951;

  @StyleRes public static final int DatingSecondaryButton = 2131951952;

  /**
   * DatingTransparentBarsDarkActivityTheme holds 2131951953. AlviNexReviewStyle, two numbers later
   * at 2131951955, is declared right after it, although its name begins with A.
   */
  @StyleRes public static final int DatingTransparentBarsDarkActivityTheme = 2131951953;

  /**
   * Holds 2131951955 and ends the stretch in which declaration follows value. From
   * DialogWindowTheme on, names again run in order.
   */
  @StyleRes public static final int AlviNexReviewStyle = 2131951955;

  /**
   * DialogWindowTheme holds 2131951959 and DrawerArrowStyle 2131951960. EmptyTheme follows at
   * 2131951963.
   */
  @StyleRes public static final int DialogWindowTheme = 2131951959;

  @StyleRes public static final int DrawerArrowStyle = 2131951960;

  @StyleRes public static final int EmptyTheme = 2131951963;

  /**
   * The ExoMediaButton and ExoStyledControls fields take 32 consecutive values, 2131951964 through
   * 2131951995, in exactly their declaration order. For example, ExoMediaButton_VR is 2131951964 +
   * 7 = 2131951971.
   */
  @StyleRes public static final int ExoMediaButton = 2131951964;

  @StyleRes public static final int ExoMediaButton_FastForward = 2131951965;

  @StyleRes public static final int ExoMediaButton_Next = 2131951966;

  @StyleRes public static final int ExoMediaButton_Pause = 2131951967;

  @StyleRes public static final int ExoMediaButton_Play = 2131951968;

  @StyleRes public static final int ExoMediaButton_Previous = 2131951969;

  @StyleRes public static final int ExoMediaButton_Rewind = 2131951970;

  @StyleRes public static final int ExoMediaButton_VR = 2131951971;

  /**
   * ExoStyledControls holds 2131951972, one past ExoMediaButton_VR's 2131951971. Its Button,
   * TimeBar and TimeText descendants run on to 2131951995.
   */
  @StyleRes public static final int ExoStyledControls = 2131951972;

  @StyleRes public static final int ExoStyledControls_Button = 2131951973;

  @StyleRes public static final int ExoStyledControls_Button_Bottom = 2131951974;

  @StyleRes public static final int ExoStyledControls_Button_Bottom_AudioTrack = 2131951975;

  @StyleRes public static final int ExoStyledControls_Button_Bottom_CC = 2131951976;

  @StyleRes public static final int ExoStyledControls_Button_Bottom_FullScreen = 2131951977;

  @StyleRes public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2131951978;

  @StyleRes public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2131951979;

  @StyleRes public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2131951980;

  @StyleRes public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2131951981;

  @StyleRes public static final int ExoStyledControls_Button_Bottom_Settings = 2131951982;

  @StyleRes public static final int ExoStyledControls_Button_Bottom_Shuffle = 2131951983;

  @StyleRes public static final int ExoStyledControls_Button_Bottom_VR = 2131951984;

  /**
   * The five ExoStyledControls_Button_Center fields take 2131951985 to 2131951990. They come after
   * the eleven Button_Bottom fields at 2131951974 to 2131951984 because "Bottom" sorts before
   * "Center".
   */
  @StyleRes public static final int ExoStyledControls_Button_Center = 2131951985;

  @StyleRes public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2131951986;

  @StyleRes public static final int ExoStyledControls_Button_Center_Next = 2131951987;

  @StyleRes public static final int ExoStyledControls_Button_Center_PlayPause = 2131951988;

  @StyleRes public static final int ExoStyledControls_Button_Center_Previous = 2131951989;

  @StyleRes public static final int ExoStyledControls_Button_Center_RewWithAmount = 2131951990;

  /**
   * ExoStyledControls_TimeBar holds 2131951991. The four TimeText fields that close this group
   * take 2131951992 to 2131951995.
   */
  @StyleRes public static final int ExoStyledControls_TimeBar = 2131951991;

  @StyleRes public static final int ExoStyledControls_TimeText = 2131951992;

  @StyleRes public static final int ExoStyledControls_TimeText_Duration = 2131951993;

  @StyleRes public static final int ExoStyledControls_TimeText_Position = 2131951994;

  @StyleRes public static final int ExoStyledControls_TimeText_Separator = 2131951995;

  /**
   * FlatButton holds 2131951996. The count crosses to 2131952000 at FullScreenVideoStyle four
   * fields later; only the last digits change, and no field between them is skipped.
   */
  @StyleRes public static final int FlatButton = 2131951996;

  @StyleRes public static final int FloatingDialogTheme = 2131951997;

  @StyleRes public static final int FloatingDialogWindowTheme = 2131951998;

  @StyleRes public static final int FullScreenDialogStyle = 2131951999;

  @StyleRes public static final int FullScreenVideoStyle = 2131952000;

  /**
   * GrayButton holds 2131952004, four above FullScreenVideoStyle's 2131952000. GrayF2Button and
   * GrayStrokeButton take 2131952005 and 2131952006.
   */
  @StyleRes public static final int GrayButton = 2131952004;

  @StyleRes public static final int GrayF2Button = 2131952005;

  @StyleRes public static final int GrayStrokeButton = 2131952006;

  /**
   * ImageViewRounded and its five suffixed variants take 2131952008 to 2131952013. The number
   * suffixes _16, _20, _40 and _50 are part of the names only: each of those fields holds the next
   * integer id, not a value built from the suffix.
   */
  @StyleRes public static final int ImageViewRounded = 2131952008;

  @StyleRes public static final int ImageViewRounded_16 = 2131952009;

  @StyleRes public static final int ImageViewRounded_20 = 2131952010;

  @StyleRes public static final int ImageViewRounded_40 = 2131952011;

  @StyleRes public static final int ImageViewRounded_50 = 2131952012;

  @StyleRes public static final int ImageViewRounded_Top10 = 2131952013;

  /**
   * LightBorderedButton holds 2131952015, and MainActivityTheme 2131952016.
   */
  @StyleRes public static final int LightBorderedButton = 2131952015;

  @StyleRes public static final int MainActivityTheme = 2131952016;

  /**
   * The nine MaterialAlertDialog_Material3 fields take 2131952017 to 2131952025 in declaration
   * order. The MaterialComponents set continues at 2131952026.
   */
  @StyleRes public static final int MaterialAlertDialog_Material3 = 2131952017;

  @StyleRes public static final int MaterialAlertDialog_Material3_Body_Text = 2131952018;

  @StyleRes public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2131952019;

  @StyleRes public static final int MaterialAlertDialog_Material3_Title_Icon = 2131952020;

  @StyleRes public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2131952021;

  @StyleRes public static final int MaterialAlertDialog_Material3_Title_Panel = 2131952022;

  @StyleRes public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2131952023;

  @StyleRes public static final int MaterialAlertDialog_Material3_Title_Text = 2131952024;

  @StyleRes public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2131952025;

  /**
   * The ten MaterialAlertDialog_MaterialComponents fields take 2131952026 to 2131952035.
   */
  @StyleRes public static final int MaterialAlertDialog_MaterialComponents = 2131952026;

  @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131952027;

  @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131952028;

  @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131952029;

  @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131952030;

  @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131952031;

  @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131952032;

  @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131952033;

  @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131952034;

  @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131952035;

  /**
   * MaterialButton and MaterialButtonWithBackgroundStyle hold 2131952036 and 2131952037.
   * NpsButton, declared next, jumps six to 2131952043.
   */
  @StyleRes public static final int MaterialButton = 2131952036;

  @StyleRes public static final int MaterialButtonWithBackgroundStyle = 2131952037;

  @StyleRes public static final int NpsButton = 2131952043;

  @StyleRes public static final int Onboarding = 2131952044;

  /**
   * OrderInfoLoader, OutlinedButton and PinkButton hold 2131952045, 2131952046 and 2131952047,
   * consecutive with the Platform_ block that starts at 2131952048.
   */
  @StyleRes public static final int OrderInfoLoader = 2131952045;

  @StyleRes public static final int OutlinedButton = 2131952046;

  @StyleRes public static final int PinkButton = 2131952047;

  /**
   * The fourteen Platform_ fields take 2131952048 to 2131952061 in declaration order, so
   * Platform_Widget_AppCompat_Spinner is 2131952048 + 13 = 2131952061.
   */
  @StyleRes public static final int Platform_AppCompat = 2131952048;

  @StyleRes public static final int Platform_AppCompat_Light = 2131952049;

  @StyleRes public static final int Platform_MaterialComponents = 2131952050;

  @StyleRes public static final int Platform_MaterialComponents_Dialog = 2131952051;

  @StyleRes public static final int Platform_MaterialComponents_Light = 2131952052;

  @StyleRes public static final int Platform_MaterialComponents_Light_Dialog = 2131952053;

  @StyleRes public static final int Platform_ThemeOverlay_AppCompat = 2131952054;

  @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131952055;

  @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Light = 2131952056;

  @StyleRes public static final int Platform_V21_AppCompat = 2131952057;

  @StyleRes public static final int Platform_V21_AppCompat_Light = 2131952058;

  @StyleRes public static final int Platform_V25_AppCompat = 2131952059;

  @StyleRes public static final int Platform_V25_AppCompat_Light = 2131952060;

  @StyleRes public static final int Platform_Widget_AppCompat_Spinner = 2131952061;

  /**
   * PollNpsTheme holds 2131952063, and PopupAnnouncementStyle 2131952064.
   */
  @StyleRes public static final int PollNpsTheme = 2131952063;

  @StyleRes public static final int PopupAnnouncementStyle = 2131952064;

  /**
   * The plain Preference field holds 2131952066. The underscored Preference_ fields declared later
   * take 2131952067 to 2131952087, and the no-underscore Preference names declared between them
   * hold 2131952088 to 2131952096.
   */
  @StyleRes public static final int Preference = 2131952066;

  /**
   * Declared second among the Preference names, yet valued 2131952088, after every Preference_
   * field. A letter right after "Preference" sorts before the underscore in declaration order, but
   * after it in value.
   */
  @StyleRes public static final int PreferenceCategoryTitleTextStyle = 2131952088;

  @StyleRes public static final int PreferenceFragment = 2131952089;

  @StyleRes public static final int PreferenceFragmentList = 2131952091;

  @StyleRes public static final int PreferenceFragmentList_Material = 2131952092;

  /**
   * Declared after PreferenceFragmentList_Material (2131952092), yet holds 2131952090.
   * "PreferenceFragmentL" sorts before "PreferenceFragment_" in the declared order, while the
   * numbers put the underscored name first.
   */
  @StyleRes public static final int PreferenceFragment_Material = 2131952090;

  @StyleRes public static final int PreferenceSummaryTextStyle = 2131952093;

  @StyleRes public static final int PreferenceThemeOverlay = 2131952094;

  @StyleRes public static final int PreferenceThemeOverlay_v14 = 2131952095;

  @StyleRes public static final int PreferenceThemeOverlay_v14_Material = 2131952096;

  /**
   * Preference_Category holds 2131952067, one above the plain Preference at 2131952066, although
   * nine Preference-named fields are declared between them.
   */
  @StyleRes public static final int Preference_Category = 2131952067;

  @StyleRes public static final int Preference_Category_Material = 2131952068;

  @StyleRes public static final int Preference_CheckBoxPreference = 2131952069;

  @StyleRes public static final int Preference_CheckBoxPreference_Material = 2131952070;

  @StyleRes public static final int Preference_DialogPreference = 2131952071;

  @StyleRes public static final int Preference_DialogPreference_EditTextPreference = 2131952072;

  @StyleRes public static final int Preference_DialogPreference_EditTextPreference_Material = 2131952073;

  @StyleRes public static final int Preference_DialogPreference_Material = 2131952074;

  @StyleRes public static final int Preference_DropDown = 2131952075;

  @StyleRes public static final int Preference_DropDown_Material = 2131952076;

  @StyleRes public static final int Preference_Information = 2131952077;

  @StyleRes public static final int Preference_Information_Material = 2131952078;

  @StyleRes public static final int Preference_Material = 2131952079;

  @StyleRes public static final int Preference_PreferenceScreen = 2131952080;

  @StyleRes public static final int Preference_PreferenceScreen_Material = 2131952081;

  @StyleRes public static final int Preference_SeekBarPreference = 2131952082;

  @StyleRes public static final int Preference_SeekBarPreference_Material = 2131952083;

  @StyleRes public static final int Preference_SwitchPreference = 2131952084;

  /**
   * Declared before Preference_SwitchPreference_Material, yet holds 2131952086, one above that
   * field's 2131952085. "SwitchPreferenceC" sorts before "SwitchPreference_" here.
   * Preference_SwitchPreferenceCompat_Material follows at 2131952087.
   */
  @StyleRes public static final int Preference_SwitchPreferenceCompat = 2131952086;

  @StyleRes public static final int Preference_SwitchPreferenceCompat_Material = 2131952087;

  @StyleRes public static final int Preference_SwitchPreference_Material = 2131952085;

  /**
   * PriceEditTextSuffixed holds 2131952097 and PrimaryButton 2131952098. The three RateSale fields
   * continue at 2131952099 to 2131952101.
   */
  @StyleRes public static final int PriceEditTextSuffixed = 2131952097;

  @StyleRes public static final int PrimaryButton = 2131952098;

  @StyleRes public static final int RateSaleConsultantName = 2131952099;

  @StyleRes public static final int RateSaleConsultantTitle = 2131952100;

  @StyleRes public static final int RateSaleMyPurchasesTheme = 2131952101;

  /**
   * The three Rectangle fields take 2131952102 to 2131952104. RedButton holds 2131952105, and
   * RegionSelect 2131952106.
   */
  @StyleRes public static final int RectangleBottomSheet = 2131952102;

  @StyleRes public static final int RectangleBottomSheetDialog = 2131952103;

  @StyleRes public static final int RectangleShapeAppearanceBottomSheetDialog = 2131952104;

  @StyleRes public static final int RedButton = 2131952105;

  @StyleRes public static final int RegionSelect = 2131952106;

  /**
   * Declared before RoundShapeAppearanceBottomSheetDialog, and lower in value, 2131952108 against
   * 2131952109: the digit 2 sorts before the letter A in both orders.
   */
  @StyleRes public static final int RoundShape20AppearanceBottomSheetDialog = 2131952108;

  @StyleRes public static final int RoundShapeAppearanceBottomSheetDialog = 2131952109;

  /**
   * RoundedBottomSheet and RoundedBottomSheetDialog hold 2131952110 and 2131952111.
   */
  @StyleRes public static final int RoundedBottomSheet = 2131952110;

  @StyleRes public static final int RoundedBottomSheetDialog = 2131952111;

  /**
   * The sixteen RoundedImageView fields take 2131952112 to 2131952127 in declaration order. The
   * _10 variants come before the _8 ones because the characters 1 and 8 are compared, not the
   * numbers 10 and 8.
   */
  @StyleRes public static final int RoundedImageView = 2131952112;

  @StyleRes public static final int RoundedImageView_10 = 2131952113;

  @StyleRes public static final int RoundedImageView_BottomLeft = 2131952114;

  @StyleRes public static final int RoundedImageView_BottomLeft_10 = 2131952115;

  @StyleRes public static final int RoundedImageView_BottomLeft_8 = 2131952116;

  @StyleRes public static final int RoundedImageView_BottomLeft_TopRight = 2131952117;

  @StyleRes public static final int RoundedImageView_BottomLeft_TopRight_10 = 2131952118;

  @StyleRes public static final int RoundedImageView_BottomRight = 2131952119;

  @StyleRes public static final int RoundedImageView_BottomRight_10 = 2131952120;

  @StyleRes public static final int RoundedImageView_BottomRight_8 = 2131952121;

  @StyleRes public static final int RoundedImageView_TopLeft = 2131952122;

  @StyleRes public static final int RoundedImageView_TopLeft_10 = 2131952123;

  @StyleRes public static final int RoundedImageView_TopLeft_8 = 2131952124;

  @StyleRes public static final int RoundedImageView_TopRight = 2131952125;

  @StyleRes public static final int RoundedImageView_TopRight_10 = 2131952126;

  @StyleRes public static final int RoundedImageView_TopRight_8 = 2131952127;

  /**
   * The RtlOverlay_ fields take 2131952128 to 2131952142, but SearchView_MagIcon, declared first
   * of its group, holds the last of these numbers, 2131952142.
   */
  @StyleRes public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131952128;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952129;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131952130;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952131;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952132;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131952133;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131952134;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952135;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131952136;

  /**
   * Declared before the five Search_DropDown fields (2131952137 to 2131952141), yet holds
   * 2131952142. "SearchV" precedes "Search_" in the declared order, while the numbers put the
   * underscored names first.
   */
  @StyleRes public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952142;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131952137;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131952138;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952139;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952140;

  @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952141;

  /**
   * The two RtlUnderlay fields hold 2131952143 and 2131952144, continuing right after the
   * RtlOverlay block.
   */
  @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952143;

  @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952144;

  /**
   * ScrollingPagerIndicator and its three variants take 2131952145 to 2131952148. SecondaryButton
   * skips one number, to 2131952150.
   */
  @StyleRes public static final int ScrollingPagerIndicator = 2131952145;

  @StyleRes public static final int ScrollingPagerIndicator_Catalogue = 2131952146;

  @StyleRes public static final int ScrollingPagerIndicator_ProductInfoBanners = 2131952147;

  @StyleRes public static final int ScrollingPagerIndicator_VideoReviewHint = 2131952148;

  @StyleRes public static final int SecondaryButton = 2131952150;

  /**
   * Declared before every ShapeAppearance_ field, yet the ShapeAppearanceOverlay fields hold
   * 2131952180 to 2131952200, while ShapeAppearance_ fields hold 2131952151 to 2131952179.
   * "ShapeAppearanceO" sorts before "ShapeAppearance_" in the declared order, while the values put
   * the underscored names first.
   */
  @StyleRes public static final int ShapeAppearanceOverlay = 2131952180;

  @StyleRes public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131952181;

  @StyleRes public static final int ShapeAppearanceOverlay_BottomRightCut = 2131952182;

  @StyleRes public static final int ShapeAppearanceOverlay_Cut = 2131952183;

  @StyleRes public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131952184;

  @StyleRes public static final int ShapeAppearanceOverlay_Material3_Button = 2131952185;

  @StyleRes public static final int ShapeAppearanceOverlay_Material3_Chip = 2131952186;

  @StyleRes public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2131952187;

  @StyleRes public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2131952188;

  @StyleRes public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 2131952189;

  @StyleRes public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2131952190;

  @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131952191;

  @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131952192;

  @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131952193;

  @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952194;

  @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952195;

  @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131952196;

  @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131952197;

  @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952198;

  @StyleRes public static final int ShapeAppearanceOverlay_TopLeftCut = 2131952199;

  @StyleRes public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131952200;

  /**
   * The ShapeAppearance_M3_Sys_Shape_Corner_ fields take 2131952151 to 2131952161, the lowest
   * numbers among the ShapeAppearance names.
   */
  @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2131952151;

  @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 2131952152;

  @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2131952153;

  @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 2131952154;

  @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2131952155;

  @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2131952156;

  @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 2131952157;

  @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 2131952158;

  @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2131952159;

  @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2131952160;

  @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2131952161;

  @StyleRes public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2131952162;

  @StyleRes public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2131952163;

  @StyleRes public static final int ShapeAppearance_Material3_Corner_Full = 2131952164;

  @StyleRes public static final int ShapeAppearance_Material3_Corner_Large = 2131952165;

  @StyleRes public static final int ShapeAppearance_Material3_Corner_Medium = 2131952166;

  @StyleRes public static final int ShapeAppearance_Material3_Corner_None = 2131952167;

  @StyleRes public static final int ShapeAppearance_Material3_Corner_Small = 2131952168;

  @StyleRes public static final int ShapeAppearance_Material3_LargeComponent = 2131952169;

  @StyleRes public static final int ShapeAppearance_Material3_MediumComponent = 2131952170;

  @StyleRes public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2131952171;

  @StyleRes public static final int ShapeAppearance_Material3_SmallComponent = 2131952172;

  @StyleRes public static final int ShapeAppearance_Material3_Tooltip = 2131952173;

  @StyleRes public static final int ShapeAppearance_MaterialComponents = 2131952174;

  @StyleRes public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131952175;

  @StyleRes public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131952176;

  @StyleRes public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131952177;

  @StyleRes public static final int ShapeAppearance_MaterialComponents_Test = 2131952178;

  @StyleRes public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131952179;

  /**
   * ShapeAppearance_custom_corners holds 2131952201. Its lowercase "custom" sorts after every
   * uppercase segment, so it comes after both the ShapeAppearance_ block and the Overlay block
   * ending at 2131952200.
   */
  @StyleRes public static final int ShapeAppearance_custom_corners = 2131952201;

  /**
   * SlChipButton and SlChoiceItem hold 2131952202 and 2131952203. SlOutlinedButton and
   * SlRadioChoiceItem continue at 2131952205 and 2131952206.
   */
  @StyleRes public static final int SlChipButton = 2131952202;

  @StyleRes public static final int SlChoiceItem = 2131952203;

  @StyleRes public static final int SlOutlinedButton = 2131952205;

  @StyleRes public static final int SlRadioChoiceItem = 2131952206;

  /**
   * SlideUpDialogAnimation holds 2131952207, after the Sl fields, because lowercase i sorts after
   * uppercase letters. Splash and SunlightIxreNia follow at 2131952208 and 2131952209.
   */
  @StyleRes public static final int SlideUpDialogAnimation = 2131952207;

  @StyleRes public static final int Splash = 2131952208;

  @StyleRes public static final int SunlightIxreNia = 2131952209;

  /**
   * The four Switch fields take 2131952227 to 2131952230, eighteen above SunlightIxreNia's
   * 2131952209.
   */
  @StyleRes public static final int SwitchBaseStyle = 2131952227;

  @StyleRes public static final int SwitchBlackStyle = 2131952228;

  @StyleRes public static final int SwitchBlueStyle = 2131952229;

  @StyleRes public static final int SwitchDefaultStyle = 2131952230;

  /**
   * TabTextAppearance holds 2131952236, and TertiaryButton 2131952237.
   */
  @StyleRes public static final int TabTextAppearance = 2131952236;

  @StyleRes public static final int TertiaryButton = 2131952237;

  /**
   * The six TestStyle and TestTheme fields hold 2131952243 to 2131952248, yet are declared before
   * the five Test_ fields at 2131952238 to 2131952242. A letter after "Test" sorts before the
   * underscore in declaration order, while the values put the underscored names first.
   */
  @StyleRes public static final int TestStyleWithLineHeight = 2131952243;

  @StyleRes public static final int TestStyleWithLineHeightAppearance = 2131952244;

  @StyleRes public static final int TestStyleWithThemeLineHeightAttribute = 2131952245;

  @StyleRes public static final int TestStyleWithoutLineHeight = 2131952246;

  @StyleRes public static final int TestThemeWithLineHeight = 2131952247;

  @StyleRes public static final int TestThemeWithLineHeightDisabled = 2131952248;

  @StyleRes public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952238;

  @StyleRes public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131952239;

  @StyleRes public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131952240;

  @StyleRes public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131952241;

  @StyleRes public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952242;

  /**
   * The TextAppearance_ fields run from 2131952249 here to 2131952373, grouped by the segment
   * after the prefix: AppCompat, Compat, Design, M3, Material3, MaterialComponents, Test and
   * Widget, in that order in both name and number.
   */
  @StyleRes public static final int TextAppearance_AppCompat = 2131952249;

  @StyleRes public static final int TextAppearance_AppCompat_Body1 = 2131952250;

  @StyleRes public static final int TextAppearance_AppCompat_Body2 = 2131952251;

  @StyleRes public static final int TextAppearance_AppCompat_Button = 2131952252;

  @StyleRes public static final int TextAppearance_AppCompat_Caption = 2131952253;

  @StyleRes public static final int TextAppearance_AppCompat_Display1 = 2131952254;

  @StyleRes public static final int TextAppearance_AppCompat_Display2 = 2131952255;

  @StyleRes public static final int TextAppearance_AppCompat_Display3 = 2131952256;

  @StyleRes public static final int TextAppearance_AppCompat_Display4 = 2131952257;

  @StyleRes public static final int TextAppearance_AppCompat_Headline = 2131952258;

  @StyleRes public static final int TextAppearance_AppCompat_Inverse = 2131952259;

  @StyleRes public static final int TextAppearance_AppCompat_Large = 2131952260;

  @StyleRes public static final int TextAppearance_AppCompat_Large_Inverse = 2131952261;

  @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952262;

  @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952263;

  @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952264;

  @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952265;

  @StyleRes public static final int TextAppearance_AppCompat_Medium = 2131952266;

  @StyleRes public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952267;

  @StyleRes public static final int TextAppearance_AppCompat_Menu = 2131952268;

  @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952269;

  @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952270;

  @StyleRes public static final int TextAppearance_AppCompat_Small = 2131952271;

  @StyleRes public static final int TextAppearance_AppCompat_Small_Inverse = 2131952272;

  @StyleRes public static final int TextAppearance_AppCompat_Subhead = 2131952273;

  @StyleRes public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952274;

  @StyleRes public static final int TextAppearance_AppCompat_Title = 2131952275;

  @StyleRes public static final int TextAppearance_AppCompat_Title_Inverse = 2131952276;

  @StyleRes public static final int TextAppearance_AppCompat_Tooltip = 2131952277;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952278;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952279;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952280;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952281;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952282;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952283;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952284;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952285;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952286;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_Button = 2131952287;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952288;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952289;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952290;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952291;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952292;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952293;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952294;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_Switch = 2131952295;

  @StyleRes public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952296;

  /**
   * The ten TextAppearance_Compat_Notification fields take 2131952297 to 2131952306, right after
   * the AppCompat text fields, which end at 2131952296.
   */
  @StyleRes public static final int TextAppearance_Compat_Notification = 2131952297;

  @StyleRes public static final int TextAppearance_Compat_Notification_Info = 2131952298;

  @StyleRes public static final int TextAppearance_Compat_Notification_Info_Media = 2131952299;

  @StyleRes public static final int TextAppearance_Compat_Notification_Line2 = 2131952300;

  @StyleRes public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952301;

  @StyleRes public static final int TextAppearance_Compat_Notification_Media = 2131952302;

  @StyleRes public static final int TextAppearance_Compat_Notification_Time = 2131952303;

  @StyleRes public static final int TextAppearance_Compat_Notification_Time_Media = 2131952304;

  @StyleRes public static final int TextAppearance_Compat_Notification_Title = 2131952305;

  @StyleRes public static final int TextAppearance_Compat_Notification_Title_Media = 2131952306;

  /**
   * The eleven TextAppearance_Design_ fields take 2131952307 to 2131952317.
   */
  @StyleRes public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952307;

  @StyleRes public static final int TextAppearance_Design_Counter = 2131952308;

  @StyleRes public static final int TextAppearance_Design_Counter_Overflow = 2131952309;

  @StyleRes public static final int TextAppearance_Design_Error = 2131952310;

  @StyleRes public static final int TextAppearance_Design_HelperText = 2131952311;

  @StyleRes public static final int TextAppearance_Design_Hint = 2131952312;

  @StyleRes public static final int TextAppearance_Design_Placeholder = 2131952313;

  @StyleRes public static final int TextAppearance_Design_Prefix = 2131952314;

  @StyleRes public static final int TextAppearance_Design_Snackbar_Message = 2131952315;

  @StyleRes public static final int TextAppearance_Design_Suffix = 2131952316;

  @StyleRes public static final int TextAppearance_Design_Tab = 2131952317;

  /**
   * The fifteen TextAppearance_M3_Sys_Typescale_ fields take 2131952318 to 2131952332. Body,
   * Display, Headline, Label and Title each have Large, Medium and Small variants, ordered by
   * name.
   */
  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2131952318;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2131952319;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2131952320;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2131952321;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2131952322;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2131952323;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2131952324;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2131952325;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2131952326;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2131952327;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2131952328;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2131952329;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2131952330;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2131952331;

  @StyleRes public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2131952332;

  /**
   * The TextAppearance_Material3_ fields take 2131952333 to 2131952350. The
   * TextAppearance_MaterialComponents_ fields take 2131952351 to 2131952367, because "3" sorts
   * before "C".
   */
  @StyleRes public static final int TextAppearance_Material3_ActionBar_Subtitle = 2131952333;

  @StyleRes public static final int TextAppearance_Material3_ActionBar_Title = 2131952334;

  @StyleRes public static final int TextAppearance_Material3_BodyLarge = 2131952335;

  @StyleRes public static final int TextAppearance_Material3_BodyMedium = 2131952336;

  @StyleRes public static final int TextAppearance_Material3_BodySmall = 2131952337;

  @StyleRes public static final int TextAppearance_Material3_DisplayLarge = 2131952338;

  @StyleRes public static final int TextAppearance_Material3_DisplayMedium = 2131952339;

  @StyleRes public static final int TextAppearance_Material3_DisplaySmall = 2131952340;

  @StyleRes public static final int TextAppearance_Material3_HeadlineLarge = 2131952341;

  @StyleRes public static final int TextAppearance_Material3_HeadlineMedium = 2131952342;

  @StyleRes public static final int TextAppearance_Material3_HeadlineSmall = 2131952343;

  @StyleRes public static final int TextAppearance_Material3_LabelLarge = 2131952344;

  @StyleRes public static final int TextAppearance_Material3_LabelMedium = 2131952345;

  @StyleRes public static final int TextAppearance_Material3_LabelSmall = 2131952346;

  @StyleRes public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2131952347;

  @StyleRes public static final int TextAppearance_Material3_TitleLarge = 2131952348;

  @StyleRes public static final int TextAppearance_Material3_TitleMedium = 2131952349;

  @StyleRes public static final int TextAppearance_Material3_TitleSmall = 2131952350;

  @StyleRes public static final int TextAppearance_MaterialComponents_Badge = 2131952351;

  @StyleRes public static final int TextAppearance_MaterialComponents_Body1 = 2131952352;

  @StyleRes public static final int TextAppearance_MaterialComponents_Body2 = 2131952353;

  @StyleRes public static final int TextAppearance_MaterialComponents_Button = 2131952354;

  @StyleRes public static final int TextAppearance_MaterialComponents_Caption = 2131952355;

  @StyleRes public static final int TextAppearance_MaterialComponents_Chip = 2131952356;

  @StyleRes public static final int TextAppearance_MaterialComponents_Headline1 = 2131952357;

  @StyleRes public static final int TextAppearance_MaterialComponents_Headline2 = 2131952358;

  @StyleRes public static final int TextAppearance_MaterialComponents_Headline3 = 2131952359;

  @StyleRes public static final int TextAppearance_MaterialComponents_Headline4 = 2131952360;

  @StyleRes public static final int TextAppearance_MaterialComponents_Headline5 = 2131952361;

  @StyleRes public static final int TextAppearance_MaterialComponents_Headline6 = 2131952362;

  @StyleRes public static final int TextAppearance_MaterialComponents_Overline = 2131952363;

  @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952364;

  @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952365;

  @StyleRes public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2131952366;

  @StyleRes public static final int TextAppearance_MaterialComponents_Tooltip = 2131952367;

  /**
   * The three TextAppearance_Test_ fields hold 2131952368 to 2131952370. UsesDp comes before
   * UsesSP because uppercase D precedes uppercase S.
   */
  @StyleRes public static final int TextAppearance_Test_NoTextSize = 2131952368;

  @StyleRes public static final int TextAppearance_Test_UsesDp = 2131952369;

  @StyleRes public static final int TextAppearance_Test_UsesSP = 2131952370;

  @StyleRes public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952371;

  @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952372;

  @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952373;

  /**
   * TextInputEditText, its _Search variant and the two TextInputLayout fields take 2131952374 to
   * 2131952377.
   */
  @StyleRes public static final int TextInputEditText = 2131952374;

  @StyleRes public static final int TextInputEditText_Search = 2131952375;

  @StyleRes public static final int TextInputLayout = 2131952376;

  @StyleRes public static final int TextInputLayout_Search = 2131952377;

  /**
   * The plain TextStyle field holds 2131952378. All TextStyle_ fields then span 2131952379 to
   * 2131952623, the largest block of one prefix in the class.
   */
  @StyleRes public static final int TextStyle = 2131952378;

  @StyleRes public static final int TextStyle_Banner = 2131952379;

  @StyleRes public static final int TextStyle_Banner_White = 2131952380;

  @StyleRes public static final int TextStyle_Banner_White_19 = 2131952381;

  @StyleRes public static final int TextStyle_GiantTitle = 2131952382;

  @StyleRes public static final int TextStyle_Headline = 2131952383;

  @StyleRes public static final int TextStyle_Headline_Black = 2131952384;

  @StyleRes public static final int TextStyle_Italic = 2131952385;

  @StyleRes public static final int TextStyle_Italic_Gray = 2131952386;

  @StyleRes public static final int TextStyle_Italic_Gray_16 = 2131952387;

  /**
   * TextStyle_Medium holds 2131952388. TextStyle_Medium_ fields with an underscore follow at
   * 2131952389 and up, but TextStyle_MediumLight, declared in between, starts far later, at
   * 2131952463.
   */
  @StyleRes public static final int TextStyle_Medium = 2131952388;

  /**
   * Declared before TextStyle_Medium_Black (2131952389), yet holds 2131952463. "MediumL" sorts
   * before "Medium_" in the declared order, while the values put every Medium_ field first. The
   * MediumLight fields run to 2131952502.
   */
  @StyleRes public static final int TextStyle_MediumLight = 2131952463;

  @StyleRes public static final int TextStyle_MediumLight_Black = 2131952464;

  @StyleRes public static final int TextStyle_MediumLight_Black_11 = 2131952465;

  @StyleRes public static final int TextStyle_MediumLight_Black_12 = 2131952466;

  @StyleRes public static final int TextStyle_MediumLight_Black_14 = 2131952467;

  @StyleRes public static final int TextStyle_MediumLight_Black_15 = 2131952468;

  @StyleRes public static final int TextStyle_MediumLight_Black_16 = 2131952469;

  @StyleRes public static final int TextStyle_MediumLight_Black_18 = 2131952470;

  @StyleRes public static final int TextStyle_MediumLight_Black_20 = 2131952471;

  @StyleRes public static final int TextStyle_MediumLight_Black_22 = 2131952472;

  @StyleRes public static final int TextStyle_MediumLight_Black_24 = 2131952473;

  @StyleRes public static final int TextStyle_MediumLight_Black_26 = 2131952474;

  @StyleRes public static final int TextStyle_MediumLight_Black_28 = 2131952475;

  @StyleRes public static final int TextStyle_MediumLight_Black_32 = 2131952476;

  @StyleRes public static final int TextStyle_MediumLight_Black_36 = 2131952477;

  @StyleRes public static final int TextStyle_MediumLight_Black_60 = 2131952478;

  @StyleRes public static final int TextStyle_MediumLight_Blue = 2131952479;

  @StyleRes public static final int TextStyle_MediumLight_Blue_18 = 2131952480;

  @StyleRes public static final int TextStyle_MediumLight_Dark = 2131952481;

  @StyleRes public static final int TextStyle_MediumLight_Dark_16 = 2131952482;

  @StyleRes public static final int TextStyle_MediumLight_Dark_20 = 2131952483;

  @StyleRes public static final int TextStyle_MediumLight_Gray = 2131952484;

  @StyleRes public static final int TextStyle_MediumLight_Gray_14 = 2131952485;

  @StyleRes public static final int TextStyle_MediumLight_Gray_16 = 2131952486;

  @StyleRes public static final int TextStyle_MediumLight_Red = 2131952487;

  @StyleRes public static final int TextStyle_MediumLight_Red_18 = 2131952488;

  @StyleRes public static final int TextStyle_MediumLight_Red_20 = 2131952489;

  @StyleRes public static final int TextStyle_MediumLight_White = 2131952490;

  @StyleRes public static final int TextStyle_MediumLight_White_10 = 2131952491;

  @StyleRes public static final int TextStyle_MediumLight_White_12 = 2131952492;

  @StyleRes public static final int TextStyle_MediumLight_White_14 = 2131952493;

  @StyleRes public static final int TextStyle_MediumLight_White_15 = 2131952494;

  @StyleRes public static final int TextStyle_MediumLight_White_16 = 2131952495;

  @StyleRes public static final int TextStyle_MediumLight_White_18 = 2131952496;

  @StyleRes public static final int TextStyle_MediumLight_White_20 = 2131952497;

  @StyleRes public static final int TextStyle_MediumLight_White_22 = 2131952498;

  @StyleRes public static final int TextStyle_MediumLight_White_24 = 2131952499;

  @StyleRes public static final int TextStyle_MediumLight_White_26 = 2131952500;

  @StyleRes public static final int TextStyle_MediumLight_White_30 = 2131952501;

  @StyleRes public static final int TextStyle_MediumLight_White_32 = 2131952502;

  /**
   * TextStyle_Medium_Black fields take 2131952389 to 2131952419. Number suffixes sort as text, so
   * _10 to _40 come before _54, then _9, then the letter sizes L to XXXL.
   */
  @StyleRes public static final int TextStyle_Medium_Black = 2131952389;

  @StyleRes public static final int TextStyle_Medium_Black_10 = 2131952390;

  @StyleRes public static final int TextStyle_Medium_Black_11 = 2131952391;

  @StyleRes public static final int TextStyle_Medium_Black_12 = 2131952392;

  @StyleRes public static final int TextStyle_Medium_Black_13 = 2131952393;

  @StyleRes public static final int TextStyle_Medium_Black_14 = 2131952394;

  @StyleRes public static final int TextStyle_Medium_Black_15 = 2131952395;

  @StyleRes public static final int TextStyle_Medium_Black_16 = 2131952396;

  @StyleRes public static final int TextStyle_Medium_Black_17 = 2131952397;

  @StyleRes public static final int TextStyle_Medium_Black_18 = 2131952398;

  @StyleRes public static final int TextStyle_Medium_Black_19 = 2131952399;

  @StyleRes public static final int TextStyle_Medium_Black_20 = 2131952400;

  @StyleRes public static final int TextStyle_Medium_Black_21 = 2131952401;

  @StyleRes public static final int TextStyle_Medium_Black_22 = 2131952402;

  @StyleRes public static final int TextStyle_Medium_Black_24 = 2131952403;

  @StyleRes public static final int TextStyle_Medium_Black_26 = 2131952404;

  @StyleRes public static final int TextStyle_Medium_Black_27 = 2131952405;

  @StyleRes public static final int TextStyle_Medium_Black_28 = 2131952406;

  @StyleRes public static final int TextStyle_Medium_Black_30 = 2131952407;

  @StyleRes public static final int TextStyle_Medium_Black_32 = 2131952408;

  @StyleRes public static final int TextStyle_Medium_Black_34 = 2131952409;

  @StyleRes public static final int TextStyle_Medium_Black_35 = 2131952410;

  @StyleRes public static final int TextStyle_Medium_Black_40 = 2131952411;

  @StyleRes public static final int TextStyle_Medium_Black_54 = 2131952412;

  /**
   * Medium_Black_9 holds 2131952413, one above Medium_Black_54's 2131952412. The character 9 is
   * greater than 5, so 9 sorts after 54 as text.
   */
  @StyleRes public static final int TextStyle_Medium_Black_9 = 2131952413;

  @StyleRes public static final int TextStyle_Medium_Black_L = 2131952414;

  @StyleRes public static final int TextStyle_Medium_Black_M = 2131952415;

  @StyleRes public static final int TextStyle_Medium_Black_S = 2131952416;

  @StyleRes public static final int TextStyle_Medium_Black_XL = 2131952417;

  @StyleRes public static final int TextStyle_Medium_Black_XXL = 2131952418;

  @StyleRes public static final int TextStyle_Medium_Black_XXXL = 2131952419;

  /**
   * The Medium_Dark, Medium_Gray, Medium_Green and Medium_Red fields take 2131952420 to
   * 2131952437, in that colour order by name.
   */
  @StyleRes public static final int TextStyle_Medium_Dark = 2131952420;

  @StyleRes public static final int TextStyle_Medium_Dark_18 = 2131952421;

  @StyleRes public static final int TextStyle_Medium_Dark_22 = 2131952422;

  @StyleRes public static final int TextStyle_Medium_Dark_24 = 2131952423;

  @StyleRes public static final int TextStyle_Medium_Gray = 2131952424;

  @StyleRes public static final int TextStyle_Medium_Gray_14 = 2131952425;

  @StyleRes public static final int TextStyle_Medium_Gray_16 = 2131952426;

  @StyleRes public static final int TextStyle_Medium_Gray_18 = 2131952427;

  @StyleRes public static final int TextStyle_Medium_Gray_20 = 2131952428;

  @StyleRes public static final int TextStyle_Medium_Gray_L = 2131952429;

  @StyleRes public static final int TextStyle_Medium_Green = 2131952430;

  @StyleRes public static final int TextStyle_Medium_Green_14 = 2131952431;

  @StyleRes public static final int TextStyle_Medium_Green_20 = 2131952432;

  @StyleRes public static final int TextStyle_Medium_Red = 2131952433;

  @StyleRes public static final int TextStyle_Medium_Red_14 = 2131952434;

  @StyleRes public static final int TextStyle_Medium_Red_16 = 2131952435;

  @StyleRes public static final int TextStyle_Medium_Red_18 = 2131952436;

  @StyleRes public static final int TextStyle_Medium_Red_20 = 2131952437;

  /**
   * TextStyle_Medium_White fields take 2131952438 to 2131952462. _9 (2131952456) sits just before
   * _96 (2131952457) because the shorter text sorts first when one name is a prefix of the other.
   */
  @StyleRes public static final int TextStyle_Medium_White = 2131952438;

  @StyleRes public static final int TextStyle_Medium_White_12 = 2131952439;

  @StyleRes public static final int TextStyle_Medium_White_13 = 2131952440;

  @StyleRes public static final int TextStyle_Medium_White_14 = 2131952441;

  @StyleRes public static final int TextStyle_Medium_White_16 = 2131952442;

  @StyleRes public static final int TextStyle_Medium_White_18 = 2131952443;

  @StyleRes public static final int TextStyle_Medium_White_20 = 2131952444;

  @StyleRes public static final int TextStyle_Medium_White_21 = 2131952445;

  @StyleRes public static final int TextStyle_Medium_White_22 = 2131952446;

  @StyleRes public static final int TextStyle_Medium_White_24 = 2131952447;

  @StyleRes public static final int TextStyle_Medium_White_25 = 2131952448;

  @StyleRes public static final int TextStyle_Medium_White_26 = 2131952449;

  @StyleRes public static final int TextStyle_Medium_White_30 = 2131952450;

  @StyleRes public static final int TextStyle_Medium_White_32 = 2131952451;

  @StyleRes public static final int TextStyle_Medium_White_36 = 2131952452;

  @StyleRes public static final int TextStyle_Medium_White_44 = 2131952453;

  @StyleRes public static final int TextStyle_Medium_White_50 = 2131952454;

  @StyleRes public static final int TextStyle_Medium_White_56 = 2131952455;

  @StyleRes public static final int TextStyle_Medium_White_9 = 2131952456;

  @StyleRes public static final int TextStyle_Medium_White_96 = 2131952457;

  @StyleRes public static final int TextStyle_Medium_White_L = 2131952458;

  @StyleRes public static final int TextStyle_Medium_White_M = 2131952459;

  @StyleRes public static final int TextStyle_Medium_White_S = 2131952460;

  @StyleRes public static final int TextStyle_Medium_White_XL = 2131952461;

  @StyleRes public static final int TextStyle_Medium_White_XS = 2131952462;

  /**
   * TextStyle_Regular holds 2131952503, one past the last MediumLight field,
   * TextStyle_MediumLight_White_32, at 2131952502.
   */
  @StyleRes public static final int TextStyle_Regular = 2131952503;

  @StyleRes public static final int TextStyle_Regular_Black = 2131952504;

  /**
   * Declared before TextStyle_Regular_Black_10 (2131952505), yet holds 2131952528, after the last
   * Regular_Black_ field, XS, at 2131952527. "BlackS" sorts before "Black_" in the declared order.
   */
  @StyleRes public static final int TextStyle_Regular_BlackSelector = 2131952528;

  @StyleRes public static final int TextStyle_Regular_BlackSelector_14 = 2131952529;

  @StyleRes public static final int TextStyle_Regular_Black_10 = 2131952505;

  @StyleRes public static final int TextStyle_Regular_Black_11 = 2131952506;

  @StyleRes public static final int TextStyle_Regular_Black_12 = 2131952507;

  @StyleRes public static final int TextStyle_Regular_Black_13 = 2131952508;

  @StyleRes public static final int TextStyle_Regular_Black_14 = 2131952509;

  @StyleRes public static final int TextStyle_Regular_Black_15 = 2131952510;

  @StyleRes public static final int TextStyle_Regular_Black_16 = 2131952511;

  @StyleRes public static final int TextStyle_Regular_Black_17 = 2131952512;

  @StyleRes public static final int TextStyle_Regular_Black_18 = 2131952513;

  @StyleRes public static final int TextStyle_Regular_Black_19 = 2131952514;

  @StyleRes public static final int TextStyle_Regular_Black_20 = 2131952515;

  @StyleRes public static final int TextStyle_Regular_Black_22 = 2131952516;

  @StyleRes public static final int TextStyle_Regular_Black_24 = 2131952517;

  @StyleRes public static final int TextStyle_Regular_Black_25 = 2131952518;

  @StyleRes public static final int TextStyle_Regular_Black_27 = 2131952519;

  @StyleRes public static final int TextStyle_Regular_Black_32 = 2131952520;

  @StyleRes public static final int TextStyle_Regular_Black_40 = 2131952521;

  @StyleRes public static final int TextStyle_Regular_Black_44 = 2131952522;

  @StyleRes public static final int TextStyle_Regular_Black_L = 2131952523;

  @StyleRes public static final int TextStyle_Regular_Black_M = 2131952524;

  @StyleRes public static final int TextStyle_Regular_Black_S = 2131952525;

  @StyleRes public static final int TextStyle_Regular_Black_XL = 2131952526;

  @StyleRes public static final int TextStyle_Regular_Black_XS = 2131952527;

  /**
   * The Regular_Blue fields take 2131952530 to 2131952533, and the Regular_Dark pair holds
   * 2131952534 and 2131952535.
   */
  @StyleRes public static final int TextStyle_Regular_Blue = 2131952530;

  @StyleRes public static final int TextStyle_Regular_Blue_16 = 2131952531;

  @StyleRes public static final int TextStyle_Regular_Blue_18 = 2131952532;

  @StyleRes public static final int TextStyle_Regular_Blue_20 = 2131952533;

  @StyleRes public static final int TextStyle_Regular_Dark = 2131952534;

  @StyleRes public static final int TextStyle_Regular_Dark_16 = 2131952535;

  /**
   * TextStyle_Regular_Gray holds 2131952536. The Gray4A through GrayUnselected fields are declared
   * next but hold 2131952549 to 2131952590, after the Gray_ fields at 2131952537 to 2131952548.
   */
  @StyleRes public static final int TextStyle_Regular_Gray = 2131952536;

  @StyleRes public static final int TextStyle_Regular_Gray4A = 2131952549;

  @StyleRes public static final int TextStyle_Regular_Gray4A_12 = 2131952550;

  @StyleRes public static final int TextStyle_Regular_Gray4A_16 = 2131952551;

  @StyleRes public static final int TextStyle_Regular_Gray74 = 2131952552;

  @StyleRes public static final int TextStyle_Regular_Gray74_14 = 2131952553;

  @StyleRes public static final int TextStyle_Regular_Gray74_15 = 2131952554;

  @StyleRes public static final int TextStyle_Regular_Gray74_16 = 2131952555;

  @StyleRes public static final int TextStyle_Regular_Gray74_18 = 2131952556;

  @StyleRes public static final int TextStyle_Regular_Gray80 = 2131952557;

  @StyleRes public static final int TextStyle_Regular_Gray80_12 = 2131952558;

  @StyleRes public static final int TextStyle_Regular_Gray80_14 = 2131952559;

  @StyleRes public static final int TextStyle_Regular_Gray80_16 = 2131952560;

  /**
   * Gray9a (2131952561) comes before GrayA4 (2131952563), because 9 sorts before A. The lowercase
   * a at the end of Gray9a does not move it past GrayA4, because the comparison is settled at the
   * first differing character.
   */
  @StyleRes public static final int TextStyle_Regular_Gray9a = 2131952561;

  @StyleRes public static final int TextStyle_Regular_Gray9a_16 = 2131952562;

  @StyleRes public static final int TextStyle_Regular_GrayA4 = 2131952563;

  @StyleRes public static final int TextStyle_Regular_GrayA4_18 = 2131952564;

  @StyleRes public static final int TextStyle_Regular_GrayBlack = 2131952565;

  @StyleRes public static final int TextStyle_Regular_GrayBlack_18 = 2131952566;

  @StyleRes public static final int TextStyle_Regular_GrayDark = 2131952567;

  @StyleRes public static final int TextStyle_Regular_GrayDark_13 = 2131952568;

  @StyleRes public static final int TextStyle_Regular_GrayDark_14 = 2131952569;

  @StyleRes public static final int TextStyle_Regular_GrayDark_15 = 2131952570;

  @StyleRes public static final int TextStyle_Regular_GrayDark_16 = 2131952571;

  @StyleRes public static final int TextStyle_Regular_GrayDark_18 = 2131952572;

  @StyleRes public static final int TextStyle_Regular_GrayInvalid = 2131952573;

  @StyleRes public static final int TextStyle_Regular_GrayInvalid_12 = 2131952574;

  @StyleRes public static final int TextStyle_Regular_GrayInvalid_16 = 2131952575;

  @StyleRes public static final int TextStyle_Regular_GrayInvalid_18 = 2131952576;

  @StyleRes public static final int TextStyle_Regular_GrayInvalid_M = 2131952577;

  @StyleRes public static final int TextStyle_Regular_GrayInvalid_XS = 2131952578;

  @StyleRes public static final int TextStyle_Regular_GrayLine = 2131952579;

  @StyleRes public static final int TextStyle_Regular_GrayLine_14 = 2131952580;

  @StyleRes public static final int TextStyle_Regular_GrayLine_S = 2131952581;

  @StyleRes public static final int TextStyle_Regular_GraySelector = 2131952582;

  @StyleRes public static final int TextStyle_Regular_GraySelector_14 = 2131952583;

  @StyleRes public static final int TextStyle_Regular_GraySelector_15 = 2131952584;

  @StyleRes public static final int TextStyle_Regular_GraySelector_16 = 2131952585;

  @StyleRes public static final int TextStyle_Regular_GraySelector_18 = 2131952586;

  @StyleRes public static final int TextStyle_Regular_GrayUnselected = 2131952587;

  @StyleRes public static final int TextStyle_Regular_GrayUnselected_13 = 2131952588;

  @StyleRes public static final int TextStyle_Regular_GrayUnselected_14 = 2131952589;

  @StyleRes public static final int TextStyle_Regular_GrayUnselected_16 = 2131952590;

  /**
   * TextStyle_Regular_Gray_10 holds 2131952537, one above TextStyle_Regular_Gray, although the
   * twelve Gray-plus-suffix base fields are declared between them.
   */
  @StyleRes public static final int TextStyle_Regular_Gray_10 = 2131952537;

  @StyleRes public static final int TextStyle_Regular_Gray_11 = 2131952538;

  @StyleRes public static final int TextStyle_Regular_Gray_12 = 2131952539;

  @StyleRes public static final int TextStyle_Regular_Gray_13 = 2131952540;

  @StyleRes public static final int TextStyle_Regular_Gray_14 = 2131952541;

  @StyleRes public static final int TextStyle_Regular_Gray_15 = 2131952542;

  @StyleRes public static final int TextStyle_Regular_Gray_16 = 2131952543;

  @StyleRes public static final int TextStyle_Regular_Gray_18 = 2131952544;

  @StyleRes public static final int TextStyle_Regular_Gray_19 = 2131952545;

  @StyleRes public static final int TextStyle_Regular_Gray_20 = 2131952546;

  @StyleRes public static final int TextStyle_Regular_Gray_M = 2131952547;

  @StyleRes public static final int TextStyle_Regular_Gray_XS = 2131952548;

  /**
   * The three Regular_Green fields take 2131952591 to 2131952593, and the Regular_Red fields take
   * 2131952594 to 2131952603.
   */
  @StyleRes public static final int TextStyle_Regular_Green = 2131952591;

  @StyleRes public static final int TextStyle_Regular_Green_14 = 2131952592;

  @StyleRes public static final int TextStyle_Regular_Green_16 = 2131952593;

  @StyleRes public static final int TextStyle_Regular_Red = 2131952594;

  @StyleRes public static final int TextStyle_Regular_Red_12 = 2131952595;

  @StyleRes public static final int TextStyle_Regular_Red_13 = 2131952596;

  @StyleRes public static final int TextStyle_Regular_Red_14 = 2131952597;

  @StyleRes public static final int TextStyle_Regular_Red_16 = 2131952598;

  @StyleRes public static final int TextStyle_Regular_Red_18 = 2131952599;

  @StyleRes public static final int TextStyle_Regular_Red_19 = 2131952600;

  @StyleRes public static final int TextStyle_Regular_Red_20 = 2131952601;

  @StyleRes public static final int TextStyle_Regular_Red_L = 2131952602;

  @StyleRes public static final int TextStyle_Regular_Red_M = 2131952603;

  /**
   * The Regular_White fields take 2131952604 to 2131952623. The last, XS, holds the highest
   * TextStyle value; Theme_AppCompat continues at 2131952625.
   */
  @StyleRes public static final int TextStyle_Regular_White = 2131952604;

  @StyleRes public static final int TextStyle_Regular_White_10 = 2131952605;

  @StyleRes public static final int TextStyle_Regular_White_12 = 2131952606;

  @StyleRes public static final int TextStyle_Regular_White_13 = 2131952607;

  @StyleRes public static final int TextStyle_Regular_White_14 = 2131952608;

  @StyleRes public static final int TextStyle_Regular_White_15 = 2131952609;

  @StyleRes public static final int TextStyle_Regular_White_16 = 2131952610;

  @StyleRes public static final int TextStyle_Regular_White_17 = 2131952611;

  @StyleRes public static final int TextStyle_Regular_White_18 = 2131952612;

  @StyleRes public static final int TextStyle_Regular_White_19 = 2131952613;

  @StyleRes public static final int TextStyle_Regular_White_20 = 2131952614;

  @StyleRes public static final int TextStyle_Regular_White_21 = 2131952615;

  @StyleRes public static final int TextStyle_Regular_White_22 = 2131952616;

  @StyleRes public static final int TextStyle_Regular_White_26 = 2131952617;

  @StyleRes public static final int TextStyle_Regular_White_48 = 2131952618;

  @StyleRes public static final int TextStyle_Regular_White_L = 2131952619;

  @StyleRes public static final int TextStyle_Regular_White_M = 2131952620;

  @StyleRes public static final int TextStyle_Regular_White_S = 2131952621;

  @StyleRes public static final int TextStyle_Regular_White_XL = 2131952622;

  @StyleRes public static final int TextStyle_Regular_White_XS = 2131952623;

  /**
   * Declared first of the ThemeOverlay names, yet holds 2131952831, exactly 100 above
   * ThemeOverlay_AppCompat's 2131952731. "ThemeOverlayC" sorts before "ThemeOverlay_" in
   * declaration order. In number, it sits between ThemeOverlay_TextInputLayout_Search (2131952830)
   * and TitleTextStyle (2131952832).
   */
  @StyleRes public static final int ThemeOverlayColorAccentRed = 2131952831;

  /**
   * The underscored ThemeOverlay_ fields span 2131952731 to 2131952830. They start one past
   * Theme_SplashScreen_IconBackground's 2131952730, although all Theme_ fields are declared below
   * them.
   */
  @StyleRes public static final int ThemeOverlay_AppCompat = 2131952731;

  @StyleRes public static final int ThemeOverlay_AppCompat_ActionBar = 2131952732;

  @StyleRes public static final int ThemeOverlay_AppCompat_Dark = 2131952733;

  @StyleRes public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952734;

  @StyleRes public static final int ThemeOverlay_AppCompat_DayNight = 2131952735;

  @StyleRes public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952736;

  @StyleRes public static final int ThemeOverlay_AppCompat_Dialog = 2131952737;

  @StyleRes public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952738;

  @StyleRes public static final int ThemeOverlay_AppCompat_Light = 2131952739;

  @StyleRes public static final int ThemeOverlay_Design_TextInputEditText = 2131952740;

  /**
   * The ThemeOverlay_Material3 fields take 2131952741 to 2131952788.
   * ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon follows at 2131952789, because
   * "Material3" sorts before "MaterialA".
   */
  @StyleRes public static final int ThemeOverlay_Material3 = 2131952741;

  @StyleRes public static final int ThemeOverlay_Material3_ActionBar = 2131952742;

  @StyleRes public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2131952743;

  @StyleRes public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2131952744;

  @StyleRes public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2131952745;

  @StyleRes public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2131952746;

  @StyleRes public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2131952747;

  @StyleRes public static final int ThemeOverlay_Material3_BottomAppBar = 2131952748;

  @StyleRes public static final int ThemeOverlay_Material3_BottomSheetDialog = 2131952749;

  @StyleRes public static final int ThemeOverlay_Material3_Button = 2131952750;

  @StyleRes public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2131952751;

  @StyleRes public static final int ThemeOverlay_Material3_Button_TextButton = 2131952752;

  @StyleRes public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2131952753;

  @StyleRes public static final int ThemeOverlay_Material3_Button_TonalButton = 2131952754;

  @StyleRes public static final int ThemeOverlay_Material3_Chip = 2131952755;

  @StyleRes public static final int ThemeOverlay_Material3_Chip_Assist = 2131952756;

  @StyleRes public static final int ThemeOverlay_Material3_Dark = 2131952757;

  @StyleRes public static final int ThemeOverlay_Material3_Dark_ActionBar = 2131952758;

  @StyleRes public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2131952759;

  @StyleRes public static final int ThemeOverlay_Material3_Dialog = 2131952760;

  @StyleRes public static final int ThemeOverlay_Material3_Dialog_Alert = 2131952761;

  @StyleRes public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2131952762;

  @StyleRes public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2131952763;

  @StyleRes public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2131952764;

  @StyleRes public static final int ThemeOverlay_Material3_DynamicColors_Light = 2131952765;

  @StyleRes public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2131952766;

  @StyleRes public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2131952767;

  @StyleRes public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2131952768;

  @StyleRes public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2131952769;

  @StyleRes public static final int ThemeOverlay_Material3_HarmonizedColors = 2131952770;

  @StyleRes public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2131952771;

  @StyleRes public static final int ThemeOverlay_Material3_Light = 2131952772;

  @StyleRes public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2131952773;

  @StyleRes public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2131952774;

  @StyleRes public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2131952775;

  @StyleRes public static final int ThemeOverlay_Material3_MaterialCalendar = 2131952776;

  @StyleRes public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2131952777;

  @StyleRes public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2131952778;

  @StyleRes public static final int ThemeOverlay_Material3_MaterialTimePicker = 2131952779;

  @StyleRes public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2131952780;

  @StyleRes public static final int ThemeOverlay_Material3_NavigationView = 2131952781;

  @StyleRes public static final int ThemeOverlay_Material3_Snackbar = 2131952782;

  @StyleRes public static final int ThemeOverlay_Material3_TextInputEditText = 2131952783;

  @StyleRes public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2131952784;

  @StyleRes public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2131952785;

  @StyleRes public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2131952786;

  @StyleRes public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2131952787;

  @StyleRes public static final int ThemeOverlay_Material3_Toolbar_Surface = 2131952788;

  @StyleRes public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2131952789;

  /**
   * The ThemeOverlay_MaterialComponents fields take 2131952790 to 2131952829, 40 fields declared
   * in numeric order.
   */
  @StyleRes public static final int ThemeOverlay_MaterialComponents = 2131952790;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952791;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952792;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952793;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952794;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952795;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952796;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952797;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952798;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952799;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952800;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952801;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark = 2131952802;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952803;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131952804;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952805;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952806;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131952807;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_Light = 2131952808;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131952809;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952810;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952811;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952812;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952813;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952814;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952815;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952816;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952817;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952818;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952819;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952820;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952821;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952822;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952823;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_TimePicker = 2131952824;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2131952825;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952826;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2131952827;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952828;

  @StyleRes public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952829;

  /**
   * ThemeOverlay_TextInputLayout_Search holds 2131952830, the last underscored ThemeOverlay value
   * before ThemeOverlayColorAccentRed's 2131952831.
   */
  @StyleRes public static final int ThemeOverlay_TextInputLayout_Search = 2131952830;

  /**
   * Theme_AppCompat holds 2131952625, lower than every ThemeOverlay field declared above it.
   * Theme_ names are declared after ThemeOverlay ones, yet numbered before them.
   */
  @StyleRes public static final int Theme_AppCompat = 2131952625;

  @StyleRes public static final int Theme_AppCompat_CompactMenu = 2131952626;

  @StyleRes public static final int Theme_AppCompat_DayNight = 2131952627;

  @StyleRes public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952628;

  @StyleRes public static final int Theme_AppCompat_DayNight_Dialog = 2131952629;

  /**
   * Declared before Theme_AppCompat_DayNight_Dialog_Alert (2131952630), yet holds 2131952632,
   * after Dialog_MinWidth's 2131952631. "DialogW" sorts before "Dialog_" here as it does in the
   * Base_ block.
   */
  @StyleRes public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952632;

  @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952630;

  @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952631;

  @StyleRes public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952633;

  @StyleRes public static final int Theme_AppCompat_Dialog = 2131952634;

  @StyleRes public static final int Theme_AppCompat_DialogWhenLarge = 2131952637;

  @StyleRes public static final int Theme_AppCompat_Dialog_Alert = 2131952635;

  @StyleRes public static final int Theme_AppCompat_Dialog_MinWidth = 2131952636;

  @StyleRes public static final int Theme_AppCompat_Empty = 2131952638;

  @StyleRes public static final int Theme_AppCompat_Light = 2131952639;

  @StyleRes public static final int Theme_AppCompat_Light_DarkActionBar = 2131952640;

  @StyleRes public static final int Theme_AppCompat_Light_Dialog = 2131952641;

  @StyleRes public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952644;

  @StyleRes public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952642;

  @StyleRes public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952643;

  @StyleRes public static final int Theme_AppCompat_Light_NoActionBar = 2131952645;

  @StyleRes public static final int Theme_AppCompat_NoActionBar = 2131952646;

  /**
   * The six Theme_Design fields take 2131952647 to 2131952652, right after
   * Theme_AppCompat_NoActionBar at 2131952646.
   */
  @StyleRes public static final int Theme_Design = 2131952647;

  @StyleRes public static final int Theme_Design_BottomSheetDialog = 2131952648;

  @StyleRes public static final int Theme_Design_Light = 2131952649;

  @StyleRes public static final int Theme_Design_Light_BottomSheetDialog = 2131952650;

  @StyleRes public static final int Theme_Design_Light_NoActionBar = 2131952651;

  @StyleRes public static final int Theme_Design_NoActionBar = 2131952652;

  /**
   * The Theme_Material3 fields take 2131952653 to 2131952676. Dark, DayNight, DynamicColors and
   * Light each form a run, ordered by name.
   */
  @StyleRes public static final int Theme_Material3_Dark = 2131952653;

  @StyleRes public static final int Theme_Material3_Dark_BottomSheetDialog = 2131952654;

  @StyleRes public static final int Theme_Material3_Dark_Dialog = 2131952655;

  @StyleRes public static final int Theme_Material3_Dark_DialogWhenLarge = 2131952658;

  @StyleRes public static final int Theme_Material3_Dark_Dialog_Alert = 2131952656;

  @StyleRes public static final int Theme_Material3_Dark_Dialog_MinWidth = 2131952657;

  @StyleRes public static final int Theme_Material3_Dark_NoActionBar = 2131952659;

  @StyleRes public static final int Theme_Material3_DayNight = 2131952660;

  @StyleRes public static final int Theme_Material3_DayNight_BottomSheetDialog = 2131952661;

  @StyleRes public static final int Theme_Material3_DayNight_Dialog = 2131952662;

  @StyleRes public static final int Theme_Material3_DayNight_DialogWhenLarge = 2131952665;

  @StyleRes public static final int Theme_Material3_DayNight_Dialog_Alert = 2131952663;

  @StyleRes public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2131952664;

  @StyleRes public static final int Theme_Material3_DayNight_NoActionBar = 2131952666;

  @StyleRes public static final int Theme_Material3_DynamicColors_Dark = 2131952667;

  @StyleRes public static final int Theme_Material3_DynamicColors_DayNight = 2131952668;

  @StyleRes public static final int Theme_Material3_DynamicColors_Light = 2131952669;

  @StyleRes public static final int Theme_Material3_Light = 2131952670;

  @StyleRes public static final int Theme_Material3_Light_BottomSheetDialog = 2131952671;

  @StyleRes public static final int Theme_Material3_Light_Dialog = 2131952672;

  @StyleRes public static final int Theme_Material3_Light_DialogWhenLarge = 2131952675;

  @StyleRes public static final int Theme_Material3_Light_Dialog_Alert = 2131952673;

  @StyleRes public static final int Theme_Material3_Light_Dialog_MinWidth = 2131952674;

  @StyleRes public static final int Theme_Material3_Light_NoActionBar = 2131952676;

  /**
   * The Theme_MaterialComponents fields take 2131952677 to 2131952725, 49 values ending at
   * NoActionBar_Bridge.
   */
  @StyleRes public static final int Theme_MaterialComponents = 2131952677;

  @StyleRes public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952678;

  @StyleRes public static final int Theme_MaterialComponents_Bridge = 2131952679;

  @StyleRes public static final int Theme_MaterialComponents_CompactMenu = 2131952680;

  @StyleRes public static final int Theme_MaterialComponents_DayNight = 2131952681;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952682;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952683;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952684;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952685;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952686;

  /**
   * Declared before DayNight_Dialog_Alert (2131952687), yet holds 2131952694, seven higher. The
   * eight DayNight_Dialog_ variants with an underscore fill 2131952686 to 2131952693 first.
   */
  @StyleRes public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952694;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952687;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952688;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952689;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952690;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952691;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952692;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952693;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952695;

  @StyleRes public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952696;

  @StyleRes public static final int Theme_MaterialComponents_Dialog = 2131952697;

  @StyleRes public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952705;

  @StyleRes public static final int Theme_MaterialComponents_Dialog_Alert = 2131952698;

  @StyleRes public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952699;

  @StyleRes public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952700;

  @StyleRes public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952701;

  @StyleRes public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952702;

  @StyleRes public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952703;

  @StyleRes public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952704;

  @StyleRes public static final int Theme_MaterialComponents_Light = 2131952706;

  @StyleRes public static final int Theme_MaterialComponents_Light_BarSize = 2131952707;

  @StyleRes public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952708;

  @StyleRes public static final int Theme_MaterialComponents_Light_Bridge = 2131952709;

  @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952710;

  @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952711;

  @StyleRes public static final int Theme_MaterialComponents_Light_Dialog = 2131952712;

  @StyleRes public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952720;

  @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952713;

  @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952714;

  @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952715;

  @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952716;

  @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952717;

  @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952718;

  @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952719;

  @StyleRes public static final int Theme_MaterialComponents_Light_LargeTouch = 2131952721;

  @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952722;

  @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952723;

  @StyleRes public static final int Theme_MaterialComponents_NoActionBar = 2131952724;

  @StyleRes public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952725;

  /**
   * Theme_GalvenorTransparent holds 2131952726 and is declared after the MaterialComponents
   * themes, the position its number gives it, although its name would sort earlier.
   */
  @StyleRes public static final int Theme_GalvenorTransparent = 2131952726;

  /**
   * The three Theme_SplashScreen fields hold 2131952728 to 2131952730. The ThemeOverlay_ fields
   * declared much earlier continue at 2131952731.
   */
  @StyleRes public static final int Theme_SplashScreen = 2131952728;

  @StyleRes public static final int Theme_SplashScreen_Common = 2131952729;

  @StyleRes public static final int Theme_SplashScreen_IconBackground = 2131952730;

  /**
   * TitleTextStyle holds 2131952832, one past ThemeOverlayColorAccentRed. ToolbarCertificates
   * follows at 2131952833, and the three Transparent fields at 2131952835 to 2131952837.
   */
  @StyleRes public static final int TitleTextStyle = 2131952832;

  @StyleRes public static final int ToolbarCertificates = 2131952833;

  @StyleRes public static final int Transparent = 2131952835;

  @StyleRes public static final int TransparentBottomSheetDialog = 2131952836;

  @StyleRes public static final int TransparentBottomSheetStyle = 2131952837;

  /**
   * The eighteen UXFB fields take 2131952838 to 2131952855 in declaration order. Uppercase X sorts
   * before lowercase n, which puts them ahead of UnderlinedButton.
   */
  @StyleRes public static final int UXFBBottomSheetDialogStyle = 2131952838;

  @StyleRes public static final int UXFBButton = 2131952839;

  @StyleRes public static final int UXFBDarkTheme = 2131952840;

  @StyleRes public static final int UXFBEditText = 2131952841;

  @StyleRes public static final int UXFBLightTheme = 2131952842;

  @StyleRes public static final int UXFBMessageDialogStyle = 2131952843;

  @StyleRes public static final int UXFBPopupDialogStyle = 2131952844;

  @StyleRes public static final int UXFBTextBig = 2131952845;

  @StyleRes public static final int UXFBTextBig_Medium = 2131952846;

  @StyleRes public static final int UXFBTextLarge = 2131952847;

  @StyleRes public static final int UXFBTextLarge_Medium = 2131952848;

  @StyleRes public static final int UXFBTextMicro = 2131952849;

  @StyleRes public static final int UXFBTextNormal = 2131952850;

  @StyleRes public static final int UXFBTextNormal_Bold = 2131952851;

  @StyleRes public static final int UXFBTextNormal_Medium = 2131952852;

  @StyleRes public static final int UXFBTextSmall = 2131952853;

  @StyleRes public static final int UXFBTextSmall_Button = 2131952854;

  @StyleRes public static final int UXFBTranslucentNoTitleBarDialogStyle = 2131952855;

  /**
   * UnderlinedButton holds 2131952856 and UpdateDialogTheme 2131952857. Lowercase letters after U
   * place both after every UXFB field.
   */
  @StyleRes public static final int UnderlinedButton = 2131952856;

  @StyleRes public static final int UpdateDialogTheme = 2131952857;

  /**
   * VerificationStyle holds 2131952969, 112 above UpdateDialogTheme's 2131952857.
   * VideoRecordActivityTheme follows at 2131952971.
   */
  @StyleRes public static final int VerificationStyle = 2131952969;

  @StyleRes public static final int VideoRecordActivityTheme = 2131952971;

  /**
   * WhiteButton holds 2131953113, a jump of 142 from VideoRecordActivityTheme's 2131952971. The
   * five White-prefixed fields take 2131953113 to 2131953117.
   */
  @StyleRes public static final int WhiteButton = 2131953113;

  @StyleRes public static final int WhiteOutlineButton = 2131953114;

  @StyleRes public static final int WhiteTabTextAppearance = 2131953115;

  @StyleRes public static final int WhiteWithBlackStrokeButton = 2131953116;

  @StyleRes public static final int WhiteWithGrayStrokeButton = 2131953117;

  /**
   * The Widget_AppCompat_ fields take 2131953118 to 2131953190. The Widget_Compat pair continues
   * at 2131953191 and 2131953192.
   */
  @StyleRes public static final int Widget_AppCompat_ActionBar = 2131953118;

  @StyleRes public static final int Widget_AppCompat_ActionBar_Solid = 2131953119;

  @StyleRes public static final int Widget_AppCompat_ActionBar_TabBar = 2131953120;

  @StyleRes public static final int Widget_AppCompat_ActionBar_TabText = 2131953121;

  @StyleRes public static final int Widget_AppCompat_ActionBar_TabView = 2131953122;

  @StyleRes public static final int Widget_AppCompat_ActionButton = 2131953123;

  @StyleRes public static final int Widget_AppCompat_ActionButton_CloseMode = 2131953124;

  @StyleRes public static final int Widget_AppCompat_ActionButton_Overflow = 2131953125;

  @StyleRes public static final int Widget_AppCompat_ActionMode = 2131953126;

  @StyleRes public static final int Widget_AppCompat_ActivityChooserView = 2131953127;

  @StyleRes public static final int Widget_AppCompat_AutoCompleteTextView = 2131953128;

  @StyleRes public static final int Widget_AppCompat_Button = 2131953129;

  /**
   * As in the Base_ block, Widget_AppCompat_ButtonBar (2131953135) and ButtonBar_AlertDialog
   * (2131953136) are declared before the Button_ variants, which hold 2131953130 to 2131953134.
   */
  @StyleRes public static final int Widget_AppCompat_ButtonBar = 2131953135;

  @StyleRes public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131953136;

  @StyleRes public static final int Widget_AppCompat_Button_Borderless = 2131953130;

  @StyleRes public static final int Widget_AppCompat_Button_Borderless_Colored = 2131953131;

  @StyleRes public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131953132;

  @StyleRes public static final int Widget_AppCompat_Button_Colored = 2131953133;

  @StyleRes public static final int Widget_AppCompat_Button_Small = 2131953134;

  @StyleRes public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131953137;

  @StyleRes public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131953138;

  @StyleRes public static final int Widget_AppCompat_CompoundButton_Switch = 2131953139;

  @StyleRes public static final int Widget_AppCompat_DrawerArrowToggle = 2131953140;

  @StyleRes public static final int Widget_AppCompat_DropDownItem_Spinner = 2131953141;

  @StyleRes public static final int Widget_AppCompat_EditText = 2131953142;

  @StyleRes public static final int Widget_AppCompat_ImageButton = 2131953143;

  @StyleRes public static final int Widget_AppCompat_Light_ActionBar = 2131953144;

  @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131953145;

  @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131953146;

  @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131953147;

  @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131953148;

  @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131953149;

  @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131953150;

  @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131953151;

  @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131953152;

  @StyleRes public static final int Widget_AppCompat_Light_ActionButton = 2131953153;

  @StyleRes public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131953154;

  @StyleRes public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131953155;

  @StyleRes public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131953156;

  @StyleRes public static final int Widget_AppCompat_Light_ActivityChooserView = 2131953157;

  @StyleRes public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131953158;

  @StyleRes public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131953159;

  @StyleRes public static final int Widget_AppCompat_Light_ListPopupWindow = 2131953160;

  @StyleRes public static final int Widget_AppCompat_Light_ListView_DropDown = 2131953161;

  @StyleRes public static final int Widget_AppCompat_Light_PopupMenu = 2131953162;

  @StyleRes public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131953163;

  @StyleRes public static final int Widget_AppCompat_Light_SearchView = 2131953164;

  @StyleRes public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131953165;

  @StyleRes public static final int Widget_AppCompat_ListMenuView = 2131953166;

  @StyleRes public static final int Widget_AppCompat_ListPopupWindow = 2131953167;

  @StyleRes public static final int Widget_AppCompat_ListView = 2131953168;

  @StyleRes public static final int Widget_AppCompat_ListView_DropDown = 2131953169;

  @StyleRes public static final int Widget_AppCompat_ListView_Menu = 2131953170;

  @StyleRes public static final int Widget_AppCompat_PopupMenu = 2131953171;

  @StyleRes public static final int Widget_AppCompat_PopupMenu_Overflow = 2131953172;

  @StyleRes public static final int Widget_AppCompat_PopupWindow = 2131953173;

  @StyleRes public static final int Widget_AppCompat_ProgressBar = 2131953174;

  @StyleRes public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131953175;

  @StyleRes public static final int Widget_AppCompat_RatingBar = 2131953176;

  @StyleRes public static final int Widget_AppCompat_RatingBar_Indicator = 2131953177;

  @StyleRes public static final int Widget_AppCompat_RatingBar_Small = 2131953178;

  @StyleRes public static final int Widget_AppCompat_SearchView = 2131953179;

  @StyleRes public static final int Widget_AppCompat_SearchView_ActionBar = 2131953180;

  @StyleRes public static final int Widget_AppCompat_SeekBar = 2131953181;

  @StyleRes public static final int Widget_AppCompat_SeekBar_Discrete = 2131953182;

  @StyleRes public static final int Widget_AppCompat_Spinner = 2131953183;

  @StyleRes public static final int Widget_AppCompat_Spinner_DropDown = 2131953184;

  @StyleRes public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131953185;

  @StyleRes public static final int Widget_AppCompat_Spinner_Underlined = 2131953186;

  @StyleRes public static final int Widget_AppCompat_TextView = 2131953187;

  @StyleRes public static final int Widget_AppCompat_TextView_SpinnerItem = 2131953188;

  @StyleRes public static final int Widget_AppCompat_Toolbar = 2131953189;

  @StyleRes public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131953190;

  @StyleRes public static final int Widget_Compat_NotificationActionContainer = 2131953191;

  @StyleRes public static final int Widget_Compat_NotificationActionText = 2131953192;

  /**
   * The eleven Widget_Design_ fields take 2131953193 to 2131953203.
   */
  @StyleRes public static final int Widget_Design_AppBarLayout = 2131953193;

  @StyleRes public static final int Widget_Design_BottomNavigationView = 2131953194;

  @StyleRes public static final int Widget_Design_BottomSheet_Modal = 2131953195;

  @StyleRes public static final int Widget_Design_CollapsingToolbar = 2131953196;

  @StyleRes public static final int Widget_Design_FloatingActionButton = 2131953197;

  @StyleRes public static final int Widget_Design_NavigationView = 2131953198;

  @StyleRes public static final int Widget_Design_ScrimInsetsFrameLayout = 2131953199;

  @StyleRes public static final int Widget_Design_Snackbar = 2131953200;

  @StyleRes public static final int Widget_Design_TabLayout = 2131953201;

  @StyleRes public static final int Widget_Design_TextInputEditText = 2131953202;

  @StyleRes public static final int Widget_Design_TextInputLayout = 2131953203;

  /**
   * The Widget_Material3_ fields take 2131953204 to 2131953339.
   */
  @StyleRes public static final int Widget_Material3_ActionBar_Solid = 2131953204;

  @StyleRes public static final int Widget_Material3_ActionMode = 2131953205;

  @StyleRes public static final int Widget_Material3_AppBarLayout = 2131953206;

  @StyleRes public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2131953207;

  @StyleRes public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2131953208;

  @StyleRes public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2131953209;

  @StyleRes public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2131953210;

  @StyleRes public static final int Widget_Material3_Badge = 2131953211;

  @StyleRes public static final int Widget_Material3_BottomAppBar = 2131953212;

  @StyleRes public static final int Widget_Material3_BottomNavigationView = 2131953213;

  @StyleRes public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2131953214;

  @StyleRes public static final int Widget_Material3_BottomSheet = 2131953215;

  @StyleRes public static final int Widget_Material3_BottomSheet_Modal = 2131953216;

  @StyleRes public static final int Widget_Material3_Button = 2131953217;

  @StyleRes public static final int Widget_Material3_Button_ElevatedButton = 2131953218;

  @StyleRes public static final int Widget_Material3_Button_ElevatedButton_Icon = 2131953219;

  @StyleRes public static final int Widget_Material3_Button_Icon = 2131953220;

  @StyleRes public static final int Widget_Material3_Button_IconButton = 2131953221;

  @StyleRes public static final int Widget_Material3_Button_OutlinedButton = 2131953222;

  @StyleRes public static final int Widget_Material3_Button_OutlinedButton_Icon = 2131953223;

  @StyleRes public static final int Widget_Material3_Button_TextButton = 2131953224;

  @StyleRes public static final int Widget_Material3_Button_TextButton_Dialog = 2131953225;

  @StyleRes public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2131953226;

  @StyleRes public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2131953227;

  @StyleRes public static final int Widget_Material3_Button_TextButton_Icon = 2131953228;

  @StyleRes public static final int Widget_Material3_Button_TextButton_Snackbar = 2131953229;

  @StyleRes public static final int Widget_Material3_Button_TonalButton = 2131953230;

  @StyleRes public static final int Widget_Material3_Button_TonalButton_Icon = 2131953231;

  @StyleRes public static final int Widget_Material3_Button_UnelevatedButton = 2131953232;

  @StyleRes public static final int Widget_Material3_CardView_Elevated = 2131953233;

  @StyleRes public static final int Widget_Material3_CardView_Filled = 2131953234;

  @StyleRes public static final int Widget_Material3_CardView_Outlined = 2131953235;

  @StyleRes public static final int Widget_Material3_CheckedTextView = 2131953236;

  /**
   * Declared before Widget_Material3_Chip_Assist (2131953237), yet holds 2131953247, after the ten
   * Chip_ variants. "ChipG" sorts before "Chip_" in the declared order.
   */
  @StyleRes public static final int Widget_Material3_ChipGroup = 2131953247;

  @StyleRes public static final int Widget_Material3_Chip_Assist = 2131953237;

  @StyleRes public static final int Widget_Material3_Chip_Assist_Elevated = 2131953238;

  @StyleRes public static final int Widget_Material3_Chip_Filter = 2131953239;

  @StyleRes public static final int Widget_Material3_Chip_Filter_Elevated = 2131953240;

  @StyleRes public static final int Widget_Material3_Chip_Input = 2131953241;

  @StyleRes public static final int Widget_Material3_Chip_Input_Elevated = 2131953242;

  @StyleRes public static final int Widget_Material3_Chip_Input_Icon = 2131953243;

  @StyleRes public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2131953244;

  @StyleRes public static final int Widget_Material3_Chip_Suggestion = 2131953245;

  @StyleRes public static final int Widget_Material3_Chip_Suggestion_Elevated = 2131953246;

  @StyleRes public static final int Widget_Material3_CircularProgressIndicator = 2131953248;

  @StyleRes public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2131953249;

  @StyleRes public static final int Widget_Material3_CircularProgressIndicator_Medium = 2131953250;

  @StyleRes public static final int Widget_Material3_CircularProgressIndicator_Small = 2131953251;

  @StyleRes public static final int Widget_Material3_CollapsingToolbar = 2131953252;

  @StyleRes public static final int Widget_Material3_CollapsingToolbar_Large = 2131953253;

  @StyleRes public static final int Widget_Material3_CollapsingToolbar_Medium = 2131953254;

  @StyleRes public static final int Widget_Material3_CompoundButton_CheckBox = 2131953255;

  @StyleRes public static final int Widget_Material3_CompoundButton_RadioButton = 2131953256;

  @StyleRes public static final int Widget_Material3_CompoundButton_Switch = 2131953257;

  @StyleRes public static final int Widget_Material3_DrawerLayout = 2131953258;

  @StyleRes public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2131953259;

  @StyleRes public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2131953260;

  @StyleRes public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2131953261;

  @StyleRes public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2131953262;

  @StyleRes public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2131953263;

  @StyleRes public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2131953264;

  @StyleRes public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2131953265;

  @StyleRes public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2131953266;

  @StyleRes public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2131953267;

  @StyleRes public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2131953268;

  @StyleRes public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2131953269;

  @StyleRes public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2131953270;

  @StyleRes public static final int Widget_Material3_FloatingActionButton_Primary = 2131953271;

  @StyleRes public static final int Widget_Material3_FloatingActionButton_Secondary = 2131953272;

  @StyleRes public static final int Widget_Material3_FloatingActionButton_Surface = 2131953273;

  @StyleRes public static final int Widget_Material3_FloatingActionButton_Tertiary = 2131953274;

  @StyleRes public static final int Widget_Material3_Light_ActionBar_Solid = 2131953275;

  @StyleRes public static final int Widget_Material3_LinearProgressIndicator = 2131953276;

  @StyleRes public static final int Widget_Material3_MaterialCalendar = 2131953277;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_Day = 2131953278;

  /**
   * Declared before Day_Invalid (2131953279), yet holds 2131953282. DayTextView follows at
   * 2131953283, because the Day_ variants take 2131953279 to 2131953281 first.
   */
  @StyleRes public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2131953282;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_DayTextView = 2131953283;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2131953279;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2131953280;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_Day_Today = 2131953281;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2131953284;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2131953285;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2131953286;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2131953287;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2131953288;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2131953289;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2131953290;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2131953291;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_Item = 2131953292;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2131953293;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2131953294;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_Year = 2131953295;

  /**
   * Declared before Year_Selected and Year_Today (2131953296 and 2131953297), yet holds
   * 2131953298. "YearN" sorts before "Year_" here.
   */
  @StyleRes public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2131953298;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2131953296;

  @StyleRes public static final int Widget_Material3_MaterialCalendar_Year_Today = 2131953297;

  @StyleRes public static final int Widget_Material3_MaterialDivider = 2131953299;

  @StyleRes public static final int Widget_Material3_MaterialDivider_Heavy = 2131953300;

  @StyleRes public static final int Widget_Material3_MaterialTimePicker = 2131953301;

  @StyleRes public static final int Widget_Material3_MaterialTimePicker_Button = 2131953302;

  @StyleRes public static final int Widget_Material3_MaterialTimePicker_Clock = 2131953303;

  @StyleRes public static final int Widget_Material3_MaterialTimePicker_Display = 2131953304;

  @StyleRes public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2131953305;

  @StyleRes public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2131953306;

  @StyleRes public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2131953307;

  @StyleRes public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2131953308;

  @StyleRes public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2131953309;

  @StyleRes public static final int Widget_Material3_NavigationRailView = 2131953310;

  @StyleRes public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2131953311;

  @StyleRes public static final int Widget_Material3_NavigationView = 2131953312;

  @StyleRes public static final int Widget_Material3_PopupMenu = 2131953313;

  @StyleRes public static final int Widget_Material3_PopupMenu_ContextMenu = 2131953314;

  @StyleRes public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2131953315;

  @StyleRes public static final int Widget_Material3_PopupMenu_Overflow = 2131953316;

  @StyleRes public static final int Widget_Material3_Slider = 2131953317;

  @StyleRes public static final int Widget_Material3_Snackbar = 2131953318;

  @StyleRes public static final int Widget_Material3_Snackbar_FullWidth = 2131953319;

  @StyleRes public static final int Widget_Material3_Snackbar_TextView = 2131953320;

  @StyleRes public static final int Widget_Material3_TabLayout = 2131953321;

  @StyleRes public static final int Widget_Material3_TabLayout_OnSurface = 2131953322;

  @StyleRes public static final int Widget_Material3_TabLayout_Secondary = 2131953323;

  @StyleRes public static final int Widget_Material3_TextInputEditText_FilledBox = 2131953324;

  @StyleRes public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2131953325;

  @StyleRes public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2131953326;

  @StyleRes public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2131953327;

  @StyleRes public static final int Widget_Material3_TextInputLayout_FilledBox = 2131953328;

  @StyleRes public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2131953329;

  @StyleRes public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131953330;

  @StyleRes public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131953331;

  @StyleRes public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2131953332;

  @StyleRes public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2131953333;

  @StyleRes public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131953334;

  @StyleRes public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131953335;

  @StyleRes public static final int Widget_Material3_Toolbar = 2131953336;

  @StyleRes public static final int Widget_Material3_Toolbar_OnSurface = 2131953337;

  @StyleRes public static final int Widget_Material3_Toolbar_Surface = 2131953338;

  @StyleRes public static final int Widget_Material3_Tooltip = 2131953339;

  /**
   * The Widget_MaterialComponents_ fields take 2131953340 to 2131953464, the last and largest
   * Widget_ block.
   */
  @StyleRes public static final int Widget_MaterialComponents_ActionBar_Primary = 2131953340;

  @StyleRes public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131953341;

  @StyleRes public static final int Widget_MaterialComponents_ActionBar_Solid = 2131953342;

  @StyleRes public static final int Widget_MaterialComponents_ActionBar_Surface = 2131953343;

  @StyleRes public static final int Widget_MaterialComponents_ActionMode = 2131953344;

  @StyleRes public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131953345;

  @StyleRes public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131953346;

  @StyleRes public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131953347;

  @StyleRes public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131953348;

  @StyleRes public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131953349;

  @StyleRes public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131953350;

  @StyleRes public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131953351;

  @StyleRes public static final int Widget_MaterialComponents_Badge = 2131953352;

  @StyleRes public static final int Widget_MaterialComponents_BottomAppBar = 2131953353;

  @StyleRes public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131953354;

  @StyleRes public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131953355;

  @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView = 2131953356;

  @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131953357;

  @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131953358;

  @StyleRes public static final int Widget_MaterialComponents_BottomSheet = 2131953359;

  @StyleRes public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131953360;

  @StyleRes public static final int Widget_MaterialComponents_Button = 2131953361;

  @StyleRes public static final int Widget_MaterialComponents_Button_Icon = 2131953362;

  @StyleRes public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131953363;

  @StyleRes public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131953364;

  @StyleRes public static final int Widget_MaterialComponents_Button_TextButton = 2131953365;

  @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131953366;

  @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131953367;

  @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131953368;

  @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131953369;

  @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131953370;

  @StyleRes public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131953371;

  @StyleRes public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131953372;

  @StyleRes public static final int Widget_MaterialComponents_CardView = 2131953373;

  @StyleRes public static final int Widget_MaterialComponents_CheckedTextView = 2131953374;

  /**
   * Declared before the four Chip_ fields (2131953375 to 2131953378), yet holds 2131953379. This
   * is the same ChipGroup pattern as in the Material3 widgets.
   */
  @StyleRes public static final int Widget_MaterialComponents_ChipGroup = 2131953379;

  @StyleRes public static final int Widget_MaterialComponents_Chip_Action = 2131953375;

  @StyleRes public static final int Widget_MaterialComponents_Chip_Choice = 2131953376;

  @StyleRes public static final int Widget_MaterialComponents_Chip_Entry = 2131953377;

  @StyleRes public static final int Widget_MaterialComponents_Chip_Filter = 2131953378;

  @StyleRes public static final int Widget_MaterialComponents_CircularProgressIndicator = 2131953380;

  @StyleRes public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2131953381;

  @StyleRes public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2131953382;

  @StyleRes public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2131953383;

  @StyleRes public static final int Widget_MaterialComponents_CollapsingToolbar = 2131953384;

  @StyleRes public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131953385;

  @StyleRes public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131953386;

  @StyleRes public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131953387;

  @StyleRes public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131953388;

  @StyleRes public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131953389;

  @StyleRes public static final int Widget_MaterialComponents_FloatingActionButton = 2131953390;

  @StyleRes public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131953391;

  @StyleRes public static final int Widget_MaterialComponents_LinearProgressIndicator = 2131953392;

  @StyleRes public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131953393;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar = 2131953394;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131953395;

  /**
   * Declared before the three Day_ fields (2131953396 to 2131953398), yet holds 2131953399, with
   * DayTextView following at 2131953400.
   */
  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2131953399;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131953400;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131953396;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131953397;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131953398;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131953401;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2131953402;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131953403;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131953404;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131953405;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131953406;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131953407;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131953408;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131953409;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131953410;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2131953411;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2131953412;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131953413;

  /**
   * Declared before Year_Selected (2131953414) and Year_Today (2131953415), yet holds 2131953416.
   */
  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2131953416;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131953414;

  @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131953415;

  @StyleRes public static final int Widget_MaterialComponents_MaterialDivider = 2131953417;

  @StyleRes public static final int Widget_MaterialComponents_NavigationRailView = 2131953418;

  @StyleRes public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2131953419;

  @StyleRes public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2131953420;

  @StyleRes public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2131953421;

  @StyleRes public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2131953422;

  @StyleRes public static final int Widget_MaterialComponents_NavigationView = 2131953423;

  @StyleRes public static final int Widget_MaterialComponents_PopupMenu = 2131953424;

  @StyleRes public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131953425;

  @StyleRes public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131953426;

  @StyleRes public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131953427;

  @StyleRes public static final int Widget_MaterialComponents_ProgressIndicator = 2131953428;

  @StyleRes public static final int Widget_MaterialComponents_ShapeableImageView = 2131953429;

  @StyleRes public static final int Widget_MaterialComponents_Slider = 2131953430;

  @StyleRes public static final int Widget_MaterialComponents_Snackbar = 2131953431;

  @StyleRes public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131953432;

  @StyleRes public static final int Widget_MaterialComponents_Snackbar_TextView = 2131953433;

  @StyleRes public static final int Widget_MaterialComponents_TabLayout = 2131953434;

  @StyleRes public static final int Widget_MaterialComponents_TabLayout_Colored = 2131953435;

  @StyleRes public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131953436;

  @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131953437;

  @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131953438;

  @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131953439;

  @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131953440;

  @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131953441;

  @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131953442;

  @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131953443;

  @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131953444;

  @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131953445;

  @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131953446;

  @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131953447;

  @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131953448;

  @StyleRes public static final int Widget_MaterialComponents_TextView = 2131953449;

  @StyleRes public static final int Widget_MaterialComponents_TimePicker = 2131953450;

  @StyleRes public static final int Widget_MaterialComponents_TimePicker_Button = 2131953451;

  @StyleRes public static final int Widget_MaterialComponents_TimePicker_Clock = 2131953452;

  @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display = 2131953453;

  @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2131953454;

  @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2131953455;

  @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131953456;

  @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2131953457;

  @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2131953458;

  @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2131953459;

  @StyleRes public static final int Widget_MaterialComponents_Toolbar = 2131953460;

  @StyleRes public static final int Widget_MaterialComponents_Toolbar_Primary = 2131953461;

  @StyleRes public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131953462;

  @StyleRes public static final int Widget_MaterialComponents_Toolbar_Surface = 2131953463;

  @StyleRes public static final int Widget_MaterialComponents_Tooltip = 2131953464;

  /**
   * Widget_Support_CoordinatorLayout holds 2131953465, one past
   * Widget_MaterialComponents_Tooltip's 2131953464.
   */
  @StyleRes public static final int Widget_Support_CoordinatorLayout = 2131953465;

  /**
   * circleImageView holds 2131953466. Its lowercase first letter sorts it after every name that
   * starts with an uppercase letter, in both declaration and number.
   */
  @StyleRes public static final int circleImageView = 2131953466;

  /**
   * Holds the largest value in the class, 2131953467. It is declared last, because lowercase z
   * sorts after every other first letter used here.
   */
  @StyleRes public static final int zxing_CaptureTheme = 2131953467;
}
