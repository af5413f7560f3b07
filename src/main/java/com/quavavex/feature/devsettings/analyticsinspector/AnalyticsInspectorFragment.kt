/*
 * Hosts the analytics inspector in Compose. It renders AnalyticsInspectorViewModel's state and
 * sends filter taps back to it, while both back and close navigate up.
 */
package com.quavavex.feature.devsettings.analyticsinspector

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

@AndroidEntryPoint
class AnalyticsInspectorFragment : Hilt_AnalyticsInspectorFragment() {

    /**
     * Scoped to this fragment, so the chosen filter survives configuration changes but not leaving
     * the screen.
     */
    private val viewModel: AnalyticsInspectorViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle rather than
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                AnalyticsInspectorScreen(
                    uiState = uiState,
                    onBack = { findNavController().navigateUp() },
                    onFilterClick = viewModel::onFilterClick,
                    onClose = { findNavController().navigateUp() },
                )
            }
        }
}
