/*
 * Holds a flat table of named int identifiers and nothing else. Each field is public static final
 * int, every value begins 0x7f06, and the values climb as the declarations go down, in step with
 * the ASCII order of the names, with some values skipped. There are no methods and no field reads
 * another, so there is no shared state and no call order; callers read the constants they need by
 * name. Most fields are compile-time constants, whose numbers are copied into the classes that use
 * them. Eleven blank finals get their numbers from the static block at the end, which Java runs
 * once when the class is first initialized.
 */
package app.res2;

/**
 * Declared final, so no subclass can add to it. No constructor is written, so Java supplies the
 * default one, but with only static fields an instance would carry nothing; callers read each
 * value through the class name, as in ColorRes2.white.
 */
public final class ColorRes2 {
  /**
   * Lowest value in the class, low half 0x0001. From here the values rise in the same order as the
   * names sort in ASCII. To keep declaration order and value order matching, a new name has to go
   * at its ASCII position, not next to related names.
   */
  public static final int abc_background_cache_hint_selector_material_dark=0x7f060001;

  /**
   * The _dark entry takes 0x0001 and _light takes 0x0002 because d (0x64) sorts before l (0x6C).
   * The same dark-before-light order recurs in every later _dark/_light pair whose names otherwise
   * match.
   */
  public static final int abc_background_cache_hint_selector_material_light=0x7f060002;

  /**
   * borderless_text sorts before text because b is below t, so the longer name gets the smaller
   * value, 0x0003 against 0x0004; order follows characters, not length.
   */
  public static final int abc_btn_colored_borderless_text_material=0x7f060003;

  public static final int abc_btn_colored_text_material=0x7f060004;

  public static final int abc_color_highlight_material=0x7f060005;

  /**
   * _guard takes 0x0006 and _guard_light takes 0x0007. In ASCII order a name that is a prefix of
   * another always sorts first, so the bare form is one below the suffixed form here.
   */
  public static final int abc_decor_view_status_guard=0x7f060006;

  public static final int abc_decor_view_status_guard_light=0x7f060007;

  public static final int abc_hint_foreground_material_dark=0x7f060008;

  public static final int abc_hint_foreground_material_light=0x7f060009;

  /**
   * disable_only_material sorts before material because d precedes m. That is why the two
   * _disable_only entries, 0x000a and 0x000b, come ahead of the plain primary_text pair at 0x000c
   * and 0x000d.
   */
  public static final int abc_primary_text_disable_only_material_dark=0x7f06000a;

  public static final int abc_primary_text_disable_only_material_light=0x7f06000b;

  public static final int abc_primary_text_material_dark=0x7f06000c;

  public static final int abc_primary_text_material_light=0x7f06000d;

  /**
   * The four search_url entries run from 0x000e to 0x0011: the bare name first by the prefix rule,
   * then _normal, _pressed and _selected in letter order. The values therefore say nothing about
   * which state is the default.
   */
  public static final int abc_search_url_text=0x7f06000e;

  public static final int abc_search_url_text_normal=0x7f06000f;

  public static final int abc_search_url_text_pressed=0x7f060010;

  public static final int abc_search_url_text_selected=0x7f060011;

  public static final int abc_secondary_text_material_dark=0x7f060012;

  public static final int abc_secondary_text_material_light=0x7f060013;

  /**
   * Six abc_tint entries fill 0x0014 to 0x0019 with no gap, so inside this run each id is the one
   * before plus 1. That stepping fails wherever the sequence skips values, as it does further
   * down.
   */
  public static final int abc_tint_btn_checkable=0x7f060014;

  public static final int abc_tint_default=0x7f060015;

  public static final int abc_tint_edittext=0x7f060016;

  public static final int abc_tint_seek_thumb=0x7f060017;

  public static final int abc_tint_spinner=0x7f060018;

  public static final int abc_tint_switch_track=0x7f060019;

  /**
   * accent_ follows every abc_ name because b (0x62) sorts before c (0x63) in the second
   * character. This gives accent_material_dark 0x001a, one past abc_tint_switch_track at 0x0019.
   */
  public static final int accent_material_dark=0x7f06001a;

  public static final int accent_material_light=0x7f06001b;

  /**
   * adapter_download_bg_color, 0x001c, precedes the add_playlist_ names because a sorts below d in
   * the third character. No field here is placed by feature, only by these character comparisons.
   */
  public static final int adapter_download_bg_color=0x7f06001c;

  public static final int add_playlist_button_bg_color=0x7f06001d;

  public static final int add_playlist_button_text_color=0x7f06001e;

  public static final int add_playlist_dialog_button_bg_color=0x7f06001f;

  public static final int add_playlist_dialog_button_dark_bg_color=0x7f060020;

  /**
   * The five ai_ entries span 0x0021 to 0x0025, with ai_setting_ names first because se sorts
   * before su and sw.
   */
  public static final int ai_setting_custom=0x7f060021;

  public static final int ai_setting_grey=0x7f060022;

  public static final int ai_setting_text_enable=0x7f060023;

  public static final int ai_subtitle_bg_color=0x7f060024;

  /**
   * Last value before a jump. The next field holds 0x7f06002c, so the six values 0x7f060026 to
   * 0x7f06002b belong to no field in this class. Adding 1 to this id therefore does not reach
   * another named entry.
   */
  public static final int ai_switch_grey_color=0x7f060025;

  /**
   * First field after the six-value jump. androidx_ names sort after ai_ because n follows i, and
   * the run resumes at 0x002c and 0x002d.
   */
  public static final int androidx_core_ripple_material_light=0x7f06002c;

  public static final int androidx_core_secondary_text_default_material_light=0x7f06002d;

  /**
   * Another single skip: the entry above holds 0x002d and this field holds 0x002f, so 0x002e has
   * no name here.
   */
  public static final int audio_bucket_bg=0x7f06002f;

  public static final int audio_bucket_logo=0x7f060030;

  public static final int audio_bucket_logo_1=0x7f060031;

  /**
   * No field here holds 0x0032, which lies between audio_bucket_logo_1 at 0x0031 and this field at
   * 0x0033. logo_1 follows logo by the prefix rule.
   */
  public static final int audio_title_text_color_selector=0x7f060033;

  public static final int audio_track_check_box_color=0x7f060034;

  /**
   * background, 0x0035, is a prefix of the four background_..._material names after it, so it
   * sorts first and gets the lowest of those numbers.
   */
  public static final int background=0x7f060035;

  public static final int background_floating_material_dark=0x7f060036;

  public static final int background_floating_material_light=0x7f060037;

  public static final int background_material_dark=0x7f060038;

  public static final int background_material_light=0x7f060039;

  /**
   * Entries ending in _national_day_color are scattered, this one at 0x003a and others as far down
   * as 0x07cd. The word in front of that shared suffix decides where each one goes.
   */
  public static final int bangladesh_national_day_color=0x7f06003a;

  public static final int bg_blur_overlay_color=0x7f06003b;

  public static final int bg_stroke_color=0x7f06003c;

  public static final int biometric_error_color=0x7f06003d;

  /**
   * Blank final. The static block assigns it 0x7f06003e, which fits between biometric_error_color
   * at 0x003d and black_10 at 0x003f. Because it is not a constant variable, Java rejects it as a
   * switch case label or an annotation element value. Code in other classes reads the field at run
   * time rather than copying the number in at compile time.
   */
  public static final int black;

  /**
   * black_10 is 0x003f, black_100 is 0x0040 and black_30 is 0x0041. Names are compared character
   * by character, so 100 lands before 30 and the suffix numbers do not rise with the values.
   */
  public static final int black_10=0x7f06003f;

  public static final int black_100=0x7f060040;

  public static final int black_30=0x7f060041;

  public static final int black_40=0x7f060042;

  /**
   * black_65 at 0x0043 ends the black_ run. blur_overlay_color follows at 0x0044 because u sorts
   * after a in the third character.
   */
  public static final int black_65=0x7f060043;

  public static final int blur_overlay_color=0x7f060044;

  public static final int bottom_container_bg=0x7f060045;

  /**
   * bottom_playList takes 0x0046 and its _dark form takes 0x0047, by the prefix rule.
   */
  public static final int bottom_playList=0x7f060046;

  public static final int bottom_playList_dark=0x7f060047;

  /**
   * bottom_player_operate_bar, 0x0048, comes after both bottom_playList entries because uppercase
   * L (0x4C) sorts before lowercase e (0x65). Case is compared by code point, not folded.
   */
  public static final int bottom_player_operate_bar=0x7f060048;

  /**
   * The bare name sits at 0x0048, then _dark at 0x0049 and _light at 0x004a: prefix rule first,
   * then d before l.
   */
  public static final int bottom_player_operate_bar_dark=0x7f060049;

  public static final int bottom_player_operate_bar_light=0x7f06004a;

  /**
   * The bright_foreground_ entries, 0x004b to 0x0050, put disabled before inverse before the bare
   * material form, each as a dark/light pair two values wide.
   */
  public static final int bright_foreground_disabled_material_dark=0x7f06004b;

  public static final int bright_foreground_disabled_material_light=0x7f06004c;

  public static final int bright_foreground_inverse_material_dark=0x7f06004d;

  public static final int bright_foreground_inverse_material_light=0x7f06004e;

  public static final int bright_foreground_material_dark=0x7f06004f;

  public static final int bright_foreground_material_light=0x7f060050;

  /**
   * btn_bg_clolor at 0x0051 comes after the bright_ run, which ends at 0x0050, because r sorts
   * before t. It comes before button_ at 0x0052 because t sorts before u.
   */
  public static final int btn_bg_clolor=0x7f060051;

  /**
   * button_material_dark is 0x0052 and _light is 0x0053. button_video_play_with_aduio_mode follows
   * at 0x0054 because v is above m.
   */
  public static final int button_material_dark=0x7f060052;

  public static final int button_material_light=0x7f060053;

  public static final int button_video_play_with_aduio_mode=0x7f060054;

  /**
   * The two call_notification entries are ordered answer at 0x0055, then decline at 0x0056,
   * because a sorts below d.
   */
  public static final int call_notification_answer_color=0x7f060055;

  public static final int call_notification_decline_color=0x7f060056;

  public static final int cambodia_national_day_color=0x7f060057;

  public static final int cancle_press=0x7f060058;

  /**
   * The cardview_ entries, 0x0059 to 0x005c, put dark_background before light_background and
   * shadow_end before shadow_start. Here end and start follow letter order, not drawing order.
   */
  public static final int cardview_dark_background=0x7f060059;

  public static final int cardview_light_background=0x7f06005a;

  public static final int cardview_shadow_end_color=0x7f06005b;

  public static final int cardview_shadow_start_color=0x7f06005c;

  public static final int circle_foreground_color=0x7f06005d;

  /**
   * color333333, 0x005e, opens a run in which digits sort before uppercase letters, and both sort
   * before underscore and lowercase. The order is color333333, color888888, colorAccent,
   * colorBlack60p, and only later the color_ names.
   */
  public static final int color333333=0x7f06005e;

  public static final int color888888=0x7f06005f;

  /**
   * colorAccent follows color888888 because A (0x41) is above 8 (0x38).
   */
  public static final int colorAccent=0x7f060060;

  /**
   * colorBlack60p is 0x0061 and colorBorderLine is 0x0062, because l sorts below o in the letter
   * after B.
   */
  public static final int colorBlack60p=0x7f060061;

  public static final int colorBorderLine=0x7f060062;

  /**
   * colorEAEAEA, 0x0063, sits between colorBorderLine and colorPrimary because E falls between B
   * and P.
   */
  public static final int colorEAEAEA=0x7f060063;

  public static final int colorPrimary=0x7f060064;

  public static final int colorPrimaryDark=0x7f060065;

  /**
   * color_000000 at 0x0066 comes after colorPrimaryDark at 0x0065. Underscore (0x5F) sorts after
   * every uppercase letter, so all the camel-case color names precede all the color_ names.
   */
  public static final int color_000000=0x7f060066;

  public static final int color_000000_30=0x7f060067;

  /**
   * color_10FF4500 sorts ahead of color_2e_65 because 1 precedes 2. The characters after the
   * underscore are compared as text, not as numbers.
   */
  public static final int color_10FF4500=0x7f060068;

  public static final int color_2e_65=0x7f060069;

  public static final int color_767676=0x7f06006a;

  public static final int color_787878=0x7f06006b;

  /**
   * color_999999 is 0x006c and color_9E9E9E is 0x006d, because the digit 9 sorts below E.
   */
  public static final int color_999999=0x7f06006c;

  public static final int color_9E9E9E=0x7f06006d;

  /**
   * color_A1_12 takes 0x006e and color_A1_8 takes 0x006f. 1 (0x31) sorts before 8 (0x38), so 12
   * precedes 8.
   */
  public static final int color_A1_12=0x7f06006e;

  public static final int color_A1_8=0x7f06006f;

  /**
   * Blank final, set to 0x7f060070 in the static block. That value sits between color_A1_8 at
   * 0x006f and color_FD5E5E5E at 0x0071, so the class-wide order holds even though the number is
   * not written here.
   */
  public static final int color_F06000;

  /**
   * color_FD5E5E5E is 0x0071, color_FF4500 is 0x0072 and color_FFFFFF is 0x0073: D is below F in
   * the second place, then 4 is below F in the third.
   */
  public static final int color_FD5E5E5E=0x7f060071;

  public static final int color_FF4500=0x7f060072;

  public static final int color_FFFFFF=0x7f060073;

  /**
   * color_audio_shadow, 0x0074, comes after color_FFFFFF, 0x0073, because lowercase a (0x61) is
   * above uppercase F (0x46). Every lowercase color_ name below this point follows every uppercase
   * one.
   */
  public static final int color_audio_shadow=0x7f060074;

  /**
   * color_cc_10, _20 and _30 take 0x0075 to 0x0077. Text order matches number order here only
   * because every suffix has the same length.
   */
  public static final int color_cc_10=0x7f060075;

  public static final int color_cc_20=0x7f060076;

  public static final int color_cc_30=0x7f060077;

  public static final int color_d9dedede=0x7f060078;

  /**
   * color_de_100 at 0x0079 precedes color_de_53 at 0x007a. Compared as text, 1 beats 5, so the
   * largest suffix gets the smallest value in this run.
   */
  public static final int color_de_100=0x7f060079;

  public static final int color_de_53=0x7f06007a;

  public static final int color_de_70=0x7f06007b;

  public static final int color_de_75=0x7f06007c;

  public static final int color_de_85=0x7f06007d;

  public static final int color_de_87=0x7f06007e;

  /**
   * color_frame is 0x007f and the two color_guide_ entries follow it, because r sorts below u.
   */
  public static final int color_frame=0x7f06007f;

  public static final int color_guide_bg=0x7f060080;

  public static final int color_guide_circle=0x7f060081;

  /**
   * The level entries go one (0x0082, 0x0083), third (0x0084, 0x0085), two (0x0086, 0x0087). This
   * is alphabetical, so third sits between one and two, and each background entry is followed by
   * its shadow entry.
   */
  public static final int color_level_one_background_color=0x7f060082;

  public static final int color_level_one_shadow_color=0x7f060083;

  public static final int color_level_third_background_color=0x7f060084;

  public static final int color_level_third_shadow_color=0x7f060085;

  public static final int color_level_two_background_color=0x7f060086;

  public static final int color_level_two_shadow_color=0x7f060087;

  /**
   * color_media_icon_view_group_default_bg is 0x0088 and color_media_music_mode_hint_text is
   * 0x0089, because i sorts below m.
   */
  public static final int color_media_icon_view_group_default_bg=0x7f060088;

  public static final int color_media_music_mode_hint_text=0x7f060089;

  public static final int color_new_tag_bg=0x7f06008a;

  public static final int color_notification_view_bg=0x7f06008b;

  /**
   * color_private_warning_cancel at 0x008c comes before _tips at 0x008d. color_progress_bar at
   * 0x008e follows both because i sorts below o in pri versus pro.
   */
  public static final int color_private_warning_cancel=0x7f06008c;

  public static final int color_private_warning_tips=0x7f06008d;

  public static final int color_progress_bar=0x7f06008e;

  /**
   * color_progress_bar holds 0x008e and this field holds 0x0090. No field here holds 0x008f, so
   * the progress entry is not one below this one.
   */
  public static final int color_search_hint_text_color=0x7f060090;

  public static final int color_search_text_color=0x7f060091;

  public static final int color_shadow=0x7f060092;

  /**
   * color_skin_stroke is 0x0093, color_video_sort is 0x0094, and the color_vip_ names start at
   * 0x0095, because d is below p in vid versus vip.
   */
  public static final int color_skin_stroke=0x7f060093;

  public static final int color_video_sort=0x7f060094;

  /**
   * The two activated entries, 0x0095 and 0x0096, precede color_vip_hint at 0x0097 because a sorts
   * below h. The no_activated pair follows at 0x0098 and 0x0099 because n is above h, and
   * color_vip_user_name closes at 0x009a.
   */
  public static final int color_vip_activated_user_name=0x7f060095;

  public static final int color_vip_activated_vip_hint=0x7f060096;

  public static final int color_vip_hint=0x7f060097;

  public static final int color_vip_no_activated_user_name=0x7f060098;

  public static final int color_vip_no_activated_vip_hint=0x7f060099;

  public static final int color_vip_user_name=0x7f06009a;

  /**
   * The ten ..._btn_text entries put the five dark ones, 0x009b to 0x009f, before the five light
   * ones, 0x00a0 to 0x00a4. Within each group the bare name comes first, then default, disabled,
   * focused and pressed in letter order. So the light form of any state is its dark form plus 5.
   */
  public static final int common_google_signin_btn_text_dark=0x7f06009b;

  public static final int common_google_signin_btn_text_dark_default=0x7f06009c;

  public static final int common_google_signin_btn_text_dark_disabled=0x7f06009d;

  public static final int common_google_signin_btn_text_dark_focused=0x7f06009e;

  public static final int common_google_signin_btn_text_dark_pressed=0x7f06009f;

  public static final int common_google_signin_btn_text_light=0x7f0600a0;

  public static final int common_google_signin_btn_text_light_default=0x7f0600a1;

  public static final int common_google_signin_btn_text_light_disabled=0x7f0600a2;

  public static final int common_google_signin_btn_text_light_focused=0x7f0600a3;

  public static final int common_google_signin_btn_text_light_pressed=0x7f0600a4;

  /**
   * This _btn_tint entry, 0x00a5, follows the _btn_text_ entries because i sorts above e.
   */
  public static final int common_google_signin_btn_tint=0x7f0600a5;

  /**
   * common_page_bg, 0x00a6, follows the other common_ names because p is above g.
   */
  public static final int common_page_bg=0x7f0600a6;

  /**
   * confirm_button_color, 0x00a7, comes after the common_ names because n is above m in the third
   * letter.
   */
  public static final int confirm_button_color=0x7f0600a7;

  public static final int create_new_playlist_background=0x7f0600a8;

  public static final int current_path_color=0x7f0600a9;

  /**
   * custom_color_0 at 0x00aa and custom_color_0_disabled at 0x00ab are adjacent. This is not a
   * rule for the family, as the next entries show.
   */
  public static final int custom_color_0=0x7f0600aa;

  public static final int custom_color_0_disabled=0x7f0600ab;

  /**
   * custom_color_1 at 0x00ac is followed by custom_color_10 at 0x00ad, not by its own disabled
   * form. After the 1, the character 0 (0x30) sorts before _ (0x5F), so 10 to 19 and their
   * disabled forms all come first.
   */
  public static final int custom_color_1=0x7f0600ac;

  /**
   * custom_color_10 and its _disabled form, 0x00ad and 0x00ae, are adjacent. From 10 to 21, each
   * two-digit base is followed directly by its disabled form, because no longer base shares its
   * name.
   */
  public static final int custom_color_10=0x7f0600ad;

  public static final int custom_color_10_disabled=0x7f0600ae;

  public static final int custom_color_11=0x7f0600af;

  public static final int custom_color_11_disabled=0x7f0600b0;

  public static final int custom_color_12=0x7f0600b1;

  public static final int custom_color_12_disabled=0x7f0600b2;

  public static final int custom_color_13=0x7f0600b3;

  public static final int custom_color_13_disabled=0x7f0600b4;

  public static final int custom_color_14=0x7f0600b5;

  public static final int custom_color_14_disabled=0x7f0600b6;

  public static final int custom_color_15=0x7f0600b7;

  public static final int custom_color_15_disabled=0x7f0600b8;

  public static final int custom_color_16=0x7f0600b9;

  public static final int custom_color_16_disabled=0x7f0600ba;

  public static final int custom_color_17=0x7f0600bb;

  public static final int custom_color_17_disabled=0x7f0600bc;

