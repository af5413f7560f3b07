package com.quavavex.domain.user

/**
 * Where the display user stands with the free trial.
 */
enum class UserFreeTrialStatus {
    /** Has a plan, so the free trial doesn't apply. */
    SUBSCRIBED,

    /** Has no plan and still has trial minutes. */
    IN_FREE_TRIAL,

    /** Has no plan and no minutes left. */
    FREE_TRIAL_USED,
}
