/*
 * Actions from the email login/sign-up screen. The two credential events carry the entered email
 * and password, and the forgot-password event carries nothing.
 */
package com.quavavex.featuredump.viewmodel

sealed class LoginOrSignUpWithEmailEvent {
    data class CreateAccountClicked(val email: String, val password: String) : LoginOrSignUpWithEmailEvent()
    data class LoginClicked(val email: String, val password: String) : LoginOrSignUpWithEmailEvent()
    object ForgotPasswordClicked : LoginOrSignUpWithEmailEvent()
}
