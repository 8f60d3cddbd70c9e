/*
 * Declares a table of 343 named int constants, each held in a public static final field with a
 * distinct value whose upper sixteen bits are 0x7f12. The class has no methods, no instance state
 * and no text, so a caller simply reads a field by name to get its number. Values climb strictly
 * as the names run in ASCII order, from 0x7f1200d8 to 0x7f1209d0. Runs of names that share a
 * prefix take consecutive values, while other neighbours sit further apart. Each initializer is a
 * constant expression, so the Java compiler copies the number into every class that reads the
 * field.
 */
package app.res6;

/**
 * Final, so it cannot be subclassed. With no constructor declared, Java supplies a public
 * no-argument one, but every member is static, so an instance would carry nothing.
 */
public final class StringRes {

  /**
   * First of 27 names sharing the abc_ prefix, numbered 0x7f1200d8 through 0x7f1200f2 with no gap:
   * 0xf2 minus 0xd8 is 26, plus one for the first field. Any field added to this table needs a
   * value no other field uses. Otherwise two names would yield the same int, and mapping a number
   * back to its name would become ambiguous.
   */
  public static final int abc_action_bar_home_description = 0x7f1200d8;

  public static final int abc_action_bar_up_description = 0x7f1200d9;

  public static final int abc_action_menu_overflow_description = 0x7f1200da;

  public static final int abc_action_mode_done = 0x7f1200db;

  public static final int abc_activity_chooser_view_see_all = 0x7f1200dc;

  public static final int abc_activitychooserview_choose_application = 0x7f1200dd;

  public static final int abc_capital_off = 0x7f1200de;

  public static final int abc_capital_on = 0x7f1200df;

  /**
   * The eight abc_menu_*_shortcut_label names run from 0x7f1200e0 to 0x7f1200e7.
   * abc_prepend_shortcut_label then follows at 0x7f1200e9, because the menu names sort first on m
   * before p.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f1200e0;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f1200e1;

  public static final int abc_menu_delete_shortcut_label = 0x7f1200e2;

  public static final int abc_menu_enter_shortcut_label = 0x7f1200e3;

  public static final int abc_menu_function_shortcut_label = 0x7f1200e4;

  public static final int abc_menu_meta_shortcut_label = 0x7f1200e5;

  public static final int abc_menu_shift_shortcut_label = 0x7f1200e6;

  public static final int abc_menu_space_shortcut_label = 0x7f1200e7;

  public static final int abc_menu_sym_shortcut_label = 0x7f1200e8;

  public static final int abc_prepend_shortcut_label = 0x7f1200e9;

  public static final int abc_search_hint = 0x7f1200ea;

  public static final int abc_searchview_description_clear = 0x7f1200eb;

  public static final int abc_searchview_description_query = 0x7f1200ec;

  public static final int abc_searchview_description_search = 0x7f1200ed;

  public static final int abc_searchview_description_submit = 0x7f1200ee;

  public static final int abc_searchview_description_voice = 0x7f1200ef;

  public static final int abc_shareactionprovider_share_with = 0x7f1200f0;

  public static final int abc_shareactionprovider_share_with_application = 0x7f1200f1;

  /**
   * Ends the abc_ run at 0x7f1200f2. The next field, am, jumps to 0x7f120138, a step of 70 (0x138
   * minus 0xf2), so the numbering follows name order but is not dense.
   */
  public static final int abc_toolbar_collapse_description = 0x7f1200f2;

  public static final int am = 0x7f120138;

  public static final int androidx_startup = 0x7f120139;

  /**
   * Sits at 0x7f12013f, six above androidx_startup at 0x7f120139. Callers get this number inlined
   * at compile time, so editing it here does not reach classes already built against the old value
   * until they are recompiled.
   */
  public static final int app_name = 0x7f12013f;

