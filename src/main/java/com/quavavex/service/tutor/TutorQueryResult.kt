package com.quavavex.service.tutor

import com.squareup.moshi.JsonClass

/**
 * The tutors matching a query, with each one's matching availability by tutor id.
 */
@JsonClass(generateAdapter = true)
data class TutorQueryResult(
    val tutors: List<Tutor>,
    val tutorAvailabilities: Map<String, List<TimeRange>>,
)

/**
 * A tutor as shown on a card.
 */
@JsonClass(generateAdapter = true)
data class TutorCardInfo(
    val user: Tutor,
)

/**
 * The tutors offered for a free trial lesson.
 */
@JsonClass(generateAdapter = true)
data class FreeTrialTutors(
    val tutors: List<Tutor>,
)
