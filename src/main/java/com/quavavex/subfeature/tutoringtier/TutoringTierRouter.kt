package com.quavavex.subfeature.tutoringtier

/**
 * Navigation callbacks of the tier modals: the upgrade goes to the plans, the Pro page opens in
 * the web view.
 */
data class TutoringTierRouter(
    val onUpgrade: () -> Unit,
    val onOpenWebPage: (url: String) -> Unit,
)
