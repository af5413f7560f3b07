package com.quavavex.service.captcha

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface CaptchaApiService {
    /**
     * The captcha switches; any of them that is on asks for a captcha.
     */
    suspend fun showCaptcha(): Response<QuavavexResponse<List<Config>>>

    suspend fun verifyCaptcha(data: ApiRequestData): Response<QuavavexResponse<CaptchaAuth>>
}
