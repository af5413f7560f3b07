/*
 * Runs a captcha widget, checks its result with a verification use case and reports each outcome
 * as a one-shot effect. The UI collects effect, calls showCaptchaIfRequired to get Show, then
 * builds a configuration with captchaConfigurationBuilder and passes it to show. The attached
 * listener sends a non-empty validate string to requestVerify and turns empty results, errors and
 * unsuccessful closes into Invalid. All effects go through one buffered channel.
 */
package com.quavavex.feature.onboarding.captcha

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavavex.data.core.Result
import com.quavavex.domain.captcha.CaptchaUseCase
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@Deprecated("Use [CaptchaUseCase]")
class CaptchaViewModel @Inject constructor(
    private val captchaUseCase: CaptchaUseCase
) : ViewModel() {

    /**
     * Buffered so that a send can complete before a collector is ready; receiveAsFlow hands each
     * effect to only one collector.
     */
    private val _effect: Channel<CaptchaEffect> = Channel(Channel.BUFFERED)
    val effect: Flow<CaptchaEffect> = _effect.receiveAsFlow()

    fun showCaptchaIfRequired(show: Boolean) {
        if (!show) return
        viewModelScope.launch {
            _effect.send(CaptchaEffect.Show)
        }
    }

    fun requestVerify(validate: String) {
        viewModelScope.launch {
            // Only the first emission counts; a non-Success result and a null or empty token both
            // end as Invalid.
            val result = captchaUseCase.verifyCaptcha(validate).first()
            if (result !is Result.Success) {
                Timber.e("verifyCaptcha emitted non-Success: $result")
                _effect.send(CaptchaEffect.Invalid)
                return@launch
            }
            val token = result.data
            if (!token.isNullOrEmpty()) {
                _effect.send(CaptchaEffect.Valid(token = token))
            } else {
                Timber.i("CaptchaAuth failed validation")
                _effect.send(CaptchaEffect.Invalid)
            }
        }
    }

    /**
     * The listener is attached here, so a configuration built any other way would not report
     * outcomes.
     */
    fun captchaConfigurationBuilder(): CaptchaConfiguration.Builder {
        return captchaUseCase.captchaConfigurationBuilder()
            .listener(createCaptchaListener())
    }

    fun show(configuration: CaptchaConfiguration) {
        Captcha.getInstance().init(configuration).validate()
    }

    private fun createCaptchaListener() = object : CaptchaListener {
        override fun onValidate(result: String, validate: String, msg: String) {
            if (validate.isNotEmpty()) {
                requestVerify(validate)
            } else {
                emitInvalid()
            }
        }

        override fun onError(code: Int, msg: String) {
            emitInvalid()
            Timber.i("Verification failed，error code: $code Error message: $msg")
        }

        override fun onClose(closeType: Captcha.CloseType?) {
            // Any close other than after a successful verification is reported as Invalid.
            if (closeType != Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                emitInvalid()
            }
        }

        override fun onCaptchaShow() {}
    }

    /**
     * Launched so that non-suspending callbacks can send.
     */
    private fun emitInvalid() {
        viewModelScope.launch {
            _effect.send(CaptchaEffect.Invalid)
        }
    }
}
