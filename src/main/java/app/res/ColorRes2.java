/*
 * Holds a flat table of named int values, one per colour entry, with names in the style of the
 * AppCompat, Material Components and Material 3 colour sets alongside app palettes for skins,
 * subtitles, playlists, players and several suffix-tagged system themes. Nothing here is computed
 * or mutated; callers only read the fields, so what matters to a maintainer is which fields are
 * compile-time constants and which are blank finals. Most are given a literal inline, while a
 * smaller set is declared empty and filled once by the static block near the end. Read in
 * declaration order, the values climb as the names sort by character code, so neighbouring names
 * carry neighbouring values, with occasional jumps where numbers are skipped.
 */
package app.res;

/**
 * Declared final, with only static fields and no methods, so every use is a plain read such as
 * ColorRes2.white and no instance ever carries state. Fields with a literal initializer are
 * constant variables: javac copies their number into each class that reads them, so editing one
 * here changes those readers only after they are recompiled. Fields with no initializer are read
 * at run time instead and become valid once class initialisation has run the static block.
 */
public final class ColorRes2 {
  /**
   * The table opens at 2131099649 and this abc_ run rises by exactly one per entry, so the 25th
   * abc_ field, abc_tint_switch_track, is 2131099649 + 24 = 2131099673. That arithmetic holds only
   * inside an unbroken run; across the file the values are unique and ascending but not dense, so
   * no value may be derived by adding an offset to another field's value unless the run between
   * them is checked.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099649;

  /**
   * Names that differ only in a trailing _dark or _light sort with dark first because 'd' precedes
   * 'l', and nothing else sorts between them, so such twins sit on consecutive values: 2131099649
   * for dark and 2131099650 for light here. The same adjacency holds for every later dark/light
   * pair whose stems match exactly.
   */
  public static final int abc_background_cache_hint_selector_material_light = 2131099650;

  /**
   * 'colored_borderless_text' sorts before 'colored_text' because 'b' precedes 't' at the first
   * differing character, which is why the borderless entry takes the lower value 2131099651 and
   * its shorter sibling takes 2131099652, even though the shorter name might be expected first.
   */
  public static final int abc_btn_colored_borderless_text_material = 2131099651;

  public static final int abc_btn_colored_text_material = 2131099652;

  public static final int abc_color_highlight_material = 2131099653;

  /**
   * A name that is a whole prefix of another sorts first, so the plain status guard takes
   * 2131099654 and the _light form 2131099655. There is no _dark twin for this stem, so the
   * dark/light pairing rule does not apply and the light value is simply plain + 1.
   */
  public static final int abc_decor_view_status_guard = 2131099654;

  public static final int abc_decor_view_status_guard_light = 2131099655;

  /**
   * Hint foregrounds follow the dark-then-light pattern on 2131099656 and 2131099657. Because
   * 'hint' precedes 'primary' and 'secondary', the text-colour twins below follow on 2131099658
   * onward in that name order rather than by any grouping of meaning.
   */
  public static final int abc_hint_foreground_material_dark = 2131099656;

  public static final int abc_hint_foreground_material_light = 2131099657;

  /**
   * 'disable_only' sorts before 'material', so the disable-only primary text twins take 2131099658
   * and 2131099659 ahead of the plain primary text twins at 2131099660 and 2131099661.
   */
  public static final int abc_primary_text_disable_only_material_dark = 2131099658;

  public static final int abc_primary_text_disable_only_material_light = 2131099659;

  public static final int abc_primary_text_material_dark = 2131099660;

  public static final int abc_primary_text_material_light = 2131099661;

  /**
   * The search URL text entries run plain, normal, pressed, selected on 2131099662 to 2131099665:
   * the bare stem comes first as a prefix, then the suffixes in letter order, so the four states
   * occupy four consecutive values.
   */
  public static final int abc_search_url_text = 2131099662;

  public static final int abc_search_url_text_normal = 2131099663;

  public static final int abc_search_url_text_pressed = 2131099664;

  public static final int abc_search_url_text_selected = 2131099665;

  /**
   * Secondary text twins fill 2131099666 and 2131099667, closing the text-colour part of the abc_
   * run before the six tint entries.
   */
  public static final int abc_secondary_text_material_dark = 2131099666;

  public static final int abc_secondary_text_material_light = 2131099667;

  /**
   * Six tint entries follow, btn_checkable through switch_track, on 2131099668 to 2131099673;
   * their order comes from the suffixes alone, not from any widget grouping, so a new tint name
   * would land wherever its spelling sorts.
   */
  public static final int abc_tint_btn_checkable = 2131099668;

  public static final int abc_tint_default = 2131099669;

  public static final int abc_tint_edittext = 2131099670;

  public static final int abc_tint_seek_thumb = 2131099671;

  public static final int abc_tint_spinner = 2131099672;

  public static final int abc_tint_switch_track = 2131099673;

  /**
   * The abc_ run ends at 2131099673 and accent_material_dark continues at 2131099674 with no jump,
   * showing that library-prefixed and unprefixed names share one numbering sequence ordered purely
   * by spelling.
   */
  public static final int accent_material_dark = 2131099674;

  public static final int accent_material_light = 2131099675;

  /**
   * An app-specific entry sits directly after the library accent twins at 2131099676, because the
   * listing is sorted by name alone; library and app colours are interleaved throughout rather
   * than kept in separate blocks.
   */
  public static final int adapter_download_bg_color = 2131099676;

  /**
   * The four add_playlist entries take 2131099677 to 2131099680; 'button_bg' precedes
   * 'button_text' and 'dialog_button_bg' precedes 'dialog_button_dark', again by character order.
   */
  public static final int add_playlist_button_bg_color = 2131099677;

  public static final int add_playlist_button_text_color = 2131099678;

  public static final int add_playlist_dialog_button_bg_color = 2131099679;

  public static final int add_playlist_dialog_button_dark_bg_color = 2131099680;

  /**
   * Five ai_ entries run 2131099681 to 2131099685, then the sequence jumps.
   */
  public static final int ai_setting_custom = 2131099681;

  public static final int ai_setting_grey = 2131099682;

  public static final int ai_setting_text_enable = 2131099683;

  public static final int ai_subtitle_bg_color = 2131099684;

  public static final int ai_switch_grey_color = 2131099685;

  /**
   * The value leaps from 2131099685 to 2131099692, a step of seven, so six numbers between them
   * belong to no field in this class. This is the first of many jumps; code that compares or
   * iterates these ints must treat them as unrelated identifiers, not as a dense index.
   */
  public static final int androidx_core_ripple_material_light = 2131099692;

  public static final int androidx_core_secondary_text_default_material_light = 2131099693;

  /**
   * audio_bucket_bg takes 2131099695 after androidx_core_secondary_text_default_material_light at
   * 2131099693, a step of two; audio_bucket_logo and audio_bucket_logo_1 then follow on 2131099696
   * and 2131099697.
   */
  public static final int audio_bucket_bg = 2131099695;

  public static final int audio_bucket_logo = 2131099696;

  public static final int audio_bucket_logo_1 = 2131099697;

  /**
   * Another one-number jump, from 2131099697 to 2131099699, sits before this selector name; the
   * audio track check box colour follows on 2131099700.
   */
  public static final int audio_title_text_color_selector = 2131099699;

  public static final int audio_track_check_box_color = 2131099700;

  /**
   * The bare name background takes 2131099701, then the floating and material background twins
   * fill 2131099702 to 2131099705 in dark/light order, with floating first because 'f' precedes
   * 'm'.
   */
  public static final int background = 2131099701;

  public static final int background_floating_material_dark = 2131099702;

  public static final int background_floating_material_light = 2131099703;

  public static final int background_material_dark = 2131099704;

  public static final int background_material_light = 2131099705;

  /**
   * National-day colours are not grouped: bangladesh, cambodia, egypt, india, indonesia, kenya,
   * myanmar, nigeria, pakistan, russian, saudi and thailand each sit wherever their spelling
   * sorts, so finding all of them needs a search on the _national_day_color suffix rather than
   * reading one block.
   */
  public static final int bangladesh_national_day_color = 2131099706;

  public static final int bg_blur_overlay_color = 2131099707;

  public static final int bg_stroke_color = 2131099708;

  public static final int biometric_error_color = 2131099709;

  /**
   * Left without an initializer, this is a blank final that the static block sets to 2131099710,
   * which still fits the sort order between biometric_error_color at 2131099709 and black_10 at
   * 2131099711. Not being a constant variable, it cannot serve as a switch case label or an
   * annotation element value, and readers load it at run time instead of having it inlined.
   */
  public static final int black;

  /**
   * The black_ shades sort by text, so black_100 at 2131099712 falls between black_10 at
   * 2131099711 and black_30 at 2131099713 rather than at the end; the numeric suffix never orders
   * the values, only the characters do.
   */
  public static final int black_10 = 2131099711;

  public static final int black_100 = 2131099712;

  public static final int black_30 = 2131099713;

  public static final int black_40 = 2131099714;

  public static final int black_65 = 2131099715;

  /**
   * blur_overlay_color takes 2131099716, then a one-number gap precedes the blank final
   * bottom_playList, which the static block sets to 2131099718.
   */
  public static final int blur_overlay_color = 2131099716;

  /**
   * Blank final assigned 2131099718 in the static block. Its capital L sorts before lowercase
   * letters, and its _dark form follows at 2131099719, one above, as with the constant twins.
   */
  public static final int bottom_playList;

  public static final int bottom_playList_dark = 2131099719;

  /**
   * The operate bar stem takes 2131099720 with _dark and _light on 2131099721 and 2131099722; a
   * bare stem plus dark and light forms occupy three consecutive values.
   */
  public static final int bottom_player_operate_bar = 2131099720;

  public static final int bottom_player_operate_bar_dark = 2131099721;

  public static final int bottom_player_operate_bar_light = 2131099722;

  /**
   * Six bright foreground entries fill 2131099723 to 2131099728 as three dark/light pairs:
   * disabled, inverse, then plain, that order coming from 'disabled' < 'inverse' < 'material'.
   */
  public static final int bright_foreground_disabled_material_dark = 2131099723;

  public static final int bright_foreground_disabled_material_light = 2131099724;

  public static final int bright_foreground_inverse_material_dark = 2131099725;

  public static final int bright_foreground_inverse_material_light = 2131099726;

  public static final int bright_foreground_material_dark = 2131099727;

  public static final int bright_foreground_material_light = 2131099728;

  public static final int btn_bg_clolor = 2131099729;

  /**
   * Button material twins sit on 2131099730 and 2131099731, following btn_bg_clolor at 2131099729
   * because 'btn' sorts before 'button'.
   */
  public static final int button_material_dark = 2131099730;

  public static final int button_material_light = 2131099731;

  public static final int button_video_play_with_aduio_mode = 2131099732;

  /**
   * The two call notification colours take 2131099733 and 2131099734, answer before decline by
   * spelling.
   */
  public static final int call_notification_answer_color = 2131099733;

  public static final int call_notification_decline_color = 2131099734;

  public static final int cambodia_national_day_color = 2131099735;

  public static final int cancle_press = 2131099736;

  /**
   * Four cardview entries occupy 2131099737 to 2131099740; the shadow end colour precedes the
   * shadow start colour because 'e' precedes 's'.
   */
  public static final int cardview_dark_background = 2131099737;

  public static final int cardview_light_background = 2131099738;

  public static final int cardview_shadow_end_color = 2131099739;

  public static final int cardview_shadow_start_color = 2131099740;

  public static final int circle_foreground_color = 2131099741;

  /**
   * Mixed-case names come before underscore forms because uppercase letters and digits precede '_'
   * in character order, so colorAccent through colorPrimaryDark (2131099744 to 2131099749) sit
   * ahead of color_2e_65 at 2131099753. Gaps of two, one and three numbers lie among them, so they
   * are not consecutive either.
   */
  public static final int colorAccent = 2131099744;

  public static final int colorBlack60p = 2131099745;

  public static final int colorBorderLine = 2131099746;

  public static final int colorPrimary = 2131099748;

  public static final int colorPrimaryDark = 2131099749;

  /**
   * Digits sort before uppercase letters, which sort before lowercase ones, so the digit- and
   * capital-led suffixes come first here and color_audio_shadow follows at 2131099764; color_A1_12
   * precedes color_A1_8 because '1' precedes '8'.
   */
  public static final int color_2e_65 = 2131099753;

  public static final int color_787878 = 2131099755;

  public static final int color_9E9E9E = 2131099757;

  public static final int color_A1_12 = 2131099758;

  public static final int color_A1_8 = 2131099759;

  public static final int color_audio_shadow = 2131099764;

  /**
   * The three color_cc_ entries run 2131099765 to 2131099767, ordered by their numeric suffix only
   * because those suffixes all have two digits.
   */
  public static final int color_cc_10 = 2131099765;

  public static final int color_cc_20 = 2131099766;

  public static final int color_cc_30 = 2131099767;

  public static final int color_d9dedede = 2131099768;

  /**
   * color_de_100 takes 2131099769, ahead of color_de_53, because the comparison stops at '1'
   * versus '5'; the other de_ entries then rise one by one to 2131099774.
   */
  public static final int color_de_100 = 2131099769;

  public static final int color_de_53 = 2131099770;

  public static final int color_de_70 = 2131099771;

  public static final int color_de_75 = 2131099772;

  public static final int color_de_85 = 2131099773;

  public static final int color_de_87 = 2131099774;

  /**
   * color_frame takes 2131099775; the next six fields are blank finals whose static-block values
   * resume at 2131099778, so 2131099776 and 2131099777 are skipped.
   */
  public static final int color_frame = 2131099775;

  /**
   * This and the next five color_level_ fields are blank finals assigned 2131099778 to 2131099783.
   * Their names sort one, third, two by letter, which is why 'third' takes the middle pair
   * 2131099780 and 2131099781 ahead of 'two'; the value order follows spelling, not the level
   * numbers.
   */
  public static final int color_level_one_background_color;

  public static final int color_level_one_shadow_color;

  public static final int color_level_third_background_color;

  public static final int color_level_third_shadow_color;

  public static final int color_level_two_background_color;

  public static final int color_level_two_shadow_color;

  /**
   * This constant continues at 2131099784, directly after the last static-block level value
   * 2131099783, confirming that blank finals and constants draw on the same ascending sequence.
   */
  public static final int color_media_icon_view_group_default_bg = 2131099784;

  public static final int color_media_music_mode_hint_text = 2131099785;

  public static final int color_new_tag_bg = 2131099786;

  public static final int color_notification_view_bg = 2131099787;

  /**
   * The private warning pair fills 2131099788 and 2131099789; color_progress_bar follows on
   * 2131099790, then three numbers are skipped before color_shadow at 2131099794.
   */
  public static final int color_private_warning_cancel = 2131099788;

  public static final int color_private_warning_tips = 2131099789;

  public static final int color_progress_bar = 2131099790;

  public static final int color_shadow = 2131099794;

  public static final int color_skin_stroke = 2131099795;

  public static final int color_video_sort = 2131099796;

  /**
   * The Google sign-in text colours form two five-entry groups, dark on 2131099803 to 2131099807
   * and light on 2131099808 to 2131099812, each ordered plain, default, disabled, focused,
   * pressed. So for any one state the light value is the dark value + 5, for example pressed at
   * 2131099807 versus 2131099812.
   */
  public static final int common_google_signin_btn_text_dark = 2131099803;

  public static final int common_google_signin_btn_text_dark_default = 2131099804;

  public static final int common_google_signin_btn_text_dark_disabled = 2131099805;

  public static final int common_google_signin_btn_text_dark_focused = 2131099806;

  public static final int common_google_signin_btn_text_dark_pressed = 2131099807;

  public static final int common_google_signin_btn_text_light = 2131099808;

  public static final int common_google_signin_btn_text_light_default = 2131099809;

  public static final int common_google_signin_btn_text_light_disabled = 2131099810;

  public static final int common_google_signin_btn_text_light_focused = 2131099811;

  public static final int common_google_signin_btn_text_light_pressed = 2131099812;

  /**
   * The sign-in tint takes 2131099813; confirm_button_color follows after a one-number gap at
   * 2131099815.
   */
  public static final int common_google_signin_btn_tint = 2131099813;

  public static final int confirm_button_color = 2131099815;

  public static final int create_new_playlist_background = 2131099816;

  public static final int current_path_color = 2131099817;

  /**
   * custom_color_0 to custom_color_21 and their _disabled forms fill 2131099818 to 2131099861, 44
   * consecutive values for 22 pairs. Text order breaks the pairing: custom_color_0_disabled is
   * custom_color_0 + 1, but custom_color_1 is 2131099820 while custom_color_1_disabled is
   * 2131099841, because every custom_color_1x entry sorts between them. A disabled value must
   * therefore be read from its own field.
   */
  public static final int custom_color_0 = 2131099818;

  public static final int custom_color_0_disabled = 2131099819;

  public static final int custom_color_1 = 2131099820;

  /**
   * custom_color_10 takes 2131099821, right after custom_color_1 at 2131099820, since
   * 'custom_color_1' is a prefix of 'custom_color_10'; entries 10 to 19 with their disabled forms
   * then occupy 2131099821 to 2131099840.
   */
  public static final int custom_color_10 = 2131099821;

  public static final int custom_color_10_disabled = 2131099822;

  public static final int custom_color_11 = 2131099823;

  public static final int custom_color_11_disabled = 2131099824;

  public static final int custom_color_12 = 2131099825;

  public static final int custom_color_12_disabled = 2131099826;

  public static final int custom_color_13 = 2131099827;

  public static final int custom_color_13_disabled = 2131099828;

  public static final int custom_color_14 = 2131099829;

  public static final int custom_color_14_disabled = 2131099830;

  public static final int custom_color_15 = 2131099831;

  public static final int custom_color_15_disabled = 2131099832;

  public static final int custom_color_16 = 2131099833;

  public static final int custom_color_16_disabled = 2131099834;

  public static final int custom_color_17 = 2131099835;

  public static final int custom_color_17_disabled = 2131099836;

  public static final int custom_color_18 = 2131099837;

  public static final int custom_color_18_disabled = 2131099838;

  public static final int custom_color_19 = 2131099839;

  public static final int custom_color_19_disabled = 2131099840;

  /**
   * Placed after custom_color_19_disabled because '9' precedes '_'; its value 2131099841 is 21
   * above custom_color_1 at 2131099820, not 1.
   */
  public static final int custom_color_1_disabled = 2131099841;

  public static final int custom_color_2 = 2131099842;

  public static final int custom_color_20 = 2131099843;

  public static final int custom_color_20_disabled = 2131099844;

  public static final int custom_color_21 = 2131099845;

  public static final int custom_color_21_disabled = 2131099846;

  /**
   * custom_color_2_disabled is 2131099847, five above custom_color_2 at 2131099842, because
   * custom_color_20, its disabled form, custom_color_21 and its disabled form all sort in between.
   * From custom_color_3 onward, single-digit base and disabled forms are adjacent again.
   */
  public static final int custom_color_2_disabled = 2131099847;

