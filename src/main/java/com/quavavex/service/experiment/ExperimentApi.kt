package com.quavavex.service.experiment

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ExperimentApi {
    /**
     * The parameters of the experiment [experimentName] for the signed-in user, as the server
     * assigned them; [assign] has it place the user in the experiment if not yet in it.
     */
    @GET("/api/experiments/{experimentName}/params")
    suspend fun getExperimentParams(
        @Path("experimentName") experimentName: String,
        @Query("assign") assign: Boolean,
    ): Response<QuavavexResponse<Map<String, Any>>>
}
