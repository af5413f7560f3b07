/*
 * Forwards both captcha calls to CaptchaApi and returns its Responses unchanged.
 */
package com.quavavex.service.captcha

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

class CaptchaApiServiceImpl @Inject constructor(
    private val captchaApi: CaptchaApi,
) : CaptchaApiService {
    override suspend fun showCaptcha(): Response<QuavavexResponse<List<Config>>> = captchaApi.showCaptcha()

    /**
     * Only the request's data map is posted as the JSON body; the wrapper itself is not sent.
     */
    override suspend fun verifyCaptcha(data: ApiRequestData): Response<QuavavexResponse<CaptchaAuth>> =
        captchaApi.verifyCaptcha(data.data)
}
