/*
 * Drives the verify-phone screen through VerifyPhoneUiState and two private flags. codeRequested
 * records a successful code request, and countingDown marks a running resend timer.
 * onSubmitPhoneNumber starts the countdown and emits a timer mark. onGetCaptchaToken then checks
 * the captcha and requests the SMS, and on failure it stops the countdown and shows an error.
 * onTick and onTimerFinished relabel the send button, and onSubmitVerificationCode sets verified
 * when the code is accepted.
 */
package com.quavavex.feature.phoneverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.domain.captcha.CaptchaProvider
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.captcha.CaptchaUseCase
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Verifies the signed-in student's phone number: each code request passes a captcha (the screen
 * shows it when a request starts), the server texts a code, and the code typed back verifies the
 * number. A new code can be asked for once the countdown ends.
 */
@HiltViewModel
class PhoneVerificationViewModel @Inject constructor(
    val captchaProvider: CaptchaProvider,
    private val router: PhoneVerificationRouter,
    private val captchaUseCase: CaptchaUseCase,
    private val requestSmsCodeUseCase: RequestSmsCodeUseCase,
    private val verifySmsCodeUseCase: VerifySmsCodeUseCase,
    private val resourceManager: ResourceManager,
) : ViewModel() {

    /**
     * The send button starts with the send label and stays disabled until a digit is typed.
     */
    private val _uiState = MutableStateFlow(
        VerifyPhoneUiState(sendButtonText = resourceManager.getString(R.string.verify_phone_action_send))
    )
    val uiState: StateFlow<VerifyPhoneUiState> = _uiState.asStateFlow()

    /**
     * Set to true only after a successful request and never reset. It gates enableVerify and picks
     * the resend label.
     */
    private var codeRequested = false
    /**
     * True from a submit until the timer finishes or the request fails. While it is true, sending
     * is blocked and ticks relabel the button.
     */
    private var countingDown = false

    fun onInputPhoneNumber(phoneNumber: String) {
        // Non-digits are dropped, so "12-34" is stored as "1234".
        val digits = phoneNumber.filter { it.isDigit() }
        _uiState.update { it.copy(phoneNumber = digits, enableSend = digits.isNotEmpty() && !countingDown) }
    }

    fun onInputVerificationCode(code: String) {
        val digits = code.filter { it.isDigit() }
        // Editing the code clears codeError. Verify needs a requested code and at least one digit.
        _uiState.update { it.copy(code = digits, codeError = false, enableVerify = codeRequested && digits.isNotEmpty()) }
    }

    /** Starts a code request: the screen shows the captcha for the new mark. */
    fun onSubmitPhoneNumber() {
        // An empty number or a running countdown makes this a no-op, so no second timer mark is
        // emitted.
        if (_uiState.value.phoneNumber.isEmpty() || countingDown) return
        countingDown = true
        // A new mark differs from the last one, so the StateFlow emits and the timer restarts even
        // when nothing else changed.
        _uiState.update { it.copy(enableSend = false, timerEvent = TimeSource.Monotonic.markNow()) }
    }

    fun onGetCaptchaToken(phoneNumber: String, captchaToken: String) {
        viewModelScope.launch {
            // Only the first emission of the captcha flow is used.
            val verified = captchaUseCase.verifyCaptcha(captchaToken).first()
            // A success with a null token counts as a failure and gets the generic request
            // message.
            if (verified !is Result.Success || verified.data == null) {
                stopCountdown()
                showError(resourceManager.getString(R.string.phone_verification_error_request_sms_code))
                return@launch
            }
            // A null result means the SMS was requested; otherwise it is the message to show.
            val failure = requestSmsCodeUseCase.execute(phoneNumber, verified.data)
            if (failure != null) {
                stopCountdown()
                showError(failure)
            } else {
                codeRequested = true
                // Verify becomes enabled at once only if a code was already typed.
                _uiState.update { it.copy(enableVerify = it.code.isNotEmpty()) }
            }
        }
    }

    fun onTick(secondsLeft: Int) {
        // A tick that arrives after the countdown stopped is ignored, so it cannot overwrite the
        // send or resend label.
        if (!countingDown) return
        _uiState.update {
            it.copy(sendButtonText = resourceManager.getString(R.string.verify_phone_action_resend_in, secondsLeft))
        }
    }

    fun onTimerFinished() = stopCountdown()

    /**
     * The label reads send before any successful request and resend after one.
     */
    private fun stopCountdown() {
        countingDown = false
        _uiState.update {
            it.copy(
                enableSend = it.phoneNumber.isNotEmpty(),
                sendButtonText = resourceManager.getString(
                    if (codeRequested) R.string.verify_phone_action_resend else R.string.verify_phone_action_send
                ),
            )
        }
    }

    fun onSubmitVerificationCode(code: String) {
        // Disabled while the check runs and re-enabled only on failure.
        _uiState.update { it.copy(enableVerify = false) }
        viewModelScope.launch {
            // Submits the code argument, not uiState.code.
            if (verifySmsCodeUseCase.execute(code) is Result.Success) {
                _uiState.update { it.copy(verified = true) }
            } else {
                _uiState.update { it.copy(codeError = true, enableVerify = true) }
                showError(resourceManager.getString(R.string.phone_verification_error_invalid_code))
            }
        }
    }

    /** Leaves the flow without a verified number. */
    fun onExit() = router.exitFlow()

    private fun showError(message: String) {
        // nanoTime gives each error a new event value, so the same message shown twice still
        // changes the state.
        _uiState.update { it.copy(errorMessage = message, showSnackbarEvent = System.nanoTime()) }
    }
}
