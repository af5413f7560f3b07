package com.quavavex.settings.discovery;

public final class R {
    private R() {
    }

    public static final class navigation {
        public static int graph_discovery_flow = 2131820561;
        public static int graph_ielts_flow = 2131820566;

        private navigation() {
        }
    }

    public static final class layout {
        public static int fragment_center_title = 2131558466;
        public static int fragment_ielts_question = 2131558483;
        public static int fragment_verify_phone = 2131558506;

        private layout() {
        }
    }

    public static final class id {
        public static int action_to_ielts_draft = 2131362047;
        public static int action_to_ielts_flow = 2131362048;
        public static int action_to_ielts_promotion = 2131362049;
        public static int action_to_ielts_question_groups = 2131362050;
        public static int discoveryFragment = 2131362306;
        public static int discovery_flow = 2131362307;
        public static int graph_ielts_flow = 2131362480;
        public static int ieltsDraftFragment = 2131362541;
        public static int ieltsQuestionFragment = 2131362542;
        public static int ieltsQuestionGroupsFragment = 2131362543;
        public static int ielts_question_content = 2131362544;
        public static int loading = 2131362657;
        public static int promotionFragment = 2131362921;
        public static int toolbar_layout = 2131363208;
        public static int verify_phone_content = 2131363289;

        private id() {
        }
    }

    public static final class drawable {
        public static int ic_ai_lab = 2131231371;
        public static int ic_arrow_right_24dp = 2131231377;
        public static int ic_calendar_16dp = 2131231398;
        public static int ic_calendar_24dp = 2131231399;
        public static int ic_calendar_48dp = 2131231400;
        public static int ic_certificat_16dp = 2131231416;
        public static int ic_close_16dp = 2131231437;
        public static int ic_collapse_20dp = 2131231441;
        public static int ic_complete_24dp = 2131231442;
        public static int ic_done = 2131231450;
        public static int ic_edit_20dp = 2131231452;
        public static int ic_expand_20dp = 2131231465;
        public static int ic_forum_16dp = 2131231484;
        public static int ic_free_trial_discovery = 2131231487;
        public static int ic_ielts_category_event_20dp = 2131231507;
        public static int ic_ielts_category_location_20dp = 2131231508;
        public static int ic_ielts_category_object_20dp = 2131231509;
        public static int ic_ielts_category_people_20dp = 2131231510;
        public static int ic_ielts_prompt_banner = 2131231511;
        public static int ic_lottery = 2131231541;
        public static int ic_medal_bronze = 2131231547;
        public static int ic_medal_gold = 2131231548;
        public static int ic_medal_siliver = 2131231549;
        public static int ic_midnight_20dp = 2131231554;
        public static int ic_minutes_48dp = 2131231555;
        public static int ic_morning_20dp = 2131231557;
        public static int ic_new_ai_draft = 2131231572;
        public static int ic_next_24dp = 2131231575;
        public static int ic_next_disable_24dp = 2131231576;
        public static int ic_night_20dp = 2131231577;
        public static int ic_noon_20dp = 2131231578;
        public static int ic_play_sound = 2131231591;
        public static int ic_previous_24dp = 2131231593;
        public static int ic_previous_disable_24dp = 2131231594;
        public static int ic_question_frequency_high = 2131231601;
        public static int ic_question_frequency_low = 2131231602;
        public static int ic_question_frequency_medium = 2131231603;
        public static int ic_rank_48dp = 2131231604;
        public static int ic_rating_16dp = 2131231605;
        public static int ic_record_idel = 2131231606;
        public static int ic_recording = 2131231607;
        public static int ic_refresh = 2131231608;
        public static int ic_study_report = 2131231649;
        public static int ic_verify_phone = 2131231669;
        public static int ic_verify_phone_big = 2131231670;

        private drawable() {
        }
    }

