/*
 * Holds a flat table of named int identifiers, one per style or theme name, which other code reads
 * by name, for example StyleResources.AppTheme. There is no logic here, only field reads. Every
 * field except ReportUserBottomSheetDialogTheme has a constant initializer, so the Java compiler
 * copies its value into each class that uses it instead of reading the field at run time, and such
 * reads do not initialize this class. ReportUserBottomSheetDialogTheme is a blank final set by the
 * static initializer at the end of the class, so it is read at run time and triggers class
 * initialization on first access. The numeric order of the values does not follow the order of the
 * declarations, and the values have gaps, so always take an identifier from its own field and
 * never compute it from a neighbor.
 */
package app.resources5;

/**
 * Final, and every member is static, so no state belongs to an instance. Because the
 * constant-valued fields are inlined into callers, a changed value reaches a calling class only
 * after that class is recompiled. A stale compiled caller keeps the old number with no error.
 */
public final class StyleResources {
  /**
   * 2131951619 is the smallest value declared in this table. The next three names take 2131951620
   * to 2131951622, but not in the order they are written.
   */
  public static final int AlertButtonStyle = 2131951619;

  /**
   * Declared before AlertDialog_AppCompat (2131951620) and AlertDialog_AppCompat_Light
   * (2131951621), yet its value 2131951622 is larger than both. Textual order of names and numeric
   * order of values diverge from the very first entries.
   */
  public static final int AlertDialogTheme = 2131951622;

  /**
   * Numerically sits right after AlertButtonStyle (2131951619) even though AlertDialogTheme is
   * declared between them.
   */
  public static final int AlertDialog_AppCompat = 2131951620;

  public static final int AlertDialog_AppCompat_Light = 2131951621;

  /**
   * 2131951623 continues directly from AlertDialogTheme's 2131951622, the highest of the four
   * values above.
   */
  public static final int AndroidThemeColorAccentYellow = 2131951623;

  /**
   * The three Animation_AppCompat entries take consecutive values, 2131951624 to 2131951626, in
   * declaration order.
   */
  public static final int Animation_AppCompat_Dialog = 2131951624;

  public static final int Animation_AppCompat_DropDownUp = 2131951625;

  public static final int Animation_AppCompat_Tooltip = 2131951626;

  public static final int Animation_Design_BottomSheetDialog = 2131951627;

  public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951628;

  /**
   * The value jumps from 2131951628 in the field above to 2131951630. 2131951629 is not used by
   * either neighbor, so adding one to a neighbor does not give this identifier.
   */
  public static final int AppBottomSheetDialogTheme = 2131951630;

  public static final int AppBottomSheetDialogThemeBlack = 2131951631;

  public static final int AppBottomSheetDialogThemeTransparent = 2131951632;

  /**
   * AppModalStyle, AppModalStyleBlack and AppModalStyleTransparent run 2131951633, 2131951634 and
   * 2131951635. The Black and Transparent variants are separate identifiers, not offsets applied
   * to the base one.
   */
  public static final int AppModalStyle = 2131951633;

  public static final int AppModalStyleBlack = 2131951634;

  public static final int AppModalStyleTransparent = 2131951635;

  /**
   * The value skips from 2131951635 in AppModalStyleTransparent to 2131951639 here. The three
   * AppTheme entries then run 2131951639 to 2131951641.
   */
  public static final int AppTheme = 2131951639;

  public static final int AppTheme_EditTextNoLine = 2131951640;

  public static final int AppTheme_EditTextNoLineWithTint = 2131951641;

  /**
   * Declared ahead of every Base_ field, but its value 2131951910, and BaseBottomNavigationView's
   * 2131951911, come right after Base_v27_Theme_SplashScreen_Light's 2131951909. Numerically these
   * two follow the whole Base_ family rather than preceding it.
   */
  public static final int BaseAppTheme = 2131951910;

  public static final int BaseBottomNavigationView = 2131951911;

  /**
   * 2131951642 resumes the sequence directly from AppTheme_EditTextNoLineWithTint's 2131951641.
   * The two non-underscore Base names declared above are skipped by the numbering at this point.
   */
  public static final int Base_AlertDialog_AppCompat = 2131951642;

  public static final int Base_AlertDialog_AppCompat_Light = 2131951643;

  public static final int Base_Animation_AppCompat_Dialog = 2131951644;

  public static final int Base_Animation_AppCompat_DropDownUp = 2131951645;

  public static final int Base_Animation_AppCompat_Tooltip = 2131951646;

  public static final int Base_CardView = 2131951647;

  /**
   * Declared before Base_DialogWindowTitle_AppCompat, but its value 2131951649 is one more than
   * that field's 2131951648. The order of these two names in the file is the reverse of their
   * numeric order.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951649;

  public static final int Base_DialogWindowTitle_AppCompat = 2131951648;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951650;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951651;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951652;

  /**
   * The Base_TextAppearance group runs without gaps from 2131951653 here to 2131951704 at
   * Base_TextAppearance_Widget_AppCompat_Toolbar_Title. That is 52 fields covering 52 consecutive
   * values, in declaration order.
   */
  public static final int Base_TextAppearance_AppCompat = 2131951653;

  public static final int Base_TextAppearance_AppCompat_Body1 = 2131951654;

  public static final int Base_TextAppearance_AppCompat_Body2 = 2131951655;

  public static final int Base_TextAppearance_AppCompat_Button = 2131951656;

  public static final int Base_TextAppearance_AppCompat_Caption = 2131951657;

  public static final int Base_TextAppearance_AppCompat_Display1 = 2131951658;

  public static final int Base_TextAppearance_AppCompat_Display2 = 2131951659;

  public static final int Base_TextAppearance_AppCompat_Display3 = 2131951660;

  public static final int Base_TextAppearance_AppCompat_Display4 = 2131951661;

  public static final int Base_TextAppearance_AppCompat_Headline = 2131951662;

  public static final int Base_TextAppearance_AppCompat_Inverse = 2131951663;

  public static final int Base_TextAppearance_AppCompat_Large = 2131951664;

  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951665;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951666;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951667;

  public static final int Base_TextAppearance_AppCompat_Medium = 2131951668;

  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951669;

  public static final int Base_TextAppearance_AppCompat_Menu = 2131951670;

  public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951671;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951672;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951673;

  public static final int Base_TextAppearance_AppCompat_Small = 2131951674;

  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951675;

  public static final int Base_TextAppearance_AppCompat_Subhead = 2131951676;

  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951677;

  public static final int Base_TextAppearance_AppCompat_Title = 2131951678;

  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951679;

  public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951680;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951681;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951682;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951683;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951684;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951685;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951686;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951687;

  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951688;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951689;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951690;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951691;

  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951692;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951693;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951694;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951695;

  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951696;

  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951697;

  /**
   * The MaterialComponents text appearances take 2131951698 to 2131951701, directly after the
   * AppCompat ones that end at 2131951697.
   */
  public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951698;

  public static final int Base_TextAppearance_MaterialComponents_Button = 2131951699;

  public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951700;

  public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951701;

  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951702;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951703;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951704;

  /**
   * The Base_ThemeOverlay fields are declared before the Base_Theme fields but hold larger values:
   * 2131951747 to 2131951762, against 2131951705 to 2131951746 for Base_Theme. Don't assume
   * earlier in the file means smaller.
   */
  public static final int Base_ThemeOverlay_AppCompat = 2131951747;

  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951748;

  public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951749;

  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951750;

  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951751;

  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951752;

  public static final int Base_ThemeOverlay_AppCompat_Light = 2131951753;

  /**
   * The Material3 overlay entries continue from 2131951754 to 2131951757, between the AppCompat
   * overlay values ending at 2131951753 and the MaterialComponents ones starting at 2131951758.
   */
  public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2131951754;

  public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2131951755;

  public static final int Base_ThemeOverlay_Material3_Dialog = 2131951756;

  public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2131951757;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951758;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951759;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131951760;

  public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131951761;

  public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951762;

  /**
   * 2131951705 follows directly after Base_TextAppearance_Widget_AppCompat_Toolbar_Title's
   * 2131951704, not after any Base_ThemeOverlay value declared just above.
   */
  public static final int Base_Theme_AppCompat = 2131951705;

  public static final int Base_Theme_AppCompat_CompactMenu = 2131951706;

  public static final int Base_Theme_AppCompat_Dialog = 2131951707;

  /**
   * Declared before Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth, yet its value 2131951711
   * is above all three (2131951708 to 2131951710).
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951711;

  public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951708;

  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951709;

  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951710;

  /**
   * The Light variants restart the pattern at 2131951712, one past
   * Base_Theme_AppCompat_DialogWhenLarge's 2131951711. That makes 2131951711 the last value of the
   * non-Light AppCompat group.
   */
  public static final int Base_Theme_AppCompat_Light = 2131951712;

  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951713;

  public static final int Base_Theme_AppCompat_Light_Dialog = 2131951714;

  /**
   * Same inversion as the non-Light group: 2131951718 here, but 2131951715 to 2131951717 for the
   * three Light Dialog fields declared after it.
   */
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951718;

  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951715;

  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951716;

  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951717;

  /**
   * The Material3 base themes take 2131951719 to 2131951724 in declaration order, Dark first and
   * then Light.
   */
  public static final int Base_Theme_Material3_Dark = 2131951719;

  public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2131951720;

  public static final int Base_Theme_Material3_Dark_Dialog = 2131951721;

  public static final int Base_Theme_Material3_Light = 2131951722;

  public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2131951723;

  public static final int Base_Theme_Material3_Light_Dialog = 2131951724;

  public static final int Base_Theme_MaterialComponents = 2131951725;

  public static final int Base_Theme_MaterialComponents_Bridge = 2131951726;

  public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951727;

  public static final int Base_Theme_MaterialComponents_Dialog = 2131951728;

  /**
   * 2131951733 is larger than the Dialog_Alert, Dialog_Bridge, Dialog_FixedSize and
   * Dialog_MinWidth values (2131951729 to 2131951732) that are declared after it.
   */
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951733;

  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951729;

  public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951730;

  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951731;

  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951732;

  public static final int Base_Theme_MaterialComponents_Light = 2131951734;

  public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951735;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951736;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951737;

  public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951738;

  /**
   * 2131951743 is declared before the Light Dialog variants holding 2131951739 to 2131951742.
   */
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951743;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951739;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951740;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951741;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951742;

  /**
   * The three SplashScreen base themes take 2131951744 to 2131951746. 2131951746 is the top of the
   * Base_Theme range, and the next value, 2131951747, belongs to Base_ThemeOverlay_AppCompat
   * declared far above.
   */
  public static final int Base_Theme_SplashScreen = 2131951744;

  public static final int Base_Theme_SplashScreen_DayNight = 2131951745;

  public static final int Base_Theme_SplashScreen_Light = 2131951746;

  /**
   * The Base_V14_ThemeOverlay fields (2131951778 to 2131951782) are declared before the
   * Base_V14_Theme fields (2131951763 to 2131951777), so the V14 overlay values are the larger
   * ones.
   */
  public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2131951778;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951779;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951780;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951781;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951782;

  /**
   * 2131951763 continues from Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog's
   * 2131951762, so the V14 group starts right after the unversioned Base_ThemeOverlay entries.
   */
  public static final int Base_V14_Theme_Material3_Dark = 2131951763;

  public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2131951764;

  public static final int Base_V14_Theme_Material3_Dark_Dialog = 2131951765;

  public static final int Base_V14_Theme_Material3_Light = 2131951766;

  public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2131951767;

  public static final int Base_V14_Theme_Material3_Light_Dialog = 2131951768;

  public static final int Base_V14_Theme_MaterialComponents = 2131951769;

  public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951770;

  public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951771;

  public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951772;

  public static final int Base_V14_Theme_MaterialComponents_Light = 2131951773;

  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951774;

  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951775;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951776;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951777;