  public static final int custom_color_18=0x7f0600bd;

  public static final int custom_color_18_disabled=0x7f0600be;

  public static final int custom_color_19=0x7f0600bf;

  public static final int custom_color_19_disabled=0x7f0600c0;

  /**
   * custom_color_1_disabled lands at 0x00c1, 21 above custom_color_1 at 0x00ac and right after
   * custom_color_19_disabled at 0x00c0. Adding 1 to the base id to find its disabled id would give
   * custom_color_10 instead.
   */
  public static final int custom_color_1_disabled=0x7f0600c1;

  /**
   * custom_color_2 at 0x00c2 is followed by 20 and 21 with their disabled forms.
   * custom_color_2_disabled therefore ends up at 0x00c7, 5 above its base.
   */
  public static final int custom_color_2=0x7f0600c2;

  public static final int custom_color_20=0x7f0600c3;

  public static final int custom_color_20_disabled=0x7f0600c4;

  public static final int custom_color_21=0x7f0600c5;

  public static final int custom_color_21_disabled=0x7f0600c6;

  public static final int custom_color_2_disabled=0x7f0600c7;

  /**
   * From 3 to 9 no longer name shares the prefix, so each base and its disabled form are adjacent:
   * 3 at 0x00c8 and 0x00c9, and so on up to 9 at 0x00d4 and 0x00d5.
   */
  public static final int custom_color_3=0x7f0600c8;

  public static final int custom_color_3_disabled=0x7f0600c9;

  public static final int custom_color_4=0x7f0600ca;

  public static final int custom_color_4_disabled=0x7f0600cb;

  public static final int custom_color_5=0x7f0600cc;

  public static final int custom_color_5_disabled=0x7f0600cd;

  public static final int custom_color_6=0x7f0600ce;

  public static final int custom_color_6_disabled=0x7f0600cf;

  public static final int custom_color_7=0x7f0600d0;

  public static final int custom_color_7_disabled=0x7f0600d1;

  public static final int custom_color_8=0x7f0600d2;

  public static final int custom_color_8_disabled=0x7f0600d3;

  public static final int custom_color_9=0x7f0600d4;

  public static final int custom_color_9_disabled=0x7f0600d5;

  /**
   * The custom_img_tab_ names, 0x00d6 and 0x00d7, come after every custom_color_ name because i
   * sorts after c.
   */
  public static final int custom_img_tab_img_color=0x7f0600d6;

  public static final int custom_img_tab_text_color=0x7f0600d7;

  public static final int custom_tab_text_color=0x7f0600d8;

  public static final int custom_tab_text_color_new=0x7f0600d9;

  /**
   * custom_tab_text_color_new holds 0x00d9 and this field holds 0x00db, so 0x00da has no name
   * here. custom_ta sorts before custom_th because a is below h.
   */
  public static final int custom_theme_tab_selected_color=0x7f0600db;

  public static final int custom_theme_tab_unselected_color=0x7f0600dc;

  /**
   * dark_colorPrimaryDark, 0x00dd, begins seven dark_ entries whose light_ twins begin at
   * light_colorPrimaryDark, 0x01c0. Both groups have the same suffixes in the same order, so each
   * light_ id is its dark_ id plus 0xe3 (227); for example, dark_smToolbarText is 0x00e3 and
   * light_smToolbarText is 0x01c6. The offset holds only while both groups keep matching members.
   */
  public static final int dark_colorPrimaryDark=0x7f0600dd;

  /**
   * The dark_sm names follow dark_colorPrimaryDark because s sorts after c. Among themselves they
   * run ContentBackground, DescText, IdentText, Toolbar, ToolbarShareText, ToolbarText, in letter
   * order.
   */
  public static final int dark_smContentBackground=0x7f0600de;

  public static final int dark_smDescText=0x7f0600df;

  public static final int dark_smIdentText=0x7f0600e0;

  /**
   * dark_smToolbar, 0x00e1, precedes dark_smToolbarShareText at 0x00e2 and dark_smToolbarText at
   * 0x00e3 by the prefix rule, and then S sorts before T.
   */
  public static final int dark_smToolbar=0x7f0600e1;

  public static final int dark_smToolbarShareText=0x7f0600e2;

  public static final int dark_smToolbarText=0x7f0600e3;

  /**
   * def_bg_audio_player, 0x00e4, comes before the default_ names because _ (0x5F) is below a
   * (0x61) in def_ versus defa.
   */
  public static final int def_bg_audio_player=0x7f0600e4;

  /**
   * default_foot_bar_color, icon_color, progress_color and secondary_icon_color take 0x00e5 to
   * 0x00e8, in letter order.
   */
  public static final int default_foot_bar_color=0x7f0600e5;

  public static final int default_icon_color=0x7f0600e6;

  public static final int default_progress_color=0x7f0600e7;

  public static final int default_secondary_icon_color=0x7f0600e8;

  /**
   * default_secondary_icon_color holds 0x00e8 and this field holds 0x00ed, so four values, 0x00e9
   * to 0x00ec, belong to no field here.
   */
  public static final int delayed_access_notice_text=0x7f0600ed;

  public static final int design_bottom_navigation_shadow_color=0x7f0600ee;

  public static final int design_box_stroke_color=0x7f0600ef;

  /**
   * The design_dark_default_ group, 0x00f0 to 0x00fc, comes before design_default_ because a sorts
   * before e in dark versus default. Both groups hold the same thirteen suffixes in the same
   * order, so each design_default_ id is its dark twin plus 0x0d; surface, for example, is 0x00fc
   * and 0x0109.
   */
  public static final int design_dark_default_color_background=0x7f0600f0;

  public static final int design_dark_default_color_error=0x7f0600f1;

  public static final int design_dark_default_color_on_background=0x7f0600f2;

  public static final int design_dark_default_color_on_error=0x7f0600f3;

  public static final int design_dark_default_color_on_primary=0x7f0600f4;

  public static final int design_dark_default_color_on_secondary=0x7f0600f5;

  public static final int design_dark_default_color_on_surface=0x7f0600f6;

  public static final int design_dark_default_color_primary=0x7f0600f7;

  public static final int design_dark_default_color_primary_dark=0x7f0600f8;

  public static final int design_dark_default_color_primary_variant=0x7f0600f9;

  public static final int design_dark_default_color_secondary=0x7f0600fa;

  public static final int design_dark_default_color_secondary_variant=0x7f0600fb;

  public static final int design_dark_default_color_surface=0x7f0600fc;

  /**
   * design_default_color_background, 0x00fd, is the twin of design_dark_default_color_background
   * at 0x00f0, 13 below.
   */
  public static final int design_default_color_background=0x7f0600fd;

  public static final int design_default_color_error=0x7f0600fe;

  public static final int design_default_color_on_background=0x7f0600ff;

  public static final int design_default_color_on_error=0x7f060100;

  public static final int design_default_color_on_primary=0x7f060101;

  public static final int design_default_color_on_secondary=0x7f060102;

  public static final int design_default_color_on_surface=0x7f060103;

  public static final int design_default_color_primary=0x7f060104;

  public static final int design_default_color_primary_dark=0x7f060105;

  public static final int design_default_color_primary_variant=0x7f060106;

  public static final int design_default_color_secondary=0x7f060107;

  public static final int design_default_color_secondary_variant=0x7f060108;

  public static final int design_default_color_surface=0x7f060109;

  public static final int design_error=0x7f06010a;

  /**
   * design_fab_shadow_end, _mid and _start take 0x010b to 0x010d in letter order, which puts end
   * before start here.
   */
  public static final int design_fab_shadow_end_color=0x7f06010b;

  public static final int design_fab_shadow_mid_color=0x7f06010c;

  public static final int design_fab_shadow_start_color=0x7f06010d;

  /**
   * The four fab stroke entries sort end_inner, end_outer, top_inner, top_outer, 0x010e to 0x0111,
   * so inner precedes outer within each edge.
   */
  public static final int design_fab_stroke_end_inner_color=0x7f06010e;

  public static final int design_fab_stroke_end_outer_color=0x7f06010f;

  public static final int design_fab_stroke_top_inner_color=0x7f060110;

  public static final int design_fab_stroke_top_outer_color=0x7f060111;

  /**
   * design_icon_tint at 0x0112 and design_snackbar_background_color at 0x0113 end the design_ run.
   * The dialog_ names follow because i is above e.
   */
  public static final int design_icon_tint=0x7f060112;

  public static final int design_snackbar_background_color=0x7f060113;

  /**
   * dialog_negative_text_color is 0x0114, dialog_project_color is 0x0115 and dialog_window_bg is
   * 0x0116: n, p and w in letter order.
   */
  public static final int dialog_negative_text_color=0x7f060114;

  public static final int dialog_project_color=0x7f060115;

  public static final int dialog_window_bg=0x7f060116;

  /**
   * The dim_foreground_ pairs follow the dialog_ names because m is above a. The disabled pair
   * comes before the bare pair, each dark then light, 0x0117 to 0x011a.
   */
  public static final int dim_foreground_disabled_material_dark=0x7f060117;

  public static final int dim_foreground_disabled_material_light=0x7f060118;

  public static final int dim_foreground_material_dark=0x7f060119;

  public static final int dim_foreground_material_light=0x7f06011a;

  public static final int divler_line=0x7f06011b;

  public static final int dkplayer_des_color=0x7f06011c;

  public static final int dkplayer_theme_color=0x7f06011d;

  public static final int dkplayer_ugc_color=0x7f06011e;

  public static final int dkplayer_white_color=0x7f06011f;

  /**
   * The entry two lines up holds 0x011f and this field holds 0x0121, so 0x0120 has no name in this
   * class. The _second form follows at 0x0122 by the prefix rule.
   */
  public static final int drawable_fill_color=0x7f060121;

  public static final int drawable_fill_color_second=0x7f060122;

  public static final int egypt_national_day_color=0x7f060123;

  /**
   * error_color_material_dark is 0x0124 and _light is 0x0125, dark before light as elsewhere.
   */
  public static final int error_color_material_dark=0x7f060124;

  public static final int error_color_material_light=0x7f060125;

  public static final int exo_black_opacity_60=0x7f060126;

  public static final int exo_black_opacity_70=0x7f060127;

  public static final int exo_bottom_bar_background=0x7f060128;

  public static final int exo_edit_mode_background_color=0x7f060129;

  public static final int exo_error_message_background_color=0x7f06012a;

  public static final int exo_styled_error_message_background=0x7f06012b;

  public static final int exo_white=0x7f06012c;

  public static final int exo_white_opacity_70=0x7f06012d;

  /**
   * f3f3f3, 0x012e, follows every name starting with e. It precedes f7_90 at 0x012f because 3
   * sorts before 7, and precedes fab_ because digits sort below lowercase letters.
   */
  public static final int f3f3f3=0x7f06012e;

  public static final int f7_90=0x7f06012f;

  public static final int fab_shadow_color=0x7f060130;

  /**
   * feed_card_background at 0x0131 comes before feedback_add_et_hint_color at 0x0132, because _
   * (0x5F) sorts before b (0x62).
   */
  public static final int feed_card_background=0x7f060131;

  public static final int feedback_add_et_hint_color=0x7f060132;

  public static final int file_trans_custom_tab_text_color=0x7f060133;

  /**
   * file_trans_receive_bg_color comes before file_trans_receive_color because b sorts before c.
   * The send pair mirrors this at 0x0136 and 0x0137, each two above its receive counterpart.
   */
  public static final int file_trans_receive_bg_color=0x7f060134;

  public static final int file_trans_receive_color=0x7f060135;

  public static final int file_trans_send_bg_color=0x7f060136;

  public static final int file_trans_send_color=0x7f060137;

  /**
   * fl_multi_web_bottom_bg, 0x0138, follows the file_ names because i is below l in the second
   * character.
   */
  public static final int fl_multi_web_bottom_bg=0x7f060138;

  /**
   * floating_window_foreground_color, 0x0139, follows fl_ because _ is below o.
   */
  public static final int floating_window_foreground_color=0x7f060139;

  /**
   * foot_bar_color is 0x013a and foot_bar_color_night is 0x013b: the bare form first, then the
   * suffixed one.
   */
  public static final int foot_bar_color=0x7f06013a;

  public static final int foot_bar_color_night=0x7f06013b;

  /**
   * foreground_material_dark and _light, 0x013c and 0x013d, follow the foot_ names because r is
   * above o.
   */
  public static final int foreground_material_dark=0x7f06013c;

  public static final int foreground_material_light=0x7f06013d;

  /**
   * gestures_guide_layout_bg, 0x013e, precedes all gradient_ names because e is below r.
   */
  public static final int gestures_guide_layout_bg=0x7f06013e;

  /**
   * First of 26 end_skin entries, 0x013f to 0x0158. They are numbered 1 to 26 but ordered as text:
   * 1, 10 to 19, 2, 20 to 26, 3 to 9. So end_skin_n is not end_skin_1 plus n minus 1; for n = 2
   * that sum gives 0x0140, which is end_skin_10.
   */
  public static final int gradient_color_audio_background_end_skin_1=0x7f06013f;

  /**
   * end_skin_10 directly follows end_skin_1 because end_skin_1 is its prefix, and after that 0
   * sorts below every other digit.
   */
  public static final int gradient_color_audio_background_end_skin_10=0x7f060140;

  public static final int gradient_color_audio_background_end_skin_11=0x7f060141;

  public static final int gradient_color_audio_background_end_skin_12=0x7f060142;

  public static final int gradient_color_audio_background_end_skin_13=0x7f060143;

  public static final int gradient_color_audio_background_end_skin_14=0x7f060144;

  public static final int gradient_color_audio_background_end_skin_15=0x7f060145;

  public static final int gradient_color_audio_background_end_skin_16=0x7f060146;

  public static final int gradient_color_audio_background_end_skin_17=0x7f060147;

  public static final int gradient_color_audio_background_end_skin_18=0x7f060148;

  public static final int gradient_color_audio_background_end_skin_19=0x7f060149;

  /**
   * end_skin_2 holds 0x014a, ten past end_skin_1, with end_skin_10 to end_skin_19 between them.
   */
  public static final int gradient_color_audio_background_end_skin_2=0x7f06014a;

  public static final int gradient_color_audio_background_end_skin_20=0x7f06014b;

  public static final int gradient_color_audio_background_end_skin_21=0x7f06014c;

  public static final int gradient_color_audio_background_end_skin_22=0x7f06014d;

  public static final int gradient_color_audio_background_end_skin_23=0x7f06014e;

  public static final int gradient_color_audio_background_end_skin_24=0x7f06014f;

  public static final int gradient_color_audio_background_end_skin_25=0x7f060150;

  public static final int gradient_color_audio_background_end_skin_26=0x7f060151;

  /**
   * end_skin_3 holds 0x0152. After 2 come 20 to 26, seven entries, so 3 starts right after 26 at
   * 0x0151.
   */
  public static final int gradient_color_audio_background_end_skin_3=0x7f060152;

  public static final int gradient_color_audio_background_end_skin_4=0x7f060153;

  public static final int gradient_color_audio_background_end_skin_5=0x7f060154;

  public static final int gradient_color_audio_background_end_skin_6=0x7f060155;

  public static final int gradient_color_audio_background_end_skin_7=0x7f060156;

  public static final int gradient_color_audio_background_end_skin_8=0x7f060157;

  /**
   * end_skin_9, 0x0158, is the last end entry. Skins 3 to 9 have no longer siblings, so from 3 on
   * each id is the previous one plus 1.
   */
  public static final int gradient_color_audio_background_end_skin_9=0x7f060158;

  /**
   * start_skin_1 holds 0x0159, exactly 0x1a (26) above end_skin_1. end sorts before start, and
   * both families carry the same 26 suffixes, so for every skin k the start id is the end id plus
   * 26; skin 2, for example, is 0x014a and 0x0164. Adding or removing a member on only one side
   * would break that offset.
   */
  public static final int gradient_color_audio_background_start_skin_1=0x7f060159;

  public static final int gradient_color_audio_background_start_skin_10=0x7f06015a;

  public static final int gradient_color_audio_background_start_skin_11=0x7f06015b;

  public static final int gradient_color_audio_background_start_skin_12=0x7f06015c;

  public static final int gradient_color_audio_background_start_skin_13=0x7f06015d;

  public static final int gradient_color_audio_background_start_skin_14=0x7f06015e;

  public static final int gradient_color_audio_background_start_skin_15=0x7f06015f;

  public static final int gradient_color_audio_background_start_skin_16=0x7f060160;

  public static final int gradient_color_audio_background_start_skin_17=0x7f060161;

  public static final int gradient_color_audio_background_start_skin_18=0x7f060162;

  public static final int gradient_color_audio_background_start_skin_19=0x7f060163;

  /**
   * start_skin_2 is 0x0164, which is end_skin_2 (0x014a) plus 0x1a, matching the fixed offset
   * between the two families.
   */
  public static final int gradient_color_audio_background_start_skin_2=0x7f060164;

  public static final int gradient_color_audio_background_start_skin_20=0x7f060165;

  public static final int gradient_color_audio_background_start_skin_21=0x7f060166;

  public static final int gradient_color_audio_background_start_skin_22=0x7f060167;

  public static final int gradient_color_audio_background_start_skin_23=0x7f060168;

  public static final int gradient_color_audio_background_start_skin_24=0x7f060169;

  public static final int gradient_color_audio_background_start_skin_25=0x7f06016a;

  public static final int gradient_color_audio_background_start_skin_26=0x7f06016b;

  public static final int gradient_color_audio_background_start_skin_3=0x7f06016c;

  public static final int gradient_color_audio_background_start_skin_4=0x7f06016d;

  public static final int gradient_color_audio_background_start_skin_5=0x7f06016e;

  public static final int gradient_color_audio_background_start_skin_6=0x7f06016f;

  public static final int gradient_color_audio_background_start_skin_7=0x7f060170;

  public static final int gradient_color_audio_background_start_skin_8=0x7f060171;

  /**
   * start_skin_9, 0x0172, closes the audio background gradient block, 26 above end_skin_9 at
   * 0x0158.
   */
  public static final int gradient_color_audio_background_start_skin_9=0x7f060172;

  /**
   * These gradient_color_ entries sort after the audio_background ones because e (0x65) follows a
   * (0x61). They start at skin 2, with no skin 1, and end with default, which sorts after the
   * digits.
   */
  public static final int gradient_color_end_skin_2=0x7f060173;

  public static final int gradient_color_end_skin_3=0x7f060174;

  public static final int gradient_color_end_skin_4=0x7f060175;

  public static final int gradient_color_end_skin_5=0x7f060176;

  public static final int gradient_color_end_skin_6=0x7f060177;

  public static final int gradient_color_end_skin_7=0x7f060178;

  /**
   * end_skin_default, 0x0179, closes seven end entries, and start_skin_2 follows at 0x017a. Each
   * start entry is therefore its end twin plus 7; default, for example, is 0x0179 and 0x0180.
   */
  public static final int gradient_color_end_skin_default=0x7f060179;

  public static final int gradient_color_start_skin_2=0x7f06017a;

  public static final int gradient_color_start_skin_3=0x7f06017b;

  public static final int gradient_color_start_skin_4=0x7f06017c;

  public static final int gradient_color_start_skin_5=0x7f06017d;

  public static final int gradient_color_start_skin_6=0x7f06017e;

  public static final int gradient_color_start_skin_7=0x7f06017f;

  public static final int gradient_color_start_skin_default=0x7f060180;

  /**
   * gradient_custom_color_end_skin_0 opens 23 end entries, skins 0 to 21 plus default, at 0x0181
   * to 0x0197. They are in text order: 0, 1, 10 to 19, 2, 20, 21, 3 to 9, default. The start twins
   * run from 0x0198 to 0x01ae, each 0x17 (23) above its end entry.
   */
  public static final int gradient_custom_color_end_skin_0=0x7f060181;

  public static final int gradient_custom_color_end_skin_1=0x7f060182;

  public static final int gradient_custom_color_end_skin_10=0x7f060183;

  public static final int gradient_custom_color_end_skin_11=0x7f060184;

  public static final int gradient_custom_color_end_skin_12=0x7f060185;

  public static final int gradient_custom_color_end_skin_13=0x7f060186;

  public static final int gradient_custom_color_end_skin_14=0x7f060187;

  public static final int gradient_custom_color_end_skin_15=0x7f060188;

  public static final int gradient_custom_color_end_skin_16=0x7f060189;

  public static final int gradient_custom_color_end_skin_17=0x7f06018a;

  public static final int gradient_custom_color_end_skin_18=0x7f06018b;

  public static final int gradient_custom_color_end_skin_19=0x7f06018c;

