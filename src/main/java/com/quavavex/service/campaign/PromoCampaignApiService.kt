package com.quavavex.service.campaign

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

/**
 * Reads the promo campaigns through the generic calls. A null [authRole] asks without a role,
 * as a visitor who hasn't signed in.
 */
interface PromoCampaignApiService {
    suspend fun getMany(
        authRole: String?,
        requestData: ApiRequestData,
    ): Response<QuavavexResponse<List<PromoBannerCampaign>>>

    suspend fun getById(authRole: String?, id: String): Response<QuavavexResponse<PromoBannerCampaign>>

    suspend fun getByIds(
        authRole: String?,
        ids: Set<String>,
    ): Response<QuavavexResponse<Map<String, PromoBannerCampaign>>>
}