  /**
   * Sorts after app_name because the underscore (0x5F) is below the letter b (0x62) in ASCII. Its
   * value, 0x7f120140, keeps that order by being exactly one higher.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f120140;

  public static final int apr = 0x7f120142;

  /**
   * The audio_, hisory_, video_ and web_ prefixes each come as an *_empty_image_data and
   * *_empty_json_data pair, and in each pair the image entry is one below the json entry: here
   * 0x7f12015c and 0x7f12015d.
   */
  public static final int audio_empty_image_data = 0x7f12015c;

  public static final int audio_empty_json_data = 0x7f12015d;

  public static final int aug = 0x7f120180;

  /**
   * bottom_sheet_behavior at 0x7f120192 and the five bottomsheet_ names after it form one unbroken
   * run to 0x7f120197. The underscore after bottom sorts before the s of bottomsheet, which puts
   * this field first.
   */
  public static final int bottom_sheet_behavior = 0x7f120192;

  public static final int bottomsheet_action_collapse = 0x7f120193;

  public static final int bottomsheet_action_expand = 0x7f120194;

  public static final int bottomsheet_action_expand_halfway = 0x7f120195;

  public static final int bottomsheet_drag_handle_clicked = 0x7f120196;

  public static final int bottomsheet_drag_handle_content_description = 0x7f120197;

  /**
   * Four brvah_ names take 0x7f12019f through 0x7f1201a2. The step from 0x19f to 0x1a0 is a hex
   * carry, still a difference of exactly one.
   */
  public static final int brvah_app_name = 0x7f12019f;

  public static final int brvah_load_end = 0x7f1201a0;

  public static final int brvah_load_failed = 0x7f1201a1;

  public static final int brvah_loading = 0x7f1201a2;

  /**
   * Seven call_notification_ names run without a gap from 0x7f1201ae to 0x7f1201b4: 0x1b4 minus
   * 0x1ae is 6, plus one for the first.
   */
  public static final int call_notification_answer_action = 0x7f1201ae;

  public static final int call_notification_answer_video_action = 0x7f1201af;

  public static final int call_notification_decline_action = 0x7f1201b0;

  public static final int call_notification_hang_up_action = 0x7f1201b1;

  public static final int call_notification_incoming_text = 0x7f1201b2;

  public static final int call_notification_ongoing_text = 0x7f1201b3;

  public static final int call_notification_screening_text = 0x7f1201b4;

  /**
   * Three character_counter_ names take 0x7f1201c4, 0x7f1201c5 and 0x7f1201c6.
   */
  public static final int character_counter_content_description = 0x7f1201c4;

  public static final int character_counter_overflowed_content_description = 0x7f1201c5;

  public static final int character_counter_pattern = 0x7f1201c6;

  public static final int clear_text_end_icon_content_description = 0x7f1201d6;

  /**
   * Opens an 18-name common_ run from 0x7f1201de to 0x7f1201ef. The first 15 names carry the
   * longer common_google_play_services_ prefix. common_open_on_phone and the two
   * common_signin_button_text names close the run, since o and s sort after g.
   */
  public static final int common_google_play_services_enable_button = 0x7f1201de;

  public static final int common_google_play_services_enable_text = 0x7f1201df;

  public static final int common_google_play_services_enable_title = 0x7f1201e0;

  public static final int common_google_play_services_install_button = 0x7f1201e1;

  public static final int common_google_play_services_install_text = 0x7f1201e2;

  public static final int common_google_play_services_install_title = 0x7f1201e3;

  public static final int common_google_play_services_notification_channel_name = 0x7f1201e4;

  public static final int common_google_play_services_notification_ticker = 0x7f1201e5;

  public static final int common_google_play_services_unknown_issue = 0x7f1201e6;

  public static final int common_google_play_services_unsupported_text = 0x7f1201e7;

  public static final int common_google_play_services_update_button = 0x7f1201e8;

  public static final int common_google_play_services_update_text = 0x7f1201e9;

  public static final int common_google_play_services_update_title = 0x7f1201ea;

  public static final int common_google_play_services_updating_text = 0x7f1201eb;

  public static final int common_google_play_services_wear_update_text = 0x7f1201ec;

  public static final int common_open_on_phone = 0x7f1201ed;

