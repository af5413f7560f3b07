package com.quavavex.service.nuxonboardingresponse.models

/**
 * A student's answers to the new-user onboarding questions. Read and written by
 * NuxOnboardingResponseAdapter: the server keeps the answers as a list of questions, this model
 * keeps the ones the app reads by name.
 */
data class NuxOnboardingResponse(
    val id: String,
    val userId: String,
    val responses: List<NuxOnboardingResponseQuestion>,
    val topics: List<String>?,
)
