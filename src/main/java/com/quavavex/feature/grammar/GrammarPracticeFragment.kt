/*
 * Renders the level list inside a Compose view from groupingInfoUiState of the shared view model,
 * and back pops the navigation stack. The view model's initialize member is read once the view
 * exists.
 */
package com.quavavex.feature.grammar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.analytics.tags.SurfaceTag
import dagger.hilt.android.AndroidEntryPoint

/**
 * The grammar levels; a level opens its rules. It shares the flow's view model with the rules
 * screen.
 */
@AndroidEntryPoint
class GrammarPracticeFragment : Hilt_GrammarPracticeFragment() {

    /**
     * Scoped to the flow graph's back stack entry, so it outlives this fragment while the graph is
     * stacked and is the same instance that GrammarRulesFragment gets.
     */
    private val viewModel: GrammarPracticeViewModel by hiltNavGraphViewModels(R.id.graph_grammar_practice_flow)

    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.GRAMMAR

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal to the view's lifecycle rather than the fragment's, so a view rebuilt
            // from the back stack composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.groupingInfoUiState.collectAsState()
                GrammarPracticeScreen(
                    uiState = uiState,
                    onBackClick = { findNavController().popBackStack() },
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read only for its side effect, and the value is discarded; onViewCreated runs for each
        // new view, so this read repeats whenever the view is recreated.
        viewModel.initialize
    }
}
