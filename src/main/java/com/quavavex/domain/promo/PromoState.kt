package com.quavavex.domain.promo

/**
 * The promotion banner of the home screen: shown or not, its text, and what its modal shows.
 */
data class PromoState(
    val show: Boolean = false,
    val marketingText: String = "",
    val promoId: String = "",
    val subText: String = "",
    val promoCode: String = "",
    val destinationLink: String = "",
)