  /**
   * As with V14, the Base_V21 overlays (2131951791 to 2131951793) are declared before the Base_V21
   * themes (2131951783 to 2131951790) but carry higher values.
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951791;

  public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2131951792;

  public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951793;

  /**
   * 2131951783 is one past the last V14 overlay value, 2131951782.
   */
  public static final int Base_V21_Theme_AppCompat = 2131951783;

  public static final int Base_V21_Theme_AppCompat_Dialog = 2131951784;

  public static final int Base_V21_Theme_AppCompat_Light = 2131951785;

  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951786;

  public static final int Base_V21_Theme_MaterialComponents = 2131951787;

  public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951788;

  public static final int Base_V21_Theme_MaterialComponents_Light = 2131951789;

  public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951790;

  /**
   * V22 starts at 2131951794, one past the last V21 overlay value, 2131951793. V22, V23 and V24
   * then follow in unbroken order up to 2131951801.
   */
  public static final int Base_V22_Theme_AppCompat = 2131951794;

  public static final int Base_V22_Theme_AppCompat_Light = 2131951795;

  public static final int Base_V23_Theme_AppCompat = 2131951796;

  public static final int Base_V23_Theme_AppCompat_Light = 2131951797;

  public static final int Base_V24_Theme_Material3_Dark = 2131951798;

  public static final int Base_V24_Theme_Material3_Dark_Dialog = 2131951799;

  public static final int Base_V24_Theme_Material3_Light = 2131951800;

  public static final int Base_V24_Theme_Material3_Light_Dialog = 2131951801;

  /**
   * The V26 group holds 2131951802 and 2131951803 for themes and 2131951804 for the toolbar
   * widget, all in declaration order.
   */
  public static final int Base_V26_Theme_AppCompat = 2131951802;

  public static final int Base_V26_Theme_AppCompat_Light = 2131951803;

  public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951804;

  public static final int Base_V28_Theme_AppCompat = 2131951805;

  public static final int Base_V28_Theme_AppCompat_Light = 2131951806;

  /**
   * V7 is written after V28 because the character 7 sorts after 2, and its values (2131951807 to
   * 2131951814) also come after V28's 2131951806. Inside V7, this overlay's 2131951811 is declared
   * before the themes at 2131951807 to 2131951810.
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951811;

  public static final int Base_V7_Theme_AppCompat = 2131951807;

  public static final int Base_V7_Theme_AppCompat_Dialog = 2131951808;

  public static final int Base_V7_Theme_AppCompat_Light = 2131951809;

  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951810;

  /**
   * The Base_V7 widget entries take 2131951812 to 2131951814, and Base_Widget_AppCompat_ActionBar
   * continues at 2131951815.
   */
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951812;

  public static final int Base_V7_Widget_AppCompat_EditText = 2131951813;

  public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951814;

  public static final int Base_Widget_AppCompat_ActionBar = 2131951815;

  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951816;

  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951817;

  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951818;

  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951819;

  public static final int Base_Widget_AppCompat_ActionButton = 2131951820;

  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951821;

  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951822;

  public static final int Base_Widget_AppCompat_ActionMode = 2131951823;

  public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951824;

  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951825;

  public static final int Base_Widget_AppCompat_Button = 2131951826;

  /**
   * ButtonBar (2131951832) and ButtonBar_AlertDialog (2131951833) are declared before the Button_
   * fields below them (2131951827 to 2131951831). Numerically every Button_ variant comes first.
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 2131951832;

  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951833;

  public static final int Base_Widget_AppCompat_Button_Borderless = 2131951827;

  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951828;

  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951829;

  public static final int Base_Widget_AppCompat_Button_Colored = 2131951830;

  public static final int Base_Widget_AppCompat_Button_Small = 2131951831;

  /**
   * 2131951834 resumes directly from Base_Widget_AppCompat_ButtonBar_AlertDialog's 2131951833.
   */
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951834;

  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951835;

  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951836;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951837;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951838;

  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951839;

  public static final int Base_Widget_AppCompat_EditText = 2131951840;

  public static final int Base_Widget_AppCompat_ImageButton = 2131951841;

  public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951842;

  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951843;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951844;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951845;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951846;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951847;

  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951848;

  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951849;

  public static final int Base_Widget_AppCompat_ListMenuView = 2131951850;

  public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951851;

  public static final int Base_Widget_AppCompat_ListView = 2131951852;

  public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951853;

  public static final int Base_Widget_AppCompat_ListView_Menu = 2131951854;

  public static final int Base_Widget_AppCompat_PopupMenu = 2131951855;

  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951856;

  public static final int Base_Widget_AppCompat_PopupWindow = 2131951857;

  public static final int Base_Widget_AppCompat_ProgressBar = 2131951858;

  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951859;

  public static final int Base_Widget_AppCompat_RatingBar = 2131951860;

  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951861;

  public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951862;

  public static final int Base_Widget_AppCompat_SearchView = 2131951863;

  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951864;

  public static final int Base_Widget_AppCompat_SeekBar = 2131951865;

  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951866;

  public static final int Base_Widget_AppCompat_Spinner = 2131951867;

  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951868;

  public static final int Base_Widget_AppCompat_TextView = 2131951869;

  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951870;

  public static final int Base_Widget_AppCompat_Toolbar = 2131951871;

  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951872;

  /**
   * The single Design entry, 2131951873, separates the AppCompat widget run ending at 2131951872
   * from the Material3 widget run starting at 2131951874.
   */
  public static final int Base_Widget_Design_TabLayout = 2131951873;

  public static final int Base_Widget_Material3_ActionBar_Solid = 2131951874;

  public static final int Base_Widget_Material3_ActionMode = 2131951875;

  public static final int Base_Widget_Material3_CardView = 2131951876;

  public static final int Base_Widget_Material3_Chip = 2131951877;

  public static final int Base_Widget_Material3_CollapsingToolbar = 2131951878;

  public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2131951879;

  public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2131951880;

  public static final int Base_Widget_Material3_CompoundButton_Switch = 2131951881;

  public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2131951882;

  public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2131951883;

  public static final int Base_Widget_Material3_FloatingActionButton = 2131951884;

  public static final int Base_Widget_Material3_FloatingActionButton_Large = 2131951885;

  public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2131951886;

  public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2131951887;

  public static final int Base_Widget_Material3_Snackbar = 2131951888;

  public static final int Base_Widget_Material3_TabLayout = 2131951889;

  public static final int Base_Widget_Material3_TabLayout_OnSurface = 2131951890;

  public static final int Base_Widget_Material3_TabLayout_Secondary = 2131951891;

  /**
   * The MaterialComponents base widgets take 2131951892 to 2131951905, continuing from the
   * Material3 ones that end at 2131951891.
   */
  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951892;

  public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951893;

  public static final int Base_Widget_MaterialComponents_Chip = 2131951894;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131951895;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2131951896;

  public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951897;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951898;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951899;

  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951900;

  public static final int Base_Widget_MaterialComponents_Slider = 2131951901;

  public static final int Base_Widget_MaterialComponents_Snackbar = 2131951902;

  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951903;

  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951904;

  public static final int Base_Widget_MaterialComponents_TextView = 2131951905;

  /**
   * Lowercase v names are declared after every uppercase Base_W name, and their values continue
   * the count: 2131951906 and 2131951907 for v21, then 2131951908 and 2131951909 for v27.
   */
  public static final int Base_v21_Theme_SplashScreen = 2131951906;

  public static final int Base_v21_Theme_SplashScreen_Light = 2131951907;

  public static final int Base_v27_Theme_SplashScreen = 2131951908;

  public static final int Base_v27_Theme_SplashScreen_Light = 2131951909;

  /**
   * 2131951913 follows BaseBottomNavigationView's 2131951911. 2131951912 is used by neither
   * neighbor.
   */
  public static final int BlackButton = 2131951913;

  public static final int BlackButtonR10 = 2131951914;

  public static final int BlackWithGray200StrokeButton = 2131951915;

  public static final int BlackWithGrayStrokeButton = 2131951916;

  public static final int BlackWithWhiteStrokeButton = 2131951917;

  public static final int BodyTextStyle = 2131951918;

  public static final int BottomSheetDialogTransparentBackgroundTheme = 2131951919;

  public static final int BottomSheetDialogTransparentTheme = 2131951920;

  public static final int BottomSheetTransparentBackgroundStyle = 2131951921;

  /**
   * The value skips from 2131951921 to 2131951924. The three CardView fields then run 2131951924
   * to 2131951926.
   */
  public static final int CardView = 2131951924;

  public static final int CardView_Dark = 2131951925;

  public static final int CardView_Light = 2131951926;

  public static final int CartIconTextButton = 2131951927;

  public static final int CartSizeAndCountRedButton = 2131951928;

  public static final int CheckBoxAccentStyle = 2131951929;

  /**
   * 2131951931 follows CheckBoxAccentStyle's 2131951929. 2131951930 lies between them unused.
   */
  public static final int CustomCardCorners = 2131951931;

  public static final int DarkBorderedButton = 2131951932;

  public static final int DarkButton = 2131951933;

  /**
   * The value moves from DarkButton's 2131951933 to 2131951936.
   */
  public static final int DatePickerDialogTheme = 2131951936;

  public static final int DatePickerStyle = 2131951937;

  public static final int DatingAppTheme = 2131951938;

  public static final int DatingAppTheme_PostSplash = 2131951939;

  public static final int DatingAppTheme_Splash = 2131951940;

  /**
   * Placed among the Dating names, and its value 2131951942 fits that ascending run even though
   * the name does not sort there. The same holds for the other differently named fields nearby, so
   * find these entries by exact name rather than by scanning alphabetically.
   */
  public static final int TordeDorOnboarding = 2131951942;

  public static final int NorsaTecBottomSheetDialogTheme = 2131951943;

  /**
   * 2131951944 sits between NorsaTecBottomSheetDialogTheme's 2131951943 and WelreVia's 2131951947.
   * The fields around here are ordered by value, not by spelling.
   */
  public static final int DatingFlatButton = 2131951944;

  public static final int WelreVia = 2131951947;

  public static final int DatingRenreRel = 2131951948;

  /**
   * The values ascend with position through this run: 2131951948, 2131951949, then 2131951951 for
   * DalviRiaSelect and 2131951952 for the next field.
   */
  public static final int DatingPrimaryButton = 2131951949;

  public static final int DalviRiaSelect = 2131951951;

  public static final int DatingSecondaryButton = 2131951952;

  public static final int DatingTransparentBarsDarkActivityTheme = 2131951953;

  /**
   * 2131951955, the last value in the Dating-area run. DialogWindowTheme continues at 2131951959.
   */
  public static final int AlviNexReviewStyle = 2131951955;

  public static final int DialogWindowTheme = 2131951959;

  public static final int DrawerArrowStyle = 2131951960;

  public static final int EmptyTheme = 2131951963;

  /**
   * The ExoMediaButton group takes 2131951964 to 2131951971 and ExoStyledControls takes 2131951972
   * to 2131951995, all consecutive and in declaration order.
   */
  public static final int ExoMediaButton = 2131951964;

  public static final int ExoMediaButton_FastForward = 2131951965;

  public static final int ExoMediaButton_Next = 2131951966;

  public static final int ExoMediaButton_Pause = 2131951967;

  public static final int ExoMediaButton_Play = 2131951968;

  public static final int ExoMediaButton_Previous = 2131951969;

  public static final int ExoMediaButton_Rewind = 2131951970;

  public static final int ExoMediaButton_VR = 2131951971;

  public static final int ExoStyledControls = 2131951972;

  public static final int ExoStyledControls_Button = 2131951973;

  public static final int ExoStyledControls_Button_Bottom = 2131951974;

  public static final int ExoStyledControls_Button_Bottom_AudioTrack = 2131951975;

  public static final int ExoStyledControls_Button_Bottom_CC = 2131951976;

  public static final int ExoStyledControls_Button_Bottom_FullScreen = 2131951977;

