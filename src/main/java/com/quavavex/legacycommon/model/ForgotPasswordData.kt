package com.quavavex.legacycommon.model

/**
 * Body of forgotPassword. captchaToken is null unless the server asked for a captcha.
 */
data class ForgotPasswordData(
    val email: String,
    val captchaToken: String?,
)
