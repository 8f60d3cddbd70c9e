/*
 * Holds a fixed table of int constants, each marked with the androidx @DrawableRes annotation so
 * that lint treats it as a drawable resource reference when it is passed to parameters that expect
 * one. The class has no methods and no mutable state; every member is a public static final int,
 * so there is no call order to follow and nothing is shared beyond the constants themselves.
 * Because each field is a primitive set from a literal, it is a compile-time constant that the
 * Java compiler copies into any class that reads it, so a changed value here reaches those classes
 * only after they are recompiled too.
 */
package app.resources6;

import androidx.annotation.DrawableRes;

/**
 * 图标
 */
public final class DrawableIds {

    /**
     * This is the smallest value in the table, 2131231037. From here down, each value is larger
     * than the one before it, and the names climb in character order alongside them. For example,
     * ic_delete (2131231766) comes before ic_delete1 (2131231767), which comes before
     * ic_delete_all (2131231768), because '1' sorts before '_'. Since no two values are equal, any
     * of these constants can appear as a separate case label in one switch without a
     * duplicate-label error.
     */
    @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131231037;

    @DrawableRes public static final int abc_action_bar_item_background_material = 2131231038;

    @DrawableRes public static final int abc_btn_borderless_material = 2131231039;

    @DrawableRes public static final int abc_btn_check_material = 2131231040;

    @DrawableRes public static final int abc_btn_check_material_anim = 2131231041;

    @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131231042;

    @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131231043;

    @DrawableRes public static final int abc_btn_colored_material = 2131231044;

    @DrawableRes public static final int abc_btn_default_mtrl_shape = 2131231045;

    @DrawableRes public static final int abc_btn_radio_material = 2131231046;

    @DrawableRes public static final int abc_btn_radio_material_anim = 2131231047;

    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131231048;

    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131231049;

    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231050;

    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231051;

    @DrawableRes public static final int abc_cab_background_internal_bg = 2131231052;

    @DrawableRes public static final int abc_cab_background_top_material = 2131231053;

    @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2131231054;

    @DrawableRes public static final int abc_control_background_material = 2131231055;

    @DrawableRes public static final int abc_dialog_material_background = 2131231056;

    @DrawableRes public static final int abc_edit_text_material = 2131231057;

    @DrawableRes public static final int abc_ic_ab_back_material = 2131231058;

    @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2131231059;

    @DrawableRes public static final int abc_ic_clear_material = 2131231060;

    @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231061;

    @DrawableRes public static final int abc_ic_go_search_api_material = 2131231062;

    @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231063;

    @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2131231064;

    @DrawableRes public static final int abc_ic_menu_overflow_material = 2131231065;

    @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231066;

    @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231067;

    @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2131231068;

    @DrawableRes public static final int abc_ic_search_api_material = 2131231069;

    @DrawableRes public static final int abc_ic_voice_search_api_material = 2131231070;

    @DrawableRes public static final int abc_item_background_holo_dark = 2131231071;

    @DrawableRes public static final int abc_item_background_holo_light = 2131231072;

    @DrawableRes public static final int abc_list_divider_material = 2131231073;

    @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2131231074;

    @DrawableRes public static final int abc_list_focused_holo = 2131231075;

    @DrawableRes public static final int abc_list_longpressed_holo = 2131231076;

    @DrawableRes public static final int abc_list_pressed_holo_dark = 2131231077;

    @DrawableRes public static final int abc_list_pressed_holo_light = 2131231078;

    @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2131231079;

    @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2131231080;

    @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2131231081;

    @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2131231082;

    @DrawableRes public static final int abc_list_selector_holo_dark = 2131231083;

    @DrawableRes public static final int abc_list_selector_holo_light = 2131231084;

    @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231085;

    @DrawableRes public static final int abc_popup_background_mtrl_mult = 2131231086;

    @DrawableRes public static final int abc_ratingbar_indicator_material = 2131231087;

    @DrawableRes public static final int abc_ratingbar_material = 2131231088;

    @DrawableRes public static final int abc_ratingbar_small_material = 2131231089;

    @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2131231090;

    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231091;

    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231092;

    @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131231093;

    @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2131231094;

    @DrawableRes public static final int abc_seekbar_thumb_material = 2131231095;

    @DrawableRes public static final int abc_seekbar_tick_mark_material = 2131231096;

    @DrawableRes public static final int abc_seekbar_track_material = 2131231097;

    @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2131231098;

    @DrawableRes public static final int abc_spinner_textfield_background_material = 2131231099;

    @DrawableRes public static final int abc_star_black_48dp = 2131231100;

    @DrawableRes public static final int abc_star_half_black_48dp = 2131231101;

    @DrawableRes public static final int abc_switch_thumb_material = 2131231102;

    @DrawableRes public static final int abc_switch_track_mtrl_alpha = 2131231103;

    @DrawableRes public static final int abc_tab_indicator_material = 2131231104;

    @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2131231105;

    @DrawableRes public static final int abc_text_cursor_material = 2131231106;

    @DrawableRes public static final int abc_text_select_handle_left_mtrl = 2131231107;

    @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 2131231108;

    @DrawableRes public static final int abc_text_select_handle_right_mtrl = 2131231109;

    @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2131231110;

    @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2131231111;

    @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2131231112;

    @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2131231113;

    @DrawableRes public static final int abc_textfield_search_material = 2131231114;

    @DrawableRes public static final int abc_vector_test = 2131231115;

    @DrawableRes public static final int add_appwidget = 2131231152;

    @DrawableRes public static final int add_playlist_button_bg = 2131231153;

    @DrawableRes public static final int add_playlist_dailog_button_bg = 2131231154;

    @DrawableRes public static final int add_playlist_dailog_button_dark_bg = 2131231155;

    @DrawableRes public static final int all_textview_bg = 2131231156;

    @DrawableRes public static final int all_textview_bg_selector = 2131231157;

    @DrawableRes public static final int all_textview_disable_bg = 2131231158;

    @DrawableRes public static final int audio_arrow_down = 2131231164;

    @DrawableRes public static final int audio_arrow_down_new = 2131231165;

    @DrawableRes public static final int audio_bottom_seekbar_bg = 2131231166;

    @DrawableRes public static final int audio_changer_device_duide_bg = 2131231167;

    @DrawableRes public static final int audio_changer_device_sheet_dialog = 2131231168;

    @DrawableRes public static final int audio_flat_seekbar_bg = 2131231169;

    @DrawableRes public static final int audio_loop_select_bg = 2131231170;

    @DrawableRes public static final int audio_loop_select_bg_light = 2131231171;

    @DrawableRes public static final int audio_loop_select_item = 2131231172;

    @DrawableRes public static final int audio_loop_select_item_light = 2131231173;

    @DrawableRes public static final int audio_play_vertical_bg = 2131231174;

    @DrawableRes public static final int audio_track = 2131231175;

    @DrawableRes public static final int avd_hide_password = 2131231176;

    @DrawableRes public static final int avd_show_password = 2131231177;

    @DrawableRes public static final int background_highlight_rect = 2131231189;

    @DrawableRes public static final int background_selected_frame = 2131231199;

    @DrawableRes public static final int background_selected_frame_land = 2131231200;

    @DrawableRes public static final int bell = 2131231224;

    @DrawableRes public static final int bell_thumb = 2131231225;

    @DrawableRes public static final int bg_app_widgt = 2131231226;

    @DrawableRes public static final int bg_app_widgt_shadow = 2131231227;

    @DrawableRes public static final int bg_appwidget = 2131231228;

    @DrawableRes public static final int bg_appwidget_far = 2131231229;

    @DrawableRes public static final int bg_appwidget_far_cover = 2131231230;

    @DrawableRes public static final int bg_appwidget_far_cover_flat = 2131231231;

    @DrawableRes public static final int bg_appwidget_far_cover_flat_land = 2131231232;

    @DrawableRes public static final int bg_appwidget_far_flat = 2131231233;

    @DrawableRes public static final int bg_appwidget_far_flat_land = 2131231234;

    @DrawableRes public static final int bg_appwidget_small = 2131231235;

    @DrawableRes public static final int bg_audio_lrc_switch = 2131231236;

    @DrawableRes public static final int bg_audio_lrc_switch_check = 2131231237;

    @DrawableRes public static final int bg_audio_lrc_switch_uncheck = 2131231238;

    @DrawableRes public static final int bg_audio_mini_shade = 2131231239;

    @DrawableRes public static final int bg_audio_play = 2131231240;

    @DrawableRes public static final int bg_audio_play_guide = 2131231241;

    @DrawableRes public static final int bg_audio_smart_edit_save_btn = 2131231242;

    @DrawableRes public static final int bg_audio_switch = 2131231243;

    @DrawableRes public static final int bg_black_30 = 2131231244;

    @DrawableRes public static final int bg_black_60_round_2dp = 2131231245;

    @DrawableRes public static final int bg_bottom_lyrics_view = 2131231246;

    @DrawableRes public static final int bg_btn_audio_smart_edit = 2131231247;

    @DrawableRes public static final int bg_button_corners = 2131231248;

    @DrawableRes public static final int bg_default_audio_stack = 2131231250;

    @DrawableRes public static final int bg_delete = 2131231251;

    @DrawableRes public static final int bg_dialog_commmon = 2131231252;

    @DrawableRes public static final int bg_episodes_round_5dp = 2131231253;

    @DrawableRes public static final int bg_episodes_round_5dp_selected = 2131231254;

    @DrawableRes public static final int bg_gp_eidt = 2131231256;

    @DrawableRes public static final int bg_gray_button = 2131231262;

    @DrawableRes public static final int bg_ic_audio_delete_cover_selector = 2131231263;

    @DrawableRes public static final int bg_indicator_selected = 2131231264;

    @DrawableRes public static final int bg_indicator_unselected = 2131231265;

    @DrawableRes public static final int bg_lock_screen_player = 2131231268;

    @DrawableRes public static final int bg_lockscreen_guide_land = 2131231269;

    @DrawableRes public static final int bg_lockscreen_guide_port = 2131231270;

    @DrawableRes public static final int bg_lyric_google_search_btn = 2131231271;

    @DrawableRes public static final int bg_lyric_search_btn = 2131231272;

    @DrawableRes public static final int bg_media_operate_icon = 2131231273;

    @DrawableRes public static final int bg_media_operate_menu_item = 2131231274;

    @DrawableRes public static final int bg_music_mini_shade = 2131231275;

    @DrawableRes public static final int bg_mv_play = 2131231276;

    @DrawableRes public static final int bg_play_all = 2131231279;

    @DrawableRes public static final int bg_play_count = 2131231280;

    @DrawableRes public static final int bg_playlist_close_line_hor = 2131231282;

    @DrawableRes public static final int bg_playlist_right = 2131231283;

    @DrawableRes public static final int bg_popup_menu_offset = 2131231284;

    @DrawableRes public static final int bg_primary_theme = 2131231285;

    @DrawableRes public static final int bg_progress_result = 2131231286;

    @DrawableRes public static final int bg_roundcorner_button = 2131231288;

    @DrawableRes public static final int bg_roundcorner_button_light = 2131231289;

    @DrawableRes public static final int bg_shadow_10 = 2131231291;

    @DrawableRes public static final int bg_shadow_20 = 2131231292;

    @DrawableRes public static final int bg_shadow_a1_12 = 2131231293;

    @DrawableRes public static final int bg_shadow_a1_20 = 2131231294;

    @DrawableRes public static final int bg_shadow_cover = 2131231295;

    @DrawableRes public static final int bg_shortcut_add = 2131231297;

    @DrawableRes public static final int bg_shortcut_cancel = 2131231298;

    @DrawableRes public static final int bg_subtitle_search = 2131231300;

    @DrawableRes public static final int bg_switch_selected = 2131231305;

    @DrawableRes public static final int bg_tab = 2131231306;

    @DrawableRes public static final int bg_tab_preview_flat = 2131231308;

    @DrawableRes public static final int bg_tag_text = 2131231309;

    @DrawableRes public static final int bg_top_lyrics_view = 2131231310;

    @DrawableRes public static final int bg_variety_date = 2131231312;

    @DrawableRes public static final int bg_video_time_progress = 2131231313;

    @DrawableRes public static final int bg_whatsapp_download = 2131231316;

    @DrawableRes public static final int bg_window_skin_custom = 2131231317;

    @DrawableRes public static final int bg_window_skin_custom_night = 2131231318;

    @DrawableRes public static final int bg_window_skin_transparent = 2131231319;

    @DrawableRes public static final int bluetooth_device_icon = 2131231321;

    @DrawableRes public static final int bluetooth_device_icon_white = 2131231322;

    @DrawableRes public static final int boder_refrash_btn_bg_corners = 2131231324;

    @DrawableRes public static final int boder_refrash_btn_bg_corners_common = 2131231325;

    @DrawableRes public static final int boder_refrash_btn_bg_corners_n = 2131231326;

    @DrawableRes public static final int boder_refrash_btn_bg_corners_white = 2131231328;

    @DrawableRes public static final int bottom_bar_top_line = 2131231331;

    @DrawableRes public static final int bottom_bar_top_line_light = 2131231332;

    @DrawableRes public static final int bottom_dialog_background = 2131231333;

    @DrawableRes public static final int bottom_dialog_cancel_background = 2131231334;

    @DrawableRes public static final int bottom_list_dialog_background = 2131231335;

    @DrawableRes public static final int bottom_list_dialog_background_foldlarge = 2131231336;

    @DrawableRes public static final int bottom_operate_bar_divider = 2131231337;

    @DrawableRes public static final int bottom_seekbar_bg = 2131231338;

    @DrawableRes public static final int bottom_seekbar_thumb_bg = 2131231340;

    @DrawableRes public static final int bottom_seekbar_thumb_bg_new = 2131231341;

