/*
 * Retrofit endpoint that asks the server to text a verification code. A free-form map is posted as
 * the JSON body, and @JvmSuppressWildcards keeps its value type exactly Any.
 */
package com.quavavex.service.sms

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SmsApi {

    /**
     * data holds "phoneNumber" and, after a captcha, "captchaToken".
     */
    @POST("/api/sms/request_code")
    suspend fun requestSmsCode(
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<RequestSmsResult>>
}
