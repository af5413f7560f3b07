/*
 * Immutable settings state with defaults: a starting URL, session token off and cache clearing on.
 */
package com.quavavex.feature.devsettings

data class WebViewTestUiState(
    val url: String = "https://www.quavavex.com",
    val useSessionToken: Boolean = false,
    val clearCache: Boolean = true
)
