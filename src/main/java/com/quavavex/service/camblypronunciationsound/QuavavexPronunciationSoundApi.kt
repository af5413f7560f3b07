package com.quavavex.service.camblypronunciationsound

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface QuavavexPronunciationSoundApi {
    /**
     * The sounds suggested to the student [userId], at most [limit] of them when it is given.
     */
    @GET("/api/quavavex_pronunciation_sounds")
    suspend fun forUser(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String,
        @Query("limit") limit: Int?,
    ): Response<QuavavexResponse<List<QuavavexPronunciationSound>>>
}
