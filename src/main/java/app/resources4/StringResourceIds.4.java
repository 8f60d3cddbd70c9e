package app.resources4;

// Identifiers of the app's string resources.
public final class StringResourceIds {

    /**
     * Every field is a static final int with a constant initializer, so javac copies the number
     * into each class that reads it. Changing a value here has no effect on callers that are
     * already compiled until they are rebuilt. Because the fields are compile-time constants, they
     * can also serve as case labels in a switch.
     */
    public static final int mtrl_picker_toggle_to_year_selection = 2131887339;

    public static final int mtrl_switch_thumb_group_name = 2131887340;

    public static final int mtrl_switch_thumb_path_checked = 2131887341;

    public static final int mtrl_switch_thumb_path_morphing = 2131887342;

    public static final int mtrl_switch_thumb_path_name = 2131887343;

    public static final int mtrl_switch_thumb_path_pressed = 2131887344;

    public static final int mtrl_switch_thumb_path_unchecked = 2131887345;

    public static final int mtrl_switch_track_decoration_path = 2131887346;

    public static final int mtrl_switch_track_path = 2131887347;

    public static final int mtrl_timepicker_cancel = 2131887348;

    public static final int mtrl_timepicker_confirm = 2131887349;

    public static final int multiple_select = 2131887350;

    public static final int music = 2131887351;

    public static final int music_fade_content = 2131887352;

    public static final int music_fade_time = 2131887353;

    public static final int music_fade_title = 2131887354;

    public static final int music_mode = 2131887355;

    public static final int music_play_all = 2131887356;

    public static final int music_timer_close = 2131887357;

    public static final int music_timer_custom_close = 2131887358;

    public static final int music_timer_custom_format_hm = 2131887359;

    public static final int music_timer_custom_format_m = 2131887360;

    public static final int music_timer_finish_current_song_hint = 2131887361;

    public static final int music_timer_finish_current_song_switch = 2131887362;

    public static final int music_timer_finish_current_song_switch_hint = 2131887363;

    public static final int music_timer_format_hm = 2131887364;

    public static final int music_timer_format_hms = 2131887365;

    public static final int mv_cut_pic = 2131887366;

    public static final int mv_download = 2131887367;

    public static final int mv_empty_photos = 2131887368;

    public static final int mv_export = 2131887369;

    public static final int mv_export_toast = 2131887370;

    public static final int mv_exporting = 2131887371;

    public static final int mv_img_need = 2131887372;

    public static final int mv_img_need_min = 2131887373;

    public static final int mv_make = 2131887374;

    public static final int mv_none_network = 2131887375;

    public static final int mv_select_pic = 2131887376;

    public static final int mv_select_pic_inorder = 2131887377;

    public static final int my_favorites = 2131887378;

    public static final int name = 2131887379;

    public static final int nearby_device_permission_explanation = 2131887380;

    public static final int net_media_play_error = 2131887381;

    public static final int net_media_play_network_error = 2131887382;

    public static final int net_media_play_refresh = 2131887383;

    public static final int net_not_connect = 2131887384;

    public static final int network_error = 2131887385;

    public static final int network_stream = 2131887386;

    public static final int new_converting_task_finished;

    public static final int new_feature_btn_text = 2131887388;

    public static final int new_feature_private_room_text_1 = 2131887389;

    public static final int new_feature_private_room_text_2 = 2131887390;

    public static final int new_list_name_hint = 2131887391;

    public static final int new_list_title_hint = 2131887392;

    public static final int new_playlist = 2131887393;

    public static final int new_tag = 2131887394;

    public static final int next_step = 2131887395;

    public static final int no_audio = 2131887396;

    public static final int no_audio_found = 2131887397;

    public static final int no_bookmarks = 2131887398;

    public static final int no_continue = 2131887399;

    public static final int no_display_subtitle = 2131887400;

    public static final int no_have_history = 2131887401;

