package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.subfeature.aiassessment.UiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.BinaryRating
import com.quavavex.uicomponent.TitleAlign

/**
 * The questions of an assessment, one below the other: record, stop, retry and submit an answer,
 * then read and rate its grades.
 */
@Composable
fun AssessmentQuestions(
    uiState: UiState,
    title: String,
    modifier: Modifier = Modifier,
    onStartRecording: (questionId: String) -> Unit = {},
    onStopRecording: () -> Unit = {},
    onRetryRecording: () -> Unit = {},
    onSubmit: (questionId: String, submissionId: String) -> Unit = { _, _ -> },
    onEvaluationSubmit: (questionId: String, evaluationId: String, rating: BinaryRating) -> Unit = { _, _, _ -> },
    onEvaluationInfo: (evaluationName: String) -> Unit = {},
    onEvaluationDismiss: () -> Unit = {},
    onDone: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(uiState.showSnackbarEvent) {
        if (uiState.showSnackbarEvent != null) {
            uiState.errorMessage?.let { snackbarHostState.showSnackbar(it, duration = SnackbarDuration.Long) }
        }
    }
    Scaffold(
        topBar = {
            AppBar(title = title, align = TitleAlign.Center, type = AppBarNavType.Back, onNavIconClick = onBackClick)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        LazyColumn(
            modifier = modifier.fillMaxSize().background(Colors.gray100).padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            items(uiState.pages, key = { it.questionId }) { page ->
                Column(modifier = Modifier.padding(Spacing.spacing400)) {
                    when (page) {
                        is UiState.NewQuestion -> NewQuestionPage(
                            page, onStartRecording, onStopRecording, onRetryRecording, onSubmit,
                        )
                        is UiState.GradedQuestion -> GradedQuestionPage(
                            page, onEvaluationSubmit, onEvaluationInfo, onDone,
                        )
                    }
                }
            }
        }
    }
    uiState.evaluatorInfo?.let {
        EvaluationDescriptionDialog(
            title = it.title,
            description = it.text,
            whyItMatters = it.impactText,
            onDismissRequest = onEvaluationDismiss,
            onConfirm = onEvaluationDismiss,
        )
    }
}

@Composable
private fun NewQuestionPage(
    page: UiState.NewQuestion,
    onStartRecording: (questionId: String) -> Unit,
    onStopRecording: () -> Unit,
    onRetryRecording: () -> Unit,
    onSubmit: (questionId: String, submissionId: String) -> Unit,
) {
    page.questionText?.let { Text(text = it) }
    page.answerText?.let { Text(text = it, color = Colors.gray800) }
    when (val state = page.recordingState) {
        is UiState.RecordingState.None -> Button(onClick = { onStartRecording(page.questionId) }) {
            Text(text = state.tapToStartText)
        }
        UiState.RecordingState.Listening -> Button(onClick = onStopRecording) {
            Text(text = stringResource(R.string.recording))
        }
        UiState.RecordingState.Submitting -> Text(text = stringResource(R.string.ai_question_ideal_response_time))
        is UiState.RecordingState.InReview -> {
            Button(onClick = { onSubmit(page.questionId, state.submissionId) }) {
                Text(text = stringResource(R.string.submit))
            }
            TextButton(onClick = onRetryRecording) { Text(text = stringResource(R.string.retry)) }
        }
    }
}

@Composable
private fun GradedQuestionPage(
    page: UiState.GradedQuestion,
    onEvaluationSubmit: (questionId: String, evaluationId: String, rating: BinaryRating) -> Unit,
    onEvaluationInfo: (evaluationName: String) -> Unit,
    onDone: () -> Unit,
) {
    page.questionText?.let { Text(text = it) }
    page.answerText?.let { Text(text = it, color = Colors.gray800) }
    page.evaluations.forEach { evaluation ->
        TextButton(onClick = { onEvaluationInfo(evaluation.evaluationName) }) { Text(text = evaluation.title) }
        evaluation.feedback?.let { Text(text = it) }
        TextButton(onClick = { onEvaluationSubmit(page.questionId, evaluation.id, BinaryRating.LIKE) }) { Text(text = "+") }
        TextButton(onClick = { onEvaluationSubmit(page.questionId, evaluation.id, BinaryRating.DISLIKE) }) { Text(text = "-") }
    }
    if (page.isLastQuestion) {
        Button(onClick = onDone) { Text(text = stringResource(R.string.done)) }
    }
}
