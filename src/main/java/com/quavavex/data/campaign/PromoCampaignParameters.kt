package com.quavavex.data.campaign

/** Filters of a promo campaign query; a null one is not sent. */
data class PromoCampaignParameters(
    val audience: String? = null,
    val productList: List<String>? = null,
)