  public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2131951978;

  public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2131951979;

  public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2131951980;

  public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2131951981;

  public static final int ExoStyledControls_Button_Bottom_Settings = 2131951982;

  public static final int ExoStyledControls_Button_Bottom_Shuffle = 2131951983;

  public static final int ExoStyledControls_Button_Bottom_VR = 2131951984;

  public static final int ExoStyledControls_Button_Center = 2131951985;

  public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2131951986;

  public static final int ExoStyledControls_Button_Center_Next = 2131951987;

  public static final int ExoStyledControls_Button_Center_PlayPause = 2131951988;

  public static final int ExoStyledControls_Button_Center_Previous = 2131951989;

  public static final int ExoStyledControls_Button_Center_RewWithAmount = 2131951990;

  public static final int ExoStyledControls_TimeBar = 2131951991;

  public static final int ExoStyledControls_TimeText = 2131951992;

  public static final int ExoStyledControls_TimeText_Duration = 2131951993;

  public static final int ExoStyledControls_TimeText_Position = 2131951994;

  public static final int ExoStyledControls_TimeText_Separator = 2131951995;

  /**
   * 2131951996 directly follows ExoStyledControls_TimeText_Separator's 2131951995.
   */
  public static final int FlatButton = 2131951996;

  public static final int FloatingDialogTheme = 2131951997;

  public static final int FloatingDialogWindowTheme = 2131951998;

  /**
   * FullScreenDialogStyle is 2131951999 and FullScreenVideoStyle below is 2131952000. They are
   * consecutive even though the number changes in its last four digits.
   */
  public static final int FullScreenDialogStyle = 2131951999;

  public static final int FullScreenVideoStyle = 2131952000;

  /**
   * The value jumps from 2131952000 to 2131952004. The three gray button styles then take
   * 2131952004 to 2131952006.
   */
  public static final int GrayButton = 2131952004;

  public static final int GrayF2Button = 2131952005;

  public static final int GrayStrokeButton = 2131952006;

  /**
   * The six ImageViewRounded fields take 2131952008 to 2131952013. The suffixes do not change how
   * far apart the identifiers are.
   */
  public static final int ImageViewRounded = 2131952008;

  public static final int ImageViewRounded_16 = 2131952009;

  public static final int ImageViewRounded_20 = 2131952010;

  public static final int ImageViewRounded_40 = 2131952011;

  public static final int ImageViewRounded_50 = 2131952012;

  public static final int ImageViewRounded_Top10 = 2131952013;

  public static final int LightBorderedButton = 2131952015;

  public static final int MainActivityTheme = 2131952016;

  /**
   * The Material3 alert dialog styles run from 2131952017 to 2131952025, and the
   * MaterialComponents ones continue from 2131952026 to 2131952035.
   */
  public static final int MaterialAlertDialog_Material3 = 2131952017;

  public static final int MaterialAlertDialog_Material3_Body_Text = 2131952018;

  public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2131952019;

  public static final int MaterialAlertDialog_Material3_Title_Icon = 2131952020;

  public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2131952021;

  public static final int MaterialAlertDialog_Material3_Title_Panel = 2131952022;

  public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2131952023;

  public static final int MaterialAlertDialog_Material3_Title_Text = 2131952024;

  public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2131952025;

  public static final int MaterialAlertDialog_MaterialComponents = 2131952026;

  public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131952027;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131952028;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131952029;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131952030;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131952031;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131952032;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131952033;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131952034;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131952035;

  public static final int MaterialButton = 2131952036;

  public static final int MaterialButtonWithBackgroundStyle = 2131952037;

  /**
   * 2131952043 follows MaterialButtonWithBackgroundStyle's 2131952037 after a step of six.
   */
  public static final int NpsButton = 2131952043;

  public static final int Onboarding = 2131952044;

  public static final int OrderInfoLoader = 2131952045;

  public static final int OutlinedButton = 2131952046;

  public static final int PinkButton = 2131952047;

  /**
   * The Platform fields take 2131952048 to 2131952061 consecutively, in declaration order.
   */
  public static final int Platform_AppCompat = 2131952048;

  public static final int Platform_AppCompat_Light = 2131952049;

  public static final int Platform_MaterialComponents = 2131952050;

  public static final int Platform_MaterialComponents_Dialog = 2131952051;

  public static final int Platform_MaterialComponents_Light = 2131952052;

  public static final int Platform_MaterialComponents_Light_Dialog = 2131952053;

  public static final int Platform_ThemeOverlay_AppCompat = 2131952054;

  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131952055;

  public static final int Platform_ThemeOverlay_AppCompat_Light = 2131952056;

  public static final int Platform_V21_AppCompat = 2131952057;

  public static final int Platform_V21_AppCompat_Light = 2131952058;

  public static final int Platform_V25_AppCompat = 2131952059;

  public static final int Platform_V25_AppCompat_Light = 2131952060;

  public static final int Platform_Widget_AppCompat_Spinner = 2131952061;

  public static final int PollNpsTheme = 2131952063;

  public static final int PopupAnnouncementStyle = 2131952064;

  /**
   * The value jumps by 33, from PopupAnnouncementStyle's 2131952064 to 2131952097.
   */
  public static final int PriceEditTextSuffixed = 2131952097;

  public static final int PrimaryButton = 2131952098;

  public static final int RateSaleConsultantName = 2131952099;

  public static final int RateSaleConsultantTitle = 2131952100;

  public static final int RateSaleMyPurchasesTheme = 2131952101;

  public static final int RectangleBottomSheet = 2131952102;

  public static final int RectangleBottomSheetDialog = 2131952103;

  public static final int RectangleShapeAppearanceBottomSheetDialog = 2131952104;

  public static final int RedButton = 2131952105;

  public static final int RegionSelect = 2131952106;

  /**
   * A blank final, not a constant variable, so it cannot be used as a switch case label or in an
   * annotation. Every read happens at run time and triggers initialization of this class. Its
   * value, 2131952107, is assigned in the static initializer and falls between RegionSelect
   * (2131952106) and RoundShape20AppearanceBottomSheetDialog (2131952108).
   */
  public static final int ReportUserBottomSheetDialogTheme;

  public static final int RoundShape20AppearanceBottomSheetDialog = 2131952108;

  public static final int RoundShapeAppearanceBottomSheetDialog = 2131952109;

  public static final int RoundedBottomSheet = 2131952110;

  public static final int RoundedBottomSheetDialog = 2131952111;

  /**
   * The RoundedImageView fields run from 2131952112 to 2131952127 in declaration order, one value
   * per corner and size combination.
   */
  public static final int RoundedImageView = 2131952112;

  public static final int RoundedImageView_10 = 2131952113;

  public static final int RoundedImageView_BottomLeft = 2131952114;

  public static final int RoundedImageView_BottomLeft_10 = 2131952115;

  public static final int RoundedImageView_BottomLeft_8 = 2131952116;

  public static final int RoundedImageView_BottomLeft_TopRight = 2131952117;

  public static final int RoundedImageView_BottomLeft_TopRight_10 = 2131952118;

  public static final int RoundedImageView_BottomRight = 2131952119;

  public static final int RoundedImageView_BottomRight_10 = 2131952120;

  public static final int RoundedImageView_BottomRight_8 = 2131952121;

  public static final int RoundedImageView_TopLeft = 2131952122;

  public static final int RoundedImageView_TopLeft_10 = 2131952123;

  public static final int RoundedImageView_TopLeft_8 = 2131952124;

  public static final int RoundedImageView_TopRight = 2131952125;

  public static final int RoundedImageView_TopRight_10 = 2131952126;

  public static final int RoundedImageView_TopRight_8 = 2131952127;

  /**
   * The RtlOverlay group spans 2131952128 to 2131952142.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131952128;

  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952129;

  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131952130;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952131;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952132;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131952133;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131952134;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952135;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131952136;

  /**
   * 2131952142 is declared before the Search_DropDown fields holding 2131952137 to 2131952141.
   * SearchView sorts before Search_ as text but numbers after it.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952142;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131952137;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131952138;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952139;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952140;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952141;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952143;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952144;

  /**
   * The four pager indicator styles take 2131952145 to 2131952148. SecondaryButton is 2131952150,
   * one step further on.
   */
  public static final int ScrollingPagerIndicator = 2131952145;

  public static final int ScrollingPagerIndicator_Catalogue = 2131952146;

  public static final int ScrollingPagerIndicator_ProductInfoBanners = 2131952147;

  public static final int ScrollingPagerIndicator_VideoReviewHint = 2131952148;

  public static final int SecondaryButton = 2131952150;

  /**
   * The ShapeAppearanceOverlay fields (2131952180 to 2131952200) are declared before the
   * ShapeAppearance_ fields (2131952151 to 2131952179) that follow. The underscore names hold the
   * smaller values.
   */
  public static final int ShapeAppearanceOverlay = 2131952180;

  public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131952181;

  public static final int ShapeAppearanceOverlay_BottomRightCut = 2131952182;

  public static final int ShapeAppearanceOverlay_Cut = 2131952183;

  public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131952184;

  public static final int ShapeAppearanceOverlay_Material3_Button = 2131952185;

  public static final int ShapeAppearanceOverlay_Material3_Chip = 2131952186;

  public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2131952187;

  public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2131952188;

  public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 2131952189;

  public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2131952190;

  public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131952191;

  public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131952192;

  public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131952193;

  public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952194;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952195;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131952196;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131952197;

  public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952198;

  public static final int ShapeAppearanceOverlay_TopLeftCut = 2131952199;

  public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131952200;

  /**
   * 2131952151 follows SecondaryButton's 2131952150, so the ShapeAppearance_ family numerically
   * precedes the ShapeAppearanceOverlay family declared above it.
   */
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2131952151;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 2131952152;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2131952153;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 2131952154;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2131952155;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2131952156;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 2131952157;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 2131952158;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2131952159;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2131952160;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2131952161;

  public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2131952162;

  public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2131952163;

  public static final int ShapeAppearance_Material3_Corner_Full = 2131952164;

  public static final int ShapeAppearance_Material3_Corner_Large = 2131952165;

  public static final int ShapeAppearance_Material3_Corner_Medium = 2131952166;

  public static final int ShapeAppearance_Material3_Corner_None = 2131952167;

  public static final int ShapeAppearance_Material3_Corner_Small = 2131952168;

  public static final int ShapeAppearance_Material3_LargeComponent = 2131952169;

  public static final int ShapeAppearance_Material3_MediumComponent = 2131952170;

  public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2131952171;

  public static final int ShapeAppearance_Material3_SmallComponent = 2131952172;

  public static final int ShapeAppearance_Material3_Tooltip = 2131952173;

  public static final int ShapeAppearance_MaterialComponents = 2131952174;

  public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131952175;

  public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131952176;

  public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131952177;

  public static final int ShapeAppearance_MaterialComponents_Test = 2131952178;

  public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131952179;

  /**
   * The lowercase name comes after every capitalized ShapeAppearance entry, and its value
   * 2131952201 is one past ShapeAppearanceOverlay_TopRightDifferentCornerSize's 2131952200.
   */
  public static final int ShapeAppearance_custom_corners = 2131952201;

  /**
   * The value skips from 2131952201 to 2131952205. SlideUpDialogAnimation below then skips
   * 2131952206 to land on 2131952207.
   */
  public static final int SlOutlinedButton = 2131952205;

  public static final int SlideUpDialogAnimation = 2131952207;

  public static final int Splash = 2131952208;

  /**
   * 2131952209 sits between Splash (2131952208) and SwitchBaseStyle (2131952227) in both position
   * and value.
   */
  public static final int SunlightIxreNia = 2131952209;

  /**
   * The Switch styles take 2131952227 to 2131952230 after a gap of 18 from the field above.
   */
  public static final int SwitchBaseStyle = 2131952227;

  public static final int SwitchBlackStyle = 2131952228;

  public static final int SwitchBlueStyle = 2131952229;

