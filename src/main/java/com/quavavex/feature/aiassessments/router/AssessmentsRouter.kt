package com.quavavex.feature.aiassessments.router

/**
 * Where the speaking quiz list leads: a quiz's questions (by id), a result page in the web view,
 * the phone verification, and back.
 */
data class AssessmentsRouter(
    val openAssessment: (assessmentId: String) -> Unit,
    val openWebPage: (url: String) -> Unit,
    val goToPhoneVerification: () -> Unit,
)
