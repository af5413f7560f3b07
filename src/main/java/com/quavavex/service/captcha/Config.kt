package com.quavavex.service.captcha

import com.squareup.moshi.JsonClass

/**
 * One switch of the captcha settings, such as "showCaptcha".
 */
@JsonClass(generateAdapter = true)
data class Config(
    val key: String,
    val value: Boolean,
)