    @DrawableRes public static final int bottom_seekbar_thumb_bg_ten = 2131231342;

    @DrawableRes public static final int breadcrumbs_left_arrow = 2131231343;

    @DrawableRes public static final int breadcrumbs_right_arrow = 2131231344;

    @DrawableRes public static final int breakpoint_play_layout_background = 2131231345;

    @DrawableRes public static final int brvah_sample_footer_loading = 2131231348;

    @DrawableRes public static final int brvah_sample_footer_loading_progress = 2131231349;

    @DrawableRes public static final int btn_checkbox_checked_mtrl = 2131231350;

    @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231351;

    @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 2131231352;

    @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231353;

    @DrawableRes public static final int btn_radio_off_mtrl = 2131231354;

    @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 2131231355;

    @DrawableRes public static final int btn_radio_on_mtrl = 2131231356;

    @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 2131231357;

    @DrawableRes public static final int bucket_fragment_placeholder = 2131231358;

    @DrawableRes public static final int bucket_frgment_info_bg = 2131231359;

    @DrawableRes public static final int buffalo = 2131231360;

    @DrawableRes public static final int candy = 2131231361;

    @DrawableRes public static final int castle = 2131231362;

    @DrawableRes public static final int cat = 2131231363;

    @DrawableRes public static final int chimp = 2131231365;

    @DrawableRes public static final int christmas_tree = 2131231367;

    @DrawableRes public static final int color_picker_progress = 2131231370;

    @DrawableRes public static final int common_full_open_on_phone = 2131231371;

    @DrawableRes public static final int common_google_signin_btn_icon_dark = 2131231372;

    @DrawableRes public static final int common_google_signin_btn_icon_dark_focused = 2131231373;

    @DrawableRes public static final int common_google_signin_btn_icon_dark_normal = 2131231374;

    @DrawableRes public static final int common_google_signin_btn_icon_dark_normal_background = 2131231375;

    @DrawableRes public static final int common_google_signin_btn_icon_disabled = 2131231376;

    @DrawableRes public static final int common_google_signin_btn_icon_light = 2131231377;

    @DrawableRes public static final int common_google_signin_btn_icon_light_focused = 2131231378;

    @DrawableRes public static final int common_google_signin_btn_icon_light_normal = 2131231379;

    @DrawableRes public static final int common_google_signin_btn_icon_light_normal_background = 2131231380;

    @DrawableRes public static final int common_google_signin_btn_text_dark = 2131231381;

    @DrawableRes public static final int common_google_signin_btn_text_dark_focused = 2131231382;

    @DrawableRes public static final int common_google_signin_btn_text_dark_normal = 2131231383;

    @DrawableRes public static final int common_google_signin_btn_text_dark_normal_background = 2131231384;

    @DrawableRes public static final int common_google_signin_btn_text_disabled = 2131231385;

    @DrawableRes public static final int common_google_signin_btn_text_light = 2131231386;

    @DrawableRes public static final int common_google_signin_btn_text_light_focused = 2131231387;

    @DrawableRes public static final int common_google_signin_btn_text_light_normal = 2131231388;

    @DrawableRes public static final int common_google_signin_btn_text_light_normal_background = 2131231389;

    @DrawableRes public static final int custom_bg_primary = 2131231394;

    @DrawableRes public static final int custom_bookmark_bg = 2131231395;

    @DrawableRes public static final int dark_popup_background = 2131231398;

    @DrawableRes public static final int dark_popup_shadow_background = 2131231399;

    @DrawableRes public static final int def_music_cover = 2131231401;

    @DrawableRes public static final int default_dark_press_item_bg = 2131231402;

    @DrawableRes public static final int default_dark_press_item_bg_press = 2131231403;

    @DrawableRes public static final int design_fab_background = 2131231404;

    @DrawableRes public static final int design_ic_visibility = 2131231405;

    @DrawableRes public static final int design_ic_visibility_off = 2131231406;

    @DrawableRes public static final int design_password_eye = 2131231407;

    @DrawableRes public static final int design_snackbar_background = 2131231408;

    @DrawableRes public static final int device_phone_tablet = 2131231409;

    @DrawableRes public static final int dialog_device_phone_tablet = 2131231410;

    @DrawableRes public static final int dialog_feedback_bg = 2131231411;

    @DrawableRes public static final int divider = 2131231414;

    @DrawableRes public static final int divider_top = 2131231416;

    @DrawableRes public static final int divider_w_space_28 = 2131231417;

    @DrawableRes public static final int dolby_set_bg = 2131231451;

    @DrawableRes public static final int downloading_notify_progress_bg = 2131231455;

    @DrawableRes public static final int dragon = 2131231456;

    @DrawableRes public static final int edit_center_seek_bar = 2131231457;

    @DrawableRes public static final int elephant = 2131231461;

    @DrawableRes public static final int emoji_1 = 2131231462;

    @DrawableRes public static final int emoji_2 = 2131231463;

    @DrawableRes public static final int emoji_3 = 2131231464;

    @DrawableRes public static final int emoji_4 = 2131231465;

    @DrawableRes public static final int emoji_thumb = 2131231466;

    @DrawableRes public static final int empty_magic_wave = 2131231469;

    @DrawableRes public static final int eq_preset_bg = 2131231471;

    @DrawableRes public static final int eq_preset_bg_checked = 2131231472;

    @DrawableRes public static final int feedback_add = 2131231556;

    @DrawableRes public static final int feedback_button_bg = 2131231557;

    @DrawableRes public static final int feedback_et_bg = 2131231558;

    @DrawableRes public static final int fingerprint_dialog_error = 2131231559;

    @DrawableRes public static final int fingerprint_dialog_fp_icon = 2131231560;

    @DrawableRes public static final int fish_1 = 2131231561;

    @DrawableRes public static final int fish_2 = 2131231562;

    @DrawableRes public static final int fish_3 = 2131231563;

    @DrawableRes public static final int fish_4 = 2131231564;

    @DrawableRes public static final int fish_thumb = 2131231565;

    @DrawableRes public static final int floating_window_bottom_bg = 2131231567;

    @DrawableRes public static final int floating_window_top_bg = 2131231568;

    @DrawableRes public static final int giraffe = 2131231570;

    @DrawableRes public static final int giraffe_thumb = 2131231571;

    @DrawableRes public static final int globefish = 2131231572;

    @DrawableRes public static final int globefish_thumb = 2131231574;

    @DrawableRes public static final int googleg_disabled_color_18 = 2131231579;

    @DrawableRes public static final int googleg_standard_color_18 = 2131231580;

    @DrawableRes public static final int guide_btn_border = 2131231581;

    @DrawableRes public static final int guide_tip_bg = 2131231582;

    @DrawableRes public static final int ic_about_us = 2131231588;

    @DrawableRes public static final int ic_account = 2131231589;

    @DrawableRes public static final int ic_actionbar_back = 2131231590;

    @DrawableRes public static final int ic_actionbar_search = 2131231591;

    @DrawableRes public static final int ic_ad_tip_icon = 2131231592;

    @DrawableRes public static final int ic_add = 2131231593;

    @DrawableRes public static final int ic_add_bookmark = 2131231594;

    @DrawableRes public static final int ic_add_bookmark_finished = 2131231595;

    @DrawableRes public static final int ic_add_bookmark_top = 2131231596;

    @DrawableRes public static final int ic_add_folder = 2131231597;

    @DrawableRes public static final int ic_add_icon = 2131231598;

    @DrawableRes public static final int ic_add_light = 2131231599;

    @DrawableRes public static final int ic_add_playlist = 2131231600;

    @DrawableRes public static final int ic_add_song = 2131231601;

    @DrawableRes public static final int ic_ai_subtitle_beta = 2131231607;

    @DrawableRes public static final int ic_alarm_tone = 2131231608;

    @DrawableRes public static final int ic_album_cover_blue = 2131231609;

    @DrawableRes public static final int ic_album_cover_green = 2131231610;

    @DrawableRes public static final int ic_album_cover_grey = 2131231611;

    @DrawableRes public static final int ic_album_cover_new = 2131231612;

    @DrawableRes public static final int ic_album_cover_purple = 2131231613;

    @DrawableRes public static final int ic_album_cover_red = 2131231614;

    @DrawableRes public static final int ic_album_cover_yellow = 2131231615;

    @DrawableRes public static final int ic_album_default = 2131231616;

    @DrawableRes public static final int ic_album_logo = 2131231617;

    @DrawableRes public static final int ic_album_playing = 2131231618;

    @DrawableRes public static final int ic_arrow = 2131231619;

    @DrawableRes public static final int ic_arrow_back_black_24 = 2131231620;

    @DrawableRes public static final int ic_arrow_blue = 2131231621;

    @DrawableRes public static final int ic_arrow_orange = 2131231623;

    @DrawableRes public static final int ic_artist_cover_blue = 2131231624;

    @DrawableRes public static final int ic_artist_cover_green = 2131231625;

    @DrawableRes public static final int ic_artist_cover_grey = 2131231626;

    @DrawableRes public static final int ic_artist_cover_purple = 2131231627;

    @DrawableRes public static final int ic_artist_cover_red = 2131231628;

    @DrawableRes public static final int ic_artist_cover_yellow = 2131231629;

    @DrawableRes public static final int ic_audio_default_placeholder = 2131231630;

    @DrawableRes public static final int ic_audio_delete_cover = 2131231631;

    @DrawableRes public static final int ic_audio_delete_cover_disable = 2131231632;

    @DrawableRes public static final int ic_audio_edit_cover = 2131231633;

    @DrawableRes public static final int ic_audio_farvorited = 2131231634;

    @DrawableRes public static final int ic_audio_filter_tag_duration_small_than_10 = 2131231635;

    @DrawableRes public static final int ic_audio_filter_tag_duration_small_than_30 = 2131231636;

    @DrawableRes public static final int ic_audio_filter_tag_duration_small_than_60 = 2131231637;

    @DrawableRes public static final int ic_audio_filter_tag_folder = 2131231638;

    @DrawableRes public static final int ic_audio_filter_tag_manually = 2131231639;

    @DrawableRes public static final int ic_audio_filter_tag_size_small_than_100 = 2131231640;

    @DrawableRes public static final int ic_audio_filter_tag_size_small_than_500 = 2131231641;

    @DrawableRes public static final int ic_audio_flat_volume = 2131231642;

    @DrawableRes public static final int ic_audio_folder = 2131231643;

    @DrawableRes public static final int ic_audio_lrc = 2131231644;

    @DrawableRes public static final int ic_audio_music_addcover = 2131231645;

    @DrawableRes public static final int ic_audio_music_addlist = 2131231646;

    @DrawableRes public static final int ic_audio_music_share = 2131231647;

    @DrawableRes public static final int ic_audio_mv_tag = 2131231648;

    @DrawableRes public static final int ic_audio_mv_tag_night = 2131231649;

    @DrawableRes public static final int ic_audio_parse = 2131231650;

    @DrawableRes public static final int ic_audio_play = 2131231651;

    @DrawableRes public static final int ic_audio_play_list_open = 2131231652;

    @DrawableRes public static final int ic_audio_player_eq_new = 2131231653;

    @DrawableRes public static final int ic_audio_player_eq_off_new = 2131231654;

    @DrawableRes public static final int ic_audio_player_eq_on_new = 2131231655;

    @DrawableRes public static final int ic_audio_player_more = 2131231656;

    @DrawableRes public static final int ic_audio_player_more_gray = 2131231657;

    @DrawableRes public static final int ic_audio_warning = 2131231658;

    @DrawableRes public static final int ic_back_dir = 2131231662;

    @DrawableRes public static final int ic_back_preview = 2131231665;

    @DrawableRes public static final int ic_back_video = 2131231666;

    @DrawableRes public static final int ic_back_video_selected = 2131231667;

    @DrawableRes public static final int ic_backgroud_image = 2131231668;

    @DrawableRes public static final int ic_banner_default = 2131231669;

    @DrawableRes public static final int ic_bookmark_delete = 2131231677;

    @DrawableRes public static final int ic_bookmark_edit = 2131231678;

    @DrawableRes public static final int ic_bookmark_edit_1 = 2131231679;

    @DrawableRes public static final int ic_bookmark_remove = 2131231681;

    @DrawableRes public static final int ic_bookmark_remove_1 = 2131231682;

    @DrawableRes public static final int ic_bottom_edit = 2131231683;

    @DrawableRes public static final int ic_brand_logo = 2131231684;

    @DrawableRes public static final int ic_btn_shuffle = 2131231691;

    @DrawableRes public static final int ic_bubble_trangle = 2131231692;

    @DrawableRes public static final int ic_bubble_trangle_up = 2131231693;

    @DrawableRes public static final int ic_bucket_audio_12dp = 2131231694;

    @DrawableRes public static final int ic_bucket_cover_empty = 2131231695;

    @DrawableRes public static final int ic_bucket_farvorite_12dp = 2131231696;

    @DrawableRes public static final int ic_bucket_recent_12dp = 2131231697;

    @DrawableRes public static final int ic_button_toggle_back = 2131231698;

    @DrawableRes public static final int ic_call_answer = 2131231699;

    @DrawableRes public static final int ic_call_answer_low = 2131231700;

    @DrawableRes public static final int ic_call_answer_video = 2131231701;

    @DrawableRes public static final int ic_call_answer_video_low = 2131231702;

    @DrawableRes public static final int ic_call_decline = 2131231703;

    @DrawableRes public static final int ic_call_decline_low = 2131231704;

    @DrawableRes public static final int ic_cancel_favorite = 2131231707;

    @DrawableRes public static final int ic_change = 2131231710;

    @DrawableRes public static final int ic_check_right = 2131231711;

    @DrawableRes public static final int ic_checkbox = 2131231713;

    @DrawableRes public static final int ic_checkbox_no_selected = 2131231714;

