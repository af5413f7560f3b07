package com.quavavex.service.user

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Answers without the QuavavexResponse envelope, and is called without a signed-in user.
 */
interface ResetPasswordApi {

    @POST("/api/users/resetPassword")
    suspend fun resetPassword(
        @Body body: ResetPasswordBody,
    ): Response<ResetPasswordResponse>
}
