/*
 * Lists the surfaces that an impression can name, in alphabetical order. Each constant carries its
 * string explicitly, so renaming a constant leaves what is sent unchanged, while editing a string
 * changes it. SurfaceTag doesn't implement LoggingTag, so it can't stand where a component tag is
 * expected.
 */
package com.quavavex.analytics.tags

/**
 * The screens and panels whose impressions are logged; [tag] is the name that is sent, the
 * lower-case form of the constant's name.
 */
enum class SurfaceTag(val tag: String) {
    /**
     * valueOf takes the constant's name, such as BOOK_LESSON_ERROR_MODAL, not its tag; finding a
     * surface by its string means searching the entries for a matching tag.
     */
    BOOK_LESSON_ERROR_MODAL("book_lesson_error_modal"),
    CALENDAR_SYNC("calendar_sync"),
    CHANGE_APP_LANGUAGE("change_app_language"),
    CONVERSATIONS("conversations"),
    CONVERSATION_LIST("conversation_list"),
    EMAIL_SIGN_UP("email_sign_up"),
    GRAMMAR("grammar"),
    GRAMMAR_PRACTICE("grammar_practice"),
    HOME("home"),
    LEARN("learn"),
    LESSON_HISTORY_DETAILS("lesson_history_details"),
    LESSON_HISTORY_TALON_CHAT_MESSAGES("lesson_history_talon_chat_messages"),
    LESSON_PLAN_DETAILS("lesson_plan_details"),
    MOCK_TEST_BOOKING_MODAL("mock_test_booking_modal"),
    MOCK_TEST_DETAILS_MODAL("mock_test_details_modal"),
    ONBOARDING_CHOOSE_FREE_TRIAL_TUTOR("onboarding_choose_free_trial_tutor"),
    ONBOARDING_ENTER_NAME("onboarding_enter_name"),
    ONBOARDING_IELTS_SUBSCRIPTION_PITCH("onboarding_ielts_subscription_pitch"),
    ONBOARDING_START_FREE_TRIAL("onboarding_start_free_trial"),
    PHONE_VERIFICATION("phone_verification"),
    PROGRESS("progress"),
    SCHEDULE_TUTOR("schedule_tutor"),
    SIGNUP_STUDENT("signup_student"),
    SKILL_PRACTICE_QUIZ_COMPLETION("skill_practice_quiz_completion"),
    SUBSCRIPTION_SINGULAR_DEEPLINK("subscription_singular_deeplink"),
    TIME_BASED_SCHEDULING_MODAL("time_based_scheduling_modal"),
    TUTOR_DISCOVERY("tutor_discovery"),
    TUTOR_LIST("tutor_list"),
    TUTOR_PROFILE("tutor_profile"),
    TUTOR_TEXT_SEARCH("tutor_text_search"),
    VIDEO_VIEW("video_view"),
    VOCABULARY("vocabulary"),
    VOCABULARY_FLASH_CARDS("vocabulary_flash_cards"),
    VOCABULARY_PRACTICE("vocabulary_practice"),
    WEB_VIEW("web_view"),
}
