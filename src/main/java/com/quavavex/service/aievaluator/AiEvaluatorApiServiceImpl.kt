/*
 * Forwards getDescriptions unchanged to the Retrofit AiEvaluatorApi, with no caching, mapping or
 * error handling.
 */
package com.quavavex.service.aievaluator

import javax.inject.Inject
import retrofit2.Response

class AiEvaluatorApiServiceImpl @Inject constructor(
    private val api: AiEvaluatorApi,
) : AiEvaluatorApiService {
    override suspend fun getDescriptions(
        viewAs: String,
        evaluatorNames: List<String>,
    ): Response<List<AiEvaluator>> = api.getDescriptions(viewAs, evaluatorNames)
}
