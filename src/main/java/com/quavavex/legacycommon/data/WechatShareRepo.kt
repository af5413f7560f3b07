package com.quavavex.legacycommon.data

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.PromoCodeEventTotal
import com.quavavex.legacycommon.model.ReferralCodeInfo
import io.reactivex.Single

interface WechatShareRepo {
    fun createPromoCode(userId: String?): Single<QuavavexClient.Result<List<ReferralCodeInfo>>>
    /**
     * Every argument may be null; each response is wrapped in QuavavexClient.Result.
     */
    fun getPromoCodeEventTotal(sessionToken: String?, viewAs: String?, userId: String?): Single<QuavavexClient.Result<List<PromoCodeEventTotal>>>
}
