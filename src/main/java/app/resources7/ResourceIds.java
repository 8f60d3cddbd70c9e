/*
 * Binds 1,697 names to fixed int values, one public static final field per name, with no methods
 * and no instance state. Most fields carry an initializer made of a literal, so each is a
 * compile-time constant that javac copies into any class that reads it. The other 18 are blank
 * finals, which the static block at the end assigns once when the class initializes, so readers
 * load them at run time. Read in the order listed, the values climb, and the blank-final values
 * fill holes in that climb.
 */
package app.resources7;

/**
 * Because the class is final, no subclass can add to or shadow these names. It declares no
 * constructor, so javac supplies an implicit public no-argument constructor; an instance would
 * hold nothing, since every field is static. Each name must be unique within the class or it will
 * not compile.
 */
public final class ResourceIds
{
  /**
   * This run of 81 fields takes every value from 2131165191 up to 2131165271 with none skipped,
   * one higher per line. A constant like this is inlined where it is read, so changing its value
   * here does not change classes already compiled against it; they keep the old number until they
   * are rebuilt.
   */
  public static final int abc_action_bar_content_inset_material = 2131165191;
  public static final int abc_action_bar_content_inset_with_nav = 2131165192;
  public static final int abc_action_bar_default_height_material = 2131165193;
  public static final int abc_action_bar_default_padding_end_material = 2131165194;
  public static final int abc_action_bar_default_padding_start_material = 2131165195;
  public static final int abc_action_bar_elevation_material = 2131165196;
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165197;
  public static final int abc_action_bar_overflow_padding_end_material = 2131165198;
  public static final int abc_action_bar_overflow_padding_start_material = 2131165199;
  public static final int abc_action_bar_stacked_max_height = 2131165200;
  public static final int abc_action_bar_stacked_tab_max_width = 2131165201;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165202;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165203;
  public static final int abc_action_button_min_height_material = 2131165204;
  public static final int abc_action_button_min_width_material = 2131165205;
  public static final int abc_action_button_min_width_overflow_material = 2131165206;
  public static final int abc_alert_dialog_button_bar_height = 2131165207;
  public static final int abc_alert_dialog_button_dimen = 2131165208;
  public static final int abc_button_inset_horizontal_material = 2131165209;
  public static final int abc_button_inset_vertical_material = 2131165210;
  public static final int abc_button_padding_horizontal_material = 2131165211;
  public static final int abc_button_padding_vertical_material = 2131165212;
  public static final int abc_cascading_menus_min_smallest_width = 2131165213;
  public static final int abc_config_prefDialogWidth = 2131165214;
  public static final int abc_control_corner_material = 2131165215;
  public static final int abc_control_inset_material = 2131165216;
  public static final int abc_control_padding_material = 2131165217;
  public static final int abc_dialog_corner_radius_material = 2131165218;
  public static final int abc_dialog_fixed_height_major = 2131165219;
  public static final int abc_dialog_fixed_height_minor = 2131165220;
  public static final int abc_dialog_fixed_width_major = 2131165221;
  public static final int abc_dialog_fixed_width_minor = 2131165222;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165223;
  public static final int abc_dialog_list_padding_top_no_title = 2131165224;
  public static final int abc_dialog_min_width_major = 2131165225;
  public static final int abc_dialog_min_width_minor = 2131165226;
  public static final int abc_dialog_padding_material = 2131165227;
  public static final int abc_dialog_padding_top_material = 2131165228;
  public static final int abc_dialog_title_divider_material = 2131165229;
  public static final int abc_disabled_alpha_material_dark = 2131165230;
  public static final int abc_disabled_alpha_material_light = 2131165231;
  public static final int abc_dropdownitem_icon_width = 2131165232;
  public static final int abc_dropdownitem_text_padding_left = 2131165233;
  public static final int abc_dropdownitem_text_padding_right = 2131165234;
  public static final int abc_edit_text_inset_bottom_material = 2131165235;
  public static final int abc_edit_text_inset_horizontal_material = 2131165236;
  public static final int abc_edit_text_inset_top_material = 2131165237;
  public static final int abc_floating_window_z = 2131165238;
  public static final int abc_list_item_height_large_material = 2131165239;
  public static final int abc_list_item_height_material = 2131165240;
  public static final int abc_list_item_height_small_material = 2131165241;
  public static final int abc_list_item_padding_horizontal_material = 2131165242;
  public static final int abc_panel_menu_list_width = 2131165243;
  public static final int abc_progress_bar_height_material = 2131165244;
  public static final int abc_search_view_preferred_height = 2131165245;
  public static final int abc_search_view_preferred_width = 2131165246;
  public static final int abc_seekbar_track_background_height_material = 2131165247;
  public static final int abc_seekbar_track_progress_height_material = 2131165248;
  public static final int abc_select_dialog_padding_start_material = 2131165249;
  public static final int abc_star_big = 2131165250;
  public static final int abc_star_medium = 2131165251;
  public static final int abc_star_small = 2131165252;
  public static final int abc_switch_padding = 2131165253;
  public static final int abc_text_size_body_1_material = 2131165254;
  public static final int abc_text_size_body_2_material = 2131165255;
  public static final int abc_text_size_button_material = 2131165256;
  public static final int abc_text_size_caption_material = 2131165257;
  public static final int abc_text_size_display_1_material = 2131165258;
  public static final int abc_text_size_display_2_material = 2131165259;
  public static final int abc_text_size_display_3_material = 2131165260;
  public static final int abc_text_size_display_4_material = 2131165261;
  public static final int abc_text_size_headline_material = 2131165262;
  public static final int abc_text_size_large_material = 2131165263;
  public static final int abc_text_size_medium_material = 2131165264;
  public static final int abc_text_size_menu_header_material = 2131165265;
  public static final int abc_text_size_menu_material = 2131165266;
  public static final int abc_text_size_small_material = 2131165267;
  public static final int abc_text_size_subhead_material = 2131165268;
  public static final int abc_text_size_subtitle_material_toolbar = 2131165269;
  public static final int abc_text_size_title_material = 2131165270;
  public static final int abc_text_size_title_material_toolbar = 2131165271;
  /**
   * Past the previous run the values carry on from 2131165272 without a break, so the numbering
   * depends on the name's place in the sorted list and not on which prefix the name has.
   */
  public static final int anim_time = 2131165272;
  public static final int appbar_layout_height = 2131165273;
  public static final int appcompat_dialog_background_inset = 2131165274;
  public static final int audio_file_operate_views_height = 2131165275;
  public static final int audio_player_layout_album_space_height = 2131165276;
  public static final int audio_top_bar_top = 2131165277;
  /**
   * The capital S in these three names is part of the identifier as written. Java names are
   * case-sensitive, so any reader must spell it the same way.
   */
  public static final int blade_list_section_font_Size = 2131165278;
  public static final int blade_list_section_indicate_font_Size = 2131165279;
  public static final int blade_list_section_max_font_Size = 2131165280;
  public static final int blade_touch_width = 2131165281;
  /**
   * No field in this class takes 2131165283. The value goes straight from 2131165282 here to
   * 2131165284 on the next line, so the sequence is not gap-free across the whole class.
   */
  public static final int bottom_navigation_height = 2131165282;
  public static final int bubble_text_view_radius = 2131165284;
  public static final int bubble_triangle_height = 2131165285;
  public static final int bubble_triangle_width = 2131165286;
  /**
   * The three fields here run from 2131165287 to 2131165289, and the series then goes on without a
   * break into the next group at 2131165290.
   */
  public static final int cardview_compat_inset_shadow = 2131165287;
  public static final int cardview_default_elevation = 2131165288;
  public static final int cardview_default_radius = 2131165289;
  public static final int clock_face_margin_start = 2131165290;
  /**
   * These five fields hold 2131165291 through 2131165295 in turn. Each value is exactly one above
   * the value on the line before it.
   */
  public static final int compat_button_inset_horizontal_material = 2131165291;
  public static final int compat_button_inset_vertical_material = 2131165292;
  public static final int compat_button_padding_horizontal_material = 2131165293;
  public static final int compat_button_padding_vertical_material = 2131165294;
  public static final int compat_control_corner_material = 2131165295;
  public static final int compat_notification_large_icon_max_height = 2131165296;
  public static final int compat_notification_large_icon_max_width = 2131165297;
  /**
   * This name mixes an uppercase segment into an otherwise lowercase name. References must match
   * the exact case or they will not compile.
   */
  public static final int convert_main_empty_imgView_marginBottom = 2131165298;
  public static final int corner_radius = 2131165299;
  public static final int custom_progress_height = 2131165300;
  public static final int custom_progress_round = 2131165301;
  /**
   * Unlike its neighbours, this field has no initializer, so it is a blank final and is not a
   * constant expression. It cannot be a case label in a switch or an annotation element value.
   * Code that reads it triggers initialization of this class. The static block gives it
   * 2131165302, which falls between 2131165301 above and 2131165303 below.
   */
  public static final int custom_tab_width;
  /**
   * Holding 2131165303, this is a normal inlined constant, and it sits between the blank finals on
   * either side in the numeric order.
   */
  public static final int custom_theme_crop_thumb_width = 2131165303;
  /**
   * This field and the next two are blank finals set in the static block to 2131165304, 2131165305
   * and 2131165306. Those values fill the span between 2131165303 on the line above and 2131165307
   * on the custom_thumb_height line.
   */
  public static final int custom_theme_tab_text_size_selected;
  public static final int custom_theme_tab_text_size_unselected;
  public static final int custom_thumb_default_tab_height;
  /**
   * The value 2131165307 is an inlined constant. The four blank finals after it receive 2131165308
   * through 2131165311 in the static block, which carries the count up to 2131165312 at
   * def_drawer_elevation.
   */
  public static final int custom_thumb_height = 2131165307;
  public static final int custom_thumb_offset;
  public static final int custom_thumb_preview_width;
  public static final int custom_thumb_tab_height;
  public static final int custom_thumb_width;
  /**
   * The constant run resumes at 2131165312 and climbs one per line to 2131165319 at
   * default_popup_padding.
   */
  public static final int def_drawer_elevation = 2131165312;
  public static final int def_height = 2131165313;
  public static final int def_screen_margin = 2131165314;
  public static final int default_handle_height = 2131165315;
  public static final int default_handle_padding = 2131165316;
  public static final int default_handle_size = 2131165317;
  public static final int default_handle_width = 2131165318;
  /**
   * No field takes 2131165320. The next line jumps from 2131165319 to 2131165321.
   */
  public static final int default_popup_padding = 2131165319;
  public static final int default_speed_size = 2131165321;
  public static final int delete_progress_window_margin_bottom = 2131165322;
  /**
   * These 48 fields take every value from 2131165323 to 2131165370 in turn, with none skipped.
   */
  public static final int design_appbar_elevation = 2131165323;
  public static final int design_bottom_navigation_active_item_max_width = 2131165324;
  public static final int design_bottom_navigation_active_item_min_width = 2131165325;
  public static final int design_bottom_navigation_active_text_size = 2131165326;
  public static final int design_bottom_navigation_elevation = 2131165327;
  public static final int design_bottom_navigation_height = 2131165328;
  public static final int design_bottom_navigation_icon_size = 2131165329;
  public static final int design_bottom_navigation_item_max_width = 2131165330;
  public static final int design_bottom_navigation_item_min_width = 2131165331;
  public static final int design_bottom_navigation_label_padding = 2131165332;
  public static final int design_bottom_navigation_margin = 2131165333;
  public static final int design_bottom_navigation_shadow_height = 2131165334;
  public static final int design_bottom_navigation_text_size = 2131165335;
  /**
   * Values in this part of the run stay one apart from line to line. For example, this field holds
   * 2131165336 and the next holds 2131165337.
   */
  public static final int design_bottom_sheet_elevation = 2131165336;
  public static final int design_bottom_sheet_modal_elevation = 2131165337;
  public static final int design_bottom_sheet_peek_height_min = 2131165338;
  public static final int design_fab_border_width = 2131165339;
  public static final int design_fab_elevation = 2131165340;
  public static final int design_fab_image_size = 2131165341;
  public static final int design_fab_size_mini = 2131165342;
  public static final int design_fab_size_normal = 2131165343;
  public static final int design_fab_translation_z_hovered_focused = 2131165344;
  public static final int design_fab_translation_z_pressed = 2131165345;
  public static final int design_navigation_elevation = 2131165346;
  public static final int design_navigation_icon_padding = 2131165347;
  public static final int design_navigation_icon_size = 2131165348;
  public static final int design_navigation_item_horizontal_padding = 2131165349;
  public static final int design_navigation_item_icon_padding = 2131165350;
  public static final int design_navigation_item_vertical_padding = 2131165351;
  public static final int design_navigation_max_width = 2131165352;
  public static final int design_navigation_padding_bottom = 2131165353;
  public static final int design_navigation_separator_vertical_padding = 2131165354;
  /**
   * The numbering continues unbroken through this block, from 2131165355 up to the final value of
   * the run, 2131165370.
   */
  public static final int design_snackbar_action_inline_max_width = 2131165355;
  public static final int design_snackbar_action_text_color_alpha = 2131165356;
  public static final int design_snackbar_background_corner_radius = 2131165357;
  public static final int design_snackbar_elevation = 2131165358;
  public static final int design_snackbar_extra_spacing_horizontal = 2131165359;
  public static final int design_snackbar_max_width = 2131165360;
  public static final int design_snackbar_min_width = 2131165361;
  public static final int design_snackbar_padding_horizontal = 2131165362;
  public static final int design_snackbar_padding_vertical = 2131165363;
  public static final int design_snackbar_padding_vertical_2lines = 2131165364;
  public static final int design_snackbar_text_size = 2131165365;
  public static final int design_tab_max_width = 2131165366;
  public static final int design_tab_scrollable_min_width = 2131165367;
  public static final int design_tab_text_size = 2131165368;
  public static final int design_tab_text_size_2line = 2131165369;
  public static final int design_textinput_caption_translate_y = 2131165370;
  /**
   * After this field's 2131165371, the next field jumps to 2131165378. No field in this class
   * takes the six values from 2131165372 to 2131165377.
   */
  public static final int dialog_390 = 2131165371;
  /**
   * After 2131165378 the next value is 2131165401, so the 22 values from 2131165379 to 2131165400
   * go unused here.
   */
  public static final int dimen_16 = 2131165378;
  public static final int disabled_alpha_material_dark = 2131165401;
  public static final int disabled_alpha_material_light = 2131165402;
  public static final int disabled_alpha_os_light = 2131165403;
  /**
   * These two fields hold 2131165404 and 2131165405, which leads straight into the run that starts
   * at 2131165406 on the next line.
   */
  public static final int download_guide_page_dot_margin = 2131165404;
  public static final int download_guide_page_dot_width = 2131165405;
  /**
   * This run of 66 fields takes every value from 2131165406 to 2131165471. The order follows the
   * names sorted as text, not the numbers inside them. dp0 gets 2131165406 and dp05 gets
   * 2131165407. dp1 then gets 2131165408 and dp10 gets 2131165409, so dp10 comes before dp2.
   */
  public static final int dp0 = 2131165406;
  public static final int dp05 = 2131165407;
  public static final int dp1 = 2131165408;
  public static final int dp10 = 2131165409;
  public static final int dp11 = 2131165410;
  public static final int dp12 = 2131165411;
  public static final int dp13 = 2131165412;
  public static final int dp14 = 2131165413;
  public static final int dp15 = 2131165414;
  public static final int dp16 = 2131165415;
  public static final int dp17 = 2131165416;
  public static final int dp18 = 2131165417;
  public static final int dp19 = 2131165418;
  /**
   * Because the names sort as text, dp2 gets 2131165419. That is one above dp19 at 2131165418, not
   * one above dp1. Do not compute one of these values from the number in its name.
   */
  public static final int dp2 = 2131165419;
  public static final int dp20 = 2131165420;
  public static final int dp21 = 2131165421;
  public static final int dp22 = 2131165422;
  public static final int dp23 = 2131165423;
  public static final int dp24 = 2131165424;
  public static final int dp25 = 2131165425;
  public static final int dp26 = 2131165426;
  public static final int dp27 = 2131165427;
  public static final int dp28 = 2131165428;
  public static final int dp29 = 2131165429;
  /**
   * The same text order puts dp3, at 2131165430, right after dp29, at 2131165429, and just before
   * dp30, at 2131165431.
   */
  public static final int dp3 = 2131165430;
  public static final int dp30 = 2131165431;
  public static final int dp31 = 2131165432;
  public static final int dp32 = 2131165433;
  public static final int dp33 = 2131165434;
  public static final int dp34 = 2131165435;
  public static final int dp35 = 2131165436;
  public static final int dp36 = 2131165437;
  public static final int dp37 = 2131165438;
  public static final int dp38 = 2131165439;
  public static final int dp39 = 2131165440;
  /**
   * dp4 holds 2131165441, between dp39 at 2131165440 and dp40 at 2131165442, by the same sort
   * rule.
   */
  public static final int dp4 = 2131165441;
  public static final int dp40 = 2131165442;
  public static final int dp41 = 2131165443;
  public static final int dp42 = 2131165444;
  public static final int dp43 = 2131165445;
  public static final int dp44 = 2131165446;
  public static final int dp45 = 2131165447;
  public static final int dp46 = 2131165448;
  public static final int dp47 = 2131165449;
  public static final int dp48 = 2131165450;
  public static final int dp49 = 2131165451;
  /**
   * dp5 holds 2131165452, one above dp49, and dp50 follows at 2131165453.
   */
  public static final int dp5 = 2131165452;
  public static final int dp50 = 2131165453;
  public static final int dp51 = 2131165454;
  public static final int dp52 = 2131165455;
  public static final int dp53 = 2131165456;
  public static final int dp54 = 2131165457;
  public static final int dp55 = 2131165458;
  public static final int dp56 = 2131165459;
  public static final int dp57 = 2131165460;
  public static final int dp58 = 2131165461;
  public static final int dp59 = 2131165462;
  /**
   * dp6 holds 2131165463, after dp59 and before dp60. The run of digit-only names ends at dp64
   * with 2131165468, and the single-digit names dp7, dp8 and dp9 follow.
   */
  public static final int dp6 = 2131165463;
  public static final int dp60 = 2131165464;
  public static final int dp61 = 2131165465;
  public static final int dp62 = 2131165466;
  public static final int dp63 = 2131165467;
  public static final int dp64 = 2131165468;
  public static final int dp7 = 2131165469;
  public static final int dp8 = 2131165470;
  /**
   * dp9 closes the unbroken run at 2131165471. In character codes an underscore sorts after every
   * digit, so the names with an underscore come next.
   */
  public static final int dp9 = 2131165471;
  /**
   * After 2131165472 the next field holds 2131165474, so no field takes 2131165473.
   */
  public static final int dp_10 = 2131165472;
  public static final int dp_4 = 2131165474;
  /**
   * No field takes 2131165476. The value after this field's 2131165475 is 2131165477.
   */
  public static final int dp_40 = 2131165475;
  public static final int drag_icon_height = 2131165477;
  /**
   * After 2131165478 the next field holds 2131165514. The 35 values from 2131165479 to 2131165513
   * are absent from this class.
   */
  public static final int drag_icon_width = 2131165478;
  /**
   * From 2131165514 the values run to 2131165518, on the file_operate_views_height line, without a
   * gap.
   */
  public static final int fastscroll_default_thickness = 2131165514;
  public static final int fastscroll_margin = 2131165515;
  public static final int fastscroll_minimum_range = 2131165516;
  public static final int favorite_operate_views_height = 2131165517;
  public static final int file_operate_views_height = 2131165518;
  /**
   * These five blank finals have no value on this line. The static block assigns them 2131165519
   * to 2131165523, so the numbering runs on from 2131165518 above to 2131165524 on the
   * finger_move_max_dist line. None of the five can be used where Java needs a constant
   * expression.
   */
  public static final int file_trans_device_icon_item_size;
  public static final int file_trans_device_icon_size;
  public static final int file_trans_device_name_item_size;
  public static final int file_trans_device_name_size;
  public static final int file_trans_dialog_height;
  /**
   * The inlined run picks up again at 2131165524, right after the five values that the static
   * block hands out.
   */
  public static final int finger_move_max_dist = 2131165524;
  public static final int fingerprint_icon_size = 2131165525;
  public static final int floating_action_button_translation_z = 2131165526;
  public static final int floating_window_height = 2131165527;
  public static final int floating_window_margin_bottom = 2131165528;
  public static final int floating_window_min_margin = 2131165529;
  public static final int floating_window_top = 2131165530;
  /**
   * No field takes 2131165532. This field holds 2131165531, and the next holds 2131165533.
   */
  public static final int floating_window_width = 2131165531;
  public static final int footer_menu_height = 2131165533;
  public static final int gesture_edge_region = 2131165534;
  public static final int gesture_nav_bar_height = 2131165535;
  public static final int gesture_speed_item_height = 2131165536;
  public static final int gestures_guide_button_bottom = 2131165537;
  public static final int gestures_guide_button_width = 2131165538;
  public static final int gestures_guide_info_horizontal = 2131165539;
  public static final int gestures_guide_info_top = 2131165540;
  /**
   * These six fields run from 2131165541 to 2131165546. Here too the order follows text sorting of
   * the names, not a numeric part inside them.
   */
  public static final int gp_guide_normal = 2131165541;
  public static final int gp_guide_normal_five_h = 2131165542;
  public static final int gp_guide_normal_five_h_small = 2131165543;
  public static final int gp_guide_normal_five_w = 2131165544;
  public static final int gp_guide_normal_five_w_small = 2131165545;
  public static final int gp_guide_normal_small = 2131165546;
  public static final int guide_padding_horizontal = 2131165547;
  public static final int guide_stroke_circle_width = 2131165548;
  public static final int guide_stroke_radius = 2131165549;
  public static final int guide_stroke_width = 2131165550;
  public static final int highlight_alpha_material_colored = 2131165551;
  public static final int highlight_alpha_material_dark = 2131165552;
  public static final int highlight_alpha_material_light = 2131165553;
  public static final int hint_alpha_material_dark = 2131165554;
  public static final int hint_alpha_material_light = 2131165555;
  public static final int hint_pressed_alpha_material_dark = 2131165556;
  public static final int hint_pressed_alpha_material_light = 2131165557;
  public static final int ic_sb_battery_height = 2131165558;
  public static final int ic_sb_battery_width = 2131165559;
  public static final int icon_area_clickable = 2131165560;
  public static final int icon_normal_size = 2131165561;
  public static final int image_radius = 2131165562;
  public static final int image_tab_text_size = 2131165563;
  /**
   * The run continues without a break from 2131165533 up to 2131165570 on the letter_top_padding
   * line.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165564;
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165565;
  public static final int item_touch_helper_swipe_escape_velocity = 2131165566;
  public static final int landscape_setting = 2131165567;
  public static final int letter_bottom_padding = 2131165568;
  public static final int letter_indicator_radius = 2131165569;
  public static final int letter_top_padding = 2131165570;
  /**
   * This field takes 2131165574. That leaves 2131165571 to 2131165573 unused above it and
   * 2131165575 to 2131165576 unused below it.
   */
  public static final int local_download_btn_animation_translate_x_left = 2131165574;
  /**
   * This run of 388 fields takes every value from 2131165577 to 2131165964, one per line, ending
   * at m3_toolbar_text_size_title.
   */
  public static final int m3_alert_dialog_action_bottom_padding = 2131165577;
  public static final int m3_alert_dialog_action_top_padding = 2131165578;
  public static final int m3_alert_dialog_corner_size = 2131165579;
  public static final int m3_alert_dialog_elevation = 2131165580;
  public static final int m3_alert_dialog_icon_margin = 2131165581;
  public static final int m3_alert_dialog_icon_size = 2131165582;
  public static final int m3_alert_dialog_title_bottom_margin = 2131165583;
  public static final int m3_appbar_expanded_title_margin_bottom = 2131165584;
  public static final int m3_appbar_expanded_title_margin_horizontal = 2131165585;
  public static final int m3_appbar_scrim_height_trigger = 2131165586;
  public static final int m3_appbar_scrim_height_trigger_large = 2131165587;
  public static final int m3_appbar_scrim_height_trigger_medium = 2131165588;
  public static final int m3_appbar_size_compact = 2131165589;
  public static final int m3_appbar_size_large = 2131165590;
  public static final int m3_appbar_size_medium = 2131165591;
  public static final int m3_back_progress_bottom_container_max_scale_x_distance = 2131165592;
  public static final int m3_back_progress_bottom_container_max_scale_y_distance = 2131165593;
  public static final int m3_back_progress_main_container_max_translation_y = 2131165594;
  public static final int m3_back_progress_main_container_min_edge_gap = 2131165595;
  public static final int m3_back_progress_side_container_max_scale_x_distance_grow = 2131165596;
  public static final int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131165597;
  public static final int m3_back_progress_side_container_max_scale_y_distance = 2131165598;
  public static final int m3_badge_horizontal_offset = 2131165599;
  public static final int m3_badge_offset = 2131165600;
  public static final int m3_badge_size = 2131165601;
  public static final int m3_badge_vertical_offset = 2131165602;
  public static final int m3_badge_with_text_horizontal_offset = 2131165603;
  public static final int m3_badge_with_text_offset = 2131165604;
  public static final int m3_badge_with_text_size = 2131165605;
  public static final int m3_badge_with_text_vertical_offset = 2131165606;
  public static final int m3_badge_with_text_vertical_padding = 2131165607;
  public static final int m3_bottom_nav_item_active_indicator_height = 2131165608;
  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131165609;
  public static final int m3_bottom_nav_item_active_indicator_width = 2131165610;
  public static final int m3_bottom_nav_item_padding_bottom = 2131165611;
  public static final int m3_bottom_nav_item_padding_top = 2131165612;
  public static final int m3_bottom_nav_min_height = 2131165613;
  public static final int m3_bottom_sheet_drag_handle_bottom_padding = 2131165614;
  public static final int m3_bottom_sheet_elevation = 2131165615;
  public static final int m3_bottom_sheet_modal_elevation = 2131165616;
  public static final int m3_bottomappbar_fab_cradle_margin = 2131165617;
  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131165618;
  public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131165619;
  public static final int m3_bottomappbar_fab_end_margin = 2131165620;
  public static final int m3_bottomappbar_height = 2131165621;
  public static final int m3_bottomappbar_horizontal_padding = 2131165622;
  public static final int m3_btn_dialog_btn_min_width = 2131165623;
  public static final int m3_btn_dialog_btn_spacing = 2131165624;
  public static final int m3_btn_disabled_elevation = 2131165625;
  public static final int m3_btn_disabled_translation_z = 2131165626;
  public static final int m3_btn_elevated_btn_elevation = 2131165627;
  public static final int m3_btn_elevation = 2131165628;
  public static final int m3_btn_icon_btn_padding_left = 2131165629;
  public static final int m3_btn_icon_btn_padding_right = 2131165630;
  public static final int m3_btn_icon_only_default_padding = 2131165631;
  public static final int m3_btn_icon_only_default_size = 2131165632;
  public static final int m3_btn_icon_only_icon_padding = 2131165633;
  public static final int m3_btn_icon_only_min_width = 2131165634;
  public static final int m3_btn_inset = 2131165635;
  public static final int m3_btn_max_width = 2131165636;
  public static final int m3_btn_padding_bottom = 2131165637;
  public static final int m3_btn_padding_left = 2131165638;
  public static final int m3_btn_padding_right = 2131165639;
  public static final int m3_btn_padding_top = 2131165640;
  public static final int m3_btn_stroke_size = 2131165641;
  public static final int m3_btn_text_btn_icon_padding_left = 2131165642;
  public static final int m3_btn_text_btn_icon_padding_right = 2131165643;
  public static final int m3_btn_text_btn_padding_left = 2131165644;
  public static final int m3_btn_text_btn_padding_right = 2131165645;
  public static final int m3_btn_translation_z_base = 2131165646;
  public static final int m3_btn_translation_z_hovered = 2131165647;
  public static final int m3_card_disabled_z = 2131165648;
  public static final int m3_card_dragged_z = 2131165649;
  public static final int m3_card_elevated_disabled_z = 2131165650;
  public static final int m3_card_elevated_dragged_z = 2131165651;
  public static final int m3_card_elevated_elevation = 2131165652;
  public static final int m3_card_elevated_hovered_z = 2131165653;
  public static final int m3_card_elevation = 2131165654;
  public static final int m3_card_hovered_z = 2131165655;
  public static final int m3_card_stroke_width = 2131165656;
  public static final int m3_carousel_debug_keyline_width = 2131165657;
  public static final int m3_carousel_extra_small_item_size = 2131165658;
  public static final int m3_carousel_gone_size = 2131165659;
  public static final int m3_carousel_small_item_default_corner_size = 2131165660;
  public static final int m3_carousel_small_item_size_max = 2131165661;
  public static final int m3_carousel_small_item_size_min = 2131165662;
  public static final int m3_chip_checked_hovered_translation_z = 2131165663;
  public static final int m3_chip_corner_size = 2131165664;
  public static final int m3_chip_disabled_translation_z = 2131165665;
  public static final int m3_chip_dragged_translation_z = 2131165666;
  public static final int m3_chip_elevated_elevation = 2131165667;
  public static final int m3_chip_hovered_translation_z = 2131165668;
  public static final int m3_chip_icon_size = 2131165669;
  /**
   * In the middle of the long run the step between lines stays one. For example, 2131165670 here
   * is followed by 2131165671.
   */
  public static final int m3_comp_assist_chip_container_height = 2131165670;
  public static final int m3_comp_assist_chip_elevated_container_elevation = 2131165671;
  public static final int m3_comp_assist_chip_flat_container_elevation = 2131165672;
  public static final int m3_comp_assist_chip_flat_outline_width = 2131165673;
  public static final int m3_comp_assist_chip_with_icon_icon_size = 2131165674;
  public static final int m3_comp_badge_large_size = 2131165675;
  public static final int m3_comp_badge_size = 2131165676;
  public static final int m3_comp_bottom_app_bar_container_elevation = 2131165677;
  public static final int m3_comp_bottom_app_bar_container_height = 2131165678;
  public static final int m3_comp_checkbox_selected_disabled_container_opacity = 2131165679;
  public static final int m3_comp_date_picker_modal_date_today_container_outline_width = 2131165680;
  public static final int m3_comp_date_picker_modal_header_container_height = 2131165681;
  public static final int m3_comp_date_picker_modal_range_selection_header_container_height = 2131165682;
  public static final int m3_comp_divider_thickness = 2131165683;
  public static final int m3_comp_elevated_button_container_elevation = 2131165684;
  public static final int m3_comp_elevated_button_disabled_container_elevation = 2131165685;
  public static final int m3_comp_elevated_card_container_elevation = 2131165686;
  public static final int m3_comp_elevated_card_icon_size = 2131165687;
  public static final int m3_comp_extended_fab_primary_container_elevation = 2131165688;
  public static final int m3_comp_extended_fab_primary_container_height = 2131165689;
  public static final int m3_comp_extended_fab_primary_focus_container_elevation = 2131165690;
  public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 2131165691;
  public static final int m3_comp_extended_fab_primary_hover_container_elevation = 2131165692;
  public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 2131165693;
  public static final int m3_comp_extended_fab_primary_icon_size = 2131165694;
  public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 2131165695;
  public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 2131165696;
  public static final int m3_comp_fab_primary_container_elevation = 2131165697;
  public static final int m3_comp_fab_primary_container_height = 2131165698;
  public static final int m3_comp_fab_primary_focus_state_layer_opacity = 2131165699;
  public static final int m3_comp_fab_primary_hover_container_elevation = 2131165700;
  public static final int m3_comp_fab_primary_hover_state_layer_opacity = 2131165701;
  public static final int m3_comp_fab_primary_icon_size = 2131165702;
  public static final int m3_comp_fab_primary_large_container_height = 2131165703;
  public static final int m3_comp_fab_primary_large_icon_size = 2131165704;
  public static final int m3_comp_fab_primary_pressed_container_elevation = 2131165705;
  public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 2131165706;
  public static final int m3_comp_fab_primary_small_container_height = 2131165707;
  public static final int m3_comp_fab_primary_small_icon_size = 2131165708;
  public static final int m3_comp_filled_autocomplete_menu_container_elevation = 2131165709;
  public static final int m3_comp_filled_button_container_elevation = 2131165710;
  public static final int m3_comp_filled_button_with_icon_icon_size = 2131165711;
  public static final int m3_comp_filled_card_container_elevation = 2131165712;
  public static final int m3_comp_filled_card_dragged_state_layer_opacity = 2131165713;
  public static final int m3_comp_filled_card_focus_state_layer_opacity = 2131165714;
  public static final int m3_comp_filled_card_hover_state_layer_opacity = 2131165715;
  public static final int m3_comp_filled_card_icon_size = 2131165716;
  public static final int m3_comp_filled_card_pressed_state_layer_opacity = 2131165717;
  public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131165718;
  public static final int m3_comp_filter_chip_container_height = 2131165719;
  public static final int m3_comp_filter_chip_elevated_container_elevation = 2131165720;
  public static final int m3_comp_filter_chip_flat_container_elevation = 2131165721;
  public static final int m3_comp_filter_chip_flat_unselected_outline_width = 2131165722;
  public static final int m3_comp_filter_chip_with_icon_icon_size = 2131165723;
  public static final int m3_comp_input_chip_container_elevation = 2131165724;
  public static final int m3_comp_input_chip_container_height = 2131165725;
  public static final int m3_comp_input_chip_unselected_outline_width = 2131165726;
  public static final int m3_comp_input_chip_with_avatar_avatar_size = 2131165727;
  public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131165728;
  public static final int m3_comp_menu_container_elevation = 2131165729;
  public static final int m3_comp_navigation_bar_active_indicator_height = 2131165730;
  public static final int m3_comp_navigation_bar_active_indicator_width = 2131165731;
  public static final int m3_comp_navigation_bar_container_elevation = 2131165732;
  public static final int m3_comp_navigation_bar_container_height = 2131165733;
  public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 2131165734;
  public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 2131165735;
  public static final int m3_comp_navigation_bar_icon_size = 2131165736;
  public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 2131165737;
  public static final int m3_comp_navigation_drawer_container_width = 2131165738;
  public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131165739;
  public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131165740;
  public static final int m3_comp_navigation_drawer_icon_size = 2131165741;
  public static final int m3_comp_navigation_drawer_modal_container_elevation = 2131165742;
  public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131165743;
  public static final int m3_comp_navigation_drawer_standard_container_elevation = 2131165744;
  public static final int m3_comp_navigation_rail_active_indicator_height = 2131165745;
  public static final int m3_comp_navigation_rail_active_indicator_width = 2131165746;
  public static final int m3_comp_navigation_rail_container_elevation = 2131165747;
  public static final int m3_comp_navigation_rail_container_width = 2131165748;
  public static final int m3_comp_navigation_rail_focus_state_layer_opacity = 2131165749;
  public static final int m3_comp_navigation_rail_hover_state_layer_opacity = 2131165750;
  public static final int m3_comp_navigation_rail_icon_size = 2131165751;
  public static final int m3_comp_navigation_rail_pressed_state_layer_opacity = 2131165752;
  public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 2131165753;
  public static final int m3_comp_outlined_button_disabled_outline_opacity = 2131165754;
  public static final int m3_comp_outlined_button_outline_width = 2131165755;
  public static final int m3_comp_outlined_card_container_elevation = 2131165756;
  public static final int m3_comp_outlined_card_disabled_outline_opacity = 2131165757;
  public static final int m3_comp_outlined_card_icon_size = 2131165758;
  public static final int m3_comp_outlined_card_outline_width = 2131165759;
  public static final int m3_comp_outlined_icon_button_unselected_outline_width = 2131165760;
  public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131165761;
  public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131165762;
  public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131165763;
  public static final int m3_comp_outlined_text_field_focus_outline_width = 2131165764;
  public static final int m3_comp_outlined_text_field_outline_width = 2131165765;
  public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131165766;
  public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131165767;
  public static final int m3_comp_primary_navigation_tab_active_indicator_height = 2131165768;
  public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131165769;
  public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131165770;
  public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131165771;
  public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131165772;
  public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131165773;
  /**
   * The count here stands at 2131165774, 197 above the 2131165577 that opened this run, which
   * matches the 197 lines that separate the two fields.
   */
  public static final int m3_comp_progress_indicator_active_indicator_track_space = 2131165774;
  public static final int m3_comp_progress_indicator_stop_indicator_size = 2131165775;
  public static final int m3_comp_progress_indicator_track_thickness = 2131165776;
  public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 2131165777;
  public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131165778;
  public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131165779;
  public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131165780;
  public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131165781;
  public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131165782;
  public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131165783;
  public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131165784;
  public static final int m3_comp_scrim_container_opacity = 2131165785;
  public static final int m3_comp_search_bar_avatar_size = 2131165786;
  public static final int m3_comp_search_bar_container_elevation = 2131165787;
  public static final int m3_comp_search_bar_container_height = 2131165788;
  public static final int m3_comp_search_bar_hover_state_layer_opacity = 2131165789;
  public static final int m3_comp_search_bar_pressed_state_layer_opacity = 2131165790;
  public static final int m3_comp_search_view_container_elevation = 2131165791;
  public static final int m3_comp_search_view_docked_header_container_height = 2131165792;
  public static final int m3_comp_search_view_full_screen_header_container_height = 2131165793;
  public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 2131165794;
  public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131165795;
  public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131165796;
  public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131165797;
  public static final int m3_comp_sheet_bottom_docked_drag_handle_height = 2131165798;
  public static final int m3_comp_sheet_bottom_docked_drag_handle_width = 2131165799;
  public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131165800;
  public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131165801;
  public static final int m3_comp_sheet_side_docked_container_width = 2131165802;
  public static final int m3_comp_sheet_side_docked_modal_container_elevation = 2131165803;
  public static final int m3_comp_sheet_side_docked_standard_container_elevation = 2131165804;
  public static final int m3_comp_slider_active_handle_height = 2131165805;
  public static final int m3_comp_slider_active_handle_leading_space = 2131165806;
  public static final int m3_comp_slider_active_handle_width = 2131165807;
  public static final int m3_comp_slider_disabled_active_track_opacity = 2131165808;
  public static final int m3_comp_slider_disabled_handle_opacity = 2131165809;
  public static final int m3_comp_slider_disabled_inactive_track_opacity = 2131165810;
  public static final int m3_comp_slider_inactive_track_height = 2131165811;
  public static final int m3_comp_slider_stop_indicator_size = 2131165812;
  public static final int m3_comp_snackbar_container_elevation = 2131165813;
  public static final int m3_comp_suggestion_chip_container_height = 2131165814;
  public static final int m3_comp_suggestion_chip_elevated_container_elevation = 2131165815;
  public static final int m3_comp_suggestion_chip_flat_container_elevation = 2131165816;
  public static final int m3_comp_suggestion_chip_flat_outline_width = 2131165817;
  public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131165818;
  public static final int m3_comp_switch_disabled_selected_handle_opacity = 2131165819;
  public static final int m3_comp_switch_disabled_selected_icon_opacity = 2131165820;
  public static final int m3_comp_switch_disabled_track_opacity = 2131165821;
  public static final int m3_comp_switch_disabled_unselected_handle_opacity = 2131165822;
  public static final int m3_comp_switch_disabled_unselected_icon_opacity = 2131165823;
  public static final int m3_comp_switch_selected_focus_state_layer_opacity = 2131165824;
  public static final int m3_comp_switch_selected_hover_state_layer_opacity = 2131165825;
  public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 2131165826;
  public static final int m3_comp_switch_track_height = 2131165827;
  public static final int m3_comp_switch_track_width = 2131165828;
  public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 2131165829;
  public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 2131165830;
  public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131165831;
  public static final int m3_comp_text_button_focus_state_layer_opacity = 2131165832;
  public static final int m3_comp_text_button_hover_state_layer_opacity = 2131165833;
  public static final int m3_comp_text_button_pressed_state_layer_opacity = 2131165834;
  public static final int m3_comp_time_input_time_input_field_focus_outline_width = 2131165835;
  public static final int m3_comp_time_picker_container_elevation = 2131165836;
  public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131165837;
  public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131165838;
  public static final int m3_comp_time_picker_period_selector_outline_width = 2131165839;
  public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131165840;
  public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131165841;
  public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131165842;
  public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131165843;
  public static final int m3_comp_top_app_bar_large_container_height = 2131165844;
  public static final int m3_comp_top_app_bar_medium_container_height = 2131165845;
  public static final int m3_comp_top_app_bar_small_container_elevation = 2131165846;
  public static final int m3_comp_top_app_bar_small_container_height = 2131165847;
  public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 2131165848;
  /**
   * Past the comp_ names the same run goes on, with 2131165849 here, and it still has no holes.
   */
  public static final int m3_datepicker_elevation = 2131165849;
  public static final int m3_divider_heavy_thickness = 2131165850;
  public static final int m3_extended_fab_bottom_padding = 2131165851;
  public static final int m3_extended_fab_end_padding = 2131165852;
  public static final int m3_extended_fab_icon_padding = 2131165853;
  public static final int m3_extended_fab_min_height = 2131165854;
  public static final int m3_extended_fab_start_padding = 2131165855;
  public static final int m3_extended_fab_top_padding = 2131165856;
  public static final int m3_fab_border_width = 2131165857;
  public static final int m3_fab_corner_size = 2131165858;
  public static final int m3_fab_translation_z_hovered_focused = 2131165859;
  public static final int m3_fab_translation_z_pressed = 2131165860;
  public static final int m3_large_fab_max_image_size = 2131165861;
  public static final int m3_large_fab_size = 2131165862;
  public static final int m3_large_text_vertical_offset_adjustment = 2131165863;
  public static final int m3_menu_elevation = 2131165864;
  public static final int m3_nav_badge_with_text_vertical_offset = 2131165865;
  public static final int m3_navigation_drawer_layout_corner_size = 2131165866;
  public static final int m3_navigation_item_active_indicator_label_padding = 2131165867;
  public static final int m3_navigation_item_horizontal_padding = 2131165868;
  public static final int m3_navigation_item_icon_padding = 2131165869;
  public static final int m3_navigation_item_shape_inset_bottom = 2131165870;
  public static final int m3_navigation_item_shape_inset_end = 2131165871;
  public static final int m3_navigation_item_shape_inset_start = 2131165872;
  public static final int m3_navigation_item_shape_inset_top = 2131165873;
  public static final int m3_navigation_item_vertical_padding = 2131165874;
  public static final int m3_navigation_menu_divider_horizontal_padding = 2131165875;
  public static final int m3_navigation_menu_headline_horizontal_padding = 2131165876;
  public static final int m3_navigation_rail_default_width = 2131165877;
  public static final int m3_navigation_rail_elevation = 2131165878;
  public static final int m3_navigation_rail_icon_size = 2131165879;
  public static final int m3_navigation_rail_item_active_indicator_height = 2131165880;
  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131165881;
  public static final int m3_navigation_rail_item_active_indicator_width = 2131165882;
  public static final int m3_navigation_rail_item_min_height = 2131165883;
  public static final int m3_navigation_rail_item_padding_bottom = 2131165884;
  public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 2131165885;
  public static final int m3_navigation_rail_item_padding_top = 2131165886;
  public static final int m3_navigation_rail_item_padding_top_with_large_font = 2131165887;
  public static final int m3_navigation_rail_label_padding_horizontal = 2131165888;
  public static final int m3_ripple_default_alpha = 2131165889;
  public static final int m3_ripple_focused_alpha = 2131165890;
  public static final int m3_ripple_hovered_alpha = 2131165891;
  public static final int m3_ripple_pressed_alpha = 2131165892;
  public static final int m3_ripple_selectable_pressed_alpha = 2131165893;
  public static final int m3_searchbar_elevation = 2131165894;
  public static final int m3_searchbar_height = 2131165895;
  public static final int m3_searchbar_margin_horizontal = 2131165896;
  public static final int m3_searchbar_margin_vertical = 2131165897;
  public static final int m3_searchbar_outlined_stroke_width = 2131165898;
  public static final int m3_searchbar_padding_start = 2131165899;
  public static final int m3_searchbar_text_margin_start_no_navigation_icon = 2131165900;
  public static final int m3_searchbar_text_size = 2131165901;
  public static final int m3_searchview_divider_size = 2131165902;
  public static final int m3_searchview_elevation = 2131165903;
  public static final int m3_searchview_height = 2131165904;
  public static final int m3_side_sheet_margin_detached = 2131165905;
  public static final int m3_side_sheet_modal_elevation = 2131165906;
  public static final int m3_side_sheet_standard_elevation = 2131165907;
  public static final int m3_side_sheet_width = 2131165908;
  public static final int m3_simple_item_color_hovered_alpha = 2131165909;
  public static final int m3_simple_item_color_selected_alpha = 2131165910;
  public static final int m3_slider_thumb_elevation = 2131165911;
  public static final int m3_small_fab_max_image_size = 2131165912;
  public static final int m3_small_fab_size = 2131165913;
  public static final int m3_snackbar_action_text_color_alpha = 2131165914;
  public static final int m3_snackbar_margin = 2131165915;
  /**
   * These six fields hold 2131165916 through 2131165921. A digit at the end of a name does not set
   * the value; only the name's place in the sorted list does.
   */
  public static final int m3_sys_elevation_level0 = 2131165916;
  public static final int m3_sys_elevation_level1 = 2131165917;
  public static final int m3_sys_elevation_level2 = 2131165918;
  public static final int m3_sys_elevation_level3 = 2131165919;
  public static final int m3_sys_elevation_level4 = 2131165920;
  public static final int m3_sys_elevation_level5 = 2131165921;
  /**
   * These 36 fields cover 2131165922 to 2131165957. Each name that ends in x1, x2, y1 or y2 gets
   * its own consecutive value, in that order within each set.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131165922;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131165923;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131165924;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131165925;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131165926;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131165927;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131165928;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131165929;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131165930;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131165931;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131165932;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131165933;
  public static final int m3_sys_motion_easing_legacy_control_x1 = 2131165934;
  public static final int m3_sys_motion_easing_legacy_control_x2 = 2131165935;
  public static final int m3_sys_motion_easing_legacy_control_y1 = 2131165936;
  public static final int m3_sys_motion_easing_legacy_control_y2 = 2131165937;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131165938;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131165939;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131165940;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131165941;
  public static final int m3_sys_motion_easing_linear_control_x1 = 2131165942;
  public static final int m3_sys_motion_easing_linear_control_x2 = 2131165943;
  public static final int m3_sys_motion_easing_linear_control_y1 = 2131165944;
  public static final int m3_sys_motion_easing_linear_control_y2 = 2131165945;
  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131165946;
  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131165947;
  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131165948;
  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131165949;
  public static final int m3_sys_motion_easing_standard_control_x1 = 2131165950;
  public static final int m3_sys_motion_easing_standard_control_x2 = 2131165951;
  public static final int m3_sys_motion_easing_standard_control_y1 = 2131165952;
  public static final int m3_sys_motion_easing_standard_control_y2 = 2131165953;
  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131165954;
  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131165955;
  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131165956;
  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131165957;
  /**
   * The run ends at 2131165964 a few lines below. The next prefix continues from 2131165965
   * without a gap.
   */
  public static final int m3_sys_state_dragged_state_layer_opacity = 2131165958;
  public static final int m3_sys_state_focus_state_layer_opacity = 2131165959;
  public static final int m3_sys_state_hover_state_layer_opacity = 2131165960;
  public static final int m3_sys_state_pressed_state_layer_opacity = 2131165961;
  public static final int m3_timepicker_display_stroke_width = 2131165962;
  public static final int m3_timepicker_window_elevation = 2131165963;
  public static final int m3_toolbar_text_size_title = 2131165964;
  /**
   * These two fields hold 2131165965 and 2131165966. The following 37 fields take 2131165967 to
   * 2131166003 in turn.
   */
  public static final int main_empty_imgView_marginBottom = 2131165965;
  public static final int main_empty_imgView_marginBottom_multiWindowMode = 2131165966;
  public static final int material_bottom_sheet_max_width = 2131165967;
  public static final int material_clock_display_height = 2131165968;
  public static final int material_clock_display_padding = 2131165969;
  public static final int material_clock_display_width = 2131165970;
  public static final int material_clock_face_margin_bottom = 2131165971;
  public static final int material_clock_face_margin_top = 2131165972;
  public static final int material_clock_hand_center_dot_radius = 2131165973;
  public static final int material_clock_hand_padding = 2131165974;
  public static final int material_clock_hand_stroke_width = 2131165975;
  public static final int material_clock_number_text_size = 2131165976;
  public static final int material_clock_period_toggle_height = 2131165977;
  public static final int material_clock_period_toggle_horizontal_gap = 2131165978;
  public static final int material_clock_period_toggle_vertical_gap = 2131165979;
  public static final int material_clock_period_toggle_width = 2131165980;
  public static final int material_clock_size = 2131165981;
  public static final int material_cursor_inset = 2131165982;
  public static final int material_cursor_width = 2131165983;
  public static final int material_divider_thickness = 2131165984;
  public static final int material_emphasis_disabled = 2131165985;
  public static final int material_emphasis_disabled_background = 2131165986;
  public static final int material_emphasis_high_type = 2131165987;
  public static final int material_emphasis_medium = 2131165988;
  /**
   * The digits and underscores inside these names are plain parts of the identifier. They sort as
   * text, which is why the 1_3 names come before the 2_0 names.
   */
  public static final int material_filled_edittext_font_1_3_padding_bottom = 2131165989;
  public static final int material_filled_edittext_font_1_3_padding_top = 2131165990;
  public static final int material_filled_edittext_font_2_0_padding_bottom = 2131165991;
  public static final int material_filled_edittext_font_2_0_padding_top = 2131165992;
  public static final int material_font_1_3_box_collapsed_padding_top = 2131165993;
  public static final int material_font_2_0_box_collapsed_padding_top = 2131165994;
  public static final int material_helper_text_default_padding_top = 2131165995;
  public static final int material_helper_text_font_1_3_padding_horizontal = 2131165996;
  public static final int material_helper_text_font_1_3_padding_top = 2131165997;
  public static final int material_input_text_to_prefix_suffix_padding = 2131165998;
  public static final int material_textinput_default_width = 2131165999;
  public static final int material_textinput_max_width = 2131166000;
  public static final int material_textinput_min_width = 2131166001;
  public static final int material_time_picker_minimum_screen_height = 2131166002;
  public static final int material_time_picker_minimum_screen_width = 2131166003;
  /**
   * After 2131166003 the next field is 2131166060, so the 56 values from 2131166004 to 2131166059
   * are not used by any field in this class.
   */
  public static final int mini_bar_margin_bottom = 2131166060;
  public static final int minimum_refresh_distance = 2131166061;
  public static final int more_board_radius = 2131166062;
  /**
   * This run of 198 fields takes every value from 2131166063 to 2131166260, ending at the last
   * name with this prefix.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131166063;
  public static final int mtrl_alert_dialog_background_inset_end = 2131166064;
  public static final int mtrl_alert_dialog_background_inset_start = 2131166065;
  public static final int mtrl_alert_dialog_background_inset_top = 2131166066;
  public static final int mtrl_alert_dialog_picker_background_inset = 2131166067;
  public static final int mtrl_badge_horizontal_edge_offset = 2131166068;
  public static final int mtrl_badge_long_text_horizontal_padding = 2131166069;
  public static final int mtrl_badge_size = 2131166070;
  public static final int mtrl_badge_text_horizontal_edge_offset = 2131166071;
  public static final int mtrl_badge_text_size = 2131166072;
  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166073;
  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166074;
  public static final int mtrl_badge_with_text_size = 2131166075;
  /**
   * Because the run goes by case-sensitive name order, the mixed-case fabOffsetEndMode comes
   * before the lowercase fab_ names: an uppercase O sorts before an underscore.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166076;
  public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166077;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166078;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166079;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166080;
  public static final int mtrl_bottomappbar_height = 2131166081;
  public static final int mtrl_btn_corner_radius = 2131166082;
  public static final int mtrl_btn_dialog_btn_min_width = 2131166083;
  public static final int mtrl_btn_disabled_elevation = 2131166084;
  public static final int mtrl_btn_disabled_z = 2131166085;
  public static final int mtrl_btn_elevation = 2131166086;
  public static final int mtrl_btn_focused_z = 2131166087;
  public static final int mtrl_btn_hovered_z = 2131166088;
  public static final int mtrl_btn_icon_btn_padding_left = 2131166089;
  public static final int mtrl_btn_icon_padding = 2131166090;
  public static final int mtrl_btn_inset = 2131166091;
  public static final int mtrl_btn_letter_spacing = 2131166092;
  public static final int mtrl_btn_max_width = 2131166093;
  public static final int mtrl_btn_padding_bottom = 2131166094;
  public static final int mtrl_btn_padding_left = 2131166095;
  public static final int mtrl_btn_padding_right = 2131166096;
  public static final int mtrl_btn_padding_top = 2131166097;
  public static final int mtrl_btn_pressed_z = 2131166098;
  public static final int mtrl_btn_snackbar_margin_horizontal = 2131166099;
  public static final int mtrl_btn_stroke_size = 2131166100;
  public static final int mtrl_btn_text_btn_icon_padding = 2131166101;
  public static final int mtrl_btn_text_btn_padding_left = 2131166102;
  public static final int mtrl_btn_text_btn_padding_right = 2131166103;
  public static final int mtrl_btn_text_size = 2131166104;
  public static final int mtrl_btn_z = 2131166105;
  /**
   * The values stay consecutive through this block, from 2131166106 here to 2131166147 at
   * mtrl_calendar_year_width.
   */
  public static final int mtrl_calendar_action_confirm_button_min_width = 2131166106;
  public static final int mtrl_calendar_action_height = 2131166107;
  public static final int mtrl_calendar_action_padding = 2131166108;
  public static final int mtrl_calendar_bottom_padding = 2131166109;
  public static final int mtrl_calendar_content_padding = 2131166110;
  public static final int mtrl_calendar_day_corner = 2131166111;
  public static final int mtrl_calendar_day_height = 2131166112;
  public static final int mtrl_calendar_day_horizontal_padding = 2131166113;
  public static final int mtrl_calendar_day_today_stroke = 2131166114;
  public static final int mtrl_calendar_day_vertical_padding = 2131166115;
  public static final int mtrl_calendar_day_width = 2131166116;
  public static final int mtrl_calendar_days_of_week_height = 2131166117;
  public static final int mtrl_calendar_dialog_background_inset = 2131166118;
  public static final int mtrl_calendar_header_content_padding = 2131166119;
  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166120;
  public static final int mtrl_calendar_header_divider_thickness = 2131166121;
  public static final int mtrl_calendar_header_height = 2131166122;
  public static final int mtrl_calendar_header_height_fullscreen = 2131166123;
  public static final int mtrl_calendar_header_selection_line_height = 2131166124;
  public static final int mtrl_calendar_header_text_padding = 2131166125;
  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166126;
  public static final int mtrl_calendar_header_toggle_margin_top = 2131166127;
  public static final int mtrl_calendar_landscape_header_width = 2131166128;
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166129;
  public static final int mtrl_calendar_month_horizontal_padding = 2131166130;
  public static final int mtrl_calendar_month_vertical_padding = 2131166131;
  public static final int mtrl_calendar_navigation_bottom_padding = 2131166132;
  public static final int mtrl_calendar_navigation_height = 2131166133;
  public static final int mtrl_calendar_navigation_top_padding = 2131166134;
  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166135;
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166136;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166137;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166138;
  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166139;
  public static final int mtrl_calendar_text_input_padding_top = 2131166140;
  public static final int mtrl_calendar_title_baseline_to_top = 2131166141;
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166142;
  public static final int mtrl_calendar_year_corner = 2131166143;
  public static final int mtrl_calendar_year_height = 2131166144;
  public static final int mtrl_calendar_year_horizontal_padding = 2131166145;
  public static final int mtrl_calendar_year_vertical_padding = 2131166146;
  public static final int mtrl_calendar_year_width = 2131166147;
  public static final int mtrl_card_checked_icon_margin = 2131166148;
  public static final int mtrl_card_checked_icon_size = 2131166149;
  public static final int mtrl_card_corner_radius = 2131166150;
  public static final int mtrl_card_dragged_z = 2131166151;
  public static final int mtrl_card_elevation = 2131166152;
  public static final int mtrl_card_spacing = 2131166153;
  public static final int mtrl_chip_pressed_translation_z = 2131166154;
  public static final int mtrl_chip_text_size = 2131166155;
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166156;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166157;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166158;
  public static final int mtrl_extended_fab_bottom_padding = 2131166159;
  public static final int mtrl_extended_fab_disabled_elevation = 2131166160;
  public static final int mtrl_extended_fab_disabled_translation_z = 2131166161;
  public static final int mtrl_extended_fab_elevation = 2131166162;
  public static final int mtrl_extended_fab_end_padding = 2131166163;
  public static final int mtrl_extended_fab_end_padding_icon = 2131166164;
  public static final int mtrl_extended_fab_icon_size = 2131166165;
  public static final int mtrl_extended_fab_icon_text_spacing = 2131166166;
  public static final int mtrl_extended_fab_min_height = 2131166167;
  public static final int mtrl_extended_fab_min_width = 2131166168;
  public static final int mtrl_extended_fab_start_padding = 2131166169;
  public static final int mtrl_extended_fab_start_padding_icon = 2131166170;
  public static final int mtrl_extended_fab_top_padding = 2131166171;
  public static final int mtrl_extended_fab_translation_z_base = 2131166172;
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166173;
  public static final int mtrl_extended_fab_translation_z_pressed = 2131166174;
  public static final int mtrl_fab_elevation = 2131166175;
  public static final int mtrl_fab_min_touch_target = 2131166176;
  public static final int mtrl_fab_translation_z_hovered_focused = 2131166177;
  public static final int mtrl_fab_translation_z_pressed = 2131166178;
  /**
   * These eight fields run from 2131166179 to 2131166186. That is one value per combination of the
   * two levels and the four states named.
   */
  public static final int mtrl_high_ripple_default_alpha = 2131166179;
  public static final int mtrl_high_ripple_focused_alpha = 2131166180;
  public static final int mtrl_high_ripple_hovered_alpha = 2131166181;
  public static final int mtrl_high_ripple_pressed_alpha = 2131166182;
  public static final int mtrl_low_ripple_default_alpha = 2131166183;
  public static final int mtrl_low_ripple_focused_alpha = 2131166184;
  public static final int mtrl_low_ripple_hovered_alpha = 2131166185;
  public static final int mtrl_low_ripple_pressed_alpha = 2131166186;
  public static final int mtrl_min_touch_target_size = 2131166187;
  public static final int mtrl_navigation_bar_item_default_icon_size = 2131166188;
  public static final int mtrl_navigation_bar_item_default_margin = 2131166189;
  public static final int mtrl_navigation_elevation = 2131166190;
  public static final int mtrl_navigation_item_horizontal_padding = 2131166191;
  public static final int mtrl_navigation_item_icon_padding = 2131166192;
  public static final int mtrl_navigation_item_icon_size = 2131166193;
  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166194;
  public static final int mtrl_navigation_item_shape_vertical_margin = 2131166195;
  public static final int mtrl_navigation_rail_active_text_size = 2131166196;
  public static final int mtrl_navigation_rail_compact_width = 2131166197;
  public static final int mtrl_navigation_rail_default_width = 2131166198;
  public static final int mtrl_navigation_rail_elevation = 2131166199;
  public static final int mtrl_navigation_rail_icon_margin = 2131166200;
  public static final int mtrl_navigation_rail_icon_size = 2131166201;
  public static final int mtrl_navigation_rail_margin = 2131166202;
  public static final int mtrl_navigation_rail_text_bottom_margin = 2131166203;
  public static final int mtrl_navigation_rail_text_size = 2131166204;
  public static final int mtrl_progress_circular_inset = 2131166205;
  public static final int mtrl_progress_circular_inset_extra_small = 2131166206;
  public static final int mtrl_progress_circular_inset_medium = 2131166207;
  public static final int mtrl_progress_circular_inset_small = 2131166208;
  public static final int mtrl_progress_circular_radius = 2131166209;
  public static final int mtrl_progress_circular_size = 2131166210;
  public static final int mtrl_progress_circular_size_extra_small = 2131166211;
  public static final int mtrl_progress_circular_size_medium = 2131166212;
  public static final int mtrl_progress_circular_size_small = 2131166213;
  public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166214;
  public static final int mtrl_progress_circular_track_thickness_medium = 2131166215;
  public static final int mtrl_progress_circular_track_thickness_small = 2131166216;
  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166217;
  public static final int mtrl_progress_track_thickness = 2131166218;
  /**
   * The run keeps its step of one through this block and reaches 2131166260 on the last line of
   * the run.
   */
  public static final int mtrl_shape_corner_size_large_component = 2131166219;
  public static final int mtrl_shape_corner_size_medium_component = 2131166220;
  public static final int mtrl_shape_corner_size_small_component = 2131166221;
  public static final int mtrl_slider_halo_radius = 2131166222;
  public static final int mtrl_slider_label_padding = 2131166223;
  public static final int mtrl_slider_label_radius = 2131166224;
  public static final int mtrl_slider_label_square_side = 2131166225;
  public static final int mtrl_slider_thumb_elevation = 2131166226;
  public static final int mtrl_slider_thumb_radius = 2131166227;
  public static final int mtrl_slider_tick_min_spacing = 2131166228;
  public static final int mtrl_slider_tick_radius = 2131166229;
  public static final int mtrl_slider_track_height = 2131166230;
  public static final int mtrl_slider_track_side_padding = 2131166231;
  public static final int mtrl_slider_widget_height = 2131166232;
  public static final int mtrl_snackbar_action_text_color_alpha = 2131166233;
  public static final int mtrl_snackbar_background_corner_radius = 2131166234;
  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166235;
  public static final int mtrl_snackbar_margin = 2131166236;
  public static final int mtrl_snackbar_message_margin_horizontal = 2131166237;
  public static final int mtrl_snackbar_padding_horizontal = 2131166238;
  public static final int mtrl_switch_text_padding = 2131166239;
  public static final int mtrl_switch_thumb_elevation = 2131166240;
  public static final int mtrl_switch_thumb_icon_size = 2131166241;
  public static final int mtrl_switch_thumb_size = 2131166242;
  public static final int mtrl_switch_track_height = 2131166243;
  public static final int mtrl_switch_track_width = 2131166244;
  public static final int mtrl_textinput_box_corner_radius_medium = 2131166245;
  public static final int mtrl_textinput_box_corner_radius_small = 2131166246;
  public static final int mtrl_textinput_box_label_cutout_padding = 2131166247;
  public static final int mtrl_textinput_box_stroke_width_default = 2131166248;
  public static final int mtrl_textinput_box_stroke_width_focused = 2131166249;
  public static final int mtrl_textinput_counter_margin_start = 2131166250;
  public static final int mtrl_textinput_end_icon_margin_start = 2131166251;
  public static final int mtrl_textinput_outline_box_expanded_padding = 2131166252;
  public static final int mtrl_textinput_start_icon_margin_end = 2131166253;
  public static final int mtrl_toolbar_default_height = 2131166254;
  /**
   * These mixed-case names sort with their capitals as written, so arrowSize, cornerSize,
   * minHeight and minWidth appear in that order.
   */
  public static final int mtrl_tooltip_arrowSize = 2131166255;
  public static final int mtrl_tooltip_cornerSize = 2131166256;
  public static final int mtrl_tooltip_minHeight = 2131166257;
  public static final int mtrl_tooltip_minWidth = 2131166258;
  public static final int mtrl_tooltip_padding = 2131166259;
  public static final int mtrl_transition_shared_axis_slide_distance = 2131166260;
  /**
   * From 2131166261 the values run without a break to 2131166282, on the
   * online_custom_refresh_view_end line.
   */
  public static final int navigationbutton_maxsize = 2131166261;
  public static final int notification_action_icon_size = 2131166262;
  public static final int notification_action_text_size = 2131166263;
  public static final int notification_big_circle_margin = 2131166264;
  public static final int notification_content_margin_start = 2131166265;
  public static final int notification_cover_height = 2131166266;
  public static final int notification_cover_width = 2131166267;
  public static final int notification_image_radius = 2131166268;
  public static final int notification_large_icon_height = 2131166269;
  public static final int notification_large_icon_width = 2131166270;
  public static final int notification_main_column_padding_top = 2131166271;
  public static final int notification_media_narrow_margin = 2131166272;
  public static final int notification_mini_cover_height = 2131166273;
  public static final int notification_mini_cover_width = 2131166274;
  public static final int notification_right_icon_size = 2131166275;
  public static final int notification_right_side_padding_top = 2131166276;
  public static final int notification_small_icon_background_padding = 2131166277;
  public static final int notification_small_icon_size_as_large = 2131166278;
  public static final int notification_subtext_size = 2131166279;
  public static final int notification_top_pad = 2131166280;
  public static final int notification_top_pad_large_text = 2131166281;
  public static final int online_custom_refresh_view_end = 2131166282;
  /**
   * After 2131166282 the next field holds 2131166289, so the six values from 2131166283 to
   * 2131166288 are absent. From here a run of 542 fields takes every value up to 2131166830.
   */
  public static final int os_action_bar_btn_height = 2131166289;
  public static final int os_action_bar_default_padding_end = 2131166290;
  public static final int os_action_bar_default_padding_start = 2131166291;
  public static final int os_action_bar_elevation = 2131166292;
  public static final int os_action_bar_height = 2131166293;
  public static final int os_action_bar_inset_start_with_nav = 2131166294;
  public static final int os_action_bar_secondary_height = 2131166295;
  public static final int os_action_bar_secondary_height_offset = 2131166296;
  public static final int os_action_bar_text_margin = 2131166297;
  public static final int os_actionbar_big_content_offset = 2131166298;
  public static final int os_actionbar_big_title = 2131166299;
  public static final int os_actionbar_secondary_content_offset = 2131166300;
  public static final int os_actionbar_title = 2131166301;
  public static final int os_auto_complete_textview_margin = 2131166302;
  public static final int os_background_dim_amount = 2131166303;
  public static final int os_background_dim_amount_gdpr = 2131166304;
  public static final int os_big_title_margin_end = 2131166305;
  public static final int os_big_title_margin_start = 2131166306;
  public static final int os_body_font = 2131166307;
  public static final int os_body_font_nrsp = 2131166308;
  public static final int os_bottom_sheet_btn_width_ratio = 2131166309;
  public static final int os_bottom_sheet_content_margin_top = 2131166310;
  public static final int os_bottom_sheet_content_min_height = 2131166311;
  public static final int os_bottom_sheet_handle_height = 2131166312;
  public static final int os_bottom_sheet_inset_bottom_nav_gone = 2131166313;
  public static final int os_bottom_sheet_large_margin_bottom_normal = 2131166314;
  public static final int os_bottom_sheet_large_screen_bottom_padding = 2131166315;
  public static final int os_bottom_sheet_large_screen_soft_input = 2131166316;
  public static final int os_bottom_sheet_margin_top_landscape = 2131166317;
  public static final int os_bottom_sheet_margin_top_normal = 2131166318;
  public static final int os_bottom_sheet_margin_top_portrait = 2131166319;
  public static final int os_bottom_sheet_outside_alpha_day_night = 2131166320;
  public static final int os_bottom_sheet_pull_rect = 2131166321;
  public static final int os_bottom_sheet_radius = 2131166322;
  public static final int os_box_large_radius = 2131166323;
  public static final int os_box_small_radius = 2131166324;
  public static final int os_btn_big_min_width = 2131166325;
  public static final int os_btn_corners_radius = 2131166326;
  public static final int os_btn_disable_alpha = 2131166327;
  public static final int os_btn_float_elevation = 2131166328;
  public static final int os_btn_large_radius = 2131166329;
  public static final int os_btn_medium_width_padding = 2131166330;
  public static final int os_btn_min_height = 2131166331;
  public static final int os_btn_min_width = 2131166332;
  public static final int os_btn_small_radius = 2131166333;
  public static final int os_btn_stroke_width = 2131166334;
  public static final int os_btn_text_padding = 2131166335;
  public static final int os_btn_text_padding_10dp = 2131166336;
  public static final int os_btn_text_size = 2131166337;
  public static final int os_btn_tiny_min_height = 2131166338;
  public static final int os_btn_tiny_min_width = 2131166339;
  public static final int os_btn_tiny_radius = 2131166340;
  public static final int os_btn_tiny_text_size = 2131166341;
  public static final int os_button_min_height = 2131166342;
  public static final int os_caption_font = 2131166343;
  public static final int os_checked_box_small_wh = 2131166344;
  public static final int os_comp_radius_search_bg = 2131166345;
  public static final int os_comp_space_title_search_hios = 2131166346;
  public static final int os_comp_space_title_search_xos = 2131166347;
  /**
   * The count here is 2131166348, 59 above where this run began, in line with the 59 lines in
   * between.
   */
  public static final int os_content_ext_os15 = 2131166348;
  public static final int os_ctm_checked_box_wh = 2131166349;
  public static final int os_ctm_radio_btn_wh = 2131166350;
  public static final int os_curse_offset_land = 2131166351;
  public static final int os_curse_offset_portrait = 2131166352;
  public static final int os_cursor_width = 2131166353;
  public static final int os_curve_content_padding = 2131166354;
  public static final int os_curve_land = 2131166355;
  public static final int os_curve_portrait = 2131166356;
  public static final int os_damping_layout_loading_text = 2131166357;
  public static final int os_damping_layout_loading_title = 2131166358;
  public static final int os_damping_layout_loading_view = 2131166359;
  public static final int os_dialog_background_corner = 2131166360;
  public static final int os_dialog_bottom_margin = 2131166361;
  public static final int os_dialog_bottom_margin_with_navigation_bar = 2131166362;
  public static final int os_dialog_button_height = 2131166363;
  public static final int os_dialog_button_height_vertical = 2131166364;
  public static final int os_dialog_button_margin_bottom = 2131166365;
  public static final int os_dialog_button_text_size = 2131166366;
  public static final int os_dialog_button_text_size_nrsp = 2131166367;
  public static final int os_dialog_corners_radius = 2131166368;
  public static final int os_dialog_default_padding_top = 2131166369;
  public static final int os_dialog_divider_margin = 2131166370;
  public static final int os_dialog_divider_margin_10 = 2131166371;
  public static final int os_dialog_divider_margin_4 = 2131166372;
  public static final int os_dialog_edit_text_top_margin = 2131166373;
  public static final int os_dialog_edit_text_top_padding = 2131166374;
  public static final int os_dialog_error_text_padding_bottom = 2131166375;
  public static final int os_dialog_fold_width = 2131166376;
  public static final int os_dialog_input_message_margin_bottom = 2131166377;
  public static final int os_dialog_input_message_margin_top = 2131166378;
  public static final int os_dialog_item_height = 2131166379;
  public static final int os_dialog_item_padding_bottom = 2131166380;
  public static final int os_dialog_item_padding_top_bottom = 2131166381;
  public static final int os_dialog_large_screen_width_weight = 2131166382;
  public static final int os_dialog_loading_start_margin = 2131166383;
  public static final int os_dialog_loading_text_end_margin = 2131166384;
  public static final int os_dialog_loading_text_start_margin = 2131166385;
  public static final int os_dialog_loadingview_margin = 2131166386;
  public static final int os_dialog_margin_bottom = 2131166387;
  public static final int os_dialog_message_padding_bottom = 2131166388;
  public static final int os_dialog_message_padding_top = 2131166389;
  public static final int os_dialog_padding = 2131166390;
  public static final int os_dialog_padding_left_right = 2131166391;
  public static final int os_dialog_padding_top_material = 2131166392;
  public static final int os_dialog_progress_bar_margin_bottom = 2131166393;
  public static final int os_dialog_progress_bar_margin_bottom_sh = 2131166394;
  public static final int os_dialog_progress_bar_margin_top_sh = 2131166395;
  public static final int os_dialog_progress_no_button_bottom_insets = 2131166396;
  public static final int os_dialog_progress_padding = 2131166397;
  public static final int os_dialog_progress_padding_top = 2131166398;
  public static final int os_dialog_select_item_height = 2131166399;
  public static final int os_dialog_select_item_icon_size = 2131166400;
  public static final int os_dialog_select_item_icon_space = 2131166401;
  public static final int os_dialog_title_padding_bottom = 2131166402;
  public static final int os_dialog_title_padding_bottom_sh = 2131166403;
  public static final int os_dialog_title_padding_end = 2131166404;
  public static final int os_dialog_top_margin = 2131166405;
  public static final int os_dialog_window_elevation = 2131166406;
  public static final int os_dimen_collapsing_toolbar_layout_height = 2131166407;
  public static final int os_dimen_dialog_announcement_bottom = 2131166408;
  public static final int os_dimen_dialog_announcement_bottom_sh = 2131166409;
  public static final int os_dimen_dialog_button_ver_divider_line_height = 2131166410;
  public static final int os_dimen_dialog_button_ver_divider_line_width = 2131166411;
  public static final int os_dimen_dialog_item_padding_bottom_top = 2131166412;
  public static final int os_dimen_fold_dialog_top_bottom_inset = 2131166413;
  public static final int os_dimen_fold_dialog_top_bottom_inset_pad_gesture_on = 2131166414;
  public static final int os_dimen_h2_font_line_height = 2131166415;
  public static final int os_dimen_icon_common_size = 2131166416;
  public static final int os_dimen_loading_view_dot_size_large = 2131166417;
  public static final int os_dimen_loading_view_dot_size_medium = 2131166418;
  public static final int os_dimen_loading_view_dot_size_small = 2131166419;
  public static final int os_dimen_loading_view_size_large = 2131166420;
  public static final int os_dimen_loading_view_size_medium = 2131166421;
  public static final int os_dimen_loading_view_size_small = 2131166422;
  public static final int os_dimen_message_max_height = 2131166423;
  public static final int os_dimen_rl_button_padding_bottom = 2131166424;
  public static final int os_dimen_rl_button_padding_top = 2131166425;
  public static final int os_dimen_rl_title_margin_bottom = 2131166426;
  public static final int os_dimen_rl_title_margin_end_os15 = 2131166427;
  public static final int os_dimen_rl_title_margin_os15 = 2131166428;
  public static final int os_dimen_rl_title_margin_top = 2131166429;
  public static final int os_dimen_search_back_view_padding_end = 2131166430;
  public static final int os_dimen_section_thumb_half_width_hios = 2131166431;
  public static final int os_dimen_section_thumb_height_hios = 2131166432;
  public static final int os_dimen_seekbar_second_track_width_hios = 2131166433;
  public static final int os_dimen_seekbar_second_track_width_xos = 2131166434;
  public static final int os_dimen_seekbar_section_second_track_width_hios = 2131166435;
  public static final int os_dimen_seekbar_section_second_track_width_xos = 2131166436;
  public static final int os_dimen_seekbar_section_t_track_width_hios = 2131166437;
  public static final int os_dimen_seekbar_section_t_track_width_xos = 2131166438;
  public static final int os_dimen_seekbar_section_thumb_in_width_hios = 2131166439;
  public static final int os_dimen_seekbar_section_thumb_in_width_xos = 2131166440;
  public static final int os_dimen_seekbar_section_thumb_out_width_hios = 2131166441;
  public static final int os_dimen_seekbar_section_thumb_out_width_xos = 2131166442;
  public static final int os_dimen_seekbar_section_track_width_hios = 2131166443;
  public static final int os_dimen_seekbar_section_track_width_xos = 2131166444;
  public static final int os_dimen_seekbar_t_track_width_hios = 2131166445;
  public static final int os_dimen_seekbar_t_track_width_xos = 2131166446;
  public static final int os_dimen_seekbar_thumb_in_width_hios = 2131166447;
  public static final int os_dimen_seekbar_thumb_in_width_xos = 2131166448;
  public static final int os_dimen_seekbar_thumb_out_width_hios = 2131166449;
  public static final int os_dimen_seekbar_thumb_out_width_xos = 2131166450;
  public static final int os_dimen_seekbar_track_width_hios = 2131166451;
  public static final int os_dimen_seekbar_track_width_xos = 2131166452;
  public static final int os_dimen_sm_icon_item_width_hios = 2131166453;
  public static final int os_dimen_sm_icon_item_width_xos = 2131166454;
  public static final int os_dimen_sm_menu_item_circle_radius = 2131166455;
  public static final int os_dimen_sm_menu_item_padding = 2131166456;
  public static final int os_dimen_sm_menu_padding = 2131166457;
  public static final int os_dimen_sm_text_item_text_size = 2131166458;
  public static final int os_dimen_sm_text_item_width = 2131166459;
  public static final int os_dimen_small_dialog_button_space = 2131166460;
  public static final int os_dimen_small_dialog_inset = 2131166461;
  public static final int os_dimen_small_dialog_title_size = 2131166462;
  public static final int os_dimen_small_dialog_top_bottom_inset = 2131166463;
  public static final int os_dimen_subhead_font_line_height = 2131166464;
  public static final int os_dimen_thumb_half_width_hios = 2131166465;
  public static final int os_dimen_thumb_height_hios = 2131166466;
  public static final int os_dimens_dialog_per_guide_special_icon_margin_bottom = 2131166467;
  /**
   * Under case-sensitive sorting, disabledAlpha with its capital A comes before the disabled_
   * names, for the same reason as other mixed-case names in this class.
   */
  public static final int os_disabledAlpha = 2131166468;
  public static final int os_disabled_alpha_40p = 2131166469;
  public static final int os_disabled_alpha_material_light = 2131166470;
  public static final int os_edit_bg_corners = 2131166471;
  public static final int os_edit_bg_stroke_width = 2131166472;
  public static final int os_edit_bg_top_bottom_inset = 2131166473;
  public static final int os_edit_corner = 2131166474;
  public static final int os_edit_corner_dialog_mode = 2131166475;
  public static final int os_edit_text_padding = 2131166476;
  public static final int os_edit_text_padding_dialog_top = 2131166477;
  public static final int os_edit_text_padding_top = 2131166478;
  public static final int os_edit_text_size = 2131166479;
  public static final int os_edit_text_top_bottom_padding = 2131166480;
  public static final int os_edittext_min_height = 2131166481;
  public static final int os_element_common_margin = 2131166482;
  public static final int os_expand_button_item_size = 2131166483;
  public static final int os_expand_button_main_size = 2131166484;
  public static final int os_expanded_title = 2131166485;
  public static final int os_fab_default_image_size = 2131166486;
  public static final int os_fab_default_size = 2131166487;
  public static final int os_fab_margin_bottom_default = 2131166488;
  public static final int os_fab_margin_end_default = 2131166489;
  public static final int os_fab_shadow_inset_end_level2 = 2131166490;
  public static final int os_fab_shadow_inset_start_level2 = 2131166491;
  public static final int os_fab_shadow_ver_inset_bottom_level2 = 2131166492;
  public static final int os_flash_call_distance_limit = 2131166493;
  public static final int os_flash_call_lottie_text_padding_start = 2131166494;
  public static final int os_flipper_layout_circle_indicator_margin_lr = 2131166495;
  public static final int os_flipper_layout_indicator_padding_top = 2131166496;
  public static final int os_flipper_layout_padding_bottom = 2131166497;
  public static final int os_flipper_layout_padding_lr = 2131166498;
  public static final int os_flipper_layout_padding_top = 2131166499;
  public static final int os_flipper_layout_text_padding_lr = 2131166500;
  public static final int os_floating_window_z = 2131166501;
  public static final int os_flow_window_shadow_elevation_offset_y = 2131166502;
  public static final int os_fontsize_body = 2131166503;
  public static final int os_fontsize_caption = 2131166504;
  public static final int os_fontsize_h1 = 2131166505;
  public static final int os_fontsize_h2 = 2131166506;
  public static final int os_fontsize_h3 = 2131166507;
  public static final int os_fontsize_headline = 2131166508;
  public static final int os_fontsize_hero = 2131166509;
  public static final int os_fontsize_print = 2131166510;
  public static final int os_fontsize_subhead = 2131166511;
  public static final int os_foot_bar_guesture_height = 2131166512;
  public static final int os_foot_bar_guesture_height_curve_land = 2131166513;
  public static final int os_foot_bar_item_icon_size = 2131166514;
  public static final int os_foot_bar_item_paddingTop = 2131166515;
  public static final int os_foot_bar_item_safe_inset = 2131166516;
  public static final int os_foot_bar_item_text_height = 2131166517;
  public static final int os_foot_bar_item_text_paddingTop = 2131166518;
  public static final int os_foot_bar_item_text_size = 2131166519;
  public static final int os_foot_bar_item_text_size_portrait = 2131166520;
  public static final int os_foot_bar_item_text_start_end_padding = 2131166521;
  public static final int os_foot_bar_line_height = 2131166522;
  public static final int os_foot_bar_min_height = 2131166523;
  public static final int os_foot_bar_min_height_curve_land = 2131166524;
  public static final int os_foot_bar_one_item_width = 2131166525;
  public static final int os_foot_bar_padding = 2131166526;
  public static final int os_foot_bar_padding_2 = 2131166527;
  public static final int os_foot_bar_padding_3 = 2131166528;
  public static final int os_foot_bar_popup_item_height = 2131166529;
  public static final int os_foot_bar_popup_item_max_width = 2131166530;
  public static final int os_foot_bar_popup_item_max_width_fold_device = 2131166531;
  public static final int os_foot_bar_popup_item_text_padding = 2131166532;
  public static final int os_foot_bar_popup_item_text_size = 2131166533;
  public static final int os_foot_bar_popup_item_width = 2131166534;
  public static final int os_gdpr_btn_confirm_margin_start = 2131166535;
  public static final int os_gdpr_btn_corner_old = 2131166536;
  public static final int os_gdpr_btn_height = 2131166537;
  public static final int os_gdpr_btn_height_os15 = 2131166538;
  public static final int os_gdpr_btn_layout_padding_hor = 2131166539;
  public static final int os_gdpr_btn_max_height = 2131166540;
  public static final int os_gdpr_btn_min_height = 2131166541;
  public static final int os_gdpr_btn_padding = 2131166542;
  public static final int os_gdpr_btn_radius = 2131166543;
  public static final int os_gdpr_btn_space = 2131166544;
  public static final int os_gdpr_btn_space_os15 = 2131166545;
  public static final int os_gdpr_btn_text_size = 2131166546;
  public static final int os_gdpr_btn_width = 2131166547;
  public static final int os_gdpr_content_announce_margin = 2131166548;
  public static final int os_gdpr_dialog_bg_radius = 2131166549;
  public static final int os_gdpr_dialog_bg_radius_os14 = 2131166550;
  public static final int os_gdpr_dialog_bottom_margin_with_navigation_bar = 2131166551;
  public static final int os_gdpr_dialog_fold_width = 2131166552;
  public static final int os_gdpr_dialog_inset = 2131166553;
  public static final int os_gdpr_dialog_large_screen_width_weight = 2131166554;
  public static final int os_gdpr_dialog_margin_bottom = 2131166555;
  public static final int os_gdpr_dialog_title_size = 2131166556;
  public static final int os_gdpr_dialog_top_bottom_inset = 2131166557;
  public static final int os_gdpr_layout_elevation = 2131166558;
  public static final int os_gdpr_message_text_line_height = 2131166559;
  public static final int os_gdpr_message_text_size = 2131166560;
  public static final int os_gdpr_tv_announcement_max_height = 2131166561;
  public static final int os_h1_font = 2131166562;
  public static final int os_h2_font = 2131166563;
  public static final int os_h2_font_nrsp = 2131166564;
  public static final int os_headline_font = 2131166565;
  public static final int os_hero_font = 2131166566;
  public static final int os_icon_large_size = 2131166567;
  public static final int os_icon_margin = 2131166568;
  public static final int os_icon_medium_size = 2131166569;
  public static final int os_icon_small_size = 2131166570;
  public static final int os_icon_textview_default_size = 2131166571;
  public static final int os_icon_xlarge_size = 2131166572;
  public static final int os_indeterminate_dialog_padding_top_bottom = 2131166573;
  public static final int os_layout_sheet_ibtn = 2131166574;
  public static final int os_layout_sheet_ibtn_back_margin_start = 2131166575;
  public static final int os_layout_sheet_item_min_height = 2131166576;
  public static final int os_layout_sheet_title_padding = 2131166577;
  public static final int os_letter_bottom_padding = 2131166578;
  public static final int os_letter_bubble_margin_end = 2131166579;
  public static final int os_letter_bubble_size = 2131166580;
  public static final int os_letter_indicator_size = 2131166581;
  public static final int os_letter_list_margin_end = 2131166582;
  public static final int os_letter_max_size = 2131166583;
  public static final int os_letter_padding = 2131166584;
  public static final int os_letter_padding_curse = 2131166585;
  public static final int os_letter_panel_height = 2131166586;
  public static final int os_letter_panel_height_gap = 2131166587;
  public static final int os_letter_size = 2131166588;
  public static final int os_letter_top_padding = 2131166589;
  public static final int os_list_dialog_margin_bottom = 2131166590;
  public static final int os_list_divider_height = 2131166591;
  public static final int os_list_divider_left_right_padding = 2131166592;
  public static final int os_list_item_bg_inset_padding = 2131166593;
  public static final int os_list_item_content_min_height = 2131166594;
  public static final int os_list_item_corners_radius = 2131166595;
  public static final int os_list_item_corners_radius_inset = 2131166596;
  public static final int os_list_item_height_small = 2131166597;
  public static final int os_list_item_left_image_badge_margin_end = 2131166598;
  public static final int os_list_item_left_image_badge_margin_top = 2131166599;
  public static final int os_list_item_left_image_big_dimen = 2131166600;
  public static final int os_list_item_left_image_small_dimen = 2131166601;
  public static final int os_list_item_left_layout_margin_end = 2131166602;
  public static final int os_list_item_padding = 2131166603;
  public static final int os_list_item_padding_end_xos = 2131166604;
  public static final int os_list_item_padding_end_xos_icon = 2131166605;
  public static final int os_list_item_padding_end_xos_progress = 2131166606;
  public static final int os_list_item_padding_end_xos_seekbar = 2131166607;
  public static final int os_list_item_padding_top = 2131166608;
  public static final int os_list_item_padding_xos = 2131166609;
  public static final int os_list_item_progressbar_internal_margin_top = 2131166610;
  public static final int os_list_item_progressbar_padding = 2131166611;
  public static final int os_list_item_progressbar_title_padding_top = 2131166612;
  public static final int os_list_item_right_button_height = 2131166613;
  public static final int os_list_item_right_button_short_width = 2131166614;
  public static final int os_list_item_right_button_width = 2131166615;
  public static final int os_list_item_right_button_width_large_patch = 2131166616;
  public static final int os_list_item_right_layout_padding_start = 2131166617;
  public static final int os_list_item_right_seekbar_height = 2131166618;
  public static final int os_list_item_right_seekbar_margin_top = 2131166619;
  public static final int os_list_item_right_switch_height = 2131166620;
  public static final int os_list_item_shadow_elevation = 2131166621;
  public static final int os_list_item_title_min_height = 2131166622;
  public static final int os_list_popup_item_selected_height = 2131166623;
  public static final int os_list_popup_item_selected_sort_width = 2131166624;
  public static final int os_list_popup_item_selected_width = 2131166625;
  public static final int os_list_vertical_padding = 2131166626;
  public static final int os_loading_default_size = 2131166627;
  public static final int os_loading_medium_size = 2131166628;
  public static final int os_loading_size = 2131166629;
  public static final int os_loading_small_size = 2131166630;
  public static final int os_model_panel_pad_max_height = 2131166631;
  public static final int os_no_curve = 2131166632;
  public static final int os_no_curve_content_padding = 2131166633;
  /**
   * The spellings in these names are the identifiers themselves. Readers must use them exactly as
   * written, or their code will not compile.
   */
  public static final int os_overflowmenu_circle_radiu = 2131166634;
  public static final int os_overflowmenu_circle_spacing = 2131166635;
  public static final int os_overflowmenu_vffset = 2131166636;
  public static final int os_overflowmenu_width_height = 2131166637;
  public static final int os_pop_tip_center_width_weight = 2131166638;
  public static final int os_pop_tip_slide_width_weight = 2131166639;
  public static final int os_popup_item_min_height = 2131166640;
  public static final int os_popup_menu_bg_margin = 2131166641;
  public static final int os_popup_menu_bg_margin_bottom = 2131166642;
  public static final int os_popup_menu_bg_radius = 2131166643;
  public static final int os_popup_menu_inset_left = 2131166644;
  public static final int os_popup_menu_item_padding = 2131166645;
  public static final int os_popup_menu_shadow_size = 2131166646;
  public static final int os_popup_menu_size = 2131166647;
  public static final int os_popup_tip_arrow_height = 2131166648;
  public static final int os_popup_tip_arrow_width = 2131166649;
  public static final int os_popup_window_width_max_weight = 2131166650;
  public static final int os_popup_window_width_min_weight = 2131166651;
  public static final int os_preference_alpha_disable = 2131166652;
  public static final int os_print_font = 2131166653;
  public static final int os_progress_dialog_message_line_height = 2131166654;
  public static final int os_progress_dialog_message_min_line_height = 2131166655;
  public static final int os_progress_dialog_no_btn_insets = 2131166656;
  public static final int os_progress_dialog_no_btn_insets_top = 2131166657;
  public static final int os_progress_height = 2131166658;
  public static final int os_progress_intro_padding_top = 2131166659;
  public static final int os_radius_l = 2131166660;
  public static final int os_radius_m = 2131166661;
  public static final int os_radius_s = 2131166662;
  public static final int os_radius_xl = 2131166663;
  public static final int os_radius_xs = 2131166664;
  public static final int os_radius_xxl = 2131166665;
  public static final int os_radius_xxs = 2131166666;
  public static final int os_radius_xxxl = 2131166667;
  public static final int os_scrollbar_inset = 2131166668;
  public static final int os_scrollbar_width = 2131166669;
  public static final int os_search_back_size = 2131166670;
  public static final int os_search_bar_back_mode_margin = 2131166671;
  public static final int os_search_bar_delete_margin = 2131166672;
  public static final int os_search_bar_edit_left_hios = 2131166673;
  public static final int os_search_bar_edit_left_itelos = 2131166674;
  public static final int os_search_bar_edit_left_xos = 2131166675;
  public static final int os_search_bar_margin_hios = 2131166676;
  public static final int os_search_bar_margin_itelos = 2131166677;
  public static final int os_search_bar_margin_xos = 2131166678;
  public static final int os_search_bar_radius_hios = 2131166679;
  public static final int os_search_bar_radius_itelos = 2131166680;
  public static final int os_search_bar_radius_xos = 2131166681;
  public static final int os_search_bar_search_icon_margin_hios = 2131166682;
  public static final int os_search_bar_search_icon_margin_itel = 2131166683;
  public static final int os_search_bar_search_icon_margin_xos = 2131166684;
  public static final int os_search_bar_text_padding_end = 2131166685;
  public static final int os_search_bar_text_padding_end_with_del_icon = 2131166686;
  public static final int os_search_cus_icon_in_edittext_size = 2131166687;
  public static final int os_search_divider_height = 2131166688;
  public static final int os_search_icon_left_margin = 2131166689;
  public static final int os_search_icon_padding = 2131166690;
  public static final int os_search_icon_size = 2131166691;
  public static final int os_seekbar_section_dot_size_hios = 2131166692;
  public static final int os_seekbar_section_dot_size_xos = 2131166693;
  public static final int os_seekbar_section_text_top_margin_hios = 2131166694;
  public static final int os_seekbar_section_text_top_margin_xos = 2131166695;
  public static final int os_seekbar_thumb_pressed_size = 2131166696;
  public static final int os_shadow_dy_level1 = 2131166697;
  public static final int os_shadow_dy_level2 = 2131166698;
  public static final int os_shadow_dy_level3 = 2131166699;
  public static final int os_shadow_dy_level4 = 2131166700;
  public static final int os_shadow_dy_seekbar = 2131166701;
  public static final int os_shadow_hor_inset_level1 = 2131166702;
  public static final int os_shadow_hor_inset_level2 = 2131166703;
  public static final int os_shadow_hor_inset_level3 = 2131166704;
  public static final int os_shadow_hor_inset_level4 = 2131166705;
  public static final int os_shadow_native_elevation_level1 = 2131166706;
  public static final int os_shadow_native_elevation_level2 = 2131166707;
  public static final int os_shadow_native_elevation_level3 = 2131166708;
  public static final int os_shadow_native_elevation_level4 = 2131166709;
  public static final int os_shadow_radius_level1 = 2131166710;
  public static final int os_shadow_radius_level2 = 2131166711;
  public static final int os_shadow_radius_level3 = 2131166712;
  public static final int os_shadow_radius_level4 = 2131166713;
  public static final int os_shadow_radius_seekbar = 2131166714;
  public static final int os_shadow_text_shadow_dy = 2131166715;
  public static final int os_shadow_text_shadow_radius = 2131166716;
  public static final int os_shadow_ver_inset_bottom_level1 = 2131166717;
  public static final int os_shadow_ver_inset_bottom_level2 = 2131166718;
  public static final int os_shadow_ver_inset_bottom_level3 = 2131166719;
  public static final int os_shadow_ver_inset_bottom_level4 = 2131166720;
  public static final int os_shadow_ver_inset_top_level1 = 2131166721;
  public static final int os_shadow_ver_inset_top_level2 = 2131166722;
  public static final int os_shadow_ver_inset_top_level3 = 2131166723;
  public static final int os_shadow_ver_inset_top_level4 = 2131166724;
  public static final int os_shadowbutton_width_height = 2131166725;
  public static final int os_small_btn_radius = 2131166726;
  public static final int os_snack_bar_landscape_bottom_margin = 2131166727;
  public static final int os_snack_bar_landscape_button_max_width = 2131166728;
  public static final int os_snack_bar_landscape_button_navigation_bottom_margin = 2131166729;
  public static final int os_snack_bar_landscape_textview_max_width = 2131166730;
  public static final int os_snack_bar_portrait_bottom_margin = 2131166731;
  public static final int os_snack_bar_portrait_button_navigation_bottom_margin = 2131166732;
  /**
   * The digits in these names sort as text. os_space1000, at 2131166737, therefore sits between
   * os_space100 at 2131166736 and os_space150 at 2131166738.
   */
  public static final int os_space025 = 2131166733;
  public static final int os_space050 = 2131166734;
  public static final int os_space075 = 2131166735;
  public static final int os_space100 = 2131166736;
  /**
   * Despite the largest digits in the group, this field's value is one above os_space100. Do not
   * derive a value from the number in a name.
   */
  public static final int os_space1000 = 2131166737;
  public static final int os_space150 = 2131166738;
  public static final int os_space200 = 2131166739;
  public static final int os_space250 = 2131166740;
  public static final int os_space300 = 2131166741;
  public static final int os_space350 = 2131166742;
  public static final int os_space400 = 2131166743;
  public static final int os_space500 = 2131166744;
  public static final int os_space600 = 2131166745;
  public static final int os_space700 = 2131166746;
  public static final int os_space800 = 2131166747;
  public static final int os_space900 = 2131166748;
  public static final int os_special_size_btn_radius = 2131166749;
  public static final int os_spring_page_marker_distance = 2131166750;
  public static final int os_spring_page_marker_radius = 2131166751;
  public static final int os_spring_page_marker_radius_max = 2131166752;
  public static final int os_spring_page_marker_radius_min = 2131166753;
  public static final int os_subhead_font = 2131166754;
  public static final int os_switch_bg_height = 2131166755;
  public static final int os_switch_bg_inset_hor = 2131166756;
  public static final int os_switch_bg_inset_hor_hios = 2131166757;
  public static final int os_switch_bg_width = 2131166758;
  public static final int os_switch_thumb_radius = 2131166759;
  public static final int os_switch_thumb_size = 2131166760;
  public static final int os_switch_thumb_size_hios = 2131166761;
  public static final int os_switch_track_radius = 2131166762;
  public static final int os_tab_badgeview_height = 2131166763;
  public static final int os_tab_badgeview_num_size = 2131166764;
  public static final int os_tab_badgeview_padding = 2131166765;
  public static final int os_tab_badgeview_plus_text_size = 2131166766;
  public static final int os_tab_badgeview_text_size = 2131166767;
  public static final int os_tab_default_height_first_level = 2131166768;
  public static final int os_tab_default_height_second_level = 2131166769;
  public static final int os_tab_default_selected_bottom_offset_fl = 2131166770;
  public static final int os_tab_default_selected_bottom_offset_sl = 2131166771;
  public static final int os_tab_default_selected_indicator_radius = 2131166772;
  public static final int os_tab_first_level_title_size = 2131166773;
  public static final int os_tab_height = 2131166774;
  public static final int os_tab_item_padding = 2131166775;
  public static final int os_tab_item_padding_end = 2131166776;
  public static final int os_tab_item_padding_start = 2131166777;
  public static final int os_tab_item_scroll_min_width = 2131166778;
  public static final int os_tab_item_scroll_padding_start = 2131166779;
  public static final int os_tab_mask_width = 2131166780;
  public static final int os_tab_overflow_image_edge_distance = 2131166781;
  public static final int os_tab_overflow_image_margin_end = 2131166782;
  public static final int os_tab_overflow_image_margin_start = 2131166783;
  public static final int os_tab_overflow_image_size = 2131166784;
  public static final int os_tab_overflow_item_height = 2131166785;
  public static final int os_tab_padding = 2131166786;
  public static final int os_tab_padding_for_three = 2131166787;
  public static final int os_tab_padding_for_three_large = 2131166788;
  public static final int os_tab_padding_for_two = 2131166789;
  public static final int os_tab_padding_for_two_large = 2131166790;
  public static final int os_tab_padding_large = 2131166791;
  public static final int os_tab_padding_sh = 2131166792;
  public static final int os_tab_padding_start_scrollable = 2131166793;
  public static final int os_tab_padding_start_scrollable_large = 2131166794;
  public static final int os_tab_second_level_title_size = 2131166795;
  public static final int os_tab_second_level_title_size_new = 2131166796;
  public static final int os_tab_second_underline_height = 2131166797;
  public static final int os_tab_second_underline_margin_end = 2131166798;
  public static final int os_tab_second_underline_margin_start = 2131166799;
  public static final int os_tab_text_top_offset = 2131166800;
  public static final int os_tabview_padding = 2131166801;
  public static final int os_text_diff_icon_icon_edge = 2131166802;
  public static final int os_text_diff_icon_text_edge = 2131166803;
  public static final int os_text_field_big_icon_magin_xos = 2131166804;
  public static final int os_text_field_big_icon_size = 2131166805;
  public static final int os_text_field_padding_hios = 2131166806;
  public static final int os_text_field_padding_itel = 2131166807;
  public static final int os_text_field_padding_xos = 2131166808;
  public static final int os_text_field_radius_hios = 2131166809;
  public static final int os_text_field_radius_itel = 2131166810;
  public static final int os_text_field_radius_xos = 2131166811;
  public static final int os_text_field_wrap_padding_hios = 2131166812;
  public static final int os_text_field_wrap_padding_itel = 2131166813;
  public static final int os_text_field_wrap_padding_xos = 2131166814;
  public static final int os_text_size_medium = 2131166815;
  public static final int os_text_size_small = 2131166816;
  public static final int os_toolbar_overflowmenu_width = 2131166817;
  public static final int os_toolbar_popmenu_start_heigh = 2131166818;
  public static final int os_unselected_alpha_actionbar_text = 2131166819;
  public static final int os_viewpager_average_tab_text_padding = 2131166820;
  public static final int os_viewpager_tab_height = 2131166821;
  public static final int os_viewpager_tab_moving_line_height = 2131166822;
  public static final int os_viewpager_tab_text_padding = 2131166823;
  public static final int os_viewpager_tab_title_select_size = 2131166824;
  public static final int os_viewpager_tab_title_unselect_size = 2131166825;
  public static final int os_watch_page_marker_distance = 2131166826;
  public static final int os_watch_page_marker_normal_radius = 2131166827;
  public static final int os_watch_page_marker_selected_radius = 2131166828;
  public static final int os_window_min_width_major = 2131166829;
  /**
   * This field holds 2131166830, the last value of the unbroken run that started at 2131166289.
   */
  public static final int os_window_min_width_minor = 2131166830;
  /**
   * These two blank finals get 2131166831 and 2131166832 in the static block. Those values close
   * the span between 2131166830 above and 2131166833 on the next line. As blank finals, they
   * cannot act as switch case labels.
   */
  public static final int password_dot_width;
  public static final int password_margin_horizontal;
  /**
   * These 18 fields take 2131166833 to 2131166850 in turn. The run then goes on unbroken to
   * 2131166858 at pull_damping_layout_loading_view.
   */
  public static final int picker_content_margin_title = 2131166833;
  public static final int picker_wheel_additional_item_space = 2131166834;
  public static final int picker_wheel_item_height = 2131166835;
  public static final int picker_wheel_item_height_select = 2131166836;
  public static final int picker_wheel_label_offset = 2131166837;
  public static final int picker_wheel_margin = 2131166838;
  public static final int picker_wheel_padding = 2131166839;
  public static final int picker_wheel_text_first = 2131166840;
  public static final int picker_wheel_text_second = 2131166841;
  public static final int picker_wheel_text_select = 2131166842;
  public static final int picker_wheel_text_title = 2131166843;
  public static final int picker_wheel_width_day = 2131166844;
  public static final int picker_wheel_width_format = 2131166845;
  public static final int picker_wheel_width_hour = 2131166846;
  public static final int picker_wheel_width_minute = 2131166847;
  public static final int picker_wheel_width_month = 2131166848;
  public static final int picker_wheel_width_month_day = 2131166849;
  public static final int picker_wheel_width_year = 2131166850;
  public static final int play_list_folder_height = 2131166851;
  public static final int play_list_item_height_dp = 2131166852;
  public static final int playlist_image_radius = 2131166853;
  public static final int playlist_top = 2131166854;
  public static final int pointer_height = 2131166855;
  public static final int pointer_width = 2131166856;
  public static final int pull_damping_layout_loading_title = 2131166857;
  public static final int pull_damping_layout_loading_view = 2131166858;
  /**
   * After 2131166858 the next field holds 2131166862, so 2131166859 to 2131166861 are not used
   * here.
   */
  public static final int rv_footer_height = 2131166862;
  public static final int search_history_marginBottom = 2131166863;
  /**
   * No field takes 2131166864, which falls between this field's 2131166865 and the 2131166863 on
   * the line above.
   */
  public static final int seekbar_custom_thumb_offset = 2131166865;
  public static final int seekbar_padding_fill = 2131166866;
  public static final int setting_padding_bottom = 2131166867;
  public static final int setting_padding_start = 2131166868;
  public static final int setting_padding_top = 2131166869;
  public static final int short_image_radius = 2131166870;
  public static final int simple_text_item_size = 2131166871;
  /**
   * These two blank finals receive 2131166872 and 2131166873 in the static block. Those values sit
   * between 2131166871 on the line above and 2131166874 on skin_menu_radius.
   */
  public static final int skin_color_item_padding;
  public static final int skin_color_item_padding_top;
  public static final int skin_menu_radius = 2131166874;
  public static final int sniffer_multiple_dialog_item_height = 2131166875;
  public static final int sniffer_multiple_dialog_list_padding_top = 2131166876;
  public static final int sniffer_multiple_dialog_padding_top = 2131166877;
  /**
   * This run of 25 fields takes every value from 2131166878 to 2131166902. As with the earlier dp
   * group, the text order places sp8 and sp9 after sp32.
   */
  public static final int sp10 = 2131166878;
  public static final int sp11 = 2131166879;
  public static final int sp12 = 2131166880;
  public static final int sp13 = 2131166881;
  public static final int sp14 = 2131166882;
  public static final int sp15 = 2131166883;
  public static final int sp16 = 2131166884;
  public static final int sp17 = 2131166885;
  public static final int sp18 = 2131166886;
  public static final int sp19 = 2131166887;
  public static final int sp20 = 2131166888;
  public static final int sp21 = 2131166889;
  public static final int sp22 = 2131166890;
  public static final int sp23 = 2131166891;
  public static final int sp24 = 2131166892;
  public static final int sp25 = 2131166893;
  public static final int sp26 = 2131166894;
  public static final int sp27 = 2131166895;
  public static final int sp28 = 2131166896;
  public static final int sp29 = 2131166897;
  public static final int sp30 = 2131166898;
  public static final int sp31 = 2131166899;
  public static final int sp32 = 2131166900;
  /**
   * sp8 gets 2131166901, one above sp32, because the character 8 sorts after 3. sp9 follows at
   * 2131166902.
   */
  public static final int sp8 = 2131166901;
  public static final int sp9 = 2131166902;
  /**
   * These underscore names come after the digit-only names and begin at 2131166903.
   */
  public static final int sp_12 = 2131166903;
  public static final int sp_14 = 2131166904;
  /**
   * No field takes 2131166905. The value goes from sp_14 at 2131166904 straight to sp_16 at
   * 2131166906.
   */
  public static final int sp_16 = 2131166906;
  /**
   * From 2131166906 the values climb without a break to 2131166933, on the tab_menu_layout_height
   * line.
   */
  public static final int space_icon_screen = 2131166907;
  public static final int space_screen = 2131166908;
  public static final int speed_size = 2131166909;
  public static final int status_bar_battery_icon_height = 2131166910;
  public static final int status_bar_battery_icon_width = 2131166911;
  public static final int status_bar_icon_scale_factor = 2131166912;
  public static final int subtitle_background_radius = 2131166913;
  public static final int subtitle_location_margin = 2131166914;
  public static final int subtitle_location_margin_bottom = 2131166915;
  public static final int subtitle_location_margin_pip = 2131166916;
  public static final int subtitle_text_margin_horizontal = 2131166917;
  public static final int subtitle_text_margin_horizontal_land = 2131166918;
  public static final int subtitle_text_padding_horizontal = 2131166919;
  public static final int subtitle_text_padding_horizontal_land = 2131166920;
  public static final int subtitle_text_padding_horizontal_pip = 2131166921;
  public static final int subtitle_text_padding_vertical = 2131166922;
  public static final int subtitle_text_size_large = 2131166923;
  public static final int subtitle_text_size_medium = 2131166924;
  public static final int subtitle_text_size_pip_max = 2131166925;
  public static final int subtitle_text_size_pip_min = 2131166926;
  public static final int subtitle_text_size_small = 2131166927;
  public static final int swipe_delete_dp = 2131166928;
  public static final int tab_indicator_padding = 2131166929;
  public static final int tab_item_padding_start = 2131166930;
  public static final int tab_layout_height = 2131166931;
  public static final int tab_margin_left = 2131166932;
  public static final int tab_menu_layout_height = 2131166933;
  /**
   * After 2131166933 the next field holds 2131166939, so the five values from 2131166934 to
   * 2131166938 are unused here.
   */
  public static final int three_button_navigation_bar_height = 2131166939;
  public static final int title_large = 2131166940;
  public static final int title_to_close_btn = 2131166941;
  /**
   * No field takes the four values from 2131166942 to 2131166945, between title_to_close_btn and
   * this field.
   */
  public static final int tooltip_corner_radius = 2131166946;
  public static final int tooltip_horizontal_padding = 2131166947;
  public static final int tooltip_margin = 2131166948;
  public static final int tooltip_precise_anchor_extra_offset = 2131166949;
  public static final int tooltip_precise_anchor_threshold = 2131166950;
  public static final int tooltip_vertical_padding = 2131166951;
  public static final int tooltip_y_offset_non_touch = 2131166952;
  public static final int tooltip_y_offset_touch = 2131166953;
  public static final int tranthunder_back_region = 2131166954;
  /**
   * These 23 fields take 2131166955 to 2131166977 in turn. The run goes on through the next
   * prefixes to 2131167006 without a gap.
   */
  public static final int ucrop_default_crop_frame_corner_stoke_width = 2131166955;
  public static final int ucrop_default_crop_frame_stoke_width = 2131166956;
  public static final int ucrop_default_crop_grid_stoke_width = 2131166957;
  public static final int ucrop_default_crop_logo_size = 2131166958;
  public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131166959;
  public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131166960;
  public static final int ucrop_default_crop_rect_min_size = 2131166961;
  public static final int ucrop_height_crop_aspect_ratio_text = 2131166962;
  public static final int ucrop_height_divider_shadow = 2131166963;
  public static final int ucrop_height_horizontal_wheel_progress_line = 2131166964;
  public static final int ucrop_height_wrapper_controls = 2131166965;
  public static final int ucrop_height_wrapper_states = 2131166966;
  public static final int ucrop_margin_horizontal_wheel_progress_line = 2131166967;
  public static final int ucrop_margin_top_controls_text = 2131166968;
  public static final int ucrop_margin_top_widget_text = 2131166969;
  public static final int ucrop_padding_crop_frame = 2131166970;
  public static final int ucrop_progress_size = 2131166971;
  public static final int ucrop_size_dot_scale_text_view = 2131166972;
  public static final int ucrop_size_wrapper_rotate_button = 2131166973;
  public static final int ucrop_text_size_controls_text = 2131166974;
  public static final int ucrop_text_size_widget_text = 2131166975;
  public static final int ucrop_width_horizontal_wheel_progress_line = 2131166976;
  public static final int ucrop_width_middle_wheel_progress_line = 2131166977;
  public static final int update_body_font = 2131166978;
  public static final int update_dialog_padding_left_right = 2131166979;
  public static final int update_dialog_progress_padding = 2131166980;
  public static final int update_dialog_radius = 2131166981;
  public static final int update_dialog_title_padding_end = 2131166982;
  public static final int update_dialog_width = 2131166983;
  public static final int update_progress_height = 2131166984;
  public static final int user_agreement_bottom_padding = 2131166985;
  public static final int user_agreement_btn_height = 2131166986;
  public static final int user_agreement_btn_width = 2131166987;
  public static final int user_agreement_end_padding = 2131166988;
  public static final int user_agreement_start_padding = 2131166989;
  public static final int user_agreement_top_padding = 2131166990;
  /**
   * The values keep climbing by one from 2131166991 here until the blank final below, whose value
   * the static block provides.
   */
  public static final int video_bottom_bar_height = 2131166991;
  public static final int video_button_padding = 2131166992;
  public static final int video_center_button_padding = 2131166993;
  public static final int video_cover_height = 2131166994;
  public static final int video_cover_stroke_width = 2131166995;
  public static final int video_cover_width = 2131166996;
  public static final int video_grid_list_space = 2131166997;
  public static final int video_guide_back_start = 2131166998;
  public static final int video_guide_back_start_land = 2131166999;
  public static final int video_guide_button_width = 2131167000;
  public static final int video_guide_button_width_land = 2131167001;
  public static final int video_image_radius = 2131167002;
  public static final int video_list_height = 2131167003;
  public static final int video_list_item_decoration = 2131167004;
  public static final int video_list_padding = 2131167005;
  public static final int video_list_width = 2131167006;
  /**
   * As a blank final, this field gets 2131167007 in the static block. That value lies between
   * 2131167006 above and 2131167008 below. It is not a constant expression, so reading it loads
   * the value at run time.
   */
  public static final int video_main_activity_fragment_top_padding;
  public static final int video_operate_content_padding = 2131167008;
  public static final int video_operate_views_bottom = 2131167009;
  public static final int video_operate_views_bottom_gestural = 2131167010;
  public static final int video_operate_views_bottom_land = 2131167011;
  public static final int video_operate_views_bottom_land_gestural = 2131167012;
  public static final int video_operate_views_end = 2131167013;
  public static final int video_operate_views_end_land = 2131167014;
  public static final int video_operate_views_end_land_gestural = 2131167015;
  public static final int video_operate_views_padding = 2131167016;
  public static final int video_operate_views_start = 2131167017;
  public static final int video_operate_views_start_land = 2131167018;
  public static final int video_operate_views_top = 2131167019;
  public static final int video_operate_views_top_land = 2131167020;
  public static final int video_padding = 2131167021;
  public static final int video_play_button_padding = 2131167022;
  public static final int video_play_button_padding_land = 2131167023;
  public static final int video_play_list_item_height_dp = 2131167024;
  public static final int video_play_operate_margin = 2131167025;
  /**
   * No field takes 2131167026. The value goes from 2131167025 on the line above to 2131167027
   * here.
   */
  public static final int video_setting_window_height = 2131167027;
  public static final int video_tips_end = 2131167028;
  public static final int video_tips_end_land = 2131167029;
  public static final int video_tips_end_land_gestural = 2131167030;
  public static final int video_tips_start = 2131167031;
  public static final int video_tips_start_land = 2131167032;
  public static final int video_top_long_title_height = 2131167033;
  /**
   * No field takes 2131167034, between 2131167033 on the line above and this field's 2131167035.
   */
  public static final int visha_appbar_layout_height = 2131167035;
  public static final int visha_empty_layout_padding = 2131167036;
  public static final int visha_toolbar_layout_height = 2131167037;
  /**
   * This is the highest value in the class, 2131167038. It is still 16,316,609 below
   * Integer.MAX_VALUE, 2147483647, so every value here is a positive int.
   */
  public static final int wheel_distance = 2131167038;