  /**
   * end_skin_2 at 0x018d sits right after end_skin_19 at 0x018c. Skins 2 and 3 are not adjacent
   * ids, because end_skin_20 and _21 come between them.
   */
  public static final int gradient_custom_color_end_skin_2=0x7f06018d;

  public static final int gradient_custom_color_end_skin_20=0x7f06018e;

  public static final int gradient_custom_color_end_skin_21=0x7f06018f;

  public static final int gradient_custom_color_end_skin_3=0x7f060190;

  public static final int gradient_custom_color_end_skin_4=0x7f060191;

  public static final int gradient_custom_color_end_skin_5=0x7f060192;

  public static final int gradient_custom_color_end_skin_6=0x7f060193;

  public static final int gradient_custom_color_end_skin_7=0x7f060194;

  public static final int gradient_custom_color_end_skin_8=0x7f060195;

  public static final int gradient_custom_color_end_skin_9=0x7f060196;

  /**
   * end_skin_default, 0x0197, is the last end entry; its start twin is 0x01ae, 23 above.
   */
  public static final int gradient_custom_color_end_skin_default=0x7f060197;

  /**
   * start_skin_0 is 0x0198, which is end_skin_0 (0x0181) plus 0x17.
   */
  public static final int gradient_custom_color_start_skin_0=0x7f060198;

  public static final int gradient_custom_color_start_skin_1=0x7f060199;

  public static final int gradient_custom_color_start_skin_10=0x7f06019a;

  public static final int gradient_custom_color_start_skin_11=0x7f06019b;

  public static final int gradient_custom_color_start_skin_12=0x7f06019c;

  public static final int gradient_custom_color_start_skin_13=0x7f06019d;

  public static final int gradient_custom_color_start_skin_14=0x7f06019e;

  public static final int gradient_custom_color_start_skin_15=0x7f06019f;

  public static final int gradient_custom_color_start_skin_16=0x7f0601a0;

  public static final int gradient_custom_color_start_skin_17=0x7f0601a1;

  public static final int gradient_custom_color_start_skin_18=0x7f0601a2;

  public static final int gradient_custom_color_start_skin_19=0x7f0601a3;

  public static final int gradient_custom_color_start_skin_2=0x7f0601a4;

  public static final int gradient_custom_color_start_skin_20=0x7f0601a5;

  public static final int gradient_custom_color_start_skin_21=0x7f0601a6;

  public static final int gradient_custom_color_start_skin_3=0x7f0601a7;

  public static final int gradient_custom_color_start_skin_4=0x7f0601a8;

  public static final int gradient_custom_color_start_skin_5=0x7f0601a9;

  public static final int gradient_custom_color_start_skin_6=0x7f0601aa;

  public static final int gradient_custom_color_start_skin_7=0x7f0601ab;

  public static final int gradient_custom_color_start_skin_8=0x7f0601ac;

  public static final int gradient_custom_color_start_skin_9=0x7f0601ad;

  public static final int gradient_custom_color_start_skin_default=0x7f0601ae;

  /**
   * Three music gradient names, burning, purple and rhythm, appear in letter order. The end ids
   * are 0x01af to 0x01b1 and the start ids are 0x01b2 to 0x01b4, so each start id is its end id
   * plus 3.
   */
  public static final int gradient_music_color_end_burning=0x7f0601af;

  public static final int gradient_music_color_end_purple=0x7f0601b0;

  public static final int gradient_music_color_end_rhythm=0x7f0601b1;

  public static final int gradient_music_color_start_burning=0x7f0601b2;

  public static final int gradient_music_color_start_purple=0x7f0601b3;

  public static final int gradient_music_color_start_rhythm=0x7f0601b4;

  /**
   * high, 0x01b5, is a prefix of highlighted_text_material_dark, so it sorts first and sits one
   * below 0x01b6. high, low and medium are spread across the class, at 0x01b5, 0x01cb and 0x0430,
   * by their own spelling.
   */
  public static final int high=0x7f0601b5;

  public static final int highlighted_text_material_dark=0x7f0601b6;

  public static final int highlighted_text_material_light=0x7f0601b7;

  /**
   * history_guide_tip_bg, 0x01b8, follows the highlighted_ names because s is above g.
   */
  public static final int history_guide_tip_bg=0x7f0601b8;

  public static final int icon_color=0x7f0601b9;

  /**
   * icon_color holds 0x01b9 and this field holds 0x01bb. 0x01ba has no name here, so the two are
   * not one apart.
   */
  public static final int icon_disabled_color=0x7f0601bb;

  public static final int india_national_day_color=0x7f0601bc;

  public static final int indonesia_national_day_color=0x7f0601bd;

  public static final int kenya_national_day_color=0x7f0601be;

  /**
   * letter_select_color, 0x01bf, precedes the light_ names because e is below i.
   */
  public static final int letter_select_color=0x7f0601bf;

  /**
   * light_colorPrimaryDark, 0x01c0, is dark_colorPrimaryDark plus 0xe3; the other six light_ twins
   * keep the same offset.
   */
  public static final int light_colorPrimaryDark=0x7f0601c0;

  public static final int light_smContentBackground=0x7f0601c1;

  public static final int light_smDescText=0x7f0601c2;

  public static final int light_smIdentText=0x7f0601c3;

  public static final int light_smToolbar=0x7f0601c4;

  public static final int light_smToolbarShareText=0x7f0601c5;

  public static final int light_smToolbarText=0x7f0601c6;

  /**
   * list_bg, 0x01c7, follows the light_ names because s is above g. Then come the live_ entries at
   * 0x01c8 and 0x01c9 and loading_tip_text at 0x01ca.
   */
  public static final int list_bg=0x7f0601c7;

  /**
   * live_24hours at 0x01c8 precedes live_bg_24hours at 0x01c9 because the digit 2 sorts below b.
   */
  public static final int live_24hours=0x7f0601c8;

  public static final int live_bg_24hours=0x7f0601c9;

  public static final int loading_tip_text=0x7f0601ca;

  public static final int low=0x7f0601cb;

  /**
   * low holds 0x01cb and this field holds 0x01d3, so seven values, 0x01cc to 0x01d2, lie between
   * with no field here. m3_ names follow low because m is above l, and precede ma names such as
   * main_color because the digit 3 sorts below every lowercase letter.
   */
  public static final int m3_appbar_overlay_color=0x7f0601d3;

  public static final int m3_assist_chip_icon_tint_color=0x7f0601d4;

  public static final int m3_assist_chip_stroke_color=0x7f0601d5;

  public static final int m3_bottom_sheet_drag_handle_color=0x7f0601d6;

  /**
   * The m3_button_ selectors and ripples, 0x01d7 to 0x01db, go background, foreground, outline,
   * then ripple_color before ripple_color_selector.
   */
  public static final int m3_button_background_color_selector=0x7f0601d7;

  public static final int m3_button_foreground_color_selector=0x7f0601d8;

  public static final int m3_button_outline_color_selector=0x7f0601d9;

  public static final int m3_button_ripple_color=0x7f0601da;

  public static final int m3_button_ripple_color_selector=0x7f0601db;

  /**
   * cal sorts below car, so the calendar entries at 0x01dc and 0x01dd precede the card entries at
   * 0x01de to 0x01e0.
   */
  public static final int m3_calendar_item_disabled_text=0x7f0601dc;

  public static final int m3_calendar_item_stroke_color=0x7f0601dd;

  public static final int m3_card_foreground_color=0x7f0601de;

  public static final int m3_card_ripple_color=0x7f0601df;

  public static final int m3_card_stroke_color=0x7f0601e0;

  /**
   * m3_checkbox_button_icon_tint at 0x01e1 comes before m3_checkbox_button_tint at 0x01e2 because
   * i is below t. The m3_chip_ names follow because i is above e in chi versus che.
   */
  public static final int m3_checkbox_button_icon_tint=0x7f0601e1;

  public static final int m3_checkbox_button_tint=0x7f0601e2;

  public static final int m3_chip_assist_text_color=0x7f0601e3;

  public static final int m3_chip_background_color=0x7f0601e4;

  public static final int m3_chip_ripple_color=0x7f0601e5;

  public static final int m3_chip_stroke_color=0x7f0601e6;

  public static final int m3_chip_text_color=0x7f0601e7;

  /**
   * Five m3_dark_ entries, 0x01e8 to 0x01ec, have five m3_dynamic_dark_ twins, 0x01ef to 0x01f3,
   * with the two m3_default_ entries between. Each dynamic_dark id is its m3_dark_ twin plus 7;
   * hint_foreground, for example, is 0x01eb and 0x01f2.
   */
  public static final int m3_dark_default_color_primary_text=0x7f0601e8;

  public static final int m3_dark_default_color_secondary_text=0x7f0601e9;

  public static final int m3_dark_highlighted_text=0x7f0601ea;

  public static final int m3_dark_hint_foreground=0x7f0601eb;

  public static final int m3_dark_primary_text_disable_only=0x7f0601ec;

  public static final int m3_default_color_primary_text=0x7f0601ed;

  public static final int m3_default_color_secondary_text=0x7f0601ee;

  /**
   * m3_dynamic_ entries sort after m3_default_ because y (0x79) is above e (0x65) in the second
   * character. Within them, dark_ comes before default_ because a sorts before e.
   */
  public static final int m3_dynamic_dark_default_color_primary_text=0x7f0601ef;

  public static final int m3_dynamic_dark_default_color_secondary_text=0x7f0601f0;

  public static final int m3_dynamic_dark_highlighted_text=0x7f0601f1;

  public static final int m3_dynamic_dark_hint_foreground=0x7f0601f2;

  public static final int m3_dynamic_dark_primary_text_disable_only=0x7f0601f3;

  /**
   * m3_dynamic_default_color_primary_text, 0x01f4, is m3_default_color_primary_text (0x01ed) plus
   * 7, the same offset as the dark twins; the secondary_text pair matches at 0x01ee and 0x01f5.
   */
  public static final int m3_dynamic_default_color_primary_text=0x7f0601f4;

  public static final int m3_dynamic_default_color_secondary_text=0x7f0601f5;

  public static final int m3_dynamic_highlighted_text=0x7f0601f6;

  public static final int m3_dynamic_hint_foreground=0x7f0601f7;

  public static final int m3_dynamic_primary_text_disable_only=0x7f0601f8;

  /**
   * m3_efab_ripple_color_selector is 0x01f9 and m3_elevated_chip_background_color is 0x01fa,
   * because f sorts below l.
   */
  public static final int m3_efab_ripple_color_selector=0x7f0601f9;

  public static final int m3_elevated_chip_background_color=0x7f0601fa;

  public static final int m3_fab_efab_background_color_selector=0x7f0601fb;

  public static final int m3_fab_efab_foreground_color_selector=0x7f0601fc;

  public static final int m3_fab_ripple_color_selector=0x7f0601fd;

  /**
   * This entry, 0x01fe, ends the f names. m3_highlighted_text and m3_hint_foreground follow at
   * 0x01ff and 0x0200, then m3_icon_button_ at 0x0201.
   */
  public static final int m3_filled_icon_button_container_color_selector=0x7f0601fe;

  public static final int m3_highlighted_text=0x7f0601ff;

  public static final int m3_hint_foreground=0x7f060200;

  public static final int m3_icon_button_icon_color_selector=0x7f060201;

  /**
   * The m3_navigation_ names, 0x0202 to 0x020b, put bar_ before item_ before rail_, each in letter
   * order.
   */
  public static final int m3_navigation_bar_item_with_indicator_icon_tint=0x7f060202;

  public static final int m3_navigation_bar_item_with_indicator_label_tint=0x7f060203;

  public static final int m3_navigation_bar_ripple_color_selector=0x7f060204;

  public static final int m3_navigation_item_background_color=0x7f060205;

  public static final int m3_navigation_item_icon_tint=0x7f060206;

  public static final int m3_navigation_item_ripple_color=0x7f060207;

  public static final int m3_navigation_item_text_color=0x7f060208;

  public static final int m3_navigation_rail_item_with_indicator_icon_tint=0x7f060209;

  public static final int m3_navigation_rail_item_with_indicator_label_tint=0x7f06020a;

  public static final int m3_navigation_rail_ripple_color_selector=0x7f06020b;

  /**
   * m3_popupmenu_overlay_color is 0x020c and m3_primary_text_disable_only is 0x020d, because o is
   * below r in po versus pr; the radiobutton pair follows.
   */
  public static final int m3_popupmenu_overlay_color=0x7f06020c;

  public static final int m3_primary_text_disable_only=0x7f06020d;

  public static final int m3_radiobutton_button_tint=0x7f06020e;

  public static final int m3_radiobutton_ripple_tint=0x7f06020f;

  /**
   * m3_ref_palette_black, 0x0210, opens the palette run, which ends with m3_ref_palette_white at
   * 0x02c1. The families are ordered black, dynamic_, error, neutral, neutral_variant, primary,
   * secondary, tertiary, white, by letter.
   */
  public static final int m3_ref_palette_black=0x7f060210;

  /**
   * dynamic_neutral0 begins 24 tone entries, 0x0211 to 0x0228, ordered as text: 0, 10, 100, 12,
   * 17, 20, 22, 24, 30, 4, 40, 50, 6, 60, 70, 80, 87, 90, 92, 94, 95, 96, 98, 99. A tone's
   * position cannot be read from its number; tone 4 is the tenth entry, at 0x021a.
   */
  public static final int m3_ref_palette_dynamic_neutral0=0x7f060211;

  public static final int m3_ref_palette_dynamic_neutral10=0x7f060212;

  /**
   * dynamic_neutral100, 0x0213, sits between tone 10 and tone 12 because 10 is its prefix and its
   * third character, 0, sorts below 2.
   */
  public static final int m3_ref_palette_dynamic_neutral100=0x7f060213;

  public static final int m3_ref_palette_dynamic_neutral12=0x7f060214;

  public static final int m3_ref_palette_dynamic_neutral17=0x7f060215;

  public static final int m3_ref_palette_dynamic_neutral20=0x7f060216;

  public static final int m3_ref_palette_dynamic_neutral22=0x7f060217;

  public static final int m3_ref_palette_dynamic_neutral24=0x7f060218;

  public static final int m3_ref_palette_dynamic_neutral30=0x7f060219;

  /**
   * dynamic_neutral4, 0x021a, comes after tone 30 and before tone 40, because 4 is above 3 and is
   * a prefix of 40.
   */
  public static final int m3_ref_palette_dynamic_neutral4=0x7f06021a;

  public static final int m3_ref_palette_dynamic_neutral40=0x7f06021b;

  public static final int m3_ref_palette_dynamic_neutral50=0x7f06021c;

  /**
   * dynamic_neutral6, 0x021d, falls between tones 50 and 60 for the same reason tone 4 falls
   * between 30 and 40.
   */
  public static final int m3_ref_palette_dynamic_neutral6=0x7f06021d;

  public static final int m3_ref_palette_dynamic_neutral60=0x7f06021e;

  public static final int m3_ref_palette_dynamic_neutral70=0x7f06021f;

  public static final int m3_ref_palette_dynamic_neutral80=0x7f060220;

  public static final int m3_ref_palette_dynamic_neutral87=0x7f060221;

  public static final int m3_ref_palette_dynamic_neutral90=0x7f060222;

  public static final int m3_ref_palette_dynamic_neutral92=0x7f060223;

  public static final int m3_ref_palette_dynamic_neutral94=0x7f060224;

  public static final int m3_ref_palette_dynamic_neutral95=0x7f060225;

  public static final int m3_ref_palette_dynamic_neutral96=0x7f060226;

  public static final int m3_ref_palette_dynamic_neutral98=0x7f060227;

  public static final int m3_ref_palette_dynamic_neutral99=0x7f060228;

  /**
   * dynamic_neutral_variant0, 0x0229, begins a family with the same 24 tones as dynamic_neutral.
   * Each variant id is its dynamic_neutral twin plus 0x18 (24); tone 99, for example, is 0x0228
   * and 0x0240.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0=0x7f060229;

  public static final int m3_ref_palette_dynamic_neutral_variant10=0x7f06022a;

  public static final int m3_ref_palette_dynamic_neutral_variant100=0x7f06022b;

  public static final int m3_ref_palette_dynamic_neutral_variant12=0x7f06022c;

  public static final int m3_ref_palette_dynamic_neutral_variant17=0x7f06022d;

  public static final int m3_ref_palette_dynamic_neutral_variant20=0x7f06022e;

  public static final int m3_ref_palette_dynamic_neutral_variant22=0x7f06022f;

  public static final int m3_ref_palette_dynamic_neutral_variant24=0x7f060230;

  public static final int m3_ref_palette_dynamic_neutral_variant30=0x7f060231;

  public static final int m3_ref_palette_dynamic_neutral_variant4=0x7f060232;

  public static final int m3_ref_palette_dynamic_neutral_variant40=0x7f060233;

  public static final int m3_ref_palette_dynamic_neutral_variant50=0x7f060234;

  public static final int m3_ref_palette_dynamic_neutral_variant6=0x7f060235;

  public static final int m3_ref_palette_dynamic_neutral_variant60=0x7f060236;

  public static final int m3_ref_palette_dynamic_neutral_variant70=0x7f060237;

  public static final int m3_ref_palette_dynamic_neutral_variant80=0x7f060238;

  public static final int m3_ref_palette_dynamic_neutral_variant87=0x7f060239;

  public static final int m3_ref_palette_dynamic_neutral_variant90=0x7f06023a;

  public static final int m3_ref_palette_dynamic_neutral_variant92=0x7f06023b;

  public static final int m3_ref_palette_dynamic_neutral_variant94=0x7f06023c;

  public static final int m3_ref_palette_dynamic_neutral_variant95=0x7f06023d;

  public static final int m3_ref_palette_dynamic_neutral_variant96=0x7f06023e;

  public static final int m3_ref_palette_dynamic_neutral_variant98=0x7f06023f;

  public static final int m3_ref_palette_dynamic_neutral_variant99=0x7f060240;

  /**
   * dynamic_primary0 begins a shorter scale of 13 tones, 0, 10, 100, 20, 30, 40, 50, 60, 70, 80,
   * 90, 95 and 99, at 0x0241 to 0x024d. A tone from the 24-tone neutral scale, such as 12, has no
   * primary field.
   */
  public static final int m3_ref_palette_dynamic_primary0=0x7f060241;

  public static final int m3_ref_palette_dynamic_primary10=0x7f060242;

  public static final int m3_ref_palette_dynamic_primary100=0x7f060243;

  public static final int m3_ref_palette_dynamic_primary20=0x7f060244;

  public static final int m3_ref_palette_dynamic_primary30=0x7f060245;

  public static final int m3_ref_palette_dynamic_primary40=0x7f060246;

  public static final int m3_ref_palette_dynamic_primary50=0x7f060247;

  public static final int m3_ref_palette_dynamic_primary60=0x7f060248;

  public static final int m3_ref_palette_dynamic_primary70=0x7f060249;

  public static final int m3_ref_palette_dynamic_primary80=0x7f06024a;

  public static final int m3_ref_palette_dynamic_primary90=0x7f06024b;

  public static final int m3_ref_palette_dynamic_primary95=0x7f06024c;

  public static final int m3_ref_palette_dynamic_primary99=0x7f06024d;

  /**
   * dynamic_secondary0 is 0x024e, which is dynamic_primary0 plus 0x0d. The tones are the same 13,
   * so each secondary id is its primary id plus 13.
   */
  public static final int m3_ref_palette_dynamic_secondary0=0x7f06024e;

  public static final int m3_ref_palette_dynamic_secondary10=0x7f06024f;

  public static final int m3_ref_palette_dynamic_secondary100=0x7f060250;

  public static final int m3_ref_palette_dynamic_secondary20=0x7f060251;

  public static final int m3_ref_palette_dynamic_secondary30=0x7f060252;

  public static final int m3_ref_palette_dynamic_secondary40=0x7f060253;

  public static final int m3_ref_palette_dynamic_secondary50=0x7f060254;

  public static final int m3_ref_palette_dynamic_secondary60=0x7f060255;

  public static final int m3_ref_palette_dynamic_secondary70=0x7f060256;

  public static final int m3_ref_palette_dynamic_secondary80=0x7f060257;

  public static final int m3_ref_palette_dynamic_secondary90=0x7f060258;

  public static final int m3_ref_palette_dynamic_secondary95=0x7f060259;

  public static final int m3_ref_palette_dynamic_secondary99=0x7f06025a;

  /**
   * dynamic_tertiary0, 0x025b, is 26 above dynamic_primary0, following the same 13-tone steps.
   */
  public static final int m3_ref_palette_dynamic_tertiary0=0x7f06025b;

  public static final int m3_ref_palette_dynamic_tertiary10=0x7f06025c;

  public static final int m3_ref_palette_dynamic_tertiary100=0x7f06025d;

