/*
 * The two taps a sign-up screen reports: email sign-up or login.
 */
package com.quavavex.feature.onboarding.viewmodel

sealed class SignUpEvent {

    object SignUpWithEmailClicked : SignUpEvent()

    object LoginClicked : SignUpEvent()
}
