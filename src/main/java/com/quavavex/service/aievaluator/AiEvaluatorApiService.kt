/*
 * App-facing contract for evaluator descriptions, matching AiEvaluatorApi.getDescriptions.
 */
package com.quavavex.service.aievaluator

import retrofit2.Response

interface AiEvaluatorApiService {
    suspend fun getDescriptions(viewAs: String, evaluatorNames: List<String>): Response<List<AiEvaluator>>
}
