package com.quavavex.service.nuxonboardingresponse.models

import com.squareup.moshi.JsonClass

/**
 * One answered question; questionResponse is a string or a list of option ids.
 */
@JsonClass(generateAdapter = true)
data class NuxOnboardingResponseQuestion(
    val questionName: String,
    val questionResponse: Any,
    val otherValue: String?,
)
