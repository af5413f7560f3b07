/*
 * Immutable screen state for the interstitial; a null iconResId means no icon is drawn.
 */
package com.quavavex.feature.placementquizinterstitial

data class InterstitialUiState(
    val iconResId: Int? = null,
    val title: String,
    val description: String,
    val ctaText: String,
    val ctaIsLoading: Boolean = false,
)