    public static final int no_history = 2131887402;

    public static final int no_image = 2131887403;

    public static final int no_kandan = 2131887404;

    public static final int no_lyrics = 2131887405;

    public static final int no_more_content = 2131887406;

    public static final int no_more_data = 2131887407;

    public static final int no_more_music = 2131887408;

    public static final int no_more_video = 2131887409;

    public static final int no_mv = 2131887410;

    public static final int no_net = 2131887411;

    public static final int no_network = 2131887412;

    public static final int no_network_connect = 2131887413;

    public static final int no_paired_online_lyric = 2131887414;

    public static final int no_playlist = 2131887415;

    public static final int no_privacy_json_data = 2131887416;

    public static final int no_privacy_res = 2131887417;

    public static final int no_recently_add = 2131887418;

    public static final int no_recently_add_audio = 2131887419;

    public static final int no_search_history = 2131887420;

    public static final int no_song = 2131887421;

    public static final int no_songs = 2131887422;

    public static final int no_songs_available = 2131887423;

    public static final int no_subtitle = 2131887424;

    public static final int no_subtitles_yet = 2131887425;

    public static final int no_url = 2131887426;

    public static final int no_video = 2131887427;

    public static final int no_video_found = 2131887428;

    public static final int no_videos = 2131887429;

    public static final int no_wifi_json_data = 2131887430;

    public static final int no_wifi_res = 2131887431;

    public static final int none_select = 2131887432;

    public static final int not_available_network = 2131887433;

    public static final int not_display = 2131887434;

    public static final int not_enough_storage = 2131887435;

    public static final int not_open_yet = 2131887436;

    public static final int not_prompting = 2131887437;

    public static final int not_support = 2131887438;

    public static final int not_update = 2131887439;

    public static final int notice = 2131887440;

    public static final int notification_ringtone = 2131887441;

    /**
     * The values jump from 2131887441 to 2131887445 here, so the ids do not form a dense count.
     * One id cannot be found by adding an offset to another.
     */
    public static final int notify_tool = 2131887445;

    public static final int nov = 2131887446;

    public static final int null_subtitle = 2131887447;

    public static final int oct = 2131887448;

    public static final int offline_ad_free = 2131887449;

    public static final int ok = 2131887450;

    public static final int oneid_process_name = 2131887451;

    public static final int online_bubble_guide = 2131887452;

    public static final int online_history_guide = 2131887453;

    public static final int online_history_hide = 2131887454;

    public static final int online_history_watch_done = 2131887455;

    /**
     * These online_play_speed_circle_ entries and the play_speed_circle_ entries further down are
     * separate constants with different values (2131887456 versus 2131887592). Switching a
     * reference from one family to the other points it at a different string.
     */
    public static final int online_play_speed_circle_1_25 = 2131887456;

    public static final int online_play_speed_circle_1_5 = 2131887457;

    public static final int online_play_speed_circle_2_0 = 2131887458;

    public static final int online_play_speed_circle_3_0 = 2131887459;

    public static final int online_tab_guide = 2131887460;

    public static final int online_video_all = 2131887461;

    public static final int online_video_history_title = 2131887462;

    public static final int online_video_history_topic_title = 2131887463;

    public static final int online_video_load_end = 2131887464;

    public static final int online_video_load_end_button = 2131887465;

    public static final int online_video_load_end_hint = 2131887466;

    public static final int online_video_load_fail = 2131887467;

    public static final int online_video_loading = 2131887468;

    public static final int online_video_loading_error = 2131887469;

    public static final int online_video_main_title = 2131887470;

    public static final int online_video_network_connection = 2131887471;

    public static final int online_video_no_network_retry = 2131887472;

    public static final int online_video_no_privacy = 2131887473;

    public static final int online_video_no_privacy_btn = 2131887474;

    public static final int online_video_original_link = 2131887475;

    public static final int online_video_uploader_name = 2131887476;

