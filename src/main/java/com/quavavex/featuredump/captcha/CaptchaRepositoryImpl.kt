/*
 * Sends captcha verification to the web service on the IO scheduler.
 */
package com.quavavex.featuredump.captcha

import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.CaptchaAuth

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

internal class CaptchaRepositoryImpl @Inject constructor() :
    CaptchaRepository {

    /**
     * Only the subscription moves to the IO thread. No observeOn is applied, so downstream
     * callbacks arrive on that background thread.
     */
    override fun verifyCaptcha(viewAs: String, token: Map<String, String>): Single<CaptchaAuth> {
        return Webservice.VerifyCaptcha.verify(viewAs, token)
            .subscribeOn(Schedulers.io())
    }
}
