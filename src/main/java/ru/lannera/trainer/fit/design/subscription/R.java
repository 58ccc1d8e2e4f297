package ru.lannera.trainer.fit.design.subscription;

public final class R {
    private R() {}

    public static final class anim {
        public static int rotation_fragment = 2130772015;

        private anim() {}
    }

    public static final class color {
        public static int sub_bottom_card = 2131100517;
        public static int subscription_default_text = 2131100518;

        private color() {}
    }

    public static final class dimen {
        public static int bottom_margin_design = 2131165944;
        public static int main_sub_margin = 2131166464;
        public static int sub_large_number_title = 2131166727;

        private dimen() {}
    }

    public static final class drawable {
        public static int active_button = 2131230839;
        public static int alex_trainer = 2131230842;
        public static int bottom_background_design_sub = 2131230855;
        public static int bottom_union = 2131230862;
        public static int button_design_subscribe = 2131230874;
        public static int button_subscribe_red_accent = 2131230877;
        public static int button_unselected_red = 2131230879;
        public static int fit_woman = 2131231022;
        public static int gradient_background = 2131231053;
        public static int header_variant_a = 2131231059;
        public static int header_variant_b = 2131231060;
        public static int ic_subscription_close = 2131231137;
        public static int image_trainer = 2131231148;
        public static int left_selector_text = 2131231154;
        public static int paywall_back = 2131231271;
        public static int paywall_fla = 2131231272;
        public static int paywall_loading = 2131231273;
        public static int red_gradient = 2131231290;
        public static int save_fifty = 2131231296;
        public static int save_thirty = 2131231297;
        public static int sergio_trainer = 2131231298;
        public static int subscription_bg = 2131231310;
        public static int variant_a = 2131231339;
        public static int variant_b_bottom_cover = 2131231340;
        public static int variant_b_checkmark = 2131231341;
        public static int victoria_trainer = 2131231342;

        private drawable() {}
    }

    public static final class id {
        public static int bottom_card_frame = 2131361928;
        public static int button_subscribe = 2131361984;
        public static int close_btn = 2131362018;
        public static int close_button = 2131362019;
        public static int constraintLayout = 2131362036;
        public static int counter_layout = 2131362061;
        public static int frame_layout = 2131362227;
        public static int freeTrialSwitch = 2131362228;
        public static int free_trial_static_label = 2131362229;
        public static int gifView = 2131362239;
        public static int goal_achive_static_label = 2131362246;
        public static int imageView = 2131362287;
        public static int imageView2 = 2131362297;
        public static int imageView3 = 2131362309;
        public static int imageView4 = 2131362310;
        public static int imageView5 = 2131362316;
        public static int in_thirty_days_static_label = 2131362325;
        public static int label = 2131362346;
        public static int label_days_static = 2131362364;
        public static int label_free_days_count = 2131362365;
        public static int label_is_ready = 2131362366;
        public static int label_will_lose = 2131362367;
        public static int losing_value_static_label = 2131362403;
        public static int month_description = 2131362450;
        public static int month_title = 2131362456;
        public static int monthly = 2131362457;
        public static int personal_plan_static_label = 2131362567;
        public static int price = 2131362580;
        public static int privace_policy = 2131362582;
        public static int refund = 2131362605;
        public static int result_guaranteed_static_label = 2131362610;
        public static int subscribe_btn = 2131362716;
        public static int terms_of_use = 2131362740;
        public static int textSubscriptionLabel = 2131362759;
        public static int textView = 2131362762;
        public static int textView10 = 2131362763;
        public static int textView11 = 2131362764;
        public static int textView12 = 2131362765;
        public static int textView13 = 2131362766;
        public static int textView14 = 2131362767;
        public static int textView2 = 2131362774;
        public static int textView3 = 2131362785;
        public static int textView4 = 2131362795;
        public static int textView5 = 2131362798;
        public static int textView6 = 2131362800;
        public static int textView7 = 2131362802;
        public static int textView8 = 2131362803;
        public static int textView9 = 2131362804;
        public static int then_price_label = 2131362818;
        public static int videoview = 2131362871;
        public static int week_description = 2131362886;
        public static int week_title = 2131362887;
        public static int weekly = 2131362888;
        public static int year_description = 2131362914;
        public static int year_title = 2131362915;
        public static int yearly = 2131362916;

        private id() {}
    }

    public static final class layout {
        public static int activity_design_subscription = 2131558432;
        public static int fragment_ab_video_paywall = 2131558492;
        public static int fragment_design_container = 2131558498;
        public static int fragment_variant_b_subscription = 2131558536;