  public static final int m3_ref_palette_dynamic_tertiary20=0x7f06025e;

  public static final int m3_ref_palette_dynamic_tertiary30=0x7f06025f;

  public static final int m3_ref_palette_dynamic_tertiary40=0x7f060260;

  public static final int m3_ref_palette_dynamic_tertiary50=0x7f060261;

  public static final int m3_ref_palette_dynamic_tertiary60=0x7f060262;

  public static final int m3_ref_palette_dynamic_tertiary70=0x7f060263;

  public static final int m3_ref_palette_dynamic_tertiary80=0x7f060264;

  public static final int m3_ref_palette_dynamic_tertiary90=0x7f060265;

  public static final int m3_ref_palette_dynamic_tertiary95=0x7f060266;

  public static final int m3_ref_palette_dynamic_tertiary99=0x7f060267;

  /**
   * error0, 0x0268, follows dynamic_tertiary99 at 0x0267 because d sorts before e. The error scale
   * has the same 13 tones as the dynamic primary one, at 0x0268 to 0x0274.
   */
  public static final int m3_ref_palette_error0=0x7f060268;

  public static final int m3_ref_palette_error10=0x7f060269;

  public static final int m3_ref_palette_error100=0x7f06026a;

  public static final int m3_ref_palette_error20=0x7f06026b;

  public static final int m3_ref_palette_error30=0x7f06026c;

  public static final int m3_ref_palette_error40=0x7f06026d;

  public static final int m3_ref_palette_error50=0x7f06026e;

  public static final int m3_ref_palette_error60=0x7f06026f;

  public static final int m3_ref_palette_error70=0x7f060270;

  public static final int m3_ref_palette_error80=0x7f060271;

  public static final int m3_ref_palette_error90=0x7f060272;

  public static final int m3_ref_palette_error95=0x7f060273;

  public static final int m3_ref_palette_error99=0x7f060274;

  /**
   * neutral0 begins the 24-tone neutral scale at 0x0275. Each id is its dynamic_neutral twin plus
   * 0x64 (100); tone 99, for example, is 0x0228 and 0x028c.
   */
  public static final int m3_ref_palette_neutral0=0x7f060275;

  public static final int m3_ref_palette_neutral10=0x7f060276;

  public static final int m3_ref_palette_neutral100=0x7f060277;

  public static final int m3_ref_palette_neutral12=0x7f060278;

  public static final int m3_ref_palette_neutral17=0x7f060279;

  public static final int m3_ref_palette_neutral20=0x7f06027a;

  public static final int m3_ref_palette_neutral22=0x7f06027b;

  public static final int m3_ref_palette_neutral24=0x7f06027c;

  public static final int m3_ref_palette_neutral30=0x7f06027d;

  public static final int m3_ref_palette_neutral4=0x7f06027e;

  public static final int m3_ref_palette_neutral40=0x7f06027f;

  public static final int m3_ref_palette_neutral50=0x7f060280;

  public static final int m3_ref_palette_neutral6=0x7f060281;

  public static final int m3_ref_palette_neutral60=0x7f060282;

  public static final int m3_ref_palette_neutral70=0x7f060283;

  public static final int m3_ref_palette_neutral80=0x7f060284;

  public static final int m3_ref_palette_neutral87=0x7f060285;

  public static final int m3_ref_palette_neutral90=0x7f060286;

  public static final int m3_ref_palette_neutral92=0x7f060287;

  public static final int m3_ref_palette_neutral94=0x7f060288;

  public static final int m3_ref_palette_neutral95=0x7f060289;

  public static final int m3_ref_palette_neutral96=0x7f06028a;

  public static final int m3_ref_palette_neutral98=0x7f06028b;

  public static final int m3_ref_palette_neutral99=0x7f06028c;

  /**
   * neutral_variant0, 0x028d, begins only 13 tones, ending at 0x0299, unlike the 24-tone
   * dynamic_neutral_variant scale. Tones such as 12 or 4 exist there but have no field here, so a
   * tone lookup built for one scale does not carry over unchanged to the other.
   */
  public static final int m3_ref_palette_neutral_variant0=0x7f06028d;

  public static final int m3_ref_palette_neutral_variant10=0x7f06028e;

  public static final int m3_ref_palette_neutral_variant100=0x7f06028f;

  public static final int m3_ref_palette_neutral_variant20=0x7f060290;

  public static final int m3_ref_palette_neutral_variant30=0x7f060291;

  public static final int m3_ref_palette_neutral_variant40=0x7f060292;

  public static final int m3_ref_palette_neutral_variant50=0x7f060293;

  public static final int m3_ref_palette_neutral_variant60=0x7f060294;

  public static final int m3_ref_palette_neutral_variant70=0x7f060295;

  public static final int m3_ref_palette_neutral_variant80=0x7f060296;

  public static final int m3_ref_palette_neutral_variant90=0x7f060297;

  public static final int m3_ref_palette_neutral_variant95=0x7f060298;

  public static final int m3_ref_palette_neutral_variant99=0x7f060299;

  /**
   * primary0, 0x029a, starts the 13-tone primary scale. secondary0 at 0x02a7 and tertiary0 at
   * 0x02b4 follow at steps of 13.
   */
  public static final int m3_ref_palette_primary0=0x7f06029a;

  public static final int m3_ref_palette_primary10=0x7f06029b;

  public static final int m3_ref_palette_primary100=0x7f06029c;

  public static final int m3_ref_palette_primary20=0x7f06029d;

  public static final int m3_ref_palette_primary30=0x7f06029e;

  public static final int m3_ref_palette_primary40=0x7f06029f;

  public static final int m3_ref_palette_primary50=0x7f0602a0;

  public static final int m3_ref_palette_primary60=0x7f0602a1;

  public static final int m3_ref_palette_primary70=0x7f0602a2;

  public static final int m3_ref_palette_primary80=0x7f0602a3;

  public static final int m3_ref_palette_primary90=0x7f0602a4;

  public static final int m3_ref_palette_primary95=0x7f0602a5;

  public static final int m3_ref_palette_primary99=0x7f0602a6;

  public static final int m3_ref_palette_secondary0=0x7f0602a7;

  public static final int m3_ref_palette_secondary10=0x7f0602a8;

  public static final int m3_ref_palette_secondary100=0x7f0602a9;

  public static final int m3_ref_palette_secondary20=0x7f0602aa;

  public static final int m3_ref_palette_secondary30=0x7f0602ab;

  public static final int m3_ref_palette_secondary40=0x7f0602ac;

  public static final int m3_ref_palette_secondary50=0x7f0602ad;

  public static final int m3_ref_palette_secondary60=0x7f0602ae;

  public static final int m3_ref_palette_secondary70=0x7f0602af;

  public static final int m3_ref_palette_secondary80=0x7f0602b0;

  public static final int m3_ref_palette_secondary90=0x7f0602b1;

  public static final int m3_ref_palette_secondary95=0x7f0602b2;

  public static final int m3_ref_palette_secondary99=0x7f0602b3;

  public static final int m3_ref_palette_tertiary0=0x7f0602b4;

  public static final int m3_ref_palette_tertiary10=0x7f0602b5;

  public static final int m3_ref_palette_tertiary100=0x7f0602b6;

  public static final int m3_ref_palette_tertiary20=0x7f0602b7;

  public static final int m3_ref_palette_tertiary30=0x7f0602b8;

  public static final int m3_ref_palette_tertiary40=0x7f0602b9;

  public static final int m3_ref_palette_tertiary50=0x7f0602ba;

  public static final int m3_ref_palette_tertiary60=0x7f0602bb;

  public static final int m3_ref_palette_tertiary70=0x7f0602bc;

  public static final int m3_ref_palette_tertiary80=0x7f0602bd;

  public static final int m3_ref_palette_tertiary90=0x7f0602be;

  public static final int m3_ref_palette_tertiary95=0x7f0602bf;

  public static final int m3_ref_palette_tertiary99=0x7f0602c0;

  /**
   * white, 0x02c1, sorts after tertiary99 because w is above t, and closes the palette run.
   */
  public static final int m3_ref_palette_white=0x7f0602c1;

  /**
   * m3_selection_control_ripple_color_selector at 0x02c2 and m3_simple_item_ripple_color at 0x02c3
   * come after the palette because s is above r.
   */
  public static final int m3_selection_control_ripple_color_selector=0x7f0602c2;

  public static final int m3_simple_item_ripple_color=0x7f0602c3;

  /**
   * active_track_color is 0x02c4 and its _legacy form is 0x02c5, by the prefix rule. The inactive
   * and thumb entries follow the same bare-then-_legacy pattern; the halo entry has only the
   * _legacy form, at 0x02c6.
   */
  public static final int m3_slider_active_track_color=0x7f0602c4;

  public static final int m3_slider_active_track_color_legacy=0x7f0602c5;

  public static final int m3_slider_halo_color_legacy=0x7f0602c6;

  public static final int m3_slider_inactive_track_color=0x7f0602c7;

  public static final int m3_slider_inactive_track_color_legacy=0x7f0602c8;

  public static final int m3_slider_thumb_color=0x7f0602c9;

  public static final int m3_slider_thumb_color_legacy=0x7f0602ca;

  /**
   * m3_switch_thumb_tint at 0x02cb comes before m3_switch_track_tint at 0x02cc because h is below
   * r. m3_sys_ starts at 0x02cd because y is above w.
   */
  public static final int m3_switch_thumb_tint=0x7f0602cb;

  public static final int m3_switch_track_tint=0x7f0602cc;

  /**
   * m3_sys_color_dark_background opens 34 dark entries, 0x02cd to 0x02ee. Three more 34-entry
   * groups share these suffixes in the same order: dynamic_dark at 0x02ef, dynamic_light at 0x0311
   * and light at 0x033f. A dynamic_dark id is its dark twin plus 0x22, and a light id is its dark
   * twin plus 0x72; tertiary_container, for example, is 0x02ee and 0x0360.
   */
  public static final int m3_sys_color_dark_background=0x7f0602cd;

  public static final int m3_sys_color_dark_error=0x7f0602ce;

  public static final int m3_sys_color_dark_error_container=0x7f0602cf;

  public static final int m3_sys_color_dark_inverse_on_surface=0x7f0602d0;

  public static final int m3_sys_color_dark_inverse_primary=0x7f0602d1;

  public static final int m3_sys_color_dark_inverse_surface=0x7f0602d2;

  public static final int m3_sys_color_dark_on_background=0x7f0602d3;

  public static final int m3_sys_color_dark_on_error=0x7f0602d4;

  public static final int m3_sys_color_dark_on_error_container=0x7f0602d5;

  public static final int m3_sys_color_dark_on_primary=0x7f0602d6;

  public static final int m3_sys_color_dark_on_primary_container=0x7f0602d7;

  public static final int m3_sys_color_dark_on_secondary=0x7f0602d8;

  public static final int m3_sys_color_dark_on_secondary_container=0x7f0602d9;

  public static final int m3_sys_color_dark_on_surface=0x7f0602da;

  public static final int m3_sys_color_dark_on_surface_variant=0x7f0602db;

  public static final int m3_sys_color_dark_on_tertiary=0x7f0602dc;

  public static final int m3_sys_color_dark_on_tertiary_container=0x7f0602dd;

  public static final int m3_sys_color_dark_outline=0x7f0602de;

  public static final int m3_sys_color_dark_outline_variant=0x7f0602df;

  public static final int m3_sys_color_dark_primary=0x7f0602e0;

  public static final int m3_sys_color_dark_primary_container=0x7f0602e1;

  public static final int m3_sys_color_dark_secondary=0x7f0602e2;

  public static final int m3_sys_color_dark_secondary_container=0x7f0602e3;

  public static final int m3_sys_color_dark_surface=0x7f0602e4;

  public static final int m3_sys_color_dark_surface_bright=0x7f0602e5;

  /**
   * surface_container, _high, _highest, _low and _lowest run 0x02e6 to 0x02ea: the bare name
   * first, then high before highest by the prefix rule, then low and lowest.
   */
  public static final int m3_sys_color_dark_surface_container=0x7f0602e6;

  public static final int m3_sys_color_dark_surface_container_high=0x7f0602e7;

  public static final int m3_sys_color_dark_surface_container_highest=0x7f0602e8;

  public static final int m3_sys_color_dark_surface_container_low=0x7f0602e9;

  public static final int m3_sys_color_dark_surface_container_lowest=0x7f0602ea;

  public static final int m3_sys_color_dark_surface_dim=0x7f0602eb;

  public static final int m3_sys_color_dark_surface_variant=0x7f0602ec;

  public static final int m3_sys_color_dark_tertiary=0x7f0602ed;

  public static final int m3_sys_color_dark_tertiary_container=0x7f0602ee;

  /**
   * dynamic_dark_background is 0x02ef, which is dark_background (0x02cd) plus 0x22.
   */
  public static final int m3_sys_color_dynamic_dark_background=0x7f0602ef;

  public static final int m3_sys_color_dynamic_dark_error=0x7f0602f0;

  public static final int m3_sys_color_dynamic_dark_error_container=0x7f0602f1;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface=0x7f0602f2;

  public static final int m3_sys_color_dynamic_dark_inverse_primary=0x7f0602f3;

  public static final int m3_sys_color_dynamic_dark_inverse_surface=0x7f0602f4;

  public static final int m3_sys_color_dynamic_dark_on_background=0x7f0602f5;

  public static final int m3_sys_color_dynamic_dark_on_error=0x7f0602f6;

  public static final int m3_sys_color_dynamic_dark_on_error_container=0x7f0602f7;

  public static final int m3_sys_color_dynamic_dark_on_primary=0x7f0602f8;

  public static final int m3_sys_color_dynamic_dark_on_primary_container=0x7f0602f9;

  public static final int m3_sys_color_dynamic_dark_on_secondary=0x7f0602fa;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container=0x7f0602fb;

  public static final int m3_sys_color_dynamic_dark_on_surface=0x7f0602fc;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant=0x7f0602fd;

  public static final int m3_sys_color_dynamic_dark_on_tertiary=0x7f0602fe;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container=0x7f0602ff;

  public static final int m3_sys_color_dynamic_dark_outline=0x7f060300;

  public static final int m3_sys_color_dynamic_dark_outline_variant=0x7f060301;

  public static final int m3_sys_color_dynamic_dark_primary=0x7f060302;

  public static final int m3_sys_color_dynamic_dark_primary_container=0x7f060303;

  public static final int m3_sys_color_dynamic_dark_secondary=0x7f060304;

  public static final int m3_sys_color_dynamic_dark_secondary_container=0x7f060305;

  public static final int m3_sys_color_dynamic_dark_surface=0x7f060306;

  public static final int m3_sys_color_dynamic_dark_surface_bright=0x7f060307;

  public static final int m3_sys_color_dynamic_dark_surface_container=0x7f060308;

  public static final int m3_sys_color_dynamic_dark_surface_container_high=0x7f060309;

  public static final int m3_sys_color_dynamic_dark_surface_container_highest=0x7f06030a;

  public static final int m3_sys_color_dynamic_dark_surface_container_low=0x7f06030b;

  public static final int m3_sys_color_dynamic_dark_surface_container_lowest=0x7f06030c;

  public static final int m3_sys_color_dynamic_dark_surface_dim=0x7f06030d;

  public static final int m3_sys_color_dynamic_dark_surface_variant=0x7f06030e;

  public static final int m3_sys_color_dynamic_dark_tertiary=0x7f06030f;

  public static final int m3_sys_color_dynamic_dark_tertiary_container=0x7f060310;

  /**
   * dynamic_light_background, 0x0311, is 0x22 past dynamic_dark_background.
   */
  public static final int m3_sys_color_dynamic_light_background=0x7f060311;

  public static final int m3_sys_color_dynamic_light_error=0x7f060312;

  public static final int m3_sys_color_dynamic_light_error_container=0x7f060313;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface=0x7f060314;

  public static final int m3_sys_color_dynamic_light_inverse_primary=0x7f060315;

  public static final int m3_sys_color_dynamic_light_inverse_surface=0x7f060316;

  public static final int m3_sys_color_dynamic_light_on_background=0x7f060317;

  public static final int m3_sys_color_dynamic_light_on_error=0x7f060318;

  public static final int m3_sys_color_dynamic_light_on_error_container=0x7f060319;

  public static final int m3_sys_color_dynamic_light_on_primary=0x7f06031a;

  public static final int m3_sys_color_dynamic_light_on_primary_container=0x7f06031b;

  public static final int m3_sys_color_dynamic_light_on_secondary=0x7f06031c;

  public static final int m3_sys_color_dynamic_light_on_secondary_container=0x7f06031d;

  public static final int m3_sys_color_dynamic_light_on_surface=0x7f06031e;

  public static final int m3_sys_color_dynamic_light_on_surface_variant=0x7f06031f;

  public static final int m3_sys_color_dynamic_light_on_tertiary=0x7f060320;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container=0x7f060321;

  public static final int m3_sys_color_dynamic_light_outline=0x7f060322;

  public static final int m3_sys_color_dynamic_light_outline_variant=0x7f060323;

  public static final int m3_sys_color_dynamic_light_primary=0x7f060324;

  public static final int m3_sys_color_dynamic_light_primary_container=0x7f060325;

  public static final int m3_sys_color_dynamic_light_secondary=0x7f060326;

  public static final int m3_sys_color_dynamic_light_secondary_container=0x7f060327;

  public static final int m3_sys_color_dynamic_light_surface=0x7f060328;

  public static final int m3_sys_color_dynamic_light_surface_bright=0x7f060329;

  public static final int m3_sys_color_dynamic_light_surface_container=0x7f06032a;

  public static final int m3_sys_color_dynamic_light_surface_container_high=0x7f06032b;

  public static final int m3_sys_color_dynamic_light_surface_container_highest=0x7f06032c;

  public static final int m3_sys_color_dynamic_light_surface_container_low=0x7f06032d;

  public static final int m3_sys_color_dynamic_light_surface_container_lowest=0x7f06032e;

  public static final int m3_sys_color_dynamic_light_surface_dim=0x7f06032f;

  public static final int m3_sys_color_dynamic_light_surface_variant=0x7f060330;

  public static final int m3_sys_color_dynamic_light_tertiary=0x7f060331;

  public static final int m3_sys_color_dynamic_light_tertiary_container=0x7f060332;

  /**
   * dynamic_on_primary_fixed, 0x0333, opens twelve fixed entries, 0x0333 to 0x033e. They sort
   * after dynamic_light_ because o is above l, and before dynamic_primary_fixed because o is below
   * p. The on_ entries come first, then primary, secondary and tertiary fixed, each followed by
   * its _dim form.
   */
  public static final int m3_sys_color_dynamic_on_primary_fixed=0x7f060333;

  public static final int m3_sys_color_dynamic_on_primary_fixed_variant=0x7f060334;

  public static final int m3_sys_color_dynamic_on_secondary_fixed=0x7f060335;

  public static final int m3_sys_color_dynamic_on_secondary_fixed_variant=0x7f060336;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed=0x7f060337;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant=0x7f060338;

  public static final int m3_sys_color_dynamic_primary_fixed=0x7f060339;

  public static final int m3_sys_color_dynamic_primary_fixed_dim=0x7f06033a;

  public static final int m3_sys_color_dynamic_secondary_fixed=0x7f06033b;

  public static final int m3_sys_color_dynamic_secondary_fixed_dim=0x7f06033c;

  public static final int m3_sys_color_dynamic_tertiary_fixed=0x7f06033d;

  public static final int m3_sys_color_dynamic_tertiary_fixed_dim=0x7f06033e;

  /**
   * light_background is 0x033f, which is dark_background (0x02cd) plus 0x72. That offset is 34
   * dark, 34 dynamic_dark, 34 dynamic_light and 12 dynamic fixed entries.
   */
  public static final int m3_sys_color_light_background=0x7f06033f;

  public static final int m3_sys_color_light_error=0x7f060340;

  public static final int m3_sys_color_light_error_container=0x7f060341;

  public static final int m3_sys_color_light_inverse_on_surface=0x7f060342;

  public static final int m3_sys_color_light_inverse_primary=0x7f060343;

  public static final int m3_sys_color_light_inverse_surface=0x7f060344;

  public static final int m3_sys_color_light_on_background=0x7f060345;

  public static final int m3_sys_color_light_on_error=0x7f060346;

  public static final int m3_sys_color_light_on_error_container=0x7f060347;

  public static final int m3_sys_color_light_on_primary=0x7f060348;

  public static final int m3_sys_color_light_on_primary_container=0x7f060349;

  public static final int m3_sys_color_light_on_secondary=0x7f06034a;

  public static final int m3_sys_color_light_on_secondary_container=0x7f06034b;