  public static final int common_signin_button_text = 0x7f1201ee;

  public static final int common_signin_button_text_long = 0x7f1201ef;

  /**
   * Stands alone at 0x7f1201f2, between the common_ run ending at 0x7f1201ef and day_time_picker
   * at 0x7f120215.
   */
  public static final int confirm_device_credential_password = 0x7f1201f2;

  /**
   * day_time_picker, dec and the three default_ names hold five consecutive values, 0x7f120215
   * through 0x7f120219. define_roundedimageview follows at 0x7f12021c.
   */
  public static final int day_time_picker = 0x7f120215;

  public static final int dec = 0x7f120216;

  public static final int default_error_msg = 0x7f120217;

  public static final int default_folder_label_list = 0x7f120218;

  public static final int default_skin = 0x7f120219;

  public static final int define_roundedimageview = 0x7f12021c;

  /**
   * Alone at 0x7f1202c6, unlike the prefixed *_empty_image_data names, which sit beside a json
   * partner.
   */
  public static final int empty_image_data = 0x7f1202c6;

  public static final int error_a11y_label = 0x7f1202f1;

  public static final int error_icon_content_description = 0x7f1202f7;

  /**
   * exposed_dropdown_menu_content_description and the two fab_transformation_ names hold
   * 0x7f120334 to 0x7f120336 in a row.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f120334;

  public static final int fab_transformation_scrim_behavior = 0x7f120335;

  public static final int fab_transformation_sheet_behavior = 0x7f120336;

  public static final int feb = 0x7f12033a;

  /**
   * Seven fingerprint_ names run from 0x7f120355 to 0x7f12035b with no gap.
   */
  public static final int fingerprint_dialog_touch_sensor = 0x7f120355;

  public static final int fingerprint_error_hw_not_available = 0x7f120356;

  public static final int fingerprint_error_hw_not_present = 0x7f120357;

  public static final int fingerprint_error_lockout = 0x7f120358;

  public static final int fingerprint_error_no_fingerprints = 0x7f120359;

  public static final int fingerprint_error_user_canceled = 0x7f12035a;

  public static final int fingerprint_not_recognized = 0x7f12035b;

  /**
   * Three generic_error_ names take 0x7f12036b, 0x7f12036c and 0x7f12036d.
   */
  public static final int generic_error_no_device_credential = 0x7f12036b;

  public static final int generic_error_no_keyguard = 0x7f12036c;

  public static final int generic_error_user_canceled = 0x7f12036d;

  public static final int handleimage = 0x7f120388;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f12038d;

  /**
   * Used as spelled. This pair takes 0x7f12038f and 0x7f120390, adjacent across a hex carry.
   */
  public static final int hisory_empty_image_data = 0x7f12038f;

  public static final int hisory_empty_json_data = 0x7f120390;

  public static final int icon_content_description = 0x7f120395;

  public static final int image_empty_json_data = 0x7f120397;

  public static final int item_view_role_description = 0x7f1203a6;

  /**
   * jan, jul and jun rise by two each: 0x7f1203a8, 0x7f1203aa, 0x7f1203ac.
   */
  public static final int jan = 0x7f1203a8;

  public static final int jul = 0x7f1203aa;

  public static final int jun = 0x7f1203ac;

  /**
   * Nine library_roundedimageview_ names run from 0x7f1203af to 0x7f1203b7. author sorts before
   * authorWebsite because a name that is a prefix of another comes first.
   */
  public static final int library_roundedimageview_author = 0x7f1203af;

  public static final int library_roundedimageview_authorWebsite = 0x7f1203b0;

  public static final int library_roundedimageview_isOpenSource = 0x7f1203b1;

  public static final int library_roundedimageview_libraryDescription = 0x7f1203b2;

  public static final int library_roundedimageview_libraryName = 0x7f1203b3;

  public static final int library_roundedimageview_libraryVersion = 0x7f1203b4;

  public static final int library_roundedimageview_libraryWebsite = 0x7f1203b5;