    public static final int open_file = 2131887477;

    public static final int open_subtitle_service_error = 2131887478;

    public static final int operation_fail = 2131887479;

    public static final int origin_site = 2131887480;

    public static final int os_dampingl_down_pull_refresh = 2131887481;

    public static final int os_dampingl_loading = 2131887482;

    public static final int os_dampingl_refresh_finish = 2131887483;

    public static final int os_dampingl_refreshing = 2131887484;

    public static final int os_dampingl_release_for_refresh = 2131887485;

    public static final int os_dialog_input_tip_max = 2131887486;

    public static final int os_fontweight_bold = 2131887487;

    public static final int os_fontweight_medium = 2131887488;

    public static final int os_fontweight_regular = 2131887489;

    public static final int os_foot_opt_bar_more = 2131887490;

    public static final int os_gdpr_accept_btn = 2131887491;

    public static final int os_gdpr_cancel_btn = 2131887492;

    public static final int os_gdpr_default_privacy_link = 2131887493;

    public static final int os_gdpr_privacy_announcement = 2131887494;

    public static final int os_gdpr_privacy_announcement_splash = 2131887495;

    public static final int os_gdpr_privacy_content = 2131887496;

    public static final int os_gdpr_privacy_policy = 2131887497;

    public static final int os_gdpr_privacy_title = 2131887498;

    public static final int os_gdpr_shalltry_holding_privacy_link = 2131887499;

    public static final int os_gdpr_tip_screen_pin = 2131887500;

    public static final int os_gdpr_tip_screen_pin_gesture = 2131887501;

    public static final int os_gdpr_user_agreement = 2131887502;

    public static final int os_gdpr_user_agreement_link = 2131887503;

    public static final int os_preference_dialog_negative_string = 2131887504;

    public static final int os_preference_dialog_positive_string = 2131887505;

    public static final int os_string_fold_dialog_title_verify = 2131887506;

    public static final int os_string_talkback_untagged = 2131887507;

    public static final int otg = 2131887508;

    public static final int ott_all_filter = 2131887509;

    public static final int ott_collect_login = 2131887510;

    public static final int ott_feed_play_error = 2131887511;

    public static final int ott_fullscreen_guide_tips = 2131887512;

    public static final int ott_live_logo = 2131887513;

    public static final int ott_media_libary = 2131887514;

    public static final int ott_search_hint = 2131887515;

    public static final int ott_search_history = 2131887516;

    public static final int ott_search_hot_search = 2131887517;

    public static final int ott_search_hot_search_yotube = 2131887518;

    public static final int ott_search_related_search = 2131887519;

    public static final int ott_search_visha_tab = 2131887520;

    public static final int ott_search_yotube_tab = 2131887521;

    public static final int over_text_length = 2131887522;

    public static final int page_empty = 2131887523;

    public static final int palm_id_login_error = 2131887524;

    public static final int palm_id_login_hint = 2131887525;

    public static final int palm_id_login_me = 2131887526;

    public static final int password_toggle_content_description = 2131887527;

    public static final int password_unlock = 2131887528;

    public static final int path = 2131887529;

    public static final int path_arrow0 = 2131887530;

    public static final int path_arrow1 = 2131887531;

    public static final int path_arrow2 = 2131887532;

    public static final int path_password_eye = 2131887533;

    public static final int path_password_eye_mask_strike_through = 2131887534;

    public static final int path_password_eye_mask_visible = 2131887535;

    public static final int path_password_strike_through = 2131887536;

    public static final int path_point0 = 2131887537;

    public static final int path_point1 = 2131887538;

    public static final int path_point2 = 2131887539;

    public static final int pause_play = 2131887540;

    public static final int pause_status_count = 2131887541;

    public static final int paused = 2131887542;

    public static final int pay_d = 2131887543;

    public static final int pay_gp = 2131887544;

    public static final int permission_all_file_1 = 2131887545;

