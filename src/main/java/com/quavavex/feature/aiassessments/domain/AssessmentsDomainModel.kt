package com.quavavex.feature.aiassessments.domain

import com.quavavex.service.aiuserassessment.AiUserAssessment

/**
 * The student's speaking quizzes, as the server lists them.
 */
data class AssessmentsDomainModel(
    val assessments: List<AiUserAssessment>,
)
