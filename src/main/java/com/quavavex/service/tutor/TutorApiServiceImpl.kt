/*
 * Implements TutorApiService by passing each call straight to TutorApi and returning its Response
 * unchanged. Only queryTutors changes its input: it turns TutorQueryParams into a body map through
 * ApiRequestBuilder before the request is sent.
 */
package com.quavavex.service.tutor

import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

@Suppress("unused")
class TutorApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val tutorApi: TutorApi,
    private val apiRequestBuilder: ApiRequestBuilder
) : TutorApiService {

    override suspend fun forFreeTrial(viewAs: String?): Response<FreeTrialTutors> {
        return tutorApi.forFreeTrial(viewAs)
    }

    override suspend fun algoliaSearch(params: Map<String, Any>): Response<QuavavexResponse<AlgoliaTutors>> {
        return tutorApi.algoliaSearch(params)
    }

    override suspend fun queryTutors(params: TutorQueryParams, viewAs: String?): Response<QuavavexResponse<TutorQueryResult>> {
        // viewAs goes to the server twice: inside the body map and as the query parameter.
        val apiParams = params.toApiRequestData(viewAs)
        return tutorApi.queryTutors(apiParams, viewAs)
    }

    override suspend fun getTutorStat(tutorId: String): Response<QuavavexResponse<TutorStat>> {
        return tutorApi.getTutorStats(tutorId)
    }

    override suspend fun fetchByUserLink(
        userlink: String,
        viewAs: String?
    ): Response<QuavavexResponse<List<TutorUser>>> {
        return tutorApi.fetchByUserlink(userlink, viewAs)
    }

    /**
     * Builds the body for queryTutors from the receiver's fields, using the ApiParams keys.
     */
    private fun TutorQueryParams.toApiRequestData(viewAs: String?): Map<String, Any> {
        return apiRequestBuilder.beginRequest().apply {
            put(ApiParams.USER_ID, userId)
            // Only the first duration is sent. An empty durationMinutes list makes first() throw
            // NoSuchElementException before any request is made.
            put(ApiParams.DURATION_MINUTES, durationMinutes.first())
            put(ApiParams.AVAILABILITY_TYPES, availabilityTypes)
            put(ApiParams.AVAILABILITY, availability)
            put(ApiParams.LIMIT, limit)
            // A null viewAs leaves the key out of the body entirely instead of sending a null
            // value.
            viewAs?.let { put(ApiParams.VIEW_AS, it) }
        }.build().data
    }

    /**
     * Key names that the server expects in the queryTutors body.
     */
    private object ApiParams {
        const val USER_ID = "userId"
        const val DURATION_MINUTES = "durationMinutes"
        const val AVAILABILITY_TYPES = "availabilityTypes"
        const val AVAILABILITY = "availability"
        const val TUTORING_TIER = "tutoringTier"
        const val LIMIT = "limit"
        const val VIEW_AS = "viewAs"
    }
}
