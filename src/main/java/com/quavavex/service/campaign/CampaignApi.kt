/*
 * Declares the Retrofit call that loads the campaign list with a single GET.
 */
package com.quavavex.service.campaign

import com.quavavex.service.core.QuavavexResponse

import retrofit2.Response
import retrofit2.http.GET

interface CampaignApi {
    @GET("/api/campaigns")
    suspend fun getCampaignList(): Response<QuavavexResponse<List<Campaign>>>
}
