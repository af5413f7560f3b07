/*
 * Shows a pronunciation practice bottom sheet whose body is picked from the modal UI state, and
 * passes the record, next and try-again callbacks down to the question content. The caller
 * controls visibility and dismissal through showBottomSheet and requestDismiss, and is told about
 * them through onDismissRequested and onDismissed.
 */
package com.quavavex.feature.pronunciation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeLoadingModalContent
import com.quavavex.subfeature.skillpracticequiz.feedback.FeedbackUiState
import com.quavavex.uicomponent.QuavavexModalBottomSheet

@Composable
fun PronunciationPracticeModalBottomSheet(
    showBottomSheet: Boolean,
    requestDismiss: Boolean,
    onDismissRequested: () -> Unit,
    onDismissed: () -> Unit,
    uiState: PronunciationPracticeModalUiState,
    feedbackUiState: FeedbackUiState,
    modifier: Modifier = Modifier,
    model: LoggingViewModel = hiltViewModel(),
    onRecordClicked: () -> Unit = {},
    onNextClicked: () -> Unit = {},
    onTryAgainClicked: (String?) -> Unit = {},
) {
    // The branches are checked in order, so loading hides any question or error already in the
    // state; when nothing is loading and both the question and the error are null, the sheet body
    // stays empty.
    QuavavexModalBottomSheet(
        visible = showBottomSheet,
        dismissRequested = requestDismiss,
        onDismissRequest = onDismissRequested,
        onDismissed = onDismissed,
        modifier = modifier,
        sheetContent = {
            if (uiState.isLoading) {
                SkillPracticeLoadingModalContent()
            } else if (uiState.questionState != null) {
                PronunciationPracticeQuestionContent(uiState.questionState, onRecordClicked, onNextClicked, onTryAgainClicked)
            } else if (uiState.generalErrorState != null) {
                // A general error shows only a fixed message with 16dp padding; nothing from the
                // error state itself is displayed.
                Text(text = stringResource(com.quavavex.common.R.string.something_went_wrong), modifier = Modifier.padding(16.dp))
            }
        },
    )

    LaunchedEffect(Unit) {
    }
}
