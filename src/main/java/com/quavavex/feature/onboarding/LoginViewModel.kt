/*
 * The login form lives in StateFlows that the screen collects. onLoginClick checks the trimmed
 * email and a non-empty password, then asks whether a captcha is needed. A captcha is published in
 * showCaptcha as a builder, and its listener calls login with the token. login creates the session
 * and passes it to LoginManager. Failures become uiState.errorMessage, as does any loginError from
 * LoginManager. isLoading covers the captcha check and the session request, and it is cleared on
 * failure, on a captcha request or on a loginError.
 */
package com.quavavex.feature.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.captcha.CaptchaUseCase
import com.quavavex.domain.captcha.isCaptchaRequiredError
import com.quavavex.environment.Environment
import com.quavavex.feature.onboarding.domain.CreateSessionUseCase
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.feature.onboarding.utils.isUsingValidEmailFormat
import com.quavavex.legacycommon.LoginManager
import com.quavavex.syntax.components.ButtonColor
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Log-in with email and password: checks the email, asks for a captcha when the server wants one,
 * opens the session and hands it to the login manager. The outside providers are offered as
 * options; the screen starts them, and phone number log-in opens its own screen.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val router: OnboardingRouter,
    private val captchaUseCase: CaptchaUseCase,
    private val createSessionUseCase: CreateSessionUseCase,
    private val loginManager: LoginManager,
    private val loginResource: LoginResource,
    private val environment: Environment,
    private val authMethodProvider: AuthMethodProvider,
    private val context: Context,
) : ViewModel() {

    /**
     * A default FieldState is the cleared email state; onLoginClick replaces it with the
     * invalid-email text.
     */
    data class UiState(
        val illustrationId: Int,
        val errorMessage: String? = null,
        val emailFieldState: FieldState = FieldState(),
    )

    /**
     * The illustration is read once, when the view model is created.
     */
    private val _uiState = MutableStateFlow(UiState(illustrationId = loginResource.illustrationId))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password.asStateFlow()

    /**
     * Empty until the init coroutine fills it in.
     */
    private val _socialLoginOptions = MutableStateFlow<ImmutableList<AuthOptionState>>(persistentListOf())
    val socialLoginOptions: StateFlow<ImmutableList<AuthOptionState>> = _socialLoginOptions.asStateFlow()

    private val _showWechatNotFoundSheet = MutableStateFlow(false)
    val showWechatNotFoundSheet: StateFlow<Boolean> = _showWechatNotFoundSheet.asStateFlow()

    /** A captcha for the screen to show; cleared once shown. */
    private val _showCaptcha = MutableStateFlow<CaptchaConfiguration.Builder?>(null)
    val showCaptcha: StateFlow<CaptchaConfiguration.Builder?> = _showCaptcha.asStateFlow()

    init {
        viewModelScope.launch {
            // Each login option is wrapped with the Secondary button color.
            _socialLoginOptions.value = authMethodProvider.provideLoginOptions()
                .map { AuthOptionState(authMethod = it, color = ButtonColor.Secondary) }
                .toImmutableList()
        }
        // A failed device or user fetch after the session was created ends up here.
        loginManager.loginError.filterNotNull().onEach { message ->
            _isLoading.value = false
            // The loading flag is turned off and the message shown before the error is
            // acknowledged to the login manager.
            _uiState.update { it.copy(errorMessage = message) }
            loginManager.ackError()
        }.launchIn(viewModelScope)
    }

    fun onEmailChange(email: String) {
        _email.value = email
        // Typing clears any email error.
        _uiState.update { it.copy(emailFieldState = FieldState()) }
    }

    fun onPasswordChange(password: String) {
        _password.value = password
    }

    fun onLoginClick() {
        // Only the email is trimmed; the password is sent as typed.
        val email = _email.value.trim()
        if (!email.isUsingValidEmailFormat()) {
            _uiState.update { it.copy(emailFieldState = FieldState(loginResource.invalidEmail, true)) }
            return
        }
        // An empty password gets the general "login failed" text, not a field error.
        if (_password.value.isEmpty()) {
            _uiState.update { it.copy(errorMessage = loginResource.loginFailed) }
            return
        }
        _uiState.update { it.copy(errorMessage = null) }
        _isLoading.value = true
        viewModelScope.launch {
            // Only a successful check that returns true asks for a captcha. A failed check falls
            // through to login without a token.
            val captchaRequired = captchaUseCase.isCaptchaRequired().first()
            if (captchaRequired is Result.Success && captchaRequired.data) {
                requestCaptcha(email)
            } else {
                login(email, null)
            }
        }
    }

    private fun login(email: String, captchaToken: String?) {
        // Set again because the captcha path reaches this point from the listener after
        // requestCaptcha has cleared loading.
        _isLoading.value = true
        viewModelScope.launch {
            // The password is read when the request starts, so edits made while the captcha was
            // open are the ones sent.
            when (val result = createSessionUseCase(email, _password.value, captchaToken).first()) {
                is Result.Success -> loginManager.login(result.data)
                else -> {
                    _isLoading.value = false
                    when {
                        // Checked first, so an error that requires a captcha shows the captcha
                        // even if it also carries one of the codes below. A solved captcha then
                        // calls login again with its token.
                        isCaptchaRequiredError(result) -> requestCaptcha(email)
                        // For example, a 401 shows loginFailed. A 500 shows the server's
                        // errorText, or serverError if it has none. A non-API failure shows
                        // serverError.
                        result is Result.ApiError && result.code in listOf(400, 401, 403) ->
                            _uiState.update { it.copy(errorMessage = loginResource.loginFailed) }
                        result is Result.ApiError ->
                            _uiState.update { it.copy(errorMessage = result.error?.errorText ?: loginResource.serverError) }
                        else -> _uiState.update { it.copy(errorMessage = loginResource.serverError) }
                    }
                }
            }
        }
    }

    private fun requestCaptcha(email: String) {
        // Loading is off while the captcha is up; login turns it on again once the captcha is
        // solved.
        _isLoading.value = false
        // Only the builder is stored; the fragment builds it against its activity. The listener
        // captures the email checked at click time.
        _showCaptcha.value = captchaUseCase.captchaConfigurationBuilder().listener(
            object : CaptchaListener {
                override fun onValidate(result: String, token: String, msg: String) {
                    login(email, token)
                }

                override fun onError(code: Int, message: String?) {
                    _uiState.update { it.copy(errorMessage = loginResource.serverError) }
                }

                override fun onCaptchaShow() = Unit

                override fun onClose(closeType: Captcha.CloseType?) = Unit
            }
        )
    }

    /**
     * Cleared so collectors that start later do not get the same builder.
     */
    fun onCaptchaShown() {
        _showCaptcha.value = null
    }

    fun onBackClick() = router.exit()

    fun onForgotPasswordClick() = router.goToForgotPasswordPage()

    /**
     * Phone number log-in opens its own screen. WeChat without the WeChat app shows the sheet that
     * says so; true means the screen goes on with the provider itself.
     */
    fun onSocialLoginClick(authMethod: AuthMethod): Boolean = when (authMethod) {
        is AuthMethod.PhoneNumber -> {
            // Returning false stops the fragment from launching a provider.
            router.goToSignupWithPhoneNumber(VerificationType.LOGIN)
            false
        }
        is AuthMethod.WeChat -> if (authMethodProvider.wechatLoginEnabled) {
            true
        } else {
            // WeChat is not enabled here, so the sheet opens instead of WeChat login.
            _showWechatNotFoundSheet.value = true
            false
        }
        else -> true
    }

    fun onWechatNotFoundDismiss() {
        _showWechatNotFoundSheet.value = false
    }

    /** Opens the WeChat site, where the app can be had. */
    fun onWechatNotFoundAction() {
        // The new-task flag lets startActivity work from the injected Context, which need not be
        // an Activity.
        _showWechatNotFoundSheet.value = false
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(WECHAT_SITE)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        private const val WECHAT_SITE = "https://weixin.qq.com/"
    }
}
