/*
 * Shows the developer settings as a Compose screen. The view model's state is collected into
 * DevSettingsScreen, and each user action goes straight to a view-model method, except back, which
 * pops the navigation stack.
 */
package com.quavavex.feature.devsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

/**
 * The developer settings screen: server environment, the debug tools and device info.
 */
@AndroidEntryPoint
class DevSettingsFragment : Hilt_DevSettingsFragment() {

    private val viewModel: DevSettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so collection
            // stops with the view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Starts from the flow's current value and recomposes the screen on each new
                // DebugUiState.
                val uiState by viewModel.uiState.collectAsState()
                DevSettingsScreen(
                    uiState = uiState,
                    onBack = { findNavController().navigateUp() },
                    onEnvironmentDismiss = viewModel::onEnvironmentDismiss,
                    onEnvironmentSelected = viewModel::onEnvironmentSelected,
                    onCustomUrlChanged = viewModel::onCustomUrlChanged,
                    onEnvironmentApply = viewModel::onEnvironmentApply,
                    onRestartApp = viewModel::onRestartApp,
                    onDeviceInfoDismiss = viewModel::onDeviceInfoDismiss,
                )
            }
        }
}
