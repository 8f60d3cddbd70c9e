/*
 * Gives each string-resource name a fixed int, as a flat table of fields with no methods and no
 * state that changes after class initialization. Every public field is a static final int set from
 * a plain literal, a literal plus or minus a small offset, or an earlier field plus an offset.
 * Each of these is a constant expression settled at compile time. The public fields are largely
 * declared in character order of their names, uppercase before lowercase, and their values rise
 * with them, mostly by one per declaration, with jumps where numbers are left out. Two private
 * fields serve only as bases for the fields that follow them, so each must stay declared above its
 * readers.
 */
package app.resources;

/**
 * 只包含字符串资源的 ID 定义，没有资源内容。
 */
public final class StringIds {
	/**
	 * Each field is a constant variable: static, final, of type int and set from a constant
	 * expression. The compiler therefore copies its number into every class that reads it, and the
	 * value can serve as a case label in a switch. A changed number here reaches a reader only
	 * once that reader is recompiled as well. All values are positive, and the largest,
	 * 2131888928, is 15594719 below Integer.MAX_VALUE, so every literal fits an int without a
	 * suffix and none of the small offsets used below can overflow.
	 */
	public static final int FILE_TYPE_ERR = 2131886139;
	/**
	 * The values jump from 2131886139 to 2131886242 here, so the 102 numbers between the first two
	 * fields have no field in this class; the capitalised names at the top are spread apart like
	 * this rather than numbered one after another, but their order still matches their numbers.
	 */
	public static final int Rewind = 2131886242;
	public static final int Rewind_10s = 2131886243;
	public static final int Save = 2131886264;
	public static final int Vskit = 2131886289;
	/**
	 * From here the values rise by one per declaration for 31 fields, 2131886296 through
	 * 2131886326. Because every number in such a run is written out rather than counted, a new
	 * name placed inside the run has no free number to take unless every entry after it is
	 * renumbered.
	 */
	public static final int abc_action_bar_home_description = 2131886296;
	public static final int abc_action_bar_up_description = 2131886297;
	public static final int abc_action_menu_overflow_description = 2131886298;
	public static final int abc_action_mode_done = 2131886299;
	public static final int abc_activity_chooser_view_see_all = 2131886300;
	public static final int abc_activitychooserview_choose_application = 2131886301;
	public static final int abc_capital_off = 2131886302;
	public static final int abc_capital_on = 2131886303;
	public static final int abc_menu_alt_shortcut_label = 2131886304;
	public static final int abc_menu_ctrl_shortcut_label = 2131886305;
	public static final int abc_menu_delete_shortcut_label = 2131886306;
	public static final int abc_menu_enter_shortcut_label = 2131886307;
	public static final int abc_menu_function_shortcut_label = 2131886308;
	public static final int abc_menu_meta_shortcut_label = 2131886309;
	public static final int abc_menu_shift_shortcut_label = 2131886310;
	public static final int abc_menu_space_shortcut_label = 2131886311;
	public static final int abc_menu_sym_shortcut_label = 2131886312;
	public static final int abc_prepend_shortcut_label = 2131886313;
	public static final int abc_search_hint = 2131886314;
	public static final int abc_searchview_description_clear = 2131886315;
	public static final int abc_searchview_description_query = 2131886316;
	public static final int abc_searchview_description_search = 2131886317;
	public static final int abc_searchview_description_submit = 2131886318;
	public static final int abc_searchview_description_voice = 2131886319;
	public static final int abc_shareactionprovider_share_with = 2131886320;
	public static final int abc_shareactionprovider_share_with_application = 2131886321;
	public static final int abc_toolbar_collapse_description = 2131886322;
	public static final int about = 2131886323;
	public static final int about_changelog_link = 2131886324;
	public static final int access_otg = 2131886325;
	public static final int access_sdCard = 2131886326;
	/**
	 * The values skip 2131886327 and 2131886328 before this field, then run unbroken for 65 fields
	 * to androidx_startup at 2131886393, including two fields below that are written as a
	 * subtraction rather than a plain literal.
	 */
	public static final int add_all_song_to_playlist = 2131886329;
	public static final int add_complete = 2131886330;
	public static final int add_favorites = 2131886331;
	public static final int add_music_shortcut = 2131886332;
	public static final int add_new_list = 2131886333;
	public static final int add_new_song = 2131886334;
	public static final int add_new_video = 2131886335;
	public static final int add_play_list_skip_audio = 2131886336;
	public static final int add_play_list_skip_audio_and_picture = 2131886337;
	public static final int add_play_list_skip_picture = 2131886338;
	public static final int add_shortcut = 2131886339;
	public static final int add_shortcut_succ = 2131886340;
	public static final int add_subtitles = 2131886341;
	public static final int add_to = 2131886342;
	/**
	 * 2131886350 - 7 evaluates at compile time to 2131886343, the one place between add_to
	 * (2131886342) and add_to_home_screen (2131886344). The minuend equals the literal given to
	 * add_torrent_start_after_add a few declarations down, but it is a separate literal and not a
	 * reference, so changing that field does not move this one.
	 */
	public static final int add_to_download_list = 2131886350 - 7;
	public static final int add_to_home_screen = 2131886344;
	public static final int add_to_playlist = 2131886345;
	public static final int add_to_playlist_toast = 2131886346;
	public static final int add_torrent_download_first_last_pieces = 2131886347;
	public static final int add_torrent_ignore_free_space = 2131886348;
	public static final int add_torrent_sequential_download = 2131886349;
	/**
	 * add_torrent_start_after_add holds 2131886350 as a plain literal; the expression for
	 * add_to_download_list above only repeats the number, so either can be changed without
	 * affecting the other.
	 */
	public static final int add_torrent_start_after_add = 2131886350;
	public static final int added_favorites = 2131886351;
	public static final int added_to_farvorites = 2131886352;
	/**
	 * The 27 fields sharing the prefix that starts here take 2131886353 through 2131886379, one
	 * each, in the order of their names rather than by meaning.
	 */
	public static final int agentweb_camera = 2131886353;
	public static final int agentweb_cancel = 2131886354;
	public static final int agentweb_click_open = 2131886355;
	public static final int agentweb_coming_soon_download = 2131886356;
	public static final int agentweb_continue = 2131886357;
	public static final int agentweb_current_downloaded_length = 2131886358;
	public static final int agentweb_current_downloading_progress = 2131886359;
	public static final int agentweb_default_page_error = 2131886360;
	public static final int agentweb_download = 2131886361;
	public static final int agentweb_download_fail = 2131886362;
	public static final int agentweb_download_task_has_been_exist = 2131886363;
	public static final int agentweb_file_chooser = 2131886364;
	public static final int agentweb_file_download = 2131886365;
	public static final int agentweb_honeycomblow = 2131886366;
	public static final int agentweb_leave = 2131886367;
	public static final int agentweb_leave_app_and_go_other_page = 2131886368;
	public static final int agentweb_loading = 2131886369;
	public static final int agentweb_max_file_length_limit = 2131886370;
	public static final int agentweb_message_show_continue = 2131886371;
	public static final int agentweb_message_show_ssl_error = 2131886372;
	public static final int agentweb_message_show_ssl_expired = 2131886373;
	public static final int agentweb_message_show_ssl_hostname_mismatch = 2131886374;
	public static final int agentweb_message_show_ssl_not_yet_valid = 2131886375;
	public static final int agentweb_message_show_ssl_untrusted = 2131886376;
	public static final int agentweb_tips = 2131886377;
	public static final int agentweb_title_ssl_error = 2131886378;
	public static final int agentweb_trickter = 2131886379;
	public static final int albums = 2131886380;
	public static final int alert_delete_multiple = 2131886381;
	public static final int alert_delete_single = 2131886382;
	/**
	 * 2131886394 - 11 is 2131886383, the free place between alert_delete_single (2131886382) and
	 * all_history (2131886384). No field in this class holds 2131886394 itself; the number only
	 * serves as the starting point of the subtraction.
	 */
	public static final int all_file_added = 2131886394 - 11;
	public static final int all_history = 2131886384;
	public static final int all_music = 2131886385;
	public static final int all_search = 2131886386;
	public static final int all_songs = 2131886387;
	public static final int all_videos = 2131886388;
	public static final int allow = 2131886389;
	public static final int alram_ringtone = 2131886390;
	public static final int already_exists = 2131886391;
	public static final int am = 2131886392;
	/**
	 * androidx_startup closes the run at 2131886393; the next field jumps to 2131886399, so
	 * 2131886394 through 2131886398 are unassigned here.
	 */
	public static final int androidx_startup = 2131886393;
	/**
	 * app_name, appbar_scrolling_view_behavior, apply and apr take 2131886399 to 2131886402, and
	 * the field after apr jumps by nine to 2131886411.
	 */
	public static final int app_name = 2131886399;
	public static final int appbar_scrolling_view_behavior = 2131886400;
	public static final int apply = 2131886401;
	public static final int apr = 2131886402;
	/**
	 * From artists at 2131886411 the values rise by one per declaration through bookmark_empty at
	 * 2131886480, 70 fields in all.
	 */
	public static final int artists = 2131886411;
	public static final int audio_added_current_playlist = 2131886412;
	public static final int audio_added_to_next = 2131886413;
	public static final int audio_artist_album = 2131886414;
	public static final int audio_channel_title = 2131886415;
	public static final int audio_conversation_enhancement = 2131886416;
	public static final int audio_dolby = 2131886417;
	public static final int audio_dolby_close_notice = 2131886418;
	public static final int audio_dolby_guide1 = 2131886419;
	public static final int audio_dolby_guide2 = 2131886420;
	public static final int audio_dolby_sound = 2131886421;
	public static final int audio_dolby_sp = 2131886422;
	public static final int audio_edit = 2131886423;
	public static final int audio_edit_album = 2131886424;
	public static final int audio_edit_artist = 2131886425;
	public static final int audio_edit_error_tip = 2131886426;
	public static final int audio_edit_title = 2131886427;
	public static final int audio_empty_image_data = 2131886428;
	public static final int audio_empty_json_data = 2131886429;
	public static final int audio_file_hide_if_size_smaller = 2131886430;
	public static final int audio_file_hide_if_time_smaller = 2131886431;
	public static final int audio_file_new_find = 2131886432;
	public static final int audio_file_new_find_detail = 2131886433;
	public static final int audio_file_new_find_medie_notification = 2131886434;
	public static final int audio_filter_bucket_hint = 2131886435;
	public static final int audio_filter_default = 2131886436;
	public static final int audio_filter_duration = 2131886437;
	public static final int audio_filter_file_duration = 2131886438;
	public static final int audio_filter_file_size = 2131886439;
	public static final int audio_filter_hint = 2131886440;
	public static final int audio_filter_not_need = 2131886441;
	public static final int audio_filter_size = 2131886442;
	public static final int audio_filter_view_hint = 2131886443;
	public static final int audio_filter_view_title = 2131886444;
	public static final int audio_folder_item_song = 2131886445;
	public static final int audio_folder_item_songs = 2131886446;
	public static final int audio_format_not_support_edit = 2131886447;
	public static final int audio_info_title = 2131886448;
	public static final int audio_most_likes = 2131886449;
	public static final int audio_new_find_size = 2131886450;
	public static final int audio_no_music = 2131886451;
	public static final int audio_record_continue = 2131886452;
	public static final int audio_record_permission_content = 2131886453;
	public static final int audio_record_permission_explanation = 2131886454;
	public static final int audio_record_permission_notice = 2131886455;
	public static final int audio_repeat = 2131886456;
	public static final int audio_song = 2131886457;
	public static final int audio_song_playing = 2131886458;
	public static final int audio_songs = 2131886459;
	public static final int audio_start_play = 2131886460;
	public static final int audio_track_file_parsing = 2131886461;
	public static final int audio_volume_boost = 2131886462;
	public static final int audios_hide_if_folder_hide = 2131886463;
	public static final int aug = 2131886464;
	public static final int auto_pip_play = 2131886465;
	public static final int auto_pip_play_content = 2131886466;
	public static final int auto_play = 2131886467;
	public static final int auto_play_stream_toast = 2131886468;
	public static final int auto_play_stream_toast_clickable = 2131886469;
	public static final int back_to_video = 2131886470;
	public static final int background_listen_toast = 2131886471;
	public static final int banner_adapter_null_error = 2131886472;
	public static final int biometric_lock_failure = 2131886473;
	public static final int biometric_lock_success = 2131886474;
	public static final int biometric_unlock_explanation = 2131886475;
	public static final int biometric_unlock_failure = 2131886476;
	public static final int biometric_unlock_hint = 2131886477;
	public static final int biometric_unlock_success = 2131886478;
	public static final int biometric_unlock_title = 2131886479;
	public static final int bookmark_empty = 2131886480;
	/**
	 * bottom_sheet_behavior skips 2131886481 after bookmark_empty. From here to
	 * chalrity_change_start the values run 2131886482 to 2131886526 without a gap, 45 fields, with
	 * cancel inside the run computed by subtraction.
	 */
	public static final int bottom_sheet_behavior = 2131886482;
	public static final int bottomsheet_action_collapse = 2131886483;
	public static final int bottomsheet_action_expand = 2131886484;
	public static final int bottomsheet_action_expand_halfway = 2131886485;
	public static final int bottomsheet_drag_handle_clicked = 2131886486;
	public static final int bottomsheet_drag_handle_content_description = 2131886487;
	public static final int bracket_move_back = 2131886488;
	public static final int bracket_move_forward = 2131886489;
	public static final int break_point_clickable = 2131886490;
	public static final int break_point_setting = 2131886491;
	public static final int break_point_toast = 2131886492;
	public static final int break_point_toast_2 = 2131886493;
	public static final int brightness = 2131886494;
	public static final int brvah_app_name = 2131886495;
	public static final int brvah_load_end = 2131886496;
	public static final int brvah_load_failed = 2131886497;
	public static final int brvah_loading = 2131886498;
	public static final int bt_add_more_file = 2131886499;
	public static final int bt_bubb_notice = 2131886500;
	public static final int bt_file_has_task = 2131886501;
	public static final int bt_parse_failed = 2131886502;
	public static final int bt_sync_ing = 2131886503;
	public static final int bt_title = 2131886504;
	public static final int by_count = 2131886505;
	public static final int by_date = 2131886506;
	public static final int by_length = 2131886507;
	public static final int by_name = 2131886508;
	public static final int by_size = 2131886509;
	public static final int call_notification_answer_action = 2131886510;
	public static final int call_notification_answer_video_action = 2131886511;
	public static final int call_notification_decline_action = 2131886512;
	public static final int call_notification_hang_up_action = 2131886513;
	public static final int call_notification_incoming_text = 2131886514;
	public static final int call_notification_ongoing_text = 2131886515;
	public static final int call_notification_screening_text = 2131886516;
	public static final int can_not_open = 2131886517;
	/**
	 * 2131886780 - 262 yields 2131886518, one above can_not_open (2131886517) and one below
	 * cannot_open (2131886519). The minuend is the number edit_discard holds as a literal further
	 * down; nothing ties the two fields, so edit_discard can change without moving cancel.
	 */
	public static final int cancel = 2131886780 - 262;
	public static final int cannot_open = 2131886519;
	public static final int cannot_play_music = 2131886520;
	public static final int cannot_play_video = 2131886521;
	public static final int cannot_receive_verify_code = 2131886522;
	public static final int cannot_verify_btn = 2131886523;
	public static final int chalrity_change_fail = 2131886524;
	public static final int chalrity_change_ok = 2131886525;
	public static final int chalrity_change_start = 2131886526;
	/**
	 * change takes 2131886528 after 2131886527 is skipped, and change_theme_success skips again to
	 * 2131886530, so 2131886527 and 2131886529 have no field here.
	 */
	public static final int change = 2131886528;
	public static final int change_theme_success = 2131886530;
	/**
	 * character through choose_at_most run 2131886531 to 2131886537; clear below then skips
	 * 2131886538.
	 */
	public static final int character = 2131886531;
	public static final int character_counter_content_description = 2131886532;
	public static final int character_counter_overflowed_content_description = 2131886533;
	public static final int character_counter_pattern = 2131886534;
	public static final int child_mode_forbidden = 2131886535;
	public static final int choose_at_least = 2131886536;
	public static final int choose_at_most = 2131886537;
	/**
	 * From clear the values run 2131886539 to 2131886556 for 18 fields; the declaration after the
	 * blank-free stretch skips 2131886557.
	 */
	public static final int clear = 2131886539;
	public static final int clear_all_histories = 2131886540;
	public static final int clear_all_playlist = 2131886541;
	public static final int clear_all_recents = 2131886542;
	public static final int clear_all_web = 2131886543;
	public static final int clear_collect = 2131886544;
	public static final int clear_collect_tip = 2131886545;
	public static final int clear_empty = 2131886546;
	public static final int clear_histories_recorded = 2131886547;
	public static final int clear_history = 2131886548;
	public static final int clear_history_videos = 2131886549;
	public static final int clear_text_end_icon_content_description = 2131886550;
	public static final int collect_cancel_fail = 2131886551;
	public static final int collect_cancel_suc = 2131886552;
	public static final int collect_fail = 2131886553;
	public static final int collect_getdata_fail = 2131886554;
	public static final int collect_login_content = 2131886555;
	public static final int collect_suc = 2131886556;
	/**
	 * The 18 fields sharing the prefix that begins here occupy 2131886558 to 2131886575 back to
	 * back, and the values then carry on without a break into complete at 2131886576 and onward to
	 * default_skin_name at 2131886618, 61 fields counted from this one.
	 */
	public static final int common_google_play_services_enable_button = 2131886558;
	public static final int common_google_play_services_enable_text = 2131886559;
	public static final int common_google_play_services_enable_title = 2131886560;
	public static final int common_google_play_services_install_button = 2131886561;
	public static final int common_google_play_services_install_text = 2131886562;
	public static final int common_google_play_services_install_title = 2131886563;
	public static final int common_google_play_services_notification_channel_name = 2131886564;
	public static final int common_google_play_services_notification_ticker = 2131886565;
	public static final int common_google_play_services_unknown_issue = 2131886566;
	public static final int common_google_play_services_unsupported_text = 2131886567;
	public static final int common_google_play_services_update_button = 2131886568;
	public static final int common_google_play_services_update_text = 2131886569;
	public static final int common_google_play_services_update_title = 2131886570;
	public static final int common_google_play_services_updating_text = 2131886571;
	public static final int common_google_play_services_wear_update_text = 2131886572;
	public static final int common_open_on_phone = 2131886573;
	public static final int common_signin_button_text = 2131886574;
	public static final int common_signin_button_text_long = 2131886575;
	public static final int complete = 2131886576;
	public static final int confirm = 2131886577;
	public static final int confirm_device_credential_password = 2131886578;
	public static final int contact_way_email = 2131886579;
	public static final int contact_way_whats_app = 2131886580;
	public static final int continue_playing = 2131886581;
	public static final int continue_with_toast = 2131886582;
	public static final int continue_without_toast = 2131886583;
	public static final int convert = 2131886584;
	public static final int convert_detail = 2131886585;
	public static final int convert_fail = 2131886586;
	public static final int convert_file_already_exist = 2131886587;
	public static final int convert_finish_toast = 2131886588;
	public static final int convert_ok = 2131886589;
	public static final int convert_share = 2131886590;
	public static final int convert_success = 2131886591;
	public static final int convert_to_audio = 2131886592;
	public static final int converting = 2131886593;
	public static final int converting_reached_max_tip = 2131886594;
	public static final int copyright_notice = 2131886595;
	public static final int create_hidden_file = 2131886596;
	public static final int create_new_playlist = 2131886597;
	public static final int crop_error = 2131886598;
	public static final int current_playback_device = 2131886599;
	public static final int current_playlist = 2131886600;
	public static final int current_version = 2131886601;
	public static final int custom_theme_bubble_1 = 2131886602;
	public static final int custom_theme_bubble_2 = 2131886603;
	public static final int custom_theme_guide_btn = 2131886604;
	public static final int custom_theme_guide_hint = 2131886605;
	public static final int custom_theme_guide_tips = 2131886606;
	public static final int custom_theme_guide_title = 2131886607;
	public static final int custom_theme_toast = 2131886608;
	public static final int customize_style = 2131886609;
	public static final int cut_exporting = 2131886610;
	public static final int cut_success_share_to = 2131886611;
	public static final int date = 2131886612;
	public static final int day_time_picker = 2131886613;
	public static final int dec = 2131886614;
	public static final int default_error_msg = 2131886615;
	public static final int default_folder_label_list = 2131886616;
	public static final int default_skin = 2131886617;
	public static final int default_skin_name = 2131886618;
	/**
	 * define_roundedimageview starts at 2131886620 after 2131886619 is skipped, and from here the
	 * values climb by one for 106 fields to download_history at 2131886725.
	 */
	public static final int define_roundedimageview = 2131886620;
	public static final int delete = 2131886621;
	public static final int delete_dialog_message = 2131886622;
	public static final int delete_dialog_message_multiple = 2131886623;
	public static final int delete_download_dialog_title = 2131886624;
	public static final int delete_download_dialog_title_multiple = 2131886625;
	public static final int delete_downloaded_dialog_message = 2131886626;
	public static final int delete_downloaded_dialog_message_multiple = 2131886627;
	public static final int delete_downloading_dialog_message = 2131886628;
	public static final int delete_downloading_file = 2131886629;
	public static final int delete_downloading_files = 2131886630;
	public static final int delete_empty_playlist_title = 2131886631;
	public static final int delete_file_notice = 2131886632;
	public static final int delete_files_notice = 2131886633;
	public static final int delete_history = 2131886634;
	public static final int delete_list = 2131886635;
	public static final int delete_music_dialog_title = 2131886636;
	public static final int delete_music_dialog_title_multiple = 2131886637;
	public static final int delete_music_playlist_dialog_message = 2131886638;
	public static final int delete_not_empty_audio_playlist = 2131886639;
	public static final int delete_not_empty_video_playlist = 2131886640;
	public static final int delete_playlist = 2131886641;
	public static final int delete_playlist_dialog_message = 2131886642;
	public static final int delete_progress = 2131886643;
	public static final int delete_recently_played = 2131886644;
	public static final int delete_records_and_file = 2131886645;
	public static final int delete_song = 2131886646;
	public static final int delete_songs = 2131886647;
	public static final int delete_subtitle_dialog_title = 2131886648;
	public static final int delete_subtitle_dialog_title_multiple = 2131886649;
	public static final int delete_subtitle_file_multi = 2131886650;
	public static final int delete_subtitle_file_one = 2131886651;
	public static final int delete_subtitle_message = 2131886652;
	public static final int delete_subtitle_text = 2131886653;
	public static final int delete_subtitle_title = 2131886654;
	public static final int delete_the_playlist = 2131886655;
	public static final int delete_video = 2131886656;
	public static final int delete_video_a = 2131886657;
	public static final int delete_video_dialog_title = 2131886658;
	public static final int delete_video_dialog_title_multiple = 2131886659;
	public static final int delete_videos = 2131886660;
	public static final int delete_videos_a = 2131886661;
	public static final int detail_open_vip = 2131886662;
	public static final int details = 2131886663;
	public static final int dialog_next_do = 2131886664;
	public static final int disable = 2131886665;
	public static final int disable_biometric_unlock = 2131886666;
	public static final int done = 2131886667;
	public static final int double_click_exit_tip = 2131886668;
	public static final int down_pull_refresh = 2131886669;
	public static final int down_subtitles = 2131886670;
	public static final int downing_notify_notice = 2131886671;
	public static final int downing_notify_notice_n = 2131886672;
	public static final int downing_notify_open = 2131886673;
	public static final int download = 2131886674;
	public static final int download_add_bookmark = 2131886675;
	public static final int download_add_link = 2131886676;
	public static final int download_add_link_button = 2131886677;
	public static final int download_add_link_hint = 2131886678;
	public static final int download_add_to_download_list = 2131886679;
	public static final int download_add_to_download_list_ready = 2131886680;
	public static final int download_bookmark = 2131886681;
	public static final int download_bookmark_bottom_edit = 2131886682;
	public static final int download_bookmark_name = 2131886683;
	public static final int download_bookmark_operate = 2131886684;
	public static final int download_bookmark_operate_finish = 2131886685;
	public static final int download_bookmark_remove_hint = 2131886686;
	public static final int download_bookmark_url = 2131886687;
	public static final int download_bookmarks_remove_hint = 2131886688;
	public static final int download_bottom_view_downloadlist = 2131886689;
	public static final int download_bubble_text = 2131886690;
	public static final int download_by_mobile_net = 2131886691;
	public static final int download_by_mobile_net_a = 2131886692;
	public static final int download_channel_name = 2131886693;
	public static final int download_connecting = 2131886694;
	public static final int download_content_notice = 2131886695;
	public static final int download_content_text = 2131886696;
	public static final int download_delete_notice = 2131886697;
	public static final int download_delete_notice_a = 2131886698;
	public static final int download_delete_tip = 2131886699;
	public static final int download_disabled_button_guide_dialog_hint = 2131886700;
	public static final int download_disabled_button_guide_dialog_title = 2131886701;
	public static final int download_edit_bookmark = 2131886702;