  public static final int m3_sys_color_light_on_surface=0x7f06034c;

  public static final int m3_sys_color_light_on_surface_variant=0x7f06034d;

  public static final int m3_sys_color_light_on_tertiary=0x7f06034e;

  public static final int m3_sys_color_light_on_tertiary_container=0x7f06034f;

  public static final int m3_sys_color_light_outline=0x7f060350;

  public static final int m3_sys_color_light_outline_variant=0x7f060351;

  public static final int m3_sys_color_light_primary=0x7f060352;

  public static final int m3_sys_color_light_primary_container=0x7f060353;

  public static final int m3_sys_color_light_secondary=0x7f060354;

  public static final int m3_sys_color_light_secondary_container=0x7f060355;

  public static final int m3_sys_color_light_surface=0x7f060356;

  public static final int m3_sys_color_light_surface_bright=0x7f060357;

  public static final int m3_sys_color_light_surface_container=0x7f060358;

  public static final int m3_sys_color_light_surface_container_high=0x7f060359;

  public static final int m3_sys_color_light_surface_container_highest=0x7f06035a;

  public static final int m3_sys_color_light_surface_container_low=0x7f06035b;

  public static final int m3_sys_color_light_surface_container_lowest=0x7f06035c;

  public static final int m3_sys_color_light_surface_dim=0x7f06035d;

  public static final int m3_sys_color_light_surface_variant=0x7f06035e;

  public static final int m3_sys_color_light_tertiary=0x7f06035f;

  public static final int m3_sys_color_light_tertiary_container=0x7f060360;

  /**
   * on_primary_fixed, 0x0361, is dynamic_on_primary_fixed (0x0333) plus 0x2e, covering 12 dynamic
   * fixed and 34 light entries. The twelve non-dynamic fixed entries keep that offset through
   * tertiary_fixed_dim at 0x036c.
   */
  public static final int m3_sys_color_on_primary_fixed=0x7f060361;

  public static final int m3_sys_color_on_primary_fixed_variant=0x7f060362;

  public static final int m3_sys_color_on_secondary_fixed=0x7f060363;

  public static final int m3_sys_color_on_secondary_fixed_variant=0x7f060364;

  public static final int m3_sys_color_on_tertiary_fixed=0x7f060365;

  public static final int m3_sys_color_on_tertiary_fixed_variant=0x7f060366;

  public static final int m3_sys_color_primary_fixed=0x7f060367;

  public static final int m3_sys_color_primary_fixed_dim=0x7f060368;

  public static final int m3_sys_color_secondary_fixed=0x7f060369;

  public static final int m3_sys_color_secondary_fixed_dim=0x7f06036a;

  public static final int m3_sys_color_tertiary_fixed=0x7f06036b;

  public static final int m3_sys_color_tertiary_fixed_dim=0x7f06036c;

  /**
   * The m3_tabs_ entries, 0x036d to 0x0372, come in pairs, each bare name followed by its
   * _secondary form.
   */
  public static final int m3_tabs_icon_color=0x7f06036d;

  public static final int m3_tabs_icon_color_secondary=0x7f06036e;

  public static final int m3_tabs_ripple_color=0x7f06036f;

  public static final int m3_tabs_ripple_color_secondary=0x7f060370;

  public static final int m3_tabs_text_color=0x7f060371;

  public static final int m3_tabs_text_color_secondary=0x7f060372;

  public static final int m3_text_button_background_color_selector=0x7f060373;

  public static final int m3_text_button_foreground_color_selector=0x7f060374;

  public static final int m3_text_button_ripple_color_selector=0x7f060375;

  /**
   * The m3_textfield_ names, 0x0376 to 0x037a, follow the m3_text_button_ names because _ is below
   * f.
   */
  public static final int m3_textfield_filled_background_color=0x7f060376;

  public static final int m3_textfield_indicator_text_color=0x7f060377;

  public static final int m3_textfield_input_text_color=0x7f060378;

  public static final int m3_textfield_label_color=0x7f060379;

  public static final int m3_textfield_stroke_color=0x7f06037a;

  /**
   * The m3_timepicker_ entries, 0x037b to 0x0384, are in letter order: button, clock, display,
   * secondary, time.
   */
  public static final int m3_timepicker_button_background_color=0x7f06037b;

  public static final int m3_timepicker_button_ripple_color=0x7f06037c;

  public static final int m3_timepicker_button_text_color=0x7f06037d;

  public static final int m3_timepicker_clock_text_color=0x7f06037e;

  public static final int m3_timepicker_display_background_color=0x7f06037f;

  public static final int m3_timepicker_display_ripple_color=0x7f060380;

  public static final int m3_timepicker_display_text_color=0x7f060381;

  public static final int m3_timepicker_secondary_text_button_ripple_color=0x7f060382;

  public static final int m3_timepicker_secondary_text_button_text_color=0x7f060383;

  public static final int m3_timepicker_time_input_stroke_color=0x7f060384;

  public static final int m3_tonal_button_ripple_color_selector=0x7f060385;

  /**
   * main_color, 0x0386, follows the last m3_ entry, m3_tonal_button_ripple_color_selector at
   * 0x0385, because 3 sorts below a.
   */
  public static final int main_color=0x7f060386;

  public static final int main_count=0x7f060387;

  /**
   * main_red_color is 0x0388 and its _40 form is 0x0389, by the prefix rule; main_title follows at
   * 0x038a because r is below t.
   */
  public static final int main_red_color=0x7f060388;

  public static final int main_red_color_40=0x7f060389;

  public static final int main_title=0x7f06038a;

  /**
   * material_blue_grey_800, 900 and 950 take 0x038b to 0x038d. All three suffixes have three
   * digits, so text order matches number order here, unlike the material_grey_ run.
   */
  public static final int material_blue_grey_800=0x7f06038b;

  public static final int material_blue_grey_900=0x7f06038c;

  public static final int material_blue_grey_950=0x7f06038d;

  /**
   * material_cursor_color is 0x038e, and material_deep_teal_200 and 500 are 0x038f and 0x0390.
   */
  public static final int material_cursor_color=0x7f06038e;

  public static final int material_deep_teal_200=0x7f06038f;

  public static final int material_deep_teal_500=0x7f060390;

  /**
   * material_divider_color is 0x0391, and material_dynamic_color_ begins at 0x0392 because i is
   * below y.
   */
  public static final int material_divider_color=0x7f060391;

  public static final int material_dynamic_color_dark_error=0x7f060392;

  public static final int material_dynamic_color_dark_error_container=0x7f060393;

  public static final int material_dynamic_color_dark_on_error=0x7f060394;

  public static final int material_dynamic_color_dark_on_error_container=0x7f060395;

  public static final int material_dynamic_color_light_error=0x7f060396;

  public static final int material_dynamic_color_light_error_container=0x7f060397;

  public static final int material_dynamic_color_light_on_error=0x7f060398;

  public static final int material_dynamic_color_light_on_error_container=0x7f060399;

  public static final int material_dynamic_neutral0=0x7f06039a;

  public static final int material_dynamic_neutral10=0x7f06039b;

  public static final int material_dynamic_neutral100=0x7f06039c;

  public static final int material_dynamic_neutral20=0x7f06039d;

  public static final int material_dynamic_neutral30=0x7f06039e;

  public static final int material_dynamic_neutral40=0x7f06039f;

  public static final int material_dynamic_neutral50=0x7f0603a0;

  public static final int material_dynamic_neutral60=0x7f0603a1;

  public static final int material_dynamic_neutral70=0x7f0603a2;

  public static final int material_dynamic_neutral80=0x7f0603a3;

  public static final int material_dynamic_neutral90=0x7f0603a4;

  public static final int material_dynamic_neutral95=0x7f0603a5;

  public static final int material_dynamic_neutral99=0x7f0603a6;

  public static final int material_dynamic_neutral_variant0=0x7f0603a7;

  public static final int material_dynamic_neutral_variant10=0x7f0603a8;

  public static final int material_dynamic_neutral_variant100=0x7f0603a9;

  public static final int material_dynamic_neutral_variant20=0x7f0603aa;

  public static final int material_dynamic_neutral_variant30=0x7f0603ab;

  public static final int material_dynamic_neutral_variant40=0x7f0603ac;

  public static final int material_dynamic_neutral_variant50=0x7f0603ad;

  public static final int material_dynamic_neutral_variant60=0x7f0603ae;

  public static final int material_dynamic_neutral_variant70=0x7f0603af;

  public static final int material_dynamic_neutral_variant80=0x7f0603b0;

  public static final int material_dynamic_neutral_variant90=0x7f0603b1;

  public static final int material_dynamic_neutral_variant95=0x7f0603b2;

  public static final int material_dynamic_neutral_variant99=0x7f0603b3;

  public static final int material_dynamic_primary0=0x7f0603b4;

  public static final int material_dynamic_primary10=0x7f0603b5;

  public static final int material_dynamic_primary100=0x7f0603b6;

  public static final int material_dynamic_primary20=0x7f0603b7;

  public static final int material_dynamic_primary30=0x7f0603b8;

  public static final int material_dynamic_primary40=0x7f0603b9;

  public static final int material_dynamic_primary50=0x7f0603ba;

  public static final int material_dynamic_primary60=0x7f0603bb;

  public static final int material_dynamic_primary70=0x7f0603bc;

  public static final int material_dynamic_primary80=0x7f0603bd;

  public static final int material_dynamic_primary90=0x7f0603be;

  public static final int material_dynamic_primary95=0x7f0603bf;

  public static final int material_dynamic_primary99=0x7f0603c0;

  public static final int material_dynamic_secondary0=0x7f0603c1;

  public static final int material_dynamic_secondary10=0x7f0603c2;

  public static final int material_dynamic_secondary100=0x7f0603c3;

  public static final int material_dynamic_secondary20=0x7f0603c4;

  public static final int material_dynamic_secondary30=0x7f0603c5;

  public static final int material_dynamic_secondary40=0x7f0603c6;

  public static final int material_dynamic_secondary50=0x7f0603c7;

  public static final int material_dynamic_secondary60=0x7f0603c8;

  public static final int material_dynamic_secondary70=0x7f0603c9;

  public static final int material_dynamic_secondary80=0x7f0603ca;

  public static final int material_dynamic_secondary90=0x7f0603cb;

  public static final int material_dynamic_secondary95=0x7f0603cc;

  public static final int material_dynamic_secondary99=0x7f0603cd;

  public static final int material_dynamic_tertiary0=0x7f0603ce;

  public static final int material_dynamic_tertiary10=0x7f0603cf;

  public static final int material_dynamic_tertiary100=0x7f0603d0;

  public static final int material_dynamic_tertiary20=0x7f0603d1;

  public static final int material_dynamic_tertiary30=0x7f0603d2;

  public static final int material_dynamic_tertiary40=0x7f0603d3;

  public static final int material_dynamic_tertiary50=0x7f0603d4;

  public static final int material_dynamic_tertiary60=0x7f0603d5;

  public static final int material_dynamic_tertiary70=0x7f0603d6;

  public static final int material_dynamic_tertiary80=0x7f0603d7;

  public static final int material_dynamic_tertiary90=0x7f0603d8;

  public static final int material_dynamic_tertiary95=0x7f0603d9;

  public static final int material_dynamic_tertiary99=0x7f0603da;

  public static final int material_grey_100=0x7f0603db;

  public static final int material_grey_300=0x7f0603dc;

  public static final int material_grey_50=0x7f0603dd;

  public static final int material_grey_600=0x7f0603de;

  public static final int material_grey_800=0x7f0603df;

  public static final int material_grey_850=0x7f0603e0;

  public static final int material_grey_900=0x7f0603e1;

  public static final int material_harmonized_color_error=0x7f0603e2;

  public static final int material_harmonized_color_error_container=0x7f0603e3;

  public static final int material_harmonized_color_on_error=0x7f0603e4;

  public static final int material_harmonized_color_on_error_container=0x7f0603e5;

  public static final int material_on_background_disabled=0x7f0603e6;

  public static final int material_on_background_emphasis_high_type=0x7f0603e7;

  public static final int material_on_background_emphasis_medium=0x7f0603e8;

  public static final int material_on_primary_disabled=0x7f0603e9;

  public static final int material_on_primary_emphasis_high_type=0x7f0603ea;

  public static final int material_on_primary_emphasis_medium=0x7f0603eb;

  public static final int material_on_surface_disabled=0x7f0603ec;

  public static final int material_on_surface_emphasis_high_type=0x7f0603ed;

  public static final int material_on_surface_emphasis_medium=0x7f0603ee;

  public static final int material_on_surface_stroke=0x7f0603ef;

  public static final int material_personalized__highlighted_text=0x7f0603f0;

  public static final int material_personalized__highlighted_text_inverse=0x7f0603f1;

  public static final int material_personalized_color_background=0x7f0603f2;

  public static final int material_personalized_color_control_activated=0x7f0603f3;

  public static final int material_personalized_color_control_highlight=0x7f0603f4;

  public static final int material_personalized_color_control_normal=0x7f0603f5;

  public static final int material_personalized_color_error=0x7f0603f6;

  public static final int material_personalized_color_error_container=0x7f0603f7;

  public static final int material_personalized_color_on_background=0x7f0603f8;

  public static final int material_personalized_color_on_error=0x7f0603f9;

  public static final int material_personalized_color_on_error_container=0x7f0603fa;

  public static final int material_personalized_color_on_primary=0x7f0603fb;

  public static final int material_personalized_color_on_primary_container=0x7f0603fc;

  public static final int material_personalized_color_on_secondary=0x7f0603fd;

  public static final int material_personalized_color_on_secondary_container=0x7f0603fe;

  public static final int material_personalized_color_on_surface=0x7f0603ff;

  public static final int material_personalized_color_on_surface_inverse=0x7f060400;

  public static final int material_personalized_color_on_surface_variant=0x7f060401;

  public static final int material_personalized_color_on_tertiary=0x7f060402;

  public static final int material_personalized_color_on_tertiary_container=0x7f060403;

  public static final int material_personalized_color_outline=0x7f060404;

  public static final int material_personalized_color_outline_variant=0x7f060405;

  public static final int material_personalized_color_primary=0x7f060406;

  public static final int material_personalized_color_primary_container=0x7f060407;

  public static final int material_personalized_color_primary_inverse=0x7f060408;

  public static final int material_personalized_color_primary_text=0x7f060409;

  public static final int material_personalized_color_primary_text_inverse=0x7f06040a;

  public static final int material_personalized_color_secondary=0x7f06040b;

  public static final int material_personalized_color_secondary_container=0x7f06040c;

  public static final int material_personalized_color_secondary_text=0x7f06040d;

  public static final int material_personalized_color_secondary_text_inverse=0x7f06040e;

  public static final int material_personalized_color_surface=0x7f06040f;

  public static final int material_personalized_color_surface_bright=0x7f060410;

  public static final int material_personalized_color_surface_container=0x7f060411;

  public static final int material_personalized_color_surface_container_high=0x7f060412;

  public static final int material_personalized_color_surface_container_highest=0x7f060413;

  public static final int material_personalized_color_surface_container_low=0x7f060414;

  public static final int material_personalized_color_surface_container_lowest=0x7f060415;

  public static final int material_personalized_color_surface_dim=0x7f060416;

  public static final int material_personalized_color_surface_inverse=0x7f060417;

  public static final int material_personalized_color_surface_variant=0x7f060418;

  public static final int material_personalized_color_tertiary=0x7f060419;

  public static final int material_personalized_color_tertiary_container=0x7f06041a;

  public static final int material_personalized_color_text_hint_foreground_inverse=0x7f06041b;

  public static final int material_personalized_color_text_primary_inverse=0x7f06041c;

  public static final int material_personalized_color_text_primary_inverse_disable_only=0x7f06041d;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse=0x7f06041e;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled=0x7f06041f;

  public static final int material_personalized_hint_foreground=0x7f060420;

  public static final int material_personalized_hint_foreground_inverse=0x7f060421;

  public static final int material_personalized_primary_inverse_text_disable_only=0x7f060422;

  public static final int material_personalized_primary_text_disable_only=0x7f060423;

  public static final int material_slider_active_tick_marks_color=0x7f060424;

  public static final int material_slider_active_track_color=0x7f060425;

  public static final int material_slider_halo_color=0x7f060426;

  public static final int material_slider_inactive_tick_marks_color=0x7f060427;

  public static final int material_slider_inactive_track_color=0x7f060428;

  public static final int material_slider_thumb_color=0x7f060429;

  public static final int material_timepicker_button_background=0x7f06042a;

  public static final int material_timepicker_button_stroke=0x7f06042b;

  public static final int material_timepicker_clock_text_color=0x7f06042c;

  public static final int material_timepicker_clockface=0x7f06042d;

  public static final int material_timepicker_modebutton_tint=0x7f06042e;

  public static final int media_tool_button_background_color=0x7f06042f;

  public static final int medium=0x7f060430;

  public static final int menu_item_color=0x7f060431;

  public static final int menu_item_icon=0x7f060432;

  public static final int menu_item_text_color=0x7f060433;

  public static final int mg_detial_tx_color=0x7f060434;

  public static final int mg_to_detial_bg=0x7f060435;

  public static final int mg_to_detial_bottom_bg=0x7f060436;

  public static final int mg_tx_color_black=0x7f060437;

  public static final int mgmi_ad_text_bg=0x7f060438;

  public static final int mgmi_ad_text_bg_feed=0x7f060439;

  public static final int mgmi_banner_list_bg_color=0x7f06043a;

  public static final int mgmi_banner_list_logo_text_color=0x7f06043b;

  public static final int mgmi_bubble_yellow_color=0x7f06043c;

  public static final int mgmi_colorAccent=0x7f06043d;

  public static final int mgmi_colorPrimary=0x7f06043e;

  public static final int mgmi_colorPrimaryDark=0x7f06043f;

  public static final int mgmi_color_000000=0x7f060440;

  public static final int mgmi_color_000000_66=0x7f060441;

  public static final int mgmi_color_222222=0x7f060442;

  public static final int mgmi_color_333333=0x7f060443;

  public static final int mgmi_color_666666=0x7f060444;

  public static final int mgmi_color_888888=0x7f060445;

  public static final int mgmi_color_DFE1E5=0x7f060446;

  public static final int mgmi_color_EFEFEF=0x7f060447;

  public static final int mgmi_color_F06000=0x7f060448;

  public static final int mgmi_color_F4F5F9=0x7f060449;

  public static final int mgmi_color_FBFCFC=0x7f06044a;

  public static final int mgmi_color_FF5F00=0x7f06044b;

  public static final int mgmi_color_FFFFFF=0x7f06044c;

  public static final int mgmi_color_e5e5e5=0x7f06044d;

  public static final int mgmi_color_ff5f00_60=0x7f06044e;

  public static final int mgmi_color_ffff5f00=0x7f06044f;

  public static final int mgmi_line_bg_color=0x7f060450;

  public static final int mgmi_progress_bg_color=0x7f060451;

  public static final int mgmi_progress_bg_color1=0x7f060452;

  public static final int mgmi_progress_dl_container_color=0x7f060453;

  public static final int mgmi_progress_dl_text_color=0x7f060454;

  public static final int mgmi_progress_loading_bg_color=0x7f060455;

  public static final int mgmi_progress_text_color=0x7f060456;

  public static final int mgmi_shape_holder=0x7f060457;

  public static final int mgmi_skin_color_button_bg_primary=0x7f060458;

  public static final int mgmi_skin_color_button_primary=0x7f060459;

  public static final int mgmi_skin_color_button_text_primary=0x7f06045a;

  public static final int mgmi_skin_color_content_bg_primary=0x7f06045b;

  public static final int mgmi_skin_color_divider=0x7f06045c;

  public static final int mgmi_skin_color_main_color_minor=0x7f06045d;

  public static final int mgmi_skin_color_pop_divider=0x7f06045e;

  public static final int mgmi_skin_color_pop_text=0x7f06045f;

  public static final int mgmi_skin_color_second_color_minor=0x7f060460;

  public static final int mgmi_skin_color_text_minor=0x7f060461;

  public static final int mgmi_skin_color_title_text_minor=0x7f060462;

  public static final int mgmi_transparent=0x7f060463;

  public static final int mgmi_white=0x7f060464;

  public static final int mini_bar_background_color=0x7f060465;

  public static final int mini_bar_background_color_1=0x7f060466;

  public static final int mini_bar_progress_color=0x7f060467;

  public static final int model_gradient_end_color=0x7f060468;

  public static final int model_main_color=0x7f060469;

  public static final int model_main_disable_color=0x7f06046a;

  public static final int mtrl_btn_bg_color_selector=0x7f06046b;

  public static final int mtrl_btn_ripple_color=0x7f06046c;