  /**
   * The JVM runs this block once, when the class is first initialized. It must assign each blank
   * final exactly once. Leaving any of them out, or assigning one twice, is a compile error. The
   * constant fields with initializers are already set before this block runs, so reading them does
   * not depend on it.
   */
  static
  {
    // The value 2131165302 fills the one-value hole between custom_progress_round and
    // custom_theme_crop_thumb_width.
    custom_tab_width = 2131165302;
    // These three assignments supply 2131165304 to 2131165306. Together with the inlined
    // 2131165303 and 2131165307 around them, they keep the series unbroken.
    custom_theme_tab_text_size_selected = 2131165304;
    custom_theme_tab_text_size_unselected = 2131165305;
    custom_thumb_default_tab_height = 2131165306;
    // These four assignments give 2131165308 to 2131165311, running from just above
    // custom_thumb_height at 2131165307 up to def_drawer_elevation at 2131165312.
    custom_thumb_offset = 2131165308;
    custom_thumb_preview_width = 2131165309;
    custom_thumb_tab_height = 2131165310;
    custom_thumb_width = 2131165311;
    // These five values, 2131165519 to 2131165523, sit between file_operate_views_height at
    // 2131165518 and finger_move_max_dist at 2131165524.
    file_trans_device_icon_item_size = 2131165519;
    file_trans_device_icon_size = 2131165520;
    file_trans_device_name_item_size = 2131165521;
    file_trans_device_name_size = 2131165522;
    file_trans_dialog_height = 2131165523;
    // These two values, 2131166831 and 2131166832, fall between os_window_min_width_minor at
    // 2131166830 and picker_content_margin_title at 2131166833.
    password_dot_width = 2131166831;
    password_margin_horizontal = 2131166832;
    // These values, 2131166872 and 2131166873, fit between simple_text_item_size at 2131166871 and
    // skin_menu_radius at 2131166874.
    skin_color_item_padding = 2131166872;
    skin_color_item_padding_top = 2131166873;
    // This last assignment gives 2131167007, between video_list_width at 2131167006 and
    // video_operate_content_padding at 2131167008, which completes the initialization of the
    // class.
    video_main_activity_fragment_top_padding = 2131167007;
  }
}
