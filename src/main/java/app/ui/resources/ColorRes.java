/*
 * Holds one public static final int per color name, so every name maps to a fixed number that
 * other code reads as ColorRes followed by the field name. There are no methods and no instance
 * state, so nothing has to be created or called before a field is read. Read in declaration order,
 * the values rise strictly from 0x7f060001 to 0x7f060822, so no two names share a number. The
 * sequence has holes, though, and it follows the names sorted as strings rather than any number
 * written inside a name. Most fields are constant variables whose numbers Java copies into the
 * code that uses them. Four fields are blank finals that get their numbers only in the static
 * block at the end, so reads of those go through this class at run time and start its
 * initialization.
 */
package app.ui.resources;

/**
 * Declared final, so no subclass can add or hide identifiers. Every member is static, so callers
 * use the class name directly and never need an instance.
 */
public final class ColorRes {
  /**
   * This is the lowest value in the class. Like every field given its value on its own line, it is
   * a constant variable: any class that reads it keeps a copy of 0x7f060001 from when that class
   * was built from source. Changing the number here therefore does not reach such callers until
   * they are rebuilt. It can also serve as a switch case label, which the four fields set in the
   * static block cannot.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060003;

  public static final int abc_btn_colored_text_material = 0x7f060004;

  public static final int abc_color_highlight_material = 0x7f060005;

  /**
   * Values are not contiguous. The field above ends at 0x7f060005 and this one starts at
   * 0x7f060008, so no field here holds 0x7f060006 or 0x7f060007. Code that walks a range of these
   * numbers, or derives one from another by adding an offset, can land on numbers that match no
   * name in this class.
   */
  public static final int abc_hint_foreground_material_dark = 0x7f060008;

  public static final int abc_hint_foreground_material_light = 0x7f060009;

  /**
   * In every _dark/_light pair in this class the two names sort next to each other, and "dark"
   * comes before "light". So the _dark number is always one below its _light partner: here
   * 0x7f06000a and 0x7f06000b, and above 0x7f060001 and 0x7f060002. Code may pair them by that
   * rule only as long as no name is added between them.
   */
  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;

  public static final int abc_primary_text_material_dark = 0x7f06000c;

  public static final int abc_primary_text_material_light = 0x7f06000d;

  /**
   * The base name abc_search_url_text is a prefix of the three names after it, so it sorts first
   * and takes 0x7f06000e. The suffixed variants then follow in alphabetical order, normal, pressed
   * and selected, at 0x7f06000f through 0x7f060011.
   */
  public static final int abc_search_url_text = 0x7f06000e;

  public static final int abc_search_url_text_normal = 0x7f06000f;

  public static final int abc_search_url_text_pressed = 0x7f060010;

  public static final int abc_search_url_text_selected = 0x7f060011;

  public static final int abc_secondary_text_material_dark = 0x7f060012;

  public static final int abc_secondary_text_material_light = 0x7f060013;

  /**
   * The six abc_tint_ entries form an unbroken run from 0x7f060014 to 0x7f060019, ordered by the
   * text after the prefix: btn_checkable, default, edittext, seek_thumb, spinner, switch_track.
   */
  public static final int abc_tint_btn_checkable = 0x7f060014;

  public static final int abc_tint_default = 0x7f060015;

  public static final int abc_tint_edittext = 0x7f060016;

  public static final int abc_tint_seek_thumb = 0x7f060017;

  public static final int abc_tint_spinner = 0x7f060018;

  public static final int abc_tint_switch_track = 0x7f060019;

  public static final int accent_material_dark = 0x7f06001a;

  public static final int accent_material_light = 0x7f06001b;

  /**
   * The run jumps from 0x7f06001b to 0x7f06002c. That skips sixteen numbers, 0x7f06001c through
   * 0x7f06002b, and no field here holds any of them.
   */
  public static final int androidx_core_ripple_material_light = 0x7f06002c;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06002d;

  /**
   * Another hole: from 0x7f06002d to 0x7f060036, eight numbers are skipped. The four background_
   * names that follow then run without a break from 0x7f060036 to 0x7f060039.
   */
  public static final int background_floating_material_dark = 0x7f060036;

  public static final int background_floating_material_light = 0x7f060037;

  public static final int background_material_dark = 0x7f060038;

  public static final int background_material_light = 0x7f060039;

  /**
   * From 0x7f060039 the next value is 0x7f06004b, which skips seventeen numbers. The six
   * bright_foreground_ entries then fill 0x7f06004b to 0x7f060050 in three dark/light pairs.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f06004b;

  public static final int bright_foreground_disabled_material_light = 0x7f06004c;

  public static final int bright_foreground_inverse_material_dark = 0x7f06004d;

  public static final int bright_foreground_inverse_material_light = 0x7f06004e;

  public static final int bright_foreground_material_dark = 0x7f06004f;

  public static final int bright_foreground_material_light = 0x7f060050;

  /**
   * The value 0x7f060051 is skipped here. button_material_dark and button_material_light take
   * 0x7f060052 and 0x7f060053.
   */
  public static final int button_material_dark = 0x7f060052;

  public static final int button_material_light = 0x7f060053;

  /**
   * The four cardview_ entries fill 0x7f060059 to 0x7f06005c after five skipped numbers.
   * cardview_dark_background sorts before cardview_light_background for the same reason the
   * _dark/_light pairs do.
   */
  public static final int cardview_dark_background = 0x7f060059;

  public static final int cardview_light_background = 0x7f06005a;

  public static final int cardview_shadow_end_color = 0x7f06005b;

  public static final int cardview_shadow_start_color = 0x7f06005c;

  /**
   * The largest jump so far comes here: from 0x7f06005c straight to 0x7f0600ee, so 145 numbers in
   * between belong to no field here. Only the design_ names start from 0x7f0600ee.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f0600ee;

  public static final int design_box_stroke_color = 0x7f0600ef;

  /**
   * The thirteen design_dark_default_color_ entries run from 0x7f0600f0 to 0x7f0600fc. The same
   * thirteen suffixes appear again under design_default_color_ starting at 0x7f0600fd. Because
   * both runs share the order, each default value is its dark value plus 13. For example,
   * background is 0x7f0600f0 here and 0x7f0600fd below. Nothing in the code enforces that offset,
   * so do not rely on it.
   */
  public static final int design_dark_default_color_background = 0x7f0600f0;

  public static final int design_dark_default_color_error = 0x7f0600f1;

  public static final int design_dark_default_color_on_background = 0x7f0600f2;

  public static final int design_dark_default_color_on_error = 0x7f0600f3;

  public static final int design_dark_default_color_on_primary = 0x7f0600f4;

  public static final int design_dark_default_color_on_secondary = 0x7f0600f5;

  public static final int design_dark_default_color_on_surface = 0x7f0600f6;

  public static final int design_dark_default_color_primary = 0x7f0600f7;

  public static final int design_dark_default_color_primary_dark = 0x7f0600f8;

  public static final int design_dark_default_color_primary_variant = 0x7f0600f9;

  public static final int design_dark_default_color_secondary = 0x7f0600fa;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600fb;

  public static final int design_dark_default_color_surface = 0x7f0600fc;

  /**
   * These entries are the second run of the thirteen suffixes, from 0x7f0600fd to 0x7f060109.
   * Check: 0x109 - 0xfd + 1 = 13. For example, design_default_color_surface, at 0x7f060109, is
   * design_dark_default_color_surface, 0x7f0600fc, plus 13.
   */
  public static final int design_default_color_background = 0x7f0600fd;

  public static final int design_default_color_error = 0x7f0600fe;

  public static final int design_default_color_on_background = 0x7f0600ff;

  public static final int design_default_color_on_error = 0x7f060100;

  public static final int design_default_color_on_primary = 0x7f060101;

  public static final int design_default_color_on_secondary = 0x7f060102;

  public static final int design_default_color_on_surface = 0x7f060103;

  public static final int design_default_color_primary = 0x7f060104;

  public static final int design_default_color_primary_dark = 0x7f060105;

  public static final int design_default_color_primary_variant = 0x7f060106;

  public static final int design_default_color_secondary = 0x7f060107;

  public static final int design_default_color_secondary_variant = 0x7f060108;

  public static final int design_default_color_surface = 0x7f060109;

  /**
   * After design_error at 0x7f06010a, the design_fab_, design_icon_tint and design_snackbar_
   * entries continue without a break up to 0x7f060113.
   */
  public static final int design_error = 0x7f06010a;

  /**
   * The three shadow entries follow alphabetical order, end, mid and start, at 0x7f06010b,
   * 0x7f06010c and 0x7f06010d. So ascending number does not mean start, mid, end.
   */
  public static final int design_fab_shadow_end_color = 0x7f06010b;

  public static final int design_fab_shadow_mid_color = 0x7f06010c;

  public static final int design_fab_shadow_start_color = 0x7f06010d;

