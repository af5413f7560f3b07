package com.quavavex.feature.home.promo

/**
 * Where the promo upsell leads: the purchase with the promo code applied, or the promo's terms (by
 * URL).
 */
data class PromoUpsellSectionRouter(
    val onGetDiscountClick: (String?) -> Unit,
    val onTermsAndConditionsClick: (String) -> Unit,
)
