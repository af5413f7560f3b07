package com.quavavex.service.nuxonboardingresponse.models

import com.squareup.moshi.JsonClass

/**
 * The tutors free at one start time.
 */
@JsonClass(generateAdapter = true)
data class NuxOnboardingTutorTimeSlot(
    val startTime: NuxOnboardingTimeSlotStartTime,
    val tutorIds: List<String>,
)
