package com.quavavex.featuredump.kids.navigation.routers

import com.quavavex.legacycommon.model.User

/**
 * The steps of adding a kid profile: name and age, then avatar, then English level.
 */
data class AddKidRouter(
    val onFirstStepCompleted: () -> Unit,
    val onChooseAvatarClicked: () -> Unit,
    val onAvatarClicked: () -> Unit,
    val onKidAdded: (kid: User) -> Unit,
    val onExitClicked: () -> Unit,
    val onLogoutClicked: () -> Unit,
)