  public static final int SwitchDefaultStyle = 2131952230;

  public static final int TabTextAppearance = 2131952236;

  public static final int TertiaryButton = 2131952237;

  /**
   * The names without an underscore after Test are declared first but take 2131952243 to
   * 2131952248. The Test_ fields below take the lower 2131952238 to 2131952242.
   */
  public static final int TestStyleWithLineHeight = 2131952243;

  public static final int TestStyleWithLineHeightAppearance = 2131952244;

  public static final int TestStyleWithThemeLineHeightAttribute = 2131952245;

  public static final int TestStyleWithoutLineHeight = 2131952246;

  public static final int TestThemeWithLineHeight = 2131952247;

  public static final int TestThemeWithLineHeightDisabled = 2131952248;

  /**
   * 2131952238 follows TertiaryButton's 2131952237, ahead of the TestStyle and TestTheme values
   * declared above it.
   */
  public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952238;

  public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131952239;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131952240;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131952241;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952242;

  /**
   * 2131952249 follows TestThemeWithLineHeightDisabled's 2131952248. TextAppearance entries then
   * run unbroken up to 2131952373.
   */
  public static final int TextAppearance_AppCompat = 2131952249;

  public static final int TextAppearance_AppCompat_Body1 = 2131952250;

  public static final int TextAppearance_AppCompat_Body2 = 2131952251;

  public static final int TextAppearance_AppCompat_Button = 2131952252;

  public static final int TextAppearance_AppCompat_Caption = 2131952253;

  public static final int TextAppearance_AppCompat_Display1 = 2131952254;

  public static final int TextAppearance_AppCompat_Display2 = 2131952255;

  public static final int TextAppearance_AppCompat_Display3 = 2131952256;

  public static final int TextAppearance_AppCompat_Display4 = 2131952257;

  public static final int TextAppearance_AppCompat_Headline = 2131952258;

  public static final int TextAppearance_AppCompat_Inverse = 2131952259;

  public static final int TextAppearance_AppCompat_Large = 2131952260;

  public static final int TextAppearance_AppCompat_Large_Inverse = 2131952261;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952262;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952263;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952264;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952265;

  public static final int TextAppearance_AppCompat_Medium = 2131952266;

  public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952267;

  public static final int TextAppearance_AppCompat_Menu = 2131952268;

  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952269;

  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952270;

  public static final int TextAppearance_AppCompat_Small = 2131952271;

  public static final int TextAppearance_AppCompat_Small_Inverse = 2131952272;

  public static final int TextAppearance_AppCompat_Subhead = 2131952273;

  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952274;

  public static final int TextAppearance_AppCompat_Title = 2131952275;

  public static final int TextAppearance_AppCompat_Title_Inverse = 2131952276;

  public static final int TextAppearance_AppCompat_Tooltip = 2131952277;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952278;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952279;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952280;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952281;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952282;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952283;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952284;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952285;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952286;

  public static final int TextAppearance_AppCompat_Widget_Button = 2131952287;

  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952288;

  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952289;

  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952290;

  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952291;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952292;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952293;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952294;

  public static final int TextAppearance_AppCompat_Widget_Switch = 2131952295;

  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952296;

  /**
   * The Compat notification text appearances take 2131952297 to 2131952306. The Media variants
   * interleave with their base names, each one value apart.
   */
  public static final int TextAppearance_Compat_Notification = 2131952297;

  public static final int TextAppearance_Compat_Notification_Info = 2131952298;

  public static final int TextAppearance_Compat_Notification_Info_Media = 2131952299;

  public static final int TextAppearance_Compat_Notification_Line2 = 2131952300;

  public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952301;

  public static final int TextAppearance_Compat_Notification_Media = 2131952302;

  public static final int TextAppearance_Compat_Notification_Time = 2131952303;

  public static final int TextAppearance_Compat_Notification_Time_Media = 2131952304;

  public static final int TextAppearance_Compat_Notification_Title = 2131952305;

  public static final int TextAppearance_Compat_Notification_Title_Media = 2131952306;

  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952307;

  public static final int TextAppearance_Design_Counter = 2131952308;

  public static final int TextAppearance_Design_Counter_Overflow = 2131952309;

  public static final int TextAppearance_Design_Error = 2131952310;

  public static final int TextAppearance_Design_HelperText = 2131952311;

  public static final int TextAppearance_Design_Hint = 2131952312;

  public static final int TextAppearance_Design_Placeholder = 2131952313;

  public static final int TextAppearance_Design_Prefix = 2131952314;

  public static final int TextAppearance_Design_Snackbar_Message = 2131952315;

  public static final int TextAppearance_Design_Suffix = 2131952316;

  public static final int TextAppearance_Design_Tab = 2131952317;

  /**
   * The M3 system typescale entries take 2131952318 to 2131952332, fifteen consecutive values for
   * fifteen fields.
   */
  public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2131952318;

  public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2131952319;

  public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2131952320;

  public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2131952321;

  public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2131952322;

  public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2131952323;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2131952324;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2131952325;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2131952326;

  public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2131952327;

  public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2131952328;

  public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2131952329;

  public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2131952330;

  public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2131952331;

  public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2131952332;

  public static final int TextAppearance_Material3_ActionBar_Subtitle = 2131952333;

  public static final int TextAppearance_Material3_ActionBar_Title = 2131952334;

  public static final int TextAppearance_Material3_BodyLarge = 2131952335;

  public static final int TextAppearance_Material3_BodyMedium = 2131952336;

  public static final int TextAppearance_Material3_BodySmall = 2131952337;

  public static final int TextAppearance_Material3_DisplayLarge = 2131952338;

  public static final int TextAppearance_Material3_DisplayMedium = 2131952339;

  public static final int TextAppearance_Material3_DisplaySmall = 2131952340;

  public static final int TextAppearance_Material3_HeadlineLarge = 2131952341;

  public static final int TextAppearance_Material3_HeadlineMedium = 2131952342;

  public static final int TextAppearance_Material3_HeadlineSmall = 2131952343;

  public static final int TextAppearance_Material3_LabelLarge = 2131952344;

  public static final int TextAppearance_Material3_LabelMedium = 2131952345;

  public static final int TextAppearance_Material3_LabelSmall = 2131952346;

  public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2131952347;

  public static final int TextAppearance_Material3_TitleLarge = 2131952348;

  public static final int TextAppearance_Material3_TitleMedium = 2131952349;

  public static final int TextAppearance_Material3_TitleSmall = 2131952350;

  public static final int TextAppearance_MaterialComponents_Badge = 2131952351;

  public static final int TextAppearance_MaterialComponents_Body1 = 2131952352;

  public static final int TextAppearance_MaterialComponents_Body2 = 2131952353;

  public static final int TextAppearance_MaterialComponents_Button = 2131952354;

  public static final int TextAppearance_MaterialComponents_Caption = 2131952355;

  public static final int TextAppearance_MaterialComponents_Chip = 2131952356;

  public static final int TextAppearance_MaterialComponents_Headline1 = 2131952357;

  public static final int TextAppearance_MaterialComponents_Headline2 = 2131952358;

  public static final int TextAppearance_MaterialComponents_Headline3 = 2131952359;

  public static final int TextAppearance_MaterialComponents_Headline4 = 2131952360;

  public static final int TextAppearance_MaterialComponents_Headline5 = 2131952361;

  public static final int TextAppearance_MaterialComponents_Headline6 = 2131952362;

  public static final int TextAppearance_MaterialComponents_Overline = 2131952363;

  public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952364;

  public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952365;

  public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2131952366;

  public static final int TextAppearance_MaterialComponents_Tooltip = 2131952367;

  public static final int TextAppearance_Test_NoTextSize = 2131952368;

  public static final int TextAppearance_Test_UsesDp = 2131952369;

  public static final int TextAppearance_Test_UsesSP = 2131952370;

  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952371;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952372;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952373;

  /**
   * 2131952375 follows 2131952373, and TextInputLayout_Search below is 2131952377. Both 2131952374
   * and 2131952376 lie between the search entries and are used by neither.
   */
  public static final int TextInputEditText_Search = 2131952375;

  public static final int TextInputLayout_Search = 2131952377;

  public static final int TextStyle = 2131952378;

  public static final int TextStyle_Banner = 2131952379;

  public static final int TextStyle_Banner_White = 2131952380;

  public static final int TextStyle_Banner_White_19 = 2131952381;

  public static final int TextStyle_GiantTitle = 2131952382;

  public static final int TextStyle_Headline = 2131952383;

  public static final int TextStyle_Headline_Black = 2131952384;

  public static final int TextStyle_Italic = 2131952385;

  public static final int TextStyle_Italic_Gray = 2131952386;

  public static final int TextStyle_Italic_Gray_16 = 2131952387;

  /**
   * 2131952388 is the base of the Medium text styles. Medium_Black continues at 2131952389, while
   * MediumLight, declared next, jumps ahead.
   */
  public static final int TextStyle_Medium = 2131952388;

  /**
   * Declared before every TextStyle_Medium_ field, but its value 2131952463 comes after
   * TextStyle_Medium_White_XS's 2131952462. The MediumLight fields span 2131952463 to 2131952502.
   */
  public static final int TextStyle_MediumLight = 2131952463;

  public static final int TextStyle_MediumLight_Black = 2131952464;

  public static final int TextStyle_MediumLight_Black_11 = 2131952465;

  public static final int TextStyle_MediumLight_Black_12 = 2131952466;

  public static final int TextStyle_MediumLight_Black_14 = 2131952467;

  public static final int TextStyle_MediumLight_Black_15 = 2131952468;

  public static final int TextStyle_MediumLight_Black_16 = 2131952469;

  public static final int TextStyle_MediumLight_Black_18 = 2131952470;

  public static final int TextStyle_MediumLight_Black_20 = 2131952471;

  public static final int TextStyle_MediumLight_Black_22 = 2131952472;

  public static final int TextStyle_MediumLight_Black_24 = 2131952473;

  public static final int TextStyle_MediumLight_Black_26 = 2131952474;

  public static final int TextStyle_MediumLight_Black_28 = 2131952475;

  public static final int TextStyle_MediumLight_Black_32 = 2131952476;

  public static final int TextStyle_MediumLight_Black_36 = 2131952477;

  public static final int TextStyle_MediumLight_Black_60 = 2131952478;

  public static final int TextStyle_MediumLight_Blue = 2131952479;

  public static final int TextStyle_MediumLight_Blue_18 = 2131952480;

  public static final int TextStyle_MediumLight_Dark = 2131952481;

  public static final int TextStyle_MediumLight_Dark_16 = 2131952482;

  public static final int TextStyle_MediumLight_Dark_20 = 2131952483;

  public static final int TextStyle_MediumLight_Gray = 2131952484;

  public static final int TextStyle_MediumLight_Gray_14 = 2131952485;

  public static final int TextStyle_MediumLight_Gray_16 = 2131952486;

  public static final int TextStyle_MediumLight_Red = 2131952487;

  public static final int TextStyle_MediumLight_Red_18 = 2131952488;

  public static final int TextStyle_MediumLight_Red_20 = 2131952489;

  public static final int TextStyle_MediumLight_White = 2131952490;

  public static final int TextStyle_MediumLight_White_10 = 2131952491;

  public static final int TextStyle_MediumLight_White_12 = 2131952492;

  public static final int TextStyle_MediumLight_White_14 = 2131952493;

  public static final int TextStyle_MediumLight_White_15 = 2131952494;

  public static final int TextStyle_MediumLight_White_16 = 2131952495;

  public static final int TextStyle_MediumLight_White_18 = 2131952496;

  public static final int TextStyle_MediumLight_White_20 = 2131952497;

  public static final int TextStyle_MediumLight_White_22 = 2131952498;

  public static final int TextStyle_MediumLight_White_24 = 2131952499;

  public static final int TextStyle_MediumLight_White_26 = 2131952500;