    public static final int permission_all_file_access = 2131887546;

    public static final int permission_audio_content = 2131887547;

    public static final int permission_audio_tip = 2131887548;

    public static final int permission_audio_title = 2131887549;

    public static final int permission_content = 2131887550;

    public static final int permission_content_desciption = 2131887551;

    public static final int permission_description = 2131887552;

    public static final int permission_go = 2131887553;

    public static final int permission_media_only_tip = 2131887554;

    public static final int permission_media_only_title = 2131887555;

    public static final int permission_only_media = 2131887556;

    /**
     * This name differs from permission_only_media only by the capital R suffix. Java identifiers
     * are case-sensitive, so the two are distinct fields with distinct values (2131887557 versus
     * 2131887556).
     */
    public static final int permission_only_media_R = 2131887557;

    public static final int permission_reminder = 2131887558;

    public static final int permission_sure = 2131887559;

    public static final int permission_title = 2131887560;

    public static final int permission_video_image_content = 2131887561;

    public static final int permission_video_image_tip = 2131887562;

    public static final int permission_video_image_title = 2131887563;

    public static final int permission_write_extenal_1 = 2131887564;

    public static final int phone_ringtone = 2131887565;

    public static final int photo_video = 2131887566;

    public static final int photo_video_loaded = 2131887567;

    public static final int photo_video_template = 2131887568;

    public static final int picInPic = 2131887569;

    public static final int picture_selector_camera = 2131887570;

    public static final int picture_selector_gallery = 2131887571;

    public static final int picture_selector_title = 2131887572;

    public static final int piece_size_entries_0 = 2131887573;

    public static final int piece_size_entries_1 = 2131887574;

    /**
     * The numeric suffixes sort as text, so _10, _11 and _12 fall between _1 and _2, and their ids
     * follow that order. _1 is 2131887574, _10 is 2131887575 and _2 is 2131887578. Code that picks
     * an entry by index must map the index to the field name and must not add it to the _0 id.
     */
    public static final int piece_size_entries_10 = 2131887575;

    public static final int piece_size_entries_11 = 2131887576;

    public static final int piece_size_entries_12 = 2131887577;

    public static final int piece_size_entries_2 = 2131887578;

    public static final int piece_size_entries_3 = 2131887579;

    public static final int piece_size_entries_4 = 2131887580;

    public static final int piece_size_entries_5 = 2131887581;

    public static final int piece_size_entries_6 = 2131887582;

    public static final int piece_size_entries_7 = 2131887583;

    public static final int piece_size_entries_8 = 2131887584;

    public static final int piece_size_entries_9 = 2131887585;

    public static final int pip = 2131887586;

    public static final int play_later = 2131887587;

    public static final int play_next = 2131887588;

    public static final int play_now = 2131887589;

    public static final int play_speed = 2131887590;

    public static final int play_speed_changed = 2131887591;

    public static final int play_speed_circle_1_25 = 2131887592;

    public static final int play_speed_circle_1_5 = 2131887593;

    public static final int play_speed_circle_2_0 = 2131887594;

    public static final int play_speed_circle_3_0 = 2131887595;

    public static final int play_speed_forward = 2131887596;

    public static final int play_the_countdown = 2131887597;

    public static final int play_timer = 2131887598;

    public static final int play_timer_close = 2131887599;

    public static final int play_timer_setting = 2131887600;

    public static final int player_live_complete = 2131887601;

    public static final int player_live_exit = 2131887602;

    public static final int player_new_feature_dowload_your_favorite_videos = 2131887603;

    public static final int player_new_feature_to_experience = 2131887604;

    public static final int player_new_feature_video_downloader = 2131887605;

    public static final int playlist = 2131887606;

    public static final int playlists = 2131887607;

    public static final int playlists_has = 2131887608;

    public static final int playmodel_list_loop = 2131887609;

    public static final int playmodel_random_loop = 2131887610;

