/*
 * Turns ExperimentService calls into Results through the shared ErrorResponseHandler. Experiment
 * params come back as the whole wrapped response, while the experiment key is narrowed to its
 * result field.
 */
package com.quavavex.data.experiment

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.getResult
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.experiment.ExperimentService
import javax.inject.Inject

class ExperimentRemoteDataSourceImpl @Inject constructor(
    private val apiService: ExperimentService,
    private val errorHandler: ErrorResponseHandler,
) : ExperimentRemoteDataSource {

    override suspend fun getExperimentParams(
        experimentName: String,
        assign: Boolean,
    ): Result<QuavavexResponse<Map<String, Any>>> =
        errorHandler.getResult { apiService.getExperimentParams(experimentName, assign) }

    /**
     * ExperimentRepository stores this string through the key provider only when the Result is a
     * Success.
     */
    override suspend fun getExperimentKey(): Result<String> =
        errorHandler.getResult { apiService.getExperimentKey() }.mapSuccess { it.result }
}
