package ru.lannera.trainer.fit;

public final class R {
  private R() {}

  public static final class anim {
    public static int fragment_in=0x7f01001d;

    public static int fragment_out=0x7f01001e;

    public static int grow_fade_in_bottom=0x7f01001f;

    public static int shrink_fade_out_bottom=0x7f010030;

    public static int slide_in_left=0x7f010031;

    public static int slide_in_right=0x7f010032;

    public static int slide_out_left=0x7f010033;

    public static int slide_out_right=0x7f010034;

    private anim() {}
  }

  public static final class array {
    public static int date_ab_list=0x7f030000;

    public static int name_ab_list=0x7f030002;

    public static int name_ab_list_sec=0x7f030003;

    public static int review_ab_list=0x7f030004;

    private array() {}
  }

  public static final class attr {
    public static int ball_colors=0x7f04006c;

    public static int ball_size=0x7f04006d;

    public static int balls=0x7f04006e;

    public static int enable_size_animation=0x7f0401c4;

    public static int max_ball_size=0x7f040344;

    public static int min_ball_size=0x7f04034f;

    public static int movement_cycle_time=0x7f040384;

    public static int path=0x7f0403d1;

    public static int size_cycle_time=0x7f040449;

    private attr() {}
  }

  public static final class bool {
    public static int onboarding_status_light=0x7f05000a;

    private bool() {}
  }

  public static final class color {
    public static int BurntNutriton=0x7f060000;

    public static int ProgressBarBackground=0x7f060001;

    public static int bottomNavigationBar=0x7f060025;

    public static int chartAxisText=0x7f060039;

    public static int chartValueText=0x7f06003a;

    public static int chartYAxis=0x7f06003b;

    public static int checked_false=0x7f06003c;

    public static int checked_true=0x7f06003d;

    public static int colorAppleChart=0x7f06003f;

    public static int colorAppleChartSecondary=0x7f060040;

    public static int colorAppleGrey=0x7f060041;

    public static int colorAppleRightAxis=0x7f060042;

    public static int colorButtonSegue=0x7f060044;

    public static int colorGreenAccent=0x7f060048;

    public static int colorNavigationView=0x7f06004a;

    public static int colorSecondTab=0x7f06004b;

    public static int colorThirdTab=0x7f06004f;

    public static int colorToolbarTitle=0x7f060050;

    public static int colorWinterText=0x7f060051;

    public static int darkGrey=0x7f06006e;

    public static int deepOrangeAccent=0x7f060070;

    public static int deepOrangeAccentA100=0x7f060071;

    public static int deepOrangeAccentCleared=0x7f060072;

    public static int default_hint=0x7f060073;

    public static int dietSubtitile=0x7f06009a;

    public static int discountGrayColor=0x7f0600a0;

    public static int executor_button_navigation=0x7f0600a4;

    public static int grey600Tint=0x7f0600b1;

    public static int lightBlueAccent=0x7f0600b4;

    public static int navigation_menu_text_color=0x7f060344;

    public static int newBlueAccent=0x7f060345;

    public static int new_timing_primary=0x7f060346;

    public static int onboardingGrayedText=0x7f06034a;

    public static int onboardingTest=0x7f06034c;

    public static int onboarding_background=0x7f06034e;

    public static int primaryDarkText=0x7f060351;

    public static int secondaryTextColor=0x7f06035c;

    public static int statisticsPrimary=0x7f060362;

    public static int statisticsSecondary=0x7f060363;

    public static int statusBarColorOnboarding=0x7f060364;

    private color() {}
  }

  public static final class dimen {
    public static int Arc_Text_Size=0x7f070000;

    public static int Bottom_Bar_Elevation=0x7f070001;

    public static int Frame_Progress_Indicator_Size=0x7f070002;

    public static int Gymnastic_Name_Executor_Size=0x7f070003;

    public static int Header_Indicator_Height=0x7f070004;

    public static int Hint_Executor_Button_Size=0x7f070005;

    public static int ProgressBarCornersTasks=0x7f070008;

    public static int TasksProgressBarHeight=0x7f070009;

    public static int TextSizeTall=0x7f07000a;

    public static int Widget_Day_Adapter_Size=0x7f07000b;

    public static int Widget_Day_Adapter_Spotify_Size=0x7f07000c;

    public static int Widget_Day_Content_Margin=0x7f07000d;

    public static int Widget_Successfully_Indicator_Highlight_Size=0x7f07000e;

    public static int activity_horizontal_margin=0x7f0702f4;

    public static int activity_vertical_margin=0x7f0702f5;

    public static int bottom_label_top=0x7f0702f7;

    public static int button_inset_horizontal_material=0x7f0702fb;

    public static int button_inset_vertical_material=0x7f0702fc;

    public static int button_padding_horizontal_individual=0x7f0702fd;

    public static int button_padding_vertical_individual=0x7f0702fe;

    public static int end_padding_course_compat=0x7f07034e;

    public static int highlight_index=0x7f070378;

    public static int nav_header_height=0x7f0705ec;

    public static int nav_header_vertical_spacing=0x7f0705ed;

    public static int onb_titles_margin_top=0x7f0705fd;

    public static int onboardingButtonHeight=0x7f0705fe;

    public static int onboardingButtonRadius=0x7f0705ff;

    public static int onboarding_bottom_margin=0x7f070600;

    public static int onboarding_close_button_top=0x7f070601;

    public static int onboarding_welcome_top=0x7f070602;

    public static int responsibility_bottom=0x7f070606;

    private dimen() {}
  }

  public static final class drawable {
    public static int arms_selector=0x7f08007b;

    public static int background_fluid=0x7f08007e;

    public static int background_navigation_grey=0x7f08007f;

    public static int background_nuber=0x7f080080;

    public static int background_plan=0x7f080081;

    public static int baseline_info_black_24=0x7f080082;

    public static int baseline_pause_black_24=0x7f080083;

    public static int baseline_remove_circle_outline_black_24=0x7f080084;

    public static int baseline_restore_24=0x7f080085;

    public static int bg_btn_start_red=0x7f080086;

    public static int bottom_exercises=0x7f080088;

    public static int bottom_gain_weight=0x7f080089;

    public static int bottom_image_plan=0x7f08008a;

    public static int bottom_loose_weight=0x7f08008c;

    public static int bottom_to_top_america=0x7f08008d;

    public static int bottom_workout=0x7f08008f;

    public static int button_accent_small_round=0x7f080098;

    public static int button_control=0x7f080099;

    public static int button_round_accent_background=0x7f08009b;

    public static int button_subscribe_accent=0x7f08009c;

    public static int button_try_for_free=0x7f08009e;

    public static int chech_done_small=0x7f0800a0;

    public static int check_done=0x7f0800a1;

    public static int checkbox_red=0x7f0800a2;

    public static int checked=0x7f0800a3;

    public static int chest_selector=0x7f0800a4;

    public static int clock_plan=0x7f0800a5;

    public static int close_icons=0x7f0800a7;

    public static int close_new=0x7f0800a8;

    public static int custom_checkbox=0x7f0800d3;

    public static int default_app_icon=0x7f0800d4;

    public static int default_divider=0x7f0800d5;

    public static int ellipse_reviews=0x7f0800db;

    public static int faceyoga_promotion=0x7f08012b;

    public static int fire_plan=0x7f08012d;

    public static int frame_background=0x7f080146;

    public static int frame_subscription=0x7f080147;

    public static int frame_subscription_highlited=0x7f080148;

    public static int girl_section_plan=0x7f080149;

    public static int girl_without_section=0x7f08014a;

    public static int graphick=0x7f08014e;

    public static int graphics_long=0x7f08014f;

    public static int green_cloud=0x7f080150;

    public static int greydivider=0x7f080151;

    public static int hard_to_start=0x7f080152;

    public static int hello_image=0x7f080155;

    public static int help_outline=0x7f080156;

    public static int hide_progress=0x7f080157;

    public static int hiding=0x7f080158;

    public static int ic_account_circle_black_24dp=0x7f080159;

    public static int ic_account_navigation_view=0x7f08015a;

    public static int ic_add_circle_outline_black_24dp=0x7f08015b;

    public static int ic_check_36=0x7f080164;

    public static int ic_check_black_12dp=0x7f080165;

    public static int ic_check_black_18dp=0x7f080166;

    public static int ic_check_black_24dp=0x7f080167;

    public static int ic_check_circle_16=0x7f080168;

    public static int ic_check_filled=0x7f080169;

    public static int ic_close_ad=0x7f08016d;

    public static int ic_compat_done=0x7f08016f;

    public static int ic_completed_notification=0x7f080170;

    public static int ic_discount_divider=0x7f080171;

    public static int ic_discount_icon=0x7f080172;

    public static int ic_discount_image=0x7f080173;

    public static int ic_done_black_24dp=0x7f080174;

    public static int ic_facebook_login=0x7f080175;

    public static int ic_fire_streak=0x7f080176;

    public static int ic_google_login=0x7f080177;

    public static int ic_heart_passion=0x7f080178;

    public static int ic_info_outline_3x=0x7f080179;

    public static int ic_info_outline_black_24dp=0x7f08017a;

    public static int ic_info_schedule_compat=0x7f08017b;

    public static int ic_keyboard_left=0x7f08017d;

    public static int ic_keyboard_right=0x7f08017e;

    public static int ic_more=0x7f080182;

    public static int ic_navigate_next_black_24dp=0x7f080187;

    public static int ic_play_64=0x7f080188;

