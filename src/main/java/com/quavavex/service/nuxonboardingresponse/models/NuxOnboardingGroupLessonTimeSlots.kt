package com.quavavex.service.nuxonboardingresponse.models

import com.squareup.moshi.JsonClass

/**
 * The start times at which a group lesson can be joined.
 */
@JsonClass(generateAdapter = true)
data class NuxOnboardingGroupLessonTimeSlots(
    val startTimes: List<NuxOnboardingTimeSlotStartTime>,
)
