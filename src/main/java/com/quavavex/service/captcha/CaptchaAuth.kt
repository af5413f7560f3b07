package com.quavavex.service.captcha

import com.squareup.moshi.JsonClass

/**
 * The server's record of a passed captcha; an empty [id] means it didn't pass.
 */
@JsonClass(generateAdapter = true)
data class CaptchaAuth(
    val id: String,
)
