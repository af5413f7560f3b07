package com.quavavex.service.campaign

import com.squareup.moshi.JsonClass

/**
 * A promotion shown as a banner on the home screen, with the text that advertises it.
 */
@JsonClass(generateAdapter = true)
data class PromoBannerCampaign(
    val id: String,
    val marketingText: String,
) {
    companion object {
        const val COLLECTION_NAME = "promo_campaigns"
    }
}
