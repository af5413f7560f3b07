package com.quavavex.service.experiment

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface ExperimentService {
    suspend fun getExperimentParams(
        viewAs: String,
        experimentName: String,
    ): Response<QuavavexResponse<Map<String, Any>>>

    suspend fun getExperimentKey(): Response<QuavavexResponse<String>>
}
