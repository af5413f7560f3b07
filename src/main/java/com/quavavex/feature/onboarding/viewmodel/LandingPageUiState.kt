/*
 * Holds everything the landing screen shows, with defaults that give an empty state with buttons
 * that do nothing.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.compose.runtime.Immutable

/**
 * Tells Compose to treat instances as unchanging, including the lambdas.
 */
@Immutable
data class LandingPageUiState(
    val isIAEnabled: Boolean = false,
    val showKidsRedirect: Boolean = false,
    val isDebugBuild: Boolean = false,
    val appVersionName: String = "",
    val onLoginClick: () -> Unit = {},
    val onSignUpClick: () -> Unit = {},
    val onVersionClick: () -> Unit = {},
)
