/*
 * Reads only the first value of the captcha requirement flow, then either shows the captcha or
 * sends the code at once.
 */
package com.quavavex.feature.onboarding.viewmodel

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.first

internal class PhoneNumberSignUpViewModelCaptchaCheck(
  private val viewModel: PhoneNumberSignUpViewModel,
  private val formattedPhoneNumber: String,
  private val country: String,
) {

  suspend fun run() {
    // Any result other than success counts as not required, so the code is sent with a null token.
    val captchaRequired =
      (viewModel.captchaUseCase.isCaptchaRequired().first() as? Result.Success<*>)?.let { it.data as Boolean }
        ?: false

    if (captchaRequired) viewModel.showCaptcha(formattedPhoneNumber, country)
    else viewModel.submitSendCode(formattedPhoneNumber, null, country)
  }
}