  public static final int TextStyle_MediumLight_White_30 = 2131952501;

  public static final int TextStyle_MediumLight_White_32 = 2131952502;

  /**
   * 2131952389 is one past TextStyle_Medium's 2131952388, though the MediumLight fields sit
   * between them in the file.
   */
  public static final int TextStyle_Medium_Black = 2131952389;

  public static final int TextStyle_Medium_Black_10 = 2131952390;

  public static final int TextStyle_Medium_Black_11 = 2131952391;

  public static final int TextStyle_Medium_Black_12 = 2131952392;

  public static final int TextStyle_Medium_Black_13 = 2131952393;

  public static final int TextStyle_Medium_Black_14 = 2131952394;

  public static final int TextStyle_Medium_Black_15 = 2131952395;

  public static final int TextStyle_Medium_Black_16 = 2131952396;

  public static final int TextStyle_Medium_Black_17 = 2131952397;

  public static final int TextStyle_Medium_Black_18 = 2131952398;

  public static final int TextStyle_Medium_Black_19 = 2131952399;

  public static final int TextStyle_Medium_Black_20 = 2131952400;

  public static final int TextStyle_Medium_Black_21 = 2131952401;

  public static final int TextStyle_Medium_Black_22 = 2131952402;

  public static final int TextStyle_Medium_Black_24 = 2131952403;

  public static final int TextStyle_Medium_Black_26 = 2131952404;

  public static final int TextStyle_Medium_Black_27 = 2131952405;

  public static final int TextStyle_Medium_Black_28 = 2131952406;

  public static final int TextStyle_Medium_Black_30 = 2131952407;

  public static final int TextStyle_Medium_Black_32 = 2131952408;

  public static final int TextStyle_Medium_Black_34 = 2131952409;

  public static final int TextStyle_Medium_Black_35 = 2131952410;

  public static final int TextStyle_Medium_Black_40 = 2131952411;

  public static final int TextStyle_Medium_Black_54 = 2131952412;

  /**
   * The number in the name sorts as text, so this field follows Medium_Black_54. Its value
   * 2131952413 is one past that field's 2131952412, and the letter suffixes then continue to
   * 2131952419.
   */
  public static final int TextStyle_Medium_Black_9 = 2131952413;

  public static final int TextStyle_Medium_Black_L = 2131952414;

  public static final int TextStyle_Medium_Black_M = 2131952415;

  public static final int TextStyle_Medium_Black_S = 2131952416;

  public static final int TextStyle_Medium_Black_XL = 2131952417;

  public static final int TextStyle_Medium_Black_XXL = 2131952418;

  public static final int TextStyle_Medium_Black_XXXL = 2131952419;

  public static final int TextStyle_Medium_Dark = 2131952420;

  public static final int TextStyle_Medium_Dark_18 = 2131952421;

  public static final int TextStyle_Medium_Dark_22 = 2131952422;

  public static final int TextStyle_Medium_Dark_24 = 2131952423;

  public static final int TextStyle_Medium_Gray = 2131952424;

  public static final int TextStyle_Medium_Gray_14 = 2131952425;

  public static final int TextStyle_Medium_Gray_16 = 2131952426;

  public static final int TextStyle_Medium_Gray_18 = 2131952427;

  public static final int TextStyle_Medium_Gray_20 = 2131952428;

  public static final int TextStyle_Medium_Gray_L = 2131952429;

  public static final int TextStyle_Medium_Green = 2131952430;

  public static final int TextStyle_Medium_Green_14 = 2131952431;

  public static final int TextStyle_Medium_Green_20 = 2131952432;

  public static final int TextStyle_Medium_Red = 2131952433;

  public static final int TextStyle_Medium_Red_14 = 2131952434;

  public static final int TextStyle_Medium_Red_16 = 2131952435;

  public static final int TextStyle_Medium_Red_18 = 2131952436;

  public static final int TextStyle_Medium_Red_20 = 2131952437;

  public static final int TextStyle_Medium_White = 2131952438;

  public static final int TextStyle_Medium_White_12 = 2131952439;

  public static final int TextStyle_Medium_White_13 = 2131952440;

  public static final int TextStyle_Medium_White_14 = 2131952441;

  public static final int TextStyle_Medium_White_16 = 2131952442;

  public static final int TextStyle_Medium_White_18 = 2131952443;

  public static final int TextStyle_Medium_White_20 = 2131952444;

  public static final int TextStyle_Medium_White_21 = 2131952445;

  public static final int TextStyle_Medium_White_22 = 2131952446;

  public static final int TextStyle_Medium_White_24 = 2131952447;

  public static final int TextStyle_Medium_White_25 = 2131952448;

  public static final int TextStyle_Medium_White_26 = 2131952449;

  public static final int TextStyle_Medium_White_30 = 2131952450;

  public static final int TextStyle_Medium_White_32 = 2131952451;

  public static final int TextStyle_Medium_White_36 = 2131952452;

  public static final int TextStyle_Medium_White_44 = 2131952453;

  public static final int TextStyle_Medium_White_50 = 2131952454;

  public static final int TextStyle_Medium_White_56 = 2131952455;

  /**
   * Same textual sorting: Medium_White_9 (2131952456) falls between Medium_White_56 (2131952455)
   * and Medium_White_96 (2131952457).
   */
  public static final int TextStyle_Medium_White_9 = 2131952456;

  public static final int TextStyle_Medium_White_96 = 2131952457;

  public static final int TextStyle_Medium_White_L = 2131952458;

  public static final int TextStyle_Medium_White_M = 2131952459;

  public static final int TextStyle_Medium_White_S = 2131952460;

  public static final int TextStyle_Medium_White_XL = 2131952461;

  public static final int TextStyle_Medium_White_XS = 2131952462;

  /**
   * 2131952503 follows TextStyle_MediumLight_White_32's 2131952502, the last MediumLight value.
   */
  public static final int TextStyle_Regular = 2131952503;

  public static final int TextStyle_Regular_Black = 2131952504;

  /**
   * The BlackSelector fields (2131952528 and 2131952529) are declared before the Black_ fields
   * (2131952505 to 2131952527) but hold larger values.
   */
  public static final int TextStyle_Regular_BlackSelector = 2131952528;

  public static final int TextStyle_Regular_BlackSelector_14 = 2131952529;

  public static final int TextStyle_Regular_Black_10 = 2131952505;

  public static final int TextStyle_Regular_Black_11 = 2131952506;

  public static final int TextStyle_Regular_Black_12 = 2131952507;

  public static final int TextStyle_Regular_Black_13 = 2131952508;

  public static final int TextStyle_Regular_Black_14 = 2131952509;

  public static final int TextStyle_Regular_Black_15 = 2131952510;

  public static final int TextStyle_Regular_Black_16 = 2131952511;

  public static final int TextStyle_Regular_Black_17 = 2131952512;

  public static final int TextStyle_Regular_Black_18 = 2131952513;

  public static final int TextStyle_Regular_Black_19 = 2131952514;

  public static final int TextStyle_Regular_Black_20 = 2131952515;

  public static final int TextStyle_Regular_Black_22 = 2131952516;

  public static final int TextStyle_Regular_Black_24 = 2131952517;

  public static final int TextStyle_Regular_Black_25 = 2131952518;

  public static final int TextStyle_Regular_Black_27 = 2131952519;

  public static final int TextStyle_Regular_Black_32 = 2131952520;

  public static final int TextStyle_Regular_Black_40 = 2131952521;

  public static final int TextStyle_Regular_Black_44 = 2131952522;

  public static final int TextStyle_Regular_Black_L = 2131952523;

  public static final int TextStyle_Regular_Black_M = 2131952524;

  public static final int TextStyle_Regular_Black_S = 2131952525;

  public static final int TextStyle_Regular_Black_XL = 2131952526;

  public static final int TextStyle_Regular_Black_XS = 2131952527;

  /**
   * 2131952530 follows TextStyle_Regular_BlackSelector_14's 2131952529.
   */
  public static final int TextStyle_Regular_Blue = 2131952530;

  public static final int TextStyle_Regular_Blue_16 = 2131952531;

  public static final int TextStyle_Regular_Blue_18 = 2131952532;

  public static final int TextStyle_Regular_Blue_20 = 2131952533;

  public static final int TextStyle_Regular_Dark = 2131952534;

  public static final int TextStyle_Regular_Dark_16 = 2131952535;

  public static final int TextStyle_Regular_Gray = 2131952536;

  /**
   * Gray4A and the other Gray fields without an underscore, through GrayUnselected, are declared
   * before Regular_Gray_10 but span 2131952549 to 2131952590. The Gray_ sizes declared after them
   * take the lower 2131952537 to 2131952548.
   */
  public static final int TextStyle_Regular_Gray4A = 2131952549;

  public static final int TextStyle_Regular_Gray4A_12 = 2131952550;

  public static final int TextStyle_Regular_Gray4A_16 = 2131952551;

  public static final int TextStyle_Regular_Gray74 = 2131952552;

  public static final int TextStyle_Regular_Gray74_14 = 2131952553;

  public static final int TextStyle_Regular_Gray74_15 = 2131952554;

  public static final int TextStyle_Regular_Gray74_16 = 2131952555;

  public static final int TextStyle_Regular_Gray74_18 = 2131952556;

  public static final int TextStyle_Regular_Gray80 = 2131952557;

  public static final int TextStyle_Regular_Gray80_12 = 2131952558;

  public static final int TextStyle_Regular_Gray80_14 = 2131952559;

  public static final int TextStyle_Regular_Gray80_16 = 2131952560;

  public static final int TextStyle_Regular_Gray9a = 2131952561;

  public static final int TextStyle_Regular_Gray9a_16 = 2131952562;

  public static final int TextStyle_Regular_GrayA4 = 2131952563;

  public static final int TextStyle_Regular_GrayA4_18 = 2131952564;

  public static final int TextStyle_Regular_GrayBlack = 2131952565;

  public static final int TextStyle_Regular_GrayBlack_18 = 2131952566;

  public static final int TextStyle_Regular_GrayDark = 2131952567;

  public static final int TextStyle_Regular_GrayDark_13 = 2131952568;

  public static final int TextStyle_Regular_GrayDark_14 = 2131952569;

  public static final int TextStyle_Regular_GrayDark_15 = 2131952570;

  public static final int TextStyle_Regular_GrayDark_16 = 2131952571;

  public static final int TextStyle_Regular_GrayDark_18 = 2131952572;

  public static final int TextStyle_Regular_GrayInvalid = 2131952573;

  public static final int TextStyle_Regular_GrayInvalid_12 = 2131952574;

  public static final int TextStyle_Regular_GrayInvalid_16 = 2131952575;

  public static final int TextStyle_Regular_GrayInvalid_18 = 2131952576;

  public static final int TextStyle_Regular_GrayInvalid_M = 2131952577;

  public static final int TextStyle_Regular_GrayInvalid_XS = 2131952578;

  public static final int TextStyle_Regular_GrayLine = 2131952579;

  public static final int TextStyle_Regular_GrayLine_14 = 2131952580;

  public static final int TextStyle_Regular_GrayLine_S = 2131952581;

  public static final int TextStyle_Regular_GraySelector = 2131952582;

  public static final int TextStyle_Regular_GraySelector_14 = 2131952583;

  public static final int TextStyle_Regular_GraySelector_15 = 2131952584;

  public static final int TextStyle_Regular_GraySelector_16 = 2131952585;

  public static final int TextStyle_Regular_GraySelector_18 = 2131952586;

  public static final int TextStyle_Regular_GrayUnselected = 2131952587;

  public static final int TextStyle_Regular_GrayUnselected_13 = 2131952588;

  public static final int TextStyle_Regular_GrayUnselected_14 = 2131952589;

  public static final int TextStyle_Regular_GrayUnselected_16 = 2131952590;