    public static final int playmodel_single_loop = 2131887611;

    public static final int pm = 2131887612;

    public static final int pref_enc_mode_disable_value = 2131887613;

    public static final int pref_enc_mode_prefer_value = 2131887614;

    public static final int pref_enc_mode_require_value = 2131887615;

    public static final int pref_foreground_notify_sorting_date_added_asc_value = 2131887616;

    public static final int pref_foreground_notify_sorting_date_added_desc_value = 2131887617;

    public static final int pref_foreground_notify_sorting_eta_asc_value = 2131887618;

    public static final int pref_foreground_notify_sorting_eta_desc_value = 2131887619;

    public static final int pref_foreground_notify_sorting_name_asc_value = 2131887620;

    public static final int pref_foreground_notify_sorting_name_desc_value = 2131887621;

    public static final int pref_foreground_notify_sorting_no_sorting_value = 2131887622;

    public static final int pref_foreground_notify_sorting_peers_asc_value = 2131887623;

    public static final int pref_foreground_notify_sorting_peers_desc_value = 2131887624;

    public static final int pref_foreground_notify_sorting_progress_asc_value = 2131887625;

    public static final int pref_foreground_notify_sorting_progress_desc_value = 2131887626;

    public static final int pref_foreground_notify_sorting_size_asc_value = 2131887627;

    public static final int pref_foreground_notify_sorting_size_desc_value = 2131887628;

    public static final int pref_foreground_notify_status_all_value = 2131887629;

    public static final int pref_foreground_notify_status_downloaded_value = 2131887630;

    public static final int pref_foreground_notify_status_downloading_metadata_value = 2131887631;

    public static final int pref_foreground_notify_status_downloading_value = 2131887632;

    public static final int pref_foreground_notify_status_error_value = 2131887633;

    public static final int pref_key_anonymous_mode = 2131887634;

    public static final int pref_key_apply_proxy = 2131887635;

    public static final int pref_key_ask_manage_all_access_permission = 2131887636;

    public static final int pref_key_ask_notification_permission = 2131887637;

    public static final int pref_key_auto_manage = 2131887638;

    public static final int pref_key_autostart = 2131887639;

    public static final int pref_key_battery_control = 2131887640;

    public static final int pref_key_cpu_do_not_sleep = 2131887641;

    public static final int pref_key_custom_battery_control = 2131887642;

    public static final int pref_key_custom_battery_control_value = 2131887643;

    public static final int pref_key_default_trackers_list = 2131887644;

    public static final int pref_key_dir_to_watch = 2131887645;

    public static final int pref_key_download_and_upload_only_when_charging = 2131887646;

    public static final int pref_key_enable_dht = 2131887647;

    public static final int pref_key_enable_ip_filtering = 2131887648;

    public static final int pref_key_enable_logging = 2131887649;

    public static final int pref_key_enable_lsd = 2131887650;

    public static final int pref_key_enable_natpmp = 2131887651;

    public static final int pref_key_enable_roaming = 2131887652;

    public static final int pref_key_enable_scheduling_shutdown = 2131887653;

    public static final int pref_key_enable_scheduling_start = 2131887654;

    public static final int pref_key_enable_upnp = 2131887655;

    public static final int pref_key_enable_utp = 2131887656;

    public static final int pref_key_enc_in_connections = 2131887657;

    public static final int pref_key_enc_mode = 2131887658;

    public static final int pref_key_enc_out_connections = 2131887659;

    public static final int pref_key_feed_auto_refresh = 2131887660;

    public static final int pref_key_feed_auto_refresh_enable_roaming = 2131887661;

    public static final int pref_key_feed_auto_refresh_unmetered_connections_only = 2131887662;

    public static final int pref_key_feed_keep_items_time = 2131887663;

    public static final int pref_key_feed_refresh_interval = 2131887664;

    public static final int pref_key_feed_remove_duplicates = 2131887665;

