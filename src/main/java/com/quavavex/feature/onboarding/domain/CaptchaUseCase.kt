/*
 * Bridges onboarding's captcha steps into coroutine Flows: a remote-config check for whether a
 * captcha is shown, backend verification of a solved token, and the NetEase widget configuration.
 * Callback and RxJava results are pushed into callbackFlow channels. Neither flow closes itself,
 * so collectors should take the first value or cancel.
 */
package com.quavavex.feature.onboarding.domain

import com.quavavex.data.core.Result
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.feature.onboarding.captcha.CaptchaLanguageProvider
import com.quavavex.feature.onboarding.captcha.CaptchaRepository
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.CaptchaAuth
import com.quavavex.legacycommon.model.Configs
import com.netease.nis.captcha.CaptchaConfiguration

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.awaitClose
import kotlinx.coroutines.flow.callbackFlow

import timber.log.Timber

class CaptchaUseCase @Inject constructor(
    private val captchaRepository: CaptchaRepository,
    private val environmentVars: EnvironmentVars,
    private val languageProvider: CaptchaLanguageProvider,
) {

    fun isCaptchaRequired(): Flow<Result<Boolean>> = callbackFlow {
        val configs = Configs()

        configs.fetchKey("showCaptcha", QuavavexClient.callback()
            .success {
                trySend(Result.Success(isCaptchaRequired(configs)))
            }
            .failure { responseCode, _ ->
                Timber.i("Failed to get showCaptcha Config. Continuing account creation.")
                // A failed config fetch is reported as an ApiError carrying the response code, not
                // as false.
                trySend(Result.ApiError(responseCode))
                false
            }
            .build()
        )
        awaitClose()
    }

    /**
     * Returns true if either the global flag or the CN-specific flag is set, and a missing key
     * counts as false. For example, showCaptcha absent and showCaptcha-CN true gives true.
     */
    private fun isCaptchaRequired(configs: Configs): Boolean {
        var result =  configs.getBoolean("showCaptcha", false)
        if(!result) {
            result = configs.getBoolean("showCaptcha-CN", false)
        }
        return result
    }

    fun verifyCaptcha(token: String) : Flow<Result<String>> = callbackFlow {
        var disposable: Disposable? = null
        // The token is sent under the neteaseToken key, with an empty viewAs.
        captchaRepository.verifyCaptcha("", Collections.singletonMap("neteaseToken", token))
            .subscribe(object : SingleObserver<CaptchaAuth> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onSuccess(t: CaptchaAuth) {
                    trySend(Result.Success( token ))
                }

                override fun onError(e: Throwable) {
                    Timber.i("CaptchaAuth failed validation")
                    // A rejected token still emits Success, but with null in place of the token,
                    // so callers must check the value and not just the result type.
                    trySend(Result.Success(null ))
                }
            })
        // When the collector cancels, the pending verification is disposed.
        awaitClose { disposable?.dispose() }
    }

    /**
     * Returns the unbuilt Builder so that callers can add more options before building.
     */
    fun captchaConfigurationBuilder() =
        CaptchaConfiguration.Builder()
            .captchaId(environmentVars.netEaseCaptchaId)
            .languageType(languageProvider.langType())

}
