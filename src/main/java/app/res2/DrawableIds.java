/*
 * Maps names to fixed int ids: each field is a public static final int set from a literal, and the
 * class has no methods, no instance state and nothing that runs at load time. Callers read a field
 * by name and pass or compare the int; nothing here maps a number back to its name. Values climb
 * from 2131231037 at the top to 2131233429 at the bottom, in runs of consecutive numbers broken by
 * skipped ones. The span holds 2131233429 − 2131231037 + 1 = 2393 numbers but only 2058 fields, so
 * 335 numbers inside it have no name here.
 */
package app.res2;

/**
 * Every member is a constant variable, so javac copies each value into any class that reads it. A
 * changed number here does not reach already compiled callers until they are rebuilt, and reading
 * a field does not initialize this class. Because the values are compile-time constants, they can
 * also serve as case labels in a switch. Java does not reject two fields with the same number;
 * both would compile and compare equal. New fields therefore need a number not already used in the
 * list.
 */
public final class DrawableIds {
  /**
   * The abc_ run is 79 names with no skipped numbers. It starts at 2131231037, the smallest value
   * in the class, and ends at 2131231115 on abc_vector_test: 2131231115 − 2131231037 = 78, plus
   * one gives 79. Values follow the alphabetical order of the names, not any grouping by meaning.
   * For example, abc_btn_check_material is 2131231040 and abc_btn_check_material_anim is
   * 2131231041 only because the longer name sorts right after the shorter one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231037;

  public static final int abc_action_bar_item_background_material = 2131231038;

  public static final int abc_btn_borderless_material = 2131231039;

  public static final int abc_btn_check_material = 2131231040;

  public static final int abc_btn_check_material_anim = 2131231041;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131231042;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131231043;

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

  public static final int abc_vector_test = 2131231115;

  /**
   * The ad_ names continue straight on from the abc_ run: 2131231115 is followed by 2131231116.
   * The 35 ad_ names then run without a break to 2131231150 on
   * ad_text_bg_shape_yellow_super_pause, since 2131231150 − 2131231116 + 1 = 35.
   */
  public static final int ad_banner_bg = 2131231116;

  public static final int ad_bg_small_report = 2131231117;

  public static final int ad_boot_skip_bg = 2131231118;

  public static final int ad_double_feed_text_bg = 2131231119;

  public static final int ad_feed_shape_bg_gray_round = 2131231120;

  public static final int ad_innervideo_bg_border = 2131231121;

  public static final int ad_logo_shape = 2131231122;

  public static final int ad_marquee_bg = 2131231123;

  public static final int ad_multichoose_item_shape = 2131231124;

  public static final int ad_mutilchoose_bg_gray_round = 2131231125;

  public static final int ad_origin_shape_bg_gray = 2131231126;

  public static final int ad_pause_timer_bg = 2131231127;

  public static final int ad_right_top_bg = 2131231128;

  public static final int ad_shape_bg_6 = 2131231129;

  public static final int ad_shape_bg_barrage = 2131231130;

  public static final int ad_shape_bg_by_black_round = 2131231131;

  public static final int ad_shape_bg_gradient = 2131231132;

  public static final int ad_shape_bg_gray = 2131231133;

  public static final int ad_shape_bg_gray_round = 2131231134;

  public static final int ad_shape_bg_gray_round_common = 2131231135;

  public static final int ad_shape_bg_gray_skip = 2131231136;

  public static final int ad_shape_bg_imax_round = 2131231137;

  public static final int ad_shape_bg_oval = 2131231138;

  public static final int ad_shape_circle_progressbar = 2131231139;

  public static final int ad_shape_fix_corner = 2131231140;

  public static final int ad_text_bg_shape = 2131231141;

  public static final int ad_text_bg_shape_common_yellow = 2131231142;

  public static final int ad_text_bg_shape_floatwindow = 2131231143;

  public static final int ad_text_bg_shape_gray = 2131231144;

  public static final int ad_text_bg_shape_play = 2131231145;

  public static final int ad_text_bg_shape_right_not_round = 2131231146;

  public static final int ad_text_bg_shape_right_not_round_super = 2131231147;

  public static final int ad_text_bg_shape_yellow = 2131231148;

  public static final int ad_text_bg_shape_yellow1 = 2131231149;

  public static final int ad_text_bg_shape_yellow_super_pause = 2131231150;

  /**
   * The first skipped number in the list sits here: after 2131231150 the add_ names start at
   * 2131231152, so 2131231151 has no field. The four add_ names take 2131231152 to 2131231155. The
   * next name then jumps to 2131231161, leaving 2131231156 through 2131231160 unused in this
   * class.
   */
  public static final int add_appwidget = 2131231152;

  public static final int add_playlist_button_bg = 2131231153;

  public static final int add_playlist_dailog_button_bg = 2131231154;

  public static final int add_playlist_dailog_button_dark_bg = 2131231155;

  /**
   * arrow, arrow_end and arrow_start take the three numbers 2131231161 to 2131231163. The audio_
   * names begin at 2131231164 with no gap in between.
   */
  public static final int arrow = 2131231161;

  public static final int arrow_end = 2131231162;

  public static final int arrow_start = 2131231163;

  public static final int audio_arrow_down = 2131231164;

  public static final int audio_arrow_down_new = 2131231165;

  public static final int audio_bottom_seekbar_bg = 2131231166;

  public static final int audio_changer_device_duide_bg = 2131231167;

  public static final int audio_changer_device_sheet_dialog = 2131231168;

  public static final int audio_flat_seekbar_bg = 2131231169;

  public static final int audio_loop_select_bg = 2131231170;

  public static final int audio_loop_select_bg_light = 2131231171;

  public static final int audio_loop_select_item = 2131231172;

  public static final int audio_loop_select_item_light = 2131231173;

  /**
   * audio_track is 2131231175, skipping 2131231174 after audio_loop_select_item_light at
   * 2131231173. Code that walks every number from the first audio_ value to the last would reach
   * 2131231174, which has no field.
   */
  public static final int audio_track = 2131231175;

  /**
   * The two avd_ names take 2131231176 and 2131231177, right after audio_track. The background_
   * names follow from 2131231178.
   */
  public static final int avd_hide_password = 2131231176;

  public static final int avd_show_password = 2131231177;

  /**
   * The background_ names run from 2131231178 to 2131231215 with three gaps. 2131231183–2131231184
   * fall before background_drag, 2131231192–2131231194 before background_pop_home_more, and
   * 2131231205–2131231206 before background_two_tracks_view_selector. So 38 numbers cover 31
   * names.
   */
  public static final int background_ai_subtitle = 2131231178;

  public static final int background_ai_subtitle_for_text = 2131231179;

  public static final int background_banner = 2131231180;

  public static final int background_banner_bottom_cover = 2131231181;

  public static final int background_banner_top_cover = 2131231182;

  public static final int background_drag = 2131231185;

  public static final int background_expand_btn = 2131231186;

  public static final int background_expired_date = 2131231187;

  public static final int background_gradient_user = 2131231188;

  public static final int background_highlight_rect = 2131231189;

  public static final int background_live_label = 2131231190;

  public static final int background_more_btn = 2131231191;

  public static final int background_pop_home_more = 2131231195;

  public static final int background_promotion_pay = 2131231196;

  public static final int background_pull_last = 2131231197;

  public static final int background_search_history = 2131231198;

  public static final int background_selected_frame = 2131231199;

  public static final int background_selected_frame_land = 2131231200;

  public static final int background_shimmer_empty_oval_item = 2131231201;

  public static final int background_shimmer_empty_rect_item = 2131231202;

  public static final int background_subtitle = 2131231203;

  public static final int background_subtitle_pip = 2131231204;

  public static final int background_two_tracks_view_selector = 2131231207;

  public static final int background_variety_show = 2131231208;

  public static final int background_vip_activated = 2131231209;

  public static final int background_vip_btn = 2131231210;

  public static final int background_vip_feedback_btn = 2131231211;

  public static final int background_vip_hint = 2131231212;

  public static final int background_vip_item_activated = 2131231213;

  public static final int background_vip_item_no_activated = 2131231214;

  public static final int background_vip_no_activated = 2131231215;

  /**
   * banner_ (2131231216–2131231220) and barrage_ (2131231221–2131231222) run on without gaps. bell
   * then skips 2131231223 and takes 2131231224, and bell_thumb takes 2131231225. A thumb name is
   * not always one above its base name; compare globefish further down.
   */
  public static final int banner_ad_text_bg_shape_yellow = 2131231216;

  public static final int banner_adicon = 2131231217;

  public static final int banner_dot_image = 2131231218;

  public static final int banner_dot_selected = 2131231219;

  public static final int banner_dot_unselected = 2131231220;

  public static final int barrage_image_bg = 2131231221;

  public static final int barrage_shape_bg = 2131231222;

  public static final int bell = 2131231224;

  public static final int bell_thumb = 2131231225;

  /**
   * The bg_ names start at 2131231239, after a jump of 13 numbers (2131231226 to 2131231238). They
   * end at bg_yellow = 2131231320. Inside the run, 2131231241, 2131231246–2131231247, 2131231268,
   * 2131231272, 2131231283–2131231284, 2131231297–2131231298 and 2131231310–2131231311 are
   * skipped.
   */
  public static final int bg_audio_mini_shade = 2131231239;

  public static final int bg_audio_play = 2131231240;

  public static final int bg_audio_smart_edit_save_btn = 2131231242;

  public static final int bg_audio_switch = 2131231243;

  public static final int bg_black_30 = 2131231244;

  public static final int bg_black_60_round_2dp = 2131231245;

  public static final int bg_button_corners = 2131231248;

  public static final int bg_clarity_tip = 2131231249;

  public static final int bg_default_audio_stack = 2131231250;

  public static final int bg_delete = 2131231251;

  public static final int bg_dialog_commmon = 2131231252;

  public static final int bg_episodes_round_5dp = 2131231253;

  public static final int bg_episodes_round_5dp_selected = 2131231254;

  /**
   * bg_ff45 at 2131231255 and bg_stroke_ff45 at 2131231299 are far apart. Only name order places
   * them, so a shared suffix does not put two ids near each other.
   */
  public static final int bg_ff45 = 2131231255;

  public static final int bg_gp_eidt = 2131231256;

  public static final int bg_gradient = 2131231257;

  public static final int bg_gradient_detail = 2131231258;

  public static final int bg_gradient_flayer_float = 2131231259;

  public static final int bg_gradient_loading = 2131231260;

  public static final int bg_gradient_vip = 2131231261;

  public static final int bg_gray_button = 2131231262;

  public static final int bg_ic_audio_delete_cover_selector = 2131231263;

  public static final int bg_indicator_selected = 2131231264;

  public static final int bg_indicator_unselected = 2131231265;

  public static final int bg_live_24hours = 2131231266;

  public static final int bg_live_logo = 2131231267;

  public static final int bg_lockscreen_guide_land = 2131231269;

  public static final int bg_lockscreen_guide_port = 2131231270;

  public static final int bg_lyric_google_search_btn = 2131231271;

  public static final int bg_media_operate_icon = 2131231273;

  public static final int bg_media_operate_menu_item = 2131231274;

  public static final int bg_music_mini_shade = 2131231275;

  public static final int bg_mv_play = 2131231276;

  public static final int bg_option_menu_corners = 2131231277;

  public static final int bg_org = 2131231278;

  public static final int bg_play_all = 2131231279;

  public static final int bg_play_count = 2131231280;

  public static final int bg_playdetail_open_vip = 2131231281;

  public static final int bg_playlist_close_line_hor = 2131231282;

  public static final int bg_primary_theme = 2131231285;

  public static final int bg_progress_result = 2131231286;

  public static final int bg_report = 2131231287;

  public static final int bg_roundcorner_button = 2131231288;

  public static final int bg_roundcorner_button_light = 2131231289;

  public static final int bg_scroll_bar = 2131231290;

  public static final int bg_shadow_10 = 2131231291;

  public static final int bg_shadow_20 = 2131231292;

  public static final int bg_shadow_a1_12 = 2131231293;

  public static final int bg_shadow_a1_20 = 2131231294;

  public static final int bg_shadow_cover = 2131231295;

  public static final int bg_shape_oval_color_ffffff = 2131231296;

  public static final int bg_stroke_ff45 = 2131231299;

  public static final int bg_subtitle_search = 2131231300;

  public static final int bg_switch_ai_subtitle = 2131231301;

  public static final int bg_switch_ai_subtitle_inner = 2131231302;

  public static final int bg_switch_clarity_tip_land = 2131231303;

  public static final int bg_switch_clarity_tip_port = 2131231304;

  public static final int bg_switch_selected = 2131231305;

  public static final int bg_tab = 2131231306;

  public static final int bg_tab_line = 2131231307;

  public static final int bg_tab_preview_flat = 2131231308;

  public static final int bg_tag_text = 2131231309;

  public static final int bg_variety_date = 2131231312;

  public static final int bg_video_time_progress = 2131231313;

