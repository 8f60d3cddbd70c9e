package app.resources4;

/**
 * String resource identifiers for preference, privacy, rating, setting, sniffer, subtitle and
 * similar UI strings.
 */
public final class StringResourceIds {
    /**
     * Every field here that has an initializer is a compile-time constant, so javac copies its
     * number into each class that reads it, and the field can serve as a switch case label. If a
     * value changes here, classes compiled against the old number keep that old number until they
     * are rebuilt. Renaming a field breaks every source file that uses the name, but callers that
     * are already compiled still carry the number. The shown values rise in declaration order and
     * no two are equal, so an int found at run time matches at most one name in this class.
     */
    public static final int pref_led_indicator_color_notify_title = 2131887726;

    public static final int pref_led_indicator_notify_title = 2131887727;

    public static final int pref_notification_category = 2131887728;

    public static final int pref_notify_sound_title = 2131887729;

    public static final int pref_play_sound_notify_title = 2131887730;

    /**
     * The four proxy-type value ids sit on 2131887731 to 2131887734 in the order http, none,
     * socks4, socks5. That is alphabetical order, not any order of use, so an index into this run
     * says nothing about proxy type.
     */
    public static final int pref_proxy_type_http_value = 2131887731;

    public static final int pref_proxy_type_none_value = 2131887732;

    public static final int pref_proxy_type_socks4_value = 2131887733;

    public static final int pref_proxy_type_socks5_value = 2131887734;

    public static final int pref_theme_black_value = 2131887735;

    public static final int pref_theme_dark_value = 2131887736;

    /**
     * The suffixes 0, 1 and 2 are part of the names only. Their values are 2131887737 to
     * 2131887739, so an index must be mapped to a field and never added to an id.
     */
    public static final int pref_theme_entries_0 = 2131887737;

    public static final int pref_theme_entries_1 = 2131887738;

    public static final int pref_theme_entries_2 = 2131887739;

    public static final int pref_theme_light_value = 2131887740;

    public static final int pref_torrent_finish_notify_summary = 2131887741;

    public static final int pref_torrent_finish_notify_title = 2131887742;

    public static final int pref_vibration_notify_title = 2131887743;

    public static final int privacy_add_new_email_title = 2131887744;

    public static final int privacy_cancel_hide = 2131887745;

    public static final int privacy_confirm_new_password = 2131887746;

    public static final int privacy_confirm_password = 2131887747;

    public static final int privacy_delete_dialog_message_progress = 2131887748;

    public static final int privacy_email = 2131887749;

    public static final int privacy_email_add_hint = 2131887750;

    public static final int privacy_email_error = 2131887751;

    public static final int privacy_email_error_2 = 2131887752;

    public static final int privacy_email_format_error = 2131887753;

    public static final int privacy_email_format_hint = 2131887754;

    public static final int privacy_email_retrieve_hint = 2131887755;

    public static final int privacy_email_send_hint = 2131887756;

    public static final int privacy_email_title = 2131887757;

    public static final int privacy_enter_new_password = 2131887758;

    public static final int privacy_enter_password = 2131887759;

    public static final int privacy_enter_privacy_space = 2131887760;

    public static final int privacy_find_password_network_error_cancel = 2131887761;

    public static final int privacy_find_password_network_error_msg = 2131887762;

    public static final int privacy_find_password_network_error_ok = 2131887763;

    public static final int privacy_hide_dialog_message = 2131887764;

    public static final int privacy_hide_dialog_message_multiple = 2131887765;

    public static final int privacy_hide_dialog_message_progress = 2131887766;

    public static final int privacy_hide_fail = 2131887767;

    public static final int privacy_hide_success = 2131887768;

    public static final int privacy_more_menu_add_video = 2131887769;

    public static final int privacy_more_menu_change_email = 2131887770;

    public static final int privacy_more_menu_change_password = 2131887771;

    public static final int privacy_more_menu_xhide = 2131887772;

    public static final int privacy_new_email_set_success = 2131887773;

    public static final int privacy_new_feature_guide = 2131887774;

    public static final int privacy_new_password_set_success = 2131887775;

    public static final int privacy_password_error = 2131887776;

    public static final int privacy_password_error_1 = 2131887777;

    public static final int privacy_password_error_2 = 2131887778;

