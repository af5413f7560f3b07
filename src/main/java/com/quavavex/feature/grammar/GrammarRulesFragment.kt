/*
 * Shows the chosen level's rules from rulesUiState of the view model it shares with
 * GrammarPracticeFragment through the grammar practice flow scope. When the state holds modal
 * content, it stacks the practice bottom sheet over the list. Quiz results come back as a fragment
 * result keyed by the SKILL_GROUPING source type name and are passed to the view model's
 * onPracticeComplete.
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
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeModalBottomSheet
import dagger.hilt.android.AndroidEntryPoint

/**
 * The rules of the chosen grammar level, with the level's practice quiz in a modal.
 */
@AndroidEntryPoint
class GrammarRulesFragment : Hilt_GrammarRulesFragment() {

    private val viewModel: GrammarPracticeViewModel by hiltNavGraphViewModels(R.id.graph_grammar_practice_flow)
    /**
     * Scoped to this fragment alone, unlike the shared view model, and handed to the screen.
     */
    private val loggingViewModel: LoggingViewModel by viewModels()

    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.GRAMMAR

    /**
     * Registered in onCreate, so one listener serves the fragment across view recreations. Senders
     * must use exactly SKILL_GROUPING.name as the request key, and a bundle lacking
     * dismiss_practice reads false and is ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A finished level quiz, or a rule's quiz passed on by the rule screen, closes the modal
        // and reloads the practice status.
        setFragmentResultListener(SkillSourceInfo.SourceType.SKILL_GROUPING.name) { _, bundle ->
            if (bundle.getBoolean("dismiss_practice")) viewModel.onPracticeComplete()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Reading the StateFlow through the delegate recomposes this block on every new
                // state.
                val uiState by viewModel.rulesUiState.collectAsState()
                GrammarRulesScreen(
                    uiState = uiState,
                    loggingViewModel = loggingViewModel,
                    onBackClick = { findNavController().popBackStack() },
                )
                // The sheet exists in composition only while modal content is present. Its
                // visibility, dismiss flag and both dismiss callbacks come straight from the
                // state, so the view model decides when it opens and closes.
                uiState.skillPracticeModalUiState?.let { modalUiState ->
                    SkillPracticeModalBottomSheet(
                        uiState = modalUiState,
                        isVisible = uiState.showBottomSheet,
                        dismissRequested = uiState.dismissRequested,
                        onDismissRequested = uiState.onDismissRequested,
                        onDismissed = uiState.onDismissed,
                    )
                }
            }
        }
}