  public static final int bg_vip_open = 2131231314;

  public static final int bg_vip_open_tip = 2131231315;

  public static final int bg_whatsapp_download = 2131231316;

  public static final int bg_window_skin_custom = 2131231317;

  public static final int bg_window_skin_custom_night = 2131231318;

  public static final int bg_window_skin_transparent = 2131231319;

  public static final int bg_yellow = 2131231320;

  /**
   * From bluetooth_device_icon at 2131231321 the numbers run without a break through
   * bottom_list_dialog_background_foldlarge at 2131231336. bottom_seekbar_bg then skips
   * 2131231337.
   */
  public static final int bluetooth_device_icon = 2131231321;

  public static final int bluetooth_device_icon_white = 2131231322;

  public static final int boder_option_menu_corners = 2131231323;

  public static final int boder_refrash_btn_bg_corners = 2131231324;

  public static final int boder_refrash_btn_bg_corners_common = 2131231325;

  public static final int boder_refrash_btn_bg_corners_n = 2131231326;

  public static final int boder_refrash_btn_bg_corners_w = 2131231327;

  public static final int boder_refrash_btn_bg_corners_white = 2131231328;

  public static final int boot_alert_text_bg = 2131231329;

  public static final int boot_icon = 2131231330;

  public static final int bottom_bar_top_line = 2131231331;

  public static final int bottom_bar_top_line_light = 2131231332;

  public static final int bottom_dialog_background = 2131231333;

  public static final int bottom_dialog_cancel_background = 2131231334;

  public static final int bottom_list_dialog_background = 2131231335;

  public static final int bottom_list_dialog_background_foldlarge = 2131231336;

  /**
   * From bottom_seekbar_bg at 2131231338 to chimp at 2131231365 there are no skipped numbers. That
   * stretch is 28 names on 28 numbers, covering the bottom_seekbar_, breadcrumbs_, breath_, btn_
   * and bucket_ names and the short single-word names that follow.
   */
  public static final int bottom_seekbar_bg = 2131231338;

  public static final int bottom_seekbar_bg_online = 2131231339;

  public static final int bottom_seekbar_thumb_bg = 2131231340;

  public static final int bottom_seekbar_thumb_bg_new = 2131231341;

  public static final int bottom_seekbar_thumb_bg_ten = 2131231342;

  public static final int breadcrumbs_left_arrow = 2131231343;

  public static final int breadcrumbs_right_arrow = 2131231344;

  public static final int breakpoint_play_layout_background = 2131231345;

  public static final int breath_triangle_left = 2131231346;

  public static final int breath_triangle_right = 2131231347;

  public static final int brvah_sample_footer_loading = 2131231348;

  public static final int brvah_sample_footer_loading_progress = 2131231349;

  /**
   * The eight btn_ names take 2131231350 to 2131231357 in plain name order. Each _animation name
   * sits directly after the shorter name it starts with; for example btn_radio_off_mtrl is
   * 2131231354 and btn_radio_off_to_on_mtrl_animation is 2131231355.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231350;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231351;

  public static final int btn_checkbox_unchecked_mtrl = 2131231352;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231353;

  public static final int btn_radio_off_mtrl = 2131231354;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231355;

  public static final int btn_radio_on_mtrl = 2131231356;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231357;

  public static final int bucket_fragment_placeholder = 2131231358;

  public static final int bucket_frgment_info_bg = 2131231359;

  public static final int buffalo = 2131231360;

  public static final int candy = 2131231361;

  public static final int castle = 2131231362;

  public static final int cat = 2131231363;

  public static final int center_play = 2131231364;

  public static final int chimp = 2131231365;

  /**
   * christmas_tree is 2131231367 and close_banner 2131231368, while 2131231366 before them is
   * unused. color_picker_progress then skips 2131231369 and takes 2131231370.
   */
  public static final int christmas_tree = 2131231367;

  public static final int close_banner = 2131231368;

  public static final int color_picker_progress = 2131231370;

  /**
   * The 19 common_ names fill 2131231371 to 2131231389 with no gaps: 2131231389 − 2131231371 + 1 =
   * 19. The icon names take the first nine and the text names the last ten, because "icon" sorts
   * before "text".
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
   * From 2131231390 through 2131231395 the conner and custom_ names are consecutive.
   * dark_popup_background then skips 2131231396 and 2131231397 and takes 2131231398.
   */
  public static final int conner_dianzan_icon = 2131231390;

  public static final int connerad_text_bg = 2131231391;

  public static final int connershapebg = 2131231392;

  public static final int connershapeext = 2131231393;

  public static final int custom_bg_primary = 2131231394;

  public static final int custom_bookmark_bg = 2131231395;

  public static final int dark_popup_background = 2131231398;

  public static final int dark_popup_shadow_background = 2131231399;

  public static final int dazzle_bg = 2131231400;

  public static final int def_music_cover = 2131231401;

  public static final int default_dark_press_item_bg = 2131231402;

  public static final int default_dark_press_item_bg_press = 2131231403;

  /**
   * The design_ names take 2131231404 to 2131231408. They are followed by single names up to
   * divider_w_space_28 at 2131231417, all without gaps.
   */
  public static final int design_fab_background = 2131231404;

  public static final int design_ic_visibility = 2131231405;

  public static final int design_ic_visibility_off = 2131231406;

  public static final int design_password_eye = 2131231407;

  public static final int design_snackbar_background = 2131231408;

  public static final int device_phone_tablet = 2131231409;

  public static final int dialog_device_phone_tablet = 2131231410;

  public static final int dialog_feedback_bg = 2131231411;

  public static final int dianzan_nor = 2131231412;

  public static final int dianzan_press = 2131231413;

  public static final int divider = 2131231414;

  public static final int divider_linear_10 = 2131231415;

  public static final int divider_top = 2131231416;

  public static final int divider_w_space_28 = 2131231417;

  /**
   * The 33 dkplayer_ names are consecutive from 2131231418 to 2131231450. The battery suffixes
   * step by ten in the name but by one in the value. dkplayer_ic_action_battery_10 is 2131231421
   * and dkplayer_ic_action_battery_90 is 2131231429, so a suffix cannot be turned into an id by
   * arithmetic.
   */
  public static final int dkplayer_battery_level = 2131231418;

  public static final int dkplayer_ic_action_arrow_back = 2131231419;

  public static final int dkplayer_ic_action_battery = 2131231420;

  public static final int dkplayer_ic_action_battery_10 = 2131231421;

  public static final int dkplayer_ic_action_battery_20 = 2131231422;

  public static final int dkplayer_ic_action_battery_30 = 2131231423;

  public static final int dkplayer_ic_action_battery_40 = 2131231424;

  public static final int dkplayer_ic_action_battery_50 = 2131231425;

  public static final int dkplayer_ic_action_battery_60 = 2131231426;

  public static final int dkplayer_ic_action_battery_70 = 2131231427;

  public static final int dkplayer_ic_action_battery_80 = 2131231428;

  public static final int dkplayer_ic_action_battery_90 = 2131231429;

  public static final int dkplayer_ic_action_brightness = 2131231430;

  public static final int dkplayer_ic_action_fast_forward = 2131231431;

  public static final int dkplayer_ic_action_fast_rewind = 2131231432;

  public static final int dkplayer_ic_action_fullscreen = 2131231433;

  public static final int dkplayer_ic_action_fullscreen_exit = 2131231434;

  public static final int dkplayer_ic_action_lock_close = 2131231435;

  public static final int dkplayer_ic_action_lock_open = 2131231436;

  public static final int dkplayer_ic_action_pause = 2131231437;

  public static final int dkplayer_ic_action_play_arrow = 2131231438;

  public static final int dkplayer_ic_action_volume_off = 2131231439;

  public static final int dkplayer_ic_action_volume_up = 2131231440;

  public static final int dkplayer_immer_layer_progress_bar = 2131231441;

  public static final int dkplayer_layer_progress_bar = 2131231442;

  public static final int dkplayer_progress_loading = 2131231443;

  public static final int dkplayer_seekbar_thumb = 2131231444;

  public static final int dkplayer_seekbar_thumb_pressed = 2131231445;

  public static final int dkplayer_selector_full_screen_button = 2131231446;

  public static final int dkplayer_selector_lock_button = 2131231447;

  public static final int dkplayer_shape_back_bg = 2131231448;

  public static final int dkplayer_shape_standard_controller_top_bg = 2131231449;

  public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131231450;

  public static final int dolby_set_bg = 2131231451;

  public static final int down_arrow_drawable = 2131231452;

  /**
   * downloading_notify_progress_bg is 2131231455, which skips 2131231453 and 2131231454 after
   * down_arrow_drawable at 2131231452.
   */
  public static final int downloading_notify_progress_bg = 2131231455;

  public static final int dragon = 2131231456;

  /**
   * The edit_ names take 2131231457 to 2131231459. elephant then skips 2131231460 and sits at
   * 2131231461.
   */
  public static final int edit_center_seek_bar = 2131231457;

  public static final int edit_drag_left = 2131231458;

  public static final int edit_drag_right = 2131231459;

  public static final int elephant = 2131231461;

  /**
   * emoji_1 to emoji_4 are 2131231462 to 2131231465, so here emoji_n equals 2131231461 + n;
   * emoji_3, for example, gives 2131231464. The rule holds only for these four fields, and the
   * next two names each skip a number: 2131231467 before empty_drawable and 2131231469 before
   * empty_no_subtitle_found.
   */
  public static final int emoji_1 = 2131231462;

  public static final int emoji_2 = 2131231463;

  public static final int emoji_3 = 2131231464;

  public static final int emoji_4 = 2131231465;

  public static final int emoji_thumb = 2131231466;

  public static final int empty_drawable = 2131231468;

  public static final int empty_no_subtitle_found = 2131231470;

  /**
   * The eq_ names take 2131231471 to 2131231474 in name order, so each _checked variant is one
   * above its base name. error_bg at 2131231475 follows directly.
   */
  public static final int eq_preset_bg = 2131231471;

  public static final int eq_preset_bg_checked = 2131231472;

  public static final int eq_video_preset_bg = 2131231473;

  public static final int eq_video_preset_bg_checked = 2131231474;

  public static final int error_bg = 2131231475;

  /**
   * The 79 exo_ names are consecutive from 2131231476 to 2131231554 and end on
   * exo_styled_controls_vr. The ic_, icon_, legacy_controls_, notification_ and styled_controls_
   * sub-groups each stay together only because their names share a prefix.
   */
  public static final int exo_edit_mode_logo = 2131231476;

  public static final int exo_ic_audiotrack = 2131231477;

  public static final int exo_ic_check = 2131231478;

  public static final int exo_ic_chevron_left = 2131231479;

  public static final int exo_ic_chevron_right = 2131231480;

  public static final int exo_ic_default_album_image = 2131231481;

  public static final int exo_ic_forward = 2131231482;

  public static final int exo_ic_fullscreen_enter = 2131231483;

  public static final int exo_ic_fullscreen_exit = 2131231484;

  public static final int exo_ic_pause_circle_filled = 2131231485;

  public static final int exo_ic_play_circle_filled = 2131231486;

  public static final int exo_ic_rewind = 2131231487;

  public static final int exo_ic_settings = 2131231488;

  public static final int exo_ic_skip_next = 2131231489;

  public static final int exo_ic_skip_previous = 2131231490;

  public static final int exo_ic_speed = 2131231491;

  public static final int exo_ic_subtitle_off = 2131231492;

  public static final int exo_ic_subtitle_on = 2131231493;

  public static final int exo_icon_circular_play = 2131231494;

  public static final int exo_icon_fastforward = 2131231495;

  public static final int exo_icon_fullscreen_enter = 2131231496;

  public static final int exo_icon_fullscreen_exit = 2131231497;

  public static final int exo_icon_next = 2131231498;

  public static final int exo_icon_pause = 2131231499;

  public static final int exo_icon_play = 2131231500;

  public static final int exo_icon_previous = 2131231501;

  public static final int exo_icon_repeat_all = 2131231502;

  public static final int exo_icon_repeat_off = 2131231503;

  public static final int exo_icon_repeat_one = 2131231504;

  public static final int exo_icon_rewind = 2131231505;

  public static final int exo_icon_shuffle_off = 2131231506;

  public static final int exo_icon_shuffle_on = 2131231507;

  public static final int exo_icon_stop = 2131231508;

  public static final int exo_icon_vr = 2131231509;

  public static final int exo_legacy_controls_fastforward = 2131231510;

  public static final int exo_legacy_controls_fullscreen_enter = 2131231511;

  public static final int exo_legacy_controls_fullscreen_exit = 2131231512;

  public static final int exo_legacy_controls_next = 2131231513;

  public static final int exo_legacy_controls_pause = 2131231514;

  public static final int exo_legacy_controls_play = 2131231515;

  public static final int exo_legacy_controls_previous = 2131231516;

  public static final int exo_legacy_controls_repeat_all = 2131231517;

