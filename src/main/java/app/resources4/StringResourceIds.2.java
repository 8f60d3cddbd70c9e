package app.resources4;

/** String resource ID constants. */
public final class StringResourceIds {
  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it. Changing a number here has no effect on classes compiled earlier until they are rebuilt.
   * Because the values are constant expressions, they can also be used as switch case labels. All
   * 408 values shown are distinct, which keeps such a switch valid.
   */
  public static final int clear_history = 2131886548;
  public static final int clear_history_videos = 2131886549;
  public static final int clear_text_end_icon_content_description = 2131886550;
  public static final int collect_cancel_fail = 2131886551;
  public static final int collect_cancel_suc = 2131886552;
  public static final int collect_fail = 2131886553;
  public static final int collect_getdata_fail = 2131886554;
  public static final int collect_login_content = 2131886555;
  public static final int collect_suc = 2131886556;
  public static final int commit_str = 2131886557;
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
   * The sequence skips 2131886619 between default_skin_name (2131886618) and this field
   * (2131886620). No constant here holds the skipped value.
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
  public static final int download_is_caching = 2131886726;
  public static final int download_main_tab_bookmark = 2131886727;
  public static final int download_main_tab_recommend = 2131886728;
  public static final int download_manager = 2131886729;
  public static final int download_manager_a = 2131886730;
  public static final int download_net_notice = 2131886731;
  public static final int download_net_toast = 2131886732;
  public static final int download_no_network_cancel = 2131886733;
  public static final int download_no_network_message = 2131886734;
  public static final int download_no_network_ok = 2131886735;
  public static final int download_no_permission_cancel = 2131886736;
  public static final int download_no_permission_sure = 2131886737;
  public static final int download_now = 2131886738;
  public static final int download_pause_by_mobile = 2131886739;
  public static final int download_pause_by_mobile_a = 2131886740;
  public static final int download_privacy_browsing = 2131886741;
  public static final int download_privacy_browsing_hint = 2131886742;
  public static final int download_privacy_browsing_setting_hint = 2131886743;
  public static final int download_privacy_browsing_setting_title = 2131886744;
  public static final int download_privacy_browsing_turn_off = 2131886745;
  public static final int download_privacy_browsing_turn_on = 2131886746;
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
  public static final int downloading_status_count = 2131886767;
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
  public static final int enable_pip_mode_text = 2131886798;
  public static final int enable_pip_mode_title = 2131886799;
  public static final int enable_system_pip_mode_text = 2131886800;
  public static final int eq = 2131886801;
  /**
   * The eq_ entries with frequencies are also sorted as text, not by number. So 14000hz
   * (2131886802) comes before 230hz (2131886803), and 60hz (2131886806) comes after 3600hz. Do not
   * rely on value order to list these bands from low to high.
   */
  public static final int eq_14000hz = 2131886802;
  public static final int eq_230hz = 2131886803;
  public static final int eq_3600hz = 2131886804;
  public static final int eq_3d = 2131886805;
  public static final int eq_60hz = 2131886806;
  public static final int eq_910hz = 2131886807;
  public static final int eq_band_preset1 = 2131886808;
  /**
   * Names are in plain character order, so preset10 and preset11 come before preset2. The values
   * follow that order, not the numeric suffix: preset1 is 2131886808, preset10 is 2131886809 and
   * preset2 is 2131886811. Code that loops over the presets cannot add the suffix to preset1's
   * value to find the others.
   */
  public static final int eq_band_preset10 = 2131886809;
  public static final int eq_band_preset11 = 2131886810;
  public static final int eq_band_preset2 = 2131886811;
  public static final int eq_band_preset3 = 2131886812;
  public static final int eq_band_preset4 = 2131886813;
  public static final int eq_band_preset5 = 2131886814;
  public static final int eq_band_preset6 = 2131886815;
  public static final int eq_band_preset7 = 2131886816;
  public static final int eq_band_preset8 = 2131886817;
  /**
   * preset9 holds the highest value of the eleven presets (2131886818), even though preset11 has
   * the highest suffix.
   */
  public static final int eq_band_preset9 = 2131886818;
  public static final int eq_bassboot = 2131886819;
  public static final int eq_reverb = 2131886820;
  /**
   * eq_reverb1 through eq_reverb7 are consecutive, from 2131886821 to 2131886827. They sit between
   * eq_reverb (2131886820) and eq_reverb_content (2131886828), so a range check over the numbered
   * entries must exclude both neighbours.
   */
  public static final int eq_reverb1 = 2131886821;
  public static final int eq_reverb2 = 2131886822;
  public static final int eq_reverb3 = 2131886823;
  public static final int eq_reverb4 = 2131886824;
  public static final int eq_reverb5 = 2131886825;
  public static final int eq_reverb6 = 2131886826;
  public static final int eq_reverb7 = 2131886827;
  public static final int eq_reverb_content = 2131886828;
  /**
   * The names that begin with "eror_" are spelled as shown. Callers must use them exactly as
   * written, because they are separate from the "error" entries below.
   */
  public static final int eror_no_data = 2131886829;
  public static final int eror_no_net = 2131886830;
  public static final int eror_no_wifi = 2131886831;
  public static final int error = 2131886832;
  public static final int error_a11y_label = 2131886833;
  public static final int error_add_torrent = 2131886834;
  public static final int error_auhtor = 2131886835;
  public static final int error_change_video = 2131886836;
  public static final int error_create_torrent = 2131886837;
  public static final int error_file_not_found_add_torrent = 2131886838;
  public static final int error_icon_content_description = 2131886839;
  public static final int error_io_add_torrent = 2131886840;
  public static final int error_play = 2131886841;
  public static final int error_play_code = 2131886842;
  public static final int error_refresh = 2131886843;
  public static final int error_resume = 2131886844;
  public static final int error_resume_sec = 2131886845;
  public static final int error_zone = 2131886846;
  public static final int exo_controls_cc_disabled_description = 2131886847;
  public static final int exo_controls_cc_enabled_description = 2131886848;
  public static final int exo_controls_custom_playback_speed = 2131886849;
  public static final int exo_controls_fastforward_description = 2131886850;
  public static final int exo_controls_fullscreen_enter_description = 2131886851;
  public static final int exo_controls_fullscreen_exit_description = 2131886852;
  public static final int exo_controls_hide = 2131886853;
  public static final int exo_controls_next_description = 2131886854;
  public static final int exo_controls_overflow_hide_description = 2131886855;
  public static final int exo_controls_overflow_show_description = 2131886856;
  public static final int exo_controls_pause_description = 2131886857;
  public static final int exo_controls_play_description = 2131886858;
  public static final int exo_controls_playback_speed = 2131886859;
  public static final int exo_controls_previous_description = 2131886860;
  public static final int exo_controls_repeat_all_description = 2131886861;
  public static final int exo_controls_repeat_off_description = 2131886862;
  public static final int exo_controls_repeat_one_description = 2131886863;
  public static final int exo_controls_rewind_description = 2131886864;
  public static final int exo_controls_seek_bar_description = 2131886865;
  public static final int exo_controls_settings_description = 2131886866;
  public static final int exo_controls_show = 2131886867;
  public static final int exo_controls_shuffle_off_description = 2131886868;
  public static final int exo_controls_shuffle_on_description = 2131886869;
  public static final int exo_controls_stop_description = 2131886870;
  public static final int exo_controls_time_placeholder = 2131886871;
  public static final int exo_controls_vr_description = 2131886872;
  public static final int exo_download_completed = 2131886873;
  public static final int exo_download_description = 2131886874;
  public static final int exo_download_downloading = 2131886875;
  public static final int exo_download_failed = 2131886876;
  public static final int exo_download_notification_channel_name = 2131886877;
  public static final int exo_download_paused = 2131886878;
  public static final int exo_download_paused_for_network = 2131886879;
  public static final int exo_download_paused_for_wifi = 2131886880;
  public static final int exo_download_removing = 2131886881;
  public static final int exo_item_list = 2131886882;
  public static final int exo_track_bitrate = 2131886883;
  public static final int exo_track_mono = 2131886884;
  public static final int exo_track_resolution = 2131886885;
  public static final int exo_track_role_alternate = 2131886886;
  public static final int exo_track_role_closed_captions = 2131886887;
  public static final int exo_track_role_commentary = 2131886888;
  public static final int exo_track_role_supplementary = 2131886889;
  public static final int exo_track_selection_auto = 2131886890;
  public static final int exo_track_selection_none = 2131886891;
  public static final int exo_track_selection_title_audio = 2131886892;
  public static final int exo_track_selection_title_text = 2131886893;
  public static final int exo_track_selection_title_video = 2131886894;
  public static final int exo_track_stereo = 2131886895;
  public static final int exo_track_surround = 2131886896;
  public static final int exo_track_surround_5_point_1 = 2131886897;
  public static final int exo_track_surround_7_point_1 = 2131886898;
  public static final int exo_track_unknown = 2131886899;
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
  public static final int feedback_problem = 2131886920;
  public static final int feedback_proposal = 2131886921;
  public static final int feedback_submit = 2131886922;
  public static final int feedback_submit_already = 2131886923;
  public static final int feedback_submit_fail = 2131886924;
  public static final int feedback_subtitle = 2131886925;
  public static final int feedback_success = 2131886926;
  public static final int feedback_title = 2131886927;
  public static final int feedback_title2 = 2131886928;
  public static final int file_empty = 2131886929;
  public static final int file_not_exists = 2131886930;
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
   * The sequence skips 2131886940 between fingerprint_not_recognized (2131886939) and this field
   * (2131886941).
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
   * The sequence skips 2131886953 between from_youtube_stay (2131886952) and this field
   * (2131886954).
   */
  public static final int gdpr_notice_visha = 2131886954;
  public static final int generic_error_no_device_credential = 2131886955;
  public static final int generic_error_no_keyguard = 2131886956;
  public static final int generic_error_user_canceled = 2131886957;
  /**
   * This is the last and highest value in the class, 2131886958. It is 410 above clear_history.
   */
  public static final int genres = 2131886958;
}
