/*
 * Declares the server-side captcha verification call, which returns a single-result stream.
 */
package com.quavavex.featuredump.captcha

import com.quavavex.legacycommon.model.CaptchaAuth

import io.reactivex.Single

interface CaptchaRepository {
    fun verifyCaptcha(viewAs: String, token: Map<String, String>): Single<CaptchaAuth>
}
