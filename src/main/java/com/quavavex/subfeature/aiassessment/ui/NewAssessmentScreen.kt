/*
 * Shows an assessment as a vertical pager of pages, each drawn by the content composable that
 * matches its type: a new question, a graded question or a final score. The caller owns all state
 * through UiState and receives every user action through callbacks, so this screen keeps only
 * UI-local state (snackbar host, coroutine scope, pager state). Errors appear as a snackbar driven
 * by an event field, and an evaluation dialog is layered on top whenever evaluator info is
 * present.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.subfeature.aiassessment.UiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.BinaryRating
import com.quavavex.uicomponent.TitleAlign
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Every callback defaults to a no-op, so callers (and the preview) pass only the ones they handle.
 */
@Composable
internal fun NewAssessmentScreen(
    uiState: UiState,
    modifier: Modifier = Modifier,
    onNewQuestionAction: () -> Unit = {},
    onNewQuestionRecord: (questionId: String) -> Unit = {},
    onNewQuestionStop: () -> Unit = {},
    onNewQuestionSubmit: (questionId: String, submissionId: String) -> Unit = { _, _ -> },
    onAssessmentSubmit: (action: String, rating: BinaryRating, explanation: String?) -> Unit = { _, _, _ -> },
    onGradedQuestionSubmit: (questionId: String, action: String, rating: BinaryRating, explanation: String?) -> Unit = { _, _, _, _ -> },
    onSubmissionSelected: (String) -> Unit = {},
    onEvaluationDismiss: () -> Unit = {},
    onGradedNext: () -> Unit = {},
    onAssessmentContinue: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Needed because animateScrollToPage is a suspend call, while the graded page's next button is
    // a plain click handler.
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the event value, so each new event object restarts the effect and cancels a
    // snackbar still waiting in the old one. Nothing shows unless both the event and errorMessage
    // are non-null. Keeping the same event leaves the effect idle, so an unchanged error is not
    // shown again.
    LaunchedEffect(uiState.showSnackbarEvent) {
        if (uiState.showSnackbarEvent != null) {
            uiState.errorMessage?.let { message ->
                snackbarHostState.showSnackbar(
                    message = message,
                    duration = SnackbarDuration.Long,
                )
            }
        }
    }

    // The gray background is applied before the Scaffold padding, so it fills the whole area while
    // the pager stays clear of the top bar.
    Scaffold(
        topBar = {
            AppBar(
                title = stringResource(R.string.test_your_skills),
                align = TitleAlign.Center,
                type = AppBarNavType.Back,
                onNavIconClick = onBack,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Colors.gray100)
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The page count comes from the current pages list size, so the pager follows changes
            // to the list without recreating its state.
            val pagerState = rememberPagerState(
                pageCount = { uiState.pages.size },
            )
            VerticalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
            ) { pageIndex ->
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The when covers the three page types and picks the matching content
                    // composable. For a new question, record and cancel are tagged with that
                    // page's questionId; cancel also carries the submission id the content
                    // supplies. On a graded page, next first calls onGradedNext and then scrolls
                    // to pagerState.currentPage + 1 (for example, from page 1 to page 2), measured
                    // from the page currently shown rather than from pageIndex.
                    when (val page = uiState.pages[pageIndex]) {
                        is UiState.NewQuestion -> NewQuestionContent(
                            question = page,
                            userAvatarUrl = uiState.userAvatarUrl,
                            onNextClick = onNewQuestionAction,
                            onRecordClick = { onNewQuestionRecord(page.questionId) },
                            onStopClick = onNewQuestionStop,
                            onCancelClick = { submissionId -> onNewQuestionSubmit(page.questionId, submissionId) },
                        )
                        is UiState.GradedQuestion -> GradedQuestionContent(
                            uiState = page,
                            userAvatarUrl = uiState.userAvatarUrl,
                            onNextClick = {
                                onGradedNext()
                                scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                            },
                            onCommentChange = onSubmissionSelected,
                            onSubmitEvaluation = onGradedQuestionSubmit,
                        )
                        is UiState.AssessmentScore -> AssessmentScoreContent(
                            uiState = page,
                            onSubmit = onAssessmentSubmit,
                            onDone = onAssessmentContinue,
                            onItemClick = onSubmissionSelected,
                        )
                    }
                }
            }
        }
    }

    // Drawn after the Scaffold so it sits over the screen. Dismiss and confirm both call
    // onEvaluationDismiss, so the dialog closes only when the caller sets evaluatorInfo back to
    // null.
    uiState.evaluatorInfo?.let { info ->
        EvaluationDescriptionDialog(
            title = info.title,
            description = info.text,
            whyItMatters = info.impactText,
            onDismissRequest = onEvaluationDismiss,
            onConfirm = onEvaluationDismiss,
        )
    }
}

@Preview
@Composable
private fun NewAssessmentScreenPreview() {
    // Uses the no-recording state with its tap-to-start hint, which is what a fresh question
    // shows.
    val recordingState = UiState.RecordingState.None(stringResource(R.string.tap_to_start_recording))
    val uiState = UiState(
        persistentListOf(
            UiState.NewQuestion(
                questionId = "id",
                recordingState = recordingState,
                questionTitle = "Question 1",
                questionText = "What is your favourite colour?",
            ),
        ),
    )
    // Only uiState is passed, so every action in the preview is a no-op.
    NewAssessmentScreen(uiState = uiState)
}