    @DrawableRes public static final int ic_checkbox_selected = 2131231715;

    @DrawableRes public static final int ic_checkbox_selected_online = 2131231716;

    @DrawableRes public static final int ic_clear_black_24 = 2131231718;

    @DrawableRes public static final int ic_clear_history_all = 2131231719;

    @DrawableRes public static final int ic_clear_history_menu_all = 2131231720;

    @DrawableRes public static final int ic_clock_black_24dp = 2131231724;

    @DrawableRes public static final int ic_close = 2131231725;

    @DrawableRes public static final int ic_close_ad = 2131231726;

    @DrawableRes public static final int ic_close_dark = 2131231729;

    @DrawableRes public static final int ic_close_gallery = 2131231730;

    @DrawableRes public static final int ic_close_smart_edit = 2131231733;

    @DrawableRes public static final int ic_collect = 2131231734;

    @DrawableRes public static final int ic_collect_recommend = 2131231735;

    @DrawableRes public static final int ic_collect_w = 2131231736;

    @DrawableRes public static final int ic_collected_recommend = 2131231737;

    @DrawableRes public static final int ic_color_progress = 2131231738;

    @DrawableRes public static final int ic_converting_remove = 2131231742;

    @DrawableRes public static final int ic_create_new_list = 2131231744;

    @DrawableRes public static final int ic_crop = 2131231745;

    @DrawableRes public static final int ic_current_theme = 2131231746;

    @DrawableRes public static final int ic_custom_back_video = 2131231747;

    @DrawableRes public static final int ic_custom_dolby_close = 2131231748;

    @DrawableRes public static final int ic_custom_dolby_open = 2131231749;

    @DrawableRes public static final int ic_custom_playlist_new = 2131231750;

    @DrawableRes public static final int ic_custom_video_convert_mp3 = 2131231755;

    @DrawableRes public static final int ic_default_playlist_1 = 2131231756;

    @DrawableRes public static final int ic_default_playlist_2 = 2131231757;

    @DrawableRes public static final int ic_default_playlist_3 = 2131231758;

    @DrawableRes public static final int ic_default_playlist_4 = 2131231759;

    @DrawableRes public static final int ic_default_playlist_5 = 2131231760;

    @DrawableRes public static final int ic_default_playlist_6 = 2131231761;

    @DrawableRes public static final int ic_delete = 2131231766;

    @DrawableRes public static final int ic_delete1 = 2131231767;

    @DrawableRes public static final int ic_delete_all = 2131231768;

    @DrawableRes public static final int ic_delete_all_bar = 2131231769;

    @DrawableRes public static final int ic_delete_light = 2131231770;

    @DrawableRes public static final int ic_delete_menu = 2131231771;

    @DrawableRes public static final int ic_delete_swiper = 2131231774;

    @DrawableRes public static final int ic_determine_smart_edit = 2131231776;

    @DrawableRes public static final int ic_dolby_arrow_new = 2131231780;

    @DrawableRes public static final int ic_dolby_close_new = 2131231781;

    @DrawableRes public static final int ic_dolby_log = 2131231782;

    @DrawableRes public static final int ic_dolby_open_new = 2131231783;

    @DrawableRes public static final int ic_download_all_pause1 = 2131231786;

    @DrawableRes public static final int ic_download_all_start1 = 2131231788;

    @DrawableRes public static final int ic_download_guide = 2131231790;

    @DrawableRes public static final int ic_download_guide_title = 2131231792;

    @DrawableRes public static final int ic_download_image_fold3 = 2131231793;

    @DrawableRes public static final int ic_download_image_open1_fold = 2131231799;

    @DrawableRes public static final int ic_download_image_open2_fold = 2131231801;

    @DrawableRes public static final int ic_download_image_open3_fold = 2131231803;

    @DrawableRes public static final int ic_download_image_open4_fold = 2131231805;

    @DrawableRes public static final int ic_download_manager = 2131231807;

    @DrawableRes public static final int ic_download_menu_origin_site = 2131231808;

    @DrawableRes public static final int ic_edit = 2131231813;

    @DrawableRes public static final int ic_edit_cut_start = 2131231814;

    @DrawableRes public static final int ic_episods_more = 2131231818;

    @DrawableRes public static final int ic_eq_pulldown = 2131231819;

    @DrawableRes public static final int ic_eq_right_arrow = 2131231820;

    @DrawableRes public static final int ic_faq_whatsapp = 2131231823;

    @DrawableRes public static final int ic_farvorite = 2131231824;

    @DrawableRes public static final int ic_farvorite_gray = 2131231825;

    @DrawableRes public static final int ic_farvorite_gray_disable = 2131231826;

    @DrawableRes public static final int ic_farvorite_w = 2131231827;

    @DrawableRes public static final int ic_farvorite_w_80 = 2131231828;

    @DrawableRes public static final int ic_farvorite_white = 2131231829;

    @DrawableRes public static final int ic_farvorite_white_stroke = 2131231830;

    @DrawableRes public static final int ic_farvorited_on = 2131231831;

    @DrawableRes public static final int ic_farvorited_on_audio = 2131231832;

    @DrawableRes public static final int ic_farvorited_on_music = 2131231833;

    @DrawableRes public static final int ic_farvorited_on_widget = 2131231834;

    @DrawableRes public static final int ic_favorite_mask = 2131231837;

    @DrawableRes public static final int ic_favorite_placeholder = 2131231838;

    @DrawableRes public static final int ic_favorites = 2131231839;

    @DrawableRes public static final int ic_favorites_list1 = 2131231840;

    @DrawableRes public static final int ic_favorites_music = 2131231841;

    @DrawableRes public static final int ic_favorites_on = 2131231842;

    @DrawableRes public static final int ic_favourite_list = 2131231843;

    @DrawableRes public static final int ic_feedabck_audio = 2131231846;

    @DrawableRes public static final int ic_feedabck_audio_w = 2131231847;

    @DrawableRes public static final int ic_feedabck_audio_w_new = 2131231848;

    @DrawableRes public static final int ic_feedback = 2131231849;

    @DrawableRes public static final int ic_file_trans = 2131231850;

    @DrawableRes public static final int ic_file_trans_receive = 2131231859;

    @DrawableRes public static final int ic_file_trans_send = 2131231861;

    @DrawableRes public static final int ic_files = 2131231863;

    @DrawableRes public static final int ic_filter = 2131231864;

    @DrawableRes public static final int ic_filter_folder = 2131231865;

    @DrawableRes public static final int ic_filter_right_arrow = 2131231866;

    @DrawableRes public static final int ic_fit_to_screen = 2131231867;

    @DrawableRes public static final int ic_flat_audio_vol = 2131231868;

    @DrawableRes public static final int ic_floating_close = 2131231869;

    @DrawableRes public static final int ic_floating_fullscreen = 2131231870;

    @DrawableRes public static final int ic_floating_next = 2131231871;

    @DrawableRes public static final int ic_floating_next_disable = 2131231872;

    @DrawableRes public static final int ic_floating_next_selector = 2131231873;

    @DrawableRes public static final int ic_floating_pause = 2131231874;

    @DrawableRes public static final int ic_floating_play = 2131231875;

    @DrawableRes public static final int ic_floating_previous = 2131231876;

    @DrawableRes public static final int ic_floating_previous_disable = 2131231877;

    @DrawableRes public static final int ic_floating_previous_selector = 2131231878;

    @DrawableRes public static final int ic_folder = 2131231879;

    @DrawableRes public static final int ic_gesture_guide = 2131231883;

    @DrawableRes public static final int ic_gesture_guide1 = 2131231884;

    @DrawableRes public static final int ic_gesture_guide_new = 2131231885;

    @DrawableRes public static final int ic_grid_switch = 2131231887;

    @DrawableRes public static final int ic_has_subtitle = 2131231889;

    @DrawableRes public static final int ic_hide = 2131231891;

    @DrawableRes public static final int ic_hide_menu = 2131231892;

    @DrawableRes public static final int ic_highlight_play_mark = 2131231893;

    @DrawableRes public static final int ic_history_key = 2131231895;

    @DrawableRes public static final int ic_home = 2131231897;

    @DrawableRes public static final int ic_ic_folder = 2131231902;

    @DrawableRes public static final int ic_icon_add_audio_more = 2131231903;

    @DrawableRes public static final int ic_icon_add_playlist = 2131231904;

    @DrawableRes public static final int ic_icon_bell_black = 2131231905;

    @DrawableRes public static final int ic_icon_bell_main_color = 2131231906;

    @DrawableRes public static final int ic_icon_medium_size_list_next = 2131231918;

    @DrawableRes public static final int ic_icon_new_player_feature = 2131231919;

    @DrawableRes public static final int ic_icon_share_black = 2131231920;

    @DrawableRes public static final int ic_icon_sniff_dowload = 2131231921;

    @DrawableRes public static final int ic_icon_visha = 2131231922;

    @DrawableRes public static final int ic_icon_visha_small = 2131231923;

    @DrawableRes public static final int ic_img_audio_center_gradient = 2131231924;

    @DrawableRes public static final int ic_img_none_music_skin_3 = 2131231925;

    @DrawableRes public static final int ic_img_none_video_skin_3 = 2131231926;

    @DrawableRes public static final int ic_img_skin_tools = 2131231928;

    @DrawableRes public static final int ic_img_video_to_mp3_tools = 2131231929;

    @DrawableRes public static final int ic_info = 2131231930;

    @DrawableRes public static final int ic_internal_storage = 2131231931;

    @DrawableRes public static final int ic_keyboard_black_24dp = 2131231932;

    @DrawableRes public static final int ic_launcher_background = 2131231933;

    @DrawableRes public static final int ic_launcher_background_fold = 2131231934;

    @DrawableRes public static final int ic_launcher_foreground = 2131231935;

    @DrawableRes public static final int ic_list_checkbox = 2131231936;

    @DrawableRes public static final int ic_list_checkbox_no_selected = 2131231937;

    @DrawableRes public static final int ic_list_checkbox_online = 2131231938;

    @DrawableRes public static final int ic_list_default = 2131231939;

    @DrawableRes public static final int ic_list_switch = 2131231940;

    @DrawableRes public static final int ic_listen = 2131231941;

    @DrawableRes public static final int ic_lock_screen_loop_list = 2131231944;

    @DrawableRes public static final int ic_lock_screen_loop_one = 2131231945;

    @DrawableRes public static final int ic_lock_screen_loop_random = 2131231946;

    @DrawableRes public static final int ic_lock_screen_pause = 2131231947;

    @DrawableRes public static final int ic_lock_screen_play = 2131231948;

    @DrawableRes public static final int ic_lock_screen_slide_arrow = 2131231949;

    @DrawableRes public static final int ic_logo = 2131231950;

    @DrawableRes public static final int ic_logo_audio = 2131231951;

    @DrawableRes public static final int ic_logo_audio_tab = 2131231952;

    @DrawableRes public static final int ic_logo_audio_tab_music_shortcuts = 2131231953;

    @DrawableRes public static final int ic_logo_audio_tab_new = 2131231954;

    @DrawableRes public static final int ic_logo_background = 2131231955;

    @DrawableRes public static final int ic_logo_foreground = 2131231956;

    @DrawableRes public static final int ic_logo_mini = 2131231957;

    @DrawableRes public static final int ic_logo_page = 2131231958;

    @DrawableRes public static final int ic_loop_mode_4 = 2131231959;

    @DrawableRes public static final int ic_lyric_add_local = 2131231960;

    @DrawableRes public static final int ic_lyric_edit = 2131231961;

    @DrawableRes public static final int ic_lyric_edit_close = 2131231962;

    @DrawableRes public static final int ic_lyric_edit_confirm = 2131231963;

    @DrawableRes public static final int ic_lyric_edit_play = 2131231964;

    @DrawableRes public static final int ic_lyric_edit_stop = 2131231965;

    @DrawableRes public static final int ic_lyric_guide = 2131231966;

    @DrawableRes public static final int ic_lyric_indicator = 2131231967;

    @DrawableRes public static final int ic_lyric_offset = 2131231968;

    @DrawableRes public static final int ic_lyric_offset_disabled = 2131231969;

    @DrawableRes public static final int ic_lyric_offset_selector = 2131231970;

    @DrawableRes public static final int ic_lyric_time_arrow = 2131231971;

    @DrawableRes public static final int ic_lyrics_local = 2131231972;

    @DrawableRes public static final int ic_lyrics_remote = 2131231973;

    @DrawableRes public static final int ic_m3_chip_check = 2131231974;

    @DrawableRes public static final int ic_m3_chip_checked_circle = 2131231975;

    @DrawableRes public static final int ic_m3_chip_close = 2131231976;

    @DrawableRes public static final int ic_manual_sort = 2131231977;

    @DrawableRes public static final int ic_media_tab_album = 2131231978;

    @DrawableRes public static final int ic_media_tab_all = 2131231979;

    @DrawableRes public static final int ic_media_tab_artist = 2131231980;

    @DrawableRes public static final int ic_media_tab_folder = 2131231981;

    @DrawableRes public static final int ic_media_tab_history = 2131231982;

    @DrawableRes public static final int ic_media_tab_mv = 2131231983;

    @DrawableRes public static final int ic_media_tab_often_listen = 2131231984;

    @DrawableRes public static final int ic_media_tab_play_list = 2131231985;

    @DrawableRes public static final int ic_media_tab_short_video = 2131231986;

    @DrawableRes public static final int ic_media_tab_whatsapp = 2131231987;

    @DrawableRes public static final int ic_menu_trans = 2131231988;

    @DrawableRes public static final int ic_min_bar_close = 2131231994;

    @DrawableRes public static final int ic_min_bar_close_download_new = 2131231995;

    @DrawableRes public static final int ic_min_bar_close_light = 2131231996;

