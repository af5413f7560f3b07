package com.quavavex.service.studentonboarding.models

import com.squareup.moshi.JsonClass

/**
 * Where a new student stands in the trial funnel, and in the private and group paid trials.
 */
@JsonClass(generateAdapter = true)
data class StudentOnboarding(
    val funnel: Funnel,
    val userId: String,
    val id: String,
    val privatePT: PaidTrialStatus,
    val groupPT: PaidTrialStatus,
)

/**
 * minutes is the length of the trial lesson.
 */
@JsonClass(generateAdapter = true)
data class Funnel(
    val step: TrialFunnelStep?,
    val minutes: Int?,
)

@JsonClass(generateAdapter = true)
data class PaidTrialStatus(
    val step: PaidTrialStep?,
    val params: PaidTrialParams?,
)

/**
 * Set when the trial must be rescheduled: who started it and, after a cancellation, the lesson
 * and tutor.
 */
@JsonClass(generateAdapter = true)
data class PaidTrialParams(
    val reschedulingInitiator: ReschedulingInitiator?,
    val lessonId: String?,
    val tutorId: String?,
    val rescheduleWithIntentId: String?,
)
