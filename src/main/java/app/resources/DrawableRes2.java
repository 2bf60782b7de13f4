/*
 * Maps drawable and shape names to fixed int identifiers held as public static final fields; the
 * class has no methods of its own. Values rise with the ASCII order of the field names, from
 * 2131165190 up to 2131165536, and no two fields share a value. The run has gaps, though, and in
 * the shape group the declaration order departs from name order. Four fields are blank finals set
 * in the trailing static block; unlike the rest they are not compile-time constants, so reads of
 * them go through class initialization instead of being copied into the calling code.
 */
package app.resources;

/**
 * 图片资源
 */
public final class DrawableRes2 {
	/**
	 * Each field from here to ic_preview_radio_on is exactly one above the one before it, so that
	 * last field is 2131165190 + 128 = 2131165318; the blank lines between groups below do not
	 * break this step, e.g. btn_checkbox_checked_mtrl is 2131165282, right after 2131165281.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
	public static final int abc_action_bar_item_background_material = 2131165191;
	public static final int abc_btn_borderless_material = 2131165192;
	public static final int abc_btn_check_material = 2131165193;
	public static final int abc_btn_check_material_anim = 2131165194;
	/**
	 * The digits ending a name, as in _000 and _015, are part of the name and unrelated to the
	 * value: this field is 2131165195 and the _015 one is 2131165196.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
	public static final int abc_btn_colored_material = 2131165197;
	public static final int abc_btn_default_mtrl_shape = 2131165198;
	public static final int abc_btn_radio_material = 2131165199;
	public static final int abc_btn_radio_material_anim = 2131165200;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
	/**
	 * Here too the suffix _00001 has no bearing on the value; 2131165203 simply follows
	 * abc_btn_radio_to_on_mtrl_015 at 2131165202.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
	public static final int abc_cab_background_internal_bg = 2131165205;
	public static final int abc_cab_background_top_material = 2131165206;
	public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
	public static final int abc_control_background_material = 2131165208;
	public static final int abc_dialog_material_background = 2131165209;
	public static final int abc_edit_text_material = 2131165210;
	public static final int abc_ic_ab_back_material = 2131165211;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
	public static final int abc_ic_clear_material = 2131165213;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
	public static final int abc_ic_go_search_api_material = 2131165215;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
	public static final int abc_ic_menu_overflow_material = 2131165218;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
	public static final int abc_ic_search_api_material = 2131165222;
	public static final int abc_ic_star_black_16dp = 2131165223;
	public static final int abc_ic_star_black_36dp = 2131165224;
	public static final int abc_ic_star_black_48dp = 2131165225;
	public static final int abc_ic_star_half_black_16dp = 2131165226;
	public static final int abc_ic_star_half_black_36dp = 2131165227;
	public static final int abc_ic_star_half_black_48dp = 2131165228;
	public static final int abc_ic_voice_search_api_material = 2131165229;
	/**
	 * This field (2131165230) follows abc_ic_voice_search_api_material (2131165229), consistent
	 * with "ic" sorting before "it"; the same character-by-character order holds across every abc_
	 * field.
	 */
	public static final int abc_item_background_holo_dark = 2131165230;
	public static final int abc_item_background_holo_light = 2131165231;
	public static final int abc_list_divider_material = 2131165232;
	public static final int abc_list_divider_mtrl_alpha = 2131165233;
	public static final int abc_list_focused_holo = 2131165234;
	public static final int abc_list_longpressed_holo = 2131165235;
	public static final int abc_list_pressed_holo_dark = 2131165236;
	public static final int abc_list_pressed_holo_light = 2131165237;
	public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
	public static final int abc_list_selector_background_transition_holo_light = 2131165239;
	public static final int abc_list_selector_disabled_holo_dark = 2131165240;
	public static final int abc_list_selector_disabled_holo_light = 2131165241;
	public static final int abc_list_selector_holo_dark = 2131165242;
	public static final int abc_list_selector_holo_light = 2131165243;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
	public static final int abc_popup_background_mtrl_mult = 2131165245;
	public static final int abc_ratingbar_indicator_material = 2131165246;
	public static final int abc_ratingbar_material = 2131165247;
	public static final int abc_ratingbar_small_material = 2131165248;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
	public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
	public static final int abc_seekbar_thumb_material = 2131165254;
	public static final int abc_seekbar_tick_mark_material = 2131165255;
	public static final int abc_seekbar_track_material = 2131165256;
	public static final int abc_spinner_mtrl_am_alpha = 2131165257;
	public static final int abc_spinner_textfield_background_material = 2131165258;
	public static final int abc_switch_thumb_material = 2131165259;
	public static final int abc_switch_track_mtrl_alpha = 2131165260;
	public static final int abc_tab_indicator_material = 2131165261;
	public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
	public static final int abc_text_cursor_material = 2131165263;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
	public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
	public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
	public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
	public static final int abc_textfield_default_mtrl_alpha = 2131165271;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
	public static final int abc_textfield_search_material = 2131165274;
	public static final int abc_vector_test = 2131165275;
	public static final int avd_hide_password = 2131165276;
	public static final int avd_show_password = 2131165277;
	public static final int bg_toast_tip = 2131165278;
	public static final int black_background = 2131165279;
	public static final int brvah_sample_footer_loading = 2131165280;
	public static final int brvah_sample_footer_loading_progress = 2131165281;

