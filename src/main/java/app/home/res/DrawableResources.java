/*
 * Maps each name to a fixed int through public static final fields, so other code refers to an
 * entry by its field name instead of writing the number. Every value is greater than the one
 * declared before it, running from 2131165190 on the first field to 2131165536 on the last, which
 * makes all values distinct. Most fields get their value in the declaration and are compile-time
 * constants. Six are declared without a value and are assigned in the static block at the end.
 * There are no methods, so the class keeps no state beyond these values and needs no order of
 * calls.
 */
package app.home.res;

/**
 * Holds only static fields, and final blocks subclassing. Callers read values through the class
 * name, for example DrawableResources.tab_home, and never need an instance.
 */
public final class DrawableResources {
    /**
     * A field like this one, final with a constant initializer, is a constant variable. The Java
     * compiler copies 2131165190 into every class that reads it, so changing the number here does
     * not reach callers that are already compiled until they are rebuilt. Reading such a field
     * also does not start this class's static initialization. Constant fields like this can serve
     * as case labels in a switch or as annotation element values.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public final static int abc_action_bar_item_background_material = 2131165191;
    public final static int abc_btn_borderless_material = 2131165192;
    public final static int abc_btn_check_material = 2131165193;
    public final static int abc_btn_check_material_anim = 2131165194;
    public final static int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public final static int abc_btn_colored_material = 2131165197;
    public final static int abc_btn_default_mtrl_shape = 2131165198;
    public final static int abc_btn_radio_material = 2131165199;
    public final static int abc_btn_radio_material_anim = 2131165200;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public final static int abc_cab_background_internal_bg = 2131165205;
    public final static int abc_cab_background_top_material = 2131165206;
    public final static int abc_cab_background_top_mtrl_alpha = 2131165207;
    public final static int abc_control_background_material = 2131165208;
    public final static int abc_dialog_material_background = 2131165209;
    public final static int abc_edit_text_material = 2131165210;
    public final static int abc_ic_ab_back_material = 2131165211;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public final static int abc_ic_clear_material = 2131165213;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public final static int abc_ic_go_search_api_material = 2131165215;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public final static int abc_ic_menu_overflow_material = 2131165218;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public final static int abc_ic_search_api_material = 2131165222;
    public final static int abc_ic_star_black_16dp = 2131165223;
    public final static int abc_ic_star_black_36dp = 2131165224;
    public final static int abc_ic_star_black_48dp = 2131165225;
    public final static int abc_ic_star_half_black_16dp = 2131165226;
    public final static int abc_ic_star_half_black_36dp = 2131165227;
    public final static int abc_ic_star_half_black_48dp = 2131165228;
    public final static int abc_ic_voice_search_api_material = 2131165229;
    public final static int abc_item_background_holo_dark = 2131165230;
    public final static int abc_item_background_holo_light = 2131165231;
    public final static int abc_list_divider_material = 2131165232;
    public final static int abc_list_divider_mtrl_alpha = 2131165233;
    public final static int abc_list_focused_holo = 2131165234;
    public final static int abc_list_longpressed_holo = 2131165235;
    public final static int abc_list_pressed_holo_dark = 2131165236;
    public final static int abc_list_pressed_holo_light = 2131165237;
    public final static int abc_list_selector_background_transition_holo_dark = 2131165238;
    public final static int abc_list_selector_background_transition_holo_light = 2131165239;
    public final static int abc_list_selector_disabled_holo_dark = 2131165240;
    public final static int abc_list_selector_disabled_holo_light = 2131165241;
    public final static int abc_list_selector_holo_dark = 2131165242;
    public final static int abc_list_selector_holo_light = 2131165243;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public final static int abc_popup_background_mtrl_mult = 2131165245;
    public final static int abc_ratingbar_indicator_material = 2131165246;
    public final static int abc_ratingbar_material = 2131165247;
    public final static int abc_ratingbar_small_material = 2131165248;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public final static int abc_scrubber_track_mtrl_alpha = 2131165253;
    public final static int abc_seekbar_thumb_material = 2131165254;
    public final static int abc_seekbar_tick_mark_material = 2131165255;
    public final static int abc_seekbar_track_material = 2131165256;
    public final static int abc_spinner_mtrl_am_alpha = 2131165257;
    public final static int abc_spinner_textfield_background_material = 2131165258;
    public final static int abc_switch_thumb_material = 2131165259;
    public final static int abc_switch_track_mtrl_alpha = 2131165260;
    public final static int abc_tab_indicator_material = 2131165261;
    public final static int abc_tab_indicator_mtrl_alpha = 2131165262;
    public final static int abc_text_cursor_material = 2131165263;
    public final static int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public final static int abc_text_select_handle_left_mtrl_light = 2131165265;
    public final static int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public final static int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public final static int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public final static int abc_text_select_handle_right_mtrl_light = 2131165269;
    public final static int abc_textfield_activated_mtrl_alpha = 2131165270;
    public final static int abc_textfield_default_mtrl_alpha = 2131165271;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public final static int abc_textfield_search_material = 2131165274;
    public final static int abc_vector_test = 2131165275;
    public final static int avd_hide_password = 2131165276;
    public final static int avd_show_password = 2131165277;
    public final static int bg_toast_tip = 2131165278;
    public final static int black_background = 2131165279;
    public final static int brvah_sample_footer_loading = 2131165280;
    public final static int brvah_sample_footer_loading_progress = 2131165281;
    public final static int btn_checkbox_checked_mtrl = 2131165282;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165283;
    public final static int btn_checkbox_unchecked_mtrl = 2131165284;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165285;
    public final static int btn_radio_off_mtrl = 2131165286;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131165287;
    public final static int btn_radio_on_mtrl = 2131165288;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131165289;
    public final static int design_bottom_navigation_item_background = 2131165290;
    public final static int design_fab_background = 2131165291;
    public final static int design_ic_visibility = 2131165292;
    public final static int design_ic_visibility_off = 2131165293;
    public final static int design_password_eye = 2131165294;
    public final static int design_snackbar_background = 2131165295;
    /**
     * In the run ending here, values rise by exactly one per field. It starts at 2131165190 on the
     * first field and ends at 2131165296 on this line, which is 107 fields for 107 consecutive
     * numbers.
     */
    public final static int elevation_navigation_bg = 2131165296;
    /**
     * Here the step is two, from 2131165296 above to 2131165298. That means a value cannot be
     * computed by adding a field's position to the first value, so look values up by name only.
     */
    public final static int gray_radius = 2131165298;
    public final static int ic_arrow_drop_down_white_24dp = 2131165299;
    public final static int ic_calendar_black_24dp = 2131165300;
    public final static int ic_check_white_18dp = 2131165301;
    public final static int ic_clear_black_24dp = 2131165302;
    public final static int ic_edit_black_24dp = 2131165303;
    public final static int ic_empty_dracula = 2131165304;
    public final static int ic_empty_zhihu = 2131165305;
    public final static int ic_gif = 2131165306;
    public final static int ic_keyboard_arrow_left_black_24dp = 2131165307;
    public final static int ic_keyboard_arrow_right_black_24dp = 2131165308;
    public final static int ic_menu_arrow_down_black_24dp = 2131165309;
    public final static int ic_menu_arrow_up_black_24dp = 2131165310;
    public final static int ic_mtrl_checked_circle = 2131165311;
    public final static int ic_mtrl_chip_checked_black = 2131165312;
    public final static int ic_mtrl_chip_checked_circle = 2131165313;
    public final static int ic_mtrl_chip_close_circle = 2131165314;
    public final static int ic_photo_camera_white_24dp = 2131165315;
    public final static int ic_play_circle_outline_white_48dp = 2131165316;
    public final static int ic_preview_radio_off = 2131165317;
    public final static int ic_preview_radio_on = 2131165318;
    public final static int icno_withdraw_bankcard = 2131165319;
    public final static int icon_add_image = 2131165320;
    public final static int icon_arrow_bottom_solid = 2131165321;
    public final static int icon_atonce_sign_up = 2131165322;
    public final static int icon_attest_card = 2131165323;
    public final static int icon_attest_commit_logo = 2131165324;
    public final static int icon_attest_edit = 2131165325;
    public final static int icon_attest_education = 2131165326;
    public final static int icon_attest_work = 2131165327;
    /**
     * Declared without an initializer, so this is a blank final that the static block sets to
     * 2131165328. It is therefore not a compile-time constant. Callers fetch it at run time, which
     * first runs this class's static initialization, and it cannot be used as a switch case label
     * or an annotation value. Its value still fits the ascending order, between 2131165327 above
     * and 2131165329 below.
     */
    public final static int icon_avatar;
    public final static int icon_bankcard1 = 2131165329;
    public final static int icon_bankcard2 = 2131165330;
    public final static int icon_black_address = 2131165331;
    public final static int icon_black_arrow_down = 2131165332;
    public final static int icon_black_back = 2131165333;
    public final static int icon_black_note = 2131165334;
    public final static int icon_checkbox_checked = 2131165335;
    public final static int icon_checkbox_nochecked = 2131165336;
    /**
     * Another step of two, from 2131165336 on icon_checkbox_nochecked to 2131165338 here. The
     * values then rise by one per field again through icon_line_vertical at 2131165390.
     */
    public final static int icon_company_attest = 2131165338;
    public final static int icon_company_unattest = 2131165339;
    public final static int icon_confirm_bg = 2131165340;
    public final static int icon_contact = 2131165341;
    public final static int icon_contact_store = 2131165342;
    public final static int icon_exp_gray_arrow_right = 2131165343;
    public final static int icon_go_store = 2131165344;
    public final static int icon_goto_attest_education_time = 2131165345;
    public final static int icon_goto_attest_exp_delete = 2131165346;
    public final static int icon_goto_attest_exp_edit = 2131165347;
    public final static int icon_goto_attest_point = 2131165348;
    public final static int icon_gray_address = 2131165349;
    public final static int icon_gray_arrow_right = 2131165350;
    public final static int icon_gray_company = 2131165351;
    public final static int icon_gray_phone = 2131165352;
    public final static int icon_gray_search_big = 2131165353;
    public final static int icon_gray_unattest = 2131165354;
    public final static int icon_gray_zan = 2131165355;
    public final static int icon_green_checkmark = 2131165356;
    public final static int icon_holding_idcard = 2131165357;
    public final static int icon_home_active = 2131165358;
    public final static int icon_home_arrow_right = 2131165359;
    public final static int icon_home_bulletin = 2131165360;
    public final static int icon_home_go_sign_up = 2131165361;
    public final static int icon_home_more = 2131165362;
    public final static int icon_home_more_arrow = 2131165363;
    public final static int icon_home_news_bulletin = 2131165364;
    public final static int icon_home_notice_more = 2131165365;
    public final static int icon_home_notify_logo = 2131165366;
    public final static int icon_home_problem = 2131165367;
    public final static int icon_home_rule = 2131165368;
    public final static int icon_home_search = 2131165369;
    public final static int icon_home_search2 = 2131165370;
    public final static int icon_home_sign_up_active = 2131165371;
    public final static int icon_home_yellow_circle = 2131165372;
    public final static int icon_idcard1 = 2131165373;
    public final static int icon_idcard2 = 2131165374;
    public final static int icon_idcard_gray_positive = 2131165375;
    public final static int icon_idcard_positive = 2131165376;
    public final static int icon_idcard_reverse = 2131165377;
    public final static int icon_index1 = 2131165378;
    public final static int icon_index2 = 2131165379;
    public final static int icon_index3 = 2131165380;
    public final static int icon_index_btn = 2131165381;
    public final static int icon_input_delete = 2131165382;
    public final static int icon_kind_adree = 2131165383;
    public final static int icon_kind_banner = 2131165384;
    public final static int icon_kind_delete = 2131165385;
    public final static int icon_kind_details_apply = 2131165386;
    public final static int icon_kind_details_phone = 2131165387;
    /**
     * Same arrangement as icon_avatar: a blank final that the static block assigns 2131165388.
     * That value sits between its neighbours, 2131165387 above and 2131165389 below, so the
     * ascending order holds.
     */
    public final static int icon_kind_grid_default;
    public final static int icon_kind_store_details_line = 2131165389;
    public final static int icon_line_vertical = 2131165390;
    /**
     * Steps of two, from 2131165390 above to 2131165392 here, then to 2131165394 on the next
     * field. A numeric range over these values therefore contains numbers that match no field in
     * this class.
     */
    public final static int icon_login_agree = 2131165392;
    public final static int icon_mine_about_us = 2131165394;
    public final static int icon_mine_applying = 2131165395;
    public final static int icon_mine_arrow_up = 2131165396;
    public final static int icon_mine_attest = 2131165397;
    public final static int icon_mine_attest_center = 2131165398;
    public final static int icon_mine_bind_company = 2131165399;
    public final static int icon_mine_contact = 2131165400;
    public final static int icon_mine_contact_kefu = 2131165401;
    public final static int icon_mine_feedback_center = 2131165402;
    public final static int icon_mine_feedback_commit = 2131165403;
    public final static int icon_mine_finihs = 2131165404;
    public final static int icon_mine_help_center = 2131165405;
    public final static int icon_mine_look_history = 2131165406;
    public final static int icon_mine_my_order = 2131165407;
    public final static int icon_mine_record_video = 2131165408;
    public final static int icon_mine_servicing = 2131165409;
    public final static int icon_mine_set = 2131165410;
    public final static int icon_mine_tip_point = 2131165411;
    public final static int icon_mine_topview_bg = 2131165412;
    public final static int icon_mine_unattest = 2131165413;
    public final static int icon_mine_wallet_mine = 2131165414;
    public final static int icon_mine_withdraw_money = 2131165415;
    public final static int icon_mine_yellow_add = 2131165416;
    public final static int icon_more_task = 2131165417;
    /**
     * Another step of two, from icon_more_task at 2131165417 to 2131165419 here. After this,
     * values climb by one per field through progress_dialog_white at 2131165475.
     */
    public final static int icon_no_data = 2131165419;
    public final static int icon_order_accept_btn = 2131165420;
    public final static int icon_order_delete = 2131165421;
    public final static int icon_people = 2131165422;
    public final static int icon_process_step1 = 2131165423;
    public final static int icon_process_step2 = 2131165424;
    public final static int icon_process_step3 = 2131165425;
    public final static int icon_process_step4 = 2131165426;
    public final static int icon_process_step5 = 2131165427;
    public final static int icon_sel_clear_cache = 2131165428;
    public final static int icon_set_edit = 2131165429;
    public final static int icon_set_reset_pass = 2131165430;
    public final static int icon_set_withdraw_pass = 2131165431;
    public final static int icon_sex_woman = 2131165432;
    public final static int icon_share = 2131165433;
    public final static int icon_splash = 2131165434;
    public final static int icon_takephoto_complete = 2131165435;
    public final static int icon_takephoto_error1 = 2131165436;
    public final static int icon_takephoto_error2 = 2131165437;
    public final static int icon_takephoto_error3 = 2131165438;
    public final static int icon_takephoto_error_cha = 2131165439;
    public final static int icon_voice = 2131165440;
    public final static int icon_wechat = 2131165441;
    public final static int icon_wechat_moments = 2131165442;
    public final static int icon_white_arrow_right = 2131165443;
    public final static int icon_white_back = 2131165444;
    public final static int icon_white_takephoto = 2131165445;
    public final static int icon_withdraw_alipay = 2131165446;
    public final static int jpush_ic_richpush_actionbar_back = 2131165447;
    public final static int jpush_ic_richpush_actionbar_divider = 2131165448;
    public final static int jpush_richpush_btn_selector = 2131165449;
    public final static int jpush_richpush_progressbar = 2131165450;
    public final static int mtrl_dialog_background = 2131165451;
    public final static int mtrl_dropdown_arrow = 2131165452;
    public final static int mtrl_ic_arrow_drop_down = 2131165453;
    public final static int mtrl_ic_arrow_drop_up = 2131165454;
    public final static int mtrl_ic_cancel = 2131165455;
    public final static int mtrl_ic_error = 2131165456;
    public final static int mtrl_popupmenu_background = 2131165457;
    public final static int mtrl_popupmenu_background_dark = 2131165458;
    public final static int mtrl_slider_label = 2131165459;
    public final static int mtrl_tabs_default_indicator = 2131165460;
    public final static int navigation_empty_icon = 2131165461;
    public final static int no_banner = 2131165462;
    public final static int notification_action_background = 2131165463;
    public final static int notification_bg = 2131165464;
    public final static int notification_bg_low = 2131165465;
    public final static int notification_bg_low_normal = 2131165466;
    public final static int notification_bg_low_pressed = 2131165467;
    public final static int notification_bg_normal = 2131165468;
    public final static int notification_bg_normal_pressed = 2131165469;
    public final static int notification_icon_background = 2131165470;
    public final static int notification_template_icon_bg = 2131165471;
    public final static int notification_template_icon_low_bg = 2131165472;
    public final static int notification_tile_bg = 2131165473;
    public final static int notify_panel_notification_icon_bg = 2131165474;
    public final static int progress_dialog_white = 2131165475;
    /**
     * The largest step between neighbouring fields, from 2131165475 on progress_dialog_white to
     * 2131165484 here, a difference of nine.
     */
    public final static int select_work_region_confirm = 2131165484;
    public final static int selector_pickerview_btn = 2131165485;
    /**
     * This field and the three after it are blank finals, set in the static block to 2131165486
     * through 2131165489 in turn. They continue the run after selector_pickerview_btn at
     * 2131165485. Like the other two blank finals, callers read them at run time rather than
     * having them copied in. So a change to their assignments reaches callers without recompiling
     * them, unlike a change to any constant field.
     */
    public final static int shape_apply_at_once_bg;
    public final static int shape_apply_error_text_bg;
    public final static int shape_apply_success_text_bg;
    public final static int shape_applying_text_bg;
    /**
     * The value jumps from 2131165489, the last static-block assignment, to 2131165499. From here
     * to the end, steps between neighbours vary from one to five.
     */
    public final static int shape_dialog_goto_attest_bg = 2131165499;
    public final static int shape_hot_search_text_bg = 2131165502;
    public final static int shape_information_kefu_bg = 2131165506;
    public final static int shape_kind_line_vertical = 2131165507;
    public final static int shape_kind_task_note_dialog_bg = 2131165508;
    public final static int shape_list_line = 2131165509;
    public final static int shape_list_line10 = 2131165510;
    /**
     * A step of five, from shape_list_line10 at 2131165510 to 2131165515. The steps that follow
     * are two, one, two, one, two, one and two, before a final run of single steps.
     */
    public final static int shape_place_an_order_text_bg = 2131165515;
    public final static int shape_point_red = 2131165517;
    public final static int shape_price_interval_bg = 2131165518;
    public final static int shape_search_bg = 2131165520;
    public final static int shape_sing_name_bg = 2131165521;
    public final static int shape_token_lapse_dialog_bg = 2131165523;
    public final static int shape_token_lapse_login = 2131165524;
    public final static int shape_work_region_confirm_no = 2131165526;
    public final static int shape_work_region_confirm_yes = 2131165527;
    public final static int shape_work_region_reset_bg = 2131165528;
    /**
     * These four fields hold consecutive values, 2131165529 to 2131165532. Even so, other code
     * should still name each one rather than offset from tab_home, since the class makes no
     * promise of adjacency.
     */
    public final static int tab_home = 2131165529;
    public final static int tab_kind = 2131165530;
    public final static int tab_mine = 2131165531;
    public final static int tab_order = 2131165532;
    public final static int test_custom_background = 2131165533;
    public final static int tooltip_frame_dark = 2131165534;
    public final static int tooltip_frame_light = 2131165535;
    /**
     * The last and largest value, 2131165536. Adding new entries above it keeps the ascending,
     * duplicate-free order that every field here follows.
     */
    public final static int white_radius = 2131165536;

    static {
        // Runs once, when the class is initialized. That happens on the first read of one of the
        // six blank finals, or on other first active use of the class, but not on reads of the
        // inlined constants. Java requires each blank final to be assigned exactly once in this
        // block. The class does not compile if one is left unassigned or assigned twice.
        icon_avatar = 2131165328;
        // Assigned in the block's statement order after icon_avatar. Each assignment stands alone,
        // so reordering these lines changes no value.
        icon_kind_grid_default = 2131165388;
        // The four shape_ assignments from here take consecutive values, 2131165486 to 2131165489.
        // They match the declaration order of their fields and sit between selector_pickerview_btn
        // and shape_dialog_goto_attest_bg.
        shape_apply_at_once_bg = 2131165486;
        shape_apply_error_text_bg = 2131165487;
        shape_apply_success_text_bg = 2131165488;
        shape_applying_text_bg = 2131165489;
    }
}
