/*
 * Declares the two suspend calls a captcha data source provides: whether a captcha should be
 * shown, and verifying a submitted captcha.
 */
package com.quavavex.data.captcha

import com.quavavex.data.core.Result
import com.quavavex.service.captcha.CaptchaAuthResult
import com.quavavex.service.captcha.ShowCaptcha
import com.quavavex.service.core.ApiRequestData

abstract class CaptchaRemoteDataSource {
    abstract suspend fun showCaptcha(): Result<ShowCaptcha>
    abstract suspend fun verifyCaptcha(apiRequestData: ApiRequestData): Result<CaptchaAuthResult>
}