	public static final int btn_checkbox_checked_mtrl = 2131165282;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165283;
	public static final int btn_checkbox_unchecked_mtrl = 2131165284;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165285;
	public static final int btn_radio_off_mtrl = 2131165286;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131165287;
	public static final int btn_radio_on_mtrl = 2131165288;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131165289;
	public static final int design_bottom_navigation_item_background = 2131165290;
	public static final int design_fab_background = 2131165291;
	public static final int design_ic_visibility = 2131165292;
	public static final int design_ic_visibility_off = 2131165293;
	public static final int design_password_eye = 2131165294;
	public static final int design_snackbar_background = 2131165295;
	public static final int elevation_navigation_bg = 2131165296;
	public static final int elevation_notify_bg = 2131165297;
	public static final int gray_radius = 2131165298;
	public static final int ic_arrow_drop_down_white_24dp = 2131165299;
	public static final int ic_calendar_black_24dp = 2131165300;
	public static final int ic_check_white_18dp = 2131165301;
	public static final int ic_clear_black_24dp = 2131165302;
	public static final int ic_edit_black_24dp = 2131165303;
	public static final int ic_empty_dracula = 2131165304;
	public static final int ic_empty_zhihu = 2131165305;
	public static final int ic_gif = 2131165306;
	public static final int ic_keyboard_arrow_left_black_24dp = 2131165307;
	public static final int ic_keyboard_arrow_right_black_24dp= 2131165308;
	public static final int ic_menu_arrow_down_black_24dp = 2131165309;
	public static final int ic_menu_arrow_up_black_24dp = 2131165310;
	public static final int ic_mtrl_checked_circle = 2131165311;
	public static final int ic_mtrl_chip_checked_black = 2131165312;
	public static final int ic_mtrl_chip_checked_circle = 2131165313;
	public static final int ic_mtrl_chip_close_circle = 2131165314;
	public static final int ic_photo_camera_white_24dp = 2131165315;
	public static final int ic_play_circle_outline_white_48dp = 2131165316;
	public static final int ic_preview_radio_off = 2131165317;
	/**
	 * 2131165318 ends the one-step run that began at abc_ab_share_pack_mtrl_alpha.
	 * icno_withdraw_bankcard then takes 2131165319, consistent with "ic_" sorting before "icn"
	 * because '_' is below 'n' in ASCII.
	 */
	public static final int ic_preview_radio_on = 2131165318;

	/**
	 * 銀行卡
	 */
	public static final int icno_withdraw_bankcard = 2131165319;
	/**
	 * 添加圖片
	 */
	public static final int icon_add_image = 2131165320;
	/**
	 * 向下的箭頭
	 */
	public static final int icon_arrow_bottom_solid = 2131165321;