  /**
   * The four stroke entries sort as end_inner, end_outer, top_inner, top_outer and take 0x7f06010e
   * through 0x7f060111 in that order.
   */
  public static final int design_fab_stroke_end_inner_color = 0x7f06010e;

  public static final int design_fab_stroke_end_outer_color = 0x7f06010f;

  public static final int design_fab_stroke_top_inner_color = 0x7f060110;

  public static final int design_fab_stroke_top_outer_color = 0x7f060111;

  public static final int design_icon_tint = 0x7f060112;

  public static final int design_snackbar_background_color = 0x7f060113;

  /**
   * Three numbers, 0x7f060114 to 0x7f060116, are skipped before the dim_foreground_ group. That
   * group fills 0x7f060117 to 0x7f06011a as two dark/light pairs, with the disabled pair first
   * because "disabled" sorts before "material".
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f060117;

  public static final int dim_foreground_disabled_material_light = 0x7f060118;

  public static final int dim_foreground_material_dark = 0x7f060119;

  public static final int dim_foreground_material_light = 0x7f06011a;

  /**
   * The run jumps from 0x7f06011a to 0x7f060124 here. The later pairs error_color_, foreground_
   * and highlighted_text_ each sit alone after their own jump: 0x7f060124/25, 0x7f06013c/3d and
   * 0x7f0601b6/b7.
   */
  public static final int error_color_material_dark = 0x7f060124;

  public static final int error_color_material_light = 0x7f060125;

  public static final int foreground_material_dark = 0x7f06013c;

  public static final int foreground_material_light = 0x7f06013d;

  public static final int highlighted_text_material_dark = 0x7f0601b6;

  public static final int highlighted_text_material_light = 0x7f0601b7;

  /**
   * letter_select_color at 0x7f0601bf is followed by a jump to 0x7f06038b. No field here lies
   * between them.
   */
  public static final int letter_select_color = 0x7f0601bf;

  /**
   * The blue_grey entries take 0x7f06038b to 0x7f06038d. Then 0x7f06038e is skipped before the two
   * deep_teal entries at 0x7f06038f and 0x7f060390.
   */
  public static final int material_blue_grey_800 = 0x7f06038b;

  public static final int material_blue_grey_900 = 0x7f06038c;

  public static final int material_blue_grey_950 = 0x7f06038d;

  public static final int material_deep_teal_200 = 0x7f06038f;

  public static final int material_deep_teal_500 = 0x7f060390;

  /**
   * The material_grey_ suffixes sort as text, not as numbers: 100, 300, 50, 600, 800, 850, 900. So
   * material_grey_50, at 0x7f0603dd, has a larger value than material_grey_300, at 0x7f0603dc.
   * Never assume a larger suffix means a larger identifier.
   */
  public static final int material_grey_100 = 0x7f0603db;

  public static final int material_grey_300 = 0x7f0603dc;

  public static final int material_grey_50 = 0x7f0603dd;

  public static final int material_grey_600 = 0x7f0603de;

  public static final int material_grey_800 = 0x7f0603df;

  public static final int material_grey_850 = 0x7f0603e0;

  public static final int material_grey_900 = 0x7f0603e1;

  /**
   * The nine material_on_ entries, 0x7f0603e6 through 0x7f0603ee, come as three prefixes
   * (background, primary, surface), each with disabled, emphasis_high_type and emphasis_medium in
   * that order. So an entry's offset from 0x7f0603e6 is three times its prefix index plus its
   * suffix index.
   */
  public static final int material_on_background_disabled = 0x7f0603e6;

  public static final int material_on_background_emphasis_high_type = 0x7f0603e7;

  public static final int material_on_background_emphasis_medium = 0x7f0603e8;

  public static final int material_on_primary_disabled = 0x7f0603e9;

  public static final int material_on_primary_emphasis_high_type = 0x7f0603ea;

  public static final int material_on_primary_emphasis_medium = 0x7f0603eb;

  public static final int material_on_surface_disabled = 0x7f0603ec;

  public static final int material_on_surface_emphasis_high_type = 0x7f0603ed;

  public static final int material_on_surface_emphasis_medium = 0x7f0603ee;

  /**
   * The six material_slider_ entries fill 0x7f060424 to 0x7f060429 with no break.
   * active_tick_marks_color and active_track_color come first because "active" sorts before "halo"
   * and "inactive".
   */
  public static final int material_slider_active_tick_marks_color = 0x7f060424;

  public static final int material_slider_active_track_color = 0x7f060425;

  public static final int material_slider_halo_color = 0x7f060426;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060427;

  public static final int material_slider_inactive_track_color = 0x7f060428;

  public static final int material_slider_thumb_color = 0x7f060429;

  /**
   * From here to mtrl_indicator_text_color, 27 mtrl_ entries run without a break from 0x7f06046b
   * to 0x7f060485. Check: 0x485 - 0x46b + 1 = 27, one number per field.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f06046b;

  public static final int mtrl_btn_ripple_color = 0x7f06046c;

  public static final int mtrl_btn_stroke_color_selector = 0x7f06046d;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06046e;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f06046f;

  public static final int mtrl_btn_text_color_disabled = 0x7f060470;

  public static final int mtrl_btn_text_color_selector = 0x7f060471;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060472;

  /**
   * This entry continues the unbroken mtrl_ run: mtrl_calendar_item_stroke_color takes 0x7f060473,
   * right after mtrl_btn_transparent_bg_color at 0x7f060472.
   */
  public static final int mtrl_calendar_item_stroke_color = 0x7f060473;

  public static final int mtrl_calendar_selected_range = 0x7f060474;

  public static final int mtrl_card_view_foreground = 0x7f060475;

  public static final int mtrl_card_view_ripple = 0x7f060476;

  public static final int mtrl_chip_background_color = 0x7f060477;

  public static final int mtrl_chip_close_icon_tint = 0x7f060478;

  public static final int mtrl_chip_surface_color = 0x7f060479;

  public static final int mtrl_chip_text_color = 0x7f06047a;

  public static final int mtrl_choice_chip_background_color = 0x7f06047b;

  public static final int mtrl_choice_chip_ripple_color = 0x7f06047c;

  public static final int mtrl_choice_chip_text_color = 0x7f06047d;

  public static final int mtrl_error = 0x7f06047e;

  public static final int mtrl_fab_bg_color_selector = 0x7f06047f;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060480;

  public static final int mtrl_fab_ripple_color = 0x7f060481;

  public static final int mtrl_filled_background_color = 0x7f060482;

  public static final int mtrl_filled_icon_tint = 0x7f060483;

  public static final int mtrl_filled_stroke_color = 0x7f060484;

  public static final int mtrl_indicator_text_color = 0x7f060485;

  /**
   * The mtrl_ run breaks here. 0x7f060486 to 0x7f060489 are skipped, and the three navigation_item
   * entries take 0x7f06048a to 0x7f06048c.
   */
  public static final int mtrl_navigation_item_background_color = 0x7f06048a;

  public static final int mtrl_navigation_item_icon_tint = 0x7f06048b;

  public static final int mtrl_navigation_item_text_color = 0x7f06048c;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06048d;

  /**
   * 0x7f06048e is skipped between mtrl_on_primary_text_btn_text_color_selector and this entry.
   */
  public static final int mtrl_outlined_icon_tint = 0x7f06048f;

  public static final int mtrl_outlined_stroke_color = 0x7f060490;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060491;

  public static final int mtrl_scrim_color = 0x7f060492;

  /**
   * Four numbers, 0x7f060493 to 0x7f060496, are skipped before the mtrl_tabs_ entries. From here
   * the run is unbroken to 0x7f0604a1. The tabs and textinput names sort by their text after
   * mtrl_.
   */
  public static final int mtrl_tabs_colored_ripple_color = 0x7f060497;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060498;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060499;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06049a;

  public static final int mtrl_tabs_ripple_color = 0x7f06049b;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06049c;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06049d;

  public static final int mtrl_textinput_disabled_color = 0x7f06049e;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06049f;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0604a0;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0604a1;

  /**
   * The two notification_ entries take 0x7f0604ad and 0x7f0604ae, after eleven skipped numbers.
   */
  public static final int notification_action_color_filter = 0x7f0604ad;

  public static final int notification_icon_bg_color = 0x7f0604ae;

  /**
   * The os_ names start here at 0x7f0604b7, after a hole of eight numbers. From this point until
   * os_foreground_material_light at 0x7f0605f2, each number is used except 0x7f0605b7.
   */
  public static final int os_accent_activated_color = 0x7f0604b7;

  public static final int os_actionbar_background_color = 0x7f0604b8;

  /**
   * os_altitude_primary_color sorts ahead of its _ims and _oled variants because it ends where
   * their names continue. The three values are 0x7f0604b9, 0x7f0604ba and 0x7f0604bb.
   */
  public static final int os_altitude_primary_color = 0x7f0604b9;