    public static final class string {
        public static int accent_australia_new_zealand = 2132017189;
        public static int accent_other = 2132017191;
        public static int accent_uk = 2132017192;
        public static int accent_us_canada = 2132017193;
        public static int discovery_ai_lab_card_action = 2132017724;
        public static int discovery_ai_lab_card_subtitle = 2132017725;
        public static int discovery_ai_lab_card_title = 2132017726;
        public static int discovery_free_trial_card_action = 2132017727;
        public static int discovery_free_trial_card_subtitle = 2132017728;
        public static int discovery_free_trial_card_title = 2132017729;
        public static int discovery_ielts_part2 = 2132017730;
        public static int discovery_lottery_card_subtitle = 2132019871;
        public static int discovery_lottery_card_title = 2132019872;
        public static int discovery_verify_phone = 2132017731;
        public static int discovery_verify_phone_action = 2132017732;
        public static int discovery_verify_phone_subtitle = 2132017733;
        public static int discovery_verify_phone_title = 2132017734;
        public static int ielts_ai_all_questions = 2132018029;
        public static int ielts_ai_description = 2132018030;
        public static int ielts_ai_reach_limit_description = 2132018031;
        public static int ielts_ai_reach_limit_dismiss = 2132018032;
        public static int ielts_ai_reach_limit_title = 2132018033;
        public static int ielts_ai_reach_limit_view_price = 2132018034;
        public static int ielts_ai_title = 2132018035;
        public static int ielts_congratulations = 2132018038;
        public static int ielts_draft_ai = 2132018039;
        public static int ielts_draft_cancel = 2132018040;
        public static int ielts_draft_crate_new = 2132018041;
        public static int ielts_draft_edit = 2132018042;
        public static int ielts_draft_regenerate = 2132018043;
        public static int ielts_draft_save_and_use = 2132018044;
        public static int ielts_draft_save_dialog_description = 2132018045;
        public static int ielts_draft_save_dialog_title = 2132018046;
        public static int ielts_draft_save_overwrite = 2132018047;
        public static int ielts_finish_question = 2132018048;
        public static int ielts_head_you_should_say = 2132018049;
        public static int ielts_new_draft = 2132018050;
        public static int ielts_new_draft_processing = 2132018051;
        public static int ielts_prompt_hint = 2132018053;
        public static int ielts_prompt_title = 2132018054;
        public static int ielts_question_ai_answer = 2132018055;
        public static int ielts_question_ai_processing = 2132018056;
        public static int ielts_question_answer_saved = 2132018057;
        public static int ielts_question_camai = 2132018058;
        public static int ielts_question_done = 2132018059;
        public static int ielts_question_frequency_high = 2132018060;
        public static int ielts_question_frequency_low = 2132018061;
        public static int ielts_question_frequency_medium = 2132018062;
        public static int ielts_question_is_new = 2132018063;
        public static int ielts_question_my_answer = 2132018064;
        public static int ielts_question_practice_times = 2132018065;
        public static int ielts_question_retry = 2132018066;
        public static int ielts_question_save_as_draft = 2132018067;
        public static int ielts_question_well_done = 2132018068;
        public static int ielts_recommend_title = 2132018069;
        public static int ielts_recommend_tutor_schedule = 2132018070;
        public static int ielts_record_audio_explanation = 2132018071;
        public static int ielts_recording_idel = 2132018072;
        public static int ielts_recording_in_progress = 2132018073;
        public static int ielts_speaking_test_part_2 = 2132018074;
        public static int ielts_you_finished = 2132018079;
        public static int navigation_close = 2132018617;
        public static int tutor_certificated = 2132019490;
        public static int tutor_chat_count = 2132019491;
        public static int tutor_reviews = 2132019528;
        public static int tutor_start_tutoring_from = 2132019538;
        public static int verify_phone_action_resend = 2132019621;
        public static int verify_phone_action_send = 2132019622;
        public static int verify_phone_action_sucess = 2132019623;
        public static int verify_phone_code = 2132019624;
        public static int verify_phone_code_invalid = 2132019625;
        public static int verify_phone_number = 2132019626;
        public static int verify_phone_number_error_time_limit = 2132019627;
        public static int verify_phone_number_send_failed = 2132019628;
        public static int verify_phone_number_sent = 2132019629;
        public static int verify_phone_number_sent_another = 2132019630;
        public static int verify_phone_subtitle = 2132019631;
        public static int verify_phone_success_subtitle = 2132019632;
        public static int verify_phone_success_title = 2132019633;
        public static int verify_phone_title = 2132019634;

        private string() {
        }
    }

    public static final class raw {
        public static int loading_dots = 2131951690;
        public static int recording_in_progress = 2131951692;

        private raw() {
        }
    }
}