  public static final int custom_color_3 = 2131099848;

  public static final int custom_color_3_disabled = 2131099849;

  public static final int custom_color_4 = 2131099850;

  public static final int custom_color_4_disabled = 2131099851;

  public static final int custom_color_5 = 2131099852;

  public static final int custom_color_5_disabled = 2131099853;

  public static final int custom_color_6 = 2131099854;

  public static final int custom_color_6_disabled = 2131099855;

  public static final int custom_color_7 = 2131099856;

  public static final int custom_color_7_disabled = 2131099857;

  public static final int custom_color_8 = 2131099858;

  public static final int custom_color_8_disabled = 2131099859;

  public static final int custom_color_9 = 2131099860;

  public static final int custom_color_9_disabled = 2131099861;

  /**
   * Tab text and image colours take 2131099862 to 2131099865; a one-number gap follows before the
   * selected and unselected theme tab colours at 2131099867 and 2131099868.
   */
  public static final int custom_img_tab_img_color = 2131099862;

  public static final int custom_img_tab_text_color = 2131099863;

  public static final int custom_tab_text_color = 2131099864;

  public static final int custom_tab_text_color_new = 2131099865;

  public static final int custom_theme_tab_selected_color = 2131099867;

  public static final int custom_theme_tab_unselected_color = 2131099868;

  /**
   * Each dark_ name has a light_ counterpart with the same suffix, in the same order, seven of
   * each. The light run starts at 2131100096 and this dark run at 2131099869, so light = dark +
   * 227 for every suffix, e.g. dark_smToolbar at 2131099873 and light_smToolbar at 2131100100.
   */
  public static final int dark_colorPrimaryDark = 2131099869;

  public static final int dark_smContentBackground = 2131099870;

  public static final int dark_smDescText = 2131099871;

  public static final int dark_smIdentText = 2131099872;

  public static final int dark_smToolbar = 2131099873;

  public static final int dark_smToolbarShareText = 2131099874;

  public static final int dark_smToolbarText = 2131099875;

  /**
   * def_bg_audio_player takes 2131099876 ahead of the default_ names because 'def_' sorts before
   * 'defa'; the four default_ entries follow on 2131099877 to 2131099880.
   */
  public static final int def_bg_audio_player = 2131099876;

  public static final int default_foot_bar_color = 2131099877;

  public static final int default_icon_color = 2131099878;

  public static final int default_progress_color = 2131099879;

  public static final int default_secondary_icon_color = 2131099880;

  /**
   * A jump of five, from 2131099880 to 2131099885, precedes this entry; the design_ run then
   * starts at 2131099886.
   */
  public static final int delayed_access_notice_text = 2131099885;

  public static final int design_bottom_navigation_shadow_color = 2131099886;

  public static final int design_box_stroke_color = 2131099887;

  /**
   * The design dark default set runs 2131099888 to 2131099900 and the plain default set 2131099901
   * to 2131099913, thirteen entries each with identical suffixes in the same order. So plain =
   * dark + 13 for each role, e.g. design_dark_default_color_surface at 2131099900 and
   * design_default_color_surface at 2131099913.
   */
  public static final int design_dark_default_color_background = 2131099888;

  public static final int design_dark_default_color_error = 2131099889;

  public static final int design_dark_default_color_on_background = 2131099890;

  public static final int design_dark_default_color_on_error = 2131099891;

  public static final int design_dark_default_color_on_primary = 2131099892;

  public static final int design_dark_default_color_on_secondary = 2131099893;

  public static final int design_dark_default_color_on_surface = 2131099894;

  public static final int design_dark_default_color_primary = 2131099895;

  public static final int design_dark_default_color_primary_dark = 2131099896;

  public static final int design_dark_default_color_primary_variant = 2131099897;

  public static final int design_dark_default_color_secondary = 2131099898;

  public static final int design_dark_default_color_secondary_variant = 2131099899;

  public static final int design_dark_default_color_surface = 2131099900;

  public static final int design_default_color_background = 2131099901;

  public static final int design_default_color_error = 2131099902;

  public static final int design_default_color_on_background = 2131099903;

  public static final int design_default_color_on_error = 2131099904;

  public static final int design_default_color_on_primary = 2131099905;

  public static final int design_default_color_on_secondary = 2131099906;

  public static final int design_default_color_on_surface = 2131099907;

  public static final int design_default_color_primary = 2131099908;

  public static final int design_default_color_primary_dark = 2131099909;

  public static final int design_default_color_primary_variant = 2131099910;

  public static final int design_default_color_secondary = 2131099911;

  public static final int design_default_color_secondary_variant = 2131099912;

  public static final int design_default_color_surface = 2131099913;

  public static final int design_error = 2131099914;

  /**
   * Three fab shadow colours take 2131099915 to 2131099917 in end, mid, start order, and the four
   * fab stroke colours that follow take 2131099918 to 2131099921, end before top.
   */
  public static final int design_fab_shadow_end_color = 2131099915;

  public static final int design_fab_shadow_mid_color = 2131099916;

  public static final int design_fab_shadow_start_color = 2131099917;

  public static final int design_fab_stroke_end_inner_color = 2131099918;

  public static final int design_fab_stroke_end_outer_color = 2131099919;

  public static final int design_fab_stroke_top_inner_color = 2131099920;

  public static final int design_fab_stroke_top_outer_color = 2131099921;

  public static final int design_icon_tint = 2131099922;

  public static final int design_snackbar_background_color = 2131099923;

  /**
   * The dialog entries fill 2131099924 to 2131099926 and the four dim foreground entries
   * 2131099927 to 2131099930, the disabled twins before the plain twins.
   */
  public static final int dialog_negative_text_color = 2131099924;

  public static final int dialog_project_color = 2131099925;

  public static final int dialog_window_bg = 2131099926;

  public static final int dim_foreground_disabled_material_dark = 2131099927;

  public static final int dim_foreground_disabled_material_light = 2131099928;

  public static final int dim_foreground_material_dark = 2131099929;

  public static final int dim_foreground_material_light = 2131099930;

  public static final int divler_line = 2131099931;

  /**
   * After divler_line at 2131099931 the sequence jumps by six to 2131099937; the two drawable fill
   * entries and egypt_national_day_color then run through 2131099939.
   */
  public static final int drawable_fill_color = 2131099937;

  public static final int drawable_fill_color_second = 2131099938;

  public static final int egypt_national_day_color = 2131099939;

  /**
   * Error colour twins take 2131099940 and 2131099941, after which a jump of ten leads to f7_90 at
   * 2131099951.
   */
  public static final int error_color_material_dark = 2131099940;

  public static final int error_color_material_light = 2131099941;

  public static final int f7_90 = 2131099951;

  /**
   * fab_shadow_color at 2131099952 begins a consecutive stretch that runs through the file
   * transfer, floating, foot bar, foreground and gestures entries up to 2131099966.
   */
  public static final int fab_shadow_color = 2131099952;

  public static final int feed_card_background = 2131099953;

  public static final int feedback_add_et_hint_color = 2131099954;

  public static final int file_trans_custom_tab_text_color = 2131099955;

  /**
   * Within each file transfer direction the _bg_color entry precedes the plain _color entry
   * because 'b' precedes 'c', giving receive 2131099956 and 2131099957, send 2131099958 and
   * 2131099959.
   */
  public static final int file_trans_receive_bg_color = 2131099956;

  public static final int file_trans_receive_color = 2131099957;

  public static final int file_trans_send_bg_color = 2131099958;

  public static final int file_trans_send_color = 2131099959;

  public static final int fl_multi_web_bottom_bg = 2131099960;

  public static final int floating_window_foreground_color = 2131099961;

  public static final int foot_bar_color = 2131099962;

  public static final int foot_bar_color_night = 2131099963;

  public static final int foreground_material_dark = 2131099964;

  public static final int foreground_material_light = 2131099965;

  public static final int gestures_guide_layout_bg = 2131099966;

  /**
   * The audio background end colours run over 26 skins on 2131099967 to 2131099992 and the start
   * colours over the same 26 skins on 2131099993 to 2131100018, in the same text order. So each
   * start value is its end value + 26, e.g. end skin 1 at 2131099967 and start skin 1 at
   * 2131099993.
   */
  public static final int gradient_color_audio_background_end_skin_1 = 2131099967;

  public static final int gradient_color_audio_background_end_skin_10 = 2131099968;

  public static final int gradient_color_audio_background_end_skin_11 = 2131099969;

  public static final int gradient_color_audio_background_end_skin_12 = 2131099970;

  public static final int gradient_color_audio_background_end_skin_13 = 2131099971;

  public static final int gradient_color_audio_background_end_skin_14 = 2131099972;

  public static final int gradient_color_audio_background_end_skin_15 = 2131099973;

  public static final int gradient_color_audio_background_end_skin_16 = 2131099974;

  public static final int gradient_color_audio_background_end_skin_17 = 2131099975;

  public static final int gradient_color_audio_background_end_skin_18 = 2131099976;

  public static final int gradient_color_audio_background_end_skin_19 = 2131099977;

  /**
   * end_skin_2 takes 2131099978, after skin_19, because text order compares '2' against '1' and
   * the eleven names 1 and 10 to 19 all come first; skin numbers cannot be turned into values by
   * simple addition.
   */
  public static final int gradient_color_audio_background_end_skin_2 = 2131099978;

  public static final int gradient_color_audio_background_end_skin_20 = 2131099979;

  public static final int gradient_color_audio_background_end_skin_21 = 2131099980;

  public static final int gradient_color_audio_background_end_skin_22 = 2131099981;

  public static final int gradient_color_audio_background_end_skin_23 = 2131099982;

  public static final int gradient_color_audio_background_end_skin_24 = 2131099983;

  public static final int gradient_color_audio_background_end_skin_25 = 2131099984;

  public static final int gradient_color_audio_background_end_skin_26 = 2131099985;

  public static final int gradient_color_audio_background_end_skin_3 = 2131099986;

  public static final int gradient_color_audio_background_end_skin_4 = 2131099987;

  public static final int gradient_color_audio_background_end_skin_5 = 2131099988;

  public static final int gradient_color_audio_background_end_skin_6 = 2131099989;

  public static final int gradient_color_audio_background_end_skin_7 = 2131099990;

  public static final int gradient_color_audio_background_end_skin_8 = 2131099991;

  public static final int gradient_color_audio_background_end_skin_9 = 2131099992;

  /**
   * The start run begins here at 2131099993, which is end_skin_1 + 26; start_skin_2 at 2131100004
   * likewise equals end_skin_2 at 2131099978 + 26.
   */
  public static final int gradient_color_audio_background_start_skin_1 = 2131099993;

  public static final int gradient_color_audio_background_start_skin_10 = 2131099994;

  public static final int gradient_color_audio_background_start_skin_11 = 2131099995;

  public static final int gradient_color_audio_background_start_skin_12 = 2131099996;

  public static final int gradient_color_audio_background_start_skin_13 = 2131099997;

  public static final int gradient_color_audio_background_start_skin_14 = 2131099998;

  public static final int gradient_color_audio_background_start_skin_15 = 2131099999;

  public static final int gradient_color_audio_background_start_skin_16 = 2131100000;

  public static final int gradient_color_audio_background_start_skin_17 = 2131100001;

  public static final int gradient_color_audio_background_start_skin_18 = 2131100002;

  public static final int gradient_color_audio_background_start_skin_19 = 2131100003;

  public static final int gradient_color_audio_background_start_skin_2 = 2131100004;

  public static final int gradient_color_audio_background_start_skin_20 = 2131100005;

  public static final int gradient_color_audio_background_start_skin_21 = 2131100006;

  public static final int gradient_color_audio_background_start_skin_22 = 2131100007;

  public static final int gradient_color_audio_background_start_skin_23 = 2131100008;

  public static final int gradient_color_audio_background_start_skin_24 = 2131100009;

  public static final int gradient_color_audio_background_start_skin_25 = 2131100010;

  public static final int gradient_color_audio_background_start_skin_26 = 2131100011;

  public static final int gradient_color_audio_background_start_skin_3 = 2131100012;

  public static final int gradient_color_audio_background_start_skin_4 = 2131100013;

  public static final int gradient_color_audio_background_start_skin_5 = 2131100014;

  public static final int gradient_color_audio_background_start_skin_6 = 2131100015;

  public static final int gradient_color_audio_background_start_skin_7 = 2131100016;

  public static final int gradient_color_audio_background_start_skin_8 = 2131100017;

  public static final int gradient_color_audio_background_start_skin_9 = 2131100018;

  /**
   * The plain gradient set covers skins 2 to 7 plus default, seven entries per side: end on
   * 2131100019 to 2131100025 and start on 2131100026 to 2131100032. Each start is its end + 7, and
   * default sorts last because letters follow digits.
   */
  public static final int gradient_color_end_skin_2 = 2131100019;

  public static final int gradient_color_end_skin_3 = 2131100020;

  public static final int gradient_color_end_skin_4 = 2131100021;

  public static final int gradient_color_end_skin_5 = 2131100022;

  public static final int gradient_color_end_skin_6 = 2131100023;

  public static final int gradient_color_end_skin_7 = 2131100024;

  public static final int gradient_color_end_skin_default = 2131100025;

  public static final int gradient_color_start_skin_2 = 2131100026;

  public static final int gradient_color_start_skin_3 = 2131100027;

  public static final int gradient_color_start_skin_4 = 2131100028;

  public static final int gradient_color_start_skin_5 = 2131100029;

  public static final int gradient_color_start_skin_6 = 2131100030;

  public static final int gradient_color_start_skin_7 = 2131100031;

  public static final int gradient_color_start_skin_default = 2131100032;

  /**
   * The custom gradient set covers skins 0 to 21 plus default, 23 entries per side: end on
   * 2131100033 to 2131100055, start on 2131100056 to 2131100078, so each start is its end + 23.
   */
  public static final int gradient_custom_color_end_skin_0 = 2131100033;

  public static final int gradient_custom_color_end_skin_1 = 2131100034;

  public static final int gradient_custom_color_end_skin_10 = 2131100035;

  public static final int gradient_custom_color_end_skin_11 = 2131100036;

  public static final int gradient_custom_color_end_skin_12 = 2131100037;

  public static final int gradient_custom_color_end_skin_13 = 2131100038;

  public static final int gradient_custom_color_end_skin_14 = 2131100039;

  public static final int gradient_custom_color_end_skin_15 = 2131100040;

  public static final int gradient_custom_color_end_skin_16 = 2131100041;

  public static final int gradient_custom_color_end_skin_17 = 2131100042;

  public static final int gradient_custom_color_end_skin_18 = 2131100043;

  public static final int gradient_custom_color_end_skin_19 = 2131100044;

  public static final int gradient_custom_color_end_skin_2 = 2131100045;

  public static final int gradient_custom_color_end_skin_20 = 2131100046;

  public static final int gradient_custom_color_end_skin_21 = 2131100047;

  public static final int gradient_custom_color_end_skin_3 = 2131100048;

  public static final int gradient_custom_color_end_skin_4 = 2131100049;

  public static final int gradient_custom_color_end_skin_5 = 2131100050;

  public static final int gradient_custom_color_end_skin_6 = 2131100051;

  public static final int gradient_custom_color_end_skin_7 = 2131100052;

  public static final int gradient_custom_color_end_skin_8 = 2131100053;

  public static final int gradient_custom_color_end_skin_9 = 2131100054;

  public static final int gradient_custom_color_end_skin_default = 2131100055;

  public static final int gradient_custom_color_start_skin_0 = 2131100056;

  public static final int gradient_custom_color_start_skin_1 = 2131100057;

  public static final int gradient_custom_color_start_skin_10 = 2131100058;

  public static final int gradient_custom_color_start_skin_11 = 2131100059;

  public static final int gradient_custom_color_start_skin_12 = 2131100060;

  public static final int gradient_custom_color_start_skin_13 = 2131100061;

  public static final int gradient_custom_color_start_skin_14 = 2131100062;

  public static final int gradient_custom_color_start_skin_15 = 2131100063;

  public static final int gradient_custom_color_start_skin_16 = 2131100064;

  public static final int gradient_custom_color_start_skin_17 = 2131100065;

  public static final int gradient_custom_color_start_skin_18 = 2131100066;

  public static final int gradient_custom_color_start_skin_19 = 2131100067;

  public static final int gradient_custom_color_start_skin_2 = 2131100068;

  public static final int gradient_custom_color_start_skin_20 = 2131100069;

  public static final int gradient_custom_color_start_skin_21 = 2131100070;

  public static final int gradient_custom_color_start_skin_3 = 2131100071;

  public static final int gradient_custom_color_start_skin_4 = 2131100072;

  public static final int gradient_custom_color_start_skin_5 = 2131100073;

  public static final int gradient_custom_color_start_skin_6 = 2131100074;

  public static final int gradient_custom_color_start_skin_7 = 2131100075;

  public static final int gradient_custom_color_start_skin_8 = 2131100076;

  public static final int gradient_custom_color_start_skin_9 = 2131100077;

  /**
   * The last custom start value, 2131100078, is 23 above the custom end default at 2131100055.
   */
  public static final int gradient_custom_color_start_skin_default = 2131100078;

  /**
   * The three music gradients put all ends first (burning, purple, rhythm on 2131100079 to
   * 2131100081) and all starts after (2131100082 to 2131100084), so each start is its end + 3.
   */
  public static final int gradient_music_color_end_burning = 2131100079;

  public static final int gradient_music_color_end_purple = 2131100080;

  public static final int gradient_music_color_end_rhythm = 2131100081;

  public static final int gradient_music_color_start_burning = 2131100082;

  public static final int gradient_music_color_start_purple = 2131100083;

  public static final int gradient_music_color_start_rhythm = 2131100084;

  /**
   * high takes 2131100085; the other short level names, low and medium, sit far away at 2131100107
   * and 2131100720 because each lands where its spelling sorts.
   */
  public static final int high = 2131100085;

  public static final int highlighted_text_material_dark = 2131100086;

  public static final int highlighted_text_material_light = 2131100087;

  public static final int history_guide_tip_bg = 2131100088;

  /**
   * icon_color takes 2131100089 and icon_disabled_color 2131100091, a one-number gap between them.
   */
  public static final int icon_color = 2131100089;

  public static final int icon_disabled_color = 2131100091;

  public static final int india_national_day_color = 2131100092;

  public static final int indonesia_national_day_color = 2131100093;

  public static final int kenya_national_day_color = 2131100094;

  public static final int letter_select_color = 2131100095;

  public static final int light_colorPrimaryDark = 2131100096;

  public static final int light_smContentBackground = 2131100097;

  public static final int light_smDescText = 2131100098;

  public static final int light_smIdentText = 2131100099;

  public static final int light_smToolbar = 2131100100;

  public static final int light_smToolbarShareText = 2131100101;

