/*
 * Carries the subscribe-navigation callback that promo view models invoke.
 */
package com.quavavex.feature.promo

data class PromoRouter(
    val onNavigationToSubscribe: (clickEventKey: String?, promoCode: String?, backToHome: Boolean) -> Unit
)
