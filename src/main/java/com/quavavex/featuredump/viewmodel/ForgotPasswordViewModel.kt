/*
 * Sends forgot-password requests and reports the outcome through three LiveData streams.
 * resendEmail checks the email format first. An invalid address raises a one-shot alert; a valid
 * one is routed as a SubmitClicked event through onEvent to forgotPassword, which enqueues the
 * client call. Its callback then posts either a captcha request, an error, or null for success.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.SingleEvent
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.ForgotPasswordData
import com.quavavex.featuredump.utils.isUsingValidEmailFormat
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(private val userSessionManager: UserSessionManager) : BaseViewModel() {

    /**
     * Holds the outcome: null after a successful request, otherwise the client error. A 422
     * response posts nothing here.
     */
    private val _resetPasswordEmailSent = MutableLiveData<QuavavexClient.Error>()
    private val _requestCaptcha = MutableLiveData<Boolean>()
    private val _showAlert = MutableLiveData<SingleEvent<Unit>>()

    override fun getUserSessionManager(): UserSessionManager = userSessionManager

    val resetPasswordEmailSent: LiveData<QuavavexClient.Error>
        get() = _resetPasswordEmailSent

    val onRequestCaptcha: LiveData<Boolean>
        get() = _requestCaptcha

    val showAlert: LiveData<SingleEvent<Unit>>
        get() = _showAlert

    fun onEvent(event: ForgotPasswordEvent) {
        when (event) {
            is ForgotPasswordEvent.SubmitClicked -> forgotPassword(event.email, event.captchaToken)
        }
    }

    private fun forgotPassword(email: String, captchaToken: String? = null) {
        // captchaToken is null unless the caller supplies one, so a plain submission carries none.
        QuavavexClient.get().forgotPassword(ForgotPasswordData(email, captchaToken))
                .enqueue(QuavavexClient.callback()
                        .failure { code, error ->
                            // HTTP 422: the server wants a captcha before sending the email
                            if (code == 422) {
                                _requestCaptcha.postValue(true)
                            } else {
                                _resetPasswordEmailSent.postValue(error)
                            }
                            false
                        }
                        .success {
                            // A null value signals success, so observers must tell it apart from a
                            // posted error.
                            _resetPasswordEmailSent.postValue(null)
                        }
                        .build()
                )
    }

    fun resendEmail(email: String, captchaToken: String? = null) {
        if (!email.isUsingValidEmailFormat()) {
            // An invalid address never reaches the network, and the UI only receives an alert
            // event.
            _showAlert.postValue(SingleEvent(Unit))
        } else {
            onEvent(ForgotPasswordEvent.SubmitClicked(email, captchaToken))
        }
    }
}