    public static int ic_play_arrow_black_24dp=0x7f080189;

    public static int ic_right_chevron_48=0x7f08018a;

    public static int ic_right_taks_group=0x7f08018b;

    public static int ic_round_check_box_24=0x7f08018c;

    public static int ic_round_checked=0x7f08018d;

    public static int ic_round_uncheck_box_24=0x7f08018e;

    public static int ic_round_unchecked=0x7f08018f;

    public static int ic_settings_black_24dp=0x7f080191;

    public static int ic_settings_navigation_view=0x7f080192;

    public static int ic_share_black_24dp=0x7f080193;

    public static int ic_share_navigation_view=0x7f080194;

    public static int ic_share_white=0x7f080195;

    public static int ic_shortcut_weight=0x7f080196;

    public static int ic_shortcut_workout=0x7f080197;

    public static int ic_show_chart_black_24dp=0x7f080198;

    public static int ic_show_chart_navigation=0x7f080199;

    public static int ic_star_black_18dp=0x7f08019a;

    public static int ic_star_black_24dp=0x7f08019b;

    public static int ic_star_navigation_view=0x7f08019c;

    public static int ic_statistics_calories=0x7f08019d;

    public static int ic_statistics_heart=0x7f08019e;

    public static int ic_statistics_minutes=0x7f08019f;

    public static int ic_statistics_workouts_completed=0x7f0801a0;

    public static int ic_substract=0x7f0801a2;

    public static int ic_substract_compat=0x7f0801a3;

    public static int ic_substract_gray_task=0x7f0801a4;

    public static int ic_substract_white_task=0x7f0801a5;

    public static int ic_timer=0x7f0801a6;

    public static int ic_women_launcher=0x7f0801a7;

    public static int ic_women_notification_icon=0x7f0801a8;

    public static int icon_2024=0x7f0801a9;

    public static int icon_female=0x7f0801aa;

    public static int image_all_body=0x7f0801ab;

    public static int image_trainer=0x7f0801ac;

    public static int image_welcome_america=0x7f0801ad;

    public static int img_special_offer=0x7f0801ae;

    public static int lady_onboarding=0x7f0801b0;

    public static int launcher_fitness=0x7f0801b1;

    public static int left_selector_text=0x7f0801b2;

    public static int loading_users=0x7f0801b3;

    public static int lower_middle_image=0x7f0801b4;

    public static int marker_background=0x7f0801c0;

    public static int market_divider=0x7f0801c1;

    public static int menu_open=0x7f0801d5;

    public static int middle_image_plan=0x7f0801df;

    public static int mindfulness_meditation=0x7f0801e0;

    public static int navigation_loss=0x7f080207;

    public static int navigation_remove_ads=0x7f080208;

    public static int navigation_responsibility=0x7f080209;

    public static int navigation_step_icon=0x7f08020a;

    public static int navigation_tasks=0x7f08020b;

    public static int navigation_workouts=0x7f08020c;

    public static int new_icon=0x7f08020d;

    public static int noone_long=0x7f08020f;

    public static int notifications_long=0x7f08021c;

    public static int nutriton_progress_bar=0x7f08021e;

    public static int onboarding_background=0x7f08021f;

    public static int onboarding_plan_image=0x7f080220;

    public static int onboarding_welcome_background=0x7f080221;

    public static int outline_volume_down_black_24=0x7f080222;

    public static int outline_volume_down_tint=0x7f080223;

    public static int outline_volume_off_black_24=0x7f080224;

    public static int pagination_off=0x7f080225;

    public static int pagination_on=0x7f080226;

    public static int picked_active_level=0x7f08022a;

    public static int picked_button_long=0x7f08022b;

    public static int plan1=0x7f08022c;

    public static int plan2=0x7f08022d;

    public static int plan3=0x7f08022e;

    public static int plan4=0x7f08022f;

    public static int plan5=0x7f080230;

    public static int plan6=0x7f080231;

    public static int plan_4_weeks=0x7f080232;

    public static int problem_areas=0x7f080233;

    public static int problem_zone_count=0x7f080234;

    public static int progress_circle_drawable=0x7f080235;

    public static int progress_drawable=0x7f080236;

    public static int rating_bar_gray=0x7f080237;

    public static int rating_bar_yellow=0x7f080238;

    public static int recipe_divider=0x7f080239;

    public static int red_gradient=0x7f08023a;

    public static int review_image=0x7f08023b;

    public static int review_image1=0x7f08023c;

    public static int review_image2=0x7f08023d;

    public static int review_image3=0x7f08023e;

    public static int right_selector_text=0x7f08023f;

    public static int shape_discount_button=0x7f080244;

    public static int shape_discount_button_sel=0x7f080245;

    public static int sharp_arrow_bottom_black_18=0x7f080246;

    public static int sharp_arrow_top_black_18=0x7f080247;

    public static int splash_background=0x7f080249;

    public static int star_reviews=0x7f08024b;

    public static int streak_progress_bar=0x7f08024c;

    public static int subscription_backgr=0x7f08024d;

    public static int surface_shadow=0x7f08024f;

    public static int surface_shadow_white=0x7f080250;

    public static int target_plan=0x7f080251;

    public static int test_attempt=0x7f080259;

    public static int top_girl_image=0x7f08025f;

    public static int top_shadow_gradient=0x7f080260;

    public static int training_arms=0x7f080261;

    public static int training_buttocks=0x7f080262;

    public static int training_legs=0x7f080263;

    public static int training_of_press=0x7f080264;

    public static int unactive_button=0x7f080265;

    public static int unactive_onb_button=0x7f080266;

    public static int unactive_onboarding_button=0x7f080267;

    public static int unchecked=0x7f080268;

    public static int unchecked_onboarding=0x7f080269;

    public static int unselected_level=0x7f08026a;

    public static int water_plan=0x7f08026f;

    public static int weight_more=0x7f080270;

    public static int weight_plus_bg=0x7f080271;

    public static int welcome_image=0x7f080272;

    public static int welcome_image_long=0x7f080273;

    public static int white_cloud=0x7f080274;

    public static int winter_button=0x7f080275;

    public static int winter_paywal_hiding=0x7f080276;

    public static int winter_paywall_background=0x7f080277;

    public static int winter_unactive=0x7f080278;

    public static int wooman_problems=0x7f080279;

    public static int you_can_do_it_long=0x7f08027a;

    private drawable() {}
  }

  public static final class id {
    public static int abs=0x7f0a000e;

    public static int abs1=0x7f0a000f;

    public static int absLayout=0x7f0a0010;

    public static int absZone=0x7f0a0011;

    public static int activity_daily_rating=0x7f0a004b;

    public static int adLayout=0x7f0a004c;

    public static int ads_layout_view=0x7f0a0051;

    public static int ageStatusLabel=0x7f0a0052;

    public static int amateur=0x7f0a0058;

    public static int amateurDescription=0x7f0a0059;

    public static int annualBarrier=0x7f0a005c;

    public static int appBarLayout=0x7f0a005f;

    public static int appCompatButton=0x7f0a0060;

    public static int appCompatButton2=0x7f0a0061;

    public static int appCompatButtonRight=0x7f0a0062;

    public static int appNameLabel=0x7f0a0063;

    public static int arm=0x7f0a0065;

    public static int arms=0x7f0a0066;

    public static int arms1=0x7f0a0067;

    public static int armsZone=0x7f0a0068;

    public static int armslayout=0x7f0a0069;

    public static int backgroundView=0x7f0a0072;

    public static int barChart=0x7f0a0073;

    public static int beginer=0x7f0a0078;

    public static int beginerButton=0x7f0a0079;

    public static int beginerDescription=0x7f0a007a;

    public static int bodyConfidence=0x7f0a007e;

    public static int bodyIndexLabel=0x7f0a007f;

    public static int bodyLabel=0x7f0a0080;

    public static int body_view=0x7f0a0081;

    public static int bottomDivider=0x7f0a0083;

    public static int bottomNavBar=0x7f0a0084;

    public static int bottomNavBarLayout=0x7f0a0085;

    public static int bottomPagesView=0x7f0a0086;

    public static int bottom_banner=0x7f0a0087;

    public static int burntLabel=0x7f0a0093;

    public static int buttLayout=0x7f0a0094;

    public static int buttocks=0x7f0a0095;

    public static int buttocks1=0x7f0a0096;

    public static int buttocksZone=0x7f0a0097;

    public static int buttonAdvanced=0x7f0a0099;

    public static int buttonAnnualSubscription=0x7f0a009a;

    public static int buttonAsk=0x7f0a009b;

    public static int buttonCancelSub=0x7f0a009c;

    public static int buttonClose=0x7f0a009d;

    public static int buttonContinue=0x7f0a009e;

    public static int buttonDone=0x7f0a009f;

    public static int buttonExercise=0x7f0a00a0;

    public static int buttonFemale=0x7f0a00a1;

    public static int buttonFifth=0x7f0a00a2;

    public static int buttonFirst=0x7f0a00a3;

    public static int buttonFoot=0x7f0a00a4;

    public static int buttonFourth=0x7f0a00a5;

    public static int buttonGetDiscount=0x7f0a00a6;

    public static int buttonGetStrong=0x7f0a00a7;

    public static int buttonKg=0x7f0a00a8;

    public static int buttonLose=0x7f0a00a9;

    public static int buttonMale=0x7f0a00aa;

    public static int buttonMiddle=0x7f0a00ab;

    public static int buttonNovice=0x7f0a00ac;

