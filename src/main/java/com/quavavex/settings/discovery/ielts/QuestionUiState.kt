/*
 * Models a question screen as loading, recording, or completed; the recording state nests its own
 * recording state, which starts idle.
 */
package com.quavavex.settings.discovery.ielts

import com.quavavex.service.ielts.Question

sealed interface QuestionUiState {
    object Loading : QuestionUiState

    data class Recording(
        val question: Question,
        val recordingUiState: RecordingUiState = RecordingUiState.Idle()
    ) : QuestionUiState

    /**
     * Texts default to null and every flag to false, so a newly built completed state holds no
     * answer or review yet.
     */
    data class RecordingCompleted(
        val question: Question,
        val myAnswer: String? = null,
        val aiReview: String? = null,
        val aiAnswer: String? = null,
        val audioPlaying: Boolean = false,
        val isAiAnswerSaved: Boolean = false,
        val isLoadingAiReview: Boolean = false,
        val isLoadingAiPolish: Boolean = false
    ) : QuestionUiState
}
