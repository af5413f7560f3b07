/*
 * Hosts the completed learning targets screen in Compose and gets its view model through Hilt. The
 * screen redraws on each state the view model emits, and back navigates up the navigation graph.
 */
package com.quavavex.feature.home.learningtargets.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The student's completed learning targets.
 */
@AndroidEntryPoint
class CompletedLearningTargetsFragment : Hilt_CompletedLearningTargetsFragment() {

    /**
     * Scoped to this fragment, so the view model outlives configuration changes.
     */
    private val viewModel: CompletedLearningTargetsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so a view
        // recreated from the back stack composes afresh.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        viewModel.initialize
        setContent {
            // Collects the state flow as Compose state; each new value recomposes the screen.
            val uiState by viewModel.uiState.collectAsState()
            SyntaxTheme {
                CompletedLearningTargetsScreen(uiState = uiState, onBack = { findNavController().navigateUp() })
            }
        }
    }
}