        private layout() {}
    }

    public static final class raw {
        public static int video_for_paywall = 2131886087;

        private raw() {}
    }

    public static final class string {
        public static int _30_day_weight_loss_program = 2131951626;
        public static int achieve_the_body_of_your_dreams = 2131951674;
        public static int activate_subscribe = 2131951679;
        public static int activate_subscribe_ab = 2131951680;
        public static int after = 2131951682;
        public static int alert_title_instruction = 2131951685;
        public static int for_free = 2131951901;
        public static int get_a_reminder_when_your_trial_will_end = 2131951908;
        public static int get_your_personal_training_plan = 2131951914;
        public static int hello_blank_fragment = 2131951931;
        public static int how_your_free_trial_works = 2131951940;
        public static int in_2_days = 2131951949;
        public static int in_3_days = 2131951950;
        public static int label_access_smart = 2131951966;
        public static int label_access_to_schedule = 2131951967;
        public static int label_access_to_trainings = 2131951968;
        public static int label_access_to_workouts = 2131951969;
        public static int label_achieve_body = 2131951970;
        public static int label_annual_access = 2131951972;
        public static int label_annual_period = 2131951973;
        public static int label_annual_plan = 2131951974;
        public static int label_annual_savings = 2131951976;
        public static int label_are_you_ready = 2131951977;
        public static int label_best_value = 2131951980;
        public static int label_ch_plan = 2131951986;
        public static int label_days_free_then = 2131951996;
        public static int label_days_sub = 2131951997;
        public static int label_dif_muscle = 2131951998;
        public static int label_discount_annual = 2131952000;
        public static int label_discount_quarter = 2131952001;
        public static int label_error = 2131952005;
        public static int label_error_while_sub = 2131952006;
        public static int label_five_to_eight_kg = 2131952008;
        public static int label_free_trial_days = 2131952009;
        public static int label_free_trial_sub = 2131952010;
        public static int label_in_thirty_days = 2131952024;
        public static int label_monthly_savings = 2131952029;
        public static int label_personal_plan_sub = 2131952032;
        public static int label_personal_trainer = 2131952033;
        public static int label_plan_ready_sub = 2131952034;
        public static int label_popular = 2131952035;
        public static int label_price_per_week = 2131952037;
        public static int label_quarter_period = 2131952039;
        public static int label_rec_payments_cancel = 2131952043;
        public static int label_rec_payments_cancel_hw = 2131952044;
        public static int label_result_guaranteed = 2131952051;
        public static int label_sub_achieve_body = 2131952059;
        public static int label_sub_suffix_kg = 2131952060;
        public static int label_subscription_quarter = 2131952061;
        public static int label_subscription_try_free = 2131952062;
        public static int label_three_month_plan = 2131952063;
        public static int label_unlimited_access = 2131952066;
        public static int label_variants_privacy = 2131952067;
        public static int label_week_period = 2131952070;
        public static int label_weekly_plan = 2131952072;
        public static int label_weekly_pricing = 2131952073;
        public static int label_weight_loss_program = 2131952075;
        public static int label_you_will_lose = 2131952089;
        public static int label_yourpersonal_workout = 2131952091;
        public static int name_alex = 2131952232;
        public static int name_sergio = 2131952233;
        public static int name_victoria = 2131952234;
        public static int paywall_label = 2131952275;
        public static int paywall_label_second = 2131952276;
        public static int per = 2131952277;
        public static int privacy_policy = 2131952284;
        public static int refund_policy = 2131952297;
        public static int sub_label = 2131952336;
        public static int sub_label_trial = 2131952337;
        public static int sub_label_trial2 = 2131952338;
        public static int terms_of_use = 2131952353;
        public static int today = 2131952366;
        public static int trainer_first_description = 2131952367;
        public static int trainer_second_description = 2131952368;
        public static int trainer_third_description = 2131952369;
        public static int training_of_various_muscle_groups = 2131952373;
        public static int try_for_free_for_3_days = 2131952378;
        public static int try_to_change_now = 2131952379;
        public static int unlimited_access_to_training = 2131952382;
        public static int unlock_full_access_to_all_the_features_of_female_fitness = 2131952383;
        public static int your_subscription_begins_you_can_cancel_anytime = 2131952436;

        private string() {}
    }

    public static final class style {
        public static int DesignSubscriptionBody1 = 2132017471;
        public static int SubscriptionTheme = 2132017641;

        private style() {}
    }
}
