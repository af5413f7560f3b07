package com.quavavex.service.campaign

import com.squareup.moshi.JsonClass

/**
 * A promotion shown as a banner on the home screen, with the text that advertises it, and what its
 * modal shows: a second line, the promo code and where its button leads.
 */
@JsonClass(generateAdapter = true)
data class PromoBannerCampaign(
    val id: String,
    val marketingText: String,
    val subText: String? = null,
    val promoCode: String? = null,
    val destinationLink: String? = null,
) {
    companion object {
        const val COLLECTION_NAME = "promo_campaigns"
    }
}
