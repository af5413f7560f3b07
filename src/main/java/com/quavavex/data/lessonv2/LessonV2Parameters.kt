package com.quavavex.data.lessonv2

import com.quavavex.service.lessonv2.LessonV2
import java.time.Instant

/** Fields of a lesson query, creation or update; a null field is not sent. */
data class LessonV2Parameters(
    val schedulingType: LessonV2.SchedulingType? = null,
    val studentId: String? = null,
    val tutorId: String? = null,
    val classSize: Int? = null,
    val lessonPlanId: String? = null,
    val minutesRequested: Int? = null,
    val minScheduledStartAt: Instant? = null,
    val maxScheduledStartAt: Instant? = null,
    val isGroup: Boolean? = null,
    val minNumOpenSpots: Int? = null,
    val state: LessonV2.State? = null,
    val requestedLessonPlanId: String? = null,
    val scheduledStartAt: Instant? = null,
    val scheduledEndAt: Instant? = null,
    val limit: Int? = null,
    val nuxPT: Boolean? = null,
    val nuxPTTutorId: String? = null,
    val originalLessonV2Id: String? = null,
    val ieltsMockTest: Boolean? = null,
)