  public static final int os_altitude_primary_ims_color = 0x7f0604ba;

  public static final int os_altitude_primary_oled_color = 0x7f0604bb;

  public static final int os_altitude_quaternary_color = 0x7f0604bc;

  public static final int os_altitude_quaternary_color_solid = 0x7f0604bd;

  public static final int os_altitude_secondary_black_color = 0x7f0604be;

  /**
   * A blank final with no initializer here. The static block at the end gives it 0x7f0604bf, which
   * lies between os_altitude_secondary_black_color (0x7f0604be) and os_altitude_tertiary_color
   * (0x7f0604c0), so ascending order still holds. It is not a constant variable: it cannot be a
   * switch case label, and reading it from another class goes through this class and starts its
   * initialization.
   */
  public static final int os_altitude_secondary_color;

  public static final int os_altitude_tertiary_color = 0x7f0604c0;

  public static final int os_background_material_light = 0x7f0604c1;

  /**
   * os_bg_primary_color and its _hios, _itel and _xos variants take 0x7f0604c2 to 0x7f0604c5.
   * os_bg_primary_hios, with no "color", comes only after them, at 0x7f0604c6, because "color_..."
   * sorts before "hios".
   */
  public static final int os_bg_primary_color = 0x7f0604c2;

  public static final int os_bg_primary_color_hios = 0x7f0604c3;

  public static final int os_bg_primary_color_itel = 0x7f0604c4;

  public static final int os_bg_primary_color_xos = 0x7f0604c5;

  public static final int os_bg_primary_hios = 0x7f0604c6;

  public static final int os_bg_primary_ims_color = 0x7f0604c7;

  public static final int os_bg_primary_oled_color = 0x7f0604c8;

  public static final int os_bg_primary_xos = 0x7f0604c9;

  /**
   * In this run each _hios name is directly followed by its _xos twin, one number higher. For
   * example, os_border_focus_hios is 0x7f0604d0 and os_border_focus_xos is 0x7f0604d1. The pairs
   * run without a break from 0x7f0604ca to 0x7f0604d7.
   */
  public static final int os_bg_secondary_hios = 0x7f0604ca;

  public static final int os_bg_secondary_xos = 0x7f0604cb;

  public static final int os_border_default_hios = 0x7f0604cc;

  public static final int os_border_default_xos = 0x7f0604cd;

  public static final int os_border_disable_hios = 0x7f0604ce;

  public static final int os_border_disable_xos = 0x7f0604cf;

  public static final int os_border_focus_hios = 0x7f0604d0;

  public static final int os_border_focus_xos = 0x7f0604d1;

  public static final int os_brand_background_hios = 0x7f0604d2;

  public static final int os_brand_background_xos = 0x7f0604d3;

  public static final int os_brand_disabled_hios = 0x7f0604d4;

  public static final int os_brand_disabled_xos = 0x7f0604d5;

  public static final int os_brand_primary_hios = 0x7f0604d6;

  public static final int os_brand_primary_xos = 0x7f0604d7;

  /**
   * The checkbox entries sort by their full text. Each _white variant directly follows its plain
   * form, as with end_selector at 0x7f0604d8 and end_selector_white at 0x7f0604d9.
   */
  public static final int os_btn_checkbox_color_end_selector = 0x7f0604d8;

  public static final int os_btn_checkbox_color_end_selector_white = 0x7f0604d9;

  public static final int os_btn_checkbox_color_secondary = 0x7f0604da;

  public static final int os_btn_checkbox_color_secondary_white = 0x7f0604db;

  public static final int os_btn_checkbox_color_selector = 0x7f0604dc;

  public static final int os_btn_checkbox_color_start_selector = 0x7f0604dd;

  public static final int os_btn_checkbox_color_start_selector_white = 0x7f0604de;

  public static final int os_btn_checkbox_new_color_selected_basic_selector = 0x7f0604df;

  public static final int os_btn_checkbox_new_color_selected_white_selector = 0x7f0604e0;

  public static final int os_btn_checkbox_new_color_unselected_fill_selector = 0x7f0604e1;

  public static final int os_btn_checkbox_new_color_unselected_outline_selector = 0x7f0604e2;

  public static final int os_btn_color_white = 0x7f0604e3;

  /**
   * The four radio entries sort as end_selector, secondary, selector and start_selector, at
   * 0x7f0604e4 through 0x7f0604e7. That order comes from the text, not from any pairing between
   * end and start.
   */
  public static final int os_btn_radio_color_end_selector = 0x7f0604e4;

  public static final int os_btn_radio_color_secondary = 0x7f0604e5;

  public static final int os_btn_radio_color_selector = 0x7f0604e6;

  public static final int os_btn_radio_color_start_selector = 0x7f0604e7;

  public static final int os_btn_ripple_color = 0x7f0604e8;

  public static final int os_btn_solid_light = 0x7f0604e9;

  public static final int os_btn_stroke_light = 0x7f0604ea;

  public static final int os_btn_text_dark = 0x7f0604eb;

  public static final int os_btn_text_light = 0x7f0604ec;

  public static final int os_button_on_color = 0x7f0604ed;

  public static final int os_button_on_color_outline_selector = 0x7f0604ee;

  public static final int os_button_on_color_selector = 0x7f0604ef;

  public static final int os_button_on_disable_color = 0x7f0604f0;

  public static final int os_button_text_dark_color = 0x7f0604f1;

  public static final int os_button_text_light_color = 0x7f0604f2;

  public static final int os_candwhile_primary_color = 0x7f0604f3;

  public static final int os_candwhile_primary_disabled_color = 0x7f0604f4;

  public static final int os_check_box_pic_bg_color = 0x7f0604f5;

  public static final int os_check_box_pic_border_color = 0x7f0604f6;

  /**
   * Each os_color_ hue except black, gray and white has ten entries with suffixes 10 to 100,
   * stored in text order: 10, 100, 20, 30 ... 90. So for amber, 10 is 0x7f0604f7, 100 is
   * 0x7f0604f8 and 20 is 0x7f0604f9. A step of 10 in the suffix is therefore not a fixed step in
   * the number.
   */
  public static final int os_color_amber10 = 0x7f0604f7;

  public static final int os_color_amber100 = 0x7f0604f8;

  public static final int os_color_amber20 = 0x7f0604f9;

  public static final int os_color_amber30 = 0x7f0604fa;

  public static final int os_color_amber40 = 0x7f0604fb;

  public static final int os_color_amber50 = 0x7f0604fc;

  public static final int os_color_amber60 = 0x7f0604fd;

  public static final int os_color_amber70 = 0x7f0604fe;

  public static final int os_color_amber80 = 0x7f0604ff;

  public static final int os_color_amber90 = 0x7f060500;

  /**
   * The black palette has fourteen entries, adding 2, 4, 8 and 85 to the decade steps. In text
   * order these fill 0x7f060501 to 0x7f06050e, so os_color_black2 (0x7f060503) comes after
   * os_color_black100 (0x7f060502) and before os_color_black20.
   */
  public static final int os_color_black10 = 0x7f060501;

  public static final int os_color_black100 = 0x7f060502;

  public static final int os_color_black2 = 0x7f060503;

  public static final int os_color_black20 = 0x7f060504;

  public static final int os_color_black30 = 0x7f060505;

  public static final int os_color_black4 = 0x7f060506;

  public static final int os_color_black40 = 0x7f060507;

  public static final int os_color_black50 = 0x7f060508;

  public static final int os_color_black60 = 0x7f060509;

  public static final int os_color_black70 = 0x7f06050a;

  public static final int os_color_black8 = 0x7f06050b;

  public static final int os_color_black80 = 0x7f06050c;

  public static final int os_color_black85 = 0x7f06050d;

  public static final int os_color_black90 = 0x7f06050e;

  public static final int os_color_blue10 = 0x7f06050f;

  public static final int os_color_blue100 = 0x7f060510;

  public static final int os_color_blue20 = 0x7f060511;

  public static final int os_color_blue30 = 0x7f060512;

  public static final int os_color_blue40 = 0x7f060513;

  public static final int os_color_blue50 = 0x7f060514;

  public static final int os_color_blue60 = 0x7f060515;

  public static final int os_color_blue70 = 0x7f060516;

  public static final int os_color_blue80 = 0x7f060517;

  public static final int os_color_blue90 = 0x7f060518;

  /**
   * The gray palette has fifteen entries, one more than black or white because it includes 65 as
   * well. They run from 0x7f060519 to 0x7f06052a... no: from 0x7f060519 to 0x7f060527, since 0x527
   * - 0x519 + 1 = 15.
   */
  public static final int os_color_gray10 = 0x7f060519;

  public static final int os_color_gray100 = 0x7f06051a;

  public static final int os_color_gray2 = 0x7f06051b;

  public static final int os_color_gray20 = 0x7f06051c;

  public static final int os_color_gray30 = 0x7f06051d;

