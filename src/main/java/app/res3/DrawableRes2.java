/*
 * Maps drawable resource names to fixed integer identifiers, as public static final int fields
 * with no methods or other state. Values rise in declaration order, are all distinct and all share
 * the high half 0x7f07. Some numbers between neighbouring fields are left unassigned. Three fields
 * get their values in the static initializer instead of at their declaration.
 */
package app.res3;

/**
 * Any field initialised with a literal is a compile-time constant, and javac copies its number
 * into each class that reads it. Changing a value here therefore reaches other code only once that
 * code is recompiled. A new name must also take a number no other field here uses, to keep the
 * values distinct.
 */
public final class DrawableRes2 {
    /**
     * Numbering in this class starts at 0x7f070006; no field takes 0x7f070000 through 0x7f070005.
     * From here the values run without a break up to elevation_navigation_bg at 0x7f070070.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
    public static final int abc_item_background_holo_dark = 0x7f07002e;
    public static final int abc_item_background_holo_light = 0x7f07002f;
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003a;
    public static final int abc_list_selector_holo_light = 0x7f07003b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
    public static final int abc_ratingbar_indicator_material = 0x7f07003e;
    public static final int abc_ratingbar_material = 0x7f07003f;
    public static final int abc_ratingbar_small_material = 0x7f070040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    public static final int abc_seekbar_thumb_material = 0x7f070046;
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004a;
    public static final int abc_switch_thumb_material = 0x7f07004b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
    public static final int abc_tab_indicator_material = 0x7f07004d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    public static final int abc_text_cursor_material = 0x7f07004f;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_material = 0x7f07005a;
    public static final int abc_vector_test = 0x7f07005b;
    public static final int avd_hide_password = 0x7f07005c;
    public static final int avd_show_password = 0x7f07005d;
    public static final int bg_toast_tip = 0x7f07005e;
    public static final int black_background = 0x7f07005f;
    public static final int brvah_sample_footer_loading = 0x7f070060;
    public static final int brvah_sample_footer_loading_progress = 0x7f070061;
    public static final int btn_checkbox_checked_mtrl = 0x7f070062;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070063;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070064;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070065;
    public static final int btn_radio_off_mtrl = 0x7f070066;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070067;
    public static final int btn_radio_on_mtrl = 0x7f070068;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070069;
    public static final int design_bottom_navigation_item_background = 0x7f07006a;
    public static final int design_fab_background = 0x7f07006b;
    public static final int design_ic_visibility = 0x7f07006c;
    public static final int design_ic_visibility_off = 0x7f07006d;
    public static final int design_password_eye = 0x7f07006e;
    public static final int design_snackbar_background = 0x7f07006f;
    public static final int elevation_navigation_bg = 0x7f070070;
    /**
     * The sequence skips 0x7f070071 between the previous field and this one. From here it runs
     * unbroken through icon_idcard_reverse at 0x7f0700c1.
     */
    public static final int gray_radius = 0x7f070072;
    public static final int ic_arrow_drop_down_white_24dp = 0x7f070073;
    public static final int ic_calendar_black_24dp = 0x7f070074;
    public static final int ic_check_white_18dp = 0x7f070075;
    public static final int ic_clear_black_24dp = 0x7f070076;
    public static final int ic_edit_black_24dp = 0x7f070077;
    public static final int ic_empty_dracula = 0x7f070078;
    public static final int ic_empty_zhihu = 0x7f070079;
    public static final int ic_gif = 0x7f07007a;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f07007b;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f07007c;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f07007d;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f07007e;
    public static final int ic_mtrl_checked_circle = 0x7f07007f;
    public static final int ic_mtrl_chip_checked_black = 0x7f070080;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070081;
    public static final int ic_mtrl_chip_close_circle = 0x7f070082;
    public static final int ic_photo_camera_white_24dp = 0x7f070083;
    public static final int ic_play_circle_outline_white_48dp = 0x7f070084;
    public static final int ic_preview_radio_off = 0x7f070085;
    public static final int ic_preview_radio_on = 0x7f070086;
    public static final int icno_withdraw_bankcard = 0x7f070087;
    public static final int icon_add_image = 0x7f070088;
    public static final int icon_arrow_bottom_solid = 0x7f070089;
    public static final int icon_atonce_sign_up = 0x7f07008a;
    public static final int icon_attest_card = 0x7f07008b;
    public static final int icon_attest_commit_logo = 0x7f07008c;
    public static final int icon_attest_edit = 0x7f07008d;
    public static final int icon_attest_education = 0x7f07008e;
    public static final int icon_attest_work = 0x7f07008f;
    public static final int icon_avatar = 0x7f070090;
    public static final int icon_bankcard1 = 0x7f070091;
    public static final int icon_bankcard2 = 0x7f070092;
    public static final int icon_black_address = 0x7f070093;
    public static final int icon_black_arrow_down = 0x7f070094;
    public static final int icon_black_back = 0x7f070095;
    public static final int icon_black_note = 0x7f070096;
    public static final int icon_checkbox_checked = 0x7f070097;
    public static final int icon_checkbox_nochecked = 0x7f070098;
    public static final int icon_commit_sign_up = 0x7f070099;
    public static final int icon_company_attest = 0x7f07009a;
    public static final int icon_company_unattest = 0x7f07009b;
    public static final int icon_confirm_bg = 0x7f07009c;
    public static final int icon_contact = 0x7f07009d;
    public static final int icon_contact_store = 0x7f07009e;
    public static final int icon_exp_gray_arrow_right = 0x7f07009f;
    public static final int icon_go_store = 0x7f0700a0;
    public static final int icon_goto_attest_education_time = 0x7f0700a1;
    public static final int icon_goto_attest_exp_delete = 0x7f0700a2;
    public static final int icon_goto_attest_exp_edit = 0x7f0700a3;
    public static final int icon_goto_attest_point = 0x7f0700a4;
    public static final int icon_gray_address = 0x7f0700a5;
    public static final int icon_gray_arrow_right = 0x7f0700a6;
    public static final int icon_gray_company = 0x7f0700a7;
    public static final int icon_gray_phone = 0x7f0700a8;
    public static final int icon_gray_search_big = 0x7f0700a9;
    public static final int icon_gray_unattest = 0x7f0700aa;
    public static final int icon_gray_zan = 0x7f0700ab;
    public static final int icon_green_checkmark = 0x7f0700ac;
    public static final int icon_holding_idcard = 0x7f0700ad;
    public static final int icon_home_active = 0x7f0700ae;
    public static final int icon_home_arrow_right = 0x7f0700af;
    public static final int icon_home_bulletin = 0x7f0700b0;
    public static final int icon_home_go_sign_up = 0x7f0700b1;
    public static final int icon_home_more = 0x7f0700b2;
    public static final int icon_home_more_arrow = 0x7f0700b3;
    public static final int icon_home_news_bulletin = 0x7f0700b4;
    public static final int icon_home_notice_more = 0x7f0700b5;
    public static final int icon_home_notify_logo = 0x7f0700b6;
    public static final int icon_home_problem = 0x7f0700b7;
    public static final int icon_home_rule = 0x7f0700b8;
    public static final int icon_home_search = 0x7f0700b9;
    public static final int icon_home_search2 = 0x7f0700ba;
    public static final int icon_home_sign_up_active = 0x7f0700bb;
    public static final int icon_home_yellow_circle = 0x7f0700bc;
    public static final int icon_idcard1 = 0x7f0700bd;
    public static final int icon_idcard2 = 0x7f0700be;
    public static final int icon_idcard_gray_positive = 0x7f0700bf;
    public static final int icon_idcard_positive = 0x7f0700c0;
    public static final int icon_idcard_reverse = 0x7f0700c1;
    /**
     * These three are blank finals that the static block sets to 0x7f0700c2, 0x7f0700c3 and
     * 0x7f0700c4. That closes the run between icon_idcard_reverse and icon_index_btn with no
     * skipped number. Because they are not compile-time constants, readers load them at run time
     * and they cannot be switch case labels.
     */
    public static final int icon_index1;
    public static final int icon_index2;
    public static final int icon_index3;
    /**
     * Numbering resumes at 0x7f0700c5 right after the three static-initialised values. It then
     * stays unbroken through progress_dialog_white at 0x7f070123.
     */
    public static final int icon_index_btn = 0x7f0700c5;
    public static final int icon_input_delete = 0x7f0700c6;
    public static final int icon_kind_adree = 0x7f0700c7;
    public static final int icon_kind_banner = 0x7f0700c8;
    public static final int icon_kind_delete = 0x7f0700c9;
    public static final int icon_kind_details_apply = 0x7f0700ca;
    public static final int icon_kind_details_phone = 0x7f0700cb;
    public static final int icon_kind_grid_default = 0x7f0700cc;
    public static final int icon_kind_store_details_line = 0x7f0700cd;
    public static final int icon_line_vertical = 0x7f0700ce;
    public static final int icon_login = 0x7f0700cf;
    public static final int icon_login_agree = 0x7f0700d0;
    public static final int icon_logo = 0x7f0700d1;
    public static final int icon_mine_about_us = 0x7f0700d2;
    public static final int icon_mine_applying = 0x7f0700d3;
    public static final int icon_mine_arrow_up = 0x7f0700d4;
    public static final int icon_mine_attest = 0x7f0700d5;
    public static final int icon_mine_attest_center = 0x7f0700d6;
    public static final int icon_mine_bind_company = 0x7f0700d7;
    public static final int icon_mine_contact = 0x7f0700d8;
    public static final int icon_mine_contact_kefu = 0x7f0700d9;
    public static final int icon_mine_feedback_center = 0x7f0700da;
    public static final int icon_mine_feedback_commit = 0x7f0700db;
    public static final int icon_mine_finihs = 0x7f0700dc;
    public static final int icon_mine_help_center = 0x7f0700dd;
    public static final int icon_mine_look_history = 0x7f0700de;
    public static final int icon_mine_my_order = 0x7f0700df;
    public static final int icon_mine_record_video = 0x7f0700e0;
    public static final int icon_mine_servicing = 0x7f0700e1;
    public static final int icon_mine_set = 0x7f0700e2;
    public static final int icon_mine_tip_point = 0x7f0700e3;
    public static final int icon_mine_topview_bg = 0x7f0700e4;
    public static final int icon_mine_unattest = 0x7f0700e5;
    public static final int icon_mine_wallet_mine = 0x7f0700e6;
    public static final int icon_mine_withdraw_money = 0x7f0700e7;
    public static final int icon_mine_yellow_add = 0x7f0700e8;
    public static final int icon_more_task = 0x7f0700e9;
    public static final int icon_next_step = 0x7f0700ea;
    public static final int icon_no_data = 0x7f0700eb;
    public static final int icon_order_accept_btn = 0x7f0700ec;
    public static final int icon_order_delete = 0x7f0700ed;
    public static final int icon_people = 0x7f0700ee;
    public static final int icon_process_step1 = 0x7f0700ef;
    public static final int icon_process_step2 = 0x7f0700f0;
    public static final int icon_process_step3 = 0x7f0700f1;
    public static final int icon_process_step4 = 0x7f0700f2;
    public static final int icon_process_step5 = 0x7f0700f3;
    public static final int icon_sel_clear_cache = 0x7f0700f4;
    public static final int icon_set_edit = 0x7f0700f5;
    public static final int icon_set_reset_pass = 0x7f0700f6;
    public static final int icon_set_withdraw_pass = 0x7f0700f7;
    public static final int icon_sex_woman = 0x7f0700f8;
    public static final int icon_share = 0x7f0700f9;
    public static final int icon_splash = 0x7f0700fa;
    public static final int icon_takephoto_complete = 0x7f0700fb;
    public static final int icon_takephoto_error1 = 0x7f0700fc;
    public static final int icon_takephoto_error2 = 0x7f0700fd;
    public static final int icon_takephoto_error3 = 0x7f0700fe;
    public static final int icon_takephoto_error_cha = 0x7f0700ff;
    public static final int icon_voice = 0x7f070100;
    public static final int icon_wechat = 0x7f070101;
    public static final int icon_wechat_moments = 0x7f070102;
    public static final int icon_white_arrow_right = 0x7f070103;
    public static final int icon_white_back = 0x7f070104;
    public static final int icon_white_takephoto = 0x7f070105;
    public static final int icon_withdraw_alipay = 0x7f070106;
    public static final int jpush_ic_richpush_actionbar_back = 0x7f070107;
    public static final int jpush_ic_richpush_actionbar_divider = 0x7f070108;
    public static final int jpush_richpush_btn_selector = 0x7f070109;
    public static final int jpush_richpush_progressbar = 0x7f07010a;
    public static final int mtrl_dialog_background = 0x7f07010b;
    public static final int mtrl_dropdown_arrow = 0x7f07010c;
    public static final int mtrl_ic_arrow_drop_down = 0x7f07010d;
    public static final int mtrl_ic_arrow_drop_up = 0x7f07010e;
    public static final int mtrl_ic_cancel = 0x7f07010f;
    public static final int mtrl_ic_error = 0x7f070110;
    public static final int mtrl_popupmenu_background = 0x7f070111;
    public static final int mtrl_popupmenu_background_dark = 0x7f070112;
    public static final int mtrl_slider_label = 0x7f070113;
    public static final int mtrl_tabs_default_indicator = 0x7f070114;
    public static final int navigation_empty_icon = 0x7f070115;
    public static final int no_banner = 0x7f070116;
    public static final int notification_action_background = 0x7f070117;
    public static final int notification_bg = 0x7f070118;
    public static final int notification_bg_low = 0x7f070119;
    public static final int notification_bg_low_normal = 0x7f07011a;
    public static final int notification_bg_low_pressed = 0x7f07011b;
    public static final int notification_bg_normal = 0x7f07011c;
    public static final int notification_bg_normal_pressed = 0x7f07011d;
    public static final int notification_icon_background = 0x7f07011e;
    public static final int notification_template_icon_bg = 0x7f07011f;
    public static final int notification_template_icon_low_bg = 0x7f070120;
    public static final int notification_tile_bg = 0x7f070121;
    public static final int notify_panel_notification_icon_bg = 0x7f070122;
    public static final int progress_dialog_white = 0x7f070123;
    /**
     * The sequence skips 0x7f070124 and 0x7f070125 before this field. The next four values follow
     * on by one.
     */
    public static final int select_login_btn = 0x7f070126;
    public static final int select_login_btn_bg1 = 0x7f070127;
    public static final int select_login_btn_bg2 = 0x7f070128;
    public static final int select_login_login_btn_text = 0x7f070129;
    public static final int select_login_verification_code = 0x7f07012a;
    /**
     * Here 0x7f07012b and 0x7f07012c are skipped.
     */
    public static final int selector_pickerview_btn = 0x7f07012d;
    /**
     * This jump skips twelve numbers, 0x7f07012e through 0x7f070139.
     */
    public static final int shape_dialog_bg = 0x7f07013a;
    /**
     * This jump skips six numbers, 0x7f07013b through 0x7f070140.
     */
    public static final int shape_index_jump = 0x7f070141;
    public static final int shape_information_kefu_bg = 0x7f070142;
    /**
     * Here 0x7f070143 and 0x7f070144 are skipped.
     */
    public static final int shape_list_line = 0x7f070145;
    public static final int shape_list_line10 = 0x7f070146;
    /**
     * This jump skips six numbers, 0x7f070147 through 0x7f07014c.
     */
    public static final int shape_point_red = 0x7f07014d;
    /**
     * Here 0x7f07014e and 0x7f07014f are skipped.
     */
    public static final int shape_search_bg = 0x7f070150;
    /**
     * Here 0x7f070151 and 0x7f070152 are skipped. This field and the next are consecutive.
     */
    public static final int shape_token_lapse_dialog_bg = 0x7f070153;
    public static final int shape_token_lapse_login = 0x7f070154;
    /**
     * This jump skips four numbers, 0x7f070155 through 0x7f070158. From here to the end the values
     * run by one, up to 0x7f070160.
     */
    public static final int tab_home = 0x7f070159;
    public static final int tab_kind = 0x7f07015a;
    public static final int tab_mine = 0x7f07015b;
    public static final int tab_order = 0x7f07015c;
    public static final int test_custom_background = 0x7f07015d;
    public static final int tooltip_frame_dark = 0x7f07015e;
    public static final int tooltip_frame_light = 0x7f07015f;
    public static final int white_radius = 0x7f070160;

    static {
        // The assignment order matches the declaration order of icon_index1 to icon_index3, so the
        // values keep rising in declaration order. Each field is set exactly once, as Java
        // requires for a blank static final.
        icon_index1 = 0x7f0700c2;
        icon_index2 = 0x7f0700c3;
        icon_index3 = 0x7f0700c4;
    }
}
