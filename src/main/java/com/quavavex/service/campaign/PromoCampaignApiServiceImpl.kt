/*
 * Serves promo banner campaigns by forwarding each call to the private Campaigns reader, passing
 * the role as viewAs. GettableApiService's default methods then call the generic endpoints for the
 * promo collection and convert the raw bodies into campaign types.
 */
package com.quavavex.service.campaign

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import com.quavavex.service.core.service.GettableApiService
import javax.inject.Inject
import retrofit2.Response

class PromoCampaignApiServiceImpl @Inject constructor(
    genericApi: GenericApiService,
    responseBodyConverter: ResponseBodyConverter,
) : PromoCampaignApiService {

    /**
     * The generic reads of the collection; an empty role is how a request without one is sent.
     */
    private val campaigns = Campaigns(genericApi, responseBodyConverter)

    override suspend fun getMany(
        authRole: String?,
        requestData: ApiRequestData,
    ): Response<QuavavexResponse<List<PromoBannerCampaign>>> = campaigns.getMany(authRole.orEmpty(), requestData)

    override suspend fun getById(
        authRole: String?,
        id: String,
    ): Response<QuavavexResponse<PromoBannerCampaign>> = campaigns.getById(authRole.orEmpty(), id)

    /**
     * Example: ids {"a","b"} go out as the query body {"ids": ["a","b"]}, and the reply is read as
     * a map keyed by id.
     */
    override suspend fun getByIds(
        authRole: String?,
        ids: Set<String>,
    ): Response<QuavavexResponse<Map<String, PromoBannerCampaign>>> = campaigns.getByIds(authRole.orEmpty(), ids)

    /**
     * Only fills in the four properties; all request and conversion work comes from the
     * interface's default methods.
     */
    private class Campaigns(
        override val genericApi: GenericApiService,
        override val responseBodyConverter: ResponseBodyConverter,
    ) : GettableApiService<PromoBannerCampaign> {
        override val modelClass: Class<PromoBannerCampaign>
            get() = PromoBannerCampaign::class.java

        // Becomes the path segment, so requests go to /api/promo_campaigns.
        override val endpointName: String
            get() = PromoBannerCampaign.COLLECTION_NAME
    }
}
