/*
 * Shows the screen after a practice. It combines a tutor suggestion from its own view model with
 * the question title from the IELTS flow's shared question view model, merging both collected
 * states into one screen state on each recomposition.
 */
package com.quavavex.settings.discovery.ielts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsPromotionViewModel
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsQuestionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsPromotionFragment : Hilt_IeltsPromotionFragment() {

    private val viewModel: IeltsPromotionViewModel by viewModels()
    /**
     * Scoped to the graph_ielts_flow navigation graph, so this is the same instance the question
     * screen filled; it lives until that graph leaves the back stack.
     */
    private val questionViewModel: IeltsQuestionViewModel by hiltNavGraphViewModels(R.id.graph_ielts_flow)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val questionState by questionViewModel.uiState.collectAsStateWithLifecycle()
                // The question's title replaces the promotion state's title and is empty while no
                // question is loaded; finishing pops the whole flow's graph, inclusive.
                IeltsPromptScreen(
                    uiState = uiState.copy(title = questionState.question?.title.orEmpty()),
                    onTutorClick = viewModel::onTutorClick,
                    onScheduleClick = viewModel::onTutorClick,
                    onFinishClick = { findNavController().popBackStack(R.id.graph_ielts_flow, true) },
                )
            }
        }
}
