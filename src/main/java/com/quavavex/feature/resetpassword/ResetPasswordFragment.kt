/*
 * Shows the reset password screen in a Compose view. The view model's state is collected and
 * passed down, and the screen's submit and back events go straight to the view model.
 */
package com.quavavex.feature.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened from a password reset link: the user picks a new password.
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // collectAsState recomposes the screen each time the view model publishes a new state,
            // for example when isSubmitting turns true or a request error arrives.
            val uiState by viewModel.uiState.collectAsState()
            ResetPasswordScreen(
                uiState = uiState,
                onSubmit = viewModel::onSubmit,
                onBack = viewModel::onBack,
            )
        }
    }
}