    public static int buttonPounds=0x7f0a00ae;

    public static int buttonPrevious=0x7f0a00af;

    public static int buttonQuarter=0x7f0a00b0;

    public static int buttonRestore=0x7f0a00b1;

    public static int buttonSantimiter=0x7f0a00b2;

    public static int buttonSecond=0x7f0a00b3;

    public static int buttonSegueNext=0x7f0a00b4;

    public static int buttonSelectedHeight=0x7f0a00b5;

    public static int buttonSelectedWeight=0x7f0a00b6;

    public static int buttonShare=0x7f0a00b7;

    public static int buttonSharper=0x7f0a00b8;

    public static int buttonSkip=0x7f0a00b9;

    public static int buttonStartWorkout=0x7f0a00ba;

    public static int buttonStayShape=0x7f0a00bb;

    public static int buttonSubscribeMonth=0x7f0a00bc;

    public static int buttonThird=0x7f0a00bd;

    public static int buttonUnderstood=0x7f0a00be;

    public static int button_play=0x7f0a00bf;

    public static int caloriesBurnedLabel=0x7f0a00c4;

    public static int cancel_button=0x7f0a00c6;

    public static int cardContent=0x7f0a00c7;

    public static int cardView=0x7f0a00c8;

    public static int changeLabel=0x7f0a00d1;

    public static int chest=0x7f0a00d4;

    public static int chest1=0x7f0a00d5;

    public static int chestZone=0x7f0a00d6;

    public static int chestlayout=0x7f0a00d7;

    public static int chevronImageView=0x7f0a00d8;

    public static int clickSend=0x7f0a00dc;

    public static int clock=0x7f0a00df;

    public static int closeButton=0x7f0a00e1;

    public static int constraintLayout=0x7f0a00f4;

    public static int constraintLayout1=0x7f0a00f5;

    public static int constraintLayout10=0x7f0a00f6;

    public static int constraintLayout101=0x7f0a00f7;

    public static int constraintLayout11=0x7f0a00f8;

    public static int constraintLayout2=0x7f0a00f9;

    public static int constraintLayout3=0x7f0a00fa;

    public static int constraintLayout4=0x7f0a00fb;

    public static int constraintLayout5=0x7f0a00fc;

    public static int constraintLayout6=0x7f0a00fd;

    public static int constraintLayout7=0x7f0a00fe;

    public static int constraintLayout8=0x7f0a00ff;

    public static int constraintLayout9=0x7f0a0100;

    public static int constraintLayout91=0x7f0a0101;

    public static int container_fragment=0x7f0a0103;

    public static int continueButton=0x7f0a0107;

    public static int coordinatorView=0x7f0a010a;

    public static int cornerView=0x7f0a010b;

    public static int dailyCalories=0x7f0a0114;

    public static int daily_calories_label=0x7f0a0115;

    public static int dateFinishedLabel=0x7f0a0117;

    public static int dateLabel=0x7f0a0118;

    public static int date_review=0x7f0a011a;

    public static int dayLabel=0x7f0a011b;

    public static int dayTaskLabel=0x7f0a011c;

    public static int dayWorkoutLabel=0x7f0a011d;

    public static int daysView=0x7f0a011e;

    public static int desccriptionMiddle=0x7f0a0125;

    public static int descriptionBeginer=0x7f0a0127;

    public static int descriptionLabel=0x7f0a0128;

    public static int descriptionPro=0x7f0a0129;

    public static int descriptionView=0x7f0a012a;

    public static int detailsLabel=0x7f0a0130;

    public static int detailsStatusLabel=0x7f0a0131;

    public static int distanceLabelView=0x7f0a013c;

    public static int dividerView=0x7f0a013d;

    public static int download_button=0x7f0a013e;

    public static int drawerLayout=0x7f0a0148;

    public static int duration=0x7f0a014a;

    public static int duration_label=0x7f0a014b;

    public static int editTextTextPersonName=0x7f0a0151;

    public static int entercorrect=0x7f0a015b;

    public static int exerciseCountLabel=0x7f0a015d;

    public static int exerciseImage=0x7f0a015e;

    public static int exerciseNameView=0x7f0a015f;

    public static int exerciseTimeLabel=0x7f0a0160;

    public static int fabShare=0x7f0a0195;

    public static int feelMoreEnergetic=0x7f0a0197;

    public static int feelMoreEnergeticBottom=0x7f0a0198;

    public static int fillCheckIndicator=0x7f0a019a;

    public static int fillCheckMonthIndicator=0x7f0a019b;

    public static int fillCheckQuarterIndicator=0x7f0a019c;

    public static int finishLayout=0x7f0a01a0;

    public static int fire=0x7f0a01a1;

    public static int flagView=0x7f0a01ab;

    public static int fragmentContainer=0x7f0a01af;

    public static int frameLayout=0x7f0a01b1;

    public static int frameRight=0x7f0a01b2;

    public static int gainImage=0x7f0a01b8;

    public static int gainLabel=0x7f0a01b9;

    public static int generalStatusLabel=0x7f0a01ba;

    public static int getPlan=0x7f0a01bb;

    public static int goal=0x7f0a01c5;

    public static int goal_label=0x7f0a01c7;

    public static int greatLayout=0x7f0a01cb;

    public static int greenCloud=0x7f0a01cc;

    public static int greenCloudMore=0x7f0a01cd;

    public static int groupApplication=0x7f0a01ce;

    public static int groupProgress=0x7f0a01cf;

    public static int group_application=0x7f0a01d0;

    public static int group_progress=0x7f0a01d2;

    public static int gymnasticName=0x7f0a01d5;

    public static int gymnasticNameLabel=0x7f0a01d6;

    public static int headerLabel=0x7f0a01d8;

    public static int headerRecyclerView=0x7f0a01d9;

    public static int header_image_view=0x7f0a01da;

    public static int headlineLabel=0x7f0a01dc;

    public static int identifierLabel=0x7f0a01e7;

    public static int imageAdd=0x7f0a01ec;

    public static int imageReceiver=0x7f0a01ed;

    public static int imageSelection=0x7f0a01ee;

    public static int imageView=0x7f0a01ef;

    public static int imageView10=0x7f0a01f0;

    public static int imageView11=0x7f0a01f1;

    public static int imageView12=0x7f0a01f2;

    public static int imageView13=0x7f0a01f3;

    public static int imageView14=0x7f0a01f4;

    public static int imageView16=0x7f0a01f5;

    public static int imageView17=0x7f0a01f6;

    public static int imageView18=0x7f0a01f7;

    public static int imageView19=0x7f0a01f8;

    public static int imageView2=0x7f0a01f9;

    public static int imageView20=0x7f0a01fa;

    public static int imageView21=0x7f0a01fb;

    public static int imageView22=0x7f0a01fc;

    public static int imageView221=0x7f0a01fd;

    public static int imageView23=0x7f0a01fe;

    public static int imageView231=0x7f0a01ff;

    public static int imageView24=0x7f0a0200;

    public static int imageView241=0x7f0a0201;

    public static int imageView25=0x7f0a0202;

    public static int imageView251=0x7f0a0203;

    public static int imageView261=0x7f0a0204;

    public static int imageView3=0x7f0a0205;

    public static int imageView4=0x7f0a0206;

    public static int imageView42=0x7f0a0207;

    public static int imageView43=0x7f0a0208;

    public static int imageView44=0x7f0a0209;

    public static int imageView45=0x7f0a020a;

    public static int imageView46=0x7f0a020b;

    public static int imageView5=0x7f0a020c;

    public static int imageView6=0x7f0a020d;

    public static int imageView7=0x7f0a020e;

    public static int imageView8=0x7f0a020f;

    public static int imageView9=0x7f0a0210;

    public static int imv=0x7f0a0214;

    public static int incorrect=0x7f0a0217;

    public static int indicatorImage=0x7f0a0219;

    public static int indicatorSpannerView=0x7f0a021a;

    public static int indicatorSuccessfully=0x7f0a021b;

    public static int infoOutline=0x7f0a021d;

    public static int inputView=0x7f0a021f;

    public static int inputViewFt=0x7f0a0220;

    public static int instructionLabel=0x7f0a0221;

    public static int kg_per_week=0x7f0a0229;

    public static int labelAnnualPricing=0x7f0a022b;

    public static int labelAnnualSavings=0x7f0a022c;

    public static int labelDailySteps=0x7f0a022d;

    public static int labelFreeAds=0x7f0a022e;

    public static int labelGetEverything=0x7f0a022f;

    public static int labelHealthyMeal=0x7f0a0230;

    public static int labelHigh=0x7f0a0231;

    public static int labelLow=0x7f0a0232;

    public static int labelMiddle=0x7f0a0233;

    public static int labelQuarter=0x7f0a0234;

    public static int labelQuarterPricing=0x7f0a0235;

    public static int labelQuestion=0x7f0a0236;

    public static int labelRecommend=0x7f0a0237;

    public static int labelRemoveAds=0x7f0a0238;

    public static int labelStartLoosing=0x7f0a0239;

    public static int labelSubscribeMonth=0x7f0a023a;

    public static int labelTrialPricing=0x7f0a023b;

    public static int langFlag=0x7f0a0241;

    public static int layoutCollapsing=0x7f0a0244;

    public static int layoutControl=0x7f0a0245;

    public static int layoutGain=0x7f0a0246;

    public static int layoutHigh=0x7f0a0247;

    public static int layoutLoss=0x7f0a0248;

