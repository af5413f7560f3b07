/*
 * Hosts the phone-number verification step as a Compose screen that is redrawn from
 * VerifyPhoneNumberViewModel state. Once the view exists, three collectors run while the view is
 * at least STARTED. The first forwards the email opt-in flag from the onboarding flow's shared
 * view model. The other two turn non-null showCaptcha and errorMessage values into a captcha
 * challenge or a toast, notifying the view model before showing them. The shared Captcha instance
 * is destroyed together with the fragment.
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
import com.quavavex.feature.onboarding.ui.VerifyPhoneNumberScreen
import com.quavavex.feature.onboarding.viewmodel.OnboardingViewModel
import com.quavavex.feature.onboarding.viewmodel.VerifyPhoneNumberViewModel
import com.quavavex.legacycommon.ui.QuavavexFragment
import com.quavavex.legacycommon.utils.hideKeyboard
import com.quavavex.legacycommon.utils.setSoftInputMode
import com.netease.nis.captcha.Captcha
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyPhoneNumberFragment : Hilt_VerifyPhoneNumberFragment() {
    override val surfaceTag: SurfaceTag = SurfaceTag.EMAIL_SIGN_UP
    val viewModel by viewModels<VerifyPhoneNumberViewModel>()
    /**
     * Scoped to the onboarding_flow navigation graph, so fragments in that graph share this
     * instance and its state for as long as the graph stays on the back stack.
     */
    val onboardingViewModel by hiltNavGraphViewModels<OnboardingViewModel>(R.id.onboarding_flow)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window pans instead of resizing when the keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the screen on every new uiState value.
                val uiState by viewModel.uiState.collectAsState()
                VerifyPhoneNumberScreen(
                    uiState = uiState,
                    onBackClick = { findNavController().navigateUp() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view stops and relaunched when it starts
            // again, which re-reads the current state each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every onboarding state emission re-sends the opt-in flag, even when it has not
                // changed.
                onboardingViewModel.uiState
                    .onEach { viewModel.setMarketingEmailOptIn(it.isEmailOptInChecked) }
                    .launchIn(this)

                // Collect captcha event, show captcha
                viewModel.uiState
                    .map { it.showCaptcha }
                    .filterNotNull()
                    .onEach { builder ->
                        // Signal that the captcha has been shown
                        viewModel.onCaptchaShown()
                        // The builder needs the activity to build its configuration, and
                        // validate() presents the challenge.
                        Captcha.getInstance().init(builder.build(requireActivity())).validate()
                    }
                    .launchIn(this)

                // Collect API error, show toast
                viewModel.uiState
                    .map { it.errorMessage }
                    .filterNotNull()
                    .onEach { message ->
                        viewModel.onErrorMessageShown()
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    }
                    .launchIn(this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes any open keyboard once the fragment is no longer visible.
        activity?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()

        // This runs in onDestroy, not onDestroyView, so the captcha singleton outlives view
        // recreation until the fragment itself is destroyed.
        Captcha.getInstance().destroy()
    }
}
