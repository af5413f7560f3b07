package com.quavavex.feature.home.tutorrecommendation

import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.service.tutorprofile.TutorProfile
import com.quavavex.service.tutorrecommendation.TutorRecommendation
import com.quavavex.service.tutorstatus.TutorStatus
import java.time.Instant

/**
 * The tutors recommended to the student, under the recommendation's heading, each with their
 * profile and status.
 */
data class TutorRecommendationDomainModel(
    val heading: String?,
    val tutors: List<Tutor>,
) {
    data class Tutor(
        val id: String,
        val displayName: String?,
        val approvedTime: Instant?,
        val profile: TutorProfile,
        val status: TutorStatus?,
    )
}

/**
 * Joins the recommended tutors with their profiles and statuses, in the recommendation's order.
 * A tutor without a profile is left out.
 */
internal fun tutorRecommendationCombiner(
    tutors: List<TutorRecommendation.Tutor>,
    recommendationResult: Result<TutorRecommendation>,
): (List<TutorProfile>, List<TutorStatus>) -> Result<TutorRecommendationDomainModel> = { profiles, statuses ->
    val profileById = profiles.associateBy { it.tutorId }
    val statusById = statuses.associateBy { it.tutorId }
    TutorRecommendationDomainModel(
        heading = (recommendationResult as? Result.Success)?.data?.heading,
        tutors = tutors.mapNotNull { tutor ->
            profileById[tutor.id]?.let { profile ->
                TutorRecommendationDomainModel.Tutor(
                    id = tutor.id,
                    displayName = tutor.displayName,
                    approvedTime = tutor.approvedTime,
                    profile = profile,
                    status = statusById[tutor.id],
                )
            }
        },
    ).wrapInSuccess()
}