	/**
	 * The blank line above does not break the numbering: download_failed at 2131886703 is exactly
	 * one above download_edit_bookmark.
	 */
	public static final int download_failed = 2131886703;
	public static final int download_feed_back_go = 2131886704;
	public static final int download_feedback_1 = 2131886705;
	public static final int download_feedback_1_a = 2131886706;
	public static final int download_feedback_2 = 2131886707;
	public static final int download_feedback_2_a = 2131886708;
	public static final int download_feedback_3 = 2131886709;
	public static final int download_feedback_hint = 2131886710;
	public static final int download_finish_notify = 2131886711;
	public static final int download_guide_button_1 = 2131886712;
	public static final int download_guide_button_2 = 2131886713;
	public static final int download_guide_button_3 = 2131886714;
	public static final int download_guide_button_4 = 2131886715;
	public static final int download_guide_dialog_button = 2131886716;
	public static final int download_guide_dialog_hint = 2131886717;
	public static final int download_guide_dialog_hint_new = 2131886718;
	public static final int download_guide_dialog_title = 2131886719;
	public static final int download_guide_hint_1 = 2131886720;
	public static final int download_guide_hint_2 = 2131886721;
	public static final int download_guide_hint_2_a = 2131886722;
	public static final int download_guide_hint_3 = 2131886723;
	public static final int download_guide_hint_4 = 2131886724;
	public static final int download_history = 2131886725;
	/**
	 * download_main_tab_bookmark sits at 2131886727, one past the skipped 2131886726, and the nine
	 * fields from here to download_no_network_ok take 2131886727 through 2131886735.
	 */
	public static final int download_main_tab_bookmark = 2131886727;
	public static final int download_main_tab_recommend = 2131886728;
	public static final int download_manager = 2131886729;
	public static final int download_manager_a = 2131886730;
	public static final int download_net_notice = 2131886731;
	public static final int download_net_toast = 2131886732;
	public static final int download_no_network_cancel = 2131886733;
	public static final int download_no_network_message = 2131886734;
	public static final int download_no_network_ok = 2131886735;
	/**
	 * src_1 is private, so only this class can read it; it is the base for download_now and the
	 * eight fields after it, which add 0 through 8 and so land on 2131886738 through 2131886746.
	 * Those initializers read src_1 by simple name, so Java requires it to be declared above them;
	 * placed below, they would fail to compile as illegal forward references. Being a constant
	 * variable itself, it keeps all nine compile-time constants. Changing it shifts all nine
	 * together, and 2131886736 and 2131886737 before it are held by no field.
	 */
	private static final int src_1 = 2131886738;
	/**
	 * download_now is src_1 itself, 2131886738; spreading the declaration over two lines does not
	 * change the value.
	 */
	public static final int download_now =
		src_1;
	/**
	 * src_1 + 1 gives 2131886739. Each field in this chain names src_1 rather than the field above
	 * it, so removing one entry leaves the others' values unchanged but opens a hole in the
	 * sequence.
	 */
	public static final int download_pause_by_mobile = src_1 + 1;
	public static final int download_pause_by_mobile_a = src_1 + 2;
	public static final int download_privacy_browsing = src_1 + 3;
	public static final int download_privacy_browsing_hint = src_1 + 4;
	public static final int download_privacy_browsing_setting_hint = src_1 + 5;
	public static final int download_privacy_browsing_setting_title = src_1 + 6;
	public static final int download_privacy_browsing_turn_off = src_1 + 7;
	/**
	 * The last offset, 8, puts download_privacy_browsing_turn_on at 2131886746, so the plain
	 * literal 2131886747 that follows continues the run exactly. Raising src_1 by one without
	 * moving the literals below would give this field 2131886747, the same value as
	 * download_recommend_tip.
	 */
	public static final int download_privacy_browsing_turn_on = src_1 + 8;
	/**
	 * Plain literals resume here at 2131886747 and rise by one per declaration for 16 fields to
	 * download_video_invlid at 2131886762.
	 */
	public static final int download_recommend_tip = 2131886747;
	public static final int download_search_hint = 2131886748;
	public static final int download_simul_1 = 2131886749;
	public static final int download_simul_2 = 2131886750;
	public static final int download_simul_3 = 2131886751;
	public static final int download_simulataneout_downloads = 2131886752;
	public static final int download_size_info = 2131886753;
	public static final int download_start_all = 2131886754;
	public static final int download_status_error = 2131886755;
	public static final int download_status_finish = 2131886756;
	public static final int download_status_pause = 2131886757;
	public static final int download_status_wait = 2131886758;
	public static final int download_suspend_all = 2131886759;
	public static final int download_video_disable_tip = 2131886760;
	public static final int download_video_guide_tip = 2131886761;
	public static final int download_video_invlid = 2131886762;
	public static final int downloaded_channel_name = 2131886763;
	public static final int downloaded_status = 2131886764;
	public static final int downloaded_status_count = 2131886765;
	public static final int downloading_status = 2131886766;
	/**
	 * 2131886762 + 5 evaluates to 2131886767, between downloading_status (2131886766) and
	 * downloading_waiting (2131886768). 2131886762 is the literal download_video_invlid holds a
	 * few declarations up; the two share only the number, not a reference.
	 */
	public static final int downloading_status_count = 2131886762 + 5;
	/**
	 * The run continues from 2131886768 without a break for 31 fields to enable_pip_mode_text at
	 * 2131886798.
	 */
	public static final int downloading_waiting = 2131886768;
	public static final int drawer_sorting_is_expanded = 2131886769;
	public static final int drawer_sorting_selected_item = 2131886770;
	public static final int drawer_status_is_expanded = 2131886771;
	public static final int drawer_status_selected_item = 2131886772;
	public static final int drawer_tags_is_expanded = 2131886773;
	public static final int drawer_tags_selected_item = 2131886774;
	public static final int drawer_time_is_expanded = 2131886775;
	public static final int drawer_time_selected_item = 2131886776;
	public static final int duration = 2131886777;
	public static final int e_mail = 2131886778;
	public static final int edit_cut = 2131886779;
	/**
	 * edit_discard holds 2131886780, the number that also appears as the minuend for cancel;
	 * cancel comes out 262 lower, at 2131886518.
	 */
	public static final int edit_discard = 2131886780;
	public static final int edit_export_error = 2131886781;
	public static final int edit_export_invalid = 2131886782;
	public static final int edit_generating = 2131886783;
	public static final int edit_has_selected = 2131886784;
	public static final int edit_video_save_notice = 2131886785;
	public static final int email = 2131886786;
	public static final int empty_collect_content = 2131886787;
	public static final int empty_history_content = 2131886788;
	public static final int empty_history_login = 2131886789;
	public static final int empty_image_data = 2131886790;
	public static final int empty_magic_notice = 2131886791;
	public static final int empty_site = 2131886792;
	public static final int empty_string = 2131886793;
	public static final int empty_text = 2131886794;
	public static final int empty_web_title = 2131886795;
	public static final int enable_biometric_unlock = 2131886796;
	public static final int enable_biometric_unlock_hint = 2131886797;
	/**
	 * enable_pip_mode_text, 2131886798, anchors the next two fields, which read it by name and add
	 * 1 and 2.
	 */
	public static final int enable_pip_mode_text = 2131886798;
	/**
	 * enable_pip_mode_title reads enable_pip_mode_text, so it must be declared after that field;
	 * its value is 2131886799 and follows any change to the base.
	 */
	public static final int enable_pip_mode_title =
		enable_pip_mode_text + 1;
	/**
	 * enable_system_pip_mode_text is enable_pip_mode_text + 2 = 2131886800, directly below eq at
	 * 2131886801; raising the base by one would make this field equal eq's literal unless eq moves
	 * too.
	 */
	public static final int enable_system_pip_mode_text = enable_pip_mode_text + 2;
	/**
	 * From eq the values rise by one for 35 fields to error_auhtor at 2131886835; the blank line
	 * after eq_band_preset9 does not interrupt the run.
	 */
	public static final int eq = 2131886801;
	public static final int eq_14000hz = 2131886802;
	public static final int eq_230hz = 2131886803;
	public static final int eq_3600hz = 2131886804;
	public static final int eq_3d = 2131886805;
	public static final int eq_60hz = 2131886806;
	public static final int eq_910hz = 2131886807;
	/**
	 * The eq_band_preset fields are numbered by name order, not by the digit in the name:
	 * eq_band_preset10 (2131886809) and eq_band_preset11 (2131886810) come before eq_band_preset2
	 * (2131886811) because "10" sorts before "2" character by character. So eq_band_preset1 + 1 is
	 * eq_band_preset10, not eq_band_preset2, and a preset's ID cannot be reached by adding its
	 * number to eq_band_preset1.
	 */
	public static final int eq_band_preset1 = 2131886808;
	public static final int eq_band_preset10 = 2131886809;
	public static final int eq_band_preset11 = 2131886810;
	public static final int eq_band_preset2 = 2131886811;
	public static final int eq_band_preset3 = 2131886812;
	public static final int eq_band_preset4 = 2131886813;
	public static final int eq_band_preset5 = 2131886814;
	public static final int eq_band_preset6 = 2131886815;
	public static final int eq_band_preset7 = 2131886816;
	public static final int eq_band_preset8 = 2131886817;
	public static final int eq_band_preset9 = 2131886818;