  public static final int library_roundedimageview_licenseId = 0x7f1203b6;

  public static final int library_roundedimageview_repositoryLink = 0x7f1203b7;

  /**
   * Sixteen local_ names run unbroken from 0x7f1203ca to 0x7f1203d9. The three local_music_skin_
   * names lead because m sorts before s. Within local_skin_, the digit suffixes 1 to 3 come before
   * any letter suffix because 0x31 is below 0x61.
   */
  public static final int local_music_skin_burning = 0x7f1203ca;

  public static final int local_music_skin_purple = 0x7f1203cb;

  public static final int local_music_skin_rhythm = 0x7f1203cc;

  public static final int local_skin_1 = 0x7f1203cd;

  public static final int local_skin_2 = 0x7f1203ce;

  public static final int local_skin_3 = 0x7f1203cf;

  public static final int local_skin_feather = 0x7f1203d0;

  public static final int local_skin_gradient = 0x7f1203d1;

  public static final int local_skin_household = 0x7f1203d2;

  public static final int local_skin_jellyfish = 0x7f1203d3;

  public static final int local_skin_metal = 0x7f1203d4;

  public static final int local_skin_model = 0x7f1203d5;

  public static final int local_skin_model_show_name = 0x7f1203d6;

  public static final int local_skin_samoyed = 0x7f1203d7;

  public static final int local_skin_sphere = 0x7f1203d8;

  public static final int local_skin_starry = 0x7f1203d9;

  /**
   * Sixteen m3_ names take 0x7f1203fa through 0x7f120409. 0x409 minus 0x3fa is 15, so the run has
   * no hole.
   */
  public static final int m3_exceed_max_badge_text_suffix = 0x7f1203fa;

  public static final int m3_ref_typeface_brand_medium = 0x7f1203fb;

  public static final int m3_ref_typeface_brand_regular = 0x7f1203fc;

  public static final int m3_ref_typeface_plain_medium = 0x7f1203fd;

  public static final int m3_ref_typeface_plain_regular = 0x7f1203fe;

  public static final int m3_sys_motion_easing_emphasized = 0x7f1203ff;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f120400;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f120401;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f120402;

  public static final int m3_sys_motion_easing_legacy = 0x7f120403;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f120404;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f120405;

  public static final int m3_sys_motion_easing_linear = 0x7f120406;

  public static final int m3_sys_motion_easing_standard = 0x7f120407;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f120408;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f120409;

  /**
   * mar at 0x7f12040c, the 22 material_ names and may at 0x7f120423 form 24 unbroken values: 0x423
   * minus 0x40c is 23, plus one.
   */
  public static final int mar = 0x7f12040c;

  public static final int material_clock_display_divider = 0x7f12040d;

  public static final int material_clock_toggle_content_description = 0x7f12040e;

  public static final int material_hour_24h_suffix = 0x7f12040f;

  public static final int material_hour_selection = 0x7f120410;

  public static final int material_hour_suffix = 0x7f120411;

  public static final int material_minute_selection = 0x7f120412;

  public static final int material_minute_suffix = 0x7f120413;

  public static final int material_motion_easing_accelerated = 0x7f120414;

  public static final int material_motion_easing_decelerated = 0x7f120415;

  public static final int material_motion_easing_emphasized = 0x7f120416;

  public static final int material_motion_easing_linear = 0x7f120417;

  public static final int material_motion_easing_standard = 0x7f120418;

  public static final int material_slider_range_end = 0x7f120419;

  public static final int material_slider_range_start = 0x7f12041a;

  public static final int material_slider_value = 0x7f12041b;

  public static final int material_timepicker_am = 0x7f12041c;

  public static final int material_timepicker_clock_mode_description = 0x7f12041d;

  public static final int material_timepicker_hour = 0x7f12041e;

  public static final int material_timepicker_minute = 0x7f12041f;

  public static final int material_timepicker_pm = 0x7f120420;

  public static final int material_timepicker_select_time = 0x7f120421;

  public static final int material_timepicker_text_input_mode_description = 0x7f120422;

