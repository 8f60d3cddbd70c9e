/*
 * Holds a flat table of 788 public static final int constants and nothing else: no methods, no
 * mutable state and no order of calls to respect. Each initializer is a literal, so every field is
 * a compile-time constant that javac copies into any class that reads it. A value edited here
 * therefore reaches callers only when they are recompiled. The names are sorted as strings and the
 * values rise strictly with them, mostly one apart but with jumps between some neighbours. Every
 * value is positive and lies between 2131231037 and 2131233429.
 */
package app.res4;

/**
 * Declared final, so no subclass can add or shadow constants. There are no instance fields or
 * methods, so all access goes through the class name. A read such as DrawableRes2.cat compiles to
 * the literal 2131231363, not to a field load, so this class need not even be loaded at run time
 * for that read to work.
 */
public final class DrawableRes2 {

  /**
   * First and smallest value in the table. Adding two of these constants overflows int: 2131231037
   * + 2131231038 = 4262462075, which exceeds 2147483647 and wraps to -32505221. A midpoint written
   * as (a + b) / 2 therefore goes negative, while a + (b - a) / 2 stays in range.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231037;

  /**
   * One above the previous value. From here down to abc_vector_test the values run without a gap,
   * 2131231037 through 2131231115, which is 79 numbers for 79 fields.
   */
  public static final int abc_action_bar_item_background_material = 2131231038;

  public static final int abc_btn_borderless_material = 2131231039;

  /**
   * abc_btn_check_material and abc_btn_check_material_anim sit at 2131231040 and 2131231041. A
   * value one off from the intended field is still a valid constant of this table, so a mistyped
   * name yields a wrong but legal value rather than an error.
   */
  public static final int abc_btn_check_material = 2131231040;

  public static final int abc_btn_check_material_anim = 2131231041;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131231042;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131231043;

  /**
   * Because each initializer is a constant expression, a field such as this can serve as a case
   * label in a switch over int. Two labels sharing a value would not compile, and no two fields
   * here share one, since the values strictly rise from first to last.
   */
  public static final int abc_btn_colored_material = 2131231044;

  public static final int abc_btn_default_mtrl_shape = 2131231045;

  public static final int abc_btn_radio_material = 2131231046;

  public static final int abc_btn_radio_material_anim = 2131231047;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231048;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231049;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231050;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231051;

  public static final int abc_cab_background_internal_bg = 2131231052;

  public static final int abc_cab_background_top_material = 2131231053;

  /**
   * Subtracting two fields of this class never overflows, because the whole table spans only
   * 2131233429 - 2131231037 = 2392. A comparator written as a - b over these values therefore
   * keeps the correct sign, e.g. 2131231054 - 2131231053 = 1.
   */
  public static final int abc_cab_background_top_mtrl_alpha = 2131231054;

  public static final int abc_control_background_material = 2131231055;

  public static final int abc_dialog_material_background = 2131231056;

  public static final int abc_edit_text_material = 2131231057;

  public static final int abc_ic_ab_back_material = 2131231058;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131231059;

  public static final int abc_ic_clear_material = 2131231060;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231061;

  public static final int abc_ic_go_search_api_material = 2131231062;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231063;

  /**
   * Being public, these fields are also reachable by reflection, e.g.
   * DrawableRes2.class.getField("abc_ic_menu_cut_mtrl_alpha").getInt(null) gives 2131231064. That
   * path reads the field at run time by name, so a rename breaks it without any compile error,
   * unlike a direct reference.
   */
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131231064;

  public static final int abc_ic_menu_overflow_material = 2131231065;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231066;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231067;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131231068;

  public static final int abc_ic_search_api_material = 2131231069;

  public static final int abc_ic_voice_search_api_material = 2131231070;

  public static final int abc_item_background_holo_dark = 2131231071;

  public static final int abc_item_background_holo_light = 2131231072;

  public static final int abc_list_divider_material = 2131231073;

  public static final int abc_list_divider_mtrl_alpha = 2131231074;

  public static final int abc_list_focused_holo = 2131231075;

  public static final int abc_list_longpressed_holo = 2131231076;

  public static final int abc_list_pressed_holo_dark = 2131231077;

  public static final int abc_list_pressed_holo_light = 2131231078;

  public static final int abc_list_selector_background_transition_holo_dark = 2131231079;

  public static final int abc_list_selector_background_transition_holo_light = 2131231080;

  public static final int abc_list_selector_disabled_holo_dark = 2131231081;

  public static final int abc_list_selector_disabled_holo_light = 2131231082;

  public static final int abc_list_selector_holo_dark = 2131231083;

  /**
   * Equality with == is the only test these values need, since each is a plain int with no
   * wrapper. Boxing them as Integer and comparing with == may fail outside the small cached range,
   * and 2131231084 is far outside it.
   */
  public static final int abc_list_selector_holo_light = 2131231084;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231085;

  public static final int abc_popup_background_mtrl_mult = 2131231086;

  public static final int abc_ratingbar_indicator_material = 2131231087;

  public static final int abc_ratingbar_material = 2131231088;

  public static final int abc_ratingbar_small_material = 2131231089;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131231090;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231091;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231092;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131231093;

  public static final int abc_scrubber_track_mtrl_alpha = 2131231094;

  public static final int abc_seekbar_thumb_material = 2131231095;

  public static final int abc_seekbar_tick_mark_material = 2131231096;

  public static final int abc_seekbar_track_material = 2131231097;

  public static final int abc_spinner_mtrl_am_alpha = 2131231098;

  public static final int abc_spinner_textfield_background_material = 2131231099;

  public static final int abc_star_black_48dp = 2131231100;

  public static final int abc_star_half_black_48dp = 2131231101;

  public static final int abc_switch_thumb_material = 2131231102;

  public static final int abc_switch_track_mtrl_alpha = 2131231103;

  public static final int abc_tab_indicator_material = 2131231104;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231105;

  public static final int abc_text_cursor_material = 2131231106;

  public static final int abc_text_select_handle_left_mtrl = 2131231107;

  public static final int abc_text_select_handle_middle_mtrl = 2131231108;

  public static final int abc_text_select_handle_right_mtrl = 2131231109;

  public static final int abc_textfield_activated_mtrl_alpha = 2131231110;

  public static final int abc_textfield_default_mtrl_alpha = 2131231111;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231112;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231113;

  public static final int abc_textfield_search_material = 2131231114;

  /**
   * Last of the 79-number unbroken run that began with the first field.
   */
  public static final int abc_vector_test = 2131231115;

  /**
   * The first gap: 2131231164 - 2131231115 = 49, so 48 integers between these two neighbours
   * belong to no field in this class. Code that steps from one field to the next by + 1 would land
   * on values this class never defines.
   */
  public static final int audio_arrow_down = 2131231164;

  /**
   * Five above audio_arrow_down (2131231169 - 2131231164). Gaps of different sizes recur through
   * the table, so the distance between two fields says nothing fixed about how far apart they sit
   * in the listing.
   */
  public static final int audio_flat_seekbar_bg = 2131231169;

  public static final int avd_hide_password = 2131231176;

  public static final int avd_show_password = 2131231177;

