package com.quavavex.service.captcha

import com.squareup.moshi.JsonClass

/**
 * Whether the phone verification must pass a captcha first.
 */
@JsonClass(generateAdapter = true)
data class ShowCaptcha(
    val showCaptcha: Boolean,
)
