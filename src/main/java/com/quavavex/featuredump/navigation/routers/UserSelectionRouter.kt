package com.quavavex.featuredump.navigation.routers

import com.quavavex.legacycommon.model.User

/**
 * Choosing whose profile the app shows (the kids' app): a kid, logging out, or adding a kid.
 */
data class UserSelectionRouter(
    val onUserClicked: (User) -> Unit,
    val onLogoutClicked: () -> Unit,
    val onAddKidClicked: () -> Unit,
)