  /**
   * background_highlight_rect at 2131231189 is 12 above avd_show_password at 2131231177. The two
   * avd_ fields just before it are consecutive, 2131231176 and 2131231177, so gaps and runs
   * alternate with no pattern a caller can rely on.
   */
  public static final int background_highlight_rect = 2131231189;

  public static final int background_selected_frame = 2131231199;

  public static final int background_selected_frame_land = 2131231200;

  public static final int bell = 2131231224;

  public static final int bell_thumb = 2131231225;

  public static final int bg_black_60_round_2dp = 2131231245;

  /**
   * Renaming this or any field breaks source that names it. Classes already compiled against it
   * keep running with the copied value 2131231252, since no field lookup happens at run time for
   * constant reads.
   */
  public static final int bg_dialog_commmon = 2131231252;

  public static final int bg_episodes_round_5dp = 2131231253;

  public static final int bg_episodes_round_5dp_selected = 2131231254;

  public static final int bg_lockscreen_guide_land = 2131231269;

  public static final int bg_lockscreen_guide_port = 2131231270;

  public static final int bg_primary_theme = 2131231285;

  public static final int bg_progress_result = 2131231286;

  /**
   * bg_tab jumps 20 above bg_progress_result (2131231306 - 2131231286). The three bg_window_skin_
   * fields after it return to a run of one-steps, 2131231317 to 2131231319.
   */
  public static final int bg_tab = 2131231306;

  public static final int bg_window_skin_custom = 2131231317;

  public static final int bg_window_skin_custom_night = 2131231318;

  public static final int bg_window_skin_transparent = 2131231319;

  public static final int bluetooth_device_icon = 2131231321;

  public static final int bluetooth_device_icon_white = 2131231322;

  public static final int bottom_dialog_background = 2131231333;

  public static final int bottom_dialog_cancel_background = 2131231334;

  public static final int bottom_list_dialog_background = 2131231335;

  public static final int bottom_list_dialog_background_foldlarge = 2131231336;

  public static final int brvah_sample_footer_loading = 2131231348;

  public static final int brvah_sample_footer_loading_progress = 2131231349;

  /**
   * The btn_checkbox_ and btn_radio_ fields take eight consecutive values, 2131231350 to
   * 2131231357. Inside this block btn_checkbox_unchecked_mtrl is exactly 2 above
   * btn_checkbox_checked_mtrl (2131231352 - 2131231350).
   */
  public static final int btn_checkbox_checked_mtrl = 2131231350;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231351;

  public static final int btn_checkbox_unchecked_mtrl = 2131231352;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231353;

  public static final int btn_radio_off_mtrl = 2131231354;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231355;

  public static final int btn_radio_on_mtrl = 2131231356;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231357;

  /**
   * Values here step by one or two. buffalo is 2131231360, candy 2131231361, castle 2131231362 and
   * cat 2131231363. chimp is at 2131231365, skipping 2131231364, which no field in this class
   * holds.
   */
  public static final int buffalo = 2131231360;

  public static final int candy = 2131231361;

  public static final int castle = 2131231362;

  public static final int cat = 2131231363;

  public static final int chimp = 2131231365;

  public static final int christmas_tree = 2131231367;

  public static final int color_picker_progress = 2131231370;

  /**
   * Opens a run of 19 consecutive values, 2131231371 through 2131231389, ending at the last
   * common_ field. The arithmetic 2131231389 - 2131231371 + 1 = 19 matches the field count.
   */
  public static final int common_full_open_on_phone = 2131231371;

  public static final int common_google_signin_btn_icon_dark = 2131231372;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231373;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231374;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231375;

  public static final int common_google_signin_btn_icon_disabled = 2131231376;

  public static final int common_google_signin_btn_icon_light = 2131231377;

  public static final int common_google_signin_btn_icon_light_focused = 2131231378;

  public static final int common_google_signin_btn_icon_light_normal = 2131231379;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231380;

  public static final int common_google_signin_btn_text_dark = 2131231381;

  public static final int common_google_signin_btn_text_dark_focused = 2131231382;

  public static final int common_google_signin_btn_text_dark_normal = 2131231383;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231384;

  public static final int common_google_signin_btn_text_disabled = 2131231385;

  public static final int common_google_signin_btn_text_light = 2131231386;

  public static final int common_google_signin_btn_text_light_focused = 2131231387;

  public static final int common_google_signin_btn_text_light_normal = 2131231388;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231389;

  /**
   * Follows the common_ run after a gap of 5 (2131231394 - 2131231389). The design_ fields that
   * follow then run 2131231404 to 2131231410.
   */
  public static final int custom_bg_primary = 2131231394;

  public static final int design_fab_background = 2131231404;

  public static final int design_ic_visibility = 2131231405;

  public static final int design_ic_visibility_off = 2131231406;

  public static final int design_password_eye = 2131231407;

  public static final int design_snackbar_background = 2131231408;

  public static final int device_phone_tablet = 2131231409;

  public static final int dialog_device_phone_tablet = 2131231410;

  public static final int divider_w_space_28 = 2131231417;

  /**
   * dragon is 39 above divider_w_space_28 (2131231456 - 2131231417). Names are compared as whole
   * strings, so divider_ sorts before dragon by its second letter, i and r.
   */
  public static final int dragon = 2131231456;

  public static final int elephant = 2131231461;

  /**
   * emoji_1 through emoji_4 and emoji_thumb hold 2131231462 to 2131231466. The digit suffix
   * matches the value only by position inside this run: emoji_3 is 2131231462 + 2. Outside these
   * five the suffix maps to nothing here.
   */
  public static final int emoji_1 = 2131231462;

  public static final int emoji_2 = 2131231463;

  public static final int emoji_3 = 2131231464;

  public static final int emoji_4 = 2131231465;

  public static final int emoji_thumb = 2131231466;

  /**
   * A jump of 93 after emoji_thumb (2131231559 - 2131231466), the widest step so far in the table.
   */
  public static final int fingerprint_dialog_error = 2131231559;

  public static final int fingerprint_dialog_fp_icon = 2131231560;

  public static final int fish_1 = 2131231561;

  public static final int fish_2 = 2131231562;

  public static final int fish_3 = 2131231563;

  public static final int fish_4 = 2131231564;

  public static final int fish_thumb = 2131231565;

  public static final int giraffe = 2131231570;

  public static final int giraffe_thumb = 2131231571;

  public static final int globefish = 2131231572;

  /**
   * globefish_thumb is 2131231574, skipping 2131231573 after globefish. Not every _thumb field is
   * one above its plain-named neighbour: giraffe_thumb is, at 2131231571 against 2131231570, but
   * this pair is two apart.
   */
  public static final int globefish_thumb = 2131231574;

  public static final int googleg_disabled_color_18 = 2131231579;

  public static final int googleg_standard_color_18 = 2131231580;

  /**
   * A gap of 40 after googleg_standard_color_18 (2131231620 - 2131231580). From here the ic_
   * fields spread unevenly across 2131231620 to 2131232369.
   */
  public static final int ic_arrow_back_black_24 = 2131231620;

  public static final int ic_audio_flat_volume = 2131231642;

