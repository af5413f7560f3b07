/*
 * Each provider callback wraps its credential in a request that calls the create use case when
 * isSignup is set and the update use case otherwise, then hands that request to authenticate.
 * authenticate raises isLoading, runs the request on viewModelScope and takes only its first
 * result. API errors become a provider-specific message and other failures a server error, both
 * placed in errorMessage. onAuthenticated branches on the server's created flag rather than on
 * isSignup, so a log-in that creates an account still takes the new-user path. Analytics linking
 * and the marketing opt-in run on the injected application scope, apart from the navigation that
 * follows login.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.emailpreference.EmailPreferenceRepository
import com.quavavex.domain.paidtrial.CreateStudentOnboardingUseCase
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.onboarding.AuthMethodProvider
import com.quavavex.feature.onboarding.AuthTracker
import com.quavavex.feature.onboarding.domain.CreateFacebookOAuthUseCase
import com.quavavex.feature.onboarding.domain.CreateGoogleOAuthUseCase
import com.quavavex.feature.onboarding.domain.CreateWeChatOAuthUseCase
import com.quavavex.feature.onboarding.domain.PostHogUserUniqueIdAction
import com.quavavex.feature.onboarding.domain.UpdateFacebookOAuthUseCase
import com.quavavex.feature.onboarding.domain.UpdateGoogleOAuthUseCase
import com.quavavex.feature.onboarding.domain.UpdateWeChatOAuthUseCase
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.legacycommon.LoginManager
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.SocialUserV3
import com.quavavex.social.google.GoogleSignInManager
import com.quavavex.utils.ResourceManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sign-in with Google, Facebook or WeChat. On a sign-up screen the provider's account becomes a
 * new user; on a log-in screen it opens the session of an existing one. A new user's onboarding
 * starts and the name step follows; an existing user goes home.
 */
