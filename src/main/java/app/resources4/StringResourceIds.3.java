package app.resources4;

/**
 * Holds only int constants whose values are literals, so each is a compile-time constant: javac
 * copies the number into every class that reads it, and changing a value here has no effect on
 * those classes until they are recompiled too. Because they are constant expressions they can also
 * serve as switch case labels, and two constants with the same value could not both label cases in
 * one switch. In this class no two values are equal. Names and values ascend together: sorting the
 * names by character code gives the same order as sorting the values. A new constant placed by
 * name between two neighbours whose values differ by one cannot keep both orders unless the later
 * values are renumbered.
 */
public final class StringResourceIds {
    /**
     * Lowest value in the class. The span up to mtrl_picker_toggle_to_text_input_mode (2131887338)
     * is 2131887338 - 2131886959 = 379, which covers 380 numbers. There are 375 constants, so 5
     * numbers in that range have no constant here: 2131886970 to 2131886972, 2131886974 and
     * 2131887040. A loop from the lowest to the highest value will reach those five with no name
     * to match.
     */
    public static final int ges_guide = 2131886959;

    public static final int ges_pip_notice = 2131886960;

    public static final int go_download = 2131886961;

    public static final int go_download_files = 2131886962;

    public static final int go_download_manager = 2131886963;

    public static final int go_download_one_file = 2131886964;

    public static final int go_download_one_file_new = 2131886965;

    public static final int go_gp_rating_please = 2131886966;

    public static final int go_grant = 2131886967;

    public static final int go_setting = 2131886968;

    public static final int go_to_open = 2131886969;

    /**
     * The value jumps by 4 from go_to_open (2131886969), so 2131886970, 2131886971 and 2131886972
     * are not assigned in this class.
     */
    public static final int google_play = 2131886973;

    /**
     * The value jumps by 2 from google_play (2131886973), so 2131886974 is not assigned in this
     * class.
     */
    public static final int got_it = 2131886975;

    public static final int gp_go_rate = 2131886976;

    public static final int gp_later = 2131886977;

    public static final int gp_rating_check = 2131886978;

    public static final int gp_rating_please = 2131886979;

    public static final int gp_rating_tip = 2131886980;

    public static final int guide_scale = 2131886981;

    public static final int guide_translate = 2131886982;

    public static final int h5_copied = 2131886983;

    public static final int handleimage = 2131886984;

    public static final int has_cut_ready = 2131886985;

    public static final int have_add_to_converting_list = 2131886986;

    public static final int have_in_converting_list = 2131886987;

    public static final int hide = 2131886988;

    public static final int hide_bottom_view_on_scroll_behavior = 2131886989;

    public static final int hint_for_banner = 2131886990;

    public static final int hisory_empty_image_data = 2131886991;

    public static final int hisory_empty_json_data = 2131886992;

    public static final int history_guide_tip_cancel = 2131886993;

    public static final int history_list = 2131886994;

    public static final int history_login_content = 2131886995;

    public static final int hour = 2131886996;

    public static final int icon_content_description = 2131886997;

    public static final int image_all = 2131886998;

    public static final int image_empty_json_data = 2131886999;

    public static final int image_gallery = 2131887000;

    public static final int image_select = 2131887001;

    public static final int indicator_color_error = 2131887002;

    public static final int info = 2131887003;

    public static final int init_error = 2131887004;

    public static final int internal_storage = 2131887005;

    public static final int introduction = 2131887006;

    public static final int invalid_char_prompt = 2131887007;

    public static final int invalid_filename = 2131887008;

    public static final int invalid_url = 2131887009;

    public static final int ip_filter_add_error = 2131887010;

    public static final int ip_filter_add_success = 2131887011;

    public static final int is_adding = 2131887012;

    public static final int item = 2131887013;

    public static final int item_view_role_description = 2131887014;

    public static final int items = 2131887015;

    public static final int jan = 2131887016;

    public static final int jna_library_appname = 2131887017;

    public static final int jul = 2131887018;

    public static final int jump_ad = 2131887019;

    public static final int jun = 2131887020;

    public static final int last_playlist = 2131887021;

    public static final int launch_ad_btn_learn_more = 2131887022;

    public static final int library_roundedimageview_author = 2131887023;

    public static final int library_roundedimageview_authorWebsite = 2131887024;

    public static final int library_roundedimageview_isOpenSource = 2131887025;

    public static final int library_roundedimageview_libraryDescription = 2131887026;

    public static final int library_roundedimageview_libraryName = 2131887027;

    public static final int library_roundedimageview_libraryVersion = 2131887028;

