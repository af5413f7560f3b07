/*
 * Shows the vocabulary practice modal bottom sheet and passes visibility, dismissal state and both
 * callbacks straight through to the shared sheet component. Its content switches on
 * uiState.isLoading between a loading view and the practice content. An impression is logged each
 * time the current question index changes.
 */
package com.quavavex.feature.vocab.vocabpractice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.feature.vocab.LoggingTags
import com.quavavex.feature.vocab.VocabLoadingModalContent
import com.quavavex.uicomponent.QuavavexModalBottomSheet

/**
 * @param showBottomSheet - true if the bottom sheet is visible
 */
@Composable
fun VocabPracticeModalBottomSheet(
    uiState: VocabPracticeModalUiState,
    showBottomSheet: Boolean,
    dismissRequested: Boolean,
    onDismissRequested: () -> Unit,
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier,
    loggingViewModel: LoggingViewModel = hiltViewModel()
) {
    QuavavexModalBottomSheet(
        showBottomSheet = showBottomSheet,
        dismissRequested = dismissRequested,
        onDismissRequested = onDismissRequested,
        onDismissed = onDismissed,
        modifier = modifier,
        content = {
            if (uiState.isLoading) {
                // Takes the place of the practice content while uiState.isLoading is true.
                VocabLoadingModalContent()
            } else {
                VocabPracticeModalContent(uiState)
            }
        }
    )

    // This effect is keyed on the question index, so it runs on first composition and again each
    // time the index changes. It sits outside the sheet content, so it also runs while loading or
    // when showBottomSheet is false.
    LaunchedEffect(uiState.currentQuestionIndex) {
        // The index is logged as a string, so index 2 is sent with card index "2".
        loggingViewModel.logComponentImpression(
            component = LoggingTags.VOCABULARY_PRACTICE_CARD,
            surface = SurfaceTag.VOCABULARY_PRACTICE,
            loggingMetadata = LoggingMetadata().cardIndex(
                uiState.currentQuestionIndex.toString()
            )
        )
    }
}
