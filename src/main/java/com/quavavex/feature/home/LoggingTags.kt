/*
 * Each constant passes a fixed lowercase string, its own name in snake case, to the tag property
 * that LoggingTag requires. Code that works through LoggingTag therefore reads that string rather
 * than the enum name.
 */
package com.quavavex.feature.home

import com.quavavex.analytics.tags.LoggingTag

/**
 * The buttons, cards and sections of the home screen, as their events are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    COURSES_BUTTON("courses_button"),
    DASHBOARD_TUTOR_SEARCH_BAR("dashboard_tutor_search_bar"),
    DASHBOARD_TUTOR_SEARCH_CHIP("dashboard_tutor_search_chip"),
    DASHBOARD_TUTOR_SEE_ALL_SEARCH_TOKEN("dashboard_tutor_see_all_search_token"),
    FFL_CLAIM_BUTTON("ffl_claim_button"),
    GROUPS_UPSELL_BUTTON("groups_upsell_button"),
    /**
     * These three tags cover one IELTS upsell: the tap, the dismissal and the section itself.
     */
    IELTS_DASHBOARD_UPSELL_CLICK("ielts_dashboard_upsell_click"),
    IELTS_DASHBOARD_UPSELL_DISMISS("ielts_dashboard_upsell_dismiss"),
    IELTS_DASHBOARD_UPSELL_SECTION("ielts_dashboard_upsell_section"),
    JOIN_RESERVATION_BUTTON("join_reservation_button"),
    PLAN_USAGE_CARD("plan_usage_card"),
    REFER_A_FRIEND_BUTTON("refer_a_friend_button"),
    SHOW_TUTORS_BUTTON("show_tutors_button"),
    START_FREE_TRIAL_BUTTON("start_free_trial_button"),
    START_ON_DEMAND_BUTTON("start_on_demand_button"),
    SUBBED_ACTIONS_EXPLORE_TUTORS("subbed_actions_explore_tutors"),
    SUBBED_ACTIONS_SCHEDULE_A_LESSON("subbed_actions_schedule_a_lesson"),
    SUBBED_ACTIONS_TAKE_A_LESSON_NOW("subbed_actions_take_a_lesson_now"),
    SUBSCRIBE_BUTTON("subscribe_button"),
    /**
     * The plural and singular past-lesson tags differ by one letter and are separate values, so
     * using the wrong one yields the other string.
     */
    VIEW_PAST_LESSONS_BUTTON("view_past_lessons_button"),
    VIEW_PAST_LESSON_BUTTON("view_past_lesson_button"),
}
