/*
 * Holds the phone number screen's one navigation argument and rebuilds it from the
 * verificationType entry of a SavedStateHandle.
 */
package com.quavavex.feature.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Whether the phone number screen signs up or logs in.
 */
public data class PhoneNumberSignUpFragmentArgs(
  public val verificationType: VerificationType,
) : NavArgs {
  public companion object {
    /**
     * Throws IllegalArgumentException, naming the argument, when the handle holds no non-null
     * verificationType.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhoneNumberSignUpFragmentArgs =
        PhoneNumberSignUpFragmentArgs(
          requireNotNull(savedStateHandle.get<VerificationType>("verificationType")) {
            "Argument \"verificationType\" is missing"
          },
        )
  }
}
