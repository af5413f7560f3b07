package com.quavavex.service.tutorstudentfeedback

import com.quavavex.service.feedbackcategory.FeedbackCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A tutor's written feedback to a student after a lesson, in three parts, with the student's
 * reaction to each part.
 */
@JsonClass(generateAdapter = true)
data class TutorStudentFeedback(
    val id: String,
    val tutorId: String,
    val studentId: String,
    val lessonId: String,
    val feedbackDidWell: String,
    val feedbackDidWellStudentReaction: FeedbackReaction?,
    val feedbackCouldImprove: String,
    val feedbackCouldImproveStudentReaction: FeedbackReaction?,
    val feedbackNextSteps: String,
    val feedbackNextStepsStudentReaction: FeedbackReaction?,
    val feedbackCouldImproveOn: FeedbackCategory?,
)

enum class FeedbackReaction {
    @Json(name = "positive") POSITIVE,
    @Json(name = "negative") NEGATIVE,
}
