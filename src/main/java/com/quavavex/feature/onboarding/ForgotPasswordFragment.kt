/*
 * Hosts the password-reset Compose screen over ForgotPasswordViewModel, which holds both the
 * screen state and the typed email. Submitting sends the view model's current email in a
 * SubmitClicked event. Captcha requests and the reset-sent confirmation come back as nullable
 * state fields, each reported shown to the view model before the fragment acts on it. The
 * confirmation toasts and then navigates up.
 */
package com.quavavex.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.feature.onboarding.viewmodel.ForgotPasswordEvent
import com.quavavex.feature.onboarding.viewmodel.ForgotPasswordViewModel
import com.netease.nis.captcha.Captcha
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Asks for a password reset email; once it is sent, says so and goes back to log-in.
 */
@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            // The email is a separate flow; onRequestReset reads email.value directly, so it
            // submits what the view model holds at click time.
            val email by viewModel.email.collectAsState()
            ForgotPasswordScreen(
                uiState = uiState,
                email = email,
                onEmailChange = viewModel::onEmailChange,
                onRequestReset = { viewModel.onEvent(ForgotPasswordEvent.SubmitClicked(viewModel.email.value)) },
                onBackToLogin = { findNavController().navigateUp() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Non-null captcha builders are reported shown, then built with the host activity
                // and validated at once.
                viewModel.uiState.map { it.showCaptcha }.filterNotNull().onEach { builder ->
                    viewModel.onCaptchaShown()
                    Captcha.getInstance().init(builder.build(requireActivity())).validate()
                }.launchIn(this)
                // The confirmation is reported shown before the toast and navigateUp; navigating
                // up pops this screen, which ends the STARTED block and cancels these collectors.
                viewModel.uiState.map { it.resetEmailSentMessage }.filterNotNull().onEach { message ->
                    viewModel.onResetEmailSentShown()
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    findNavController().navigateUp()
                }.launchIn(this)
            }
        }
    }

    /**
     * Releases the Captcha singleton when the fragment is destroyed rather than when only its view
     * goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        Captcha.getInstance().destroy()
    }
}
