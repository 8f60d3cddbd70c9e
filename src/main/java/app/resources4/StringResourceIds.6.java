package app.resources4;

// String resource identifiers.
public final class StringResourceIds {

    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it. A changed value only reaches those callers once they are recompiled as well.
     */
    public static final int subtitle_select = 2131888133;
    public static final int subtitle_select_1 = 2131888134;
    public static final int subtitle_select_2 = 2131888135;
    /**
     * The _1 and _2 suffixes only keep the names apart. The ids are 2131888136 and 2131888137
     * because _1 sorts first, not because of any count.
     */
    public static final int subtitle_select_success_1 = 2131888136;
    public static final int subtitle_select_success_2 = 2131888137;
    public static final int subtitle_setting_hint = 2131888138;
    public static final int subtitle_sync = 2131888139;
    public static final int subtitle_track_file_parsing = 2131888140;
    public static final int subtitle_unselected = 2131888141;
    public static final int switch_chalrity_tip = 2131888142;
    public static final int switch_chalrity_tip_net = 2131888143;
    public static final int switch_toast = 2131888144;
    public static final int switch_toast_1 = 2131888145;
    public static final int sync_subtitles = 2131888146;
    public static final int tab_all = 2131888147;
    public static final int tag_empty_item = 2131888148;
    public static final int tag_no_tags_item = 2131888149;
    public static final int talkback_add_music = 2131888150;
    public static final int talkback_add_to_favorites = 2131888151;
    public static final int talkback_aspect_ratio = 2131888152;
    public static final int talkback_audio_playback_error = 2131888153;
    public static final int talkback_back = 2131888154;
    public static final int talkback_clear_history = 2131888155;
    public static final int talkback_close = 2131888156;
    public static final int talkback_delete_playlist = 2131888157;
    public static final int talkback_done = 2131888158;
    public static final int talkback_download_guide = 2131888159;
    public static final int talkback_download_management = 2131888160;
    public static final int talkback_equalizer = 2131888161;
    public static final int talkback_filter = 2131888162;
    public static final int talkback_full_screen = 2131888163;
    public static final int talkback_grid_layout = 2131888164;
    /**
     * The singular and plural forms have separate ids one apart, 2131888165 and 2131888166.
     * Nothing here chooses between them by count, so the reader of these ids must pick the right
     * one.
     */
    public static final int talkback_hour = 2131888165;
    public static final int talkback_hours = 2131888166;
    public static final int talkback_item_selected = 2131888167;
    public static final int talkback_list_layout = 2131888168;
    public static final int talkback_lock_video = 2131888169;
    /**
     * The same singular and plural pairing applies here, with minute at 2131888170 and minutes at
     * 2131888171.
     */
    public static final int talkback_minute = 2131888170;
    public static final int talkback_minutes = 2131888171;
    public static final int talkback_more_settings = 2131888172;
    public static final int talkback_new_functions = 2131888173;
    public static final int talkback_next = 2131888174;
    public static final int talkback_none_selected = 2131888175;
    public static final int talkback_off = 2131888176;
    public static final int talkback_on = 2131888177;
    public static final int talkback_online_videos = 2131888178;
    public static final int talkback_order = 2131888179;
    public static final int talkback_pause = 2131888180;
    public static final int talkback_permissions = 2131888181;
    public static final int talkback_picture_in_picture = 2131888182;
    public static final int talkback_play = 2131888183;
    public static final int talkback_playback_history = 2131888184;
    public static final int talkback_playback_order = 2131888185;
    public static final int talkback_playback_speed = 2131888186;
    public static final int talkback_playlist = 2131888187;
    public static final int talkback_previous = 2131888188;
    public static final int talkback_progress_bar = 2131888189;
    public static final int talkback_search = 2131888190;
    public static final int talkback_search_bar = 2131888191;
    /**
     * This is the same pairing again, with second at 2131888192 and seconds at 2131888193.
     */
    public static final int talkback_second = 2131888192;
    public static final int talkback_seconds = 2131888193;
    public static final int talkback_selected = 2131888194;
    public static final int talkback_set_as_ringtone = 2131888195;
    public static final int talkback_set_playback_background = 2131888196;
    public static final int talkback_settings = 2131888197;
    public static final int talkback_sort_by_pressing_and_sliding = 2131888198;
    public static final int talkback_theme = 2131888199;
    public static final int talkback_typing = 2131888200;
    public static final int talkback_unlock_video = 2131888201;
    public static final int talkback_unselected = 2131888202;
    public static final int talkback_video_list = 2131888203;
    public static final int tap_to_learn_new_functions = 2131888204;
    public static final int text_update_button = 2131888205;
    public static final int text_update_cancel = 2131888206;
    public static final int text_update_content = 2131888207;
    public static final int text_update_content_tip = 2131888208;
    public static final int text_update_current_version = 2131888209;
    public static final int text_update_dialog_title = 2131888210;
    public static final int text_update_download = 2131888211;
    public static final int text_update_ignore = 2131888212;
    public static final int text_update_jump_fail = 2131888213;
    public static final int text_update_md5_fail = 2131888214;
    public static final int text_update_new_task = 2131888215;
    public static final int text_update_score_button = 2131888216;
    public static final int text_update_score_content = 2131888217;
    public static final int text_update_version = 2131888218;
    public static final int text_update_version_tip = 2131888219;
    public static final int theme_applied = 2131888220;
    public static final int theme_toast = 2131888221;
    public static final int themes = 2131888222;
    public static final int timer_close = 2131888223;
    public static final int timer_confirm = 2131888224;
    public static final int timer_custom = 2131888225;
    public static final int times_speed_setting = 2131888226;
    public static final int tip_clariety = 2131888227;
    public static final int tip_no_net = 2131888228;
    public static final int tip_no_subtitle = 2131888229;
    public static final int tip_subtitle = 2131888230;
    public static final int tip_unsubscribe = 2131888231;
    public static final int tips_not_wifi = 2131888232;
    public static final int tips_not_wifi_cancel = 2131888233;
    public static final int tips_not_wifi_confirm = 2131888234;
    public static final int title_unsubscribe = 2131888235;
    public static final int to_view = 2131888236;
    public static final int today = 2131888237;
    public static final int tool_page = 2131888238;
    public static final int tools = 2131888239;
    public static final int topic_expand_btn = 2131888240;
    public static final int topic_roll_back_btn = 2131888241;
    public static final int torrent_saved_to = 2131888242;
    public static final int track_one = 2131888243;
    public static final int track_two = 2131888244;
    public static final int trans_mp3_error1 = 2131888245;
    /**
     * The double underscore is part of the name as it stands. The sort places it after
     * trans_mp3_error1 and before try_again.
     */
    public static final int tray__authority = 2131888246;
    public static final int try_again = 2131888247;
    public static final int try_look = 2131888248;
    public static final int trylook_end = 2131888249;
    public static final int two_track_btn = 2131888250;
    public static final int type = 2131888251;
    /**
     * The ucrop_ prefix keeps this group adjacent, 2131888252 through 2131888259. Renaming one
     * entry out of the prefix would move it and renumber the entries in between.
     */
    public static final int ucrop_crop = 2131888252;
    public static final int ucrop_error_input_data_is_absent = 2131888253;
    public static final int ucrop_label_edit_photo = 2131888254;
    public static final int ucrop_label_original = 2131888255;
    public static final int ucrop_menu_crop = 2131888256;
    public static final int ucrop_mutate_exception_hint = 2131888257;
    public static final int ucrop_rotate = 2131888258;
    public static final int ucrop_scale = 2131888259;
    public static final int unable_to_create_file = 2131888260;
    public static final int unable_to_open_file = 2131888261;
    public static final int unfavorite = 2131888262;
    public static final int unsubscribe = 2131888263;
    public static final int unsubscribe_later = 2131888264;
    public static final int unsubscribe_tip = 2131888265;
    public static final int unsubscribe_turn = 2131888266;
    public static final int update_check = 2131888267;
    public static final int update_check_error = 2131888268;
    public static final int update_checking = 2131888269;
    public static final int update_content = 2131888270;
    public static final int update_is_newest = 2131888271;
    public static final int update_now = 2131888272;
    public static final int user_agreement = 2131888273;
    public static final int verify_code_contact_message = 2131888274;
    public static final int verify_code_message_1 = 2131888275;
    public static final int verify_code_message_2 = 2131888276;
    public static final int verify_code_message_3 = 2131888277;
    public static final int version_size = 2131888278;
    public static final int version_update = 2131888279;
    public static final int version_update_install_apk_fail = 2131888280;
    public static final int video = 2131888281;
    public static final int video_amount = 2131888282;
    public static final int video_auto_pause = 2131888283;
    public static final int video_auto_playnext = 2131888284;
    public static final int video_background_play = 2131888285;
    public static final int video_category_variety = 2131888286;
    public static final int video_codec_rate_high_error_tip = 2131888287;
    public static final int video_converted = 2131888288;
    public static final int video_converting = 2131888289;
    public static final int video_detail = 2131888290;
    public static final int video_editor = 2131888291;
    public static final int video_empty_image_data = 2131888292;
    public static final int video_empty_json_data = 2131888293;
    public static final int video_existed = 2131888294;
    public static final int video_format_not_support = 2131888295;
    public static final int video_forward_tip = 2131888296;
    public static final int video_forward_tip_new = 2131888297;
    public static final int video_has_no_audio = 2131888298;
    public static final int video_history_topic_title = 2131888299;
    public static final int video_info = 2131888300;
    public static final int video_info_title = 2131888301;
    public static final int video_initial_time = 2131888302;
    public static final int video_is_offline_notice = 2131888303;
    public static final int video_list_menu_cut = 2131888304;
    public static final int video_load_fail = 2131888305;
    public static final int video_loading = 2131888306;
    public static final int video_music_mode_tip = 2131888307;
    public static final int video_name = 2131888308;
    public static final int video_name_select_btn = 2131888309;
    public static final int video_next = 2131888310;
    public static final int video_num = 2131888311;
    public static final int video_num_a = 2131888312;
    public static final int video_onlinevideo_actors = 2131888313;
    public static final int video_onlinevideo_details = 2131888314;
    public static final int video_onlinevideo_directors = 2131888315;
    public static final int video_onlinevideo_episodes = 2131888316;
    public static final int video_onlinevideo_episodes_all = 2131888317;
    public static final int video_onlinevideo_episodes_update = 2131888318;
    public static final int video_onlinevideo_not_remind = 2131888319;
    public static final int video_onlinevideo_recommend_tip = 2131888320;
    public static final int video_onlinevideo_resume_play = 2131888321;
    public static final int video_onlinevideo_trivia = 2131888322;
    public static final int video_onlinevideo_trivia_open_tip = 2131888323;
    public static final int video_onlinevideo_trivia_title = 2131888324;
    public static final int video_playback_follow_self_content = 2131888325;
    public static final int video_playback_follow_self_title = 2131888326;
    public static final int video_playback_follow_system_content = 2131888327;
    public static final int video_playback_follow_system_title = 2131888328;
    public static final int video_playback_orientation_title = 2131888329;
    public static final int video_player = 2131888330;
    public static final int video_preview_continue = 2131888331;
    public static final int video_preview_with_mobile_data = 2131888332;
    public static final int video_repeat_all = 2131888333;
    public static final int video_repeat_single = 2131888334;
    public static final int video_replay = 2131888335;
    public static final int video_resolution_high_error_tip = 2131888336;
    public static final int video_retreat_tip = 2131888337;
    public static final int video_retreat_tip_new = 2131888338;
    public static final int video_search_no_result = 2131888339;
    public static final int video_search_no_result_will_coming = 2131888340;
    public static final int video_settings = 2131888341;
    public static final int video_tab_guide = 2131888342;
    public static final int video_tag_filter = 2131888343;
    public static final int video_to_music = 2131888344;
    public static final int video_url_error = 2131888345;
    public static final int videos_num = 2131888346;
    public static final int videos_num_a = 2131888347;
    public static final int videos_tab = 2131888348;
    public static final int view = 2131888349;
    public static final int vip_login_open_vip = 2131888350;
    public static final int vip_no_activated_hint = 2131888351;
    public static final int vip_open_tip = 2131888352;
    public static final int vip_open_vip = 2131888353;
    public static final int vip_open_vip_arrow = 2131888354;
    public static final int vip_open_vip_land = 2131888355;
    public static final int vip_open_vip_land_second = 2131888356;
    public static final int vip_pay_cancled = 2131888357;
    public static final int vip_purchase_history = 2131888358;
    public static final int vip_skip = 2131888359;
    /**
     * Uppercase letters sort before lowercase in this order. That is why visha_Categories_mode
     * comes ahead of visha_add_failed, two values later at 2131888362.
     */
    public static final int visha_Categories_mode = 2131888360;
    public static final int visha_Player;
    public static final int visha_add_failed = 2131888362;
    public static final int visha_add_success = 2131888363;
    public static final int visha_add_to_audio_playlist = 2131888364;
    public static final int visha_add_to_audio_playlist_success = 2131888365;
    public static final int visha_add_to_play_list_for_listen = 2131888366;
    public static final int visha_add_widget = 2131888367;
    public static final int visha_add_widget_guide = 2131888368;
    public static final int visha_add_widget_tip = 2131888369;
    public static final int visha_add_widget_tip_2 = 2131888370;
    public static final int visha_add_widget_tip_music_22 = 2131888371;
    public static final int visha_add_widget_tip_music_41 = 2131888372;
    public static final int visha_adding_video = 2131888373;
    public static final int visha_ai_speech_rcognizing = 2131888374;
    public static final int visha_ai_subtitle_error_stop = 2131888375;
    public static final int visha_ai_subtitle_stop = 2131888376;
    public static final int visha_ai_subtitle_switch_local = 2131888377;
    public static final int visha_all = 2131888378;
    public static final int visha_audio_album_date = 2131888379;
    public static final int visha_audio_lyrics = 2131888380;
    public static final int visha_audio_mv_title = 2131888381;
    public static final int visha_audio_name_show = 2131888382;
    public static final int visha_audio_no_lyrics = 2131888383;
    public static final int visha_audio_theme = 2131888384;
    public static final int visha_back = 2131888385;
    public static final int visha_bitrate_too_high_cause_lagging = 2131888386;
    public static final int visha_change_cover_title = 2131888387;
    public static final int visha_change_layout_mode = 2131888388;
    public static final int visha_complete_set_of_episodes = 2131888389;
    public static final int visha_conflict_ai_subtitle_turned_off = 2131888390;
    public static final int visha_connect_device_need_cancel_other_connect = 2131888391;
    public static final int visha_connect_fail_please_retry = 2131888392;
    public static final int visha_connecting = 2131888393;
    public static final int visha_copy = 2131888394;
    public static final int visha_custom_theme = 2131888395;
    public static final int visha_default_theme = 2131888396;
    public static final int visha_delay_access = 2131888397;
    public static final int visha_delay_access_countdown_notice_no_network = 2131888398;
    /**
     * The hour and minute forms are separate singular and plural ids, 2131888399 through
     * 2131888402. The countdown text has to select one of the four itself.
     */
    public static final int visha_delay_access_of_hour = 2131888399;
    public static final int visha_delay_access_of_hours = 2131888400;
    public static final int visha_delay_access_of_minute = 2131888401;
    public static final int visha_delay_access_of_minutes = 2131888402;
    public static final int visha_delay_access_space_info = 2131888403;
    public static final int visha_download_category_downloader = 2131888404;
    public static final int visha_download_category_movies = 2131888405;
    public static final int visha_download_category_others = 2131888406;
    public static final int visha_download_category_popular_music = 2131888407;
    public static final int visha_download_category_social_media = 2131888408;
    public static final int visha_edit_save_to_audio_info = 2131888409;
    public static final int visha_file_filter = 2131888410;
    public static final int visha_file_name_show = 2131888411;
    public static final int visha_file_not_filter = 2131888412;
    public static final int visha_file_trans = 2131888413;
    public static final int visha_file_trans_location_data_permission_tips = 2131888414;
    public static final int visha_file_trans_location_devices_permission_tips = 2131888415;
    public static final int visha_file_trans_need_stop_hot_spot = 2131888416;
    public static final int visha_file_trans_notification_permission_tips = 2131888417;
    public static final int visha_file_trans_receive_history = 2131888418;
    public static final int visha_file_trans_receive_info = 2131888419;
    public static final int visha_file_trans_receive_path = 2131888420;
    public static final int visha_file_trans_receive_tips = 2131888421;
    public static final int visha_file_trans_retry_search_device = 2131888422;
    public static final int visha_file_trans_searching_device = 2131888423;
    public static final int visha_file_trans_send_info = 2131888424;
    public static final int visha_file_trans_send_path1 = 2131888425;
    public static final int visha_file_trans_send_path2 = 2131888426;
    public static final int visha_file_trans_send_tips = 2131888427;
    public static final int visha_file_trans_waiting_receive = 2131888428;
    public static final int visha_file_trans_waiting_receive_confirm = 2131888429;
    public static final int visha_file_trans_want_connect = 2131888430;
    public static final int visha_file_trans_wifi_tips = 2131888431;
    public static final int visha_film = 2131888432;
    public static final int visha_filter_files = 2131888433;
    public static final int visha_find_new_music_video_file_one = 2131888434;
    public static final int visha_find_new_music_video_file_size = 2131888435;
    public static final int visha_find_new_music_video_file_title = 2131888436;
    public static final int visha_find_new_music_video_files = 2131888437;
    /**
     * This holds the id of a string resource, not the link text. The text is only fetched when the
     * id is resolved at run time, so the same id can give different text per locale.
     */
    public static final int visha_gdpr_default_privacy_link = 2131888438;
    public static final int visha_gdpr_user_agreement_link = 2131888439;
    public static final int visha_grid_mode = 2131888440;
    public static final int visha_has_add_to_online_video_play_list = 2131888441;
    public static final int visha_has_delete = 2131888442;
    public static final int visha_has_selected = 2131888443;
    public static final int visha_if_delete_files = 2131888444;
    public static final int visha_if_delete_the_file = 2131888445;
    public static final int visha_image_cover_title = 2131888446;
    public static final int visha_insufficient_storage_space = 2131888447;
    public static final int visha_language_management = 2131888448;
    /**
     * The four language names occupy consecutive ids, 2131888449 through 2131888452, in the
     * alphabetical order of their suffixes ar, en, fr, ru.
     */
    public static final int visha_language_name_ar = 2131888449;
    public static final int visha_language_name_en = 2131888450;
    public static final int visha_language_name_fr = 2131888451;
    public static final int visha_language_name_ru = 2131888452;
    public static final int visha_layout = 2131888453;
    public static final int visha_list_mode = 2131888454;
    public static final int visha_listen_and_listen = 2131888455;
    public static final int visha_listen_audio = 2131888456;
    public static final int visha_local = 2131888457;
    public static final int visha_local_audio = 2131888458;
    public static final int visha_location_data = 2131888459;
    public static final int visha_location_data_info = 2131888460;
    public static final int visha_location_device = 2131888461;
    public static final int visha_location_device_info = 2131888462;
    public static final int visha_long_video = 2131888463;
    public static final int visha_look_filter_audio = 2131888464;
    public static final int visha_look_filter_audios = 2131888465;
    public static final int visha_lyric_search_google = 2131888466;
    public static final int visha_mail_forget_info = 2131888467;
    public static final int visha_mail_forget_title = 2131888468;
    /**
     * The million and thousand ids are one apart, at 2131888469 and 2131888470. Because million
     * sorts before thousand, this order does not follow magnitude.
     */
    public static final int visha_measure_million = 2131888469;
    public static final int visha_measure_thousand = 2131888470;
    public static final int visha_mixed_audio_listen;
    public static final int visha_multiple_title = 2131888472;
    public static final int visha_music = 2131888473;
    public static final int visha_music_genre = 2131888474;
    public static final int visha_music_genre_show = 2131888475;
    public static final int visha_name = 2131888476;
    public static final int visha_nature = 2131888477;
    public static final int visha_new_version_found = 2131888478;
    public static final int visha_no_data_to_file_trans = 2131888479;
    public static final int visha_no_smart_match_info = 2131888480;
    public static final int visha_not_file_hide_by_filter = 2131888481;
    public static final int visha_not_find_audio = 2131888482;
    public static final int visha_not_save_search_and_view_history = 2131888483;
    public static final int visha_not_support_the_format_cover = 2131888484;
    public static final int visha_notification_effect_info = 2131888485;
    public static final int visha_notification_enable = 2131888486;
    public static final int visha_notification_permission = 2131888487;
    public static final int visha_notification_permission_of_file_trans_info = 2131888488;
    public static final int visha_number = 2131888489;
    public static final int visha_one_click_to_match_audio_info = 2131888490;
    public static final int visha_online_video = 2131888491;
    /**
     * Each of liker and viewer has separate one and many forms. Liker takes 2131888492 and
     * 2131888493, and viewer takes 2131888494 and 2131888495.
     */
    public static final int visha_ott_liker = 2131888492;
    public static final int visha_ott_likers = 2131888493;
    public static final int visha_ott_viewer = 2131888494;
    public static final int visha_ott_viewers = 2131888495;
    public static final int visha_out_and_use_origin_password = 2131888496;
    public static final int visha_piano = 2131888497;
    public static final int visha_play_list = 2131888498;
    /**
     * The "many" forms of the time-ago strings all sort before the "one" forms. So the many series
     * takes 2131888499 through 2131888503, and the one series follows from 2131888504. Neither
     * series is grouped by time unit.
     */
    public static final int visha_play_many_days_ago = 2131888499;
    public static final int visha_play_many_hours_ago = 2131888500;
    public static final int visha_play_many_minutes_ago = 2131888501;
    public static final int visha_play_many_months_ago = 2131888502;
    public static final int visha_play_many_weeks_ago = 2131888503;
    public static final int visha_play_one_day_ago = 2131888504;
    public static final int visha_play_one_hour_ago = 2131888505;
    public static final int visha_play_one_minute_ago = 2131888506;
    public static final int visha_play_one_month_ago = 2131888507;
    public static final int visha_play_one_week_ago = 2131888508;
    public static final int visha_play_one_year_ago = 2131888509;
    public static final int visha_play_one_yewas_ago = 2131888510;
    /**
     * The uppercase suffix HIGH sorts before blue, flow, normal and super. So it takes the lowest
     * id of the five, 2131888511, whatever its place among the quality levels.
     */
    public static final int visha_player_video_definition_HIGH = 2131888511;
    public static final int visha_player_video_definition_blue = 2131888512;
    public static final int visha_player_video_definition_flow = 2131888513;
    public static final int visha_player_video_definition_normal = 2131888514;
    public static final int visha_player_video_definition_super = 2131888515;
    public static final int visha_playing_now = 2131888516;
    public static final int visha_receive = 2131888517;
    public static final int visha_receive_success = 2131888518;
    public static final int visha_receiving_files = 2131888519;
    public static final int visha_recommand_cover_title = 2131888520;
    public static final int visha_refuse = 2131888521;
    public static final int visha_remote = 2131888522;
    public static final int visha_remove_audio_playlist = 2131888523;
    public static final int visha_request_permission = 2131888524;
    public static final int visha_resolution_high_forbidden_play = 2131888525;
    public static final int visha_resolution_too_high_cause_lagging = 2131888526;
    public static final int visha_retry = 2131888527;
    public static final int visha_save_smart_edit_info_hint_title = 2131888528;
    public static final int visha_save_to = 2131888529;
    public static final int visha_search_lyric = 2131888530;
    public static final int visha_select_files_to_send = 2131888531;
    public static final int visha_select_lyric_and_copy = 2131888532;
    public static final int visha_send = 2131888533;
    public static final int visha_send_fail = 2131888534;
}