    public static int layoutLow=0x7f0a0249;

    public static int layoutMiddle=0x7f0a024a;

    public static int layoutNavigation=0x7f0a024b;

    public static int layoutProgress=0x7f0a024c;

    public static int layoutTasks=0x7f0a024d;

    public static int layoutWorkout=0x7f0a024e;

    public static int layout_dimen=0x7f0a024f;

    public static int left=0x7f0a0250;

    public static int legs=0x7f0a0253;

    public static int legs1=0x7f0a0254;

    public static int legsLayout=0x7f0a0255;

    public static int legsZone=0x7f0a0256;

    public static int lineChart=0x7f0a025a;

    public static int linearLayout=0x7f0a025c;

    public static int linearLayout3=0x7f0a025d;

    public static int linearLayout4=0x7f0a025e;

    public static int linearLayout5=0x7f0a025f;

    public static int loseWeight=0x7f0a0262;

    public static int lossImage=0x7f0a0264;

    public static int lossLabel=0x7f0a0265;

    public static int lottieAnimationView=0x7f0a0266;

    public static int mainGroupView=0x7f0a0269;

    public static int meals_label=0x7f0a0284;

    public static int medicalAdvice=0x7f0a0287;

    public static int menu_body_index=0x7f0a0288;

    public static int menu_course_components=0x7f0a0289;

    public static int menu_help=0x7f0a028a;

    public static int menu_sound_control=0x7f0a028b;

    public static int middleButton=0x7f0a028f;

    public static int minutesLabel=0x7f0a0291;

    public static int nameLabel=0x7f0a02b3;

    public static int nameText=0x7f0a02b4;

    public static int navigationView=0x7f0a02b5;

    public static int navigation_loss=0x7f0a02bd;

    public static int navigation_profile=0x7f0a02be;

    public static int navigation_rate=0x7f0a02bf;

    public static int navigation_responsibility=0x7f0a02c0;

    public static int navigation_settings=0x7f0a02c1;

    public static int navigation_share=0x7f0a02c2;

    public static int navigation_step=0x7f0a02c3;

    public static int navigation_tasks=0x7f0a02c4;

    public static int navigation_wieght_chart=0x7f0a02c5;

    public static int navigation_workouts=0x7f0a02c6;

    public static int nextButton=0x7f0a02cb;

    public static int nextGymnasticLabel=0x7f0a02cc;

    public static int numberPicker=0x7f0a02d6;

    public static int numberPicker2=0x7f0a02d7;

    public static int numberPickerLeft=0x7f0a02d8;

    public static int numberPickerLeft1=0x7f0a02d9;

    public static int numberPickerMid=0x7f0a02da;

    public static int numberPickerMid1=0x7f0a02db;

    public static int numberPickerRight=0x7f0a02dc;

    public static int numberPickerRight1=0x7f0a02dd;

    public static int openButton=0x7f0a02e2;

    public static int openButtonMenu=0x7f0a02e3;

    public static int openComponentsButton=0x7f0a02e4;

    public static int pageReview=0x7f0a02f9;

    public static int paginationLayout=0x7f0a02fa;

    public static int partCompleteLabel=0x7f0a0300;

    public static int persents=0x7f0a0306;

    public static int physicalWeb=0x7f0a0308;

    public static int pickerFloat=0x7f0a0309;

    public static int pickerFloatHeight=0x7f0a030a;

    public static int pickerPrimary=0x7f0a030b;

    public static int pickerPrimaryHeight=0x7f0a030c;

    public static int play_button=0x7f0a030e;

    public static int playerView=0x7f0a030f;

    public static int primeLabel=0x7f0a0315;

    public static int privace_policy=0x7f0a0316;

    public static int pro=0x7f0a0317;

    public static int proButton=0x7f0a0318;

    public static int proDescription=0x7f0a0319;

    public static int problemAreas=0x7f0a031a;

    public static int progressBar=0x7f0a031b;

    public static int progressBarHide=0x7f0a031c;

    public static int progressControlLayout=0x7f0a031d;

    public static int progressIndicator=0x7f0a031e;

    public static int progressLabel=0x7f0a031f;

    public static int quarterBarrier=0x7f0a0323;

    public static int radioHigh=0x7f0a0325;

    public static int radioLow=0x7f0a0326;

    public static int radioMiddle=0x7f0a0327;

    public static int recyclerListView=0x7f0a032a;

    public static int recyclerView=0x7f0a032b;

    public static int recycler_view=0x7f0a032c;

    public static int refund=0x7f0a032d;

    public static int requestTimeLabel=0x7f0a032f;

    public static int restLabel=0x7f0a0330;

    public static int reviewImages=0x7f0a0335;

    public static int right=0x7f0a0336;

    public static int rightLayout=0x7f0a0337;

    public static int rootView=0x7f0a033b;

    public static int savingQuarterLabel=0x7f0a0340;

    public static int savingsYearLabel=0x7f0a0341;

    public static int scroll_view=0x7f0a0349;

    public static int searchView=0x7f0a034b;

    public static int seekArcProgressBar=0x7f0a0356;

    public static int selectHeight=0x7f0a0357;

    public static int selectValue=0x7f0a0358;

    public static int selectWeight=0x7f0a0359;

    public static int sheetBody=0x7f0a0362;

    public static int sheetChange=0x7f0a0363;

    public static int sheetHeight=0x7f0a0364;

    public static int sheetHydrationGoal=0x7f0a0365;

    public static int sheetRestSet=0x7f0a0366;

    public static int sheetWeight=0x7f0a0367;

    public static int slideBar=0x7f0a0371;

    public static int snapshotView=0x7f0a0377;

    public static int spotifyView=0x7f0a037f;

    public static int star1=0x7f0a0388;

    public static int star2=0x7f0a0389;

    public static int star3=0x7f0a038a;

    public static int star4=0x7f0a038b;

    public static int star5=0x7f0a038c;

    public static int statusLabel=0x7f0a0393;

    public static int stepCountView=0x7f0a0395;

    public static int subDescription=0x7f0a0398;

    public static int subHeaderLabel=0x7f0a0399;

    public static int supportLabel=0x7f0a039d;

    public static int tabLayout=0x7f0a03a0;

    public static int target=0x7f0a03af;

    public static int target_weight=0x7f0a03b0;

    public static int taskNameLabel=0x7f0a03b1;

    public static int tasksImage=0x7f0a03b2;

    public static int tasksLabel=0x7f0a03b3;

    public static int terms_of_use=0x7f0a03b4;

    public static int textDateView=0x7f0a03ba;

    public static int textGreenCloud=0x7f0a03bc;

    public static int textGreenCloudMore=0x7f0a03bd;

    public static int textHoursView=0x7f0a03be;

    public static int textInputLayout=0x7f0a03bf;

    public static int textLabel=0x7f0a03c0;

    public static int textSpinner=0x7f0a03c3;

    public static int textSubscription=0x7f0a03c5;

    public static int textSubscriptionDescription=0x7f0a03c6;

    public static int textUserName=0x7f0a03c9;

    public static int textView=0x7f0a03ca;

    public static int textView10=0x7f0a03cb;

    public static int textView11=0x7f0a03cc;

    public static int textView15=0x7f0a03d0;

    public static int textView16=0x7f0a03d1;

    public static int textView17=0x7f0a03d2;

    public static int textView178=0x7f0a03d3;

    public static int textView179=0x7f0a03d4;

    public static int textView18=0x7f0a03d5;

    public static int textView2=0x7f0a03d6;

    public static int textView20=0x7f0a03d7;

    public static int textView21=0x7f0a03d8;

    public static int textView23=0x7f0a03d9;

    public static int textView24=0x7f0a03da;

    public static int textView25=0x7f0a03db;

    public static int textView26=0x7f0a03dc;

    public static int textView27=0x7f0a03dd;

    public static int textView28=0x7f0a03de;

    public static int textView29=0x7f0a03df;

    public static int textView2a1=0x7f0a03e0;

    public static int textView3=0x7f0a03e1;

    public static int textView30=0x7f0a03e2;

    public static int textView31=0x7f0a03e3;

    public static int textView32=0x7f0a03e4;

    public static int textView33=0x7f0a03e5;

    public static int textView34=0x7f0a03e6;

    public static int textView35=0x7f0a03e7;

    public static int textView356=0x7f0a03e8;

    public static int textView36=0x7f0a03e9;

    public static int textView37=0x7f0a03ea;

    public static int textView4=0x7f0a03eb;

    public static int textView41=0x7f0a03ec;

    public static int textView411=0x7f0a03ed;

    public static int textView5=0x7f0a03ee;

    public static int textView51=0x7f0a03ef;

    public static int textView6=0x7f0a03f0;

    public static int textView61=0x7f0a03f1;

    public static int textView8=0x7f0a03f3;

    public static int textView9=0x7f0a03f4;

    public static int textWhiteCloud=0x7f0a03f5;

    public static int textWhiteCloudMore=0x7f0a03f6;

    public static int tftVideoWidget=0x7f0a0401;

    public static int tickLabel=0x7f0a0403;

    public static int timeLabel=0x7f0a0405;

    public static int titleBeginer=0x7f0a0407;

    public static int titleLabel=0x7f0a0409;

    public static int titleMiddle=0x7f0a040a;

    public static int titlePro=0x7f0a040b;

    public static int titleView=0x7f0a040c;

    public static int title_view=0x7f0a040f;

    public static int today=0x7f0a0410;