  public static final int ic_audio_play_list_open = 2131231652;

  public static final int ic_back_preview = 2131231665;

  public static final int ic_brand_logo = 2131231684;

  public static final int ic_btn_shuffle = 2131231691;

  public static final int ic_bubble_trangle = 2131231692;

  public static final int ic_bubble_trangle_up = 2131231693;

  public static final int ic_change = 2131231710;

  public static final int ic_check_right = 2131231711;

  public static final int ic_checkbox = 2131231713;

  public static final int ic_checkbox_no_selected = 2131231714;

  public static final int ic_checkbox_selected = 2131231715;

  public static final int ic_clear_black_24 = 2131231718;

  public static final int ic_clock_black_24dp = 2131231724;

  public static final int ic_color_progress = 2131231738;

  public static final int ic_delete = 2131231766;

  /**
   * ic_delete1 sorts between ic_delete and ic_delete_light because the character 1 orders before
   * the underscore. Their values keep that order: 2131231766, 2131231767, 2131231770.
   */
  public static final int ic_delete1 = 2131231767;

  public static final int ic_delete_light = 2131231770;

  public static final int ic_delete_menu = 2131231771;

  public static final int ic_delete_swiper = 2131231774;

  /**
   * The four ic_download_image_open*_fold fields step by two: 2131231799, 2131231801, 2131231803
   * and 2131231805. Each even number between them is unused in this class, and ic_download_manager
   * continues the pattern at 2131231807.
   */
  public static final int ic_download_image_open1_fold = 2131231799;

  public static final int ic_download_image_open2_fold = 2131231801;

  public static final int ic_download_image_open3_fold = 2131231803;

  public static final int ic_download_image_open4_fold = 2131231805;

  public static final int ic_download_manager = 2131231807;

  public static final int ic_episods_more = 2131231818;

  public static final int ic_feedabck_audio_w = 2131231847;

  /**
   * The ic_floating_ fields form a run of ten, 2131231869 to 2131231878. Here a _disable field
   * sits one below its _selector neighbour, e.g. 2131231872 and 2131231873.
   */
  public static final int ic_floating_close = 2131231869;

  public static final int ic_floating_fullscreen = 2131231870;

  public static final int ic_floating_next = 2131231871;

  public static final int ic_floating_next_disable = 2131231872;

  public static final int ic_floating_next_selector = 2131231873;

  public static final int ic_floating_pause = 2131231874;

  public static final int ic_floating_play = 2131231875;

  public static final int ic_floating_previous = 2131231876;

  public static final int ic_floating_previous_disable = 2131231877;

  public static final int ic_floating_previous_selector = 2131231878;

  public static final int ic_history_key = 2131231895;

  public static final int ic_img_audio_center_gradient = 2131231924;

  public static final int ic_img_none_music_skin_3 = 2131231925;

  public static final int ic_img_none_video_skin_3 = 2131231926;

  public static final int ic_img_skin_tools = 2131231928;

  public static final int ic_img_video_to_mp3_tools = 2131231929;

  public static final int ic_internal_storage = 2131231931;

  public static final int ic_keyboard_black_24dp = 2131231932;

  public static final int ic_launcher_background_fold = 2131231934;

  public static final int ic_list_checkbox = 2131231936;

  public static final int ic_list_checkbox_no_selected = 2131231937;

  /**
   * ic_m3_chip_check opens at 2131231974, 37 above ic_list_checkbox_no_selected (2131231974 -
   * 2131231937).
   */
  public static final int ic_m3_chip_check = 2131231974;

  public static final int ic_m3_chip_checked_circle = 2131231975;

  public static final int ic_m3_chip_close = 2131231976;

  /**
   * The ic_media_tab_ fields form a run of ten, 2131231978 to 2131231987. Their order is that of
   * the text after the prefix, so album comes first and whatsapp last.
   */
  public static final int ic_media_tab_album = 2131231978;

  public static final int ic_media_tab_all = 2131231979;

  public static final int ic_media_tab_artist = 2131231980;

  public static final int ic_media_tab_folder = 2131231981;

  public static final int ic_media_tab_history = 2131231982;

  public static final int ic_media_tab_mv = 2131231983;

  public static final int ic_media_tab_often_listen = 2131231984;

  public static final int ic_media_tab_play_list = 2131231985;

  public static final int ic_media_tab_short_video = 2131231986;

  public static final int ic_media_tab_whatsapp = 2131231987;

  public static final int ic_min_bar_close = 2131231994;

  public static final int ic_min_bar_close_download_new = 2131231995;

  public static final int ic_min_bar_close_light = 2131231996;

  public static final int ic_more = 2131232001;

  public static final int ic_more_down = 2131232003;

  public static final int ic_mtrl_checked_circle = 2131232008;

  public static final int ic_mtrl_chip_checked_black = 2131232009;

  public static final int ic_mtrl_chip_checked_circle = 2131232010;

  public static final int ic_mtrl_chip_close_circle = 2131232011;

  public static final int ic_music_share = 2131232025;

  public static final int ic_next = 2131232046;

  public static final int ic_next_audio_folder_list = 2131232047;

  public static final int ic_no_permission_xos = 2131232051;

  public static final int ic_not_drag = 2131232055;

  /**
   * The ic_notification_ fields span 2131232058 to 2131232072 with one hole. 2131232062 sits
   * between ic_notification_cover_video and ic_notification_logo and belongs to no field here.
   */
  public static final int ic_notification_bg = 2131232058;

  public static final int ic_notification_close = 2131232059;

  public static final int ic_notification_cover_audio = 2131232060;

  public static final int ic_notification_cover_video = 2131232061;

  public static final int ic_notification_logo = 2131232063;

  public static final int ic_notification_logo_transparent = 2131232064;

  public static final int ic_notification_next = 2131232065;

  public static final int ic_notification_next_disable = 2131232066;

  public static final int ic_notification_next_selector = 2131232067;

  public static final int ic_notification_pause = 2131232068;

  public static final int ic_notification_play = 2131232069;

  public static final int ic_notification_previous = 2131232070;

  public static final int ic_notification_previous_disable = 2131232071;

  public static final int ic_notification_previous_selector = 2131232072;

  public static final int ic_online_cover_default = 2131232075;

  public static final int ic_otg = 2131232091;

  /**
   * ic_pause_list_cover is 32 above ic_otg (2131232123 - 2131232091). The fields around it step by
   * 4, 18 and 8, so no fixed stride applies in this region.
   */
  public static final int ic_pause_list_cover = 2131232123;

  public static final int ic_photo_video = 2131232127;

  public static final int ic_playing_for_list = 2131232145;

  public static final int ic_popup_tip_close = 2131232153;

  public static final int ic_public_grid_mode = 2131232165;

  public static final int ic_public_list_mode = 2131232166;

  public static final int ic_public_short_video_mode = 2131232176;

  public static final int ic_recent_new = 2131232191;

  public static final int ic_sdcard_icon = 2131232219;

  public static final int ic_search_black_24 = 2131232221;

  public static final int ic_search_no_result_music_quarter = 2131232223;

  public static final int ic_search_no_results_music = 2131232224;