	/**
	 * eq_bassboot, after the blank line, continues at 2131886819, one past eq_band_preset9 at
	 * 2131886818.
	 */
	public static final int eq_bassboot = 2131886819;
	public static final int eq_reverb = 2131886820;
	public static final int eq_reverb1 = 2131886821;
	public static final int eq_reverb2 = 2131886822;
	public static final int eq_reverb3 = 2131886823;
	public static final int eq_reverb4 = 2131886824;
	public static final int eq_reverb5 = 2131886825;
	public static final int eq_reverb6 = 2131886826;
	public static final int eq_reverb7 = 2131886827;
	public static final int eq_reverb_content = 2131886828;
	public static final int eror_no_data = 2131886829;
	public static final int eror_no_net = 2131886830;
	public static final int eror_no_wifi = 2131886831;
	public static final int error = 2131886832;
	public static final int error_a11y_label = 2131886833;
	public static final int error_add_torrent = 2131886834;
	public static final int error_auhtor = 2131886835;
	/**
	 * error_create_torrent takes 2131886837, so 2131886836 after error_auhtor has no field.
	 */
	public static final int error_create_torrent = 2131886837;
	public static final int error_file_not_found_add_torrent = 2131886838;
	public static final int error_icon_content_description = 2131886839;
	public static final int error_io_add_torrent = 2131886840;
	/**
	 * 2131886973 - 132 gives 2131886841, one above error_io_add_torrent (2131886840). 2131886973
	 * is also the literal of a field declared further down; no reference links them, so either can
	 * change alone.
	 */
	public static final int error_play = 2131886973 - 132;

