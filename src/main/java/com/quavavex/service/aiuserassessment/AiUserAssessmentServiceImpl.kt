/*
 * forUser and create go straight to the Retrofit AiUserAssessmentApi. genericApi and
 * responseBodyConverter are overrides supplied for GettableApiService and are never called in this
 * class.
 */
package com.quavavex.service.aiuserassessment

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

class AiUserAssessmentServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val api: AiUserAssessmentApi,
) : AiUserAssessmentService {
    override suspend fun forUser(
        viewAs: String,
        userId: String,
    ): Response<QuavavexResponse<List<AiUserAssessment>>> = api.forUser(viewAs, userId)

    override suspend fun create(viewAs: String): Response<QuavavexResponse<AiUserAssessment>> =
        api.create(viewAs)
}
