/*
 * Reads the IELTS upsell texts from string resources through the resource manager. Each property
 * read fetches the string again instead of caching it.
 */
package com.quavavex.feature.home.ieltsupsell

import com.quavavex.common.R
import com.quavavex.utils.ResourceManager
import javax.inject.Inject

/**
 * The texts of the IELTS upsell.
 */
class IeltsUpsellSectionResources @Inject constructor(
    private val resourceManager: ResourceManager,
) {
    val headline: String
        get() = resourceManager.getString(R.string.home_ielts_upsell_headline)

    val description: String
        get() = resourceManager.getString(R.string.home_ielts_upsell_description)

    /**
     * Formats the discount tag with the percent as the template's argument, so 20 is passed in as
     * 20.
     */
    fun getDiscountTagText(discountPercent: Int): String =
        resourceManager.getString(R.string.home_ielts_upsell_discount_tag, discountPercent)
}
