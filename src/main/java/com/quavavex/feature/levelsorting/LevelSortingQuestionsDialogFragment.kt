/*
 * Shows the level sorting modal in a ComposeView: it collects the view model's state and redraws
 * on each change. Option taps go to the view model. Next navigates to the level summary with the
 * selected proficiency level. Back and close both call the same onBackClick.
 */
package com.quavavex.feature.levelsorting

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
 * The level sorting questions: the student picks the level that describes them best, then sees its
 * summary.
 */
@AndroidEntryPoint
class LevelSortingQuestionsDialogFragment : Hilt_LevelSortingQuestionsDialogFragment() {

    /**
     * Scoped to this fragment, so the selection survives recomposition and configuration changes
     * along with it.
     */
    private val viewModel: LevelSortingQuestionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition's disposal to the fragment's view lifecycle rather than to the
        // view's detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            // onNextClick does nothing while selectedProficiencyLevel is null, so Next can't
            // navigate without a selection.
            LevelSortingQuestionsModal(
                uiState = uiState,
                onOptionSelected = viewModel::onOptionSelected,
                onNextClick = {
                    viewModel.selectedProficiencyLevel?.let { level ->
                        findNavController().navigate(LevelSortingQuestionsDialogFragmentDirections.actionToLevelSummary(level))
                    }
                },
                onBackClick = viewModel::onBackClick,
                onClose = viewModel::onBackClick,
            )
        }
    }
}