    public static final int privacy_password_error_3 = 2131887779;

    public static final int privacy_password_hint = 2131887780;

    public static final int privacy_password_next = 2131887781;

    public static final int privacy_password_retrieve = 2131887782;

    public static final int privacy_password_retrieve_title = 2131887783;

    public static final int privacy_password_set_success = 2131887784;

    public static final int privacy_password_title = 2131887785;

    public static final int privacy_policy = 2131887786;

    public static final int privacy_reset_password = 2131887787;

    public static final int privacy_restore_dialog_message_progress = 2131887788;

    public static final int privacy_send_verify_code_error_1 = 2131887789;

    public static final int privacy_send_verify_code_error_2 = 2131887790;

    public static final int privacy_send_verify_code_error_3 = 2131887791;

    public static final int privacy_send_verify_code_toast = 2131887792;

    public static final int privacy_set_password = 2131887793;

    public static final int privacy_space = 2131887794;

    public static final int privacy_verify_code = 2131887795;

    public static final int privacy_verify_code_error = 2131887796;

    public static final int privacy_verify_code_hint = 2131887797;

    public static final int privacy_verify_code_resend = 2131887798;

    public static final int privacy_verify_code_resend_timer = 2131887799;

    public static final int privacy_verify_code_title = 2131887800;

    public static final int privacy_verifying = 2131887801;

    public static final int privacy_video_setting_toast = 2131887802;

    /**
     * progress_text_format_less (2131887805) and progress_text_less_format (2131887806) are
     * separate ids even though they share the same words. Using one in place of the other compiles
     * but loads the other string.
     */
    public static final int progress_text_format = 2131887803;

    public static final int progress_text_format_complete = 2131887804;

    public static final int progress_text_format_less = 2131887805;

    public static final int progress_text_less_format = 2131887806;

    /**
     * The values jump here from 2131887806 to 2131887808. Neighbouring fields do not always differ
     * by one, so an id built by adding an offset to a neighbour can land on a number that no field
     * holds.
     */
    public static final int project_page = 2131887808;

    public static final int prompt_fingerprint_authentication = 2131887809;

    public static final int proxy_settings_applied = 2131887810;

    public static final int publish_time = 2131887811;

    public static final int pulldown_scan_media_file = 2131887812;

    public static final int purchase_fail = 2131887813;

    public static final int purchase_success = 2131887814;

    public static final int questionsdk_submitBtnText = 2131887815;

    public static final int questionsdk_submitSuccessTip = 2131887816;

    /**
     * rating_feed_1 to rating_feed_5 hold 2131887817 to 2131887821, one apart. Taking
     * rating_feed_1 plus (level - 1) gives the right id for levels 1 to 5 only while the run stays
     * unbroken and in this order. Choosing by field holds even if the run changes.
     */
    public static final int rating_feed_1 = 2131887817;

    public static final int rating_feed_2 = 2131887818;

    public static final int rating_feed_3 = 2131887819;

    public static final int rating_feed_4 = 2131887820;

    public static final int rating_feed_5 = 2131887821;

    /**
     * rating_tip_1 to rating_tip_5 run from 2131887822 to 2131887826, and rating_tip_default comes
     * right after at 2131887827. An offset from rating_tip_1 that reaches 5 lands on
     * rating_tip_default, not on a numbered tip.
     */
    public static final int rating_tip_1 = 2131887822;

    public static final int rating_tip_2 = 2131887823;

    public static final int rating_tip_3 = 2131887824;

    public static final int rating_tip_4 = 2131887825;

    public static final int rating_tip_5 = 2131887826;

    public static final int rating_tip_default = 2131887827;

    public static final int reached_convert_max_num = 2131887828;

    public static final int reached_max_length_tip = 2131887829;

    public static final int recent_add = 2131887830;

    public static final int recently_played = 2131887831;

    public static final int recommend = 2131887832;

    public static final int recommended_videos = 2131887833;

    public static final int record_permission_message = 2131887834;

    public static final int refresh = 2131887835;

    public static final int reload = 2131887836;

    public static final int remove = 2131887837;

    public static final int remove_bookmarks = 2131887838;

    public static final int remove_favorites = 2131887839;

    public static final int remove_from_favorites = 2131887840;