	/**
	 * error_refresh at 2131886843 leaves 2131886842 unassigned after error_play; error_resume
	 * follows at 2131886844 and error_zone then skips 2131886845.
	 */
	public static final int error_refresh = 2131886843;
	public static final int error_resume = 2131886844;
	public static final int error_zone = 2131886846;
	/**
	 * The values jump from error_zone (2131886846) to 2131886900, so the 53 numbers 2131886847 to
	 * 2131886899 have no field here.
	 */
	public static final int exposed_dropdown_menu_content_description = 2131886900;
	public static final int fab_transformation_scrim_behavior = 2131886901;
	public static final int fab_transformation_sheet_behavior = 2131886902;
	public static final int fast_foward = 2131886903;
	public static final int fast_foward_10s = 2131886904;
	public static final int favorites = 2131886905;
	public static final int feb = 2131886906;
	public static final int feed_back = 2131886907;
	public static final int feedback = 2131886908;
	public static final int feedback_alert = 2131886909;
	public static final int feedback_and_help = 2131886910;
	public static final int feedback_comfort = 2131886911;
	public static final int feedback_commit_hit = 2131886912;
	public static final int feedback_contact_information = 2131886913;
	public static final int feedback_email_hit = 2131886914;
	public static final int feedback_empty = 2131886915;
	public static final int feedback_empty_1 = 2131886916;
	public static final int feedback_failure = 2131886917;
	public static final int feedback_hint = 2131886918;
	public static final int feedback_length = 2131886919;
	/**
	 * feedback_proposal skips 2131886920, so it and feedback_length (2131886919) are two apart.
	 */
	public static final int feedback_proposal = 2131886921;
	public static final int feedback_submit = 2131886922;
	public static final int feedback_submit_already = 2131886923;
	public static final int feedback_submit_fail = 2131886924;
	public static final int feedback_subtitle = 2131886925;
	public static final int feedback_success = 2131886926;
	public static final int feedback_title = 2131886927;
	public static final int feedback_title2 = 2131886928;
	public static final int file_empty = 2131886929;
	/**
	 * file_title at 2131886931 leaves 2131886930 free after file_empty; the run then continues by
	 * one to fingerprint_not_recognized at 2131886939.
	 */
	public static final int file_title = 2131886931;
	public static final int find_new_version = 2131886932;
	public static final int fingerprint_dialog_touch_sensor = 2131886933;
	public static final int fingerprint_error_hw_not_available = 2131886934;
	public static final int fingerprint_error_hw_not_present = 2131886935;
	public static final int fingerprint_error_lockout = 2131886936;
	public static final int fingerprint_error_no_fingerprints = 2131886937;
	public static final int fingerprint_error_user_canceled = 2131886938;
	public static final int fingerprint_not_recognized = 2131886939;
	/**
	 * fit_crop skips 2131886940, and the twelve fields from here run 2131886941 to 2131886952.
	 */
	public static final int fit_crop = 2131886941;
	public static final int fit_screen = 2131886942;
	public static final int fit_stratch = 2131886943;
	public static final int folder_is_empty = 2131886944;
	public static final int folder_tab = 2131886945;
	public static final int folders = 2131886946;
	public static final int foot_view_text_load_more = 2131886947;
	public static final int forget_email = 2131886948;
	public static final int forget_email_btn = 2131886949;
	public static final int forget_email_contact_message = 2131886950;
	public static final int from_youtube_back = 2131886951;
	public static final int from_youtube_stay = 2131886952;
	/**
	 * 2131886953 is skipped here; the ten fields from this one take 2131886954 through 2131886963.
	 */
	public static final int gdpr_notice_visha = 2131886954;
	public static final int generic_error_no_device_credential = 2131886955;
	public static final int generic_error_no_keyguard = 2131886956;
	public static final int generic_error_user_canceled = 2131886957;
	public static final int genres = 2131886958;
	public static final int ges_guide = 2131886959;
	public static final int ges_pip_notice = 2131886960;
	public static final int go_download = 2131886961;
	public static final int go_download_files = 2131886962;
	public static final int go_download_manager = 2131886963;
	/**
	 * go_download_one_file_new (2131886965) is declared above go_download_one_file (2131886964)
	 * although its value is higher. Each value is its own literal, so the order of these two
	 * declarations has no effect on either number; the values still follow name order, where the
	 * shorter name sorts first.
	 */
	public static final int go_download_one_file_new = 2131886965;
	public static final int go_download_one_file = 2131886964;

