/*
 * A single valid flag, with no @JsonClass annotation for Moshi.
 */
package com.quavavex.service.captcha

data class CaptchaAuthResult(
    val valid: Boolean,
)