    public static final int pref_key_feed_start_torrents = 2131887666;

    public static final int pref_key_filemanager_last_dir = 2131887667;

    public static final int pref_key_foreground_notify_combined_pause_button = 2131887668;

    public static final int pref_key_foreground_notify_sorting = 2131887669;

    public static final int pref_key_foreground_notify_status_filter = 2131887670;

    public static final int pref_key_ip_filtering_file = 2131887671;

    public static final int pref_key_keep_alive = 2131887672;

    public static final int pref_key_led_indicator_color_notify = 2131887673;

    public static final int pref_key_led_indicator_notify = 2131887674;

    public static final int pref_key_log_dht_filter = 2131887675;

    public static final int pref_key_log_peer_filter = 2131887676;

    public static final int pref_key_log_portmap_filter = 2131887677;

    public static final int pref_key_log_session_filter = 2131887678;

    public static final int pref_key_log_torrent_filter = 2131887679;

    public static final int pref_key_max_active_downloads = 2131887680;

    public static final int pref_key_max_active_torrents = 2131887681;

    public static final int pref_key_max_active_uploads = 2131887682;

    public static final int pref_key_max_connections = 2131887683;

    public static final int pref_key_max_connections_per_torrent = 2131887684;

    public static final int pref_key_max_download_speed = 2131887685;

    public static final int pref_key_max_log_size = 2131887686;

    public static final int pref_key_max_upload_speed = 2131887687;

    public static final int pref_key_max_uploads_per_torrent = 2131887688;

    public static final int pref_key_move_after_download = 2131887689;

    public static final int pref_key_move_after_download_in = 2131887690;

    public static final int pref_key_notify_sound = 2131887691;

    public static final int pref_key_play_sound_notify = 2131887692;

    public static final int pref_key_port_range_first = 2131887693;

    public static final int pref_key_port_range_second = 2131887694;

    public static final int pref_key_posix_disk_io = 2131887695;

    public static final int pref_key_proxy_address = 2131887696;

    public static final int pref_key_proxy_login = 2131887697;

    public static final int pref_key_proxy_password = 2131887698;

    public static final int pref_key_proxy_peers_too = 2131887699;

    public static final int pref_key_proxy_port = 2131887700;

    public static final int pref_key_proxy_requires_auth = 2131887701;

    public static final int pref_key_proxy_settings = 2131887702;

    public static final int pref_key_proxy_type = 2131887703;

    public static final int pref_key_save_torrent_files = 2131887704;

    public static final int pref_key_save_torrent_files_in = 2131887705;

    public static final int pref_key_save_torrents_in = 2131887706;

    public static final int pref_key_scheduling_run_only_once = 2131887707;

    public static final int pref_key_scheduling_shutdown_time = 2131887708;

    public static final int pref_key_scheduling_start_time = 2131887709;

    public static final int pref_key_scheduling_switch_wifi = 2131887710;

    public static final int pref_key_seeding_outgoing_connections = 2131887711;

    public static final int pref_key_show_manage_all_files_warning_dialog = 2131887712;

    public static final int pref_key_show_nat_errors = 2131887713;

    public static final int pref_key_shutdown_downloads_complete = 2131887714;

    public static final int pref_key_streaming_enable = 2131887715;

    public static final int pref_key_streaming_hostname = 2131887716;

    public static final int pref_key_streaming_port = 2131887717;

    public static final int pref_key_theme = 2131887718;

    public static final int pref_key_torrent_finish_notify = 2131887719;

    public static final int pref_key_unmetered_connections_only = 2131887720;

    public static final int pref_key_use_random_port = 2131887721;

    public static final int pref_key_validate_https_trackers = 2131887722;

    public static final int pref_key_vibration_notify = 2131887723;

    public static final int pref_key_watch_dir = 2131887724;

    public static final int pref_key_watch_dir_delete_file = 2131887725;
}