  public static final int light_smToolbarText = 2131100102;

  /**
   * low takes 2131100107 after the seven light_ entries end at 2131100102, a step of five; the m3_
   * run then starts after a further step of eight at 2131100115.
   */
  public static final int low = 2131100107;

  public static final int m3_appbar_overlay_color = 2131100115;

  public static final int m3_assist_chip_icon_tint_color = 2131100116;

  public static final int m3_assist_chip_stroke_color = 2131100117;

  public static final int m3_bottom_sheet_drag_handle_color = 2131100118;

  /**
   * The button colour entries follow their own name order: background, foreground, outline, then
   * ripple and ripple selector on 2131100119 to 2131100123.
   */
  public static final int m3_button_background_color_selector = 2131100119;

  public static final int m3_button_foreground_color_selector = 2131100120;

  public static final int m3_button_outline_color_selector = 2131100121;

  public static final int m3_button_ripple_color = 2131100122;

  public static final int m3_button_ripple_color_selector = 2131100123;

  public static final int m3_calendar_item_disabled_text = 2131100124;

  public static final int m3_calendar_item_stroke_color = 2131100125;

  public static final int m3_card_foreground_color = 2131100126;

  public static final int m3_card_ripple_color = 2131100127;

  public static final int m3_card_stroke_color = 2131100128;

  public static final int m3_checkbox_button_icon_tint = 2131100129;

  public static final int m3_checkbox_button_tint = 2131100130;

  public static final int m3_chip_assist_text_color = 2131100131;

  public static final int m3_chip_background_color = 2131100132;

  public static final int m3_chip_ripple_color = 2131100133;

  public static final int m3_chip_stroke_color = 2131100134;

  public static final int m3_chip_text_color = 2131100135;

  /**
   * m3_dark_ text entries take 2131100136 to 2131100140 and the matching m3_default_ entries
   * 2131100141 and 2131100142. Only the two default_color ones are dark + 5; m3_highlighted_text
   * is 2131100159, not 2131100143, because many names sort between, so pairing must go by field
   * name.
   */
  public static final int m3_dark_default_color_primary_text = 2131100136;

  public static final int m3_dark_default_color_secondary_text = 2131100137;

  public static final int m3_dark_highlighted_text = 2131100138;

  public static final int m3_dark_hint_foreground = 2131100139;

  public static final int m3_dark_primary_text_disable_only = 2131100140;

  public static final int m3_default_color_primary_text = 2131100141;

  public static final int m3_default_color_secondary_text = 2131100142;

  /**
   * The dynamic dark text set takes 2131100143 to 2131100147 and the plain dynamic set 2131100148
   * to 2131100152, five matching suffixes each, so here plain = dynamic dark + 5, e.g. hint
   * foreground at 2131100146 and 2131100151.
   */
  public static final int m3_dynamic_dark_default_color_primary_text = 2131100143;

  public static final int m3_dynamic_dark_default_color_secondary_text = 2131100144;

  public static final int m3_dynamic_dark_highlighted_text = 2131100145;

  public static final int m3_dynamic_dark_hint_foreground = 2131100146;

  public static final int m3_dynamic_dark_primary_text_disable_only = 2131100147;

  public static final int m3_dynamic_default_color_primary_text = 2131100148;

  public static final int m3_dynamic_default_color_secondary_text = 2131100149;

  public static final int m3_dynamic_highlighted_text = 2131100150;

  public static final int m3_dynamic_hint_foreground = 2131100151;

  public static final int m3_dynamic_primary_text_disable_only = 2131100152;

  public static final int m3_efab_ripple_color_selector = 2131100153;

  public static final int m3_elevated_chip_background_color = 2131100154;

  public static final int m3_fab_efab_background_color_selector = 2131100155;

  public static final int m3_fab_efab_foreground_color_selector = 2131100156;

  public static final int m3_fab_ripple_color_selector = 2131100157;

  public static final int m3_filled_icon_button_container_color_selector = 2131100158;

  /**
   * m3_highlighted_text and m3_hint_foreground take 2131100159 and 2131100160, far from their dark
   * forms at 2131100138 and 2131100139, because the dynamic_, efab, elevated, fab and filled names
   * sort between them.
   */
  public static final int m3_highlighted_text = 2131100159;

  public static final int m3_hint_foreground = 2131100160;

  public static final int m3_icon_button_icon_color_selector = 2131100161;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100162;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100163;

  public static final int m3_navigation_bar_ripple_color_selector = 2131100164;

  public static final int m3_navigation_item_background_color = 2131100165;

  public static final int m3_navigation_item_icon_tint = 2131100166;

  public static final int m3_navigation_item_ripple_color = 2131100167;

  public static final int m3_navigation_item_text_color = 2131100168;

  public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131100169;

  public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131100170;

  public static final int m3_navigation_rail_ripple_color_selector = 2131100171;

  public static final int m3_popupmenu_overlay_color = 2131100172;

  public static final int m3_primary_text_disable_only = 2131100173;

  public static final int m3_radiobutton_button_tint = 2131100174;

  public static final int m3_radiobutton_ripple_tint = 2131100175;

  /**
   * The dynamic neutral palette covers 24 tones on 2131100177 to 2131100200 in text order (0, 10,
   * 100, 12, 17, 20, ...). The dynamic neutral variant palette repeats those 24 tones on
   * 2131100201 to 2131100224, so variant = neutral + 24 for the same tone.
   */
  public static final int m3_ref_palette_black = 2131100176;

  public static final int m3_ref_palette_dynamic_neutral0 = 2131100177;

  public static final int m3_ref_palette_dynamic_neutral10 = 2131100178;

  public static final int m3_ref_palette_dynamic_neutral100 = 2131100179;

  public static final int m3_ref_palette_dynamic_neutral12 = 2131100180;

  public static final int m3_ref_palette_dynamic_neutral17 = 2131100181;

  public static final int m3_ref_palette_dynamic_neutral20 = 2131100182;

  public static final int m3_ref_palette_dynamic_neutral22 = 2131100183;

  public static final int m3_ref_palette_dynamic_neutral24 = 2131100184;

  public static final int m3_ref_palette_dynamic_neutral30 = 2131100185;

  public static final int m3_ref_palette_dynamic_neutral4 = 2131100186;

  public static final int m3_ref_palette_dynamic_neutral40 = 2131100187;

  public static final int m3_ref_palette_dynamic_neutral50 = 2131100188;

  public static final int m3_ref_palette_dynamic_neutral6 = 2131100189;

  public static final int m3_ref_palette_dynamic_neutral60 = 2131100190;

  public static final int m3_ref_palette_dynamic_neutral70 = 2131100191;

  public static final int m3_ref_palette_dynamic_neutral80 = 2131100192;

  public static final int m3_ref_palette_dynamic_neutral87 = 2131100193;

  public static final int m3_ref_palette_dynamic_neutral90 = 2131100194;

  public static final int m3_ref_palette_dynamic_neutral92 = 2131100195;

  public static final int m3_ref_palette_dynamic_neutral94 = 2131100196;

  public static final int m3_ref_palette_dynamic_neutral95 = 2131100197;

  public static final int m3_ref_palette_dynamic_neutral96 = 2131100198;

  public static final int m3_ref_palette_dynamic_neutral98 = 2131100199;

  public static final int m3_ref_palette_dynamic_neutral99 = 2131100200;

  public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100201;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100202;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100203;

  public static final int m3_ref_palette_dynamic_neutral_variant12 = 2131100204;

  public static final int m3_ref_palette_dynamic_neutral_variant17 = 2131100205;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100206;

  public static final int m3_ref_palette_dynamic_neutral_variant22 = 2131100207;

  public static final int m3_ref_palette_dynamic_neutral_variant24 = 2131100208;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100209;

  public static final int m3_ref_palette_dynamic_neutral_variant4 = 2131100210;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100211;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100212;

  public static final int m3_ref_palette_dynamic_neutral_variant6 = 2131100213;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100214;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100215;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100216;

  public static final int m3_ref_palette_dynamic_neutral_variant87 = 2131100217;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100218;

  public static final int m3_ref_palette_dynamic_neutral_variant92 = 2131100219;

  public static final int m3_ref_palette_dynamic_neutral_variant94 = 2131100220;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100221;

  public static final int m3_ref_palette_dynamic_neutral_variant96 = 2131100222;

  public static final int m3_ref_palette_dynamic_neutral_variant98 = 2131100223;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100224;

  /**
   * The dynamic primary, secondary and tertiary palettes use a 13-tone set, 0, 10, 100, 20 through
   * 90, 95, 99, on 2131100225, 2131100238 and 2131100251 onward, so each hue's tone is the
   * previous hue's tone + 13.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 2131100225;

  public static final int m3_ref_palette_dynamic_primary10 = 2131100226;

  public static final int m3_ref_palette_dynamic_primary100 = 2131100227;

  public static final int m3_ref_palette_dynamic_primary20 = 2131100228;

  public static final int m3_ref_palette_dynamic_primary30 = 2131100229;

  public static final int m3_ref_palette_dynamic_primary40 = 2131100230;

  public static final int m3_ref_palette_dynamic_primary50 = 2131100231;

  public static final int m3_ref_palette_dynamic_primary60 = 2131100232;

  public static final int m3_ref_palette_dynamic_primary70 = 2131100233;

  public static final int m3_ref_palette_dynamic_primary80 = 2131100234;

  public static final int m3_ref_palette_dynamic_primary90 = 2131100235;

  public static final int m3_ref_palette_dynamic_primary95 = 2131100236;

  public static final int m3_ref_palette_dynamic_primary99 = 2131100237;

  public static final int m3_ref_palette_dynamic_secondary0 = 2131100238;

  public static final int m3_ref_palette_dynamic_secondary10 = 2131100239;

  public static final int m3_ref_palette_dynamic_secondary100 = 2131100240;

  public static final int m3_ref_palette_dynamic_secondary20 = 2131100241;

  public static final int m3_ref_palette_dynamic_secondary30 = 2131100242;

  public static final int m3_ref_palette_dynamic_secondary40 = 2131100243;

  public static final int m3_ref_palette_dynamic_secondary50 = 2131100244;

  public static final int m3_ref_palette_dynamic_secondary60 = 2131100245;

  public static final int m3_ref_palette_dynamic_secondary70 = 2131100246;

  public static final int m3_ref_palette_dynamic_secondary80 = 2131100247;

  public static final int m3_ref_palette_dynamic_secondary90 = 2131100248;

  public static final int m3_ref_palette_dynamic_secondary95 = 2131100249;

  public static final int m3_ref_palette_dynamic_secondary99 = 2131100250;

  public static final int m3_ref_palette_dynamic_tertiary0 = 2131100251;

  public static final int m3_ref_palette_dynamic_tertiary10 = 2131100252;

  public static final int m3_ref_palette_dynamic_tertiary100 = 2131100253;

  public static final int m3_ref_palette_dynamic_tertiary20 = 2131100254;

  public static final int m3_ref_palette_dynamic_tertiary30 = 2131100255;

  public static final int m3_ref_palette_dynamic_tertiary40 = 2131100256;

  public static final int m3_ref_palette_dynamic_tertiary50 = 2131100257;

  public static final int m3_ref_palette_dynamic_tertiary60 = 2131100258;

  public static final int m3_ref_palette_dynamic_tertiary70 = 2131100259;

  public static final int m3_ref_palette_dynamic_tertiary80 = 2131100260;

  public static final int m3_ref_palette_dynamic_tertiary90 = 2131100261;

  public static final int m3_ref_palette_dynamic_tertiary95 = 2131100262;

  public static final int m3_ref_palette_dynamic_tertiary99 = 2131100263;

  /**
   * The error palette takes the same 13 tones on 2131100264 to 2131100276, just after the dynamic
   * tertiary palette ends at 2131100263.
   */
  public static final int m3_ref_palette_error0 = 2131100264;

  public static final int m3_ref_palette_error10 = 2131100265;

  public static final int m3_ref_palette_error100 = 2131100266;

  public static final int m3_ref_palette_error20 = 2131100267;

  public static final int m3_ref_palette_error30 = 2131100268;

  public static final int m3_ref_palette_error40 = 2131100269;

  public static final int m3_ref_palette_error50 = 2131100270;

  public static final int m3_ref_palette_error60 = 2131100271;

  public static final int m3_ref_palette_error70 = 2131100272;

  public static final int m3_ref_palette_error80 = 2131100273;

  public static final int m3_ref_palette_error90 = 2131100274;

  public static final int m3_ref_palette_error95 = 2131100275;

  public static final int m3_ref_palette_error99 = 2131100276;

  /**
   * The non-dynamic neutral palette has the 24-tone set on 2131100277 to 2131100300, but its
   * neutral variant has only the 13-tone set on 2131100301 to 2131100313. Unlike the dynamic pair,
   * variant is therefore not neutral + 24 here: neutral_variant10 is 2131100302 while neutral10 is
   * 2131100278.
   */
  public static final int m3_ref_palette_neutral0 = 2131100277;

  public static final int m3_ref_palette_neutral10 = 2131100278;

  public static final int m3_ref_palette_neutral100 = 2131100279;

  public static final int m3_ref_palette_neutral12 = 2131100280;

  public static final int m3_ref_palette_neutral17 = 2131100281;

  public static final int m3_ref_palette_neutral20 = 2131100282;

  public static final int m3_ref_palette_neutral22 = 2131100283;

  public static final int m3_ref_palette_neutral24 = 2131100284;

  public static final int m3_ref_palette_neutral30 = 2131100285;

  public static final int m3_ref_palette_neutral4 = 2131100286;

  public static final int m3_ref_palette_neutral40 = 2131100287;

  public static final int m3_ref_palette_neutral50 = 2131100288;

  public static final int m3_ref_palette_neutral6 = 2131100289;

  public static final int m3_ref_palette_neutral60 = 2131100290;

  public static final int m3_ref_palette_neutral70 = 2131100291;

  public static final int m3_ref_palette_neutral80 = 2131100292;

  public static final int m3_ref_palette_neutral87 = 2131100293;

  public static final int m3_ref_palette_neutral90 = 2131100294;

  public static final int m3_ref_palette_neutral92 = 2131100295;

  public static final int m3_ref_palette_neutral94 = 2131100296;

  public static final int m3_ref_palette_neutral95 = 2131100297;

  public static final int m3_ref_palette_neutral96 = 2131100298;

  public static final int m3_ref_palette_neutral98 = 2131100299;

  public static final int m3_ref_palette_neutral99 = 2131100300;

  public static final int m3_ref_palette_neutral_variant0 = 2131100301;

  public static final int m3_ref_palette_neutral_variant10 = 2131100302;

  public static final int m3_ref_palette_neutral_variant100 = 2131100303;

  public static final int m3_ref_palette_neutral_variant20 = 2131100304;

  public static final int m3_ref_palette_neutral_variant30 = 2131100305;

  public static final int m3_ref_palette_neutral_variant40 = 2131100306;

  public static final int m3_ref_palette_neutral_variant50 = 2131100307;

  public static final int m3_ref_palette_neutral_variant60 = 2131100308;

  public static final int m3_ref_palette_neutral_variant70 = 2131100309;

  public static final int m3_ref_palette_neutral_variant80 = 2131100310;

  public static final int m3_ref_palette_neutral_variant90 = 2131100311;

  public static final int m3_ref_palette_neutral_variant95 = 2131100312;

  public static final int m3_ref_palette_neutral_variant99 = 2131100313;

  /**
   * Primary, secondary and tertiary reference palettes each take the 13-tone set, starting at
   * 2131100314, 2131100327 and 2131100340; the white entry closes the palette run at 2131100353.
   */
  public static final int m3_ref_palette_primary0 = 2131100314;

  public static final int m3_ref_palette_primary10 = 2131100315;

  public static final int m3_ref_palette_primary100 = 2131100316;

  public static final int m3_ref_palette_primary20 = 2131100317;

  public static final int m3_ref_palette_primary30 = 2131100318;

  public static final int m3_ref_palette_primary40 = 2131100319;

  public static final int m3_ref_palette_primary50 = 2131100320;

  public static final int m3_ref_palette_primary60 = 2131100321;

  public static final int m3_ref_palette_primary70 = 2131100322;

  public static final int m3_ref_palette_primary80 = 2131100323;

  public static final int m3_ref_palette_primary90 = 2131100324;

  public static final int m3_ref_palette_primary95 = 2131100325;

  public static final int m3_ref_palette_primary99 = 2131100326;

  public static final int m3_ref_palette_secondary0 = 2131100327;

  public static final int m3_ref_palette_secondary10 = 2131100328;

  public static final int m3_ref_palette_secondary100 = 2131100329;

  public static final int m3_ref_palette_secondary20 = 2131100330;

  public static final int m3_ref_palette_secondary30 = 2131100331;

  public static final int m3_ref_palette_secondary40 = 2131100332;

  public static final int m3_ref_palette_secondary50 = 2131100333;

  public static final int m3_ref_palette_secondary60 = 2131100334;

  public static final int m3_ref_palette_secondary70 = 2131100335;

  public static final int m3_ref_palette_secondary80 = 2131100336;

  public static final int m3_ref_palette_secondary90 = 2131100337;

  public static final int m3_ref_palette_secondary95 = 2131100338;

  public static final int m3_ref_palette_secondary99 = 2131100339;

  public static final int m3_ref_palette_tertiary0 = 2131100340;

  public static final int m3_ref_palette_tertiary10 = 2131100341;

  public static final int m3_ref_palette_tertiary100 = 2131100342;

  public static final int m3_ref_palette_tertiary20 = 2131100343;

  public static final int m3_ref_palette_tertiary30 = 2131100344;

  public static final int m3_ref_palette_tertiary40 = 2131100345;

  public static final int m3_ref_palette_tertiary50 = 2131100346;

  public static final int m3_ref_palette_tertiary60 = 2131100347;

  public static final int m3_ref_palette_tertiary70 = 2131100348;

  public static final int m3_ref_palette_tertiary80 = 2131100349;

  public static final int m3_ref_palette_tertiary90 = 2131100350;

  public static final int m3_ref_palette_tertiary95 = 2131100351;

  public static final int m3_ref_palette_tertiary99 = 2131100352;

  public static final int m3_ref_palette_white = 2131100353;

  public static final int m3_selection_control_ripple_color_selector = 2131100354;

  public static final int m3_simple_item_ripple_color = 2131100355;

  public static final int m3_slider_active_track_color = 2131100356;

  /**
   * Each _legacy slider entry sorts straight after its base name as a longer string with the same
   * prefix, so active track and its legacy form sit on 2131100356 and 2131100357.
   */
  public static final int m3_slider_active_track_color_legacy = 2131100357;

  public static final int m3_slider_halo_color_legacy = 2131100358;

  public static final int m3_slider_inactive_track_color = 2131100359;

  public static final int m3_slider_inactive_track_color_legacy = 2131100360;

  public static final int m3_slider_thumb_color = 2131100361;

  public static final int m3_slider_thumb_color_legacy = 2131100362;

