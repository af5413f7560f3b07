/*
 * The two landing-screen taps, neither of which carries any data.
 */
package com.quavavex.featuredump.viewmodel

sealed class LandingPageEvent {
    object SignUpClicked : LandingPageEvent()
    object LoginClicked : LandingPageEvent()
}
