package com.quavavex.feature.onboarding.viewmodel

/**
 * Data class representing a landing page item.
 */
data class LandingPageItem(
    val title: String,
    val subtitle: String,
    val imageId: Int
)
