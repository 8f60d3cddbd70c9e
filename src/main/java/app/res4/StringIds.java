/*
 * Holds a flat table of int identifier constants, one public static final field per name, declared
 * in name order with values that rise strictly from top to bottom, so no two names share a value.
 * Most fields are compile-time constants whose literal values the Java compiler copies into any
 * class that reads them. A few are blank finals that get their values only when the static
 * initializer at the end runs, so reads of those go through this class at run time and trigger its
 * initialization. Nothing else is kept here: there are no methods and no instance state.
 */
package app.res4;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would carry nothing, since every member is static, and all reads go through the class
 * name.
 */
public final class StringIds {
    /**
     * Fields with an initializer like this one are constant variables: a reference such as
     * StringIds.abc_action_bar_home_description compiles to the literal 2131886296 in the caller,
     * so editing the value here has no effect on a caller until that caller is recompiled too.
     * These 27 entries run without a gap from 2131886296 to 2131886322 (2131886322 - 2131886296 =
     * 26, plus one).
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
    /**
     * The sequence jumps here from 2131886322 to 2131886392, a gap of 70. Values ascend in
     * declaration order but need not be consecutive, so a name's position in this list does not
     * give its value.
     */
    public static final int am = 2131886392;
    public static final int androidx_startup = 2131886393;
    public static final int app_name = 2131886399;
    public static final int appbar_scrolling_view_behavior = 2131886400;
    public static final int apr = 2131886402;
    /**
     * The audio pair sits at 2131886428 and 2131886429. The next field jumps to 2131886464,
     * another gap in the sequence.
     */
    public static final int audio_empty_image_data = 2131886428;
    public static final int audio_empty_json_data = 2131886429;
    public static final int aug = 2131886464;
    /**
     * These six entries occupy 2131886482 through 2131886487 with no gap between them.
     */
    public static final int bottom_sheet_behavior = 2131886482;
    public static final int bottomsheet_action_collapse = 2131886483;
    public static final int bottomsheet_action_expand = 2131886484;
    public static final int bottomsheet_action_expand_halfway = 2131886485;
    public static final int bottomsheet_drag_handle_clicked = 2131886486;
    public static final int bottomsheet_drag_handle_content_description = 2131886487;
    /**
     * The four names with this prefix take 2131886495 to 2131886498 in declaration order.
     */
    public static final int brvah_app_name = 2131886495;
    public static final int brvah_load_end = 2131886496;
    public static final int brvah_load_failed = 2131886497;
    public static final int brvah_loading = 2131886498;
    /**
     * The three character counter entries run from 2131886532 to 2131886534.
     */
    public static final int character_counter_content_description = 2131886532;
    public static final int character_counter_overflowed_content_description = 2131886533;
    public static final int character_counter_pattern = 2131886534;
    public static final int clear_text_end_icon_content_description = 2131886550;
    /**
     * This block of 18 names sharing a common prefix runs contiguously from 2131886558 to
     * 2131886575 (2131886575 - 2131886558 = 17).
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
    public static final int confirm_device_credential_password = 2131886578;
    public static final int day_time_picker = 2131886613;
    public static final int dec = 2131886614;
    public static final int default_error_msg = 2131886615;
    /**
     * This is a blank final: it has no initializer and is assigned once in the static block below
     * (2131886617). Because it is not a constant variable, callers read it at run time rather than
     * inlining it. Reading it also forces this class to initialize first, and it cannot be used as
     * a switch case label or an annotation element value. Its value still fits the ascending
     * order, between default_error_msg at 2131886615 and define_roundedimageview at 2131886620.
     */
    public static final int default_skin;
    public static final int define_roundedimageview = 2131886620;
    /**
     * The value jumps from 2131886620 on the line above to 2131886790 here, a gap of 170.
     */
    public static final int empty_image_data = 2131886790;
    public static final int error_a11y_label = 2131886833;
    public static final int error_icon_content_description = 2131886839;
    public static final int exposed_dropdown_menu_content_description = 2131886900;
    public static final int fab_transformation_scrim_behavior = 2131886901;
    public static final int fab_transformation_sheet_behavior = 2131886902;
    public static final int feb = 2131886906;
    /**
     * These seven names run contiguously from 2131886933 to 2131886939. The three following names
     * with the generic_error prefix continue at 2131886955.
     */
    public static final int fingerprint_dialog_touch_sensor = 2131886933;
    public static final int fingerprint_error_hw_not_available = 2131886934;
    public static final int fingerprint_error_hw_not_present = 2131886935;
    public static final int fingerprint_error_lockout = 2131886936;
    public static final int fingerprint_error_no_fingerprints = 2131886937;
    public static final int fingerprint_error_user_canceled = 2131886938;
    public static final int fingerprint_not_recognized = 2131886939;
    public static final int generic_error_no_device_credential = 2131886955;
    public static final int generic_error_no_keyguard = 2131886956;
    public static final int generic_error_user_canceled = 2131886957;
    /**
     * From here the values climb in small irregular steps (2131886984, 2131886989, 2131886991,
     * 2131886992, 2131886997, 2131886999), still in name order.
     */
    public static final int handleimage = 2131886984;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886989;
    public static final int hisory_empty_image_data = 2131886991;
    public static final int hisory_empty_json_data = 2131886992;
    public static final int icon_content_description = 2131886997;
    public static final int image_empty_json_data = 2131886999;
    public static final int item_view_role_description = 2131887014;
    public static final int jan = 2131887016;
    public static final int jul = 2131887018;
    public static final int jun = 2131887020;
    /**
     * These nine names run from 2131887023 to 2131887031 with no gap.
     */
    public static final int library_roundedimageview_author = 2131887023;
    public static final int library_roundedimageview_authorWebsite = 2131887024;
    public static final int library_roundedimageview_isOpenSource = 2131887025;
    public static final int library_roundedimageview_libraryDescription = 2131887026;
    public static final int library_roundedimageview_libraryName = 2131887027;
    public static final int library_roundedimageview_libraryVersion = 2131887028;
    public static final int library_roundedimageview_libraryWebsite = 2131887029;
    public static final int library_roundedimageview_licenseId = 2131887030;
    public static final int library_roundedimageview_repositoryLink = 2131887031;
    /**
     * These three fields are blank finals assigned in the static block, to 2131887050, 2131887051
     * and 2131887052. Those values sit directly before local_skin_1 at 2131887053, so the run-time
     * fields fill their slots in the same ascending sequence as the inline ones.
     */
    public static final int local_music_skin_burning;
    public static final int local_music_skin_purple;
    public static final int local_music_skin_rhythm;
    /**
     * The local_skin entries continue one apart from 2131887053, with local_skin_metal at
     * 2131887060.
     */
    public static final int local_skin_1 = 2131887053;
    public static final int local_skin_2 = 2131887054;
    public static final int local_skin_3 = 2131887055;
    public static final int local_skin_feather = 2131887056;
    public static final int local_skin_gradient = 2131887057;
    public static final int local_skin_household = 2131887058;
    public static final int local_skin_jellyfish = 2131887059;
    public static final int local_skin_metal = 2131887060;
    /**
     * Another blank final, assigned 2131887061 in the static block. That fills the single slot
     * between local_skin_metal (2131887060) and local_skin_model_show_name (2131887062), and that
     * name is the only member of that run declared with an initializer.
     */
    public static final int local_skin_model;
    public static final int local_skin_model_show_name = 2131887062;
    public static final int local_skin_samoyed = 2131887063;
    public static final int local_skin_sphere = 2131887064;
    public static final int local_skin_starry = 2131887065;
    /**
     * These fifteen names run from 2131887099 to 2131887113 (2131887113 - 2131887099 = 14).
     */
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
    public static final int mar = 2131887116;
    /**
     * The material prefix spans twenty-two names from 2131887117 to 2131887138, one apart each.
     * The next entry, may, takes 2131887139 right after them.
     */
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
     * This block of 62 names runs without a gap from 2131887288 to 2131887349 (2131887349 -
     * 2131887288 = 61), which is the longest contiguous run in the table.
     */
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
     * These come as pairs one apart: 2131887416 and 2131887417, then 2131887430 and 2131887431.
     */
    public static final int no_privacy_json_data = 2131887416;
    public static final int no_privacy_res = 2131887417;
    public static final int no_wifi_json_data = 2131887430;
    public static final int no_wifi_res = 2131887431;
    public static final int nov = 2131887446;
    public static final int oct = 2131887448;
    /**
     * The value 2131887451 is followed by a jump to 2131887481, where the prefixed block below
     * begins.
     */
    public static final int oneid_process_name = 2131887451;
    /**
     * These 27 names run from 2131887481 to 2131887507 without a gap.
     */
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
    public static final int password_toggle_content_description = 2131887527;
    /**
     * These ten names run from 2131887530 to 2131887539 in name order: three arrow entries, four
     * password entries, then three point entries.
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
    public static final int pm = 2131887612;
    /**
     * The two names with this prefix hold 2131887815 and 2131887816, well above pm at 2131887612.
     */
    public static final int questionsdk_submitBtnText = 2131887815;
    public static final int questionsdk_submitSuccessTip = 2131887816;
    public static final int search_menu_title = 2131887902;
    public static final int searchbar_scrolling_view_behavior = 2131887908;
    public static final int searchview_clear_text_content_description = 2131887910;
    public static final int searchview_navigation_content_description = 2131887911;
    public static final int sep = 2131887922;
    public static final int side_sheet_accessibility_pane_title = 2131887966;
    public static final int side_sheet_behavior = 2131887967;
    /**
     * These 22 names with one shared prefix run from 2131887968 to 2131887989 (2131887989 -
     * 2131887968 = 21). They are ordered by ASCII, so uppercase letters after the prefix decide
     * the order, as in simpleCopied before simpleCopyText.
     */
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
    /**
     * From skin_title at 2131888010 the values step to 2131888025, 2131888026, then 2131888064,
     * leaving room below the subtitle block's 2131888118.
     */
    public static final int skin_title = 2131888010;
    public static final int sniff_download_disabled_button_guide = 2131888025;
    public static final int sniff_download_disabled_button_guide_image = 2131888026;
    public static final int status_bar_notification_info_overflow = 2131888064;
    /**
     * These eight fields are blank finals assigned in the static block, to 2131888118 through
     * 2131888125 in declaration order. Any read of one of them, like a read of default_skin, goes
     * through this class at run time instead of being inlined.
     */
    public static final int subtitle_empty_image_data;
    public static final int subtitle_empty_image_data_gray;
    public static final int subtitle_empty_image_data_night;
    public static final int subtitle_empty_json_data;
    public static final int subtitle_empty_json_data_gray;
    public static final int subtitle_empty_json_data_night;
    public static final int subtitle_error_image_data;
    public static final int subtitle_error_json_data;
    /**
     * These fifteen names run contiguously from 2131888205 to 2131888219.
     */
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
    /**
     * The last four values come in two pairs, 2131888292 and 2131888293, then 2131888591 and
     * 2131888592, which makes web_empty_json_data the highest value in the table.
     */
    public static final int video_empty_image_data = 2131888292;
    public static final int video_empty_json_data = 2131888293;
    public static final int web_empty_image_data = 2131888591;
    public static final int web_empty_json_data = 2131888592;

    static {
        // Each right-hand side is a literal, so the order of these assignments does not change any
        // value. This order follows the order of the declarations.
        default_skin = 2131886617;
        local_music_skin_burning = 2131887050;
        local_music_skin_purple = 2131887051;
        local_music_skin_rhythm = 2131887052;
        local_skin_model = 2131887061;
        // These eight assignments give consecutive values, 2131888118 for
        // subtitle_empty_image_data up to 2131888125 for subtitle_error_json_data. That keeps them
        // between status_bar_notification_info_overflow (2131888064) and text_update_button
        // (2131888205).
        subtitle_empty_image_data = 2131888118;
        subtitle_empty_image_data_gray = 2131888119;
        subtitle_empty_image_data_night = 2131888120;
        subtitle_empty_json_data = 2131888121;
        subtitle_empty_json_data_gray = 2131888122;
        subtitle_empty_json_data_night = 2131888123;
        subtitle_error_image_data = 2131888124;
        subtitle_error_json_data = 2131888125;
    }
}
