/*
 * Carries one user id, written as a JSON object with a single userId key.
 */
package com.quavavex.service.studentonboarding.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudentOnboardingRequestBody(
    val userId: String,
)
