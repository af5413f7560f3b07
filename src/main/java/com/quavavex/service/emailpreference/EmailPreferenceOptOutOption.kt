package com.quavavex.service.emailpreference

import com.squareup.moshi.JsonClass

/**
 * Whether sign-up offers the checkbox that opts out of marketing emails.
 */
@JsonClass(generateAdapter = true)
data class EmailPreferenceOptOutOption(
    val showEmailOptOut: Boolean,
)
