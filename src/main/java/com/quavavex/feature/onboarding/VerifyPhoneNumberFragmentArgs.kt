package com.quavavex.feature.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The phone number a code was sent to, its country, the captcha token of the request (if any) and
 * whether the code signs up or logs in.
 */
public data class VerifyPhoneNumberFragmentArgs(
  public val phoneNumber: String,
  public val captchaToken: String?,
  public val country: String,
  public val verificationType: VerificationType,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyPhoneNumberFragmentArgs =
        VerifyPhoneNumberFragmentArgs(
          requireNotNull(savedStateHandle.get<String>("phoneNumber")) { "Argument \"phoneNumber\" is missing" },
          savedStateHandle.get<String>("captchaToken"),
          requireNotNull(savedStateHandle.get<String>("country")) { "Argument \"country\" is missing" },
          requireNotNull(savedStateHandle.get<VerificationType>("verificationType")) {
            "Argument \"verificationType\" is missing"
          },
        )
  }
}
