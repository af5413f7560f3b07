/*
 * Retrofit calls for a user's happy moments: reading the current one, listing a given user's
 * moments, and acknowledging one by id. Each call passes viewAs as a query value and answers
 * inside QuavavexResponse.
 */
package com.quavavex.service.userhappymoment

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserHappyMomentApi {

    /**
     * The moment to show the signed-in user now.
     */
    @GET("/api/user_happy_moments/current")
    suspend fun current(
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<UserHappyMoment>>

    /**
     * The user is chosen by the userId query, not by the caller's session.
     */
    @GET("/api/user_happy_moments/for_user")
    suspend fun forUserId(
        @Query("userId") userId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<UserHappyMoment>>>

    /**
     * The moment's id goes in the path, and the answer holds the acknowledged UserHappyMoment.
     */
    @POST("/api/user_happy_moments/{id}/acknowledge")
    suspend fun acknowledgeMoment(
        @Path("id") userHappyMomentId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<UserHappyMoment>>
}