  public static final int exo_legacy_controls_repeat_off = 2131231518;

  public static final int exo_legacy_controls_repeat_one = 2131231519;

  public static final int exo_legacy_controls_rewind = 2131231520;

  public static final int exo_legacy_controls_shuffle_off = 2131231521;

  public static final int exo_legacy_controls_shuffle_on = 2131231522;

  public static final int exo_legacy_controls_vr = 2131231523;

  public static final int exo_notification_fastforward = 2131231524;

  public static final int exo_notification_next = 2131231525;

  public static final int exo_notification_pause = 2131231526;

  public static final int exo_notification_play = 2131231527;

  public static final int exo_notification_previous = 2131231528;

  public static final int exo_notification_rewind = 2131231529;

  public static final int exo_notification_small_icon = 2131231530;

  public static final int exo_notification_stop = 2131231531;

  public static final int exo_rounded_rectangle = 2131231532;

  public static final int exo_styled_controls_audiotrack = 2131231533;

  public static final int exo_styled_controls_check = 2131231534;

  public static final int exo_styled_controls_fastforward = 2131231535;

  public static final int exo_styled_controls_fullscreen_enter = 2131231536;

  public static final int exo_styled_controls_fullscreen_exit = 2131231537;

  public static final int exo_styled_controls_next = 2131231538;

  public static final int exo_styled_controls_overflow_hide = 2131231539;

  public static final int exo_styled_controls_overflow_show = 2131231540;

  public static final int exo_styled_controls_pause = 2131231541;

  public static final int exo_styled_controls_play = 2131231542;

  public static final int exo_styled_controls_previous = 2131231543;

  public static final int exo_styled_controls_repeat_all = 2131231544;

  public static final int exo_styled_controls_repeat_off = 2131231545;

  public static final int exo_styled_controls_repeat_one = 2131231546;

  public static final int exo_styled_controls_rewind = 2131231547;

  public static final int exo_styled_controls_settings = 2131231548;

  public static final int exo_styled_controls_shuffle_off = 2131231549;

  public static final int exo_styled_controls_shuffle_on = 2131231550;

  public static final int exo_styled_controls_speed = 2131231551;

  public static final int exo_styled_controls_subtitle_off = 2131231552;

  public static final int exo_styled_controls_subtitle_on = 2131231553;

  public static final int exo_styled_controls_vr = 2131231554;

  /**
   * feedback_add takes 2131231556, skipping 2131231555 after the exo_ run. The feedback_,
   * fingerprint_ and fish_ names then run on without a gap.
   */
  public static final int feedback_add = 2131231556;

  public static final int feedback_button_bg = 2131231557;

  public static final int feedback_et_bg = 2131231558;

  public static final int fingerprint_dialog_error = 2131231559;

  public static final int fingerprint_dialog_fp_icon = 2131231560;

  /**
   * fish_1 to fish_4 are 2131231561 to 2131231564, so fish_n equals 2131231560 + n, and fish_thumb
   * takes the next number, 2131231565. This matches the emoji_ pattern only by coincidence of name
   * order.
   */
  public static final int fish_1 = 2131231561;

  public static final int fish_2 = 2131231562;

  public static final int fish_3 = 2131231563;

  public static final int fish_4 = 2131231564;

  public static final int fish_thumb = 2131231565;

  public static final int flicker = 2131231566;

  public static final int floating_window_bottom_bg = 2131231567;

  public static final int floating_window_top_bg = 2131231568;

  /**
   * giraffe skips 2131231569 and takes 2131231570, with giraffe_thumb one above at 2131231571.
   * globefish is 2131231572 but globefish_thumb is 2131231574 because 2131231573 is skipped. So
   * the gap between a name and its _thumb can be one or two.
   */
  public static final int giraffe = 2131231570;

  public static final int giraffe_thumb = 2131231571;

  public static final int globefish = 2131231572;

  public static final int globefish_thumb = 2131231574;

  /**
   * good_result skips 2131231575. history_top_login_bg later skips 2131231583 after the two guide_
   * names at 2131231581 and 2131231582.
   */
  public static final int good_result = 2131231576;

  public static final int good_result_float = 2131231577;

  public static final int goodshape = 2131231578;

  public static final int googleg_disabled_color_18 = 2131231579;

  public static final int googleg_standard_color_18 = 2131231580;

  public static final int guide_btn_border = 2131231581;

  public static final int guide_tip_bg = 2131231582;

  public static final int history_top_login_bg = 2131231584;

  public static final int hot_recommend_bg = 2131231585;

  public static final int hot_recommend_bg_portrait = 2131231586;

  /**
   * The ic_ names form the largest block. It runs from ic_24h at 2131231587 to ic_youtube at
   * 2131232401 and holds 586 names over 815 numbers: 2131232401 − 2131231587 + 1 = 815, and 815 −
   * 586 leaves 229 numbers with no field. Gaps inside the block range from a single number to
   * fourteen in a row.
   */
  public static final int ic_24h = 2131231587;

  public static final int ic_about_us = 2131231588;

  public static final int ic_account = 2131231589;

  public static final int ic_actionbar_back = 2131231590;

  public static final int ic_actionbar_search = 2131231591;

  public static final int ic_ad_tip_icon = 2131231592;

  public static final int ic_add = 2131231593;

  public static final int ic_add_bookmark = 2131231594;

  public static final int ic_add_bookmark_finished = 2131231595;

  public static final int ic_add_bookmark_top = 2131231596;

  public static final int ic_add_folder = 2131231597;

  public static final int ic_add_icon = 2131231598;

  public static final int ic_add_light = 2131231599;

  public static final int ic_add_playlist = 2131231600;

  public static final int ic_add_song = 2131231601;

  public static final int ic_ai_off = 2131231603;

  public static final int ic_ai_on = 2131231604;

  public static final int ic_ai_settings = 2131231605;

  public static final int ic_ai_subtitle = 2131231606;

  public static final int ic_ai_subtitle_beta = 2131231607;

  /**
   * ic_album_default is 2131231616, which skips the eight numbers 2131231608 to 2131231615 after
   * ic_ai_subtitle_beta at 2131231607. A range check such as "between ic_ai_on and
   * ic_album_playing" would include numbers that have no field.
   */
  public static final int ic_album_default = 2131231616;

  public static final int ic_album_playing = 2131231618;

  public static final int ic_arrow = 2131231619;

  public static final int ic_arrow_back_black_24 = 2131231620;

  public static final int ic_arrow_blue = 2131231621;

  public static final int ic_arrow_orange = 2131231623;

  public static final int ic_audio_default_placeholder = 2131231630;

  public static final int ic_audio_delete_cover = 2131231631;

  public static final int ic_audio_delete_cover_disable = 2131231632;

  public static final int ic_audio_edit_cover = 2131231633;

  public static final int ic_audio_farvorited = 2131231634;

  public static final int ic_audio_filter_tag_duration_small_than_10 = 2131231635;

  public static final int ic_audio_filter_tag_duration_small_than_30 = 2131231636;

  public static final int ic_audio_filter_tag_duration_small_than_60 = 2131231637;

  public static final int ic_audio_filter_tag_folder = 2131231638;

  public static final int ic_audio_filter_tag_manually = 2131231639;

  public static final int ic_audio_filter_tag_size_small_than_100 = 2131231640;

  public static final int ic_audio_filter_tag_size_small_than_500 = 2131231641;

  public static final int ic_audio_flat_volume = 2131231642;

  public static final int ic_audio_music_addcover = 2131231645;

  public static final int ic_audio_mv_tag = 2131231648;

  public static final int ic_audio_mv_tag_night = 2131231649;

  public static final int ic_audio_play_list_open = 2131231652;

  public static final int ic_audio_player_eq_new = 2131231653;

  public static final int ic_audio_player_eq_off_new = 2131231654;

  public static final int ic_audio_player_eq_on_new = 2131231655;

  public static final int ic_audio_player_more = 2131231656;

  public static final int ic_audio_player_more_gray = 2131231657;

  public static final int ic_audio_warning = 2131231658;

  public static final int ic_avator_default = 2131231659;

  public static final int ic_back_bg = 2131231661;

  public static final int ic_back_dir = 2131231662;

  public static final int ic_back_land = 2131231663;

  public static final int ic_back_land_ott = 2131231664;

  public static final int ic_back_preview = 2131231665;

  public static final int ic_back_video = 2131231666;

  public static final int ic_back_video_selected = 2131231667;

  public static final int ic_backgroud_image = 2131231668;

  public static final int ic_banner_default = 2131231669;

  public static final int ic_banner_placeholder = 2131231670;

  public static final int ic_baseline_close_12 = 2131231671;

  public static final int ic_bookmark_delete = 2131231677;

  public static final int ic_bookmark_edit = 2131231678;

  public static final int ic_bookmark_edit_1 = 2131231679;

  public static final int ic_bookmark_remove = 2131231681;

  public static final int ic_bookmark_remove_1 = 2131231682;

  public static final int ic_bottom_edit = 2131231683;

  public static final int ic_brand_logo = 2131231684;

  public static final int ic_btn_shuffle = 2131231691;

  public static final int ic_bubble_trangle = 2131231692;

  public static final int ic_bubble_trangle_up = 2131231693;

  public static final int ic_button_toggle_back = 2131231698;

  public static final int ic_call_answer = 2131231699;

  public static final int ic_call_answer_low = 2131231700;

  public static final int ic_call_answer_video = 2131231701;

  public static final int ic_call_answer_video_low = 2131231702;

  public static final int ic_call_decline = 2131231703;

  public static final int ic_call_decline_low = 2131231704;

  public static final int ic_cancel_favorite = 2131231707;

  public static final int ic_cc_setting = 2131231708;

  public static final int ic_cc_tag = 2131231709;

  public static final int ic_change = 2131231710;

  public static final int ic_check_right = 2131231711;

  public static final int ic_checkbox = 2131231713;

  public static final int ic_checkbox_no_selected = 2131231714;

  public static final int ic_checkbox_selected = 2131231715;

  public static final int ic_checkbox_selected_online = 2131231716;

  public static final int ic_clear_black_24 = 2131231718;

  public static final int ic_clear_history_all = 2131231719;

  public static final int ic_clear_history_menu_all = 2131231720;

  public static final int ic_clear_history_night = 2131231721;

  public static final int ic_clear_history_night_s = 2131231722;

  public static final int ic_clear_online_search_history = 2131231723;

  public static final int ic_clock_black_24dp = 2131231724;

  public static final int ic_close = 2131231725;

  public static final int ic_close_ad = 2131231726;

  public static final int ic_close_dark = 2131231729;

  public static final int ic_close_gallery = 2131231730;

  public static final int ic_close_new_feature_dialog = 2131231731;

  public static final int ic_close_night = 2131231732;

  public static final int ic_close_smart_edit = 2131231733;

  public static final int ic_collect = 2131231734;

  public static final int ic_collect_recommend = 2131231735;

  public static final int ic_collect_w = 2131231736;

  public static final int ic_collected_recommend = 2131231737;

  public static final int ic_color_progress = 2131231738;

  public static final int ic_converting_remove = 2131231742;

  public static final int ic_create_new_list = 2131231744;

  public static final int ic_crop = 2131231745;

  public static final int ic_current_theme = 2131231746;

  public static final int ic_custom_back_video = 2131231747;

  public static final int ic_custom_dolby_close = 2131231748;

  public static final int ic_custom_dolby_open = 2131231749;

  public static final int ic_custom_video_convert_mp3 = 2131231755;

  /**
   * ic_default_playlist_1 to ic_default_playlist_6 are the consecutive values 2131231756 to
   * 2131231761, so _n equals 2131231755 + n; ic_default_playlist_4, for example, gives 2131231759.
   * ic_default_user_image then skips 2131231762.
   */
  public static final int ic_default_playlist_1 = 2131231756;

  public static final int ic_default_playlist_2 = 2131231757;

  public static final int ic_default_playlist_3 = 2131231758;

  public static final int ic_default_playlist_4 = 2131231759;

  public static final int ic_default_playlist_5 = 2131231760;

  public static final int ic_default_playlist_6 = 2131231761;

  public static final int ic_default_user_image = 2131231763;

  public static final int ic_delete = 2131231766;

  public static final int ic_delete1 = 2131231767;

  public static final int ic_delete_all = 2131231768;

  public static final int ic_delete_all_bar = 2131231769;

  public static final int ic_delete_light = 2131231770;

  public static final int ic_delete_menu = 2131231771;

  public static final int ic_delete_new = 2131231772;

  public static final int ic_delete_night = 2131231773;

  public static final int ic_delete_swiper = 2131231774;

  public static final int ic_detail_more = 2131231775;

  public static final int ic_determine_smart_edit = 2131231776;

  public static final int ic_display_hot_tag = 2131231778;

  public static final int ic_display_new_tag = 2131231779;

  public static final int ic_dolby_arrow_new = 2131231780;

  public static final int ic_dolby_close_new = 2131231781;

  public static final int ic_dolby_log = 2131231782;

