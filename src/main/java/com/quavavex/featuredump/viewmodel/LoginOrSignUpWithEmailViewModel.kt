/*
 * Runs the email login and sign-up screen: onEvent starts a request, and LiveData fields report
 * back a captcha request, the new session, error text and the loading flag. Both flows first fetch
 * the showCaptcha remote config, then either ask for a captcha or go on without a token.
 * loginOrSignup resumes either flow with a token. Sign-up creates the user and then opens a
 * session with the same credentials, so both flows end in createdLoginSession.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.analytics.QuavavexAnalyticsDelegate
import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.Configs
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.featuredump.navigation.routers.OnboardingRouter
import com.quavavex.featuredump.onboarding.LoginOrSignUpWithEmailFragment
import com.google.common.collect.ImmutableList
import java.net.HttpURLConnection
import javax.inject.Inject
import timber.log.Timber

class LoginOrSignUpWithEmailViewModel @Inject constructor(
    private val router: OnboardingRouter,
    override val userSessionManager: UserSessionManager,
    private val environment: Environment,
    private val environmentVars: EnvironmentVars,
    private val quavavexAnalyticsDelegate: QuavavexAnalyticsDelegate,
) : BaseViewModel() {

    /**
     * Only ever posted true, so each post is a signal to show the captcha. It is triggered by the
     * showCaptcha flag or by a 422 or 429 reply.
     */
    private val _onRequestCaptcha: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val onRequestCaptcha: LiveData<Boolean> get() = _onRequestCaptcha

    private val _createdLoginSession = MutableLiveData<Session>()
    val createdLoginSession: LiveData<Session> get() = _createdLoginSession

    /**
     * Carries either a server message built by getMessage or the AUTH_ERROR_MESSAGE_TYPE constant
     * for a rejected plain login.
     */
    private val _generalErrorMessage = MutableLiveData<String>()
    val generalErrorMessage: LiveData<String> get() = _generalErrorMessage

    override val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * True only for the China distribution.
     */
    val showLegalDocSignUpmessage: Boolean get() = environment.distribution == Distribution.China

    fun onEvent(event: LoginOrSignUpWithEmailEvent) {
        when (event) {
            is LoginOrSignUpWithEmailEvent.CreateAccountClicked ->
                continueAccountCreation(event.email, event.password)
            is LoginOrSignUpWithEmailEvent.LoginClicked ->
                continueLogin(event.email, event.password)
            is LoginOrSignUpWithEmailEvent.ForgotPasswordClicked ->
                router.onForgotPasswordClicked.invoke()
        }
    }

    private fun continueLogin(email: String, pw: String) {
        // Are we performing a captcha check for this user's login?
        _isLoading.postValue(true)
        // The flag is read back from this same instance after fetchKey succeeds, with false as the
        // default.
        val configs = Configs()
        configs.fetchKey("showCaptcha", QuavavexClient.callback()
            .success { _ ->
                val showCaptcha = configs.getBoolean("showCaptcha", false)
                // When a captcha is needed, loading is cleared and the flow stops here. The
                // credentials are not kept, so a retry must pass them again to loginOrSignup.
                if (showCaptcha) {
                    _isLoading.postValue(false)
                    _onRequestCaptcha.postValue(true)
                } else {
                    login(email, pw, null)
                }
            }
            .failure { _, _ ->
                Timber.i("Failed to get showCaptcha Config. Continuing login.")
                // A config fetch failure is treated as no captcha, so login still proceeds without
                // a token.
                login(email, pw, null)
                false
            }
            .build()
        )
    }

    private fun continueAccountCreation(email: String, pw: String) {
        // Are we performing a captcha check for this user's login?
        _isLoading.postValue(true)
        val configs = Configs()
        configs.fetchKey("showCaptcha", QuavavexClient.callback()
            .success { _ ->
                val showCaptcha = configs.getBoolean("showCaptcha", false)
                if (showCaptcha) {
                    _isLoading.postValue(false)
                    _onRequestCaptcha.postValue(true)
                } else {
                    createAccount(email, pw, null)
                }
            }
            .failure { _, _ ->
                Timber.i("Failed to get showCaptcha Config. Continuing account creation.")
                createAccount(email, pw, null)
                false
            }
            .build()
        )
    }

    /**
     * Entry for a request that carries a captcha token; isLogin picks login, otherwise
     * createAccount.
     */
    fun loginOrSignup(isLogin: Boolean, email: String, password: String, captchaToken: String?) {
        return if (isLogin) {
            login(email, password, captchaToken)
        } else {
            createAccount(email, password, captchaToken)
        }
    }

    /**
     * Loading is posted here only when there is a token, because the tokenless path comes from
     * continueLogin, which has already posted true.
     */
    fun login(email: String, pw: String, captchaToken: String?) {
        if (captchaToken != null) {
            _isLoading.postValue(true)
        }
        createLoginSession(email, pw, captchaToken)
    }

    fun createAccount(email: String, pw: String, captchaToken: String?) {
        if (captchaToken != null) {
            _isLoading.postValue(true)
        }
        // Example: on the Kids platform the new user gets the single role parent; on any other
        // platform it gets student-en.
        val roles =
            if (environment.platform == Platform.Kids) ImmutableList.of("parent")
            else ImmutableList.of("student-en")

        QuavavexClient.get()
            .createUser(QuavavexClient.CreateAccountData(email, pw, captchaToken, roles))
            .enqueue(QuavavexClient.callback()
                .failure { code, error ->
                    if (code in listOf(422, 429)) {
                        // login or sign up require recaptcha
                        _onRequestCaptcha.postValue(true)
                    }
                    // Every failure clears loading and posts the server message, including 422 and
                    // 429.
                    _isLoading.postValue(false)
                    _generalErrorMessage.postValue(QuavavexClient.QuavavexCallback.getMessage(code, error))
                    false
                }
                .failure(429)
                .ignore()
                .success { user: User? ->
                    quavavexAnalyticsDelegate.onBindUser(user!!.userId)
                    // The user id is bound in analytics, then a session is opened with the same
                    // email, password and token. true marks the session as a new account.
                    createLoginSession(email, pw, captchaToken, true)
                }.build())
    }

    /**
     * Endpoint to hit after login creds are obtained
     */
    private fun createLoginSession(
        email: String,
        pw: String,
        captchaToken: String?,
        isCreatingAccount: Boolean = false,
    ) {
        QuavavexClient.get()
            .createSession(QuavavexClient.LoginData(email, pw, captchaToken, environment.platform))
            .enqueue(QuavavexClient.callback()
                .failure { code, error ->
                    if (code in listOf(422, 429)) {
                        // login or sign up require recaptcha
                        _isLoading.postValue(false)
                        _generalErrorMessage.postValue(QuavavexClient.QuavavexCallback.getMessage(code, error))
                        // A 422 or 429 means the server wants a captcha, so the screen is asked
                        // for one alongside the error text.
                        _onRequestCaptcha.postValue(true)
                    }
                    _isLoading.postValue(false)
                    // Example: a 401 on a plain login posts AUTH_ERROR_MESSAGE_TYPE, while the
                    // same 401 right after sign-up, or a 500, posts the server message from
                    // getMessage.
                    if (code in listOf(HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN) && !isCreatingAccount) {
                        _generalErrorMessage.postValue(LoginOrSignUpWithEmailFragment.AUTH_ERROR_MESSAGE_TYPE)
                    } else {
                        _generalErrorMessage.postValue(QuavavexClient.QuavavexCallback.getMessage(code, error))
                    }
                    false
                }
                .success { session: Session? ->
                    userSessionManager.isNew = isCreatingAccount
                    _createdLoginSession.postValue(session!!)
                }.build())
    }
}
