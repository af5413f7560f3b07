package com.quavavex.service.sms

import com.squareup.moshi.JsonClass

/**
 * Whether a verification code was sent; code and message tell why not.
 */
@JsonClass(generateAdapter = true)
data class RequestSmsResult(
    val send: Boolean?,
    val code: Int?,
    val message: String?,
)
