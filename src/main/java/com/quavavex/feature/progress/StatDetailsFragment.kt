/*
 * Hosts the stat details Compose screen in a fragment. It gets its view model through Hilt and
 * renders that view model's state. Back presses go to the navigation controller. Once the view is
 * created, the fragment touches `viewModel.initialize` so that loading begins.
 */
package com.quavavex.feature.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.analytics.tags.SurfaceTag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatDetailsFragment : Hilt_StatDetailsFragment() {
    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.PROGRESS

    private val viewModel: StatDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed rather than when it
            // is detached, so it follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new state value from the view model triggers recomposition of the screen.
                val uiState by viewModel.uiState.collectAsState()
                val navHostController = findNavController()
                // Keyed on the controller, so recompositions reuse the same callback until a
                // different controller is returned.
                val navigateBackAction = remember(navHostController) { navHostController::navigateUp }
                StatDetailsScreen(
                    uiState = uiState,
                    onBackPressed = { navigateBackAction() },
                )
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) = super.onViewCreated(view, savedInstanceState).also {
        // Reading the lazy property starts loading the stat details.
        viewModel.initialize
    }
}