  public static final int mtrl_btn_stroke_color_selector=0x7f06046d;

  public static final int mtrl_btn_text_btn_bg_color_selector=0x7f06046e;

  public static final int mtrl_btn_text_btn_ripple_color=0x7f06046f;

  public static final int mtrl_btn_text_color_disabled=0x7f060470;

  public static final int mtrl_btn_text_color_selector=0x7f060471;

  public static final int mtrl_btn_transparent_bg_color=0x7f060472;

  public static final int mtrl_calendar_item_stroke_color=0x7f060473;

  public static final int mtrl_calendar_selected_range=0x7f060474;

  public static final int mtrl_card_view_foreground=0x7f060475;

  public static final int mtrl_card_view_ripple=0x7f060476;

  public static final int mtrl_chip_background_color=0x7f060477;

  public static final int mtrl_chip_close_icon_tint=0x7f060478;

  public static final int mtrl_chip_surface_color=0x7f060479;

  public static final int mtrl_chip_text_color=0x7f06047a;

  public static final int mtrl_choice_chip_background_color=0x7f06047b;

  public static final int mtrl_choice_chip_ripple_color=0x7f06047c;

  public static final int mtrl_choice_chip_text_color=0x7f06047d;

  public static final int mtrl_error=0x7f06047e;

  public static final int mtrl_fab_bg_color_selector=0x7f06047f;

  public static final int mtrl_fab_icon_text_color_selector=0x7f060480;

  public static final int mtrl_fab_ripple_color=0x7f060481;

  public static final int mtrl_filled_background_color=0x7f060482;

  public static final int mtrl_filled_icon_tint=0x7f060483;

  public static final int mtrl_filled_stroke_color=0x7f060484;

  public static final int mtrl_indicator_text_color=0x7f060485;

  public static final int mtrl_navigation_bar_colored_item_tint=0x7f060486;

  public static final int mtrl_navigation_bar_colored_ripple_color=0x7f060487;

  public static final int mtrl_navigation_bar_item_tint=0x7f060488;

  public static final int mtrl_navigation_bar_ripple_color=0x7f060489;

  public static final int mtrl_navigation_item_background_color=0x7f06048a;

  public static final int mtrl_navigation_item_icon_tint=0x7f06048b;

  public static final int mtrl_navigation_item_text_color=0x7f06048c;

  public static final int mtrl_on_primary_text_btn_text_color_selector=0x7f06048d;

  public static final int mtrl_on_surface_ripple_color=0x7f06048e;

  public static final int mtrl_outlined_icon_tint=0x7f06048f;

  public static final int mtrl_outlined_stroke_color=0x7f060490;

  public static final int mtrl_popupmenu_overlay_color=0x7f060491;

  public static final int mtrl_scrim_color=0x7f060492;

  public static final int mtrl_switch_thumb_icon_tint=0x7f060493;

  public static final int mtrl_switch_thumb_tint=0x7f060494;

  public static final int mtrl_switch_track_decoration_tint=0x7f060495;

  public static final int mtrl_switch_track_tint=0x7f060496;

  public static final int mtrl_tabs_colored_ripple_color=0x7f060497;

  public static final int mtrl_tabs_icon_color_selector=0x7f060498;

  public static final int mtrl_tabs_icon_color_selector_colored=0x7f060499;

  public static final int mtrl_tabs_legacy_text_color_selector=0x7f06049a;

  public static final int mtrl_tabs_ripple_color=0x7f06049b;

  public static final int mtrl_text_btn_text_color_selector=0x7f06049c;

  public static final int mtrl_textinput_default_box_stroke_color=0x7f06049d;

  public static final int mtrl_textinput_disabled_color=0x7f06049e;

  public static final int mtrl_textinput_filled_box_default_background_color=0x7f06049f;

  public static final int mtrl_textinput_focused_box_stroke_color=0x7f0604a0;

  public static final int mtrl_textinput_hovered_box_stroke_color=0x7f0604a1;

  public static final int music_color_burning=0x7f0604a2;

  public static final int music_color_burning_disabled=0x7f0604a3;

  public static final int music_color_purple=0x7f0604a4;

  public static final int music_color_purple_disabled=0x7f0604a5;

  public static final int music_color_rhythm=0x7f0604a6;

  public static final int music_color_rhythm_disabled=0x7f0604a7;

  public static final int music_list_loop_bg=0x7f0604a8;

  public static final int myanmar_national_day_color=0x7f0604a9;

  public static final int navigation_bar_color=0x7f0604aa;

  public static final int navigation_text_color_normal=0x7f0604ab;

  public static final int nigeria_national_day_color=0x7f0604ac;

  public static final int notification_action_color_filter=0x7f0604ad;

  public static final int notification_icon_bg_color=0x7f0604ae;

  public static final int notification_material_background_media_default_color=0x7f0604af;

  public static final int online_bottom_operate_bar_image_light=0x7f0604b0;

  public static final int online_bottom_operate_bar_image_night=0x7f0604b1;

  public static final int online_video_bottom_player_operate_bar;

  public static final int online_video_bottom_tab_text_color=0x7f0604b3;

  public static final int online_video_custom_tab_text_color=0x7f0604b4;

  public static final int online_video_item_secondary_text_color=0x7f0604b5;

  public static final int operate_pop_bg=0x7f0604b6;

  public static final int os_accent_activated_color=0x7f0604b7;

  public static final int os_actionbar_background_color=0x7f0604b8;

  public static final int os_altitude_primary_color=0x7f0604b9;

  public static final int os_altitude_primary_ims_color=0x7f0604ba;

  public static final int os_altitude_primary_oled_color=0x7f0604bb;

  public static final int os_altitude_quaternary_color=0x7f0604bc;

  public static final int os_altitude_quaternary_color_solid=0x7f0604bd;

  public static final int os_altitude_secondary_black_color=0x7f0604be;

  public static final int os_altitude_secondary_color=0x7f0604bf;

  public static final int os_altitude_tertiary_color=0x7f0604c0;

  public static final int os_background_material_light=0x7f0604c1;

  public static final int os_bg_primary_color=0x7f0604c2;

  public static final int os_bg_primary_color_hios=0x7f0604c3;

  public static final int os_bg_primary_color_itel=0x7f0604c4;

  public static final int os_bg_primary_color_xos=0x7f0604c5;

  public static final int os_bg_primary_hios=0x7f0604c6;

  public static final int os_bg_primary_ims_color=0x7f0604c7;

  public static final int os_bg_primary_oled_color=0x7f0604c8;

  public static final int os_bg_primary_xos=0x7f0604c9;

  public static final int os_bg_secondary_hios=0x7f0604ca;

  public static final int os_bg_secondary_xos=0x7f0604cb;

  public static final int os_border_default_hios=0x7f0604cc;

  public static final int os_border_default_xos=0x7f0604cd;

  public static final int os_border_disable_hios=0x7f0604ce;

  public static final int os_border_disable_xos=0x7f0604cf;

  public static final int os_border_focus_hios=0x7f0604d0;

  public static final int os_border_focus_xos=0x7f0604d1;

  public static final int os_brand_background_hios=0x7f0604d2;

  public static final int os_brand_background_xos=0x7f0604d3;

  public static final int os_brand_disabled_hios=0x7f0604d4;

  public static final int os_brand_disabled_xos=0x7f0604d5;

  public static final int os_brand_primary_hios=0x7f0604d6;

  public static final int os_brand_primary_xos=0x7f0604d7;

  public static final int os_btn_checkbox_color_end_selector=0x7f0604d8;

  public static final int os_btn_checkbox_color_end_selector_white=0x7f0604d9;

  public static final int os_btn_checkbox_color_secondary=0x7f0604da;

  public static final int os_btn_checkbox_color_secondary_white=0x7f0604db;

  public static final int os_btn_checkbox_color_selector=0x7f0604dc;

  public static final int os_btn_checkbox_color_start_selector=0x7f0604dd;

  public static final int os_btn_checkbox_color_start_selector_white=0x7f0604de;

  public static final int os_btn_checkbox_new_color_selected_basic_selector=0x7f0604df;

  public static final int os_btn_checkbox_new_color_selected_white_selector=0x7f0604e0;

  public static final int os_btn_checkbox_new_color_unselected_fill_selector=0x7f0604e1;

  public static final int os_btn_checkbox_new_color_unselected_outline_selector=0x7f0604e2;

  public static final int os_btn_color_white=0x7f0604e3;

  public static final int os_btn_radio_color_end_selector=0x7f0604e4;

  public static final int os_btn_radio_color_secondary=0x7f0604e5;

  public static final int os_btn_radio_color_selector=0x7f0604e6;

  public static final int os_btn_radio_color_start_selector=0x7f0604e7;

  public static final int os_btn_ripple_color=0x7f0604e8;

  public static final int os_btn_solid_light=0x7f0604e9;

  public static final int os_btn_stroke_light=0x7f0604ea;

  public static final int os_btn_text_dark=0x7f0604eb;

  public static final int os_btn_text_light=0x7f0604ec;

  public static final int os_button_on_color;

  public static final int os_button_on_color_outline_selector=0x7f0604ee;

  public static final int os_button_on_color_selector=0x7f0604ef;

  public static final int os_button_on_disable_color=0x7f0604f0;

  public static final int os_button_text_dark_color=0x7f0604f1;

  public static final int os_button_text_light_color=0x7f0604f2;

  public static final int os_candwhile_primary_color;

  public static final int os_candwhile_primary_disabled_color=0x7f0604f4;

  public static final int os_check_box_pic_bg_color=0x7f0604f5;

  public static final int os_check_box_pic_border_color=0x7f0604f6;

  public static final int os_color_amber10=0x7f0604f7;

  public static final int os_color_amber100=0x7f0604f8;

  public static final int os_color_amber20=0x7f0604f9;

  public static final int os_color_amber30=0x7f0604fa;

  public static final int os_color_amber40=0x7f0604fb;

  public static final int os_color_amber50=0x7f0604fc;

  public static final int os_color_amber60=0x7f0604fd;

  public static final int os_color_amber70=0x7f0604fe;

  public static final int os_color_amber80=0x7f0604ff;

  public static final int os_color_amber90=0x7f060500;

  public static final int os_color_black10=0x7f060501;

  public static final int os_color_black100=0x7f060502;

  public static final int os_color_black2=0x7f060503;

  public static final int os_color_black20=0x7f060504;

  public static final int os_color_black30=0x7f060505;

  public static final int os_color_black4=0x7f060506;

  public static final int os_color_black40=0x7f060507;

  public static final int os_color_black50=0x7f060508;

  public static final int os_color_black60=0x7f060509;

  public static final int os_color_black70=0x7f06050a;

  public static final int os_color_black8=0x7f06050b;

  public static final int os_color_black80=0x7f06050c;

  public static final int os_color_black85=0x7f06050d;

  public static final int os_color_black90=0x7f06050e;

  public static final int os_color_blue10=0x7f06050f;

  public static final int os_color_blue100=0x7f060510;

  public static final int os_color_blue20=0x7f060511;

  public static final int os_color_blue30=0x7f060512;

  public static final int os_color_blue40=0x7f060513;

  public static final int os_color_blue50=0x7f060514;

  public static final int os_color_blue60=0x7f060515;

  public static final int os_color_blue70=0x7f060516;

  public static final int os_color_blue80=0x7f060517;

  public static final int os_color_blue90=0x7f060518;

  public static final int os_color_gray10=0x7f060519;

  public static final int os_color_gray100=0x7f06051a;

  public static final int os_color_gray2=0x7f06051b;

  public static final int os_color_gray20=0x7f06051c;

  public static final int os_color_gray30=0x7f06051d;

  public static final int os_color_gray4=0x7f06051e;

  public static final int os_color_gray40=0x7f06051f;

  public static final int os_color_gray50=0x7f060520;

  public static final int os_color_gray60=0x7f060521;

  public static final int os_color_gray65=0x7f060522;

  public static final int os_color_gray70=0x7f060523;

  public static final int os_color_gray8=0x7f060524;

  public static final int os_color_gray80=0x7f060525;

  public static final int os_color_gray85=0x7f060526;

  public static final int os_color_gray90=0x7f060527;

  public static final int os_color_green10=0x7f060528;

  public static final int os_color_green100=0x7f060529;

  public static final int os_color_green20=0x7f06052a;

  public static final int os_color_green30=0x7f06052b;

  public static final int os_color_green40=0x7f06052c;

  public static final int os_color_green50=0x7f06052d;

  public static final int os_color_green60=0x7f06052e;

  public static final int os_color_green70=0x7f06052f;

  public static final int os_color_green80=0x7f060530;

  public static final int os_color_green90=0x7f060531;

  public static final int os_color_indigo10=0x7f060532;

  public static final int os_color_indigo100=0x7f060533;

  public static final int os_color_indigo20=0x7f060534;

  public static final int os_color_indigo30=0x7f060535;

  public static final int os_color_indigo40=0x7f060536;

  public static final int os_color_indigo50=0x7f060537;

  public static final int os_color_indigo60=0x7f060538;

  public static final int os_color_indigo70=0x7f060539;

  public static final int os_color_indigo80=0x7f06053a;

  public static final int os_color_indigo90=0x7f06053b;

  public static final int os_color_lakeblue10=0x7f06053c;

  public static final int os_color_lakeblue100=0x7f06053d;

  public static final int os_color_lakeblue20=0x7f06053e;

  public static final int os_color_lakeblue30=0x7f06053f;

  public static final int os_color_lakeblue40=0x7f060540;

  public static final int os_color_lakeblue50=0x7f060541;

  public static final int os_color_lakeblue60=0x7f060542;

  public static final int os_color_lakeblue70=0x7f060543;

  public static final int os_color_lakeblue80=0x7f060544;

  public static final int os_color_lakeblue90=0x7f060545;

  public static final int os_color_light_blue_off=0x7f060546;

  public static final int os_color_light_blue_on=0x7f060547;

  public static final int os_color_light_switch_thumb_disable_blue_off=0x7f060548;

  public static final int os_color_light_switch_track_disable_blue_off=0x7f060549;

  public static final int os_color_mint10=0x7f06054a;

  public static final int os_color_mint100=0x7f06054b;

  public static final int os_color_mint20=0x7f06054c;

  public static final int os_color_mint30=0x7f06054d;

  public static final int os_color_mint40=0x7f06054e;

  public static final int os_color_mint50=0x7f06054f;

  public static final int os_color_mint60=0x7f060550;

  public static final int os_color_mint70=0x7f060551;

  public static final int os_color_mint80=0x7f060552;

  public static final int os_color_mint90=0x7f060553;

  public static final int os_color_orange10=0x7f060554;

  public static final int os_color_orange100=0x7f060555;

  public static final int os_color_orange20=0x7f060556;

  public static final int os_color_orange30=0x7f060557;

  public static final int os_color_orange40=0x7f060558;

  public static final int os_color_orange50=0x7f060559;

  public static final int os_color_orange60=0x7f06055a;

  public static final int os_color_orange70=0x7f06055b;

  public static final int os_color_orange80=0x7f06055c;

  public static final int os_color_orange90=0x7f06055d;

  public static final int os_color_pink10=0x7f06055e;

  public static final int os_color_pink100=0x7f06055f;

  public static final int os_color_pink20=0x7f060560;

  public static final int os_color_pink30=0x7f060561;

  public static final int os_color_pink40=0x7f060562;

  public static final int os_color_pink50=0x7f060563;

  public static final int os_color_pink60=0x7f060564;

  public static final int os_color_pink70=0x7f060565;

  public static final int os_color_pink80=0x7f060566;

  public static final int os_color_pink90=0x7f060567;

  public static final int os_color_purple10=0x7f060568;

  public static final int os_color_purple100=0x7f060569;

  public static final int os_color_purple20=0x7f06056a;

  public static final int os_color_purple30=0x7f06056b;

  public static final int os_color_purple40=0x7f06056c;

  public static final int os_color_purple50=0x7f06056d;

  public static final int os_color_purple60=0x7f06056e;

  public static final int os_color_purple70=0x7f06056f;

  public static final int os_color_purple80=0x7f060570;

  public static final int os_color_purple90=0x7f060571;

  public static final int os_color_red10=0x7f060572;

  public static final int os_color_red100=0x7f060573;

  public static final int os_color_red20=0x7f060574;

  public static final int os_color_red30=0x7f060575;

  public static final int os_color_red40=0x7f060576;

  public static final int os_color_red50=0x7f060577;

  public static final int os_color_red60=0x7f060578;

  public static final int os_color_red70=0x7f060579;

  public static final int os_color_red80=0x7f06057a;

  public static final int os_color_red90=0x7f06057b;

  public static final int os_color_white10=0x7f06057c;

  public static final int os_color_white100=0x7f06057d;

  public static final int os_color_white2=0x7f06057e;

  public static final int os_color_white20=0x7f06057f;

  public static final int os_color_white30=0x7f060580;

  public static final int os_color_white4=0x7f060581;

  public static final int os_color_white40=0x7f060582;

  public static final int os_color_white50=0x7f060583;

  public static final int os_color_white60=0x7f060584;

  public static final int os_color_white70=0x7f060585;

  public static final int os_color_white8=0x7f060586;

  public static final int os_color_white80=0x7f060587;

  public static final int os_color_white85=0x7f060588;

  public static final int os_color_white90=0x7f060589;

  public static final int os_color_yellow10=0x7f06058a;

  public static final int os_color_yellow100=0x7f06058b;

  public static final int os_color_yellow20=0x7f06058c;

  public static final int os_color_yellow30=0x7f06058d;

  public static final int os_color_yellow40=0x7f06058e;

  public static final int os_color_yellow50=0x7f06058f;

  public static final int os_color_yellow60=0x7f060590;

  public static final int os_color_yellow70=0x7f060591;

  public static final int os_color_yellow80=0x7f060592;

  public static final int os_color_yellow90=0x7f060593;

  public static final int os_comp_color_actionbar_bg_hios=0x7f060594;

  public static final int os_comp_color_actionbar_bg_xos=0x7f060595;

  public static final int os_comp_color_guide_bg_hios=0x7f060596;

  public static final int os_comp_color_guide_bg_xos=0x7f060597;

  public static final int os_comp_color_loading_hios=0x7f060598;

  public static final int os_comp_color_loading_xos=0x7f060599;

  public static final int os_comp_color_navbar_icon_hios=0x7f06059a;

  public static final int os_comp_color_navbar_icon_xos=0x7f06059b;

  public static final int os_comp_color_page_default_hios=0x7f06059c;

  public static final int os_comp_color_page_default_xos=0x7f06059d;

  public static final int os_comp_color_page_focus_hios=0x7f06059e;

  public static final int os_comp_color_page_focus_xos=0x7f06059f;

  public static final int os_comp_color_switch_hios=0x7f0605a0;

  public static final int os_comp_color_switch_xos=0x7f0605a1;

  public static final int os_comp_color_tab_bg_hios=0x7f0605a2;

  public static final int os_comp_color_tab_bg_xos=0x7f0605a3;

  public static final int os_comp_color_tab_icon_hios=0x7f0605a4;

  public static final int os_comp_color_tab_icon_xos=0x7f0605a5;

  public static final int os_control_checked_color=0x7f0605a6;

  public static final int os_control_highlight_material_light_blue=0x7f0605a7;

  public static final int os_control_unchecked_color=0x7f0605a8;

  public static final int os_dialog_alert_text_color=0x7f0605a9;

  public static final int os_dialog_background_color=0x7f0605aa;

  public static final int os_dialog_btn_bg=0x7f0605ab;

  public static final int os_dialog_button_negative_text_color=0x7f0605ac;

  public static final int os_dialog_divider_color=0x7f0605ad;

  public static final int os_dialog_message_text_color=0x7f0605ae;

  public static final int os_dialog_negative_btn_color=0x7f0605af;

  public static final int os_dialog_negative_btn_text_color=0x7f0605b0;

  public static final int os_dialog_negative_text_color=0x7f0605b1;

  public static final int os_dialog_original_list_text_color=0x7f0605b2;

  public static final int os_dialog_positive_btn_alert_color=0x7f0605b3;

  public static final int os_dialog_positive_btn_text_color=0x7f0605b4;

  public static final int os_dialog_positive_text_color=0x7f0605b5;

  public static final int os_edge_effect_color=0x7f0605b6;

  public static final int os_edit_text_color=0x7f0605b7;

  public static final int os_edittext_bg_color=0x7f0605b8;

  public static final int os_edittext_bg_stroke_color=0x7f0605b9;

  public static final int os_edittext_hios_bg_color=0x7f0605ba;

  public static final int os_edittext_hios_underline_color=0x7f0605bb;

  public static final int os_fab_bg_pressed_color_hios=0x7f0605bc;

  public static final int os_fab_bg_pressed_color_itel=0x7f0605bd;

