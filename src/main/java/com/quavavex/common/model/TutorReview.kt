package com.quavavex.common.model

// This model class represents a single review for a tutor.
data class TutorReview(
    val tutorRating: Int,
    val reviewText: String?,
    val studentReportText: String?,
    val selectedTutorFeedbackOptionIds: List<String>,
    val unselectedTutorFeedbackOptionIds: List<String>,
    val studentLanguage: String?,
    val language: String?,
    val id: String,
    val chatId: String,
    val lessonV2Id: String,
    val student: String,
    val tutor: String,
)