    public static final int remove_from_recents = 2131887841;

    public static final int remove_from_the_playlist = 2131887842;

    /**
     * The song-removal strings come as separate ids for singular, plural, "new", single and multi
     * forms, running from 2131887843 to 2131887848. Picking the wrong one compiles without error
     * and shows a different text.
     */
    public static final int remove_song = 2131887843;

    public static final int remove_song_new = 2131887844;

    public static final int remove_song_new_single = 2131887845;

    public static final int remove_songs = 2131887846;

    public static final int remove_songs_new = 2131887847;

    public static final int remove_songs_new_multi = 2131887848;

    public static final int remove_subtitle = 2131887849;

    public static final int remove_task = 2131887850;

    /**
     * The video-removal strings follow the same split across 2131887851 to 2131887858, including
     * the separate collect single and collect multi ids.
     */
    public static final int remove_video = 2131887851;

    public static final int remove_video_collect_multi = 2131887852;

    public static final int remove_video_collect_single = 2131887853;

    public static final int remove_video_new = 2131887854;

    public static final int remove_video_new_single = 2131887855;

    public static final int remove_videos = 2131887856;

    public static final int remove_videos_new = 2131887857;

    public static final int remove_videos_new_multi = 2131887858;

    public static final int rename = 2131887859;

    public static final int rename_list = 2131887860;

    public static final int repeat_all = 2131887861;

    public static final int repeat_one = 2131887862;

    public static final int repeat_play = 2131887863;

    public static final int request_permission = 2131887864;

    public static final int resize_mode_fill = 2131887865;

    public static final int resize_mode_fit = 2131887866;

    public static final int resize_mode_zoom = 2131887867;

    public static final int restore_screen = 2131887868;

    public static final int retry = 2131887869;

    public static final int return_last_folder = 2131887870;

    public static final int review_history_title = 2131887871;

    /**
     * Another gap falls here: review_history_title is 2131887871 and ringtone1 is 2131887873.
     * ringtone1 to ringtone3 are consecutive only among themselves.
     */
    public static final int ringtone1 = 2131887873;

    public static final int ringtone2 = 2131887874;

    public static final int ringtone3 = 2131887875;

    public static final int save_to = 2131887876;

    public static final int save_video = 2131887877;

    public static final int scale = 2131887878;

    public static final int sd_card = 2131887879;

    public static final int sd_card_not = 2131887880;

    public static final int sdk_account_upgrade_message = 2131887881;

    public static final int sdk_account_upgrade_policy = 2131887882;

    public static final int sdk_account_upgrade_title = 2131887883;

    public static final int sdk_config_agreement_url = 2131887884;

    public static final int sdk_config_brand_id = 2131887885;

    public static final int sdk_config_privacy_url = 2131887886;

    public static final int sdk_orientation_support_mode = 2131887887;

    public static final int sdk_text_actionbar = 2131887888;

    public static final int sdk_text_agree = 2131887889;

    public static final int sdk_text_auth_tips = 2131887890;

    public static final int sdk_text_bind = 2131887891;

    public static final int sdk_text_bind_phone = 2131887892;

    public static final int sdk_text_declare = 2131887893;

    public static final int sdk_text_login = 2131887894;

    public static final int sdk_text_reject = 2131887895;

    public static final int search_find = 2131887896;

    public static final int search_for_music = 2131887897;

    public static final int search_for_videos = 2131887898;

    public static final int search_hint = 2131887899;

    public static final int search_history_title = 2131887900;

    public static final int search_language = 2131887901;

    public static final int search_menu_title = 2131887902;

    public static final int search_music = 2131887903;

    public static final int search_no_results = 2131887904;

    public static final int search_result = 2131887905;

    public static final int search_songs = 2131887906;

    public static final int search_video = 2131887907;

    public static final int searchbar_scrolling_view_behavior = 2131887908;

    public static final int searching_for_lyrics = 2131887909;

    public static final int searchview_clear_text_content_description = 2131887910;

    public static final int searchview_navigation_content_description = 2131887911;

    public static final int select_and_convert = 2131887912;

    public static final int select_at_least_one_language = 2131887913;

    public static final int select_folder_to_save = 2131887914;

    public static final int select_item = 2131887915;

    public static final int select_items = 2131887916;

