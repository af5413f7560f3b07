/*
 * Contract for sending a solved captcha token to the backend for verification.
 */
package com.quavavex.feature.onboarding.captcha

import com.quavavex.legacycommon.model.CaptchaAuth

import io.reactivex.Single

interface CaptchaRepository {
    fun verifyCaptcha(viewAs: String, token: Map<String, String>): Single<CaptchaAuth>

}
