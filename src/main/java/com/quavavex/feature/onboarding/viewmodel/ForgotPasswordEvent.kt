/*
 * Forgot-password screen event: submitting an email, with an optional captcha token.
 */
package com.quavavex.feature.onboarding.viewmodel

sealed class ForgotPasswordEvent {
    data class SubmitClicked(
        val email: String,
        val captchaToken: String? = null
    ) : ForgotPasswordEvent()
}
