/*
 * Runs the re-authentication screen for the signed-in account. On creation it loads that account's
 * authentication methods and turns them into a UiState that offers a phone code, WeChat, or
 * neither. The phone path sends a code, runs a resend countdown and verifies the code. Either step
 * can detour through a captcha whose listener resumes the pending step with a token. The WeChat
 * path launches the app, takes the reply through onWechatResult and exchanges the code for a
 * session. Both paths end in adopt, which checks the account id before storing the credential and
 * emitting Finished. SavedStateHandle keeps the typed code, codeSent, captchaRequired and
 * awaitingWechat across process recreation, while captchaToken lives only in memory.
 */
package com.quavavex.subfeature.accountreauth

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.captcha.CaptchaUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.Session
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.social.wechat.WechatReauthResult
import com.quavavex.social.wechat.domain.RequestWechatAccessTokenUseCase
import com.quavavex.utils.ResourceManager
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Re-authenticates the signed-in account by a phone code or by WeChat.
 *
 * Only methods the account already has are offered. A returned credential is adopted only
 * when it belongs to the currently signed-in account.
 */
@HiltViewModel
class AccountReauthViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userSessionManager: UserSessionManager,
    private val userRepository: UserRepository,
    private val captchaUseCase: CaptchaUseCase,
    private val wxApiProvider: WXApiProvider,
    private val requestWechatAccessToken: RequestWechatAccessTokenUseCase,
    private val sessionCreator: ReauthSessionCreator,
    private val sessionStore: ReauthSessionStore,
    private val resourceManager: ResourceManager,
) : ViewModel() {

    /**
     * One-shot signals for the host screen. ShowCaptcha carries a builder whose listener is
     * already bound to a purpose. Finished is sent with true only after adopt has stored the
     * credential, and with false when the user closes the screen.
     */
    sealed interface Event {
        data class ShowCaptcha(val configuration: CaptchaConfiguration.Builder) : Event
        data class Finished(val reauthenticated: Boolean) : Event
    }

    /**
     * Tells onCaptchaValidated which step to resume once a captcha token is obtained.
     */
    enum class CaptchaPurpose { SEND_CODE, VERIFY }

    /**
     * isLoading starts as true because loadMethods is launched from init. unavailable is set when
     * neither a phone number nor WeChat can be offered.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val phoneNumber: String? = null,
        val wechatAvailable: Boolean = false,
        val unavailable: Boolean = false,
        val loadFailed: Boolean = false,
        val codeSent: Boolean = false,
        val code: String = "",
        val resendSecondsLeft: Int = 0,
        val isSubmitting: Boolean = false,
        val errorMessage: String? = null,
    ) {
        /**
         * A running countdown blocks resending. For example, resendSecondsLeft = 37 gives false.
         */
        val canSendCode: Boolean get() = resendSecondsLeft == 0 && !isSubmitting
        /**
         * onCodeChanged keeps only digits, so this needs exactly six digits. For example, typing
         * "12a34" is stored as "1234", which gives false.
         */
        val canVerify: Boolean get() = codeSent && code.length == CODE_LENGTH && !isSubmitting
    }

    /**
     * Only the code and codeSent are restored here, and loadMethods fills in the rest. The
     * countdown is not restored, so resendSecondsLeft is 0 after recreation even when codeSent is
     * true.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            codeSent = savedStateHandle.get<Boolean>(KEY_CODE_SENT) ?: false,
            code = savedStateHandle.get<String>(KEY_CODE) ?: "",
        ),
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The buffered channel holds events sent while the screen is not collecting. receiveAsFlow
     * hands each event to one collector.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    /** Whether a captcha must be solved before a code is sent or verified. */
    private var captchaRequired: Boolean
        get() = savedStateHandle[KEY_CAPTCHA_REQUIRED] ?: false
        set(value) {
            savedStateHandle[KEY_CAPTCHA_REQUIRED] = value
        }

    /**
     * captchaToken is not saved, so after recreation captchaRequired can be true with no token.
     * onVerifyClicked then asks for a new captcha.
     */
    private var captchaToken: String? = null

    /** True once the WeChat login was launched and its result is awaited. */
    private var awaitingWechat: Boolean
        get() = savedStateHandle[KEY_AWAITING_WECHAT] ?: false
        set(value) {
            savedStateHandle[KEY_AWAITING_WECHAT] = value
        }

    /**
     * The id is read once when the view model is created, from the flow's current value, and is
     * null when no user is signed in. Every later comparison in adopt uses this snapshot.
     */
    private val authUserId = userSessionManager.authUserFlow.value?.userId
    private var countdown: Job? = null

    init {
        loadMethods()
    }

    private fun loadMethods() {
        viewModelScope.launch {
            // methods is null in two cases: there is no authUserId, or the repository's first
            // emission is not a Success.
            val methods = authUserId?.let {
                userRepository.getUserAuthenticationMethods(it).first()
                    .let { result -> if (result is Result.Success) result.data else null }
            }
            // The methods could not be loaded, so offer a retry.
            if (authUserId != null && methods == null) {
                _uiState.update { it.copy(isLoading = false, loadFailed = true) }
                return@launch
            }
            // When authUserId is null this list is empty. The screen then ends up marked
            // unavailable instead of loadFailed.
            val forUser = methods.orEmpty().filter { it.userId == authUserId }
            // A phone entry with a blank number counts as no phone number.
            val phoneNumber = forUser.firstOrNull { it.method == METHOD_PHONE }
                ?.phoneNumber?.takeIf { it.isNotBlank() }
            // WeChat is offered only when the WeChat app is installed.
            val wechatAvailable = forUser.any { METHOD_WECHAT in it.method } &&
                wxApiProvider.wxApi.isWXAppInstalled
            _uiState.update {
                it.copy(
                    isLoading = false,
                    phoneNumber = phoneNumber,
                    wechatAvailable = wechatAvailable,
                    unavailable = phoneNumber == null && !wechatAvailable,
                )
            }
        }
    }

    /**
     * The loading state is reset before loading again, so the retry UI disappears while it runs.
     */
    fun onRetryLoadClicked() {
        _uiState.update { it.copy(isLoading = true, loadFailed = false) }
        loadMethods()
    }

    /**
     * For example, "12-34 567" becomes "123456". The code is saved so it survives recreation, and
     * any shown error is cleared as the user types.
     */
    fun onCodeChanged(code: String) {
        val filtered = code.filter { it.isDigit() }.take(CODE_LENGTH)
        savedStateHandle[KEY_CODE] = filtered
        _uiState.update { it.copy(code = filtered, errorMessage = null) }
    }

    fun onSendCodeClicked() {
        if (!_uiState.value.canSendCode) return
        _uiState.update { it.copy(isSubmitting = true, errorMessage = null) }
        viewModelScope.launch {
            // A saved captchaRequired flag skips the remote check. A check that fails, meaning not
            // a Success, falls through to sending without a captcha. isSubmitting stays true until
            // a send outcome, an error or a user-closed captcha resets it.
            when {
                captchaRequired -> {
                    showCaptcha(CaptchaPurpose.SEND_CODE)
                }

                captchaUseCase.isCaptchaRequired().first()
                    .let { it is Result.Success && it.data == true } -> {
                    showCaptcha(CaptchaPurpose.SEND_CODE)
                }

                else -> {
                    sendCode()
                }
            }
        }
    }

    /**
     * A token left over from the send step is reused here. A captcha is shown only when one is
     * required and no token is held.
     */
    fun onVerifyClicked() {
        if (!_uiState.value.canVerify) return

        _uiState.update { it.copy(isSubmitting = true, errorMessage = null) }
        when {
            captchaRequired && captchaToken == null ->
                showCaptcha(CaptchaPurpose.VERIFY)

            else ->
                verifyCode()
        }
    }

    /**
     * isSubmitting is not set here. loginWithWechat sets it once a result arrives.
     */
    fun onWechatClicked() {
        if (_uiState.value.isSubmitting) return

        val launched = wxApiProvider.wechatReauth()
        if (!launched) {
            showError(R.string.open_wechat_failed)
            return
        }
        // This is persisted, so a result delivered after process recreation is still accepted.
        awaitingWechat = true
        _uiState.update { it.copy(errorMessage = null) }
    }

    fun onWechatResult(result: WechatReauthResult?) {
        // Results that arrive while no launch is pending are ignored. The flag is cleared before
        // dispatch, so each launch is handled once. A Canceled result leaves the state as it is.
        if (!awaitingWechat) return
        awaitingWechat = false
        when (result) {
            is WechatReauthResult.Code -> loginWithWechat(result.code)
            WechatReauthResult.Canceled -> Unit
            WechatReauthResult.Failed -> showError(R.string.account_reauth_failed)

            null -> {
                // A null result only resets the shared reauthPending flag on WXApiProvider and
                // shows nothing.
                WXApiProvider.reauthPending = false
            }
        }
    }

    fun onCloseClicked() {
        _events.trySend(Event.Finished(reauthenticated = false))
    }

    private fun sendCode() {
        // captchaToken is null unless a captcha was solved, and it is passed through as is.
        val phoneNumber = _uiState.value.phoneNumber ?: return
        viewModelScope.launch {
            val result =
                userRepository.phoneNumberVerificationCodeSendOneTimeCode(phoneNumber, captchaToken)
            if (result is Result.Success) {
                onCodeSent()
                return@launch
            }
            // A failure that is not an ApiError yields a null code and reaches the generic error
            // branch.
            when ((result as? Result.ApiError)?.code) {
                // Too many requests: treat the code as already sent.
                429 -> onCodeSent()
                // A captcha is required before a code can be sent.
                422 -> {
                    // The flag is persisted, and the old token is dropped, because a new captcha
                    // must be solved before sending again.
                    captchaRequired = true
                    captchaToken = null
                    showCaptcha(CaptchaPurpose.SEND_CODE)
                }

                else -> showError(R.string.phone_verification_error_request_sms_code)
            }
        }
    }

    /**
     * codeSent is persisted so the verify step stays enabled after recreation.
     */
    private fun onCodeSent() {
        savedStateHandle[KEY_CODE_SENT] = true
        _uiState.update { it.copy(codeSent = true, isSubmitting = false) }
        startCountdown()
    }

    /**
     * Any earlier countdown is cancelled so that only one updates the state. For a 60 second
     * window it emits 60, 59, down to 1, one second apart, then 0.
     */
    private fun startCountdown() {
        countdown?.cancel()
        countdown = viewModelScope.launch {
            for (seconds in RESEND_WINDOW_SECONDS downTo 1) {
                _uiState.update { it.copy(resendSecondsLeft = seconds) }
                delay(ONE_SECOND_MS)
            }
            _uiState.update { it.copy(resendSecondsLeft = 0) }
        }
    }

    private fun verifyCode() {
        // The snapshot fixes the code as it was at the click, before the coroutine runs.
        val state = _uiState.value
        val phoneNumber = state.phoneNumber ?: return
        viewModelScope.launch {
            when (val result = sessionCreator.loginWithPhone(phoneNumber, state.code, captchaToken)) {
                is Result.Success -> adopt(result.data)
                is Result.ApiError -> onPhoneLoginRefused(result.code)
                else -> showError(R.string.account_reauth_failed)
            }
        }
    }

    private fun onPhoneLoginRefused(code: Int?) {
        // The captcha token is not reused after a refused login.
        captchaToken = null
        // Every branch runs after the token has been cleared. Any later verify therefore either
        // runs without a captcha or asks for a new one when captchaRequired is set.
        when (code) {
            400, 401 -> showError(R.string.phone_number_verification_error)
            // The one-time code lapsed.
            410 -> {
                // Zeroing the countdown makes canSendCode true at once, so a new code can be
                // requested.
                countdown?.cancel()
                _uiState.update { it.copy(resendSecondsLeft = 0) }
                showError(R.string.account_reauth_code_expired)
            }

            422 -> {
                captchaRequired = true
                // After the captcha is solved, onCaptchaValidated resumes verifyCode with a new
                // token.
                showCaptcha(CaptchaPurpose.VERIFY)
            }

            // Too many failed attempts.
            429 -> {
                // Because the token is now null, the next verify click shows a captcha first.
                captchaRequired = true
                showError(R.string.too_many_wrong_passwords)
            }

            else -> showError(R.string.account_reauth_failed)
        }
    }

    private fun loginWithWechat(code: String) {
        _uiState.update { it.copy(isSubmitting = true, errorMessage = null) }
        viewModelScope.launch {
            // There are two steps: the WeChat code is exchanged for an openId and token, and those
            // are then exchanged for a session. A failure at either step shows the same error.
            val auth = requestWechatAccessToken(code)
                .let { if (it is Result.Success) it.data else null }
            if (auth == null) {
                showError(R.string.account_reauth_failed)
                return@launch
            }

            when (
                val result =
                    sessionCreator.loginWithWechat(auth.openId, auth.token)
            ) {
                is Result.Success -> adopt(result.data)
                else -> showError(R.string.account_reauth_failed)
            }
        }
    }

    /** Adopts the new credential, refusing one that belongs to a different account. */
    private suspend fun adopt(session: Session) {
        // A null userId counts as a mismatch, and any returned session is refused when authUserId
        // is null. Nothing is stored before this check passes, and Finished is sent only after
        // sessionStore.adopt returns.
        if (session.userId == null || session.userId != authUserId) {
            showError(R.string.account_reauth_wrong_account)
            return
        }
        sessionStore.adopt(session)
        _uiState.update { it.copy(isSubmitting = false) }
        _events.trySend(Event.Finished(reauthenticated = true))
    }

    private fun showCaptcha(purpose: CaptchaPurpose) {
        // Each call builds a new listener bound to this purpose. isSubmitting stays true until
        // validation, an error or a user close settles it.
        val configuration = captchaUseCase.captchaConfigurationBuilder()
            .listener(captchaListener(purpose))
        _events.trySend(Event.ShowCaptcha(configuration))
    }

    internal fun captchaListener(purpose: CaptchaPurpose): CaptchaListener = object : CaptchaListener {
        override fun onCaptchaShow() = Unit

        override fun onValidate(result: String, validate: String, msg: String) {
            onCaptchaValidated(purpose, validate)
        }

        override fun onError(code: Int, msg: String?) {
            showError(R.string.account_reauth_failed)
        }

        override fun onClose(closeType: Captcha.CloseType?) {
            // Only a close by the user re-enables the buttons. After a validation, the resumed
            // step resets isSubmitting itself.
            if (closeType == Captcha.CloseType.USER_CLOSE) {
                _uiState.update { it.copy(isSubmitting = false) }
            }
        }
    }

    /**
     * A failed verification, or an empty token, ends with an error. Otherwise the token is stored
     * before the step named by purpose is resumed.
     */
    internal fun onCaptchaValidated(purpose: CaptchaPurpose, validate: String) {
        viewModelScope.launch {
            val token = captchaUseCase.verifyCaptcha(validate).first()
                .let { if (it is Result.Success) it.data else null }
            if (token.isNullOrEmpty()) {
                showError(R.string.account_reauth_failed)
                return@launch
            }
            captchaToken = token
            when (purpose) {
                CaptchaPurpose.SEND_CODE -> sendCode()
                CaptchaPurpose.VERIFY -> verifyCode()
            }
        }
    }

    /**
     * Every failure path goes through here, which clears isSubmitting and re-enables the actions.
     */
    private fun showError(message: Int) {
        _uiState.update { it.copy(isSubmitting = false, errorMessage = resourceManager.getString(message)) }
    }

    companion object {
        /**
         * These are the SavedStateHandle keys used by the properties and methods above.
         */
        private const val KEY_CODE = "code"
        private const val KEY_CODE_SENT = "codeSent"
        private const val KEY_CAPTCHA_REQUIRED = "captchaRequired"
        private const val KEY_AWAITING_WECHAT = "awaitingWechat"

        private const val CODE_LENGTH = 6
        const val RESEND_WINDOW_SECONDS = 60
        private const val ONE_SECOND_MS = 1_000L
        private const val METHOD_PHONE = "phone"
        private const val METHOD_WECHAT = "wechat"
    }
}
