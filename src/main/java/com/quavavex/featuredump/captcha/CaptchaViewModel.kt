/*
 * Runs a captcha challenge and reports its outcome through one-shot LiveData events. The screen
 * builds a configuration from captchaConfigurationBuilder and passes it to show. The listener
 * bound there forwards the SDK's validate string to requestVerify, which checks it with the
 * server. A successful check emits the validate string on the valid event. An empty validate
 * string, an SDK error, a close that was not a verification success, or a failed server check each
 * emit the invalid event.
 */
package com.quavavex.featuredump.captcha

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.SingleEvent
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.CaptchaAuth
import com.quavavex.environmentvars.EnvironmentVars
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.Collections

import javax.inject.Inject

import timber.log.Timber

class CaptchaViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val captchaRepository: CaptchaRepository,
    private val environmentVars: EnvironmentVars,
    private val languageProvider: CaptchaLanguageProvider,
) : BaseViewModel() {

    private val _showCaptcha = MutableLiveData<SingleEvent<Boolean>>()
    private val _onValid = MutableLiveData<SingleEvent<String>>()
    private val _onInValid = MutableLiveData<SingleEvent<Unit>>()

    override fun getUserSessionManager(): UserSessionManager {
        return userSessionManager
    }

    fun getShowCaptcha(): LiveData<SingleEvent<Boolean>> {
        return _showCaptcha
    }

    fun getCaptchaValid(): LiveData<SingleEvent<String>> {
        return _onValid
    }

    fun getCaptchaInvalid(): LiveData<SingleEvent<Unit>> {
        return _onInValid
    }

    /**
     * Emits only when show is true, so a false value leaves the last event untouched. It uses
     * setValue, so it must be called on the main thread.
     */
    fun showCaptchaIfRequired(show: Boolean) {
        if (show) {
            _showCaptcha.value = SingleEvent(show)
        }
    }

    /**
     * Sends the validate string under the neteaseToken key. Results arrive on the repository's IO
     * thread, which is why the events are set with postValue.
     */
    fun requestVerify(validate: String) {
        captchaRepository.verifyCaptcha(
            viewAs = "",
            token = Collections.singletonMap("neteaseToken", validate)
        ).subscribe(object : SingleObserver<CaptchaAuth> {
            override fun onSubscribe(d: Disposable) {}

            override fun onSuccess(t: CaptchaAuth) {
                _onValid.postValue(SingleEvent(validate))
            }

            override fun onError(e: Throwable) {
                Timber.i("CaptchaAuth failed validation")
                _onInValid.postValue(SingleEvent(Unit))
            }
        })
    }

    /**
     * Returns a builder rather than a finished configuration, so the caller can add settings
     * before building. Its listener is bound to this view model.
     */
    fun captchaConfigurationBuilder(): CaptchaConfiguration.Builder {
        return CaptchaConfiguration.Builder()
            .captchaId(environmentVars.getNetEaseCaptchaId())
            .listener(createCaptchaListener())
            .languageType(languageProvider.langType())
    }

    fun show(configuration: CaptchaConfiguration) {
        Captcha.getInstance()
            .init(configuration)
            .validate()
    }

    private fun createCaptchaListener(): CaptchaListener {
        return object : CaptchaListener {
            override fun onReady() {
            }

            /**
             * An empty validate string means the SDK produced nothing to check, so it is reported
             * as invalid without calling the server.
             */
            override fun onValidate(result: String, validate: String, msg: String) {
                if (validate.isNotEmpty()) {
                    requestVerify(validate)
                } else {
                    _onInValid.postValue(SingleEvent(Unit))
                }
            }

            override fun onError(code: Int, msg: String) {
                _onInValid.postValue(SingleEvent(Unit))
                Timber.i("Verification failed，error code: $code Error message: $msg")
            }

            /**
             * Any close other than one that follows a successful verification is reported as
             * invalid.
             */
            override fun onClose(closeType: Captcha.CloseType) {
                if (closeType != Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                    _onInValid.postValue(SingleEvent(Unit))
                }
            }
        }
    }
}
