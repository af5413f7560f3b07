/*
 * Sign-up runs as a chain of steps. onSignUp checks the fields and asks whether a captcha is
 * needed, createAccount and then createSession call the server, and onSignedUp logs in and
 * navigates. A failed call from either server step goes to onFailure, which publishes either a new
 * captcha request or an error message. The accountCreated flag carries state across the chain, so
 * a captcha solved after the account exists resumes at createSession instead of creating the
 * account again. The screen reads uiState and calls onCaptchaShown and onErrorMessageShown once it
 * has shown those one-shot fields.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.emailpreference.EmailPreferenceRepository
import com.quavavex.domain.captcha.CaptchaUseCase
import com.quavavex.domain.captcha.isCaptchaRequiredError
import com.quavavex.domain.clientappconfig.TurkeyPrivacyPolicyCheckDataLoader
import com.quavavex.domain.paidtrial.CreateStudentOnboardingUseCase
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.onboarding.OnboardingResource
import com.quavavex.feature.onboarding.domain.CreateAccountUseCase
import com.quavavex.feature.onboarding.domain.CreateSessionUseCase
import com.quavavex.feature.onboarding.domain.PostHogUserUniqueIdAction
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.feature.onboarding.utils.isUsingValidEmailFormat
import com.quavavex.feature.onboarding.utils.isUsingValidPasswordFormat
import com.quavavex.legacycommon.LoginManager
import com.quavavex.legacycommon.model.Session
import com.quavavex.privacyapi.PrivacyProvider
import com.quavavex.utils.ResourceManager
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sign-up with email and password: checks both fields, asks for a captcha when the server wants
 * one, creates the account, opens its session and starts the new student's onboarding, then goes
 * on to the name step.
 */
