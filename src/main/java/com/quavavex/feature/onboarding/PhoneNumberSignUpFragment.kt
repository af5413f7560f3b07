/*
 * Shows PhoneNumberScreen in a ComposeView and drives it from PhoneNumberSignUpViewModel's
 * uiState. Sending a code goes to the view model. Terms and privacy open web dialogs with the URLs
 * and overview flag from the current state. While the view is started, the fragment takes the
 * captcha builder and the error message out of uiState and reports each to the view model before
 * showing the dialog or a toast. The keyboard is hidden on stop and the captcha singleton is
 * released on destroy.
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.feature.onboarding.ui.PhoneNumberScreen
import com.quavavex.feature.onboarding.viewmodel.PhoneNumberSignUpViewModel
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
 * The phone number a code is sent to, to sign up or to log in.
 */
@AndroidEntryPoint
class PhoneNumberSignUpFragment : Hilt_PhoneNumberSignUpFragment() {

    val viewModel by viewModels<PhoneNumberSignUpViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Pan mode moves the window to keep the focused field in view instead of resizing the
        // layout under the keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                // The terms and privacy lambdas read uiState from the latest composition, so they
                // use the current URLs.
                PhoneNumberScreen(
                    uiState = uiState,
                    onBackClick = { findNavController().navigateUp() },
                    onSubmit = viewModel::onSendCodeClicked,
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
        // Read for its side effect; the value is discarded.
        viewModel.initialize
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each non-null builder is reported to the view model, then built against the
                // activity and run by the captcha singleton.
                viewModel.uiState.map { it.showCaptcha }.filterNotNull().onEach { builder ->
                    viewModel.onCaptchaShown()
                    Captcha.getInstance().init(builder.build(requireActivity())).validate()
                }.launchIn(this)
                // Each non-null message is reported to the view model and then shown as a long
                // toast.
                viewModel.uiState.map { it.errorMessage }.filterNotNull().onEach { message ->
                    viewModel.onErrorMessageShown()
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }.launchIn(this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hidden on stop so the keyboard does not stay up over the next screen.
        activity?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released when the fragment is destroyed, not when its view is.
        Captcha.getInstance().destroy()
    }
}
