/*
 * Hosts the email sign-up Compose screen and links it to two view models. The fragment-scoped
 * EmailSignUpViewModel takes the form submission. The onboarding-graph-scoped OnboardingViewModel
 * supplies the marketing email opt-in, which is copied into the sign-up model each time it emits.
 * Captcha requests and error messages arrive as nullable fields of the sign-up state, and the
 * fragment reports each one shown before acting on it. The shared Captcha instance is destroyed
 * with the fragment.
 */
package com.quavavex.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.feature.onboarding.ui.EmailSignUpScreen
import com.quavavex.feature.onboarding.viewmodel.EmailSignUpViewModel
import com.quavavex.feature.onboarding.viewmodel.OnboardingViewModel
import com.quavavex.feature.privacy.createWebViewDialog
import com.quavavex.legacycommon.utils.hideKeyboard
import com.quavavex.legacycommon.utils.setSoftInputMode
import com.netease.nis.captcha.Captcha
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Sign-up with email and password.
 */
@AndroidEntryPoint
class EmailSignUpFragment : Hilt_EmailSignUpFragment() {
    override val surfaceTag: SurfaceTag = SurfaceTag.EMAIL_SIGN_UP

    /**
     * Tied to this fragment's own ViewModelStore, unlike the graph-scoped model below, so its
     * state does not outlive this screen.
     */
    private val viewModel: EmailSignUpViewModel by viewModels()

    /** Shared by the screens of the onboarding_flow graph: the marketing email opt-in. */
    private val onboardingViewModel: OnboardingViewModel by hiltNavGraphViewModels(R.id.onboarding_flow)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Adjust-resize lets the window shrink above the soft keyboard, so the form fields stay
        // visible while typing.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes on each new state; the terms and privacy lambdas read
                // uiState when clicked, so they open the URLs the latest state holds.
                val uiState by viewModel.uiState.collectAsState()
                EmailSignUpScreen(
                    state = uiState,
                    onBackClick = { findNavController().navigateUp() },
                    onSignUp = viewModel::onSignUp,
                    onTermsClick = {
                        createWebViewDialog(requireContext(), uiState.userAgreementUrl, uiState.showOverview)
                    },
                    onPrivacyClick = {
                        createWebViewDialog(requireContext(), uiState.privacyPolicyUrl, uiState.showOverview)
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three collectors are launched inside one repeatOnLifecycle block. They run only
        // while the view is at least STARTED, are cancelled together on stop and are relaunched on
        // the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                onboardingViewModel.uiState
                    .onEach { viewModel.setMarketingEmailOptIn(it.isEmailOptInChecked) }
                    .launchIn(this)
                // Only non-null captcha builders pass the filter; each is reported shown, then
                // built with the host activity and validated at once.
                viewModel.uiState.map { it.showCaptcha }.filterNotNull().onEach { builder ->
                    viewModel.onCaptchaShown()
                    Captcha.getInstance().init(builder.build(requireActivity())).validate()
                }.launchIn(this)
                // Only non-null messages pass; each is reported shown before it is toasted for the
                // long duration.
                viewModel.uiState.map { it.errorMessage }.filterNotNull().onEach { message ->
                    viewModel.onErrorMessageShown()
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }.launchIn(this)
            }
        }
    }

    /**
     * Hides the keyboard each time the fragment stops, so it does not stay open over the next
     * screen; activity may be null here, hence the safe call.
     */
    override fun onStop() {
        super.onStop()
        activity?.hideKeyboard()
    }

    /**
     * The Captcha singleton is released only when the fragment itself is destroyed, not when just
     * its view is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        Captcha.getInstance().destroy()
    }
}
