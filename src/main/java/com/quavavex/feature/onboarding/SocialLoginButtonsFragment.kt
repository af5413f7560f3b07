/*
 * Shows the Google, Facebook and WeChat buttons in Compose and hides all three while the view
 * model is loading. Each tap goes through start, which asks the host's check, logs the click and
 * then begins that provider's sign-in. Google answers through an Activity Result launcher and
 * Facebook through FacebookManager callbacks set in onViewCreated. WeChat answers through
 * credentials observed from WeChatAuthViewModel after onResume exchanges the code left in
 * WXApiProvider. While the view is started, errors appear as long toasts.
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
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.onboarding.logging.LoggingTags
import com.quavavex.feature.onboarding.viewmodel.SocialLoginButtonsViewModel
import com.quavavex.social.facebook.FacebookManager
import com.quavavex.social.google.GoogleSignInManager
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.social.wechat.WeChatAuthViewModel
import com.quavavex.social.wechat.WeChatEvent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The Facebook, Google and WeChat buttons of the sign-up screen. A tap goes on only when the host's
 * check allows it (its terms accepted, where they must be).
 */
@AndroidEntryPoint
class SocialLoginButtonsFragment : Hilt_SocialLoginButtonsFragment() {

    @Inject lateinit var environment: Environment

    @Inject lateinit var googleSignInManager: GoogleSignInManager

    @Inject lateinit var fbManager: FacebookManager

    /**
     * Records each allowed tap under its LoggingTags value before the sign-in starts.
     */
    @Inject lateinit var loggingManager: LoggingManager

    private val viewModel: SocialLoginButtonsViewModel by viewModels()
    private val wxViewModel: WeChatAuthViewModel by viewModels()

    /**
     * Allows every tap until a host sets a check. The lambda itself is kept, so it is evaluated
     * anew on each tap.
     */
    private var signupAllowed: () -> Boolean = { true }

    /**
     * Registered as a field initializer, before the fragment is created; the returned data goes to
     * the view model as a Google account task.
     */
    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.onGoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
    }

    /** The host's check, asked before each sign-in starts. */
    fun isSignupAllowed(check: () -> Boolean) {
        // Replaces any earlier check; only the most recent one is asked.
        signupAllowed = check
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // True only when the parent fragment is a LegacySignUpFragment; under any other parent, or
        // none, isSignup is false.
        viewModel.isSignup = parentFragment is LegacySignUpFragment
        return ComposeView(requireContext()).apply {
            setContent {
                val isLoading by viewModel.isLoading.collectAsState()
                // Each button needs both its view model flag and no load in progress; for example,
                // showGoogle true with isLoading true hides Google.
                SocialLoginButtonsScreen(
                    showGoogle = viewModel.showGoogle && !isLoading,
                    showFacebook = viewModel.showFacebook && !isLoading,
                    // WeChat isn't offered to the Kids platform.
                    showWechat = viewModel.showWechat && environment.platform != Platform.Kids && !isLoading,
                    onGoogleClick = {
                        start(LoggingTags.SIGNUP_WITH_GOOGLE) {
                            // With no sign-in intent, it reports a failure with a null message
                            // instead of launching.
                            googleSignInManager.signInIntent?.let(googleSignIn::launch) ?: viewModel.onFailure(null)
                        }
                    },
                    onFacebookClick = { start(LoggingTags.SIGNUP_WITH_FACEBOOK) { fbManager.login(this@SocialLoginButtonsFragment) } },
                    onWechatClick = { start(LoggingTags.SIGNUP_WITH_WECHAT) { wxViewModel.onEvent(WeChatEvent.RequestWechatAuth) } },
                )
            }
        }
    }

    /**
     * Checks first, so a refused tap is neither logged nor started; a host check that returns
     * false ends here.
     */
    private fun start(tag: LoggingTags, signIn: () -> Unit) {
        if (!signupAllowed()) return
        loggingManager.logOnClick(tag)
        signIn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends Facebook tokens and errors to the view model; paired with unregisterCallback in
        // onDestroyView.
        fbManager.registerCallback(
            onLoginSuccess = viewModel::onFacebookToken,
            onLoginError = viewModel::onFailure,
        )
        // Forwards credentials only when getContentIfNotHandled returns non-null.
        wxViewModel.wxCredentials.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(viewModel::onWechatCredentials)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is cancelled below STARTED and restarted on return, so no toast is
            // made while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Nulls are skipped; each message is marked shown before its toast is made.
                viewModel.errorMessage.filterNotNull().onEach { message ->
                    viewModel.onErrorMessageShown()
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }.launchIn(this)
            }
        }
    }

    /** Back from the WeChat app with an auth code: trade it for the WeChat credentials. */
    override fun onResume() {
        super.onResume()
        // Clears the static code before requesting the token, so another resume cannot exchange it
        // again.
        WXApiProvider.code?.let { code ->
            WXApiProvider.code = null
            wxViewModel.onEvent(WeChatEvent.RequestAccessToken(code))
        }
    }

    override fun onDestroyView() {
        // Undoes the registerCallback from onViewCreated, so each new view registers fresh
        // callbacks.
        fbManager.unregisterCallback()
        super.onDestroyView()
    }
}