  public static final int ic_dolby_open_new = 2131231783;

  public static final int ic_double_click_bg = 2131231784;

  public static final int ic_download_all_pause1 = 2131231786;

  public static final int ic_download_all_start1 = 2131231788;

  public static final int ic_download_guide = 2131231790;

  public static final int ic_download_guide_title = 2131231792;

  /**
   * The ic_download_image_ names step by two rather than one. ic_download_image_open1_fold is
   * 2131231799 and ic_download_image_open2_fold is 2131231801, with 2131231800 unused. Adding one
   * to a suffixed name's id does not reach the next suffix.
   */
  public static final int ic_download_image_fold3 = 2131231793;

  public static final int ic_download_image_open1_fold = 2131231799;

  public static final int ic_download_image_open2_fold = 2131231801;

  public static final int ic_download_image_open3_fold = 2131231803;

  public static final int ic_download_image_open4_fold = 2131231805;

  public static final int ic_download_manager = 2131231807;

  public static final int ic_download_menu_origin_site = 2131231808;

  public static final int ic_edit = 2131231813;

  public static final int ic_edit_cut_start = 2131231814;

  public static final int ic_empty_placeholder = 2131231815;

  public static final int ic_empty_user_image = 2131231816;

  public static final int ic_episods_more = 2131231818;

  public static final int ic_expand_down = 2131231821;

  public static final int ic_expand_history = 2131231822;

  public static final int ic_faq_whatsapp = 2131231823;

  public static final int ic_farvorite = 2131231824;

  public static final int ic_farvorite_gray = 2131231825;

  public static final int ic_farvorite_w = 2131231827;

  public static final int ic_farvorite_w_80 = 2131231828;

  public static final int ic_farvorite_white = 2131231829;

  public static final int ic_farvorite_white_stroke = 2131231830;

  public static final int ic_farvorited_on = 2131231831;

  public static final int ic_farvorited_on_music = 2131231833;

  public static final int ic_farvorited_on_widget = 2131231834;

  public static final int ic_favorite = 2131231835;

  public static final int ic_favorite_heart = 2131231836;

  public static final int ic_favorite_mask = 2131231837;

  public static final int ic_favorite_placeholder = 2131231838;

  public static final int ic_favorites = 2131231839;

  public static final int ic_favorites_music = 2131231841;

  public static final int ic_feed_small_default = 2131231844;

  public static final int ic_feed_stream_placeholder = 2131231845;

  public static final int ic_feedabck_audio_w = 2131231847;

  public static final int ic_feedabck_audio_w_new = 2131231848;

  public static final int ic_feedback = 2131231849;

  public static final int ic_file_trans = 2131231850;

  public static final int ic_file_trans_receive = 2131231859;

  public static final int ic_file_trans_send = 2131231861;

  public static final int ic_files = 2131231863;

  public static final int ic_filter = 2131231864;

  public static final int ic_filter_right_arrow = 2131231866;

  public static final int ic_fit_to_screen = 2131231867;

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

  public static final int ic_folder = 2131231879;

  public static final int ic_forward = 2131231880;

  public static final int ic_gesture_guide = 2131231883;

  public static final int ic_gesture_guide1 = 2131231884;

  public static final int ic_gesture_guide_new = 2131231885;

  public static final int ic_grid_switch = 2131231887;

  public static final int ic_guide_online_tab = 2131231888;

  public static final int ic_has_subtitle = 2131231889;

  public static final int ic_hide = 2131231891;

  public static final int ic_hide_menu = 2131231892;

  public static final int ic_history_close_login = 2131231894;

  public static final int ic_history_key = 2131231895;

  public static final int ic_history_setting_close = 2131231896;

  public static final int ic_home = 2131231897;

  /**
   * ic_hot_search_1 to ic_hot_search_3 are 2131231898 to 2131231900, one apart, in suffix order.
   */
  public static final int ic_hot_search_1 = 2131231898;

  public static final int ic_hot_search_2 = 2131231899;

  public static final int ic_hot_search_3 = 2131231900;

  public static final int ic_ic_folder = 2131231902;

  public static final int ic_icon_add_playlist = 2131231904;

  public static final int ic_icon_bell_black = 2131231905;

  public static final int ic_icon_bell_main_color = 2131231906;

  public static final int ic_icon_down_drag = 2131231915;

  public static final int ic_icon_medium_size_list_next = 2131231918;

  public static final int ic_icon_new_player_feature = 2131231919;

  public static final int ic_icon_sniff_dowload = 2131231921;

  public static final int ic_icon_visha = 2131231922;

  public static final int ic_icon_visha_small = 2131231923;

  public static final int ic_img_audio_center_gradient = 2131231924;

  public static final int ic_img_none_music_skin_3 = 2131231925;

  public static final int ic_img_none_video_skin_3 = 2131231926;

  public static final int ic_img_none_wifi_hios_light = 2131231927;

  public static final int ic_img_skin_tools = 2131231928;

  public static final int ic_img_video_to_mp3_tools = 2131231929;

  public static final int ic_info = 2131231930;

  public static final int ic_internal_storage = 2131231931;

  public static final int ic_keyboard_black_24dp = 2131231932;

  public static final int ic_launcher_background = 2131231933;

  public static final int ic_launcher_background_fold = 2131231934;

  public static final int ic_launcher_foreground = 2131231935;

  public static final int ic_list_checkbox = 2131231936;

  public static final int ic_list_checkbox_no_selected = 2131231937;

  public static final int ic_list_checkbox_online = 2131231938;

  public static final int ic_list_default = 2131231939;

  public static final int ic_list_switch = 2131231940;

  public static final int ic_listen = 2131231941;

  public static final int ic_lock = 2131231943;

  public static final int ic_logo = 2131231950;

  public static final int ic_logo_background = 2131231955;

  public static final int ic_logo_foreground = 2131231956;

  public static final int ic_logo_mini = 2131231957;

  public static final int ic_logo_page = 2131231958;

  public static final int ic_loop_mode_4 = 2131231959;

  /**
   * ic_m3_chip_check at 2131231974 comes fourteen numbers after ic_loop_mode_4 at 2131231959,
   * leaving 2131231960 to 2131231973 with no field.
   */
  public static final int ic_m3_chip_check = 2131231974;

  public static final int ic_m3_chip_checked_circle = 2131231975;

  public static final int ic_m3_chip_close = 2131231976;

  public static final int ic_manual_sort = 2131231977;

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

  public static final int ic_menu_trans = 2131231988;

  public static final int ic_mg_episodes_close = 2131231989;

  public static final int ic_mg_intro_close = 2131231990;

  public static final int ic_mg_logo = 2131231991;

  public static final int ic_mg_star = 2131231992;

  public static final int ic_mg_star_bg = 2131231993;

  public static final int ic_min_bar_close = 2131231994;

  public static final int ic_min_bar_close_download_new = 2131231995;

  public static final int ic_min_bar_close_light = 2131231996;

  public static final int ic_mini_filter_right_arrow = 2131231997;

  public static final int ic_mini_play_next = 2131231998;

  public static final int ic_mini_play_previous = 2131231999;

  public static final int ic_more = 2131232001;

  public static final int ic_more_arrow_black_60 = 2131232002;

  public static final int ic_more_down = 2131232003;

  public static final int ic_more_edit = 2131232004;

  public static final int ic_more_share = 2131232005;

  public static final int ic_more_title = 2131232006;

  public static final int ic_movies = 2131232007;

  public static final int ic_mtrl_checked_circle = 2131232008;

  public static final int ic_mtrl_chip_checked_black = 2131232009;

  public static final int ic_mtrl_chip_checked_circle = 2131232010;

  public static final int ic_mtrl_chip_close_circle = 2131232011;

  public static final int ic_multi_edit = 2131232012;

  public static final int ic_multi_select = 2131232013;

  public static final int ic_music_add_to_audio_list = 2131232017;

  public static final int ic_music_mode_highlight = 2131232018;

  public static final int ic_music_mode_selected = 2131232019;

  public static final int ic_music_mode_unselect = 2131232020;

  public static final int ic_music_pause = 2131232021;

  public static final int ic_music_playing = 2131232022;

  public static final int ic_music_playing_light = 2131232023;

  public static final int ic_music_playing_shadow = 2131232024;

  public static final int ic_music_share = 2131232025;

  public static final int ic_music_speed = 2131232026;

  public static final int ic_music_speed_light = 2131232027;

  /**
   * ic_mute_off is 2131232042, which skips the fourteen numbers 2131232028 to 2131232041 after
   * ic_music_speed_light at 2131232027.
   */
  public static final int ic_mute_off = 2131232042;

  public static final int ic_mute_on = 2131232043;

  public static final int ic_next = 2131232046;

  public static final int ic_next_audio_folder_list = 2131232047;

  public static final int ic_no_favorite = 2131232048;

  public static final int ic_no_more_videos = 2131232050;

  public static final int ic_no_permission_xos = 2131232051;

  public static final int ic_no_privacy = 2131232052;

  public static final int ic_no_search_history = 2131232053;

  public static final int ic_no_subtitle = 2131232054;

  public static final int ic_not_drag = 2131232055;

  public static final int ic_notificaiton_permission_dialog = 2131232056;

  public static final int ic_notification_bg = 2131232058;

  public static final int ic_notification_close = 2131232059;

  public static final int ic_notification_cover_audio = 2131232060;

  public static final int ic_notification_cover_video = 2131232061;

  public static final int ic_notification_download_logo = 2131232062;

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

  public static final int ic_online_faq = 2131232076;

  public static final int ic_online_faq_night = 2131232077;

  public static final int ic_online_play = 2131232078;

  public static final int ic_online_sort1 = 2131232079;

  public static final int ic_online_video_change = 2131232080;

  public static final int ic_online_video_more = 2131232081;

  public static final int ic_online_video_search = 2131232082;

  public static final int ic_online_video_search_night = 2131232083;

  public static final int ic_online_visha_logo = 2131232084;

  public static final int ic_online_visha_logo_night = 2131232085;

  public static final int ic_open_vip_arrow = 2131232086;

  public static final int ic_operate_dolby_close = 2131232087;

  public static final int ic_operate_dolby_open = 2131232088;

  public static final int ic_operation_settings = 2131232089;

  public static final int ic_operation_share = 2131232090;

  public static final int ic_otg = 2131232091;

  public static final int ic_others_default_holder = 2131232092;

  public static final int ic_ott_add_short_cut = 2131232093;

  public static final int ic_ott_bar_collect_enter = 2131232094;

  public static final int ic_ott_bar_collect_enter_dark = 2131232095;

  public static final int ic_ott_collect = 2131232096;

  public static final int ic_ott_collect_enter = 2131232097;

  public static final int ic_ott_collect_enter_night = 2131232098;

  public static final int ic_ott_download = 2131232099;

  public static final int ic_ott_download_night = 2131232100;

  public static final int ic_ott_history_new2 = 2131232101;

  public static final int ic_ott_history_record = 2131232102;

  public static final int ic_ott_history_record_night = 2131232103;

  public static final int ic_ott_home_more = 2131232104;

  public static final int ic_ott_home_more_night = 2131232105;

  public static final int ic_ott_search_back = 2131232106;

  public static final int ic_page_dot = 2131232108;

  public static final int ic_page_dot_selected = 2131232109;

  public static final int ic_page_dot_unselected = 2131232110;

  public static final int ic_page_indicator = 2131232111;

  public static final int ic_page_indicator_focused = 2131232112;

  public static final int ic_palm_bind = 2131232113;

  public static final int ic_password_hide = 2131232118;

  public static final int ic_password_hide_selector = 2131232119;

  public static final int ic_password_no_hide = 2131232120;

  public static final int ic_pause = 2131232122;

  public static final int ic_pause_list_cover = 2131232123;

  public static final int ic_payment_history = 2131232126;

  public static final int ic_photo_video = 2131232127;

  public static final int ic_play = 2131232130;

  public static final int ic_play_all = 2131232131;

  public static final int ic_play_all_v2 = 2131232132;

  public static final int ic_play_back = 2131232133;

  public static final int ic_play_feed_stream = 2131232134;

  public static final int ic_play_ing = 2131232135;

  public static final int ic_play_later = 2131232136;

  public static final int ic_play_list_light = 2131232137;

  public static final int ic_play_next = 2131232139;

  public static final int ic_play_on_share = 2131232140;

  public static final int ic_play_pause = 2131232142;

  public static final int ic_play_speed_gesture = 2131232143;

  public static final int ic_playing_for_list = 2131232145;

  public static final int ic_playlist = 2131232146;

  public static final int ic_playlist_addall = 2131232147;

  public static final int ic_playlist_addall_fold = 2131232148;

  public static final int ic_playlist_fit_icon = 2131232149;

  public static final int ic_playlist_icon = 2131232150;

  public static final int ic_popup_tip_close = 2131232153;

  public static final int ic_privacy = 2131232154;

  public static final int ic_privacy_browse_second = 2131232155;

  public static final int ic_privacy_browse_small = 2131232156;