  public static final int m3_switch_thumb_tint = 2131100363;

  public static final int m3_switch_track_tint = 2131100364;

  /**
   * m3 system colours come in 34-role sets with identical suffixes: dark on 2131100365, dynamic
   * dark on 2131100399 and dynamic light on 2131100433. So dynamic dark = dark + 34 and dynamic
   * light = dynamic dark + 34, e.g. surface_dim at 2131100395, 2131100429 and 2131100463.
   */
  public static final int m3_sys_color_dark_background = 2131100365;

  public static final int m3_sys_color_dark_error = 2131100366;

  public static final int m3_sys_color_dark_error_container = 2131100367;

  public static final int m3_sys_color_dark_inverse_on_surface = 2131100368;

  public static final int m3_sys_color_dark_inverse_primary = 2131100369;

  public static final int m3_sys_color_dark_inverse_surface = 2131100370;

  public static final int m3_sys_color_dark_on_background = 2131100371;

  public static final int m3_sys_color_dark_on_error = 2131100372;

  public static final int m3_sys_color_dark_on_error_container = 2131100373;

  public static final int m3_sys_color_dark_on_primary = 2131100374;

  public static final int m3_sys_color_dark_on_primary_container = 2131100375;

  public static final int m3_sys_color_dark_on_secondary = 2131100376;

  public static final int m3_sys_color_dark_on_secondary_container = 2131100377;

  public static final int m3_sys_color_dark_on_surface = 2131100378;

  public static final int m3_sys_color_dark_on_surface_variant = 2131100379;

  public static final int m3_sys_color_dark_on_tertiary = 2131100380;

  public static final int m3_sys_color_dark_on_tertiary_container = 2131100381;

  public static final int m3_sys_color_dark_outline = 2131100382;

  public static final int m3_sys_color_dark_outline_variant = 2131100383;

  public static final int m3_sys_color_dark_primary = 2131100384;

  public static final int m3_sys_color_dark_primary_container = 2131100385;

  public static final int m3_sys_color_dark_secondary = 2131100386;

  public static final int m3_sys_color_dark_secondary_container = 2131100387;

  public static final int m3_sys_color_dark_surface = 2131100388;

  public static final int m3_sys_color_dark_surface_bright = 2131100389;

  public static final int m3_sys_color_dark_surface_container = 2131100390;

  public static final int m3_sys_color_dark_surface_container_high = 2131100391;

  public static final int m3_sys_color_dark_surface_container_highest = 2131100392;

  public static final int m3_sys_color_dark_surface_container_low = 2131100393;

  public static final int m3_sys_color_dark_surface_container_lowest = 2131100394;

  public static final int m3_sys_color_dark_surface_dim = 2131100395;

  public static final int m3_sys_color_dark_surface_variant = 2131100396;

  public static final int m3_sys_color_dark_tertiary = 2131100397;

  public static final int m3_sys_color_dark_tertiary_container = 2131100398;

  public static final int m3_sys_color_dynamic_dark_background = 2131100399;

  public static final int m3_sys_color_dynamic_dark_error = 2131100400;

  public static final int m3_sys_color_dynamic_dark_error_container = 2131100401;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100402;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100403;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100404;

  public static final int m3_sys_color_dynamic_dark_on_background = 2131100405;

  public static final int m3_sys_color_dynamic_dark_on_error = 2131100406;

  public static final int m3_sys_color_dynamic_dark_on_error_container = 2131100407;

  public static final int m3_sys_color_dynamic_dark_on_primary = 2131100408;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100409;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100410;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100411;

  public static final int m3_sys_color_dynamic_dark_on_surface = 2131100412;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100413;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100414;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100415;

  public static final int m3_sys_color_dynamic_dark_outline = 2131100416;

  public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100417;

  public static final int m3_sys_color_dynamic_dark_primary = 2131100418;

  public static final int m3_sys_color_dynamic_dark_primary_container = 2131100419;

  public static final int m3_sys_color_dynamic_dark_secondary = 2131100420;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100421;

  public static final int m3_sys_color_dynamic_dark_surface = 2131100422;

  public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100423;

  public static final int m3_sys_color_dynamic_dark_surface_container = 2131100424;

  public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100425;

  public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100426;

  public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100427;

  public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100428;

  public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100429;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100430;

  public static final int m3_sys_color_dynamic_dark_tertiary = 2131100431;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100432;

  public static final int m3_sys_color_dynamic_light_background = 2131100433;

  public static final int m3_sys_color_dynamic_light_error = 2131100434;

  public static final int m3_sys_color_dynamic_light_error_container = 2131100435;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100436;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100437;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100438;

  public static final int m3_sys_color_dynamic_light_on_background = 2131100439;

  public static final int m3_sys_color_dynamic_light_on_error = 2131100440;

  public static final int m3_sys_color_dynamic_light_on_error_container = 2131100441;

  public static final int m3_sys_color_dynamic_light_on_primary = 2131100442;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100443;

  public static final int m3_sys_color_dynamic_light_on_secondary = 2131100444;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100445;

  public static final int m3_sys_color_dynamic_light_on_surface = 2131100446;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100447;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100448;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100449;

  public static final int m3_sys_color_dynamic_light_outline = 2131100450;

  public static final int m3_sys_color_dynamic_light_outline_variant = 2131100451;

  public static final int m3_sys_color_dynamic_light_primary = 2131100452;

  public static final int m3_sys_color_dynamic_light_primary_container = 2131100453;

  public static final int m3_sys_color_dynamic_light_secondary = 2131100454;

  public static final int m3_sys_color_dynamic_light_secondary_container = 2131100455;

  public static final int m3_sys_color_dynamic_light_surface = 2131100456;

  public static final int m3_sys_color_dynamic_light_surface_bright = 2131100457;

  public static final int m3_sys_color_dynamic_light_surface_container = 2131100458;

  public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100459;

  public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100460;

  public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100461;

  public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100462;

  public static final int m3_sys_color_dynamic_light_surface_dim = 2131100463;

  public static final int m3_sys_color_dynamic_light_surface_variant = 2131100464;

  public static final int m3_sys_color_dynamic_light_tertiary = 2131100465;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100466;

  /**
   * Twelve dynamic fixed roles sit between the dynamic light set and the plain light set, so the
   * light set starts at 2131100479, which is dynamic light + 46 rather than + 34; the plain fixed
   * roles later on 2131100513 to 2131100524 are likewise dynamic fixed + 46.
   */
  public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100467;

  public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100468;

  public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100469;

  public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100470;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100471;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100472;

  public static final int m3_sys_color_dynamic_primary_fixed = 2131100473;

  public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100474;

  public static final int m3_sys_color_dynamic_secondary_fixed = 2131100475;

  public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100476;

  public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100477;

  public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100478;

  /**
   * The light system set takes the same 34 role suffixes on 2131100479 to 2131100512; its
   * background is 2131100479, which is the dark background at 2131100365 + 114.
   */
  public static final int m3_sys_color_light_background = 2131100479;

  public static final int m3_sys_color_light_error = 2131100480;

  public static final int m3_sys_color_light_error_container = 2131100481;

  public static final int m3_sys_color_light_inverse_on_surface = 2131100482;

  public static final int m3_sys_color_light_inverse_primary = 2131100483;

  public static final int m3_sys_color_light_inverse_surface = 2131100484;

  public static final int m3_sys_color_light_on_background = 2131100485;

  public static final int m3_sys_color_light_on_error = 2131100486;

  public static final int m3_sys_color_light_on_error_container = 2131100487;

  public static final int m3_sys_color_light_on_primary = 2131100488;

  public static final int m3_sys_color_light_on_primary_container = 2131100489;

  public static final int m3_sys_color_light_on_secondary = 2131100490;

  public static final int m3_sys_color_light_on_secondary_container = 2131100491;

  public static final int m3_sys_color_light_on_surface = 2131100492;

  public static final int m3_sys_color_light_on_surface_variant = 2131100493;

  public static final int m3_sys_color_light_on_tertiary = 2131100494;

  public static final int m3_sys_color_light_on_tertiary_container = 2131100495;

  public static final int m3_sys_color_light_outline = 2131100496;

  public static final int m3_sys_color_light_outline_variant = 2131100497;

  public static final int m3_sys_color_light_primary = 2131100498;

  public static final int m3_sys_color_light_primary_container = 2131100499;

  public static final int m3_sys_color_light_secondary = 2131100500;

  public static final int m3_sys_color_light_secondary_container = 2131100501;

  public static final int m3_sys_color_light_surface = 2131100502;

  public static final int m3_sys_color_light_surface_bright = 2131100503;

  public static final int m3_sys_color_light_surface_container = 2131100504;

  public static final int m3_sys_color_light_surface_container_high = 2131100505;

  public static final int m3_sys_color_light_surface_container_highest = 2131100506;

  public static final int m3_sys_color_light_surface_container_low = 2131100507;

  public static final int m3_sys_color_light_surface_container_lowest = 2131100508;

  public static final int m3_sys_color_light_surface_dim = 2131100509;

  public static final int m3_sys_color_light_surface_variant = 2131100510;

  public static final int m3_sys_color_light_tertiary = 2131100511;

  public static final int m3_sys_color_light_tertiary_container = 2131100512;

  /**
   * The plain fixed roles repeat the twelve dynamic fixed suffixes on 2131100513 to 2131100524,
   * e.g. on_primary_fixed at 2131100513 against 2131100467 for the dynamic form.
   */
  public static final int m3_sys_color_on_primary_fixed = 2131100513;

  public static final int m3_sys_color_on_primary_fixed_variant = 2131100514;

  public static final int m3_sys_color_on_secondary_fixed = 2131100515;

  public static final int m3_sys_color_on_secondary_fixed_variant = 2131100516;

  public static final int m3_sys_color_on_tertiary_fixed = 2131100517;

  public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100518;

  public static final int m3_sys_color_primary_fixed = 2131100519;

  public static final int m3_sys_color_primary_fixed_dim = 2131100520;

  public static final int m3_sys_color_secondary_fixed = 2131100521;

  public static final int m3_sys_color_secondary_fixed_dim = 2131100522;

  public static final int m3_sys_color_tertiary_fixed = 2131100523;

  public static final int m3_sys_color_tertiary_fixed_dim = 2131100524;

  /**
   * The tab entries alternate a base and a _secondary form on 2131100525 to 2131100530, each
   * secondary one above its base, because the base is a prefix of the longer name.
   */
  public static final int m3_tabs_icon_color = 2131100525;

  public static final int m3_tabs_icon_color_secondary = 2131100526;

  public static final int m3_tabs_ripple_color = 2131100527;

  public static final int m3_tabs_ripple_color_secondary = 2131100528;

  public static final int m3_tabs_text_color = 2131100529;

  public static final int m3_tabs_text_color_secondary = 2131100530;

  public static final int m3_text_button_background_color_selector = 2131100531;

  public static final int m3_text_button_foreground_color_selector = 2131100532;

  public static final int m3_text_button_ripple_color_selector = 2131100533;

  public static final int m3_textfield_filled_background_color = 2131100534;

  public static final int m3_textfield_indicator_text_color = 2131100535;

  public static final int m3_textfield_input_text_color = 2131100536;

  public static final int m3_textfield_label_color = 2131100537;

  public static final int m3_textfield_stroke_color = 2131100538;

  public static final int m3_timepicker_button_background_color = 2131100539;

  public static final int m3_timepicker_button_ripple_color = 2131100540;

  public static final int m3_timepicker_button_text_color = 2131100541;

  public static final int m3_timepicker_clock_text_color = 2131100542;

  public static final int m3_timepicker_display_background_color = 2131100543;

  public static final int m3_timepicker_display_ripple_color = 2131100544;

  public static final int m3_timepicker_display_text_color = 2131100545;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100546;

  public static final int m3_timepicker_secondary_text_button_text_color = 2131100547;

  public static final int m3_timepicker_time_input_stroke_color = 2131100548;

  public static final int m3_tonal_button_ripple_color_selector = 2131100549;

  /**
   * main_color through main_title fill 2131100550 to 2131100554; main_red_color_40 follows
   * main_red_color as the longer name with that prefix.
   */
  public static final int main_color = 2131100550;

  public static final int main_count = 2131100551;

  public static final int main_red_color = 2131100552;

  public static final int main_red_color_40 = 2131100553;

  public static final int main_title = 2131100554;

  public static final int material_blue_grey_800 = 2131100555;

  public static final int material_blue_grey_900 = 2131100556;

  public static final int material_blue_grey_950 = 2131100557;

  public static final int material_cursor_color = 2131100558;

  public static final int material_deep_teal_200 = 2131100559;

  public static final int material_deep_teal_500 = 2131100560;

  public static final int material_divider_color = 2131100561;

  /**
   * The dynamic error colours take four dark roles on 2131100562 to 2131100565 and the same four
   * light roles on 2131100566 to 2131100569, so light = dark + 4 per role.
   */
  public static final int material_dynamic_color_dark_error = 2131100562;

  public static final int material_dynamic_color_dark_error_container = 2131100563;

  public static final int material_dynamic_color_dark_on_error = 2131100564;

  public static final int material_dynamic_color_dark_on_error_container = 2131100565;

  public static final int material_dynamic_color_light_error = 2131100566;

  public static final int material_dynamic_color_light_error_container = 2131100567;

  public static final int material_dynamic_color_light_on_error = 2131100568;

  public static final int material_dynamic_color_light_on_error_container = 2131100569;

  /**
   * Five material_dynamic_ tonal palettes (neutral, neutral variant, primary, secondary, tertiary)
   * each use the 13-tone set from 2131100570, so each palette's tone is the previous palette's
   * tone + 13, e.g. primary40 at 2131100601 and secondary40 at 2131100614.
   */
  public static final int material_dynamic_neutral0 = 2131100570;

  public static final int material_dynamic_neutral10 = 2131100571;

  public static final int material_dynamic_neutral100 = 2131100572;

  public static final int material_dynamic_neutral20 = 2131100573;

  public static final int material_dynamic_neutral30 = 2131100574;

  public static final int material_dynamic_neutral40 = 2131100575;

  public static final int material_dynamic_neutral50 = 2131100576;

  public static final int material_dynamic_neutral60 = 2131100577;

  public static final int material_dynamic_neutral70 = 2131100578;

  public static final int material_dynamic_neutral80 = 2131100579;

  public static final int material_dynamic_neutral90 = 2131100580;

  public static final int material_dynamic_neutral95 = 2131100581;

  public static final int material_dynamic_neutral99 = 2131100582;

  public static final int material_dynamic_neutral_variant0 = 2131100583;

  public static final int material_dynamic_neutral_variant10 = 2131100584;

  public static final int material_dynamic_neutral_variant100 = 2131100585;

  public static final int material_dynamic_neutral_variant20 = 2131100586;

  public static final int material_dynamic_neutral_variant30 = 2131100587;

  public static final int material_dynamic_neutral_variant40 = 2131100588;

  public static final int material_dynamic_neutral_variant50 = 2131100589;

  public static final int material_dynamic_neutral_variant60 = 2131100590;

  public static final int material_dynamic_neutral_variant70 = 2131100591;

  public static final int material_dynamic_neutral_variant80 = 2131100592;

  public static final int material_dynamic_neutral_variant90 = 2131100593;

  public static final int material_dynamic_neutral_variant95 = 2131100594;

  public static final int material_dynamic_neutral_variant99 = 2131100595;

  public static final int material_dynamic_primary0 = 2131100596;

  public static final int material_dynamic_primary10 = 2131100597;

  public static final int material_dynamic_primary100 = 2131100598;

  public static final int material_dynamic_primary20 = 2131100599;

  public static final int material_dynamic_primary30 = 2131100600;

  public static final int material_dynamic_primary40 = 2131100601;

  public static final int material_dynamic_primary50 = 2131100602;

  public static final int material_dynamic_primary60 = 2131100603;

  public static final int material_dynamic_primary70 = 2131100604;

  public static final int material_dynamic_primary80 = 2131100605;

  public static final int material_dynamic_primary90 = 2131100606;

  public static final int material_dynamic_primary95 = 2131100607;

  public static final int material_dynamic_primary99 = 2131100608;

  public static final int material_dynamic_secondary0 = 2131100609;

  public static final int material_dynamic_secondary10 = 2131100610;

  public static final int material_dynamic_secondary100 = 2131100611;

  public static final int material_dynamic_secondary20 = 2131100612;

  public static final int material_dynamic_secondary30 = 2131100613;

  public static final int material_dynamic_secondary40 = 2131100614;

  public static final int material_dynamic_secondary50 = 2131100615;

  public static final int material_dynamic_secondary60 = 2131100616;

  public static final int material_dynamic_secondary70 = 2131100617;

  public static final int material_dynamic_secondary80 = 2131100618;

  public static final int material_dynamic_secondary90 = 2131100619;

  public static final int material_dynamic_secondary95 = 2131100620;

  public static final int material_dynamic_secondary99 = 2131100621;

  public static final int material_dynamic_tertiary0 = 2131100622;

  public static final int material_dynamic_tertiary10 = 2131100623;

  public static final int material_dynamic_tertiary100 = 2131100624;

  public static final int material_dynamic_tertiary20 = 2131100625;

  public static final int material_dynamic_tertiary30 = 2131100626;

  public static final int material_dynamic_tertiary40 = 2131100627;

  public static final int material_dynamic_tertiary50 = 2131100628;

  public static final int material_dynamic_tertiary60 = 2131100629;

  public static final int material_dynamic_tertiary70 = 2131100630;

  public static final int material_dynamic_tertiary80 = 2131100631;

  public static final int material_dynamic_tertiary90 = 2131100632;

  public static final int material_dynamic_tertiary95 = 2131100633;

  public static final int material_dynamic_tertiary99 = 2131100634;

  /**
   * material_grey_50 takes 2131100637, between grey_300 and grey_600, because text order compares
   * '5' after '3' and before '6'; the grey numbers do not set the value order.
   */
  public static final int material_grey_100 = 2131100635;

  public static final int material_grey_300 = 2131100636;

  public static final int material_grey_50 = 2131100637;

  public static final int material_grey_600 = 2131100638;

  public static final int material_grey_800 = 2131100639;

  public static final int material_grey_850 = 2131100640;

  public static final int material_grey_900 = 2131100641;

  /**
   * The four harmonized error roles fill 2131100642 to 2131100645, then three on_ surfaces each
   * have disabled, high and medium emphasis entries on 2131100646 to 2131100654.
   */
  public static final int material_harmonized_color_error = 2131100642;

  public static final int material_harmonized_color_error_container = 2131100643;

  public static final int material_harmonized_color_on_error = 2131100644;

  public static final int material_harmonized_color_on_error_container = 2131100645;

  public static final int material_on_background_disabled = 2131100646;

  public static final int material_on_background_emphasis_high_type = 2131100647;

  public static final int material_on_background_emphasis_medium = 2131100648;

  public static final int material_on_primary_disabled = 2131100649;

