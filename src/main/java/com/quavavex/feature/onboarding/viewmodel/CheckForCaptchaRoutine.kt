/*
 * Routes phone verification: a captcha token already in the arguments goes straight to validation.
 * Otherwise only the first captcha-required result is read, and a success holding true shows the
 * captcha.
 */
package com.quavavex.feature.onboarding.viewmodel

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.first

internal class CheckForCaptchaRoutine(
    private val model: VerifyPhoneNumberViewModel,
    private val phoneNumber: String,
    private val verificationCode: String,
) {
    suspend fun run() {
        val token = model.args.captchaToken
        if (token != null) {
            model.onValidation(phoneNumber, verificationCode, token)
            return
        }

        val captchaResult = model.captchaUseCase.isCaptchaRequired().first()

        // Both an error and a false value lead to validation with a null token.
        if (captchaResult is Result.Success<*> && captchaResult.data as Boolean) {
            model.showCaptcha(phoneNumber, verificationCode)
        } else {
            model.onValidation(phoneNumber, verificationCode, null)
        }
    }
}
