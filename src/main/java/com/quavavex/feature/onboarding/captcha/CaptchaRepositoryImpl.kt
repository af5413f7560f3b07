/*
 * Verifies captcha tokens through the shared legacy webservice client.
 */
package com.quavavex.feature.onboarding.captcha

import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.CaptchaAuth

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CaptchaRepositoryImpl @Inject constructor() : CaptchaRepository {
    override fun verifyCaptcha(viewAs: String, token: Map<String, String>): Single<CaptchaAuth> {
        // The request runs on the IO scheduler once subscribed. No observeOn is applied, so
        // results arrive on an IO thread.
        return Webservice.VerifyCaptcha.verify(
            viewAs,
            token
        )
            .subscribeOn(Schedulers.io())
    }
}