  public static final int material_on_primary_emphasis_high_type = 2131100650;

  public static final int material_on_primary_emphasis_medium = 2131100651;

  public static final int material_on_surface_disabled = 2131100652;

  public static final int material_on_surface_emphasis_high_type = 2131100653;

  public static final int material_on_surface_emphasis_medium = 2131100654;

  public static final int material_on_surface_stroke = 2131100655;

  /**
   * The double underscore in these two names sorts before 'c' because '_' precedes lowercase
   * letters, so both highlighted text entries, 2131100656 and 2131100657, precede every
   * material_personalized_color_ entry from 2131100658.
   */
  public static final int material_personalized__highlighted_text = 2131100656;

  public static final int material_personalized__highlighted_text_inverse = 2131100657;

  public static final int material_personalized_color_background = 2131100658;

  public static final int material_personalized_color_control_activated = 2131100659;

  public static final int material_personalized_color_control_highlight = 2131100660;

  public static final int material_personalized_color_control_normal = 2131100661;

  public static final int material_personalized_color_error = 2131100662;

  public static final int material_personalized_color_error_container = 2131100663;

  public static final int material_personalized_color_on_background = 2131100664;

  public static final int material_personalized_color_on_error = 2131100665;

  public static final int material_personalized_color_on_error_container = 2131100666;

  public static final int material_personalized_color_on_primary = 2131100667;

  public static final int material_personalized_color_on_primary_container = 2131100668;

  public static final int material_personalized_color_on_secondary = 2131100669;

  public static final int material_personalized_color_on_secondary_container = 2131100670;

  public static final int material_personalized_color_on_surface = 2131100671;

  public static final int material_personalized_color_on_surface_inverse = 2131100672;

  public static final int material_personalized_color_on_surface_variant = 2131100673;

  public static final int material_personalized_color_on_tertiary = 2131100674;

  public static final int material_personalized_color_on_tertiary_container = 2131100675;

  public static final int material_personalized_color_outline = 2131100676;

  public static final int material_personalized_color_outline_variant = 2131100677;

  public static final int material_personalized_color_primary = 2131100678;

  public static final int material_personalized_color_primary_container = 2131100679;

  public static final int material_personalized_color_primary_inverse = 2131100680;

  public static final int material_personalized_color_primary_text = 2131100681;

  public static final int material_personalized_color_primary_text_inverse = 2131100682;

  public static final int material_personalized_color_secondary = 2131100683;

  public static final int material_personalized_color_secondary_container = 2131100684;

  public static final int material_personalized_color_secondary_text = 2131100685;

  public static final int material_personalized_color_secondary_text_inverse = 2131100686;

  public static final int material_personalized_color_surface = 2131100687;

  public static final int material_personalized_color_surface_bright = 2131100688;

  public static final int material_personalized_color_surface_container = 2131100689;

  public static final int material_personalized_color_surface_container_high = 2131100690;

  public static final int material_personalized_color_surface_container_highest = 2131100691;

  public static final int material_personalized_color_surface_container_low = 2131100692;

  public static final int material_personalized_color_surface_container_lowest = 2131100693;

  public static final int material_personalized_color_surface_dim = 2131100694;

  public static final int material_personalized_color_surface_inverse = 2131100695;

  public static final int material_personalized_color_surface_variant = 2131100696;

  public static final int material_personalized_color_tertiary = 2131100697;

  public static final int material_personalized_color_tertiary_container = 2131100698;

  public static final int material_personalized_color_text_hint_foreground_inverse = 2131100699;

  public static final int material_personalized_color_text_primary_inverse = 2131100700;

  /**
   * The initializer wraps onto the next line only for width; it is still one literal, so this
   * field is a compile-time constant like its neighbours, with value 2131100701.
   */
  public static final int material_personalized_color_text_primary_inverse_disable_only =
      2131100701;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse =
      2131100702;

  /**
   * This longest name sorts after its shorter prefix form, taking 2131100703, one above the
   * previous entry at 2131100702.
   */
  public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled =
      2131100703;

  public static final int material_personalized_hint_foreground = 2131100704;

  public static final int material_personalized_hint_foreground_inverse = 2131100705;

  public static final int material_personalized_primary_inverse_text_disable_only = 2131100706;

  public static final int material_personalized_primary_text_disable_only = 2131100707;

  /**
   * The six slider colours follow in spelling order on 2131100708 to 2131100713, then five
   * timepicker entries on 2131100714 to 2131100718.
   */
  public static final int material_slider_active_tick_marks_color = 2131100708;

  public static final int material_slider_active_track_color = 2131100709;

  public static final int material_slider_halo_color = 2131100710;

  public static final int material_slider_inactive_tick_marks_color = 2131100711;

  public static final int material_slider_inactive_track_color = 2131100712;

  public static final int material_slider_thumb_color = 2131100713;

  public static final int material_timepicker_button_background = 2131100714;

  public static final int material_timepicker_button_stroke = 2131100715;

  public static final int material_timepicker_clock_text_color = 2131100716;

  public static final int material_timepicker_clockface = 2131100717;

  public static final int material_timepicker_modebutton_tint = 2131100718;

  /**
   * Blank final set to 2131100719 by the static block, directly after the last timepicker entry at
   * 2131100718 and before medium at 2131100720; like the other blank finals it is read at run time
   * and is not usable as a case label.
   */
  public static final int media_tool_button_background_color;

  public static final int medium = 2131100720;

  public static final int menu_item_color = 2131100721;

  public static final int menu_item_icon = 2131100722;

  public static final int menu_item_text_color = 2131100723;

  /**
   * The value jumps from 2131100723 to 2131100773, a step of 50, after the menu_item_ entries; the
   * mini bar entries then run 2131100773 to 2131100775.
   */
  public static final int mini_bar_background_color = 2131100773;

  public static final int mini_bar_background_color_1 = 2131100774;

  public static final int mini_bar_progress_color = 2131100775;

  public static final int model_gradient_end_color = 2131100776;

  public static final int model_main_color = 2131100777;

  public static final int model_main_disable_color = 2131100778;

  /**
   * The mtrl_ run covers 2131100779 to 2131100833 without a gap, from button selectors through
   * text input colours, ordered only by suffix spelling.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100779;

  public static final int mtrl_btn_ripple_color = 2131100780;

  public static final int mtrl_btn_stroke_color_selector = 2131100781;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100782;

  public static final int mtrl_btn_text_btn_ripple_color = 2131100783;

  public static final int mtrl_btn_text_color_disabled = 2131100784;

  public static final int mtrl_btn_text_color_selector = 2131100785;

  public static final int mtrl_btn_transparent_bg_color = 2131100786;

  public static final int mtrl_calendar_item_stroke_color = 2131100787;

  public static final int mtrl_calendar_selected_range = 2131100788;

  public static final int mtrl_card_view_foreground = 2131100789;

  public static final int mtrl_card_view_ripple = 2131100790;

  public static final int mtrl_chip_background_color = 2131100791;

  public static final int mtrl_chip_close_icon_tint = 2131100792;

  public static final int mtrl_chip_surface_color = 2131100793;

  public static final int mtrl_chip_text_color = 2131100794;

  public static final int mtrl_choice_chip_background_color = 2131100795;

  public static final int mtrl_choice_chip_ripple_color = 2131100796;

  public static final int mtrl_choice_chip_text_color = 2131100797;

  public static final int mtrl_error = 2131100798;

  public static final int mtrl_fab_bg_color_selector = 2131100799;

  public static final int mtrl_fab_icon_text_color_selector = 2131100800;

  public static final int mtrl_fab_ripple_color = 2131100801;

  public static final int mtrl_filled_background_color = 2131100802;

  public static final int mtrl_filled_icon_tint = 2131100803;

  public static final int mtrl_filled_stroke_color = 2131100804;

  public static final int mtrl_indicator_text_color = 2131100805;

  public static final int mtrl_navigation_bar_colored_item_tint = 2131100806;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100807;

  public static final int mtrl_navigation_bar_item_tint = 2131100808;

  public static final int mtrl_navigation_bar_ripple_color = 2131100809;

  public static final int mtrl_navigation_item_background_color = 2131100810;

  public static final int mtrl_navigation_item_icon_tint = 2131100811;

  public static final int mtrl_navigation_item_text_color = 2131100812;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100813;

  public static final int mtrl_on_surface_ripple_color = 2131100814;

  public static final int mtrl_outlined_icon_tint = 2131100815;

  public static final int mtrl_outlined_stroke_color = 2131100816;

  public static final int mtrl_popupmenu_overlay_color = 2131100817;

  public static final int mtrl_scrim_color = 2131100818;

  public static final int mtrl_switch_thumb_icon_tint = 2131100819;

  public static final int mtrl_switch_thumb_tint = 2131100820;

  public static final int mtrl_switch_track_decoration_tint = 2131100821;

  public static final int mtrl_switch_track_tint = 2131100822;

  public static final int mtrl_tabs_colored_ripple_color = 2131100823;

  public static final int mtrl_tabs_icon_color_selector = 2131100824;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131100825;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131100826;

  public static final int mtrl_tabs_ripple_color = 2131100827;

  public static final int mtrl_text_btn_text_color_selector = 2131100828;

  public static final int mtrl_textinput_default_box_stroke_color = 2131100829;

  public static final int mtrl_textinput_disabled_color = 2131100830;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131100831;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131100832;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100833;

  /**
   * Each music colour is followed directly by its _disabled form, burning, purple and rhythm on
   * 2131100834 to 2131100839, so here disabled = base + 1, unlike the custom colour pairs where
   * other names intervene.
   */
  public static final int music_color_burning = 2131100834;

  public static final int music_color_burning_disabled = 2131100835;

  public static final int music_color_purple = 2131100836;

  public static final int music_color_purple_disabled = 2131100837;

  public static final int music_color_rhythm = 2131100838;

  public static final int music_color_rhythm_disabled = 2131100839;

  public static final int music_list_loop_bg = 2131100840;

  public static final int myanmar_national_day_color = 2131100841;

  public static final int navigation_bar_color = 2131100842;

  /**
   * Blank final assigned 2131100843, between navigation_bar_color at 2131100842 and the next
   * national-day entry at 2131100844.
   */
  public static final int navigation_text_color_normal;

  public static final int nigeria_national_day_color = 2131100844;

  public static final int notification_action_color_filter = 2131100845;

  public static final int notification_icon_bg_color = 2131100846;

  public static final int notification_material_background_media_default_color = 2131100847;

  /**
   * Two online bottom operate bar image entries take 2131100848 and 2131100849; the online video
   * entries that follow run to 2131100853 with a gap before the item text colour.
   */
  public static final int online_bottom_operate_bar_image_light = 2131100848;

  public static final int online_bottom_operate_bar_image_night = 2131100849;

  public static final int online_video_bottom_player_operate_bar = 2131100850;

  /**
   * Blank final assigned 2131100851; 2131100852 is skipped, so the next constant, the online video
   * item text colour, is 2131100853.
   */
  public static final int online_video_bottom_tab_text_color;

  public static final int online_video_item_secondary_text_color = 2131100853;

  public static final int operate_pop_bg = 2131100854;

  /**
   * The os_ run starts at 2131100855 and reaches past 2131101495, making it the largest prefix
   * family in the class.
   */
  public static final int os_accent_activated_color = 2131100855;

  public static final int os_actionbar_background_color = 2131100856;

  /**
   * Blank final set to 2131100857 by the static block; its _ims and _oled siblings are constants
   * on 2131100858 and 2131100859, one and two above, because both names extend this one.
   */
  public static final int os_altitude_primary_color;

  public static final int os_altitude_primary_ims_color = 2131100858;

  public static final int os_altitude_primary_oled_color = 2131100859;

  /**
   * Blank final set to 2131100860, followed by its constant _solid form at 2131100861.
   */
  public static final int os_altitude_quaternary_color;

  public static final int os_altitude_quaternary_color_solid = 2131100861;

  public static final int os_altitude_secondary_black_color = 2131100862;

  public static final int os_altitude_secondary_color = 2131100863;

  public static final int os_altitude_tertiary_color = 2131100864;

  public static final int os_background_material_light = 2131100865;

  /**
   * Blank final set to 2131100866; its three suffixed constants follow on 2131100867 to 2131100869
   * with _hios, _itel and _xos in letter order.
   */
  public static final int os_bg_primary_color;

  public static final int os_bg_primary_color_hios = 2131100867;

  public static final int os_bg_primary_color_itel = 2131100868;

  public static final int os_bg_primary_color_xos = 2131100869;

  public static final int os_bg_primary_hios = 2131100870;

  public static final int os_bg_primary_ims_color = 2131100871;

  /**
   * Blank final set to 2131100872, one above os_bg_primary_ims_color at 2131100871 and one below
   * os_bg_primary_xos at 2131100873.
   */
  public static final int os_bg_primary_oled_color;

  public static final int os_bg_primary_xos = 2131100873;

  public static final int os_bg_secondary_hios = 2131100874;

  public static final int os_bg_secondary_xos = 2131100875;

  /**
   * Names that differ only in a final _hios or _xos sit as adjacent pairs because 'h' precedes 'x'
   * and nothing sorts between, so each _xos value is its _hios value + 1, e.g.
   * os_border_default_hios at 2131100876 and os_border_default_xos at 2131100877.
   */
  public static final int os_border_default_hios = 2131100876;

  public static final int os_border_default_xos = 2131100877;

  public static final int os_border_disable_hios = 2131100878;

  public static final int os_border_disable_xos = 2131100879;

  public static final int os_border_focus_hios = 2131100880;

  public static final int os_border_focus_xos = 2131100881;

  public static final int os_brand_background_hios = 2131100882;

  public static final int os_brand_background_xos = 2131100883;

  public static final int os_brand_disabled_hios = 2131100884;

  public static final int os_brand_disabled_xos = 2131100885;

  public static final int os_brand_primary_hios = 2131100886;

  public static final int os_brand_primary_xos = 2131100887;

  /**
   * The checkbox colour entries run 2131100888 to 2131100898; each _white form follows its base
   * name directly, and the 'new' group comes after 'end' because 'e' precedes 'n'.
   */
  public static final int os_btn_checkbox_color_end_selector = 2131100888;

  public static final int os_btn_checkbox_color_end_selector_white = 2131100889;

  public static final int os_btn_checkbox_color_secondary = 2131100890;

  public static final int os_btn_checkbox_color_secondary_white = 2131100891;

  public static final int os_btn_checkbox_color_selector = 2131100892;

  public static final int os_btn_checkbox_color_start_selector = 2131100893;

  public static final int os_btn_checkbox_color_start_selector_white = 2131100894;

  public static final int os_btn_checkbox_new_color_selected_basic_selector = 2131100895;

  public static final int os_btn_checkbox_new_color_selected_white_selector = 2131100896;

  public static final int os_btn_checkbox_new_color_unselected_fill_selector = 2131100897;

  public static final int os_btn_checkbox_new_color_unselected_outline_selector = 2131100898;

  public static final int os_btn_color_white = 2131100899;

  /**
   * The radio colours take 2131100900 to 2131100903 in end, secondary, selector, start order,
   * which is spelling order, not any visual order.
   */
  public static final int os_btn_radio_color_end_selector = 2131100900;

  public static final int os_btn_radio_color_secondary = 2131100901;

  public static final int os_btn_radio_color_selector = 2131100902;

  public static final int os_btn_radio_color_start_selector = 2131100903;

  public static final int os_btn_ripple_color = 2131100904;

  public static final int os_btn_solid_light = 2131100905;

  public static final int os_btn_stroke_light = 2131100906;

  public static final int os_btn_text_dark = 2131100907;

  public static final int os_btn_text_light = 2131100908;

  public static final int os_button_on_color = 2131100909;

  public static final int os_button_on_color_outline_selector = 2131100910;

  public static final int os_button_on_color_selector = 2131100911;

  public static final int os_button_on_disable_color = 2131100912;

  public static final int os_button_text_dark_color = 2131100913;

  public static final int os_button_text_light_color = 2131100914;

  /**
   * Blank final set to 2131100915; its constant disabled form follows at 2131100916.
   */
  public static final int os_candwhile_primary_color;

  public static final int os_candwhile_primary_disabled_color = 2131100916;

  public static final int os_check_box_pic_bg_color = 2131100917;

  public static final int os_check_box_pic_border_color = 2131100918;

  /**
   * Ten-tone palettes sort their tones as text, so amber100 takes 2131100920, second after
   * amber10, and amber90 ends the run at 2131100928; a tone's position cannot be found by dividing
   * its number by ten.
   */
  public static final int os_color_amber10 = 2131100919;

  public static final int os_color_amber100 = 2131100920;

  public static final int os_color_amber20 = 2131100921;

  public static final int os_color_amber30 = 2131100922;

  public static final int os_color_amber40 = 2131100923;

  public static final int os_color_amber50 = 2131100924;

  public static final int os_color_amber60 = 2131100925;

  public static final int os_color_amber70 = 2131100926;

  public static final int os_color_amber80 = 2131100927;

  public static final int os_color_amber90 = 2131100928;

  /**
   * The black palette has fourteen tones (2, 4 and 8 plus a fuller tens set with 85) on 2131100929
   * to 2131100942, which is why blue10 starts at 2131100943 rather than ten after black10.
   */
  public static final int os_color_black10 = 2131100929;

  public static final int os_color_black100 = 2131100930;

  public static final int os_color_black2 = 2131100931;

  public static final int os_color_black20 = 2131100932;

  public static final int os_color_black30 = 2131100933;

  public static final int os_color_black4 = 2131100934;

  public static final int os_color_black40 = 2131100935;

  /**
   * Blank final set to 2131100936 in the static block, between black40 at 2131100935 and black60
   * at 2131100937; readers of this one shade load it at run time while the other black shades are
   * inlined.
   */
  public static final int os_color_black50;

  public static final int os_color_black60 = 2131100937;

  public static final int os_color_black70 = 2131100938;

  public static final int os_color_black8 = 2131100939;

  public static final int os_color_black80 = 2131100940;

  public static final int os_color_black85 = 2131100941;

  public static final int os_color_black90 = 2131100942;

  public static final int os_color_blue10 = 2131100943;

  public static final int os_color_blue100 = 2131100944;

  public static final int os_color_blue20 = 2131100945;

  public static final int os_color_blue30 = 2131100946;

  public static final int os_color_blue40 = 2131100947;

  public static final int os_color_blue50 = 2131100948;

  public static final int os_color_blue60 = 2131100949;

  public static final int os_color_blue70 = 2131100950;

  public static final int os_color_blue80 = 2131100951;

  public static final int os_color_blue90 = 2131100952;

  /**
   * The gray palette has fifteen tones, adding 65 to the black palette's set, on 2131100953 to
   * 2131100967, so green10 starts at 2131100968.
   */
  public static final int os_color_gray10 = 2131100953;

  public static final int os_color_gray100 = 2131100954;

  public static final int os_color_gray2 = 2131100955;

