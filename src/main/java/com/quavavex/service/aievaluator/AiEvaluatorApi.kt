/*
 * Fetches evaluator descriptions by name. Retrofit repeats the evaluatorNames parameter once per
 * list element, and the reply is a plain list.
 */
package com.quavavex.service.aievaluator

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AiEvaluatorApi {
    @GET("/api/ai_evaluators/descriptions")
    suspend fun getDescriptions(
        @Query("viewAs") viewAs: String,
        @Query("evaluatorNames") evaluatorNames: List<String>,
    ): Response<List<AiEvaluator>>
}