    public static final int select_local_subtitle = 2131887917;

    public static final int select_playback_device = 2131887918;

    public static final int select_subtitle_track = 2131887919;

    public static final int select_video_converter = 2131887920;

    public static final int send_file = 2131887921;

    public static final int sep = 2131887922;

    public static final int set_as = 2131887923;

    public static final int set_finish = 2131887924;

    public static final int setting = 2131887925;

    public static final int setting_allow_download_with_mobile_data = 2131887926;

    public static final int setting_allow_play_with_mobile_data = 2131887927;

    public static final int setting_allow_play_with_mobile_data_second_confirm = 2131887928;

    public static final int setting_allow_playback = 2131887929;

    public static final int setting_allow_playback_dialog_tip = 2131887930;

    public static final int setting_allow_playback_tip = 2131887931;

    public static final int setting_allow_show_privateroom = 2131887932;

    public static final int setting_allow_show_privateroom_close = 2131887933;

    public static final int setting_allow_show_privateroom_tip = 2131887934;

    public static final int setting_auto_play_stream = 2131887935;

    public static final int setting_auto_play_stream_dialog_message = 2131887936;

    public static final int setting_auto_play_stream_dialog_ok = 2131887937;

    public static final int setting_download_folder = 2131887938;

    public static final int setting_lock_screen_player = 2131887939;

    public static final int setting_lock_screen_player_guide_cancel = 2131887940;

    public static final int setting_lock_screen_player_guide_ok = 2131887941;

    public static final int setting_lock_screen_player_guide_title = 2131887942;

    public static final int setting_lock_screen_player_open = 2131887943;

    public static final int setting_lock_screen_player_style = 2131887944;

    public static final int setting_lock_screen_player_title = 2131887945;

    public static final int setting_lock_screen_player_toast = 2131887946;

    public static final int setting_not_show_privateroom_warning = 2131887947;

    public static final int setting_overlay_screen_message = 2131887948;

    public static final int setting_overlay_screen_ok = 2131887949;

    public static final int setting_overlay_screen_title = 2131887950;

    public static final int setting_permissions_message = 2131887951;

    public static final int setting_play = 2131887952;

    public static final int setting_private = 2131887953;

    public static final int setting_simultaneous_downloads = 2131887954;

    public static final int share = 2131887955;

    public static final int share_failed = 2131887956;

    public static final int share_to = 2131887957;

    public static final int share_too_more_tip = 2131887958;

    public static final int short_cut_offline = 2131887959;

    public static final int shortcut_add_success = 2131887960;

    public static final int show_all_subtitles = 2131887961;

    public static final int show_as_file = 2131887962;

    public static final int show_media_notifications = 2131887963;

    public static final int show_media_notifications_description = 2131887964;

    public static final int shuffle = 2131887965;

    public static final int side_sheet_accessibility_pane_title = 2131887966;

    public static final int side_sheet_behavior = 2131887967;

    public static final int simpleAllInfo = 2131887968;

    public static final int simpleAppName = 2131887969;

    public static final int simpleBrand = 2131887970;

    public static final int simpleClassName = 2131887971;

    public static final int simpleCopied = 2131887972;

    public static final int simpleCopyText = 2131887973;

    public static final int simpleCpuAbi = 2131887974;

    public static final int simpleCrashInfo = 2131887975;

    public static final int simpleExceptionType = 2131887976;

    public static final int simpleFunName = 2131887977;

    public static final int simpleImageNotExist = 2131887978;

    public static final int simpleLineNum = 2131887979;

    public static final int simpleModel = 2131887980;

    public static final int simpleNoSdCard = 2131887981;

    public static final int simplePermissionSd = 2131887982;

    public static final int simpleShare = 2131887983;

    public static final int simpleShareImage = 2131887984;

    public static final int simpleShareText = 2131887985;

    public static final int simpleShareTo = 2131887986;

    public static final int simpleTime = 2131887987;

    public static final int simpleTitle = 2131887988;

    public static final int simpleVersion = 2131887989;

    public static final int singer = 2131887990;

    public static final int size = 2131887991;

    public static final int skin = 2131887992;

    public static final int skin_alien_name = 2131887993;

    public static final int skin_astronaut_name = 2131887994;

    public static final int skin_car_name = 2131887995;

