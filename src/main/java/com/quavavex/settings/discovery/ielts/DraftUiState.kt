/*
 * Models the draft screen as one of three states (empty, prompt editing, review), each exposing
 * prompt, loading and limit flags through the shared interface so callers can read them without
 * checking which variant is active.
 */
package com.quavavex.settings.discovery.ielts

import com.quavavex.settings.discovery.R

sealed interface DraftUiState {
    val prompt: String
    val isLoadingAnswer: Boolean
    val reachLimit: Boolean

    /**
     * Computed on each read, so a state copied with isLoadingAnswer set to true switches at once
     * to the processing label.
     */
    val generateButtonStringRes: Int
        get() = if (isLoadingAnswer) {
            R.string.ielts_new_draft_processing
        } else {
            R.string.ielts_new_draft
        }

    data class DraftEmpty(
        override val prompt: String = "",
        override val isLoadingAnswer: Boolean = false,
        val enableGenerateButton: Boolean = false,
        override val reachLimit: Boolean = false,
    ) : DraftUiState


    data class EditPrompt(
        override val prompt: String = "",
        override val isLoadingAnswer: Boolean = false,
        val enableGenerateButton: Boolean = false,
        override val reachLimit: Boolean = false,
    ) : DraftUiState

    /**
     * Only the review state carries the generated text in tempDraft plus the save and
     * overwrite-sheet flags; every field defaults to blank or false.
     */
    data class Review(
        override val prompt: String = "",
        val tempDraft: String = "",
        val draftChanged: Boolean = false,
        val enableSaveButton: Boolean = false,
        val showOverwriteSheet: Boolean = false,
        override val reachLimit: Boolean = false,
        override val isLoadingAnswer: Boolean = false,
    ) : DraftUiState
}
