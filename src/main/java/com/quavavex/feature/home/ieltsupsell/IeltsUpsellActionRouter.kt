package com.quavavex.feature.home.ieltsupsell

/**
 * Opens the IELTS pages of the upsell in a web view, by their URL.
 */
data class IeltsUpsellActionRouter(
    val onLearnMoreClick: (String) -> Unit,
    val onTermsAndConditionsClick: (String) -> Unit,
)