  public static final int os_fab_bg_pressed_color_xos=0x7f0605be;

  public static final int os_fab_shadow_color_hios=0x7f0605bf;

  public static final int os_fab_shadow_color_itel=0x7f0605c0;

  public static final int os_fab_shadow_color_white=0x7f0605c1;

  public static final int os_fab_shadow_color_xos=0x7f0605c2;

  public static final int os_fill_base_hios=0x7f0605c3;

  public static final int os_fill_base_xos=0x7f0605c4;

  public static final int os_fill_icon_delete_color=0x7f0605c5;

  public static final int os_fill_icon_primary_color=0x7f0605c6;

  public static final int os_fill_icon_primary_ims_color=0x7f0605c7;

  public static final int os_fill_icon_quaternary_color=0x7f0605c8;

  public static final int os_fill_icon_secondary_color=0x7f0605c9;

  public static final int os_fill_icon_secondary_ims_color=0x7f0605ca;

  public static final int os_fill_icon_tertiary_color=0x7f0605cb;

  public static final int os_fill_icon_toggle_color=0x7f0605cc;

  public static final int os_fill_icon_toggle_disabled_color=0x7f0605cd;

  public static final int os_fill_icon_toggle_ims_color=0x7f0605ce;

  public static final int os_fill_icon_toggle_ims_disable_color=0x7f0605cf;

  public static final int os_fill_icon_toggle_ims_press_color=0x7f0605d0;

  public static final int os_fill_icon_toggle_press_color=0x7f0605d1;

  public static final int os_fill_primary_color=0x7f0605d2;

  public static final int os_fill_quaternary_color=0x7f0605d3;

  public static final int os_fill_secondary_color=0x7f0605d4;

  public static final int os_fill_solid_quaternary_color=0x7f0605d5;

  public static final int os_fill_solid_secondary_color=0x7f0605d6;

  public static final int os_fill_solid_tertiary_color=0x7f0605d7;

  public static final int os_fill_strong_hios=0x7f0605d8;

  public static final int os_fill_strong_xos=0x7f0605d9;

  public static final int os_fill_stronger_hios=0x7f0605da;

  public static final int os_fill_stronger_xos=0x7f0605db;

  public static final int os_fill_strongest_hios=0x7f0605dc;

  public static final int os_fill_strongest_xos=0x7f0605dd;

  public static final int os_fill_tertiary_color=0x7f0605de;

  public static final int os_fill_weak_hios=0x7f0605df;

  public static final int os_fill_weak_xos=0x7f0605e0;

  public static final int os_fill_weaker_hios=0x7f0605e1;

  public static final int os_fill_weaker_xos=0x7f0605e2;

  public static final int os_fill_weakest_hios=0x7f0605e3;

  public static final int os_fill_weakest_xos=0x7f0605e4;

  public static final int os_flash_call_bg_color=0x7f0605e5;

  public static final int os_flow_window_shadow_color=0x7f0605e6;

  public static final int os_fob_divide_line=0x7f0605e7;

  public static final int os_foot_action_bar_text_color=0x7f0605e8;

  public static final int os_foot_bar_divider_color=0x7f0605e9;

  public static final int os_foot_bar_item_text_color=0x7f0605ea;

  public static final int os_foot_bar_more_icon_color=0x7f0605eb;

  public static final int os_foot_bar_popup_bg=0x7f0605ec;

  public static final int os_footactionbar_bg_end=0x7f0605ed;

  public static final int os_footactionbar_bg_start=0x7f0605ee;

  public static final int os_footoperationbar_bg_end=0x7f0605ef;

  public static final int os_footoperationbar_bg_start=0x7f0605f0;

  public static final int os_footoperationbar_popup_bg=0x7f0605f1;

  public static final int os_foreground_material_light=0x7f0605f2;

  public static final int os_gdpr_accept_btn_ripple_color=0x7f0605f3;

  public static final int os_gdpr_blue=0x7f0605f4;

  public static final int os_gdpr_cancel_btn_ripple_color_old=0x7f0605f5;

  public static final int os_gdpr_dialog_background_color=0x7f0605f6;

  public static final int os_gdpr_dialog_background_color_old=0x7f0605f7;

  public static final int os_gdpr_dialog_message_text_color=0x7f0605f8;

  public static final int os_gdpr_dialog_title_text_color=0x7f0605f9;

  public static final int os_gdpr_negative_basic_color=0x7f0605fa;

  public static final int os_gdpr_negative_ripple_color=0x7f0605fb;

  public static final int os_gdpr_positive_basic_color=0x7f0605fc;

  public static final int os_gdpr_positive_ripple_color=0x7f0605fd;

  public static final int os_gdpr_positive_ripple_color_old=0x7f0605fe;

  public static final int os_gdpr_scrollbar_color=0x7f0605ff;

  public static final int os_gdpr_scrollbar_color_old=0x7f060600;

  public static final int os_gdpr_text_primary_color=0x7f060601;

  public static final int os_gdpr_text_secondary_color=0x7f060602;

  public static final int os_gdpr_text_tertiary_color=0x7f060603;

  public static final int os_gdpr_white=0x7f060604;

  public static final int os_gdprbutton_on_color_selector=0x7f060605;

  public static final int os_gray_fifth_color=0x7f060606;

  public static final int os_gray_primary_color=0x7f060607;

  public static final int os_gray_quaternary_color=0x7f060608;

  public static final int os_gray_quinary_color=0x7f060609;

  public static final int os_gray_secondary_color=0x7f06060a;

  public static final int os_gray_solid_primary_color=0x7f06060b;

  public static final int os_gray_solid_primary_color_day=0x7f06060c;

  public static final int os_gray_solid_primary_color_day_night=0x7f06060d;

  public static final int os_gray_solid_primary_color_night=0x7f06060e;

  public static final int os_gray_solid_secondary_color=0x7f06060f;

  public static final int os_gray_solid_tertiary_color=0x7f060610;

  public static final int os_gray_tertiary_color=0x7f060611;

  public static final int os_grayfill_az_weaker_hios=0x7f060612;

  public static final int os_grayfill_base_hios=0x7f060613;

  public static final int os_grayfill_base_xos=0x7f060614;

  public static final int os_grayfill_strong_hios=0x7f060615;

  public static final int os_grayfill_strong_xos=0x7f060616;

  public static final int os_grayfill_stronger_hios=0x7f060617;

  public static final int os_grayfill_stronger_xos=0x7f060618;

  public static final int os_grayfill_weak_hios=0x7f060619;

  public static final int os_grayfill_weak_xos=0x7f06061a;

  public static final int os_grayfill_weaker_hios=0x7f06061b;

  public static final int os_grayfill_weaker_xos=0x7f06061c;

  public static final int os_highlighted_text_material_light=0x7f06061d;

  public static final int os_icon_color=0x7f06061e;

  public static final int os_icon_disable_hios=0x7f06061f;

  public static final int os_icon_disable_xos=0x7f060620;

  public static final int os_icon_edit_cut_color=0x7f060621;

  public static final int os_icon_ims_color=0x7f060622;

  public static final int os_icon_primary_hios=0x7f060623;

  public static final int os_icon_primary_press=0x7f060624;

  public static final int os_icon_primary_xos=0x7f060625;

  public static final int os_icon_secondary=0x7f060626;

  public static final int os_icon_secondary_hios=0x7f060627;

  public static final int os_icon_secondary_xos=0x7f060628;

  public static final int os_icon_tertiary_hios=0x7f060629;

  public static final int os_icon_tertiary_xos=0x7f06062a;

  public static final int os_indeterminate_dialog_text_color=0x7f06062b;

  public static final int os_indicator_normal_color=0x7f06062c;

  public static final int os_indicator_selected_color=0x7f06062d;

  public static final int os_layer_high_hios=0x7f06062e;

  public static final int os_layer_high_xos=0x7f06062f;

  public static final int os_layer_higher_hios=0x7f060630;

  public static final int os_layer_higher_xos=0x7f060631;

  public static final int os_layer_low_hios=0x7f060632;

  public static final int os_layer_low_xos=0x7f060633;

  public static final int os_layer_medium_hios=0x7f060634;

  public static final int os_layer_medium_xos=0x7f060635;

  public static final int os_letter_bubble_bg=0x7f060636;

  public static final int os_letter_enable_color=0x7f060637;

  public static final int os_list_divider_color=0x7f060638;

  public static final int os_list_item_shadow_color=0x7f060639;

  public static final int os_liv_hios_normal=0x7f06063a;

  public static final int os_liv_selected=0x7f06063b;

  public static final int os_loading_view_dot_color=0x7f06063c;

  public static final int os_mask_color=0x7f06063d;

  public static final int os_mask_ims_color=0x7f06063e;

  public static final int os_mask_primary_hios=0x7f06063f;

  public static final int os_mask_primary_xos=0x7f060640;

  public static final int os_mask_secondary_hios=0x7f060641;

  public static final int os_mask_secondary_xos=0x7f060642;

  public static final int os_mask_tertiary_hios=0x7f060643;

  public static final int os_mask_tertiary_xos=0x7f060644;

  public static final int os_platform_basic_color_elegant_dy=0x7f060645;

  public static final int os_platform_basic_color_hios=0x7f060646;

  public static final int os_platform_basic_color_hios_dy=0x7f060647;

  public static final int os_platform_basic_color_itel=0x7f060648;

  public static final int os_platform_basic_color_itel_dy=0x7f060649;

  public static final int os_platform_basic_color_secondary_elegant_dy=0x7f06064a;

  public static final int os_platform_basic_color_secondary_hios_dy=0x7f06064b;

  public static final int os_platform_basic_color_secondary_hios_dy_default=0x7f06064c;

  public static final int os_platform_basic_color_secondary_itel_dy=0x7f06064d;

  public static final int os_platform_basic_color_secondary_itel_dy_default=0x7f06064e;

  public static final int os_platform_basic_color_secondary_theme_package=0x7f06064f;

  public static final int os_platform_basic_color_secondary_trendy_dy=0x7f060650;

  public static final int os_platform_basic_color_secondary_xos_dy=0x7f060651;

  public static final int os_platform_basic_color_secondary_xos_dy_default=0x7f060652;

  public static final int os_platform_basic_color_selector=0x7f060653;

  public static final int os_platform_basic_color_selector_btn=0x7f060654;

  public static final int os_platform_basic_color_tertiary_elegant_dy=0x7f060655;

  public static final int os_platform_basic_color_tertiary_hios_dy=0x7f060656;

  public static final int os_platform_basic_color_tertiary_hios_dy_default=0x7f060657;

  public static final int os_platform_basic_color_tertiary_itel_dy=0x7f060658;

  public static final int os_platform_basic_color_tertiary_itel_dy_default=0x7f060659;

  public static final int os_platform_basic_color_tertiary_theme_package=0x7f06065a;

  public static final int os_platform_basic_color_tertiary_trendy_dy=0x7f06065b;

  public static final int os_platform_basic_color_tertiary_xos_dy=0x7f06065c;

  public static final int os_platform_basic_color_tertiary_xos_dy_default=0x7f06065d;

  public static final int os_platform_basic_color_theme_package=0x7f06065e;

  public static final int os_platform_basic_color_trendy_dy=0x7f06065f;

  public static final int os_platform_basic_color_xos=0x7f060660;

  public static final int os_platform_basic_color_xos_dy=0x7f060661;

  public static final int os_platform_basic_ims_color_hios=0x7f060662;

  public static final int os_platform_basic_ims_color_xos=0x7f060663;

  public static final int os_platform_bg_color_elegant_dy=0x7f060664;

  public static final int os_platform_bg_color_hios_dy=0x7f060665;

  public static final int os_platform_bg_color_itel_dy=0x7f060666;

  public static final int os_platform_bg_color_theme_package=0x7f060667;

  public static final int os_platform_bg_color_trendy_dy=0x7f060668;

  public static final int os_platform_bg_color_xos_dy=0x7f060669;

  public static final int os_platform_blue_basic=0x7f06066a;

  public static final int os_platform_blue_bg=0x7f06066b;

  public static final int os_platform_blue_disabled=0x7f06066c;

  public static final int os_platform_clickable_color=0x7f06066d;

  public static final int os_platform_clickable_color_elegant_dy=0x7f06066e;

  public static final int os_platform_clickable_color_hios=0x7f06066f;

  public static final int os_platform_clickable_color_hios_dy=0x7f060670;

  public static final int os_platform_clickable_color_itel=0x7f060671;

  public static final int os_platform_clickable_color_itel_dy=0x7f060672;

  public static final int os_platform_clickable_color_theme_package=0x7f060673;

  public static final int os_platform_clickable_color_trendy_dy=0x7f060674;

  public static final int os_platform_clickable_color_xos=0x7f060675;

  public static final int os_platform_clickable_color_xos_dy=0x7f060676;

  public static final int os_platform_disabled_color_elegant_dy=0x7f060677;

  public static final int os_platform_disabled_color_hios=0x7f060678;

  public static final int os_platform_disabled_color_hios_dy=0x7f060679;

  public static final int os_platform_disabled_color_itel=0x7f06067a;

  public static final int os_platform_disabled_color_itel_dy=0x7f06067b;

  public static final int os_platform_disabled_color_theme_package=0x7f06067c;

  public static final int os_platform_disabled_color_trendy_dy=0x7f06067d;

  public static final int os_platform_disabled_color_xos=0x7f06067e;

  public static final int os_platform_disabled_color_xos_dy=0x7f06067f;

  public static final int os_platform_disabled_ims_color_hios=0x7f060680;

  public static final int os_platform_disabled_ims_color_xos=0x7f060681;

  public static final int os_platform_disabled_ims_solid_color_hios=0x7f060682;

  public static final int os_platform_disabled_solid_color_elegant_dy=0x7f060683;

  public static final int os_platform_disabled_solid_color_hios=0x7f060684;

  public static final int os_platform_disabled_solid_color_hios_dy=0x7f060685;

  public static final int os_platform_disabled_solid_color_itel=0x7f060686;

  public static final int os_platform_disabled_solid_color_itel_dy=0x7f060687;

  public static final int os_platform_disabled_solid_color_theme_package=0x7f060688;

  public static final int os_platform_disabled_solid_color_trendy_dy=0x7f060689;

  public static final int os_platform_disabled_solid_color_xos=0x7f06068a;

  public static final int os_platform_disabled_solid_color_xos_dy=0x7f06068b;

  public static final int os_platform_disabled_solid_ims_color_xos=0x7f06068c;

  public static final int os_platform_green_basic=0x7f06068d;

  public static final int os_platform_green_bg=0x7f06068e;

  public static final int os_platform_green_disabled=0x7f06068f;

  public static final int os_platform_hios_bg=0x7f060690;

  public static final int os_platform_itel_bg=0x7f060691;

  public static final int os_platform_orange2_basic=0x7f060692;

  public static final int os_platform_orange2_bg=0x7f060693;

  public static final int os_platform_orange2_disabled=0x7f060694;

  public static final int os_platform_orange_basic=0x7f060695;

  public static final int os_platform_orange_bg=0x7f060696;

  public static final int os_platform_orange_disabled=0x7f060697;

  public static final int os_platform_pink_basic=0x7f060698;

  public static final int os_platform_pink_bg=0x7f060699;

  public static final int os_platform_pink_disabled=0x7f06069a;

  public static final int os_platform_purple2_basic=0x7f06069b;

  public static final int os_platform_purple2_bg=0x7f06069c;

  public static final int os_platform_purple2_disabled=0x7f06069d;

  public static final int os_platform_purple_basic=0x7f06069e;

  public static final int os_platform_purple_bg=0x7f06069f;

  public static final int os_platform_purple_disabled=0x7f0606a0;

  public static final int os_platform_red_basic=0x7f0606a1;

  public static final int os_platform_red_bg=0x7f0606a2;

  public static final int os_platform_red_color_selector=0x7f0606a3;

  public static final int os_platform_red_disabled=0x7f0606a4;

  public static final int os_platform_ripple_color_hios=0x7f0606a5;

  public static final int os_platform_ripple_color_itel=0x7f0606a6;

  public static final int os_platform_ripple_color_xos=0x7f0606a7;

  public static final int os_platform_xos_bg=0x7f0606a8;

  public static final int os_platform_yellow_basic=0x7f0606a9;

  public static final int os_platform_yellow_bg=0x7f0606aa;

  public static final int os_platform_yellow_disabled=0x7f0606ab;

  public static final int os_pop_button_color=0x7f0606ac;

  public static final int os_pop_button_press_color=0x7f0606ad;

  public static final int os_popup_background_color=0x7f0606ae;

  public static final int os_popup_icon=0x7f0606af;

  public static final int os_popup_menu_text_color=0x7f0606b0;

  public static final int os_press_per_list_color=0x7f0606b1;

  public static final int os_press_primary_color=0x7f0606b2;

  public static final int os_press_primary_hios=0x7f0606b3;

  public static final int os_press_primary_ims_color=0x7f0606b4;

  public static final int os_press_primary_xos=0x7f0606b5;

  public static final int os_press_secondary_color=0x7f0606b6;

  public static final int os_press_secondary_hios=0x7f0606b7;

  public static final int os_press_secondary_ims_color=0x7f0606b8;

  public static final int os_press_secondary_xos=0x7f0606b9;

  public static final int os_primary_text_blue=0x7f0606ba;

  public static final int os_primary_text_dark=0x7f0606bb;

  public static final int os_primary_text_dark_color=0x7f0606bc;

  public static final int os_primary_text_dark_color_sub=0x7f0606bd;

  public static final int os_primary_text_light=0x7f0606be;

  public static final int os_progress_background_bar_color=0x7f0606bf;

  public static final int os_progress_bar_color=0x7f0606c0;

  public static final int os_progress_second_bar_color=0x7f0606c1;

  public static final int os_project_color_water_wave=0x7f0606c2;

  public static final int os_project_water_color=0x7f0606c3;

  public static final int os_radio_check_switch_text_color=0x7f0606c4;

  public static final int os_radio_check_switch_text_color_selector=0x7f0606c5;

  public static final int os_radiobutton_control_color=0x7f0606c6;

  public static final int os_random_colors_0=0x7f0606c7;

  public static final int os_random_colors_1=0x7f0606c8;

  public static final int os_random_colors_10=0x7f0606c9;

  public static final int os_random_colors_11=0x7f0606ca;

  public static final int os_random_colors_12=0x7f0606cb;

  public static final int os_random_colors_13=0x7f0606cc;

  public static final int os_random_colors_14=0x7f0606cd;

  public static final int os_random_colors_15=0x7f0606ce;

  public static final int os_random_colors_2=0x7f0606cf;

  public static final int os_random_colors_3=0x7f0606d0;

  public static final int os_random_colors_4=0x7f0606d1;

  public static final int os_random_colors_5=0x7f0606d2;

  public static final int os_random_colors_6=0x7f0606d3;

  public static final int os_random_colors_7=0x7f0606d4;

  public static final int os_random_colors_8=0x7f0606d5;

  public static final int os_random_colors_9=0x7f0606d6;

  public static final int os_red_basic_color=0x7f0606d7;

  public static final int os_red_disabled_color=0x7f0606d8;

  public static final int os_ripple_dark_color=0x7f0606d9;

  public static final int os_ripple_light=0x7f0606da;

  public static final int os_ripple_light_color=0x7f0606db;

  public static final int os_scrollbar_thumb_color=0x7f0606dc;

  public static final int os_search_divider_color=0x7f0606dd;

  public static final int os_search_hint_text_color=0x7f0606de;

  public static final int os_search_popup_background_color=0x7f0606df;

  public static final int os_search_solid_background_color=0x7f0606e0;

  public static final int os_search_stroke_line_color=0x7f0606e1;

  public static final int os_search_text_color=0x7f0606e2;

  public static final int os_searchbar_input_area_color=0x7f0606e3;

  public static final int os_secondary_text_default_material_light=0x7f0606e4;

  public static final int os_secondary_text_material_light=0x7f0606e5;

  public static final int os_section_seekbar_thumbinside_color=0x7f0606e6;

  public static final int os_seekbar_disable_color=0x7f0606e7;

  public static final int os_seekbar_shadow_color_max=0x7f0606e8;

  public static final int os_seekbar_thumb_color=0x7f0606e9;

  public static final int os_seekbar_thumbinside_color=0x7f0606ea;

  public static final int os_shadow_color=0x7f0606eb;

  public static final int os_shadow_color_level1_hios=0x7f0606ec;

  public static final int os_shadow_color_level1_xos=0x7f0606ed;

  public static final int os_shadow_color_level2_hios=0x7f0606ee;

  public static final int os_shadow_color_level2_xos=0x7f0606ef;

  public static final int os_shadow_color_level3_hios=0x7f0606f0;

