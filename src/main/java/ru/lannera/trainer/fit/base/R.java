package ru.lannera.trainer.fit.base;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int alwaysShowPreview = 2130968630;
  }

  public static final class bool {
    private bool() {
    }

    public static int is_portrait = 2131034120;
  }

  public static final class color {
    private color() {
    }

    public static int background = 2131099679;

    public static int black_night_white = 2131099684;

    public static int checked_false = 2131099708;

    public static int checked_true = 2131099709;

    public static int colorAccent = 2131099710;

    public static int colorBluePrimary = 2131099715;

    public static int colorDefaultToolbarAppearance = 2131099717;

    public static int colorFirstTab = 2131099718;

    public static int colorFirstTabDark = 2131099719;

    public static int colorLightGrey = 2131099721;

    public static int colorSubscriptionGrey = 2131099724;

    public static int colorSubscriptionLightGrey = 2131099725;

    public static int colorSubscriptionScreenRed = 2131099726;

    public static int dividerColor = 2131099809;

    public static int fitonomyOnboarding = 2131099821;

    public static int forced_black = 2131099822;

    public static int onboardingSelected = 2131100491;

    public static int onboardingUnselected = 2131100493;

    public static int onboarding_buttons = 2131100495;

    public static int onboarding_buttons_selected = 2131100496;

    public static int timingSubscriptionPrimary = 2131100525;

    public static int unactive_color = 2131100528;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int Left_Margin_Red_Subscription = 2131165190;

    public static int Margin_Between_Subscription_Hint = 2131165191;

    public static int default_activity_margin = 2131165979;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int baseline_info_black_24 = 2131230850;

    public static int close_icon = 2131230886;

    public static int fifty_off = 2131231020;

    public static int flag_bangladesh = 2131231023;

    public static int flag_britain = 2131231024;

    public static int flag_china = 2131231025;

    public static int flag_denmark = 2131231026;

    public static int flag_france = 2131231027;

    public static int flag_germany = 2131231028;

    public static int flag_india = 2131231029;

    public static int flag_indonesia = 2131231030;

    public static int flag_israel = 2131231031;

    public static int flag_italy = 2131231032;

    public static int flag_japan = 2131231033;

    public static int flag_malaysia = 2131231034;

    public static int flag_netherlands = 2131231035;

    public static int flag_norway = 2131231036;

    public static int flag_poland = 2131231037;

    public static int flag_portuguese = 2131231038;

    public static int flag_russia = 2131231039;

    public static int flag_saudi_arabia = 2131231040;

    public static int flag_south_korea = 2131231041;

    public static int flag_spain = 2131231042;

    public static int flag_thai = 2131231043;

    public static int flag_turkey = 2131231044;

    public static int flag_vietnam = 2131231045;

    public static int ic_check = 2131231075;

    public static int ic_check_filled = 2131231081;

    public static int ic_close_24 = 2131231084;

    public static int ic_close_white_24dp = 2131231086;

    public static int newtrack = 2131231246;

    public static int splash = 2131231304;

    public static int splash_new = 2131231306;

    public static int thirty_off = 2131231323;

    public static int thumb = 2131231324;
  }

  public static final class font {
    private font() {
    }

    public static int caros_soft = 2131296256;

    public static int caros_soft_bold = 2131296257;

    public static int caros_soft_light = 2131296258;

    public static int caros_soft_medium = 2131296259;

    public static int inter_bold = 2131296260;

    public static int inter_regular = 2131296261;

    public static int inter_semibold = 2131296262;

    public static int kanit_medium = 2131296263;

    public static int kanit_regular = 2131296264;

    public static int kanit_semibold = 2131296265;

    public static int lato_bold = 2131296266;

    public static int lato_regular = 2131296267;

    public static int lato_semibold = 2131296268;

    public static int montserrat_medium = 2131296269;

    public static int montserrat_regular = 2131296270;

    public static int montserrat_semibold = 2131296271;

    public static int open_sans_bold = 2131296272;

    public static int open_sans_regular = 2131296273;

    public static int open_sans_semibold = 2131296274;

    public static int roboto_bold = 2131296275;

    public static int roboto_light = 2131296276;

    public static int roboto_medium = 2131296277;

    public static int roboto_regular = 2131296279;

    public static int roboto_thin = 2131296280;

    public static int robotocondensed_bold = 2131296281;

    public static int robotocondensed_regular = 2131296282;

    public static int rubik_light = 2131296283;

    public static int rubik_medium = 2131296284;

    public static int rubik_regular = 2131296285;

    public static int sf_ui_bold = 2131296286;

    public static int sf_ui_medium = 2131296287;

    public static int sf_ui_regular = 2131296288;
  }

  public static final class id {
    private id() {
    }

    public static int playerView = 2131362575;
  }

  public static final class layout {
    private layout() {
    }

    public static int exo_player_view_1 = 2131558487;
  }

  public static final class plurals {
    private plurals() {
    }

    public static int minutes_count = 2131820556;

    public static int seconds_count = 2131820560;
  }

  public static final class raw {
    private raw() {
    }

    public static int iphone_notification = 2131886084;
  }

  public static final class string {
    private string() {
    }

    public static int button_next = 2131951719;

    public static int label_after_will_be_billed = 2131951971;

    public static int label_annual_pricing_suffix = 2131951975;

    public static int label_price_monthly = 2131952036;

    public static int label_price_quarter = 2131952038;

    public static int suffix_then_per_week = 2131952347;
  }

  public static final class style {
    private style() {
    }

    public static int AlertDialogThemeCompat = 2132017154;

    public static int AppTheme = 2132017164;

    public static int AppThemeAlertDialog = 2132017184;

    public static int AppTheme_FullScreenDialog = 2132017168;

    public static int AppTheme_LighterEditText = 2132017169;

    public static int AppTheme_LighterEditTextNew = 2132017170;

    public static int AppTheme_NoActionBar = 2132017172;

    public static int AppTheme_ZenDesk = 2132017183;

    public static int CustomStyleWidget_MaterialComponents_CompoundButton_Switch = 2132017468;

    public static int DefaultVideoWidget = 2132017469;

    public static int DrawerArrowStyle = 2132017472;

    public static int NegativeButtonStyle = 2132017542;

    public static int PositiveButtonStyle = 2132017558;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] WorkoutVideoWidget = {
      2130968630
    };

    public static int WorkoutVideoWidget_alwaysShowPreview = 0;
  }

  public static final class xml {
    private xml() {
    }

    public static int remote_config_defaults = 2132213768;
  }
}
