/*
 * Hosts the phone verification flow as a Compose screen inside a fragment, drawing from the view
 * model's uiState and sending input to its handlers. Effects keyed on state fields react to
 * changes: a set timerEvent opens a captcha, a set showSnackbarEvent shows the error message, and
 * verified=true sends a result and navigates back. The result goes under
 * "request_phone_verification" with "phone_verified" set to true on success, or to false when the
 * app bar's navigation icon is tapped before onExit.
 */
package com.quavavex.feature.phoneverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.AppBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneVerificationFragment : Hilt_PhoneVerificationFragment() {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so its state survives
     * configuration changes while the fragment stays on the back stack.
     */
    private val viewModel: PhoneVerificationViewModel by viewModels()

    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.PHONE_VERIFICATION

    /**
     * Returns an empty ComposeView; onViewCreated casts it back and sets the content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view detaches, so a recreated view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                val snackbarHostState = remember { SnackbarHostState() }

                // Each new non-null timerEvent restarts this effect and opens the captcha once; a
                // null value does nothing. The phone number is read from uiState when the token
                // arrives, not when the captcha opens.
                LaunchedEffect(uiState.timerEvent) {
                    if (uiState.timerEvent != null) viewModel.captchaProvider.show(requireContext(), { captchaToken ->
                        viewModel.onGetCaptchaToken(uiState.phoneNumber, captchaToken)
                    })
                }

                // showSnackbar suspends until the snackbar is dismissed; a new event key cancels
                // this effect, which dismisses the current snackbar. With no errorMessage nothing
                // is shown.
                LaunchedEffect(uiState.showSnackbarEvent) {
                    if (uiState.showSnackbarEvent != null) {
                        uiState.errorMessage?.let { message ->
                            snackbarHostState.showSnackbar(
                                message = message,
                                duration = SnackbarDuration.Short,
                            )
                        }
                    }
                }

                // Keyed on the verified flag, so this runs once when it turns true. The result is set before
                // popping so the caller's listener has it when it resumes.
                LaunchedEffect(uiState.verified) {
                    if (uiState.verified) {
                        setPhoneVerificationResult(isVerified = true)
                        findNavController().popBackStack()
                    }
                }

                val surfaceColor = SyntaxTheme.colors.background
                // The screen is padded by innerPadding so it is not drawn under the app bar or
                // snackbar.
                Scaffold(
                    topBar = {
                        AppBar(
                            containerColor = Colors.gray100,
                            onNavIconClick = {
                                setPhoneVerificationResult(isVerified = false)
                                viewModel.onExit()
                            },
                        )
                    },
                    snackbarHost = {
                        SnackbarHost(hostState = snackbarHostState)
                    },
                    containerColor = surfaceColor,
                ) { innerPadding ->
                    PhoneVerificationScreen(
                        uiState = uiState,
                        modifier = Modifier.padding(innerPadding),
                        onPhoneNumberChange = viewModel::onInputPhoneNumber,
                        onCodeChange = viewModel::onInputVerificationCode,
                        onSendClick = viewModel::onSubmitPhoneNumber,
                        onTick = viewModel::onTick,
                        onTimerFinished = viewModel::onTimerFinished,
                        onVerifyClick = { _, code -> viewModel.onSubmitVerificationCode(code) },
                    )
                }
            }
        }
    }

    /**
     * The request key and bundle key must match the caller's result listener; a later call
     * replaces any result for this key that has not yet been delivered.
     */
    private fun setPhoneVerificationResult(isVerified: Boolean) {
        setFragmentResult(
            "request_phone_verification",
            Bundle().apply { putBoolean("phone_verified", isVerified) },
        )
    }
}
