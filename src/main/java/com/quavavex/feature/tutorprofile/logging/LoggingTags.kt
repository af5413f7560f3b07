/*
 * Names the tutor profile's buttons, tabs, time-slot actions and back tap by the string tag each
 * one is logged under, so logging calls pass an enum constant rather than a raw string. Each tag
 * is its constant's name in lower case.
 */
package com.quavavex.feature.tutorprofile.logging

import com.quavavex.analytics.tags.LoggingTag

/**
 * The buttons, tabs and time slots of the tutor profile, as their events are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    ABOUT_TAB("about_tab"),
    AVAILABLE_TIMESLOTS_MORE_CLICK("available_timeslots_more_click"),
    AVAILABLE_TIMESLOTS_PAGE_CHANGE("available_timeslots_page_change"),
    AVAILABLE_TIMESLOTS_TIMESLOT_CLICK("available_timeslots_timeslot_click"),
    CALL_BUTTON_CLICKED("call_button_clicked"),
    EXPERIENCE_TAB("experience_tab"),
    MESSAGE_BUTTON_CLICKED("message_button_clicked"),
    REVIEWS_TAB("reviews_tab"),
    SAVE_TUTOR_BUTTON_CLICKED("save_tutor_button_clicked"),
    SCHEDULE_LESSON_BUTTON("schedule_lesson_button"),
    SEE_FULL_SCHEDULE_CLICK("see_full_schedule_click"),
    SEE_IELTS_TUTOR_CLICK("see_ielts_tutor_click"),
    SPECIALITIES_TAB("specialities_tab"),
    /**
     * The sticky footer entries have their own tags, apart from the same actions elsewhere on the
     * page such as CALL_BUTTON_CLICKED, so the two places are logged separately.
     */
    STICKY_FOOTER_CALL_BUTTON("sticky_footer_call_button"),
    STICKY_FOOTER_JOIN_BUTTON("sticky_footer_join_button"),
    STICKY_FOOTER_MESSAGE_TUTOR_BUTTON("sticky_footer_message_tutor_button"),
    STICKY_FOOTER_REQUEST_A_LESSON_BUTTON("sticky_footer_request_a_lesson_button"),
    STICKY_FOOTER_SCHEDULE_BUTTON("sticky_footer_schedule_button"),
    TEAM_BUTTON_CLICKED("team_button_clicked"),
    TUTOR_PROFILE_BACK_CLICK("tutor_profile_back_click"),
}
