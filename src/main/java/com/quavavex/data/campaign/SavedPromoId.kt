/*
 * A Moshi-serializable, user-scoped list of promo campaign ids that defaults to empty, plus the
 * storage key it is saved under.
 */
package com.quavavex.data.campaign

import com.quavavex.storage.Savable
import com.quavavex.storage.StorageScope
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedPromoId(
    val list: List<String> = emptyList()
) : Savable {
    override val scope: StorageScope
        get() = StorageScope.User

    companion object {
        const val KEY_SAVED_PROMO_CAMPAIGN = "saved_promo_campaign_ids"
    }
}
