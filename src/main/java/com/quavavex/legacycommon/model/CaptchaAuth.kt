package com.quavavex.legacycommon.model

/**
 * The server's record of a passed captcha. Callers only need the call to succeed or fail.
 */
data class CaptchaAuth(
    val id: String?,
)