    public static final int library_roundedimageview_libraryWebsite = 2131887029;

    public static final int library_roundedimageview_licenseId = 2131887030;

    public static final int library_roundedimageview_repositoryLink = 2131887031;

    public static final int link_copy = 2131887032;

    public static final int link_open_b = 2131887033;

    public static final int link_wa = 2131887034;

    public static final int liuliang = 2131887035;

    public static final int live_24_hours = 2131887036;

    public static final int living = 2131887037;

    public static final int load = 2131887038;

    public static final int load_end = 2131887039;

    /**
     * The value jumps by 2 from load_end (2131887039), so 2131887040 is not assigned in this
     * class.
     */
    public static final int load_failed = 2131887041;

    public static final int load_failed_retry = 2131887042;

    public static final int load_no_more_data = 2131887043;

    public static final int loading = 2131887044;

    public static final int loading_error = 2131887045;

    public static final int local_audio = 2131887046;

    public static final int local_history_notice1 = 2131887047;

    public static final int local_history_notice2 = 2131887048;

    public static final int local_history_setting_switch = 2131887049;

    public static final int local_music_skin_burning = 2131887050;

    public static final int local_music_skin_purple = 2131887051;

    public static final int local_music_skin_rhythm = 2131887052;

    public static final int local_skin_1 = 2131887053;

    public static final int local_skin_2 = 2131887054;

    public static final int local_skin_3 = 2131887055;

    public static final int local_skin_feather = 2131887056;

    public static final int local_skin_gradient = 2131887057;

    public static final int local_skin_household = 2131887058;

    public static final int local_skin_jellyfish = 2131887059;

    public static final int local_skin_metal = 2131887060;

    public static final int local_skin_model = 2131887061;

    public static final int local_skin_model_show_name = 2131887062;

    public static final int local_skin_samoyed = 2131887063;

    public static final int local_skin_sphere = 2131887064;

    public static final int local_skin_starry = 2131887065;

    public static final int local_sniff_disabled_guide_hint = 2131887066;

    public static final int local_sniff_disabled_guide_hint_a = 2131887067;

    public static final int local_sniff_disabled_guide_title = 2131887068;

    public static final int local_sniff_disabled_guide_title_a = 2131887069;

    public static final int local_subtitle = 2131887070;

    public static final int local_video = 2131887071;

    public static final int login = 2131887072;

    public static final int login_now = 2131887073;

    public static final int login_sync = 2131887074;

    public static final int look_look_agin = 2131887075;

    public static final int look_main = 2131887076;

    public static final int loop = 2131887077;

    public static final int lyric_guide = 2131887078;

    public static final int lyric_guide_2 = 2131887079;

    public static final int lyric_guide_got = 2131887080;

    public static final int lyric_loading = 2131887081;

    public static final int lyric_local_setting_add = 2131887082;

    public static final int lyric_local_setting_add_confirm = 2131887083;

    public static final int lyric_local_setting_add_dialog_message = 2131887084;

    public static final int lyric_local_setting_add_dialog_title = 2131887085;

    public static final int lyric_preview = 2131887086;

    public static final int lyric_search_artist = 2131887087;

    public static final int lyric_search_local = 2131887088;

    public static final int lyric_search_online = 2131887089;

    public static final int lyric_search_positive = 2131887090;

    public static final int lyric_search_song_name = 2131887091;

    public static final int lyric_setting = 2131887092;

    public static final int lyric_setting_11 = 2131887093;

    public static final int lyric_setting_2 = 2131887094;

    public static final int lyric_setting_3 = 2131887095;

    public static final int lyric_setting_title = 2131887096;

    public static final int lyrics = 2131887097;

    public static final int m3_exceed_max_badge_text_suffix = 2131887098;

    public static final int m3_ref_typeface_brand_medium = 2131887099;

    public static final int m3_ref_typeface_brand_regular = 2131887100;

    public static final int m3_ref_typeface_plain_medium = 2131887101;

    public static final int m3_ref_typeface_plain_regular = 2131887102;

    public static final int m3_sys_motion_easing_emphasized = 2131887103;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131887104;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131887105;

    public static final int m3_sys_motion_easing_emphasized_path_data = 2131887106;

    public static final int m3_sys_motion_easing_legacy = 2131887107;

    public static final int m3_sys_motion_easing_legacy_accelerate = 2131887108;

    public static final int m3_sys_motion_easing_legacy_decelerate = 2131887109;

    public static final int m3_sys_motion_easing_linear = 2131887110;

    public static final int m3_sys_motion_easing_standard = 2131887111;

    public static final int m3_sys_motion_easing_standard_accelerate = 2131887112;

