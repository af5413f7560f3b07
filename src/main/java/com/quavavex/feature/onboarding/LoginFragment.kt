/*
 * Hosts the Compose login screen and connects it to three view models: LoginViewModel for the
 * form, captcha and WeChat sheet, SocialLoginButtonsViewModel for provider results, and
 * WeChatAuthViewModel for the WeChat code exchange. A social button first asks LoginViewModel
 * whether to go on, then starts Google through an activity result, Facebook through
 * FacebookManager, or WeChat through an event. Results come back by three routes: the
 * activity-result callback, the Facebook callback registered for the view's lifetime, and the
 * WeChat credentials LiveData. Each is forwarded to the social view model. Captcha builders and
 * social error messages are collected while started and cleared before they are shown.
 */
package com.quavavex.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.feature.onboarding.viewmodel.SocialLoginButtonsViewModel
import com.quavavex.social.facebook.FacebookManager
import com.quavavex.social.google.GoogleSignInManager
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.social.wechat.WeChatAuthViewModel
import com.quavavex.social.wechat.WeChatEvent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.netease.nis.captcha.Captcha
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Log-in with email and password, or with one of the outside providers the distribution offers.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    @Inject lateinit var googleSignInManager: GoogleSignInManager

    /**
     * Receives this fragment on a Facebook button press, and holds the success and error callbacks
     * from onViewCreated until onDestroyView.
     */
    @Inject lateinit var fbManager: FacebookManager

    /**
     * The three view models are scoped to this fragment, so they survive view recreation but not
     * the fragment.
     */
    private val viewModel: LoginViewModel by viewModels()
    private val socialLoginViewModel: SocialLoginButtonsViewModel by viewModels()
    private val wxViewModel: WeChatAuthViewModel by viewModels()

    /**
     * A field initializer, because an activity-result launcher must be registered before the
     * fragment reaches CREATED; the Google task built from the result intent goes to the social
     * view model.
     */
    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        socialLoginViewModel.onGoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            val isLoading by viewModel.isLoading.collectAsState()
            val isSocialLoading by socialLoginViewModel.isLoading.collectAsState()
            val options by viewModel.socialLoginOptions.collectAsState()
            val email by viewModel.email.collectAsState()
            val password by viewModel.password.collectAsState()
            val showWechatNotFoundSheet by viewModel.showWechatNotFoundSheet.collectAsState()
            // Either view model being busy shows the spinner; cancel and dismiss of the WeChat
            // sheet share one handler.
            LoginScreen(
                isLoading = isLoading || isSocialLoading,
                socialLoginOptions = options,
                uiState = uiState,
                email = email,
                password = password,
                showWechatNotFoundSheet = showWechatNotFoundSheet,
                onEmailChange = viewModel::onEmailChange,
                onPasswordChange = viewModel::onPasswordChange,
                onLoginClick = viewModel::onLoginClick,
                onBackClick = { findNavController().navigateUp() },
                onForgotPasswordClick = viewModel::onForgotPasswordClick,
                onSocialLoginClick = ::onSocialLoginClick,
                onWechatNotFoundDismiss = viewModel::onWechatNotFoundDismiss,
                onWechatNotFoundAction = viewModel::onWechatNotFoundAction,
                onWechatNotFoundCancel = viewModel::onWechatNotFoundDismiss,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fbManager.registerCallback(
            onLoginSuccess = socialLoginViewModel::onFacebookToken,
            onLoginError = socialLoginViewModel::onFailure,
        )
        // Credentials reach the social view model only when getContentIfNotHandled returns
        // non-null.
        wxViewModel.wxCredentials.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(socialLoginViewModel::onWechatCredentials)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Clearing the builder first matters because a StateFlow hands its current value
                // to each new collector, so a restart at STARTED would show the same captcha
                // again.
                viewModel.showCaptcha.filterNotNull().onEach { builder ->
                    viewModel.onCaptchaShown()
                    Captcha.getInstance().init(builder.build(requireActivity())).validate()
                }.launchIn(this)
                // The message is acknowledged before the toast, for the same reason as the
                // captcha.
                socialLoginViewModel.errorMessage.filterNotNull().onEach { message ->
                    socialLoginViewModel.onErrorMessageShown()
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }.launchIn(this)
            }
        }
    }

    private fun onSocialLoginClick(authMethod: AuthMethod) {
        // False means the view model handled the click itself (phone number screen or WeChat
        // sheet), so nothing is launched here.
        if (!viewModel.onSocialLoginClick(authMethod)) return
        // Google with no sign-in intent reports a failure with no cause; methods not listed here
        // do nothing.
        when (authMethod) {
            is AuthMethod.Google -> googleSignInManager.signInIntent?.let(googleSignIn::launch)
                ?: socialLoginViewModel.onFailure(null)
            is AuthMethod.Facebook -> fbManager.login(this)
            is AuthMethod.WeChat -> wxViewModel.onEvent(WeChatEvent.RequestWechatAuth)
            else -> Unit
        }
    }

    /** Back from the WeChat app with an auth code: trade it for the WeChat credentials. */
    override fun onResume() {
        super.onResume()
        // The code is cleared before the request, so a later resume does not send the same code a
        // second time.
        WXApiProvider.code?.let { code ->
            WXApiProvider.code = null
            wxViewModel.onEvent(WeChatEvent.RequestAccessToken(code))
        }
    }

    override fun onDestroyView() {
        // Unregistered before super so the Facebook callbacks stop reaching this view's view
        // models once the view is gone.
        fbManager.unregisterCallback()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The captcha singleton is released with the fragment, not with its view.
        Captcha.getInstance().destroy()
    }
}
