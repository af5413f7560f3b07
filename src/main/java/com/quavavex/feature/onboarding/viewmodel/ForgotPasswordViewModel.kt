/*
 * The typed email lives in its own StateFlow, while a submission goes through onEvent with the
 * email and an optional captcha token. submit rejects a badly formed address locally and asks
 * whether a captcha is needed only when no token came with the event, then calls
 * forgotPasswordUseCase. A captcha demand, whether from the check or from the server's answer,
 * publishes a captcha builder whose callback submits again with the token. The screen clears the
 * one-shot fields through onCaptchaShown and onResetEmailSentShown.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.captcha.CaptchaUseCase
import com.quavavex.domain.captcha.isCaptchaRequiredError
import com.quavavex.feature.onboarding.FieldState
import com.quavavex.feature.onboarding.domain.ForgotPasswordUseCase
import com.quavavex.feature.onboarding.utils.isUsingValidEmailFormat
import com.quavavex.utils.ResourceManager
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Asks the server to mail a password reset link to an email address, with a captcha when the
 * server wants one.
 */
@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val captchaUseCase: CaptchaUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val resourceManager: ResourceManager,
) : ViewModel() {

    /**
     * Errors are written as FieldState(message, true) and cleared with a default FieldState.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val emailFieldState: FieldState = FieldState(),
        /** Set once the reset email is on its way; the screen tells the user and closes. */
        val resetEmailSentMessage: String? = null,
        val showCaptcha: CaptchaConfiguration.Builder? = null,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Holds the typed text only. submit uses the email carried by the event, not this value.
     */
    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    fun onEmailChange(email: String) {
        _email.value = email
        /**
         * Any edit clears a shown error at once.
         */
        _uiState.update { it.copy(emailFieldState = FieldState()) }
    }

    fun onEvent(event: ForgotPasswordEvent) {
        when (event) {
            is ForgotPasswordEvent.SubmitClicked -> submit(event.email.trim(), event.captchaToken)
        }
    }

    /**
     * The email arrives trimmed from onEvent. A format error is shown on the field and nothing is
     * sent.
     */
    private fun submit(email: String, captchaToken: String?) {
        if (!email.isUsingValidEmailFormat()) {
            _uiState.update {
                it.copy(emailFieldState = FieldState(resourceManager.getString(R.string.email_error_message), true))
            }
            return
        }
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // A token means a captcha was just solved, so the check is skipped and the token goes
            // with the request.
            if (captchaToken == null) {
                val captchaRequired = captchaUseCase.isCaptchaRequired().first()
                if (captchaRequired is Result.Success && captchaRequired.data) {
                    // requestCaptcha turns loading off, and the request waits for the solved
                    // captcha.
                    requestCaptcha(email)
                    return@launch
                }
            }
            val result = forgotPasswordUseCase(email, captchaToken).first()
            when {
                result is Result.Success -> _uiState.update {
                    it.copy(isLoading = false, resetEmailSentMessage = resourceManager.getString(R.string.forgot_password_email_sent))
                }
                // The server can still demand a captcha after the check reported none was needed.
                isCaptchaRequiredError(result) -> requestCaptcha(email)
                else -> _uiState.update {
                    it.copy(
                        isLoading = false,
                        emailFieldState = FieldState(
                            (result as? Result.ApiError)?.error?.errorText ?: resourceManager.getString(R.string.server_error),
                            true,
                        ),
                    )
                }
            }
        }
    }

    private fun requestCaptcha(email: String) {
        _uiState.update {
            it.copy(
                isLoading = false,
                showCaptcha = captchaUseCase.captchaConfigurationBuilder().listener(
                    object : CaptchaListener {
                        override fun onValidate(result: String, token: String, msg: String) {
                            // Resubmits through onEvent with the captured email and the token,
                            // which skips the captcha check in submit.
                            onEvent(ForgotPasswordEvent.SubmitClicked(email, token))
                        }

                        // The error is shown on the email field, and loading is already off.
                        override fun onError(code: Int, message: String?) {
                            _uiState.update { state ->
                                state.copy(emailFieldState = FieldState(resourceManager.getString(R.string.server_error), true))
                            }
                        }

                        override fun onCaptchaShow() = Unit

                        override fun onClose(closeType: Captcha.CloseType?) = Unit
                    }
                ),
            )
        }
    }

    /**
     * Cleared once the captcha is open, so it does not open twice.
     */
    fun onCaptchaShown() {
        _uiState.update { it.copy(showCaptcha = null) }
    }

    /**
     * Cleared after the screen has told the user.
     */
    fun onResetEmailSentShown() {
        _uiState.update { it.copy(resetEmailSentMessage = null) }
    }
}
