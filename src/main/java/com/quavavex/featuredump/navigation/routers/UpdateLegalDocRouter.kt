package com.quavavex.featuredump.navigation.routers

/**
 * Leaving the updated-legal-documents screen: accepted, or logged out instead.
 */
data class UpdateLegalDocRouter(
    val onLegalDocCreated: () -> Unit,
    val onLogoutClicked: () -> Unit,
)
