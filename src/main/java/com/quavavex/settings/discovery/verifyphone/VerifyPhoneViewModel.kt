/*
 * Runs the phone verification flow: it first asks whether a captcha is required, either emits a
 * captcha event or requests the SMS straight away, and then checks the entered code. Every change
 * goes into _viewModelState, and the collector in init turns it into uiState through toUiState.
 * Errors live in a separate errorState as string resource ids, which stay set until errorShown
 * clears them. pendingPhoneNumber carries the number from onRequestSendSmsCodes to
 * onGetCaptchaToken, so the token callback must come after a captcha request.
 */
package com.quavavex.settings.discovery.verifyphone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.captcha.CaptchaProvider
import com.quavavex.data.core.Result
import com.quavavex.settings.discovery.DiscoveryRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.quavavex.settings.discovery.R

@HiltViewModel
class VerifyPhoneViewModel @Inject constructor(
    private val router: DiscoveryRouter,
    val captchaProvider: CaptchaProvider,
    private val showCaptchaUseCase: ShowCaptchaUseCase,
    private val verifyCaptchaUseCase: VerifyCaptchaUseCase,
    private val getSmsUseCase: GetSmsUseCase,
    private val verifySmsCodeUseCase: VerifySmsCodeUseCase,
) : ViewModel() {

    /**
     * Single internal source of truth; the init collector maps each new value into _uiState, so no
     * code here writes _uiState directly.
     */
    private val _viewModelState = MutableStateFlow(VerifyViewModelState())

    private val _uiState = MutableStateFlow<VerifyPhoneUiState>(VerifyPhoneUiState.InVerify())
    val uiState: StateFlow<VerifyPhoneUiState> = _uiState

    private val _errorState = MutableStateFlow<Int?>(null)
    val errorState: StateFlow<Int?> = _errorState.asStateFlow()

    /**
     * Has no replay or buffer, so an emit with no active collector is dropped, and the UI must be
     * collecting before a captcha is requested.
     */
    private val _captchaState = MutableSharedFlow<Unit>()
    val captchaState: SharedFlow<Unit> = _captchaState.asSharedFlow()

    /**
     * Set only when a captcha is shown, and read later by onGetCaptchaToken.
     */
    private var pendingPhoneNumber: String = ""

    init {
        _viewModelState.onEach { viewState ->
            _uiState.emit(viewState.toUiState())
        }.launchIn(viewModelScope)
    }

    /**
     * A failed captcha check result is ignored without any error, and a null number is sent on as
     * an empty string.
     */
    fun onRequestSendSmsCodes(phoneNumber: String?) {
        viewModelScope.launch {
            val result = showCaptchaUseCase.execute()
            if (result is Result.Success) {
                if (result.data.showCaptcha) {
                    pendingPhoneNumber = phoneNumber.orEmpty()
                    showCaptcha()
                } else {
                    requestSendCodes(phoneNumber.orEmpty())
                }
            }
        }
    }

    private suspend fun showCaptcha() {
        _captchaState.emit(Unit)
    }

    /**
     * Nothing happens unless the call succeeds and reports the token valid; the token is then
     * passed along with the stored number.
     */
    fun onGetCaptchaToken(captchaToken: String) {
        viewModelScope.launch {
            val result = verifyCaptchaUseCase.execute(captchaToken)
            if (result is Result.Success) {
                result.mapSuccess {
                    if (it.valid) {
                        requestSendCodes(pendingPhoneNumber, captchaToken)
                    }
                }
            }
        }
    }

    /**
     * On send == true, codeValid is reset to true and resend to false while the timer starts. A
     * reply without send true and a failed call show different messages.
     */
    private fun requestSendCodes(phoneNumber: String, captchaToken: String? = null) {
        viewModelScope.launch {
            val result = getSmsUseCase.execute(phoneNumber, captchaToken)
            if (result is Result.Success) {
                if (result.data.send == true) {
                    _viewModelState.update {
                        it.copy(
                            smsRequested = true,
                            startTimer = true,
                            codeValid = true,
                            resend = false,
                        )
                    }
                } else {
                    updateError(R.string.verify_phone_number_send_failed)
                }
            } else {
                updateError(com.quavavex.common.R.string.sorry_something_went_wrong)
            }
        }
    }

    private fun updateError(error: Int?) {
        _errorState.value = error
    }

    fun errorShown() {
        updateError(null)
    }

    /**
     * Input under six characters only restores codeValid to true, clearing the invalid mark while
     * typing, e.g. "12345" after a wrong code. Six or more characters go to verification.
     */
    fun onCodeChanges(phoneNumber: String, codes: String) {
        // clear the invalid state while the code is still incomplete
        if (codes.length < 6) {
            if (!_viewModelState.value.codeValid) {
                updateCodesState(true)
            }
            return
        }
        verifyCodes(phoneNumber, codes)
    }

    private fun verifyCodes(phoneNumber: String, codes: String) {
        // Numbers shorter than 11 characters are skipped silently, leaving the state unchanged.
        if (phoneNumber.length < 11) {
            return
        }
        viewModelScope.launch {
            val result = verifySmsCodeUseCase.execute(phoneNumber, codes)
            if (result is Result.Success) {
                // Only the exact status "success" counts; toUiState then switches the screen to
                // Verified.
                if (result.data.status == "success") {
                    // verified now
                    viewModelScope.launch {
                        _viewModelState.update {
                            it.copy(verified = true)
                        }
                    }
                } else {
                    when (result.data.code) {
                        // A 409 code also shows the time limit message; any other code, or a
                        // failed call, only marks the code invalid.
                        409 -> {
                            updateCodesState(false)
                            updateError(R.string.verify_phone_number_error_time_limit)
                        }
                        else -> updateCodesState(false)
                    }
                }
            } else {
                updateCodesState(false)
            }
        }
    }

    private fun updateCodesState(valid: Boolean) {
        _viewModelState.update {
            it.copy(codeValid = valid)
        }
    }

    /**
     * Stops the timer and allows a resend; a later successful send sets resend back to false.
     */
    fun onTimerEnd() {
        _viewModelState.update {
            it.copy(
                startTimer = false,
                resend = true,
            )
        }
    }

    fun onVerified() {
        router.onCloseVerifyPhone()
    }
}

/**
 * verified takes precedence over every other field, since Verified carries none of them.
 */
fun VerifyViewModelState.toUiState(): VerifyPhoneUiState {
    return if (verified) {
        VerifyPhoneUiState.Verified
    } else {
        VerifyPhoneUiState.InVerify(
            isLoading = isLoading,
            error = error,
            smsRequested = smsRequested,
            startTimer = startTimer,
            codeValid = codeValid,
            resend = resend,
        )
    }
}
