package com.quavavex.domain.captcha

import com.quavavex.data.core.Result

/**
 * The server asks for a captcha by refusing the request with 422 or 429.
 */
fun isCaptchaRequiredError(result: Result<*>): Boolean =
    result is Result.ApiError && result.code in listOf(422, 429)