  public static final int may = 0x7f120423;

  /**
   * Starts the longest run in the table: 62 mtrl_ names from 0x7f1204b8 to 0x7f1204f5, where 0x4f5
   * minus 0x4b8 is 61. Appending a new mtrl_ name in sorted position would collide with
   * no_privacy_json_data only if it took 0x7f120538.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1204b8;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1204b9;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1204ba;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1204bb;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1204bc;

  public static final int mtrl_checkbox_button_path_checked = 0x7f1204bd;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f1204be;

  public static final int mtrl_checkbox_button_path_name = 0x7f1204bf;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1204c0;

  public static final int mtrl_checkbox_state_description_checked = 0x7f1204c1;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1204c2;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1204c3;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1204c4;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1204c5;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1204c6;

  public static final int mtrl_picker_a11y_next_month = 0x7f1204c7;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1204c8;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f1204c9;

  public static final int mtrl_picker_announce_current_selection = 0x7f1204ca;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f1204cb;

  public static final int mtrl_picker_cancel = 0x7f1204cc;

  public static final int mtrl_picker_confirm = 0x7f1204cd;

  public static final int mtrl_picker_date_header_selected = 0x7f1204ce;

  public static final int mtrl_picker_date_header_title = 0x7f1204cf;

  public static final int mtrl_picker_date_header_unselected = 0x7f1204d0;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1204d1;

  public static final int mtrl_picker_end_date_description = 0x7f1204d2;

  public static final int mtrl_picker_invalid_format = 0x7f1204d3;

  public static final int mtrl_picker_invalid_format_example = 0x7f1204d4;

  public static final int mtrl_picker_invalid_format_use = 0x7f1204d5;

  public static final int mtrl_picker_invalid_range = 0x7f1204d6;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1204d7;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1204d8;

  public static final int mtrl_picker_out_of_range = 0x7f1204d9;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1204da;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1204db;

  public static final int mtrl_picker_range_header_selected = 0x7f1204dc;

  public static final int mtrl_picker_range_header_title = 0x7f1204dd;

  public static final int mtrl_picker_range_header_unselected = 0x7f1204de;

  public static final int mtrl_picker_save = 0x7f1204df;

  public static final int mtrl_picker_start_date_description = 0x7f1204e0;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1204e1;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1204e2;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1204e3;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1204e4;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1204e5;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1204e6;

  public static final int mtrl_picker_today_description = 0x7f1204e7;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1204e8;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1204e9;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1204ea;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1204eb;

  public static final int mtrl_switch_thumb_group_name = 0x7f1204ec;

  public static final int mtrl_switch_thumb_path_checked = 0x7f1204ed;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f1204ee;

  public static final int mtrl_switch_thumb_path_name = 0x7f1204ef;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f1204f0;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1204f1;

  public static final int mtrl_switch_track_decoration_path = 0x7f1204f2;

  public static final int mtrl_switch_track_path = 0x7f1204f3;

  public static final int mtrl_timepicker_cancel = 0x7f1204f4;

  public static final int mtrl_timepicker_confirm = 0x7f1204f5;

  /**
   * no_privacy_ and no_wifi_ each take two adjacent values, 0x7f120538 and 0x7f120539, then
   * 0x7f120546 and 0x7f120547.
   */
  public static final int no_privacy_json_data = 0x7f120538;

  public static final int no_privacy_res = 0x7f120539;

  public static final int no_wifi_json_data = 0x7f120546;

  public static final int no_wifi_res = 0x7f120547;

  /**
   * nov, oct and oneid_process_name sit at 0x7f120556, 0x7f120558 and 0x7f12055b, apart from each
   * other.
   */
  public static final int nov = 0x7f120556;

  public static final int oct = 0x7f120558;

  public static final int oneid_process_name = 0x7f12055b;

  /**
   * Twenty-seven os_ names run without a gap from 0x7f120579 to 0x7f120593. The five os_dampingl_
   * names lead the run because d is the lowest letter after os_.
   */
  public static final int os_dampingl_down_pull_refresh = 0x7f120579;