	/**
	 * After the blank line the values continue at 2131886966 for four fields to go_to_open at
	 * 2131886969; the next field skips 2131886970 through 2131886972.
	 */
	public static final int go_gp_rating_please = 2131886966;
	public static final int go_grant = 2131886967;
	public static final int go_setting = 2131886968;
	public static final int go_to_open = 2131886969;
	/**
	 * This literal, 2131886973, is also the minuend in the subtraction that gives error_play; the
	 * field after it skips 2131886974.
	 */
	public static final int google_play = 2131886973;
	/**
	 * From got_it at 2131886975 the values rise one per declaration for 29 fields to info at
	 * 2131887003.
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
	/**
	 * 2131886992 and 2131886993, held by hisory_empty_json_data and this field, reappear as the
	 * left operands of pref_enc_mode_prefer_value and pref_enc_mode_require_value, which add 622
	 * to reach 2131887614 and 2131887615; only the numbers are repeated, so these fields stay
	 * independent.
	 */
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
	/**
	 * internal_storage at 2131887005 and invalid_char_prompt at 2131887007 each follow a skipped
	 * number, 2131887004 and 2131887006.
	 */
	public static final int internal_storage = 2131887005;
	/**
	 * invalid_char_prompt through item_view_role_description run 2131887007 to 2131887014, and
	 * after the blank line items continues at 2131887015.
	 */
	public static final int invalid_char_prompt = 2131887007;
	public static final int invalid_filename = 2131887008;
	public static final int invalid_url = 2131887009;
	public static final int ip_filter_add_error = 2131887010;
	public static final int ip_filter_add_success = 2131887011;
	public static final int is_adding = 2131887012;
	public static final int item = 2131887013;
	public static final int item_view_role_description = 2131887014;

	public static final int items = 2131887015;
	/**
	 * The month fields sit by name among the others, so their values do not follow calendar order:
	 * jan is 2131887016 while feb is 2131886906, apr 2131886402 and dec 2131886614.
	 */
	public static final int jan = 2131887016;
	public static final int jna_library_appname = 2131887017;
	public static final int jul = 2131887018;
	/**
	 * jun takes 2131887020, so 2131887019 between jul and jun has no field; the 15 fields from
	 * here run on to 2131887034.
	 */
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
	/**
	 * 2131887035 is skipped before live_24_hours, 2131887037 before load, and 2131887040 to
	 * 2131887042 after load_end, so these three fields stand apart from their neighbours.
	 */
	public static final int live_24_hours = 2131887036;
	public static final int load = 2131887038;
	public static final int load_end = 2131887039;
	/**
	 * From load_no_more_data at 2131887043 the values run unbroken for 32 fields to login_sync at
	 * 2131887074.
	 */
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
	/**
	 * loop skips 2131887075 and 2131887076; from here 63 fields run without a gap to may at
	 * 2131887139.
	 */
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
	/**
	 * membership_expire at 2131887141 skips 2131887140 after may, and the run continues by one to
	 * message_lyric_edit_dialog at 2131887153.
	 */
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
	/**
	 * The values jump by 120 here, from 2131887153 to 2131887273, so the 119 numbers 2131887154
	 * through 2131887272 have no field in this class.
	 */
	public static final int mgtv_errmsg_300006 = 2131887273;
	/**
	 * minute through more_features run 2131887274 to 2131887283; move_horizon_progress after the
	 * blank line skips 2131887284.
	 */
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

	/**
	 * From move_horizon_progress at 2131887285 the values rise by one for 67 fields to music at
	 * 2131887351.
	 */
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
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131887338;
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
	/**
	 * multiple_select's literal, 2131887350, reappears as the left operand of the private
	 * org_mv_empty_photos below, which adds 18 to it; the two are not linked by reference.
	 */
	public static final int multiple_select = 2131887350;
	public static final int music = 2131887351;

	/**
	 * The blank line does not break the numbering: music_fade_content at 2131887352 is one above
	 * music, and the values rise by one to mv_cut_pic at 2131887366 and mv_download at 2131887367
	 * across the later blank lines.
	 */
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

	/**
	 * org_mv_empty_photos is private and sits out of name order because it must precede
	 * mv_empty_photos, the one field that reads it. 2131887350 + 18 evaluates to 2131887368,
	 * between mv_download (2131887367) and mv_export (2131887369), and as a constant variable it
	 * keeps mv_empty_photos a compile-time constant.
	 */
	private static final int org_mv_empty_photos = 2131887350 + 18;
	/**
	 * mv_empty_photos takes org_mv_empty_photos unchanged, 2131887368, so moving this ID means
	 * changing the private field's expression.
	 */
	public static final int mv_empty_photos = org_mv_empty_photos;
	/**
	 * mv_export resumes plain literals at 2131887369, and the run continues across blank lines to
	 * no_image at 2131887403.
	 */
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
	public static final int new_converting_task_finished = 2131887387;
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
	/**
	 * no_lyrics skips 2131887404, no_more_music skips 2131887407 and no_network skips 2131887411,
	 * so this stretch has three single-number holes.
	 */
	public static final int no_lyrics = 2131887405;
	public static final int no_more_content = 2131887406;
	public static final int no_more_music = 2131887408;
	public static final int no_more_video = 2131887409;
	public static final int no_mv = 2131887410;
	/**
	 * From no_network at 2131887412 the fields run one apart to no_subtitles_yet at 2131887425;
	 * no_video then skips 2131887426 and runs on to no_wifi_res at 2131887431.
	 */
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
	public static final int no_video = 2131887427;
	public static final int no_video_found = 2131887428;
	public static final int no_videos = 2131887429;
	public static final int no_wifi_json_data = 2131887430;
	public static final int no_wifi_res = 2131887431;
	/**
	 * 2131886958 + 474 evaluates to 2131887432, filling the place between no_wifi_res (2131887431)
	 * and not_available_network (2131887433). 2131886958 is the literal genres holds, repeated
	 * here as a bare number.
	 */
	public static final int none_select =
		2131886958 + 474;