    @DrawableRes public static final int ic_mini_filter_right_arrow = 2131231997;

    @DrawableRes public static final int ic_mini_play_next = 2131231998;

    @DrawableRes public static final int ic_mini_play_previous = 2131231999;

    @DrawableRes public static final int ic_minus_offset = 2131232000;

    @DrawableRes public static final int ic_more = 2131232001;

    @DrawableRes public static final int ic_more_arrow_black_60 = 2131232002;

    @DrawableRes public static final int ic_more_down = 2131232003;

    @DrawableRes public static final int ic_more_edit = 2131232004;

    @DrawableRes public static final int ic_more_share = 2131232005;

    @DrawableRes public static final int ic_more_title = 2131232006;

    @DrawableRes public static final int ic_movies = 2131232007;

    @DrawableRes public static final int ic_mtrl_checked_circle = 2131232008;

    @DrawableRes public static final int ic_mtrl_chip_checked_black = 2131232009;

    @DrawableRes public static final int ic_mtrl_chip_checked_circle = 2131232010;

    @DrawableRes public static final int ic_mtrl_chip_close_circle = 2131232011;

    @DrawableRes public static final int ic_multi_edit = 2131232012;

    @DrawableRes public static final int ic_multi_select = 2131232013;

    @DrawableRes public static final int ic_music_add_to_audio_list = 2131232017;

    @DrawableRes public static final int ic_music_mode_highlight = 2131232018;

    @DrawableRes public static final int ic_music_mode_selected = 2131232019;

    @DrawableRes public static final int ic_music_mode_unselect = 2131232020;

    @DrawableRes public static final int ic_music_pause = 2131232021;

    @DrawableRes public static final int ic_music_playing = 2131232022;

    @DrawableRes public static final int ic_music_playing_light = 2131232023;

    @DrawableRes public static final int ic_music_playing_shadow = 2131232024;

    @DrawableRes public static final int ic_music_share = 2131232025;

    @DrawableRes public static final int ic_music_speed = 2131232026;

    @DrawableRes public static final int ic_music_speed_light = 2131232027;

    @DrawableRes public static final int ic_music_widget = 2131232028;

    @DrawableRes public static final int ic_music_widget_cover_def = 2131232029;

    @DrawableRes public static final int ic_music_widget_farvorite_w = 2131232030;

    @DrawableRes public static final int ic_music_widget_farvorites = 2131232031;

    @DrawableRes public static final int ic_music_widget_favorites_white = 2131232032;

    @DrawableRes public static final int ic_music_widget_history = 2131232033;

    @DrawableRes public static final int ic_music_widget_history_white = 2131232034;

    @DrawableRes public static final int ic_music_widget_next = 2131232035;

    @DrawableRes public static final int ic_music_widget_pause = 2131232036;

    @DrawableRes public static final int ic_music_widget_play = 2131232037;

    @DrawableRes public static final int ic_music_widget_pre = 2131232038;

    @DrawableRes public static final int ic_music_widget_second = 2131232039;

    @DrawableRes public static final int ic_music_widget_second_large = 2131232040;

    @DrawableRes public static final int ic_music_widget_third = 2131232041;

    @DrawableRes public static final int ic_next = 2131232046;

    @DrawableRes public static final int ic_next_audio_folder_list = 2131232047;

    @DrawableRes public static final int ic_no_filter_folder = 2131232049;

    @DrawableRes public static final int ic_no_more_videos = 2131232050;

    @DrawableRes public static final int ic_no_permission_xos = 2131232051;

    @DrawableRes public static final int ic_no_privacy = 2131232052;

    @DrawableRes public static final int ic_no_search_history = 2131232053;

    @DrawableRes public static final int ic_no_subtitle = 2131232054;

    @DrawableRes public static final int ic_not_drag = 2131232055;

    @DrawableRes public static final int ic_notificaiton_permission_dialog = 2131232056;

    @DrawableRes public static final int ic_notificatioin_music_cover = 2131232057;

    @DrawableRes public static final int ic_notification_bg = 2131232058;

    @DrawableRes public static final int ic_notification_close = 2131232059;

    @DrawableRes public static final int ic_notification_cover_audio = 2131232060;

    @DrawableRes public static final int ic_notification_cover_video = 2131232061;

    @DrawableRes public static final int ic_notification_download_logo = 2131232062;

    @DrawableRes public static final int ic_notification_logo = 2131232063;

    @DrawableRes public static final int ic_notification_logo_transparent = 2131232064;

    @DrawableRes public static final int ic_notification_next = 2131232065;

    @DrawableRes public static final int ic_notification_next_disable = 2131232066;

    @DrawableRes public static final int ic_notification_next_selector = 2131232067;

    @DrawableRes public static final int ic_notification_pause = 2131232068;

    @DrawableRes public static final int ic_notification_play = 2131232069;

    @DrawableRes public static final int ic_notification_previous = 2131232070;

    @DrawableRes public static final int ic_notification_previous_disable = 2131232071;

    @DrawableRes public static final int ic_notification_previous_selector = 2131232072;

    @DrawableRes public static final int ic_notification_sound = 2131232073;

    @DrawableRes public static final int ic_online_cover_default = 2131232075;

    @DrawableRes public static final int ic_online_faq = 2131232076;

    @DrawableRes public static final int ic_online_faq_night = 2131232077;

    @DrawableRes public static final int ic_online_video_change = 2131232080;

    @DrawableRes public static final int ic_online_video_more = 2131232081;

    @DrawableRes public static final int ic_operate_dolby_close = 2131232087;

    @DrawableRes public static final int ic_operate_dolby_open = 2131232088;

    @DrawableRes public static final int ic_operation_settings = 2131232089;

    @DrawableRes public static final int ic_operation_share = 2131232090;

    @DrawableRes public static final int ic_otg = 2131232091;

    @DrawableRes public static final int ic_others_default_holder = 2131232092;

    @DrawableRes public static final int ic_ott_collect_enter = 2131232097;

    @DrawableRes public static final int ic_ott_history_new2 = 2131232101;

    @DrawableRes public static final int ic_page_dot = 2131232108;

    @DrawableRes public static final int ic_page_dot_selected = 2131232109;

    @DrawableRes public static final int ic_page_dot_unselected = 2131232110;

    @DrawableRes public static final int ic_password_hide = 2131232118;

    @DrawableRes public static final int ic_password_hide_selector = 2131232119;

    @DrawableRes public static final int ic_password_no_hide = 2131232120;

    @DrawableRes public static final int ic_pause = 2131232122;

    @DrawableRes public static final int ic_pause_list_cover = 2131232123;

    @DrawableRes public static final int ic_pause_lrc = 2131232124;

    @DrawableRes public static final int ic_pause_operate_bar = 2131232125;

    @DrawableRes public static final int ic_payment_history = 2131232126;

    @DrawableRes public static final int ic_photo_video = 2131232127;

    @DrawableRes public static final int ic_play = 2131232130;

    @DrawableRes public static final int ic_play_all = 2131232131;

    @DrawableRes public static final int ic_play_all_v2 = 2131232132;

    @DrawableRes public static final int ic_play_ing = 2131232135;

    @DrawableRes public static final int ic_play_later = 2131232136;

    @DrawableRes public static final int ic_play_list_light = 2131232137;

    @DrawableRes public static final int ic_play_lrc = 2131232138;

    @DrawableRes public static final int ic_play_next = 2131232139;

    @DrawableRes public static final int ic_play_on_share = 2131232140;

    @DrawableRes public static final int ic_play_operate_bar = 2131232141;

    @DrawableRes public static final int ic_play_pause = 2131232142;

    @DrawableRes public static final int ic_playing = 2131232144;

    @DrawableRes public static final int ic_playing_for_list = 2131232145;

    @DrawableRes public static final int ic_playlist = 2131232146;

    @DrawableRes public static final int ic_playlist_addall = 2131232147;

    @DrawableRes public static final int ic_playlist_addall_fold = 2131232148;

    @DrawableRes public static final int ic_playlist_fit_icon = 2131232149;

    @DrawableRes public static final int ic_playlist_icon = 2131232150;

    @DrawableRes public static final int ic_playlist_remove = 2131232151;

    @DrawableRes public static final int ic_plus_offset = 2131232152;

    @DrawableRes public static final int ic_popup_tip_close = 2131232153;

    @DrawableRes public static final int ic_privacy = 2131232154;

    @DrawableRes public static final int ic_privacy_browsing = 2131232158;

    @DrawableRes public static final int ic_promotion_close = 2131232159;

    @DrawableRes public static final int ic_public_arrow_right = 2131232160;

    @DrawableRes public static final int ic_public_close = 2131232162;

    @DrawableRes public static final int ic_public_collage = 2131232163;

    @DrawableRes public static final int ic_public_fit_close = 2131232164;

    @DrawableRes public static final int ic_public_grid_mode = 2131232165;

    @DrawableRes public static final int ic_public_list_mode = 2131232166;

    @DrawableRes public static final int ic_public_pause = 2131232167;

    @DrawableRes public static final int ic_public_pause_light = 2131232168;

    @DrawableRes public static final int ic_public_play = 2131232169;

    @DrawableRes public static final int ic_public_play_light = 2131232170;

    @DrawableRes public static final int ic_public_recent = 2131232171;

    @DrawableRes public static final int ic_public_reset = 2131232172;

    @DrawableRes public static final int ic_public_ring = 2131232174;

    @DrawableRes public static final int ic_public_send_to_desktop = 2131232175;

    @DrawableRes public static final int ic_public_short_video_mode = 2131232176;

    @DrawableRes public static final int ic_public_volume = 2131232177;

    @DrawableRes public static final int ic_public_volume_off = 2131232178;

    @DrawableRes public static final int ic_rating = 2131232182;

    @DrawableRes public static final int ic_rating_default = 2131232183;

    @DrawableRes public static final int ic_rating_five = 2131232184;

    @DrawableRes public static final int ic_rating_four = 2131232185;

    @DrawableRes public static final int ic_rating_half = 2131232186;

    @DrawableRes public static final int ic_rating_one = 2131232187;

    @DrawableRes public static final int ic_rating_three = 2131232188;

    @DrawableRes public static final int ic_rating_two = 2131232189;

    @DrawableRes public static final int ic_recent_logo = 2131232190;

    @DrawableRes public static final int ic_recent_new = 2131232191;

    @DrawableRes public static final int ic_recently_add_vd = 2131232192;

    @DrawableRes public static final int ic_recently_played = 2131232193;

    @DrawableRes public static final int ic_refrash = 2131232196;

    @DrawableRes public static final int ic_refresh = 2131232197;

    @DrawableRes public static final int ic_remote = 2131232198;

    @DrawableRes public static final int ic_remove = 2131232199;

    @DrawableRes public static final int ic_remove_song = 2131232200;

    @DrawableRes public static final int ic_rename = 2131232201;

    @DrawableRes public static final int ic_repeat_list = 2131232202;

    @DrawableRes public static final int ic_repeat_list_black = 2131232203;

    @DrawableRes public static final int ic_repeat_list_gray = 2131232204;

    @DrawableRes public static final int ic_repeat_list_primary = 2131232205;

    @DrawableRes public static final int ic_repeat_one = 2131232206;

    @DrawableRes public static final int ic_repeat_one_black = 2131232207;

    @DrawableRes public static final int ic_repeat_one_gray = 2131232208;

    @DrawableRes public static final int ic_repeat_one_primary = 2131232209;

    @DrawableRes public static final int ic_repeat_random = 2131232210;

    @DrawableRes public static final int ic_repeat_random_black = 2131232211;

    @DrawableRes public static final int ic_repeat_random_gray = 2131232212;

    @DrawableRes public static final int ic_repeat_random_primary = 2131232213;

    @DrawableRes public static final int ic_ringtone = 2131232215;

    @DrawableRes public static final int ic_sdcard_icon = 2131232219;

    @DrawableRes public static final int ic_search = 2131232220;

    @DrawableRes public static final int ic_search_black_24 = 2131232221;

    @DrawableRes public static final int ic_search_history = 2131232222;

    @DrawableRes public static final int ic_search_no_result_music_quarter = 2131232223;

    @DrawableRes public static final int ic_search_no_results_music = 2131232224;

    @DrawableRes public static final int ic_search_no_results_video = 2131232225;

    @DrawableRes public static final int ic_search_no_results_video_quarter = 2131232226;

    @DrawableRes public static final int ic_select_local_subtitle = 2131232228;

    @DrawableRes public static final int ic_selected_speed = 2131232230;

    @DrawableRes public static final int ic_sescend_dec_down = 2131232231;

    @DrawableRes public static final int ic_sescend_dec_up = 2131232232;

    @DrawableRes public static final int ic_settings = 2131232233;

    @DrawableRes public static final int ic_settings_menu = 2131232234;

    @DrawableRes public static final int ic_share = 2131232235;

    @DrawableRes public static final int ic_small_size_search_bar_search = 2131232245;

    @DrawableRes public static final int ic_smart_edit = 2131232246;

    @DrawableRes public static final int ic_smart_edit_btn_background = 2131232247;

    @DrawableRes public static final int ic_smart_edit_btn_foreground = 2131232248;

    @DrawableRes public static final int ic_sniffer_download = 2131232252;

    @DrawableRes public static final int ic_sniffer_download_disabled = 2131232253;

    @DrawableRes public static final int ic_speed = 2131232263;

    @DrawableRes public static final int ic_speed_bg = 2131232264;

    @DrawableRes public static final int ic_speed_bg_select = 2131232265;

    @DrawableRes public static final int ic_speed_landscape = 2131232266;

    @DrawableRes public static final int ic_star = 2131232269;

    @DrawableRes public static final int ic_star_fill = 2131232270;

    @DrawableRes public static final int ic_stretch = 2131232273;

    @DrawableRes public static final int ic_subtitle_add = 2131232274;

