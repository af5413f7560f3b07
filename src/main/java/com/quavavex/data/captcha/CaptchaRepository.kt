/*
 * Captcha steps: showCaptcha fetches what to show, and verifyCaptcha sends apiRequestData and
 * returns a CaptchaAuthResult.
 */
package com.quavavex.data.captcha

import com.quavavex.data.core.Result
import com.quavavex.service.captcha.CaptchaAuthResult
import com.quavavex.service.captcha.ShowCaptcha
import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject

/** Passes the data source's Results through unchanged. */
class CaptchaRepository @Inject constructor(
    private val captchaRemoteDataSource: CaptchaRemoteDataSource,
) {
    suspend fun showCaptcha(): Result<ShowCaptcha> = captchaRemoteDataSource.showCaptcha()

    /**
     * apiRequestData is forwarded as given.
     */
    suspend fun verifyCaptcha(apiRequestData: ApiRequestData): Result<CaptchaAuthResult> =
        captchaRemoteDataSource.verifyCaptcha(apiRequestData)
}
