/*
 * Holds 150 public static final int ids in a final class that has only these fields and a static
 * block, listed in alphabetical order of name. The values run without gaps from 2131623936 to
 * 2131624085, each one greater than the field above it, so a field's value is 2131623936 plus its
 * position in the list. All but two are compile-time constants that javac copies into any code
 * reading them. transitionName_searchView and transitionName_searchViewLayout are blank finals set
 * in the static block, so reads of them go through this class at run time.
 */
package app.res;

/**
 * @des String resource ids of this module.
 */
public final class ResourceIds {
  /**
   * The first 27 fields share the abc_ prefix and take 2131623936 through 2131623962. Because
   * these are constant expressions, a class that reads one keeps the old number until it is
   * recompiled, so renumbering here means rebuilding every user.
   */
  public static final int abc_action_bar_home_description = 2131623936;
  public static final int abc_action_bar_up_description = 2131623937;
  public static final int abc_action_menu_overflow_description = 2131623938;
  public static final int abc_action_mode_done = 2131623939;
  public static final int abc_activity_chooser_view_see_all = 2131623940;
  public static final int abc_activitychooserview_choose_application = 2131623941;
  public static final int abc_capital_off = 2131623942;
  public static final int abc_capital_on = 2131623943;
  public static final int abc_menu_alt_shortcut_label = 2131623944;
  public static final int abc_menu_ctrl_shortcut_label = 2131623945;
  public static final int abc_menu_delete_shortcut_label = 2131623946;
  public static final int abc_menu_enter_shortcut_label = 2131623947;
  public static final int abc_menu_function_shortcut_label = 2131623948;
  public static final int abc_menu_meta_shortcut_label = 2131623949;
  public static final int abc_menu_shift_shortcut_label = 2131623950;
  public static final int abc_menu_space_shortcut_label = 2131623951;
  public static final int abc_menu_sym_shortcut_label = 2131623952;
  public static final int abc_prepend_shortcut_label = 2131623953;
  public static final int abc_search_hint = 2131623954;
  public static final int abc_searchview_description_clear = 2131623955;
  public static final int abc_searchview_description_query = 2131623956;
  public static final int abc_searchview_description_search = 2131623957;
  public static final int abc_searchview_description_submit = 2131623958;
  public static final int abc_searchview_description_voice = 2131623959;
  public static final int abc_shareactionprovider_share_with = 2131623960;
  public static final int abc_shareactionprovider_share_with_application = 2131623961;
  public static final int abc_toolbar_collapse_description = 2131623962;
  /**
   * album_name_all is at position 27, so its value is 2131623936 + 27 = 2131623963, straight after
   * the last abc_ entry.
   */
  public static final int album_name_all = 2131623963;
  /**
   * app_name and app_real_name sit at 2131623964 and 2131623965. appbar_scrolling_view_behavior
   * follows them because '_' sorts before 'b' in character order.
   */
  public static final int app_name = 2131623964;
  public static final int app_real_name = 2131623965;
  public static final int appbar_scrolling_view_behavior = 2131623966;
  public static final int bottom_sheet_behavior = 2131623967;
  /**
   * The three brvah_ ids take 2131623968 to 2131623970. To keep the sequence gapless and in name
   * order, an entry inserted here would push every later value up by one.
   */
  public static final int brvah_load_end = 2131623968;
  public static final int brvah_load_failed = 2131623969;
  public static final int brvah_loading = 2131623970;
  /**
   * Eight button_ ids occupy 2131623971 through 2131623978, in the same alphabetical order as
   * their names.
   */
  public static final int button_apply = 2131623971;
  public static final int button_apply_default = 2131623972;
  public static final int button_back = 2131623973;
  public static final int button_ok = 2131623974;
  public static final int button_original = 2131623975;
  public static final int button_preview = 2131623976;
  public static final int button_sure = 2131623977;
  public static final int button_sure_default = 2131623978;
  /**
   * The character_counter_ ids take 2131623979 to 2131623981. As int constants they can serve as
   * case labels in a switch over an id.
   */
  public static final int character_counter_content_description = 2131623979;
  public static final int character_counter_overflowed_content_description = 2131623980;
  public static final int character_counter_pattern = 2131623981;
  public static final int chip_text = 2131623982;
  public static final int clear_text_end_icon_content_description = 2131623983;
  public static final int empty_text = 2131623984;
  /**
   * The ten error_ ids run from 2131623985 to 2131623994. error_over_count_default directly
   * follows error_over_count because a shorter name that is a prefix sorts first.
   */
  public static final int error_file_type = 2131623985;
  public static final int error_icon_content_description = 2131623986;
  public static final int error_no_video_activity = 2131623987;
  public static final int error_over_count = 2131623988;
  public static final int error_over_count_default = 2131623989;
  public static final int error_over_original_count = 2131623990;
  public static final int error_over_original_size = 2131623991;
  public static final int error_over_quality = 2131623992;
  public static final int error_type_conflict = 2131623993;
  public static final int error_under_quality = 2131623994;
  public static final int exposed_dropdown_menu_content_description = 2131623995;
  public static final int fab_transformation_scrim_behavior = 2131623996;
  public static final int fab_transformation_sheet_behavior = 2131623997;
  public static final int hide_bottom_view_on_scroll_behavior = 2131623998;
  /**
   * home_common_problem is at position 63, giving 2131623999. The next field, at position 64,
   * rolls over to 2131624000, which is only the decimal carry and not a gap.
   */
  public static final int home_common_problem = 2131623999;
  public static final int home_search_hint_text = 2131624000;
  public static final int home_trading_rules = 2131624001;
  public static final int icon_content_description = 2131624002;
  /**
   * The four jg_channel_name_ ids hold 2131624003 to 2131624006, ordered alphabetically by suffix:
   * default, high, low, min.
   */
  public static final int jg_channel_name_p_default = 2131624003;
  public static final int jg_channel_name_p_high = 2131624004;
  public static final int jg_channel_name_p_low = 2131624005;
  public static final int jg_channel_name_p_min = 2131624006;
  /**
   * The menu_ ids span 2131624007 to 2131624010, following the icon_ and jg_ entries in name
   * order.
   */
  public static final int menu_home = 2131624007;
  public static final int menu_kind = 2131624008;
  public static final int menu_mine = 2131624009;
  public static final int menu_order = 2131624010;
  /**
   * The largest run, 34 mtrl_ ids, spans 2131624011 at position 75 to 2131624044 at position 108.
   */
  public static final int mtrl_badge_numberless_content_description = 2131624011;
  public static final int mtrl_chip_close_icon_content_description = 2131624012;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131624013;
  public static final int mtrl_picker_a11y_next_month = 2131624014;
  public static final int mtrl_picker_a11y_prev_month = 2131624015;
  public static final int mtrl_picker_announce_current_selection = 2131624016;
  public static final int mtrl_picker_cancel = 2131624017;
  public static final int mtrl_picker_confirm = 2131624018;
  public static final int mtrl_picker_date_header_selected = 2131624019;
  public static final int mtrl_picker_date_header_title = 2131624020;
  public static final int mtrl_picker_date_header_unselected = 2131624021;
  public static final int mtrl_picker_day_of_week_column_header = 2131624022;
  public static final int mtrl_picker_invalid_format = 2131624023;
  public static final int mtrl_picker_invalid_format_example = 2131624024;
  public static final int mtrl_picker_invalid_format_use = 2131624025;
  public static final int mtrl_picker_invalid_range = 2131624026;
  public static final int mtrl_picker_navigate_to_year_description = 2131624027;
  public static final int mtrl_picker_out_of_range = 2131624028;
  public static final int mtrl_picker_range_header_only_end_selected = 2131624029;
  public static final int mtrl_picker_range_header_only_start_selected = 2131624030;
  public static final int mtrl_picker_range_header_selected = 2131624031;
  public static final int mtrl_picker_range_header_title = 2131624032;
  public static final int mtrl_picker_range_header_unselected = 2131624033;
  public static final int mtrl_picker_save = 2131624034;
  public static final int mtrl_picker_text_input_date_hint = 2131624035;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131624036;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131624037;
  public static final int mtrl_picker_text_input_day_abbr = 2131624038;
  public static final int mtrl_picker_text_input_month_abbr = 2131624039;
  public static final int mtrl_picker_text_input_year_abbr = 2131624040;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131624041;
  public static final int mtrl_picker_toggle_to_day_selection = 2131624042;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131624043;
  public static final int mtrl_picker_toggle_to_year_selection = 2131624044;
  /**
   * password_toggle_content_description at 2131624045 is followed by four path_ ids, 2131624046 to
   * 2131624049.
   */
  public static final int password_toggle_content_description = 2131624045;
  public static final int path_password_eye = 2131624046;
  public static final int path_password_eye_mask_strike_through = 2131624047;
  public static final int path_password_eye_mask_visible = 2131624048;
  public static final int path_password_strike_through = 2131624049;
  public static final int photo_grid_capture = 2131624050;
  /**
   * Eight pickerview_ ids take 2131624051 to 2131624058, after photo_grid_capture at 2131624050.
   */
  public static final int pickerview_cancel = 2131624051;
  public static final int pickerview_day = 2131624052;
  public static final int pickerview_hours = 2131624053;
  public static final int pickerview_minutes = 2131624054;
  public static final int pickerview_month = 2131624055;
  public static final int pickerview_seconds = 2131624056;
  public static final int pickerview_submit = 2131624057;
  public static final int pickerview_year = 2131624058;
  public static final int search_menu_title = 2131624059;
  /**
   * The 17 srl_ ids run from 2131624060 to 2131624076. srl_component_falsify and srl_content_empty
   * come first, then all footer_ names, then all header_ names.
   */
  public static final int srl_component_falsify = 2131624060;
  public static final int srl_content_empty = 2131624061;
  public static final int srl_footer_failed = 2131624062;
  public static final int srl_footer_finish = 2131624063;
  public static final int srl_footer_loading = 2131624064;
  public static final int srl_footer_nothing = 2131624065;
  public static final int srl_footer_pulling = 2131624066;
  public static final int srl_footer_refreshing = 2131624067;
  public static final int srl_footer_release = 2131624068;
  public static final int srl_header_failed = 2131624069;
  public static final int srl_header_finish = 2131624070;
  public static final int srl_header_loading = 2131624071;
  public static final int srl_header_pulling = 2131624072;
  public static final int srl_header_refreshing = 2131624073;
  public static final int srl_header_release = 2131624074;
  public static final int srl_header_secondary = 2131624075;
  public static final int srl_header_update = 2131624076;
  /**
   * status_bar_notification_info_overflow, at 2131624077, is the last constant before the two
   * fields that the static block assigns.
   */
  public static final int status_bar_notification_info_overflow = 2131624077;
  /**
   * A blank final with no initializer here, so it is not a compile-time constant. Readers fetch it
   * at run time, which triggers this class's initialization, and it cannot appear as a switch case
   * label or an annotation value.
   */
  public static final int transitionName_searchView;
  public static final int transitionName_searchViewLayout;
  /**
   * An ordinary constant again: 2131623936 + 144 = 2131624080, which shows that the two
   * static-block values fill the gap after status_bar_notification_info_overflow.
   */
  public static final int transitionName_taskLogoView = 2131624080;
  /**
   * The five x_recycler_ ids close the list at 2131624081 through 2131624085, the highest values
   * here.
   */
  public static final int x_recycler_click_load_more = 2131624081;
  public static final int x_recycler_data_empty = 2131624082;
  public static final int x_recycler_load_error = 2131624083;
  public static final int x_recycler_load_more_message = 2131624084;
  public static final int x_recycler_more_not = 2131624085;

  static {
    // Java requires each blank static final to be assigned exactly once by the end of static
    // initialization, so removing either assignment stops the class from compiling.
    transitionName_searchView = 2131624078;
    // Position 143 in the list, so 2131623936 + 143 = 2131624079 keeps the run unbroken.
    transitionName_searchViewLayout = 2131624079;
  }
}