    public static int todayView=0x7f0a0411;

    public static int toolbar=0x7f0a0413;

    public static int toolbarMain=0x7f0a0414;

    public static int topDivider=0x7f0a0416;

    public static int topLayout=0x7f0a0417;

    public static int totalCaloriesView=0x7f0a0419;

    public static int totalDistanceView=0x7f0a041a;

    public static int totalStepsView=0x7f0a041b;

    public static int trainingNameLabel=0x7f0a041d;

    public static int trainingsLabel=0x7f0a041e;

    public static int tv_rewiev=0x7f0a042a;

    public static int tv_rewiev_first=0x7f0a042b;

    public static int videoWidget=0x7f0a0435;

    public static int videoview=0x7f0a0437;

    public static int viewPager=0x7f0a0438;

    public static int water=0x7f0a0441;

    public static int waterMl=0x7f0a0442;

    public static int webView=0x7f0a0443;

    public static int week1=0x7f0a0444;

    public static int week2=0x7f0a0445;

    public static int weightLabel=0x7f0a0449;

    public static int weightText=0x7f0a044a;

    public static int weightView=0x7f0a044b;

    public static int weight_start=0x7f0a044c;

    public static int weight_text=0x7f0a044d;

    public static int whiteCloud=0x7f0a0450;

    public static int whiteCloudMore=0x7f0a0451;

    public static int widgetLabel=0x7f0a0453;

    public static int widgetSwitch=0x7f0a0454;

    public static int wildFireImage=0x7f0a0455;

    public static int winterButtonContinue=0x7f0a0456;

    public static int workoutImage=0x7f0a045a;

    public static int workoutLabel=0x7f0a045b;

    public static int workouts_label=0x7f0a045c;

    public static int youlGet=0x7f0a0465;

    private id() {}
  }

  public static final class integer {
    public static int config_activityDefaultDur=0x7f0b0005;

    public static int config_activityShortDur=0x7f0b0006;

    public static int config_fragmentSwapDur=0x7f0b0007;

    private integer() {}
  }

  public static final class layout {
    public static int activity_amend_language=0x7f0d001c;

    public static int activity_course=0x7f0d001d;

    public static int activity_course_components=0x7f0d001e;

    public static int activity_daily_rating=0x7f0d001f;

    public static int activity_done_task=0x7f0d0021;

    public static int activity_exercises_list=0x7f0d0022;

    public static int activity_help=0x7f0d0023;

    public static int activity_main=0x7f0d0024;

    public static int activity_onboarding2=0x7f0d0025;

    public static int activity_profile=0x7f0d0027;

    public static int activity_recommendations=0x7f0d0028;

    public static int activity_select_day=0x7f0d0029;

    public static int activity_select_language=0x7f0d002a;

    public static int activity_settings=0x7f0d002b;

    public static int activity_step=0x7f0d002c;

    public static int activity_survey=0x7f0d002d;

    public static int activity_task_components=0x7f0d002e;

    public static int activity_task_executor=0x7f0d002f;

    public static int activity_trainer_subscription=0x7f0d0030;

    public static int activity_weight=0x7f0d0031;

    public static int activity_winter_subscription=0x7f0d0032;

    public static int activity_workout_components=0x7f0d0033;

    public static int bottom_navigation_bar=0x7f0d0034;

    public static int chart_steps_marker_view=0x7f0d0037;

    public static int content_task_components=0x7f0d003d;

    public static int day_indicator_view=0x7f0d003f;

    public static int exercise_search_item=0x7f0d0050;

    public static int exo_player_view_1=0x7f0d0057;

    public static int fragment_active_level_long=0x7f0d005d;

    public static int fragment_attraction=0x7f0d005e;

    public static int fragment_body_part_long=0x7f0d005f;

    public static int fragment_course=0x7f0d0060;

    public static int fragment_day_exercise=0x7f0d0061;

    public static int fragment_eat_count_long=0x7f0d0063;

    public static int fragment_eat_style_long=0x7f0d0064;

    public static int fragment_eat_time=0x7f0d0065;

    public static int fragment_enjoy_activity_long=0x7f0d0066;

    public static int fragment_execute=0x7f0d0067;

    public static int fragment_finished_sharing=0x7f0d0068;

    public static int fragment_goal_long=0x7f0d0069;

    public static int fragment_graphics_long=0x7f0d006a;

    public static int fragment_gymnastic=0x7f0d006b;

    public static int fragment_hard_long=0x7f0d006c;

    public static int fragment_hello_long=0x7f0d006d;

    public static int fragment_holding_long=0x7f0d006e;

    public static int fragment_medical_conditions_long=0x7f0d006f;

    public static int fragment_motifvation_long=0x7f0d0070;

    public static int fragment_name_long=0x7f0d0071;

    public static int fragment_noone_long=0x7f0d0072;

    public static int fragment_notifications_long=0x7f0d0073;

    public static int fragment_onboarding2_age=0x7f0d0074;

    public static int fragment_onboarding2_animating=0x7f0d0075;

    public static int fragment_onboarding2_eighth=0x7f0d0076;

    public static int fragment_onboarding2_first=0x7f0d0077;

    public static int fragment_onboarding2_second=0x7f0d0078;

    public static int fragment_onboarding2_tall=0x7f0d0079;

    public static int fragment_onboarding2_target_weight=0x7f0d007a;

    public static int fragment_onboarding2_training_level=0x7f0d007b;

    public static int fragment_onboarding2_training_plan=0x7f0d007c;

    public static int fragment_onboarding2_weight=0x7f0d007d;

    public static int fragment_onboarding_welcome=0x7f0d007e;

    public static int fragment_prefere_train_long=0x7f0d007f;

    public static int fragment_prefered_workout_long=0x7f0d0080;

    public static int fragment_preloading_bottom=0x7f0d0081;

    public static int fragment_research=0x7f0d0082;

    public static int fragment_rest_execution=0x7f0d0083;

    public static int fragment_start_long=0x7f0d0084;

    public static int fragment_starter_workout=0x7f0d0085;

    public static int fragment_type_of_music_long=0x7f0d0086;

    public static int fragment_unlock_subscription=0x7f0d0087;

    public static int fragment_weight_chart=0x7f0d0089;

    public static int fragment_welcome_america=0x7f0d008a;

    public static int fragment_welcome_long=0x7f0d008b;

    public static int fragment_where_usually_sport_long=0x7f0d008c;

    public static int fragment_willing_long=0x7f0d008d;

    public static int fragment_winter_age=0x7f0d008e;

    public static int fragment_winter_areas=0x7f0d008f;

    public static int fragment_winter_level=0x7f0d0090;

    public static int fragment_winter_loading=0x7f0d0091;

    public static int fragment_winter_plan=0x7f0d0092;

    public static int fragment_winter_tall=0x7f0d0093;

    public static int fragment_winter_weight=0x7f0d0094;

    public static int fragment_winter_weight_target=0x7f0d0095;

    public static int fragment_winter_welcome=0x7f0d0096;

    public static int fragment_workouts=0x7f0d0097;

    public static int fragment_you_can_do_it_long=0x7f0d0098;

    public static int indicator_loading=0x7f0d009b;

    public static int item_ask_coach=0x7f0d009c;

    public static int item_attempt_training=0x7f0d009d;

    public static int item_attraction_streak=0x7f0d009e;

    public static int item_attraction_title=0x7f0d009f;

    public static int item_course_bottom_layout=0x7f0d00a0;

    public static int item_course_image_header=0x7f0d00a1;

    public static int item_course_item=0x7f0d00a2;

    public static int item_course_main_image=0x7f0d00a3;

    public static int item_course_schedule=0x7f0d00a4;

    public static int item_harmful_progress=0x7f0d00a5;

    public static int item_main_text=0x7f0d00a7;

    public static int item_recommendation=0x7f0d00a8;

    public static int item_recycler_lang=0x7f0d00a9;

    public static int item_statistics_status=0x7f0d00aa;

    public static int item_subscription=0x7f0d00ab;

    public static int item_workouts_holder=0x7f0d00ac;

    public static int item_workouts_holder_gray=0x7f0d00ad;

    public static int layout_main_activity=0x7f0d00ae;

    public static int mopub_item_stub=0x7f0d00c8;

    public static int nav_header_background=0x7f0d00e9;

    public static int sheet_body_index=0x7f0d00fe;

    public static int sheet_change_level=0x7f0d00ff;

    public static int sheet_height_picker=0x7f0d0100;

    public static int sheet_rest_set=0x7f0d0101;

    public static int sheet_step_goal=0x7f0d0102;

    public static int sheet_weight_picker=0x7f0d0103;

    public static int widget_calendar_add_item=0x7f0d0105;

    public static int widget_change_language=0x7f0d0106;

    public static int widget_course_schedule_compat=0x7f0d0107;

    public static int widget_course_sticky_header=0x7f0d0108;

    public static int widget_day_content=0x7f0d0109;

    public static int widget_day_header=0x7f0d010a;

    public static int widget_day_highlight=0x7f0d010b;

    public static int widget_settings_checkable=0x7f0d010c;

    public static int widget_settings_header=0x7f0d010d;

    public static int widget_settings_right_image=0x7f0d010e;

    public static int widget_settings_right_label=0x7f0d010f;

    public static int widget_settings_slide=0x7f0d0110;

    public static int widget_weight_calendar_header=0x7f0d0111;

    public static int widget_workout_components_header=0x7f0d0112;

    public static int widget_workout_components_item=0x7f0d0113;

