/*
 * Each constant carries the string it exposes as its LoggingTag tag.
 */
package com.quavavex.feature.personalization.logging

import com.quavavex.analytics.tags.LoggingTag

/**
 * The buttons of the personalization steps, as their clicks are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    /**
     * Each tag string here is the constant's name in lower case, so CALL_NOW_TAB gives
     * "call_now_tab".
     */
    CALL_NOW_TAB("call_now_tab"),
    GO_TO_IELTS_PAGE("go_to_ielts_page"),
    GO_TO_SUBSCRIPTION_PAGE("go_to_subscription_page"),
    LEARNING_GOALS_BACK("learning_goals_back"),
    LEARNING_GOALS_NEXT("learning_goals_next"),
    SCHEDULE_TAB("schedule_tab"),
    SKIP_PAID_TRIAL("skip_paid_trial"),
    SKIP_SUBSCRIPTION_UPSELL("skip_subscription_upsell"),
    SUB_GOALS_BACK("sub_goals_back"),
    SUB_GOALS_NEXT("sub_goals_next"),
}