  public static final int ic_search_no_results_video = 2131232225;

  public static final int ic_search_no_results_video_quarter = 2131232226;

  public static final int ic_sescend_dec_down = 2131232231;

  public static final int ic_speed_bg = 2131232264;

  public static final int ic_speed_bg_select = 2131232265;

  /**
   * ic_theme_placeholder is 58 above ic_speed_bg_select (2131232323 - 2131232265).
   */
  public static final int ic_theme_placeholder = 2131232323;

  public static final int ic_touch_bg = 2131232338;

  public static final int ic_video_fit_mode = 2131232347;

  public static final int ic_video_more = 2131232366;

  public static final int ic_video_more_grid = 2131232367;

  public static final int ic_video_repeat = 2131232369;

  /**
   * Opens 25 consecutive icon_skin_ values, 2131232423 to 2131232447. A _fold field is one above
   * its base where both exist, e.g. icon_skin_custom 2131232424 and icon_skin_custom_fold
   * 2131232425. This does not hold generally: icon_skin_model + 1 = 2131232439 is
   * icon_skin_purple.
   */
  public static final int icon_skin_burning = 2131232423;

  public static final int icon_skin_custom = 2131232424;

  public static final int icon_skin_custom_fold = 2131232425;

  public static final int icon_skin_default = 2131232426;

  public static final int icon_skin_default_fold = 2131232427;

  public static final int icon_skin_feather = 2131232428;

  public static final int icon_skin_feather_fold = 2131232429;

  public static final int icon_skin_gradient = 2131232430;

  public static final int icon_skin_gradient_fold = 2131232431;

  public static final int icon_skin_household = 2131232432;

  public static final int icon_skin_household_fold = 2131232433;

  public static final int icon_skin_jellyfish = 2131232434;

  public static final int icon_skin_jellyfish_fold = 2131232435;

  public static final int icon_skin_metal = 2131232436;

  public static final int icon_skin_metal_fold = 2131232437;

  public static final int icon_skin_model = 2131232438;

  /**
   * icon_skin_purple, icon_skin_rhythm and icon_skin_rock, at 2131232439 to 2131232441, have no
   * _fold partner. A lookup that appends _fold to a name, for example through reflection, finds no
   * field for them.
   */
  public static final int icon_skin_purple = 2131232439;

  public static final int icon_skin_rhythm = 2131232440;

  public static final int icon_skin_rock = 2131232441;

  public static final int icon_skin_samoyed = 2131232442;

  public static final int icon_skin_samoyed_fold = 2131232443;

  public static final int icon_skin_sphere = 2131232444;

  public static final int icon_skin_sphere_fold = 2131232445;

  public static final int icon_skin_starry = 2131232446;

  public static final int icon_skin_starry_fold = 2131232447;

  public static final int img_shadow = 2131232463;

  public static final int iv_backward_ten_seconds = 2131232481;

  public static final int iv_forward_ten_seconds = 2131232484;

  public static final int lock_screen_player_preview = 2131232501;

  public static final int lock_screen_player_preview_hd = 2131232502;

  public static final int m3_avd_hide_password = 2131232505;

  public static final int m3_avd_show_password = 2131232506;

  /**
   * m3_password_eye is 2131232508, skipping 2131232507 after m3_avd_show_password. The m3_ fields
   * below it then run without a gap to 2131232515.
   */
  public static final int m3_password_eye = 2131232508;

  public static final int m3_popupmenu_background_overlay = 2131232509;

  public static final int m3_radiobutton_ripple = 2131232510;

  public static final int m3_selection_control_ripple = 2131232511;

  public static final int m3_tabs_background = 2131232512;

  public static final int m3_tabs_line_indicator = 2131232513;

  public static final int m3_tabs_rounded_line_indicator = 2131232514;

  public static final int m3_tabs_transparent_background = 2131232515;

  /**
   * The material_ fields take ten consecutive values, 2131232519 to 2131232528. That leaves
   * 2131232516 to 2131232518 unused between the last m3_ field and this one.
   */
  public static final int material_cursor_drawable = 2131232519;

  public static final int material_ic_calendar_black_24dp = 2131232520;

  public static final int material_ic_clear_black_24dp = 2131232521;

  public static final int material_ic_edit_black_24dp = 2131232522;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232523;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232524;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232525;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232526;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232527;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232528;

  /**
   * A jump of 157 after the material_ run (2131232685 - 2131232528), the widest step in the table.
   */
  public static final int mine_phone_device_icon = 2131232685;

  public static final int mrb_star_border_icon_black_36dp = 2131232688;

  public static final int mrb_star_icon_black_36dp = 2131232689;

  /**
   * Opens 37 consecutive mtrl_ values, 2131232690 to 2131232726. The mtrl_ prefix sorts after mrb_
   * because the third letters are t and b.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131232690;

  public static final int mtrl_checkbox_button = 2131232691;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131232692;

  public static final int mtrl_checkbox_button_icon = 2131232693;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232694;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232695;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232696;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232697;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232698;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232699;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131232700;

  public static final int mtrl_dialog_background = 2131232701;

  public static final int mtrl_dropdown_arrow = 2131232702;

  public static final int mtrl_ic_arrow_drop_down = 2131232703;

  public static final int mtrl_ic_arrow_drop_up = 2131232704;

  public static final int mtrl_ic_cancel = 2131232705;

  public static final int mtrl_ic_check_mark = 2131232706;

  public static final int mtrl_ic_checkbox_checked = 2131232707;

  public static final int mtrl_ic_checkbox_unchecked = 2131232708;

  public static final int mtrl_ic_error = 2131232709;

  public static final int mtrl_ic_indeterminate = 2131232710;

  public static final int mtrl_navigation_bar_item_background = 2131232711;

  public static final int mtrl_popupmenu_background = 2131232712;

  public static final int mtrl_popupmenu_background_overlay = 2131232713;

  /**
   * The mtrl_switch_thumb_ fields occupy 2131232714 to 2131232723.
   * mtrl_switch_thumb_checked_unchecked and mtrl_switch_thumb_unchecked_checked are distinct
   * fields with distinct values, 2131232717 and 2131232722, so their word order matters.
   */
  public static final int mtrl_switch_thumb = 2131232714;

  public static final int mtrl_switch_thumb_checked = 2131232715;

  public static final int mtrl_switch_thumb_checked_pressed = 2131232716;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131232717;

  public static final int mtrl_switch_thumb_pressed = 2131232718;

  public static final int mtrl_switch_thumb_pressed_checked = 2131232719;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131232720;

  public static final int mtrl_switch_thumb_unchecked = 2131232721;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131232722;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131232723;

  public static final int mtrl_switch_track = 2131232724;

  public static final int mtrl_switch_track_decoration = 2131232725;

  public static final int mtrl_tabs_default_indicator = 2131232726;

  /**
   * The music_ fields run from 2131232728 to 2131232734, leaving 2131232727 unused after
   * mtrl_tabs_default_indicator.
   */
  public static final int music_custom_timer = 2131232728;

  public static final int music_play_next = 2131232729;

  public static final int music_play_next_disable = 2131232730;

