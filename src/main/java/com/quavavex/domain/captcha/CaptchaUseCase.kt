package com.quavavex.domain.captcha

import com.quavavex.data.captcha.CaptchaRepository
import com.quavavex.data.core.Result
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.netease.nis.captcha.CaptchaConfiguration

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import timber.log.Timber

/**
 * Use case for NetEase captcha verification during account creation.
 *
 * Determines whether captcha verification should be shown, provides the necessary
 * configuration for the NetEase captcha SDK, and verifies captcha tokens with the backend.
 *
 * @param captchaRepository Repository for showCaptcha and verifyCaptcha data calls
 * @param environmentVars Provides the NetEase captcha ID
 * @param languageProvider Provides the captcha language type
 * @param apiRequestBuilder Builds the request parameters for token verification
 * @param dispatcherProvider Supplies the IO dispatcher for background operations
 */
class CaptchaUseCase @Inject constructor(
    private val captchaRepository: CaptchaRepository,
    private val environmentVars: EnvironmentVars,
    private val languageProvider: CaptchaLanguageProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val dispatcherProvider: DispatcherProvider
) {

    companion object {
        private const val PARAM_CAPTCHA_ID = "captchaId"
        private const val PARAM_NETEASE_TOKEN = "neteaseToken"
    }

    /**
     * Emits whether the backend wants captcha verification performed, depending on the value of
     * `showCaptcha` returned by the repository.
     *
     * On failure, emits the mapped error.
     */
    fun isCaptchaRequired(): Flow<Result<Boolean>> = flow {
        // A failed call is passed on as the mapped error rather than as false, so the collector
        // decides whether to continue.
        when (val result = captchaRepository.showCaptcha()) {
            is Result.Success -> emit(Result.Success(result.data.showCaptcha))

            else -> {
                Timber.i("Failed to get showCaptcha config. Continuing account creation.")
                emit(result.mapError())
            }
        }
    }.flowOn(dispatcherProvider.io())

    /**
     * Emits the same token only after the backend has verified it, or null if the verification
     * call fails or the token is rejected.
     */
    fun verifyCaptcha(token: String): Flow<Result<String?>> = flow {
        // The request sends the token together with the configured captcha ID, the same ID given
        // to the SDK builder below.
        val params = apiRequestBuilder
            .beginRequest()
            .put(PARAM_NETEASE_TOKEN, token)
            .put(PARAM_CAPTCHA_ID, environmentVars.netEaseCaptchaId)
            .build()

        // Both a rejected token and a failed call emit Success(null), so this flow never emits an
        // error and collectors cannot tell the two cases apart.
        when (val result = captchaRepository.verifyCaptcha(params)) {
            is Result.Success -> {
                if (result.data.valid) {
                    // This emits the caller's own token unchanged; nothing from the response body
                    // is passed on.
                    emit(Result.Success(token))
                } else {
                    Timber.i("CaptchaAuth token rejected by backend (valid=false)")
                    emit(Result.Success(null))
                }
            }

            else -> {
                Timber.i("CaptchaAuth failed validation")
                emit(Result.Success(null))
            }
        }
    }.flowOn(dispatcherProvider.io())

    /**
     * Create and return a [CaptchaConfiguration.Builder] instance configured with NetEase
     * Captcha ID and language type. Caller is free to add to the builder (such as with other args
     * unique to their use case), and then call `build()`.
     */
    fun captchaConfigurationBuilder(): CaptchaConfiguration.Builder {
        // Each call returns a new builder, so options one caller adds never reach another caller.
        return CaptchaConfiguration
            .Builder()
            .captchaId(environmentVars.netEaseCaptchaId)
            .languageType(languageProvider.langType())
    }
}
