/*
 * Renders a placement quiz as a vertical pager of question pages. Each page is either a new
 * question the user records an answer to, or a graded question with evaluation feedback. The
 * screen keeps no quiz state of its own and forwards every user action to caller callbacks.
 * Locally it holds only the pager position, a coroutine scope for scrolling and the snackbar host.
 * Errors appear as a snackbar driven by a snackbar event, and an explanation dialog sits over the
 * screen whenever evaluator info is present.
 */
package com.quavavex.feature.placementquiz.ui

import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.quavavex.common.R
import com.quavavex.subfeature.aiassessment.UiState
import com.quavavex.subfeature.aiassessment.ui.EvaluationDescriptionDialog
import com.quavavex.subfeature.aiassessment.ui.GradedQuestionContent
import com.quavavex.subfeature.aiassessment.ui.NewQuestionContent
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.BinaryRating
import com.quavavex.uicomponent.TitleAlign
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * All callbacks default to no-ops, so the screen can be composed without wiring, as the preview
 * does.
 */
@Composable
fun PlacementQuizScreen(
    uiState: UiState,
    modifier: Modifier = Modifier,
    onStartRecording: (questionId: String) -> Unit = {},
    onStopRecording: () -> Unit = {},
    onRetryRecording: () -> Unit = {},
    onSubmit: (questionId: String?, submissionId: String) -> Unit = { _, _ -> },
    onEvaluationSubmit: (questionId: String, resultId: String, rating: BinaryRating, feedback: String?) -> Unit = { _, _, _, _ -> },
    onGradedSubmit: (questionId: String) -> Unit = { _ -> },
    onEvaluationDismiss: () -> Unit = {},
    onNextQuestion: (isLastQuestion: Boolean) -> Unit = { _ -> },
    onBackClick: () -> Unit = {},
) {
    // Tied to this composition, so a scroll launched from a click is cancelled if the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the event object rather than the message, so a new event re-shows the snackbar even
    // when the error text repeats. A null event or null message shows nothing. showSnackbar
    // suspends until the snackbar is dismissed or times out, and a key change cancels it.
    LaunchedEffect(uiState.showSnackbarEvent) {
        if (uiState.showSnackbarEvent != null) {
            uiState.errorMessage?.let {
                snackbarHostState.showSnackbar(it, duration = SnackbarDuration.Long)
            }
        }
    }

    Scaffold(
        topBar = {
            AppBar(
                title = stringResource(id = R.string.speaking_quiz_title),
                align = TitleAlign.Center,
                type = AppBarNavType.Back,
                onNavIconClick = onBackClick
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        Column(
            modifier = modifier
                .background(Colors.gray100)
                .padding(contentPadding),
        ) {
            // The page count is read through a lambda, so the pager follows the size of
            // uiState.pages as it changes.
            val pagerState = rememberPagerState(
                pageCount = { uiState.pages.size }
            )
            VerticalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
            ) { page ->
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The pager only asks for indices below the current page count, so this lookup
                    // stays within pages.
                    val questionData = uiState.pages[page]
                    when (questionData) {
                        is UiState.NewQuestion -> {
                            // The content's next action is wired to retry, and its cancel action,
                            // which yields a submission id, submits that id with this question's
                            // id.
                            NewQuestionContent(
                                question = questionData,
                                userAvatarUrl = uiState.userAvatarUrl,
                                onRecordClick = { onStartRecording(questionData.questionId) },
                                onStopClick = onStopRecording,
                                onNextClick = onRetryRecording,
                                onCancelClick = { submissionId ->
                                    onSubmit(questionData.questionId, submissionId)
                                },
                            )
                        }

                        is UiState.GradedQuestion -> {
                            GradedQuestionContent(
                                uiState = questionData,
                                userAvatarUrl = uiState.userAvatarUrl,
                                onNextClick = {
                                    onNextQuestion(questionData.isLastQuestion)
                                    if (!questionData.isLastQuestion) {
                                        scope.launch {
                                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                        }
                                    }
                                },
                                onCommentChange = onGradedSubmit,
                                onSubmitEvaluation = onEvaluationSubmit,
                            )
                        }

                        else -> {
                            // Any other page type renders as an empty page.
                            Unit
                        }
                    }
                }
            }
        }
    }

    // Composed after the Scaffold so it shows above the whole screen. Confirm and dismiss call the
    // same callback, and the dialog stays up until the caller clears evaluatorInfo.
    uiState.evaluatorInfo?.let {
        EvaluationDescriptionDialog(
            title = it.title,
            description = it.text,
            whyItMatters = it.impactText,
            onConfirm = onEvaluationDismiss,
            onDismissRequest = onEvaluationDismiss
        )
    }
}

@PreviewLightDark
@Composable
private fun PlacementQuizScreenPreview() {
    // Shows a single new question in the None recording state, using the default no-op callbacks.
    PlacementQuizScreen(
        uiState = UiState(
            pages = persistentListOf(
                UiState.NewQuestion(
                    questionId = "vel",
                    recordingState = UiState.RecordingState.None(
                        text = stringResource(id = R.string.tap_to_start_recording)
                    ),
                    questionTitle = "Question 1",
                    questionText = "What is your favourite colour?",
                )
            )
        )
    )
}