    private layout() {}
  }

  public static final class menu {
    public static int menu_course_components=0x7f0f0000;

    public static int menu_help=0x7f0f0001;

    public static int menu_task_execution=0x7f0f0002;

    public static int menu_weight_control=0x7f0f0003;

    public static int navigation_menu=0x7f0f0004;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f100000;

    public static int ic_round_launcher=0x7f100001;

    public static int ic_women_launcher=0x7f100002;

    private mipmap() {}
  }

  public static final class plurals {
    public static int approach_count=0x7f110004;

    public static int aqua_main_screen_days=0x7f110005;

    public static int each_hand_count=0x7f110006;

    public static int each_leg_count=0x7f110007;

    public static int exercise_count=0x7f110008;

    public static int forward_and_back_count=0x7f11000b;

    public static int minutes_count=0x7f11000c;

    public static int repeats_count=0x7f11000e;

    public static int rounds_count=0x7f11000f;

    public static int seconds_count=0x7f110010;

    public static int side_count=0x7f110011;

    private plurals() {}
  }

  public static final class raw {
    public static int android_wear_micro_apk=0x7f120000;

    public static int onboarding_animation=0x7f120005;

    public static int top_fit_ding=0x7f120006;

    private raw() {}
  }

  public static final class string {
    public static int Cards_buttocs=0x7f130000;

    public static int _0_2_workouts_per_week=0x7f130001;

    public static int _100_recipes_for_proper_nutrition=0x7f130002;

    public static int _15_minutes=0x7f130003;

    public static int _1745_kcal=0x7f130004;

    public static int _1945_kcal=0x7f130005;

    public static int _1_hour=0x7f130006;

    public static int _1_time_per_day=0x7f130007;

    public static int _1_time_per_week=0x7f130008;

    public static int _2_times_a_day=0x7f130009;

    public static int _30_days=0x7f13000b;

    public static int _30_days_workout_program=0x7f13000c;

    public static int _30_minutes=0x7f13000d;

    public static int _3_4_workouts_per_week=0x7f13000e;

    public static int _3_times_a_day=0x7f13000f;

    public static int _3_times_per_week=0x7f130010;

    public static int _4_day=0x7f130011;

    public static int _4_times_a_day=0x7f130012;

    public static int _500_workouts_with_no_equipment=0x7f130013;

    public static int _5_and_more_workouts_per_week=0x7f130014;

    public static int _5_times_a_day=0x7f130015;

    public static int _5_times_per_week=0x7f130016;

    public static int _70_000_fitness_users=0x7f130017;

    public static int _80_more_successful_with_notifications=0x7f130018;

    public static int _86_of_our_app_users_lose_weight_with_you_you_will_succeed_and_we_will_help_you_achieve_this_goal=0x7f130019;

    public static int a_busy_schedule=0x7f13001a;

    public static int a_year_from_now_you_may_regret_not_starting_today=0x7f13001b;

    public static int abs=0x7f130037;

    public static int access=0x7f130038;

    public static int according_to_our_data_our_users_who_receive_notifications_are_more_likely_to_build_a_healthy_habit_and_achieve_their_goals=0x7f130039;

    public static int action_continue=0x7f13003b;

    public static int action_select_ringtone=0x7f13003c;

    public static int action_send_mail=0x7f13003d;

    public static int action_sign_out=0x7f13003e;

    public static int activate_subscribe=0x7f13003f;

    public static int activity_select_language=0x7f130041;

    public static int afternoon=0x7f130043;

    public static int alena_your_personal_plan_is_ready=0x7f130044;

    public static int analyzing_your_results=0x7f130046;

    public static int and_finish_my_last_meal_by=0x7f130047;

    public static int app_name=0x7f130049;

    public static int app_name_abs=0x7f13004a;

    public static int areas_of_attention=0x7f13004c;

    public static int arms=0x7f13004d;

    public static int at_home=0x7f13004e;

    public static int beginner=0x7f130050;

    public static int buttocks=0x7f130057;

    public static int button_abs=0x7f130058;

    public static int button_add_delay_hour=0x7f130059;

    public static int button_add_delayhalfour=0x7f13005a;

    public static int button_add_weight=0x7f13005b;

    public static int button_apply=0x7f13005c;

    public static int button_arm_chest=0x7f13005d;

    public static int button_butt=0x7f13005e;

    public static int button_close=0x7f13005f;

    public static int button_completed_workouts=0x7f130060;

    public static int button_continue=0x7f130061;

    public static int button_done=0x7f130062;

    public static int button_download=0x7f130063;

    public static int button_get_started=0x7f130064;

    public static int button_login_facebook=0x7f130065;

    public static int button_login_google=0x7f130066;

    public static int button_no_thanks=0x7f130068;

    public static int button_now_know=0x7f130069;

    public static int button_open=0x7f13006a;

    public static int button_read=0x7f13006b;

    public static int button_restore=0x7f13006d;

    public static int button_share_exit=0x7f13006e;

    public static int button_skip=0x7f13006f;

    public static int button_start_workout=0x7f130070;

    public static int button_subscribe=0x7f130071;

    public static int button_view=0x7f130072;

    public static int button_yana_3=0x7f130073;

    public static int cancel_anytime=0x7f13007b;

    public static int cancel_anytime_instant_payment_the_subscription_includes_recurring_payments=0x7f13007c;

    public static int cardio_workout=0x7f13007d;

    public static int cards_fit_arms=0x7f13007e;

    public static int cards_fit_body=0x7f13007f;

    public static int cards_fit_legs=0x7f130080;

    public static int cards_fit_press=0x7f130081;

    public static int cards_recommend=0x7f130082;

    public static int cards_recommend_arms=0x7f130083;

    public static int cards_recommend_legs=0x7f130084;

    public static int cards_recommend_press=0x7f130085;

    public static int challenges_for_moderately_level=0x7f130086;

    public static int channel_recommendation=0x7f130087;

    public static int channel_recommendation_body=0x7f130088;

    public static int chest=0x7f13008c;

    public static int chill_out=0x7f13008d;

    public static int choose_as_many_options_as_you_want=0x7f13008e;

    public static int choose_only_one_option=0x7f13008f;

    public static int claim_that_their_individual_training_plan_is_easy_to_implement_and_allows_you_to_achieve_results=0x7f130090;

    public static int client_token=0x7f130092;

    public static int cm=0x7f130093;

    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f130094;

    public static int create_your_personal_plan=0x7f1300bf;

    public static int creating_your_plan=0x7f1300c0;

    public static int daily_calories=0x7f1300c1;

    public static int day_task_activity_header=0x7f1300c2;

    public static int day_training=0x7f1300c3;

    public static int default_web_client_id=0x7f1300c5;

    public static int diabets=0x7f1300c6;

    public static int discipline_yourself=0x7f1300c7;

    public static int do_any_these_medical_conditions_apply_to_you=0x7f1300c8;

    public static int duration=0x7f1300c9;

    public static int eating_disorders=0x7f1300ca;

    public static int enter_valid_age=0x7f1300cb;

    public static int enter_valid_tall=0x7f1300cc;

    public static int enter_valid_target_weight=0x7f1300cd;

    public static int enter_valid_weight=0x7f1300ce;

    public static int evening=0x7f1300d2;

    public static int exercise_rest=0x7f1300d3;

    public static int extra_workouts=0x7f13010a;

    public static int facebook_app_id=0x7f13010d;

    public static int faceyoga_promotion_body=0x7f13010e;

    public static int faceyoga_promotion_title=0x7f13010f;

    public static int fb_login_protocol_scheme=0x7f130113;

    public static int feel_comfortable_in_my_body=0x7f130115;

    public static int feel_healthier=0x7f130116;

    public static int feel_more_energetic=0x7f130117;

    public static int firebase_database_url=0x7f130118;

    public static int first_level_description=0x7f130119;

    public static int first_level_name=0x7f13011a;

    public static int fitness_at_home=0x7f13011b;

    public static int follow_medical_advice=0x7f13011c;

    public static int ft=0x7f13011e;

    public static int gcm_defaultSenderId=0x7f13011f;

    public static int gender_female=0x7f130121;

    public static int gender_male=0x7f130122;

    public static int general_settings_googlefit=0x7f130123;

    public static int get_extra_power_motivation_with_our_daily_essentials_towards_your_goal=0x7f130125;

    public static int get_free_trial=0x7f130126;

    public static int get_full_access=0x7f130127;

    public static int get_my_plan=0x7f130128;

    public static int get_plan_label=0x7f130129;

    public static int get_your_personal_training_plan=0x7f13012a;

    public static int goal_label=0x7f13012b;

    public static int google_api_key=0x7f13012c;

    public static int google_app_id=0x7f13012d;

    public static int google_crash_reporting_api_key=0x7f13012e;

    public static int google_fit_weight_name=0x7f13012f;

    public static int google_storage_bucket=0x7f130130;

    public static int group_application=0x7f130131;

    public static int group_general=0x7f130132;

    public static int group_weight=0x7f130133;

    public static int group_workouts=0x7f130134;

    public static int gymnastic_get_next=0x7f130135;

    public static int gymnastic_get_ready=0x7f130136;

    public static int header_account=0x7f130137;

    public static int header_label_rest_set_sheet=0x7f130138;

    public static int header_results=0x7f130139;

    public static int header_today_weight=0x7f13013a;

    public static int hello_blank_fragment=0x7f13013b;

    public static int hint_search_exercises=0x7f13013d;