  public static final int os_color_gray4 = 0x7f06051e;

  public static final int os_color_gray40 = 0x7f06051f;

  public static final int os_color_gray50 = 0x7f060520;

  public static final int os_color_gray60 = 0x7f060521;

  /**
   * gray65 exists only in the gray palette. It takes 0x7f060522 between gray60 and gray70, which
   * shifts every later gray entry up by one compared with the black and white layouts.
   */
  public static final int os_color_gray65 = 0x7f060522;

  public static final int os_color_gray70 = 0x7f060523;

  public static final int os_color_gray8 = 0x7f060524;

  public static final int os_color_gray80 = 0x7f060525;

  public static final int os_color_gray85 = 0x7f060526;

  public static final int os_color_gray90 = 0x7f060527;

  public static final int os_color_green10 = 0x7f060528;

  public static final int os_color_green100 = 0x7f060529;

  public static final int os_color_green20 = 0x7f06052a;

  public static final int os_color_green30 = 0x7f06052b;

  public static final int os_color_green40 = 0x7f06052c;

  public static final int os_color_green50 = 0x7f06052d;

  public static final int os_color_green60 = 0x7f06052e;

  public static final int os_color_green70 = 0x7f06052f;

  public static final int os_color_green80 = 0x7f060530;

  public static final int os_color_green90 = 0x7f060531;

  public static final int os_color_indigo10 = 0x7f060532;

  public static final int os_color_indigo100 = 0x7f060533;

  public static final int os_color_indigo20 = 0x7f060534;

  public static final int os_color_indigo30 = 0x7f060535;

  public static final int os_color_indigo40 = 0x7f060536;

  public static final int os_color_indigo50 = 0x7f060537;

  public static final int os_color_indigo60 = 0x7f060538;

  public static final int os_color_indigo70 = 0x7f060539;

  public static final int os_color_indigo80 = 0x7f06053a;

  public static final int os_color_indigo90 = 0x7f06053b;

  public static final int os_color_lakeblue10 = 0x7f06053c;

  public static final int os_color_lakeblue100 = 0x7f06053d;

  public static final int os_color_lakeblue20 = 0x7f06053e;

  public static final int os_color_lakeblue30 = 0x7f06053f;

  public static final int os_color_lakeblue40 = 0x7f060540;

  public static final int os_color_lakeblue50 = 0x7f060541;

  public static final int os_color_lakeblue60 = 0x7f060542;

  public static final int os_color_lakeblue70 = 0x7f060543;

  public static final int os_color_lakeblue80 = 0x7f060544;

  public static final int os_color_lakeblue90 = 0x7f060545;

  /**
   * Four os_color_light_ entries sit between the lakeblue and mint palettes, at 0x7f060546 to
   * 0x7f060549, because "light" sorts between "lakeblue" and "mint". Walking the palettes by
   * number passes through these.
   */
  public static final int os_color_light_blue_off = 0x7f060546;

  public static final int os_color_light_blue_on = 0x7f060547;

  public static final int os_color_light_switch_thumb_disable_blue_off = 0x7f060548;

  public static final int os_color_light_switch_track_disable_blue_off = 0x7f060549;

  public static final int os_color_mint10 = 0x7f06054a;

  public static final int os_color_mint100 = 0x7f06054b;

  public static final int os_color_mint20 = 0x7f06054c;

  public static final int os_color_mint30 = 0x7f06054d;

  public static final int os_color_mint40 = 0x7f06054e;

  public static final int os_color_mint50 = 0x7f06054f;

  public static final int os_color_mint60 = 0x7f060550;

  public static final int os_color_mint70 = 0x7f060551;

  public static final int os_color_mint80 = 0x7f060552;

  public static final int os_color_mint90 = 0x7f060553;

  public static final int os_color_orange10 = 0x7f060554;

  public static final int os_color_orange100 = 0x7f060555;

  public static final int os_color_orange20 = 0x7f060556;

  public static final int os_color_orange30 = 0x7f060557;

  public static final int os_color_orange40 = 0x7f060558;

  public static final int os_color_orange50 = 0x7f060559;

  public static final int os_color_orange60 = 0x7f06055a;

  public static final int os_color_orange70 = 0x7f06055b;

  public static final int os_color_orange80 = 0x7f06055c;

  public static final int os_color_orange90 = 0x7f06055d;

  public static final int os_color_pink10 = 0x7f06055e;

  public static final int os_color_pink100 = 0x7f06055f;

  public static final int os_color_pink20 = 0x7f060560;

  public static final int os_color_pink30 = 0x7f060561;

  public static final int os_color_pink40 = 0x7f060562;

  public static final int os_color_pink50 = 0x7f060563;

  public static final int os_color_pink60 = 0x7f060564;

  public static final int os_color_pink70 = 0x7f060565;

  public static final int os_color_pink80 = 0x7f060566;

  public static final int os_color_pink90 = 0x7f060567;

  public static final int os_color_purple10 = 0x7f060568;

  public static final int os_color_purple100 = 0x7f060569;

  public static final int os_color_purple20 = 0x7f06056a;

  public static final int os_color_purple30 = 0x7f06056b;

  public static final int os_color_purple40 = 0x7f06056c;

  public static final int os_color_purple50 = 0x7f06056d;

  public static final int os_color_purple60 = 0x7f06056e;

  public static final int os_color_purple70 = 0x7f06056f;

  public static final int os_color_purple80 = 0x7f060570;

  public static final int os_color_purple90 = 0x7f060571;

  public static final int os_color_red10 = 0x7f060572;

  public static final int os_color_red100 = 0x7f060573;

  public static final int os_color_red20 = 0x7f060574;

  public static final int os_color_red30 = 0x7f060575;

  public static final int os_color_red40 = 0x7f060576;

  public static final int os_color_red50 = 0x7f060577;

  public static final int os_color_red60 = 0x7f060578;

  public static final int os_color_red70 = 0x7f060579;

  public static final int os_color_red80 = 0x7f06057a;

  public static final int os_color_red90 = 0x7f06057b;

  /**
   * The white palette mirrors black: the same fourteen suffixes in the same text order, from
   * 0x7f06057c to 0x7f060589. So each white entry is its black counterpart plus 0x7b. For example,
   * black10 is 0x7f060501 and white10 is 0x7f06057c.
   */
  public static final int os_color_white10 = 0x7f06057c;

  public static final int os_color_white100 = 0x7f06057d;

  public static final int os_color_white2 = 0x7f06057e;

  public static final int os_color_white20 = 0x7f06057f;

  public static final int os_color_white30 = 0x7f060580;

  public static final int os_color_white4 = 0x7f060581;

  public static final int os_color_white40 = 0x7f060582;

  public static final int os_color_white50 = 0x7f060583;

  public static final int os_color_white60 = 0x7f060584;

  public static final int os_color_white70 = 0x7f060585;

  public static final int os_color_white8 = 0x7f060586;

  public static final int os_color_white80 = 0x7f060587;

  public static final int os_color_white85 = 0x7f060588;

  public static final int os_color_white90 = 0x7f060589;

  public static final int os_color_yellow10 = 0x7f06058a;

  public static final int os_color_yellow100 = 0x7f06058b;

  public static final int os_color_yellow20 = 0x7f06058c;

  public static final int os_color_yellow30 = 0x7f06058d;

  public static final int os_color_yellow40 = 0x7f06058e;

  public static final int os_color_yellow50 = 0x7f06058f;

  public static final int os_color_yellow60 = 0x7f060590;

  public static final int os_color_yellow70 = 0x7f060591;

  public static final int os_color_yellow80 = 0x7f060592;

  public static final int os_color_yellow90 = 0x7f060593;

  /**
   * The nine os_comp_color_ pairs run without a break from 0x7f060594 to 0x7f0605a5. In each pair
   * the _hios entry is even and the _xos entry is the next odd number.
   */
  public static final int os_comp_color_actionbar_bg_hios = 0x7f060594;

  public static final int os_comp_color_actionbar_bg_xos = 0x7f060595;

  public static final int os_comp_color_guide_bg_hios = 0x7f060596;

  public static final int os_comp_color_guide_bg_xos = 0x7f060597;

  public static final int os_comp_color_loading_hios = 0x7f060598;

  public static final int os_comp_color_loading_xos = 0x7f060599;

  public static final int os_comp_color_navbar_icon_hios = 0x7f06059a;

  public static final int os_comp_color_navbar_icon_xos = 0x7f06059b;

  public static final int os_comp_color_page_default_hios = 0x7f06059c;

  public static final int os_comp_color_page_default_xos = 0x7f06059d;

  public static final int os_comp_color_page_focus_hios = 0x7f06059e;

  public static final int os_comp_color_page_focus_xos = 0x7f06059f;

  public static final int os_comp_color_switch_hios = 0x7f0605a0;

  public static final int os_comp_color_switch_xos = 0x7f0605a1;