  public static final int music_play_next_selector = 2131232731;

  public static final int music_play_previous = 2131232732;

  public static final int music_play_previous_disable = 2131232733;

  public static final int music_play_previous_selector = 2131232734;

  public static final int navigation_empty_icon = 2131232737;

  /**
   * The notification_ fields run 2131232743 to 2131232750. notification_template_icon_bg then
   * skips to 2131232752, leaving 2131232751 without a field.
   */
  public static final int notification_action_background = 2131232743;

  public static final int notification_bg = 2131232744;

  public static final int notification_bg_low = 2131232745;

  public static final int notification_bg_low_normal = 2131232746;

  public static final int notification_bg_low_pressed = 2131232747;

  public static final int notification_bg_normal = 2131232748;

  public static final int notification_bg_normal_pressed = 2131232749;

  public static final int notification_icon_background = 2131232750;

  public static final int notification_template_icon_bg = 2131232752;

  public static final int notification_template_icon_low_bg = 2131232753;

  public static final int notification_tile_bg = 2131232754;

  public static final int notify_panel_notification_icon_bg = 2131232755;

  /**
   * Start of the os_ block. It covers 2131232758 to 2131233039, which is 282 integers, with 277
   * fields, so five values inside it are unused.
   */
  public static final int os_actionbar_pop_bg = 2131232758;

  public static final int os_big_title_arrow_down = 2131232759;

  public static final int os_bottom_sheet_drag_bar = 2131232760;

  public static final int os_bottom_sheet_panel = 2131232761;

  public static final int os_bottom_sheet_panel_full = 2131232762;

  public static final int os_btn_bg_big = 2131232763;

  public static final int os_btn_bg_big_outline = 2131232764;

  public static final int os_btn_bg_big_outline_white = 2131232765;

  public static final int os_btn_bg_big_text = 2131232766;

  public static final int os_btn_bg_gray = 2131232767;

  public static final int os_btn_bg_no_stroke_dark = 2131232768;

  public static final int os_btn_bg_no_stroke_light = 2131232769;

  public static final int os_btn_bg_tiny = 2131232770;

  public static final int os_btn_bg_tiny_gray = 2131232771;

  public static final int os_btn_big = 2131232772;

  public static final int os_btn_big_gray = 2131232773;

  public static final int os_btn_big_gray_normal = 2131232774;

  public static final int os_btn_big_gray_press = 2131232775;

  public static final int os_btn_big_normal = 2131232776;

  public static final int os_btn_big_outline = 2131232777;

  public static final int os_btn_big_outline_normal = 2131232778;

  public static final int os_btn_big_outline_press = 2131232779;

  public static final int os_btn_big_outline_white = 2131232780;

  public static final int os_btn_big_outline_white_normal = 2131232781;

  public static final int os_btn_big_outline_white_press = 2131232782;

  public static final int os_btn_big_press = 2131232783;

  public static final int os_btn_big_text = 2131232784;

  public static final int os_btn_big_text_normal = 2131232785;

  public static final int os_btn_big_text_press = 2131232786;

  /**
   * Three of the five holes in the os_ block lie here. os_btn_big_text_press is 2131232786 and
   * os_btn_check_material_anim is 2131232790, so 2131232787 to 2131232789 have no field.
   */
  public static final int os_btn_check_material_anim = 2131232790;

  public static final int os_btn_check_material_anim_white = 2131232791;

  public static final int os_btn_light_shape_white = 2131232792;

  public static final int os_btn_material_light = 2131232793;

  public static final int os_btn_radio_material_anim = 2131232794;

  public static final int os_btn_switch_thumb_disable = 2131232795;

  public static final int os_btn_switch_thumb_enable = 2131232796;

  public static final int os_btn_switch_thumb_selector = 2131232797;

  public static final int os_btn_switch_thumb_unchecked_disable = 2131232798;

  public static final int os_btn_tiny = 2131232799;

  public static final int os_btn_tiny_gray = 2131232800;

  public static final int os_btn_tiny_gray_normal = 2131232801;

  public static final int os_btn_tiny_gray_press = 2131232802;

  public static final int os_btn_tiny_normal = 2131232803;

  public static final int os_btn_tiny_outline = 2131232804;

  public static final int os_btn_tiny_outline_normal = 2131232805;

  public static final int os_btn_tiny_outline_press = 2131232806;

  public static final int os_btn_tiny_outline_white = 2131232807;

  public static final int os_btn_tiny_outline_white_normal = 2131232808;

  public static final int os_btn_tiny_outline_white_press = 2131232809;

  public static final int os_btn_tiny_press = 2131232810;

  public static final int os_btn_tiny_text = 2131232811;

  public static final int os_btn_tiny_text_normal = 2131232812;

  public static final int os_btn_tiny_text_press = 2131232813;

  public static final int os_btn_two_line = 2131232814;

  public static final int os_btn_two_line_normal = 2131232815;

  public static final int os_btn_two_line_press = 2131232816;

  public static final int os_button_text_light_color = 2131232817;

  public static final int os_button_top_divider_background = 2131232818;

  public static final int os_check_drawable_checked_to_unchecked = 2131232819;

  public static final int os_check_drawable_checked_to_unchecked_white = 2131232820;

  public static final int os_check_drawable_end_checked = 2131232821;

  public static final int os_check_drawable_end_checked_white = 2131232822;

  public static final int os_check_drawable_start_unchecked = 2131232823;

  public static final int os_check_drawable_start_unchecked_white = 2131232824;

  public static final int os_check_drawable_unchecked_to_checked = 2131232825;

  public static final int os_checkbox_checked = 2131232826;

  public static final int os_checkbox_checked_bg = 2131232827;

  public static final int os_checkbox_checked_to_unchecked_animation = 2131232828;

  public static final int os_checkbox_unchecked = 2131232829;

  public static final int os_checkbox_unchecked_to_checked_animation = 2131232830;

  public static final int os_checked_drawable_shadow = 2131232831;

  public static final int os_checked_drawable_unchecked = 2131232832;

  public static final int os_control_background_32dp = 2131232833;

  public static final int os_control_background_32dp_material_light_blue = 2131232834;

  public static final int os_control_background_40dp = 2131232835;

  /**
   * The fourth hole: os_control_background_40dp is 2131232835 and this field is 2131232837,
   * skipping 2131232836.
   */
  public static final int os_dialog_background = 2131232837;

  public static final int os_dialog_background_fold = 2131232838;

  public static final int os_dialog_background_land = 2131232839;

  public static final int os_dialog_background_nav = 2131232840;

  public static final int os_dialog_background_small = 2131232841;

  public static final int os_dialog_divider = 2131232842;

  public static final int os_dialog_edittext_bg = 2131232843;

  public static final int os_dialog_negative_btn_background = 2131232844;

  public static final int os_dialog_positive_btn_background = 2131232845;

  public static final int os_dialog_split_top_line = 2131232846;

  public static final int os_edit_text_background = 2131232847;

  public static final int os_edit_text_cursor = 2131232848;

  public static final int os_fab_add = 2131232849;

  public static final int os_fab_normal_bg = 2131232850;

  public static final int os_fab_pressed_bg = 2131232851;