    @DrawableRes public static final int ic_subtitle_defalut_placeholder = 2131232275;

    @DrawableRes public static final int ic_subtitle_down = 2131232276;

    @DrawableRes public static final int ic_subtitle_down_success = 2131232277;

    @DrawableRes public static final int ic_subtitle_edit = 2131232278;

    @DrawableRes public static final int ic_subtitle_history = 2131232279;

    @DrawableRes public static final int ic_subtitle_local = 2131232280;

    @DrawableRes public static final int ic_subtitle_minus = 2131232281;

    @DrawableRes public static final int ic_subtitle_net = 2131232282;

    @DrawableRes public static final int ic_subtitle_set_pulldown = 2131232283;

    @DrawableRes public static final int ic_system_notification_close = 2131232284;

    @DrawableRes public static final int ic_system_notification_close_android_t_16dp = 2131232285;

    @DrawableRes public static final int ic_system_notification_close_down_t = 2131232286;

    @DrawableRes public static final int ic_system_notification_favorite = 2131232287;

    @DrawableRes public static final int ic_system_notification_favorited = 2131232288;

    @DrawableRes public static final int ic_system_notification_fovarite_android_t_16dp = 2131232289;

    @DrawableRes public static final int ic_system_notification_fovarited_android_t_16dp = 2131232290;

    @DrawableRes public static final int ic_sysytem_notification_close = 2131232291;

    @DrawableRes public static final int ic_tab_download = 2131232292;

    @DrawableRes public static final int ic_tab_download_model = 2131232293;

    @DrawableRes public static final int ic_tab_download_select = 2131232294;

    @DrawableRes public static final int ic_tab_download_selected = 2131232295;

    @DrawableRes public static final int ic_tab_grid_switch = 2131232296;

    @DrawableRes public static final int ic_tab_list_switch = 2131232297;

    @DrawableRes public static final int ic_tab_menu_add = 2131232298;

    @DrawableRes public static final int ic_tab_menu_sort = 2131232299;

    @DrawableRes public static final int ic_tab_music = 2131232300;

    @DrawableRes public static final int ic_tab_music_model = 2131232301;

    @DrawableRes public static final int ic_tab_music_select = 2131232302;

    @DrawableRes public static final int ic_tab_music_selected = 2131232303;

    @DrawableRes public static final int ic_tab_tools = 2131232306;

    @DrawableRes public static final int ic_tab_tools_model = 2131232307;

    @DrawableRes public static final int ic_tab_tools_select = 2131232308;

    @DrawableRes public static final int ic_tab_tools_selected = 2131232309;

    @DrawableRes public static final int ic_tab_video = 2131232310;

    @DrawableRes public static final int ic_tab_video_model = 2131232311;

    @DrawableRes public static final int ic_tab_video_select = 2131232312;

    @DrawableRes public static final int ic_tab_video_selected = 2131232313;

    @DrawableRes public static final int ic_tab_visha = 2131232315;

    @DrawableRes public static final int ic_tag_delete = 2131232316;

    @DrawableRes public static final int ic_theme_custom = 2131232319;

    @DrawableRes public static final int ic_theme_custom_dark = 2131232320;

    @DrawableRes public static final int ic_theme_icon = 2131232321;

    @DrawableRes public static final int ic_theme_medium_size_list_pulldown = 2131232322;

    @DrawableRes public static final int ic_theme_placeholder = 2131232323;

    @DrawableRes public static final int ic_theme_remain_music_icon = 2131232324;

    @DrawableRes public static final int ic_theme_secondary_icon = 2131232325;

    @DrawableRes public static final int ic_theme_tab = 2131232326;

    @DrawableRes public static final int ic_theme_tab_preview = 2131232327;

    @DrawableRes public static final int ic_timeline_drawable = 2131232328;

    @DrawableRes public static final int ic_timer = 2131232329;

    @DrawableRes public static final int ic_timer_ongoing = 2131232330;

    @DrawableRes public static final int ic_title_edit = 2131232332;

    @DrawableRes public static final int ic_tools_go_rating = 2131232334;

    @DrawableRes public static final int ic_touch_bg = 2131232338;

    @DrawableRes public static final int ic_trans_succ = 2131232341;

    @DrawableRes public static final int ic_unselected_speed = 2131232344;

    @DrawableRes public static final int ic_update = 2131232345;

    @DrawableRes public static final int ic_video_fit_mode = 2131232347;

    @DrawableRes public static final int ic_video_loop_mode_auto_pause_0 = 2131232349;

    @DrawableRes public static final int ic_video_loop_mode_auto_pause_0_dark = 2131232350;

    @DrawableRes public static final int ic_video_loop_mode_auto_pause_0_dark_not_adapted = 2131232351;

    @DrawableRes public static final int ic_video_loop_mode_auto_pause_0_gray = 2131232352;

    @DrawableRes public static final int ic_video_loop_mode_playlist_1 = 2131232353;

    @DrawableRes public static final int ic_video_loop_mode_playlist_1_dark = 2131232354;

    @DrawableRes public static final int ic_video_loop_mode_playlist_1_dark_not_adapted = 2131232355;

    @DrawableRes public static final int ic_video_loop_mode_playlist_1_gray = 2131232356;

    @DrawableRes public static final int ic_video_loop_mode_random_dark = 2131232357;

    @DrawableRes public static final int ic_video_loop_mode_random_dark_not_adapted = 2131232358;

    @DrawableRes public static final int ic_video_loop_mode_random_gray = 2131232359;

    @DrawableRes public static final int ic_video_loop_mode_random_light = 2131232360;

    @DrawableRes public static final int ic_video_loop_mode_repeat_once_2 = 2131232361;

    @DrawableRes public static final int ic_video_loop_mode_repeat_once_2_dark = 2131232362;

    @DrawableRes public static final int ic_video_loop_mode_repeat_once_2_dark_not_adapter = 2131232363;

    @DrawableRes public static final int ic_video_loop_mode_repeat_once_2_gray = 2131232364;

    @DrawableRes public static final int ic_video_mini_close = 2131232365;

    @DrawableRes public static final int ic_video_more = 2131232366;

    @DrawableRes public static final int ic_video_more_grid = 2131232367;

    @DrawableRes public static final int ic_video_playlist_placeholder = 2131232368;

    @DrawableRes public static final int ic_video_repeat = 2131232369;

    @DrawableRes public static final int ic_video_sort = 2131232370;

    @DrawableRes public static final int ic_video_sort_down = 2131232371;

    @DrawableRes public static final int ic_video_sort_up = 2131232372;

    @DrawableRes public static final int ic_videos = 2131232377;

    @DrawableRes public static final int ic_vip = 2131232378;

    @DrawableRes public static final int ic_vip_half = 2131232380;

    @DrawableRes public static final int ic_visha_ott = 2131232385;

    @DrawableRes public static final int ic_visha_tv = 2131232386;

    @DrawableRes public static final int ic_volume_off = 2131232388;

    @DrawableRes public static final int ic_web_network = 2131232393;

    @DrawableRes public static final int ic_whatspp_scan_download = 2131232396;

    @DrawableRes public static final int ic_widget = 2131232398;

    @DrawableRes public static final int ic_widget_bg_def = 2131232399;

    @DrawableRes public static final int ic_youtube = 2131232401;

    @DrawableRes public static final int ico_edit_close = 2131232402;

    @DrawableRes public static final int ico_edit_cut = 2131232403;

    @DrawableRes public static final int ico_edit_done = 2131232404;

    @DrawableRes public static final int icon_banner = 2131232406;

    @DrawableRes public static final int icon_default_audio_background_bottom = 2131232411;

    @DrawableRes public static final int icon_settings_subtitle = 2131232421;

    @DrawableRes public static final int icon_skin_burning = 2131232423;

    @DrawableRes public static final int icon_skin_custom = 2131232424;

    @DrawableRes public static final int icon_skin_custom_fold = 2131232425;

    @DrawableRes public static final int icon_skin_default = 2131232426;

    @DrawableRes public static final int icon_skin_default_fold = 2131232427;

    @DrawableRes public static final int icon_skin_feather = 2131232428;

    @DrawableRes public static final int icon_skin_feather_fold = 2131232429;

    @DrawableRes public static final int icon_skin_gradient = 2131232430;

    @DrawableRes public static final int icon_skin_gradient_fold = 2131232431;

    @DrawableRes public static final int icon_skin_household = 2131232432;

    @DrawableRes public static final int icon_skin_household_fold = 2131232433;

    @DrawableRes public static final int icon_skin_jellyfish = 2131232434;

    @DrawableRes public static final int icon_skin_jellyfish_fold = 2131232435;

    @DrawableRes public static final int icon_skin_metal = 2131232436;

    @DrawableRes public static final int icon_skin_metal_fold = 2131232437;

    @DrawableRes public static final int icon_skin_model = 2131232438;

    @DrawableRes public static final int icon_skin_purple = 2131232439;

    @DrawableRes public static final int icon_skin_rhythm = 2131232440;

    @DrawableRes public static final int icon_skin_rock = 2131232441;

    @DrawableRes public static final int icon_skin_samoyed = 2131232442;

    @DrawableRes public static final int icon_skin_samoyed_fold = 2131232443;

    @DrawableRes public static final int icon_skin_sphere = 2131232444;

    @DrawableRes public static final int icon_skin_sphere_fold = 2131232445;

    @DrawableRes public static final int icon_skin_starry = 2131232446;

    @DrawableRes public static final int icon_skin_starry_fold = 2131232447;

    @DrawableRes public static final int icon_video_play_pause_new = 2131232450;

    @DrawableRes public static final int icon_video_play_play_new = 2131232451;

    @DrawableRes public static final int img_default_audio_background = 2131232461;

    @DrawableRes public static final int img_dolby_splash_bg = 2131232462;

    @DrawableRes public static final int img_shadow = 2131232463;

    @DrawableRes public static final int indeterminate_static = 2131232464;

    @DrawableRes public static final int instagram = 2131232470;

    @DrawableRes public static final int item_audio_disk = 2131232479;

    @DrawableRes public static final int iv_backward_ten = 2131232480;

    @DrawableRes public static final int iv_backward_ten_seconds = 2131232481;

    @DrawableRes public static final int iv_forward_ten = 2131232483;

    @DrawableRes public static final int iv_forward_ten_seconds = 2131232484;

    @DrawableRes public static final int layer_bottom_bg = 2131232487;

    @DrawableRes public static final int list_dailog_bg = 2131232490;

    @DrawableRes public static final int list_dailog_bg_bottom = 2131232491;

    @DrawableRes public static final int list_dailog_bg_land = 2131232492;

    @DrawableRes public static final int list_dailog_bg_top = 2131232493;

    @DrawableRes public static final int list_dialog_background = 2131232494;

    @DrawableRes public static final int load_end_background = 2131232497;

    @DrawableRes public static final int lock_screen_music_operate_background = 2131232500;

    @DrawableRes public static final int lock_screen_player_preview = 2131232501;

    @DrawableRes public static final int lock_screen_player_preview_hd = 2131232502;

    @DrawableRes public static final int loop_select_bg = 2131232503;

    @DrawableRes public static final int loop_select_item = 2131232504;

    @DrawableRes public static final int m3_avd_hide_password = 2131232505;

    @DrawableRes public static final int m3_avd_show_password = 2131232506;

    @DrawableRes public static final int m3_bottom_sheet_drag_handle = 2131232507;

    @DrawableRes public static final int m3_password_eye = 2131232508;

    @DrawableRes public static final int m3_popupmenu_background_overlay = 2131232509;

    @DrawableRes public static final int m3_radiobutton_ripple = 2131232510;

    @DrawableRes public static final int m3_selection_control_ripple = 2131232511;

    @DrawableRes public static final int m3_tabs_background = 2131232512;

    @DrawableRes public static final int m3_tabs_line_indicator = 2131232513;

    @DrawableRes public static final int m3_tabs_rounded_line_indicator = 2131232514;

    @DrawableRes public static final int m3_tabs_transparent_background = 2131232515;

    @DrawableRes public static final int main_fragment_placeholder = 2131232516;

    @DrawableRes public static final int main_fragment_placeholder_night = 2131232517;

    @DrawableRes public static final int main_item_header_bg = 2131232518;

    @DrawableRes public static final int material_cursor_drawable = 2131232519;

    @DrawableRes public static final int material_ic_calendar_black_24dp = 2131232520;

    @DrawableRes public static final int material_ic_clear_black_24dp = 2131232521;

    @DrawableRes public static final int material_ic_edit_black_24dp = 2131232522;

    @DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232523;

    @DrawableRes public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232524;

    @DrawableRes public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232525;

    @DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232526;

    @DrawableRes public static final int material_ic_menu_arrow_down_black_24dp = 2131232527;

    @DrawableRes public static final int material_ic_menu_arrow_up_black_24dp = 2131232528;

    @DrawableRes public static final int media_info_album_cover_icon = 2131232529;

    @DrawableRes public static final int media_info_artist_cover_icon = 2131232530;

    @DrawableRes public static final int media_info_item_bg = 2131232531;

    @DrawableRes public static final int media_info_item_bg_selector = 2131232532;

    @DrawableRes public static final int media_play_vertical_bg = 2131232533;

    @DrawableRes public static final int mine_phone_device_icon = 2131232685;

    @DrawableRes public static final int minibar_seekbar_progress_drawable = 2131232686;

    @DrawableRes public static final int minibar_seekbar_progress_drawable_light = 2131232687;

    @DrawableRes public static final int mrb_star_border_icon_black_36dp = 2131232688;

    @DrawableRes public static final int mrb_star_icon_black_36dp = 2131232689;

    @DrawableRes public static final int mtrl_bottomsheet_drag_handle = 2131232690;

    @DrawableRes public static final int mtrl_checkbox_button = 2131232691;

