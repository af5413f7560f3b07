/*
 * Forwards promo-code requests to the client from QuavavexClient.get() and returns its wrapped
 * Result unchanged.
 */
package com.quavavex.legacycommon.data

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.PromoCodeEventTotal
import com.quavavex.legacycommon.model.ReferralCodeInfo
import io.reactivex.Single

object WechatShareRepoImpl : WechatShareRepo {
    /**
     * Asks for a promo code for the given user, always passing the fixed arguments true and
     * "invite".
     */
    override fun createPromoCode(userId: String?): Single<QuavavexClient.Result<List<ReferralCodeInfo>>> =
        QuavavexClient.get()
            .getPromoCode(userId, true, "invite")

    override fun getPromoCodeEventTotal(sessionToken: String?, viewAs: String?, userId: String?): Single<QuavavexClient.Result<List<PromoCodeEventTotal>>> =
        QuavavexClient.get().getPromoCodeEventTotal(sessionToken, viewAs, userId)
}
