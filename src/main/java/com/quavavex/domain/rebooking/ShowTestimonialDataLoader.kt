/*
 * Works out whether to ask for a testimonial by following three lookups in turn: the newest
 * completed lesson between student and tutor, the student's participant record in that lesson, and
 * the first review attached to that record. Each step is taken only if the one before found
 * something. A failed lookup or an empty list at any step ends the chain with the shared not-shown
 * result. Only a found review gives shouldShow true, and its id travels with it.
 */
package com.quavavex.domain.rebooking

import com.quavavex.data.core.SortOrder
import com.quavavex.data.core.getOrNull
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutorreview.TutorReviewRepository
import com.quavavex.service.lessonv2.LessonV2
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Decides whether the student is asked for a testimonial of the tutor: only when the student
 * reviewed the tutor after their last completed lesson together, since the testimonial starts from
 * that review.
 */
class ShowTestimonialDataLoader @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val tutorReviewRepository: TutorReviewRepository,
    private val lessonParticipantRepository: LessonParticipantRepository,
) {
    suspend fun shouldShowTestimonial(userId: String, tutorId: String): ShowTestimonialResult {
        // Only lessons in the DONE state count, sorted descending and capped at one, so at most a
        // single lesson comes back.
        val lastLesson = lessonV2Repository.forStudentAndTutor(
            studentId = userId,
            tutorId = tutorId,
            states = listOf(LessonV2.State.DONE),
            limit = 1,
            sort = SortOrder.DESCENDING,
        ).getOrNull()?.firstOrNull() ?: return NOT_SHOWN
        // The list is filtered on userId again, and only the first emission of the flow is read,
        // so later changes to it are never seen.
        val participant = lessonParticipantRepository.forLessons(listOf(lastLesson.id), userId)
            .first()
            .getOrNull()
            ?.firstOrNull { it.userId == userId }
            ?: return NOT_SHOWN
        val review = tutorReviewRepository.forLessonParticipant(participant.id)
            .first()
            .getOrNull()
            ?.firstOrNull()
            ?: return NOT_SHOWN
        // tutorReviewId is non-null only on this path; every other return carries null.
        return ShowTestimonialResult(shouldShow = true, tutorReviewId = review.id)
    }

    /**
     * Every early return hands back this same instance.
     */
    private companion object {
        val NOT_SHOWN = ShowTestimonialResult(shouldShow = false, tutorReviewId = null)
    }
}