    /**
     * skin_customize_message_1 and skin_customize_message_2 are two ids, 2131887996 and
     * 2131887997. The number in each name belongs to the name and is not an index.
     */
    public static final int skin_customize_message_1 = 2131887996;

    public static final int skin_customize_message_2 = 2131887997;

    public static final int skin_customize_seekbar = 2131887998;

    public static final int skin_customize_tab = 2131887999;

    public static final int skin_feather_name = 2131888000;

    public static final int skin_gradient_name = 2131888001;

    public static final int skin_horse_name = 2131888002;

    public static final int skin_household_name = 2131888003;

    public static final int skin_jellyfish_name = 2131888004;

    public static final int skin_metal_name = 2131888005;

    public static final int skin_samoyed_name = 2131888006;

    public static final int skin_simplicity_name = 2131888007;

    public static final int skin_sphere_name = 2131888008;

    public static final int skin_starry_name = 2131888009;

    public static final int skin_title = 2131888010;

    public static final int skins_customize = 2131888011;

    public static final int skins_customize_background = 2131888012;

    public static final int skins_customize_background_blur = 2131888013;

    public static final int skins_customize_background_opacity = 2131888014;

    public static final int skins_customize_color = 2131888015;

    public static final int skins_customize_personalize = 2131888016;

    public static final int skip = 2131888017;

    public static final int skip_files = 2131888018;

    public static final int skip_files_hint = 2131888019;

    public static final int skip_time;

    public static final int slide_to_unlock = 2131888021;

    public static final int snackbar_check;

    public static final int sniff_content_notice = 2131888023;

    public static final int sniff_content_text = 2131888024;

    public static final int sniff_download_disabled_button_guide = 2131888025;

    public static final int sniff_download_disabled_button_guide_image = 2131888026;

    public static final int sniff_server_sniff_failed_toast = 2131888027;

    public static final int sniff_server_sniff_start_toast = 2131888028;

    public static final int sniff_video_list = 2131888029;

    public static final int sniff_video_list_a = 2131888030;

    public static final int sniffer_analyzing = 2131888031;

    public static final int sniffer_forbid_notice = 2131888032;

    public static final int sniffer_history = 2131888033;

    public static final int sniffer_history_today = 2131888034;

    public static final int sniffer_history_yesterody = 2131888035;

    public static final int sniffer_notice_go_setting = 2131888036;

    public static final int sniffer_notice_not_open = 2131888037;

    public static final int some_delete_fail = 2131888038;

    public static final int song = 2131888039;

    public static final int song_added_to_favorites = 2131888040;

    public static final int song_existed = 2131888041;

    public static final int song_removed_from_favorites = 2131888042;

    public static final int songs = 2131888043;

    public static final int songs_existed = 2131888044;

    public static final int sorry_play_faild = 2131888045;

    public static final int sort_by = 2131888046;

    public static final int sound_channel = 2131888047;

    public static final int space_error = 2131888048;

    public static final int speed = 2131888049;

    public static final int speed_icon = 2131888050;

    public static final int splash_pics_continue;

    public static final int splash_pics_next;

    public static final int splash_pics_start;

    public static final int ssp_common_cancel = 2131888054;

    public static final int ssp_common_confim = 2131888055;

    public static final int ssp_common_continue = 2131888056;

    public static final int ssp_confim_leave = 2131888057;

    public static final int ssp_ssl_error = 2131888058;

    public static final int ssytb_content = 2131888059;

    public static final int ssytb_title = 2131888060;

    public static final int startPlayBackground = 2131888061;

    public static final int start_converting = 2131888062;

    public static final int start_download = 2131888063;

    public static final int status_bar_notification_info_overflow = 2131888064;

    public static final int storage_permissions_message = 2131888065;

    public static final int str_donwload = 2131888066;

    public static final int str_no_permission = 2131888067;

    public static final int str_retry_download = 2131888068;

    public static final int str_video_bad_file = 2131888069;

    public static final int str_video_cannot_connect_to_server = 2131888070;

    public static final int str_video_drm_not_supported = 2131888071;

    public static final int str_video_invalid_connection = 2131888072;

    public static final int str_video_invalid_progressive_playback = 2131888073;

    public static final int str_video_type_not_supported = 2131888074;

