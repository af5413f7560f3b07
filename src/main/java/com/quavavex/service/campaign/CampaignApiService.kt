/*
 * The campaign-loading abstraction that CampaignServiceModule binds to CampaignApiServiceImpl.
 */
package com.quavavex.service.campaign

import com.quavavex.service.core.QuavavexResponse

import retrofit2.Response

interface CampaignApiService {
    suspend fun getCampaigns(): Response<QuavavexResponse<List<Campaign>>>
}