  /**
   * 2131952537 is one past TextStyle_Regular_Gray's 2131952536, even though the Gray4A to
   * GrayUnselected fields are declared between them.
   */
  public static final int TextStyle_Regular_Gray_10 = 2131952537;

  public static final int TextStyle_Regular_Gray_11 = 2131952538;

  public static final int TextStyle_Regular_Gray_12 = 2131952539;

  public static final int TextStyle_Regular_Gray_13 = 2131952540;

  public static final int TextStyle_Regular_Gray_14 = 2131952541;

  public static final int TextStyle_Regular_Gray_15 = 2131952542;

  public static final int TextStyle_Regular_Gray_16 = 2131952543;

  public static final int TextStyle_Regular_Gray_18 = 2131952544;

  public static final int TextStyle_Regular_Gray_19 = 2131952545;

  public static final int TextStyle_Regular_Gray_20 = 2131952546;

  public static final int TextStyle_Regular_Gray_M = 2131952547;

  public static final int TextStyle_Regular_Gray_XS = 2131952548;

  /**
   * 2131952591 follows TextStyle_Regular_GrayUnselected_16's 2131952590, the highest of the gray
   * values.
   */
  public static final int TextStyle_Regular_Green = 2131952591;

  public static final int TextStyle_Regular_Green_14 = 2131952592;

  public static final int TextStyle_Regular_Green_16 = 2131952593;

  public static final int TextStyle_Regular_Red = 2131952594;

  public static final int TextStyle_Regular_Red_12 = 2131952595;

  public static final int TextStyle_Regular_Red_13 = 2131952596;

  public static final int TextStyle_Regular_Red_14 = 2131952597;

  public static final int TextStyle_Regular_Red_16 = 2131952598;

  public static final int TextStyle_Regular_Red_18 = 2131952599;

  public static final int TextStyle_Regular_Red_19 = 2131952600;

  public static final int TextStyle_Regular_Red_20 = 2131952601;

  public static final int TextStyle_Regular_Red_L = 2131952602;

  public static final int TextStyle_Regular_Red_M = 2131952603;

  public static final int TextStyle_Regular_White = 2131952604;

  public static final int TextStyle_Regular_White_10 = 2131952605;

  public static final int TextStyle_Regular_White_12 = 2131952606;

  public static final int TextStyle_Regular_White_13 = 2131952607;

  public static final int TextStyle_Regular_White_14 = 2131952608;

  public static final int TextStyle_Regular_White_15 = 2131952609;

  public static final int TextStyle_Regular_White_16 = 2131952610;

  public static final int TextStyle_Regular_White_17 = 2131952611;

  public static final int TextStyle_Regular_White_18 = 2131952612;

  public static final int TextStyle_Regular_White_19 = 2131952613;

  public static final int TextStyle_Regular_White_20 = 2131952614;

  public static final int TextStyle_Regular_White_21 = 2131952615;

  public static final int TextStyle_Regular_White_22 = 2131952616;

  public static final int TextStyle_Regular_White_26 = 2131952617;

  public static final int TextStyle_Regular_White_48 = 2131952618;

  public static final int TextStyle_Regular_White_L = 2131952619;

  public static final int TextStyle_Regular_White_M = 2131952620;

  public static final int TextStyle_Regular_White_S = 2131952621;

  public static final int TextStyle_Regular_White_XL = 2131952622;

  /**
   * 2131952623 closes the Regular White run. The next value declared below belongs to a different
   * family.
   */
  public static final int TextStyle_Regular_White_XS = 2131952623;

  /**
   * Declared ahead of every ThemeOverlay_ field, but its value 2131952831 is one past
   * ThemeOverlay_TextInputLayout_Search's 2131952830, so it comes after all of them numerically.
   */
  public static final int ThemeOverlayColorAccentRed = 2131952831;

  /**
   * The ThemeOverlay_ fields are declared before the Theme_ fields but take 2131952731 to
   * 2131952830. The Theme_ fields take the lower 2131952625 to 2131952730.
   */
  public static final int ThemeOverlay_AppCompat = 2131952731;

  public static final int ThemeOverlay_AppCompat_ActionBar = 2131952732;

  public static final int ThemeOverlay_AppCompat_Dark = 2131952733;

  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952734;

  public static final int ThemeOverlay_AppCompat_DayNight = 2131952735;

  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952736;

  public static final int ThemeOverlay_AppCompat_Dialog = 2131952737;

  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952738;

  public static final int ThemeOverlay_AppCompat_Light = 2131952739;

  public static final int ThemeOverlay_Design_TextInputEditText = 2131952740;

  public static final int ThemeOverlay_Material3 = 2131952741;

  public static final int ThemeOverlay_Material3_ActionBar = 2131952742;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2131952743;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2131952744;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2131952745;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2131952746;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2131952747;

  public static final int ThemeOverlay_Material3_BottomAppBar = 2131952748;

  public static final int ThemeOverlay_Material3_BottomSheetDialog = 2131952749;

  public static final int ThemeOverlay_Material3_Button = 2131952750;

  public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2131952751;

  public static final int ThemeOverlay_Material3_Button_TextButton = 2131952752;

  public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2131952753;

  public static final int ThemeOverlay_Material3_Button_TonalButton = 2131952754;

  public static final int ThemeOverlay_Material3_Chip = 2131952755;

  public static final int ThemeOverlay_Material3_Chip_Assist = 2131952756;

  public static final int ThemeOverlay_Material3_Dark = 2131952757;

  public static final int ThemeOverlay_Material3_Dark_ActionBar = 2131952758;

  public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2131952759;

  public static final int ThemeOverlay_Material3_Dialog = 2131952760;

  public static final int ThemeOverlay_Material3_Dialog_Alert = 2131952761;

  public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2131952762;

  public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2131952763;

  public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2131952764;

  public static final int ThemeOverlay_Material3_DynamicColors_Light = 2131952765;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2131952766;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2131952767;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2131952768;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2131952769;

  public static final int ThemeOverlay_Material3_HarmonizedColors = 2131952770;

  public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2131952771;

  public static final int ThemeOverlay_Material3_Light = 2131952772;

  public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2131952773;

  public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2131952774;

  public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2131952775;

  public static final int ThemeOverlay_Material3_MaterialCalendar = 2131952776;

  public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2131952777;

  public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2131952778;

  public static final int ThemeOverlay_Material3_MaterialTimePicker = 2131952779;

  public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2131952780;

  public static final int ThemeOverlay_Material3_NavigationView = 2131952781;

  public static final int ThemeOverlay_Material3_Snackbar = 2131952782;

  public static final int ThemeOverlay_Material3_TextInputEditText = 2131952783;

  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2131952784;

  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2131952785;

  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2131952786;

  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2131952787;

  public static final int ThemeOverlay_Material3_Toolbar_Surface = 2131952788;

  public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2131952789;

  /**
   * The MaterialComponents overlays continue without a break from 2131952790 to 2131952829, after
   * the Material3 ones that end at 2131952789.
   */
  public static final int ThemeOverlay_MaterialComponents = 2131952790;

  public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952791;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952792;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952793;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952794;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952795;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952796;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952797;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952798;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952799;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952800;

  public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952801;

  public static final int ThemeOverlay_MaterialComponents_Dark = 2131952802;

  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952803;

  public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131952804;

  public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952805;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952806;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131952807;

  public static final int ThemeOverlay_MaterialComponents_Light = 2131952808;

  public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131952809;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952810;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952811;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952812;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952813;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952814;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952815;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952816;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952817;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952818;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952819;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952820;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952821;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952822;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952823;

  public static final int ThemeOverlay_MaterialComponents_TimePicker = 2131952824;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2131952825;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952826;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2131952827;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952828;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952829;

  public static final int ThemeOverlay_TextInputLayout_Search = 2131952830;

  /**
   * 2131952625 follows TextStyle_Regular_White_XS's 2131952623. 2131952624 is used by neither
   * neighbor.
   */
  public static final int Theme_AppCompat = 2131952625;

  public static final int Theme_AppCompat_CompactMenu = 2131952626;

  public static final int Theme_AppCompat_DayNight = 2131952627;

  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952628;

  public static final int Theme_AppCompat_DayNight_Dialog = 2131952629;

  /**
   * 2131952632 is declared before Dialog_Alert (2131952630) and Dialog_MinWidth (2131952631) but
   * is larger than both.
   */
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952632;

  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952630;

  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952631;

  public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952633;

  public static final int Theme_AppCompat_Dialog = 2131952634;

  /**
   * 2131952637 is larger than Dialog_Alert's 2131952635 and Dialog_MinWidth's 2131952636, which
   * are declared after it.
   */
  public static final int Theme_AppCompat_DialogWhenLarge = 2131952637;

  public static final int Theme_AppCompat_Dialog_Alert = 2131952635;

  public static final int Theme_AppCompat_Dialog_MinWidth = 2131952636;

  public static final int Theme_AppCompat_Empty = 2131952638;

  public static final int Theme_AppCompat_Light = 2131952639;

  public static final int Theme_AppCompat_Light_DarkActionBar = 2131952640;

  public static final int Theme_AppCompat_Light_Dialog = 2131952641;

  /**
   * 2131952644 is declared before the Light Dialog_Alert and Dialog_MinWidth values, 2131952642
   * and 2131952643.
   */
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952644;

  public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952642;

  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952643;

  public static final int Theme_AppCompat_Light_NoActionBar = 2131952645;

  public static final int Theme_AppCompat_NoActionBar = 2131952646;

  public static final int Theme_Design = 2131952647;

  public static final int Theme_Design_BottomSheetDialog = 2131952648;

  public static final int Theme_Design_Light = 2131952649;

  public static final int Theme_Design_Light_BottomSheetDialog = 2131952650;

  public static final int Theme_Design_Light_NoActionBar = 2131952651;

  public static final int Theme_Design_NoActionBar = 2131952652;

  public static final int Theme_Material3_Dark = 2131952653;

  public static final int Theme_Material3_Dark_BottomSheetDialog = 2131952654;

  public static final int Theme_Material3_Dark_Dialog = 2131952655;

  /**
   * 2131952658 is declared before 2131952656 and 2131952657.
   */
  public static final int Theme_Material3_Dark_DialogWhenLarge = 2131952658;

  public static final int Theme_Material3_Dark_Dialog_Alert = 2131952656;

  public static final int Theme_Material3_Dark_Dialog_MinWidth = 2131952657;

  public static final int Theme_Material3_Dark_NoActionBar = 2131952659;

  public static final int Theme_Material3_DayNight = 2131952660;

  public static final int Theme_Material3_DayNight_BottomSheetDialog = 2131952661;

  public static final int Theme_Material3_DayNight_Dialog = 2131952662;

  /**
   * 2131952665 is declared before 2131952663 and 2131952664.
   */
  public static final int Theme_Material3_DayNight_DialogWhenLarge = 2131952665;

  public static final int Theme_Material3_DayNight_Dialog_Alert = 2131952663;

  public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2131952664;

  public static final int Theme_Material3_DayNight_NoActionBar = 2131952666;

  public static final int Theme_Material3_DynamicColors_Dark = 2131952667;

  public static final int Theme_Material3_DynamicColors_DayNight = 2131952668;

  public static final int Theme_Material3_DynamicColors_Light = 2131952669;

  public static final int Theme_Material3_Light = 2131952670;

  public static final int Theme_Material3_Light_BottomSheetDialog = 2131952671;

  public static final int Theme_Material3_Light_Dialog = 2131952672;

  /**
   * 2131952675 is declared before 2131952673 and 2131952674.
   */
  public static final int Theme_Material3_Light_DialogWhenLarge = 2131952675;

  public static final int Theme_Material3_Light_Dialog_Alert = 2131952673;

  public static final int Theme_Material3_Light_Dialog_MinWidth = 2131952674;

  public static final int Theme_Material3_Light_NoActionBar = 2131952676;

  public static final int Theme_MaterialComponents = 2131952677;

  public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952678;

  public static final int Theme_MaterialComponents_Bridge = 2131952679;

