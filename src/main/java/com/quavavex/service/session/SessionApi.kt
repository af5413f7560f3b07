/*
 * Retrofit endpoints that return a token for a session as a plain string in the QuavavexResponse
 * body. One token comes from a POST carrying request data, the other from a GET with only the
 * session id and viewAs.
 */
package com.quavavex.service.session

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SessionApi {

    /**
     * A JWT for the in-app messaging service, for the API key in data.
     */
    @POST("/api/sessions/{id}/iterable_jwt")
    suspend fun getIterableJwt(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<String>>

    @GET("/api/sessions/{id}/jwt")
    suspend fun getJwtToken(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<String>>
}