    public static final int sub_no_found = 2131888075;

    public static final int subbtitle_format_not_support_custom = 2131888076;

    public static final int submit = 2131888077;

    public static final int subscribe__cancel_success = 2131888078;

    public static final int subscribe_cancel = 2131888079;

    public static final int subscribe_cancel_failed = 2131888080;

    public static final int subscribe_date = 2131888081;

    public static final int subscribe_detail_tile = 2131888082;

    public static final int subscribe_pay = 2131888083;

    public static final int subscribe_price = 2131888084;

    public static final int subtitle = 2131888085;

    public static final int subtitle_add_sucess = 2131888086;

    public static final int subtitle_added = 2131888087;

    public static final int subtitle_closed = 2131888088;

    public static final int subtitle_customize = 2131888089;

    public static final int subtitle_customize_alignment = 2131888090;

    public static final int subtitle_customize_alignment_center = 2131888091;

    public static final int subtitle_customize_alignment_left = 2131888092;

    public static final int subtitle_customize_alignment_right = 2131888093;

    public static final int subtitle_customize_background = 2131888094;

    public static final int subtitle_customize_background_color = 2131888095;

    public static final int subtitle_customize_background_opacity = 2131888096;

    public static final int subtitle_customize_font = 2131888097;

    public static final int subtitle_customize_font_color = 2131888098;

    public static final int subtitle_customize_font_size = 2131888099;

    /**
     * The three font-size ids go large, medium, small (2131888100 to 2131888102), which is
     * alphabetical order, not size order. A size picker that indexes this run from small to large
     * would come out reversed.
     */
    public static final int subtitle_customize_font_size_large = 2131888100;

    public static final int subtitle_customize_font_size_medium = 2131888101;

    public static final int subtitle_customize_font_size_small = 2131888102;

    public static final int subtitle_customize_font_style = 2131888103;

    /**
     * The font-style ids go bold, medium, thin (2131888104 to 2131888106). As with sizes, the
     * order follows the names and not the weight.
     */
    public static final int subtitle_customize_font_style_bold = 2131888104;

    public static final int subtitle_customize_font_style_medium = 2131888105;

    public static final int subtitle_customize_font_style_thin = 2131888106;

    public static final int subtitle_customize_location = 2131888107;

    /**
     * The location ids go bottom, center, customized, top (2131888108 to 2131888111), so their
     * numeric order does not match their order on screen.
     */
    public static final int subtitle_customize_location_bottom = 2131888108;

    public static final int subtitle_customize_location_center = 2131888109;

    public static final int subtitle_customize_location_customized = 2131888110;

    public static final int subtitle_customize_location_top = 2131888111;

    public static final int subtitle_customize_move = 2131888112;

    public static final int subtitle_customize_move_hint = 2131888113;

    public static final int subtitle_download_empty_hint = 2131888114;

    public static final int subtitle_download_hint = 2131888115;

    public static final int subtitle_download_manager = 2131888116;

    public static final int subtitle_empty = 2131888117;

    /**
     * Each empty-state resource comes in three ids, plain, gray and night, for both image data and
     * JSON data (2131888118 to 2131888123). Code that picks a variant needs all three fields for
     * the kind it loads.
     */
    public static final int subtitle_empty_image_data = 2131888118;

    public static final int subtitle_empty_image_data_gray = 2131888119;

    public static final int subtitle_empty_image_data_night = 2131888120;

    public static final int subtitle_empty_json_data = 2131888121;

    public static final int subtitle_empty_json_data_gray = 2131888122;

    public static final int subtitle_empty_json_data_night = 2131888123;

    /**
     * The error ids for image data (2131888124) and JSON data (2131888125) have no gray or night
     * variants. Code that picks a variant for the empty-state ids has no matching variant to pick
     * here.
     */
    public static final int subtitle_error_image_data = 2131888124;

    public static final int subtitle_error_json_data = 2131888125;

    public static final int subtitle_file_ext = 2131888126;

    public static final int subtitle_go_download = 2131888127;

    public static final int subtitle_list_title = 2131888128;

    public static final int subtitle_no_content = 2131888129;

    public static final int subtitle_none = 2131888130;

    public static final int subtitle_removed = 2131888131;

    public static final int subtitle_search_hint = 2131888132;
}