  public static final int Theme_MaterialComponents_CompactMenu = 2131952680;

  public static final int Theme_MaterialComponents_DayNight = 2131952681;

  public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952682;

  public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952683;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952684;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952685;

  public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952686;

  /**
   * 2131952694 is declared before the seven DayNight Dialog variants that hold 2131952687 to
   * 2131952693.
   */
  public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952694;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952687;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952688;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952689;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952690;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952691;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952692;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952693;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952695;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952696;

  public static final int Theme_MaterialComponents_Dialog = 2131952697;

  /**
   * 2131952705 is declared before the Dialog variants holding 2131952698 to 2131952704.
   */
  public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952705;

  public static final int Theme_MaterialComponents_Dialog_Alert = 2131952698;

  public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952699;

  public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952700;

  public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952701;

  public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952702;

  public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952703;

  public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952704;

  public static final int Theme_MaterialComponents_Light = 2131952706;

  public static final int Theme_MaterialComponents_Light_BarSize = 2131952707;

  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952708;

  public static final int Theme_MaterialComponents_Light_Bridge = 2131952709;

  public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952710;

  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952711;

  public static final int Theme_MaterialComponents_Light_Dialog = 2131952712;

  /**
   * 2131952720 is declared before the Light Dialog variants holding 2131952713 to 2131952719.
   */
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952720;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952713;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952714;

  public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952715;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952716;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952717;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952718;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952719;

  public static final int Theme_MaterialComponents_Light_LargeTouch = 2131952721;

  public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952722;

  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952723;

  public static final int Theme_MaterialComponents_NoActionBar = 2131952724;

  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952725;

  /**
   * 2131952726 follows Theme_MaterialComponents_NoActionBar_Bridge's 2131952725.
   * Theme_SplashScreen below skips 2131952727 and takes 2131952728.
   */
  public static final int Theme_GalvenorTransparent = 2131952726;

  /**
   * The SplashScreen themes take 2131952728 to 2131952730. 2131952731, the next value, is
   * ThemeOverlay_AppCompat, declared far above.
   */
  public static final int Theme_SplashScreen = 2131952728;

  public static final int Theme_SplashScreen_Common = 2131952729;

  public static final int Theme_SplashScreen_IconBackground = 2131952730;

  /**
   * 2131952832 follows ThemeOverlayColorAccentRed's 2131952831, not any Theme_ value declared just
   * above.
   */
  public static final int TitleTextStyle = 2131952832;

  public static final int ToolbarCertificates = 2131952833;

  /**
   * 2131952835 follows ToolbarCertificates' 2131952833 after one unused step.
   */
  public static final int Transparent = 2131952835;

  public static final int TransparentBottomSheetDialog = 2131952836;

  public static final int TransparentBottomSheetStyle = 2131952837;

  /**
   * The UXFB styles take 2131952838 to 2131952855 in declaration order. UnderlinedButton and
   * UpdateDialogTheme continue at 2131952856 and 2131952857.
   */
  public static final int UXFBBottomSheetDialogStyle = 2131952838;

  public static final int UXFBButton = 2131952839;

  public static final int UXFBDarkTheme = 2131952840;

  public static final int UXFBEditText = 2131952841;

  public static final int UXFBLightTheme = 2131952842;

  public static final int UXFBMessageDialogStyle = 2131952843;

  public static final int UXFBPopupDialogStyle = 2131952844;

  public static final int UXFBTextBig = 2131952845;

  public static final int UXFBTextBig_Medium = 2131952846;

  public static final int UXFBTextLarge = 2131952847;

  public static final int UXFBTextLarge_Medium = 2131952848;

  public static final int UXFBTextMicro = 2131952849;

  public static final int UXFBTextNormal = 2131952850;

  public static final int UXFBTextNormal_Bold = 2131952851;

  public static final int UXFBTextNormal_Medium = 2131952852;

  public static final int UXFBTextSmall = 2131952853;

  public static final int UXFBTextSmall_Button = 2131952854;

  public static final int UXFBTranslucentNoTitleBarDialogStyle = 2131952855;

  public static final int UnderlinedButton = 2131952856;

  public static final int UpdateDialogTheme = 2131952857;

  /**
   * The value jumps from UpdateDialogTheme's 2131952857 to 2131952969, a step of 112.
   */
  public static final int VerificationStyle = 2131952969;

  public static final int VideoRecordActivityTheme = 2131952971;

  /**
   * The value jumps from VideoRecordActivityTheme's 2131952971 to 2131953113, a step of 142. The
   * White button styles then run consecutively to 2131953117.
   */
  public static final int WhiteButton = 2131953113;

  public static final int WhiteOutlineButton = 2131953114;

  public static final int WhiteTabTextAppearance = 2131953115;

  public static final int WhiteWithBlackStrokeButton = 2131953116;

  public static final int WhiteWithGrayStrokeButton = 2131953117;

  /**
   * 2131953118 follows WhiteWithGrayStrokeButton's 2131953117. The Widget_ families run from here
   * to the end of the table.
   */
  public static final int Widget_AppCompat_ActionBar = 2131953118;

  public static final int Widget_AppCompat_ActionBar_Solid = 2131953119;

  public static final int Widget_AppCompat_ActionBar_TabBar = 2131953120;

  public static final int Widget_AppCompat_ActionBar_TabText = 2131953121;

  public static final int Widget_AppCompat_ActionBar_TabView = 2131953122;

  public static final int Widget_AppCompat_ActionButton = 2131953123;

  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131953124;

  public static final int Widget_AppCompat_ActionButton_Overflow = 2131953125;

  public static final int Widget_AppCompat_ActionMode = 2131953126;

  public static final int Widget_AppCompat_ActivityChooserView = 2131953127;

  public static final int Widget_AppCompat_AutoCompleteTextView = 2131953128;

  public static final int Widget_AppCompat_Button = 2131953129;

  /**
   * ButtonBar (2131953135) and ButtonBar_AlertDialog (2131953136) are declared before the Button_
   * variants (2131953130 to 2131953134) but hold larger values.
   */
  public static final int Widget_AppCompat_ButtonBar = 2131953135;

  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131953136;

  public static final int Widget_AppCompat_Button_Borderless = 2131953130;

  public static final int Widget_AppCompat_Button_Borderless_Colored = 2131953131;

  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131953132;

  public static final int Widget_AppCompat_Button_Colored = 2131953133;

  public static final int Widget_AppCompat_Button_Small = 2131953134;

  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131953137;

  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131953138;

  public static final int Widget_AppCompat_CompoundButton_Switch = 2131953139;

  public static final int Widget_AppCompat_DrawerArrowToggle = 2131953140;

  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131953141;

  public static final int Widget_AppCompat_EditText = 2131953142;

  public static final int Widget_AppCompat_ImageButton = 2131953143;

  public static final int Widget_AppCompat_Light_ActionBar = 2131953144;

  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131953145;

  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131953146;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131953147;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131953148;

  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131953149;

  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131953150;

  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131953151;

  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131953152;

  public static final int Widget_AppCompat_Light_ActionButton = 2131953153;

  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131953154;

  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131953155;

  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131953156;

  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131953157;

  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131953158;

  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131953159;

  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131953160;

  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131953161;

  public static final int Widget_AppCompat_Light_PopupMenu = 2131953162;

  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131953163;

  public static final int Widget_AppCompat_Light_SearchView = 2131953164;

  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131953165;

  public static final int Widget_AppCompat_ListMenuView = 2131953166;

  public static final int Widget_AppCompat_ListPopupWindow = 2131953167;

  public static final int Widget_AppCompat_ListView = 2131953168;

  public static final int Widget_AppCompat_ListView_DropDown = 2131953169;

  public static final int Widget_AppCompat_ListView_Menu = 2131953170;

  public static final int Widget_AppCompat_PopupMenu = 2131953171;

  public static final int Widget_AppCompat_PopupMenu_Overflow = 2131953172;

  public static final int Widget_AppCompat_PopupWindow = 2131953173;

  public static final int Widget_AppCompat_ProgressBar = 2131953174;

  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131953175;

  public static final int Widget_AppCompat_RatingBar = 2131953176;

  public static final int Widget_AppCompat_RatingBar_Indicator = 2131953177;

  public static final int Widget_AppCompat_RatingBar_Small = 2131953178;

  public static final int Widget_AppCompat_SearchView = 2131953179;

  public static final int Widget_AppCompat_SearchView_ActionBar = 2131953180;

  public static final int Widget_AppCompat_SeekBar = 2131953181;

  public static final int Widget_AppCompat_SeekBar_Discrete = 2131953182;

  public static final int Widget_AppCompat_Spinner = 2131953183;

  public static final int Widget_AppCompat_Spinner_DropDown = 2131953184;

  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131953185;

  public static final int Widget_AppCompat_Spinner_Underlined = 2131953186;

  public static final int Widget_AppCompat_TextView = 2131953187;

  public static final int Widget_AppCompat_TextView_SpinnerItem = 2131953188;

  public static final int Widget_AppCompat_Toolbar = 2131953189;

  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131953190;

  /**
   * The two Compat notification widgets take 2131953191 and 2131953192. The Design widgets follow
   * from 2131953193 to 2131953203.
   */
  public static final int Widget_Compat_NotificationActionContainer = 2131953191;

  public static final int Widget_Compat_NotificationActionText = 2131953192;

  public static final int Widget_Design_AppBarLayout = 2131953193;

  public static final int Widget_Design_BottomNavigationView = 2131953194;

  public static final int Widget_Design_BottomSheet_Modal = 2131953195;

  public static final int Widget_Design_CollapsingToolbar = 2131953196;

  public static final int Widget_Design_FloatingActionButton = 2131953197;

  public static final int Widget_Design_NavigationView = 2131953198;

  public static final int Widget_Design_ScrimInsetsFrameLayout = 2131953199;

  public static final int Widget_Design_Snackbar = 2131953200;

  public static final int Widget_Design_TabLayout = 2131953201;

  public static final int Widget_Design_TextInputEditText = 2131953202;

  public static final int Widget_Design_TextInputLayout = 2131953203;

  /**
   * The Material3 widget styles start at 2131953204 and run to Widget_Material3_Tooltip at
   * 2131953339.
   */
  public static final int Widget_Material3_ActionBar_Solid = 2131953204;

  public static final int Widget_Material3_ActionMode = 2131953205;

  public static final int Widget_Material3_AppBarLayout = 2131953206;

  public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2131953207;

  public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2131953208;

  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2131953209;

  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2131953210;

  public static final int Widget_Material3_Badge = 2131953211;

  public static final int Widget_Material3_BottomAppBar = 2131953212;

  public static final int Widget_Material3_BottomNavigationView = 2131953213;

  public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2131953214;

  public static final int Widget_Material3_BottomSheet = 2131953215;

  public static final int Widget_Material3_BottomSheet_Modal = 2131953216;

  public static final int Widget_Material3_Button = 2131953217;

  public static final int Widget_Material3_Button_ElevatedButton = 2131953218;

  public static final int Widget_Material3_Button_ElevatedButton_Icon = 2131953219;

  public static final int Widget_Material3_Button_Icon = 2131953220;

  public static final int Widget_Material3_Button_IconButton = 2131953221;

  public static final int Widget_Material3_Button_OutlinedButton = 2131953222;

  public static final int Widget_Material3_Button_OutlinedButton_Icon = 2131953223;

  public static final int Widget_Material3_Button_TextButton = 2131953224;

  public static final int Widget_Material3_Button_TextButton_Dialog = 2131953225;

  public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2131953226;

  public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2131953227;

  public static final int Widget_Material3_Button_TextButton_Icon = 2131953228;

  public static final int Widget_Material3_Button_TextButton_Snackbar = 2131953229;

  public static final int Widget_Material3_Button_TonalButton = 2131953230;

  public static final int Widget_Material3_Button_TonalButton_Icon = 2131953231;