  public static final int os_color_gray20 = 2131100956;

  public static final int os_color_gray30 = 2131100957;

  public static final int os_color_gray4 = 2131100958;

  public static final int os_color_gray40 = 2131100959;

  public static final int os_color_gray50 = 2131100960;

  public static final int os_color_gray60 = 2131100961;

  public static final int os_color_gray65 = 2131100962;

  public static final int os_color_gray70 = 2131100963;

  public static final int os_color_gray8 = 2131100964;

  public static final int os_color_gray80 = 2131100965;

  public static final int os_color_gray85 = 2131100966;

  public static final int os_color_gray90 = 2131100967;

  public static final int os_color_green10 = 2131100968;

  public static final int os_color_green100 = 2131100969;

  public static final int os_color_green20 = 2131100970;

  public static final int os_color_green30 = 2131100971;

  public static final int os_color_green40 = 2131100972;

  public static final int os_color_green50 = 2131100973;

  public static final int os_color_green60 = 2131100974;

  public static final int os_color_green70 = 2131100975;

  public static final int os_color_green80 = 2131100976;

  public static final int os_color_green90 = 2131100977;

  public static final int os_color_indigo10 = 2131100978;

  public static final int os_color_indigo100 = 2131100979;

  public static final int os_color_indigo20 = 2131100980;

  public static final int os_color_indigo30 = 2131100981;

  public static final int os_color_indigo40 = 2131100982;

  public static final int os_color_indigo50 = 2131100983;

  public static final int os_color_indigo60 = 2131100984;

  public static final int os_color_indigo70 = 2131100985;

  public static final int os_color_indigo80 = 2131100986;

  public static final int os_color_indigo90 = 2131100987;

  public static final int os_color_lakeblue10 = 2131100988;

  public static final int os_color_lakeblue100 = 2131100989;

  public static final int os_color_lakeblue20 = 2131100990;

  public static final int os_color_lakeblue30 = 2131100991;

  public static final int os_color_lakeblue40 = 2131100992;

  public static final int os_color_lakeblue50 = 2131100993;

  public static final int os_color_lakeblue60 = 2131100994;

  public static final int os_color_lakeblue70 = 2131100995;

  public static final int os_color_lakeblue80 = 2131100996;

  public static final int os_color_lakeblue90 = 2131100997;

  public static final int os_color_light_blue_off = 2131100998;

  public static final int os_color_light_blue_on = 2131100999;

  public static final int os_color_light_switch_thumb_disable_blue_off = 2131101000;

  public static final int os_color_light_switch_track_disable_blue_off = 2131101001;

  /**
   * Mint, orange, pink, purple and red each use the same ten tones, starting at 2131101002,
   * 2131101012, 2131101022, 2131101032 and 2131101042, so a tone in one hue is the same tone in
   * the previous hue + 10.
   */
  public static final int os_color_mint10 = 2131101002;

  public static final int os_color_mint100 = 2131101003;

  public static final int os_color_mint20 = 2131101004;

  public static final int os_color_mint30 = 2131101005;

  public static final int os_color_mint40 = 2131101006;

  public static final int os_color_mint50 = 2131101007;

  public static final int os_color_mint60 = 2131101008;

  public static final int os_color_mint70 = 2131101009;

  public static final int os_color_mint80 = 2131101010;

  public static final int os_color_mint90 = 2131101011;

  public static final int os_color_orange10 = 2131101012;

  public static final int os_color_orange100 = 2131101013;

  public static final int os_color_orange20 = 2131101014;

  public static final int os_color_orange30 = 2131101015;

  public static final int os_color_orange40 = 2131101016;

  public static final int os_color_orange50 = 2131101017;

  public static final int os_color_orange60 = 2131101018;

  public static final int os_color_orange70 = 2131101019;

  public static final int os_color_orange80 = 2131101020;

  public static final int os_color_orange90 = 2131101021;

  public static final int os_color_pink10 = 2131101022;

  public static final int os_color_pink100 = 2131101023;

  public static final int os_color_pink20 = 2131101024;

  public static final int os_color_pink30 = 2131101025;

  public static final int os_color_pink40 = 2131101026;

  public static final int os_color_pink50 = 2131101027;

  public static final int os_color_pink60 = 2131101028;

  public static final int os_color_pink70 = 2131101029;

  public static final int os_color_pink80 = 2131101030;

  public static final int os_color_pink90 = 2131101031;

  public static final int os_color_purple10 = 2131101032;

  public static final int os_color_purple100 = 2131101033;

  public static final int os_color_purple20 = 2131101034;

  public static final int os_color_purple30 = 2131101035;

  public static final int os_color_purple40 = 2131101036;

  public static final int os_color_purple50 = 2131101037;

  public static final int os_color_purple60 = 2131101038;

  public static final int os_color_purple70 = 2131101039;

  public static final int os_color_purple80 = 2131101040;

  public static final int os_color_purple90 = 2131101041;

  public static final int os_color_red10 = 2131101042;

  public static final int os_color_red100 = 2131101043;

  public static final int os_color_red20 = 2131101044;

  public static final int os_color_red30 = 2131101045;

  public static final int os_color_red40 = 2131101046;

  public static final int os_color_red50 = 2131101047;

  public static final int os_color_red60 = 2131101048;

  public static final int os_color_red70 = 2131101049;

  public static final int os_color_red80 = 2131101050;

  public static final int os_color_red90 = 2131101051;

  /**
   * The white palette repeats the black palette's fourteen tones in the same order on 2131101052
   * to 2131101065, so each white tone is its black tone + 123, e.g. black50 at 2131100936 and
   * white50 at 2131101059.
   */
  public static final int os_color_white10 = 2131101052;

  public static final int os_color_white100 = 2131101053;

  public static final int os_color_white2 = 2131101054;

  public static final int os_color_white20 = 2131101055;

  public static final int os_color_white30 = 2131101056;

  public static final int os_color_white4 = 2131101057;

  public static final int os_color_white40 = 2131101058;

  public static final int os_color_white50 = 2131101059;

  public static final int os_color_white60 = 2131101060;

  public static final int os_color_white70 = 2131101061;

  public static final int os_color_white8 = 2131101062;

  public static final int os_color_white80 = 2131101063;

  public static final int os_color_white85 = 2131101064;

  public static final int os_color_white90 = 2131101065;

  public static final int os_color_yellow10 = 2131101066;

  public static final int os_color_yellow100 = 2131101067;

  public static final int os_color_yellow20 = 2131101068;

  public static final int os_color_yellow30 = 2131101069;

  public static final int os_color_yellow40 = 2131101070;

  public static final int os_color_yellow50 = 2131101071;

  public static final int os_color_yellow60 = 2131101072;

  public static final int os_color_yellow70 = 2131101073;

  public static final int os_color_yellow80 = 2131101074;

  public static final int os_color_yellow90 = 2131101075;

  /**
   * Eighteen component colours come as nine _hios/_xos pairs on 2131101076 to 2131101093, each xos
   * value one above its hios partner.
   */
  public static final int os_comp_color_actionbar_bg_hios = 2131101076;

  public static final int os_comp_color_actionbar_bg_xos = 2131101077;

  public static final int os_comp_color_guide_bg_hios = 2131101078;

  public static final int os_comp_color_guide_bg_xos = 2131101079;

  public static final int os_comp_color_loading_hios = 2131101080;

  public static final int os_comp_color_loading_xos = 2131101081;

  public static final int os_comp_color_navbar_icon_hios = 2131101082;

  public static final int os_comp_color_navbar_icon_xos = 2131101083;

  public static final int os_comp_color_page_default_hios = 2131101084;

  public static final int os_comp_color_page_default_xos = 2131101085;

  public static final int os_comp_color_page_focus_hios = 2131101086;

  public static final int os_comp_color_page_focus_xos = 2131101087;

  public static final int os_comp_color_switch_hios = 2131101088;

  public static final int os_comp_color_switch_xos = 2131101089;

  public static final int os_comp_color_tab_bg_hios = 2131101090;

  public static final int os_comp_color_tab_bg_xos = 2131101091;

  public static final int os_comp_color_tab_icon_hios = 2131101092;

  public static final int os_comp_color_tab_icon_xos = 2131101093;

  public static final int os_control_checked_color = 2131101094;

  public static final int os_control_highlight_material_light_blue = 2131101095;

  public static final int os_control_unchecked_color = 2131101096;

  /**
   * The dialog entries fill 2131101097 to 2131101109; negative and positive entries sit where
   * their words sort, not side by side.
   */
  public static final int os_dialog_alert_text_color = 2131101097;

  public static final int os_dialog_background_color = 2131101098;

  public static final int os_dialog_btn_bg = 2131101099;

  public static final int os_dialog_button_negative_text_color = 2131101100;

  public static final int os_dialog_divider_color = 2131101101;

  public static final int os_dialog_message_text_color = 2131101102;

  public static final int os_dialog_negative_btn_color = 2131101103;

  public static final int os_dialog_negative_btn_text_color = 2131101104;

  public static final int os_dialog_negative_text_color = 2131101105;

  public static final int os_dialog_original_list_text_color = 2131101106;

  public static final int os_dialog_positive_btn_alert_color = 2131101107;

  public static final int os_dialog_positive_btn_text_color = 2131101108;

  public static final int os_dialog_positive_text_color = 2131101109;

  public static final int os_edge_effect_color = 2131101110;

  public static final int os_edit_text_color = 2131101111;

  public static final int os_edittext_bg_color = 2131101112;

  public static final int os_edittext_bg_stroke_color = 2131101113;

  public static final int os_edittext_hios_bg_color = 2131101114;

  public static final int os_edittext_hios_underline_color = 2131101115;

  /**
   * Sets with three suffixes order them _hios, _itel, _xos, as in the fab pressed backgrounds on
   * 2131101116 to 2131101118. The fab shadow set on 2131101119 to 2131101122 adds _white, which
   * sorts between _itel and _xos.
   */
  public static final int os_fab_bg_pressed_color_hios = 2131101116;

  public static final int os_fab_bg_pressed_color_itel = 2131101117;

  public static final int os_fab_bg_pressed_color_xos = 2131101118;

  public static final int os_fab_shadow_color_hios = 2131101119;

  public static final int os_fab_shadow_color_itel = 2131101120;

  public static final int os_fab_shadow_color_white = 2131101121;

  public static final int os_fab_shadow_color_xos = 2131101122;

  public static final int os_fill_base_hios = 2131101123;

  public static final int os_fill_base_xos = 2131101124;

  public static final int os_fill_icon_delete_color = 2131101125;

  /**
   * Blank final set to 2131101126; the fill icon family mixes five blank finals with constants, so
   * the values run primary 2131101126, primary ims 2131101127, quaternary 2131101128, secondary
   * 2131101129 and so on with no gaps despite the two kinds alternating.
   */
  public static final int os_fill_icon_primary_color;

  public static final int os_fill_icon_primary_ims_color = 2131101127;

  /**
   * Blank final set to 2131101128, between the constant primary ims entry and the blank secondary
   * entry.
   */
  public static final int os_fill_icon_quaternary_color;

  /**
   * Blank final set to 2131101129; the constant secondary ims form follows at 2131101130.
   */
  public static final int os_fill_icon_secondary_color;

  public static final int os_fill_icon_secondary_ims_color = 2131101130;

  /**
   * Blank final set to 2131101131.
   */
  public static final int os_fill_icon_tertiary_color;

  /**
   * Blank final set to 2131101132; its disabled, ims and press forms follow as constants on
   * 2131101133 to 2131101137.
   */
  public static final int os_fill_icon_toggle_color;

  public static final int os_fill_icon_toggle_disabled_color = 2131101133;

  public static final int os_fill_icon_toggle_ims_color = 2131101134;

  public static final int os_fill_icon_toggle_ims_disable_color = 2131101135;

  public static final int os_fill_icon_toggle_ims_press_color = 2131101136;

  public static final int os_fill_icon_toggle_press_color = 2131101137;

  public static final int os_fill_primary_color = 2131101138;

  public static final int os_fill_quaternary_color = 2131101139;

  public static final int os_fill_secondary_color = 2131101140;

  public static final int os_fill_solid_quaternary_color = 2131101141;

  public static final int os_fill_solid_secondary_color = 2131101142;

  public static final int os_fill_solid_tertiary_color = 2131101143;

  /**
   * The fill strength levels order strong, stronger, strongest, then tertiary, then weak, weaker,
   * weakest, each level a hios/xos pair, so the values follow spelling rather than strength.
   */
  public static final int os_fill_strong_hios = 2131101144;

  public static final int os_fill_strong_xos = 2131101145;

  public static final int os_fill_stronger_hios = 2131101146;

  public static final int os_fill_stronger_xos = 2131101147;

  public static final int os_fill_strongest_hios = 2131101148;

  public static final int os_fill_strongest_xos = 2131101149;

  public static final int os_fill_tertiary_color = 2131101150;

  public static final int os_fill_weak_hios = 2131101151;

  public static final int os_fill_weak_xos = 2131101152;

  public static final int os_fill_weaker_hios = 2131101153;

  public static final int os_fill_weaker_xos = 2131101154;

  public static final int os_fill_weakest_hios = 2131101155;

  public static final int os_fill_weakest_xos = 2131101156;

  public static final int os_flash_call_bg_color = 2131101157;

  public static final int os_flow_window_shadow_color = 2131101158;

  public static final int os_fob_divide_line = 2131101159;

  public static final int os_foot_action_bar_text_color = 2131101160;

  public static final int os_foot_bar_divider_color = 2131101161;

  public static final int os_foot_bar_item_text_color = 2131101162;

  public static final int os_foot_bar_more_icon_color = 2131101163;

  public static final int os_foot_bar_popup_bg = 2131101164;

  public static final int os_footactionbar_bg_end = 2131101165;

  public static final int os_footactionbar_bg_start = 2131101166;

  public static final int os_footoperationbar_bg_end = 2131101167;

  public static final int os_footoperationbar_bg_start = 2131101168;

  public static final int os_footoperationbar_popup_bg = 2131101169;

  public static final int os_foreground_material_light = 2131101170;

  /**
   * The gdpr entries run 2131101171 to 2131101189 as one unbroken block; the _old forms follow
   * their base names by one where both exist.
   */
  public static final int os_gdpr_accept_btn_ripple_color = 2131101171;

  public static final int os_gdpr_blue = 2131101172;

  public static final int os_gdpr_cancel_btn_ripple_color_old = 2131101173;

  public static final int os_gdpr_dialog_background_color = 2131101174;

  public static final int os_gdpr_dialog_background_color_old = 2131101175;

  public static final int os_gdpr_dialog_message_text_color = 2131101176;

  public static final int os_gdpr_dialog_title_text_color = 2131101177;

  public static final int os_gdpr_negative_basic_color = 2131101178;

  public static final int os_gdpr_negative_ripple_color = 2131101179;

  public static final int os_gdpr_positive_basic_color = 2131101180;

  public static final int os_gdpr_positive_ripple_color = 2131101181;

  public static final int os_gdpr_positive_ripple_color_old = 2131101182;

  public static final int os_gdpr_scrollbar_color = 2131101183;

  public static final int os_gdpr_scrollbar_color_old = 2131101184;

  public static final int os_gdpr_text_primary_color = 2131101185;

  public static final int os_gdpr_text_secondary_color = 2131101186;

  public static final int os_gdpr_text_tertiary_color = 2131101187;

  public static final int os_gdpr_white = 2131101188;

  public static final int os_gdprbutton_on_color_selector = 2131101189;

  /**
   * The gray role entries order fifth, primary, quaternary, quinary, secondary, solid, tertiary by
   * spelling on 2131101190 to 2131101201; the solid primary entry and its day, day_night and night
   * forms take four consecutive values from 2131101195.
   */
  public static final int os_gray_fifth_color = 2131101190;

  public static final int os_gray_primary_color = 2131101191;

  public static final int os_gray_quaternary_color = 2131101192;

  public static final int os_gray_quinary_color = 2131101193;

  public static final int os_gray_secondary_color = 2131101194;

  public static final int os_gray_solid_primary_color = 2131101195;

  public static final int os_gray_solid_primary_color_day = 2131101196;

  public static final int os_gray_solid_primary_color_day_night = 2131101197;

  public static final int os_gray_solid_primary_color_night = 2131101198;

  public static final int os_gray_solid_secondary_color = 2131101199;

  public static final int os_gray_solid_tertiary_color = 2131101200;

  public static final int os_gray_tertiary_color = 2131101201;

  public static final int os_grayfill_az_weaker_hios = 2131101202;

  public static final int os_grayfill_base_hios = 2131101203;

  public static final int os_grayfill_base_xos = 2131101204;

  public static final int os_grayfill_strong_hios = 2131101205;

  public static final int os_grayfill_strong_xos = 2131101206;

  public static final int os_grayfill_stronger_hios = 2131101207;

  public static final int os_grayfill_stronger_xos = 2131101208;

  public static final int os_grayfill_weak_hios = 2131101209;

  public static final int os_grayfill_weak_xos = 2131101210;

  public static final int os_grayfill_weaker_hios = 2131101211;

  public static final int os_grayfill_weaker_xos = 2131101212;

  public static final int os_highlighted_text_material_light = 2131101213;

  public static final int os_icon_color = 2131101214;

  public static final int os_icon_disable_hios = 2131101215;

  public static final int os_icon_disable_xos = 2131101216;

  public static final int os_icon_edit_cut_color = 2131101217;

  public static final int os_icon_ims_color = 2131101218;

  public static final int os_icon_primary_hios = 2131101219;

  public static final int os_icon_primary_press = 2131101220;

  public static final int os_icon_primary_xos = 2131101221;

  public static final int os_icon_secondary = 2131101222;

  public static final int os_icon_secondary_hios = 2131101223;

  public static final int os_icon_secondary_xos = 2131101224;

  public static final int os_icon_tertiary_hios = 2131101225;

  public static final int os_icon_tertiary_xos = 2131101226;

  public static final int os_indeterminate_dialog_text_color = 2131101227;

  public static final int os_indicator_normal_color = 2131101228;

  public static final int os_indicator_selected_color = 2131101229;

  /**
   * The layer levels sort high, higher, low, medium, each as a hios/xos pair on 2131101230 to
   * 2131101237, so the value order does not match the height order.
   */
  public static final int os_layer_high_hios = 2131101230;

  public static final int os_layer_high_xos = 2131101231;

  public static final int os_layer_higher_hios = 2131101232;

  public static final int os_layer_higher_xos = 2131101233;

  public static final int os_layer_low_hios = 2131101234;

  public static final int os_layer_low_xos = 2131101235;

  public static final int os_layer_medium_hios = 2131101236;

  public static final int os_layer_medium_xos = 2131101237;

  public static final int os_letter_bubble_bg = 2131101238;

  public static final int os_letter_enable_color = 2131101239;

  public static final int os_list_divider_color = 2131101240;

  public static final int os_list_item_shadow_color = 2131101241;

