/*
 * Drives an email login-or-signup screen. onEvent either navigates through the router or starts a
 * login or account-creation flow. Each flow turns loading on, asks the remote "showCaptcha" config
 * inside a coroutine, and then either raises the captcha request or sends the credentials with a
 * null token. loginOrSignup re-enters either flow with a captcha token and skips the config check.
 * Account creation chains on success into the same session creation as login, which hands the
 * session to the login manager. All paths share three state flows (loading, error message, captcha
 * request), and the network callbacks update them.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.QuavavexAnalyticsDelegate
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.LoginManager
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.Configs
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User
import com.quavavex.privacyapi.PrivacyProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.resume
import timber.log.Timber

@Deprecated("See LoginViewModel or EmailSignUpViewModel for new pattern")
class LoginOrSignUpWithEmailViewModel @Inject constructor(
    private val router: OnboardingRouter,
    val userSessionManager: UserSessionManager,
    private val environment: Environment,
    private val quavavexAnalyticsDelegate: QuavavexAnalyticsDelegate,
    private val loginManager: LoginManager,
    privacyProvider: PrivacyProvider,
) : ViewModel() {

    /**
     * Built once at construction from the privacy provider and exposed as a plain value rather
     * than a flow, so it never changes for the life of the view model.
     */
    data class UiState(
        val privacyPolicyUrl: String,
        val userAgreementUrl: String,
        val showOverview: Boolean,
    )

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _generalErrorMessage = MutableStateFlow<String?>(null)
    val generalErrorMessage: StateFlow<String?> = _generalErrorMessage.asStateFlow()

    /**
     * Stays true until onCaptchaRequestHandled resets it. Because StateFlow conflates equal
     * values, a later captcha request would not emit again unless the UI resets the flag after
     * reacting.
     */
    private val _onRequestCaptcha = MutableStateFlow(false)
    val onRequestCaptcha: StateFlow<Boolean> = _onRequestCaptcha.asStateFlow()

    val uiState = UiState(
        privacyProvider.privacyUrl,
        privacyProvider.agreementUrl,
        privacyProvider.showOverView,
    )

    /**
     * Recomputed on each read, and true only for the China distribution.
     */
    val showLegalDocSignUpmessage: Boolean
        get() = environment.distribution == Distribution.China

    fun onCaptchaRequestHandled() {
        _onRequestCaptcha.value = false
    }

    fun onEvent(event: LoginOrSignUpWithEmailEvent) {
        when (event) {
            is LoginOrSignUpWithEmailEvent.CreateAccountClicked -> {
                continueAccountCreation(event.email, event.password)
            }

            is LoginOrSignUpWithEmailEvent.LoginClicked -> {
                continueLogin(event.email, event.password)
            }

            is LoginOrSignUpWithEmailEvent.ForgotPasswordClicked -> {
                router.goToForgotPasswordPage()
            }

            is LoginOrSignUpWithEmailEvent.GoToLoginClicked -> {
                router.goToLoginPage()
            }
        }
    }

    /**
     * Loading is set before the config fetch. When a captcha is needed, loading is cleared so the
     * captcha can be shown, and login turns it back on once it receives a token.
     */
    private fun continueLogin(email: String, pw: String) {
        _isLoading.value = true
        viewModelScope.launch {
            if (fetchShowCaptchaConfig()) {
                _isLoading.value = false
                _onRequestCaptcha.value = true
            } else {
                login(email, pw, null)
            }
        }
    }

    private fun continueAccountCreation(email: String, pw: String) {
        _isLoading.value = true
        viewModelScope.launch {
            if (fetchShowCaptchaConfig()) {
                _isLoading.value = false
                _onRequestCaptcha.value = true
            } else {
                createAccount(email, pw, null)
            }
        }
    }

    /**
     * Suspends until the config callback answers. A missing key reads as false, and a failed fetch
     * also resumes with false, so a broken config lets the flow continue without a captcha. The
     * isActive checks keep a callback from resuming a continuation that was cancelled or already
     * resumed.
     */
    private suspend fun fetchShowCaptchaConfig() = suspendCancellableCoroutine { continuation ->
        val config = Configs()
        config.fetchKey(
            "showCaptcha",
            QuavavexClient.callback<Any>()
                .success {
                    if (continuation.isActive) {
                        continuation.resume(config.getBoolean("showCaptcha", false))
                    }
                }
                .failure { _, _ ->
                    Timber.i("Failed to get showCaptcha Config. Continuing.")
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                    false
                }
                .build(),
        )
    }

    /**
     * Second pass after a captcha: isLogin picks which flow receives the token, and neither path
     * fetches the captcha config again.
     */
    fun loginOrSignup(
        isLogin: Boolean,
        email: String,
        password: String,
        captchaToken: String?,
    ) {
        if (isLogin) {
            login(email, password, captchaToken)
        } else {
            createAccount(email, password, captchaToken)
        }
    }

    fun login(
        email: String,
        pw: String,
        captchaToken: String?,
    ) {

        // Only the token path sets loading, because on the first pass continueLogin already set
        // it.
        if (captchaToken != null) {
            // loading was reset when the captcha was requested
            _isLoading.value = true
        }

        createLoginSession(
            email = email,
            pw = pw,
            captchaToken = captchaToken,
        )
    }

    private fun createAccount(
        email: String,
        pw: String,
        captchaToken: String?,
    ) {

        if (captchaToken != null) {
            // loading was reset when the captcha was requested
            _isLoading.value = true
        }

        QuavavexClient.get()
            .createUser(
                QuavavexClient.CreateAccountData(
                    email,
                    pw,
                    captchaToken,
                    if (environment.platform == Platform.Kids) {
                        listOf("parent")
                    } else {
                        listOf("student-en")
                    },
                ),
            )
            .enqueue(
                QuavavexClient.callback<User>()
                    .failure { code: Int, e: QuavavexClient.Error? ->
                        if (arrayListOf(422, 429).contains(code)) {
                            _onRequestCaptcha.value = true
                        }
                        _isLoading.value = false
                        _generalErrorMessage.value = QuavavexClient.QuavavexCallback.getMessage(
                            code,
                            e,
                        )
                        return@failure false
                    }
                    .failure(429)
                    .ignore()
                    .success { newUser: User? ->
                        quavavexAnalyticsDelegate.onRegister(newUser!!.userId)
                        createLoginSession(
                            email = email,
                            pw = pw,
                            captchaToken = captchaToken,
                            isCreatingAccount = true,
                        )
                    }
                    .build(),
            )
    }

    private fun createLoginSession(
        email: String,
        pw: String,
        captchaToken: String?,
        isCreatingAccount: Boolean = false,
    ) {
        QuavavexClient.get().createSession(
            QuavavexClient.LoginData(email, pw, captchaToken, environment.platform),
        ).enqueue(
            QuavavexClient.callback<Session>()
                .failure { code: Int, e: QuavavexClient.Error? ->
                    if (arrayListOf(422, 429).contains(code)) {
                        _isLoading.value = false
                        _generalErrorMessage.value = QuavavexClient.QuavavexCallback.getMessage(
                            code,
                            e,
                        )
                        _onRequestCaptcha.value = true
                    }
                    _isLoading.value = false
                    // Example: a 401 on a plain login ends with loading false and the message
                    // "authError". The same 401 while finishing account creation shows
                    // getMessage's text instead.
                    if (arrayListOf(400, 401, 403).contains(code) && !isCreatingAccount) {
                        _generalErrorMessage.value = "authError"
                    } else {
                        _generalErrorMessage.value = QuavavexClient.QuavavexCallback.getMessage(code, e)
                    }
                    return@failure false
                }
                .success { session: Session? ->
                    if (session != null) {
                        // The new-user flag is written before the session is handed to the login
                        // manager, so it is already in place when the login runs.
                        userSessionManager.isNew = isCreatingAccount
                        loginManager.login(session)
                    }
                }
                .build(),
        )
    }
}
