/*
 * Moves in student setup: to the desired-name, all-set or confidence-level page, or home.
 */
package com.quavavex.featuredump.viewmodel

sealed class StudentSetupEvent {
    object GoToHome : StudentSetupEvent()
    object DesiredNamePage : StudentSetupEvent()
    object AllSetPage : StudentSetupEvent()
    object GoToConfidenceLevel : StudentSetupEvent()
}