  public static final int os_liv_hios_normal = 2131101242;

  public static final int os_liv_selected = 2131101243;

  public static final int os_loading_view_dot_color = 2131101244;

  public static final int os_mask_color = 2131101245;

  public static final int os_mask_ims_color = 2131101246;

  /**
   * Mask entries pair hios and xos per level on 2131101247 to 2131101252, primary, secondary,
   * tertiary.
   */
  public static final int os_mask_primary_hios = 2131101247;

  public static final int os_mask_primary_xos = 2131101248;

  public static final int os_mask_secondary_hios = 2131101249;

  public static final int os_mask_secondary_xos = 2131101250;

  public static final int os_mask_tertiary_hios = 2131101251;

  public static final int os_mask_tertiary_xos = 2131101252;

  public static final int os_platform_basic_color_elegant_dy = 2131101253;

  /**
   * Blank final set to 2131101254 by the static block, between the elegant_dy entry at 2131101253
   * and the constant hios_dy form at 2131101255.
   */
  public static final int os_platform_basic_color_hios;

  public static final int os_platform_basic_color_hios_dy = 2131101255;

  public static final int os_platform_basic_color_itel = 2131101256;

  public static final int os_platform_basic_color_itel_dy = 2131101257;

  /**
   * The platform basic secondary and tertiary variants each run eleven entries, 2131101258 to
   * 2131101266 and 2131101269 to 2131101277, with the two selector entries between them.
   */
  public static final int os_platform_basic_color_secondary_elegant_dy = 2131101258;

  public static final int os_platform_basic_color_secondary_hios_dy = 2131101259;

  public static final int os_platform_basic_color_secondary_hios_dy_default = 2131101260;

  public static final int os_platform_basic_color_secondary_itel_dy = 2131101261;

  public static final int os_platform_basic_color_secondary_itel_dy_default = 2131101262;

  public static final int os_platform_basic_color_secondary_theme_package = 2131101263;

  public static final int os_platform_basic_color_secondary_trendy_dy = 2131101264;

  public static final int os_platform_basic_color_secondary_xos_dy = 2131101265;

  public static final int os_platform_basic_color_secondary_xos_dy_default = 2131101266;

  public static final int os_platform_basic_color_selector = 2131101267;

  public static final int os_platform_basic_color_selector_btn = 2131101268;

  public static final int os_platform_basic_color_tertiary_elegant_dy = 2131101269;

  public static final int os_platform_basic_color_tertiary_hios_dy = 2131101270;

  public static final int os_platform_basic_color_tertiary_hios_dy_default = 2131101271;

  public static final int os_platform_basic_color_tertiary_itel_dy = 2131101272;

  public static final int os_platform_basic_color_tertiary_itel_dy_default = 2131101273;

  public static final int os_platform_basic_color_tertiary_theme_package = 2131101274;

  public static final int os_platform_basic_color_tertiary_trendy_dy = 2131101275;

  public static final int os_platform_basic_color_tertiary_xos_dy = 2131101276;

  public static final int os_platform_basic_color_tertiary_xos_dy_default = 2131101277;

  public static final int os_platform_basic_color_theme_package = 2131101278;

  public static final int os_platform_basic_color_trendy_dy = 2131101279;

  public static final int os_platform_basic_color_xos = 2131101280;

  public static final int os_platform_basic_color_xos_dy = 2131101281;

  public static final int os_platform_basic_ims_color_hios = 2131101282;

  public static final int os_platform_basic_ims_color_xos = 2131101283;

  public static final int os_platform_bg_color_elegant_dy = 2131101284;

  public static final int os_platform_bg_color_hios_dy = 2131101285;

  public static final int os_platform_bg_color_itel_dy = 2131101286;

  public static final int os_platform_bg_color_theme_package = 2131101287;

  public static final int os_platform_bg_color_trendy_dy = 2131101288;

  public static final int os_platform_bg_color_xos_dy = 2131101289;

  /**
   * Most platform colour families take basic, bg and disabled on three consecutive values, such as
   * blue on 2131101290 to 2131101292 and green on 2131101325 to 2131101327.
   */
  public static final int os_platform_blue_basic = 2131101290;

  public static final int os_platform_blue_bg = 2131101291;

  public static final int os_platform_blue_disabled = 2131101292;

  public static final int os_platform_clickable_color = 2131101293;

  public static final int os_platform_clickable_color_elegant_dy = 2131101294;

  public static final int os_platform_clickable_color_hios = 2131101295;

  public static final int os_platform_clickable_color_hios_dy = 2131101296;

  public static final int os_platform_clickable_color_itel = 2131101297;

  public static final int os_platform_clickable_color_itel_dy = 2131101298;

  public static final int os_platform_clickable_color_theme_package = 2131101299;

  public static final int os_platform_clickable_color_trendy_dy = 2131101300;

  public static final int os_platform_clickable_color_xos = 2131101301;

  public static final int os_platform_clickable_color_xos_dy = 2131101302;

  public static final int os_platform_disabled_color_elegant_dy = 2131101303;

  public static final int os_platform_disabled_color_hios = 2131101304;

  public static final int os_platform_disabled_color_hios_dy = 2131101305;

  public static final int os_platform_disabled_color_itel = 2131101306;

  public static final int os_platform_disabled_color_itel_dy = 2131101307;

  public static final int os_platform_disabled_color_theme_package = 2131101308;

  public static final int os_platform_disabled_color_trendy_dy = 2131101309;

  public static final int os_platform_disabled_color_xos = 2131101310;

  public static final int os_platform_disabled_color_xos_dy = 2131101311;

  public static final int os_platform_disabled_ims_color_hios = 2131101312;

  public static final int os_platform_disabled_ims_color_xos = 2131101313;

  public static final int os_platform_disabled_ims_solid_color_hios = 2131101314;

  public static final int os_platform_disabled_solid_color_elegant_dy = 2131101315;

  public static final int os_platform_disabled_solid_color_hios = 2131101316;

  public static final int os_platform_disabled_solid_color_hios_dy = 2131101317;

  public static final int os_platform_disabled_solid_color_itel = 2131101318;

  public static final int os_platform_disabled_solid_color_itel_dy = 2131101319;

  public static final int os_platform_disabled_solid_color_theme_package = 2131101320;

  public static final int os_platform_disabled_solid_color_trendy_dy = 2131101321;

  public static final int os_platform_disabled_solid_color_xos = 2131101322;

  public static final int os_platform_disabled_solid_color_xos_dy = 2131101323;

  public static final int os_platform_disabled_solid_ims_color_xos = 2131101324;

  public static final int os_platform_green_basic = 2131101325;

  public static final int os_platform_green_bg = 2131101326;

  public static final int os_platform_green_disabled = 2131101327;

  public static final int os_platform_hios_bg = 2131101328;

  public static final int os_platform_itel_bg = 2131101329;

  /**
   * orange2 sorts before orange because '2' precedes '_', giving 2131101330 to 2131101332 for
   * orange2 and 2131101333 to 2131101335 for orange; purple2 and purple follow the same rule.
   */
  public static final int os_platform_orange2_basic = 2131101330;

  public static final int os_platform_orange2_bg = 2131101331;

  public static final int os_platform_orange2_disabled = 2131101332;

  public static final int os_platform_orange_basic = 2131101333;

  public static final int os_platform_orange_bg = 2131101334;

  public static final int os_platform_orange_disabled = 2131101335;

  public static final int os_platform_pink_basic = 2131101336;

  public static final int os_platform_pink_bg = 2131101337;

  public static final int os_platform_pink_disabled = 2131101338;

  public static final int os_platform_purple2_basic = 2131101339;

  public static final int os_platform_purple2_bg = 2131101340;

  public static final int os_platform_purple2_disabled = 2131101341;

  public static final int os_platform_purple_basic = 2131101342;

  public static final int os_platform_purple_bg = 2131101343;

  public static final int os_platform_purple_disabled = 2131101344;

  public static final int os_platform_red_basic = 2131101345;

  public static final int os_platform_red_bg = 2131101346;

  /**
   * The red family breaks the three-value pattern: red_color_selector sorts between red_bg and
   * red_disabled, so red takes four values, 2131101345 to 2131101348, and red_disabled is basic +
   * 3.
   */
  public static final int os_platform_red_color_selector = 2131101347;

  public static final int os_platform_red_disabled = 2131101348;

  /**
   * The platform ripple colours take hios, itel and xos on 2131101349 to 2131101351, followed by
   * the xos background at 2131101352 and the yellow triple.
   */
  public static final int os_platform_ripple_color_hios = 2131101349;

  public static final int os_platform_ripple_color_itel = 2131101350;

  public static final int os_platform_ripple_color_xos = 2131101351;

  public static final int os_platform_xos_bg = 2131101352;

  public static final int os_platform_yellow_basic = 2131101353;

  public static final int os_platform_yellow_bg = 2131101354;

  public static final int os_platform_yellow_disabled = 2131101355;

  public static final int os_pop_button_color = 2131101356;

  public static final int os_pop_button_press_color = 2131101357;

  public static final int os_popup_background_color = 2131101358;

  public static final int os_popup_icon = 2131101359;

  public static final int os_popup_menu_text_color = 2131101360;

  public static final int os_press_per_list_color = 2131101361;

  public static final int os_press_primary_color = 2131101362;

  public static final int os_press_primary_hios = 2131101363;

  public static final int os_press_primary_ims_color = 2131101364;

  public static final int os_press_primary_xos = 2131101365;

  public static final int os_press_secondary_color = 2131101366;

  public static final int os_press_secondary_hios = 2131101367;

  public static final int os_press_secondary_ims_color = 2131101368;

  public static final int os_press_secondary_xos = 2131101369;

  public static final int os_primary_text_blue = 2131101370;

  public static final int os_primary_text_dark = 2131101371;

  public static final int os_primary_text_dark_color = 2131101372;

  public static final int os_primary_text_dark_color_sub = 2131101373;

  public static final int os_primary_text_light = 2131101374;

  public static final int os_progress_background_bar_color = 2131101375;

  public static final int os_progress_bar_color = 2131101376;

  public static final int os_progress_second_bar_color = 2131101377;

  public static final int os_project_color_water_wave = 2131101378;

  public static final int os_project_water_color = 2131101379;

  public static final int os_radio_check_switch_text_color = 2131101380;

  public static final int os_radio_check_switch_text_color_selector = 2131101381;

  public static final int os_radiobutton_control_color = 2131101382;

  /**
   * The random colours occupy 16 values, 2131101383 to 2131101398, in text order 0, 1, 10 to 15, 2
   * to 9. So os_random_colors_2 is 2131101391, not 2131101385, and an index n cannot be mapped to
   * a field by adding n to os_random_colors_0.
   */
  public static final int os_random_colors_0 = 2131101383;

  public static final int os_random_colors_1 = 2131101384;

  public static final int os_random_colors_10 = 2131101385;

  public static final int os_random_colors_11 = 2131101386;

  public static final int os_random_colors_12 = 2131101387;

  public static final int os_random_colors_13 = 2131101388;

  public static final int os_random_colors_14 = 2131101389;

  public static final int os_random_colors_15 = 2131101390;

  public static final int os_random_colors_2 = 2131101391;

  public static final int os_random_colors_3 = 2131101392;

  public static final int os_random_colors_4 = 2131101393;

  public static final int os_random_colors_5 = 2131101394;

  public static final int os_random_colors_6 = 2131101395;

  public static final int os_random_colors_7 = 2131101396;

  public static final int os_random_colors_8 = 2131101397;

  public static final int os_random_colors_9 = 2131101398;

  public static final int os_red_basic_color = 2131101399;

  public static final int os_red_disabled_color = 2131101400;

  public static final int os_ripple_dark_color = 2131101401;

  public static final int os_ripple_light = 2131101402;

  public static final int os_ripple_light_color = 2131101403;

  public static final int os_scrollbar_thumb_color = 2131101404;

  public static final int os_search_divider_color = 2131101405;

  public static final int os_search_hint_text_color = 2131101406;

  public static final int os_search_popup_background_color = 2131101407;

  public static final int os_search_solid_background_color = 2131101408;

  public static final int os_search_stroke_line_color = 2131101409;

  public static final int os_search_text_color = 2131101410;

  public static final int os_searchbar_input_area_color = 2131101411;

  public static final int os_secondary_text_default_material_light = 2131101412;

  public static final int os_secondary_text_material_light = 2131101413;

  public static final int os_section_seekbar_thumbinside_color = 2131101414;

  public static final int os_seekbar_disable_color = 2131101415;

  public static final int os_seekbar_shadow_color_max = 2131101416;

  public static final int os_seekbar_thumb_color = 2131101417;

  public static final int os_seekbar_thumbinside_color = 2131101418;

  public static final int os_shadow_color = 2131101419;

  /**
   * Shadow colours by level 1 to 4 come as hios/xos pairs on 2131101420 to 2131101427; the image
   * and native shadow sets that follow each take four consecutive values.
   */
  public static final int os_shadow_color_level1_hios = 2131101420;

  public static final int os_shadow_color_level1_xos = 2131101421;

  public static final int os_shadow_color_level2_hios = 2131101422;

  public static final int os_shadow_color_level2_xos = 2131101423;

  public static final int os_shadow_color_level3_hios = 2131101424;

  public static final int os_shadow_color_level3_xos = 2131101425;

  public static final int os_shadow_color_level4_hios = 2131101426;

  public static final int os_shadow_color_level4_xos = 2131101427;

  public static final int os_shadow_image_color_level1 = 2131101428;

  public static final int os_shadow_image_color_level2 = 2131101429;

  public static final int os_shadow_image_color_level3 = 2131101430;

  public static final int os_shadow_image_color_level4 = 2131101431;

  public static final int os_shadow_native_level1_color = 2131101432;

  public static final int os_shadow_native_level2_color = 2131101433;

  public static final int os_shadow_native_level3_color = 2131101434;

  public static final int os_shadow_native_level4_color = 2131101435;

  public static final int os_snackbar_bg_color = 2131101436;

  public static final int os_snackbar_btn_text_color = 2131101437;

  public static final int os_snackbar_text_color = 2131101438;

  public static final int os_stroke_color = 2131101439;

  /**
   * Success entries pair hios and xos for background, disabled and primary on 2131101440 to
   * 2131101445; the warning entries further on repeat the layout on 2131101486 to 2131101491.
   */
  public static final int os_success_background_hios = 2131101440;

  public static final int os_success_background_xos = 2131101441;

  public static final int os_success_disabled_hios = 2131101442;

  public static final int os_success_disabled_xos = 2131101443;

  public static final int os_success_primary_hios = 2131101444;

  public static final int os_success_primary_xos = 2131101445;

  public static final int os_swipe_menu_delete_bg_color = 2131101446;

  public static final int os_swipe_menu_read_bg_color = 2131101447;

  public static final int os_swipe_menu_top_bg_color = 2131101448;

  public static final int os_switch_disable_on_color = 2131101449;

  public static final int os_switch_thumb_disable_check_color = 2131101450;

  public static final int os_switch_thumb_unable_color_hios = 2131101451;

  public static final int os_switch_track_material_light_blue = 2131101452;

  public static final int os_text_color_deep_blue = 2131101453;

  public static final int os_text_color_primary_selector = 2131101454;

  public static final int os_text_color_secondary_selector = 2131101455;

  public static final int os_text_disable_hios = 2131101456;

  public static final int os_text_disable_xos = 2131101457;

  public static final int os_text_info_hios = 2131101458;

  public static final int os_text_info_xos = 2131101459;

  public static final int os_text_primary2_color = 2131101460;

  public static final int os_text_primary2_ims_color = 2131101461;

  /**
   * Blank final set to 2131101462; 2131101463 is skipped and the blank no-select form takes
   * 2131101464, so the constant and blank forms in this text family are not simply consecutive.
   */
  public static final int os_text_primary_color;

  /**
   * Blank final set to 2131101464, between the primary colour at 2131101462 and the constant hios
   * form at 2131101465.
   */
  public static final int os_text_primary_color_no_select;

  public static final int os_text_primary_hios = 2131101465;

  public static final int os_text_primary_ims_color = 2131101466;

  public static final int os_text_primary_xos = 2131101467;

  public static final int os_text_quaternary_color = 2131101468;

  public static final int os_text_quaternary_ims_color = 2131101469;

  /**
   * Blank final set to 2131101470, after the two quaternary constants at 2131101468 and
   * 2131101469.
   */
  public static final int os_text_quinary_color;

  /**
   * Blank final set to 2131101471; its hios, ims, press and xos forms are constants on 2131101473
   * to 2131101476, after a skipped 2131101472.
   */
  public static final int os_text_secondary_color;

  public static final int os_text_secondary_hios = 2131101473;

  public static final int os_text_secondary_ims_color = 2131101474;

  public static final int os_text_secondary_press_color = 2131101475;

  public static final int os_text_secondary_xos = 2131101476;

  /**
   * Blank final set to 2131101477, followed by its hios, ims and xos constants on 2131101478 to
   * 2131101480.
   */
  public static final int os_text_tertiary_color;

  public static final int os_text_tertiary_hios = 2131101478;

  public static final int os_text_tertiary_ims_color = 2131101479;

  public static final int os_text_tertiary_xos = 2131101480;

  public static final int os_toast_background_color = 2131101481;

  public static final int os_toast_text_color = 2131101482;

  public static final int os_uncheck_box_pic_border_color = 2131101483;

  public static final int os_viewpager_tab_select_title_color = 2131101484;

  public static final int os_viewpager_tab_unselect_title_color = 2131101485;

  public static final int os_warning_background_hios = 2131101486;

  public static final int os_warning_background_xos = 2131101487;

  public static final int os_warning_disabled_hios = 2131101488;

  public static final int os_warning_disabled_xos = 2131101489;

  public static final int os_warning_primary_hios = 2131101490;

  public static final int os_warning_primary_xos = 2131101491;

  public static final int os_watch_indicator_normal_color = 2131101492;

  public static final int os_watch_indicator_selected_color = 2131101493;

  public static final int os_white_disabled_material_light = 2131101494;

  public static final int os_window_navigationbar_color = 2131101495;

  public static final int ott_far_enter = 2131101496;

  public static final int pakistan_national_day_color = 2131101497;

  public static final int password_error_color = 2131101498;

  /**
   * Blank final set to 2131101499 by the static block, between password_error_color at 2131101498
   * and platform_select_color at 2131101500.
   */
  public static final int path_color;

  public static final int platform_select_color = 2131101500;

  /**
   * playList_ names with a capital L sort before playlist_ names because uppercase precedes
   * lowercase, so the two families sit apart: 2131101501 and 2131101502 here, then a step of six
   * to playlist_delete_red at 2131101508.
   */
  public static final int playList_text_primary_color_no_select = 2131101501;

  public static final int playList_text_primary_color_selected = 2131101502;

  public static final int playlist_delete_red = 2131101508;

  /**
   * Blank final set to 2131101509, directly after playlist_delete_red.
   */
  public static final int playlist_selected_bg_color;

