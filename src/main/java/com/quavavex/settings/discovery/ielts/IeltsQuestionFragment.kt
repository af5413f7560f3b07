/*
 * Hosts the recording screen for a question group's question, driven by the flow-scoped question
 * view model. Each state emission is reduced by toQuestionUiState to one of three states: loading,
 * recording, or a completed recording with its transcript and AI answer. The buttons call back
 * into the view model to record, play, polish or save, or to move on to the draft or promotion
 * screen.
 */
package com.quavavex.settings.discovery.ielts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsQuestionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsQuestionFragment : Hilt_IeltsQuestionFragment() {

    /**
     * This is the same graph-scoped instance that the promotion screen reads its title from.
     */
    private val viewModel: IeltsQuestionViewModel by hiltNavGraphViewModels(R.id.graph_ielts_flow)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Start, stop and re-record all go to onRecordClick, which decides by the current
                // isRecording. Saving passes the current AI answer and does nothing while there is
                // none.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // RecordingView asks for the microphone before it calls onStartRecordingClick.
                IeltsQuestionScreen(
                    draft = uiState.question?.starredAnswer.orEmpty(),
                    uiState = uiState.toQuestionUiState(),
                    onBackClick = { findNavController().navigateUp() },
                    onStartRecordingClick = viewModel::onRecordClick,
                    onStopRecordingClick = viewModel::onRecordClick,
                    onPlayRecordingClick = viewModel::onPlayClick,
                    onRerecordClick = viewModel::onRecordClick,
                    onSaveDraftClick = { uiState.aiAnswer?.let(viewModel::onSaveAnswer) },
                    onSubmitClick = viewModel::onAiPolishClick,
                    onNextClick = viewModel::onFinishClick,
                    onDraftClick = viewModel::onDraftClick,
                )
            }
        }
}

/** The screen's state: the question to record an answer to, then the recorded answer with the AI's. */
private fun IeltsQuestionViewModel.UiState.toQuestionUiState(): QuestionUiState {
    // A question while isLoading is still true, or no question at all, gives the loading state.
    val question = question?.takeIf { !isLoading } ?: return QuestionUiState.Loading
    // A finished recording is recognised by its path. For example, isRecording true with no path
    // gives Recording(question, Recording()). A stopped recording with a file gives
    // RecordingCompleted, even before the transcript arrives.
    return if (recordingPath == null) {
        QuestionUiState.Recording(question, if (isRecording) RecordingUiState.Recording() else RecordingUiState.Idle())
    } else {
        QuestionUiState.RecordingCompleted(
            question = question,
            myAnswer = myAnswer,
            aiAnswer = aiAnswer,
            isAiAnswerSaved = isAiAnswerSaved,
            isLoadingAiPolish = isLoadingAiPolish,
        )
    }
}
