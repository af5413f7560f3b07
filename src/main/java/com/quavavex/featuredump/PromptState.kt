/*
 * A closed set of after-lesson prompt screens, each case carrying only the data its screen needs;
 * because the class is sealed, a `when` over it that is used as an expression must handle every
 * case, so adding a case flags each such `when`.
 */
package com.quavavex.featuredump

import com.quavavex.legacycommon.model.AfterChatData

/**
 * One screen of the after-lesson flow: which prompt it is and what the prompt shows.
 */
sealed class PromptState {
    data class Upsell(val userId: String?) : PromptState()

    data class LessonCompletion(
        val curriculumTitle: String,
        val lessonPlanTitle: String,
        val lessonPlanId: String,
        val enrollmentId: String,
        val completeSelectedIsDefault: Boolean,
    ) : PromptState()

    /**
     * Carries the whole after-chat record rather than picked fields.
     */
    data class RateTutor(val afterChatData: AfterChatData) : PromptState()

    data class ReviewTutor(
        val tutorId: String,
        val tutorName: String,
        val tutorAvatarUrl: String?,
    ) : PromptState()

    /**
     * Only the review id is needed to file a report against it.
     */
    data class ReportTutor(val tutorReviewId: String) : PromptState()

    data class ThankYou(
        val tutorId: String,
        val tutorAvatarUrl: String?,
        val isFavorite: Boolean,
    ) : PromptState()
}
