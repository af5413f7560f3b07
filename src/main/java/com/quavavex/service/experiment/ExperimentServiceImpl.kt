/*
 * Splits the experiment service across two Retrofit interfaces: parameter lookups go to
 * ExperimentApi and the key request goes to ExperimentKeyApi, each forwarded unchanged.
 */
package com.quavavex.service.experiment

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

class ExperimentServiceImpl @Inject constructor(
    private val experimentApi: ExperimentApi,
    private val experimentKeyApi: ExperimentKeyApi,
) : ExperimentService {
    /**
     * assign passes through as a query parameter.
     */
    override suspend fun getExperimentParams(
        experimentName: String,
        assign: Boolean,
    ): Response<QuavavexResponse<Map<String, Any>>> = experimentApi.getExperimentParams(experimentName, assign)

    override suspend fun getExperimentKey(): Response<QuavavexResponse<String>> = experimentKeyApi.getExperimentKey()
}
