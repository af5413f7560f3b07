/*
 * Builds the sign-up screen in Compose from the state of three view models and sends each tapped
 * auth method to its handler. Email and phone go to SignUpV2ViewModel. Google starts an activity
 * for result whose reply goes to SocialLoginButtonsViewModel. Facebook answers through callbacks
 * registered on FacebookManager in onViewCreated and removed in onDestroyView. WeChat goes through
 * WeChatAuthViewModel and the code that onResume takes from WXApiProvider. While the view is
 * started, the social view model's errors are shown through SignUpV2ViewModel.onFailure, and the
 * email opt-in from OnboardingViewModel is copied into it.
 */
package com.quavavex.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.environment.Environment
import com.quavavex.feature.onboarding.ui.SignUpScreenV2
import com.quavavex.feature.onboarding.viewmodel.LegalDocRegion
import com.quavavex.feature.onboarding.viewmodel.OnboardingViewModel
import com.quavavex.feature.onboarding.viewmodel.SignUpV2ViewModel
import com.quavavex.feature.onboarding.viewmodel.SocialLoginButtonsViewModel
import com.quavavex.feature.privacy.createWebViewDialog
import com.quavavex.legacycommon.utils.setStatusBarColor
import com.quavavex.social.facebook.FacebookManager
import com.quavavex.social.google.GoogleSignInManager
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.social.wechat.WeChatAuthViewModel
import com.quavavex.social.wechat.WeChatEvent
import com.quavavex.syntax.theme.Colors
import com.google.android.gms.auth.api.signin.GoogleSignIn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Sign-up with the options of the distribution: an outside provider, email or phone number. Where
 * the region's legal documents must be accepted, no option starts before they are.
 */
@AndroidEntryPoint
class SignUpV2Fragment : Hilt_SignUpV2Fragment() {

    @Inject lateinit var environment: Environment

    /**
     * Supplies the Google sign-in intent; when it has none, the Google option fails at once with
     * no message.
     */
    @Inject lateinit var googleSignInManager: GoogleSignInManager

    /**
     * Starts Facebook login; its callbacks are set in onViewCreated and cleared in onDestroyView.
     */
    @Inject lateinit var fbManager: FacebookManager

    override val surfaceTag: SurfaceTag = SurfaceTag.SIGNUP_STUDENT

    private val viewModel: SignUpV2ViewModel by viewModels()
    /**
     * Scoped to this fragment; turns Google, Facebook and WeChat results into a session and
     * reports loading and errors.
     */
    private val socialLoginViewModel: SocialLoginButtonsViewModel by viewModels()
    private val wxViewModel: WeChatAuthViewModel by viewModels()

    /** Shared by the screens of the onboarding_flow graph: the marketing email opt-in. */
    private val onboardingViewModel: OnboardingViewModel by hiltNavGraphViewModels(R.id.onboarding_flow)

    /** Whether the legal documents of the region are accepted; only China and Turkey ask. */
    private var isLegalChecked = false

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is created. The result's data intent goes to the social view model as a
     * Google account task.
     */
    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        socialLoginViewModel.onGoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setStatusBarColor(Colors.black.toArgb())
        viewModel.initialize
        // Puts the shared social flow into sign-up mode before the screen exists, so no tap can
        // reach it earlier.
        socialLoginViewModel.isSignup = true
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the screen whenever any of the three view models emits
                // a new state.
                val uiState by viewModel.uiState.collectAsState()
                val onboardingUiState by onboardingViewModel.uiState.collectAsState()
                val isLoading by socialLoginViewModel.isLoading.collectAsState()
                // The terms and privacy handlers read their URLs from the uiState of the latest
                // composition. The checkbox handler only stores its value for onAuthMethodClick to
                // test.
                SignUpScreenV2(
                    uiState = uiState,
                    onboardingUiState = onboardingUiState,
                    signUpOptions = uiState.signupOptions,
                    isLoading = isLoading,
                    onLogInClick = viewModel::onLoginClicked,
                    onTermsClick = {
                        createWebViewDialog(requireContext(), uiState.userAgreementUrl, uiState.showOverview)
                    },
                    onPrivacyClick = {
                        createWebViewDialog(requireContext(), uiState.privacyPolicyUrl, uiState.showOverview)
                    },
                    onLegalCheckedChange = { isLegalChecked = it },
                    onEmailOptInChange = onboardingViewModel::onEmailOptInChange,
                    onBackClick = { findNavController().navigateUp() },
                    onAuthMethodClick = ::onAuthMethodClick,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes the view lifecycle rather than the fragment's, so each new view adds the
        // observer again.
        viewLifecycleOwner.lifecycle.addObserver(onboardingViewModel)
        // Sends Facebook tokens and errors to the social view model; onDestroyView undoes this
        // registration.
        fbManager.registerCallback(
            onLoginSuccess = socialLoginViewModel::onFacebookToken,
            onLoginError = socialLoginViewModel::onFailure,
        )
        // Passes the credentials on only when getContentIfNotHandled returns non-null.
        wxViewModel.wxCredentials.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(socialLoginViewModel::onWechatCredentials)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels both collectors when the view drops below STARTED and relaunches them when
            // it returns, so nothing runs while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Copies the opt-in checkbox into the social view model on each emission, so a
                // social sign-up reads its current value.
                onboardingViewModel.uiState
                    .onEach { socialLoginViewModel.optInToMarketingEmail = it.isEmailOptInChecked }
                    .launchIn(this)
                // Nulls are skipped. Each message is first marked shown, then displayed through
                // SignUpV2ViewModel.onFailure, the same path as this screen's own errors.
                socialLoginViewModel.errorMessage.filterNotNull().onEach { message ->
                    socialLoginViewModel.onErrorMessageShown()
                    viewModel.onFailure(message)
                }.launchIn(this)
            }
        }
    }

    /**
     * Guards every method: with a legalDocRegion other than OTHER and the box unchecked, it posts
     * check_agree and returns. With OTHER, or once the box is checked, it dispatches the method.
     */
    private fun onAuthMethodClick(authMethod: AuthMethod) {
        if (viewModel.uiState.value.legalDocRegion != LegalDocRegion.OTHER && !isLegalChecked) {
            viewModel.onFailure(getString(com.quavavex.common.R.string.check_agree))
            return
        }
        when (authMethod) {
            is AuthMethod.Email -> viewModel.onSignUpWithEmailClicked()
            is AuthMethod.PhoneNumber -> viewModel.onSignUpWithPhoneNumberClicked()
            is AuthMethod.Google -> googleSignInManager.signInIntent?.let(googleSignIn::launch)
                ?: socialLoginViewModel.onFailure(null)
            is AuthMethod.Facebook -> fbManager.login(this)
            is AuthMethod.WeChat -> wxViewModel.onEvent(WeChatEvent.RequestWechatAuth)
        }
    }

    /** Back from the WeChat app with an auth code: trade it for the WeChat credentials. */
    override fun onResume() {
        super.onResume()
        // The static code is cleared before the request, so a later resume cannot exchange it a
        // second time.
        WXApiProvider.code?.let { code ->
            WXApiProvider.code = null
            wxViewModel.onEvent(WeChatEvent.RequestAccessToken(code))
        }
    }

    override fun onDestroyView() {
        // Undoes the registerCallback from onViewCreated, so a new view registers fresh callbacks.
        fbManager.unregisterCallback()
        super.onDestroyView()
    }
}
