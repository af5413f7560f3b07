package com.quavavex.settings.discovery.ielts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.settings.discovery.DiscoveryRouter
import com.quavavex.settings.discovery.ielts.domain.GetAiPromptUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The AI draft of an answer: the student writes their ideas (the prompt) and the server's AI writes
 * the answer to the question from them. [drafted] fires when the server has written it.
 */
@HiltViewModel
class IeltsDraftViewModel @Inject constructor(
    private val router: DiscoveryRouter,
    private val getAiPromptUseCase: GetAiPromptUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _drafted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val drafted: SharedFlow<Unit> = _drafted.asSharedFlow()

    fun onPromptChange(prompt: String) {
        _uiState.update { it.copy(prompt = prompt, failed = false) }
    }

    fun onGenerateClick(questionId: String) {
        val prompt = _uiState.value.prompt.trim()
        if (prompt.isEmpty() || _uiState.value.isLoading) return
        _uiState.update { it.copy(isLoading = true, failed = false) }
        viewModelScope.launch {
            val result = getAiPromptUseCase(questionId, prompt)
            _uiState.update { it.copy(isLoading = false, failed = result !is Result.Success) }
            if (result is Result.Success) _drafted.tryEmit(Unit)
        }
    }

    data class UiState(
        val prompt: String = "",
        val isLoading: Boolean = false,
        val failed: Boolean = false,
    )
}
