package com.quavavex.service.discovery

import com.quavavex.service.core.QuavavexResponse

import retrofit2.Response

interface DiscoveryApiService {
    /**
     * The raw Response lets callers check the HTTP status before using the body.
     */
    suspend fun getLotteryData(): Response<QuavavexResponse<List<Campaign>>>
}
