/*
 * Hosts the draft-writing screen in a ComposeView and pairs a draft view model owned by this
 * fragment with a question view model shared across the IELTS navigation graph. The screen reads
 * the question from the shared model and sends focus, prompt and draft edits to the draft model.
 * On save it hands the draft to the shared model and then pops back.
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
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsDraftViewModel
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsQuestionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsDraftFragment : Hilt_IeltsDraftFragment() {

    /**
     * Scoped to this fragment alone, so the draft state is cleared once the fragment is gone for
     * good, though it survives configuration changes.
     */
    private val viewModel: IeltsDraftViewModel by viewModels()
    /**
     * Scoped to the graph_ielts_flow back-stack entry, so this is the same instance the question
     * screen uses; the fragment must be shown inside that graph for the lookup to find it.
     */
    private val questionViewModel: IeltsQuestionViewModel by hiltNavGraphViewModels(R.id.graph_ielts_flow)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view lifetime rather than to window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val questionState by questionViewModel.uiState.collectAsStateWithLifecycle()
                // Nothing is drawn until the shared model holds a question; the content recomposes
                // once questionState gets one.
                val question = questionState.question ?: return@setContent
                // The generate action passes the question id and whether a starred answer exists,
                // and saving navigates up right after it calls onSaveAnswer.
                IeltsQuestionDraftScreen(
                    uiState = uiState,
                    question = question,
                    onFocusChange = viewModel::onFocusChange,
                    onPromptChange = viewModel::onPromptChange,
                    onDraftChange = viewModel::onDraftChange,
                    onPromptAction = { viewModel.onGenerateClick(question.id, question.starredAnswer != null) },
                    onBack = { findNavController().navigateUp() },
                    // The server keeps the draft as the question's answer: the question screen shows it.
                    onSaveDraft = { draft ->
                        questionViewModel.onSaveAnswer(draft)
                        findNavController().navigateUp()
                    },
                )
            }
        }
}
