package com.quavavex.settings.discovery.ielts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.settings.discovery.DiscoveryRouter
import com.quavavex.settings.discovery.ielts.DraftUiState
import com.quavavex.settings.discovery.ielts.domain.GetAiPromptUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The AI draft of an answer: the student writes their ideas (the prompt), the server's AI writes the
 * answer to the question from them, and the student reviews and edits it before keeping it.
 */
@HiltViewModel
class IeltsDraftViewModel @Inject constructor(
    private val router: DiscoveryRouter,
    private val getAiPromptUseCase: GetAiPromptUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<DraftUiState>(DraftUiState.DraftEmpty())
    val uiState: StateFlow<DraftUiState> = _uiState.asStateFlow()

    /** The draft under review, kept while the student edits the prompt again. */
    private var review: DraftUiState.Review? = null

    fun onPromptChange(prompt: String) {
        _uiState.value = when (val state = _uiState.value) {
            is DraftUiState.DraftEmpty -> state.copy(prompt = prompt, enableGenerateButton = prompt.isNotBlank())
            is DraftUiState.EditPrompt -> state.copy(prompt = prompt, enableGenerateButton = prompt.isNotBlank())
            is DraftUiState.Review -> state.copy(prompt = prompt)
        }
    }

    /** Editing the prompt of a reviewed draft offers to write it again; leaving the prompt shows the draft again. */
    fun onFocusChange(focused: Boolean) {
        val state = _uiState.value
        if (focused && state is DraftUiState.Review) {
            review = state
            _uiState.value = DraftUiState.EditPrompt(prompt = state.prompt, enableGenerateButton = state.prompt.isNotBlank())
        } else if (!focused && state is DraftUiState.EditPrompt && !state.isLoadingAnswer) {
            review?.let { _uiState.value = it.copy(prompt = state.prompt) }
        }
    }

    fun onDraftChange(draft: String) {
        val state = _uiState.value as? DraftUiState.Review ?: return
        _uiState.value = state.copy(tempDraft = draft, draftChanged = true, enableSaveButton = draft.isNotBlank())
    }

    /** Writes the answer to [questionId] from the prompt; [hasSavedAnswer]: keeping it replaces the student's answer. */
    fun onGenerateClick(questionId: String, hasSavedAnswer: Boolean) {
        val state = _uiState.value
        val prompt = state.prompt.trim()
        if (prompt.isEmpty() || state.isLoadingAnswer) return
        _uiState.value = loading(state, true)
        viewModelScope.launch {
            val result = getAiPromptUseCase(questionId, prompt)
            _uiState.value = if (result is Result.Success) {
                DraftUiState.Review(
                    prompt = _uiState.value.prompt,
                    tempDraft = result.data.answer,
                    enableSaveButton = result.data.answer.isNotBlank(),
                    showOverwriteSheet = hasSavedAnswer,
                ).also { review = it }
            } else {
                loading(_uiState.value, false)
            }
        }
    }

    private fun loading(state: DraftUiState, loading: Boolean): DraftUiState = when (state) {
        is DraftUiState.DraftEmpty -> state.copy(isLoadingAnswer = loading)
        is DraftUiState.EditPrompt -> state.copy(isLoadingAnswer = loading)
        is DraftUiState.Review -> state.copy(isLoadingAnswer = loading)
    }
}