	/**
	 * Values continue one apart across the blank line, from not_available_network at 2131887433 to
	 * notification_ringtone at 2131887441.
	 */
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
	 * 2131886933 + 513 gives 2131887446, one below null_subtitle (2131887447), so the four numbers
	 * 2131887442 to 2131887445 after notification_ringtone have no field. The left operand is the
	 * literal held by fingerprint_dialog_touch_sensor, used only as a number.
	 */
	public static final int nov = 2131886933 + 513;
	public static final int null_subtitle = 2131887447;
	/**
	 * oct takes 2131887448 and ok skips 2131887449 to land on 2131887450.
	 */
	public static final int oct = 2131887448;
	public static final int ok = 2131887450;
	public static final int oneid_process_name = 2131887451;
	public static final int online_bubble_guide = 2131887452;
	public static final int online_history_guide = 2131887453;
	public static final int online_history_hide = 2131887454;
	public static final int online_history_watch_done = 2131887455;
	/**
	 * After online_history_watch_done at 2131887455 the values skip 2131887456 through 2131887459
	 * and resume here at 2131887460, running by one to online_video_uploader_name at 2131887476.
	 */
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
	/**
	 * 2131888152 - 675 is 2131887477, one above online_video_uploader_name (2131887476) and one
	 * below open_subtitle_service_error (2131887478). 2131888152 is the literal
	 * talkback_aspect_ratio holds much further down; no reference connects them.
	 */
	public static final int open_file = 2131888152 - 675;
	public static final int open_subtitle_service_error = 2131887478;
	public static final int operation_fail = 2131887479;
	public static final int origin_site = 2131887480;
	/**
	 * From here through over_text_length every field is a distinct literal plus 37, the literals
	 * counting up by one from 2131887444 to 2131887485, so the 42 results run 2131887481 to
	 * 2131887522 right after origin_site (2131887480). Each declaration carries its own left
	 * operand, so removing an entry in the middle leaves a hole rather than shifting the rest.
	 * Several left operands equal nearby literals, such as null_subtitle's 2131887447 and oct's
	 * 2131887448, but only the number is shared.
	 */
	public static final int os_dampingl_down_pull_refresh =
		2131887444 + 37;
	public static final int os_dampingl_loading =
		2131887445 + 37;
	public static final int os_dampingl_refresh_finish =
		2131887446 + 37;
	public static final int os_dampingl_refreshing =
		2131887447 + 37;
	public static final int os_dampingl_release_for_refresh =
		2131887448 + 37;
	public static final int os_dialog_input_tip_max =
		2131887449 + 37;
	public static final int os_fontweight_bold =
		2131887450 + 37;
	public static final int os_fontweight_medium =
		2131887451 + 37;
	public static final int os_fontweight_regular =
		2131887452 + 37;
	public static final int os_foot_opt_bar_more =
		2131887453 + 37;
	public static final int os_gdpr_accept_btn =
		2131887454 + 37;
	public static final int os_gdpr_cancel_btn =
		2131887455 + 37;
	public static final int os_gdpr_default_privacy_link =
		2131887456 + 37;
	public static final int os_gdpr_privacy_announcement =
		2131887457 + 37;
	public static final int os_gdpr_privacy_announcement_splash =
		2131887458 + 37;
	public static final int os_gdpr_privacy_content =
		2131887459 + 37;
	public static final int os_gdpr_privacy_policy =
		2131887460 + 37;
	public static final int os_gdpr_privacy_title =
		2131887461 + 37;
	public static final int os_gdpr_shalltry_holding_privacy_link =
		2131887462 + 37;
	public static final int os_gdpr_tip_screen_pin =
		2131887463 + 37;
	public static final int os_gdpr_tip_screen_pin_gesture =
		2131887464 + 37;
	public static final int os_gdpr_user_agreement =
		2131887465 + 37;
	public static final int os_gdpr_user_agreement_link =
		2131887466 + 37;
	public static final int os_preference_dialog_negative_string =
		2131887467 + 37;
	public static final int os_preference_dialog_positive_string =
		2131887468 + 37;
	public static final int os_string_fold_dialog_title_verify =
		2131887469 + 37;
	public static final int os_string_talkback_untagged =
		2131887470 + 37;
	/**
	 * otg is 2131887471 + 37 = 2131887508; written on one line it is the same kind of constant
	 * expression as its wrapped neighbours.
	 */
	public static final int otg = 2131887471 + 37;
	public static final int ott_all_filter =
		2131887472 + 37;
	public static final int ott_collect_login =
		2131887473 + 37;
	public static final int ott_feed_play_error =
		2131887474 + 37;
	public static final int ott_fullscreen_guide_tips =
		2131887475 + 37;
	public static final int ott_live_logo =
		2131887476 + 37;
	/**
	 * ott_media_libary is 2131887477 + 37 = 2131887514; 2131887477 is also the value open_file
	 * computes, which shows the left operands in this block are bare numbers, not references.
	 */
	public static final int ott_media_libary = 2131887477 + 37;
	public static final int ott_search_hint = 2131887478 + 37;
	public static final int ott_search_history = 2131887479 + 37;
	public static final int ott_search_hot_search = 2131887480 + 37;
	public static final int ott_search_hot_search_yotube = 2131887481 + 37;
	public static final int ott_search_related_search = 2131887482 + 37;
	public static final int ott_search_visha_tab = 2131887483 + 37;
	public static final int ott_search_yotube_tab = 2131887484 + 37;
	/**
	 * over_text_length, 2131887485 + 37 = 2131887522, ends the block; palm_id_login_error below is
	 * a plain literal at 2131887524, so 2131887523 is skipped.
	 */
	public static final int over_text_length = 2131887485 + 37;
	public static final int palm_id_login_error = 2131887524;
	public static final int palm_id_login_hint = 2131887525;
	public static final int palm_id_login_me = 2131887526;
	public static final int password_toggle_content_description = 2131887527;
	public static final int password_unlock = 2131887528;
	/**
	 * 2131887527 + 2 is 2131887529, between password_unlock (2131887528) and path_arrow0
	 * (2131887530); the left operand equals the literal of password_toggle_content_description two
	 * declarations up, but is not tied to it.
	 */
	public static final int path = 2131887527 + 2;
	/**
	 * From path_arrow0 the plain literals run one apart to pause_status_count at 2131887541.
	 */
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
	/**
	 * 2131887526 + 16 gives 2131887542, one above pause_status_count (2131887541);
	 * permission_all_file_1 below then skips 2131887543 and 2131887544. The left operand is
	 * palm_id_login_me's literal, used only as a number.
	 */
	public static final int paused = 2131887526 + 16;
	/**
	 * From here 57 fields run one apart to player_live_complete at 2131887601, after which
	 * 2131887602 is skipped.
	 */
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
	/**
	 * Like the eq_band_preset fields, the piece_size_entries values follow name order: _10, _11
	 * and _12 take 2131887575 to 2131887577 before _2 at 2131887578, so piece_size_entries_0 + n
	 * equals piece_size_entries_n only for n of 0 and 1.
	 */
	public static final int piece_size_entries_0 = 2131887573;
	public static final int piece_size_entries_1 = 2131887574;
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
	public static final int player_new_feature_dowload_your_favorite_videos = 2131887603;
	public static final int player_new_feature_to_experience = 2131887604;
	public static final int player_new_feature_video_downloader = 2131887605;
	/**
	 * 2131887591 + 15 evaluates to 2131887606, between player_new_feature_video_downloader
	 * (2131887605) and playlists (2131887607); 2131887591 is play_speed_changed's literal,
	 * repeated as a bare number.
	 */
	public static final int playlist = 2131887591 + 15;
	public static final int playlists = 2131887607;
	public static final int playlists_has = 2131887608;
	public static final int playmodel_list_loop = 2131887609;
	/**
	 * 2131887608 + 2 is 2131887610, the place between playmodel_list_loop (2131887609) and
	 * playmodel_single_loop (2131887611); the operand equals the literal of playlists_has two
	 * declarations up.
	 */
	public static final int playmodel_random_loop = 2131887608 + 2;
	public static final int playmodel_single_loop = 2131887611;
	public static final int pm = 2131887612;
	/**
	 * From here to pref_foreground_notify_status_error_value, computed and plain values together
	 * form the unbroken run 2131887613 to 2131887633. Here 2131887609 + 4 = 2131887613, right
	 * after pm (2131887612); the operand is playmodel_list_loop's literal, repeated as a number.
	 */
	public static final int pref_enc_mode_disable_value = 2131887609 + 4;
	/**
	 * 2131886992 + 622 gives 2131887614 and the next declaration, 2131886993 + 622, gives
	 * 2131887615; their left operands match literals of two fields hundreds of values lower, but
	 * nothing ties them.
	 */
	public static final int pref_enc_mode_prefer_value = 2131886992 + 622;
	public static final int pref_enc_mode_require_value = 2131886993 + 622;
	/**
	 * 2131887611 + 5 = 2131887616 and, in the next declaration, 2131887612 + 5 = 2131887617; the
	 * plain literals for the eta and name entries then continue at 2131887618.
	 */
	public static final int pref_foreground_notify_sorting_date_added_asc_value = 2131887611 + 5;
	public static final int pref_foreground_notify_sorting_date_added_desc_value = 2131887612 + 5;
	public static final int pref_foreground_notify_sorting_eta_asc_value = 2131887618;
	public static final int pref_foreground_notify_sorting_eta_desc_value = 2131887619;
	public static final int pref_foreground_notify_sorting_name_asc_value = 2131887620;
	public static final int pref_foreground_notify_sorting_name_desc_value = 2131887621;
	/**
	 * 2131887617 + 5 is 2131887622, after name_desc (2131887621) and before peers_asc
	 * (2131887623). Its left operand equals the value computed for date_added_desc a few
	 * declarations up, yet it is a bare literal, so changing that expression would not move this
	 * field.
	 */
	public static final int pref_foreground_notify_sorting_no_sorting_value = 2131887617 + 5;
	public static final int pref_foreground_notify_sorting_peers_asc_value = 2131887623;
	public static final int pref_foreground_notify_sorting_peers_desc_value = 2131887624;
	public static final int pref_foreground_notify_sorting_progress_asc_value = 2131887625;
	public static final int pref_foreground_notify_sorting_progress_desc_value = 2131887626;
	public static final int pref_foreground_notify_sorting_size_asc_value = 2131887627;
	public static final int pref_foreground_notify_sorting_size_desc_value = 2131887628;
	/**
	 * 2131887624 + 5 gives 2131887629, right after sorting_size_desc (2131887628) and before the
	 * downloaded status entry at 2131887630.
	 */
	public static final int pref_foreground_notify_status_all_value = 2131887624 + 5;
	public static final int pref_foreground_notify_status_downloaded_value = 2131887630;
	public static final int pref_foreground_notify_status_downloading_metadata_value = 2131887631;
	/**
	 * 2131887627 + 5 = 2131887632, between the metadata status entry (2131887631) and status_error
	 * (2131887633).
	 */
	public static final int pref_foreground_notify_status_downloading_value = 2131887627 + 5;
	public static final int pref_foreground_notify_status_error_value = 2131887633;
	/**
	 * pref_key_anonymous_mode at 2131887634 starts a run of 92 keys, one apart, to
	 * pref_key_watch_dir_delete_file at 2131887725, with pref_key_autostart inside it computed by
	 * addition.
	 */
	public static final int pref_key_anonymous_mode = 2131887634;
	public static final int pref_key_apply_proxy = 2131887635;
	public static final int pref_key_ask_manage_all_access_permission = 2131887636;
	public static final int pref_key_ask_notification_permission = 2131887637;
	public static final int pref_key_auto_manage = 2131887638;
	/**
	 * 2131887629 + 10 is 2131887639, between pref_key_auto_manage (2131887638) and
	 * pref_key_battery_control (2131887640). 2131887629 is the value computed for
	 * pref_foreground_notify_status_all_value, repeated here as a literal.
	 */
	public static final int pref_key_autostart = 2131887629 + 10;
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
	public static final int pref_led_indicator_color_notify_title = 2131887726;
	/**
	 * 2131887721 + 6 evaluates to 2131887727, after the color title (2131887726) and before
	 * pref_notification_category (2131887728); its operand is pref_key_use_random_port's literal.
	 */
	public static final int pref_led_indicator_notify_title = 2131887721 + 6;
	public static final int pref_notification_category = 2131887728;
	public static final int pref_notify_sound_title = 2131887729;
	public static final int pref_play_sound_notify_title = 2131887730;
	public static final int pref_proxy_type_http_value = 2131887731;
	public static final int pref_proxy_type_none_value = 2131887732;
	public static final int pref_proxy_type_socks4_value = 2131887733;
	public static final int pref_proxy_type_socks5_value = 2131887734;
	public static final int pref_theme_black_value = 2131887735;
	public static final int pref_theme_dark_value = 2131887736;
	public static final int pref_theme_entries_0 = 2131887737;
	public static final int pref_theme_entries_1 = 2131887738;
	public static final int pref_theme_entries_2 = 2131887739;
	/**
	 * pref_theme_light_value comes after the three pref_theme_entries fields rather than beside
	 * the dark and black values, because placement follows name order; its value, 2131887740,
	 * follows that placement.
	 */
	public static final int pref_theme_light_value = 2131887740;
	public static final int pref_torrent_finish_notify_summary = 2131887741;
	public static final int pref_torrent_finish_notify_title = 2131887742;
	public static final int pref_vibration_notify_title = 2131887743;
	/**
	 * From privacy_add_new_email_title at 2131887744 the values rise one per declaration for 63
	 * fields to progress_text_less_format at 2131887806.
	 */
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
	public static final int progress_text_format = 2131887803;
	public static final int progress_text_format_complete = 2131887804;
	public static final int progress_text_format_less = 2131887805;
	public static final int progress_text_less_format = 2131887806;
	/**
	 * project_page skips 2131887807 and takes 2131887808.
	 */
	public static final int project_page = 2131887808;
	/**
	 * proxy_settings_applied (2131887810) is declared before prompt_fingerprint_authentication
	 * (2131887809), though the numbers still follow name order, where "prom" sorts before "prox".
	 * Each has its own literal, so the order of the two declarations changes no value.
	 */
	public static final int proxy_settings_applied = 2131887810;
	public static final int prompt_fingerprint_authentication = 2131887809;
	/**
	 * pulldown_scan_media_file skips 2131887811, and the run from here reaches
	 * questionsdk_submitBtnText at 2131887815.
	 */
	public static final int pulldown_scan_media_file = 2131887812;
	public static final int purchase_fail = 2131887813;
	public static final int purchase_success = 2131887814;
	/**
	 * questionsdk_submitBtnText, 2131887815, is the base for the next field, which reads it by
	 * name and adds 1.
	 */
	public static final int questionsdk_submitBtnText = 2131887815;
	/**
	 * questionsdk_submitSuccessTip is questionsdk_submitBtnText + 1 = 2131887816 and moves with
	 * its base; raising the base by one would make it equal rating_feed_1's literal 2131887817.
	 */
	public static final int questionsdk_submitSuccessTip =
		questionsdk_submitBtnText + 1;
	/**
	 * rating_feed_1 to recent_add run 2131887817 to 2131887830, and after the blank line
	 * recently_played continues at 2131887831 through refresh at 2131887835.
	 */
	public static final int rating_feed_1 = 2131887817;
	public static final int rating_feed_2 = 2131887818;
	public static final int rating_feed_3 = 2131887819;
	public static final int rating_feed_4 = 2131887820;
	public static final int rating_feed_5 = 2131887821;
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
	/**
	 * remove skips 2131887836 after refresh; 26 fields from here run one apart to repeat_one at
	 * 2131887862.
	 */
	public static final int remove = 2131887837;
	public static final int remove_bookmarks = 2131887838;
	public static final int remove_favorites = 2131887839;
	public static final int remove_from_favorites = 2131887840;
	public static final int remove_from_recents = 2131887841;
	public static final int remove_from_the_playlist = 2131887842;
	public static final int remove_song = 2131887843;
	public static final int remove_song_new = 2131887844;
	public static final int remove_song_new_single = 2131887845;
	public static final int remove_songs = 2131887846;
	public static final int remove_songs_new = 2131887847;
	public static final int remove_songs_new_multi = 2131887848;
	public static final int remove_subtitle = 2131887849;
	public static final int remove_task = 2131887850;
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
	/**
	 * request_permission skips 2131887863; eight fields run from here to review_history_title at
	 * 2131887871.
	 */
	public static final int request_permission = 2131887864;
	public static final int resize_mode_fill = 2131887865;
	public static final int resize_mode_fit = 2131887866;
	public static final int resize_mode_zoom = 2131887867;
	public static final int restore_screen = 2131887868;
	public static final int retry = 2131887869;
	public static final int return_last_folder = 2131887870;
	public static final int review_history_title = 2131887871;
	/**
	 * ringtone1 skips 2131887872; the seven fields through sd_card end at 2131887879.
	 */
	public static final int ringtone1 = 2131887873;
	public static final int ringtone2 = 2131887874;
	public static final int ringtone3 = 2131887875;
	public static final int save_to = 2131887876;
	public static final int save_video = 2131887877;
	public static final int scale = 2131887878;
	public static final int sd_card = 2131887879;
	/**
	 * The values jump from sd_card (2131887879) to 2131887896, so the sixteen numbers 2131887880
	 * to 2131887895 have no field here. From search_find, 97 fields run one apart to skin at
	 * 2131887992.
	 */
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
	/**
	 * sep takes 2131887922 from its place among the s names; like the other month fields, its
	 * value says nothing about calendar order.
	 */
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

