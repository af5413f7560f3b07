/*
 * Implements the campaign service by delegating to the Retrofit CampaignApi that Dagger injects.
 */
package com.quavavex.service.campaign

import com.quavavex.service.core.QuavavexResponse

import javax.inject.Inject

import retrofit2.Response

class CampaignApiServiceImpl @Inject constructor(
    private val campaignApi: CampaignApi
) : CampaignApiService {
    override suspend fun getCampaigns(): Response<QuavavexResponse<List<Campaign>>> {
        // The Retrofit response passes through untouched, so non-2xx statuses reach the caller
        // inside it rather than as exceptions.
        return campaignApi.getCampaignList()
    }
}