  public static final int os_dampingl_loading = 0x7f12057a;

  public static final int os_dampingl_refresh_finish = 0x7f12057b;

  public static final int os_dampingl_refreshing = 0x7f12057c;

  public static final int os_dampingl_release_for_refresh = 0x7f12057d;

  public static final int os_dialog_input_tip_max = 0x7f12057e;

  public static final int os_fontweight_bold = 0x7f12057f;

  public static final int os_fontweight_medium = 0x7f120580;

  public static final int os_fontweight_regular = 0x7f120581;

  public static final int os_foot_opt_bar_more = 0x7f120582;

  public static final int os_gdpr_accept_btn = 0x7f120583;

  public static final int os_gdpr_cancel_btn = 0x7f120584;

  public static final int os_gdpr_default_privacy_link = 0x7f120585;

  public static final int os_gdpr_privacy_announcement = 0x7f120586;

  public static final int os_gdpr_privacy_announcement_splash = 0x7f120587;

  public static final int os_gdpr_privacy_content = 0x7f120588;

  public static final int os_gdpr_privacy_policy = 0x7f120589;

  public static final int os_gdpr_privacy_title = 0x7f12058a;

  public static final int os_gdpr_shalltry_holding_privacy_link = 0x7f12058b;

  public static final int os_gdpr_tip_screen_pin = 0x7f12058c;

  public static final int os_gdpr_tip_screen_pin_gesture = 0x7f12058d;

  public static final int os_gdpr_user_agreement = 0x7f12058e;

  public static final int os_gdpr_user_agreement_link = 0x7f12058f;

  public static final int os_preference_dialog_negative_string = 0x7f120590;

  public static final int os_preference_dialog_positive_string = 0x7f120591;

  public static final int os_string_fold_dialog_title_verify = 0x7f120592;

  public static final int os_string_talkback_untagged = 0x7f120593;

  public static final int password_toggle_content_description = 0x7f1205a7;

  /**
   * Ten path_ names hold 0x7f1205aa through 0x7f1205b3. The arrow entries 0 to 2 come first, then
   * the password_ ones, then point 0 to 2, all in ASCII order.
   */
  public static final int path_arrow0 = 0x7f1205aa;

  public static final int path_arrow1 = 0x7f1205ab;

  public static final int path_arrow2 = 0x7f1205ac;

  public static final int path_password_eye = 0x7f1205ad;

  public static final int path_password_eye_mask_strike_through = 0x7f1205ae;

  public static final int path_password_eye_mask_visible = 0x7f1205af;

  public static final int path_password_strike_through = 0x7f1205b0;

  public static final int path_point0 = 0x7f1205b1;

  public static final int path_point1 = 0x7f1205b2;

  public static final int path_point2 = 0x7f1205b3;

  public static final int pm = 0x7f1205fc;

  /**
   * The two questionsdk_ names, used as spelled with their mixed case, take 0x7f1206c7 and
   * 0x7f1206c8.
   */
  public static final int questionsdk_submitBtnText = 0x7f1206c7;

  public static final int questionsdk_submitSuccessTip = 0x7f1206c8;

  /**
   * search_menu_title at 0x7f12071e sorts before searchbar_ at 0x7f120724 and searchview_ at
   * 0x7f120726, because the underscore is lower than b or v.
   */
  public static final int search_menu_title = 0x7f12071e;

  public static final int searchbar_scrolling_view_behavior = 0x7f120724;

  public static final int searchview_clear_text_content_description = 0x7f120726;

  public static final int searchview_navigation_content_description = 0x7f120727;

  public static final int sep = 0x7f120732;

  /**
   * The two side_sheet_ names at 0x7f12075e and 0x7f12075f run straight into the 22 simple names,
   * which go from 0x7f120760 to 0x7f120775, giving 24 unbroken values.
   */
  public static final int side_sheet_accessibility_pane_title = 0x7f12075e;

  public static final int side_sheet_behavior = 0x7f12075f;

  public static final int simpleAllInfo = 0x7f120760;

