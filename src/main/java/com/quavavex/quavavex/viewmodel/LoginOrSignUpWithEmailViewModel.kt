/*
 * Runs email login and sign-up for the onboarding screen. Events enter through onEvent, and the
 * login and create paths first fetch the remote "showCaptcha" flag, then either ask the view to
 * show a captcha or call the server. Sign-up creates the user, then opens a session with the same
 * credentials through createLoginSession, while login goes to createLoginSession directly. Results
 * leave only through LiveData (loading flag, captcha request, legal dialog, error text, created
 * session), always set with postValue, so the network callbacks may update them from any thread.
 * login and createAccount are public and take a captcha token, so a retry after a solved captcha
 * can skip the config check.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Distribution
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.Configs
import com.quavavex.quavavex.model.Session
import com.quavavex.quavavex.model.User
import com.quavavex.quavavex.navigation.routers.OnboardingRouter
import com.quavavex.quavavex.onboarding.LoginOrSignUpWithEmailFragment
import javax.inject.Inject

class LoginOrSignUpWithEmailViewModel @Inject constructor(
    private var router: OnboardingRouter?,
    private val userSessionManager: UserSessionManager) : BaseViewModel() {
    override fun getUserSessionManager(): UserSessionManager  = userSessionManager
    private val _showCaptcha =  MutableLiveData(false)
    private val _showAcceptLegalDocDialog =  MutableLiveData(false)
    private val _createdLoginSession = MutableLiveData<Session>()
    private val _generalErrorMessage = MutableLiveData<String>()
    private val _isLoading = MutableLiveData(false)

    val showCaptcha: LiveData<Boolean> get() =  _showCaptcha
    val createdLoginSession: LiveData<Session> get() = _createdLoginSession
    val showAcceptLegalDocDialog: LiveData<Boolean> get() =  _showAcceptLegalDocDialog
    val generalErrorMessage: LiveData<String> get() = _generalErrorMessage
    override fun get_isLoading(): MutableLiveData<Boolean> = _isLoading
    fun onEvent(event: LoginOrSignUpWithEmailEvent) {
        when (event) {
            is LoginOrSignUpWithEmailEvent.CreateAccountClicked -> {
                // On the China distribution nothing is sent to the server yet; only the
                // legal-document dialog is requested, and continueAccountCreation has to be called
                // separately to go on.
                if (Constants.DISTRIBUTION == Distribution.China) {
                    _showAcceptLegalDocDialog.postValue(true)
                } else {
                    continueAccountCreation(event.email, event.password)
                }
            }
            is LoginOrSignUpWithEmailEvent.LoginClicked -> {
                // Loading is raised here, before the config fetch, and stays on through the login
                // request when no captcha is needed; login itself raises it again only when given
                // a token.
                _isLoading.postValue(true)
                val configs =  Configs()
                configs.fetchKey("showCaptcha", QuavavexClient.callback().success(object :
                    QuavavexClient.OnSuccess<Any> {
                    override fun receive(data: Any) {

                        // With the key absent the default false applies, and login goes ahead
                        // without a captcha.
                        if(configs.getBoolean("showCaptcha", false)) {
                            // Loading is cleared because no request is pending while the captcha
                            // is shown.
                            _isLoading.postValue(false)
                            _showCaptcha.postValue(true)
                        } else {
                            login(event.email, event.password, null)
                        }
                    }
                }).failure(object: QuavavexClient.OnFailure {
                    override fun receive(statusCode: Int, body: QuavavexClient.Error?): Boolean {
                        // A failed config fetch does not block login; it proceeds as if no captcha
                        // were required.
                        Log.e("Quavavex", "Failed to get showCaptcha Config. Continuing login.")
                        login(event.email, event.password, null)
                        return false
                    }
                }).build())
            }
            is LoginOrSignUpWithEmailEvent.ForgotPasswordClicked -> {
                router?.onForgotPasswordClicked?.invoke()
            }
        }
    }

    /**
     * Follows the same steps as LoginClicked but ends in createAccount; it does not check the
     * distribution, so the legal dialog step is left to whoever calls it.
     */
    fun continueAccountCreation(email: String, pw: String) {
        _isLoading.postValue(true)
        val configs =  Configs()
        configs.fetchKey("showCaptcha", QuavavexClient.callback().success(object :
            QuavavexClient.OnSuccess<Any> {
            override fun receive(data: Any) {

                if(configs.getBoolean("showCaptcha", false)) {
                    _isLoading.postValue(false)
                    _showCaptcha.postValue(true)
                } else {
                    createAccount(email, pw, null)
                }
            }
        }).failure(object: QuavavexClient.OnFailure {
            override fun receive(statusCode: Int, body: QuavavexClient.Error?): Boolean {
                Log.e("Quavavex", "Failed to get showCaptcha Config. Continuing account creation.")
                createAccount(email, pw, null)
                return false
            }
        }).build())
    }

    fun login(email: String, pw: String, captchaToken: String?) {
        // Without a token the call comes from the config path, which already raised loading. With
        // a token, loading was cleared when the captcha was shown, so it is raised again here.
        if (captchaToken != null) {
            _isLoading.postValue(true)
        }

        createLoginSession(email, pw, captchaToken)
    }

    fun createAccount(email: String, pw: String, captchaToken: String?) {
        if (captchaToken != null) {
            _isLoading.postValue(true)
        }

        // A failed createUser clears loading and posts the server's message, and no session is
        // attempted. On success the same email and password open a session with isCreatingAccount
        // set to true.
        QuavavexClient.get().createUser(QuavavexClient.CreateAccountData(email, pw, captchaToken)).enqueue(QuavavexClient.callback().failure(object: QuavavexClient.OnFailure {
            override fun receive(statusCode: Int, body: QuavavexClient.Error?): Boolean {
                _isLoading.postValue(false)
                _generalErrorMessage.postValue(QuavavexClient.QuavavexCallback.getMessage(statusCode, body))
                return false
            }
        }).failure(429).ignore().success(object : QuavavexClient.OnSuccess<User> {
            override fun receive(data: User?) {
                createLoginSession(email, pw, captchaToken, true)
            }
        }).build())
    }

    private fun createLoginSession(email: String, pw: String, captchaToken: String?, isCreatingAccount: Boolean = false) {
        QuavavexClient.get().createSession(QuavavexClient.LoginData(email, pw, captchaToken)).enqueue(QuavavexClient.callback().failure(object : QuavavexClient.OnFailure {
            override fun receive(statusCode: Int, body: QuavavexClient.Error?): Boolean {
                // These statuses ask the user to solve a captcha before retrying
                if (arrayListOf<Int?>(422, 429).contains(statusCode) ) {
                    _isLoading.postValue(false)
                    _generalErrorMessage.postValue(QuavavexClient.QuavavexCallback.getMessage(statusCode, body))
                    _showCaptcha.postValue(true)
                }

                // For 422 and 429 this step runs too; neither is in the auth list, so the last
                // error posted is the server message.
                _isLoading.postValue(false)
                // Example: a 401 on plain login posts AUTH_ERROR_MESSAGE_TYPE, while a 401 right
                // after account creation posts the server's message instead.
                if ((arrayListOf<Int?>(400, 401, 403).contains(statusCode) && !isCreatingAccount)) {
                    _generalErrorMessage.postValue(LoginOrSignUpWithEmailFragment.AUTH_ERROR_MESSAGE_TYPE)
                } else {
                    _generalErrorMessage.postValue(QuavavexClient.QuavavexCallback.getMessage(statusCode, body))
                }
                return false
            }

        }).success(object : QuavavexClient.OnSuccess<Session> {
            override fun receive(data: Session?) {
                _isLoading.postValue(false)
                // The new-user flag is recorded before the session is posted, so observers of
                // createdLoginSession find the manager already updated; it is true only on the
                // sign-up path.
                userSessionManager.setNew(isCreatingAccount)
                _createdLoginSession.postValue(data)
            }

        }).build())
    }
}
