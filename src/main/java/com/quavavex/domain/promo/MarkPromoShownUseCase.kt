/*
 * Records a promo as shown by appending its id to the id list kept in local storage.
 */
package com.quavavex.domain.promo

import com.quavavex.data.campaign.SavedPromoId
import com.quavavex.storage.LocalStorage
import javax.inject.Inject

class MarkPromoShownUseCase @Inject constructor(private val localStorage: LocalStorage) {

    operator fun invoke(promoId: String) {
        val promoList = localStorage.get("saved_promo_campaign_ids", SavedPromoId())

        // Duplicates are not filtered, so calling this twice for one id stores it twice.
        val newList = promoList.list + promoId

        localStorage.save("saved_promo_campaign_ids", SavedPromoId(newList))
    }
}
