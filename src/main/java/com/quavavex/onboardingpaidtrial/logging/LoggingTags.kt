/*
 * Analytics tags for the paid-trial screens; each constant exposes its string through LoggingTag's
 * tag property.
 */
package com.quavavex.onboardingpaidtrial.logging

import com.quavavex.analytics.tags.LoggingTag

enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    CALL_NOW_TAB("paid_trial_call_now_tab"),
    SCHEDULE_LATER_TAB("paid_trial_schedule_later_tab"),
    SCHEDULE_LATER_DATE("paid_trial_schedule_later_date"),
    SCHEDULE_LATER_TIME_OF_DAY("paid_trial_schedule_later_time_of_day"),
    SCHEDULE_LATER_AVAILABLE_TIMES("paid_trial_schedule_later_available_times"),
    /**
     * These strings say group while the constant names say onboarding; the string is the value
     * that gets sent.
     */
    ONBOARDING_SCHEDULE_NEXT("paid_trial_group_schedule_next"),
    ONBOARDING_SCHEDULE_BACK("paid_trial_group_schedule_back"),
}
