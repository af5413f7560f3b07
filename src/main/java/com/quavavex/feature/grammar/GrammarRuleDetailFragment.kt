/*
 * Shows a grammar rule detail screen in Compose, with an optional skill practice bottom sheet, and
 * passes a completed practice up to the parent flow. A fragment result under "GRAMMAR_RULE" with
 * dismiss_practice true is forwarded as a "SKILL_GROUPING" result, and the view model is then told
 * the practice is complete. The UI redraws from the view model's uiState and logs an impression
 * each time the practice question index changes.
 */
package com.quavavex.feature.grammar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.subfeature.skillpracticequiz.LoggingTags
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeModalBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GrammarRuleDetailFragment : Hilt_GrammarRuleDetailFragment() {

    private val viewModel: GrammarRuleDetailViewModel by viewModels()
    private val loggingViewModel: LoggingViewModel by viewModels()

    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.GRAMMAR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key reads as false through getBoolean, so only an explicit true ends the
        // practice.
        setFragmentResultListener("GRAMMAR_RULE") { _, bundle ->
            val shouldDismiss = bundle.getBoolean("dismiss_practice")
            if (shouldDismiss) {
                // The result goes to the parent flow before the view model updates its own state.
                setCompletionResult()
                viewModel.onPracticeComplete()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposing on view tree lifecycle destruction stops the composition when the
            // fragment's view is destroyed, even though the fragment itself stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                GrammarRuleDetailScreen(
                    uiState = uiState,
                    onBackClick = { findNavController().popBackStack() },
                )
                // The sheet is composed only while modal state exists, and showBottomSheet
                // separately decides whether it is visible.
                uiState.skillPracticeModalUiState?.let { modalUiState ->
                    SkillPracticeModalBottomSheet(
                        uiState = modalUiState,
                        isVisible = uiState.showBottomSheet,
                        dismissRequested = uiState.dismissRequested,
                        onDismissRequested = uiState.onDismissRequested,
                        onDismissed = uiState.onDismissed,
                    )
                }
                // Keyed on the question index, the effect runs again whenever the index changes.
                // For example, moving from question 0 to question 1 logs card index "1". A null
                // index logs nothing.
                LaunchedEffect(uiState.skillPracticeModalUiState?.currentQuestionIndex) {
                    uiState.skillPracticeModalUiState?.currentQuestionIndex?.let { tag ->
                        loggingViewModel.logComponentImpression(
                            LoggingTags.GRAMMAR_PRACTICE_CARD,
                            SurfaceTag.GRAMMAR_PRACTICE,
                            LoggingMetadata().cardIndex(tag.toString()),
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize
    }

    private fun setCompletionResult() {
        val result = Bundle()
        result.putBoolean("dismiss_practice", true)
        setFragmentResult("SKILL_GROUPING", result)
    }
}