	/**
	 * Past the blank line the numbering carries on from 2131887993 to some_delete_fail at
	 * 2131888038 without a gap.
	 */
	public static final int skin_alien_name = 2131887993;
	public static final int skin_astronaut_name = 2131887994;
	public static final int skin_car_name = 2131887995;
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
	public static final int skip_time = 2131888020;
	public static final int slide_to_unlock = 2131888021;
	public static final int snackbar_check = 2131888022;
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

	/**
	 * song through songs_existed take 2131888039 to 2131888044; sort_by then skips 2131888045 and
	 * runs on to 2131888053.
	 */
	public static final int song = 2131888039;
	public static final int song_added_to_favorites = 2131888040;
	public static final int song_existed = 2131888041;
	public static final int song_removed_from_favorites = 2131888042;
	public static final int songs = 2131888043;
	public static final int songs_existed = 2131888044;
	public static final int sort_by = 2131888046;
	public static final int sound_channel = 2131888047;
	public static final int space_error = 2131888048;
	public static final int speed = 2131888049;
	public static final int speed_icon = 2131888050;
	public static final int splash_pics_continue = 2131888051;
	public static final int splash_pics_next = 2131888052;
	public static final int splash_pics_start = 2131888053;
	/**
	 * ssytb_content skips five numbers, 2131888054 to 2131888058, after splash_pics_start
	 * (2131888053).
	 */
	public static final int ssytb_content = 2131888059;
	public static final int ssytb_title = 2131888060;
	public static final int startPlayBackground = 2131888061;
	public static final int start_converting = 2131888062;
	/**
	 * status_bar_notification_info_overflow skips 2131888063; str_no_permission and
	 * str_video_bad_file below each skip one more, 2131888066 and 2131888068.
	 */
	public static final int status_bar_notification_info_overflow = 2131888064;
	public static final int storage_permissions_message = 2131888065;