    public static final int m3_sys_motion_easing_standard_decelerate = 2131887113;

    public static final int mango_vip_title = 2131887114;

    public static final int manual_sorting = 2131887115;

    public static final int mar = 2131887116;

    public static final int material_clock_display_divider = 2131887117;

    public static final int material_clock_toggle_content_description = 2131887118;

    public static final int material_hour_24h_suffix = 2131887119;

    public static final int material_hour_selection = 2131887120;

    public static final int material_hour_suffix = 2131887121;

    public static final int material_minute_selection = 2131887122;

    public static final int material_minute_suffix = 2131887123;

    public static final int material_motion_easing_accelerated = 2131887124;

    public static final int material_motion_easing_decelerated = 2131887125;

    public static final int material_motion_easing_emphasized = 2131887126;

    public static final int material_motion_easing_linear = 2131887127;

    public static final int material_motion_easing_standard = 2131887128;

    public static final int material_slider_range_end = 2131887129;

    public static final int material_slider_range_start = 2131887130;

    public static final int material_slider_value = 2131887131;

    public static final int material_timepicker_am = 2131887132;

    public static final int material_timepicker_clock_mode_description = 2131887133;

    public static final int material_timepicker_hour = 2131887134;

    public static final int material_timepicker_minute = 2131887135;

    public static final int material_timepicker_pm = 2131887136;

    public static final int material_timepicker_select_time = 2131887137;

    public static final int material_timepicker_text_input_mode_description = 2131887138;

    public static final int may = 2131887139;

    public static final int member = 2131887140;

    public static final int membership_expire = 2131887141;

    public static final int membership_expire_sub = 2131887142;

    public static final int membership_faq = 2131887143;

    public static final int membership_feedback = 2131887144;

    public static final int membership_feedback_email = 2131887145;

    public static final int membership_feedback_message = 2131887146;

    public static final int membership_hint = 2131887147;

    public static final int membership_open_in_progress = 2131887148;

    public static final int membership_status_no_vip_button = 2131887149;

    public static final int membership_status_vip_continue_button = 2131887150;

    public static final int menu_files = 2131887151;

    public static final int menu_movies = 2131887152;

    public static final int message_lyric_edit_dialog = 2131887153;

    public static final int message_notify = 2131887154;

    public static final int mginteract_continue_mobile_play = 2131887155;

    public static final int mginteract_continue_play = 2131887156;

    public static final int mginteract_definition_vip_yes = 2131887157;

    public static final int mginteract_difinition = 2131887158;

    public static final int mginteract_feed_back_button = 2131887159;

    public static final int mginteract_free_mobile_play = 2131887160;

    public static final int mginteract_history_confirm_no = 2131887161;

    public static final int mginteract_history_confirm_yes = 2131887162;

    public static final int mginteract_history_notice = 2131887163;

    public static final int mginteract_interact = 2131887164;

    public static final int mginteract_local_no_network = 2131887165;

    public static final int mginteract_local_play_4G = 2131887166;

    public static final int mginteract_local_play_wifi = 2131887167;

    public static final int mginteract_notice = 2131887168;

    public static final int mginteract_player_change_free_definition = 2131887169;

    public static final int mginteract_player_free_continue_play = 2131887170;

    public static final int mginteract_player_free_continue_play_cost = 2131887171;

    public static final int mginteract_player_free_failed = 2131887172;

    public static final int mginteract_player_get_play_url_failed = 2131887173;

    public static final int mginteract_player_prepareing_to_play = 2131887174;

    public static final int mginteract_replay_video = 2131887175;

    public static final int mginteract_res_loading = 2131887176;

    public static final int mginteract_speed = 2131887177;

    public static final int mginteract_speed_0_5 = 2131887178;

    public static final int mginteract_speed_1_25 = 2131887179;

    public static final int mginteract_speed_1_5 = 2131887180;

    public static final int mginteract_speed_2_0 = 2131887181;

    public static final int mginteract_speed_normal = 2131887182;

    public static final int mginteract_speed_toast_01 = 2131887183;

    public static final int mginteract_speed_toast_02 = 2131887184;

    public static final int mginteract_speed_toast_03 = 2131887185;

    public static final int mginteract_speed_toast_04 = 2131887186;

    public static final int mginteract_speed_toast_normal = 2131887187;

    public static final int mginteract_story = 2131887188;

    public static final int mginteract_try_again = 2131887189;

    public static final int mginteract_vip_definition = 2131887190;

    public static final int mgmi_ad_mid_wait = 2131887191;

    public static final int mgmi_ad_sdk_gdt = 2131887192;

