/*
 * Retrofit PUT that updates one video session.
 */
package com.quavavex.service.videosession

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoSessionApi {

    @PUT("/api/video_sessions/{id}")
    suspend fun update(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String?,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<VideoSession>>
}