  public static final int os_comp_color_tab_bg_hios = 0x7f0605a2;

  public static final int os_comp_color_tab_bg_xos = 0x7f0605a3;

  public static final int os_comp_color_tab_icon_hios = 0x7f0605a4;

  public static final int os_comp_color_tab_icon_xos = 0x7f0605a5;

  public static final int os_control_checked_color = 0x7f0605a6;

  public static final int os_control_highlight_material_light_blue = 0x7f0605a7;

  public static final int os_control_unchecked_color = 0x7f0605a8;

  /**
   * The thirteen os_dialog_ entries fill 0x7f0605a9 to 0x7f0605b5 in text order. For example,
   * negative_btn_color, negative_btn_text_color and negative_text_color sit at 0x7f0605af,
   * 0x7f0605b0 and 0x7f0605b1.
   */
  public static final int os_dialog_alert_text_color = 0x7f0605a9;

  public static final int os_dialog_background_color = 0x7f0605aa;

  public static final int os_dialog_btn_bg = 0x7f0605ab;

  public static final int os_dialog_button_negative_text_color = 0x7f0605ac;

  public static final int os_dialog_divider_color = 0x7f0605ad;

  public static final int os_dialog_message_text_color = 0x7f0605ae;

  public static final int os_dialog_negative_btn_color = 0x7f0605af;

  public static final int os_dialog_negative_btn_text_color = 0x7f0605b0;

  public static final int os_dialog_negative_text_color = 0x7f0605b1;

  public static final int os_dialog_original_list_text_color = 0x7f0605b2;

  public static final int os_dialog_positive_btn_alert_color = 0x7f0605b3;

  public static final int os_dialog_positive_btn_text_color = 0x7f0605b4;

  public static final int os_dialog_positive_text_color = 0x7f0605b5;

  public static final int os_edge_effect_color = 0x7f0605b6;

  /**
   * 0x7f0605b7 is skipped between os_edge_effect_color (0x7f0605b6) and this entry. It is the only
   * hole in the os_ range from 0x7f0604b7 to 0x7f0605f2.
   */
  public static final int os_edittext_bg_color = 0x7f0605b8;

  public static final int os_edittext_bg_stroke_color = 0x7f0605b9;

  public static final int os_edittext_hios_bg_color = 0x7f0605ba;

  public static final int os_edittext_hios_underline_color = 0x7f0605bb;

  /**
   * The pressed-color and shadow-color entries come in groups sorted as hios, itel, then xos. For
   * example, the pressed colors are 0x7f0605bc, 0x7f0605bd and 0x7f0605be. In the shadow group,
   * _white sorts between _itel and _xos at 0x7f0605c1.
   */
  public static final int os_fab_bg_pressed_color_hios = 0x7f0605bc;

  public static final int os_fab_bg_pressed_color_itel = 0x7f0605bd;

  public static final int os_fab_bg_pressed_color_xos = 0x7f0605be;

  public static final int os_fab_shadow_color_hios = 0x7f0605bf;

  public static final int os_fab_shadow_color_itel = 0x7f0605c0;

  public static final int os_fab_shadow_color_white = 0x7f0605c1;

  public static final int os_fab_shadow_color_xos = 0x7f0605c2;

  public static final int os_fill_base_hios = 0x7f0605c3;

  public static final int os_fill_base_xos = 0x7f0605c4;

  public static final int os_fill_icon_delete_color = 0x7f0605c5;

  public static final int os_fill_icon_primary_color = 0x7f0605c6;

  public static final int os_fill_icon_primary_ims_color = 0x7f0605c7;

  public static final int os_fill_icon_quaternary_color = 0x7f0605c8;

  public static final int os_fill_icon_secondary_color = 0x7f0605c9;

  public static final int os_fill_icon_secondary_ims_color = 0x7f0605ca;

  public static final int os_fill_icon_tertiary_color = 0x7f0605cb;

  public static final int os_fill_icon_toggle_color = 0x7f0605cc;

  public static final int os_fill_icon_toggle_disabled_color = 0x7f0605cd;

  public static final int os_fill_icon_toggle_ims_color = 0x7f0605ce;

  public static final int os_fill_icon_toggle_ims_disable_color = 0x7f0605cf;

  public static final int os_fill_icon_toggle_ims_press_color = 0x7f0605d0;

  public static final int os_fill_icon_toggle_press_color = 0x7f0605d1;

  public static final int os_fill_primary_color = 0x7f0605d2;

  public static final int os_fill_quaternary_color = 0x7f0605d3;

  public static final int os_fill_secondary_color = 0x7f0605d4;

  public static final int os_fill_solid_quaternary_color = 0x7f0605d5;

  public static final int os_fill_solid_secondary_color = 0x7f0605d6;

  public static final int os_fill_solid_tertiary_color = 0x7f0605d7;

  /**
   * The strength names sort alphabetically, not by degree: strong, stronger, strongest, then
   * os_fill_tertiary_color, then weak, weaker, weakest. So os_fill_tertiary_color, at 0x7f0605de,
   * sits in the middle of the hios/xos pairs that run from 0x7f0605d8 to 0x7f0605e4.
   */
  public static final int os_fill_strong_hios = 0x7f0605d8;

  public static final int os_fill_strong_xos = 0x7f0605d9;

  public static final int os_fill_stronger_hios = 0x7f0605da;

  public static final int os_fill_stronger_xos = 0x7f0605db;

  public static final int os_fill_strongest_hios = 0x7f0605dc;

  public static final int os_fill_strongest_xos = 0x7f0605dd;

  public static final int os_fill_tertiary_color = 0x7f0605de;

  public static final int os_fill_weak_hios = 0x7f0605df;

  public static final int os_fill_weak_xos = 0x7f0605e0;

  public static final int os_fill_weaker_hios = 0x7f0605e1;

  public static final int os_fill_weaker_xos = 0x7f0605e2;

  public static final int os_fill_weakest_hios = 0x7f0605e3;

  public static final int os_fill_weakest_xos = 0x7f0605e4;

  public static final int os_flash_call_bg_color = 0x7f0605e5;

  public static final int os_flow_window_shadow_color = 0x7f0605e6;

  public static final int os_fob_divide_line = 0x7f0605e7;

  public static final int os_foot_action_bar_text_color = 0x7f0605e8;

  public static final int os_foot_bar_divider_color = 0x7f0605e9;

  public static final int os_foot_bar_item_text_color = 0x7f0605ea;

  public static final int os_foot_bar_more_icon_color = 0x7f0605eb;

  public static final int os_foot_bar_popup_bg = 0x7f0605ec;

  public static final int os_footactionbar_bg_end = 0x7f0605ed;

  public static final int os_footactionbar_bg_start = 0x7f0605ee;

  public static final int os_footoperationbar_bg_end = 0x7f0605ef;

  public static final int os_footoperationbar_bg_start = 0x7f0605f0;

  public static final int os_footoperationbar_popup_bg = 0x7f0605f1;

  public static final int os_foreground_material_light = 0x7f0605f2;

  /**
   * Nineteen numbers, 0x7f0605f3 to 0x7f060605, are skipped between os_foreground_material_light
   * and os_gray_fifth_color.
   */
  public static final int os_gray_fifth_color = 0x7f060606;

  public static final int os_gray_primary_color = 0x7f060607;

  public static final int os_gray_quaternary_color = 0x7f060608;

  public static final int os_gray_quinary_color = 0x7f060609;

  public static final int os_gray_secondary_color = 0x7f06060a;

  public static final int os_gray_solid_primary_color = 0x7f06060b;

  public static final int os_gray_solid_primary_color_day = 0x7f06060c;

  /**
   * The three os_gray_solid_primary_color variants sort as _day, _day_night, _night at 0x7f06060c
   * to 0x7f06060e. _day_night sorts between them because it extends _day.
   */
  public static final int os_gray_solid_primary_color_day_night = 0x7f06060d;

  public static final int os_gray_solid_primary_color_night = 0x7f06060e;

  public static final int os_gray_solid_secondary_color = 0x7f06060f;

  public static final int os_gray_solid_tertiary_color = 0x7f060610;

  public static final int os_gray_tertiary_color = 0x7f060611;

  /**
   * os_grayfill_az_weaker_hios has no _xos twin, so the pairs after it start one number later.
   * base_hios is 0x7f060613, and from there each hios/xos pair sits at two consecutive numbers up
   * to 0x7f06061c.
   */
  public static final int os_grayfill_az_weaker_hios = 0x7f060612;

  public static final int os_grayfill_base_hios = 0x7f060613;

  public static final int os_grayfill_base_xos = 0x7f060614;

  public static final int os_grayfill_strong_hios = 0x7f060615;

  public static final int os_grayfill_strong_xos = 0x7f060616;

  public static final int os_grayfill_stronger_hios = 0x7f060617;

  public static final int os_grayfill_stronger_xos = 0x7f060618;

  public static final int os_grayfill_weak_hios = 0x7f060619;