  public static final int os_float_btn_bg_light = 2131232852;

  public static final int os_floating_center_button = 2131232853;

  public static final int os_floating_ova_btn_bg = 2131232854;

  public static final int os_fob_item_long_press = 2131232855;

  public static final int os_foot_action_bar_background = 2131232856;

  public static final int os_foot_action_bar_btn_bg = 2131232857;

  public static final int os_foot_bar_anim_selector_more = 2131232858;

  public static final int os_foot_bar_anim_vector_arrow_to_point = 2131232859;

  public static final int os_foot_bar_anim_vector_point_to_arrow = 2131232860;

  public static final int os_foot_operation_bar_btn_bg = 2131232861;

  public static final int os_foot_opt_bar_background = 2131232862;

  public static final int os_foot_opt_popup_background = 2131232863;

  public static final int os_foot_opt_popup_background_curse_0_180 = 2131232864;

  public static final int os_foot_opt_popup_background_curse_270 = 2131232865;

  public static final int os_foot_opt_popup_background_curse_90 = 2131232866;

  public static final int os_foot_option_bar_item_bg = 2131232867;

  public static final int os_foot_option_bar_item_bg_normal = 2131232868;

  public static final int os_foot_option_bar_item_bg_press = 2131232869;

  public static final int os_gdpr_accept_btn = 2131232870;

  public static final int os_gdpr_accept_btn_old = 2131232871;

  public static final int os_gdpr_btn_big_gray_normal = 2131232872;

  public static final int os_gdpr_btn_big_gray_press = 2131232873;

  public static final int os_gdpr_btn_big_normal = 2131232874;

  public static final int os_gdpr_btn_big_press = 2131232875;

  public static final int os_gdpr_cancel_btn = 2131232876;

  public static final int os_gdpr_cancel_btn_old = 2131232877;

  public static final int os_gdpr_dialog_background = 2131232878;

  public static final int os_gdpr_dialog_background_land = 2131232879;

  public static final int os_gdpr_dialog_background_nav = 2131232880;

  public static final int os_gdpr_dialog_background_old = 2131232881;

  public static final int os_gdpr_scrollbar = 2131232882;

  public static final int os_gdpr_scrollbar_old = 2131232883;

  public static final int os_gdpr_shadow_view_bg = 2131232884;

  /**
   * The os_ic_ fields run 2131232885 to 2131232923 without a gap: 39 values for 39 fields.
   * Suffixes such as _hios, _itel and _xos are separate fields, and none is derived from another
   * at run time.
   */
  public static final int os_ic_add_hios = 2131232885;

  public static final int os_ic_add_itel = 2131232886;

  public static final int os_ic_add_xos = 2131232887;

  public static final int os_ic_back_hios = 2131232888;

  public static final int os_ic_back_itel = 2131232889;

  public static final int os_ic_back_second = 2131232890;

  public static final int os_ic_back_xos = 2131232891;

  public static final int os_ic_cancel = 2131232892;

  public static final int os_ic_close_hios = 2131232893;

  public static final int os_ic_close_itel = 2131232894;

  public static final int os_ic_close_second = 2131232895;

  public static final int os_ic_close_xos = 2131232896;

  public static final int os_ic_edit_hios = 2131232897;

  public static final int os_ic_edit_itel = 2131232898;

  public static final int os_ic_edit_xos = 2131232899;

  public static final int os_ic_foot_more_hios = 2131232900;

  public static final int os_ic_foot_more_itel = 2131232901;

  public static final int os_ic_foot_more_xos = 2131232902;

  public static final int os_ic_inputtext_eye = 2131232903;

  public static final int os_ic_inputtext_noeye = 2131232904;

  public static final int os_ic_menu_moreoverflow_material = 2131232905;

  public static final int os_ic_more_hios = 2131232906;

  public static final int os_ic_more_itel = 2131232907;

  public static final int os_ic_more_xos = 2131232908;

  public static final int os_ic_save_hios = 2131232909;

  public static final int os_ic_save_itel = 2131232910;

  public static final int os_ic_save_xos = 2131232911;

  public static final int os_ic_search_bar_hios = 2131232912;

  public static final int os_ic_search_hios = 2131232913;

  public static final int os_ic_search_in_edit_text = 2131232914;

  public static final int os_ic_search_itel = 2131232915;

  public static final int os_ic_search_xos = 2131232916;

  public static final int os_ic_settings_hios = 2131232917;

  public static final int os_ic_settings_itel = 2131232918;

  public static final int os_ic_settings_xos = 2131232919;

  public static final int os_ic_share = 2131232920;

  public static final int os_ic_swipmenu_default_delete = 2131232921;

  public static final int os_ic_swipmenu_default_read = 2131232922;

  public static final int os_ic_swipmenu_default_top = 2131232923;

  public static final int os_input_dialog_background = 2131232924;

  public static final int os_input_dialog_background_curve = 2131232925;

  public static final int os_input_dialog_background_nav_gone = 2131232926;

  public static final int os_input_dialog_background_nav_gone_curve = 2131232927;

  public static final int os_item_background = 2131232928;

  public static final int os_letter_star = 2131232929;

  public static final int os_letter_star_bubble = 2131232930;

  public static final int os_light_blue_selector = 2131232931;

  public static final int os_list_divider = 2131232932;

  public static final int os_list_item_arrow_down = 2131232933;

  public static final int os_list_item_next = 2131232934;

  public static final int os_list_item_view_bg_bottom_corners = 2131232935;

  public static final int os_list_item_view_bg_bottom_corners_normal = 2131232936;

  public static final int os_list_item_view_bg_bottom_corners_press = 2131232937;

  public static final int os_list_item_view_bg_corners = 2131232938;

  public static final int os_list_item_view_bg_corners_normal = 2131232939;

  public static final int os_list_item_view_bg_corners_press = 2131232940;

  public static final int os_list_item_view_bg_left_corners = 2131232941;

  public static final int os_list_item_view_bg_left_corners_normal = 2131232942;

  public static final int os_list_item_view_bg_left_corners_press = 2131232943;

  public static final int os_list_item_view_bg_rectangle = 2131232944;

  public static final int os_list_item_view_bg_rectangle_normal = 2131232945;

  public static final int os_list_item_view_bg_rectangle_press = 2131232946;

  public static final int os_list_item_view_bg_right_corners = 2131232947;

  public static final int os_list_item_view_bg_right_corners_normal = 2131232948;

  public static final int os_list_item_view_bg_right_corners_press = 2131232949;

  public static final int os_list_item_view_bg_top_corners = 2131232950;

  public static final int os_list_item_view_bg_top_corners_normal = 2131232951;

  public static final int os_list_item_view_bg_top_corners_press = 2131232952;

  public static final int os_list_item_view_guide_dialog_bg_normal = 2131232953;

  public static final int os_list_item_view_guide_dialog_bg_press = 2131232954;

  public static final int os_list_item_view_guide_dialog_click_bg = 2131232955;

  public static final int os_list_popup_item_selected2 = 2131232956;

  public static final int os_list_popup_item_selected_space = 2131232957;

  public static final int os_list_popup_item_sort = 2131232958;

