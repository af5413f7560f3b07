/*
 * Landing page clicks, sign up or log in, as singleton event objects.
 */
package com.quavavex.feature.onboarding.viewmodel

sealed class LandingPageEvent {
    object SignUpClicked : LandingPageEvent()
    object LoginClicked : LandingPageEvent()
}