  public static final int ic_privacy_browse_small_tvcolor = 2131232157;

  public static final int ic_privacy_browsing = 2131232158;

  public static final int ic_promotion_close = 2131232159;

  public static final int ic_public_arrow_right = 2131232160;

  public static final int ic_public_back = 2131232161;

  public static final int ic_public_close = 2131232162;

  public static final int ic_public_collage = 2131232163;

  public static final int ic_public_fit_close = 2131232164;

  public static final int ic_public_grid_mode = 2131232165;

  public static final int ic_public_list_mode = 2131232166;

  public static final int ic_public_pause = 2131232167;

  public static final int ic_public_pause_light = 2131232168;

  public static final int ic_public_play = 2131232169;

  public static final int ic_public_play_light = 2131232170;

  public static final int ic_public_recent = 2131232171;

  public static final int ic_public_reset1 = 2131232173;

  public static final int ic_public_ring = 2131232174;

  public static final int ic_public_send_to_desktop = 2131232175;

  public static final int ic_public_short_video_mode = 2131232176;

  public static final int ic_public_volume = 2131232177;

  public static final int ic_public_volume_off = 2131232178;

  public static final int ic_pull_arrow = 2131232179;

  public static final int ic_pull_back_arrow = 2131232180;

  public static final int ic_pull_down = 2131232181;

  /**
   * The ic_rating_ names show that order follows spelling, not meaning. ic_rating_five is
   * 2131232184 and ic_rating_four 2131232185, while ic_rating_one is 2131232187, ic_rating_three
   * 2131232188 and ic_rating_two 2131232189. A larger number in a name does not give a larger id.
   */
  public static final int ic_rating = 2131232182;

  public static final int ic_rating_default = 2131232183;

  public static final int ic_rating_five = 2131232184;

  public static final int ic_rating_four = 2131232185;

  public static final int ic_rating_half = 2131232186;

  public static final int ic_rating_one = 2131232187;

  public static final int ic_rating_three = 2131232188;

  public static final int ic_rating_two = 2131232189;

  public static final int ic_recent_logo = 2131232190;

  public static final int ic_recent_new = 2131232191;

  public static final int ic_recently_add_vd = 2131232192;

  public static final int ic_recommend_def1 = 2131232194;

  public static final int ic_recommend_next3 = 2131232195;

  public static final int ic_refrash = 2131232196;

  public static final int ic_refresh = 2131232197;

  public static final int ic_remote = 2131232198;

  public static final int ic_remove = 2131232199;

  public static final int ic_remove_song = 2131232200;

  public static final int ic_rename = 2131232201;

  /**
   * ic_repeat_list, ic_repeat_one and ic_repeat_random each come in four names: the base, then
   * _black, _gray and _primary at +1, +2 and +3. For example, ic_repeat_one is 2131232206 and
   * ic_repeat_one_gray is 2131232208. The three groups sit back to back from 2131232202 to
   * 2131232213.
   */
  public static final int ic_repeat_list = 2131232202;

  public static final int ic_repeat_list_black = 2131232203;

  public static final int ic_repeat_list_gray = 2131232204;

  public static final int ic_repeat_list_primary = 2131232205;

  public static final int ic_repeat_one = 2131232206;

  public static final int ic_repeat_one_black = 2131232207;

  public static final int ic_repeat_one_gray = 2131232208;

  public static final int ic_repeat_one_primary = 2131232209;

  public static final int ic_repeat_random = 2131232210;

  public static final int ic_repeat_random_black = 2131232211;

  public static final int ic_repeat_random_gray = 2131232212;

  public static final int ic_repeat_random_primary = 2131232213;

  public static final int ic_replay_feed_stream = 2131232214;

  public static final int ic_roll_back = 2131232216;

  public static final int ic_sdcard_icon = 2131232219;

  public static final int ic_search = 2131232220;

  public static final int ic_search_black_24 = 2131232221;

  public static final int ic_search_history = 2131232222;

  public static final int ic_search_no_result_music_quarter = 2131232223;

  public static final int ic_search_no_results_music = 2131232224;

  public static final int ic_search_no_results_video = 2131232225;

  public static final int ic_search_no_results_video_quarter = 2131232226;

  public static final int ic_seek_bar = 2131232227;

  public static final int ic_select_local_subtitle = 2131232228;

  public static final int ic_select_mode = 2131232229;

  public static final int ic_selected_speed = 2131232230;

  public static final int ic_sescend_dec_down = 2131232231;

  public static final int ic_sescend_dec_up = 2131232232;

  public static final int ic_settings = 2131232233;

  public static final int ic_settings_menu = 2131232234;

  public static final int ic_share = 2131232235;

  public static final int ic_small_size_search_bar_search = 2131232245;

  public static final int ic_smart_edit = 2131232246;

  public static final int ic_smart_edit_btn_background = 2131232247;

  public static final int ic_smart_edit_btn_foreground = 2131232248;

  public static final int ic_smashi_logo = 2131232249;

  public static final int ic_sniffer_download = 2131232252;

  public static final int ic_sniffer_download_disabled = 2131232253;

  public static final int ic_speed = 2131232263;

  public static final int ic_speed_bg = 2131232264;

  public static final int ic_speed_bg_select = 2131232265;

  public static final int ic_speed_landscape = 2131232266;

  public static final int ic_speed_no_padding = 2131232267;

  public static final int ic_speed_up = 2131232268;

  public static final int ic_star = 2131232269;

  public static final int ic_star_fill = 2131232270;

  public static final int ic_stretch = 2131232273;

  public static final int ic_subtitle_add = 2131232274;

  public static final int ic_subtitle_defalut_placeholder = 2131232275;

  public static final int ic_subtitle_down = 2131232276;

  public static final int ic_subtitle_down_success = 2131232277;

  public static final int ic_subtitle_edit = 2131232278;

  public static final int ic_subtitle_history = 2131232279;

  public static final int ic_subtitle_local = 2131232280;

  public static final int ic_subtitle_minus = 2131232281;

  public static final int ic_subtitle_net = 2131232282;

  public static final int ic_subtitle_set_pulldown = 2131232283;

  public static final int ic_system_notification_close = 2131232284;

  public static final int ic_system_notification_close_android_t_16dp = 2131232285;

  public static final int ic_system_notification_close_down_t = 2131232286;

  public static final int ic_system_notification_favorite = 2131232287;

  public static final int ic_system_notification_favorited = 2131232288;

  public static final int ic_system_notification_fovarite_android_t_16dp = 2131232289;

  public static final int ic_system_notification_fovarited_android_t_16dp = 2131232290;

  public static final int ic_sysytem_notification_close = 2131232291;

  /**
   * The ic_tab_ names come in groups of four: download 2131232292–2131232295, music
   * 2131232300–2131232303, tools 2131232306–2131232309 and video 2131232310–2131232313.
   * 2131232304–2131232305 before the tools group and 2131232314 before the last tab name are
   * skipped.
   */
  public static final int ic_tab_download = 2131232292;

  public static final int ic_tab_download_model = 2131232293;

  public static final int ic_tab_download_select = 2131232294;

  public static final int ic_tab_download_selected = 2131232295;

  public static final int ic_tab_grid_switch = 2131232296;

  public static final int ic_tab_list_switch = 2131232297;

  public static final int ic_tab_menu_add = 2131232298;

  public static final int ic_tab_menu_sort = 2131232299;

  public static final int ic_tab_music = 2131232300;

  public static final int ic_tab_music_model = 2131232301;

  public static final int ic_tab_music_select = 2131232302;

  public static final int ic_tab_music_selected = 2131232303;

  public static final int ic_tab_tools = 2131232306;

  public static final int ic_tab_tools_model = 2131232307;

  public static final int ic_tab_tools_select = 2131232308;

  public static final int ic_tab_tools_selected = 2131232309;

  public static final int ic_tab_video = 2131232310;

  public static final int ic_tab_video_model = 2131232311;

  public static final int ic_tab_video_select = 2131232312;

  public static final int ic_tab_video_selected = 2131232313;

  public static final int ic_tab_visha = 2131232315;

  public static final int ic_tag_delete = 2131232316;

  public static final int ic_tag_hot = 2131232317;

  public static final int ic_tag_new = 2131232318;

  public static final int ic_theme_custom = 2131232319;

  public static final int ic_theme_custom_dark = 2131232320;

  public static final int ic_theme_icon = 2131232321;

  public static final int ic_theme_medium_size_list_pulldown = 2131232322;

  public static final int ic_theme_placeholder = 2131232323;

  public static final int ic_theme_remain_music_icon = 2131232324;

  public static final int ic_theme_secondary_icon = 2131232325;

  public static final int ic_theme_tab = 2131232326;

  public static final int ic_theme_tab_preview = 2131232327;

  public static final int ic_timer = 2131232329;

  public static final int ic_title_canpaly = 2131232331;

  public static final int ic_title_edit = 2131232332;

  public static final int ic_tools_go_rating = 2131232334;

  public static final int ic_topic_title_arrow = 2131232337;

  public static final int ic_touch_bg = 2131232338;

  public static final int ic_trans_succ = 2131232341;

  public static final int ic_unlock = 2131232343;

  public static final int ic_unselected_speed = 2131232344;

  public static final int ic_update = 2131232345;

  public static final int ic_video_fit_mode = 2131232347;

  public static final int ic_video_horizontal_placeholder = 2131232348;

  /**
   * The sixteen ic_video_loop_mode_ names are consecutive from 2131232349 to 2131232364. The name
   * ending _dark_not_adapter at 2131232363 is spelled differently from the _not_adapted names, and
   * only its spelling sets its place.
   */
  public static final int ic_video_loop_mode_auto_pause_0 = 2131232349;

  public static final int ic_video_loop_mode_auto_pause_0_dark = 2131232350;

  public static final int ic_video_loop_mode_auto_pause_0_dark_not_adapted = 2131232351;

  public static final int ic_video_loop_mode_auto_pause_0_gray = 2131232352;

  public static final int ic_video_loop_mode_playlist_1 = 2131232353;

  public static final int ic_video_loop_mode_playlist_1_dark = 2131232354;

  public static final int ic_video_loop_mode_playlist_1_dark_not_adapted = 2131232355;

  public static final int ic_video_loop_mode_playlist_1_gray = 2131232356;

  public static final int ic_video_loop_mode_random_dark = 2131232357;

  public static final int ic_video_loop_mode_random_dark_not_adapted = 2131232358;

  public static final int ic_video_loop_mode_random_gray = 2131232359;

  public static final int ic_video_loop_mode_random_light = 2131232360;

  public static final int ic_video_loop_mode_repeat_once_2 = 2131232361;

  public static final int ic_video_loop_mode_repeat_once_2_dark = 2131232362;

  public static final int ic_video_loop_mode_repeat_once_2_dark_not_adapter = 2131232363;

  public static final int ic_video_loop_mode_repeat_once_2_gray = 2131232364;

  public static final int ic_video_mini_close = 2131232365;

  public static final int ic_video_more = 2131232366;

  public static final int ic_video_more_grid = 2131232367;

  public static final int ic_video_playlist_placeholder = 2131232368;

  public static final int ic_video_repeat = 2131232369;

  public static final int ic_video_sort = 2131232370;

  public static final int ic_video_sort_down = 2131232371;

  public static final int ic_video_sort_up = 2131232372;

  public static final int ic_videos = 2131232377;

  public static final int ic_vip = 2131232378;

  public static final int ic_vip_activated = 2131232379;

  public static final int ic_vip_half = 2131232380;

  public static final int ic_vip_logo = 2131232381;

  public static final int ic_vip_logo_user_image = 2131232382;

  public static final int ic_vip_no_activated = 2131232383;

  public static final int ic_vip_user_frame = 2131232384;

  public static final int ic_visha_ott = 2131232385;

  public static final int ic_visha_tv = 2131232386;

  public static final int ic_vk_intro_close = 2131232387;

  public static final int ic_warning = 2131232391;

  public static final int ic_web_network = 2131232393;

  public static final int ic_webcast_placeholder = 2131232394;

  public static final int ic_whatspp_scan_download = 2131232396;

  public static final int ic_widget = 2131232398;

  public static final int ic_xhide_logo = 2131232400;

  public static final int ic_youtube = 2131232401;

  /**
   * The four ico_ names take 2131232402 to 2131232405. The icon_ names start right after at
   * 2131232406.
   */
  public static final int ico_edit_close = 2131232402;

  public static final int ico_edit_cut = 2131232403;

  public static final int ico_edit_done = 2131232404;

  public static final int ico_edit_more = 2131232405;

  public static final int icon_banner = 2131232406;

  public static final int icon_bottom_shadow = 2131232407;

  public static final int icon_bottom_shadows = 2131232408;

  public static final int icon_btn_cover = 2131232409;

  /**
   * icon_empty is 2131232412, which skips 2131232410 and 2131232411 after icon_btn_cover at
   * 2131232409.
   */
  public static final int icon_empty = 2131232412;

