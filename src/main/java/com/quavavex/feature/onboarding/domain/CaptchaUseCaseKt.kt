/*
 * Classifies ApiError codes: 422 or 429 means a captcha is needed, and 400, 401 or 403 means
 * authentication failed.
 */
package com.quavavex.feature.onboarding.domain

import com.quavavex.data.core.Result

fun <T : Any> Result<T>.isCaptchaRequiredError(): Boolean =
    this is Result.ApiError && code in listOf(422, 429)

fun <T : Any?> Result<T>.isAuthError(): Boolean =
    this is Result.ApiError && code in listOf(400, 401, 403)
