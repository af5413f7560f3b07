package com.quavavex.legacycommon.model

/**
 * The user the app acts for and the signed-in user, as refreshed together. The display user is
 * null while it could not be loaded.
 */
data class DisplayAndAuthUser(
    val displayUser: User?,
    val authUser: User,
)
