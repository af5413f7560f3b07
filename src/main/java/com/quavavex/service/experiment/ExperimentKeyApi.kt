package com.quavavex.service.experiment

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * Asked before sign-in, so it goes through the Retrofit without credentials.
 */
interface ExperimentKeyApi {
    /**
     * A key that places this installation in experiments while no user is signed in.
     */
    @GET("/api/experiments/key")
    suspend fun getExperimentKey(): Response<QuavavexResponse<String>>
}
