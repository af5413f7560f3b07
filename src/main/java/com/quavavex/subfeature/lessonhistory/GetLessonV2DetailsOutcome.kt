package com.quavavex.subfeature.lessonhistory

import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.videoplayback.QuavavexMediaSource
import java.time.Duration
import java.time.Instant

/**
 * Data outcome containing all loaded lesson data
 */
data class GetLessonV2DetailsOutcome(
    val lessonId: String,
    val tutorName: String,
    val videoMediaSource: QuavavexMediaSource?,
    val tutorAvatarUrl: String?,
    val scheduledStartAt: Instant?,
    val scheduledEndAt: Instant?,
    val isGroupLesson: Boolean,
    val lessonPlanId: String?,
    val scheduledDuration: Duration?,
    val startedAt: Instant?,
    val doneAt: Instant?,
    val requestedLessonPlanId: String?,
    val tutorId: String,
    val favorite: Boolean?,
    val subscriptionTier: LessonV2.SubscriptionTier?
)