    @DrawableRes public static final int mtrl_checkbox_button_checked_unchecked = 2131232692;

    @DrawableRes public static final int mtrl_checkbox_button_icon = 2131232693;

    @DrawableRes public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232694;

    @DrawableRes public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232695;

    @DrawableRes public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232696;

    @DrawableRes public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232697;

    @DrawableRes public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232698;

    @DrawableRes public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232699;

    @DrawableRes public static final int mtrl_checkbox_button_unchecked_checked = 2131232700;

    @DrawableRes public static final int mtrl_dialog_background = 2131232701;

    @DrawableRes public static final int mtrl_dropdown_arrow = 2131232702;

    @DrawableRes public static final int mtrl_ic_arrow_drop_down = 2131232703;

    @DrawableRes public static final int mtrl_ic_arrow_drop_up = 2131232704;

    @DrawableRes public static final int mtrl_ic_cancel = 2131232705;

    @DrawableRes public static final int mtrl_ic_check_mark = 2131232706;

    @DrawableRes public static final int mtrl_ic_checkbox_checked = 2131232707;

    @DrawableRes public static final int mtrl_ic_checkbox_unchecked = 2131232708;

    @DrawableRes public static final int mtrl_ic_error = 2131232709;

    @DrawableRes public static final int mtrl_ic_indeterminate = 2131232710;

    @DrawableRes public static final int mtrl_navigation_bar_item_background = 2131232711;

    @DrawableRes public static final int mtrl_popupmenu_background = 2131232712;

    @DrawableRes public static final int mtrl_popupmenu_background_overlay = 2131232713;

    @DrawableRes public static final int mtrl_switch_thumb = 2131232714;

    @DrawableRes public static final int mtrl_switch_thumb_checked = 2131232715;

    @DrawableRes public static final int mtrl_switch_thumb_checked_pressed = 2131232716;

    @DrawableRes public static final int mtrl_switch_thumb_checked_unchecked = 2131232717;

    @DrawableRes public static final int mtrl_switch_thumb_pressed = 2131232718;

    @DrawableRes public static final int mtrl_switch_thumb_pressed_checked = 2131232719;

    @DrawableRes public static final int mtrl_switch_thumb_pressed_unchecked = 2131232720;

    @DrawableRes public static final int mtrl_switch_thumb_unchecked = 2131232721;

    @DrawableRes public static final int mtrl_switch_thumb_unchecked_checked = 2131232722;

    @DrawableRes public static final int mtrl_switch_thumb_unchecked_pressed = 2131232723;

    @DrawableRes public static final int mtrl_switch_track = 2131232724;

    @DrawableRes public static final int mtrl_switch_track_decoration = 2131232725;

    @DrawableRes public static final int mtrl_tabs_default_indicator = 2131232726;

    @DrawableRes public static final int music_custom_timer = 2131232728;

    @DrawableRes public static final int music_play_next = 2131232729;

    @DrawableRes public static final int music_play_next_disable = 2131232730;

    @DrawableRes public static final int music_play_next_selector = 2131232731;

    @DrawableRes public static final int music_play_previous = 2131232732;

    @DrawableRes public static final int music_play_previous_disable = 2131232733;

    @DrawableRes public static final int music_play_previous_selector = 2131232734;

    @DrawableRes public static final int music_point = 2131232735;

    @DrawableRes public static final int navigation_empty_icon = 2131232737;

    @DrawableRes public static final int new_tag_bg = 2131232739;

    @DrawableRes public static final int new_tag_bg_stroke = 2131232740;

    @DrawableRes public static final int none = 2131232741;

    @DrawableRes public static final int notification_action_background = 2131232743;

    @DrawableRes public static final int notification_bg = 2131232744;

    @DrawableRes public static final int notification_bg_low = 2131232745;

    @DrawableRes public static final int notification_bg_low_normal = 2131232746;

    @DrawableRes public static final int notification_bg_low_pressed = 2131232747;

    @DrawableRes public static final int notification_bg_normal = 2131232748;

    @DrawableRes public static final int notification_bg_normal_pressed = 2131232749;

    @DrawableRes public static final int notification_icon_background = 2131232750;

    @DrawableRes public static final int notification_oversize_large_icon_bg = 2131232751;

    @DrawableRes public static final int notification_template_icon_bg = 2131232752;

    @DrawableRes public static final int notification_template_icon_low_bg = 2131232753;

    @DrawableRes public static final int notification_tile_bg = 2131232754;

    @DrawableRes public static final int notify_panel_notification_icon_bg = 2131232755;

    @DrawableRes public static final int notify_view_bg = 2131232756;

    @DrawableRes public static final int os_actionbar_pop_bg = 2131232758;

    @DrawableRes public static final int os_big_title_arrow_down = 2131232759;

    @DrawableRes public static final int os_bottom_sheet_drag_bar = 2131232760;

    @DrawableRes public static final int os_bottom_sheet_panel = 2131232761;

    @DrawableRes public static final int os_bottom_sheet_panel_full = 2131232762;

    @DrawableRes public static final int os_btn_bg_big = 2131232763;

    @DrawableRes public static final int os_btn_bg_big_outline = 2131232764;

    @DrawableRes public static final int os_btn_bg_big_outline_white = 2131232765;

    @DrawableRes public static final int os_btn_bg_big_text = 2131232766;

    @DrawableRes public static final int os_btn_bg_gray = 2131232767;

    @DrawableRes public static final int os_btn_bg_no_stroke_dark = 2131232768;

    @DrawableRes public static final int os_btn_bg_no_stroke_light = 2131232769;

    @DrawableRes public static final int os_btn_bg_tiny = 2131232770;

    @DrawableRes public static final int os_btn_bg_tiny_gray = 2131232771;

    @DrawableRes public static final int os_btn_big = 2131232772;

    @DrawableRes public static final int os_btn_big_gray = 2131232773;

    @DrawableRes public static final int os_btn_big_gray_normal = 2131232774;

    @DrawableRes public static final int os_btn_big_gray_press = 2131232775;

    @DrawableRes public static final int os_btn_big_normal = 2131232776;

    @DrawableRes public static final int os_btn_big_outline = 2131232777;

    @DrawableRes public static final int os_btn_big_outline_normal = 2131232778;

    @DrawableRes public static final int os_btn_big_outline_press = 2131232779;

    @DrawableRes public static final int os_btn_big_outline_white = 2131232780;

    @DrawableRes public static final int os_btn_big_outline_white_normal = 2131232781;

    @DrawableRes public static final int os_btn_big_outline_white_press = 2131232782;

    @DrawableRes public static final int os_btn_big_press = 2131232783;

    @DrawableRes public static final int os_btn_big_text = 2131232784;

    @DrawableRes public static final int os_btn_big_text_normal = 2131232785;

    @DrawableRes public static final int os_btn_big_text_press = 2131232786;

    @DrawableRes public static final int os_btn_big_white = 2131232787;

    @DrawableRes public static final int os_btn_big_white_normal = 2131232788;

    @DrawableRes public static final int os_btn_big_white_press = 2131232789;

    @DrawableRes public static final int os_btn_check_material_anim = 2131232790;

    @DrawableRes public static final int os_btn_check_material_anim_white = 2131232791;

    @DrawableRes public static final int os_btn_light_shape_white = 2131232792;

    @DrawableRes public static final int os_btn_material_light = 2131232793;

    @DrawableRes public static final int os_btn_radio_material_anim = 2131232794;

    @DrawableRes public static final int os_btn_switch_thumb_disable = 2131232795;

    @DrawableRes public static final int os_btn_switch_thumb_enable = 2131232796;

    @DrawableRes public static final int os_btn_switch_thumb_selector = 2131232797;

    @DrawableRes public static final int os_btn_switch_thumb_unchecked_disable = 2131232798;

    @DrawableRes public static final int os_btn_tiny = 2131232799;

    @DrawableRes public static final int os_btn_tiny_gray = 2131232800;

    @DrawableRes public static final int os_btn_tiny_gray_normal = 2131232801;

    @DrawableRes public static final int os_btn_tiny_gray_press = 2131232802;

    @DrawableRes public static final int os_btn_tiny_normal = 2131232803;

    @DrawableRes public static final int os_btn_tiny_outline = 2131232804;

    @DrawableRes public static final int os_btn_tiny_outline_normal = 2131232805;

    @DrawableRes public static final int os_btn_tiny_outline_press = 2131232806;

    @DrawableRes public static final int os_btn_tiny_outline_white = 2131232807;

    @DrawableRes public static final int os_btn_tiny_outline_white_normal = 2131232808;

    @DrawableRes public static final int os_btn_tiny_outline_white_press = 2131232809;

    @DrawableRes public static final int os_btn_tiny_press = 2131232810;

    @DrawableRes public static final int os_btn_tiny_text = 2131232811;

    @DrawableRes public static final int os_btn_tiny_text_normal = 2131232812;

    @DrawableRes public static final int os_btn_tiny_text_press = 2131232813;

    @DrawableRes public static final int os_btn_two_line = 2131232814;

    @DrawableRes public static final int os_btn_two_line_normal = 2131232815;

    @DrawableRes public static final int os_btn_two_line_press = 2131232816;

    @DrawableRes public static final int os_button_text_light_color = 2131232817;

    @DrawableRes public static final int os_button_top_divider_background = 2131232818;

    @DrawableRes public static final int os_check_drawable_checked_to_unchecked = 2131232819;

    @DrawableRes public static final int os_check_drawable_checked_to_unchecked_white = 2131232820;

    @DrawableRes public static final int os_check_drawable_end_checked = 2131232821;

    @DrawableRes public static final int os_check_drawable_end_checked_white = 2131232822;

    @DrawableRes public static final int os_check_drawable_start_unchecked = 2131232823;

    @DrawableRes public static final int os_check_drawable_start_unchecked_white = 2131232824;

    @DrawableRes public static final int os_check_drawable_unchecked_to_checked = 2131232825;

    @DrawableRes public static final int os_checkbox_checked = 2131232826;

    @DrawableRes public static final int os_checkbox_checked_bg = 2131232827;

    @DrawableRes public static final int os_checkbox_checked_to_unchecked_animation = 2131232828;

    @DrawableRes public static final int os_checkbox_unchecked = 2131232829;

    @DrawableRes public static final int os_checkbox_unchecked_to_checked_animation = 2131232830;

    @DrawableRes public static final int os_checked_drawable_shadow = 2131232831;

    @DrawableRes public static final int os_checked_drawable_unchecked = 2131232832;

    @DrawableRes public static final int os_control_background_32dp = 2131232833;

    @DrawableRes public static final int os_control_background_32dp_material_light_blue = 2131232834;

    @DrawableRes public static final int os_control_background_40dp = 2131232835;

    @DrawableRes public static final int os_dialog_background = 2131232837;

    @DrawableRes public static final int os_dialog_background_fold = 2131232838;

    @DrawableRes public static final int os_dialog_background_land = 2131232839;

    @DrawableRes public static final int os_dialog_background_nav = 2131232840;

    @DrawableRes public static final int os_dialog_background_small = 2131232841;

    @DrawableRes public static final int os_dialog_divider = 2131232842;

    @DrawableRes public static final int os_dialog_edittext_bg = 2131232843;

    @DrawableRes public static final int os_dialog_negative_btn_background = 2131232844;

    @DrawableRes public static final int os_dialog_positive_btn_background = 2131232845;

    @DrawableRes public static final int os_dialog_split_top_line = 2131232846;

    @DrawableRes public static final int os_edit_text_background = 2131232847;

    @DrawableRes public static final int os_edit_text_cursor = 2131232848;

    @DrawableRes public static final int os_fab_add = 2131232849;

    @DrawableRes public static final int os_fab_normal_bg = 2131232850;

    @DrawableRes public static final int os_fab_pressed_bg = 2131232851;

    @DrawableRes public static final int os_float_btn_bg_light = 2131232852;

    @DrawableRes public static final int os_floating_center_button = 2131232853;

    @DrawableRes public static final int os_floating_ova_btn_bg = 2131232854;

    @DrawableRes public static final int os_fob_item_long_press = 2131232855;

    @DrawableRes public static final int os_foot_action_bar_background = 2131232856;

    @DrawableRes public static final int os_foot_action_bar_btn_bg = 2131232857;

    @DrawableRes public static final int os_foot_bar_anim_selector_more = 2131232858;

    @DrawableRes public static final int os_foot_bar_anim_vector_arrow_to_point = 2131232859;

    @DrawableRes public static final int os_foot_bar_anim_vector_point_to_arrow = 2131232860;

    @DrawableRes public static final int os_foot_operation_bar_btn_bg = 2131232861;

    @DrawableRes public static final int os_foot_opt_bar_background = 2131232862;

    @DrawableRes public static final int os_foot_opt_popup_background = 2131232863;

    @DrawableRes public static final int os_foot_opt_popup_background_curse_0_180 = 2131232864;

    @DrawableRes public static final int os_foot_opt_popup_background_curse_270 = 2131232865;

    @DrawableRes public static final int os_foot_opt_popup_background_curse_90 = 2131232866;

    @DrawableRes public static final int os_foot_option_bar_item_bg = 2131232867;

    @DrawableRes public static final int os_foot_option_bar_item_bg_normal = 2131232868;

    @DrawableRes public static final int os_foot_option_bar_item_bg_press = 2131232869;

    @DrawableRes public static final int os_gdpr_accept_btn = 2131232870;

    @DrawableRes public static final int os_gdpr_accept_btn_old = 2131232871;

    @DrawableRes public static final int os_gdpr_btn_big_gray_normal = 2131232872;

    @DrawableRes public static final int os_gdpr_btn_big_gray_press = 2131232873;

    @DrawableRes public static final int os_gdpr_btn_big_normal = 2131232874;

