/*
 * Holds four optional fields; each one is null when absent from the JSON.
 */
package com.quavavex.service.user.china

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifySmsResult(
    val status: String?,
    val code: Int?,
    val message: String?,
    val errors: String?
)
