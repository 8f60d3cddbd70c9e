/*
 * Maps style names to fixed int ids, so that other code can name a theme, dialog or animation
 * style, text appearance, shape appearance or widget style by a constant instead of a bare number.
 * Nothing here runs or changes. Every field is public static final int with an int literal as its
 * initializer, which makes each one a compile-time constant. javac copies that literal into the
 * bytecode of each class that reads it, so readers keep the old number until they are recompiled
 * after an edit here. The listing does not follow the numeric order of the values, so ids that are
 * numerically adjacent often sit far apart in the file.
 */
package app.resources5;

// Style resource ids from the R file.
public final class StyleResources {
	/**
	 * Because these are int constant expressions, a field can be a switch case label or an
	 * annotation argument. The Java type is plain int, so the compiler accepts any int where one
	 * of these ids is expected. The listing starts here with 2131951617. The fields from this one
	 * through Animation_MaterialComponents_BottomSheetDialog rise by exactly one per field, to
	 * 2131951628: twelve values for twelve names.
	 */
	public static final int ActivityTranslucent = 2131951617;
	public static final int AlertDialog_AppCompat = 2131951618;
	public static final int AlertDialog_AppCompat_Light = 2131951619;
	public static final int Animation_AppCompat_Dialog = 2131951620;
	public static final int Animation_AppCompat_DropDownUp = 2131951621;
	public static final int Animation_AppCompat_Tooltip = 2131951622;
	public static final int Animation_Design_BottomSheetDialog = 2131951623;
	public static final int Animation_Material3_BottomSheetDialog = 2131951624;
	public static final int Animation_Material3_SideSheetDialog = 2131951625;
	public static final int Animation_Material3_SideSheetDialog_Left = 2131951626;
	public static final int Animation_Material3_SideSheetDialog_Right = 2131951627;
	public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951628;
	/**
	 * AppCustomTheme (2131951629) and AppTheme (2131951630) continue the run that ends at
	 * 2131951628 just above, still one step per field.
	 */
	public static final int AppCustomTheme = 2131951629;
	public static final int AppTheme = 2131951630;
	/**
	 * AppThemeIndependent is 2131951646, sixteen above AppTheme's 2131951630. The gap is there
	 * because the fifteen AppTheme_ variants from AppTheme_Burning (2131951631) to AppTheme_xos
	 * (2131951645), which are listed further down, take the values in between.
	 */
	public static final int AppThemeIndependent = 2131951646;
	public static final int AppThemeIndependentSheet = 2131951647;
	/**
	 * AppThemeIndependentSheet (2131951647), AppThemeSheet (2131951648) and its three suffixed
	 * variants (2131951649 to 2131951651) follow each other by one. The last of them, 2131951651,
	 * is one below AppTheme_Night further down.
	 */
	public static final int AppThemeSheet = 2131951648;
	public static final int AppThemeSheet_hios = 2131951649;
	public static final int AppThemeSheet_itel = 2131951650;
	public static final int AppThemeSheet_xos = 2131951651;
	/**
	 * Here listing order and numeric order part ways. AppTheme_Burning's 2131951631 is lower than
	 * the AppThemeIndependent and AppThemeSheet values listed just above it (2131951646 to
	 * 2131951651). Reading the file top to bottom, the value therefore drops by 20 at this field.
	 */
	public static final int AppTheme_Burning = 2131951631;
	public static final int AppTheme_Feather = 2131951632;
	public static final int AppTheme_Gradient = 2131951633;
	public static final int AppTheme_Household = 2131951634;
	public static final int AppTheme_Jellyfish = 2131951635;
	public static final int AppTheme_Metal = 2131951636;
	public static final int AppTheme_Model = 2131951637;
	/**
	 * AppTheme_Night breaks the AppTheme_ run. Its neighbours AppTheme_Model (2131951637) and
	 * AppTheme_Purple (2131951638) are consecutive, and Night takes 2131951652, one above
	 * AppThemeSheet_xos's 2131951651. A name placed between two others in this listing therefore
	 * says nothing about where its value falls.
	 */
	public static final int AppTheme_Night = 2131951652;
	public static final int AppTheme_Purple = 2131951638;
	public static final int AppTheme_Rhythm = 2131951639;
	public static final int AppTheme_Rock = 2131951640;
	public static final int AppTheme_Sphere = 2131951641;
	public static final int AppTheme_Starry = 2131951642;
	public static final int AppTheme_hios = 2131951643;
	public static final int AppTheme_itel = 2131951644;
	public static final int AppTheme_xos = 2131951645;
	/**
	 * BaseTheme (2131951930) and BaseVideoTheme (2131951931) are listed ahead of all Base_ fields
	 * but numbered after them. They continue from Base_Widget_MaterialComponents_TextView's
	 * 2131951929, the last Base_ field in the listing, and BigButtonStyle further down carries on
	 * at 2131951932.
	 */
	public static final int BaseTheme = 2131951930;
	public static final int BaseVideoTheme = 2131951931;
	/**
	 * Base_AlertDialog_AppCompat is 2131951654, two above AppTheme_Night's 2131951652. The step
	 * from the end of the AppTheme values into the Base_ run is therefore 2, not 1.
	 */
	public static final int Base_AlertDialog_AppCompat = 2131951654;
	public static final int Base_AlertDialog_AppCompat_Light = 2131951655;
	public static final int Base_Animation_AppCompat_Dialog = 2131951656;
	public static final int Base_Animation_AppCompat_DropDownUp = 2131951657;
	public static final int Base_Animation_AppCompat_Tooltip = 2131951658;
	public static final int Base_CardView = 2131951659;
	/**
	 * The longer name is listed first here although its value is one higher:
	 * Base_DialogWindowTitleBackground_AppCompat is 2131951661 and
	 * Base_DialogWindowTitle_AppCompat below it is 2131951660.
	 */
	public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951661;
	public static final int Base_DialogWindowTitle_AppCompat = 2131951660;
	/**
	 * The three Base_MaterialAlertDialog_MaterialComponents_Title_ fields take 2131951662 to
	 * 2131951664. They bridge the dialog-title pair above and the Base_TextAppearance_ run that
	 * starts at 2131951665.
	 */
	public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951662;
	public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951663;
	public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951664;
	/**
	 * The Base_TextAppearance_ fields from here to
	 * Base_TextAppearance_Widget_AppCompat_Toolbar_Title are listed in value order, one step per
	 * field, from 2131951665 to 2131951717: 53 names for 53 values.
	 */
	public static final int Base_TextAppearance_AppCompat = 2131951665;
	/**
	 * A Base_ text appearance and the un-prefixed one with the same suffix are separate styles
	 * with separate ids. For example, Base_TextAppearance_AppCompat_Body1 is 2131951666 while
	 * TextAppearance_AppCompat_Body1 is 2131952279, 613 apart. Passing one where the other is
	 * meant still compiles, because both are plain int.
	 */
	public static final int Base_TextAppearance_AppCompat_Body1 = 2131951666;
	public static final int Base_TextAppearance_AppCompat_Body2 = 2131951667;
	public static final int Base_TextAppearance_AppCompat_Button = 2131951668;
	public static final int Base_TextAppearance_AppCompat_Caption = 2131951669;
	public static final int Base_TextAppearance_AppCompat_Display1 = 2131951670;
	public static final int Base_TextAppearance_AppCompat_Display2 = 2131951671;
	public static final int Base_TextAppearance_AppCompat_Display3 = 2131951672;
	public static final int Base_TextAppearance_AppCompat_Display4 = 2131951673;
	public static final int Base_TextAppearance_AppCompat_Headline = 2131951674;
	public static final int Base_TextAppearance_AppCompat_Inverse = 2131951675;
	public static final int Base_TextAppearance_AppCompat_Large = 2131951676;
	public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951677;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951678;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951679;
	public static final int Base_TextAppearance_AppCompat_Medium = 2131951680;
	public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951681;
	public static final int Base_TextAppearance_AppCompat_Menu = 2131951682;
	public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951683;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951684;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951685;
	public static final int Base_TextAppearance_AppCompat_Small = 2131951686;
	public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951687;
	public static final int Base_TextAppearance_AppCompat_Subhead = 2131951688;
	public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951689;
	public static final int Base_TextAppearance_AppCompat_Title = 2131951690;
	public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951691;
	public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951692;
	/**
	 * The five Base_TextAppearance_AppCompat_Widget_ActionBar_ fields take 2131951693 to
	 * 2131951697 in the order listed. The Inverse variants sit directly after their base names,
	 * one above them.
	 */
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951693;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951694;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951695;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951696;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951697;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951698;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951699;
	public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951700;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951701;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951702;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951703;
	public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951704;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951705;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951706;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951707;
	public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951708;
	public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951709;
	/**
	 * The single Material3 entry (2131951710) sits between the AppCompat widget text appearances
	 * ending at 2131951709 and the four MaterialComponents ones at 2131951711 to 2131951714. The
	 * three Widget_AppCompat ones then close the run at 2131951717.
	 */
	public static final int Base_TextAppearance_Material3_Search = 2131951710;
	public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951711;
	public static final int Base_TextAppearance_MaterialComponents_Button = 2131951712;
	public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951713;
	public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951714;
	public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951715;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951716;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951717;
	/**
	 * The Base_ThemeOverlay_ fields are listed before the Base_Theme_ fields but numbered after
	 * them. They take 2131951763 to 2131951779 (17 names), starting one above
	 * Base_Theme_MaterialComponents_Light_Dialog_MinWidth's 2131951762.
	 */
	public static final int Base_ThemeOverlay_AppCompat = 2131951763;
	public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951764;
	public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951765;
	public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951766;
	public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951767;
	public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951768;
	public static final int Base_ThemeOverlay_AppCompat_Light = 2131951769;
	public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2131951770;
	public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2131951771;
	public static final int Base_ThemeOverlay_Material3_Dialog = 2131951772;
	public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 2131951773;
	public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2131951774;
	public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951775;
	public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951776;
	public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131951777;
	public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131951778;
	public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951779;
	/**
	 * The Base_Theme_ fields from here to Base_Theme_MaterialComponents_Light_Dialog_MinWidth use
	 * the 45 values 2131951718 to 2131951762. That range continues directly from
	 * Base_TextAppearance_Widget_AppCompat_Toolbar_Title's 2131951717.
	 */
	public static final int Base_Theme_AppCompat = 2131951718;
	public static final int Base_Theme_AppCompat_CompactMenu = 2131951719;
	public static final int Base_Theme_AppCompat_Dialog = 2131951720;
	/**
	 * The DialogWhenLarge name is listed before the Dialog_ variants, but its value is higher.
	 * Here it is 2131951724, and Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth below it are
	 * 2131951721 to 2131951723, so the listing drops by 3 at the next field.
	 */
	public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951724;
	public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951721;
	public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951722;
	public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951723;
	public static final int Base_Theme_AppCompat_Light = 2131951725;
	public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951726;
	public static final int Base_Theme_AppCompat_Light_Dialog = 2131951727;
	/**
	 * The same DialogWhenLarge reversal repeats here: Light_DialogWhenLarge is 2131951731, above
	 * the Light_Dialog_Alert, Light_Dialog_FixedSize and Light_Dialog_MinWidth values 2131951728
	 * to 2131951730 listed after it.
	 */
	public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951731;
	public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951728;
	public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951729;
	public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951730;
	/**
	 * The six Base_Theme_Material3_Dark fields use 2131951732 to 2131951737. Dark_DialogWhenLarge
	 * (2131951736) comes before Dark_Dialog_FixedSize (2131951735) in the listing, and
	 * Dark_SideSheetDialog takes the top value.
	 */
	public static final int Base_Theme_Material3_Dark = 2131951732;
	public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2131951733;
	public static final int Base_Theme_Material3_Dark_Dialog = 2131951734;
	public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 2131951736;
	public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 2131951735;
	public static final int Base_Theme_Material3_Dark_SideSheetDialog = 2131951737;
	/**
	 * The Light counterparts mirror the Dark set six values higher, 2131951738 to 2131951743.
	 * Light_DialogWhenLarge (2131951742) again precedes Light_Dialog_FixedSize (2131951741).
	 */
	public static final int Base_Theme_Material3_Light = 2131951738;
	public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2131951739;
	public static final int Base_Theme_Material3_Light_Dialog = 2131951740;
	public static final int Base_Theme_Material3_Light_DialogWhenLarge = 2131951742;
	public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 2131951741;
	public static final int Base_Theme_Material3_Light_SideSheetDialog = 2131951743;
	/**
	 * The Base_Theme_MaterialComponents fields run from 2131951744 to 2131951762. The Bridge
	 * variants get their own ids next to their base names; for example,
	 * Base_Theme_MaterialComponents is 2131951744 and its Bridge variant is 2131951745.
	 */
	public static final int Base_Theme_MaterialComponents = 2131951744;
	public static final int Base_Theme_MaterialComponents_Bridge = 2131951745;
	public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951746;
	public static final int Base_Theme_MaterialComponents_Dialog = 2131951747;
	/**
	 * Base_Theme_MaterialComponents_DialogWhenLarge is 2131951752, four above the Dialog_Alert
	 * value 2131951748 listed next. The Dialog_ variants fill 2131951748 to 2131951751 in between.
	 */
	public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951752;
	public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951748;
	public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951749;
	public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951750;
	public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951751;
	public static final int Base_Theme_MaterialComponents_Light = 2131951753;
	public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951754;
	public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951755;
	public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951756;
	public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951757;
	/**
	 * The Light_DialogWhenLarge reversal closes this block: 2131951762 here, then 2131951758 to
	 * 2131951761 for the four Light_Dialog_ variants listed after it.
	 */
	public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951762;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951758;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951759;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951760;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951761;
	/**
	 * The Base_V14_ThemeOverlay_ fields (2131951797 to 2131951802) are listed before the
	 * Base_V14_Theme_ fields but follow them numerically, repeating the overlay-before-theme
	 * reversal of the Base_ block.
	 */
	public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2131951797;
	public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2131951798;
	public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951799;
	public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951800;
	public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951801;
	public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951802;
	/**
	 * The Base_V14_Theme_ fields from here to
	 * Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge take the 17 values 2131951780 to
	 * 2131951796. They start one above Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog's
	 * 2131951779.
	 */
	public static final int Base_V14_Theme_Material3_Dark = 2131951780;
	public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2131951781;
	public static final int Base_V14_Theme_Material3_Dark_Dialog = 2131951782;
	public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2131951783;
	public static final int Base_V14_Theme_Material3_Light = 2131951784;
	public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2131951785;
	public static final int Base_V14_Theme_Material3_Light_Dialog = 2131951786;
	public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 2131951787;
	public static final int Base_V14_Theme_MaterialComponents = 2131951788;
	public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951789;
	public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951790;
	public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951791;
	public static final int Base_V14_Theme_MaterialComponents_Light = 2131951792;
	public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951793;
	public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951794;
	public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951795;
	public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951796;
	/**
	 * Base_V14_Widget_MaterialComponents_AutoCompleteTextView is 2131951803, one above the last
	 * Base_V14_ThemeOverlay_ value 2131951802, so it closes the Base_V14 group numerically.
	 */
	public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2131951803;
	/**
	 * The four Base_V21_ThemeOverlay_ fields take 2131951812 to 2131951815. The eight
	 * Base_V21_Theme_ fields listed after them hold the lower values 2131951804 to 2131951811.
	 */
	public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951812;
	public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2131951813;
	public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2131951814;
	public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951815;
	public static final int Base_V21_Theme_AppCompat = 2131951804;
	public static final int Base_V21_Theme_AppCompat_Dialog = 2131951805;
	public static final int Base_V21_Theme_AppCompat_Light = 2131951806;
	public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951807;
	public static final int Base_V21_Theme_MaterialComponents = 2131951808;
	public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951809;
	public static final int Base_V21_Theme_MaterialComponents_Light = 2131951810;
	public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951811;
	/**
	 * From Base_V22_Theme_AppCompat to Base_V28_Theme_AppCompat_Light, the 13 fields rise by one
	 * per field from 2131951816 to 2131951828. The digits in these names are only part of the
	 * names, not of the values.
	 */
	public static final int Base_V22_Theme_AppCompat = 2131951816;
	public static final int Base_V22_Theme_AppCompat_Light = 2131951817;
	public static final int Base_V23_Theme_AppCompat = 2131951818;
	public static final int Base_V23_Theme_AppCompat_Light = 2131951819;
	public static final int Base_V24_Theme_Material3_Dark = 2131951820;
	public static final int Base_V24_Theme_Material3_Dark_Dialog = 2131951821;
	public static final int Base_V24_Theme_Material3_Light = 2131951822;
	public static final int Base_V24_Theme_Material3_Light_Dialog = 2131951823;
	public static final int Base_V26_Theme_AppCompat = 2131951824;
	public static final int Base_V26_Theme_AppCompat_Light = 2131951825;
	public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951826;
	public static final int Base_V28_Theme_AppCompat = 2131951827;
	public static final int Base_V28_Theme_AppCompat_Light = 2131951828;
	/**
	 * Base_V7_ThemeOverlay_AppCompat_Dialog is listed first in its group but holds 2131951833.
	 * That is after the four Base_V7_Theme_ fields (2131951829 to 2131951832), which continue from
	 * Base_V28_Theme_AppCompat_Light's 2131951828. The three Base_V7_Widget_ fields follow at
	 * 2131951834 to 2131951836.
	 */
	public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951833;
	public static final int Base_V7_Theme_AppCompat = 2131951829;
	public static final int Base_V7_Theme_AppCompat_Dialog = 2131951830;
	public static final int Base_V7_Theme_AppCompat_Light = 2131951831;
	public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951832;
	public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951834;
	public static final int Base_V7_Widget_AppCompat_EditText = 2131951835;
	public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951836;
	/**
	 * The Base_Widget_ fields from here through Base_Widget_MaterialComponents_TextView use
	 * 2131951837 to 2131951929: 93 names for 93 values. Only local reorderings, such as the
	 * ButtonBar pair below, break the one-step climb.
	 */
	public static final int Base_Widget_AppCompat_ActionBar = 2131951837;
	public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951838;
	public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951839;
	public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951840;
	public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951841;
	public static final int Base_Widget_AppCompat_ActionButton = 2131951842;
	public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951843;
	public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951844;
	public static final int Base_Widget_AppCompat_ActionMode = 2131951845;
	public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951846;
	public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951847;
	public static final int Base_Widget_AppCompat_Button = 2131951848;
	/**
	 * Base_Widget_AppCompat_ButtonBar (2131951854) and ButtonBar_AlertDialog (2131951855) are
	 * listed before the Button_ variants, which hold 2131951849 to 2131951853.
	 * Base_Widget_AppCompat_CompoundButton_CheckBox then resumes at 2131951856.
	 */
	public static final int Base_Widget_AppCompat_ButtonBar = 2131951854;
	public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951855;
	public static final int Base_Widget_AppCompat_Button_Borderless = 2131951849;
	public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951850;
	public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951851;
	public static final int Base_Widget_AppCompat_Button_Colored = 2131951852;
	public static final int Base_Widget_AppCompat_Button_Small = 2131951853;
	public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951856;
	public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951857;
	public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951858;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951859;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951860;
	public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951861;
	public static final int Base_Widget_AppCompat_EditText = 2131951862;
	public static final int Base_Widget_AppCompat_ImageButton = 2131951863;
	public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951864;
	public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951865;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951866;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951867;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951868;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951869;
	public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951870;
	public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951871;
	public static final int Base_Widget_AppCompat_ListMenuView = 2131951872;
	public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951873;
	public static final int Base_Widget_AppCompat_ListView = 2131951874;
	public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951875;
	public static final int Base_Widget_AppCompat_ListView_Menu = 2131951876;
	public static final int Base_Widget_AppCompat_PopupMenu = 2131951877;
	public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951878;
	public static final int Base_Widget_AppCompat_PopupWindow = 2131951879;
	public static final int Base_Widget_AppCompat_ProgressBar = 2131951880;
	public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951881;
	public static final int Base_Widget_AppCompat_RatingBar = 2131951882;
	public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951883;
	public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951884;
	public static final int Base_Widget_AppCompat_SearchView = 2131951885;
	public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951886;
	public static final int Base_Widget_AppCompat_SeekBar = 2131951887;
	public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951888;
	public static final int Base_Widget_AppCompat_Spinner = 2131951889;
	public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951890;
	public static final int Base_Widget_AppCompat_TextView = 2131951891;
	public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951892;
	public static final int Base_Widget_AppCompat_Toolbar = 2131951893;
	public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951894;
	public static final int Base_Widget_Design_TabLayout = 2131951895;
	/**
	 * The Base_Widget_Material3_ fields take 2131951896 to 2131951915.
	 * Base_Widget_Material3_ActionBar_Solid at 2131951896 is one above
	 * Base_Widget_Design_TabLayout's 2131951895.
	 */
	public static final int Base_Widget_Material3_ActionBar_Solid = 2131951896;
	public static final int Base_Widget_Material3_ActionMode = 2131951897;
	public static final int Base_Widget_Material3_BottomNavigationView = 2131951898;
	public static final int Base_Widget_Material3_CardView = 2131951899;
	public static final int Base_Widget_Material3_Chip = 2131951900;
	public static final int Base_Widget_Material3_CollapsingToolbar = 2131951901;
	public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2131951902;
	public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2131951903;
	public static final int Base_Widget_Material3_CompoundButton_Switch = 2131951904;
	public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2131951905;
	public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2131951906;
	public static final int Base_Widget_Material3_FloatingActionButton = 2131951907;
	public static final int Base_Widget_Material3_FloatingActionButton_Large = 2131951908;
	public static final int Base_Widget_Material3_FloatingActionButton_Small = 2131951909;
	public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2131951910;
	public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2131951911;
	public static final int Base_Widget_Material3_Snackbar = 2131951912;
	public static final int Base_Widget_Material3_TabLayout = 2131951913;
	public static final int Base_Widget_Material3_TabLayout_OnSurface = 2131951914;
	public static final int Base_Widget_Material3_TabLayout_Secondary = 2131951915;
	/**
	 * The fourteen Base_Widget_MaterialComponents_ fields take 2131951916 to 2131951929. The two
	 * non-underscore Base fields listed at the top of the Base group continue after the last of
	 * these.
	 */
	public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951916;
	public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951917;
	public static final int Base_Widget_MaterialComponents_Chip = 2131951918;
	public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131951919;
	public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2131951920;
	public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951921;
	public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951922;
	public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951923;
	public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951924;
	public static final int Base_Widget_MaterialComponents_Slider = 2131951925;
	public static final int Base_Widget_MaterialComponents_Snackbar = 2131951926;
	public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951927;
	public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951928;
	public static final int Base_Widget_MaterialComponents_TextView = 2131951929;
	/**
	 * BigButtonStyle is 2131951932, one above BaseVideoTheme's 2131951931, which is far up the
	 * listing. BucketInfoDialog, the three CardView fields and CommonBottomSheetDialog follow at
	 * 2131951933 to 2131951937.
	 */
	public static final int BigButtonStyle = 2131951932;
	public static final int BucketInfoDialog = 2131951933;
	public static final int CardView = 2131951934;
	public static final int CardView_Dark = 2131951935;
	public static final int CardView_Light = 2131951936;
	public static final int CommonBottomSheetDialog = 2131951937;
	/**
	 * DialogButtonStyle_Negative is 2131951941, four above CommonBottomSheetDialog's 2131951937.
	 * DialogButtonStyle_Positive comes next at 2131951942.
	 */
	public static final int DialogButtonStyle_Negative = 2131951941;
	public static final int DialogButtonStyle_Positive = 2131951942;
	/**
	 * ExpandedTitleTextStyle is 2131951975, a step of 33 from DialogButtonStyle_Positive's
	 * 2131951942. The four fields after it rise by one to ItelPreference at 2131951979.
	 */
	public static final int ExpandedTitleTextStyle = 2131951975;
	public static final int FastScrollerTextAppearance = 2131951976;
	public static final int FirstTheme = 2131951977;
	public static final int HiOSPreference = 2131951978;
	public static final int ItelPreference = 2131951979;
	/**
	 * MaterialAlertDialog_Material3 is 2131951984, five above ItelPreference's 2131951979. The
	 * twenty MaterialAlertDialog_ fields from here run one per field to 2131952003.
	 */
	public static final int MaterialAlertDialog_Material3 = 2131951984;
	public static final int MaterialAlertDialog_Material3_Animation = 2131951985;
	public static final int MaterialAlertDialog_Material3_Body_Text = 2131951986;
	public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2131951987;
	public static final int MaterialAlertDialog_Material3_Title_Icon = 2131951988;
	public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2131951989;
	public static final int MaterialAlertDialog_Material3_Title_Panel = 2131951990;
	public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2131951991;
	public static final int MaterialAlertDialog_Material3_Title_Text = 2131951992;
	public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2131951993;
	public static final int MaterialAlertDialog_MaterialComponents = 2131951994;
	public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131951995;
	public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131951996;
	public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131951997;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951998;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131951999;
	/**
	 * The value keeps its one-step rhythm across a carry in the decimal digits.
	 * MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked just above is 2131951999,
	 * and this field is 2131952000, so a scan of the last three digits shows 999 followed by 000.
	 */
	public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131952000;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131952001;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131952002;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131952003;
	/**
	 * The upper-case OS fields from OSActionBarBigTitle to OSTrendyDy take the 44 values
	 * 2131952072 to 2131952115. That places them numerically after the OS_Theme_ and OS_Widget_
	 * fields listed below them (2131952009 to 2131952071) and before OS_Animation_Dialog
	 * (2131952116).
	 */
	public static final int OSActionBarBigTitle = 2131952072;
	public static final int OSActionBarBigTitleCompat = 2131952073;
	public static final int OSActionBarSubTitle = 2131952074;
	public static final int OSActionBarSubTitleCompat = 2131952075;
	public static final int OSActionBarTitle = 2131952076;
	public static final int OSActionBarTitleCompat = 2131952077;
	public static final int OSActionMenuTextAppearance = 2131952078;
	/**
	 * OSBrandBlueDy and OSBrandGreenDy (2131952079 and 2131952080) are listed apart from
	 * OSElegantDy (2131952084) and OSTrendyDy (2131952115) but belong to the same one-step run.
	 * The shared Dy suffix does not group their values.
	 */
	public static final int OSBrandBlueDy = 2131952079;
	public static final int OSBrandGreenDy = 2131952080;
	public static final int OSDefaultColorHIOS = 2131952081;
	public static final int OSDefaultColorITELOS = 2131952082;
	public static final int OSDefaultColorXOS = 2131952083;
	public static final int OSElegantDy = 2131952084;
	public static final int OSExpandedTitleTextAppearanceHios = 2131952085;
	public static final int OSExpandedTitleTextAppearanceItel = 2131952086;
	public static final int OSExpandedTitleTextAppearanceXos = 2131952087;
	public static final int OSFoldTablayout = 2131952088;
	/**
	 * OSNULL is an ordinary id, 2131952089, like its neighbours. Its name does not make it zero,
	 * null or a sentinel, and a comparison against it compares against that number.
	 */
	public static final int OSNULL = 2131952089;
	public static final int OSOutActivityAnimationStyle = 2131952090;
	public static final int OSPopMenuLight = 2131952091;
	public static final int OSSearchResultThemeTansHIOS = 2131952092;
	public static final int OSSearchResultThemeTansHIOSCompat = 2131952093;
	public static final int OSSearchResultThemeTansITEL = 2131952094;
	public static final int OSSearchResultThemeTansITELCompat = 2131952095;
	public static final int OSSearchResultThemeTansXOS = 2131952096;
	public static final int OSSearchResultThemeTansXOSCompat = 2131952097;
	public static final int OSSnackBarStyle = 2131952098;
	public static final int OSTabOverflow = 2131952099;
	public static final int OSTablayout = 2131952100;
	public static final int OSThemOled = 2131952101;
	public static final int OSThemWindowBg = 2131952102;
	public static final int OSThemWindowBgCustom = 2131952103;
	/**
	 * OSThemeCurve is 2131952104, and its eight suffixed variants follow at 2131952105 to
	 * 2131952112, with OSThemeNoCurve at 2131952113. The numbers in the suffixes are name text:
	 * the 270 variants (2131952107 to 2131952109) hold lower ids than the 90 variants (2131952110
	 * to 2131952112).
	 */
	public static final int OSThemeCurve = 2131952104;
	public static final int OSThemeCurve_0_180 = 2131952105;
	public static final int OSThemeCurve_0_180_no_force_padding = 2131952106;
	public static final int OSThemeCurve_270 = 2131952107;
	public static final int OSThemeCurve_270_RTL = 2131952108;
	public static final int OSThemeCurve_270_no_force_padding = 2131952109;
	public static final int OSThemeCurve_90 = 2131952110;
	public static final int OSThemeCurve_90_RTL = 2131952111;
	public static final int OSThemeCurve_90_no_force_padding = 2131952112;
	public static final int OSThemeNoCurve = 2131952113;
	public static final int OSThemePackage = 2131952114;
	public static final int OSTrendyDy = 2131952115;
	/**
	 * OS_Animation_Dialog (2131952116) and OS_Animation_Fold_Dialog (2131952117) continue after
	 * OSTrendyDy's 2131952115. OS_Animation_Toast, listed between them and OS_Dialog_Alert, is
	 * 2131952007, 110 below Fold_Dialog.
	 */
	public static final int OS_Animation_Dialog = 2131952116;
	public static final int OS_Animation_Fold_Dialog = 2131952117;
	/**
	 * OS_Animation_Toast belongs to a separate low run. It is 2131952007, four above
	 * MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked's 2131952003. That run
	 * continues through OS_PopupMenu_Overflow (2131952008) and the OS_Theme_ and OS_Widget_ fields
	 * up to 2131952071.
	 */
	public static final int OS_Animation_Toast = 2131952007;
	/**
	 * The OS_ names interleave two value runs. The fields from OS_Dialog_Alert to
	 * OS_FooterMenuViewStyle take 2131952118 to 2131952129, and OS_Preference_Category closes that
	 * run at 2131952130. OS_PopupMenu_Overflow, listed between them, holds 2131952008 from the low
	 * run.
	 */
	public static final int OS_Dialog_Alert = 2131952118;
	public static final int OS_Dialog_Alert_Base = 2131952119;
	public static final int OS_Dialog_Alert_Base_Blue_dy = 2131952120;
	public static final int OS_Dialog_Alert_Base_Elegant_dy = 2131952121;
	public static final int OS_Dialog_Alert_Base_Green_dy = 2131952122;
	public static final int OS_Dialog_Alert_Base_Trendy_dy = 2131952123;
	public static final int OS_Dialog_Alert_Base_xos = 2131952124;
	public static final int OS_Dialog_Alert_Base_xos_dy = 2131952125;
	public static final int OS_Dialog_Alert_Land = 2131952126;
	public static final int OS_Dialog_Alert_Nav = 2131952127;
	public static final int OS_Dialog_Loading = 2131952128;
	public static final int OS_FooterMenuViewStyle = 2131952129;
	public static final int OS_PopupMenu_Overflow = 2131952008;
	public static final int OS_Preference_Category = 2131952130;
	/**
	 * The OS_Theme_ and OS_Widget_ fields from here to OS_Widget_Switch take the 63 values
	 * 2131952009 to 2131952071, one per field. They follow directly after OS_PopupMenu_Overflow's
	 * 2131952008.
	 */
	public static final int OS_Theme_AppCompat_Light = 2131952009;
	public static final int OS_Theme_AppCompat_Light_Base = 2131952010;
	public static final int OS_Theme_AppCompat_NoActionBar = 2131952011;
	public static final int OS_Theme_AppCompat_hios = 2131952012;
	public static final int OS_Theme_AppCompat_hios_NoActionBar = 2131952013;
	public static final int OS_Theme_AppCompat_hios_NoActionBar_Transparent = 2131952014;
	public static final int OS_Theme_AppCompat_itel = 2131952015;
	public static final int OS_Theme_AppCompat_itel_NoActionBar = 2131952016;
	public static final int OS_Theme_AppCompat_itel_NoActionBar_Transparent = 2131952017;
	public static final int OS_Theme_AppCompat_xos = 2131952018;
	public static final int OS_Theme_AppCompat_xos_NoActionBar = 2131952019;
	public static final int OS_Theme_AppCompat_xos_NoActionBar_Transparent = 2131952020;
	/**
	 * The OS_Theme_Material_ fields (2131952021 to 2131952035) mirror the AppCompat set above
	 * them. They add a DialogContainer variant for each of the three suffixed families, so the
	 * Material block is three values longer than the AppCompat block (2131952009 to 2131952020).
	 */
	public static final int OS_Theme_Material_Light = 2131952021;
	public static final int OS_Theme_Material_Light_Base = 2131952022;
	public static final int OS_Theme_Material_NoActionBar = 2131952023;
	public static final int OS_Theme_Material_hios = 2131952024;
	public static final int OS_Theme_Material_hios_NoActionBar = 2131952025;
	public static final int OS_Theme_Material_hios_NoActionBar_DialogContainer = 2131952026;
	public static final int OS_Theme_Material_hios_NoActionBar_Transparent = 2131952027;
	public static final int OS_Theme_Material_itel = 2131952028;
	public static final int OS_Theme_Material_itel_NoActionBar = 2131952029;
	public static final int OS_Theme_Material_itel_NoActionBar_DialogContainer = 2131952030;
	public static final int OS_Theme_Material_itel_NoActionBar_Transparent = 2131952031;
	public static final int OS_Theme_Material_xos = 2131952032;
	public static final int OS_Theme_Material_xos_NoActionBar = 2131952033;
	public static final int OS_Theme_Material_xos_NoActionBar_DialogContainer = 2131952034;
	public static final int OS_Theme_Material_xos_NoActionBar_Transparent = 2131952035;
	/**
	 * The OS_Widget_ button styles run from 2131952036 to 2131952070. Within each size family,
	 * Default, Ghost, Primary and Warn take four consecutive values; the BigButton ones, for
	 * example, are 2131952036 to 2131952039.
	 */
	public static final int OS_Widget_BigButton_Default = 2131952036;
	public static final int OS_Widget_BigButton_Ghost = 2131952037;
	public static final int OS_Widget_BigButton_Primary = 2131952038;
	public static final int OS_Widget_BigButton_Warn = 2131952039;
	public static final int OS_Widget_Button_Contained_Big_Double = 2131952040;
	public static final int OS_Widget_Button_Contained_Big_Double_Gray = 2131952041;
	public static final int OS_Widget_Button_Contained_Big_Single = 2131952042;
	public static final int OS_Widget_Button_Contained_Big_Single_Gray = 2131952043;
	public static final int OS_Widget_Button_Contained_Big_Single_Gray_Warn = 2131952044;
	public static final int OS_Widget_Button_Contained_Small_Double = 2131952045;
	public static final int OS_Widget_Button_Contained_Small_Double_Gray = 2131952046;
	public static final int OS_Widget_Button_Contained_Small_Single = 2131952047;
	public static final int OS_Widget_Button_Contained_Tiny = 2131952048;
	public static final int OS_Widget_Button_Contained_Tiny_BelowTab = 2131952049;
	public static final int OS_Widget_Button_Contained_Tiny_Gray = 2131952050;
	public static final int OS_Widget_Button_Contained_Tiny_TwoHorizontal = 2131952051;
	public static final int OS_Widget_Button_Outlined_Big_Double = 2131952052;
	public static final int OS_Widget_Button_Outlined_Big_Double_White = 2131952053;
	public static final int OS_Widget_Button_Outlined_Big_Single = 2131952054;
	public static final int OS_Widget_Button_Outlined_Big_Single_White = 2131952055;
	public static final int OS_Widget_Button_Text = 2131952056;
	public static final int OS_Widget_CheckBox = 2131952057;
	public static final int OS_Widget_MediumButton_Default = 2131952058;
	public static final int OS_Widget_MediumButton_Ghost = 2131952059;
	public static final int OS_Widget_MediumButton_Primary = 2131952060;
	public static final int OS_Widget_MediumButton_Warn = 2131952061;
	public static final int OS_Widget_RadioButton = 2131952062;
	public static final int OS_Widget_SmallButton_Default = 2131952063;
	public static final int OS_Widget_SmallButton_Ghost = 2131952064;
	public static final int OS_Widget_SmallButton_Primary = 2131952065;
	public static final int OS_Widget_SmallButton_Warn = 2131952066;
	public static final int OS_Widget_SpecialSizeButton_Default = 2131952067;
	public static final int OS_Widget_SpecialSizeButton_Ghost = 2131952068;
	public static final int OS_Widget_SpecialSizeButton_Primary = 2131952069;
	public static final int OS_Widget_SpecialSizeButton_Warn = 2131952070;
	public static final int OS_Widget_Switch = 2131952071;
	/**
	 * The fields whose names begin with Os take the 47 values 2131952131 to 2131952177, one per
	 * field. They continue from OS_Preference_Category's 2131952130, so names that differ only in
	 * letter case fall into different parts of the number range.
	 */
	public static final int OsActionBarBigTitleStyle = 2131952131;
	public static final int OsActionBarCheckBoxStyle = 2131952132;
	public static final int OsActionBarStyle = 2131952133;
	public static final int OsActionButtonStyle = 2131952134;
	public static final int OsActionOverflowStyle = 2131952135;
	public static final int OsActionOverflowStyleCompat = 2131952136;
	public static final int OsAlertDialogAnimStyle = 2131952137;
	public static final int OsBaseDialog = 2131952138;
	public static final int OsCollapsingToolbarLayoutStyle = 2131952139;
	public static final int OsContextMenuStyle = 2131952140;
	public static final int OsCurseSupport = 2131952141;
	public static final int OsDialogButtonStyle = 2131952142;
	public static final int OsDialogWindowTitle = 2131952143;
	public static final int OsDropDownListStyle = 2131952144;
	public static final int OsEditTextStyle = 2131952145;
	public static final int OsEditTextStyleCompat = 2131952146;
	public static final int OsFlatButtonNoStrokeStyle = 2131952147;
	public static final int OsFlatButtonStyle = 2131952148;
	public static final int OsFlatButtonTopStrokeStyle = 2131952149;
	public static final int OsFloatButtonStyle = 2131952150;
	public static final int OsFootOptPopupEdgeStyle = 2131952151;
	public static final int OsFootOptPopupStyle = 2131952152;
	public static final int OsGridCheckBoxStyle = 2131952153;
	public static final int OsInputDialogAnimStyle = 2131952154;
	public static final int OsLightActionBarCheckBoxStyle = 2131952155;
	public static final int OsListPopupWindowStyle = 2131952156;
	public static final int OsPopupMenuStyle = 2131952157;
	/**
	 * OsPopupMenuStyleCurse270 (2131952159) is listed and numbered before OsPopupMenuStyleCurse90
	 * (2131952160). Code that picks one of these by angle must name the field; it cannot derive
	 * one from the other by the digits.
	 */
	public static final int OsPopupMenuStyleCurse = 2131952158;
	public static final int OsPopupMenuStyleCurse270 = 2131952159;
	public static final int OsPopupMenuStyleCurse90 = 2131952160;
	public static final int OsPopupMenuStyleNoInset = 2131952161;
	public static final int OsPopupMenuTextAppearance = 2131952162;
	public static final int OsProgressBarFineHorizontalStyle = 2131952163;
	public static final int OsProgressBarHorizontalStyle = 2131952164;
	public static final int OsProgressBarIndeterminateHorizontalStyle = 2131952165;
	public static final int OsProgressBarStyle = 2131952166;
	public static final int OsSearchTextStyle = 2131952167;
	public static final int OsSeekBarStyle = 2131952168;
	public static final int OsTextAppearanceDialogWindowTitle = 2131952169;
	public static final int OsTextAppearanceSmall = 2131952170;
	public static final int OsToolBarBigTitleStyle = 2131952171;
	public static final int OsToolBarBigTitleStyleCompat = 2131952172;
	public static final int OsToolBarSecondaryStyle = 2131952173;
	public static final int OsToolBarSecondaryStyleCompat = 2131952174;
	public static final int OsToolBarSecondaryTitleCompat = 2131952175;
	public static final int OsToolBarStyle = 2131952176;
	public static final int OsToolBarStyleCompat = 2131952177;
	/**
	 * The Platform_ fields and the RtlOverlay_ and RtlUnderlay_ fields after them take 2131952178
	 * to 2131952211, continuing from OsToolBarStyleCompat's 2131952177 without a gap.
	 */
	public static final int Platform_AppCompat = 2131952178;
	public static final int Platform_AppCompat_Light = 2131952179;
	public static final int Platform_MaterialComponents = 2131952180;
	public static final int Platform_MaterialComponents_Dialog = 2131952181;
	public static final int Platform_MaterialComponents_Light = 2131952182;
	public static final int Platform_MaterialComponents_Light_Dialog = 2131952183;
	public static final int Platform_ThemeOverlay_AppCompat = 2131952184;
	public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131952185;
	public static final int Platform_ThemeOverlay_AppCompat_Light = 2131952186;
	public static final int Platform_V21_AppCompat = 2131952187;
	public static final int Platform_V21_AppCompat_Light = 2131952188;
	public static final int Platform_V25_AppCompat = 2131952189;
	public static final int Platform_V25_AppCompat_Light = 2131952190;
	public static final int Platform_Widget_AppCompat_Spinner = 2131952191;
	public static final int PlayerDetailVideoTheme = 2131952192;
	public static final int PopupMenuStyle = 2131952193;
	public static final int Questionsdk_ScoreDialog = 2131952194;
	/**
	 * The RtlOverlay_ fields (2131952195 to 2131952209) and the two RtlUnderlay_ fields
	 * (2131952210 and 2131952211) are separate styles. The Overlay and Underlay prefixes do not
	 * pair values: RtlUnderlay_Widget_AppCompat_ActionButton is 2131952210 and has no
	 * same-numbered Overlay partner.
	 */
	public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131952195;
	public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952196;
	public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131952197;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952198;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952199;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131952200;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131952201;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952202;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131952203;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131952204;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131952205;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952206;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952207;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952208;
	public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952209;
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952210;
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952211;
	/**
	 * The ShapeAppearanceOverlay_ fields take 2131952255 to 2131952273 but are listed before the
	 * ShapeAppearance_ fields at 2131952212 to 2131952254. This repeats the overlay-listed-first
	 * reversal of the Base_ThemeOverlay_ block.
	 */
	public static final int ShapeAppearanceOverlay_Material3_Button = 2131952255;
	public static final int ShapeAppearanceOverlay_Material3_Chip = 2131952256;
	public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2131952257;
	public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 2131952258;
	public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 2131952259;
	public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 2131952260;
	public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2131952261;
	public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2131952262;
	public static final int ShapeAppearanceOverlay_Material3_SearchBar = 2131952263;
	public static final int ShapeAppearanceOverlay_Material3_SearchView = 2131952264;
	public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2131952265;
	public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131952266;
	public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131952267;
	public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131952268;
	public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952269;
	public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952270;
	public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131952271;
	public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131952272;
	public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952273;
	/**
	 * The ShapeAppearance_ run starts at 2131952212, one above
	 * RtlUnderlay_Widget_AppCompat_ActionButton_Overflow's 2131952211. Its 43 fields rise by one
	 * each to ShapeAppearance_MaterialComponents_Tooltip at 2131952254.
	 */
	public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2131952212;
	public static final int ShapeAppearance_M3_Comp_Badge_Shape = 2131952213;
	public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2131952214;
	public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 2131952215;
	public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2131952216;
	public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 2131952217;
	public static final int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 2131952218;
	public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2131952219;
	public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2131952220;
	public static final int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 2131952221;
	public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2131952222;
	public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2131952223;
	public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2131952224;
	public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2131952225;
	public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2131952226;
	public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2131952227;
	public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2131952228;
	public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2131952229;
	/**
	 * The M3_Sys corner ids and the Material3 corner ids are distinct. For each of the seven
	 * shared suffixes the Material3 value is seven higher:
	 * ShapeAppearance_M3_Sys_Shape_Corner_Large is 2131952233 and
	 * ShapeAppearance_Material3_Corner_Large is 2131952240.
	 */
	public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2131952230;
	public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2131952231;
	public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2131952232;
	public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2131952233;
	public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2131952234;
	public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2131952235;
	public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2131952236;
	public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2131952237;
	public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2131952238;
	public static final int ShapeAppearance_Material3_Corner_Full = 2131952239;
	public static final int ShapeAppearance_Material3_Corner_Large = 2131952240;
	public static final int ShapeAppearance_Material3_Corner_Medium = 2131952241;
	public static final int ShapeAppearance_Material3_Corner_None = 2131952242;
	public static final int ShapeAppearance_Material3_Corner_Small = 2131952243;
	public static final int ShapeAppearance_Material3_LargeComponent = 2131952244;
	public static final int ShapeAppearance_Material3_MediumComponent = 2131952245;
	public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2131952246;
	public static final int ShapeAppearance_Material3_SmallComponent = 2131952247;
	public static final int ShapeAppearance_Material3_Tooltip = 2131952248;
	public static final int ShapeAppearance_MaterialComponents = 2131952249;
	public static final int ShapeAppearance_MaterialComponents_Badge = 2131952250;
	public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131952251;
	public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131952252;
	public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131952253;
	public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131952254;
	public static final int SpiderManTheme_Dark = 2131952274;
	public static final int SpiderManTheme_Light = 2131952275;
	/**
	 * SplashBgTheme is 2131952276. TextAppearance_AppCompat after it is 2131952278, so the step
	 * into the TextAppearance_ run is 2.
	 */
	public static final int SplashBgTheme = 2131952276;
	/**
	 * The TextAppearance_ fields from here to TextAppearance_Widget_AppCompat_Toolbar_Title take
	 * the 125 values 2131952278 to 2131952402, one per field in listing order. TextWebStyle then
	 * takes 2131952403.
	 */
	public static final int TextAppearance_AppCompat = 2131952278;
	public static final int TextAppearance_AppCompat_Body1 = 2131952279;
	public static final int TextAppearance_AppCompat_Body2 = 2131952280;
	public static final int TextAppearance_AppCompat_Button = 2131952281;
	public static final int TextAppearance_AppCompat_Caption = 2131952282;
	public static final int TextAppearance_AppCompat_Display1 = 2131952283;
	public static final int TextAppearance_AppCompat_Display2 = 2131952284;
	public static final int TextAppearance_AppCompat_Display3 = 2131952285;
	public static final int TextAppearance_AppCompat_Display4 = 2131952286;
	public static final int TextAppearance_AppCompat_Headline = 2131952287;
	public static final int TextAppearance_AppCompat_Inverse = 2131952288;
	public static final int TextAppearance_AppCompat_Large = 2131952289;
	public static final int TextAppearance_AppCompat_Large_Inverse = 2131952290;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952291;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952292;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952293;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952294;
	public static final int TextAppearance_AppCompat_Medium = 2131952295;
	public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952296;
	public static final int TextAppearance_AppCompat_Menu = 2131952297;
	public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952298;
	public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952299;
	public static final int TextAppearance_AppCompat_Small = 2131952300;
	public static final int TextAppearance_AppCompat_Small_Inverse = 2131952301;
	public static final int TextAppearance_AppCompat_Subhead = 2131952302;
	public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952303;
	public static final int TextAppearance_AppCompat_Title = 2131952304;
	public static final int TextAppearance_AppCompat_Title_Inverse = 2131952305;
	public static final int TextAppearance_AppCompat_Tooltip = 2131952306;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952307;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952308;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952309;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952310;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952311;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952312;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952313;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952314;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952315;
	public static final int TextAppearance_AppCompat_Widget_Button = 2131952316;
	public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952317;
	public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952318;
	public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952319;
	public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952320;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952321;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952322;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952323;
	public static final int TextAppearance_AppCompat_Widget_Switch = 2131952324;
	public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952325;
	/**
	 * The ten TextAppearance_Compat_Notification fields take 2131952326 to 2131952335. Each Media
	 * variant sits directly after its base name; for example,
	 * TextAppearance_Compat_Notification_Info is 2131952327 and its Media variant is 2131952328.
	 */
	public static final int TextAppearance_Compat_Notification = 2131952326;
	public static final int TextAppearance_Compat_Notification_Info = 2131952327;
	public static final int TextAppearance_Compat_Notification_Info_Media = 2131952328;
	public static final int TextAppearance_Compat_Notification_Line2 = 2131952329;
	public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952330;
	public static final int TextAppearance_Compat_Notification_Media = 2131952331;
	public static final int TextAppearance_Compat_Notification_Time = 2131952332;
	public static final int TextAppearance_Compat_Notification_Time_Media = 2131952333;
	public static final int TextAppearance_Compat_Notification_Title = 2131952334;
	public static final int TextAppearance_Compat_Notification_Title_Media = 2131952335;
	public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952336;
	public static final int TextAppearance_Design_Counter = 2131952337;
	public static final int TextAppearance_Design_Counter_Overflow = 2131952338;
	public static final int TextAppearance_Design_Error = 2131952339;
	public static final int TextAppearance_Design_HelperText = 2131952340;
	public static final int TextAppearance_Design_Hint = 2131952341;
	public static final int TextAppearance_Design_Placeholder = 2131952342;
	public static final int TextAppearance_Design_Prefix = 2131952343;
	public static final int TextAppearance_Design_Snackbar_Message = 2131952344;
	public static final int TextAppearance_Design_Suffix = 2131952345;
	public static final int TextAppearance_Design_Tab = 2131952346;
	/**
	 * The M3_Sys_Typescale ids cannot be computed from the Material3 ones by a fixed offset.
	 * BodyLarge, DisplayLarge, HeadlineLarge and LabelLarge differ by 17 (for example 2131952347
	 * against 2131952364). The Title sizes differ by 21 (2131952359 against 2131952380), because
	 * MaterialTimePicker_Title, SearchBar, SearchView and SearchView_Prefix take four values in
	 * between.
	 */
	public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2131952347;
	public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2131952348;
	public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2131952349;
	public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2131952350;
	public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2131952351;
	public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2131952352;
	public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2131952353;
	public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2131952354;
	public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2131952355;
	public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2131952356;
	public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2131952357;
	public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2131952358;
	public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2131952359;
	public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2131952360;
	public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2131952361;
	public static final int TextAppearance_Material3_ActionBar_Subtitle = 2131952362;
	public static final int TextAppearance_Material3_ActionBar_Title = 2131952363;
	public static final int TextAppearance_Material3_BodyLarge = 2131952364;
	public static final int TextAppearance_Material3_BodyMedium = 2131952365;
	public static final int TextAppearance_Material3_BodySmall = 2131952366;
	public static final int TextAppearance_Material3_DisplayLarge = 2131952367;
	public static final int TextAppearance_Material3_DisplayMedium = 2131952368;
	public static final int TextAppearance_Material3_DisplaySmall = 2131952369;
	public static final int TextAppearance_Material3_HeadlineLarge = 2131952370;
	public static final int TextAppearance_Material3_HeadlineMedium = 2131952371;
	public static final int TextAppearance_Material3_HeadlineSmall = 2131952372;
	public static final int TextAppearance_Material3_LabelLarge = 2131952373;
	public static final int TextAppearance_Material3_LabelMedium = 2131952374;
	public static final int TextAppearance_Material3_LabelSmall = 2131952375;
	public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2131952376;
	public static final int TextAppearance_Material3_SearchBar = 2131952377;
	public static final int TextAppearance_Material3_SearchView = 2131952378;
	public static final int TextAppearance_Material3_SearchView_Prefix = 2131952379;
	public static final int TextAppearance_Material3_TitleLarge = 2131952380;
	public static final int TextAppearance_Material3_TitleMedium = 2131952381;
	public static final int TextAppearance_Material3_TitleSmall = 2131952382;
	public static final int TextAppearance_MaterialComponents_Badge = 2131952383;
	public static final int TextAppearance_MaterialComponents_Body1 = 2131952384;
	public static final int TextAppearance_MaterialComponents_Body2 = 2131952385;
	public static final int TextAppearance_MaterialComponents_Button = 2131952386;
	public static final int TextAppearance_MaterialComponents_Caption = 2131952387;
	public static final int TextAppearance_MaterialComponents_Chip = 2131952388;
	public static final int TextAppearance_MaterialComponents_Headline1 = 2131952389;
	public static final int TextAppearance_MaterialComponents_Headline2 = 2131952390;
	public static final int TextAppearance_MaterialComponents_Headline3 = 2131952391;
	public static final int TextAppearance_MaterialComponents_Headline4 = 2131952392;
	public static final int TextAppearance_MaterialComponents_Headline5 = 2131952393;
	public static final int TextAppearance_MaterialComponents_Headline6 = 2131952394;
	public static final int TextAppearance_MaterialComponents_Overline = 2131952395;
	public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952396;
	public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952397;
	public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2131952398;
	public static final int TextAppearance_MaterialComponents_Tooltip = 2131952399;
	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952400;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952401;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952402;
	/**
	 * TextWebStyle is 2131952403. The Theme_ block that continues numerically from it (2131952404
	 * onward) is listed after the ThemeOverlay_ block, which holds the higher values 2131952514 to
	 * 2131952627.
	 */
	public static final int TextWebStyle = 2131952403;
	/**
	 * The ThemeOverlay_ fields from here to ThemeOverlay_MaterialComponents_Toolbar_Surface take
	 * the 114 values 2131952514 to 2131952627. Their start is one above the last Theme_ value in
	 * the listing, 2131952513.
	 */
	public static final int ThemeOverlay_AppCompat = 2131952514;
	public static final int ThemeOverlay_AppCompat_ActionBar = 2131952515;
	public static final int ThemeOverlay_AppCompat_Dark = 2131952516;
	public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952517;
	public static final int ThemeOverlay_AppCompat_DayNight = 2131952518;
	public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952519;
	public static final int ThemeOverlay_AppCompat_Dialog = 2131952520;
	public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952521;
	public static final int ThemeOverlay_AppCompat_Light = 2131952522;
	public static final int ThemeOverlay_Design_TextInputEditText = 2131952523;
	public static final int ThemeOverlay_Material3 = 2131952524;
	public static final int ThemeOverlay_Material3_ActionBar = 2131952525;
	public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2131952526;
	public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2131952527;
	public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2131952528;
	public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2131952529;
	public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2131952530;
	public static final int ThemeOverlay_Material3_BottomAppBar = 2131952531;
	public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 2131952532;
	public static final int ThemeOverlay_Material3_BottomNavigationView = 2131952533;
	public static final int ThemeOverlay_Material3_BottomSheetDialog = 2131952534;
	public static final int ThemeOverlay_Material3_Button = 2131952535;
	public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2131952536;
	public static final int ThemeOverlay_Material3_Button_IconButton = 2131952537;
	public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 2131952538;
	public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2131952539;
	public static final int ThemeOverlay_Material3_Button_TextButton = 2131952540;
	public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2131952541;
	public static final int ThemeOverlay_Material3_Button_TonalButton = 2131952542;
	public static final int ThemeOverlay_Material3_Chip = 2131952543;
	public static final int ThemeOverlay_Material3_Chip_Assist = 2131952544;
	public static final int ThemeOverlay_Material3_Dark = 2131952545;
	public static final int ThemeOverlay_Material3_Dark_ActionBar = 2131952546;
	/**
	 * The DayNight overlays (2131952547 and 2131952548) sit between the Dark overlays (2131952545
	 * and 2131952546) and ThemeOverlay_Material3_Dialog (2131952549). A Dark, DayNight and Light
	 * choice must name each field; the three are not a fixed distance apart.
	 */
	public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2131952547;
	public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2131952548;
	public static final int ThemeOverlay_Material3_Dialog = 2131952549;
	public static final int ThemeOverlay_Material3_Dialog_Alert = 2131952550;
	public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2131952551;
	public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2131952552;
	public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2131952553;
	public static final int ThemeOverlay_Material3_DynamicColors_Light = 2131952554;
	public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2131952555;
	public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2131952556;
	public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2131952557;
	public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2131952558;
	public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2131952559;
	public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2131952560;
	public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2131952561;
	public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2131952562;
	public static final int ThemeOverlay_Material3_HarmonizedColors = 2131952563;
	public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2131952564;
	public static final int ThemeOverlay_Material3_Light = 2131952565;
	public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2131952566;
	public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2131952567;
	public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2131952568;
	public static final int ThemeOverlay_Material3_MaterialCalendar = 2131952569;
	public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2131952570;
	public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2131952571;
	public static final int ThemeOverlay_Material3_MaterialTimePicker = 2131952572;
	public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2131952573;
	public static final int ThemeOverlay_Material3_NavigationRailView = 2131952574;
	public static final int ThemeOverlay_Material3_NavigationView = 2131952575;
	public static final int ThemeOverlay_Material3_PersonalizedColors = 2131952576;
	public static final int ThemeOverlay_Material3_Search = 2131952577;
	public static final int ThemeOverlay_Material3_SideSheetDialog = 2131952578;
	public static final int ThemeOverlay_Material3_Snackbar = 2131952579;
	public static final int ThemeOverlay_Material3_TabLayout = 2131952580;
	public static final int ThemeOverlay_Material3_TextInputEditText = 2131952581;
	public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2131952582;
	public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2131952583;
	public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2131952584;
	public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2131952585;
	public static final int ThemeOverlay_Material3_Toolbar_Surface = 2131952586;
	public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2131952587;
	public static final int ThemeOverlay_MaterialComponents = 2131952588;
	public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952589;
	public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952590;
	public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952591;
	public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952592;
	public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952593;
	public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952594;
	public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952595;
	public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952596;
	public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952597;
	public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952598;
	public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952599;
	public static final int ThemeOverlay_MaterialComponents_Dark = 2131952600;
	public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952601;
	public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131952602;
	public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952603;
	public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952604;
	public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131952605;
	public static final int ThemeOverlay_MaterialComponents_Light = 2131952606;
	public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131952607;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952608;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952609;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952610;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952611;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952612;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952613;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952614;
	public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952615;
	public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952616;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952617;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952618;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952619;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952620;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952621;
	public static final int ThemeOverlay_MaterialComponents_TimePicker = 2131952622;
	public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2131952623;
	public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952624;
	public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2131952625;
	public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952626;
	public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952627;
	/**
	 * The Theme_ fields from here to Theme_MaterialComponents_NoActionBar_Bridge take 2131952404
	 * to 2131952508, 105 names for 105 values. Their start is one above TextWebStyle's 2131952403.
	 */
	public static final int Theme_AppCompat = 2131952404;
	public static final int Theme_AppCompat_CompactMenu = 2131952405;
	public static final int Theme_AppCompat_DayNight = 2131952406;
	public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952407;
	public static final int Theme_AppCompat_DayNight_Dialog = 2131952408;
	/**
	 * Theme_AppCompat_DayNight_DialogWhenLarge is 2131952411, listed before Dialog_Alert
	 * (2131952409) and Dialog_MinWidth (2131952410). The same pattern holds for
	 * Theme_AppCompat_DialogWhenLarge (2131952416) and Light_DialogWhenLarge (2131952423).
	 */
	public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952411;
	public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952409;
	public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952410;
	public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952412;
	public static final int Theme_AppCompat_Dialog = 2131952413;
	public static final int Theme_AppCompat_DialogWhenLarge = 2131952416;
	public static final int Theme_AppCompat_Dialog_Alert = 2131952414;
	public static final int Theme_AppCompat_Dialog_MinWidth = 2131952415;
	public static final int Theme_AppCompat_Empty = 2131952417;
	public static final int Theme_AppCompat_Light = 2131952418;
	public static final int Theme_AppCompat_Light_DarkActionBar = 2131952419;
	public static final int Theme_AppCompat_Light_Dialog = 2131952420;
	public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952423;
	public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952421;
	public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952422;
	public static final int Theme_AppCompat_Light_NoActionBar = 2131952424;
	public static final int Theme_AppCompat_NoActionBar = 2131952425;
	public static final int Theme_Design = 2131952426;
	public static final int Theme_Design_BottomSheetDialog = 2131952427;
	public static final int Theme_Design_Light = 2131952428;
	public static final int Theme_Design_Light_BottomSheetDialog = 2131952429;
	public static final int Theme_Design_Light_NoActionBar = 2131952430;
	public static final int Theme_Design_NoActionBar = 2131952431;
	public static final int Theme_Material3_Dark = 2131952432;
	public static final int Theme_Material3_Dark_BottomSheetDialog = 2131952433;
	public static final int Theme_Material3_Dark_Dialog = 2131952434;
	public static final int Theme_Material3_Dark_DialogWhenLarge = 2131952437;
	public static final int Theme_Material3_Dark_Dialog_Alert = 2131952435;
	public static final int Theme_Material3_Dark_Dialog_MinWidth = 2131952436;
	public static final int Theme_Material3_Dark_NoActionBar = 2131952438;
	public static final int Theme_Material3_Dark_SideSheetDialog = 2131952439;
	public static final int Theme_Material3_DayNight = 2131952440;
	public static final int Theme_Material3_DayNight_BottomSheetDialog = 2131952441;
	public static final int Theme_Material3_DayNight_Dialog = 2131952442;
	public static final int Theme_Material3_DayNight_DialogWhenLarge = 2131952445;
	public static final int Theme_Material3_DayNight_Dialog_Alert = 2131952443;
	public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2131952444;
	public static final int Theme_Material3_DayNight_NoActionBar = 2131952446;
	public static final int Theme_Material3_DayNight_SideSheetDialog = 2131952447;
	public static final int Theme_Material3_DynamicColors_Dark = 2131952448;
	public static final int Theme_Material3_DynamicColors_Dark_NoActionBar = 2131952449;
	public static final int Theme_Material3_DynamicColors_DayNight = 2131952450;
	public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar = 2131952451;
	public static final int Theme_Material3_DynamicColors_Light = 2131952452;
	public static final int Theme_Material3_DynamicColors_Light_NoActionBar = 2131952453;
	public static final int Theme_Material3_Light = 2131952454;
	public static final int Theme_Material3_Light_BottomSheetDialog = 2131952455;
	public static final int Theme_Material3_Light_Dialog = 2131952456;
	public static final int Theme_Material3_Light_DialogWhenLarge = 2131952459;
	public static final int Theme_Material3_Light_Dialog_Alert = 2131952457;
	public static final int Theme_Material3_Light_Dialog_MinWidth = 2131952458;
	public static final int Theme_Material3_Light_NoActionBar = 2131952460;
	public static final int Theme_Material3_Light_SideSheetDialog = 2131952461;
	public static final int Theme_MaterialComponents = 2131952462;
	public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952463;
	public static final int Theme_MaterialComponents_Bridge = 2131952464;
	public static final int Theme_MaterialComponents_CompactMenu = 2131952465;
	public static final int Theme_MaterialComponents_DayNight = 2131952466;
	public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952467;
	public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952468;
	public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952469;
	public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952470;
	public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952471;
	/**
	 * This DialogWhenLarge id, 2131952479, is seven above the next field's 2131952472. The seven
	 * DayNight Dialog_ variants and their Bridge twins fill 2131952472 to 2131952478 between them.
	 */
	public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952479;
	public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952472;
	public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952473;
	public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952474;
	public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952475;
	public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952476;
	public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952477;
	public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952478;
	public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952480;
	public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952481;
	public static final int Theme_MaterialComponents_Dialog = 2131952482;
	public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952490;
	public static final int Theme_MaterialComponents_Dialog_Alert = 2131952483;
	public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952484;
	public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952485;
	public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952486;
	public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952487;
	public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952488;
	public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952489;
	public static final int Theme_MaterialComponents_Light = 2131952491;
	public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952492;
	public static final int Theme_MaterialComponents_Light_Bridge = 2131952493;
	public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952494;
	public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952495;
	public static final int Theme_MaterialComponents_Light_Dialog = 2131952496;
	public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952504;
	public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952497;
	public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952498;
	public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952499;
	public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952500;
	public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952501;
	public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952502;
	public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952503;
	public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952505;
	public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952506;
	public static final int Theme_MaterialComponents_NoActionBar = 2131952507;
	public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952508;
	/**
	 * This field and the two after it take 2131952511 to 2131952513, three above
	 * Theme_MaterialComponents_NoActionBar_Bridge's 2131952508. The value 2131952513 is the one
	 * the ThemeOverlay_ run, listed above, counts on from.
	 */
	public static final int Theme_PlayCore_Transparent = 2131952511;
	public static final int Theme_Swipe_Back_NoActionBar = 2131952512;
	public static final int Theme_Visha_dev = 2131952513;
	/**
	 * UpdateProgressBarHorizontalStyle is 2131952628, one above
	 * ThemeOverlay_MaterialComponents_Toolbar_Surface's 2131952627. The five Update_ fields after
	 * it take 2131952629 to 2131952633.
	 */
	public static final int UpdateProgressBarHorizontalStyle = 2131952628;
	public static final int Update_Content = 2131952629;
	public static final int Update_Content_Tip = 2131952630;
	public static final int Update_NegativeBtn = 2131952631;
	public static final int Update_PositiveBtn = 2131952632;
	public static final int Update_Title = 2131952633;
	/**
	 * VideoDetailTheme and the three fields after it take 2131952634 to 2131952637. The field
	 * following VideoTheme is 2131952639, a step of 2.
	 */
	public static final int VideoDetailTheme = 2131952634;
	public static final int VideoPlayInfoDialog = 2131952635;
	public static final int VideoPlayListDialog = 2131952636;
	public static final int VideoTheme = 2131952637;
	public static final int VishaBaseAnim = 2131952639;
	public static final int VishaListPopupWindowStyle = 2131952640;
	/**
	 * The Widget_AppCompat_ fields from here to Widget_AppCompat_Toolbar_Button_Navigation take
	 * the 73 values 2131952641 to 2131952713. Their start is two above VideoTheme's 2131952637 and
	 * one above the field just before this one.
	 */
	public static final int Widget_AppCompat_ActionBar = 2131952641;
	public static final int Widget_AppCompat_ActionBar_Solid = 2131952642;
	public static final int Widget_AppCompat_ActionBar_TabBar = 2131952643;
	public static final int Widget_AppCompat_ActionBar_TabText = 2131952644;
	public static final int Widget_AppCompat_ActionBar_TabView = 2131952645;
	public static final int Widget_AppCompat_ActionButton = 2131952646;
	public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952647;
	public static final int Widget_AppCompat_ActionButton_Overflow = 2131952648;
	public static final int Widget_AppCompat_ActionMode = 2131952649;
	public static final int Widget_AppCompat_ActivityChooserView = 2131952650;
	public static final int Widget_AppCompat_AutoCompleteTextView = 2131952651;
	public static final int Widget_AppCompat_Button = 2131952652;
	/**
	 * As in the Base_ block, Widget_AppCompat_ButtonBar (2131952658) and ButtonBar_AlertDialog
	 * (2131952659) come before the Button_ variants at 2131952653 to 2131952657.
	 * Widget_AppCompat_CompoundButton_CheckBox resumes at 2131952660.
	 */
	public static final int Widget_AppCompat_ButtonBar = 2131952658;
	public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952659;
	public static final int Widget_AppCompat_Button_Borderless = 2131952653;
	public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952654;
	public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952655;
	public static final int Widget_AppCompat_Button_Colored = 2131952656;
	public static final int Widget_AppCompat_Button_Small = 2131952657;
	public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952660;
	public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952661;
	public static final int Widget_AppCompat_CompoundButton_Switch = 2131952662;
	public static final int Widget_AppCompat_DrawerArrowToggle = 2131952663;
	public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952664;
	public static final int Widget_AppCompat_EditText = 2131952665;
	public static final int Widget_AppCompat_ImageButton = 2131952666;
	public static final int Widget_AppCompat_Light_ActionBar = 2131952667;
	public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952668;
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952669;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952670;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952671;
	public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952672;
	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952673;
	public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952674;
	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952675;
	public static final int Widget_AppCompat_Light_ActionButton = 2131952676;
	public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952677;
	public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952678;
	public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952679;
	public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952680;
	public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952681;
	public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952682;
	public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952683;
	public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952684;
	public static final int Widget_AppCompat_Light_PopupMenu = 2131952685;
	public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952686;
	public static final int Widget_AppCompat_Light_SearchView = 2131952687;
	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952688;
	public static final int Widget_AppCompat_ListMenuView = 2131952689;
	public static final int Widget_AppCompat_ListPopupWindow = 2131952690;
	public static final int Widget_AppCompat_ListView = 2131952691;
	public static final int Widget_AppCompat_ListView_DropDown = 2131952692;
	public static final int Widget_AppCompat_ListView_Menu = 2131952693;
	public static final int Widget_AppCompat_PopupMenu = 2131952694;
	public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952695;
	public static final int Widget_AppCompat_PopupWindow = 2131952696;
	public static final int Widget_AppCompat_ProgressBar = 2131952697;
	public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952698;
	public static final int Widget_AppCompat_RatingBar = 2131952699;
	public static final int Widget_AppCompat_RatingBar_Indicator = 2131952700;
	public static final int Widget_AppCompat_RatingBar_Small = 2131952701;
	public static final int Widget_AppCompat_SearchView = 2131952702;
	public static final int Widget_AppCompat_SearchView_ActionBar = 2131952703;
	public static final int Widget_AppCompat_SeekBar = 2131952704;
	public static final int Widget_AppCompat_SeekBar_Discrete = 2131952705;
	public static final int Widget_AppCompat_Spinner = 2131952706;
	public static final int Widget_AppCompat_Spinner_DropDown = 2131952707;
	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952708;
	public static final int Widget_AppCompat_Spinner_Underlined = 2131952709;
	public static final int Widget_AppCompat_TextView = 2131952710;
	public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952711;
	public static final int Widget_AppCompat_Toolbar = 2131952712;
	public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952713;
	/**
	 * Widget_Checkbox is listed among the Widget_ fields but is 2131953029. That is 315 above
	 * Widget_Compat_NotificationActionContainer's 2131952714 and one above
	 * Widget_Support_CoordinatorLayout's 2131953028, the last Widget_ value in the listing.
	 */
	public static final int Widget_Checkbox = 2131953029;
	/**
	 * The fields from Widget_Compat_NotificationActionContainer to
	 * Widget_Support_CoordinatorLayout take 2131952714 to 2131953028, continuing from
	 * Widget_AppCompat_Toolbar_Button_Navigation's 2131952713. Local reorderings within calendar
	 * and chip names do not break that range.
	 */
	public static final int Widget_Compat_NotificationActionContainer = 2131952714;
	public static final int Widget_Compat_NotificationActionText = 2131952715;
	public static final int Widget_Design_AppBarLayout = 2131952716;
	public static final int Widget_Design_BottomNavigationView = 2131952717;
	public static final int Widget_Design_BottomSheet_Modal = 2131952718;
	public static final int Widget_Design_CollapsingToolbar = 2131952719;
	public static final int Widget_Design_FloatingActionButton = 2131952720;
	public static final int Widget_Design_NavigationView = 2131952721;
	public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952722;
	public static final int Widget_Design_Snackbar = 2131952723;
	public static final int Widget_Design_TabLayout = 2131952724;
	public static final int Widget_Design_TextInputEditText = 2131952725;
	public static final int Widget_Design_TextInputLayout = 2131952726;
	public static final int Widget_Material3_ActionBar_Solid = 2131952727;
	public static final int Widget_Material3_ActionMode = 2131952728;
	public static final int Widget_Material3_AppBarLayout = 2131952729;
	public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2131952730;
	public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2131952731;
	public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2131952732;
	public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2131952733;
	public static final int Widget_Material3_Badge = 2131952734;
	public static final int Widget_Material3_Badge_AdjustToBounds = 2131952735;
	public static final int Widget_Material3_BottomAppBar = 2131952736;
	public static final int Widget_Material3_BottomAppBar_Button_Navigation = 2131952737;
	public static final int Widget_Material3_BottomAppBar_Legacy = 2131952738;
	public static final int Widget_Material3_BottomNavigation_Badge = 2131952739;
	public static final int Widget_Material3_BottomNavigationView = 2131952740;
	public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2131952741;
	public static final int Widget_Material3_BottomSheet = 2131952742;
	public static final int Widget_Material3_BottomSheet_DragHandle = 2131952743;
	public static final int Widget_Material3_BottomSheet_Modal = 2131952744;
	public static final int Widget_Material3_Button = 2131952745;
	public static final int Widget_Material3_Button_ElevatedButton = 2131952746;
	public static final int Widget_Material3_Button_ElevatedButton_Icon = 2131952747;
	public static final int Widget_Material3_Button_Icon = 2131952748;
	public static final int Widget_Material3_Button_IconButton = 2131952749;
	public static final int Widget_Material3_Button_IconButton_Filled = 2131952750;
	public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 2131952751;
	public static final int Widget_Material3_Button_IconButton_Outlined = 2131952752;
	public static final int Widget_Material3_Button_OutlinedButton = 2131952753;
	public static final int Widget_Material3_Button_OutlinedButton_Icon = 2131952754;
	public static final int Widget_Material3_Button_TextButton = 2131952755;
	public static final int Widget_Material3_Button_TextButton_Dialog = 2131952756;
	public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2131952757;
	public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2131952758;
	public static final int Widget_Material3_Button_TextButton_Icon = 2131952759;
	public static final int Widget_Material3_Button_TextButton_Snackbar = 2131952760;
	public static final int Widget_Material3_Button_TonalButton = 2131952761;
	public static final int Widget_Material3_Button_TonalButton_Icon = 2131952762;
	public static final int Widget_Material3_Button_UnelevatedButton = 2131952763;
	public static final int Widget_Material3_CardView_Elevated = 2131952764;
	public static final int Widget_Material3_CardView_Filled = 2131952765;
	public static final int Widget_Material3_CardView_Outlined = 2131952766;
	public static final int Widget_Material3_CheckedTextView = 2131952767;
	public static final int Widget_Material3_Chip_Assist = 2131952768;
	public static final int Widget_Material3_Chip_Assist_Elevated = 2131952769;
	public static final int Widget_Material3_Chip_Filter = 2131952770;
	public static final int Widget_Material3_Chip_Filter_Elevated = 2131952771;
	public static final int Widget_Material3_Chip_Input = 2131952772;
	public static final int Widget_Material3_Chip_Input_Elevated = 2131952773;
	public static final int Widget_Material3_Chip_Input_Icon = 2131952774;
	public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2131952775;
	public static final int Widget_Material3_Chip_Suggestion = 2131952776;
	public static final int Widget_Material3_Chip_Suggestion_Elevated = 2131952777;
	/**
	 * Widget_Material3_ChipGroup is 2131952778, one above the last chip variant
	 * (Chip_Suggestion_Elevated, 2131952777). The group style is thus numbered after all ten
	 * Widget_Material3_Chip_ styles.
	 */
	public static final int Widget_Material3_ChipGroup = 2131952778;
	public static final int Widget_Material3_CircularProgressIndicator = 2131952779;
	public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2131952780;
	public static final int Widget_Material3_CircularProgressIndicator_Legacy = 2131952781;
	public static final int Widget_Material3_CircularProgressIndicator_Legacy_ExtraSmall = 2131952782;
	public static final int Widget_Material3_CircularProgressIndicator_Legacy_Medium = 2131952783;
	public static final int Widget_Material3_CircularProgressIndicator_Legacy_Small = 2131952784;
	public static final int Widget_Material3_CircularProgressIndicator_Medium = 2131952785;
	public static final int Widget_Material3_CircularProgressIndicator_Small = 2131952786;
	public static final int Widget_Material3_CollapsingToolbar = 2131952787;
	public static final int Widget_Material3_CollapsingToolbar_Large = 2131952788;
	public static final int Widget_Material3_CollapsingToolbar_Medium = 2131952789;
	public static final int Widget_Material3_CompoundButton_CheckBox = 2131952790;
	public static final int Widget_Material3_CompoundButton_MaterialSwitch = 2131952791;
	public static final int Widget_Material3_CompoundButton_RadioButton = 2131952792;
	public static final int Widget_Material3_CompoundButton_Switch = 2131952793;
	public static final int Widget_Material3_DrawerLayout = 2131952794;
	public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2131952795;
	public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2131952796;
	public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2131952797;
	public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2131952798;
	public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2131952799;
	public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2131952800;
	public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2131952801;
	public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2131952802;
	public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2131952803;
	public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2131952804;
	public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2131952805;
	public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2131952806;
	public static final int Widget_Material3_FloatingActionButton_Primary = 2131952807;
	public static final int Widget_Material3_FloatingActionButton_Secondary = 2131952808;
	public static final int Widget_Material3_FloatingActionButton_Small_Primary = 2131952809;
	public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 2131952810;
	public static final int Widget_Material3_FloatingActionButton_Small_Surface = 2131952811;
	public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 2131952812;
	public static final int Widget_Material3_FloatingActionButton_Surface = 2131952813;
	public static final int Widget_Material3_FloatingActionButton_Tertiary = 2131952814;
	public static final int Widget_Material3_Light_ActionBar_Solid = 2131952815;
	public static final int Widget_Material3_LinearProgressIndicator = 2131952816;
	public static final int Widget_Material3_LinearProgressIndicator_Legacy = 2131952817;
	public static final int Widget_Material3_MaterialButtonToggleGroup = 2131952818;
	public static final int Widget_Material3_MaterialCalendar = 2131952819;
	public static final int Widget_Material3_MaterialCalendar_Day = 2131952820;
	/**
	 * DayOfWeekLabel (2131952824) and DayTextView (2131952825) are listed before Day_Invalid,
	 * Day_Selected and Day_Today (2131952821 to 2131952823). Likewise YearNavigationButton
	 * (2131952841) precedes Year_Selected and Year_Today (2131952839 and 2131952840). The
	 * MaterialComponents calendar repeats both reversals.
	 */
	public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2131952824;
	public static final int Widget_Material3_MaterialCalendar_DayTextView = 2131952825;
	public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2131952821;
	public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2131952822;
	public static final int Widget_Material3_MaterialCalendar_Day_Today = 2131952823;
	public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2131952826;
	public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2131952827;
	public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2131952828;
	public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2131952829;
	public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2131952830;
	public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2131952831;
	public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2131952832;
	public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2131952833;
	public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2131952834;
	public static final int Widget_Material3_MaterialCalendar_Item = 2131952835;
	public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2131952836;
	public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2131952837;
	public static final int Widget_Material3_MaterialCalendar_Year = 2131952838;
	public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2131952841;
	public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2131952839;
	public static final int Widget_Material3_MaterialCalendar_Year_Today = 2131952840;
	public static final int Widget_Material3_MaterialDivider = 2131952842;
	public static final int Widget_Material3_MaterialDivider_Heavy = 2131952843;
	public static final int Widget_Material3_MaterialTimePicker = 2131952844;
	public static final int Widget_Material3_MaterialTimePicker_Button = 2131952845;
	public static final int Widget_Material3_MaterialTimePicker_Clock = 2131952846;
	public static final int Widget_Material3_MaterialTimePicker_Display = 2131952847;
	public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2131952848;
	public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2131952849;
	public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2131952850;
	public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2131952851;
	public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2131952852;
	public static final int Widget_Material3_NavigationRailView = 2131952853;
	public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2131952854;
	public static final int Widget_Material3_NavigationRailView_Badge = 2131952855;
	public static final int Widget_Material3_NavigationView = 2131952856;
	public static final int Widget_Material3_PopupMenu = 2131952857;
	public static final int Widget_Material3_PopupMenu_ContextMenu = 2131952858;
	public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2131952859;
	public static final int Widget_Material3_PopupMenu_Overflow = 2131952860;
	/**
	 * The two Widget_Material3_Search_ fields (2131952861 and 2131952862) come before
	 * Widget_Material3_SearchBar (2131952863). SearchView and its two variants follow at
	 * 2131952865 to 2131952867.
	 */
	public static final int Widget_Material3_Search_ActionButton_Overflow = 2131952861;
	public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 2131952862;
	public static final int Widget_Material3_SearchBar = 2131952863;
	public static final int Widget_Material3_SearchBar_Outlined = 2131952864;
	public static final int Widget_Material3_SearchView = 2131952865;
	public static final int Widget_Material3_SearchView_Prefix = 2131952866;
	public static final int Widget_Material3_SearchView_Toolbar = 2131952867;
	public static final int Widget_Material3_SideSheet = 2131952868;
	public static final int Widget_Material3_SideSheet_Detached = 2131952869;
	public static final int Widget_Material3_SideSheet_Modal = 2131952870;
	public static final int Widget_Material3_SideSheet_Modal_Detached = 2131952871;
	public static final int Widget_Material3_Slider = 2131952872;
	public static final int Widget_Material3_Slider_Label = 2131952873;
	public static final int Widget_Material3_Slider_Legacy = 2131952874;
	public static final int Widget_Material3_Slider_Legacy_Label = 2131952875;
	public static final int Widget_Material3_Snackbar = 2131952876;
	public static final int Widget_Material3_Snackbar_FullWidth = 2131952877;
	public static final int Widget_Material3_Snackbar_TextView = 2131952878;
	public static final int Widget_Material3_TabLayout = 2131952879;
	public static final int Widget_Material3_TabLayout_OnSurface = 2131952880;
	public static final int Widget_Material3_TabLayout_Secondary = 2131952881;
	public static final int Widget_Material3_TextInputEditText_FilledBox = 2131952882;
	public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2131952883;
	public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2131952884;
	public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2131952885;
	public static final int Widget_Material3_TextInputLayout_FilledBox = 2131952886;
	public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2131952887;
	public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131952888;
	public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131952889;
	public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2131952890;
	public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2131952891;
	public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131952892;
	public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131952893;
	public static final int Widget_Material3_Toolbar = 2131952894;
	public static final int Widget_Material3_Toolbar_OnSurface = 2131952895;
	public static final int Widget_Material3_Toolbar_Surface = 2131952896;
	public static final int Widget_Material3_Tooltip = 2131952897;
	/**
	 * The Widget_MaterialComponents_ fields from here to Widget_MaterialComponents_Tooltip take
	 * the 126 values 2131952898 to 2131953023. They start one above Widget_Material3_Tooltip's
	 * 2131952897.
	 */
	public static final int Widget_MaterialComponents_ActionBar_Primary = 2131952898;
	public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131952899;
	public static final int Widget_MaterialComponents_ActionBar_Solid = 2131952900;
	public static final int Widget_MaterialComponents_ActionBar_Surface = 2131952901;
	public static final int Widget_MaterialComponents_ActionMode = 2131952902;
	public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131952903;
	public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131952904;
	public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131952905;
	public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952906;
	public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952907;
	public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952908;
	public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952909;
	public static final int Widget_MaterialComponents_Badge = 2131952910;
	public static final int Widget_MaterialComponents_BottomAppBar = 2131952911;
	public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952912;
	public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131952913;
	public static final int Widget_MaterialComponents_BottomNavigationView = 2131952914;
	public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952915;
	public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131952916;
	public static final int Widget_MaterialComponents_BottomSheet = 2131952917;
	public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952918;
	public static final int Widget_MaterialComponents_Button = 2131952919;
	public static final int Widget_MaterialComponents_Button_Icon = 2131952920;
	public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952921;
	public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952922;
	public static final int Widget_MaterialComponents_Button_TextButton = 2131952923;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952924;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131952925;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952926;
	public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952927;
	public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131952928;
	public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952929;
	public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952930;
	public static final int Widget_MaterialComponents_CardView = 2131952931;
	public static final int Widget_MaterialComponents_CheckedTextView = 2131952932;
	public static final int Widget_MaterialComponents_Chip_Action = 2131952933;
	public static final int Widget_MaterialComponents_Chip_Choice = 2131952934;
	public static final int Widget_MaterialComponents_Chip_Entry = 2131952935;
	public static final int Widget_MaterialComponents_Chip_Filter = 2131952936;
	public static final int Widget_MaterialComponents_ChipGroup = 2131952937;
	public static final int Widget_MaterialComponents_CircularProgressIndicator = 2131952938;
	public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2131952939;
	public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2131952940;
	public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2131952941;
	public static final int Widget_MaterialComponents_CollapsingToolbar = 2131952942;
	public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131952943;
	public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131952944;
	public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131952945;
	public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131952946;
	public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131952947;
	public static final int Widget_MaterialComponents_FloatingActionButton = 2131952948;
	public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131952949;
	public static final int Widget_MaterialComponents_LinearProgressIndicator = 2131952950;
	public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131952951;
	public static final int Widget_MaterialComponents_MaterialCalendar = 2131952952;
	public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131952953;
	/**
	 * The MaterialComponents calendar mirrors the Material3 ordering. DayOfWeekLabel (2131952957)
	 * and DayTextView (2131952958) come before Day_Invalid, Day_Selected and Day_Today (2131952954
	 * to 2131952956).
	 */
	public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2131952957;
	public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131952958;
	public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131952954;
	public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952955;
	public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131952956;
	public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131952959;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2131952960;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131952961;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131952962;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131952963;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2131952964;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131952965;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131952966;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131952967;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131952968;
	public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131952969;
	public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2131952970;
	public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2131952971;
	public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131952972;
	public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2131952975;
	public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131952973;
	public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131952974;
	public static final int Widget_MaterialComponents_MaterialDivider = 2131952976;
	public static final int Widget_MaterialComponents_NavigationRailView = 2131952977;
	public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2131952978;
	public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2131952979;
	public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2131952980;
	public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2131952981;
	public static final int Widget_MaterialComponents_NavigationView = 2131952982;
	public static final int Widget_MaterialComponents_PopupMenu = 2131952983;
	public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131952984;
	public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131952985;
	public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131952986;
	public static final int Widget_MaterialComponents_ProgressIndicator = 2131952987;
	public static final int Widget_MaterialComponents_ShapeableImageView = 2131952988;
	public static final int Widget_MaterialComponents_Slider = 2131952989;
	public static final int Widget_MaterialComponents_Snackbar = 2131952990;
	public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952991;
	public static final int Widget_MaterialComponents_Snackbar_TextView = 2131952992;
	public static final int Widget_MaterialComponents_TabLayout = 2131952993;
	public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952994;
	public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131952995;
	public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952996;
	public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952997;
	public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952998;
	public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952999;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131953000;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131953001;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131953002;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131953003;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131953004;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131953005;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131953006;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131953007;
	public static final int Widget_MaterialComponents_TextView = 2131953008;
	public static final int Widget_MaterialComponents_TimePicker = 2131953009;
	public static final int Widget_MaterialComponents_TimePicker_Button = 2131953010;
	public static final int Widget_MaterialComponents_TimePicker_Clock = 2131953011;
	public static final int Widget_MaterialComponents_TimePicker_Display = 2131953012;
	public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2131953013;
	public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2131953014;
	public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131953015;
	public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2131953016;
	public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2131953017;
	public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2131953018;
	public static final int Widget_MaterialComponents_Toolbar = 2131953019;
	public static final int Widget_MaterialComponents_Toolbar_Primary = 2131953020;
	public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131953021;
	public static final int Widget_MaterialComponents_Toolbar_Surface = 2131953022;
	public static final int Widget_MaterialComponents_Tooltip = 2131953023;
	/**
	 * The four Widget_MaterialRatingBar_ fields take 2131953024 to 2131953027, and
	 * Widget_Support_CoordinatorLayout follows at 2131953028. They close the range that
	 * Widget_Checkbox continues from.
	 */
	public static final int Widget_MaterialRatingBar_RatingBar = 2131953024;
	public static final int Widget_MaterialRatingBar_RatingBar_Indicator = 2131953025;
	public static final int Widget_MaterialRatingBar_RatingBar_Indicator_Small = 2131953026;
	public static final int Widget_MaterialRatingBar_RatingBar_Small = 2131953027;
	public static final int Widget_Support_CoordinatorLayout = 2131953028;
	/**
	 * XOSPreference is 2131953039, ten above Widget_Checkbox's 2131953029. HiOSPreference
	 * (2131951978) and ItelPreference (2131951979) are adjacent to each other, but this similarly
	 * named field sits 1060 higher than ItelPreference, so the three cannot be reached from one
	 * another by an offset.
	 */
	public static final int XOSPreference = 2131953039;
	/**
	 * The fields whose names start with a lower-case letter continue the numbering from
	 * XOSPreference. actionActivity is 2131953040, and the next three fields rise by one to
	 * 2131953043.
	 */
	public static final int actionActivity = 2131953040;
	public static final int actionBar = 2131953041;
	public static final int actionBarPop = 2131953042;
	public static final int actionbar_no_force_padding = 2131953043;
	public static final int album_style = 2131953044;
	/**
	 * bottomDialog is 2131953046, two above album_style's 2131953044.
	 */
	public static final int bottomDialog = 2131953046;
	public static final int customProgressBarHorizontalStyle = 2131953047;
	/**
	 * customTabLayout (2131953048) and customTablayout (2131953049) differ only in the case of one
	 * letter. Java treats them as two fields with two ids, so a case slip in a caller compiles and
	 * selects the other style.
	 */
	public static final int customTabLayout = 2131953048;
	public static final int customTablayout = 2131953049;
	/**
	 * The 22 custom_theme_color_ fields with suffixes 0 to 21 are numbered in listing order, not
	 * by suffix. The suffix cannot be added to custom_theme_color_0: 2131953050 + 2 = 2131953052,
	 * which is custom_theme_color_10, while custom_theme_color_2 is 2131953062.
	 */
	public static final int custom_theme_color_0 = 2131953050;
	public static final int custom_theme_color_1 = 2131953051;
	public static final int custom_theme_color_10 = 2131953052;
	public static final int custom_theme_color_11 = 2131953053;
	public static final int custom_theme_color_12 = 2131953054;
	public static final int custom_theme_color_13 = 2131953055;
	public static final int custom_theme_color_14 = 2131953056;
	public static final int custom_theme_color_15 = 2131953057;
	public static final int custom_theme_color_16 = 2131953058;
	public static final int custom_theme_color_17 = 2131953059;
	public static final int custom_theme_color_18 = 2131953060;
	public static final int custom_theme_color_19 = 2131953061;
	public static final int custom_theme_color_2 = 2131953062;
	public static final int custom_theme_color_20 = 2131953063;
	public static final int custom_theme_color_21 = 2131953064;
	public static final int custom_theme_color_3 = 2131953065;
	public static final int custom_theme_color_4 = 2131953066;
	public static final int custom_theme_color_5 = 2131953067;
	public static final int custom_theme_color_6 = 2131953068;
	public static final int custom_theme_color_7 = 2131953069;
	public static final int custom_theme_color_8 = 2131953070;
	public static final int custom_theme_color_9 = 2131953071;
	/**
	 * The six word-suffixed custom_theme_color_ fields take 2131953072 to 2131953077, one above
	 * custom_theme_color_9's 2131953071.
	 */
	public static final int custom_theme_color_deer = 2131953072;
	public static final int custom_theme_color_gradient = 2131953073;
	public static final int custom_theme_color_jellyfish = 2131953074;
	public static final int custom_theme_color_samoyed = 2131953075;
	public static final int custom_theme_color_sky = 2131953076;
	public static final int custom_theme_color_sphere = 2131953077;
	/**
	 * dialogBtnLayoutStyle is 2131953078, and dialog_anim_style is 2131953080, a step of 2.
	 * dialog_bottom_anim_style follows at 2131953081.
	 */
	public static final int dialogBtnLayoutStyle = 2131953078;
	public static final int dialog_anim_style = 2131953080;
	public static final int dialog_bottom_anim_style = 2131953081;
	/**
	 * floatingVideoButton is 2131953085. gdprDialog after it is 2131953122, a step of 37, and the
	 * six fields from gdprDialog to host_dialog take 2131953122 to 2131953128 with one step of 2
	 * inside: gdprDialogContent at 2131953123 then gesturesGuideBottomButtonStyle at 2131953124 is
	 * one, so the values are 122, 123, 124, 125, 126, 127, 128.
	 */
	public static final int floatingVideoButton = 2131953085;
	public static final int gdprDialog = 2131953122;
	public static final int gdprDialogContent = 2131953123;
	public static final int gesturesGuideBottomButtonStyle = 2131953124;
	public static final int gesturesGuideInfoLayoutStyle = 2131953125;
	public static final int gesturesGuideStyle = 2131953126;
	public static final int gesturesGuideTextStyle = 2131953127;
	public static final int host_dialog = 2131953128;
	/**
	 * moreItemSrcStyle is 2131953131, three above host_dialog's 2131953128. multi_web_shape_style
	 * (2131953133) and newTagStyle (2131953134) follow, and notificationButtonStyle steps to
	 * 2131953136.
	 */
	public static final int moreItemSrcStyle = 2131953131;
	public static final int multi_web_shape_style = 2131953133;
	public static final int newTagStyle = 2131953134;
	public static final int notificationButtonStyle = 2131953136;
	/**
	 * The thirteen os_ fields take 2131953140 to 2131953152. They are separate from the OS_ and Os
	 * fields of similar meaning; for example, os_dialog_title is 2131953144 while
	 * OsDialogWindowTitle is 2131952143.
	 */
	public static final int os_actionbar_close_button = 2131953140;
	public static final int os_actionbar_close_button_compat = 2131953141;
	public static final int os_bold_fontweight = 2131953142;
	public static final int os_dialog_preference = 2131953143;
	public static final int os_dialog_title = 2131953144;
	public static final int os_editText_preference = 2131953145;
	public static final int os_gdpr_btn_style = 2131953146;
	public static final int os_gdpr_cancel_btn_style = 2131953147;
	public static final int os_gdpr_positive_btn_style = 2131953148;
	public static final int os_medium_fontweight = 2131953149;
	public static final int os_regular_fontweight = 2131953150;
	public static final int os_semibold_font = 2131953151;
	public static final int os_text_appearance_large = 2131953152;
	public static final int player_dialog = 2131953153;
	public static final int playlistMenuItemSrcStyle = 2131953154;
	public static final int playlistMenuItemTextStyle = 2131953155;
	/**
	 * popup_anim is 2131953157, and the three popup_menu_curse fields follow at 2131953159 to
	 * 2131953161. As with the Os variants, the 270 name (2131953160) is numbered before the 90
	 * name (2131953161).
	 */
	public static final int popup_anim = 2131953157;
	public static final int popup_anim_foot_option = 2131953158;
	public static final int popup_menu_curse = 2131953159;
	public static final int popup_menu_curse_270 = 2131953160;
	public static final int popup_menu_curse_90 = 2131953161;
	public static final int promptDialogStyle = 2131953163;
	public static final int roundedCornerStyle = 2131953164;
	public static final int settingLineStyle = 2131953165;
	public static final int settingMenuItemEndIvStyle = 2131953166;
	public static final int settingMenuItemSrcStyle = 2131953167;
	public static final int settingMenuItemTextStyle = 2131953168;
	public static final int settingMenuItemTvStyle = 2131953169;
	/**
	 * setting_MenuItemTvStyle (2131953170) and settingMenuItemTvStyle (2131953169) differ only by
	 * an underscore. They are two distinct ids one apart.
	 */
	public static final int setting_MenuItemTvStyle = 2131953170;
	public static final int shape_video_stack_image = 2131953171;
	public static final int speedLandRadioButton = 2131953172;
	public static final int speedRadioButton = 2131953173;
	public static final int speedRadioButtonNew = 2131953174;
	/**
	 * The three subtitle_appearance_ fields take 2131953175 to 2131953177. text_medium_back_font
	 * then steps to 2131953179.
	 */
	public static final int subtitle_appearance_large = 2131953175;
	public static final int subtitle_appearance_medium = 2131953176;
	public static final int subtitle_appearance_small = 2131953177;
	public static final int text_medium_back_font = 2131953179;
	public static final int text_regular_font = 2131953180;
	/**
	 * The 23 theme_color_ fields have suffixes 1 to 23 and no 0, unlike custom_theme_color_, which
	 * runs 0 to 21. Numbering follows the listing: theme_color_1 is 2131953181, and theme_color_2
	 * is 2131953192, eleven higher, because theme_color_10 to theme_color_19 sit between them.
	 */
	public static final int theme_color_1 = 2131953181;
	public static final int theme_color_10 = 2131953182;
	public static final int theme_color_11 = 2131953183;
	public static final int theme_color_12 = 2131953184;
	public static final int theme_color_13 = 2131953185;
	public static final int theme_color_14 = 2131953186;
	public static final int theme_color_15 = 2131953187;
	public static final int theme_color_16 = 2131953188;
	public static final int theme_color_17 = 2131953189;
	public static final int theme_color_18 = 2131953190;
	public static final int theme_color_19 = 2131953191;
	public static final int theme_color_2 = 2131953192;
	public static final int theme_color_20 = 2131953193;
	public static final int theme_color_21 = 2131953194;
	public static final int theme_color_22 = 2131953195;
	public static final int theme_color_23 = 2131953196;
	public static final int theme_color_3 = 2131953197;
	public static final int theme_color_4 = 2131953198;
	public static final int theme_color_5 = 2131953199;
	public static final int theme_color_6 = 2131953200;
	public static final int theme_color_7 = 2131953201;
	public static final int theme_color_8 = 2131953202;
	public static final int theme_color_9 = 2131953203;
	/**
	 * timerRadioButton (2131953204), tv_music_tip_style and tx_timer_style continue one per field
	 * from theme_color_9's 2131953203.
	 */
	public static final int timerRadioButton = 2131953204;
	public static final int tv_music_tip_style = 2131953205;
	public static final int tx_timer_style = 2131953206;
	/**
	 * The six ucrop_ fields take 2131953207 to 2131953212, and update_style_dialog follows at
	 * 2131953213. That lower-case name is a different field from the Update_ fields at 2131952629
	 * to 2131952633.
	 */
	public static final int ucrop_ImageViewWidgetIcon = 2131953207;
	public static final int ucrop_TextViewCropAspectRatio = 2131953208;
	public static final int ucrop_TextViewWidget = 2131953209;
	public static final int ucrop_TextViewWidgetText = 2131953210;
	public static final int ucrop_WrapperIconState = 2131953211;
	public static final int ucrop_WrapperRotateButton = 2131953212;
	public static final int update_style_dialog = 2131953213;
	/**
	 * videoButton is 2131953216, three above update_style_dialog's 2131953213. The 17 video fields
	 * from here to videoSpeedStyle rise by one each to 2131953232.
	 */
	public static final int videoButton = 2131953216;
	public static final int videoButtonItemStyle = 2131953217;
	public static final int videoButtonItemStyleNew = 2131953218;
	public static final int videoButtonItemStyleProgressInfo = 2131953219;
	public static final int videoButtonNew = 2131953220;
	public static final int videoButton_open = 2131953221;
	public static final int videoButton_over = 2131953222;
	public static final int videoGuideButtonStyle = 2131953223;
	public static final int videoGuideTextStyle = 2131953224;
	public static final int videoMenuItemStyle = 2131953225;
	public static final int videoMenuItemStyleNew = 2131953226;
	public static final int videoMenuItemStyleProgressInfo = 2131953227;
	public static final int videoOffsetButton = 2131953228;
	public static final int videoPlayTipButton = 2131953229;
	public static final int videoSettingTextStyle = 2131953230;
	public static final int videoSettingsRadioButton = 2131953231;
	public static final int videoSpeedStyle = 2131953232;
	/**
	 * webBottonButton, the last field, is 2131953237, five above videoSpeedStyle's 2131953232. It
	 * is 1620 above the first field's 2131951617 and 15530410 below Integer.MAX_VALUE
	 * (2147483647), so these literals fit in int.
	 */
	public static final int webBottonButton = 2131953237;
}