    @DrawableRes public static final int os_gdpr_btn_big_press = 2131232875;

    @DrawableRes public static final int os_gdpr_cancel_btn = 2131232876;

    @DrawableRes public static final int os_gdpr_cancel_btn_old = 2131232877;

    @DrawableRes public static final int os_gdpr_dialog_background = 2131232878;

    @DrawableRes public static final int os_gdpr_dialog_background_land = 2131232879;

    @DrawableRes public static final int os_gdpr_dialog_background_nav = 2131232880;

    @DrawableRes public static final int os_gdpr_dialog_background_old = 2131232881;

    @DrawableRes public static final int os_gdpr_scrollbar = 2131232882;

    @DrawableRes public static final int os_gdpr_scrollbar_old = 2131232883;

    @DrawableRes public static final int os_gdpr_shadow_view_bg = 2131232884;

    @DrawableRes public static final int os_ic_add_hios = 2131232885;

    @DrawableRes public static final int os_ic_add_itel = 2131232886;

    @DrawableRes public static final int os_ic_add_xos = 2131232887;

    @DrawableRes public static final int os_ic_back_hios = 2131232888;

    @DrawableRes public static final int os_ic_back_itel = 2131232889;

    @DrawableRes public static final int os_ic_back_second = 2131232890;

    @DrawableRes public static final int os_ic_back_xos = 2131232891;

    @DrawableRes public static final int os_ic_cancel = 2131232892;

    @DrawableRes public static final int os_ic_close_hios = 2131232893;

    @DrawableRes public static final int os_ic_close_itel = 2131232894;

    @DrawableRes public static final int os_ic_close_second = 2131232895;

    @DrawableRes public static final int os_ic_close_xos = 2131232896;

    @DrawableRes public static final int os_ic_edit_hios = 2131232897;

    @DrawableRes public static final int os_ic_edit_itel = 2131232898;

    @DrawableRes public static final int os_ic_edit_xos = 2131232899;

    @DrawableRes public static final int os_ic_foot_more_hios = 2131232900;

    @DrawableRes public static final int os_ic_foot_more_itel = 2131232901;

    @DrawableRes public static final int os_ic_foot_more_xos = 2131232902;

    @DrawableRes public static final int os_ic_inputtext_eye = 2131232903;

    @DrawableRes public static final int os_ic_inputtext_noeye = 2131232904;

    @DrawableRes public static final int os_ic_menu_moreoverflow_material = 2131232905;

    @DrawableRes public static final int os_ic_more_hios = 2131232906;

    @DrawableRes public static final int os_ic_more_itel = 2131232907;

    @DrawableRes public static final int os_ic_more_xos = 2131232908;

    @DrawableRes public static final int os_ic_save_hios = 2131232909;

    @DrawableRes public static final int os_ic_save_itel = 2131232910;

    @DrawableRes public static final int os_ic_save_xos = 2131232911;

    @DrawableRes public static final int os_ic_search_bar_hios = 2131232912;

    @DrawableRes public static final int os_ic_search_hios = 2131232913;

    @DrawableRes public static final int os_ic_search_in_edit_text = 2131232914;

    @DrawableRes public static final int os_ic_search_itel = 2131232915;

    @DrawableRes public static final int os_ic_search_xos = 2131232916;

    @DrawableRes public static final int os_ic_settings_hios = 2131232917;

    @DrawableRes public static final int os_ic_settings_itel = 2131232918;

    @DrawableRes public static final int os_ic_settings_xos = 2131232919;

    @DrawableRes public static final int os_ic_share = 2131232920;

    @DrawableRes public static final int os_ic_swipmenu_default_delete = 2131232921;

    @DrawableRes public static final int os_ic_swipmenu_default_read = 2131232922;

    @DrawableRes public static final int os_ic_swipmenu_default_top = 2131232923;

    @DrawableRes public static final int os_input_dialog_background = 2131232924;

    @DrawableRes public static final int os_input_dialog_background_curve = 2131232925;

    @DrawableRes public static final int os_input_dialog_background_nav_gone = 2131232926;

    @DrawableRes public static final int os_input_dialog_background_nav_gone_curve = 2131232927;

    @DrawableRes public static final int os_item_background = 2131232928;

    @DrawableRes public static final int os_letter_star = 2131232929;

    @DrawableRes public static final int os_letter_star_bubble = 2131232930;

    @DrawableRes public static final int os_light_blue_selector = 2131232931;

    @DrawableRes public static final int os_list_divider = 2131232932;

    @DrawableRes public static final int os_list_item_arrow_down = 2131232933;

    @DrawableRes public static final int os_list_item_next = 2131232934;

    @DrawableRes public static final int os_list_item_view_bg_bottom_corners = 2131232935;

    @DrawableRes public static final int os_list_item_view_bg_bottom_corners_normal = 2131232936;

    @DrawableRes public static final int os_list_item_view_bg_bottom_corners_press = 2131232937;

    @DrawableRes public static final int os_list_item_view_bg_corners = 2131232938;

    @DrawableRes public static final int os_list_item_view_bg_corners_normal = 2131232939;

    @DrawableRes public static final int os_list_item_view_bg_corners_press = 2131232940;

    @DrawableRes public static final int os_list_item_view_bg_left_corners = 2131232941;

    @DrawableRes public static final int os_list_item_view_bg_left_corners_normal = 2131232942;

    @DrawableRes public static final int os_list_item_view_bg_left_corners_press = 2131232943;

    @DrawableRes public static final int os_list_item_view_bg_rectangle = 2131232944;

    @DrawableRes public static final int os_list_item_view_bg_rectangle_normal = 2131232945;

    @DrawableRes public static final int os_list_item_view_bg_rectangle_press = 2131232946;

    @DrawableRes public static final int os_list_item_view_bg_right_corners = 2131232947;

    @DrawableRes public static final int os_list_item_view_bg_right_corners_normal = 2131232948;

    @DrawableRes public static final int os_list_item_view_bg_right_corners_press = 2131232949;

    @DrawableRes public static final int os_list_item_view_bg_top_corners = 2131232950;

    @DrawableRes public static final int os_list_item_view_bg_top_corners_normal = 2131232951;

    @DrawableRes public static final int os_list_item_view_bg_top_corners_press = 2131232952;

    @DrawableRes public static final int os_list_item_view_guide_dialog_bg_normal = 2131232953;

    @DrawableRes public static final int os_list_item_view_guide_dialog_bg_press = 2131232954;

    @DrawableRes public static final int os_list_item_view_guide_dialog_click_bg = 2131232955;

    @DrawableRes public static final int os_list_popup_item_selected2 = 2131232956;

    @DrawableRes public static final int os_list_popup_item_selected_space = 2131232957;

    @DrawableRes public static final int os_list_popup_item_sort = 2131232958;

    @DrawableRes public static final int os_loading_dialog_bg = 2131232959;

    @DrawableRes public static final int os_loading_dialog_ims_bg = 2131232960;

    @DrawableRes public static final int os_popup_background = 2131232961;

    @DrawableRes public static final int os_popup_background_no_insets = 2131232962;

    @DrawableRes public static final int os_popup_background_overflow_menu = 2131232963;

    @DrawableRes public static final int os_popup_menu_background = 2131232964;

    @DrawableRes public static final int os_popup_menu_background_curse_270 = 2131232965;

    @DrawableRes public static final int os_popup_menu_background_curse_90 = 2131232966;

    @DrawableRes public static final int os_popup_shadow_background = 2131232967;

    @DrawableRes public static final int os_popup_tip_arrow = 2131232968;

    @DrawableRes public static final int os_popup_tip_arrow_90 = 2131232969;

    @DrawableRes public static final int os_press_primary_bg = 2131232970;

    @DrawableRes public static final int os_press_primary_bg_bottom = 2131232971;

    @DrawableRes public static final int os_press_primary_bg_bottom_press = 2131232972;

    @DrawableRes public static final int os_press_primary_bg_ims_press = 2131232973;

    @DrawableRes public static final int os_press_primary_bg_normal = 2131232974;

    @DrawableRes public static final int os_press_primary_bg_press = 2131232975;

    @DrawableRes public static final int os_press_primary_bg_single = 2131232976;

    @DrawableRes public static final int os_press_primary_bg_single_press = 2131232977;

    @DrawableRes public static final int os_press_primary_bg_top = 2131232978;

    @DrawableRes public static final int os_press_primary_bg_top_press = 2131232979;

    @DrawableRes public static final int os_progress_bar_fine_horizontal = 2131232980;

    @DrawableRes public static final int os_progress_bar_horizontal = 2131232981;

    @DrawableRes public static final int os_progress_bar_horizontal_vector = 2131232982;

    @DrawableRes public static final int os_progress_bar_medium_vector = 2131232983;

    @DrawableRes public static final int os_progress_indeterminate_horizontal = 2131232984;

    @DrawableRes public static final int os_progress_medium_material_anim = 2131232985;

    @DrawableRes public static final int os_radio_drawable_checked_to_unchecked = 2131232986;

    @DrawableRes public static final int os_radio_drawable_end_checked = 2131232987;

    @DrawableRes public static final int os_radio_drawable_start_unchecked = 2131232988;

    @DrawableRes public static final int os_radio_drawable_unchecked_to_checked = 2131232989;

    @DrawableRes public static final int os_scrollbar_thumb_horizontal = 2131232990;

    @DrawableRes public static final int os_scrollbar_thumb_vertical = 2131232991;

    @DrawableRes public static final int os_search_background_drawable = 2131232992;

    @DrawableRes public static final int os_search_delete_vector = 2131232993;

    @DrawableRes public static final int os_search_icon_vector = 2131232994;

    @DrawableRes public static final int os_search_round_background = 2131232995;

    @DrawableRes public static final int os_seekbar_thumb_disabled = 2131232996;

    @DrawableRes public static final int os_seekbar_thumb_enabled = 2131232997;

    @DrawableRes public static final int os_seekbar_thumb_material_selector_light = 2131232998;

    @DrawableRes public static final int os_seekbar_thumb_pressed = 2131232999;

    @DrawableRes public static final int os_seekbar_track = 2131233000;

    @DrawableRes public static final int os_small_btn = 2131233001;

    @DrawableRes public static final int os_small_btn_normal = 2131233002;

    @DrawableRes public static final int os_small_btn_press = 2131233003;

    /**
     * These names sort as text, not by their numeric suffix. As a result, os_smooth_corner4
     * (2131233011) and os_smooth_corner8 (2131233012) come after os_smooth_corner28 (2131233010)
     * and hold the larger ids.
     */
    @DrawableRes public static final int os_smooth_corner12 = 2131233004;

    @DrawableRes public static final int os_smooth_corner14 = 2131233005;

    @DrawableRes public static final int os_smooth_corner16 = 2131233006;

    @DrawableRes public static final int os_smooth_corner20 = 2131233007;

    @DrawableRes public static final int os_smooth_corner22 = 2131233008;

    @DrawableRes public static final int os_smooth_corner24 = 2131233009;

    @DrawableRes public static final int os_smooth_corner28 = 2131233010;

    @DrawableRes public static final int os_smooth_corner4 = 2131233011;

    @DrawableRes public static final int os_smooth_corner8 = 2131233012;

    @DrawableRes public static final int os_snackbar_background = 2131233013;

    @DrawableRes public static final int os_special_size_btn = 2131233014;

    @DrawableRes public static final int os_special_size_btn_normal = 2131233015;

    @DrawableRes public static final int os_special_size_btn_press = 2131233016;

    @DrawableRes public static final int os_spinner_background = 2131233017;

    @DrawableRes public static final int os_spinner_background_material_blue_close = 2131233018;

    @DrawableRes public static final int os_spinner_background_material_blue_open = 2131233019;

    @DrawableRes public static final int os_spinner_down_icon = 2131233020;

    @DrawableRes public static final int os_spinner_light_close = 2131233021;

    @DrawableRes public static final int os_spinner_light_open = 2131233022;

    @DrawableRes public static final int os_splash_transparent_icon = 2131233023;

    @DrawableRes public static final int os_svg_radio_off = 2131233024;

    @DrawableRes public static final int os_svg_radio_off_to_on = 2131233025;

    @DrawableRes public static final int os_svg_radio_on = 2131233026;

    @DrawableRes public static final int os_svg_radio_on_to_off = 2131233027;

    @DrawableRes public static final int os_switch_track_material_light_blue = 2131233028;

    @DrawableRes public static final int os_tab_layout_nav_line = 2131233029;

    @DrawableRes public static final int os_tab_mask_left = 2131233030;

    @DrawableRes public static final int os_tab_mask_right = 2131233031;

    @DrawableRes public static final int os_tab_overflow_item_bg = 2131233032;

    @DrawableRes public static final int os_tab_overflow_popup_bg = 2131233033;

    @DrawableRes public static final int os_toast_background = 2131233034;

    @DrawableRes public static final int os_vector_foot_opt_bar_arrow = 2131233035;

    @DrawableRes public static final int os_vector_foot_opt_bar_points = 2131233036;

    @DrawableRes public static final int os_window_backgroud_custom = 2131233037;

    @DrawableRes public static final int os_window_background = 2131233038;

    @DrawableRes public static final int os_xos_dialog_pos_btn_bg = 2131233039;

    @DrawableRes public static final int ott_short_cut_def = 2131233041;

    @DrawableRes public static final int pic_music_disk_audio = 2131233045;

    @DrawableRes public static final int play_list_operate_bar = 2131233046;

    @DrawableRes public static final int play_list_operate_bar_light = 2131233047;

    @DrawableRes public static final int princess = 2131233050;

    @DrawableRes public static final int pumpkin = 2131233053;

    @DrawableRes public static final int questionsdk_ic_bubble = 2131233054;

    @DrawableRes public static final int questionsdk_ic_close_bubble = 2131233055;

