/*
 * Holds 788 named int identifiers as public static final fields of a final class with no methods,
 * so other code reads them directly as ViewIds.name and compares them with ==. Every value has the
 * upper half 0x7f08, and the lower half rises by exactly one per field in declaration order, from
 * 0x0000 to 0x0313, so no two fields share a value. Fields run in character-code order, which puts
 * every capitalised name before every lower-case one and places a numeric suffix 10 before 2. All
 * fields but bottomNavigationView are given a literal where they are declared; that one is a blank
 * final that the static initializer at the end assigns, filling the one gap in the sequence.
 */
package app.res2;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance holds no
 * state because every field is static, and final stops subclassing. Each field set from a literal
 * is a constant variable, so javac copies its value into every class that reads it. A changed
 * value here reaches such a reader only after that reader is recompiled too, and reading these
 * fields never starts initialization of this class.
 */
public final class ViewIds {
    /**
     * Lowest value in the list, 0x7f080000, which is 2130706432 + 524288 = 2131230720 in decimal.
     * Each later field adds one, so a decimal value seen in a log can be matched to its field by
     * subtracting 2131230720. The top byte 0x7f leaves the sign bit clear, so every value here is
     * a positive int.
     */
    public static final int ALT = 0x7f080000;
    /**
     * BOTTOM_END (0x7f080001) comes before BOTTOM_START (0x7f080002) because 'E' has a lower
     * character code than 'S'. The same rule puts TOP_END before TOP_START further down. Neither
     * pair relates to the lower-case names bottom, start or end, which hold values of their own.
     */
    public static final int BOTTOM_END = 0x7f080001;
    public static final int BOTTOM_START = 0x7f080002;
    /**
     * These four names follow BOTTOM_START because their second character, 'a' (0x61), ranks above
     * 'O' (0x4F). They come before CTRL because 'B' ranks below 'C'. Their values run without a
     * gap from 0x7f080003 to 0x7f080006.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f080003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f080004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f080005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;
    public static final int CTRL = 0x7f080007;
    public static final int FUNCTION = 0x7f080008;
    /**
     * FixedBehind (0x7f080009) follows FUNCTION (0x7f080008) because the second characters compare
     * 'i' above 'U'. For the same reason MatchLayout (0x7f08000c) follows META (0x7f08000b), since
     * 'a' ranks above 'E'.
     */
    public static final int FixedBehind = 0x7f080009;
    public static final int FixedFront = 0x7f08000a;
    public static final int META = 0x7f08000b;
    public static final int MatchLayout = 0x7f08000c;
    /**
     * NO_DEBUG and the three SHOW_ names that follow take the consecutive values 0x7f08000d to
     * 0x7f080011. Any code that relies on one of these sitting next to another relies only on
     * where it falls in the sort.
     */
    public static final int NO_DEBUG = 0x7f08000d;
    public static final int SHIFT = 0x7f08000e;
    public static final int SHOW_ALL = 0x7f08000f;
    public static final int SHOW_PATH = 0x7f080010;
    public static final int SHOW_PROGRESS = 0x7f080011;
    public static final int SYM = 0x7f080012;
    /**
     * Scale (0x7f080013) and the lower-case scale further down (0x7f0801f2) differ only in the
     * case of the first letter. Java treats them as two fields with two values, so a check against
     * one never matches an id that holds the other.
     */
    public static final int Scale = 0x7f080013;
    public static final int TOP_END = 0x7f080014;
    public static final int TOP_START = 0x7f080015;
    /**
     * Translate (0x7f080016) is the last capitalised name. The next field, accelerate, is the
     * first lower-case one, and it takes 0x7f080017 because exactly 23 capitalised fields come
     * before it.
     */
    public static final int Translate = 0x7f080016;
    public static final int accelerate = 0x7f080017;
    /**
     * accessibility_action_clickable_span sorts before the custom_action group because after the
     * shared prefix "accessibility_" the character 'a' ranks below 'c'. Its value 0x7f080018 is
     * the one just below the group's start.
     */
    public static final int accessibility_action_clickable_span = 0x7f080018;
    /**
     * The 32 fields with suffixes 0 to 31 hold 0x7f080019 through 0x7f080038, but in text order
     * rather than numeric order. Worked example: _1 is 0x7f08001a and _10 is 0x7f08001b, while _2
     * is 0x7f080025 and _9 is 0x7f080038. A suffix therefore cannot be turned into a value by
     * adding it to the value of _0.
     */
    public static final int accessibility_custom_action_0 = 0x7f080019;
    public static final int accessibility_custom_action_1 = 0x7f08001a;
    public static final int accessibility_custom_action_10 = 0x7f08001b;
    public static final int accessibility_custom_action_11 = 0x7f08001c;
    public static final int accessibility_custom_action_12 = 0x7f08001d;
    public static final int accessibility_custom_action_13 = 0x7f08001e;
    public static final int accessibility_custom_action_14 = 0x7f08001f;
    public static final int accessibility_custom_action_15 = 0x7f080020;
    public static final int accessibility_custom_action_16 = 0x7f080021;
    public static final int accessibility_custom_action_17 = 0x7f080022;
    public static final int accessibility_custom_action_18 = 0x7f080023;
    public static final int accessibility_custom_action_19 = 0x7f080024;
    /**
     * The suffix 2 lands here, after _19 (0x7f080024), so it takes 0x7f080025. Each of the
     * single-digit suffixes from 3 to 9 likewise follows the two-digit names that begin with the
     * same digit.
     */
    public static final int accessibility_custom_action_2 = 0x7f080025;
    public static final int accessibility_custom_action_20 = 0x7f080026;
    public static final int accessibility_custom_action_21 = 0x7f080027;
    public static final int accessibility_custom_action_22 = 0x7f080028;
    public static final int accessibility_custom_action_23 = 0x7f080029;
    public static final int accessibility_custom_action_24 = 0x7f08002a;
    public static final int accessibility_custom_action_25 = 0x7f08002b;
    public static final int accessibility_custom_action_26 = 0x7f08002c;
    public static final int accessibility_custom_action_27 = 0x7f08002d;
    public static final int accessibility_custom_action_28 = 0x7f08002e;
    public static final int accessibility_custom_action_29 = 0x7f08002f;
    public static final int accessibility_custom_action_3 = 0x7f080030;
    public static final int accessibility_custom_action_30 = 0x7f080031;
    public static final int accessibility_custom_action_31 = 0x7f080032;
    public static final int accessibility_custom_action_4 = 0x7f080033;
    public static final int accessibility_custom_action_5 = 0x7f080034;
    public static final int accessibility_custom_action_6 = 0x7f080035;
    public static final int accessibility_custom_action_7 = 0x7f080036;
    public static final int accessibility_custom_action_8 = 0x7f080037;
    public static final int accessibility_custom_action_9 = 0x7f080038;
    /**
     * action0 (0x7f080039) sorts before every action_ name because '0' (0x30) ranks below '_'
     * (0x5F). Digits sort before letters and underscores in the same way for chip1, line1,
     * options1 and the similar names below.
     */
    public static final int action0 = 0x7f080039;
    public static final int action_bar = 0x7f08003a;
    public static final int action_bar_activity_content = 0x7f08003b;
    public static final int action_bar_container = 0x7f08003c;
    public static final int action_bar_root = 0x7f08003d;
    public static final int action_bar_spinner = 0x7f08003e;
    public static final int action_bar_subtitle = 0x7f08003f;
    public static final int action_bar_title = 0x7f080040;
    public static final int action_container = 0x7f080041;
    public static final int action_context_bar = 0x7f080042;
    public static final int action_divider = 0x7f080043;
    public static final int action_image = 0x7f080044;
    public static final int action_menu_divider = 0x7f080045;
    public static final int action_menu_presenter = 0x7f080046;
    public static final int action_mode_bar = 0x7f080047;
    public static final int action_mode_bar_stub = 0x7f080048;
    public static final int action_mode_close_button = 0x7f080049;
    public static final int action_text = 0x7f08004a;
    /**
     * actionbarLayoutId (0x7f08004b) follows all thirteen action_ names because '_' (0x5F) ranks
     * below 'b' (0x62). For the same reason actions (0x7f08004c) follows it, since 'b' ranks below
     * 's'.
     */
    public static final int actionbarLayoutId = 0x7f08004b;
    public static final int actions = 0x7f08004c;
    public static final int activity_chooser_view_content = 0x7f08004d;
    public static final int add = 0x7f08004e;
    public static final int album_cover = 0x7f08004f;
    public static final int album_media_count = 0x7f080050;
    public static final int album_name = 0x7f080051;
    public static final int alertTitle = 0x7f080052;
    public static final int aligned = 0x7f080053;
    public static final int all = 0x7f080054;
    public static final int always = 0x7f080055;
    public static final int animateToEnd = 0x7f080056;
    public static final int animateToStart = 0x7f080057;
    /**
     * appBarLayout (0x7f080058) sorts before app_bar (0x7f080059) because 'B' (0x42) ranks below
     * '_' (0x5F). The two names are distinct fields with adjacent but different values.
     */
    public static final int appBarLayout = 0x7f080058;
    public static final int app_bar = 0x7f080059;
    public static final int asConfigured = 0x7f08005a;
    public static final int async = 0x7f08005b;
    public static final int auto = 0x7f08005c;
    public static final int autoComplete = 0x7f08005d;
    public static final int autoCompleteToEnd = 0x7f08005e;
    public static final int autoCompleteToStart = 0x7f08005f;
    /**
     * The five banner names hold 0x7f080060 to 0x7f080064. The bare banner sorts first because a
     * name that is a prefix of another always precedes it in this order.
     */
    public static final int banner = 0x7f080060;
    public static final int bannerContainer = 0x7f080061;
    public static final int bannerDefaultImage = 0x7f080062;
    public static final int bannerTitle = 0x7f080063;
    public static final int bannerViewPager = 0x7f080064;
    public static final int barrier = 0x7f080065;
    public static final int baseline = 0x7f080066;
    public static final int beginning = 0x7f080067;
    public static final int blocking = 0x7f080068;
    /**
     * bottom holds 0x7f080069. The next field in the sequence, bottomNavigationView, gets the
     * following value 0x7f08006a only from the static initializer, so no literal for it appears
     * here.
     */
    public static final int bottom = 0x7f080069;
    /**
     * Declared without a value and given 0x7f08006a in the static initializer. That keeps the
     * sequence unbroken between bottom (0x7f080069) and bottom_toolbar (0x7f08006b). Since the
     * field has no initializer at its declaration, it is not a constant variable. It cannot serve
     * as a case label in a switch or as an annotation value, callers load it from this class at
     * run time instead of having it inlined, and that load triggers initialization of ViewIds.
     */
    public static final int bottomNavigationView;
    public static final int bottom_toolbar = 0x7f08006b;
    public static final int bounce = 0x7f08006c;
    /**
     * btnCancel (0x7f08006d) and btnSubmit (0x7f08006e) are adjacent only because of the sort.
     * They are compared as plain ints, so nothing ties the two values together apart from the
     * order.
     */
    public static final int btnCancel = 0x7f08006d;
    public static final int btnSubmit = 0x7f08006e;
    public static final int buttonPanel = 0x7f08006f;
    public static final int button_apply = 0x7f080070;
    public static final int button_back = 0x7f080071;
    public static final int button_preview = 0x7f080072;
    public static final int cancel_action = 0x7f080073;
    public static final int cancel_button = 0x7f080074;
    public static final int cardProblem = 0x7f080075;
    public static final int cardRules = 0x7f080076;
    /**
     * The 19 cell names run without a gap from 0x7f080077 to 0x7f080087. cellAttestCard,
     * cellAttestEducation and cellAttestWork come first because "cellA" ranks below every other
     * "cell" prefix here.
     */
    public static final int cellAttestCard = 0x7f080077;
    public static final int cellAttestEducation = 0x7f080078;
    public static final int cellAttestWork = 0x7f080079;
    public static final int cellClearCache = 0x7f08007a;
    public static final int cellCompany = 0x7f08007b;
    public static final int cellDepartment = 0x7f08007c;
    public static final int cellEducation = 0x7f08007d;
    public static final int cellIdNum = 0x7f08007e;
    public static final int cellIndustry = 0x7f08007f;
    public static final int cellJob = 0x7f080080;
    public static final int cellJobContent = 0x7f080081;
    public static final int cellLabel = 0x7f080082;
    public static final int cellProfession = 0x7f080083;
    public static final int cellRealName = 0x7f080084;
    public static final int cellResetPass = 0x7f080085;
    public static final int cellSchool = 0x7f080086;
    public static final int cellSetWithDrawPass = 0x7f080087;
    public static final int center = 0x7f080088;
    public static final int center_crop = 0x7f080089;
    public static final int center_horizontal = 0x7f08008a;
    public static final int center_inside = 0x7f08008b;
    public static final int center_vertical = 0x7f08008c;
    public static final int chain = 0x7f08008d;
    public static final int chains = 0x7f08008e;
    /**
     * Three spellings differ only in case or separator: checkBox (0x7f080090), check_view
     * (0x7f080092) and checkbox (0x7f080093). The order 'B' below '_' below 'b' places
     * checkBoxALiPay (0x7f080091) between the first two. A lookup must use the exact spelling,
     * because each name carries its own value.
     */
    public static final int checkBankCard = 0x7f08008f;
    public static final int checkBox = 0x7f080090;
    public static final int checkBoxALiPay = 0x7f080091;
    public static final int check_view = 0x7f080092;
    public static final int checkbox = 0x7f080093;
    public static final int checked = 0x7f080094;
    /**
     * chip (0x7f080095) comes first, then chip1 to chip3 at 0x7f080096 to 0x7f080098, and
     * chip_group last at 0x7f080099 because digits rank below '_'.
     */
    public static final int chip = 0x7f080095;
    public static final int chip1 = 0x7f080096;
    public static final int chip2 = 0x7f080097;
    public static final int chip3 = 0x7f080098;
    public static final int chip_group = 0x7f080099;
    public static final int chronometer = 0x7f08009a;
    public static final int circleIndicator = 0x7f08009b;
    public static final int clFilter = 0x7f08009c;
    public static final int clInfoView = 0x7f08009d;
    public static final int clTaskInfo = 0x7f08009e;
    public static final int clear_text = 0x7f08009f;
    /**
     * clip_horizontal (0x7f0800a0) and clip_vertical (0x7f0800a1) cross from the 0x9_ row into the
     * 0xa_ row. The count of one per field carries on across that boundary with no jump.
     */
    public static final int clip_horizontal = 0x7f0800a0;
    public static final int clip_vertical = 0x7f0800a1;
    public static final int collapseActionView = 0x7f0800a2;
    public static final int confirm_button = 0x7f0800a3;
    public static final int container = 0x7f0800a4;
    public static final int content = 0x7f0800a5;
    public static final int contentPanel = 0x7f0800a6;
    public static final int content_container = 0x7f0800a7;
    public static final int coordinator = 0x7f0800a8;
    public static final int cos = 0x7f0800a9;
    public static final int custom = 0x7f0800aa;
    public static final int customPanel = 0x7f0800ab;
    public static final int cut = 0x7f0800ac;
    public static final int dataBinding = 0x7f0800ad;
    public static final int date_picker_actions = 0x7f0800ae;
    public static final int day = 0x7f0800af;
    public static final int decelerate = 0x7f0800b0;
    public static final int decelerateAndComplete = 0x7f0800b1;
    public static final int decor_content_parent = 0x7f0800b2;
    public static final int default_activity_button = 0x7f0800b3;
    public static final int deltaRelative = 0x7f0800b4;
    public static final int design_bottom_sheet = 0x7f0800b5;
    public static final int design_menu_item_action_area = 0x7f0800b6;
    public static final int design_menu_item_action_area_stub = 0x7f0800b7;
    public static final int design_menu_item_text = 0x7f0800b8;
    public static final int design_navigation_view = 0x7f0800b9;
    public static final int dialog_button = 0x7f0800ba;
    public static final int dimensions = 0x7f0800bb;
    public static final int direct = 0x7f0800bc;
    public static final int disableHome = 0x7f0800bd;
    public static final int dragDown = 0x7f0800be;
    public static final int dragLeft = 0x7f0800bf;
    public static final int dragRight = 0x7f0800c0;
    public static final int dragUp = 0x7f0800c1;
    public static final int dropdown_menu = 0x7f0800c2;
    public static final int easeIn = 0x7f0800c3;
    public static final int easeInOut = 0x7f0800c4;
    public static final int easeOut = 0x7f0800c5;
    /**
     * The 19 ed names hold 0x7f0800c6 to 0x7f0800d8. edit_query comes after them at 0x7f0800d9
     * because 'i' ranks above every capital letter that follows "ed".
     */
    public static final int edAccountName = 0x7f0800c6;
    public static final int edCardNumber = 0x7f0800c7;
    public static final int edCode = 0x7f0800c8;
    public static final int edContent = 0x7f0800c9;
    public static final int edInviteCode = 0x7f0800ca;
    public static final int edName = 0x7f0800cb;
    public static final int edNickName = 0x7f0800cc;
    public static final int edOpenAccountBank = 0x7f0800cd;
    public static final int edOpenAccountBranchBank = 0x7f0800ce;
    public static final int edOpenAccountCityTip = 0x7f0800cf;
    public static final int edOpenAccountProvince = 0x7f0800d0;
    public static final int edPass = 0x7f0800d1;
    public static final int edPassConfirm = 0x7f0800d2;
    public static final int edPassFirst = 0x7f0800d3;
    public static final int edPhone = 0x7f0800d4;
    public static final int edPriceIntervalEnd = 0x7f0800d5;
    public static final int edPriceIntervalStart = 0x7f0800d6;
    public static final int edSearch = 0x7f0800d7;
    public static final int edWithDrawMoney = 0x7f0800d8;
    public static final int edit_query = 0x7f0800d9;
    /**
     * emptyView (0x7f0800da), empty_view (0x7f0800db) and empty_view_content (0x7f0800dc) are
     * three separate values. Code that checks for emptyView does not match an id set to
     * empty_view.
     */
    public static final int emptyView = 0x7f0800da;
    public static final int empty_view = 0x7f0800db;
    public static final int empty_view_content = 0x7f0800dc;
    public static final int end = 0x7f0800dd;
    public static final int endLine = 0x7f0800de;
    public static final int end_padder = 0x7f0800df;
    public static final int enterAlways = 0x7f0800e0;
    public static final int enterAlwaysCollapsed = 0x7f0800e1;
    public static final int exitUntilCollapsed = 0x7f0800e2;
    public static final int expand_activities_button = 0x7f0800e3;
    public static final int expanded_menu = 0x7f0800e4;
    public static final int fade = 0x7f0800e5;
    public static final int fill = 0x7f0800e6;
    public static final int fill_horizontal = 0x7f0800e7;
    public static final int fill_vertical = 0x7f0800e8;
    public static final int filled = 0x7f0800e9;
    public static final int finderView = 0x7f0800ea;
    public static final int firstLevelRecyclerList = 0x7f0800eb;
    public static final int fitToContents = 0x7f0800ec;
    public static final int fit_center = 0x7f0800ed;
    public static final int fit_end = 0x7f0800ee;
    public static final int fit_start = 0x7f0800ef;
    public static final int fit_xy = 0x7f0800f0;
    public static final int fixed = 0x7f0800f1;
    public static final int flContact = 0x7f0800f2;
    public static final int flSearch = 0x7f0800f3;
    public static final int flSign = 0x7f0800f4;
    public static final int flip = 0x7f0800f5;
    public static final int flipperView = 0x7f0800f6;
    public static final int flowLayout = 0x7f0800f7;
    public static final int forever = 0x7f0800f8;
    public static final int fullWebView = 0x7f0800f9;
    /**
     * ghost_view (0x7f0800fa) precedes ghost_view_holder (0x7f0800fb) because a name always sorts
     * before any longer name that starts with it. graph and graph_wrap follow the same rule.
     */
    public static final int ghost_view = 0x7f0800fa;
    public static final int ghost_view_holder = 0x7f0800fb;
    public static final int gif = 0x7f0800fc;
    public static final int glide_custom_view_target_tag = 0x7f0800fd;
    public static final int gone = 0x7f0800fe;
    public static final int graph = 0x7f0800ff;
    public static final int graph_wrap = 0x7f080100;
    public static final int gridView = 0x7f080101;
    public static final int group = 0x7f080102;
    public static final int group_divider = 0x7f080103;
    public static final int groups = 0x7f080104;
    public static final int hideable = 0x7f080105;
    public static final int hint = 0x7f080106;
    public static final int home = 0x7f080107;
    public static final int homeAsUp = 0x7f080108;
    public static final int hour = 0x7f080109;
    public static final int icon = 0x7f08010a;
    public static final int icon_group = 0x7f08010b;
    public static final int ifRoom = 0x7f08010c;
    public static final int ignore = 0x7f08010d;
    /**
     * image (0x7f08010e), imageView (0x7f08010f) and image_view (0x7f080110) are separate values,
     * ordered by 'V' ranking below '_'. img follows at 0x7f080111 because 'a' ranks above 'g'.
     */
    public static final int image = 0x7f08010e;
    public static final int imageView = 0x7f08010f;
    public static final int image_view = 0x7f080110;
    /**
     * The img group runs from img (0x7f080111) to imgView (0x7f080134). imgIDCard (0x7f080120) and
     * imgIdCard (0x7f080121) differ only in the case of one letter and hold different values.
     */
    public static final int img = 0x7f080111;
    public static final int imgALiPay = 0x7f080112;
    public static final int imgAgree = 0x7f080113;
    public static final int imgAttest = 0x7f080114;
    public static final int imgAvatar = 0x7f080115;
    public static final int imgBack = 0x7f080116;
    public static final int imgBankCard = 0x7f080117;
    public static final int imgCommit = 0x7f080118;
    public static final int imgCommitLogo = 0x7f080119;
    public static final int imgCompanyAvatar = 0x7f08011a;
    public static final int imgComplete = 0x7f08011b;
    public static final int imgContact = 0x7f08011c;
    public static final int imgDelete = 0x7f08011d;
    public static final int imgEdit = 0x7f08011e;
    public static final int imgGotoSign = 0x7f08011f;
    public static final int imgIDCard = 0x7f080120;
    /**
     * imgIdCard (0x7f080121) is followed by five longer imgIdCard names at 0x7f080122 to
     * 0x7f080126. The Gray names come before the plain Positive and Reverse ones because 'G' ranks
     * below 'P' and 'R'.
     */
    public static final int imgIdCard = 0x7f080121;
    public static final int imgIdCardGrayPositive = 0x7f080122;
    public static final int imgIdCardGrayPositiveTip = 0x7f080123;
    public static final int imgIdCardGrayReverse = 0x7f080124;
    public static final int imgIdCardPositive = 0x7f080125;
    public static final int imgIdCardReverse = 0x7f080126;
    public static final int imgInto = 0x7f080127;
    public static final int imgLogo = 0x7f080128;
    public static final int imgMessage = 0x7f080129;
    public static final int imgMore = 0x7f08012a;
    public static final int imgPoint = 0x7f08012b;
    public static final int imgProblemLogo = 0x7f08012c;
    public static final int imgRichpushBtnBack = 0x7f08012d;
    public static final int imgRuleLogo = 0x7f08012e;
    public static final int imgSet = 0x7f08012f;
    public static final int imgShare = 0x7f080130;
    public static final int imgSignName = 0x7f080131;
    public static final int imgTakePhoto = 0x7f080132;
    public static final int imgTime = 0x7f080133;
    public static final int imgView = 0x7f080134;
    public static final int immersion_fits_layout_overlap = 0x7f080135;
    public static final int immersion_navigation_bar_view = 0x7f080136;
    public static final int immersion_status_bar_view = 0x7f080137;
    public static final int indicatorInside = 0x7f080138;
    public static final int indicator_container = 0x7f080139;
    public static final int info = 0x7f08013a;
    public static final int invisible = 0x7f08013b;
    public static final int italic = 0x7f08013c;
    /**
     * The nine item names hold 0x7f08013d to 0x7f080145. item_touch_helper_previous_elevation
     * comes after itemWalletMine, at 0x7f080146, because '_' (0x5F) ranks above 'W' (0x57).
     */
    public static final int itemAboutUs = 0x7f08013d;
    public static final int itemAttestCenter = 0x7f08013e;
    public static final int itemAttestOrder = 0x7f08013f;
    public static final int itemBindCompany = 0x7f080140;
    public static final int itemContactKeFu = 0x7f080141;
    public static final int itemFeedBackCenter = 0x7f080142;
    public static final int itemHelpCenter = 0x7f080143;
    public static final int itemLookHistory = 0x7f080144;
    public static final int itemWalletMine = 0x7f080145;
    public static final int item_touch_helper_previous_elevation = 0x7f080146;
    public static final int jumpToEnd = 0x7f080147;
    public static final int jumpToStart = 0x7f080148;
    public static final int kind = 0x7f080149;
    public static final int label = 0x7f08014a;
    public static final int labeled = 0x7f08014b;
    public static final int largeLabel = 0x7f08014c;
    public static final int layout = 0x7f08014d;
    public static final int left = 0x7f08014e;
    /**
     * line (0x7f08014f) comes first, then line1 to line5 at 0x7f080150 to 0x7f080154 in numeric
     * order, because each suffix here is a single digit. lineALiPay (0x7f080155) follows because
     * digits rank below capital letters.
     */
    public static final int line = 0x7f08014f;
    public static final int line1 = 0x7f080150;
    public static final int line2 = 0x7f080151;
    public static final int line3 = 0x7f080152;
    public static final int line4 = 0x7f080153;
    public static final int line5 = 0x7f080154;
    public static final int lineALiPay = 0x7f080155;
    public static final int lineBankCard = 0x7f080156;
    public static final int lineRefuseReason = 0x7f080157;
    public static final int linear = 0x7f080158;
    public static final int listMode = 0x7f080159;
    public static final int list_item = 0x7f08015a;
    /**
     * The ll group runs from 0x7f08015b to 0x7f080172. llError1 to llError3 sit at 0x7f08015f to
     * 0x7f080161, and llWeChat (0x7f080171) precedes llWeChatMoments (0x7f080172) as its prefix.
     */
    public static final int llApplying = 0x7f08015b;
    public static final int llAtOnceApply = 0x7f08015c;
    public static final int llBalance = 0x7f08015d;
    public static final int llCheckBox = 0x7f08015e;
    public static final int llError1 = 0x7f08015f;
    public static final int llError2 = 0x7f080160;
    public static final int llError3 = 0x7f080161;
    public static final int llFilter = 0x7f080162;
    public static final int llFinish = 0x7f080163;
    public static final int llFlowLayout = 0x7f080164;
    public static final int llFreezeMoney = 0x7f080165;
    public static final int llInCome = 0x7f080166;
    public static final int llIndicator = 0x7f080167;
    public static final int llNotice = 0x7f080168;
    public static final int llNoticePoint = 0x7f080169;
    public static final int llPrivacyAgreement = 0x7f08016a;
    public static final int llRefuseReason = 0x7f08016b;
    public static final int llRight = 0x7f08016c;
    public static final int llSearch = 0x7f08016d;
    public static final int llServiceAgreement = 0x7f08016e;
    public static final int llServicing = 0x7f08016f;
    public static final int llUserAgreement = 0x7f080170;
    public static final int llWeChat = 0x7f080171;
    public static final int llWeChatMoments = 0x7f080172;
    /**
     * The four load_more_ names hold 0x7f080173 to 0x7f080176 in the order complete, end, fail,
     * loading. That is the text order of their final parts and says nothing about any order of
     * use.
     */
    public static final int load_more_load_complete_view = 0x7f080173;
    public static final int load_more_load_end_view = 0x7f080174;
    public static final int load_more_load_fail_view = 0x7f080175;
    public static final int load_more_loading_view = 0x7f080176;
    public static final int loading_progress = 0x7f080177;
    public static final int loading_text = 0x7f080178;
    /**
     * mIv (0x7f080179) sorts before masked (0x7f08017a) because its second character 'I' ranks
     * below every lower-case letter.
     */
    public static final int mIv = 0x7f080179;
    public static final int masked = 0x7f08017a;
    public static final int matrix = 0x7f08017b;
    public static final int media_actions = 0x7f08017c;
    public static final int media_thumbnail = 0x7f08017d;
    public static final int message = 0x7f08017e;
    public static final int middle = 0x7f08017f;
    public static final int min = 0x7f080180;
    public static final int mine = 0x7f080181;
    public static final int mini = 0x7f080182;
    public static final int month = 0x7f080183;
    /**
     * month (0x7f080183) precedes month_grid and the five month_navigation names, which hold
     * 0x7f080184 to 0x7f080188, with month_title last at 0x7f080189.
     */
    public static final int month_grid = 0x7f080184;
    public static final int month_navigation_bar = 0x7f080185;
    public static final int month_navigation_fragment_toggle = 0x7f080186;
    public static final int month_navigation_next = 0x7f080187;
    public static final int month_navigation_previous = 0x7f080188;
    public static final int month_title = 0x7f080189;
    public static final int motion_base = 0x7f08018a;
    /**
     * The 20 mtrl_ names run without a gap from 0x7f08018b to 0x7f08019e. The calendar names come
     * before card, child, internal and picker, following the text order of the part after "mtrl_".
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f08018b;
    public static final int mtrl_calendar_days_of_week = 0x7f08018c;
    public static final int mtrl_calendar_frame = 0x7f08018d;
    public static final int mtrl_calendar_main_pane = 0x7f08018e;
    public static final int mtrl_calendar_months = 0x7f08018f;
    public static final int mtrl_calendar_selection_frame = 0x7f080190;
    public static final int mtrl_calendar_text_input_frame = 0x7f080191;
    public static final int mtrl_calendar_year_selector_frame = 0x7f080192;
    public static final int mtrl_card_checked_layer_id = 0x7f080193;
    public static final int mtrl_child_content_container = 0x7f080194;
    public static final int mtrl_internal_children_alpha_tag = 0x7f080195;
    public static final int mtrl_picker_fullscreen = 0x7f080196;
    public static final int mtrl_picker_header = 0x7f080197;
    public static final int mtrl_picker_header_selection_text = 0x7f080198;
    public static final int mtrl_picker_header_title_and_selection = 0x7f080199;
    public static final int mtrl_picker_header_toggle = 0x7f08019a;
    public static final int mtrl_picker_text_input_date = 0x7f08019b;
    public static final int mtrl_picker_text_input_range_end = 0x7f08019c;
    public static final int mtrl_picker_text_input_range_start = 0x7f08019d;
    public static final int mtrl_picker_title_text = 0x7f08019e;
    public static final int multiply = 0x7f08019f;
    public static final int navigation_header_container = 0x7f0801a0;
    public static final int never = 0x7f0801a1;
    public static final int noScroll = 0x7f0801a2;
    public static final int none = 0x7f0801a3;
    public static final int normal = 0x7f0801a4;
    public static final int notification_background = 0x7f0801a5;
    public static final int notification_main_column = 0x7f0801a6;
    public static final int notification_main_column_container = 0x7f0801a7;
    public static final int numIndicator = 0x7f0801a8;
    public static final int numIndicatorInside = 0x7f0801a9;
    public static final int off = 0x7f0801aa;
    public static final int on = 0x7f0801ab;
    public static final int onAttachStateChangeListener = 0x7f0801ac;
    public static final int onDateChanged = 0x7f0801ad;
    /**
     * options1 to options3 take 0x7f0801ae to 0x7f0801b0, and optionspicker follows at 0x7f0801b1
     * because digits rank below 'p'.
     */
    public static final int options1 = 0x7f0801ae;
    public static final int options2 = 0x7f0801af;
    public static final int options3 = 0x7f0801b0;
    public static final int optionspicker = 0x7f0801b1;
    public static final int order = 0x7f0801b2;
    public static final int original = 0x7f0801b3;
    public static final int originalLayout = 0x7f0801b4;
    public static final int outline = 0x7f0801b5;
    public static final int outmost_container = 0x7f0801b6;
    public static final int packed = 0x7f0801b7;
    public static final int pager = 0x7f0801b8;
    public static final int parallax = 0x7f0801b9;
    public static final int parent = 0x7f0801ba;
    public static final int parentPanel = 0x7f0801bb;
    public static final int parentRelative = 0x7f0801bc;
    public static final int parent_matrix = 0x7f0801bd;
    public static final int password_toggle = 0x7f0801be;
    public static final int path = 0x7f0801bf;
    public static final int pathRelative = 0x7f0801c0;
    public static final int peekHeight = 0x7f0801c1;
    public static final int percent = 0x7f0801c2;
    public static final int pin = 0x7f0801c3;
    public static final int popLayoutId = 0x7f0801c4;
    public static final int position = 0x7f0801c5;
    public static final int postLayout = 0x7f0801c6;
    public static final int problemRecyclerView = 0x7f0801c7;
    public static final int progress_bar = 0x7f0801c8;
    public static final int progress_circular = 0x7f0801c9;
    public static final int progress_horizontal = 0x7f0801ca;
    /**
     * pushPrograssBar (0x7f0801cb) comes before all push_ names because 'P' ranks below '_'. The
     * 16 push_notification names then fill 0x7f0801cc to 0x7f0801db, and push_root_view ends the
     * group at 0x7f0801dc.
     */
    public static final int pushPrograssBar = 0x7f0801cb;
    public static final int push_notification_bg = 0x7f0801cc;
    public static final int push_notification_big_icon = 0x7f0801cd;
    public static final int push_notification_content = 0x7f0801ce;
    public static final int push_notification_content_one_line = 0x7f0801cf;
    public static final int push_notification_date = 0x7f0801d0;
    public static final int push_notification_dot = 0x7f0801d1;
    public static final int push_notification_layout_lefttop = 0x7f0801d2;
    public static final int push_notification_small_icon = 0x7f0801d3;
    public static final int push_notification_style_1 = 0x7f0801d4;
    public static final int push_notification_style_1_big_icon = 0x7f0801d5;
    public static final int push_notification_style_1_content = 0x7f0801d6;
    public static final int push_notification_style_1_date = 0x7f0801d7;
    public static final int push_notification_style_1_title = 0x7f0801d8;
    public static final int push_notification_style_default = 0x7f0801d9;
    public static final int push_notification_sub_title = 0x7f0801da;
    public static final int push_notification_title = 0x7f0801db;
    public static final int push_root_view = 0x7f0801dc;
    public static final int radio = 0x7f0801dd;
    public static final int ratio = 0x7f0801de;
    public static final int rectangles = 0x7f0801df;
    /**
     * Four near-identical names hold four values: recyclerView (0x7f0801e0), recyclerViewLeft
     * (0x7f0801e1), recyclerViewRight (0x7f0801e2) and recyclerview (0x7f0801e3). The lower-case
     * spelling comes last because 'v' ranks above 'V'.
     */
    public static final int recyclerView = 0x7f0801e0;
    public static final int recyclerViewLeft = 0x7f0801e1;
    public static final int recyclerViewRight = 0x7f0801e2;
    public static final int recyclerview = 0x7f0801e3;
    public static final int refreshLayout = 0x7f0801e4;
    public static final int reverseSawtooth = 0x7f0801e5;
    public static final int right = 0x7f0801e6;
    public static final int right_icon = 0x7f0801e7;
    public static final int right_side = 0x7f0801e8;
    public static final int rlRichpushTitleBar = 0x7f0801e9;
    public static final int root = 0x7f0801ea;
    public static final int rootView = 0x7f0801eb;
    public static final int rounded = 0x7f0801ec;
    public static final int ruleRecyclerView = 0x7f0801ed;
    public static final int rv_topbar = 0x7f0801ee;
    public static final int save_non_transition_alpha = 0x7f0801ef;
    public static final int save_overlay_view = 0x7f0801f0;
    public static final int sawtooth = 0x7f0801f1;
    public static final int scale = 0x7f0801f2;
    public static final int screen = 0x7f0801f3;
    public static final int scroll = 0x7f0801f4;
    public static final int scrollIndicatorDown = 0x7f0801f5;
    public static final int scrollIndicatorUp = 0x7f0801f6;
    /**
     * scrollView (0x7f0801f7) and scroll_view (0x7f0801f8) are separate values, as are shadowView
     * (0x7f080208) and shadow_view (0x7f080209) below. In each pair the capital-letter spelling
     * comes first.
     */
    public static final int scrollView = 0x7f0801f7;
    public static final int scroll_view = 0x7f0801f8;
    public static final int scrollable = 0x7f0801f9;
    /**
     * The ten search_ names fill 0x7f0801fa to 0x7f080203. They follow scrollable (0x7f0801f9)
     * because "se" ranks above "sc".
     */
    public static final int search_badge = 0x7f0801fa;
    public static final int search_bar = 0x7f0801fb;
    public static final int search_button = 0x7f0801fc;
    public static final int search_close_btn = 0x7f0801fd;
    public static final int search_edit_frame = 0x7f0801fe;
    public static final int search_go_btn = 0x7f0801ff;
    public static final int search_mag_icon = 0x7f080200;
    public static final int search_plate = 0x7f080201;
    public static final int search_src_text = 0x7f080202;
    public static final int search_voice_btn = 0x7f080203;
    public static final int second = 0x7f080204;
    public static final int select_dialog_listview = 0x7f080205;
    public static final int selected = 0x7f080206;
    public static final int selected_album = 0x7f080207;
    public static final int shadowView = 0x7f080208;
    public static final int shadow_view = 0x7f080209;
    public static final int shortcut = 0x7f08020a;
    public static final int showCustom = 0x7f08020b;
    public static final int showHome = 0x7f08020c;
    public static final int showTitle = 0x7f08020d;
    public static final int signView = 0x7f08020e;
    public static final int sin = 0x7f08020f;
    public static final int size = 0x7f080210;
    public static final int skipCollapsed = 0x7f080211;
    public static final int slide = 0x7f080212;
    public static final int smallLabel = 0x7f080213;
    public static final int snackbar_action = 0x7f080214;
    public static final int snackbar_text = 0x7f080215;
    public static final int snap = 0x7f080216;
    public static final int snapMargins = 0x7f080217;
    public static final int spacer = 0x7f080218;
    public static final int spline = 0x7f080219;
    public static final int split_action_bar = 0x7f08021a;
    public static final int spread = 0x7f08021b;
    public static final int spread_inside = 0x7f08021c;
    public static final int square = 0x7f08021d;
    public static final int src_atop = 0x7f08021e;
    public static final int src_in = 0x7f08021f;
    public static final int src_over = 0x7f080220;
    public static final int standard = 0x7f080221;
    public static final int start = 0x7f080222;
    public static final int startHorizontal = 0x7f080223;
    public static final int startLine = 0x7f080224;
    public static final int startRecord = 0x7f080225;
    public static final int startVertical = 0x7f080226;
    public static final int staticLayout = 0x7f080227;
    public static final int staticPostLayout = 0x7f080228;
    public static final int status_bar_latest_event_content = 0x7f080229;
    public static final int stop = 0x7f08022a;
    public static final int stretch = 0x7f08022b;
    public static final int submenuarrow = 0x7f08022c;
    public static final int submit_area = 0x7f08022d;
    public static final int surfaceView = 0x7f08022e;
    public static final int svALiPay = 0x7f08022f;
    public static final int svBankCard = 0x7f080230;
    public static final int swipe_content = 0x7f080231;
    public static final int swipe_left = 0x7f080232;
    public static final int swipe_right = 0x7f080233;
    public static final int tabLayout = 0x7f080234;
    public static final int tabMode = 0x7f080235;
    /**
     * The eight tag_ names hold 0x7f080236 to 0x7f08023d. They sort after tabMode because 'g'
     * ranks above 'b' in the third character.
     */
    public static final int tag_accessibility_actions = 0x7f080236;
    public static final int tag_accessibility_clickable_spans = 0x7f080237;
    public static final int tag_accessibility_heading = 0x7f080238;
    public static final int tag_accessibility_pane_title = 0x7f080239;
    public static final int tag_screen_reader_focusable = 0x7f08023a;
    public static final int tag_transition_group = 0x7f08023b;
    public static final int tag_unhandled_key_event_manager = 0x7f08023c;
    public static final int tag_unhandled_key_listeners = 0x7f08023d;
    public static final int test_checkbox_android_button_tint = 0x7f08023e;
    public static final int test_checkbox_app_button_tint = 0x7f08023f;
    /**
     * text (0x7f080240) precedes text2 (0x7f080241), and both come before textEnd (0x7f080242).
     * The order digit, then capital letter, then '_' holds here as well, so text_input_end_icon
     * comes later, at 0x7f080248.
     */
    public static final int text = 0x7f080240;
    public static final int text2 = 0x7f080241;
    public static final int textEnd = 0x7f080242;
    public static final int textSpacerNoButtons = 0x7f080243;
    public static final int textSpacerNoTitle = 0x7f080244;
    public static final int textStart = 0x7f080245;
    public static final int textView = 0x7f080246;
    public static final int textWatcher = 0x7f080247;
    public static final int text_input_end_icon = 0x7f080248;
    public static final int text_input_start_icon = 0x7f080249;
    public static final int textinput_counter = 0x7f08024a;
    public static final int textinput_error = 0x7f08024b;
    public static final int textinput_helper_text = 0x7f08024c;
    public static final int textinput_prefix_text = 0x7f08024d;
    public static final int textinput_suffix_text = 0x7f08024e;
    public static final int time = 0x7f08024f;
    public static final int timepicker = 0x7f080250;
    public static final int title = 0x7f080251;
    public static final int titleDividerNoCustom = 0x7f080252;
    public static final int titleView = 0x7f080253;
    public static final int title_container = 0x7f080254;
    public static final int title_template = 0x7f080255;
    public static final int toggle = 0x7f080256;
    /**
     * toolBar (0x7f080257) and toolbar (0x7f080258) differ only in the case of one letter. They
     * hold adjacent but distinct values, so a check for one does not match the other.
     */
    public static final int toolBar = 0x7f080257;
    public static final int toolbar = 0x7f080258;
    public static final int toolbar_layout = 0x7f080259;
    public static final int top = 0x7f08025a;
    public static final int topLine = 0x7f08025b;
    public static final int topPanel = 0x7f08025c;
    public static final int top_toolbar = 0x7f08025d;
    public static final int touch_outside = 0x7f08025e;
    public static final int transitionToEnd = 0x7f08025f;
    public static final int transitionToStart = 0x7f080260;
    public static final int transition_current_scene = 0x7f080261;
    public static final int transition_layout_save = 0x7f080262;
    public static final int transition_position = 0x7f080263;
    public static final int transition_scene_layoutid_cache = 0x7f080264;
    public static final int transition_transform = 0x7f080265;
    public static final int triangle = 0x7f080266;
    /**
     * The tv group starts here at 0x7f080267 and runs to tvWorkName at 0x7f0802fd, 151 fields in
     * all. Its names follow the same character-code order as the rest of the class.
     */
    public static final int tvALiPay = 0x7f080267;
    public static final int tvALiPayAccount = 0x7f080268;
    public static final int tvAccountNameTip = 0x7f080269;
    public static final int tvAddBindComplete = 0x7f08026a;
    public static final int tvAddTip = 0x7f08026b;
    public static final int tvAddress = 0x7f08026c;
    public static final int tvAddressTip = 0x7f08026d;
    public static final int tvAge = 0x7f08026e;
    public static final int tvAgeTip = 0x7f08026f;
    public static final int tvAgree = 0x7f080270;
    public static final int tvAgreement = 0x7f080271;
    public static final int tvAgreementTip = 0x7f080272;
    public static final int tvAllWithDraw = 0x7f080273;
    public static final int tvAttest = 0x7f080274;
    public static final int tvAttestStatus = 0x7f080275;
    public static final int tvAttestTime = 0x7f080276;
    public static final int tvBackChange = 0x7f080277;
    public static final int tvBalance = 0x7f080278;
    public static final int tvBalanceTip = 0x7f080279;
    public static final int tvBankBranchName = 0x7f08027a;
    public static final int tvBankCard = 0x7f08027b;
    public static final int tvBankCardAccount = 0x7f08027c;
    public static final int tvBankCardNum = 0x7f08027d;
    public static final int tvBankNames = 0x7f08027e;
    public static final int tvBind = 0x7f08027f;
    public static final int tvBindCard = 0x7f080280;
    public static final int tvCanUseMoney = 0x7f080281;
    public static final int tvCancel = 0x7f080282;
    public static final int tvCardNumberTip = 0x7f080283;
    public static final int tvCardPeopleNameTip = 0x7f080284;
    public static final int tvChangePass = 0x7f080285;
    public static final int tvChangePassTip = 0x7f080286;
    public static final int tvClear = 0x7f080287;
    public static final int tvClose = 0x7f080288;
    public static final int tvCodeConfirm = 0x7f080289;
    public static final int tvCodeTip = 0x7f08028a;
    public static final int tvCommitTime = 0x7f08028b;
    public static final int tvCompanyAddress = 0x7f08028c;
    public static final int tvCompanyName = 0x7f08028d;
    public static final int tvCompanyNature = 0x7f08028e;
    public static final int tvCompanyPhone = 0x7f08028f;
    public static final int tvComplete = 0x7f080290;
    public static final int tvCompleteDes = 0x7f080291;
    public static final int tvCompleteTask = 0x7f080292;
    public static final int tvConfirm = 0x7f080293;
    public static final int tvContent = 0x7f080294;
    public static final int tvContract = 0x7f080295;
    public static final int tvCount = 0x7f080296;
    public static final int tvCurrentProgress = 0x7f080297;
    public static final int tvDelete = 0x7f080298;
    public static final int tvDes = 0x7f080299;
    public static final int tvEdit = 0x7f08029a;
    public static final int tvEditUserInfo = 0x7f08029b;
    public static final int tvEndTime = 0x7f08029c;
    public static final int tvErrorCode = 0x7f08029d;
    /**
     * tvForGetPass (0x7f08029e) and tvForgetPass (0x7f08029f) differ only in the case of one
     * letter. They are two fields with two values, ordered by 'G' ranking below 'g'.
     */
    public static final int tvForGetPass = 0x7f08029e;
    public static final int tvForgetPass = 0x7f08029f;
    public static final int tvFreezeMoney = 0x7f0802a0;
    public static final int tvGetCode = 0x7f0802a1;
    public static final int tvGoLogin = 0x7f0802a2;
    public static final int tvGoPhotoAlbum = 0x7f0802a3;
    public static final int tvIDCard = 0x7f0802a4;
    public static final int tvIDNum = 0x7f0802a5;
    public static final int tvIDNumTip = 0x7f0802a6;
    public static final int tvIdentityDes = 0x7f0802a7;
    public static final int tvInCome = 0x7f0802a8;
    public static final int tvInviteCode = 0x7f0802a9;
    public static final int tvInviteCodeOptional = 0x7f0802aa;
    public static final int tvJump = 0x7f0802ab;
    public static final int tvLogin = 0x7f0802ac;
    public static final int tvLogout = 0x7f0802ad;
    public static final int tvLookProcess = 0x7f0802ae;
    public static final int tvMoney = 0x7f0802af;
    public static final int tvMore = 0x7f0802b0;
    public static final int tvName = 0x7f0802b1;
    public static final int tvNameTip = 0x7f0802b2;
    public static final int tvNextStep = 0x7f0802b3;
    public static final int tvNoLogin = 0x7f0802b4;
    public static final int tvNote = 0x7f0802b5;
    public static final int tvNoticeOne = 0x7f0802b6;
    public static final int tvNoticeTwo = 0x7f0802b7;
    public static final int tvOpenAccountBankTip = 0x7f0802b8;
    public static final int tvOpenAccountBranchBankTip = 0x7f0802b9;
    public static final int tvOpenAccountCityTip = 0x7f0802ba;
    public static final int tvOpenAccountProvinceTip = 0x7f0802bb;
    public static final int tvOrderMine = 0x7f0802bc;
    public static final int tvPass = 0x7f0802bd;
    public static final int tvPassFirst = 0x7f0802be;
    public static final int tvPassTip = 0x7f0802bf;
    public static final int tvPeopleCount = 0x7f0802c0;
    public static final int tvPhoneTip = 0x7f0802c1;
    public static final int tvPrice = 0x7f0802c2;
    public static final int tvProblem = 0x7f0802c3;
    /**
     * tvProcessStep1 to tvProcessStep5 take 0x7f0802c4 to 0x7f0802c8. Their suffixes are single
     * digits, so text order matches numeric order, and code can rely on Step2 equalling Step1 plus
     * one only as long as no name is added between them.
     */
    public static final int tvProcessStep1 = 0x7f0802c4;
    public static final int tvProcessStep2 = 0x7f0802c5;
    public static final int tvProcessStep3 = 0x7f0802c6;
    public static final int tvProcessStep4 = 0x7f0802c7;
    public static final int tvProcessStep5 = 0x7f0802c8;
    public static final int tvProjectDes = 0x7f0802c9;
    public static final int tvProjectName = 0x7f0802ca;
    public static final int tvProvinces = 0x7f0802cb;
    public static final int tvReLogin = 0x7f0802cc;
    public static final int tvReUpload = 0x7f0802cd;
    public static final int tvRealAttest = 0x7f0802ce;
    public static final int tvRealNameAttestStatus = 0x7f0802cf;
    public static final int tvRecommend = 0x7f0802d0;
    public static final int tvRefuseReason = 0x7f0802d1;
    public static final int tvRemark = 0x7f0802d2;
    public static final int tvReset = 0x7f0802d3;
    public static final int tvResult = 0x7f0802d4;
    public static final int tvRichpushTitle = 0x7f0802d5;
    public static final int tvRight = 0x7f0802d6;
    public static final int tvRule = 0x7f0802d7;
    public static final int tvSave = 0x7f0802d8;
    public static final int tvSearch = 0x7f0802d9;
    public static final int tvSendTime = 0x7f0802da;
    public static final int tvSex = 0x7f0802db;
    public static final int tvSexTip = 0x7f0802dc;
    public static final int tvSignName = 0x7f0802dd;
    public static final int tvSignUp = 0x7f0802de;
    public static final int tvSpeakContent = 0x7f0802df;
    public static final int tvSpecifiedPeople = 0x7f0802e0;
    public static final int tvStandard = 0x7f0802e1;
    public static final int tvStartTime = 0x7f0802e2;
    public static final int tvStatus = 0x7f0802e3;
    /**
     * tvTakePhotoTip1 (0x7f0802e4) and tvTakePhotoTip2 (0x7f0802e5) are adjacent. The tvTask names
     * that follow come after them because 'e' ranks above 'a' in "Tak" and "Tas".
     */
    public static final int tvTakePhotoTip1 = 0x7f0802e4;
    public static final int tvTakePhotoTip2 = 0x7f0802e5;
    public static final int tvTaskApplyEndTime = 0x7f0802e6;
    public static final int tvTaskApplyEndTimeTip = 0x7f0802e7;
    /**
     * tvTaskCunt (0x7f0802e8) and its Tip partner (0x7f0802e9) are used as spelled. Each base name
     * here is directly followed by its Tip variant, because a name sorts just before a longer name
     * that starts with it.
     */
    public static final int tvTaskCunt = 0x7f0802e8;
    public static final int tvTaskCuntTip = 0x7f0802e9;
    public static final int tvTaskDuration = 0x7f0802ea;
    public static final int tvTaskDurationTip = 0x7f0802eb;
    public static final int tvTaskName = 0x7f0802ec;
    public static final int tvTaskSendTime = 0x7f0802ed;
    public static final int tvTaskSendTimeTip = 0x7f0802ee;
    public static final int tvTime = 0x7f0802ef;
    public static final int tvTimeDuration = 0x7f0802f0;
    public static final int tvTip = 0x7f0802f1;
    public static final int tvTitle = 0x7f0802f2;
    public static final int tvTitleCompanyInfo = 0x7f0802f3;
    /**
     * tvTitleProcess (0x7f0802f4) comes before tvTitleProcess2 (0x7f0802f5) as its prefix.
     * tvTitleRightPoint then follows at 0x7f0802f6 because 'R' ranks above 'P'.
     */
    public static final int tvTitleProcess = 0x7f0802f4;
    public static final int tvTitleProcess2 = 0x7f0802f5;
    public static final int tvTitleRightPoint = 0x7f0802f6;
    public static final int tvTitleTaskDes = 0x7f0802f7;
    public static final int tvTitleTaskInfo = 0x7f0802f8;
    public static final int tvVersion = 0x7f0802f9;
    public static final int tvWalletMine = 0x7f0802fa;
    public static final int tvWithDrawMoney = 0x7f0802fb;
    public static final int tvWordAddress = 0x7f0802fc;
    public static final int tvWorkName = 0x7f0802fd;
    /**
     * tv_load_more_message (0x7f0802fe) and the two tv_ names after it come after every tv name
     * with a capital third letter, because '_' (0x5F) ranks above 'Z' (0x5A).
     */
    public static final int tv_load_more_message = 0x7f0802fe;
    public static final int tv_message = 0x7f0802ff;
    public static final int tv_prompt = 0x7f080300;
    public static final int twoLevelRecyclerList = 0x7f080301;
    public static final int unReadCount = 0x7f080302;
    public static final int unchecked = 0x7f080303;
    public static final int uniform = 0x7f080304;
    public static final int unlabeled = 0x7f080305;
    public static final int up = 0x7f080306;
    public static final int useLogo = 0x7f080307;
    public static final int video_duration = 0x7f080308;
    public static final int video_play_button = 0x7f080309;
    /**
     * viewPager (0x7f08030a) precedes view_offset_helper (0x7f08030b) because 'P' ranks below '_'.
     * visible follows at 0x7f08030c because 'i' ranks below 'i' plus a later letter only after
     * "vie" and "vis" are compared, and 'e' ranks below 's'.
     */
    public static final int viewPager = 0x7f08030a;
    public static final int view_offset_helper = 0x7f08030b;
    public static final int visible = 0x7f08030c;
    public static final int webTaskDes = 0x7f08030d;
    public static final int webView = 0x7f08030e;
    public static final int withText = 0x7f08030f;
    public static final int wrap = 0x7f080310;
    public static final int wrap_content = 0x7f080311;
    public static final int wvPopwin = 0x7f080312;
    /**
     * Last and highest value, 0x7f080313. Its lower half is 787, so the class holds 788 fields
     * counting bottomNavigationView. The next unused value after the sequence is 0x7f080314.
     */
    public static final int year = 0x7f080313;

    static {
        // This is the only assignment to bottomNavigationView. It runs once, during class
        // initialization, after the fields set from literals already hold their values. Java
        // requires a blank static final to be assigned exactly once, so removing this statement or
        // adding a second assignment makes the class fail to compile.
        bottomNavigationView = 0x7f08006a;
    }
}