	/**
	 * 立即報名
	 */
	public static final int icon_atonce_sign_up = 2131165322;
	/**
	 * 認證-證件類型圖
	 */
	public static final int icon_attest_card = 2131165323;
	/**
	 * 認證送審-logo
	 */
	public static final int icon_attest_commit_logo = 2131165324;
	/**
	 * 填写认证信息--修改icon
	 */
	public static final int icon_attest_edit = 2131165325;
	/**
	 * 认证提交-学历
	 */
	public static final int icon_attest_education = 2131165326;
	/**
	 * 认证提交-工作经验
	 */
	public static final int icon_attest_work = 2131165327;
	/**
	 * 头像
	 */
	public static final int icon_avatar = 2131165328;
	/**
	 * 银行卡
	 */
	public static final int icon_bankcard1 = 2131165329;
	/**
	 * 银行卡
	 */
	public static final int icon_bankcard2 = 2131165330;
	/**
	 * 地址
	 */
	public static final int icon_black_address = 2131165331;
	/**
	 * The icon_ run that starts at icno_withdraw_bankcard keeps the one-step pattern: 2131165319
	 * there, and 2131165332 here, 13 fields later.
	 */
	public static final int icon_black_arrow_down = 2131165332;
	/**
	 * 後退-黑色
	 */
	public static final int icon_black_back = 2131165333;
	/**
	 * The two checkbox icons after this field are 2131165335 and 2131165336, and
	 * icon_company_attest then jumps to 2131165338. No field of this class holds 2131165337, so an
	 * offset counted across that point is one short.
	 */
	public static final int icon_black_note = 2131165334;


	/**
	 * 選中
	 */
	public static final int icon_checkbox_checked = 2131165335;

	/**
	 * 未選中
	 */
	public static final int icon_checkbox_nochecked = 2131165336;
	/**
	 * 公司认证
	 */
	public static final int icon_company_attest = 2131165338;
	/**
	 * 公司未认证
	 */
	public static final int icon_company_unattest = 2131165339;
	/**
	 * The one-step run resumes after that skip: 2131165338, 2131165339, then 2131165340 here.
	 */
	public static final int icon_confirm_bg = 2131165340;
	/**
	 * 聯系人
	 */
	public static final int icon_contact = 2131165341;
	public static final int icon_contact_store = 2131165342;
	public static final int icon_exp_gray_arrow_right = 2131165343;
	/**
	 * icon_go_store (2131165344) comes just before icon_goto_attest_education_time (2131165345) in
	 * value, consistent with '_' sorting before 't'.
	 */
	public static final int icon_go_store = 2131165344;
	/**
	 * 學歷認證-填寫畢業時間
	 */
	public static final int icon_goto_attest_education_time = 2131165345;
	/**
	 * 去認證-工作提交-刪除
	 */
	public static final int icon_goto_attest_exp_delete = 2131165346;
	/**
	 * 去認證-工作提交-編輯
	 */
	public static final int icon_goto_attest_exp_edit = 2131165347;
	public static final int icon_goto_attest_point = 2131165348;
	/**
	 * 地址
	 */
	public static final int icon_gray_address = 2131165349;
	/**
	 * 灰色右箭头
	 */
	public static final int icon_gray_arrow_right = 2131165350;
	/**
	 * 公司
	 */
	public static final int icon_gray_company = 2131165351;
	/**
	 * 电话
	 */
	public static final int icon_gray_phone = 2131165352;
	/**
	 * 搜索
	 */
	public static final int icon_gray_search_big = 2131165353;
	/**
	 * Separate from icon_company_unattest (2131165339) and icon_mine_unattest (2131165413), so an
	 * equality check against one of these never matches the others.
	 */
	public static final int icon_gray_unattest = 2131165354;
	public static final int icon_gray_zan = 2131165355;
	/**
	 * 勾號(綠色)
	 */
	public static final int icon_green_checkmark = 2131165356;
	/**
	 * Sits at 2131165357, among the icon_green and icon_home fields and far from the icon_idcard
	 * fields at 2131165373 onward, since "hol" sorts between "gre" and "hom".
	 */
	public static final int icon_holding_idcard = 2131165357;
	/**
	 * 首页-选中
	 */
	public static final int icon_home_active = 2131165358;
	public static final int icon_home_arrow_right = 2131165359;
	/**
	 * 公告
	 */
	public static final int icon_home_bulletin = 2131165360;
	/**
	 * 去报名
	 */
	public static final int icon_home_go_sign_up = 2131165361;
	/**
	 * The five fields from icon_home_more to icon_home_notify_logo take 2131165362 to 2131165366
	 * with no gap.
	 */
	public static final int icon_home_more = 2131165362;
	public static final int icon_home_more_arrow = 2131165363;
	public static final int icon_home_news_bulletin = 2131165364;
	public static final int icon_home_notice_more = 2131165365;
	public static final int icon_home_notify_logo = 2131165366;
	/**
	 * 首页 -- 常见问题
	 */
	public static final int icon_home_problem = 2131165367;
	public static final int icon_home_rule = 2131165368;
	/**
	 * 搜索
	 */
	public static final int icon_home_search = 2131165369;
	/**
	 * Distinct from icon_home_search: 2131165370 against 2131165369. icon_home_sign_up_active
	 * follows at 2131165371, matching "search2" sorting before "sign".
	 */
	public static final int icon_home_search2 = 2131165370;