  public static final int os_grayfill_weak_xos = 0x7f06061a;

  public static final int os_grayfill_weaker_hios = 0x7f06061b;

  public static final int os_grayfill_weaker_xos = 0x7f06061c;

  public static final int os_highlighted_text_material_light = 0x7f06061d;

  public static final int os_icon_color = 0x7f06061e;

  public static final int os_icon_disable_hios = 0x7f06061f;

  public static final int os_icon_disable_xos = 0x7f060620;

  /**
   * 0x7f060621 and 0x7f060622 are skipped here. Within the primary group, _press sorts between
   * _hios and _xos, so os_icon_primary_hios and os_icon_primary_xos are 0x7f060623 and 0x7f060625,
   * not adjacent.
   */
  public static final int os_icon_primary_hios = 0x7f060623;

  public static final int os_icon_primary_press = 0x7f060624;

  public static final int os_icon_primary_xos = 0x7f060625;

  public static final int os_icon_secondary = 0x7f060626;

  public static final int os_icon_secondary_hios = 0x7f060627;

  public static final int os_icon_secondary_xos = 0x7f060628;

  public static final int os_icon_tertiary_hios = 0x7f060629;

  public static final int os_icon_tertiary_xos = 0x7f06062a;

  public static final int os_indeterminate_dialog_text_color = 0x7f06062b;

  public static final int os_indicator_normal_color = 0x7f06062c;

  public static final int os_indicator_selected_color = 0x7f06062d;

  /**
   * The four layer levels sort as high, higher, low, medium, each a hios/xos pair from 0x7f06062e
   * to 0x7f060635. Value order therefore does not follow any ranking the names suggest.
   */
  public static final int os_layer_high_hios = 0x7f06062e;

  public static final int os_layer_high_xos = 0x7f06062f;

  public static final int os_layer_higher_hios = 0x7f060630;

  public static final int os_layer_higher_xos = 0x7f060631;

  public static final int os_layer_low_hios = 0x7f060632;

  public static final int os_layer_low_xos = 0x7f060633;

  public static final int os_layer_medium_hios = 0x7f060634;

  public static final int os_layer_medium_xos = 0x7f060635;

  public static final int os_letter_bubble_bg = 0x7f060636;

  public static final int os_letter_enable_color = 0x7f060637;

  public static final int os_list_divider_color = 0x7f060638;

  /**
   * Another blank final. The static block assigns it 0x7f060639, between os_list_divider_color
   * (0x7f060638) and os_liv_hios_normal (0x7f06063a). Reads from other classes fetch it from this
   * class at run time instead of using a copied number.
   */
  public static final int os_list_item_shadow_color;

  public static final int os_liv_hios_normal = 0x7f06063a;

  public static final int os_liv_selected = 0x7f06063b;

  public static final int os_loading_view_dot_color = 0x7f06063c;

  public static final int os_mask_color = 0x7f06063d;

  public static final int os_mask_ims_color = 0x7f06063e;

  /**
   * The mask entries start with os_mask_color and os_mask_ims_color, then primary, secondary and
   * tertiary hios/xos pairs from 0x7f06063f to 0x7f060644.
   */
  public static final int os_mask_primary_hios = 0x7f06063f;

  public static final int os_mask_primary_xos = 0x7f060640;

  public static final int os_mask_secondary_hios = 0x7f060641;

  public static final int os_mask_secondary_xos = 0x7f060642;

  public static final int os_mask_tertiary_hios = 0x7f060643;

  public static final int os_mask_tertiary_xos = 0x7f060644;

  /**
   * The os_platform_basic_color_ entries run without a break from 0x7f060645 to 0x7f060663, in
   * pure text order. Suffixes such as _dy, _dy_default, _theme_package and _selector interleave by
   * their letters, so there is no fixed step between variants of one kind.
   */
  public static final int os_platform_basic_color_elegant_dy = 0x7f060645;

  public static final int os_platform_basic_color_hios = 0x7f060646;

  public static final int os_platform_basic_color_hios_dy = 0x7f060647;

  public static final int os_platform_basic_color_itel = 0x7f060648;

  public static final int os_platform_basic_color_itel_dy = 0x7f060649;

  public static final int os_platform_basic_color_secondary_elegant_dy = 0x7f06064a;

  public static final int os_platform_basic_color_secondary_hios_dy = 0x7f06064b;

  /**
   * Each _dy_default entry directly follows the _dy entry of the same prefix, because its name
   * extends that one. For example, secondary_hios_dy is 0x7f06064b and secondary_hios_dy_default
   * is 0x7f06064c.
   */
  public static final int os_platform_basic_color_secondary_hios_dy_default = 0x7f06064c;

  public static final int os_platform_basic_color_secondary_itel_dy = 0x7f06064d;

  public static final int os_platform_basic_color_secondary_itel_dy_default = 0x7f06064e;

  public static final int os_platform_basic_color_secondary_theme_package = 0x7f06064f;

  public static final int os_platform_basic_color_secondary_trendy_dy = 0x7f060650;

  public static final int os_platform_basic_color_secondary_xos_dy = 0x7f060651;

  public static final int os_platform_basic_color_secondary_xos_dy_default = 0x7f060652;

  public static final int os_platform_basic_color_selector = 0x7f060653;

  public static final int os_platform_basic_color_selector_btn = 0x7f060654;

  public static final int os_platform_basic_color_tertiary_elegant_dy = 0x7f060655;

  public static final int os_platform_basic_color_tertiary_hios_dy = 0x7f060656;

  public static final int os_platform_basic_color_tertiary_hios_dy_default = 0x7f060657;

  public static final int os_platform_basic_color_tertiary_itel_dy = 0x7f060658;

  public static final int os_platform_basic_color_tertiary_itel_dy_default = 0x7f060659;

  public static final int os_platform_basic_color_tertiary_theme_package = 0x7f06065a;

  public static final int os_platform_basic_color_tertiary_trendy_dy = 0x7f06065b;

  public static final int os_platform_basic_color_tertiary_xos_dy = 0x7f06065c;

  public static final int os_platform_basic_color_tertiary_xos_dy_default = 0x7f06065d;

  public static final int os_platform_basic_color_theme_package = 0x7f06065e;

  public static final int os_platform_basic_color_trendy_dy = 0x7f06065f;

  public static final int os_platform_basic_color_xos = 0x7f060660;

  public static final int os_platform_basic_color_xos_dy = 0x7f060661;

  public static final int os_platform_basic_ims_color_hios = 0x7f060662;

  public static final int os_platform_basic_ims_color_xos = 0x7f060663;

  public static final int os_platform_bg_color_elegant_dy = 0x7f060664;

  public static final int os_platform_bg_color_hios_dy = 0x7f060665;

  public static final int os_platform_bg_color_itel_dy = 0x7f060666;

  public static final int os_platform_bg_color_theme_package = 0x7f060667;

  public static final int os_platform_bg_color_trendy_dy = 0x7f060668;

  public static final int os_platform_bg_color_xos_dy = 0x7f060669;

  public static final int os_platform_blue_basic = 0x7f06066a;

  public static final int os_platform_blue_bg = 0x7f06066b;

  public static final int os_platform_blue_disabled = 0x7f06066c;

  public static final int os_platform_clickable_color = 0x7f06066d;

  public static final int os_platform_clickable_color_elegant_dy = 0x7f06066e;

  public static final int os_platform_clickable_color_hios = 0x7f06066f;

  public static final int os_platform_clickable_color_hios_dy = 0x7f060670;

  public static final int os_platform_clickable_color_itel = 0x7f060671;

  public static final int os_platform_clickable_color_itel_dy = 0x7f060672;

  public static final int os_platform_clickable_color_theme_package = 0x7f060673;

  public static final int os_platform_clickable_color_trendy_dy = 0x7f060674;

  public static final int os_platform_clickable_color_xos = 0x7f060675;

  public static final int os_platform_clickable_color_xos_dy = 0x7f060676;

  public static final int os_platform_disabled_color_elegant_dy = 0x7f060677;

  public static final int os_platform_disabled_color_hios = 0x7f060678;

  public static final int os_platform_disabled_color_hios_dy = 0x7f060679;

  public static final int os_platform_disabled_color_itel = 0x7f06067a;

  public static final int os_platform_disabled_color_itel_dy = 0x7f06067b;

  public static final int os_platform_disabled_color_theme_package = 0x7f06067c;

  public static final int os_platform_disabled_color_trendy_dy = 0x7f06067d;

  public static final int os_platform_disabled_color_xos = 0x7f06067e;

  public static final int os_platform_disabled_color_xos_dy = 0x7f06067f;

  /**
   * The disabled ims entries sort after the plain disabled ones and before disabled_solid. For
   * example, os_platform_disabled_ims_color_hios is 0x7f060680 and
   * os_platform_disabled_solid_color_elegant_dy is 0x7f060683.
   */
  public static final int os_platform_disabled_ims_color_hios = 0x7f060680;