@HiltViewModel
class EmailSignUpViewModel @Inject constructor(
    private val router: OnboardingRouter,
    private val environment: Environment,
    private val captchaUseCase: CaptchaUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val createSessionUseCase: CreateSessionUseCase,
    private val onboardingResource: OnboardingResource,
    private val resourceManager: ResourceManager,
    private val loginManager: LoginManager,
    private val createStudentOnboardingUseCase: CreateStudentOnboardingUseCase,
    turkeyPrivacyPolicyCheckDataLoader: TurkeyPrivacyPolicyCheckDataLoader,
    private val postHogUserUniqueIdAction: PostHogUserUniqueIdAction,
    privacyProvider: PrivacyProvider,
    private val emailPreferenceRepository: EmailPreferenceRepository,
    private val applicationScope: CoroutineScope,
) : ViewModel() {

    /**
     * errorMessage and showCaptcha are one-shot requests that stay set until the screen clears
     * them. A null validation error means that field passed its check.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val emailValidationError: String? = null,
        val passwordValidationError: String? = null,
        val showLegalDoc: Boolean = false,
        val legalDocumentText: String = "",
        val privacyPolicyUrl: String = "",
        val userAgreementUrl: String = "",
        val showOverview: Boolean = false,
        val errorMessage: String? = null,
        val showCaptcha: CaptchaConfiguration.Builder? = null,
    )

    /**
     * The legal text and both links are set at construction and nothing here changes them later.
     * showLegalDoc follows the loader started in init.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            legalDocumentText = onboardingResource.legalDocumentText,
            privacyPolicyUrl = privacyProvider.privacyUrl,
            userAgreementUrl = privacyProvider.agreementUrl,
            showOverview = privacyProvider.showOverView,
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Read only once the session opens, so the last value set before then is the one used.
     */
    private var optInToMarketingEmail = false

    /**
     * True once the account exists on the server for the current attempt. A captcha requested
     * after that, for example by the session call, resumes at createSession.
     */
    private var accountCreated = false

    init {
        // Where the Turkish privacy policy applies, the legal text is shown under the form.
        turkeyPrivacyPolicyCheckDataLoader.load(Unit, false)
            .onEach { required -> _uiState.update { it.copy(showLegalDoc = required) } }
            .launchIn(viewModelScope)
    }

    fun setMarketingEmailOptIn(optIn: Boolean) {
        optInToMarketingEmail = optIn
    }

    /**
     * Both errors are written in one update, so each field shows or clears its own error, and
     * nothing is sent while either error is set.
     */
    fun onSignUp(email: String, password: String) {
        val trimmedEmail = email.trim()
        val emailError = onboardingResource.invalidEmail.takeUnless { trimmedEmail.isUsingValidEmailFormat() }
        val passwordError = onboardingResource.invalidPassword.takeUnless { password.isUsingValidPasswordFormat(environment) }
        _uiState.update { it.copy(emailValidationError = emailError, passwordValidationError = passwordError) }
        if (emailError != null || passwordError != null) return
        // Cleared so that every new tap begins by creating the account, even if an earlier attempt
        // got further.
        accountCreated = false

        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Only the first emitted value is used. If the check itself fails, sign-up goes on
            // without a captcha, and the server can still demand one through onFailure.
            val captchaRequired = captchaUseCase.isCaptchaRequired().first()
            if (captchaRequired is Result.Success && captchaRequired.data) {
                requestCaptcha(trimmedEmail, password)
            } else {
                createAccount(trimmedEmail, password, null)
            }
        }
    }

    /**
     * Loading is set again here because this is also entered from the captcha callback, after
     * requestCaptcha turned loading off.
     */
    private fun createAccount(email: String, password: String, captchaToken: String?) {
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = createAccountUseCase(email, password, captchaToken).first()) {
                is Result.Success -> {
                    accountCreated = true
                    // Runs on the application scope and is not awaited, so it never delays the
                    // session call. The same captcha token, or null, is passed on to the session.
                    linkUserToDistinctId(result.data.userId)
                    createSession(email, password, captchaToken)
                }
                else -> onFailure(result, email, password)
            }
        }
    }

    /**
     * Suspends in the caller's coroutine. Success goes to onSignedUp and any other result goes to
     * onFailure.
     */
    private suspend fun createSession(email: String, password: String, captchaToken: String?) {
        when (val result = createSessionUseCase(email, password, captchaToken).first()) {
            is Result.Success -> onSignedUp(result.data)
            else -> onFailure(result, email, password)
        }
    }

    /**
     * Handles any non-Success result from either server call. Loading is turned off first, then
     * the user sees either a new captcha or a message.
     */
    private fun onFailure(result: Result<*>, email: String, password: String) {
        _uiState.update { it.copy(isLoading = false) }
        if (isCaptchaRequiredError(result)) {
            requestCaptcha(email, password)
        } else {
            // The message comes from an ApiError that carries error text. Any other result, or an
            // ApiError with no mapped body, shows the generic server error.
            val message = (result as? Result.ApiError)?.error?.errorText ?: onboardingResource.serverError
            _uiState.update { it.copy(errorMessage = message) }
        }
    }

    /**
     * The user is logged in before the opt-in is saved and before the next screen is picked.
     * Loading is turned off only after the router has been called.
     */
    private suspend fun onSignedUp(session: Session) {
        loginManager.login(session, navigateToHomeOnLogin = false)
        if (optInToMarketingEmail) {
            // On the application scope, so leaving the screen does not cancel it.
            applicationScope.launch { emailPreferenceRepository.setEmailOptSettings(emailOptIn = true) }
        }
        // On the Kids platform the flow exits, with no student onboarding and no name step.
        if (environment.platform != Platform.Kids) {
            // A failed onboarding start does not stop the sign-up.
            if (createStudentOnboardingUseCase.execute() !is Result.Success) {
                Timber.e("Failed to create the student onboarding")
            }
            // Reached whether or not the student onboarding call succeeded.
            router.goToEnterNamePage()
        } else {
            router.exit()
        }
        _uiState.update { it.copy(isLoading = false) }
    }

    /**
     * A null id skips the link. Otherwise the call runs on the application scope, and a failure is
     * only logged.
     */
    private fun linkUserToDistinctId(userId: String?) {
        if (userId == null) return
        applicationScope.launch {
            if (postHogUserUniqueIdAction.execute(userId) !is Result.Success) {
                Timber.e("Failed to link user $userId to distinct id")
            }
        }
    }

    /**
     * The listener captures the email and password, so a solved captcha retries with the same
     * credentials. Loading stays off while the captcha is up.
     */
    private fun requestCaptcha(email: String, password: String) {
        _uiState.update {
            it.copy(
                isLoading = false,
                showCaptcha = captchaUseCase.captchaConfigurationBuilder().listener(
                    object : CaptchaListener {
                        override fun onValidate(result: String, token: String, msg: String) {
                            // With the account already created, only the session call is repeated.
                            // Otherwise the whole chain runs again with the token.
                            if (accountCreated) {
                                // createSession does not set loading itself, so loading is set
                                // here before the launch.
                                _uiState.update { state -> state.copy(isLoading = true) }
                                viewModelScope.launch { createSession(email, password, token) }
                            } else {
                                createAccount(email, password, token)
                            }
                        }

                        // Only shows a message. Loading is already off, so the form can be
                        // submitted again.
                        override fun onError(code: Int, message: String?) {
                            _uiState.update { state ->
                                state.copy(errorMessage = resourceManager.getString(com.quavavex.common.R.string.server_error))
                            }
                        }

                        // Showing or closing the captcha triggers nothing, so a closed captcha
                        // leaves the form idle.
                        override fun onCaptchaShow() = Unit

                        override fun onClose(closeType: Captcha.CloseType?) = Unit
                    }
                ),
            )
        }
    }

    /**
     * Cleared once the screen has opened the captcha, so later state updates do not open it again.
     */
    fun onCaptchaShown() {
        _uiState.update { it.copy(showCaptcha = null) }
    }

    /**
     * Cleared after display so the message is shown once.
     */
    fun onErrorMessageShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }

}