  public static final int os_shadow_color_level3_xos=0x7f0606f1;

  public static final int os_shadow_color_level4_hios=0x7f0606f2;

  public static final int os_shadow_color_level4_xos=0x7f0606f3;

  public static final int os_shadow_image_color_level1=0x7f0606f4;

  public static final int os_shadow_image_color_level2=0x7f0606f5;

  public static final int os_shadow_image_color_level3=0x7f0606f6;

  public static final int os_shadow_image_color_level4=0x7f0606f7;

  public static final int os_shadow_native_level1_color=0x7f0606f8;

  public static final int os_shadow_native_level2_color=0x7f0606f9;

  public static final int os_shadow_native_level3_color=0x7f0606fa;

  public static final int os_shadow_native_level4_color=0x7f0606fb;

  public static final int os_snackbar_bg_color=0x7f0606fc;

  public static final int os_snackbar_btn_text_color=0x7f0606fd;

  public static final int os_snackbar_text_color=0x7f0606fe;

  public static final int os_stroke_color=0x7f0606ff;

  public static final int os_success_background_hios=0x7f060700;

  public static final int os_success_background_xos=0x7f060701;

  public static final int os_success_disabled_hios=0x7f060702;

  public static final int os_success_disabled_xos=0x7f060703;

  public static final int os_success_primary_hios=0x7f060704;

  public static final int os_success_primary_xos=0x7f060705;

  public static final int os_swipe_menu_delete_bg_color=0x7f060706;

  public static final int os_swipe_menu_read_bg_color=0x7f060707;

  public static final int os_swipe_menu_top_bg_color=0x7f060708;

  public static final int os_switch_disable_on_color=0x7f060709;

  public static final int os_switch_thumb_disable_check_color=0x7f06070a;

  public static final int os_switch_thumb_unable_color_hios=0x7f06070b;

  public static final int os_switch_track_material_light_blue=0x7f06070c;

  public static final int os_text_color_deep_blue=0x7f06070d;

  public static final int os_text_color_primary_selector=0x7f06070e;

  public static final int os_text_color_secondary_selector=0x7f06070f;

  public static final int os_text_disable_hios=0x7f060710;

  public static final int os_text_disable_xos=0x7f060711;

  public static final int os_text_info_hios=0x7f060712;

  public static final int os_text_info_xos=0x7f060713;

  public static final int os_text_primary2_color=0x7f060714;

  public static final int os_text_primary2_ims_color=0x7f060715;

  public static final int os_text_primary_color;

  public static final int os_text_primary_color_dark;

  public static final int os_text_primary_color_no_select=0x7f060718;

  public static final int os_text_primary_hios=0x7f060719;

  public static final int os_text_primary_ims_color=0x7f06071a;

  public static final int os_text_primary_xos=0x7f06071b;

  public static final int os_text_quaternary_color=0x7f06071c;

  public static final int os_text_quaternary_ims_color=0x7f06071d;

  public static final int os_text_quinary_color=0x7f06071e;

  public static final int os_text_secondary_color;

  public static final int os_text_secondary_color_dark;

  public static final int os_text_secondary_hios=0x7f060721;

  public static final int os_text_secondary_ims_color=0x7f060722;

  public static final int os_text_secondary_press_color=0x7f060723;

  public static final int os_text_secondary_xos=0x7f060724;

  public static final int os_text_tertiary_color;

  public static final int os_text_tertiary_hios=0x7f060726;

  public static final int os_text_tertiary_ims_color=0x7f060727;

  public static final int os_text_tertiary_xos=0x7f060728;

  public static final int os_toast_background_color=0x7f060729;

  public static final int os_toast_text_color=0x7f06072a;

  public static final int os_uncheck_box_pic_border_color=0x7f06072b;

  public static final int os_viewpager_tab_select_title_color=0x7f06072c;

  public static final int os_viewpager_tab_unselect_title_color=0x7f06072d;

  public static final int os_warning_background_hios=0x7f06072e;

  public static final int os_warning_background_xos=0x7f06072f;

  public static final int os_warning_disabled_hios=0x7f060730;

  public static final int os_warning_disabled_xos=0x7f060731;

  public static final int os_warning_primary_hios=0x7f060732;

  public static final int os_warning_primary_xos=0x7f060733;

  public static final int os_watch_indicator_normal_color=0x7f060734;

  public static final int os_watch_indicator_selected_color=0x7f060735;

  public static final int os_white_disabled_material_light=0x7f060736;

  public static final int os_window_navigationbar_color=0x7f060737;

  public static final int ott_far_enter=0x7f060738;

  public static final int pakistan_national_day_color=0x7f060739;

  public static final int password_error_color=0x7f06073a;

  public static final int path_color=0x7f06073b;

  public static final int platform_select_color=0x7f06073c;

  public static final int playList_text_primary_color_no_select=0x7f06073d;

  public static final int playList_text_primary_color_selected=0x7f06073e;

  public static final int play_btn_bg_color=0x7f06073f;

  public static final int player_background_color=0x7f060743;

  public static final int playlist_delete_red=0x7f060744;

  public static final int playlist_selected_bg_color=0x7f060745;

  public static final int popup_list_item_color=0x7f060746;

  public static final int popupmenu_bg=0x7f060747;

  public static final int primary_dark_material_dark=0x7f060748;

  public static final int primary_dark_material_light=0x7f060749;

  public static final int primary_material_dark=0x7f06074a;

  public static final int primary_material_light=0x7f06074b;

  public static final int primary_text_default_material_dark=0x7f06074c;

  public static final int primary_text_default_material_light=0x7f06074d;

  public static final int primary_text_disabled_material_dark=0x7f06074e;

  public static final int primary_text_disabled_material_light=0x7f06074f;

  public static final int purple_200=0x7f060750;

  public static final int purple_500=0x7f060751;

  public static final int purple_700=0x7f060752;

  public static final int quarter_transparent=0x7f060753;

  public static final int questionsdk_score_dialog_title_color=0x7f060754;

  public static final int ripple_material_dark=0x7f060755;

  public static final int ripple_material_light=0x7f060756;

  public static final int russian_national_day_color=0x7f060757;

  public static final int saudi_national_day_color=0x7f060758;

  public static final int scan_guide_bg=0x7f060759;

  public static final int search_background=0x7f06075a;

  public static final int search_view_cover_color=0x7f06075b;

  public static final int secondary_tab_icon_color=0x7f06075c;

  public static final int secondary_text_default_material_dark=0x7f06075d;

  public static final int secondary_text_default_material_light=0x7f06075e;

  public static final int secondary_text_disabled_material_dark=0x7f06075f;

  public static final int secondary_text_disabled_material_light=0x7f060760;

  public static final int seek_integer_tick=0x7f060761;

  public static final int seek_small_tick=0x7f060762;

  public static final int seek_text=0x7f060763;

  public static final int seekbar_secondary_progress=0x7f060764;

  public static final int select_color=0x7f060765;

  public static final int selected_item_color_skin_1=0x7f060766;

  public static final int selected_item_color_skin_10=0x7f060767;

  public static final int selected_item_color_skin_11=0x7f060768;

  public static final int selected_item_color_skin_12=0x7f060769;

  public static final int selected_item_color_skin_13=0x7f06076a;

  public static final int selected_item_color_skin_14=0x7f06076b;

  public static final int selected_item_color_skin_15=0x7f06076c;

  public static final int selected_item_color_skin_16=0x7f06076d;

  public static final int selected_item_color_skin_17=0x7f06076e;

  public static final int selected_item_color_skin_18=0x7f06076f;

  public static final int selected_item_color_skin_19=0x7f060770;

  public static final int selected_item_color_skin_2=0x7f060771;

  public static final int selected_item_color_skin_20=0x7f060772;

  public static final int selected_item_color_skin_21=0x7f060773;

  public static final int selected_item_color_skin_22=0x7f060774;

  public static final int selected_item_color_skin_23=0x7f060775;

  public static final int selected_item_color_skin_24=0x7f060776;

  public static final int selected_item_color_skin_25=0x7f060777;

  public static final int selected_item_color_skin_26=0x7f060778;

  public static final int selected_item_color_skin_3=0x7f060779;

  public static final int selected_item_color_skin_4=0x7f06077a;

  public static final int selected_item_color_skin_5=0x7f06077b;

  public static final int selected_item_color_skin_6=0x7f06077c;

  public static final int selected_item_color_skin_7=0x7f06077d;

  public static final int selected_item_color_skin_8=0x7f06077e;

  public static final int selected_item_color_skin_9=0x7f06077f;

  public static final int selected_item_color_skin_deer=0x7f060780;

  public static final int selected_item_color_skin_disabled_1=0x7f060781;

  public static final int selected_item_color_skin_disabled_10=0x7f060782;

  public static final int selected_item_color_skin_disabled_11=0x7f060783;

  public static final int selected_item_color_skin_disabled_12=0x7f060784;

  public static final int selected_item_color_skin_disabled_13=0x7f060785;

  public static final int selected_item_color_skin_disabled_14=0x7f060786;

  public static final int selected_item_color_skin_disabled_15=0x7f060787;

  public static final int selected_item_color_skin_disabled_16=0x7f060788;

  public static final int selected_item_color_skin_disabled_17=0x7f060789;

  public static final int selected_item_color_skin_disabled_18=0x7f06078a;

  public static final int selected_item_color_skin_disabled_19=0x7f06078b;

  public static final int selected_item_color_skin_disabled_2=0x7f06078c;

  public static final int selected_item_color_skin_disabled_20=0x7f06078d;

  public static final int selected_item_color_skin_disabled_21=0x7f06078e;

  public static final int selected_item_color_skin_disabled_22=0x7f06078f;

  public static final int selected_item_color_skin_disabled_23=0x7f060790;

  public static final int selected_item_color_skin_disabled_24=0x7f060791;

  public static final int selected_item_color_skin_disabled_25=0x7f060792;

  public static final int selected_item_color_skin_disabled_26=0x7f060793;

  public static final int selected_item_color_skin_disabled_3=0x7f060794;

  public static final int selected_item_color_skin_disabled_4=0x7f060795;

  public static final int selected_item_color_skin_disabled_5=0x7f060796;

  public static final int selected_item_color_skin_disabled_6=0x7f060797;

  public static final int selected_item_color_skin_disabled_7=0x7f060798;

  public static final int selected_item_color_skin_disabled_8=0x7f060799;

  public static final int selected_item_color_skin_disabled_9=0x7f06079a;

  public static final int selected_item_color_skin_disabled_deer=0x7f06079b;

  public static final int selected_item_color_skin_feather=0x7f06079c;

  public static final int selected_item_color_skin_metal=0x7f06079d;

  public static final int selected_item_color_skin_samoyed=0x7f06079e;

  public static final int selection_seekbar_dots_color=0x7f06079f;

  public static final int selection_seekbar_thumb_center_color=0x7f0607a0;

  public static final int skin_custom_bg=0x7f0607a1;

  public static final int skin_menu_stroke_width=0x7f0607a2;

  public static final int sky_blue=0x7f0607a3;

  public static final int sniffer_web_progress_bg_color=0x7f0607a5;

  public static final int sniffer_web_progress_color=0x7f0607a6;

  public static final int sort_item_background=0x7f0607a7;

  public static final int splash_bg_color=0x7f0607a8;

  public static final int status_bar_color=0x7f0607a9;

  public static final int statusbar_textcolor=0x7f0607aa;

  public static final int style_color=0x7f0607ab;

  public static final int submit_color=0x7f0607ac;

  public static final int subtitle_bg_tag=0x7f0607ad;

  public static final int subtitle_bg_tag_text_color=0x7f0607ae;

  public static final int subtitle_color_1=0x7f0607af;

  public static final int subtitle_color_10=0x7f0607b0;

  public static final int subtitle_color_11=0x7f0607b1;

  public static final int subtitle_color_12=0x7f0607b2;

  public static final int subtitle_color_13=0x7f0607b3;

  public static final int subtitle_color_14=0x7f0607b4;

  public static final int subtitle_color_2=0x7f0607b5;

  public static final int subtitle_color_3=0x7f0607b6;

  public static final int subtitle_color_4=0x7f0607b7;

  public static final int subtitle_color_5=0x7f0607b8;

  public static final int subtitle_color_6=0x7f0607b9;

  public static final int subtitle_color_7=0x7f0607ba;

  public static final int subtitle_color_8=0x7f0607bb;

  public static final int subtitle_color_9=0x7f0607bc;

  public static final int subtitle_default_text_color=0x7f0607bd;

  public static final int subtitle_language_text_color=0x7f0607be;

  public static final int switch_thumb_disabled_material_dark=0x7f0607bf;

  public static final int switch_thumb_disabled_material_light=0x7f0607c0;

  public static final int switch_thumb_material_dark=0x7f0607c1;

  public static final int switch_thumb_material_light=0x7f0607c2;

  public static final int switch_thumb_normal_material_dark=0x7f0607c3;

  public static final int switch_thumb_normal_material_light=0x7f0607c4;

  public static final int tab_operation_bar_bg=0x7f0607c5;

  public static final int tab_select_color=0x7f0607c6;

  public static final int tab_unselect_color=0x7f0607c7;

  public static final int tag_bg=0x7f0607c8;

  public static final int teal_200=0x7f0607c9;

  public static final int teal_700=0x7f0607ca;

  public static final int text_disabled_color=0x7f0607cb;

  public static final int textview_select_color=0x7f0607cc;

  public static final int thailand_national_day_color=0x7f0607cd;

  public static final int title_color=0x7f0607ce;

  public static final int tooltip_background_dark=0x7f0607cf;

  public static final int tooltip_background_light=0x7f0607d0;

  public static final int transparent;

  public static final int transparent30=0x7f0607d2;

  public static final int ucrop_color_active_aspect_ratio=0x7f0607d3;

  public static final int ucrop_color_active_controls_color=0x7f0607d4;

  public static final int ucrop_color_black=0x7f0607d5;

  public static final int ucrop_color_blaze_orange=0x7f0607d6;

  public static final int ucrop_color_crop_background=0x7f0607d7;

  public static final int ucrop_color_crop_frame=0x7f0607d8;

  public static final int ucrop_color_default_crop_frame=0x7f0607d9;

  public static final int ucrop_color_default_crop_grid=0x7f0607da;

  public static final int ucrop_color_default_dimmed=0x7f0607db;

  public static final int ucrop_color_default_logo=0x7f0607dc;

  public static final int ucrop_color_ebony_clay=0x7f0607dd;

  public static final int ucrop_color_heather=0x7f0607de;

  public static final int ucrop_color_inactive_aspect_ratio=0x7f0607df;

  public static final int ucrop_color_inactive_controls_color=0x7f0607e0;

  public static final int ucrop_color_progress_wheel_line=0x7f0607e1;

  public static final int ucrop_color_statusbar=0x7f0607e2;

  public static final int ucrop_color_toolbar=0x7f0607e3;

  public static final int ucrop_color_toolbar_widget=0x7f0607e4;

  public static final int ucrop_color_white=0x7f0607e5;

  public static final int ucrop_color_widget=0x7f0607e6;

  public static final int ucrop_color_widget_active=0x7f0607e7;

  public static final int ucrop_color_widget_background=0x7f0607e8;

  public static final int ucrop_color_widget_rotate_angle=0x7f0607e9;

  public static final int ucrop_color_widget_rotate_mid_line=0x7f0607ea;

  public static final int ucrop_color_widget_text=0x7f0607eb;

  public static final int ucrop_scale_text_view_selector=0x7f0607ec;

  public static final int update_btn_solid_light=0x7f0607f2;

  public static final int update_btn_stroke_light=0x7f0607f3;

  public static final int update_color_000000=0x7f0607f4;

  public static final int update_color_0A69FE=0x7f0607f5;

  public static final int update_color_14C764=0x7f0607f6;

  public static final int update_color_191F2B=0x7f0607f7;

  public static final int update_color_92969E=0x7f0607f8;

  public static final int update_color_A6000000=0x7f0607f9;

  public static final int update_color_CC000000=0x7f0607fa;

  public static final int update_color_F03930=0x7f0607fb;

  public static final int update_color_FE1A1A=0x7f0607fc;

  public static final int update_dialog_bg=0x7f0607fd;

  public static final int update_divider_color=0x7f0607fe;

  public static final int update_fill_secondary_color=0x7f0607ff;

  public static final int update_progress_background_bar_color=0x7f060800;

  public static final int update_progress_bar_color=0x7f060801;

  public static final int update_progress_color=0x7f060802;

  public static final int video_cover_stroke_color=0x7f060803;

  public static final int video_guide_textcolor=0x7f060804;

  public static final int video_list_selected=0x7f060805;

  public static final int video_menu_button_off_color=0x7f060806;

  public static final int video_menu_button_on_color=0x7f060807;

  public static final int video_menu_def_clolor=0x7f060808;

  public static final int video_menu_def_disable_clolor=0x7f060809;

  public static final int video_operate_textview_select_color=0x7f06080a;

  public static final int video_play_window_statusBarColor=0x7f06080b;

  public static final int video_settings_list_title=0x7f06080c;

  public static final int video_sort_mode_bg_color=0x7f06080d;

  public static final int video_sort_mode_icon_color=0x7f06080e;

  public static final int video_sort_mode_icon_color_selector=0x7f06080f;

  public static final int video_tip_bg_end_color=0x7f060810;

  public static final int video_tip_bg_start_color=0x7f060811;

  public static final int view_tab_pager_text=0x7f060812;

  public static final int visha_basic_color=0x7f060813;

  public static final int visha_disabled_color=0x7f060814;

  public static final int visha_disabled_solid_color=0x7f060815;

  public static final int visha_download_error_color=0x7f060816;

  public static final int visha_mango_primary=0x7f060817;

  public static final int visha_music_play_progress_line=0x7f060818;

  public static final int visha_music_play_progress_line_bg=0x7f060819;

  public static final int visha_ripple_color=0x7f06081a;

  public static final int visha_text_de=0x7f06081b;

  public static final int visha_text_de_40=0x7f06081c;

  public static final int visha_text_de_53=0x7f06081d;

  public static final int visha_text_de_70=0x7f06081e;

  public static final int web_pop_up_window_background=0x7f06081f;

  public static final int wheel_view_bg_color=0x7f060820;

  public static final int while_10=0x7f060821;

  public static final int white=0x7f060822;

  public static final int white_31=0x7f060823;

  public static final int white_fa=0x7f060824;

  public static final int wifi_tip_color=0x7f060827;

  public static final int window_background=0x7f060828;

  public static final int x_recycler_color_loading_color1=0x7f060829;

  public static final int x_recycler_color_loading_color2=0x7f06082a;

  public static final int x_recycler_color_loading_color3=0x7f06082b;

  public static final int x_recycler_color_text_gray=0x7f06082c;

  public static final int xn_base_color=0x7f06082d;

  public static final int xn_base_color_dis=0x7f06082e;

  public static final int xn_black=0x7f06082f;

  public static final int xn_circle_bg=0x7f060830;

  public static final int xn_divider_line=0x7f060831;

  public static final int xn_error_text=0x7f060832;

  public static final int xn_font_base_color_t40=0x7f060833;

  public static final int xn_font_base_color_t50=0x7f060834;

  public static final int xn_font_base_color_t65=0x7f060835;

  public static final int xn_font_base_color_t90=0x7f060836;

  public static final int xn_font_hint_color=0x7f060837;

  public static final int xn_input_logo_color=0x7f060838;

  public static final int xn_input_logo_color_s=0x7f060839;

  public static final int xn_line=0x7f06083a;

  public static final int xn_line_error=0x7f06083b;

  public static final int xn_line_s=0x7f06083c;

  public static final int xn_link_color=0x7f06083d;

  public static final int xn_link_color_dis=0x7f06083e;

  public static final int xn_list_selected=0x7f06083f;

  public static final int xn_logo_toggle_color=0x7f060840;

  public static final int xn_page_bg=0x7f060841;

  public static final int xn_popup_bg=0x7f060842;

  public static final int xn_primary_logo_color=0x7f060843;

  public static final int xn_scroll_bg=0x7f060844;

  public static final int xn_translucent=0x7f060845;

  public static final int xn_white=0x7f060846;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    black=0x7f06003e;
    color_F06000=0x7f060070;
    online_video_bottom_player_operate_bar=0x7f0604b2;
    os_button_on_color=0x7f0604ed;
    os_candwhile_primary_color=0x7f0604f3;
    os_text_primary_color=0x7f060716;
    os_text_primary_color_dark=0x7f060717;
    os_text_secondary_color=0x7f06071f;
    os_text_secondary_color_dark=0x7f060720;
    os_text_tertiary_color=0x7f060725;
    transparent=0x7f0607d1;
  }

}
