package com.app.veganbowls;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int disappear = 2130771996;

    public static final int fade_in = 2130771997;

    public static final int fade_out = 2130771998;

    public static final int grow_from_bottom = 2130772000;

    public static final int grow_from_bottomleft_to_topright = 2130772001;

    public static final int grow_from_bottomright_to_topleft = 2130772002;

    public static final int grow_from_top = 2130772003;

    public static final int grow_from_topleft_to_bottomright = 2130772004;

    public static final int grow_from_topright_to_bottomleft = 2130772005;

    public static final int pump_bottom = 2130772009;

    public static final int pump_top = 2130772010;

    public static final int shrink_from_bottom = 2130772011;

    public static final int shrink_from_bottomleft_to_topright = 2130772012;

    public static final int shrink_from_bottomright_to_topleft = 2130772013;

    public static final int shrink_from_top = 2130772014;

    public static final int shrink_from_topleft_to_bottomright = 2130772015;

    public static final int shrink_from_topright_to_bottomleft = 2130772016;

    public static final int slide_in_from_left = 2130772017;

    public static final int slide_in_from_right = 2130772018;

    public static final int slide_in_up = 2130772019;

    public static final int slide_out_down = 2130772020;

    public static final int slide_out_to_left = 2130772021;

    public static final int slide_out_to_right = 2130772022;

    public static final int slide_out_up = 2130772023;

    public static final int slide_up_dialog = 2130772024;
  }

  public static final class array {
    private array() {}

    public static final int rightTexts = 2130903040;

    public static final int right_Text_colors = 2130903041;
  }

  public static final class attr {
    private attr() {}

    public static final int layout_swipeAutoHideSwipe = 2130969225;

    public static final int layout_swipeCanFullSwipeLeftToRight = 2130969226;

    public static final int layout_swipeCanFullSwipeRightToLeft = 2130969227;

    public static final int layout_swipeContentLayout = 2130969228;

    public static final int layout_swipeIconSize = 2130969229;

    public static final int layout_swipeLeftIconColors = 2130969230;

    public static final int layout_swipeLeftItemColors = 2130969231;

    public static final int layout_swipeLeftItemIcons = 2130969232;

    public static final int layout_swipeLeftStrings = 2130969233;

    public static final int layout_swipeLeftTextColors = 2130969234;

    public static final int layout_swipeOnlyOneSwipe = 2130969235;

    public static final int layout_swipeRightIconColors = 2130969236;

    public static final int layout_swipeRightItemColors = 2130969237;

    public static final int layout_swipeRightItemIcons = 2130969238;

    public static final int layout_swipeRightStrings = 2130969239;

    public static final int layout_swipeRightTextColors = 2130969240;

    public static final int layout_swipeSwipeItemWidth = 2130969241;

    public static final int layout_swipeTextSize = 2130969242;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099686;

    public static final int black10 = 2131099687;

    public static final int black_alpha_25 = 2131099688;

    public static final int black_alpha_30 = 2131099689;

    public static final int color_blue = 2131099703;

    public static final int color_blue_grey = 2131099704;

    public static final int color_blue_rate = 2131099705;

    public static final int color_brick_red = 2131099706;

    public static final int color_btn_stroke_color = 2131099707;

    public static final int color_dark_grey = 2131099708;

    public static final int color_dark_grey_10 = 2131099709;

    public static final int color_gray = 2131099710;

    public static final int color_gray_scal_40 = 2131099711;

    public static final int color_gray_scale_05 = 2131099712;

    public static final int color_gray_scale_10 = 2131099713;

    public static final int color_gray_scale_20 = 2131099714;

    public static final int color_gray_scale_30 = 2131099715;

    public static final int color_gray_scale_50 = 2131099716;

    public static final int color_gray_scale_60 = 2131099717;

    public static final int color_gray_scale_80 = 2131099718;

    public static final int color_gray_scale_90 = 2131099719;

    public static final int color_gray_unselected = 2131099720;

    public static final int color_link = 2131099721;

    public static final int color_metrics_btn_bg = 2131099722;

    public static final int color_primary = 2131099723;

    public static final int color_purple = 2131099724;

    public static final int color_rate = 2131099725;

    public static final int color_rate_gray = 2131099726;

    public static final int color_red = 2131099727;

    public static final int color_red_10 = 2131099728;

    public static final int color_red_30 = 2131099729;

    public static final int color_selected_metric_bg = 2131099730;

    public static final int color_sub_bg = 2131099731;

    public static final int color_sub_text_bg = 2131099732;

    public static final int color_sub_text_on_boarding = 2131099733;

    public static final int color_teal = 2131099734;

    public static final int color_unselected_metric_bg = 2131099735;

    public static final int color_white_80_alpha = 2131099736;

    public static final int color_white_90_alpha = 2131099737;

    public static final int ic_launcher_background = 2131099797;

    public static final int purple_200 = 2131100282;

    public static final int purple_500 = 2131100283;

    public static final int purple_700 = 2131100284;

    public static final int teal_200 = 2131100298;

    public static final int teal_700 = 2131100299;

    public static final int white = 2131100305;
  }

  public static final class dimen {
    private dimen() {}

    public static final int dimen_0 = 2131166093;

    public static final int dimen_0_5_dp = 2131166094;

    public static final int dimen_1_dp = 2131166095;

    public static final int dimen_image_border = 2131166096;

    public static final int full_swipe_edge_padding = 2131166102;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background_black_circle_alpha_30 = 2131230865;

    public static final int background_black_rectangle_alpha_30 = 2131230866;

    public static final int background_border_search = 2131230867;

    public static final int background_red_rectangle_alpha_30 = 2131230868;

    public static final int background_rounded_gray_scale_20 = 2131230869;

    public static final int background_rounded_red_10 = 2131230870;

    public static final int background_transparent_white = 2131230871;

    public static final int background_transparent_white_corner_8size = 2131230872;

    public static final int background_white_rounded = 2131230873;

    public static final int background_white_rounded_16 = 2131230874;

    public static final int bg_filter = 2131230875;

    public static final int bg_item_filter = 2131230876;

    public static final int bg_item_filter_selected = 2131230877;

    public static final int custom_count = 2131230905;

    public static final int default_pager_dot = 2131230906;

    public static final int drawable_favourite = 2131230912;

    public static final int drawable_home = 2131230913;

    public static final int drawable_recipes = 2131230914;

    public static final int drawable_settings = 2131230915;

    public static final int drawable_shopping = 2131230916;

    public static final int half_circle = 2131230919;

    public static final int ic_add = 2131230920;

    public static final int ic_add_square = 2131230921;

    public static final int ic_arrow_back = 2131230922;

    public static final int ic_arrow_left_white = 2131230923;

    public static final int ic_arrow_right = 2131230924;

    public static final int ic_back = 2131230925;

    public static final int ic_bag = 2131230926;

    public static final int ic_banner = 2131230927;

    public static final int ic_black_email = 2131230928;

    public static final int ic_bringle = 2131230929;

    public static final int ic_category = 2131230930;

    public static final int ic_cauliflower = 2131230931;

    public static final int ic_check_bg = 2131230932;

    public static final int ic_check_selected = 2131230933;

    public static final int ic_check_shopping = 2131230934;

    public static final int ic_checkbox = 2131230935;

    public static final int ic_checked = 2131230936;

    public static final int ic_circle_check_active = 2131230937;

    public static final int ic_circle_uncheck = 2131230938;

    public static final int ic_close = 2131230940;

    public static final int ic_close_dialog = 2131230941;

    public static final int ic_close_sub = 2131230942;

    public static final int ic_corn = 2131230943;

    public static final int ic_disable_btn_bg = 2131230944;

    public static final int ic_document = 2131230945;

    public static final int ic_document_text = 2131230946;

    public static final int ic_done = 2131230947;

    public static final int ic_edit_text_bg = 2131230948;

    public static final int ic_edit_text_selected = 2131230949;

    public static final int ic_email = 2131230950;

    public static final int ic_email_white = 2131230951;

    public static final int ic_empty = 2131230952;

    public static final int ic_empty_recipe = 2131230953;

    public static final int ic_error_bg = 2131230954;

    public static final int ic_et_bg = 2131230955;

    public static final int ic_export = 2131230956;

    public static final int ic_export_white = 2131230957;

    public static final int ic_eye = 2131230958;

    public static final int ic_favourite = 2131230959;

    public static final int ic_favourite_active = 2131230960;

    public static final int ic_favourite_red = 2131230961;

    public static final int ic_favourite_white = 2131230962;

    public static final int ic_filter = 2131230963;

    public static final int ic_global_search = 2131230964;

    public static final int ic_google = 2131230965;

    public static final int ic_google1 = 2131230966;

    public static final int ic_guest_user = 2131230967;

    public static final int ic_half_circle = 2131230968;

    public static final int ic_heart_remove = 2131230969;

    public static final int ic_home = 2131230970;

    public static final int ic_home_active = 2131230971;

    public static final int ic_hugging = 2131230972;

    public static final int ic_img_add = 2131230973;

    public static final int ic_ing_dialog = 2131230974;

    public static final int ic_instagram = 2131230975;

    public static final int ic_latest_video = 2131230977;

    public static final int ic_launcher_background = 2131230978;

    public static final int ic_launcher_foreground = 2131230979;

    public static final int ic_like = 2131230980;

    public static final int ic_like_yellow = 2131230981;

    public static final int ic_list = 2131230982;

    public static final int ic_lock = 2131230983;

    public static final int ic_login = 2131230984;

    public static final int ic_login_bg = 2131230985;

    public static final int ic_logout = 2131230986;

    public static final int ic_metrics_bg = 2131230990;

    public static final int ic_minus_square = 2131230991;

    public static final int ic_notification = 2131230996;

    public static final int ic_offer_bg = 2131230997;

    public static final int ic_offer_bg_16 = 2131230998;

    public static final int ic_password = 2131230999;

    public static final int ic_placeholder_profile = 2131231000;

    public static final int ic_placeholder_recipe = 2131231001;

    public static final int ic_play = 2131231002;

    public static final int ic_profile_circle = 2131231003;

    public static final int ic_profile_delete = 2131231004;

    public static final int ic_recipe_demo = 2131231005;

    public static final int ic_recipes = 2131231006;

    public static final int ic_recipes_active = 2131231007;

    public static final int ic_rounded_button = 2131231008;

    public static final int ic_rounded_metrics_bg = 2131231009;

    public static final int ic_rounded_orange_border_16 = 2131231010;

    public static final int ic_rounded_stroke_bg = 2131231011;

    public static final int ic_sad = 2131231012;

    public static final int ic_search = 2131231013;

    public static final int ic_security_user = 2131231014;

    public static final int ic_selected_indicator = 2131231015;

    public static final int ic_setting = 2131231016;

    public static final int ic_setting_active = 2131231017;

    public static final int ic_settings = 2131231018;

    public static final int ic_shopping = 2131231019;

    public static final int ic_shopping_active = 2131231020;

    public static final int ic_show_pass = 2131231021;

    public static final int ic_sign_in_bg = 2131231022;

    public static final int ic_signup_bg = 2131231023;

    public static final int ic_sort = 2131231024;

    public static final int ic_splash = 2131231025;

    public static final int ic_splash1 = 2131231026;

    public static final int ic_star = 2131231027;

    public static final int ic_sub_text_bg = 2131231028;

    public static final int ic_subscription = 2131231029;

    public static final int ic_subscription_bg = 2131231030;

    public static final int ic_thumb = 2131231031;

    public static final int ic_ticket_discount = 2131231032;

    public static final int ic_touchzen_media = 2131231033;

    public static final int ic_track_bg = 2131231034;

    public static final int ic_trash = 2131231035;

    public static final int ic_unchecked = 2131231036;

    public static final int ic_unit_bg = 2131231037;

    public static final int ic_unselected_btn = 2131231038;

    public static final int ic_unselected_indicator = 2131231039;

    public static final int ic_unselected_metric_bg = 2131231040;

    public static final int ic_user = 2131231041;

    public static final int ic_vegan_bowls = 2131231042;

    public static final int ic_web = 2131231043;

    public static final int ic_web_profile = 2131231044;

    public static final int ic_welcome_bg = 2131231045;

    public static final int ic_youtube_place_holder = 2131231046;

    public static final int pager_indicator = 2131231088;

    public static final int progress_hud_bg = 2131231089;

    public static final int rate_bg = 2131231090;

    public static final int selected_pager_dot = 2131231091;

    public static final int spinner = 2131231092;

    public static final int spinner_0 = 2131231093;

    public static final int spinner_1 = 2131231094;

    public static final int spinner_10 = 2131231095;

    public static final int spinner_11 = 2131231096;

    public static final int spinner_2 = 2131231097;

    public static final int spinner_3 = 2131231098;

    public static final int spinner_4 = 2131231099;

    public static final int spinner_5 = 2131231100;

    public static final int spinner_6 = 2131231101;

    public static final int spinner_7 = 2131231102;

    public static final int spinner_8 = 2131231103;

    public static final int spinner_9 = 2131231104;

    public static final int tab_pager_selector = 2131231105;
  }

  public static final class font {
    private font() {}

    public static final int nunito_black = 2131296256;

    public static final int nunito_black_italic = 2131296257;

    public static final int nunito_bold = 2131296258;

    public static final int nunito_bold_italic = 2131296259;

    public static final int nunito_extra_bold = 2131296260;

    public static final int nunito_extra_bold_italic = 2131296261;

    public static final int nunito_extra_light = 2131296262;

    public static final int nunito_extra_light_italic = 2131296263;

    public static final int nunito_italic = 2131296264;

    public static final int nunito_light = 2131296265;

    public static final int nunito_light_italic = 2131296266;

    public static final int nunito_medium = 2131296267;

    public static final int nunito_medium_italic = 2131296268;

    public static final int nunito_regular = 2131296269;

    public static final int nunito_semi_bold = 2131296270;

    public static final int nunito_semi_bold_italic = 2131296271;
  }

  public static final class id {
    private id() {}

    public static final int BottomView = 2131361795;

    public static final int app_bar_layout = 2131361876;

    public static final int bottomNav = 2131361891;

    public static final int btBrowseRecipe = 2131361897;

    public static final int btCancel = 2131361898;

    public static final int btnConfirmPassword = 2131361899;

    public static final int btnEmailSave = 2131361900;

    public static final int btnSave = 2131361901;

    public static final int checkSubscription = 2131361916;

    public static final int civCategory = 2131361926;

    public static final int clAccountDelete = 2131361927;

    public static final int clAccountDetail = 2131361928;

    public static final int clAddIngredient = 2131361929;

    public static final int clAllow = 2131361930;

    public static final int clAnnouncement = 2131361931;

    public static final int clApp = 2131361932;

    public static final int clBottom = 2131361933;

    public static final int clBottomView = 2131361934;

    public static final int clBrowseUser = 2131361935;

    public static final int clCategory = 2131361936;

    public static final int clChangePassword = 2131361937;

    public static final int clCheck = 2131361938;

    public static final int clCode = 2131361939;

    public static final int clConfirmPassword = 2131361940;

    public static final int clContain = 2131361941;

    public static final int clContainer = 2131361942;

    public static final int clContent = 2131361943;

    public static final int clCurrentPassword = 2131361944;

    public static final int clEmail = 2131361945;

    public static final int clEmpty = 2131361946;

    public static final int clFAQ = 2131361947;

    public static final int clFavourite = 2131361948;

    public static final int clFeedback = 2131361949;

    public static final int clFilter = 2131361950;

    public static final int clFreeTrialMonthly = 2131361951;

    public static final int clGoogle = 2131361952;

    public static final int clGuide = 2131361953;

    public static final int clHeader = 2131361954;

    public static final int clImperial = 2131361955;

    public static final int clLatestVideoRail = 2131361956;

    public static final int clLike = 2131361957;

    public static final int clMain = 2131361958;

    public static final int clMedia = 2131361959;

    public static final int clMetric = 2131361960;

    public static final int clMonthly = 2131361961;

    public static final int clName = 2131361962;

    public static final int clNoData = 2131361963;

    public static final int clNot = 2131361964;

    public static final int clNotNow = 2131361965;

    public static final int clNotification = 2131361966;

    public static final int clParent = 2131361967;

    public static final int clPassword = 2131361968;

    public static final int clPrivacy = 2131361969;

    public static final int clProduct = 2131361970;

    public static final int clProgress = 2131361971;

    public static final int clRate = 2131361972;

    public static final int clRecipe = 2131361973;

    public static final int clRecipeView = 2131361974;

    public static final int clRecipes = 2131361975;

    public static final int clSearch = 2131361976;

    public static final int clShoppingList = 2131361977;

    public static final int clSignIn = 2131361978;

    public static final int clSignOut = 2131361979;

    public static final int clSocialLogin = 2131361980;

    public static final int clSpot = 2131361981;

    public static final int clSubscription = 2131361982;

    public static final int clTerms = 2131361983;

    public static final int clToolbar = 2131361984;

    public static final int clUnit = 2131361985;

    public static final int clVeganBowl = 2131361986;

    public static final int clVideo = 2131361987;

    public static final int clWith = 2131361988;

    public static final int clYearly = 2131361989;

    public static final int clYes = 2131361990;

    public static final int cl_promotora_main = 2131361991;

    public static final int clmain = 2131361995;

    public static final int collapsing_toolbar = 2131361999;

    public static final int cvGuide = 2131362020;

    public static final int cvLatestVideo = 2131362021;

    public static final int cvParent = 2131362022;

    public static final int cvRecipe = 2131362023;

    public static final int cvRecipeVideo = 2131362024;

    public static final int etCode = 2131362073;

    public static final int etConfirmPassword = 2131362074;

    public static final int etCurrentPassword = 2131362075;

    public static final int etDigit1 = 2131362076;

    public static final int etDigit2 = 2131362077;

    public static final int etDigit3 = 2131362078;

    public static final int etDigit4 = 2131362079;

    public static final int etEmail = 2131362080;

    public static final int etName = 2131362081;

    public static final int etPassword = 2131362082;

    public static final int etPersonalItem = 2131362083;

    public static final int etSearch = 2131362084;

    public static final int fl_main = 2131362100;

    public static final int frame = 2131362107;

    public static final int header = 2131362125;

    public static final int ivAccount = 2131362146;

    public static final int ivAdd = 2131362147;

    public static final int ivAddIngredient = 2131362148;

    public static final int ivAddView = 2131362149;

    public static final int ivAllowCheck = 2131362150;

    public static final int ivApp = 2131362151;

    public static final int ivArrow = 2131362152;

    public static final int ivArrowAccount = 2131362153;

    public static final int ivArrowApp = 2131362154;

    public static final int ivArrowEmail = 2131362155;

    public static final int ivArrowFAQ = 2131362156;

    public static final int ivArrowFeedback = 2131362157;

    public static final int ivArrowMedia = 2131362158;

    public static final int ivArrowNotification = 2131362159;

    public static final int ivArrowPassword = 2131362160;

    public static final int ivArrowPrivacy = 2131362161;

    public static final int ivArrowRate = 2131362162;

    public static final int ivArrowSubscription = 2131362163;

    public static final int ivArrowTerms = 2131362164;

    public static final int ivArrowUnit = 2131362165;

    public static final int ivArrowVeganBowl = 2131362166;

    public static final int ivBack = 2131362167;

    public static final int ivBack1 = 2131362168;

    public static final int ivBag = 2131362169;

    public static final int ivCheck = 2131362170;

    public static final int ivCheckImperial = 2131362171;

    public static final int ivCheckMetric = 2131362172;

    public static final int ivCheckMonthly = 2131362173;

    public static final int ivCheckYearly = 2131362174;

    public static final int ivClear = 2131362175;

    public static final int ivClearEmail = 2131362176;

    public static final int ivClearName = 2131362177;

    public static final int ivClose = 2131362178;

    public static final int ivConfirmEye = 2131362179;

    public static final int ivCurrentEye = 2131362180;

    public static final int ivDelete = 2131362181;

    public static final int ivDone = 2131362182;

    public static final int ivEmail = 2131362183;

    public static final int ivEmpty = 2131362184;

    public static final int ivEye = 2131362185;

    public static final int ivFAQ = 2131362186;

    public static final int ivFavourite = 2131362187;

    public static final int ivFavourite1 = 2131362188;

    public static final int ivFeedback = 2131362189;

    public static final int ivFilter = 2131362190;

    public static final int ivGoogle = 2131362191;

    public static final int ivGuide = 2131362192;

    public static final int ivHalfCircle = 2131362193;

    public static final int ivHeader = 2131362194;

    public static final int ivIcon = 2131362195;

    public static final int ivImage = 2131362196;

    public static final int ivImperialCheck = 2131362197;

    public static final int ivInstagram = 2131362198;

    public static final int ivLatestVideo = 2131362199;

    public static final int ivLike = 2131362200;

    public static final int ivList = 2131362201;

    public static final int ivLock = 2131362202;

    public static final int ivLogin = 2131362203;

    public static final int ivLogo = 2131362204;

    public static final int ivMetricCheck = 2131362205;

    public static final int ivMinusIngredient = 2131362206;

    public static final int ivNoData = 2131362207;

    public static final int ivNot = 2131362208;

    public static final int ivNotNowCheck = 2131362209;

    public static final int ivNotification = 2131362210;

    public static final int ivOpen = 2131362211;

    public static final int ivPassword = 2131362212;

    public static final int ivPlay = 2131362213;

    public static final int ivPrivacy = 2131362214;

    public static final int ivProfile = 2131362215;

    public static final int ivRate = 2131362216;

    public static final int ivRecipe = 2131362217;

    public static final int ivRecipeVideo = 2131362218;

    public static final int ivSearch = 2131362219;

    public static final int ivShare = 2131362220;

    public static final int ivShare1 = 2131362221;

    public static final int ivSignOut = 2131362222;

    public static final int ivSort = 2131362223;

    public static final int ivSpinner = 2131362224;

    public static final int ivSubscription = 2131362225;

    public static final int ivTerms = 2131362226;

    public static final int ivTouchZen = 2131362227;

    public static final int ivTrash = 2131362228;

    public static final int ivUnit = 2131362229;

    public static final int ivVeganBowls = 2131362230;

    public static final int ivWelcome = 2131362231;

    public static final int iv_header = 2131362232;

    public static final int iv_yes = 2131362233;

    public static final int layoutDetails = 2131362238;

    public static final int layoutHome = 2131362239;

    public static final int layoutShimmer = 2131362240;

    public static final int layoutToolbar = 2131362241;

    public static final int navigation_favorites = 2131362319;

    public static final int navigation_home = 2131362321;

    public static final int navigation_recipes = 2131362322;

    public static final int navigation_setting = 2131362323;

    public static final int navigation_shopping = 2131362324;

    public static final int ns = 2131362337;

    public static final int ns_main = 2131362338;

    public static final int rateBar = 2131362368;

    public static final int rvAisel = 2131362384;

    public static final int rvCategories = 2131362385;

    public static final int rvFaq = 2131362386;

    public static final int rvFavorite = 2131362387;

    public static final int rvFeaturedProduct = 2131362388;

    public static final int rvGuide = 2131362389;

    public static final int rvIngredient = 2131362390;

    public static final int rvLatestPost = 2131362391;

    public static final int rvMaterial = 2131362392;

    public static final int rvMethod = 2131362393;

    public static final int rvPersonal = 2131362394;

    public static final int rvRecipes = 2131362395;

    public static final int rvSection = 2131362396;

    public static final int rvTags = 2131362397;

    public static final int rvVideos = 2131362398;

    public static final int shimmerRecipeDetails = 2131362424;

    public static final int swipeLayout = 2131362465;

    public static final int switchAnnouncement = 2131362466;

    public static final int switchGuide = 2131362467;

    public static final int switchProduct = 2131362468;

    public static final int switchRecipes = 2131362469;

    public static final int tabLayout = 2131362470;

    public static final int toolbar = 2131362511;

    public static final int toolbars = 2131362512;

    public static final int tvAbout = 2131362525;

    public static final int tvAccount = 2131362526;

    public static final int tvAccountDetail = 2131362527;

    public static final int tvAccountText = 2131362528;

    public static final int tvAddIngredient = 2131362529;

    public static final int tvAddToFavorite = 2131362530;

    public static final int tvAlert = 2131362531;

    public static final int tvAllow = 2131362532;

    public static final int tvAnnouncement = 2131362533;

    public static final int tvAnswer = 2131362534;

    public static final int tvApp = 2131362535;

    public static final int tvApplyFilter = 2131362536;

    public static final int tvBannerTitle = 2131362537;

    public static final int tvBrowseRecipes = 2131362538;

    public static final int tvBrowserUser = 2131362539;

    public static final int tvCancel = 2131362540;

    public static final int tvCategories = 2131362541;

    public static final int tvCategory = 2131362542;

    public static final int tvChange = 2131362543;

    public static final int tvCheckMail = 2131362544;

    public static final int tvCodeError = 2131362545;

    public static final int tvCodeTitle = 2131362546;

    public static final int tvConfirm = 2131362547;

    public static final int tvConfirmPassError = 2131362548;

    public static final int tvConfirmPassword = 2131362549;

    public static final int tvContinue = 2131362550;

    public static final int tvCreateAccount = 2131362551;

    public static final int tvCurrentPassword = 2131362552;

    public static final int tvCurrentPasswordError = 2131362553;

    public static final int tvDelete = 2131362554;

    public static final int tvDeleteAll = 2131362555;

    public static final int tvDeleteChecked = 2131362556;

    public static final int tvDeleteText = 2131362557;

    public static final int tvDeleteTitle = 2131362558;

    public static final int tvDone = 2131362559;

    public static final int tvEmail = 2131362560;

    public static final int tvEmailError = 2131362561;

    public static final int tvEmailText = 2131362562;

    public static final int tvEmpty = 2131362563;

    public static final int tvFAQ = 2131362564;

    public static final int tvFeaturedProduct = 2131362565;

    public static final int tvFeedback = 2131362566;

    public static final int tvFilter = 2131362567;

    public static final int tvFilterCount = 2131362568;

    public static final int tvFilterUpdate = 2131362569;

    public static final int tvForgotPassword = 2131362570;

    public static final int tvFreeTrial = 2131362571;

    public static final int tvFreeTrialSubText = 2131362572;

    public static final int tvGetStarted = 2131362573;

    public static final int tvGoogle = 2131362574;

    public static final int tvGuestUser = 2131362575;

    public static final int tvGuide = 2131362576;

    public static final int tvGuideCategory = 2131362577;

    public static final int tvGuideDetails = 2131362578;

    public static final int tvGuideTitle = 2131362579;

    public static final int tvImperial = 2131362580;

    public static final int tvIngredient = 2131362581;

    public static final int tvLatestPost = 2131362582;

    public static final int tvLatestVideo = 2131362583;

    public static final int tvLatestVideoRail = 2131362584;

    public static final int tvLikeCount = 2131362585;

    public static final int tvLogin = 2131362586;

    public static final int tvMayBe = 2131362587;

    public static final int tvMedia = 2131362588;

    public static final int tvMessage = 2131362589;

    public static final int tvMethod = 2131362590;

    public static final int tvMetric = 2131362591;

    public static final int tvMonthly = 2131362592;

    public static final int tvNext = 2131362593;

    public static final int tvNoData = 2131362594;

    public static final int tvNotNow = 2131362595;

    public static final int tvNotification = 2131362596;

    public static final int tvPassword = 2131362597;

    public static final int tvPasswordError = 2131362598;

    public static final int tvPasswordText = 2131362599;

    public static final int tvPersonalTitle = 2131362600;

    public static final int tvPremium = 2131362601;

    public static final int tvPrice = 2131362602;

    public static final int tvPrivacy = 2131362603;

    public static final int tvPrivacyPolicy = 2131362604;

    public static final int tvProduct = 2131362605;

    public static final int tvQuestion = 2131362606;

    public static final int tvRate = 2131362607;

    public static final int tvRecipe = 2131362608;

    public static final int tvRecipeCategory = 2131362609;

    public static final int tvRecipeDescription = 2131362610;

    public static final int tvRecipeName = 2131362611;

    public static final int tvRecipeTitle = 2131362612;

    public static final int tvRecipes = 2131362613;

    public static final int tvRecipesTitle = 2131362614;

    public static final int tvRemoveIngredient = 2131362615;

    public static final int tvResendCode = 2131362616;

    public static final int tvReset = 2131362617;

    public static final int tvRestorePurchase = 2131362618;

    public static final int tvSave = 2131362619;

    public static final int tvSection = 2131362620;

    public static final int tvSeeAllGuide = 2131362621;

    public static final int tvSeeAllRecipes = 2131362622;

    public static final int tvSeeAllVideos = 2131362623;

    public static final int tvSeeFeaturedProd = 2131362624;

    public static final int tvSendCode = 2131362625;

    public static final int tvServing = 2131362626;

    public static final int tvSettings = 2131362627;

    public static final int tvShare = 2131362628;

    public static final int tvSignIn = 2131362629;

    public static final int tvSignOut = 2131362630;

    public static final int tvSignUp = 2131362631;

    public static final int tvSortedBy = 2131362632;

    public static final int tvSortedByName = 2131362633;

    public static final int tvSpotRecipe = 2131362634;

    public static final int tvStep = 2131362635;

    public static final int tvStepDetails = 2131362636;

    public static final int tvSubChange = 2131362637;

    public static final int tvSubEmpty = 2131362638;

    public static final int tvSubMonth = 2131362639;

    public static final int tvSubMonth1 = 2131362640;

    public static final int tvSubText = 2131362641;

    public static final int tvSubTitle = 2131362642;

    public static final int tvSubYear = 2131362643;

    public static final int tvSubYear1 = 2131362644;

    public static final int tvSubmit = 2131362645;

    public static final int tvSubscription = 2131362646;

    public static final int tvSupport = 2131362647;

    public static final int tvTags = 2131362648;

    public static final int tvTermPrivacy = 2131362649;

    public static final int tvTerms = 2131362650;

    public static final int tvTermsOfUse = 2131362651;

    public static final int tvTip = 2131362652;

    public static final int tvTitle = 2131362653;

    public static final int tvTitle1 = 2131362654;

    public static final int tvUnit = 2131362655;

    public static final int tvVeganBowl = 2131362656;

    public static final int tvVideoTitle = 2131362657;

    public static final int tvWelcome = 2131362658;

    public static final int tvWith = 2131362659;

    public static final int tvYearly = 2131362660;

    public static final int tvYearly1 = 2131362661;

    public static final int tvYearlyDiscount = 2131362662;

    public static final int tvYearlySubText = 2131362663;

    public static final int view = 2131362671;

    public static final int view1 = 2131362672;

    public static final int view10 = 2131362673;

    public static final int view11 = 2131362674;

    public static final int view12 = 2131362675;

    public static final int view13 = 2131362676;

    public static final int view2 = 2131362677;

    public static final int view3 = 2131362678;

    public static final int view4 = 2131362679;

    public static final int view5 = 2131362680;

    public static final int view6 = 2131362681;

    public static final int view7 = 2131362682;

    public static final int view8 = 2131362683;

    public static final int view9 = 2131362684;

    public static final int viewButtonDivider = 2131362685;

    public static final int viewDivider = 2131362686;

    public static final int viewDivider1 = 2131362687;

    public static final int viewDivider2 = 2131362688;

    public static final int viewEnd = 2131362689;

    public static final int viewLike = 2131362690;

    public static final int viewPager = 2131362691;

    public static final int viewProfile = 2131362692;

    public static final int viewSelector = 2131362693;

    public static final int viewStart = 2131362694;

    public static final int webView = 2131362703;

    public static final int youtube_player_view = 2131362716;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_account = 2131558428;

    public static final int activity_account_detail = 2131558429;

    public static final int activity_check_mail = 2131558430;

    public static final int activity_complete_sign_up = 2131558431;

    public static final int activity_conformation_code = 2131558432;

    public static final int activity_dashboard = 2131558433;

    public static final int activity_faqactivity = 2131558434;

    public static final int activity_main = 2131558435;

    public static final int activity_new_password = 2131558436;

    public static final int activity_new_subscription1 = 2131558437;

    public static final int activity_notification_preference = 2131558438;

    public static final int activity_on_boarding = 2131558439;

    public static final int activity_reset_pass_success = 2131558440;

    public static final int activity_reset_password = 2131558441;

    public static final int activity_select_metrics = 2131558442;

    public static final int activity_sign_in = 2131558443;

    public static final int activity_sign_up = 2131558444;

    public static final int activity_splash = 2131558445;

    public static final int activity_subscription = 2131558446;

    public static final int activity_unit_preference = 2131558447;

    public static final int activity_video_player = 2131558448;

    public static final int activity_web = 2131558449;

    public static final int dialog_alert = 2131558470;

    public static final int dialog_delete_account = 2131558471;

    public static final int dialog_delete_favorite = 2131558472;

    public static final int dialog_delete_shopping = 2131558473;

    public static final int dialog_feedback = 2131558474;

    public static final int dialog_filter = 2131558475;

    public static final int dialog_item_added = 2131558476;

    public static final int dialog_not_now = 2131558477;

    public static final int dialog_notification = 2131558478;

    public static final int dialog_rate = 2131558479;

    public static final int fragment_favorite = 2131558481;

    public static final int fragment_guide_details = 2131558482;

    public static final int fragment_home = 2131558483;

    public static final int fragment_latest_recipe = 2131558484;

    public static final int fragment_metric = 2131558485;

    public static final int fragment_notification = 2131558486;

    public static final int fragment_recipe = 2131558487;

    public static final int fragment_recipe_details = 2131558488;

    public static final int fragment_settings = 2131558489;

    public static final int fragment_shopping_list = 2131558490;

    public static final int fragment_videos_home = 2131558491;

    public static final int item_aisle = 2131558492;

    public static final int item_all_videos = 2131558493;

    public static final int item_faq = 2131558494;

    public static final int item_favourite = 2131558495;

    public static final int item_filter = 2131558496;

    public static final int item_guides = 2131558497;

    public static final int item_image_view_pager = 2131558498;

    public static final int item_ingredient = 2131558499;

    public static final int item_latest_video = 2131558500;

    public static final int item_material_list = 2131558501;

    public static final int item_personal = 2131558502;

    public static final int item_recipe = 2131558503;

    public static final int item_recipe_category = 2131558504;

    public static final int item_recipe_method = 2131558505;

    public static final int item_recipe_section = 2131558506;

    public static final int item_recipes = 2131558507;

    public static final int item_view_recipes = 2131558508;

    public static final int layout_home = 2131558509;

    public static final int layout_recipe_details = 2131558510;

    public static final int layout_shimmer_recipe_details = 2131558511;

    public static final int layout_toolbar = 2131558512;

    public static final int progress_hud = 2131558576;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_navigation_menu = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;
  }

  public static final class string {
    private string() {}

    public static final int add_ing_to_shopping_list = 2131886107;

    public static final int app_name = 2131886109;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886125;

    public static final int continue_with_google = 2131886144;

    public static final int default_web_client_id = 2131886145;

    public static final int err_internal_server_error = 2131886146;

    public static final int err_too_may_request = 2131886147;

    public static final int error_confirm_pass_empty = 2131886148;

    public static final int error_current_pass_empty = 2131886149;

    public static final int error_email_empty = 2131886150;

    public static final int error_email_valid = 2131886151;

    public static final int error_name_empty = 2131886153;

    public static final int error_no_item = 2131886154;

    public static final int error_not_same_pass = 2131886155;

    public static final int error_pass_account = 2131886156;

    public static final int error_pass_length = 2131886157;

    public static final int error_pass_valid = 2131886158;

    public static final int error_password_empty = 2131886159;

    public static final int gcm_defaultSenderId = 2131886164;

    public static final int google_api_key = 2131886165;

    public static final int google_app_id = 2131886166;

    public static final int google_crash_reporting_api_key = 2131886167;

    public static final int google_storage_bucket = 2131886168;

    public static final int latest_uploads = 2131886173;

    public static final int monthly_subscription = 2131886209;

    public static final int msg_no_internet_message = 2131886210;

    public static final int project_id = 2131886252;

    public static final int purchase_pending_txt = 2131886253;

    public static final int remove_ing_to_shopping_list = 2131886254;

    public static final int share_using = 2131886256;

    public static final int smoothie_bowls = 2131886257;

    public static final int tab_favorites = 2131886259;

    public static final int tab_home = 2131886260;

    public static final int tab_recipes = 2131886261;

    public static final int tab_settings = 2131886262;

    public static final int tab_shopping = 2131886263;

    public static final int text_14_99_year = 2131886264;

    public static final int text_3_99_month = 2131886265;

    public static final int text_47_88_year = 2131886266;

    public static final int text_about = 2131886267;

    public static final int text_account = 2131886268;

    public static final int text_account_detail = 2131886269;

    public static final int text_add_recipe_favorite = 2131886270;

    public static final int text_aisle = 2131886271;

    public static final int text_alert = 2131886272;

    public static final int text_allow_notification = 2131886273;

    public static final int text_already_have_an_account = 2131886274;

    public static final int text_app_share_body = 2131886275;

    public static final int text_app_share_subject = 2131886276;

    public static final int text_apple = 2131886277;

    public static final int text_apply_filter = 2131886278;

    public static final int text_billed = 2131886279;

    public static final int text_billed_3_99_month = 2131886280;

    public static final int text_browse_app = 2131886281;

    public static final int text_browse_as_guest = 2131886282;

    public static final int text_browse_recipes = 2131886283;

    public static final int text_cancel = 2131886284;

    public static final int text_categories = 2131886285;

    public static final int text_change_email = 2131886286;

    public static final int text_change_name = 2131886287;

    public static final int text_change_password = 2131886288;

    public static final int text_check_email = 2131886289;

    public static final int text_check_your_mail = 2131886290;

    public static final int text_complete_sign_up = 2131886291;

    public static final int text_confirm = 2131886292;

    public static final int text_confirm_code = 2131886293;

    public static final int text_confirm_password = 2131886294;

    public static final int text_continue = 2131886295;

    public static final int text_continue_with_email = 2131886296;

    public static final int text_create_account = 2131886297;

    public static final int text_current_password = 2131886298;

    public static final int text_delete = 2131886299;

    public static final int text_delete_account = 2131886300;

    public static final int text_delete_all_items = 2131886301;

    public static final int text_delete_all_recipes = 2131886302;

    public static final int text_delete_checked_item = 2131886303;

    public static final int text_delete_checked_recipes = 2131886304;

    public static final int text_delete_tip = 2131886305;

    public static final int text_details_recipe = 2131886306;

    public static final int text_dialog_delete_account = 2131886307;

    public static final int text_done = 2131886308;

    public static final int text_email = 2131886309;

    public static final int text_empty_recipe = 2131886310;

    public static final int text_enter_confirmation_code = 2131886311;

    public static final int text_faq = 2131886312;

    public static final int text_favorite_remove_tip = 2131886313;

    public static final int text_featured_product = 2131886314;

    public static final int text_feedback_title = 2131886315;

    public static final int text_filter = 2131886316;

    public static final int text_forgot_password = 2131886317;

    public static final int text_free_trial = 2131886318;

    public static final int text_general_announcements = 2131886319;

    public static final int text_get_started = 2131886320;

    public static final int text_google = 2131886321;

    public static final int text_guest_user = 2131886322;

    public static final int text_guides = 2131886323;

    public static final int text_hint_confirm_password = 2131886324;

    public static final int text_hint_current_password = 2131886325;

    public static final int text_hint_email = 2131886326;

    public static final int text_hint_password = 2131886327;

    public static final int text_hint_personal_item = 2131886328;

    public static final int text_imperial = 2131886329;

    public static final int text_ingredients = 2131886330;

    public static final int text_introductory_offer = 2131886331;

    public static final int text_introductory_offer1 = 2131886332;

    public static final int text_item_removed = 2131886333;

    public static final int text_items_removed = 2131886334;

    public static final int text_latest_posts = 2131886335;

    public static final int text_latest_recipes = 2131886336;

    public static final int text_latest_video = 2131886337;

    public static final int text_latest_videos = 2131886338;

    public static final int text_manage_subscription = 2131886339;

    public static final int text_maybe_later = 2131886340;

    public static final int text_method = 2131886341;

    public static final int text_metric = 2131886342;

    public static final int text_metrics_title = 2131886343;

    public static final int text_monthly = 2131886344;

    public static final int text_my_account = 2131886345;

    public static final int text_name = 2131886346;

    public static final int text_new_guides = 2131886347;

    public static final int text_new_password = 2131886348;

    public static final int text_new_products = 2131886349;

    public static final int text_new_recipes = 2131886350;

    public static final int text_next = 2131886351;

    public static final int text_no_data_found = 2131886352;

    public static final int text_no_favorite_recipes = 2131886353;

    public static final int text_no_recipe = 2131886354;

    public static final int text_no_search_recipe = 2131886355;

    public static final int text_not_now = 2131886356;

    public static final int text_not_now_title = 2131886357;

    public static final int text_not_really = 2131886358;

    public static final int text_notification = 2131886359;

    public static final int text_notifications_preference = 2131886360;

    public static final int text_or_with = 2131886361;

    public static final int text_pass_validation = 2131886362;

    public static final int text_password = 2131886363;

    public static final int text_personal_item = 2131886364;

    public static final int text_privacy_policy = 2131886365;

    public static final int text_promotional_offer = 2131886366;

    public static final int text_promotional_offer1 = 2131886367;

    public static final int text_rate_us = 2131886368;

    public static final int text_recipe = 2131886369;

    public static final int text_recipe_empty = 2131886370;

    public static final int text_recipe_removed = 2131886371;

    public static final int text_recipe_spotlight = 2131886372;

    public static final int text_recommend_app = 2131886373;

    public static final int text_removed_from_list = 2131886374;

    public static final int text_resend_code = 2131886375;

    public static final int text_resend_code_title = 2131886376;

    public static final int text_reset = 2131886377;

    public static final int text_reset_password = 2131886378;

    public static final int text_restore = 2131886379;

    public static final int text_restore_failed = 2131886380;

    public static final int text_restore_purchase = 2131886381;

    public static final int text_review_vegan_bowls = 2131886382;

    public static final int text_save = 2131886383;

    public static final int text_save_58 = 2131886384;

    public static final int text_save_68 = 2131886385;

    public static final int text_search_recipes = 2131886386;

    public static final int text_see_all = 2131886387;

    public static final int text_send_code = 2131886388;

    public static final int text_send_feedback = 2131886389;

    public static final int text_serving = 2131886390;

    public static final int text_servings = 2131886391;

    public static final int text_share = 2131886392;

    public static final int text_shopping_list = 2131886393;

    public static final int text_shopping_list_empty = 2131886394;

    public static final int text_sign_in = 2131886395;

    public static final int text_sign_out = 2131886396;

    public static final int text_sign_up_with_email = 2131886397;

    public static final int text_signup = 2131886398;

    public static final int text_sorted_by = 2131886399;

    public static final int text_step = 2131886400;

    public static final int text_sub_billed_yearly_promotional = 2131886401;

    public static final int text_sub_confirm_mail = 2131886402;

    public static final int text_sub_delete_acc = 2131886403;

    public static final int text_sub_empty = 2131886404;

    public static final int text_sub_feedback_ = 2131886405;

    public static final int text_sub_free_trial = 2131886406;

    public static final int text_sub_new_pass = 2131886407;

    public static final int text_sub_not_now = 2131886408;

    public static final int text_sub_on_boarding = 2131886409;

    public static final int text_sub_rate = 2131886410;

    public static final int text_sub_reset_pass = 2131886411;

    public static final int text_sub_sign_in = 2131886412;

    public static final int text_sub_sign_up = 2131886413;

    public static final int text_sub_subscription = 2131886414;

    public static final int text_sub_terms = 2131886415;

    public static final int text_sub_year = 2131886416;

    public static final int text_sub_yearly = 2131886417;

    public static final int text_submit = 2131886418;

    public static final int text_subscription = 2131886419;

    public static final int text_support = 2131886420;

    public static final int text_support_feedback = 2131886421;

    public static final int text_tags = 2131886422;

    public static final int text_term_and_privacy = 2131886423;

    public static final int text_term_of_use = 2131886424;

    public static final int text_terms_of_use = 2131886425;

    public static final int text_touhzen_media = 2131886426;

    public static final int text_unit_preference = 2131886427;

    public static final int text_update_filters = 2131886428;

    public static final int text_upgrade_to_premium = 2131886429;

    public static final int text_validate_msg = 2131886430;

    public static final int text_vegan_bowls = 2131886431;

    public static final int text_video_spotlight = 2131886432;

    public static final int text_view_all = 2131886433;

    public static final int text_welcome = 2131886434;

    public static final int text_yearly = 2131886435;

    public static final int text_yearly_19_99 = 2131886436;

    public static final int text_yearly_7_day_free_trial = 2131886437;

    public static final int text_yearly_discount = 2131886438;

    public static final int text_yearly_introductory_offer = 2131886439;

    public static final int text_yes = 2131886440;

    public static final int text_you_changed_password = 2131886441;

    public static final int title_notification_permission = 2131886442;

    public static final int unknown_state_txt = 2131886443;

    public static final int update_playstore_txt = 2131886444;

    public static final int yearly_subscription = 2131886445;
  }

  public static final class style {
    private style() {}

    public static final int AppBottomSheetDialogTheme = 2131951624;

    public static final int AppModalStyle = 2131951625;

    public static final int AppTheme_BlackStatusBar = 2131951626;

    public static final int AppTheme_GreenStatusBar = 2131951627;

    public static final int AppTheme_WhiteStatusBar = 2131951628;

    public static final int ProgressAnimation = 2131951927;

    public static final int ProgressHUD = 2131951928;

    public static final int Theme_VeganBowls = 2131952234;
  }

  public static final class styleable {
    private styleable() {}

    /**
     * Attributes that can be specified on SimpleSwipeLayout.
      <p>Includes the following attributes:</p>
      <table>
      <colgroup align="left" />
      <colgroup align="left" />
      <tr><th>Attribute</th><th>Description</th></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeAutoHideSwipe com.app.veganbowls:layout_swipeAutoHideSwipe}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeCanFullSwipeLeftToRight com.app.veganbowls:layout_swipeCanFullSwipeLeftToRight}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeCanFullSwipeRightToLeft com.app.veganbowls:layout_swipeCanFullSwipeRightToLeft}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeContentLayout com.app.veganbowls:layout_swipeContentLayout}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeIconSize com.app.veganbowls:layout_swipeIconSize}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeLeftIconColors com.app.veganbowls:layout_swipeLeftIconColors}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeLeftItemColors com.app.veganbowls:layout_swipeLeftItemColors}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeLeftItemIcons com.app.veganbowls:layout_swipeLeftItemIcons}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeLeftStrings com.app.veganbowls:layout_swipeLeftStrings}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeLeftTextColors com.app.veganbowls:layout_swipeLeftTextColors}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeOnlyOneSwipe com.app.veganbowls:layout_swipeOnlyOneSwipe}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeRightIconColors com.app.veganbowls:layout_swipeRightIconColors}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeRightItemColors com.app.veganbowls:layout_swipeRightItemColors}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeRightItemIcons com.app.veganbowls:layout_swipeRightItemIcons}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeRightStrings com.app.veganbowls:layout_swipeRightStrings}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeRightTextColors com.app.veganbowls:layout_swipeRightTextColors}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeSwipeItemWidth com.app.veganbowls:layout_swipeSwipeItemWidth}</code></td><td></td></tr>
      <tr><td><code>{@link #SimpleSwipeLayout_layout_swipeTextSize com.app.veganbowls:layout_swipeTextSize}</code></td><td></td></tr>
      </table>
      @see #SimpleSwipeLayout_layout_swipeAutoHideSwipe
      @see #SimpleSwipeLayout_layout_swipeCanFullSwipeLeftToRight
      @see #SimpleSwipeLayout_layout_swipeCanFullSwipeRightToLeft
      @see #SimpleSwipeLayout_layout_swipeContentLayout
      @see #SimpleSwipeLayout_layout_swipeIconSize
      @see #SimpleSwipeLayout_layout_swipeLeftIconColors
      @see #SimpleSwipeLayout_layout_swipeLeftItemColors
      @see #SimpleSwipeLayout_layout_swipeLeftItemIcons
      @see #SimpleSwipeLayout_layout_swipeLeftStrings
      @see #SimpleSwipeLayout_layout_swipeLeftTextColors
      @see #SimpleSwipeLayout_layout_swipeOnlyOneSwipe
      @see #SimpleSwipeLayout_layout_swipeRightIconColors
      @see #SimpleSwipeLayout_layout_swipeRightItemColors
      @see #SimpleSwipeLayout_layout_swipeRightItemIcons
      @see #SimpleSwipeLayout_layout_swipeRightStrings
      @see #SimpleSwipeLayout_layout_swipeRightTextColors
      @see #SimpleSwipeLayout_layout_swipeSwipeItemWidth
      @see #SimpleSwipeLayout_layout_swipeTextSize
     */
    public static final int[] SimpleSwipeLayout = {
      2130969225, 2130969226, 2130969227, 2130969228,
      2130969229, 2130969230, 2130969231, 2130969232,
      2130969233, 2130969234, 2130969235, 2130969236,
      2130969237, 2130969238, 2130969239, 2130969240,
      2130969241, 2130969242
    };

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeAutoHideSwipe}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeAutoHideSwipe = 0;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeCanFullSwipeLeftToRight}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeCanFullSwipeLeftToRight = 1;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeCanFullSwipeRightToLeft}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeCanFullSwipeRightToLeft = 2;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeContentLayout}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeContentLayout = 3;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeIconSize}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeIconSize = 4;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeLeftIconColors}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeLeftIconColors = 5;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeLeftItemColors}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeLeftItemColors = 6;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeLeftItemIcons}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeLeftItemIcons = 7;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeLeftStrings}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeLeftStrings = 8;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeLeftTextColors}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeLeftTextColors = 9;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeOnlyOneSwipe}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeOnlyOneSwipe = 10;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeRightIconColors}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeRightIconColors = 11;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeRightItemColors}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeRightItemColors = 12;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeRightItemIcons}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeRightItemIcons = 13;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeRightStrings}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeRightStrings = 14;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeRightTextColors}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeRightTextColors = 15;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeSwipeItemWidth}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeSwipeItemWidth = 16;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeTextSize}
      attribute's value can be found in the {@link #SimpleSwipeLayout} array.
      */
    public static final int SimpleSwipeLayout_layout_swipeTextSize = 17;

    /**
     * Attributes that can be specified on SwipeLayout.
      <p>Includes the following attributes:</p>
      <table>
      <colgroup align="left" />
      <colgroup align="left" />
      <tr><th>Attribute</th><th>Description</th></tr>
      <tr><td><code>{@link #SwipeLayout_layout_swipeAutoHideSwipe com.app.veganbowls:layout_swipeAutoHideSwipe}</code></td><td></td></tr>
      <tr><td><code>{@link #SwipeLayout_layout_swipeCanFullSwipeLeftToRight com.app.veganbowls:layout_swipeCanFullSwipeLeftToRight}</code></td><td></td></tr>
      <tr><td><code>{@link #SwipeLayout_layout_swipeCanFullSwipeRightToLeft com.app.veganbowls:layout_swipeCanFullSwipeRightToLeft}</code></td><td></td></tr>
      <tr><td><code>{@link #SwipeLayout_layout_swipeContentLayout com.app.veganbowls:layout_swipeContentLayout}</code></td><td></td></tr>
      <tr><td><code>{@link #SwipeLayout_layout_swipeOnlyOneSwipe com.app.veganbowls:layout_swipeOnlyOneSwipe}</code></td><td></td></tr>
      <tr><td><code>{@link #SwipeLayout_layout_swipeSwipeItemWidth com.app.veganbowls:layout_swipeSwipeItemWidth}</code></td><td></td></tr>
      </table>
      @see #SwipeLayout_layout_swipeAutoHideSwipe
      @see #SwipeLayout_layout_swipeCanFullSwipeLeftToRight
      @see #SwipeLayout_layout_swipeCanFullSwipeRightToLeft
      @see #SwipeLayout_layout_swipeContentLayout
      @see #SwipeLayout_layout_swipeOnlyOneSwipe
      @see #SwipeLayout_layout_swipeSwipeItemWidth
     */
    public static final int[] SwipeLayout = {
      2130969225, 2130969226, 2130969227, 2130969228,
      2130969235, 2130969241
    };

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeAutoHideSwipe}
      attribute's value can be found in the {@link #SwipeLayout} array.
      */
    public static final int SwipeLayout_layout_swipeAutoHideSwipe = 0;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeCanFullSwipeLeftToRight}
      attribute's value can be found in the {@link #SwipeLayout} array.
      */
    public static final int SwipeLayout_layout_swipeCanFullSwipeLeftToRight = 1;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeCanFullSwipeRightToLeft}
      attribute's value can be found in the {@link #SwipeLayout} array.
      */
    public static final int SwipeLayout_layout_swipeCanFullSwipeRightToLeft = 2;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeContentLayout}
      attribute's value can be found in the {@link #SwipeLayout} array.
      */
    public static final int SwipeLayout_layout_swipeContentLayout = 3;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeOnlyOneSwipe}
      attribute's value can be found in the {@link #SwipeLayout} array.
      */
    public static final int SwipeLayout_layout_swipeOnlyOneSwipe = 4;

    /**
      <p>This symbol is the offset where the {@link com.app.veganbowls.R.attr#layout_swipeSwipeItemWidth}
      attribute's value can be found in the {@link #SwipeLayout} array.
      */
    public static final int SwipeLayout_layout_swipeSwipeItemWidth = 5;
  }
}
