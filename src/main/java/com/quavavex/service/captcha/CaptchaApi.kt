/*
 * Retrofit calls for the captcha: one reads the server's captcha switches, the other posts a
 * verification body and gets back the auth record.
 */
package com.quavavex.service.captcha

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CaptchaApi {
    @GET("/api/captcha/configs")
    suspend fun showCaptcha(): Response<QuavavexResponse<List<Config>>>

    @POST("/api/captcha/verify")
    suspend fun verifyCaptcha(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<CaptchaAuth>>
}