  public static final int popup_list_item_color = 2131101510;

  public static final int popupmenu_bg = 2131101511;

  public static final int primary_dark_material_dark = 2131101512;

  public static final int primary_dark_material_light = 2131101513;

  public static final int primary_material_dark = 2131101514;

  public static final int primary_material_light = 2131101515;

  public static final int primary_text_default_material_dark = 2131101516;

  public static final int primary_text_default_material_light = 2131101517;

  public static final int primary_text_disabled_material_dark = 2131101518;

  public static final int primary_text_disabled_material_light = 2131101519;

  public static final int purple_200 = 2131101520;

  public static final int purple_500 = 2131101521;

  public static final int purple_700 = 2131101522;

  public static final int quarter_transparent = 2131101523;

  public static final int questionsdk_score_dialog_title_color = 2131101524;

  public static final int ripple_material_dark = 2131101525;

  public static final int ripple_material_light = 2131101526;

  public static final int russian_national_day_color = 2131101527;

  public static final int saudi_national_day_color = 2131101528;

  public static final int scan_guide_bg = 2131101529;

  public static final int search_background = 2131101530;

  /**
   * Blank final set to 2131101531, after search_background at 2131101530.
   */
  public static final int search_view_cover_color;

  public static final int secondary_tab_icon_color = 2131101532;

  public static final int secondary_text_default_material_dark = 2131101533;

  public static final int secondary_text_default_material_light = 2131101534;

  public static final int secondary_text_disabled_material_dark = 2131101535;

  public static final int secondary_text_disabled_material_light = 2131101536;

  public static final int seek_integer_tick = 2131101537;

  public static final int seek_small_tick = 2131101538;

  public static final int seek_text = 2131101539;

  public static final int seekbar_secondary_progress = 2131101540;

  public static final int select_color = 2131101541;

  /**
   * Selected item colours cover 26 numbered skins on 2131101542 to 2131101567 plus deer at
   * 2131101568; the disabled forms repeat those 27 names on 2131101569 to 2131101595. So each
   * disabled value is its base + 27, e.g. skin_1 at 2131101542 and disabled_1 at 2131101569.
   */
  public static final int selected_item_color_skin_1 = 2131101542;

  public static final int selected_item_color_skin_10 = 2131101543;

  public static final int selected_item_color_skin_11 = 2131101544;

  public static final int selected_item_color_skin_12 = 2131101545;

  public static final int selected_item_color_skin_13 = 2131101546;

  public static final int selected_item_color_skin_14 = 2131101547;

  public static final int selected_item_color_skin_15 = 2131101548;

  public static final int selected_item_color_skin_16 = 2131101549;

  public static final int selected_item_color_skin_17 = 2131101550;

  public static final int selected_item_color_skin_18 = 2131101551;

  public static final int selected_item_color_skin_19 = 2131101552;

  public static final int selected_item_color_skin_2 = 2131101553;

  public static final int selected_item_color_skin_20 = 2131101554;

  public static final int selected_item_color_skin_21 = 2131101555;

  public static final int selected_item_color_skin_22 = 2131101556;

  public static final int selected_item_color_skin_23 = 2131101557;

  public static final int selected_item_color_skin_24 = 2131101558;

  public static final int selected_item_color_skin_25 = 2131101559;

  public static final int selected_item_color_skin_26 = 2131101560;

  public static final int selected_item_color_skin_3 = 2131101561;

  public static final int selected_item_color_skin_4 = 2131101562;

  public static final int selected_item_color_skin_5 = 2131101563;

  public static final int selected_item_color_skin_6 = 2131101564;

  public static final int selected_item_color_skin_7 = 2131101565;

  public static final int selected_item_color_skin_8 = 2131101566;

  public static final int selected_item_color_skin_9 = 2131101567;

  /**
   * deer sorts after every numbered skin because letters follow digits, which keeps it inside the
   * 27-entry block; its disabled form at 2131101595 keeps the + 27 relation.
   */
  public static final int selected_item_color_skin_deer = 2131101568;

  public static final int selected_item_color_skin_disabled_1 = 2131101569;

  public static final int selected_item_color_skin_disabled_10 = 2131101570;

  public static final int selected_item_color_skin_disabled_11 = 2131101571;

  public static final int selected_item_color_skin_disabled_12 = 2131101572;

  public static final int selected_item_color_skin_disabled_13 = 2131101573;

  public static final int selected_item_color_skin_disabled_14 = 2131101574;

  public static final int selected_item_color_skin_disabled_15 = 2131101575;

  public static final int selected_item_color_skin_disabled_16 = 2131101576;

  public static final int selected_item_color_skin_disabled_17 = 2131101577;

  public static final int selected_item_color_skin_disabled_18 = 2131101578;

  public static final int selected_item_color_skin_disabled_19 = 2131101579;

  public static final int selected_item_color_skin_disabled_2 = 2131101580;

  public static final int selected_item_color_skin_disabled_20 = 2131101581;

  public static final int selected_item_color_skin_disabled_21 = 2131101582;

  public static final int selected_item_color_skin_disabled_22 = 2131101583;

  public static final int selected_item_color_skin_disabled_23 = 2131101584;

  public static final int selected_item_color_skin_disabled_24 = 2131101585;

  public static final int selected_item_color_skin_disabled_25 = 2131101586;

  public static final int selected_item_color_skin_disabled_26 = 2131101587;

  public static final int selected_item_color_skin_disabled_3 = 2131101588;

  public static final int selected_item_color_skin_disabled_4 = 2131101589;

  public static final int selected_item_color_skin_disabled_5 = 2131101590;

  public static final int selected_item_color_skin_disabled_6 = 2131101591;

  public static final int selected_item_color_skin_disabled_7 = 2131101592;

  public static final int selected_item_color_skin_disabled_8 = 2131101593;

  public static final int selected_item_color_skin_disabled_9 = 2131101594;

  public static final int selected_item_color_skin_disabled_deer = 2131101595;

  /**
   * feather, metal and samoyed take 2131101596 to 2131101598 after the whole disabled block,
   * because 'f', 'm' and 's' follow 'd'; they have no disabled forms, so the + 27 rule stops at
   * deer.
   */
  public static final int selected_item_color_skin_feather = 2131101596;

  public static final int selected_item_color_skin_metal = 2131101597;

  public static final int selected_item_color_skin_samoyed = 2131101598;

  public static final int selection_seekbar_dots_color = 2131101599;

  public static final int selection_seekbar_thumb_center_color = 2131101600;

  public static final int skin_custom_bg = 2131101601;

  public static final int skin_menu_stroke_width = 2131101602;

  public static final int sky_blue = 2131101603;

  /**
   * Blank final set to 2131101605; 2131101604 is skipped, and the blank progress colour follows at
   * 2131101606.
   */
  public static final int sniffer_web_progress_bg_color;

  /**
   * Blank final set to 2131101606, one above its background form.
   */
  public static final int sniffer_web_progress_color;

  public static final int sort_item_background = 2131101607;

  public static final int splash_bg_color = 2131101608;

  public static final int status_bar_color = 2131101609;

  public static final int statusbar_textcolor = 2131101610;

  public static final int submit_color = 2131101612;

  public static final int subtitle_bg_tag = 2131101613;

  public static final int subtitle_bg_tag_text_color = 2131101614;

  /**
   * Subtitle colours 1 to 14 fill 2131101615 to 2131101628 in text order, so subtitle_color_2 is
   * 2131101621, after the five names 10 to 14.
   */
  public static final int subtitle_color_1 = 2131101615;

  public static final int subtitle_color_10 = 2131101616;

  public static final int subtitle_color_11 = 2131101617;

  public static final int subtitle_color_12 = 2131101618;

  public static final int subtitle_color_13 = 2131101619;

  public static final int subtitle_color_14 = 2131101620;

  public static final int subtitle_color_2 = 2131101621;

  public static final int subtitle_color_3 = 2131101622;

  public static final int subtitle_color_4 = 2131101623;

  public static final int subtitle_color_5 = 2131101624;

  public static final int subtitle_color_6 = 2131101625;

  public static final int subtitle_color_7 = 2131101626;

  public static final int subtitle_color_8 = 2131101627;

  public static final int subtitle_color_9 = 2131101628;

  public static final int subtitle_default_text_color = 2131101629;

  /**
   * Blank final set to 2131101630, directly after the default subtitle text colour at 2131101629.
   */
  public static final int subtitle_language_text_color;

  public static final int switch_thumb_disabled_material_dark = 2131101631;

  public static final int switch_thumb_disabled_material_light = 2131101632;

  public static final int switch_thumb_material_dark = 2131101633;

  public static final int switch_thumb_material_light = 2131101634;

  public static final int switch_thumb_normal_material_dark = 2131101635;

  public static final int switch_thumb_normal_material_light = 2131101636;

  public static final int tab_operation_bar_bg = 2131101637;

  public static final int tab_select_color = 2131101638;

  public static final int tab_unselect_color = 2131101639;

  public static final int tag_bg = 2131101640;

  public static final int teal_200 = 2131101641;

  public static final int teal_700 = 2131101642;

  public static final int text_disabled_color = 2131101643;

  public static final int textview_select_color = 2131101644;

  public static final int thailand_national_day_color = 2131101645;

  public static final int title_color = 2131101646;

  public static final int tooltip_background_dark = 2131101647;

  public static final int tooltip_background_light = 2131101648;

  /**
   * Blank final set to 2131101649; transparent30 follows as a constant at 2131101650 because the
   * shorter name sorts first.
   */
  public static final int transparent;

  public static final int transparent30 = 2131101650;

  public static final int ucrop_color_active_aspect_ratio = 2131101651;

  public static final int ucrop_color_active_controls_color = 2131101652;

  public static final int ucrop_color_black = 2131101653;

  public static final int ucrop_color_blaze_orange = 2131101654;

  public static final int ucrop_color_crop_background = 2131101655;

  /**
   * Blank final set to 2131101656, inside the otherwise constant ucrop_ run and just before the
   * default crop frame at 2131101657.
   */
  public static final int ucrop_color_crop_frame;

  public static final int ucrop_color_default_crop_frame = 2131101657;

  public static final int ucrop_color_default_crop_grid = 2131101658;

  public static final int ucrop_color_default_dimmed = 2131101659;

  public static final int ucrop_color_default_logo = 2131101660;

  public static final int ucrop_color_ebony_clay = 2131101661;

  public static final int ucrop_color_heather = 2131101662;

  public static final int ucrop_color_inactive_aspect_ratio = 2131101663;

  public static final int ucrop_color_inactive_controls_color = 2131101664;

  public static final int ucrop_color_progress_wheel_line = 2131101665;

  public static final int ucrop_color_statusbar = 2131101666;

  public static final int ucrop_color_toolbar = 2131101667;

  public static final int ucrop_color_toolbar_widget = 2131101668;

  public static final int ucrop_color_white = 2131101669;

  public static final int ucrop_color_widget = 2131101670;

  public static final int ucrop_color_widget_active = 2131101671;

  public static final int ucrop_color_widget_background = 2131101672;

  public static final int ucrop_color_widget_rotate_angle = 2131101673;

  public static final int ucrop_color_widget_rotate_mid_line = 2131101674;

  public static final int ucrop_color_widget_text = 2131101675;

  public static final int ucrop_scale_text_view_selector = 2131101676;

  /**
   * After the ucrop_ run ends at 2131101676 the sequence jumps by six to 2131101682 for the update
   * button entries.
   */
  public static final int update_btn_solid_light = 2131101682;

  public static final int update_btn_stroke_light = 2131101683;

  /**
   * The update_color_ suffixes sort by character, digits before uppercase letters, giving
   * 2131101684 to 2131101692 in that order; these names say nothing about how the values are used.
   */
  public static final int update_color_000000 = 2131101684;

  public static final int update_color_0A69FE = 2131101685;

  public static final int update_color_14C764 = 2131101686;

  public static final int update_color_191F2B = 2131101687;

  public static final int update_color_92969E = 2131101688;

  public static final int update_color_A6000000 = 2131101689;

  public static final int update_color_CC000000 = 2131101690;

  public static final int update_color_F03930 = 2131101691;

  public static final int update_color_FE1A1A = 2131101692;

  public static final int update_dialog_bg = 2131101693;

  public static final int update_divider_color = 2131101694;

  public static final int update_fill_secondary_color = 2131101695;

  public static final int update_progress_background_bar_color = 2131101696;

  public static final int update_progress_bar_color = 2131101697;

  public static final int update_progress_color = 2131101698;

  public static final int video_cover_stroke_color = 2131101699;

  public static final int video_guide_textcolor = 2131101700;

  public static final int video_list_selected = 2131101701;

  public static final int video_menu_button_off_color = 2131101702;

  public static final int video_menu_button_on_color = 2131101703;

  public static final int video_menu_def_clolor = 2131101704;

  public static final int video_menu_def_disable_clolor = 2131101705;

  public static final int video_operate_textview_select_color = 2131101706;

  public static final int video_play_window_statusBarColor = 2131101707;

  public static final int video_settings_list_title = 2131101708;

  public static final int video_sort_mode_bg_color = 2131101709;

  public static final int video_sort_mode_icon_color = 2131101710;

  public static final int video_sort_mode_icon_color_selector = 2131101711;

  public static final int video_tip_bg_end_color = 2131101712;

  public static final int video_tip_bg_start_color = 2131101713;

  public static final int view_tab_pager_text = 2131101714;

  /**
   * Blank final set to 2131101715; the disabled form is also a blank final at 2131101716, and the
   * solid disabled form is a constant at 2131101717.
   */
  public static final int visha_basic_color;

  /**
   * Blank final set to 2131101716.
   */
  public static final int visha_disabled_color;

  public static final int visha_disabled_solid_color = 2131101717;

  public static final int visha_download_error_color = 2131101718;

  public static final int visha_mango_primary = 2131101719;

  public static final int visha_music_play_progress_line = 2131101720;

  public static final int visha_music_play_progress_line_bg = 2131101721;

  public static final int visha_ripple_color = 2131101722;

  /**
   * visha_text_de takes 2131101723 and its _40, _53 and _70 forms follow on 2131101724 to
   * 2131101726.
   */
  public static final int visha_text_de = 2131101723;

  public static final int visha_text_de_40 = 2131101724;

  public static final int visha_text_de_53 = 2131101725;

  public static final int visha_text_de_70 = 2131101726;

  public static final int web_pop_up_window_background = 2131101727;

  public static final int wheel_view_bg_color = 2131101728;

  public static final int while_10 = 2131101729;

  /**
   * Blank final set to 2131101730; 2131101731 is skipped, so white_fa is 2131101732, and
   * window_background follows after a step of four.
   */
  public static final int white;

  public static final int white_fa = 2131101732;

  public static final int window_background = 2131101736;

  public static final int x_recycler_color_loading_color1 = 2131101737;

  public static final int x_recycler_color_loading_color2 = 2131101738;

  public static final int x_recycler_color_loading_color3 = 2131101739;

  public static final int x_recycler_color_text_gray = 2131101740;

  // Assigned here, not inline, so these are not compile-time constants.
  static {
    // Each blank final declared above is assigned exactly once in this block. Java requires a
    // blank static final to be definitely assigned once by the end of static initialisation, so
    // removing a line here, or assigning a field twice, stops the class from compiling; a new
    // blank final needs its own line.
    black = 2131099710;
    // The assignments repeat the declarations' alphabetical order, but that order has no effect on
    // the result, since each statement writes a different field from a literal and reads nothing.
    bottom_playList = 2131099718;
    color_level_one_background_color = 2131099778;
    color_level_one_shadow_color = 2131099779;
    color_level_third_background_color = 2131099780;
    color_level_third_shadow_color = 2131099781;
    color_level_two_background_color = 2131099782;
    // The six level fields take 2131099778 to 2131099783 in the declarations' text order, one,
    // third, two, so two_shadow ends at 2131099783.
    color_level_two_shadow_color = 2131099783;
    media_tool_button_background_color = 2131100719;
    navigation_text_color_normal = 2131100843;
    online_video_bottom_tab_text_color = 2131100851;
    os_altitude_primary_color = 2131100857;
    os_altitude_quaternary_color = 2131100860;
    // These os_ assignments run in ascending value order too, 2131100857 through 2131101477,
    // matching where each field sits among the constants.
    os_bg_primary_color = 2131100866;
    os_bg_primary_oled_color = 2131100872;
    os_candwhile_primary_color = 2131100915;
    os_color_black50 = 2131100936;
    os_fill_icon_primary_color = 2131101126;
    os_fill_icon_quaternary_color = 2131101128;
    os_fill_icon_secondary_color = 2131101129;
    os_fill_icon_tertiary_color = 2131101131;
    os_fill_icon_toggle_color = 2131101132;
    os_platform_basic_color_hios = 2131101254;
    // Callers compiled against this class load this value at run time, so changing the number here
    // reaches them without recompiling them, which does not hold for the inlined constants around
    // it.
    os_text_primary_color = 2131101462;
    os_text_primary_color_no_select = 2131101464;
    os_text_quinary_color = 2131101470;
    os_text_secondary_color = 2131101471;
    os_text_tertiary_color = 2131101477;
    path_color = 2131101499;
    playlist_selected_bg_color = 2131101509;
    search_view_cover_color = 2131101531;
    sniffer_web_progress_bg_color = 2131101605;
    sniffer_web_progress_color = 2131101606;
    subtitle_language_text_color = 2131101630;
    // Reading transparent or any other field assigned here makes the JVM initialise ColorRes2
    // first if it has not already done so; reading a constant such as transparent30 from another
    // class does not, because javac has already copied its value into that class.
    transparent = 2131101649;
    ucrop_color_crop_frame = 2131101656;
    visha_basic_color = 2131101715;
    visha_disabled_color = 2131101716;
    // white, 2131101730, is the last and highest assignment; once this block completes, every
    // blank final holds its value for the life of the class.
    white = 2131101730;
  }

  /**
   * The account module's input and link colours, numbered as in app.res2.ColorRes2.
   */
  public static final int xn_input_logo_color = 2131101752;
  /**
   * The _s form sits one above xn_input_logo_color at 2131101752, which itself is twelve above
   * x_recycler_color_text_gray at 2131101740. These xn_ fields are ordinary constants even though
   * they follow the static block, because the JVM sets constant fields before any static
   * initializer runs.
   */
  public static final int xn_input_logo_color_s = 2131101753;
  /**
   * xn_line takes 2131101754 and its _s form 2131101756; 2131101755 is skipped, so the _s + 1
   * relation of the logo pair does not hold here.
   */
  public static final int xn_line = 2131101754;
  public static final int xn_line_s = 2131101756;
  /**
   * The link colours close the table at 2131101757 and 2131101758, the dis form one above its base
   * because the longer name sorts after its prefix.
   */
  public static final int xn_link_color = 2131101757;
  public static final int xn_link_color_dis = 2131101758;
}