	/**
	 * 首页-报名
	 */
	public static final int icon_home_sign_up_active = 2131165371;

	public static final int icon_home_yellow_circle = 2131165372;

	/**
	 * 身份ID圖
	 */
	public static final int icon_idcard1 = 2131165373;

	public static final int icon_idcard2 = 2131165374;

	/**
	 * 身份ID灰圖
	 */
	public static final int icon_idcard_gray_positive = 2131165375;

	public static final int icon_idcard_positive = 2131165376;

	public static final int icon_idcard_reverse = 2131165377;

	/**
	 * icon_index1 to icon_index3 are consecutive, so icon_index1 + (n - 1) gives the field for n
	 * from 1 to 3, e.g. 2131165378 + 2 = 2131165380. icon_index_btn comes next at 2131165381,
	 * since '1', '2' and '3' sort before '_'.
	 */
	public static final int icon_index1 = 2131165378;

	public static final int icon_index2 = 2131165379;

	public static final int icon_index3 = 2131165380;

	public static final int icon_index_btn = 2131165381;

	/**
	 * 输入框-删除
	 */
	public static final int icon_input_delete = 2131165382;

	/**
	 * The icon_kind fields span 2131165383 to 2131165389 in name order. This includes
	 * icon_kind_grid_default, whose 2131165388 is set in the static block.
	 */
	public static final int icon_kind_adree = 2131165383;

	public static final int icon_kind_banner = 2131165384;

	public static final int icon_kind_delete = 2131165385;

	public static final int icon_kind_details_apply = 2131165386;

	/**
	 * 电話图
	 */
	public static final int icon_kind_details_phone = 2131165387;

	/**
	 * 默認圖
	 */
	public static final int icon_kind_grid_default;
	/**
	 * One above 2131165388, the static-block value of icon_kind_grid_default, which is in turn one
	 * above icon_kind_details_phone at 2131165387.
	 */
	public static final int icon_kind_store_details_line = 2131165389;

	/**
	 * After this field's 2131165390, icon_login_agree is 2131165392 and icon_mine_about_us is
	 * 2131165394. 2131165391 and 2131165393 belong to no field here, so both of those fields sit
	 * off the one-step pattern.
	 */
	public static final int icon_line_vertical = 2131165390;

	/**
	 * 同意协议-勾
	 */
	public static final int icon_login_agree = 2131165392;

	/**
	 * 我的-关于我们
	 */
	public static final int icon_mine_about_us = 2131165394;

	/**
	 * 申请中
	 */
	public static final int icon_mine_applying = 2131165395;

	/**
	 * 我的-向上箭头icon
	 */
	public static final int icon_mine_arrow_up = 2131165396;

	/**
	 * 我的-认证圖
	 */
	public static final int icon_mine_attest = 2131165397;

	/**
	 * One above icon_mine_attest (2131165397 to 2131165398), matching "attest" sorting just before
	 * "attest_center".
	 */
	public static final int icon_mine_attest_center = 2131165398;

	/**
	 * 我的-绑定公司圖
	 */
	public static final int icon_mine_bind_company = 2131165399;

	/**
	 * 我的-聯系我们
	 */
	public static final int icon_mine_contact = 2131165400;

	public static final int icon_mine_contact_kefu = 2131165401;

	/**
	 * 我的-意见反馈中心圖
	 */
	public static final int icon_mine_feedback_center = 2131165402;

	public static final int icon_mine_feedback_commit = 2131165403;

	public static final int icon_mine_finihs = 2131165404;

	public static final int icon_mine_help_center = 2131165405;

	public static final int icon_mine_look_history = 2131165406;

	public static final int icon_mine_my_order = 2131165407;

	public static final int icon_mine_record_video = 2131165408;

	public static final int icon_mine_servicing = 2131165409;

	/**
	 * 我的-设置圖
	 */
	public static final int icon_mine_set = 2131165410;

