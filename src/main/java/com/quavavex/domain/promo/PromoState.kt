package com.quavavex.domain.promo

/**
 * The promotion banner of the home screen: shown or not, and its text.
 */
data class PromoState(
    val show: Boolean = false,
    val marketingText: String = "",
)
