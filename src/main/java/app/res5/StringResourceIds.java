/*
 * Declares a flat table of public static final int constants, one per name, with no methods, no
 * instances and no shared state. Because each field is a compile-time constant, the Java compiler
 * copies its value into every class that reads it, so a changed value here reaches callers only
 * after they are recompiled. Every value in the table is distinct, and apart from the first entry
 * the values rise strictly from top to bottom.
 */
package app.res5;

/**
 * 字符串资源常量类。
 */
public final class StringResourceIds {

    /**
     * This entry sits first although its value, 2131888064, falls between sep (2131887922) and
     * text_update_button (2131888205); it is the only entry out of ascending value order.
     */
    public static final int status_bar_notification_info_overflow = 2131888064;

    /**
     * These twenty-seven entries take consecutive values, from 2131886296 up to 2131886322, each
     * one more than the line above it.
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
     * The sequence jumps here by 70, from 2131886322 to 2131886392, and below this point the
     * values keep rising but with uneven gaps, such as 2131886393 to 2131886400 on the next lines.
     */
    public static final int am = 2131886392;

    public static final int androidx_startup = 2131886393;
    public static final int appbar_scrolling_view_behavior = 2131886400;
    public static final int apr = 2131886402;
    public static final int aug = 2131886464;
    public static final int bottom_sheet_behavior = 2131886482;
    public static final int character_counter_content_description = 2131886532;
    public static final int character_counter_overflowed_content_description = 2131886533;
    public static final int character_counter_pattern = 2131886534;
    public static final int clear_text_end_icon_content_description = 2131886550;
    public static final int day_time_picker = 2131886613;
    public static final int dec = 2131886614;
    public static final int error_icon_content_description = 2131886839;
    public static final int exposed_dropdown_menu_content_description = 2131886900;
    public static final int fab_transformation_scrim_behavior = 2131886901;
    public static final int fab_transformation_sheet_behavior = 2131886902;
    public static final int feb = 2131886906;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886989;
    public static final int icon_content_description = 2131886997;
    public static final int jan = 2131887016;
    public static final int jul = 2131887018;
    public static final int jun = 2131887020;
    public static final int mar = 2131887116;
    public static final int may = 2131887139;
    public static final int mtrl_badge_numberless_content_description = 2131887288;
    public static final int mtrl_chip_close_icon_content_description = 2131887300;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887302;
    /**
     * The mtrl_picker_ values run from 2131887303 to 2131887339 but skip several numbers, for
     * example 2131887305, 2131887307, 2131887314, 2131887319, 2131887328 and 2131887335, so the
     * entries are not one apart throughout.
     */
    public static final int mtrl_picker_a11y_next_month = 2131887303;
    public static final int mtrl_picker_a11y_prev_month = 2131887304;
    public static final int mtrl_picker_announce_current_selection = 2131887306;
    public static final int mtrl_picker_cancel = 2131887308;
    public static final int mtrl_picker_confirm = 2131887309;
    public static final int mtrl_picker_date_header_selected = 2131887310;
    public static final int mtrl_picker_date_header_title = 2131887311;
    public static final int mtrl_picker_date_header_unselected = 2131887312;
    public static final int mtrl_picker_day_of_week_column_header = 2131887313;
    public static final int mtrl_picker_invalid_format = 2131887315;
    public static final int mtrl_picker_invalid_format_example = 2131887316;
    public static final int mtrl_picker_invalid_format_use = 2131887317;
    public static final int mtrl_picker_invalid_range = 2131887318;
    public static final int mtrl_picker_navigate_to_year_description = 2131887320;
    public static final int mtrl_picker_out_of_range = 2131887321;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887322;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887323;
    public static final int mtrl_picker_range_header_selected = 2131887324;
    public static final int mtrl_picker_range_header_title = 2131887325;
    public static final int mtrl_picker_range_header_unselected = 2131887326;
    public static final int mtrl_picker_save = 2131887327;
    public static final int mtrl_picker_text_input_date_hint = 2131887329;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887330;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887331;
    public static final int mtrl_picker_text_input_day_abbr = 2131887332;
    public static final int mtrl_picker_text_input_month_abbr = 2131887333;
    public static final int mtrl_picker_text_input_year_abbr = 2131887334;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887336;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887337;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887338;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887339;
    public static final int nov = 2131887446;
    public static final int oct = 2131887448;
    /**
     * The five os_dampingl_ entries are consecutive from 2131887481 to 2131887485,
     * os_dialog_input_tip_max takes the next value 2131887486, and the sequence then skips to
     * 2131887490.
     */
    public static final int os_dampingl_down_pull_refresh = 2131887481;
    public static final int os_dampingl_loading = 2131887482;
    public static final int os_dampingl_refresh_finish = 2131887483;
    public static final int os_dampingl_refreshing = 2131887484;
    public static final int os_dampingl_release_for_refresh = 2131887485;
    public static final int os_dialog_input_tip_max = 2131887486;
    public static final int os_foot_opt_bar_more = 2131887490;

    /**
     * These two entries take 2131887504 and 2131887505, and os_string_fold_dialog_title_verify
     * below continues directly with 2131887506.
     */
    public static final int os_preference_dialog_negative_string = 2131887504;
    public static final int os_preference_dialog_positive_string = 2131887505;

    public static final int os_string_fold_dialog_title_verify = 2131887506;
    public static final int password_toggle_content_description = 2131887527;
    /**
     * The ten path_ entries take consecutive values from 2131887530 to 2131887539, continuing from
     * password_toggle_content_description at 2131887527 after a gap of three.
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
    /**
     * The values jump again here, from 2131887539 to 2131887612, and then to 2131887902 and
     * 2131887922 on the next two lines.
     */
    public static final int pm = 2131887612;
    public static final int search_menu_title = 2131887902;
    public static final int sep = 2131887922;

    /**
     * The fifteen text_update_ entries take consecutive values from 2131888205 to 2131888219 and
     * close the table with its highest value.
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
}
