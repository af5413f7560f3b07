package com.quavavex.feature.aiassessmentquestions

/**
 * Navigation callbacks of the assessment questions screen.
 */
data class AiAssessmentQuestionsRouter(
    val onClose: () -> Unit,
)