    public static final int mgmi_ad_sdk_hyjy = 2131887193;

    public static final int mgmi_ad_sdk_oppo = 2131887194;

    public static final int mgmi_ad_sdk_saifeikesi = 2131887195;

    public static final int mgmi_ad_sdk_toutiao = 2131887196;

    public static final int mgmi_adform_dsc = 2131887197;

    public static final int mgmi_apk_download_finish_title = 2131887198;

    public static final int mgmi_apk_download_no_permission_title = 2131887199;

    public static final int mgmi_banner_feed_pop = 2131887200;

    public static final int mgmi_banner_pop_close = 2131887201;

    public static final int mgmi_banner_pop_fire = 2131887202;

    public static final int mgmi_boot_ad_skip = 2131887203;

    public static final int mgmi_buy_app = 2131887204;

    public static final int mgmi_buy_vip = 2131887205;

    public static final int mgmi_call_phone = 2131887206;

    public static final int mgmi_can_close_ad = 2131887207;

    public static final int mgmi_can_close_ad_pre = 2131887208;

    public static final int mgmi_can_mutilchoose_video_ad_pre = 2131887209;

    public static final int mgmi_close_bubble_text = 2131887210;

    public static final int mgmi_common_cancel = 2131887211;

    public static final int mgmi_common_confim = 2131887212;

    public static final int mgmi_common_continue = 2131887213;

    public static final int mgmi_common_continue_download = 2131887214;

    public static final int mgmi_common_no_storage_permission_title = 2131887215;

    public static final int mgmi_common_start_download = 2131887216;

    public static final int mgmi_complete_ad_get_jifen = 2131887217;

    public static final int mgmi_confim_leave = 2131887218;

    public static final int mgmi_confirm_download = 2131887219;

    public static final int mgmi_down_load_app = 2131887220;

    public static final int mgmi_download_is_caching = 2131887221;

    public static final int mgmi_enter_app = 2131887222;

    public static final int mgmi_enter_mimiprogram = 2131887223;

    public static final int mgmi_feed_download = 2131887224;

    public static final int mgmi_feed_install_app = 2131887225;

    public static final int mgmi_feed_replay = 2131887226;

    public static final int mgmi_feed_scheme_app = 2131887227;

    public static final int mgmi_feed_wifi_notice = 2131887228;

    public static final int mgmi_file_not_exists = 2131887229;

    public static final int mgmi_float_vote = 2131887230;

    public static final int mgmi_have_a_rest = 2131887231;

    public static final int mgmi_imax_close = 2131887232;

    public static final int mgmi_install_app = 2131887233;

    public static final int mgmi_interact_auth_error = 2131887234;

    public static final int mgmi_interact_siwtch_title = 2131887235;

    public static final int mgmi_load_failed_please_try_again = 2131887236;

    public static final int mgmi_loading_video = 2131887237;

    public static final int mgmi_multi_choose_error = 2131887238;

    public static final int mgmi_notice_skipad_str = 2131887239;

    public static final int mgmi_player_ad = 2131887240;

    public static final int mgmi_player_ad_skip = 2131887241;

    public static final int mgmi_player_default_vipdesc = 2131887242;

    public static final int mgmi_player_default_vipplay = 2131887243;

    public static final int mgmi_player_default_viptitle = 2131887244;

    public static final int mgmi_player_learn_More = 2131887245;

    public static final int mgmi_player_learn_More_CN = 2131887246;

    public static final int mgmi_player_learn_More_ext = 2131887247;

    public static final int mgmi_player_prepareing_to_play = 2131887248;

    public static final int mgmi_rec = 2131887249;

    public static final int mgmi_showtime_count_ad_pre = 2131887250;

    public static final int mgmi_skip_ad_time = 2131887251;

    public static final int mgmi_ssl_error = 2131887252;

    public static final int mgmi_str_downloading = 2131887253;

    public static final int mgmi_str_install = 2131887254;

    public static final int mgmi_str_open = 2131887255;

    public static final int mgmi_str_paused = 2131887256;

    public static final int mgmi_str_redownload = 2131887257;

    public static final int mgmi_str_start_download = 2131887258;

    public static final int mgmi_template_ad = 2131887259;

    public static final int mgmi_template_ad_count_pre = 2131887260;

    public static final int mgmi_template_detail = 2131887261;

    public static final int mgmi_template_download = 2131887262;

    public static final int mgmi_template_download_fail = 2131887263;

    public static final int mgmi_text_close = 2131887264;

    public static final int mgmi_text_open = 2131887265;

    public static final int mgmi_try_look_tips_default = 2131887266;

