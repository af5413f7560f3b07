package com.quavavex.feature.onboarding.viewmodel

/**
 * Taps of the combined login or sign-up with email screen.
 */
sealed class LoginOrSignUpWithEmailEvent {
    data class CreateAccountClicked(val email: String, val password: String) : LoginOrSignUpWithEmailEvent()

    data class LoginClicked(val email: String, val password: String) : LoginOrSignUpWithEmailEvent()

    object ForgotPasswordClicked : LoginOrSignUpWithEmailEvent()

    object GoToLoginClicked : LoginOrSignUpWithEmailEvent()
}