    @DrawableRes public static final int questionsdk_ic_close_nps = 2131233056;

    @DrawableRes public static final int re_local_banner_ad = 2131233058;

    @DrawableRes public static final int re_local_splash_ad = 2131233059;

    @DrawableRes public static final int reindeer = 2131233063;

    @DrawableRes public static final int round_notify_progress = 2131233065;

    @DrawableRes public static final int round_progress = 2131233066;

    @DrawableRes public static final int rounded_corners_bg = 2131233067;

    @DrawableRes public static final int santa_claus = 2131233068;

    @DrawableRes public static final int scroll_thumb = 2131233072;

    @DrawableRes public static final int scroll_thumb_bg = 2131233073;

    @DrawableRes public static final int scroll_thumb_bg_default = 2131233074;

    @DrawableRes public static final int scroll_thumb_selected = 2131233075;

    @DrawableRes public static final int scroll_thumb_unselected = 2131233076;

    @DrawableRes public static final int scrollbar_ver_thumb = 2131233077;

    @DrawableRes public static final int seashells = 2131233080;

    @DrawableRes public static final int seekbar_thumb_apr = 2131233081;

    @DrawableRes public static final int seekbar_thumb_aug = 2131233082;

    @DrawableRes public static final int seekbar_thumb_bangladesh = 2131233083;

    @DrawableRes public static final int seekbar_thumb_cambodia = 2131233084;

    @DrawableRes public static final int seekbar_thumb_dec = 2131233085;

    @DrawableRes public static final int seekbar_thumb_egypt = 2131233086;

    @DrawableRes public static final int seekbar_thumb_feb = 2131233087;

    @DrawableRes public static final int seekbar_thumb_india = 2131233088;

    @DrawableRes public static final int seekbar_thumb_indonesia = 2131233089;

    @DrawableRes public static final int seekbar_thumb_jan = 2131233090;

    @DrawableRes public static final int seekbar_thumb_jul = 2131233091;

    @DrawableRes public static final int seekbar_thumb_jun = 2131233092;

    @DrawableRes public static final int seekbar_thumb_kenya = 2131233093;

    @DrawableRes public static final int seekbar_thumb_mar = 2131233094;

    @DrawableRes public static final int seekbar_thumb_may = 2131233095;

    @DrawableRes public static final int seekbar_thumb_myanmar = 2131233096;

    @DrawableRes public static final int seekbar_thumb_nigeria = 2131233097;

    @DrawableRes public static final int seekbar_thumb_nov = 2131233098;

    @DrawableRes public static final int seekbar_thumb_oct = 2131233099;

    @DrawableRes public static final int seekbar_thumb_pakistan = 2131233100;

    @DrawableRes public static final int seekbar_thumb_russian = 2131233101;

    @DrawableRes public static final int seekbar_thumb_saudi = 2131233102;

    @DrawableRes public static final int seekbar_thumb_sept = 2131233103;

    @DrawableRes public static final int seekbar_thumb_thailand = 2131233104;

    @DrawableRes public static final int settings_item_textcolor = 2131233108;

    @DrawableRes public static final int settings_item_textcolor_audio = 2131233109;

    @DrawableRes public static final int settings_item_textcolor_new = 2131233110;

    @DrawableRes public static final int settings_menu_item_bg = 2131233111;

    @DrawableRes public static final int settings_menu_item_bg_dark = 2131233112;

    @DrawableRes public static final int settings_menu_item_press = 2131233113;

    @DrawableRes public static final int shape_drag_num = 2131233116;

    @DrawableRes public static final int shape_gsy_musk_bottom_gradient = 2131233118;

    @DrawableRes public static final int shape_gsy_musk_top_gradient = 2131233119;

    @DrawableRes public static final int shape_item_lable_bg = 2131233121;

    @DrawableRes public static final int shape_item_lable_bg_light = 2131233122;

    @DrawableRes public static final int shape_item_lable_bg_normal = 2131233123;

    @DrawableRes public static final int share_options_bg = 2131233127;

    @DrawableRes public static final int shark = 2131233128;

    @DrawableRes public static final int skull = 2131233131;

    @DrawableRes public static final int snackbar_bg = 2131233132;

    @DrawableRes public static final int snowman = 2131233133;

    @DrawableRes public static final int sp_visha_logo_image = 2131233134;

    @DrawableRes public static final int speed_chooser_view_bg = 2131233136;

    @DrawableRes public static final int speed_item_bg = 2131233137;

    @DrawableRes public static final int speed_item_bg_5dp = 2131233138;

    @DrawableRes public static final int speed_item_bg_new = 2131233139;

    @DrawableRes public static final int speed_item_pressed_bg = 2131233140;

    @DrawableRes public static final int speed_item_pressed_bg_land = 2131233141;

    @DrawableRes public static final int speed_item_pressed_bg_new = 2131233142;

    @DrawableRes public static final int speed_item_pressed_bg_new1 = 2131233143;

    @DrawableRes public static final int splash_bg1 = 2131233144;

    @DrawableRes public static final int splash_bg_layer = 2131233145;

    @DrawableRes public static final int splash_bg_layer_new = 2131233146;

    @DrawableRes public static final int starfish = 2131233151;

    @DrawableRes public static final int sword_shield = 2131233155;

    @DrawableRes public static final int tab_title_ripple = 2131233156;

    @DrawableRes public static final int tablayout_divider_bg = 2131233157;

    @DrawableRes public static final int test_level_drawable = 2131233159;

    @DrawableRes public static final int them_new_tag_bg = 2131233160;

    @DrawableRes public static final int theme_frame_selected = 2131233161;

    @DrawableRes public static final int theme_frame_selector = 2131233162;

    @DrawableRes public static final int theme_frame_unselected = 2131233163;

    @DrawableRes public static final int timer_select_item = 2131233167;

    @DrawableRes public static final int tooltip_frame_dark = 2131233170;

    @DrawableRes public static final int tooltip_frame_light = 2131233171;

    @DrawableRes public static final int top_dialog_background = 2131233172;

    @DrawableRes public static final int transsion_update_icon = 2131233173;

    @DrawableRes public static final int turtle = 2131233175;

    @DrawableRes public static final int tv_duration_bg = 2131233176;

    @DrawableRes public static final int ucrop_crop = 2131233179;

    @DrawableRes public static final int ucrop_ic_angle = 2131233180;

    @DrawableRes public static final int ucrop_ic_close_custom = 2131233181;

    @DrawableRes public static final int ucrop_ic_confirm_custom = 2131233182;

    @DrawableRes public static final int ucrop_ic_confirm_custom_selector = 2131233183;

    @DrawableRes public static final int ucrop_ic_confirm_custom_unactivated = 2131233184;

    @DrawableRes public static final int ucrop_ic_crop = 2131233185;

    @DrawableRes public static final int ucrop_ic_crop_unselected = 2131233186;

    @DrawableRes public static final int ucrop_ic_cross = 2131233187;

    @DrawableRes public static final int ucrop_ic_done = 2131233188;

    @DrawableRes public static final int ucrop_ic_reset = 2131233189;

    @DrawableRes public static final int ucrop_ic_rotate = 2131233190;

    @DrawableRes public static final int ucrop_ic_rotate_unselected = 2131233191;

    @DrawableRes public static final int ucrop_ic_scale = 2131233192;

    @DrawableRes public static final int ucrop_ic_scale_unselected = 2131233193;

    @DrawableRes public static final int ucrop_rotate = 2131233194;

    @DrawableRes public static final int ucrop_scale = 2131233195;

    @DrawableRes public static final int ucrop_shadow_upside = 2131233196;

    @DrawableRes public static final int ucrop_vector_ic_crop = 2131233197;

    @DrawableRes public static final int ucrop_vector_loader = 2131233198;

    @DrawableRes public static final int ucrop_vector_loader_animated = 2131233199;

    @DrawableRes public static final int ucrop_wrapper_controls_shape = 2131233200;

    @DrawableRes public static final int update_bg_scrollview_bottom = 2131233203;

    @DrawableRes public static final int update_bg_scrollview_top = 2131233204;

    @DrawableRes public static final int update_button_bg = 2131233205;

    @DrawableRes public static final int update_checkbox_button = 2131233206;

    @DrawableRes public static final int update_checkbox_button_xos = 2131233207;

    @DrawableRes public static final int update_dialog_bg = 2131233208;

    @DrawableRes public static final int update_ic_checked = 2131233209;

    @DrawableRes public static final int update_ic_checked_xos = 2131233210;

    @DrawableRes public static final int update_ic_unchecked = 2131233211;

    @DrawableRes public static final int update_progress_bar_horizontal = 2131233213;

    @DrawableRes public static final int utils_toast_bg = 2131233215;

    @DrawableRes public static final int vector_play_btn = 2131233217;

    @DrawableRes public static final int video_background_play_off = 2131233226;

    @DrawableRes public static final int video_background_play_on = 2131233227;

    @DrawableRes public static final int video_bottom_seekbar_bg = 2131233229;

    @DrawableRes public static final int video_bottom_seekbar_bg_new = 2131233230;

    @DrawableRes public static final int video_gradient_cover = 2131233240;

    @DrawableRes public static final int video_guide_button_bg = 2131233242;

    @DrawableRes public static final int video_guide_button_pressed_bg = 2131233243;

    @DrawableRes public static final int video_guide_button_selected_bg = 2131233244;

    @DrawableRes public static final int video_guide_next = 2131233245;

    @DrawableRes public static final int video_guide_next_disabled = 2131233246;

    @DrawableRes public static final int video_guide_next_selector = 2131233247;

    @DrawableRes public static final int video_guide_replay = 2131233248;

    @DrawableRes public static final int video_guide_replay_disabled = 2131233249;

    @DrawableRes public static final int video_guide_replay_selector = 2131233250;

    @DrawableRes public static final int video_info = 2131233251;

    @DrawableRes public static final int video_info_icon_new_two = 2131233252;

    @DrawableRes public static final int video_item_bg_cover_sec = 2131233253;

    @DrawableRes public static final int video_menu_item_bg = 2131233257;

    @DrawableRes public static final int video_play_back = 2131233259;

    @DrawableRes public static final int video_play_brightness = 2131233260;

    @DrawableRes public static final int video_play_brightness_0 = 2131233261;

    @DrawableRes public static final int video_play_download = 2131233262;

    @DrawableRes public static final int video_play_forward_button_bg = 2131233263;

    @DrawableRes public static final int video_play_forward_tip_xos = 2131233265;

    @DrawableRes public static final int video_play_list = 2131233266;

    @DrawableRes public static final int video_play_lock = 2131233267;

    @DrawableRes public static final int video_play_lock_bg = 2131233268;

    @DrawableRes public static final int video_play_next = 2131233269;

    @DrawableRes public static final int video_play_next_disable = 2131233270;

    @DrawableRes public static final int video_play_next_selector = 2131233271;

    @DrawableRes public static final int video_play_pause = 2131233272;

    @DrawableRes public static final int video_play_pic_in_pic = 2131233274;

    @DrawableRes public static final int video_play_play = 2131233275;

    @DrawableRes public static final int video_play_previous = 2131233277;

    @DrawableRes public static final int video_play_previous_disable = 2131233278;

    @DrawableRes public static final int video_play_previous_selector = 2131233279;

    @DrawableRes public static final int video_play_retreat_button_bg = 2131233280;

    @DrawableRes public static final int video_play_retreat_tip_hios = 2131233282;

    @DrawableRes public static final int video_play_retreat_tip_xos = 2131233283;

    @DrawableRes public static final int video_play_rorate = 2131233284;

    @DrawableRes public static final int video_play_setting = 2131233285;

    @DrawableRes public static final int video_play_subtitle = 2131233286;

    @DrawableRes public static final int video_play_subtitle_light = 2131233287;

    @DrawableRes public static final int video_play_unlock = 2131233288;

    @DrawableRes public static final int video_play_vertical_bg = 2131233289;

    @DrawableRes public static final int video_play_volume = 2131233290;

    @DrawableRes public static final int video_play_volume0 = 2131233291;

    @DrawableRes public static final int video_play_volume2 = 2131233292;

    @DrawableRes public static final int video_play_volume3 = 2131233293;

    @DrawableRes public static final int video_player_control_toast_bg = 2131233294;

    @DrawableRes public static final int video_player_operate_bottom_bg = 2131233295;

    @DrawableRes public static final int video_player_operate_top_bg = 2131233296;

    @DrawableRes public static final int video_repeat_auto_next = 2131233298;

    @DrawableRes public static final int video_repeat_auto_pause = 2131233299;

    @DrawableRes public static final int video_repeat_list = 2131233300;

    @DrawableRes public static final int video_repeat_one = 2131233301;

    @DrawableRes public static final int video_settings_item_button_bg = 2131233306;

    @DrawableRes public static final int video_share = 2131233307;

    @DrawableRes public static final int video_size_mode_fill = 2131233309;

    @DrawableRes public static final int video_size_mode_fit = 2131233310;

    @DrawableRes public static final int video_size_mode_zoom = 2131233311;

    @DrawableRes public static final int video_swipe_progress_bg = 2131233313;

    @DrawableRes public static final int video_timer_bg = 2131233316;

    @DrawableRes public static final int video_vertical_progress = 2131233318;

    @DrawableRes public static final int visha_popup_bg1 = 2131233324;

    @DrawableRes public static final int warrior = 2131233334;

    @DrawableRes public static final int web_progress = 2131233338;

    @DrawableRes public static final int wheel_bg = 2131233341;

    @DrawableRes public static final int winebottle = 2131233342;

    /**
     * This is the largest value in the table, 2131233429, so every constant here falls between
     * 2131231037 and this number. That range sits well below Integer.MAX_VALUE (2147483647), so
     * none of these values is negative or near overflow.
     */
    @DrawableRes public static final int zebra = 2131233429;

}