    public static int hip_hop=0x7f13013e;

    public static int holding_position=0x7f13013f;

    public static int how_often_are_you_willing_to_do_workouts=0x7f130140;

    public static int how_often_do_you_eat_during_the_day=0x7f130141;

    public static int how_would_you_like_us_to_call_you=0x7f130142;

    public static int how_your_active_level=0x7f130143;

    public static int i_do_sport_every_day=0x7f130145;

    public static int i_m_active_most_days=0x7f130146;

    public static int i_m_not_that_active=0x7f130147;

    public static int i_m_sometimes_active=0x7f130148;

    public static int i_usually_start_eating=0x7f130149;

    public static int im_app_chat_support=0x7f13014b;

    public static int improve_physical_well_being=0x7f13014c;

    public static int in_the_gym=0x7f13014f;

    public static int incorrect_age=0x7f130150;

    public static int incorrect_ages=0x7f130151;

    public static int incorrect_tall=0x7f130152;

    public static int incorrect_tall_ft=0x7f130153;

    public static int incorrectweight=0x7f130154;

    public static int increase_body_confidence=0x7f130155;

    public static int intent_choose_title=0x7f130156;

    public static int it_s_hard_to_start_let_s_go_together=0x7f130157;

    public static int join_70_000_happy_users=0x7f130159;

    public static int kcalminus=0x7f13015a;

    public static int kcalplus=0x7f13015b;

    public static int keto=0x7f13015c;

    public static int kg=0x7f13015d;

    public static int label_auth_body=0x7f13016a;

    public static int label_auth_title=0x7f13016b;

    public static int label_birthday=0x7f13016d;

    public static int label_body_index=0x7f13016e;

    public static int label_calories_burnt=0x7f13016f;

    public static int label_calories_description=0x7f130170;

    public static int label_calories_title=0x7f130171;

    public static int label_change_level=0x7f130173;

    public static int label_choose_problem=0x7f130174;

    public static int label_complete=0x7f130175;

    public static int label_congratulations=0x7f130176;

    public static int label_connect_to_googlefit=0x7f130177;

    public static int label_connect_we_will_share=0x7f130178;

    public static int label_contact_us=0x7f130179;

    public static int label_daily_steps=0x7f13017a;

    public static int label_days_active=0x7f13017b;

    public static int label_discount_80=0x7f13017f;

    public static int label_distance=0x7f130182;

    public static int label_easy=0x7f130184;

    public static int label_first_step=0x7f130187;

    public static int label_generating_plan=0x7f13018b;

    public static int label_generating_plan_details=0x7f13018c;

    public static int label_get_strong=0x7f13018e;

    public static int label_hard=0x7f13018f;

    public static int label_height=0x7f130190;

    public static int label_hello=0x7f130191;

    public static int label_how_active=0x7f130192;

    public static int label_how_get_discount=0x7f130193;

    public static int label_how_lose_weight=0x7f130194;

    public static int label_how_old=0x7f130195;

    public static int label_how_tall=0x7f130196;

    public static int label_howyou_feel=0x7f130197;

    public static int label_lose=0x7f130199;

    public static int label_lose_weight_onboarding=0x7f13019a;

    public static int label_market_year=0x7f13019b;

    public static int label_minutes_completed=0x7f13019c;

    public static int label_normal=0x7f13019e;

    public static int label_one_star=0x7f13019f;

    public static int label_rate_google_play=0x7f1301a8;

    public static int label_rateus=0x7f1301a9;

    public static int label_reached_stepgoal=0x7f1301aa;

    public static int label_recommend=0x7f1301ad;

    public static int label_responsibility=0x7f1301ae;

    public static int label_result_calories_burnt=0x7f1301af;

    public static int label_result_days=0x7f1301b0;

    public static int label_result_distance_went=0x7f1301b1;

    public static int label_result_exercises=0x7f1301b2;

    public static int label_result_steps_done=0x7f1301b4;

    public static int label_settings_language=0x7f1301b5;

    public static int label_special_gift=0x7f1301b6;

    public static int label_stay_in_shape=0x7f1301b7;

    public static int label_steps=0x7f1301b8;

    public static int label_streak_description=0x7f1301b9;

    public static int label_streak_title=0x7f1301ba;

    public static int label_subscription_try_free=0x7f1301be;

    public static int label_today=0x7f1301c0;

    public static int label_total=0x7f1301c1;

    public static int label_veryeasy=0x7f1301c4;

    public static int label_veryhard=0x7f1301c5;

    public static int label_weekly_discount_label=0x7f1301c7;

    public static int label_weight_difference_between=0x7f1301ca;

    public static int label_weight_mass_index=0x7f1301cc;

    public static int label_weight_profile=0x7f1301cd;

    public static int label_weight_result_best=0x7f1301ce;

    public static int label_weight_result_worst=0x7f1301cf;

    public static int label_welcome_attraction_title=0x7f1301d0;

    public static int label_welcome_to=0x7f1301d1;

    public static int label_welldone=0x7f1301d2;

    public static int label_what_gender=0x7f1301d3;

    public static int label_what_goal=0x7f1301d4;

    public static int label_what_target=0x7f1301d5;

    public static int label_what_weight=0x7f1301d6;

    public static int label_workout_title=0x7f1301d7;

    public static int label_workouts_completed=0x7f1301d8;

    public static int label_your_parameters=0x7f1301da;

    public static int lack_of_support=0x7f1301dc;

    public static int lb=0x7f1301dd;

    public static int lbs=0x7f1301de;

    public static int lbs1=0x7f1301df;

    public static int legs=0x7f1301e0;

    public static int level=0x7f1301e1;

    public static int level_beginer=0x7f1301e2;

    public static int level_label=0x7f1301e3;

    public static int level_medium=0x7f1301e4;

    public static int level_pro=0x7f1301e5;

    public static int look_what_you_get=0x7f1301e6;

    public static int lose_weight=0x7f1301e7;

    public static int low_blood_pressure=0x7f1301e8;

    public static int make_the_best_version_of_yourself_in_30_days=0x7f1301f9;

    public static int meals=0x7f130210;

    public static int menu_group_progress=0x7f130217;

    public static int menu_navigation_pedometer=0x7f130218;

    public static int menu_navigation_profile=0x7f130219;

    public static int menu_navigation_rate=0x7f13021a;

    public static int menu_navigation_removeads=0x7f13021b;

    public static int menu_navigation_responsibility=0x7f13021c;

    public static int menu_navigation_settings=0x7f13021d;

    public static int menu_navigation_share=0x7f13021e;

    public static int menu_navigation_weight=0x7f13021f;

    public static int message_share_title=0x7f130220;

    public static int mid_text=0x7f130222;

    public static int middle=0x7f130223;

    public static int mindfulness_promotion_body=0x7f130224;

    public static int mindfulness_promotion_title=0x7f130225;

    public static int mins=0x7f130226;

    public static int month=0x7f130227;

    public static int monthly_meal_plan=0x7f130228;

    public static int morning=0x7f130229;

    public static int nav_header_trainers=0x7f13026b;

    public static int navigation_level=0x7f13026c;

    public static int nice_to_meet_you=0x7f13026d;

    public static int no_one_will_make_you_strong_except_yourself=0x7f13026e;

    public static int none_apply=0x7f13026f;

    public static int none_of_the_above=0x7f130270;

    public static int not_known_where_to_start=0x7f130271;

    public static int nothing=0x7f130272;

    public static int notice_weight=0x7f130273;

    public static int notice_workout=0x7f130274;

    public static int notification_daily=0x7f130275;

    public static int notification_daily_time=0x7f130276;

    public static int notification_daily_tracker=0x7f130277;

    public static int notification_discount_body=0x7f130278;

    public static int notification_discount_title=0x7f130279;

    public static int notification_havenostart_body=0x7f13027a;

    public static int notification_notice_channel_description=0x7f13027b;

    public static int notification_notice_channel_name=0x7f13027c;

    public static int notification_steps_channel_description=0x7f13027d;

    public static int notification_trainer_title=0x7f13027e;

    public static int notification_weight_body=0x7f13027f;

    public static int notification_workout_body=0x7f130280;

    public static int now=0x7f130281;

    public static int of_users=0x7f130282;

    public static int one_month=0x7f13028a;

    public static int other=0x7f13028b;

    public static int our_exerceces=0x7f13028c;

    public static int paleo=0x7f13028d;

    public static int per_month=0x7f130296;

    public static int per_week=0x7f130297;

    public static int pescatarian=0x7f130298;

    public static int pilates=0x7f130299;

    public static int power_training=0x7f13029a;

    public static int pregnat_breastfeeding=0x7f13029b;

    public static int profile_header_goals=0x7f13029d;

    public static int profile_header_weight=0x7f13029e;

    public static int programs=0x7f13029f;

    public static int progressive=0x7f1302a0;

    public static int project_id=0x7f1302a1;

    public static int pronounce_next_set=0x7f1302a2;

    public static int recommendation_donot_eat=0x7f1302a3;

    public static int recommendation_eating_time=0x7f1302a4;

    public static int recommendation_fast_food=0x7f1302a5;

    public static int recommendation_flour_products=0x7f1302a6;

    public static int recommendation_soft_drink=0x7f1302a7;

    public static int recommendation_sweet_products=0x7f1302a8;

    public static int responsibility_text=0x7f1302aa;

    public static int result_muscle_gain=0x7f1302ab;

    public static int result_strings=0x7f1302ac;

    public static int result_weight=0x7f1302ad;