	public static final int str_no_permission = 2131888067;
	/**
	 * From str_video_bad_file at 2131888069 the values run unbroken for 61 fields to
	 * subtitle_no_content at 2131888129.
	 */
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
	public static final int subtitle_customize_font_size_large = 2131888100;
	public static final int subtitle_customize_font_size_medium = 2131888101;
	public static final int subtitle_customize_font_size_small = 2131888102;
	public static final int subtitle_customize_font_style = 2131888103;
	public static final int subtitle_customize_font_style_bold = 2131888104;
	public static final int subtitle_customize_font_style_medium = 2131888105;
	public static final int subtitle_customize_font_style_thin = 2131888106;
	public static final int subtitle_customize_location = 2131888107;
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
	public static final int subtitle_empty_image_data = 2131888118;
	public static final int subtitle_empty_image_data_gray = 2131888119;
	public static final int subtitle_empty_image_data_night = 2131888120;
	public static final int subtitle_empty_json_data = 2131888121;
	public static final int subtitle_empty_json_data_gray = 2131888122;
	public static final int subtitle_empty_json_data_night = 2131888123;
	public static final int subtitle_error_image_data = 2131888124;
	public static final int subtitle_error_json_data = 2131888125;
	public static final int subtitle_file_ext = 2131888126;
	public static final int subtitle_go_download = 2131888127;
	public static final int subtitle_list_title = 2131888128;
	public static final int subtitle_no_content = 2131888129;
	/**
	 * subtitle_removed skips 2131888130; 13 fields run from here to switch_chalrity_tip_net at
	 * 2131888143.
	 */
	public static final int subtitle_removed = 2131888131;
	public static final int subtitle_search_hint = 2131888132;
	public static final int subtitle_select = 2131888133;
	public static final int subtitle_select_1 = 2131888134;
	public static final int subtitle_select_2 = 2131888135;
	public static final int subtitle_select_success_1 = 2131888136;
	public static final int subtitle_select_success_2 = 2131888137;
	public static final int subtitle_setting_hint = 2131888138;
	public static final int subtitle_sync = 2131888139;
	public static final int subtitle_track_file_parsing = 2131888140;
	public static final int subtitle_unselected = 2131888141;
	public static final int switch_chalrity_tip = 2131888142;
	public static final int switch_chalrity_tip_net = 2131888143;
	/**
	 * switch_toast_1 skips 2131888144; the following 87 fields run one apart to tip_unsubscribe at
	 * 2131888231.
	 */
	public static final int switch_toast_1 = 2131888145;
	public static final int sync_subtitles = 2131888146;
	public static final int tab_all = 2131888147;
	public static final int tag_empty_item = 2131888148;
	public static final int tag_no_tags_item = 2131888149;
	public static final int talkback_add_music = 2131888150;
	public static final int talkback_add_to_favorites = 2131888151;
	/**
	 * talkback_aspect_ratio's literal, 2131888152, is the number open_file subtracts 675 from; the
	 * two are not linked, so this value can change alone.
	 */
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
	public static final int talkback_hour = 2131888165;
	public static final int talkback_hours = 2131888166;
	public static final int talkback_item_selected = 2131888167;
	public static final int talkback_list_layout = 2131888168;
	public static final int talkback_lock_video = 2131888169;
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
	/**
	 * to_view skips four numbers, 2131888232 to 2131888235, after tip_unsubscribe and runs on to
	 * torrent_saved_to at 2131888242.
	 */
	public static final int to_view = 2131888236;
	public static final int today = 2131888237;
	public static final int tool_page = 2131888238;
	public static final int tools = 2131888239;
	public static final int topic_expand_btn = 2131888240;
	public static final int topic_roll_back_btn = 2131888241;
	public static final int torrent_saved_to = 2131888242;

	/**
	 * After the blank line track_one (2131888243) follows torrent_saved_to directly; try_again
	 * then skips 2131888246 and two_track_btn skips 2131888248 and 2131888249.
	 */
	public static final int track_one = 2131888243;
	public static final int track_two = 2131888244;
	public static final int trans_mp3_error1 = 2131888245;
	public static final int try_again = 2131888247;
	public static final int two_track_btn = 2131888250;
	public static final int type = 2131888251;

	/**
	 * After the blank line the numbering continues at 2131888252, right after type, and 28 fields
	 * run one apart to version_update at 2131888279.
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
	/**
	 * video skips 2131888280; from here 69 fields run without a gap to view at 2131888349, across
	 * three blank lines.
	 */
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
	/**
	 * vip_no_activated_hint skips 2131888350, and vip_pay_cancled skips five more, 2131888352 to
	 * 2131888356.
	 */
	public static final int vip_no_activated_hint = 2131888351;
	public static final int vip_pay_cancled = 2131888357;
	public static final int vip_purchase_history = 2131888358;
	/**
	 * 2131888359 is skipped here; from this field, 257 fields run one apart to xhide_guide_message
	 * at 2131888616.
	 */
	public static final int visha_Categories_mode = 2131888360;
	public static final int visha_Player = 2131888361;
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
	public static final int visha_measure_million = 2131888469;
	public static final int visha_measure_thousand = 2131888470;
	public static final int visha_mixed_audio_listen = 2131888471;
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
	public static final int visha_ott_liker = 2131888492;
	public static final int visha_ott_likers = 2131888493;
	public static final int visha_ott_viewer = 2131888494;
	public static final int visha_ott_viewers = 2131888495;
	public static final int visha_out_and_use_origin_password = 2131888496;
	public static final int visha_piano = 2131888497;
	public static final int visha_play_list = 2131888498;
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
	public static final int visha_send_success = 2131888535;
	public static final int visha_sending_files = 2131888536;
	public static final int visha_set_to_audio_cover = 2131888537;
	public static final int visha_share_be_refuse = 2131888538;
	public static final int visha_share_title = 2131888539;
	public static final int visha_short_video = 2131888540;
	public static final int visha_smart_edit = 2131888541;
	public static final int visha_smart_edit_complete = 2131888542;
	public static final int visha_sort = 2131888543;
	public static final int visha_start_file_trans_need_stop_old_tasking = 2131888544;
	public static final int visha_storage_space_info = 2131888545;
	public static final int visha_subtile_select_translate_language = 2131888546;
	public static final int visha_subtile_select_video_language = 2131888547;
	public static final int visha_subtile_setting = 2131888548;
	public static final int visha_subtitle_ai_realtime = 2131888549;
	public static final int visha_subtitle_ai_subtitle_setting = 2131888550;
	public static final int visha_subtitle_do_not_translate = 2131888551;
	public static final int visha_subtitle_do_you_want_delete_language_pack = 2131888552;
	public static final int visha_subtitle_language_pack_deleted = 2131888553;
	public static final int visha_subtitle_language_pack_download_failed = 2131888554;
	public static final int visha_subtitle_language_pack_download_success = 2131888555;
	public static final int visha_subtitle_language_pack_downloading = 2131888556;
	public static final int visha_subtitle_language_pack_list = 2131888557;
	public static final int visha_subtitle_new_language = 2131888558;
	public static final int visha_subtitle_select_subtitle_language = 2131888559;
	public static final int visha_subtitle_translate_subtitle = 2131888560;
	public static final int visha_text_ai = 2131888561;
	public static final int visha_text_local = 2131888562;
	public static final int visha_timer_title = 2131888563;
	public static final int visha_trans_has_cancel = 2131888564;
	public static final int visha_try_to_click = 2131888565;
	public static final int visha_unknown = 2131888566;
	public static final int visha_update = 2131888567;
	public static final int visha_update_to_episodes = 2131888568;
	public static final int visha_update_version = 2131888569;
	public static final int visha_version = 2131888570;
	public static final int visha_video_add_all_video_to = 2131888571;
	public static final int visha_video_cover_title = 2131888572;
	public static final int visha_video_save_notice = 2131888573;
	public static final int visha_video_size_not_bigger_mb = 2131888574;
	public static final int visha_video_time_not_longer_audio = 2131888575;
	public static final int visha_welcome_to = 2131888576;
	public static final int visha_widget = 2131888577;
	public static final int visha_widget_added = 2131888578;
	public static final int visha_widget_added_not_support = 2131888579;
	public static final int volume = 2131888580;
	public static final int volume_tip = 2131888581;
	public static final int wahtsapp_image = 2131888582;
	public static final int wahtsapp_instruct = 2131888583;
	public static final int wahtsapp_link = 2131888584;
	public static final int wahtsapp_save_finish = 2131888585;
	public static final int wahtsapp_step1 = 2131888586;
	public static final int wahtsapp_step1_content = 2131888587;
	public static final int wahtsapp_step2_content = 2131888588;
	public static final int wahtsapp_use_notice = 2131888589;
	public static final int waiting_download = 2131888590;
	public static final int web_empty_image_data = 2131888591;
	public static final int web_empty_json_data = 2131888592;
	public static final int web_longclick_menu1 = 2131888593;
	public static final int web_longclick_menu2 = 2131888594;
	public static final int web_longclick_menu3 = 2131888595;
	public static final int web_network_tip = 2131888596;
	public static final int web_pop_up_window_title = 2131888597;
	public static final int web_review_history_clear = 2131888598;
	public static final int webview_history_empty = 2131888599;
	public static final int whats_app = 2131888600;
	public static final int whats_app_not_installed = 2131888601;
	public static final int whats_app_permission_content = 2131888602;
	public static final int whats_app_permission_explanation = 2131888603;
	public static final int whats_app_permission_guide = 2131888604;
	public static final int whats_app_permission_notice = 2131888605;
	public static final int whatsapp = 2131888606;
	public static final int widget_permission_message = 2131888607;
	public static final int window_up_to_limit = 2131888608;
	public static final int wonderful_start = 2131888609;
	public static final int x_recycler_click_load_more = 2131888610;
	public static final int x_recycler_data_empty = 2131888611;
	public static final int x_recycler_load_error = 2131888612;
	public static final int x_recycler_load_more_message = 2131888613;
	public static final int x_recycler_more_not = 2131888614;
	public static final int xhide_bubble = 2131888615;
	public static final int xhide_guide_message = 2131888616;
	/**
	 * yesterday jumps from 2131888616 to 2131888924, leaving the 307 numbers 2131888617 to
	 * 2131888923 without a field in this class.
	 */
	public static final int yesterday = 2131888924;

	/**
	 * The last four fields continue at 2131888925 to 2131888928 after the blank line; 2131888928
	 * is the largest value in the class.
	 */
	public static final int youtube_error_add_tip = 2131888925;
	public static final int youtube_favorite_toast = 2131888926;
	public static final int youtube_listen_toast = 2131888927;
	public static final int yoututbe_video_drag_error = 2131888928;
}
