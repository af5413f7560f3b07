package com.quavavex.service.studentonboarding.models

import com.squareup.moshi.Json

/**
 * Read with a fallback adapter (StudentOnboardingServiceModule): a step this app doesn't know
 * reads as UNKNOWN.
 */
enum class PaidTrialStep {
    @Json(name = "not_started") NOT_STARTED,
    @Json(name = "trial_scheduled") TRIAL_SCHEDULED,
    @Json(name = "reschedule_trial") RESCHEDULE_TRIAL,
    UNKNOWN,
}