  public static final int icon_free_play = 2131232413;

  public static final int icon_immer_detail = 2131232414;

  public static final int icon_immer_down = 2131232415;

  public static final int icon_mg_vod_notice = 2131232416;

  public static final int icon_player_loading_logo = 2131232417;

  public static final int icon_replay = 2131232418;

  public static final int icon_scheme_pause = 2131232419;

  public static final int icon_scheme_play = 2131232420;

  public static final int icon_settings_subtitle = 2131232421;

  public static final int icon_shrink = 2131232422;

  public static final int icon_skin_burning = 2131232423;

  /**
   * Most icon_skin_ names have a _fold partner one above them; icon_skin_custom at 2131232424 has
   * icon_skin_custom_fold at 2131232425. Some have no partner, so icon_skin_rhythm + 1 gives
   * 2131232441, which is icon_skin_rock. The +1 step cannot be relied on to find a _fold id.
   */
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

  public static final int icon_skin_purple = 2131232439;

  public static final int icon_skin_rhythm = 2131232440;

  public static final int icon_skin_rock = 2131232441;

  public static final int icon_skin_samoyed = 2131232442;

  public static final int icon_skin_samoyed_fold = 2131232443;

  public static final int icon_skin_sphere = 2131232444;

  public static final int icon_skin_sphere_fold = 2131232445;

  public static final int icon_skin_starry = 2131232446;

  public static final int icon_skin_starry_fold = 2131232447;

  public static final int icon_system_more_flod = 2131232448;

  public static final int icon_system_more_unflod = 2131232449;

  public static final int icon_video_play_pause_new = 2131232450;

  public static final int icon_video_play_play_new = 2131232451;

  /**
   * After icon_video_play_play_new at 2131232451 the list skips ten numbers, 2131232452 through
   * 2131232461, before the next name at 2131232462.
   */
  public static final int img_dolby_splash_bg = 2131232462;

  public static final int img_shadow = 2131232463;

  public static final int indeterminate_static = 2131232464;

  public static final int inner_close = 2131232465;

  public static final int inner_corner_right = 2131232466;

  public static final int inner_scheme_head_item_bg = 2131232467;

  public static final int inner_shceme_head_item_shape = 2131232468;

  public static final int inner_star_bg = 2131232469;

  public static final int instagram = 2131232470;

  public static final int interact_bg = 2131232471;

  public static final int interact_bt_feed_bg = 2131232472;

  public static final int interact_fullscreen = 2131232473;

  public static final int interact_notice_gray_round = 2131232474;

  public static final int interact_pause = 2131232475;

  public static final int interact_play = 2131232476;

  public static final int interact_share = 2131232477;

  public static final int interact_warning = 2131232478;

  public static final int item_audio_disk = 2131232479;

  /**
   * The iv_ names take 2131232480 to 2131232485 in name order. iv_backward_ten_seconds is one
   * above iv_backward_ten, and likewise for the forward pair.
   */
  public static final int iv_backward_ten = 2131232480;

  public static final int iv_backward_ten_seconds = 2131232481;

  public static final int iv_default_poster = 2131232482;

  public static final int iv_forward_ten = 2131232483;

  public static final int iv_forward_ten_seconds = 2131232484;

  public static final int iv_video_item_playing = 2131232485;

  public static final int label_bg = 2131232486;

  public static final int layer_bottom_bg = 2131232487;

  public static final int like_nor = 2131232488;

  public static final int line_ga = 2131232489;

  public static final int list_dailog_bg = 2131232490;

  public static final int list_dailog_bg_bottom = 2131232491;

  public static final int list_dailog_bg_land = 2131232492;

  public static final int list_dailog_bg_top = 2131232493;

  public static final int list_dialog_background = 2131232494;

  public static final int list_img_visha1 = 2131232495;

  public static final int load_end_background = 2131232497;

  /**
   * lock_screen_player_preview at 2131232501 skips 2131232498–2131232500 after
   * load_end_background. It then starts the longest unbroken stretch before the os_ names: 226
   * names on the 226 numbers up to mtrl_tabs_default_indicator at 2131232726.
   */
  public static final int lock_screen_player_preview = 2131232501;

  public static final int lock_screen_player_preview_hd = 2131232502;

  public static final int loop_select_bg = 2131232503;

  public static final int loop_select_item = 2131232504;

  /**
   * The eleven m3_ names are consecutive from 2131232505 to 2131232515. The main_, material_ and
   * media_ names follow without a gap up to 2131232533.
   */
  public static final int m3_avd_hide_password = 2131232505;

  public static final int m3_avd_show_password = 2131232506;

  public static final int m3_bottom_sheet_drag_handle = 2131232507;

  public static final int m3_password_eye = 2131232508;

  public static final int m3_popupmenu_background_overlay = 2131232509;

  public static final int m3_radiobutton_ripple = 2131232510;

  public static final int m3_selection_control_ripple = 2131232511;

  public static final int m3_tabs_background = 2131232512;

  public static final int m3_tabs_line_indicator = 2131232513;

  public static final int m3_tabs_rounded_line_indicator = 2131232514;

  public static final int m3_tabs_transparent_background = 2131232515;

  public static final int main_fragment_placeholder = 2131232516;

  public static final int main_fragment_placeholder_night = 2131232517;

  public static final int main_item_header_bg = 2131232518;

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

  public static final int media_info_album_cover_icon = 2131232529;

  public static final int media_info_artist_cover_icon = 2131232530;

  public static final int media_info_item_bg = 2131232531;

  public static final int media_info_item_bg_selector = 2131232532;

  public static final int media_play_vertical_bg = 2131232533;

  /**
   * The mgad_, mgmi_ and mgplayer_ names share one unbroken run of 151 numbers, from 2131232534 to
   * 2131232684 on mgplayer_text_bg_shape: 2131232684 − 2131232534 + 1 = 151. Names with _normal,
   * _pressed or _on suffixes sit next to their siblings only through name order.
   */
  public static final int mgad_logo = 2131232534;

  public static final int mgad_toast_bg = 2131232535;

  public static final int mgmi_ad_more = 2131232536;

  public static final int mgmi_ad_more_black = 2131232537;

  public static final int mgmi_ad_more_icon = 2131232538;

  public static final int mgmi_ad_pause = 2131232539;

  public static final int mgmi_ad_play = 2131232540;

  public static final int mgmi_back_button = 2131232541;

  public static final int mgmi_back_icon = 2131232542;

  public static final int mgmi_bg_player_choosed_definition = 2131232543;

  public static final int mgmi_bg_player_star_point_seekbar_progress = 2131232544;

  public static final int mgmi_bg_player_unchoose_definition = 2131232545;

  public static final int mgmi_bg_player_vip_definition = 2131232546;

  public static final int mgmi_bg_vip_no_ad = 2131232547;

  public static final int mgmi_btn_back_nor = 2131232548;

  public static final int mgmi_btn_back_on = 2131232549;

  public static final int mgmi_btn_commit_bg_nor = 2131232550;

  public static final int mgmi_btn_commit_bg_on = 2131232551;

  public static final int mgmi_chat_bg = 2131232552;

  public static final int mgmi_chat_close = 2131232553;

  public static final int mgmi_checkbox_style = 2131232554;

  public static final int mgmi_checkboxt_bg_shape = 2131232555;

  public static final int mgmi_circle_common = 2131232556;

  public static final int mgmi_circle_common_gray = 2131232557;

  public static final int mgmi_close_btn_h = 2131232558;

  public static final int mgmi_close_btn_normal = 2131232559;

  public static final int mgmi_close_btn_pressed = 2131232560;

  public static final int mgmi_close_bubble_bg_shape = 2131232561;

  public static final int mgmi_common_more_icon = 2131232562;

  public static final int mgmi_diver_line = 2131232563;

  public static final int mgmi_download_background = 2131232564;

  public static final int mgmi_download_background1 = 2131232565;

  public static final int mgmi_download_h = 2131232566;

  public static final int mgmi_download_progress = 2131232567;

  public static final int mgmi_download_v = 2131232568;

  public static final int mgmi_electronic_bg = 2131232569;

  public static final int mgmi_electronic_text_bg = 2131232570;

  public static final int mgmi_enter_h = 2131232571;

  public static final int mgmi_enter_v = 2131232572;

  public static final int mgmi_feed_play_control_pause = 2131232573;

  public static final int mgmi_feed_play_control_play = 2131232574;

  public static final int mgmi_feed_replay = 2131232575;

  public static final int mgmi_foot_more = 2131232576;

  public static final int mgmi_goto_fromad = 2131232577;

  public static final int mgmi_icon_ad_infotips = 2131232578;

  public static final int mgmi_icon_ad_voice_close = 2131232579;

  public static final int mgmi_icon_ad_voice_open = 2131232580;

  public static final int mgmi_icon_corner_float_close = 2131232581;

  public static final int mgmi_icon_expand = 2131232582;

  public static final int mgmi_icon_halfscreen_close = 2131232583;

  public static final int mgmi_icon_hot_close = 2131232584;

  public static final int mgmi_icon_hot_expend = 2131232585;

  public static final int mgmi_icon_hot_play = 2131232586;

  public static final int mgmi_icon_hot_unexpend = 2131232587;

  public static final int mgmi_icon_more = 2131232588;

  public static final int mgmi_icon_notification_icon = 2131232589;

  public static final int mgmi_icon_player_seekbar_thumb_normal = 2131232590;

  public static final int mgmi_icon_player_seekbar_thumb_pressed = 2131232591;

  public static final int mgmi_icon_player_selector_seekbar_thumb = 2131232592;

  public static final int mgmi_icon_player_to_fullscreen = 2131232593;

  public static final int mgmi_icon_slidead_voice_close = 2131232594;

  public static final int mgmi_icon_slidead_voice_open = 2131232595;

  public static final int mgmi_interact_bottom_bar_bg = 2131232596;

  public static final int mgmi_interact_fullscreen = 2131232597;

  public static final int mgmi_interact_orange_bg = 2131232598;

  public static final int mgmi_interact_progress = 2131232599;

  public static final int mgmi_interact_red_round_bg = 2131232600;

  public static final int mgmi_interact_reset = 2131232601;

  public static final int mgmi_interact_shape_bubble = 2131232602;

  public static final int mgmi_interact_shape_yellow = 2131232603;

  public static final int mgmi_interact_story = 2131232604;

  public static final int mgmi_interact_top_bar_bg = 2131232605;

  public static final int mgmi_interact_white_round_bg = 2131232606;

  public static final int mgmi_interect_progress_thumb = 2131232607;

  public static final int mgmi_interect_progress_thumb_press = 2131232608;

  public static final int mgmi_marquee_ad_icon = 2131232609;

  public static final int mgmi_multichoose_title_shape = 2131232610;

  public static final int mgmi_pause_ad_icon = 2131232611;

  public static final int mgmi_pause_close_iconx = 2131232612;

  public static final int mgmi_play_circleplayer_button = 2131232613;

  public static final int mgmi_play_ext = 2131232614;

  public static final int mgmi_player_gesture_brightness = 2131232615;

  public static final int mgmi_player_gesture_volume = 2131232616;

  public static final int mgmi_player_gesture_volume_left_light = 2131232617;

  public static final int mgmi_player_gesture_volume_left_trans = 2131232618;

  public static final int mgmi_player_gesture_volume_middle_light = 2131232619;

  public static final int mgmi_player_gesture_volume_middle_trans = 2131232620;

  public static final int mgmi_player_gesture_volume_right_light = 2131232621;

  public static final int mgmi_player_gesture_volume_right_trans = 2131232622;

  public static final int mgmi_player_vip_button = 2131232623;

  public static final int mgmi_player_vip_desc = 2131232624;

  public static final int mgmi_player_viphd_icon = 2131232625;

  public static final int mgmi_player_vipnoad_icon = 2131232626;

  public static final int mgmi_pop_window_bg = 2131232627;

  public static final int mgmi_pop_window_bg_up = 2131232628;

  public static final int mgmi_radio_checked = 2131232629;

  public static final int mgmi_radio_unchecked = 2131232630;

  public static final int mgmi_refresh_icon = 2131232631;

  public static final int mgmi_screen_icon = 2131232632;

  public static final int mgmi_screen_small = 2131232633;

  public static final int mgmi_seedetails_h = 2131232634;

  public static final int mgmi_seedetails_v = 2131232635;

  public static final int mgmi_seek_icon = 2131232636;

  public static final int mgmi_seekbar_bg = 2131232637;

  public static final int mgmi_seekbar_icon = 2131232638;

  public static final int mgmi_selecter_speed = 2131232639;

  public static final int mgmi_selector_btn_back_bg = 2131232640;

  public static final int mgmi_selector_btn_close = 2131232641;

  public static final int mgmi_selector_btn_close_pad = 2131232642;

  public static final int mgmi_selector_btn_commit_bg = 2131232643;

  public static final int mgmi_selector_player_choose_definition = 2131232644;

  public static final int mgmi_selector_player_vip_definition = 2131232645;

