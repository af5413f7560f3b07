package com.quavavex.common.data

import com.quavavex.common.QuavavexClient
import com.quavavex.common.model.PromoCodeEventTotal
import com.quavavex.common.model.ReferralCodeInfo
import io.reactivex.Single

interface WechatShareRepo {
    fun createPromoCode(userId: String?): Single<QuavavexClient.Result<List<ReferralCodeInfo>>>
    /**
     * Every argument may be null; each response is wrapped in QuavavexClient.Result.
     */
    fun getPromoCodeEventTotal(sessionToken: String?, viewAs: String?, userId: String?): Single<QuavavexClient.Result<List<PromoCodeEventTotal>>>
}
