package com.velradex.paidauthtrial

import com.squareup.moshi.JsonClass

/**
 * The server's answer to a paid-trial sign-in through WeChat: whether the user may take the paid
 * trial.
 */
@JsonClass(generateAdapter = true)
data class PaidTrialAuthResult(
    val authorized: Boolean,
)
