/*
 * Lists a user's anytime-minutes credits, sending viewAs and userId as query parameters; the reply
 * is wrapped in QuavavexResponse.
 */
package com.quavavex.service.anytimeminutescredit

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AnytimeMinutesCreditApi {
    @GET("/api/anytime_minutes_credits")
    suspend fun forUser(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String,
    ): Response<QuavavexResponse<List<AnytimeMinutesCredit>>>
}