  public static final int os_loading_dialog_bg = 2131232959;

  public static final int os_loading_dialog_ims_bg = 2131232960;

  public static final int os_popup_background = 2131232961;

  public static final int os_popup_background_no_insets = 2131232962;

  public static final int os_popup_background_overflow_menu = 2131232963;

  public static final int os_popup_menu_background = 2131232964;

  public static final int os_popup_menu_background_curse_270 = 2131232965;

  public static final int os_popup_menu_background_curse_90 = 2131232966;

  public static final int os_popup_shadow_background = 2131232967;

  public static final int os_popup_tip_arrow = 2131232968;

  public static final int os_popup_tip_arrow_90 = 2131232969;

  public static final int os_press_primary_bg = 2131232970;

  public static final int os_press_primary_bg_bottom = 2131232971;

  public static final int os_press_primary_bg_bottom_press = 2131232972;

  public static final int os_press_primary_bg_ims_press = 2131232973;

  public static final int os_press_primary_bg_normal = 2131232974;

  public static final int os_press_primary_bg_press = 2131232975;

  public static final int os_press_primary_bg_single = 2131232976;

  public static final int os_press_primary_bg_single_press = 2131232977;

  public static final int os_press_primary_bg_top = 2131232978;

  public static final int os_press_primary_bg_top_press = 2131232979;

  public static final int os_progress_bar_fine_horizontal = 2131232980;

  public static final int os_progress_bar_horizontal = 2131232981;

  public static final int os_progress_bar_horizontal_vector = 2131232982;

  public static final int os_progress_bar_medium_vector = 2131232983;

  public static final int os_progress_indeterminate_horizontal = 2131232984;

  public static final int os_progress_medium_material_anim = 2131232985;

  public static final int os_radio_drawable_checked_to_unchecked = 2131232986;

  public static final int os_radio_drawable_end_checked = 2131232987;

  public static final int os_radio_drawable_start_unchecked = 2131232988;

  public static final int os_radio_drawable_unchecked_to_checked = 2131232989;

  public static final int os_scrollbar_thumb_horizontal = 2131232990;

  public static final int os_scrollbar_thumb_vertical = 2131232991;

  /**
   * The fifth and last hole in the os_ block: os_scrollbar_thumb_vertical is 2131232991 and this
   * field is 2131232993, skipping 2131232992.
   */
  public static final int os_search_delete_vector = 2131232993;

  public static final int os_search_icon_vector = 2131232994;

  public static final int os_search_round_background = 2131232995;

  public static final int os_seekbar_thumb_disabled = 2131232996;

  public static final int os_seekbar_thumb_enabled = 2131232997;

  public static final int os_seekbar_thumb_material_selector_light = 2131232998;

  public static final int os_seekbar_thumb_pressed = 2131232999;

  public static final int os_seekbar_track = 2131233000;

  public static final int os_small_btn = 2131233001;

  public static final int os_small_btn_normal = 2131233002;

  public static final int os_small_btn_press = 2131233003;

  /**
   * The os_smooth_corner fields are sorted as text, not by the number in the name.
   * os_smooth_corner12 (2131233004) precedes os_smooth_corner28 (2131233010), which precedes
   * os_smooth_corner4 (2131233011) and os_smooth_corner8 (2131233012).
   */
  public static final int os_smooth_corner12 = 2131233004;

  public static final int os_smooth_corner14 = 2131233005;

  public static final int os_smooth_corner16 = 2131233006;

  public static final int os_smooth_corner20 = 2131233007;

  public static final int os_smooth_corner22 = 2131233008;

  public static final int os_smooth_corner24 = 2131233009;

  public static final int os_smooth_corner28 = 2131233010;

  public static final int os_smooth_corner4 = 2131233011;

  public static final int os_smooth_corner8 = 2131233012;

  public static final int os_snackbar_background = 2131233013;

  public static final int os_special_size_btn = 2131233014;

  public static final int os_special_size_btn_normal = 2131233015;

  public static final int os_special_size_btn_press = 2131233016;

  public static final int os_spinner_background = 2131233017;

  public static final int os_spinner_background_material_blue_close = 2131233018;

  public static final int os_spinner_background_material_blue_open = 2131233019;

  public static final int os_spinner_down_icon = 2131233020;

  public static final int os_spinner_light_close = 2131233021;

  public static final int os_spinner_light_open = 2131233022;

  public static final int os_splash_transparent_icon = 2131233023;

  public static final int os_svg_radio_off = 2131233024;

  public static final int os_svg_radio_off_to_on = 2131233025;

  public static final int os_svg_radio_on = 2131233026;

  public static final int os_svg_radio_on_to_off = 2131233027;

  public static final int os_switch_track_material_light_blue = 2131233028;

  public static final int os_tab_layout_nav_line = 2131233029;

  public static final int os_tab_mask_left = 2131233030;

  public static final int os_tab_mask_right = 2131233031;

  public static final int os_tab_overflow_item_bg = 2131233032;

  public static final int os_tab_overflow_popup_bg = 2131233033;

  public static final int os_toast_background = 2131233034;

  public static final int os_vector_foot_opt_bar_arrow = 2131233035;

  public static final int os_vector_foot_opt_bar_points = 2131233036;

  public static final int os_window_backgroud_custom = 2131233037;

  public static final int os_window_background = 2131233038;

  /**
   * Last os_ field. The arithmetic 2131233039 - 2131232758 + 1 = 282 values, of which 277 are
   * used; the other five are the holes noted inside the block.
   */
  public static final int os_xos_dialog_pos_btn_bg = 2131233039;

  /**
   * princess is 11 above the end of the os_ block (2131233050 - 2131233039). The single names
   * around it, such as pumpkin, reindeer and santa_claus, sit at irregular steps of 3, 10 and 5.
   */
  public static final int princess = 2131233050;

  public static final int pumpkin = 2131233053;

  public static final int questionsdk_ic_bubble = 2131233054;

  public static final int questionsdk_ic_close_bubble = 2131233055;

  public static final int questionsdk_ic_close_nps = 2131233056;

  public static final int re_local_banner_ad = 2131233058;

  public static final int re_local_splash_ad = 2131233059;

  public static final int reindeer = 2131233063;

  public static final int santa_claus = 2131233068;

  /**
   * The scroll_thumb fields and scrollbar_ver_thumb take six consecutive values, 2131233072 to
   * 2131233077. scroll_thumb precedes scroll_thumb_bg because a shorter prefix sorts first.
   */
  public static final int scroll_thumb = 2131233072;

  public static final int scroll_thumb_bg = 2131233073;

  public static final int scroll_thumb_bg_default = 2131233074;

  public static final int scroll_thumb_selected = 2131233075;

  public static final int scroll_thumb_unselected = 2131233076;

  public static final int scrollbar_ver_thumb = 2131233077;

  public static final int seashells = 2131233080;

  /**
   * Opens 24 consecutive seekbar_thumb_ values, 2131233081 to 2131233104. Order follows the text,
   * so seekbar_thumb_feb (2131233087) lies below seekbar_thumb_jan (2131233090). Code must name
   * each field rather than offset from the first.
   */
  public static final int seekbar_thumb_apr = 2131233081;

