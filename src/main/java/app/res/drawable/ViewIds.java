/*
 * Declares a flat table of named int constants and nothing else: there are no methods, no mutable
 * state and no required order of calls, since every field is public, static, final and set from a
 * literal. Callers read a value by name, such as ViewIds.toolbar, and the Java compiler copies
 * that literal into the calling class at build time. Names are laid out in ASCII order, with
 * uppercase before lowercase and digits before underscores, and the values rise with each
 * declaration, so a name's position fixes how its value compares with its neighbours. Gaps between
 * values are common, so the values do not run consecutively.
 */
package app.res.drawable;

/**
 * Being final, the class cannot be subclassed, so a name here always resolves to exactly the field
 * declared below. Each initializer is a constant expression, which makes every field a constant
 * variable. Code that reads one is compiled with the number itself, so editing a value here has no
 * effect on other classes until they are recompiled too. The same fact lets any of these names
 * serve as a case label in a switch on an int.
 */
public final class ViewIds {
    /**
     * BOTTOM_END holds the smallest value in the table, 2131230721, and every later declaration is
     * larger. Reading this or any other field does not run class initialization of ViewIds,
     * because access to a constant variable is resolved at compile time. A caller therefore has no
     * setup step to perform first.
     */
    public static final int BOTTOM_END = 2131230721;
    public static final int BOTTOM_START = 2131230722;
    /**
     * The four BaseQuickAdapter_ names take the consecutive values 2131230723 through 2131230726,
     * directly after BOTTOM_START. Uppercase O sorts before lowercase a in ASCII, which is why
     * BOTTOM_END and BOTTOM_START come ahead of this group, even though a case-insensitive order
     * would put Ba before BO.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131230723;
    public static final int BaseQuickAdapter_dragging_support = 2131230724;
    public static final int BaseQuickAdapter_swiping_support = 2131230725;
    public static final int BaseQuickAdapter_viewholder_support = 2131230726;
    /**
     * The value jumps from 2131230726 to 2131230729 here, and 2131230727 and 2131230728 belong to
     * no field in this class. Any loop or range check over these values must test membership
     * against the actual fields rather than assume a dense run.
     */
    public static final int FixedBehind = 2131230729;
    public static final int FixedFront = 2131230730;
    public static final int MatchLayout = 2131230732;
    public static final int NO_DEBUG = 2131230733;
    public static final int SHOW_ALL = 2131230735;
    public static final int SHOW_PATH = 2131230736;
    public static final int SHOW_PROGRESS = 2131230737;
    /**
     * Scale (2131230739) and the lowercase scale further down (2131231218) are separate fields
     * with different values, because Java names are case-sensitive. Using one in place of the
     * other compiles without complaint and silently yields the other number, so check the
     * capitalisation. Scale sorts after SHOW_PROGRESS because uppercase H (72) comes before
     * lowercase c (99).
     */
    public static final int Scale = 2131230739;
    public static final int TOP_END = 2131230740;
    public static final int TOP_START = 2131230741;
    public static final int Translate = 2131230742;
    /**
     * accelerate opens the lowercase names, and every uppercase-initial name precedes it because
     * all uppercase letters sort before all lowercase ones in ASCII. A new name starting with a
     * capital would belong in the block above, and to match the order kept so far its value would
     * have to lie below 2131230743.
     */
    public static final int accelerate = 2131230743;
    public static final int accessibility_action_clickable_span = 2131230744;
    /**
     * The accessibility_custom_action_ suffixes are ordered as text, not as numbers: 0, 1, 10, 11
     * through 19, 2, 20 and so on. The values follow that text order, so the suffix is not an
     * offset. For example, accessibility_custom_action_0 plus 2 gives 2131230747, which is
     * accessibility_custom_action_10, whereas accessibility_custom_action_2 is 2131230757. Reach a
     * member of this group by naming its field, or through an explicit array of the fields, rather
     * than by adding the suffix to the first value.
     */
    public static final int accessibility_custom_action_0 = 2131230745;
    public static final int accessibility_custom_action_1 = 2131230746;
    public static final int accessibility_custom_action_10 = 2131230747;
    public static final int accessibility_custom_action_11 = 2131230748;
    public static final int accessibility_custom_action_12 = 2131230749;
    public static final int accessibility_custom_action_13 = 2131230750;
    public static final int accessibility_custom_action_14 = 2131230751;
    public static final int accessibility_custom_action_15 = 2131230752;
    public static final int accessibility_custom_action_16 = 2131230753;
    public static final int accessibility_custom_action_17 = 2131230754;
    public static final int accessibility_custom_action_18 = 2131230755;
    public static final int accessibility_custom_action_19 = 2131230756;
    /**
     * accessibility_custom_action_2 sits eleven places after _1 because _10 to _19 come between
     * them. Its value, 2131230757, is therefore _0 plus 12, not _0 plus 2.
     */
    public static final int accessibility_custom_action_2 = 2131230757;
    public static final int accessibility_custom_action_20 = 2131230758;
    public static final int accessibility_custom_action_21 = 2131230759;
    public static final int accessibility_custom_action_22 = 2131230760;
    public static final int accessibility_custom_action_23 = 2131230761;
    public static final int accessibility_custom_action_24 = 2131230762;
    public static final int accessibility_custom_action_25 = 2131230763;
    public static final int accessibility_custom_action_26 = 2131230764;
    public static final int accessibility_custom_action_27 = 2131230765;
    public static final int accessibility_custom_action_28 = 2131230766;
    public static final int accessibility_custom_action_29 = 2131230767;
    public static final int accessibility_custom_action_3 = 2131230768;
    public static final int accessibility_custom_action_30 = 2131230769;
    public static final int accessibility_custom_action_31 = 2131230770;
    public static final int accessibility_custom_action_4 = 2131230771;
    public static final int accessibility_custom_action_5 = 2131230772;
    public static final int accessibility_custom_action_6 = 2131230773;
    public static final int accessibility_custom_action_7 = 2131230774;
    public static final int accessibility_custom_action_8 = 2131230775;
    /**
     * accessibility_custom_action_9 closes the group at 2131230776. The 32 names with suffixes 0
     * through 31 occupy every value from 2131230745 to 2131230776 with no gap. The group as a
     * whole is contiguous even though its suffixes are not in numeric order.
     */
    public static final int accessibility_custom_action_9 = 2131230776;
    /**
     * action0 is a separate field from the action_ names that follow. It sorts ahead of them
     * because the digit 0 (48) comes before the underscore (95). Its value, 2131230777, is one
     * more than accessibility_custom_action_9.
     */
    public static final int action0 = 2131230777;
    public static final int action_bar = 2131230778;
    public static final int action_bar_activity_content = 2131230779;
    public static final int action_bar_container = 2131230780;
    public static final int action_bar_root = 2131230781;
    public static final int action_bar_spinner = 2131230782;
    public static final int action_bar_subtitle = 2131230783;
    public static final int action_bar_title = 2131230784;
    public static final int action_container = 2131230785;
    public static final int action_context_bar = 2131230786;
    public static final int action_divider = 2131230787;
    public static final int action_image = 2131230788;
    public static final int action_menu_divider = 2131230789;
    public static final int action_menu_presenter = 2131230790;
    public static final int action_mode_bar = 2131230791;
    public static final int action_mode_bar_stub = 2131230792;
    public static final int action_mode_close_button = 2131230793;
    public static final int action_text = 2131230794;
    public static final int actionbarLayoutId = 2131230795;
    public static final int actions = 2131230796;
    public static final int activity_chooser_view_content = 2131230797;
    public static final int add = 2131230798;
    public static final int album_cover = 2131230799;
    public static final int album_media_count = 2131230800;
    public static final int album_name = 2131230801;
    public static final int alertTitle = 2131230802;
    public static final int aligned = 2131230803;
    /**
     * aligned is 2131230803 and animateToEnd is 2131230806, so 2131230804 and 2131230805 are used
     * by no field in this class. animateToEnd and animateToStart are consecutive, with End before
     * Start because E precedes S.
     */
    public static final int animateToEnd = 2131230806;
    public static final int animateToStart = 2131230807;
    public static final int app_bar = 2131230809;
    public static final int asConfigured = 2131230810;
    public static final int async = 2131230811;
    public static final int auto = 2131230812;
    public static final int autoComplete = 2131230813;
    public static final int autoCompleteToEnd = 2131230814;
    public static final int autoCompleteToStart = 2131230815;
    public static final int bannerContainer = 2131230817;
    public static final int bannerDefaultImage = 2131230818;
    public static final int bannerTitle = 2131230819;
    public static final int bannerViewPager = 2131230820;
    public static final int barrier = 2131230821;
    public static final int baseline = 2131230822;
    public static final int blocking = 2131230824;
    public static final int bottom = 2131230825;
    public static final int bottom_toolbar = 2131230827;
    public static final int bounce = 2131230828;
    public static final int btnCancel = 2131230829;
    public static final int btnSubmit = 2131230830;
    public static final int buttonPanel = 2131230831;
    public static final int button_apply = 2131230832;
    public static final int button_back = 2131230833;
    public static final int button_preview = 2131230834;
    public static final int cancel_action = 2131230835;
    public static final int cancel_button = 2131230836;
    /**
     * cellAttestCard starts at 2131230839, two values past cancel_button at 2131230836. From here
     * through cellSetWithDrawPass at 2131230855, the cell- names run without gaps: seventeen
     * fields in seventeen values.
     */
    public static final int cellAttestCard = 2131230839;
    public static final int cellAttestEducation = 2131230840;
    public static final int cellAttestWork = 2131230841;
    public static final int cellClearCache = 2131230842;
    public static final int cellCompany = 2131230843;
    public static final int cellDepartment = 2131230844;
    public static final int cellEducation = 2131230845;
    public static final int cellIdNum = 2131230846;
    public static final int cellIndustry = 2131230847;
    public static final int cellJob = 2131230848;
    public static final int cellJobContent = 2131230849;
    public static final int cellLabel = 2131230850;
    public static final int cellProfession = 2131230851;
    public static final int cellRealName = 2131230852;
    public static final int cellResetPass = 2131230853;
    public static final int cellSchool = 2131230854;
    public static final int cellSetWithDrawPass = 2131230855;
    public static final int center = 2131230856;
    public static final int center_crop = 2131230857;
    public static final int center_inside = 2131230859;
    public static final int chain = 2131230861;
    public static final int checkBankCard = 2131230863;
    /**
     * checkBox (2131230864) and checkbox (2131230867) differ only in the case of one letter and
     * hold different values. checkBoxALiPay and check_view sit between them because uppercase
     * letters and the underscore both sort before lowercase b.
     */
    public static final int checkBox = 2131230864;
    public static final int checkBoxALiPay = 2131230865;
    public static final int check_view = 2131230866;
    public static final int checkbox = 2131230867;
    public static final int checked = 2131230868;
    public static final int chip = 2131230869;
    /**
     * Unlike the accessibility group, chip1 to chip3 have single-digit suffixes, so text order and
     * numeric order agree here. Each value is chip plus its suffix: chip is 2131230869 and chip3
     * is 2131230872. chip_group follows at 2131230873 because the underscore sorts after every
     * digit.
     */
    public static final int chip1 = 2131230870;
    public static final int chip2 = 2131230871;
    public static final int chip3 = 2131230872;
    public static final int chip_group = 2131230873;
    public static final int chronometer = 2131230874;
    public static final int circleIndicator = 2131230875;
    public static final int clInfoView = 2131230877;
    public static final int clear_text = 2131230879;
    public static final int confirm_button = 2131230883;
    public static final int container = 2131230884;
    public static final int content = 2131230885;
    public static final int contentPanel = 2131230886;
    public static final int content_container = 2131230887;
    public static final int coordinator = 2131230888;
    public static final int cos = 2131230889;
    public static final int custom = 2131230890;
    public static final int customPanel = 2131230891;
    public static final int cut = 2131230892;
    public static final int dataBinding = 2131230893;
    public static final int date_picker_actions = 2131230894;
    public static final int day = 2131230895;
    public static final int decelerate = 2131230896;
    public static final int decelerateAndComplete = 2131230897;
    public static final int decor_content_parent = 2131230898;
    public static final int default_activity_button = 2131230899;
    public static final int deltaRelative = 2131230900;
    public static final int design_bottom_sheet = 2131230901;
    public static final int design_menu_item_action_area = 2131230902;
    public static final int design_menu_item_action_area_stub = 2131230903;
    public static final int design_menu_item_text = 2131230904;
    public static final int design_navigation_view = 2131230905;
    public static final int dialog_button = 2131230906;
    /**
     * dragDown jumps to 2131230910 from dialog_button at 2131230906, skipping three values. The
     * four drag names then run consecutively to 2131230913, ordered Down, Left, Right, Up by text.
     */
    public static final int dragDown = 2131230910;
    public static final int dragLeft = 2131230911;
    public static final int dragRight = 2131230912;
    public static final int dragUp = 2131230913;
    public static final int dropdown_menu = 2131230914;
    public static final int easeIn = 2131230915;
    public static final int easeInOut = 2131230916;
    public static final int easeOut = 2131230917;
    public static final int edAccountName = 2131230918;
    public static final int edCardNumber = 2131230919;
    public static final int edCode = 2131230920;
    public static final int edContent = 2131230921;
    public static final int edName = 2131230923;
    public static final int edNickName = 2131230924;
    public static final int edOpenAccountBank = 2131230925;
    public static final int edOpenAccountBranchBank = 2131230926;
    public static final int edOpenAccountCityTip = 2131230927;
    public static final int edOpenAccountProvince = 2131230928;
    public static final int edPass = 2131230929;
    public static final int edSearch = 2131230935;
    public static final int edWithDrawMoney = 2131230936;
    public static final int edit_query = 2131230937;
    /**
     * emptyView (2131230938) and empty_view (2131230939) are adjacent but distinct, so storing one
     * and comparing against the other never matches. empty_view_content follows at 2131230940.
     */
    public static final int emptyView = 2131230938;
    public static final int empty_view = 2131230939;
    public static final int empty_view_content = 2131230940;
    public static final int end = 2131230941;
    public static final int end_padder = 2131230943;
    public static final int expand_activities_button = 2131230947;
    public static final int expanded_menu = 2131230948;
    public static final int fade = 2131230949;
    public static final int fill = 2131230950;
    public static final int filled = 2131230953;
    public static final int finderView = 2131230954;
    public static final int fit_center = 2131230957;
    public static final int fit_end = 2131230958;
    public static final int fit_start = 2131230959;
    public static final int fit_xy = 2131230960;
    public static final int fixed = 2131230961;
    public static final int flContact = 2131230962;
    public static final int flSign = 2131230964;
    public static final int flip = 2131230965;
    public static final int flowLayout = 2131230967;
    public static final int forever = 2131230968;
    public static final int fullWebView = 2131230969;
    public static final int ghost_view = 2131230970;
    public static final int ghost_view_holder = 2131230971;
    public static final int gif = 2131230972;
    public static final int glide_custom_view_target_tag = 2131230973;
    public static final int gone = 2131230974;
    public static final int gridView = 2131230977;
    public static final int group = 2131230978;
    public static final int group_divider = 2131230979;
    public static final int hint = 2131230982;
    public static final int home = 2131230983;
    public static final int hour = 2131230985;
    public static final int icon = 2131230986;
    public static final int icon_group = 2131230987;
    public static final int ignore = 2131230989;
    public static final int image = 2131230990;
    /**
     * imageView, image_view, img and imgView are four different fields: 2131230991, 2131230992,
     * 2131230993 and 2131231028. The compiler accepts any of these similar spellings, so a mix-up
     * between them is not caught at build time.
     */
    public static final int imageView = 2131230991;
    public static final int image_view = 2131230992;
    public static final int img = 2131230993;
    public static final int imgALiPay = 2131230994;
    public static final int imgAttest = 2131230996;
    public static final int imgAvatar = 2131230997;
    public static final int imgBack = 2131230998;
    public static final int imgBankCard = 2131230999;
    public static final int imgCommit = 2131231000;
    public static final int imgCommitLogo = 2131231001;
    public static final int imgComplete = 2131231003;
    public static final int imgEdit = 2131231006;
    /**
     * imgIDCard (2131231008) and imgIdCard (2131231009) differ only in the case of the D, and ID
     * sorts before Id because uppercase D precedes lowercase d. The imgIdCard- names that follow
     * stay in text order, so the Gray variants come before Positive and Reverse.
     */
    public static final int imgIDCard = 2131231008;
    public static final int imgIdCard = 2131231009;
    public static final int imgIdCardGrayPositive = 2131231010;
    public static final int imgIdCardGrayPositiveTip = 2131231011;
    public static final int imgIdCardGrayReverse = 2131231012;
    public static final int imgIdCardPositive = 2131231013;
    public static final int imgIdCardReverse = 2131231014;
    public static final int imgLogo = 2131231016;
    public static final int imgMessage = 2131231017;
    public static final int imgPoint = 2131231019;
    public static final int imgRichpushBtnBack = 2131231021;
    public static final int imgSet = 2131231023;
    public static final int imgShare = 2131231024;
    public static final int imgTakePhoto = 2131231026;
    public static final int imgTime = 2131231027;
    public static final int imgView = 2131231028;
    public static final int immersion_fits_layout_overlap = 2131231029;
    public static final int immersion_navigation_bar_view = 2131231030;
    public static final int immersion_status_bar_view = 2131231031;
    public static final int indicatorInside = 2131231032;
    public static final int indicator_container = 2131231033;
    public static final int info = 2131231034;
    public static final int invisible = 2131231035;
    public static final int italic = 2131231036;
    public static final int itemAboutUs = 2131231037;
    public static final int itemAttestCenter = 2131231038;
    public static final int itemAttestOrder = 2131231039;
    public static final int itemBindCompany = 2131231040;
    public static final int itemContactKeFu = 2131231041;
    public static final int itemFeedBackCenter = 2131231042;
    public static final int itemHelpCenter = 2131231043;
    public static final int itemLookHistory = 2131231044;
    public static final int itemWalletMine = 2131231045;
    public static final int item_touch_helper_previous_elevation = 2131231046;
    public static final int jumpToEnd = 2131231047;
    public static final int jumpToStart = 2131231048;
    public static final int kind = 2131231049;
    public static final int label = 2131231050;
    public static final int labeled = 2131231051;
    public static final int largeLabel = 2131231052;
    public static final int layout = 2131231053;
    public static final int left = 2131231054;
    public static final int line = 2131231055;
    /**
     * line1, line2 and line3 take 2131231056 to 2131231058, directly after line at 2131231055, so
     * each suffix matches its offset from line. The next field, lineALiPay, is 2131231061, which
     * leaves two values unused.
     */
    public static final int line1 = 2131231056;
    public static final int line2 = 2131231057;
    public static final int line3 = 2131231058;
    public static final int lineALiPay = 2131231061;
    public static final int lineBankCard = 2131231062;
    public static final int lineRefuseReason = 2131231063;
    public static final int linear = 2131231064;
    public static final int listMode = 2131231065;
    public static final int list_item = 2131231066;
    public static final int llApplying = 2131231067;
    public static final int llBalance = 2131231069;
    public static final int llCheckBox = 2131231070;
    /**
     * llError1 to llError3 are consecutive (2131231071 to 2131231073), and each suffix equals its
     * offset from llCheckBox at 2131231070. One value is skipped before llFinish at 2131231075.
     */
    public static final int llError1 = 2131231071;
    public static final int llError2 = 2131231072;
    public static final int llError3 = 2131231073;
    public static final int llFinish = 2131231075;
    public static final int llFreezeMoney = 2131231077;
    public static final int llInCome = 2131231078;
    public static final int llPrivacyAgreement = 2131231082;
    public static final int llRefuseReason = 2131231083;
    public static final int llServiceAgreement = 2131231086;
    public static final int llServicing = 2131231087;
    public static final int llUserAgreement = 2131231088;
    public static final int llWeChat = 2131231089;
    public static final int llWeChatMoments = 2131231090;
    /**
     * The four load_more_ names are consecutive from 2131231091 to 2131231094, in the text order
     * complete, end, fail, loading. loading_progress and loading_text continue the run to
     * 2131231096.
     */
    public static final int load_more_load_complete_view = 2131231091;
    public static final int load_more_load_end_view = 2131231092;
    public static final int load_more_load_fail_view = 2131231093;
    public static final int load_more_loading_view = 2131231094;
    public static final int loading_progress = 2131231095;
    public static final int loading_text = 2131231096;
    public static final int mIv = 2131231097;
    public static final int masked = 2131231098;
    public static final int matrix = 2131231099;
    public static final int media_actions = 2131231100;
    public static final int media_thumbnail = 2131231101;
    public static final int message = 2131231102;
    public static final int min = 2131231104;
    public static final int mine = 2131231105;
    public static final int mini = 2131231106;
    public static final int month = 2131231107;
    public static final int month_grid = 2131231108;
    public static final int month_navigation_bar = 2131231109;
    public static final int month_navigation_fragment_toggle = 2131231110;
    public static final int month_navigation_next = 2131231111;
    public static final int month_navigation_previous = 2131231112;
    public static final int month_title = 2131231113;
    public static final int motion_base = 2131231114;
    public static final int mtrl_calendar_day_selector_frame = 2131231115;
    public static final int mtrl_calendar_days_of_week = 2131231116;
    public static final int mtrl_calendar_frame = 2131231117;
    public static final int mtrl_calendar_main_pane = 2131231118;
    public static final int mtrl_calendar_months = 2131231119;
    public static final int mtrl_calendar_selection_frame = 2131231120;
    public static final int mtrl_calendar_text_input_frame = 2131231121;
    public static final int mtrl_calendar_year_selector_frame = 2131231122;
    public static final int mtrl_card_checked_layer_id = 2131231123;
    public static final int mtrl_child_content_container = 2131231124;
    public static final int mtrl_internal_children_alpha_tag = 2131231125;
    public static final int mtrl_picker_fullscreen = 2131231126;
    public static final int mtrl_picker_header = 2131231127;
    public static final int mtrl_picker_header_selection_text = 2131231128;
    public static final int mtrl_picker_header_title_and_selection = 2131231129;
    public static final int mtrl_picker_header_toggle = 2131231130;
    public static final int mtrl_picker_text_input_date = 2131231131;
    public static final int mtrl_picker_text_input_range_end = 2131231132;
    public static final int mtrl_picker_text_input_range_start = 2131231133;
    public static final int mtrl_picker_title_text = 2131231134;
    public static final int multiply = 2131231135;
    public static final int navigation_header_container = 2131231136;
    /**
     * none jumps to 2131231139 from navigation_header_container at 2131231136, skipping two
     * values.
     */
    public static final int none = 2131231139;
    public static final int normal = 2131231140;
    public static final int notification_background = 2131231141;
    public static final int notification_main_column = 2131231142;
    public static final int notification_main_column_container = 2131231143;
    public static final int numIndicator = 2131231144;
    public static final int numIndicatorInside = 2131231145;
    public static final int off = 2131231146;
    public static final int on = 2131231147;
    public static final int onAttachStateChangeListener = 2131231148;
    public static final int onDateChanged = 2131231149;
    /**
     * options1 to options3 take 2131231150 to 2131231152, and optionspicker follows at 2131231153,
     * because the digit suffixes sort before the letter p.
     */
    public static final int options1 = 2131231150;
    public static final int options2 = 2131231151;
    public static final int options3 = 2131231152;
    public static final int optionspicker = 2131231153;
    public static final int order = 2131231154;
    public static final int original = 2131231155;
    public static final int originalLayout = 2131231156;
    public static final int outline = 2131231157;
    public static final int outmost_container = 2131231158;
    public static final int packed = 2131231159;
    public static final int pager = 2131231160;
    public static final int parallax = 2131231161;
    public static final int parent = 2131231162;
    public static final int parentPanel = 2131231163;
    public static final int parentRelative = 2131231164;
    public static final int parent_matrix = 2131231165;
    public static final int password_toggle = 2131231166;
    public static final int path = 2131231167;
    public static final int pathRelative = 2131231168;
    public static final int percent = 2131231170;
    public static final int pin = 2131231171;
    public static final int popLayoutId = 2131231172;
    public static final int position = 2131231173;
    public static final int postLayout = 2131231174;
    public static final int progress_bar = 2131231176;
    public static final int progress_circular = 2131231177;
    public static final int progress_horizontal = 2131231178;
    public static final int pushPrograssBar = 2131231179;
    public static final int push_notification_bg = 2131231180;
    public static final int push_notification_big_icon = 2131231181;
    public static final int push_notification_content = 2131231182;
    public static final int push_notification_content_one_line = 2131231183;
    public static final int push_notification_date = 2131231184;
    public static final int push_notification_dot = 2131231185;
    public static final int push_notification_layout_lefttop = 2131231186;
    public static final int push_notification_small_icon = 2131231187;
    /**
     * push_notification_style_1 at 2131231188 is followed by its four longer variants up to
     * 2131231192. push_notification_style_default comes after them at 2131231193 because the digit
     * 1 sorts before the letter d.
     */
    public static final int push_notification_style_1 = 2131231188;
    public static final int push_notification_style_1_big_icon = 2131231189;
    public static final int push_notification_style_1_content = 2131231190;
    public static final int push_notification_style_1_date = 2131231191;
    public static final int push_notification_style_1_title = 2131231192;
    public static final int push_notification_style_default = 2131231193;
    public static final int push_notification_sub_title = 2131231194;
    public static final int push_notification_title = 2131231195;
    public static final int push_root_view = 2131231196;
    public static final int radio = 2131231197;
    public static final int rectangles = 2131231199;
    /**
     * recyclerView is 2131231200 and recyclerview is 2131231203, with two unused values between
     * them, and the capital V puts the first name earlier. Using one where the other is expected
     * compiles and yields a number three higher or lower.
     */
    public static final int recyclerView = 2131231200;
    public static final int recyclerview = 2131231203;
    public static final int refreshLayout = 2131231204;
    public static final int reverseSawtooth = 2131231205;
    public static final int right = 2131231206;
    public static final int right_icon = 2131231207;
    public static final int right_side = 2131231208;
    public static final int rlRichpushTitleBar = 2131231209;
    public static final int root = 2131231210;
    public static final int rootView = 2131231211;
    public static final int rounded = 2131231212;
    public static final int rv_topbar = 2131231214;
    public static final int save_non_transition_alpha = 2131231215;
    public static final int save_overlay_view = 2131231216;
    public static final int sawtooth = 2131231217;
    public static final int scale = 2131231218;
    public static final int screen = 2131231219;
    public static final int scrollIndicatorDown = 2131231221;
    public static final int scrollIndicatorUp = 2131231222;
    /**
     * scrollView (2131231223) and scroll_view (2131231224) are adjacent, separate values, like the
     * other camel-case and underscore pairs in this table.
     */
    public static final int scrollView = 2131231223;
    public static final int scroll_view = 2131231224;
    public static final int scrollable = 2131231225;
    public static final int search_badge = 2131231226;
    public static final int search_bar = 2131231227;
    public static final int search_button = 2131231228;
    public static final int search_close_btn = 2131231229;
    public static final int search_edit_frame = 2131231230;
    public static final int search_go_btn = 2131231231;
    public static final int search_mag_icon = 2131231232;
    public static final int search_plate = 2131231233;
    public static final int search_src_text = 2131231234;
    public static final int search_voice_btn = 2131231235;
    public static final int second = 2131231236;
    public static final int select_dialog_listview = 2131231237;
    public static final int selected = 2131231238;
    public static final int selected_album = 2131231239;
    /**
     * shadowView and shadow_view again form a pair one apart, at 2131231240 and 2131231241. The
     * camel-case form comes first in every such pair because all capitals (65 to 90) sort before
     * the underscore (95).
     */
    public static final int shadowView = 2131231240;
    public static final int shadow_view = 2131231241;
    public static final int shortcut = 2131231242;
    public static final int sin = 2131231247;
    public static final int size = 2131231248;
    public static final int slide = 2131231250;
    public static final int smallLabel = 2131231251;
    public static final int snackbar_action = 2131231252;
    public static final int snackbar_text = 2131231253;
    public static final int spacer = 2131231256;
    public static final int spline = 2131231257;
    public static final int split_action_bar = 2131231258;
    public static final int spread = 2131231259;
    public static final int spread_inside = 2131231260;
    public static final int square = 2131231261;
    public static final int src_atop = 2131231262;
    public static final int src_in = 2131231263;
    public static final int src_over = 2131231264;
    public static final int standard = 2131231265;
    public static final int start = 2131231266;
    public static final int startHorizontal = 2131231267;
    public static final int startRecord = 2131231269;
    public static final int startVertical = 2131231270;
    public static final int staticLayout = 2131231271;
    public static final int staticPostLayout = 2131231272;
    public static final int status_bar_latest_event_content = 2131231273;
    public static final int stop = 2131231274;
    public static final int stretch = 2131231275;
    public static final int submenuarrow = 2131231276;
    public static final int submit_area = 2131231277;
    public static final int surfaceView = 2131231278;
    public static final int svALiPay = 2131231279;
    public static final int svBankCard = 2131231280;
    public static final int swipe_content = 2131231281;
    public static final int swipe_left = 2131231282;
    public static final int swipe_right = 2131231283;
    public static final int tabMode = 2131231285;
    /**
     * The eight tag_ names occupy every value from 2131231286 to 2131231293, in text order.
     */
    public static final int tag_accessibility_actions = 2131231286;
    public static final int tag_accessibility_clickable_spans = 2131231287;
    public static final int tag_accessibility_heading = 2131231288;
    public static final int tag_accessibility_pane_title = 2131231289;
    public static final int tag_screen_reader_focusable = 2131231290;
    public static final int tag_transition_group = 2131231291;
    public static final int tag_unhandled_key_event_manager = 2131231292;
    public static final int tag_unhandled_key_listeners = 2131231293;
    public static final int test_checkbox_android_button_tint = 2131231294;
    public static final int test_checkbox_app_button_tint = 2131231295;
    public static final int text = 2131231296;
    public static final int text2 = 2131231297;
    public static final int textSpacerNoButtons = 2131231299;
    public static final int textSpacerNoTitle = 2131231300;
    public static final int textWatcher = 2131231303;
    public static final int text_input_end_icon = 2131231304;
    public static final int text_input_start_icon = 2131231305;
    public static final int textinput_counter = 2131231306;
    public static final int textinput_error = 2131231307;
    public static final int textinput_helper_text = 2131231308;
    public static final int textinput_prefix_text = 2131231309;
    public static final int textinput_suffix_text = 2131231310;
    public static final int time = 2131231311;
    public static final int timepicker = 2131231312;
    public static final int title = 2131231313;
    public static final int titleDividerNoCustom = 2131231314;
    public static final int titleView = 2131231315;
    public static final int title_container = 2131231316;
    public static final int title_template = 2131231317;
    /**
     * toolBar (2131231319) and toolbar (2131231320) differ only in the case of the B, and
     * toolbar_layout comes right after at 2131231321. The capitalised form sorts first.
     */
    public static final int toolBar = 2131231319;
    public static final int toolbar = 2131231320;
    public static final int toolbar_layout = 2131231321;
    public static final int top = 2131231322;
    public static final int topLine = 2131231323;
    public static final int topPanel = 2131231324;
    public static final int top_toolbar = 2131231325;
    public static final int touch_outside = 2131231326;
    public static final int transition_current_scene = 2131231329;
    public static final int transition_layout_save = 2131231330;
    public static final int transition_position = 2131231331;
    public static final int transition_scene_layoutid_cache = 2131231332;
    public static final int transition_transform = 2131231333;
    public static final int triangle = 2131231334;
    public static final int tvALiPay = 2131231335;
    public static final int tvALiPayAccount = 2131231336;
    public static final int tvAccountNameTip = 2131231337;
    public static final int tvAddBindComplete = 2131231338;
    public static final int tvAddTip = 2131231339;
    public static final int tvAddress = 2131231340;
    public static final int tvAddressTip = 2131231341;
    public static final int tvAge = 2131231342;
    public static final int tvAgeTip = 2131231343;
    public static final int tvAgreement = 2131231345;
    public static final int tvAllWithDraw = 2131231347;
    public static final int tvAttest = 2131231348;
    public static final int tvAttestStatus = 2131231349;
    public static final int tvAttestTime = 2131231350;
    public static final int tvBackChange = 2131231351;
    public static final int tvBalance = 2131231352;
    public static final int tvBalanceTip = 2131231353;
    public static final int tvBankBranchName = 2131231354;
    public static final int tvBankCard = 2131231355;
    public static final int tvBankCardAccount = 2131231356;
    public static final int tvBankCardNum = 2131231357;
    public static final int tvBankNames = 2131231358;
    public static final int tvBind = 2131231359;
    public static final int tvBindCard = 2131231360;
    public static final int tvCanUseMoney = 2131231361;
    public static final int tvCancel = 2131231362;
    public static final int tvCardNumberTip = 2131231363;
    public static final int tvCardPeopleNameTip = 2131231364;
    public static final int tvChangePass = 2131231365;
    public static final int tvChangePassTip = 2131231366;
    public static final int tvClear = 2131231367;
    public static final int tvCodeTip = 2131231370;
    public static final int tvCommitTime = 2131231371;
    public static final int tvCompanyName = 2131231373;
    public static final int tvComplete = 2131231376;
    public static final int tvCompleteDes = 2131231377;
    public static final int tvConfirm = 2131231379;
    public static final int tvContent = 2131231380;
    public static final int tvContract = 2131231381;
    public static final int tvCount = 2131231382;
    public static final int tvCurrentProgress = 2131231383;
    public static final int tvDelete = 2131231384;
    public static final int tvDes = 2131231385;
    public static final int tvEdit = 2131231386;
    public static final int tvEditUserInfo = 2131231387;
    public static final int tvEndTime = 2131231388;
    public static final int tvErrorCode = 2131231389;
    public static final int tvForGetPass = 2131231390;
    public static final int tvFreezeMoney = 2131231392;
    public static final int tvGetCode = 2131231393;
    public static final int tvGoLogin = 2131231394;
    public static final int tvGoPhotoAlbum = 2131231395;
    public static final int tvIDCard = 2131231396;
    public static final int tvIDNum = 2131231397;
    public static final int tvIDNumTip = 2131231398;
    public static final int tvIdentityDes = 2131231399;
    public static final int tvInCome = 2131231400;
    public static final int tvLogout = 2131231405;
    public static final int tvLookProcess = 2131231406;
    public static final int tvMoney = 2131231407;
    public static final int tvName = 2131231409;
    public static final int tvNameTip = 2131231410;
    public static final int tvNextStep = 2131231411;
    public static final int tvNoLogin = 2131231412;
    public static final int tvNote = 2131231413;
    public static final int tvOpenAccountBankTip = 2131231416;
    public static final int tvOpenAccountBranchBankTip = 2131231417;
    public static final int tvOpenAccountCityTip = 2131231418;
    public static final int tvOpenAccountProvinceTip = 2131231419;
    public static final int tvOrderMine = 2131231420;
    /**
     * tvReLogin at 2131231436 follows tvOrderMine at 2131231420. This is the largest gap among the
     * tv names: the fifteen values 2131231421 to 2131231435 are used by no field here.
     */
    public static final int tvReLogin = 2131231436;
    public static final int tvReUpload = 2131231437;
    public static final int tvRealAttest = 2131231438;
    public static final int tvRealNameAttestStatus = 2131231439;
    public static final int tvRefuseReason = 2131231441;
    public static final int tvRemark = 2131231442;
    public static final int tvResult = 2131231444;
    public static final int tvRichpushTitle = 2131231445;
    public static final int tvRight = 2131231446;
    public static final int tvSave = 2131231448;
    public static final int tvSex = 2131231451;
    public static final int tvSexTip = 2131231452;
    public static final int tvSpeakContent = 2131231455;
    public static final int tvStandard = 2131231457;
    public static final int tvStartTime = 2131231458;
    public static final int tvTakePhotoTip1 = 2131231460;
    public static final int tvTakePhotoTip2 = 2131231461;
    /**
     * tvTime is 2131231471, ten above tvTakePhotoTip2 at 2131231461. tvTimeDuration, tvTip and
     * tvTitle then follow consecutively up to 2131231474.
     */
    public static final int tvTime = 2131231471;
    public static final int tvTimeDuration = 2131231472;
    public static final int tvTip = 2131231473;
    public static final int tvTitle = 2131231474;
    public static final int tvTitleRightPoint = 2131231478;
    public static final int tvVersion = 2131231481;
    public static final int tvWalletMine = 2131231482;
    public static final int tvWithDrawMoney = 2131231483;
    public static final int tvWorkName = 2131231485;
    /**
     * tv_load_more_message follows tvWorkName because the underscore (95) sorts after every
     * uppercase letter. The three tv_ names take 2131231486 to 2131231488 consecutively.
     */
    public static final int tv_load_more_message = 2131231486;
    public static final int tv_message = 2131231487;
    public static final int tv_prompt = 2131231488;
    public static final int unReadCount = 2131231490;
    public static final int unchecked = 2131231491;
    public static final int uniform = 2131231492;
    public static final int unlabeled = 2131231493;
    public static final int up = 2131231494;
    public static final int video_duration = 2131231496;
    public static final int video_play_button = 2131231497;
    public static final int view_offset_helper = 2131231499;
    public static final int visible = 2131231500;
    public static final int webView = 2131231502;
    public static final int wrap = 2131231504;
    public static final int wrap_content = 2131231505;
    public static final int wvPopwin = 2131231506;
    /**
     * year is the last and largest value, 2131231507. From 2131230721 to here the table spans 787
     * possible values but declares 636 fields, so 151 values in that range belong to no field. A
     * lookup from a number back to a name must therefore be ready to find no match.
     */
    public static final int year = 2131231507;
}
