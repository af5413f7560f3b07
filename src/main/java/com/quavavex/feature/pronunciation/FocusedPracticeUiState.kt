/*
 * Carries the immutable screen state for focused pronunciation practice: a loading flag, the
 * option list, a bottom sheet and a feedback modal, each with its own show flag, dismiss-requested
 * flag, callbacks and nullable content state.
 */
package com.quavavex.feature.pronunciation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults give a non-loading state with no options, no modal content and no-op callbacks.
 */
data class FocusedPracticeUiState(
    val isLoading: Boolean = false,
    val options: ImmutableList<FocusedPracticeOptionUiState> = persistentListOf(),
    val onGetStartedClicked: () -> Unit = {},
    val showBottomSheet: Boolean = false,
    val dismissBottomSheetRequested: Boolean = false,
    val onDismissRequested: () -> Unit = {},
    val onDismissed: () -> Unit = {},
    val pronunciationPracticeModalUiState: PronunciationPracticeModalUiState? = null,
    val showFeedbackModal: Boolean = false,
    val dismissFeedbackModalRequested: Boolean = false,
    val onDismissFeedbackRequested: () -> Unit = {},
    val onFeedbackDismissed: () -> Unit = {},
    val feedbackModalUiState: PronunciationFeedbackModalUiState? = null,
)
