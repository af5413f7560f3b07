package com.quavavex.service.nuxonboardingresponse.models

import com.squareup.moshi.JsonClass

/**
 * One choice of an onboarding question.
 */
@JsonClass(generateAdapter = true)
data class Option(
    val id: String,
    val text: String,
)