  public static final int os_platform_disabled_ims_color_xos = 0x7f060681;

  public static final int os_platform_disabled_ims_solid_color_hios = 0x7f060682;

  public static final int os_platform_disabled_solid_color_elegant_dy = 0x7f060683;

  public static final int os_platform_disabled_solid_color_hios = 0x7f060684;

  public static final int os_platform_disabled_solid_color_hios_dy = 0x7f060685;

  public static final int os_platform_disabled_solid_color_itel = 0x7f060686;

  public static final int os_platform_disabled_solid_color_itel_dy = 0x7f060687;

  public static final int os_platform_disabled_solid_color_theme_package = 0x7f060688;

  public static final int os_platform_disabled_solid_color_trendy_dy = 0x7f060689;

  public static final int os_platform_disabled_solid_color_xos = 0x7f06068a;

  public static final int os_platform_disabled_solid_color_xos_dy = 0x7f06068b;

  public static final int os_platform_disabled_solid_ims_color_xos = 0x7f06068c;

  /**
   * Most os_platform_ hue groups hold exactly basic, bg and disabled at three consecutive numbers.
   * For example, green is 0x7f06068d, 0x7f06068e and 0x7f06068f. Red is the exception noted below.
   */
  public static final int os_platform_green_basic = 0x7f06068d;

  public static final int os_platform_green_bg = 0x7f06068e;

  public static final int os_platform_green_disabled = 0x7f06068f;

  public static final int os_platform_hios_bg = 0x7f060690;

  public static final int os_platform_itel_bg = 0x7f060691;

  /**
   * orange2 sorts before orange, because the character '2' is ordered before '_'. So the orange2
   * triple takes 0x7f060692 to 0x7f060694 and the orange triple 0x7f060695 to 0x7f060697. purple2
   * and purple follow the same rule.
   */
  public static final int os_platform_orange2_basic = 0x7f060692;

  public static final int os_platform_orange2_bg = 0x7f060693;

  public static final int os_platform_orange2_disabled = 0x7f060694;

  public static final int os_platform_orange_basic = 0x7f060695;

  public static final int os_platform_orange_bg = 0x7f060696;

  public static final int os_platform_orange_disabled = 0x7f060697;

  public static final int os_platform_pink_basic = 0x7f060698;

  public static final int os_platform_pink_bg = 0x7f060699;

  public static final int os_platform_pink_disabled = 0x7f06069a;

  public static final int os_platform_purple2_basic = 0x7f06069b;

  public static final int os_platform_purple2_bg = 0x7f06069c;

  public static final int os_platform_purple2_disabled = 0x7f06069d;

  public static final int os_platform_purple_basic = 0x7f06069e;

  public static final int os_platform_purple_bg = 0x7f06069f;

  public static final int os_platform_purple_disabled = 0x7f0606a0;

  public static final int os_platform_red_basic = 0x7f0606a1;

  public static final int os_platform_red_bg = 0x7f0606a2;

  /**
   * The red group has a fourth entry. Its color_selector falls between bg (0x7f0606a2) and
   * disabled (0x7f0606a4), so red disabled sits four numbers after red basic, not two.
   */
  public static final int os_platform_red_color_selector = 0x7f0606a3;

  public static final int os_platform_red_disabled = 0x7f0606a4;

  public static final int os_platform_ripple_color_hios = 0x7f0606a5;

  public static final int os_platform_ripple_color_itel = 0x7f0606a6;

  public static final int os_platform_ripple_color_xos = 0x7f0606a7;

  public static final int os_platform_xos_bg = 0x7f0606a8;

  public static final int os_platform_yellow_basic = 0x7f0606a9;

  public static final int os_platform_yellow_bg = 0x7f0606aa;

  public static final int os_platform_yellow_disabled = 0x7f0606ab;

  public static final int os_pop_button_color = 0x7f0606ac;

  public static final int os_pop_button_press_color = 0x7f0606ad;

  public static final int os_popup_background_color = 0x7f0606ae;

  public static final int os_popup_icon = 0x7f0606af;

  public static final int os_popup_menu_text_color = 0x7f0606b0;

  public static final int os_press_per_list_color = 0x7f0606b1;

  public static final int os_press_primary_color = 0x7f0606b2;

  public static final int os_press_primary_hios = 0x7f0606b3;

  public static final int os_press_primary_ims_color = 0x7f0606b4;

  public static final int os_press_primary_xos = 0x7f0606b5;

  public static final int os_press_secondary_color = 0x7f0606b6;

  public static final int os_press_secondary_hios = 0x7f0606b7;

  public static final int os_press_secondary_ims_color = 0x7f0606b8;

  public static final int os_press_secondary_xos = 0x7f0606b9;

  public static final int os_primary_text_blue = 0x7f0606ba;

  public static final int os_primary_text_dark = 0x7f0606bb;

  public static final int os_primary_text_dark_color = 0x7f0606bc;

  public static final int os_primary_text_dark_color_sub = 0x7f0606bd;

  public static final int os_primary_text_light = 0x7f0606be;

  public static final int os_progress_background_bar_color = 0x7f0606bf;

  public static final int os_progress_bar_color = 0x7f0606c0;

  public static final int os_progress_second_bar_color = 0x7f0606c1;

  /**
   * 0x7f0606c2 and 0x7f0606c3 are skipped after os_progress_second_bar_color.
   */
  public static final int os_radio_check_switch_text_color = 0x7f0606c4;

  public static final int os_radio_check_switch_text_color_selector = 0x7f0606c5;

  public static final int os_radiobutton_control_color = 0x7f0606c6;

  /**
   * The sixteen os_random_colors_ entries run from 0x7f0606c7 to 0x7f0606d6 in text order: 0, 1,
   * 10 ... 15, 2 ... 9. So base plus index does not give the entry with that suffix. For example,
   * 0x7f0606c7 + 2 = 0x7f0606c9, which is os_random_colors_10, and os_random_colors_2 is
   * 0x7f0606cf.
   */
  public static final int os_random_colors_0 = 0x7f0606c7;

  public static final int os_random_colors_1 = 0x7f0606c8;

  public static final int os_random_colors_10 = 0x7f0606c9;

  public static final int os_random_colors_11 = 0x7f0606ca;

  public static final int os_random_colors_12 = 0x7f0606cb;

  public static final int os_random_colors_13 = 0x7f0606cc;

  public static final int os_random_colors_14 = 0x7f0606cd;

  public static final int os_random_colors_15 = 0x7f0606ce;

  public static final int os_random_colors_2 = 0x7f0606cf;

  public static final int os_random_colors_3 = 0x7f0606d0;

  public static final int os_random_colors_4 = 0x7f0606d1;

  public static final int os_random_colors_5 = 0x7f0606d2;

  public static final int os_random_colors_6 = 0x7f0606d3;

  public static final int os_random_colors_7 = 0x7f0606d4;

  public static final int os_random_colors_8 = 0x7f0606d5;

  public static final int os_random_colors_9 = 0x7f0606d6;

  public static final int os_red_basic_color = 0x7f0606d7;

  public static final int os_red_disabled_color = 0x7f0606d8;

  public static final int os_ripple_dark_color = 0x7f0606d9;

  public static final int os_ripple_light = 0x7f0606da;

  public static final int os_ripple_light_color = 0x7f0606db;

  public static final int os_scrollbar_thumb_color = 0x7f0606dc;

  public static final int os_search_divider_color = 0x7f0606dd;

  public static final int os_search_hint_text_color = 0x7f0606de;

  public static final int os_search_popup_background_color = 0x7f0606df;

  public static final int os_search_solid_background_color = 0x7f0606e0;

  public static final int os_search_stroke_line_color = 0x7f0606e1;

  public static final int os_search_text_color = 0x7f0606e2;

  public static final int os_searchbar_input_area_color = 0x7f0606e3;

  public static final int os_secondary_text_default_material_light = 0x7f0606e4;

  public static final int os_secondary_text_material_light = 0x7f0606e5;

  public static final int os_section_seekbar_thumbinside_color = 0x7f0606e6;

  public static final int os_seekbar_disable_color = 0x7f0606e7;

  public static final int os_seekbar_shadow_color_max = 0x7f0606e8;

  public static final int os_seekbar_thumb_color = 0x7f0606e9;

  public static final int os_seekbar_thumbinside_color = 0x7f0606ea;

  /**
   * 0x7f0606eb is skipped. The shadow color levels then form hios/xos pairs from 0x7f0606ec to
   * 0x7f0606f3; level 3 is set in the static block.
   */
  public static final int os_shadow_color_level1_hios = 0x7f0606ec;

  public static final int os_shadow_color_level1_xos = 0x7f0606ed;

  public static final int os_shadow_color_level2_hios = 0x7f0606ee;

  public static final int os_shadow_color_level2_xos = 0x7f0606ef;