    public static final int mgplayer_continue_play = 2131887267;

    public static final int mgplayer_error_message = 2131887268;

    public static final int mgplayer_lock_tip = 2131887269;

    public static final int mgplayer_locked = 2131887270;

    public static final int mgplayer_unlocked = 2131887271;

    public static final int mgplayer_wifi_tip = 2131887272;

    /**
     * The digits in this name are part of the identifier only and are not this constant's value.
     */
    public static final int mgtv_errmsg_300006 = 2131887273;

    public static final int minute = 2131887274;

    public static final int minutes = 2131887275;

    public static final int mobile_play_choice_1 = 2131887276;

    public static final int mobile_play_choice_2 = 2131887277;

    public static final int mobile_play_choice_3 = 2131887278;

    public static final int mobile_play_dialog_title = 2131887279;

    public static final int mobile_play_hint = 2131887280;

    public static final int more = 2131887281;

    public static final int more_downloads = 2131887282;

    public static final int more_features = 2131887283;

    public static final int more_goto_manguotv = 2131887284;

    public static final int move_horizon_progress = 2131887285;

    public static final int move_out = 2131887286;

    public static final int move_to_xhide_toast = 2131887287;

    public static final int mtrl_badge_numberless_content_description = 2131887288;

    public static final int mtrl_checkbox_button_icon_path_checked = 2131887289;

    public static final int mtrl_checkbox_button_icon_path_group_name = 2131887290;

    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131887291;

    public static final int mtrl_checkbox_button_icon_path_name = 2131887292;

    public static final int mtrl_checkbox_button_path_checked = 2131887293;

    public static final int mtrl_checkbox_button_path_group_name = 2131887294;

    public static final int mtrl_checkbox_button_path_name = 2131887295;

    public static final int mtrl_checkbox_button_path_unchecked = 2131887296;

    public static final int mtrl_checkbox_state_description_checked = 2131887297;

    public static final int mtrl_checkbox_state_description_indeterminate = 2131887298;

    public static final int mtrl_checkbox_state_description_unchecked = 2131887299;

    public static final int mtrl_chip_close_icon_content_description = 2131887300;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131887301;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131887302;

    public static final int mtrl_picker_a11y_next_month = 2131887303;

    public static final int mtrl_picker_a11y_prev_month = 2131887304;

    public static final int mtrl_picker_announce_current_range_selection = 2131887305;

    public static final int mtrl_picker_announce_current_selection = 2131887306;

    public static final int mtrl_picker_announce_current_selection_none = 2131887307;

    public static final int mtrl_picker_cancel = 2131887308;

    public static final int mtrl_picker_confirm = 2131887309;

    public static final int mtrl_picker_date_header_selected = 2131887310;

    public static final int mtrl_picker_date_header_title = 2131887311;

    public static final int mtrl_picker_date_header_unselected = 2131887312;

    public static final int mtrl_picker_day_of_week_column_header = 2131887313;

    public static final int mtrl_picker_end_date_description = 2131887314;

    public static final int mtrl_picker_invalid_format = 2131887315;

    public static final int mtrl_picker_invalid_format_example = 2131887316;

    public static final int mtrl_picker_invalid_format_use = 2131887317;

    public static final int mtrl_picker_invalid_range = 2131887318;

    public static final int mtrl_picker_navigate_to_current_year_description = 2131887319;

    public static final int mtrl_picker_navigate_to_year_description = 2131887320;

    public static final int mtrl_picker_out_of_range = 2131887321;

    public static final int mtrl_picker_range_header_only_end_selected = 2131887322;

    public static final int mtrl_picker_range_header_only_start_selected = 2131887323;

    public static final int mtrl_picker_range_header_selected = 2131887324;

    public static final int mtrl_picker_range_header_title = 2131887325;

    public static final int mtrl_picker_range_header_unselected = 2131887326;

    public static final int mtrl_picker_save = 2131887327;

    public static final int mtrl_picker_start_date_description = 2131887328;

    public static final int mtrl_picker_text_input_date_hint = 2131887329;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887330;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887331;

    public static final int mtrl_picker_text_input_day_abbr = 2131887332;

    public static final int mtrl_picker_text_input_month_abbr = 2131887333;

    public static final int mtrl_picker_text_input_year_abbr = 2131887334;

    public static final int mtrl_picker_today_description = 2131887335;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887336;

    public static final int mtrl_picker_toggle_to_day_selection = 2131887337;

    /**
     * Highest value in the class. It is 2131887338, still below Integer.MAX_VALUE (2147483647) by
     * 16146309, so it fits in a signed int with no overflow.
     */
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887338;
}
