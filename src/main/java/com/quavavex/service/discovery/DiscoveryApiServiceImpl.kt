package com.quavavex.service.discovery

import com.quavavex.service.core.QuavavexResponse

import javax.inject.Inject

import retrofit2.Response

class DiscoveryApiServiceImpl @Inject constructor(
    private val discoveryApi: DiscoveryApi
) : DiscoveryApiService {
    /**
     * Returns the Response unchanged, with no mapping or error handling here.
     */
    override suspend fun getLotteryData(): Response<QuavavexResponse<List<Campaign>>> {
        return discoveryApi.getCampaignList()
    }
}