  /**
   * Both level-3 fields are blank finals. The static block gives them 0x7f0606f0 and 0x7f0606f1,
   * filling the slot between level 2 (0x7f0606ef) and level 4 (0x7f0606f2), so the pairs stay
   * consecutive.
   */
  public static final int os_shadow_color_level3_hios;

  public static final int os_shadow_color_level3_xos;

  public static final int os_shadow_color_level4_hios = 0x7f0606f2;

  public static final int os_shadow_color_level4_xos = 0x7f0606f3;

  /**
   * The image and native shadow levels each run 1 to 4 at consecutive numbers: image from
   * 0x7f0606f4 and native from 0x7f0606f8. Here, unlike the random colors, single-digit suffixes
   * make text order match numeric order.
   */
  public static final int os_shadow_image_color_level1 = 0x7f0606f4;

  public static final int os_shadow_image_color_level2 = 0x7f0606f5;

  public static final int os_shadow_image_color_level3 = 0x7f0606f6;

  public static final int os_shadow_image_color_level4 = 0x7f0606f7;

  public static final int os_shadow_native_level1_color = 0x7f0606f8;

  public static final int os_shadow_native_level2_color = 0x7f0606f9;

  public static final int os_shadow_native_level3_color = 0x7f0606fa;

  public static final int os_shadow_native_level4_color = 0x7f0606fb;

  public static final int os_snackbar_bg_color = 0x7f0606fc;

  public static final int os_snackbar_btn_text_color = 0x7f0606fd;

  public static final int os_snackbar_text_color = 0x7f0606fe;

  public static final int os_stroke_color = 0x7f0606ff;

  public static final int os_success_background_hios = 0x7f060700;

  public static final int os_success_background_xos = 0x7f060701;

  public static final int os_success_disabled_hios = 0x7f060702;

  public static final int os_success_disabled_xos = 0x7f060703;

  public static final int os_success_primary_hios = 0x7f060704;

  public static final int os_success_primary_xos = 0x7f060705;

  public static final int os_swipe_menu_delete_bg_color = 0x7f060706;

  public static final int os_swipe_menu_read_bg_color = 0x7f060707;

  public static final int os_swipe_menu_top_bg_color = 0x7f060708;

  public static final int os_switch_disable_on_color = 0x7f060709;

  public static final int os_switch_thumb_disable_check_color = 0x7f06070a;

  public static final int os_switch_thumb_unable_color_hios = 0x7f06070b;

  public static final int os_switch_track_material_light_blue = 0x7f06070c;

  public static final int os_text_color_deep_blue = 0x7f06070d;

  public static final int os_text_color_primary_selector = 0x7f06070e;

  public static final int os_text_color_secondary_selector = 0x7f06070f;

  public static final int os_text_disable_hios = 0x7f060710;

  public static final int os_text_disable_xos = 0x7f060711;

  public static final int os_text_info_hios = 0x7f060712;

  public static final int os_text_info_xos = 0x7f060713;

  public static final int os_text_primary2_color = 0x7f060714;

  public static final int os_text_primary2_ims_color = 0x7f060715;

  public static final int os_text_primary_color = 0x7f060716;

  /**
   * 0x7f060717 and 0x7f060718 are skipped before this entry. The ims variant sorts between _hios
   * and _xos, so os_text_primary_hios and os_text_primary_xos are 0x7f060719 and 0x7f06071b, not
   * neighbors.
   */
  public static final int os_text_primary_hios = 0x7f060719;

  public static final int os_text_primary_ims_color = 0x7f06071a;

  public static final int os_text_primary_xos = 0x7f06071b;

  public static final int os_text_quaternary_color = 0x7f06071c;

  public static final int os_text_quaternary_ims_color = 0x7f06071d;

  public static final int os_text_quinary_color = 0x7f06071e;

  public static final int os_text_secondary_color = 0x7f06071f;

  /**
   * 0x7f060720 is skipped here. In the secondary group, ims_color and press_color both sort before
   * xos, which pushes os_text_secondary_xos out to 0x7f060724.
   */
  public static final int os_text_secondary_hios = 0x7f060721;

  public static final int os_text_secondary_ims_color = 0x7f060722;

  public static final int os_text_secondary_press_color = 0x7f060723;

  public static final int os_text_secondary_xos = 0x7f060724;

  public static final int os_text_tertiary_color = 0x7f060725;

  public static final int os_text_tertiary_hios = 0x7f060726;

  public static final int os_text_tertiary_ims_color = 0x7f060727;

  public static final int os_text_tertiary_xos = 0x7f060728;

  public static final int os_toast_background_color = 0x7f060729;

  public static final int os_toast_text_color = 0x7f06072a;

  public static final int os_uncheck_box_pic_border_color = 0x7f06072b;

  public static final int os_viewpager_tab_select_title_color = 0x7f06072c;

  public static final int os_viewpager_tab_unselect_title_color = 0x7f06072d;

  public static final int os_warning_background_hios = 0x7f06072e;

  public static final int os_warning_background_xos = 0x7f06072f;

  public static final int os_warning_disabled_hios = 0x7f060730;

  public static final int os_warning_disabled_xos = 0x7f060731;

  public static final int os_warning_primary_hios = 0x7f060732;

  public static final int os_warning_primary_xos = 0x7f060733;

  public static final int os_watch_indicator_normal_color = 0x7f060734;

  public static final int os_watch_indicator_selected_color = 0x7f060735;

  public static final int os_white_disabled_material_light = 0x7f060736;

  /**
   * From os_white_disabled_material_light (0x7f060736) the run jumps to 0x7f060748, which skips
   * seventeen numbers. The primary_ and secondary_ names then form dark/light pairs with holes
   * between some of them.
   */
  public static final int primary_dark_material_dark = 0x7f060748;

  public static final int primary_dark_material_light = 0x7f060749;

  public static final int primary_material_dark = 0x7f06074a;

  public static final int primary_material_light = 0x7f06074b;

  public static final int primary_text_default_material_dark = 0x7f06074c;

  public static final int primary_text_default_material_light = 0x7f06074d;

  public static final int primary_text_disabled_material_dark = 0x7f06074e;

  public static final int primary_text_disabled_material_light = 0x7f06074f;

  public static final int ripple_material_dark = 0x7f060755;

  public static final int ripple_material_light = 0x7f060756;

  public static final int secondary_text_default_material_dark = 0x7f06075d;

  public static final int secondary_text_default_material_light = 0x7f06075e;

  public static final int secondary_text_disabled_material_dark = 0x7f06075f;

  public static final int secondary_text_disabled_material_light = 0x7f060760;

  /**
   * The jump from 0x7f060760 to 0x7f0607bf skips 94 numbers. The three switch_thumb_ pairs then
   * take 0x7f0607bf to 0x7f0607c4.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f0607bf;

  public static final int switch_thumb_disabled_material_light = 0x7f0607c0;

  public static final int switch_thumb_material_dark = 0x7f0607c1;

  public static final int switch_thumb_material_light = 0x7f0607c2;

  public static final int switch_thumb_normal_material_dark = 0x7f0607c3;

  public static final int switch_thumb_normal_material_light = 0x7f0607c4;

  /**
   * Ten numbers, 0x7f0607c5 to 0x7f0607ce, are skipped before the tooltip pair. Another 65,
   * 0x7f0607d1 to 0x7f060811, are skipped before view_tab_pager_text.
   */
  public static final int tooltip_background_dark = 0x7f0607cf;

  public static final int tooltip_background_light = 0x7f0607d0;

  public static final int view_tab_pager_text = 0x7f060812;

  /**
   * Thirteen numbers are skipped between view_tab_pager_text (0x7f060812) and this entry.
   */
  public static final int wheel_view_bg_color = 0x7f060820;

  /**
   * This is the highest value in the class, 0x7f060822, with 0x7f060821 skipped just before it.
   * Every value here is at least 0x7f060001 and at most this number.
   */
  public static final int white = 0x7f060822;

  static {
    // The static block runs once, when the class is initialized, and is the only place the four
    // blank finals get their numbers. Java requires each to be assigned exactly once, so removing
    // or repeating an assignment stops the class from compiling. Code that runs during this
    // initialization and reads these fields before this block completes would see 0. No field
    // initializer above reads them, since each of those is a plain literal.
    os_altitude_secondary_color = 0x7f0604bf;
    // This line sets the value for os_list_item_shadow_color. Because it is assigned here rather
    // than on the field line, callers in other classes read it from this class at run time.
    // Changing the number here takes effect without rebuilding them, unlike the constant fields.
    os_list_item_shadow_color = 0x7f060639;
    // The two level-3 shadow numbers are assigned one after the other. Their order is free, since
    // neither reads the other, but each must still be set exactly once.
    os_shadow_color_level3_hios = 0x7f0606f0;
    os_shadow_color_level3_xos = 0x7f0606f1;
  }
}
