/*
 * Reads a user's experiment parameters and fetches an experiment key, each returned as the raw
 * Retrofit response.
 */
package com.quavavex.service.experiment

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface ExperimentService {
    suspend fun getExperimentParams(
        experimentName: String,
        assign: Boolean,
    ): Response<QuavavexResponse<Map<String, Any>>>

    suspend fun getExperimentKey(): Response<QuavavexResponse<String>>
}