  public static final int seekbar_thumb_aug = 2131233082;

  public static final int seekbar_thumb_bangladesh = 2131233083;

  public static final int seekbar_thumb_cambodia = 2131233084;

  public static final int seekbar_thumb_dec = 2131233085;

  public static final int seekbar_thumb_egypt = 2131233086;

  public static final int seekbar_thumb_feb = 2131233087;

  public static final int seekbar_thumb_india = 2131233088;

  public static final int seekbar_thumb_indonesia = 2131233089;

  public static final int seekbar_thumb_jan = 2131233090;

  public static final int seekbar_thumb_jul = 2131233091;

  public static final int seekbar_thumb_jun = 2131233092;

  public static final int seekbar_thumb_kenya = 2131233093;

  public static final int seekbar_thumb_mar = 2131233094;

  public static final int seekbar_thumb_may = 2131233095;

  public static final int seekbar_thumb_myanmar = 2131233096;

  public static final int seekbar_thumb_nigeria = 2131233097;

  public static final int seekbar_thumb_nov = 2131233098;

  public static final int seekbar_thumb_oct = 2131233099;

  public static final int seekbar_thumb_pakistan = 2131233100;

  public static final int seekbar_thumb_russian = 2131233101;

  public static final int seekbar_thumb_saudi = 2131233102;

  public static final int seekbar_thumb_sept = 2131233103;

  public static final int seekbar_thumb_thailand = 2131233104;

  public static final int shape_gsy_musk_bottom_gradient = 2131233118;

  public static final int shape_gsy_musk_top_gradient = 2131233119;

  public static final int shape_item_lable_bg = 2131233121;

  public static final int shape_item_lable_bg_light = 2131233122;

  public static final int shape_item_lable_bg_normal = 2131233123;

  public static final int shark = 2131233128;

  public static final int skull = 2131233131;

  public static final int snowman = 2131233133;

  /**
   * starfish is 18 above snowman (2131233151 - 2131233133).
   */
  public static final int starfish = 2131233151;

  public static final int sword_shield = 2131233155;

  public static final int tab_title_ripple = 2131233156;

  public static final int tablayout_divider_bg = 2131233157;

  public static final int test_level_drawable = 2131233159;

  /**
   * tooltip_frame_dark is 11 above test_level_drawable (2131233170 - 2131233159).
   */
  public static final int tooltip_frame_dark = 2131233170;

  public static final int tooltip_frame_light = 2131233171;

  public static final int top_dialog_background = 2131233172;

  public static final int transsion_update_icon = 2131233173;

  public static final int turtle = 2131233175;

  /**
   * The update_ fields run nine values without a gap, 2131233203 to 2131233211.
   * update_progress_bar_horizontal then skips to 2131233213.
   */
  public static final int update_bg_scrollview_bottom = 2131233203;

  public static final int update_bg_scrollview_top = 2131233204;

  public static final int update_button_bg = 2131233205;

  public static final int update_checkbox_button = 2131233206;

  public static final int update_checkbox_button_xos = 2131233207;

  public static final int update_dialog_bg = 2131233208;

  public static final int update_ic_checked = 2131233209;

  public static final int update_ic_checked_xos = 2131233210;

  public static final int update_ic_unchecked = 2131233211;

  public static final int update_progress_bar_horizontal = 2131233213;

  public static final int utils_toast_bg = 2131233215;

  public static final int video_background_play_off = 2131233226;

  public static final int video_background_play_on = 2131233227;

  public static final int video_bottom_seekbar_bg = 2131233229;

  public static final int video_bottom_seekbar_bg_new = 2131233230;

  /**
   * video_gradient_cover is 10 above video_bottom_seekbar_bg_new (2131233240 - 2131233230).
   * video_item_bg_cover_sec follows at a further 13.
   */
  public static final int video_gradient_cover = 2131233240;

  public static final int video_item_bg_cover_sec = 2131233253;

  public static final int video_menu_item_bg = 2131233257;

  /**
   * The video_play_ fields span 2131233259 to 2131233293, but with holes at 2131233262 to
   * 2131233264, 2131233273, 2131233276, 2131233280, 2131233281, 2131233286, 2131233287 and
   * 2131233289. No field in this class carries any of these.
   */
  public static final int video_play_back = 2131233259;

  public static final int video_play_brightness = 2131233260;

  public static final int video_play_brightness_0 = 2131233261;

  public static final int video_play_forward_tip_xos = 2131233265;

  public static final int video_play_list = 2131233266;

  public static final int video_play_lock = 2131233267;

  public static final int video_play_lock_bg = 2131233268;

  public static final int video_play_next = 2131233269;

  public static final int video_play_next_disable = 2131233270;

  /**
   * As in the floating and notification groups, the _disable field is one below the _selector
   * field here, at 2131233270 and 2131233271. The plain video_play_next is one below that, at
   * 2131233269.
   */
  public static final int video_play_next_selector = 2131233271;

  public static final int video_play_pause = 2131233272;

  public static final int video_play_pic_in_pic = 2131233274;

  public static final int video_play_play = 2131233275;

  public static final int video_play_previous = 2131233277;

  public static final int video_play_previous_disable = 2131233278;

  public static final int video_play_previous_selector = 2131233279;

  public static final int video_play_retreat_tip_hios = 2131233282;

  public static final int video_play_retreat_tip_xos = 2131233283;

  public static final int video_play_rorate = 2131233284;

  public static final int video_play_setting = 2131233285;

  public static final int video_play_unlock = 2131233288;

  /**
   * video_play_volume, video_play_volume0, video_play_volume2 and video_play_volume3 take
   * 2131233290 to 2131233293. There is no volume1, so volume0 + 1 is volume2, and an index taken
   * from the suffix cannot be added to a base value.
   */
  public static final int video_play_volume = 2131233290;

  public static final int video_play_volume0 = 2131233291;

  public static final int video_play_volume2 = 2131233292;

  public static final int video_play_volume3 = 2131233293;

  /**
   * The four video_repeat_ fields run 2131233298 to 2131233301. The three video_size_mode_ fields
   * below them run 2131233309 to 2131233311.
   */
  public static final int video_repeat_auto_next = 2131233298;

  public static final int video_repeat_auto_pause = 2131233299;

  public static final int video_repeat_list = 2131233300;

  public static final int video_repeat_one = 2131233301;

  public static final int video_size_mode_fill = 2131233309;

  public static final int video_size_mode_fit = 2131233310;

  public static final int video_size_mode_zoom = 2131233311;

  public static final int video_vertical_progress = 2131233318;

  public static final int visha_popup_bg1 = 2131233324;

  public static final int warrior = 2131233334;

  public static final int web_progress = 2131233338;

  public static final int wheel_bg = 2131233341;

  public static final int winebottle = 2131233342;

  /**
   * Last and largest value, 87 above winebottle (2131233429 - 2131233342). Integer.MAX_VALUE -
   * 2131233429 = 16250218, so every value in the table fits in int. The table spans 2392 across
   * its 788 fields.
   */
  public static final int zebra = 2131233429;
}