@HiltViewModel
class SocialLoginButtonsViewModel @Inject constructor(
    private val environment: Environment,
    private val googleSignInManager: GoogleSignInManager,
    private val loginManager: LoginManager,
    private val router: OnboardingRouter,
    private val createStudentOnboardingUseCase: CreateStudentOnboardingUseCase,
    private val createGoogleOAuthUseCase: CreateGoogleOAuthUseCase,
    private val createFacebookOAuthUseCase: CreateFacebookOAuthUseCase,
    private val createWeChatOAuthUseCase: CreateWeChatOAuthUseCase,
    private val updateGoogleOAuthUseCase: UpdateGoogleOAuthUseCase,
    private val updateFacebookOAuthUseCase: UpdateFacebookOAuthUseCase,
    private val updateWeChatOAuthUseCase: UpdateWeChatOAuthUseCase,
    private val oAuthErrorCodeMapper: OAuthErrorCodeMapper,
    private val resourceManager: ResourceManager,
    private val emailPreferenceRepository: EmailPreferenceRepository,
    private val postHogUserUniqueIdAction: PostHogUserUniqueIdAction,
    private val authMethodProvider: AuthMethodProvider,
    private val authTracker: AuthTracker,
    private val applicationScope: CoroutineScope,
) : ViewModel() {

    /**
     * Computed from authMethodProvider on each read, so a change there shows up the next time the
     * UI asks.
     */
    val showGoogle: Boolean get() = authMethodProvider.googleSignInEnabled
    val showFacebook: Boolean get() = authMethodProvider.facebookLoginEnabled
    val showWechat: Boolean get() = authMethodProvider.wechatLoginEnabled

    /** Sign-up screens create accounts; log-in screens (the default) open existing ones. */
    var isSignup: Boolean = false

    /**
     * Read only when the server reports a newly created account, inside the background job in
     * onAuthenticated.
     */
    var optInToMarketingEmail: Boolean = false

    /**
     * True from the moment a request starts until its result is handled; each result branch clears
     * it.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Null means nothing to show. A StateFlow does not emit when it is set to the same text twice
     * in a row, so onErrorMessageShown has to reset it before an identical error can appear again.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    fun onGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        val account = try {
            // getResult rethrows a failed sign-in as ApiException; the catch turns it into the
            // generic message, and no request is made.
            task.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            Timber.i("Google sign-in failed: ${e.statusCode}")
            _errorMessage.value = resourceManager.getString(R.string.generic_oauth_error)
            return
        }
        authenticate(OAuthType.GOOGLE) {
            // Evaluated when authenticate's coroutine calls request(), which is when isSignup is
            // read.
            if (isSignup) createGoogleOAuthUseCase(account) else updateGoogleOAuthUseCase(account)
        }
    }

    fun onFacebookToken(token: String) {
        authenticate(OAuthType.FACEBOOK) {
            if (isSignup) createFacebookOAuthUseCase(token) else updateFacebookOAuthUseCase(token)
        }
    }

    fun onWechatCredentials(credentials: QuavavexClient.WeChatAuthResponse) {
        authenticate(OAuthType.WECHAT) {
            if (isSignup) createWeChatOAuthUseCase(credentials) else updateWeChatOAuthUseCase(credentials)
        }
    }

    fun onFailure(message: String?) {
        // A null message falls back to the generic OAuth error text.
        _errorMessage.value = message ?: resourceManager.getString(R.string.generic_oauth_error)
    }

    fun onErrorMessageShown() {
        _errorMessage.value = null
    }

    private fun authenticate(type: OAuthType, request: () -> Flow<Result<SocialUserV3>>) {
        val method = type.trackerMethod()
        // Attempts are tracked only on sign-up screens, while a success is tracked for any created
        // account.
        if (isSignup) authTracker.trackAuthAttempted(method)
        _isLoading.value = true
        viewModelScope.launch {
            // first() suspends until the first emission and ignores anything after it.
            when (val result = request().first()) {
                is Result.Success -> onAuthenticated(result.data, method)
                is Result.ApiError -> {
                    _isLoading.value = false
                    // The status of the API error, which may be absent, becomes a code; that code
                    // and the provider together pick the message.
                    _errorMessage.value = oAuthErrorCodeMapper.get(OAuthErrorCode.from(result.error?.status), type)
                }
                else -> {
                    _isLoading.value = false
                    _errorMessage.value = resourceManager.getString(R.string.server_error)
                }
            }
        }
    }

    private suspend fun onAuthenticated(socialUser: SocialUserV3, method: AuthTracker.Method) {
        // An account the server did not just create only gets its session opened, with login's
        // default navigation.
        if (!socialUser.created) {
            loginManager.login(socialUser.session)
            _isLoading.value = false
            return
        }
        authTracker.trackAuthSucceeded(method)
        val userId = socialUser.user.userId
        // Launched outside viewModelScope, whose jobs are cancelled when the view model is
        // cleared, so this work does not depend on the screen staying open and does not delay the
        // login below.
        applicationScope.launch {
            // A null user id skips the link; a failed link is only logged.
            if (userId != null && postHogUserUniqueIdAction.execute(userId) !is Result.Success) {
                Timber.e("Failed to link user $userId to distinct id")
            }
            if (optInToMarketingEmail) {
                emailPreferenceRepository.setEmailOptSettings(emailOptIn = true)
            }
        }
        // Home navigation is turned off here so that the routing below picks the next screen.
        loginManager.login(socialUser.session, navigateToHomeOnLogin = false)
        if (environment.platform != Platform.Kids) {
            // A failed onboarding creation is only logged; the name step still opens.
            if (createStudentOnboardingUseCase.execute() !is Result.Success) {
                Timber.e("Failed to create the student onboarding")
            }
            router.goToEnterNamePage()
        } else {
            // On the Kids platform onboarding is neither created nor shown; the router exits
            // instead.
            router.exit()
        }
        // Cleared only after routing, so loading covers both the login and the onboarding
        // creation.
        _isLoading.value = false
    }

    private fun OAuthType.trackerMethod(): AuthTracker.Method = when (this) {
        OAuthType.GOOGLE -> AuthTracker.Method.Google
        OAuthType.FACEBOOK -> AuthTracker.Method.Facebook
        OAuthType.WECHAT -> AuthTracker.Method.WeChat
    }
}