  public static final int mgmi_selector_web_back = 2131232646;

  public static final int mgmi_selector_web_forward = 2131232647;

  public static final int mgmi_selector_web_refresh = 2131232648;

  public static final int mgmi_selector_white_gray_color = 2131232649;

  public static final int mgmi_selector_white_orange_color = 2131232650;

  public static final int mgmi_shape_ad_item_bg = 2131232651;

  public static final int mgmi_shape_channel_ad_icon = 2131232652;

  public static final int mgmi_shape_free_colorful = 2131232653;

  public static final int mgmi_shape_free_empty = 2131232654;

  public static final int mgmi_shape_interact_dialog = 2131232655;

  public static final int mgmi_shape_next_video_notify_bg = 2131232656;

  public static final int mgmi_shape_placeholder = 2131232657;

  public static final int mgmi_shape_player_justlook = 2131232658;

  public static final int mgmi_shape_player_justlook_btn = 2131232659;

  public static final int mgmi_shape_round_color = 2131232660;

  public static final int mgmi_shape_round_solid_color = 2131232661;

  public static final int mgmi_shape_round_solid_common = 2131232662;

  public static final int mgmi_shopcar_h = 2131232663;

  public static final int mgmi_shopcar_v = 2131232664;

  public static final int mgmi_supper_ad_tx_bg = 2131232665;

  public static final int mgmi_video_play = 2131232666;

  public static final int mgmi_viewport_item_gradient = 2131232667;

  public static final int mgmi_web_back_normal = 2131232668;

  public static final int mgmi_web_back_pressed = 2131232669;

  public static final int mgmi_web_forward_normal = 2131232670;

  public static final int mgmi_web_forward_pressed = 2131232671;

  public static final int mgmi_web_refresh_normal = 2131232672;

  public static final int mgmi_web_refresh_pressed = 2131232673;

  public static final int mgmi_wind_bg_round = 2131232674;

  public static final int mgplayer_bottom_bar_bg = 2131232675;

  public static final int mgplayer_ic_action_new_pause = 2131232676;

  public static final int mgplayer_ic_action_pause = 2131232677;

  public static final int mgplayer_ic_action_play_arrow = 2131232678;

  public static final int mgplayer_ic_action_play_new = 2131232679;

  public static final int mgplayer_play_btn_bg = 2131232680;

  public static final int mgplayer_selector_mute_button = 2131232681;

  public static final int mgplayer_selector_play_button = 2131232682;

  public static final int mgplayer_selector_playnew_button = 2131232683;

  public static final int mgplayer_text_bg_shape = 2131232684;

  public static final int mine_phone_device_icon = 2131232685;

  public static final int minibar_seekbar_progress_drawable = 2131232686;

  public static final int minibar_seekbar_progress_drawable_light = 2131232687;

  public static final int mrb_star_border_icon_black_36dp = 2131232688;

  public static final int mrb_star_icon_black_36dp = 2131232689;

  /**
   * The 37 mtrl_ names are consecutive from 2131232690 to 2131232726, and the mrb_ pair just
   * before them takes 2131232688 and 2131232689.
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
   * Gaps come back after mtrl_: music_custom_timer skips 2131232727, navigation_empty_icon skips
   * 2131232736, new_tag_bg skips 2131232738 and notice_ssp_icon skips 2131232741. In between, the
   * music_ names take 2131232728 to 2131232735.
   */
  public static final int music_custom_timer = 2131232728;

  public static final int music_play_next = 2131232729;

  public static final int music_play_next_disable = 2131232730;

  public static final int music_play_next_selector = 2131232731;

  public static final int music_play_previous = 2131232732;

  public static final int music_play_previous_disable = 2131232733;

  public static final int music_play_previous_selector = 2131232734;

  public static final int music_point = 2131232735;

  public static final int navigation_empty_icon = 2131232737;

  public static final int new_tag_bg = 2131232739;

  public static final int new_tag_bg_stroke = 2131232740;

  public static final int notice_ssp_icon = 2131232742;

  /**
   * The twelve notification_ names take 2131232743 to 2131232754 without a gap. The two notify_
   * names then take 2131232755 and 2131232756.
   */
  public static final int notification_action_background = 2131232743;

  public static final int notification_bg = 2131232744;

  public static final int notification_bg_low = 2131232745;

  public static final int notification_bg_low_normal = 2131232746;

  public static final int notification_bg_low_pressed = 2131232747;

  public static final int notification_bg_normal = 2131232748;

  public static final int notification_bg_normal_pressed = 2131232749;

  public static final int notification_icon_background = 2131232750;

  public static final int notification_oversize_large_icon_bg = 2131232751;

  public static final int notification_template_icon_bg = 2131232752;

  public static final int notification_template_icon_low_bg = 2131232753;

  public static final int notification_tile_bg = 2131232754;

  public static final int notify_panel_notification_icon_bg = 2131232755;

  public static final int notify_view_bg = 2131232756;

  /**
   * The os_ names form the largest run with no skipped number: 282 names from 2131232758 to
   * 2131233039 on os_xos_dialog_pos_btn_bg, since 2131233039 − 2131232758 + 1 = 282. The run
   * starts after 2131232757, which is unused.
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

  /**
   * Within os_btn_big, each variant is followed by its _normal and _press names because those sort
   * right after it. For example, os_btn_big_outline is 2131232777, os_btn_big_outline_normal
   * 2131232778 and os_btn_big_outline_press 2131232779.
   */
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

  public static final int os_btn_big_white = 2131232787;

  public static final int os_btn_big_white_normal = 2131232788;

  public static final int os_btn_big_white_press = 2131232789;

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

  public static final int os_cursor_color = 2131232836;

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

  public static final int os_search_background_drawable = 2131232992;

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
   * The os_smooth_corner suffixes sort as text, not as numbers. corner12 to corner28 take
   * 2131233004 to 2131233010, and os_smooth_corner4 and os_smooth_corner8 come last at 2131233011
   * and 2131233012, above the larger suffixes.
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

  public static final int os_xos_dialog_pos_btn_bg = 2131233039;

  /**
   * ott_ and palm_os_web_close take 2131233040 to 2131233042. pic_music_disk_audio then skips
   * 2131233043 and 2131233044, and portraint_banner_bg later skips 2131233048.
   */
  public static final int ott_red_point = 2131233040;

  public static final int ott_short_cut_def = 2131233041;

  public static final int palm_os_web_close = 2131233042;

  public static final int pic_music_disk_audio = 2131233045;

  public static final int play_list_operate_bar = 2131233046;

  public static final int play_list_operate_bar_light = 2131233047;

  public static final int portraint_banner_bg = 2131233049;

  public static final int princess = 2131233050;

  public static final int privacy_browse_btn_background = 2131233051;

  public static final int progressbar = 2131233052;

  public static final int pumpkin = 2131233053;

  public static final int questionsdk_ic_bubble = 2131233054;

  public static final int questionsdk_ic_close_bubble = 2131233055;

  public static final int questionsdk_ic_close_nps = 2131233056;

  public static final int rd_hotview_bg = 2131233057;

  public static final int re_local_banner_ad = 2131233058;

  public static final int re_local_splash_ad = 2131233059;

  public static final int recommend_gradient_bg = 2131233060;

  public static final int rectangle_bg = 2131233061;

  public static final int red_point_tag = 2131233062;

  public static final int reindeer = 2131233063;

  public static final int repeat_good = 2131233064;

  public static final int round_notify_progress = 2131233065;

  public static final int round_progress = 2131233066;

  public static final int rounded_corners_bg = 2131233067;

  public static final int santa_claus = 2131233068;

  public static final int scale_restore_btn_bg = 2131233069;

  public static final int scale_video_play_bg = 2131233070;

  public static final int scheme_close = 2131233071;

  public static final int scroll_thumb = 2131233072;

  public static final int scroll_thumb_bg = 2131233073;

  public static final int scroll_thumb_bg_default = 2131233074;

  public static final int scroll_thumb_selected = 2131233075;

  public static final int scroll_thumb_unselected = 2131233076;

  public static final int scrollbar_ver_thumb = 2131233077;

  /**
   * seashells is 2131233080, which skips 2131233078 and 2131233079 after scrollbar_ver_thumb at
   * 2131233077.
   */
  public static final int seashells = 2131233080;

  /**
   * The 24 seekbar_thumb_ names fill 2131233081 to 2131233104 in alphabetical order of their
   * suffixes. For example, seekbar_thumb_jan is 2131233090 while seekbar_thumb_feb is lower at
   * 2131233087. Any order a caller needs among these must come from its own list, not from the
   * ids.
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

  public static final int selector_mute = 2131233105;

  public static final int selector_play_menu_item = 2131233106;

  public static final int selector_white_gray_color = 2131233107;

  public static final int settings_item_textcolor = 2131233108;

  public static final int settings_item_textcolor_audio = 2131233109;

  public static final int settings_item_textcolor_new = 2131233110;

  public static final int settings_menu_item_bg = 2131233111;

  public static final int settings_menu_item_bg_dark = 2131233112;

  public static final int settings_menu_item_press = 2131233113;

  public static final int shape_circle_3 = 2131233114;

  public static final int shape_circle_3_y = 2131233115;

  public static final int shape_drag_num = 2131233116;

  public static final int shape_gesture_view_double_click_bg = 2131233117;

  public static final int shape_gsy_musk_bottom_gradient = 2131233118;

  public static final int shape_gsy_musk_top_gradient = 2131233119;

  public static final int shape_inner_head = 2131233120;

  public static final int shape_item_lable_bg = 2131233121;

  public static final int shape_item_lable_bg_light = 2131233122;

  public static final int shape_item_lable_bg_normal = 2131233123;

  public static final int shape_textview_tags_bg = 2131233125;

  public static final int share_options_bg = 2131233127;

  public static final int shark = 2131233128;

  public static final int shceme_bg = 2131233129;

  public static final int skull = 2131233131;

  public static final int snackbar_bg = 2131233132;

  public static final int snowman = 2131233133;

  public static final int sp_visha_logo_image = 2131233134;

  public static final int speed_chooser_view_bg = 2131233136;

  public static final int speed_item_bg = 2131233137;

  public static final int speed_item_bg_5dp = 2131233138;

  public static final int speed_item_bg_new = 2131233139;

  public static final int speed_item_pressed_bg = 2131233140;

  public static final int speed_item_pressed_bg_land = 2131233141;

  public static final int speed_item_pressed_bg_new = 2131233142;

  public static final int speed_item_pressed_bg_new1 = 2131233143;

  public static final int splash_bg1 = 2131233144;

  public static final int splash_bg_layer = 2131233145;

  public static final int splash_bg_layer_new = 2131233146;

  /**
   * starfish is 2131233151, which skips the four numbers 2131233147 to 2131233150 after
   * splash_bg_layer_new at 2131233146.
   */
  public static final int starfish = 2131233151;

  public static final int startplayad_close = 2131233152;

  public static final int subtitle_background = 2131233153;

  public static final int subtitle_language_background = 2131233154;

  public static final int sword_shield = 2131233155;

  public static final int tab_title_ripple = 2131233156;

  public static final int tablayout_divider_bg = 2131233157;

  public static final int test_level_drawable = 2131233159;

  public static final int them_new_tag_bg = 2131233160;

  public static final int theme_frame_selected = 2131233161;

  public static final int theme_frame_selector = 2131233162;

  public static final int theme_frame_unselected = 2131233163;

  public static final int timer_select_item = 2131233167;

  public static final int to_detail_bg = 2131233168;

  public static final int toast_icon = 2131233169;

  public static final int tooltip_frame_dark = 2131233170;

  public static final int tooltip_frame_light = 2131233171;

  public static final int top_dialog_background = 2131233172;

  public static final int transsion_update_icon = 2131233173;

  public static final int turtle = 2131233175;

  public static final int tv_duration_bg = 2131233176;

  /**
   * The 22 ucrop_ names are consecutive from 2131233179 to 2131233200. They start after
   * tv_duration_bg at 2131233176, which leaves 2131233177 and 2131233178 unused.
   */
  public static final int ucrop_crop = 2131233179;

  public static final int ucrop_ic_angle = 2131233180;

  public static final int ucrop_ic_close_custom = 2131233181;

  public static final int ucrop_ic_confirm_custom = 2131233182;

  public static final int ucrop_ic_confirm_custom_selector = 2131233183;

  public static final int ucrop_ic_confirm_custom_unactivated = 2131233184;

  public static final int ucrop_ic_crop = 2131233185;

  public static final int ucrop_ic_crop_unselected = 2131233186;

  public static final int ucrop_ic_cross = 2131233187;

  public static final int ucrop_ic_done = 2131233188;

  public static final int ucrop_ic_reset = 2131233189;

  public static final int ucrop_ic_rotate = 2131233190;

  public static final int ucrop_ic_rotate_unselected = 2131233191;

  public static final int ucrop_ic_scale = 2131233192;

  public static final int ucrop_ic_scale_unselected = 2131233193;