  public static final int simpleAppName = 0x7f120761;

  public static final int simpleBrand = 0x7f120762;

  public static final int simpleClassName = 0x7f120763;

  public static final int simpleCopied = 0x7f120764;

  public static final int simpleCopyText = 0x7f120765;

  public static final int simpleCpuAbi = 0x7f120766;

  public static final int simpleCrashInfo = 0x7f120767;

  public static final int simpleExceptionType = 0x7f120768;

  public static final int simpleFunName = 0x7f120769;

  public static final int simpleImageNotExist = 0x7f12076a;

  public static final int simpleLineNum = 0x7f12076b;

  public static final int simpleModel = 0x7f12076c;

  public static final int simpleNoSdCard = 0x7f12076d;

  public static final int simplePermissionSd = 0x7f12076e;

  public static final int simpleShare = 0x7f12076f;

  public static final int simpleShareImage = 0x7f120770;

  public static final int simpleShareText = 0x7f120771;

  public static final int simpleShareTo = 0x7f120772;

  public static final int simpleTime = 0x7f120773;

  public static final int simpleTitle = 0x7f120774;

  public static final int simpleVersion = 0x7f120775;

  /**
   * Alone at 0x7f12078a, between the simple run and the sniff_ pair at 0x7f120799 and 0x7f12079a.
   */
  public static final int skin_title = 0x7f12078a;

  public static final int sniff_download_disabled_button_guide = 0x7f120799;

  public static final int sniff_download_disabled_button_guide_image = 0x7f12079a;

  public static final int status_bar_notification_info_overflow = 0x7f1207c0;

  /**
   * Eight subtitle_ names run from 0x7f1207f6 to 0x7f1207fd. Each _gray and _night variant sits
   * directly after its base name, so the image and json entries here are three apart rather than
   * adjacent.
   */
  public static final int subtitle_empty_image_data = 0x7f1207f6;

  public static final int subtitle_empty_image_data_gray = 0x7f1207f7;

  public static final int subtitle_empty_image_data_night = 0x7f1207f8;

  public static final int subtitle_empty_json_data = 0x7f1207f9;

  public static final int subtitle_empty_json_data_gray = 0x7f1207fa;

  public static final int subtitle_empty_json_data_night = 0x7f1207fb;

  public static final int subtitle_error_image_data = 0x7f1207fc;

  public static final int subtitle_error_json_data = 0x7f1207fd;

  /**
   * Fifteen text_update_ names take 0x7f12084d through 0x7f12085b, where 0x85b minus 0x84d is 14.
   */
  public static final int text_update_button = 0x7f12084d;

  public static final int text_update_cancel = 0x7f12084e;

  public static final int text_update_content = 0x7f12084f;

  public static final int text_update_content_tip = 0x7f120850;

  public static final int text_update_current_version = 0x7f120851;

  public static final int text_update_dialog_title = 0x7f120852;

  public static final int text_update_download = 0x7f120853;

  public static final int text_update_ignore = 0x7f120854;

  public static final int text_update_jump_fail = 0x7f120855;

  public static final int text_update_md5_fail = 0x7f120856;

  public static final int text_update_new_task = 0x7f120857;

  public static final int text_update_score_button = 0x7f120858;

  public static final int text_update_score_content = 0x7f120859;

  public static final int text_update_version = 0x7f12085a;

  public static final int text_update_version_tip = 0x7f12085b;

  /**
   * A pair of adjacent values, 0x7f1208a4 and 0x7f1208a5, in the same image-then-json order as the
   * audio_ pair.
   */
  public static final int video_empty_image_data = 0x7f1208a4;

  public static final int video_empty_json_data = 0x7f1208a5;

  /**
   * web_ holds the two highest values in the table. Even the largest, 0x7f1209d0, is below
   * 0x80000000, so every field here is a positive int and keeps the same sign when widened to
   * long.
   */
  public static final int web_empty_image_data = 0x7f1209cf;

  public static final int web_empty_json_data = 0x7f1209d0;
}
