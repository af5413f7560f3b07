/*
 * Renders one pronunciation question from a sealed ui state. A shared header shows the progress
 * title and target word, and the controls below change with the state. Record taps are gated on
 * the RECORD_AUDIO permission, using remembered local flags for the rationale dialog and the
 * explanation banner. Recording, grading and moving on stay with the caller, through the three
 * callbacks and the click lambdas carried inside the state.
 */
package com.quavavex.feature.pronunciation

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexAlertDialog
import com.quavavex.uicomponent.rRememberMultiplePermissionsState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import kotlinx.collections.immutable.persistentListOf

/**
 * One question of the practice modal: the word to say, a button to hear it, the recording button
 * while it waits for an answer, and the next step once it is graded.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun PronunciationPracticeQuestionContent(
    uiState: PronunciationPracticeQuestionUiState,
    onRecordClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onTryAgainClicked: (String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dialog asks before requesting, and the banner stays up while the system prompt is open;
    // the request's return, whatever the outcome, hides the banner.
    var showPermissionDialog by remember { mutableStateOf(false) }
    var showRecordAudioExplanation by remember { mutableStateOf(false) }
    // This callback runs when the system request returns. It ignores the result and only clears
    // the banner, so after a denial the next record tap repeats the same three-way permission
    // check.
    val permissionState = rRememberMultiplePermissionsState(persistentListOf(Manifest.permission.RECORD_AUDIO)) {
        showRecordAudioExplanation = false
    }
    // Reached only from the rationale branch of the record button. Confirming launches the request
    // and raises the banner, while dismissing only closes the dialog.
    if (showPermissionDialog) {
        QuavavexAlertDialog(
            message = stringResource(R.string.record_audio_explanation),
            positiveString = stringResource(R.string.okay),
            onDismiss = { showPermissionDialog = false },
            onPositiveClick = {
                permissionState.launchMultiplePermissionRequest()
                showPermissionDialog = false
                showRecordAudioExplanation = true
            },
        )
    }
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The banner sits above the header while a system permission prompt is expected to be
        // open.
        if (showRecordAudioExplanation) {
            Text(text = stringResource(R.string.record_audio_explanation), color = Colors.gray700, style = Typography.Size200.regular())
        }
        // The progress title and target word appear the same way in every state.
        Text(text = uiState.badgeProgressTitle, style = Typography.Size100.regular())
        Text(text = uiState.targetPronunciation, style = Typography.Size500.bold())
        // Prompt waits for a recording, and Review shows the graded attempt with its symbols.
        // Completed offers only replay and moving on.
        when (uiState) {
            is PronunciationPracticeQuestionUiState.Prompt -> {
                Text(text = uiState.targetPronunciationInstructions, style = Typography.Size200.regular())
                // The error message is added above the buttons, and the record button stays
                // enabled so the user can retry.
                if (uiState.state == PronunciationPracticeQuestionUiState.Prompt.State.ERROR) {
                    Text(text = stringResource(R.string.couldnt_hear_you), color = Colors.destructive700, style = Typography.Size100.regular())
                }
                Button(text = "▶", color = ButtonColor.Secondary, onClick = uiState.playFullPronunciationClicked)
                // The label switches only for RECORDING. CHECKING keeps the idle label but
                // disables the button and shows a spinner, so no new recording can start while one
                // is being graded.
                Button(
                    text = stringResource(
                        if (uiState.state == PronunciationPracticeQuestionUiState.Prompt.State.RECORDING) {
                            R.string.ielts_recording_in_progress
                        } else {
                            R.string.ielts_recording_idel
                        },
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.state != PronunciationPracticeQuestionUiState.Prompt.State.CHECKING,
                    loading = uiState.state == PronunciationPracticeQuestionUiState.Prompt.State.CHECKING,
                    onClick = {
                        if (permissionState.allPermissionsGranted) {
                            // Recording starts only when the permission is already held. Every
                            // other path asks for it and does not record, so after granting, the
                            // user taps again.
                            onRecordClicked()
                        } else if (permissionState.shouldShowRationale) {
                            // Permission was denied before, so the explanation dialog comes first
                            // and the request is launched from its positive button.
                            showPermissionDialog = true
                        } else {
                            // Permission has not been asked for, or the system will no longer show
                            // a rationale, so the request is launched directly and the banner is
                            // raised.
                            permissionState.launchMultiplePermissionRequest()
                            showRecordAudioExplanation = true
                        }
                    },
                )
            }

            is PronunciationPracticeQuestionUiState.Review -> {
                Text(text = uiState.pronunciationIPA, style = Typography.Size200.regular())
                // A null transcription leaves the line out entirely.
                uiState.transcribedText?.let { Text(text = it, style = Typography.Size200.regular()) }
                // Adds one secondary button per symbol, and each button runs that symbol's own
                // click handler.
                uiState.targetPronunciationSymbols.forEach { symbol ->
                    Button(text = symbol.symbol, color = ButtonColor.Secondary, onClick = symbol.onClick)
                }
                Button(text = "▶", color = ButtonColor.Secondary, onClick = uiState.playUserRecordingClicked)
                // Passes the state's possibly null question id back, and the state decides whether
                // retrying is allowed.
                Button(
                    text = stringResource(R.string.listen_and_try_again),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.isEnableTryAgainButton,
                    onClick = { onTryAgainClicked(uiState.questionId) },
                )
                Button(text = stringResource(R.string.next), modifier = Modifier.fillMaxWidth(), onClick = onNextClicked)
            }

            is PronunciationPracticeQuestionUiState.Completed -> {
                // The Completed state shows no transcript or symbols, only replay of the user's
                // recording and Next.
                Button(text = "▶", color = ButtonColor.Secondary, onClick = uiState.playUserRecordingClicked)
                Button(text = stringResource(R.string.next), modifier = Modifier.fillMaxWidth(), onClick = onNextClicked)
            }
        }
    }
}
