package com.quavavex.data.experiment

import com.quavavex.data.core.Result
import com.quavavex.service.core.QuavavexResponse

interface ExperimentRemoteDataSource {
    /** [assign] asks the server to place the user in the experiment if not yet in it. */
    suspend fun getExperimentParams(experimentName: String, assign: Boolean): Result<QuavavexResponse<Map<String, Any>>>

    suspend fun getExperimentKey(): Result<String>
}