    public static int rhythmic_music=0x7f1302ae;

    public static int rock=0x7f1302af;

    public static int second_level_description=0x7f1302bb;

    public static int second_level_name=0x7f1302bc;

    public static int settings_notification=0x7f1302bd;

    public static int settings_removevideo_cache=0x7f1302be;

    public static int settings_rest_time=0x7f1302bf;

    public static int settings_sound=0x7f1302c0;

    public static int settings_volume=0x7f1302c1;

    public static int settings_weight=0x7f1302c2;

    public static int share_application_body=0x7f1302c3;

    public static int share_exercise_body=0x7f1302c4;

    public static int sheet_select_height=0x7f1302c5;

    public static int sheet_select_weight=0x7f1302c6;

    public static int sheet_step_goal_label=0x7f1302c7;

    public static int short_workouts_for_weight_loss=0x7f1302c8;

    public static int speech_have_rest=0x7f1302cb;

    public static int speech_next_gymnastic=0x7f1302cc;

    public static int speech_now_is=0x7f1302cd;

    public static int speech_workout_is_done=0x7f1302ce;

    public static int suffix_centimiter=0x7f1302d3;

    public static int suffix_foot=0x7f1302d4;

    public static int suffix_inches=0x7f1302d5;

    public static int suffix_kcal=0x7f1302d6;

    public static int suffix_kilograms=0x7f1302d7;

    public static int suffix_kilometer=0x7f1302d8;

    public static int suffix_meter=0x7f1302d9;

    public static int suffix_pounds=0x7f1302da;

    public static int swimming=0x7f1302dc;

    public static int tab_activity=0x7f1302dd;

    public static int tab_tasks=0x7f1302de;

    public static int tab_workout=0x7f1302df;

    public static int task_execution_day=0x7f1302e0;

    public static int the_duration_of_the_training_program_will_be_calculated_based_on_your_goals_and_wishes=0x7f1302e2;

    public static int then=0x7f1302e3;

    public static int third_level_description=0x7f1302e4;

    public static int third_level_name=0x7f1302e5;

    public static int this_information_help_us_create_your_personal_plan=0x7f1302e6;

    public static int this_program_build_exclusively_for_you_and_based_on_your_answers=0x7f1302e7;

    public static int this_subscription_automatically_renews_for=0x7f1302e8;

    public static int title_boost_result=0x7f1302e9;

    public static int title_trial_training=0x7f1302ea;

    public static int toast_connected_googlefit=0x7f1302eb;

    public static int toast_connection_error=0x7f1302ec;

    public static int toast_must_select_language=0x7f1302ed;

    public static int training_fifth_name=0x7f1302f2;

    public static int training_first_name=0x7f1302f3;

    public static int training_fourth_name=0x7f1302f4;

    public static int training_second_name=0x7f1302f6;

    public static int training_third_name=0x7f1302f7;

    public static int transition_image_component=0x7f1302f8;

    public static int trial_training_time=0x7f1302f9;

    public static int unhealthy_habits=0x7f1302fc;

    public static int unless_it_is_cancelled_at_least_24=0x7f1302fd;

    public static int vegan=0x7f130300;

    public static int vegetarion=0x7f130301;

    public static int video_tutorials_coaching_tips=0x7f130302;

    public static int water=0x7f130303;

    public static int water_tracker=0x7f130304;

    public static int we_ll_ask_you_a_few_questions_with_the_help_of_your_answers_we_will_be_able_to_prepare_a_personal_plan_for_you_and_adjust_the_training_to_your_needs=0x7f130305;

    public static int week=0x7f130306;

    public static int week_2=0x7f130307;

    public static int week_3=0x7f130308;

    public static int week_4=0x7f130309;

    public static int weight_data_not_available=0x7f13030a;

    public static int weight_gain=0x7f13030b;

    public static int weight_index_deficit=0x7f13030c;

    public static int weight_index_excess=0x7f13030d;

    public static int weight_index_insuffient=0x7f13030e;

    public static int weight_index_normal=0x7f13030f;

    public static int weight_index_obesity=0x7f130310;

    public static int weight_index_obesity_first=0x7f130311;

    public static int weight_index_obesity_second=0x7f130312;

    public static int weight_index_obesity_third=0x7f130313;

    public static int weight_index_overweight=0x7f130314;

    public static int weight_index_pronounced=0x7f130315;

    public static int weight_is_deficit=0x7f130316;

    public static int weight_is_excessive=0x7f130317;

    public static int weight_is_okay=0x7f130318;

    public static int weight_loss=0x7f130319;

    public static int weight_tracker=0x7f13031a;

    public static int weightentercorrect=0x7f13031b;

    public static int weightentercorrectlbs=0x7f13031c;

    public static int what_activity_do_you_enjoy_most=0x7f13031d;

    public static int what_goal_do_you_want_to_achieve_with_female_fitness=0x7f13031e;

    public static int what_is_your_name=0x7f13031f;

    public static int what_is_your_preferred_workout_duration=0x7f130320;

    public static int what_motivates_you_to_do_sports=0x7f130321;

    public static int what_s_holding_you_back_from_reaching_your_goals=0x7f130322;

    public static int what_s_your_eating_style=0x7f130323;

    public static int what_type_of_music_do_you_prefer_while_working_out=0x7f130324;

    public static int when_do_you_prefer_to_train=0x7f130325;

    public static int when_do_you_usually_eat=0x7f130326;

    public static int where_do_you_usually_do_sports=0x7f130327;

    public static int wherever_you_are_health_in_number_one=0x7f130328;

    public static int which_parts_of_the_body_would_you_like_to_strengthen=0x7f130329;

    public static int women_workout_app_name=0x7f13032a;

    public static int work_out_with_a_friend=0x7f13032b;

    public static int workout=0x7f13032c;

    public static int workouts=0x7f13032d;

    public static int you_can_do_it=0x7f13032e;

    public static int you_ll_get=0x7f13032f;

    public static int your_ideal_workout_programm=0x7f130330;

    public static int your_personal_plan_is_ready=0x7f130331;

    public static int your_plan=0x7f130332;

    public static int your_preferred_name=0x7f130333;

    public static int your_transformation_begins_now=0x7f130335;

    private string() {}
  }

  public static final class style {
    public static int AppTheme_AppBarOverlay=0x7f14000d;

    public static int AppTheme_AppBarOverlay_Enabled=0x7f14000e;

    public static int AppTheme_FullScreen=0x7f14000f;

    public static int AppTheme_Material=0x7f140013;

    public static int AppTheme_NoActionBar_DarkStatus=0x7f140015;

    public static int AppTheme_NoActionBar_Gradient=0x7f140016;

    public static int AppTheme_NoActionBar_Onboarding=0x7f140017;

    public static int AppTheme_NoActionBar_SplashScreen=0x7f140018;

    public static int AppTheme_NoActionBar_Translucent=0x7f140019;

    public static int AppTheme_NoActionBar_Unlock=0x7f14001a;

    public static int AppTheme_PopupOverlay=0x7f14001b;

    public static int AppTheme_PopupOverlay_Dark=0x7f14001c;

    public static int AppTheme_PrimaryRed=0x7f14001d;

    public static int AppTheme_TimePicker=0x7f14001e;

    public static int BlackButton=0x7f140135;

    public static int BottomNavigationBarTextAppearance=0x7f140136;

    public static int ButtonSelectLevel=0x7f140137;

    public static int ButtonTheme=0x7f140138;

    public static int DescriptionViewTasksStyle=0x7f14013e;

    public static int MainToolbarTitle=0x7f140161;

    public static int MinSizeButton=0x7f140184;

    public static int MontserratButton=0x7f140185;

    public static int OnboardingTextInputLayout=0x7f140187;

    public static int ProgressBarBlue=0x7f140198;

    public static int SpinnerTimePicker=0x7f1401e8;

    public static int Theme_Tasks=0x7f1402d2;

    public static int Theme_Tasks_NoActionBar=0x7f1402d3;

    public static int Theme_Tasks_NoActionBar_Translucent=0x7f1402d4;

    public static int Theme_Tasks_NoActionBar_Translucent_Details=0x7f1402d5;

    public static int TimePickerDialogTheme=0x7f140348;

    public static int TitleViewTasksStyle=0x7f140349;

    public static int ToolbarTitle=0x7f14034a;

    private style() {}
  }

  public static final class styleable {
    public static int LoadingBalls_ball_colors=0;

    public static int LoadingBalls_ball_size=1;

    public static int LoadingBalls_balls=2;

    public static int LoadingBalls_enable_size_animation=3;

    public static int LoadingBalls_max_ball_size=4;

    public static int LoadingBalls_min_ball_size=5;

    public static int LoadingBalls_movement_cycle_time=6;

    public static int LoadingBalls_path=7;

    public static int LoadingBalls_size_cycle_time=8;

    public static int[] LoadingBalls={
      0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f0401c4,
      0x7f040344, 0x7f04034f, 0x7f040384, 0x7f0403d1,
      0x7f040449
    };

    private styleable() {}
  }

  public static final class transition {
    public static int shared_gymnastic=0x7f160000;

    public static int shared_gymnastic_round=0x7f160001;

    public static int subscription_enter_transition=0x7f160002;

    public static int subscription_return_transition=0x7f160003;

    private transition() {}
  }

  public static final class xml {
    public static int android_wear_micro_apk=0x7f170001;

    public static int network_security_config=0x7f170006;

    private xml() {}
  }
}