  public static final int Widget_Material3_Button_UnelevatedButton = 2131953232;

  public static final int Widget_Material3_CardView_Elevated = 2131953233;

  public static final int Widget_Material3_CardView_Filled = 2131953234;

  public static final int Widget_Material3_CardView_Outlined = 2131953235;

  public static final int Widget_Material3_CheckedTextView = 2131953236;

  public static final int Widget_Material3_Chip_Assist = 2131953237;

  public static final int Widget_Material3_Chip_Assist_Elevated = 2131953238;

  public static final int Widget_Material3_Chip_Filter = 2131953239;

  public static final int Widget_Material3_Chip_Filter_Elevated = 2131953240;

  public static final int Widget_Material3_Chip_Input = 2131953241;

  public static final int Widget_Material3_Chip_Input_Elevated = 2131953242;

  public static final int Widget_Material3_Chip_Input_Icon = 2131953243;

  public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2131953244;

  public static final int Widget_Material3_Chip_Suggestion = 2131953245;

  public static final int Widget_Material3_Chip_Suggestion_Elevated = 2131953246;

  /**
   * 2131953247 follows Chip_Suggestion_Elevated's 2131953246, so the group entry numbers after
   * every individual Chip style.
   */
  public static final int Widget_Material3_ChipGroup = 2131953247;

  public static final int Widget_Material3_CircularProgressIndicator = 2131953248;

  public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2131953249;

  public static final int Widget_Material3_CircularProgressIndicator_Medium = 2131953250;

  public static final int Widget_Material3_CircularProgressIndicator_Small = 2131953251;

  public static final int Widget_Material3_CollapsingToolbar = 2131953252;

  public static final int Widget_Material3_CollapsingToolbar_Large = 2131953253;

  public static final int Widget_Material3_CollapsingToolbar_Medium = 2131953254;

  public static final int Widget_Material3_CompoundButton_CheckBox = 2131953255;

  public static final int Widget_Material3_CompoundButton_RadioButton = 2131953256;

  public static final int Widget_Material3_CompoundButton_Switch = 2131953257;

  public static final int Widget_Material3_DrawerLayout = 2131953258;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2131953259;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2131953260;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2131953261;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2131953262;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2131953263;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2131953264;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2131953265;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2131953266;

  public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2131953267;

  public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2131953268;

  public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2131953269;

  public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2131953270;

  public static final int Widget_Material3_FloatingActionButton_Primary = 2131953271;

  public static final int Widget_Material3_FloatingActionButton_Secondary = 2131953272;

  public static final int Widget_Material3_FloatingActionButton_Surface = 2131953273;

  public static final int Widget_Material3_FloatingActionButton_Tertiary = 2131953274;

  public static final int Widget_Material3_Light_ActionBar_Solid = 2131953275;

  public static final int Widget_Material3_LinearProgressIndicator = 2131953276;

  public static final int Widget_Material3_MaterialCalendar = 2131953277;

  public static final int Widget_Material3_MaterialCalendar_Day = 2131953278;

  /**
   * DayOfWeekLabel (2131953282) and DayTextView (2131953283) are declared before Day_Invalid,
   * Day_Selected and Day_Today (2131953279 to 2131953281) but hold larger values.
   */
  public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2131953282;

  public static final int Widget_Material3_MaterialCalendar_DayTextView = 2131953283;

  public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2131953279;

  public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2131953280;

  public static final int Widget_Material3_MaterialCalendar_Day_Today = 2131953281;

  public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2131953284;

  public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2131953285;

  public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2131953286;

  public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2131953287;

  public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2131953288;

  public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2131953289;

  public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2131953290;

  public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2131953291;

  public static final int Widget_Material3_MaterialCalendar_Item = 2131953292;

  public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2131953293;

  public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2131953294;

  public static final int Widget_Material3_MaterialCalendar_Year = 2131953295;

  /**
   * 2131953298 is declared before Year_Selected (2131953296) and Year_Today (2131953297).
   */
  public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2131953298;

  public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2131953296;

  public static final int Widget_Material3_MaterialCalendar_Year_Today = 2131953297;

  public static final int Widget_Material3_MaterialDivider = 2131953299;

  public static final int Widget_Material3_MaterialDivider_Heavy = 2131953300;

  public static final int Widget_Material3_MaterialTimePicker = 2131953301;

  public static final int Widget_Material3_MaterialTimePicker_Button = 2131953302;

  public static final int Widget_Material3_MaterialTimePicker_Clock = 2131953303;

  public static final int Widget_Material3_MaterialTimePicker_Display = 2131953304;

  public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2131953305;

  public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2131953306;

  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2131953307;

  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2131953308;

  public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2131953309;

  public static final int Widget_Material3_NavigationRailView = 2131953310;

  public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2131953311;

  public static final int Widget_Material3_NavigationView = 2131953312;

  public static final int Widget_Material3_PopupMenu = 2131953313;

  public static final int Widget_Material3_PopupMenu_ContextMenu = 2131953314;

  public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2131953315;

  public static final int Widget_Material3_PopupMenu_Overflow = 2131953316;

  public static final int Widget_Material3_Slider = 2131953317;

  public static final int Widget_Material3_Snackbar = 2131953318;

  public static final int Widget_Material3_Snackbar_FullWidth = 2131953319;

  public static final int Widget_Material3_Snackbar_TextView = 2131953320;

  public static final int Widget_Material3_TabLayout = 2131953321;

  public static final int Widget_Material3_TabLayout_OnSurface = 2131953322;

  public static final int Widget_Material3_TabLayout_Secondary = 2131953323;

  public static final int Widget_Material3_TextInputEditText_FilledBox = 2131953324;

  public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2131953325;

  public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2131953326;

  public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2131953327;

  public static final int Widget_Material3_TextInputLayout_FilledBox = 2131953328;

  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2131953329;

  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131953330;

  public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131953331;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2131953332;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2131953333;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131953334;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131953335;

  public static final int Widget_Material3_Toolbar = 2131953336;

  public static final int Widget_Material3_Toolbar_OnSurface = 2131953337;

  public static final int Widget_Material3_Toolbar_Surface = 2131953338;

  public static final int Widget_Material3_Tooltip = 2131953339;

  /**
   * 2131953340 is one past Widget_Material3_Tooltip's 2131953339. The MaterialComponents widgets
   * continue from here to 2131953464.
   */
  public static final int Widget_MaterialComponents_ActionBar_Primary = 2131953340;

  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131953341;

  public static final int Widget_MaterialComponents_ActionBar_Solid = 2131953342;

  public static final int Widget_MaterialComponents_ActionBar_Surface = 2131953343;

  public static final int Widget_MaterialComponents_ActionMode = 2131953344;

  public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131953345;

  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131953346;

  public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131953347;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131953348;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131953349;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131953350;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131953351;

  public static final int Widget_MaterialComponents_Badge = 2131953352;

  public static final int Widget_MaterialComponents_BottomAppBar = 2131953353;

  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131953354;

  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131953355;

  public static final int Widget_MaterialComponents_BottomNavigationView = 2131953356;

  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131953357;

  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131953358;

  public static final int Widget_MaterialComponents_BottomSheet = 2131953359;

  public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131953360;

  public static final int Widget_MaterialComponents_Button = 2131953361;

  public static final int Widget_MaterialComponents_Button_Icon = 2131953362;

  public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131953363;

  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131953364;

  public static final int Widget_MaterialComponents_Button_TextButton = 2131953365;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131953366;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131953367;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131953368;

  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131953369;

  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131953370;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131953371;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131953372;

  public static final int Widget_MaterialComponents_CardView = 2131953373;

  public static final int Widget_MaterialComponents_CheckedTextView = 2131953374;

  public static final int Widget_MaterialComponents_Chip_Action = 2131953375;

  public static final int Widget_MaterialComponents_Chip_Choice = 2131953376;

  public static final int Widget_MaterialComponents_Chip_Entry = 2131953377;

  public static final int Widget_MaterialComponents_Chip_Filter = 2131953378;

  public static final int Widget_MaterialComponents_ChipGroup = 2131953379;

  public static final int Widget_MaterialComponents_CircularProgressIndicator = 2131953380;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2131953381;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2131953382;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2131953383;

  public static final int Widget_MaterialComponents_CollapsingToolbar = 2131953384;

  public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131953385;

  public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131953386;

  public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131953387;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131953388;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131953389;

  public static final int Widget_MaterialComponents_FloatingActionButton = 2131953390;

  public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131953391;

  public static final int Widget_MaterialComponents_LinearProgressIndicator = 2131953392;

  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131953393;

  public static final int Widget_MaterialComponents_MaterialCalendar = 2131953394;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131953395;

  /**
   * As in the Material3 calendar, 2131953399 and 2131953400 are declared before the Day_ variants
   * holding 2131953396 to 2131953398.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2131953399;

  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131953400;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131953396;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131953397;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131953398;

  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131953401;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2131953402;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131953403;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131953404;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131953405;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131953406;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131953407;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131953408;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131953409;

  public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131953410;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2131953411;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2131953412;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131953413;

  /**
   * 2131953416 is declared before Year_Selected (2131953414) and Year_Today (2131953415).
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2131953416;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131953414;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131953415;

  public static final int Widget_MaterialComponents_MaterialDivider = 2131953417;

  public static final int Widget_MaterialComponents_NavigationRailView = 2131953418;

  public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2131953419;

  public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2131953420;

  public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2131953421;

  public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2131953422;

  public static final int Widget_MaterialComponents_NavigationView = 2131953423;

  public static final int Widget_MaterialComponents_PopupMenu = 2131953424;

  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131953425;

  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131953426;

  public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131953427;

  public static final int Widget_MaterialComponents_ProgressIndicator = 2131953428;

  public static final int Widget_MaterialComponents_ShapeableImageView = 2131953429;

  public static final int Widget_MaterialComponents_Slider = 2131953430;

  public static final int Widget_MaterialComponents_Snackbar = 2131953431;

  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131953432;

  public static final int Widget_MaterialComponents_Snackbar_TextView = 2131953433;

  public static final int Widget_MaterialComponents_TabLayout = 2131953434;

  public static final int Widget_MaterialComponents_TabLayout_Colored = 2131953435;

  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131953436;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131953437;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131953438;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131953439;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131953440;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131953441;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131953442;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131953443;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131953444;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131953445;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131953446;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131953447;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131953448;

  public static final int Widget_MaterialComponents_TextView = 2131953449;

  public static final int Widget_MaterialComponents_TimePicker = 2131953450;

  public static final int Widget_MaterialComponents_TimePicker_Button = 2131953451;

  public static final int Widget_MaterialComponents_TimePicker_Clock = 2131953452;

  public static final int Widget_MaterialComponents_TimePicker_Display = 2131953453;

  public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2131953454;

  public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2131953455;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131953456;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2131953457;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2131953458;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2131953459;

  public static final int Widget_MaterialComponents_Toolbar = 2131953460;

  public static final int Widget_MaterialComponents_Toolbar_Primary = 2131953461;

  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131953462;

  public static final int Widget_MaterialComponents_Toolbar_Surface = 2131953463;

  public static final int Widget_MaterialComponents_Tooltip = 2131953464;

  /**
   * 2131953465 follows Widget_MaterialComponents_Tooltip's 2131953464.
   */
  public static final int Widget_Support_CoordinatorLayout = 2131953465;

  /**
   * The lowercase name comes after every capitalized name, and its value 2131953466 continues the
   * count.
   */
  public static final int circleImageView = 2131953466;

  /**
   * 2131953467 is the largest value declared in this table.
   */
  public static final int zxing_CaptureTheme = 2131953467;

  static {
    // Runs once, during initialization of this class. Because ReportUserBottomSheetDialogTheme is
    // a blank final, it must be assigned exactly once here. Adding an initializer at its
    // declaration as well, or removing this block, makes the class fail to compile.
    ReportUserBottomSheetDialogTheme = 2131952107;
  }
}
