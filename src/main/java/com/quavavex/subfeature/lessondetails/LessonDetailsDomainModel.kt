/*
 * Carries one lesson's details as an immutable value, from booking state and schedule to tutor
 * data and avatars.
 */
package com.quavavex.subfeature.lessondetails

import com.quavavex.domain.lesson.LessonPlanInfo
import com.quavavex.legacycommon.model.TutoringTier
import java.time.Duration
import java.time.Instant

/**
 * Duration is not checked against the start and end instants; the last six properties default to
 * null or false and may be omitted.
 */
data class LessonDetailsDomainModel(
    val isBooked: Boolean,
    val isGroup: Boolean,
    val numOpenSpots: Int,
    val lessonPlanInfo: LessonPlanInfo,
    val scheduledStartAt: Instant,
    val scheduledEndAt: Instant,
    val duration: Duration,
    val tutorId: String?,
    val tutorName: String?,
    val avatarUrls: List<String>,
    val isPaidTrial: Boolean,
    val repeatingLessonSequenceId: String? = null,
    val isFirstRepeatingLesson: Boolean = false,
    val rescheduledFromLessonId: String? = null,
    val tutoringTier: TutoringTier? = null,
    val isOnGoing: Boolean = false,
    val isCancellable: Boolean = false,
)
