/*
 * Inputs to UserSelectionViewModel.onEvent: setup with a language code, a profile tap, logout, and
 * adding a kid.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.User

sealed class UserSelectionEvent {
    data class Initialized(val languageCode: String) : UserSelectionEvent()
    data class UserClicked(val user: User) : UserSelectionEvent()
    object LogoutClicked : UserSelectionEvent()
    object AddKidButtonClicked : UserSelectionEvent()
}