	public static final int icon_mine_tip_point = 2131165411;
	public static final int icon_mine_topview_bg = 2131165412;
	/**
	 * 我的-未认证
	 */
	public static final int icon_mine_unattest = 2131165413;
	public static final int icon_mine_wallet_mine = 2131165414;
	/**
	 * 我的-提现圖
	 */
	public static final int icon_mine_withdraw_money = 2131165415;
	/**
	 * 2131165416 is the last icon_mine value; icon_more_task follows at 2131165417, consistent
	 * with "mine" sorting before "more".
	 */
	public static final int icon_mine_yellow_add = 2131165416;

	/**
	 * 2131165417; icon_no_data below is 2131165419, so 2131165418 belongs to no field here.
	 */
	public static final int icon_more_task = 2131165417;

	/**
	 * 列表无数据占位图
	 */
	public static final int icon_no_data = 2131165419;

	/**
	 * 接单按钮
	 */
	public static final int icon_order_accept_btn = 2131165420;

	public static final int icon_order_delete = 2131165421;

	public static final int icon_people = 2131165422;

	/**
	 * The five step icons are consecutive, 2131165423 to 2131165427, so icon_process_step1 + (n -
	 * 1) gives step n for n from 1 to 5, e.g. step 4 is 2131165423 + 3 = 2131165426.
	 */
	public static final int icon_process_step1 = 2131165423;
	public static final int icon_process_step2 = 2131165424;
	public static final int icon_process_step3 = 2131165425;
	public static final int icon_process_step4 = 2131165426;
	public static final int icon_process_step5 = 2131165427;

	/**
	 * 清除缓存图
	 */
	public static final int icon_sel_clear_cache = 2131165428;

	public static final int icon_set_edit = 2131165429;

	/**
	 * 重置密码
	 */
	public static final int icon_set_reset_pass = 2131165430;

	public static final int icon_set_withdraw_pass = 2131165431;
	/**
	 * icon_sex_woman (2131165432) lies between the icon_set fields and icon_share, consistent with
	 * "set" < "sex" < "sha" in ASCII.
	 */
	public static final int icon_sex_woman = 2131165432;
	public static final int icon_share = 2131165433;
	public static final int icon_splash = 2131165434;
	public static final int icon_takephoto_complete = 2131165435;
	/**
	 * The three numbered error icons run from 2131165436 to 2131165438. icon_takephoto_error_cha
	 * follows at 2131165439, consistent with digits sorting before '_'.
	 */
	public static final int icon_takephoto_error1 = 2131165436;
	public static final int icon_takephoto_error2 = 2131165437;
	public static final int icon_takephoto_error3 = 2131165438;
	public static final int icon_takephoto_error_cha = 2131165439;
	public static final int icon_voice = 2131165440;
	/**
	 * 微信分享
	 */
	public static final int icon_wechat = 2131165441;
	/**
	 * 朋友圈分享
	 */
	public static final int icon_wechat_moments = 2131165442;
	/**
	 * 白色箭頭
	 */
	public static final int icon_white_arrow_right = 2131165443;
	public static final int icon_white_back = 2131165444;
	public static final int icon_white_takephoto = 2131165445;
	/**
	 * 支付宝
	 */
	public static final int icon_withdraw_alipay = 2131165446;
	/**
	 * The one-step run from icon_withdraw_alipay (2131165446) carries on through these fields and
	 * the notification ones below, ending at progress_dialog_white at 2131165475.
	 */
	public static final int jpush_ic_richpush_actionbar_back = 2131165447;
	public static final int jpush_ic_richpush_actionbar_divider = 2131165448;
	public static final int jpush_richpush_btn_selector = 2131165449;
	public static final int jpush_richpush_progressbar = 2131165450;
	public static final int mtrl_dialog_background = 2131165451;
	public static final int mtrl_dropdown_arrow = 2131165452;
	public static final int mtrl_ic_arrow_drop_down = 2131165453;
	public static final int mtrl_ic_arrow_drop_up = 2131165454;
	public static final int mtrl_ic_cancel = 2131165455;
	public static final int mtrl_ic_error = 2131165456;
	public static final int mtrl_popupmenu_background = 2131165457;
	public static final int mtrl_popupmenu_background_dark = 2131165458;
	public static final int mtrl_slider_label = 2131165459;
	public static final int mtrl_tabs_default_indicator = 2131165460;
	/**
	 * navigation_empty_icon (2131165461), no_banner (2131165462) and
	 * notification_action_background (2131165463) fall in that order, since "na" sorts before "no"
	 * and '_' sorts below 't' in "no_" versus "not".
	 */
	public static final int navigation_empty_icon = 2131165461;
	/**
	 * banner默認圖
	 */
	public static final int no_banner = 2131165462;

