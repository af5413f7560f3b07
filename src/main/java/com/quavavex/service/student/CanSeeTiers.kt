package com.quavavex.service.student

import com.squareup.moshi.JsonClass

/**
 * Whether the student is shown the tiered (standard and premium) products and subscription page.
 */
@JsonClass(generateAdapter = true)
data class CanSeeTiers(
    val canSeeTieredProductExperience: Boolean,
    val canSeeTieredSubscriptionPage: Boolean,
)
