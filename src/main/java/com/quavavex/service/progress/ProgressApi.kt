/*
 * Two parameterless Retrofit GETs for the progress screen, one for each model.
 */
package com.quavavex.service.progress

import retrofit2.Response
import retrofit2.http.GET

/**
 * Both answer unwrapped, not inside QuavavexResponse.
 */
interface ProgressApi {

    @GET("/api/progress")
    suspend fun getProgress(): Response<Progress>

    @GET("/api/progress/achievements")
    suspend fun getAchievements(): Response<Achievements>
}
