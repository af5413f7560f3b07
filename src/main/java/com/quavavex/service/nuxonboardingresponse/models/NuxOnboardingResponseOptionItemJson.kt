package com.quavavex.service.nuxonboardingresponse.models

import com.squareup.moshi.JsonClass

/**
 * The sub-goal question asked for one chosen goal, with its choices.
 */
@JsonClass(generateAdapter = true)
data class NuxOnboardingResponseOptionItemJson(
    val questionName: String,
    val title: String,
    val options: List<Option>,
)