	public static final int notification_action_background = 2131165463;
	public static final int notification_bg = 2131165464;
	public static final int notification_bg_low = 2131165465;
	public static final int notification_bg_low_normal = 2131165466;
	public static final int notification_bg_low_pressed = 2131165467;
	public static final int notification_bg_normal = 2131165468;
	public static final int notification_bg_normal_pressed = 2131165469;
	public static final int notification_icon_background = 2131165470;
	public static final int notification_template_icon_bg = 2131165471;
	public static final int notification_template_icon_low_bg = 2131165472;
	public static final int notification_tile_bg = 2131165473;
	public static final int notify_panel_notification_icon_bg = 2131165474;
	/**
	 * 2131165475 ends the long run. selector_pickerview_btn below is 2131165485, ten higher, so
	 * 2131165476 to 2131165484 belong to no field in this class.
	 */
	public static final int progress_dialog_white = 2131165475;

	/**
	 * 選擇器背景
	 */
	public static final int selector_pickerview_btn = 2131165485;

	//
	// 以下为 shape类型
	//
	public static final int shape_home_search_bg = 2131165501;
	/**
	 * Declaration order breaks from value order here: this field is 2131165506, but the next two
	 * get 2131165493 and 2131165494 from the static block, below shape_home_search_bg's
	 * 2131165501.
	 */
	public static final int shape_information_kefu_bg = 2131165506;
	/**
	 * A blank final with no initializer here, so it is not a constant expression: it cannot be a
	 * switch case label, and each read goes through the class instead of being inlined.
	 */
	public static final int shape_banner_select_bg;
	public static final int shape_banner_unselect_bg;
	/**
	 * Gets 2131165509 from the static block, one below shape_list_line10 at 2131165510, consistent
	 * with "line" sorting before "line10".
	 */
	public static final int shape_list_line;
	public static final int shape_list_line10 = 2131165510;
	/**
	 * Values in this group skip widely, from 2131165510 to 2131165517 to 2131165520, so none of
	 * these can be worked out from a neighbour.
	 */
	public static final int shape_point_red = 2131165517;
	/**
	 * 搜索背景
	 */
	public static final int shape_search_bg = 2131165520;
	/**
	 * 2131165523 and shape_token_lapse_login's 2131165524 are adjacent, matching "dialog" sorting
	 * before "login".
	 */
	public static final int shape_token_lapse_dialog_bg = 2131165523;
	/**
	 * 登录背景
	 */
	public static final int shape_token_lapse_login = 2131165524;
	//
	// 以下为 tab
	//
	/**
	 * 首页
	 */
	public static final int tab_home =2131165529;
	/**
	 * tab_home to tab_order are 2131165529 to 2131165532 with no gap, so tab_kind is tab_home + 1.
	 */
	public static final int tab_kind =2131165530;
	/**
	 * 我的
	 */
	public static final int tab_mine =2131165531;
	public static final int tab_order =2131165532;

	/**
	 * Carries straight on from tab_order: 2131165533 here, then the two tooltip frames at
	 * 2131165534 and 2131165535.
	 */
	public static final int test_custom_background = 2131165533;
	public static final int tooltip_frame_dark = 2131165534;
	public static final int tooltip_frame_light = 2131165535;

	/**
	 * The highest value in the class, 2131165536, which is 346 above abc_ab_share_pack_mtrl_alpha
	 * at the top.
	 */
	public static final int white_radius = 2131165536;

	static {
		// Runs once, when the class is initialized, for example on the first read of any of these
		// four fields. Reads of the fields with constant initializers are copied in at compile
		// time and do not trigger it.
		icon_kind_grid_default = 2131165388;
		// 2131165493 and 2131165494 fall between selector_pickerview_btn (2131165485) and
		// shape_home_search_bg (2131165501), the place their names take in sorted order, even
		// though they are declared after shape_information_kefu_bg.
		shape_banner_select_bg = 2131165493;
		shape_banner_unselect_bg = 2131165494;
		// Java requires each blank final static field to be assigned exactly once in the static
		// initializer, so dropping or repeating one of these lines stops the class from compiling.
		shape_list_line = 2131165509;
	}
}
