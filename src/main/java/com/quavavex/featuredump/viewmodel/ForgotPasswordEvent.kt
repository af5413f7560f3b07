/*
 * Forgot-password screen action, carrying the email and an optional captcha token.
 */
package com.quavavex.featuredump.viewmodel

sealed class ForgotPasswordEvent {
    data class SubmitClicked(val email: String, val captchaToken: String? = null) : ForgotPasswordEvent()
}