  public static final int ucrop_rotate = 2131233194;

  public static final int ucrop_scale = 2131233195;

  public static final int ucrop_shadow_upside = 2131233196;

  public static final int ucrop_vector_ic_crop = 2131233197;

  public static final int ucrop_vector_loader = 2131233198;

  public static final int ucrop_vector_loader_animated = 2131233199;

  public static final int ucrop_wrapper_controls_shape = 2131233200;

  public static final int ugc_bg = 2131233201;

  public static final int up_arrow_drawable = 2131233202;

  public static final int update_bg_scrollview_bottom = 2131233203;

  public static final int update_bg_scrollview_top = 2131233204;

  public static final int update_button_bg = 2131233205;

  public static final int update_checkbox_button = 2131233206;

  public static final int update_checkbox_button_xos = 2131233207;

  public static final int update_dialog_bg = 2131233208;

  public static final int update_ic_checked = 2131233209;

  public static final int update_ic_checked_xos = 2131233210;

  public static final int update_ic_unchecked = 2131233211;

  /**
   * update_progress_bar_horizontal is 2131233213, which skips 2131233212 after
   * update_ic_unchecked. utils_toast_bg then skips 2131233214.
   */
  public static final int update_progress_bar_horizontal = 2131233213;

  public static final int utils_toast_bg = 2131233215;

  public static final int variety_show_selected_frame = 2131233216;

  public static final int vector_play_btn = 2131233217;

  public static final int vg_btn_bubble_bg = 2131233219;

  public static final int vg_ic_arrow = 2131233220;

  public static final int vg_landspace_bg = 2131233221;

  public static final int vg_portrait_bg = 2131233222;

  public static final int vg_selected_btn_bg = 2131233223;

  public static final int vg_unselected_btn_bg = 2131233224;

  /**
   * The 96 video_ names are consecutive from 2131233225 to 2131233320: 2131233320 − 2131233225 + 1
   * = 96. Sub-groups such as video_play_ and video_seek_ keep their members together only by
   * shared prefix.
   */
  public static final int video_back = 2131233225;

  public static final int video_background_play_off = 2131233226;

  public static final int video_background_play_on = 2131233227;

  public static final int video_backward_icon = 2131233228;

  public static final int video_bottom_seekbar_bg = 2131233229;

  public static final int video_bottom_seekbar_bg_new = 2131233230;

  public static final int video_brightness_6_white_36dp = 2131233231;

  public static final int video_click_error_selector = 2131233232;

  public static final int video_click_pause_selector = 2131233233;

  public static final int video_click_play_selector = 2131233234;

  public static final int video_dialog_progress = 2131233235;

  public static final int video_dialog_progress_bg = 2131233236;

  public static final int video_error_normal = 2131233237;

  public static final int video_error_pressed = 2131233238;

  public static final int video_forward_icon = 2131233239;

  public static final int video_gradient_cover = 2131233240;

  public static final int video_gsy_enlarge = 2131233241;

  public static final int video_guide_button_bg = 2131233242;

  public static final int video_guide_button_pressed_bg = 2131233243;

  public static final int video_guide_button_selected_bg = 2131233244;

  public static final int video_guide_next = 2131233245;

  public static final int video_guide_next_disabled = 2131233246;

  public static final int video_guide_next_selector = 2131233247;

  public static final int video_guide_replay = 2131233248;

  public static final int video_guide_replay_disabled = 2131233249;

  public static final int video_guide_replay_selector = 2131233250;

  public static final int video_info = 2131233251;

  public static final int video_info_icon_new_two = 2131233252;

  public static final int video_item_bg_cover_sec = 2131233253;

  public static final int video_jump_btn_bg = 2131233254;

  public static final int video_loading = 2131233255;

  public static final int video_loading_bg = 2131233256;

  public static final int video_menu_item_bg = 2131233257;

  public static final int video_pause_normal = 2131233258;

  public static final int video_play_back = 2131233259;

  public static final int video_play_brightness = 2131233260;

  public static final int video_play_brightness_0 = 2131233261;

  public static final int video_play_download = 2131233262;

  public static final int video_play_forward_button_bg = 2131233263;

  public static final int video_play_forward_tip = 2131233264;

  public static final int video_play_forward_tip_xos = 2131233265;

  public static final int video_play_list = 2131233266;

  public static final int video_play_lock = 2131233267;

  public static final int video_play_lock_bg = 2131233268;

  public static final int video_play_next = 2131233269;

  public static final int video_play_next_disable = 2131233270;

  public static final int video_play_next_selector = 2131233271;

  public static final int video_play_pause = 2131233272;

  public static final int video_play_pause_new = 2131233273;

  public static final int video_play_pic_in_pic = 2131233274;

  public static final int video_play_play = 2131233275;

  public static final int video_play_play_new = 2131233276;

  public static final int video_play_previous = 2131233277;

  public static final int video_play_previous_disable = 2131233278;

  public static final int video_play_previous_selector = 2131233279;

  public static final int video_play_retreat_button_bg = 2131233280;

  public static final int video_play_retreat_tip = 2131233281;

  public static final int video_play_retreat_tip_hios = 2131233282;

  public static final int video_play_retreat_tip_xos = 2131233283;

  public static final int video_play_rorate = 2131233284;

  public static final int video_play_setting = 2131233285;

  public static final int video_play_subtitle = 2131233286;

  public static final int video_play_subtitle_light = 2131233287;

  public static final int video_play_unlock = 2131233288;

  public static final int video_play_vertical_bg = 2131233289;

  public static final int video_play_volume = 2131233290;

  public static final int video_play_volume0 = 2131233291;

  public static final int video_play_volume2 = 2131233292;

  public static final int video_play_volume3 = 2131233293;

  public static final int video_player_control_toast_bg = 2131233294;

  public static final int video_player_operate_bottom_bg = 2131233295;

  public static final int video_player_operate_top_bg = 2131233296;

  public static final int video_progress = 2131233297;

  public static final int video_repeat_auto_next = 2131233298;

  public static final int video_repeat_auto_pause = 2131233299;

  public static final int video_repeat_list = 2131233300;

  public static final int video_repeat_one = 2131233301;

  public static final int video_seek_progress = 2131233302;

  public static final int video_seek_thumb = 2131233303;

  public static final int video_seek_thumb_normal = 2131233304;

  public static final int video_seek_thumb_pressed = 2131233305;

  public static final int video_settings_item_button_bg = 2131233306;

  public static final int video_share = 2131233307;

  public static final int video_shrink = 2131233308;

  public static final int video_size_mode_fill = 2131233309;

  public static final int video_size_mode_fit = 2131233310;

  public static final int video_size_mode_zoom = 2131233311;

  public static final int video_small_close = 2131233312;

  public static final int video_swipe_progress_bg = 2131233313;

  public static final int video_tag_bg = 2131233314;

  public static final int video_tag_bg1 = 2131233315;

  public static final int video_timer_bg = 2131233316;

  public static final int video_title_bg = 2131233317;

  public static final int video_vertical_progress = 2131233318;

  public static final int video_volume_icon = 2131233319;

  public static final int video_volume_progress_bg = 2131233320;

  /**
   * vip_text_bg is 2131233323, which skips 2131233321 and 2131233322 after the video_ run. The
   * vote_ names then take 2131233326 to 2131233333.
   */
  public static final int vip_text_bg = 2131233323;

  public static final int visha_popup_bg1 = 2131233324;

  public static final int vod_player_selector_play_button = 2131233325;

  public static final int vote_contact_bg = 2131233326;

  public static final int vote_contact_bg_shape = 2131233327;

  public static final int vote_contact_vote_bg = 2131233328;

  public static final int vote_head01 = 2131233329;

  public static final int vote_head02 = 2131233330;

  public static final int vote_image_progress_bg = 2131233331;

  public static final int vote_shape = 2131233332;

  public static final int vote_title_bg = 2131233333;

  public static final int warrior = 2131233334;

  /**
   * web_progress skips 2131233335–2131233337 after warrior, and wheel_bg skips
   * 2131233339–2131233340.
   */
  public static final int web_progress = 2131233338;

  public static final int wheel_bg = 2131233341;

  public static final int winebottle = 2131233342;

  public static final int xhide_notification_bg = 2131233343;

  /**
   * The 84 xn_ names are consecutive from 2131233344 to 2131233427. Where a name has _press or _bg
   * siblings, they follow it directly because of name order; for example xn_edit is 2131233358,
   * xn_edit_bg 2131233359 and xn_edit_press 2131233360.
   */
  public static final int xn_address_book = 2131233344;

  public static final int xn_address_empty = 2131233345;

  public static final int xn_arrow_down = 2131233346;

  public static final int xn_banner_bg = 2131233347;

  public static final int xn_cancel = 2131233348;

  public static final int xn_cancel_bg = 2131233349;

  public static final int xn_cancel_new = 2131233350;

  public static final int xn_cancel_press = 2131233351;

  public static final int xn_cloud_service = 2131233352;

  public static final int xn_contact_person = 2131233353;

  public static final int xn_contact_person_bg = 2131233354;

  public static final int xn_contact_person_press = 2131233355;

  public static final int xn_contacts_empty = 2131233356;

  public static final int xn_delete = 2131233357;

  public static final int xn_edit = 2131233358;

  public static final int xn_edit_bg = 2131233359;

  public static final int xn_edit_press = 2131233360;

  public static final int xn_email_empty = 2131233361;

  public static final int xn_emergency_contact = 2131233362;

  public static final int xn_emergency_contact_empty = 2131233363;

  public static final int xn_error = 2131233364;

  public static final int xn_facebook = 2131233365;

  public static final int xn_facebook_bg = 2131233366;

  public static final int xn_facebook_press = 2131233367;

  public static final int xn_get_code = 2131233368;

  public static final int xn_google = 2131233369;

  public static final int xn_google_bg = 2131233370;

  public static final int xn_google_press = 2131233371;

  public static final int xn_help_center = 2131233372;

  public static final int xn_icon_account = 2131233373;

  public static final int xn_icon_attention = 2131233374;

  public static final int xn_icon_captcha = 2131233375;

  public static final int xn_icon_code = 2131233376;

  public static final int xn_icon_email = 2131233377;

  public static final int xn_icon_menu = 2131233378;

  public static final int xn_icon_menu_press = 2131233379;

  public static final int xn_icon_more = 2131233380;

  public static final int xn_icon_password = 2131233381;

  public static final int xn_icon_question = 2131233382;

  public static final int xn_icon_question_press = 2131233383;

  public static final int xn_icon_search = 2131233384;

  public static final int xn_input_dialog_bg = 2131233385;

  public static final int xn_input_s = 2131233386;

  public static final int xn_item_click = 2131233387;

  public static final int xn_label_background = 2131233388;

  public static final int xn_launcher = 2131233389;

  public static final int xn_line_bg = 2131233390;

  public static final int xn_line_logo = 2131233391;

  public static final int xn_line_logo_press = 2131233392;

  public static final int xn_list_selector = 2131233393;

  public static final int xn_login_close = 2131233394;

  public static final int xn_login_dialog_bg = 2131233395;

  public static final int xn_login_history = 2131233396;

  public static final int xn_menu_bg = 2131233397;

  public static final int xn_next = 2131233398;

  public static final int xn_none_wifi = 2131233399;

  public static final int xn_palm_portrait_default = 2131233400;

  public static final int xn_palm_prev_background = 2131233401;

  public static final int xn_palm_prev_close = 2131233402;

  public static final int xn_password_invisible = 2131233403;

  public static final int xn_password_visible = 2131233404;

  public static final int xn_personal_info = 2131233405;

  public static final int xn_phone = 2131233406;

  public static final int xn_phone_empty = 2131233407;

  public static final int xn_portrait_default = 2131233408;

  public static final int xn_privacy_center = 2131233409;

  public static final int xn_question_bg = 2131233410;

  public static final int xn_radius_gray_bg = 2131233411;

  public static final int xn_radius_white_bg = 2131233412;

  public static final int xn_recycle = 2131233413;

  public static final int xn_red_point = 2131233414;

  public static final int xn_reduction = 2131233415;

  public static final int xn_ripple_bg = 2131233416;

  public static final int xn_ripple_no_bg = 2131233417;

  public static final int xn_rounded_border = 2131233418;

  public static final int xn_rounded_corners = 2131233419;

  public static final int xn_rounded_corners_s = 2131233420;

  public static final int xn_security_center = 2131233421;

  public static final int xn_shield = 2131233422;

  public static final int xn_vk_bg = 2131233423;

  public static final int xn_vk_logo = 2131233424;

  public static final int xn_vk_logo_press = 2131233425;

  public static final int xn_warranty_card = 2131233426;

  public static final int xn_wifi = 2131233427;

  /**
   * zebra at 2131233429 is the largest value in the class and skips 2131233428. It still fits in
   * int with 2147483647 − 2131233429 = 16250218 to spare, so no literal here needs a long suffix.
   */
  public static final int zebra = 2131233429;
}
