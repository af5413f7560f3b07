/*
 * Retrofit calls for the China build's user profile and SMS code check. getUserInfo sends no role.
 * verifySmsCode puts viewAs and an optional userId in the query and its other fields in a JSON map
 * body.
 */
package com.quavavex.service.user.china

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChinaUserApi {

    @GET("/api/users/{id}/info")
    suspend fun getUserInfo(
        @Path("id") userId: String,
    ): Response<QuavavexResponse<UserInfo>>

    @POST("/api/users/verify_sms_code")
    suspend fun verifySmsCode(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String?,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<VerifySmsResult>>
}
