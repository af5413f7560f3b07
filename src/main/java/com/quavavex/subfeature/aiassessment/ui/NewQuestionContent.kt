/*
 * Shows one assessment question, the content that fits its current recording state and the
 * recording controls pinned below a scrolling area. Tapping start first checks the record-audio
 * permission: if granted it calls onRecordClick at once, otherwise a rationale dialog opens.
 * Confirming that dialog launches the system permission request, whose result calls onRecordClick
 * only when the user grants it. The showRationale flag is the only local state, and it drives
 * whether the dialog is shown.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.subfeature.aiassessment.UiState
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.PermissionDialog
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlin.time.TimeSource

/**
 * [NewQuestionContent] builds the content on the new question screen.
 *
 * @param question: The new question to be displayed
 * @param userAvatarUrl: The student's avatar, shown with the answer while it is being submitted
 * @param onRecordClick: Invoked when recording is requested and the audio permission is granted
 * @param onNextClick: Passed on to [RecordingRow]
 * @param onStopClick: Passed on to [RecordingRow]
 * @param onCancelClick: Passed on to [RecordingRow]
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NewQuestionContent(
    question: UiState.NewQuestion,
    modifier: Modifier = Modifier,
    userAvatarUrl: String? = null,
    onRecordClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    onStopClick: () -> Unit = {},
    onCancelClick: (String) -> Unit = {},
) {
    // Previews have no permission system, so the permission is treated as granted there
    val recordAudioPermissionState =
        if (LocalInspectionMode.current) {
            // Remembered so the same fake permission object is kept across recompositions while
            // previewing.
            remember {
                object : PermissionState {
                    override val permission = android.Manifest.permission.RECORD_AUDIO
                    override val status = PermissionStatus.Granted
                    override fun launchPermissionRequest() {}
                }
            }
        } else {
            // Accompanist keeps this state up to date, so the start handler sees the current
            // status.
            rememberPermissionState(permission = android.Manifest.permission.RECORD_AUDIO)
        }

    // True while the rationale dialog is on screen. It is set by the start handler and cleared by
    // either dialog button.
    var showRationale by remember { mutableStateOf(false) }
    // The result callback is remembered with onRecordClick as its key, so a new callback from the
    // caller replaces the old one. A denied request does nothing: the dialog stays closed and
    // recording does not start.
    val requestPermission =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult =
                remember(onRecordClick) {
                    { granted ->
                        if (granted) onRecordClick()
                    }
                },
        )

    Column(modifier = modifier) {
        // weight(1F) gives this scrolling column all height left over after the divider and
        // RecordingRow, so those controls stay at the bottom.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .padding(horizontal = Spacing.spacing400)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            // The card appears only when both title and text are non-null. If either is missing,
            // nothing is drawn here.
            question.questionTitle?.let { title ->
                question.questionText?.let { text ->
                    QuestionCard(
                        title = title,
                        question = text,
                        modifier = Modifier.padding(top = Spacing.spacing400),
                    )
                }
            }
            // The response-time hint is shown only before any recording has started.
            if (question.recordingState is UiState.RecordingState.None) {
                Text(
                    text = stringResource(id = R.string.ai_question_ideal_response_time),
                    color = Colors.gray800,
                    style = Typography.Size100.regular(),
                )
            }
            // While submitting, the answer and spinner appear only if answerText is non-null. With
            // a null answer, the area stays empty apart from the trailing spacer.
            if (question.recordingState is UiState.RecordingState.Submitting) {
                question.answerText?.let { answerText ->
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                    ) {
                        AnswerCard(
                            text = answerText,
                            avatarUrl = userAvatarUrl,
                        )
                        QuavavexProgressIndicator(size = 32.dp)
                    }
                }
            }
            // Each of these state checks is an independent if, but a recordingState matches only
            // one type, so at most one block renders.
            if (question.recordingState is UiState.RecordingState.Listening) {
                ListeningRow()
            }
            if (question.recordingState is UiState.RecordingState.InReview) {
                question.answerText?.let { answerText ->
                    TranscriptItem(answerText = answerText)
                }
            }
            // Adds bottom space so the last item does not sit right against the divider when
            // scrolled to the end.
            Spacer(modifier = Modifier.height(Spacing.spacing400))
        }

        Divider(modifier = Modifier.padding(horizontal = Spacing.spacing400))

        // Recording controls for the current question
        RecordingRow(
            uiState = question.recordingState,
            modifier = Modifier.padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing600),
            onStart = remember(onRecordClick, recordAudioPermissionState) {
                {
                    // The status is read when the button is clicked, not when the lambda is
                    // created, so a permission granted in the meantime is honoured.
                    if (recordAudioPermissionState.status.isGranted) {
                        onRecordClick()
                    } else {
                        // Opens the rationale dialog instead of asking the system directly; the
                        // request is launched only after the user confirms.
                        showRationale = true
                    }
                }
            },
            onCancel = onNextClick,
            onStop = onStopClick,
            onSubmit = onCancelClick,
        )

        // The dialog exists in composition only while the flag is true; dismissing it removes it
        // without requesting the permission.
        if (showRationale) {
            PermissionDialog(
                text = stringResource(id = R.string.ai_assessment_record_permission_rationale),
                onDismiss = remember {
                    // Needs no remember key, because the captured state setter stays the same
                    // across recompositions.
                    fun() {
                        showRationale = false
                    }
                },
                onConfirm = remember(requestPermission) {
                    fun() {
                        showRationale = false
                        // The flag is cleared before launching, so the dialog is already gone when
                        // the system prompt appears. The grant result arrives in the launcher
                        // callback above.
                        requestPermission.launch(android.Manifest.permission.RECORD_AUDIO)
                    }
                },
            )
        }
    }
}

@Preview(name = "NewQuestionContent")
@Composable
private fun NewQuestionContentPreview() {
    // Uses the Listening state with a time mark taken now, so the preview shows the listening row
    // and the controls in their recording form.
    NewQuestionContent(
        question = UiState.NewQuestion(
            questionId = "id",
            recordingState = UiState.RecordingState.Listening(TimeSource.Monotonic.markNow(), "Recording..."),
            questionTitle = "Question 1",
            questionText = "What is your favourite colour?",
        ),
    )
}
