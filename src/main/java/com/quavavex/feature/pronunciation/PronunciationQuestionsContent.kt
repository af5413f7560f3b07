/*
 * Renders a pronunciation practice quiz screen: a pager of questions, a page indicator, and a
 * bottom action row picked by the variant of the current question (Completed, Prompt or Review).
 * Presses on the mic go through a record-audio permission check first. Two local flags drive that
 * check: one opens an explanation dialog, the other shows an inline explanation banner. The pager
 * follows uiState.currentQuestionIndex through a LaunchedEffect, while PronunciationMicButton maps
 * MicState to the icon button's color, click handler and enabled flag. The previews at the end
 * feed a one-question list of each variant into the screen.
 */
package com.quavavex.feature.pronunciation

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.subfeature.skillpracticequiz.SkillPracticeQuestionPagerIndicator
import com.quavavex.subfeature.skillpracticequiz.feedback.FeedbackCard
import com.quavavex.subfeature.skillpracticequiz.feedback.FeedbackUiState
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.QuavavexAlertDialog
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.MicActiveAnimation
import com.quavavex.uicomponent.MicState
import com.quavavex.uicomponent.rRememberMultiplePermissionsState
import com.google.accompanist.permissions.ExperimentalPermissionsApi

import kotlinx.collections.immutable.persistentListOf

/**
 * Holds no question state of its own. Every action is forwarded to a callback on uiState or
 * feedbackUiState, and only the permission dialog and banner flags live here.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PronunciationQuestionsContent(
    uiState: PronunciationQuestionsUiState,
    feedbackUiState: FeedbackUiState,
    modifier: Modifier = Modifier,
) {
    // Set to true only when the mic is pressed while the system says a rationale should be shown.
    // Closing the dialog either way resets it.
    var showPermissionDialog by remember { mutableStateOf(false) }
    // Set to true whenever a permission request is launched, and cleared again by the lambda given
    // to rRememberMultiplePermissionsState.
    var showRecordAudioExplanation by remember { mutableStateOf(false) }
    // Only RECORD_AUDIO is listed, so allPermissionsGranted below is true exactly when that one
    // permission is held.
    val permissions = persistentListOf(Manifest.permission.RECORD_AUDIO)
    val permissionState = rRememberMultiplePermissionsState(permissions) {
        showRecordAudioExplanation = false
    }

    // Confirming launches the request, closes the dialog and turns on the banner. Dismissing only
    // closes it, so no request is made.
    if (showPermissionDialog) {
        QuavavexAlertDialog(
            title = stringResource(com.quavavex.common.R.string.record_audio_explanation),
            primaryButtonText = stringResource(com.quavavex.common.R.string.okay),
            onDismiss = { showPermissionDialog = false },
            onConfirm = {
                permissionState.launchMultiplePermissionRequest()
                showPermissionDialog = false
                showRecordAudioExplanation = true
            },
        )
    }
    // The explanation Text is a later child of this Box, so it draws on top of the Column instead
    // of pushing its content down.
    Box {
        Column(
            modifier = modifier
                .background(Colors.gray100)
                .fillMaxHeight(0.95f),
            // Take up about 95% of the space.
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeightSpacer(Spacing.spacing600)

            // The page count lambda reads uiState.questions.size, so the pager's count follows the
            // list as it grows or shrinks.
            val pagerState = rememberPagerState { uiState.questions.size }
            // Keyed on the index, so each change, for example from 0 to 1, restarts the effect and
            // animates to the new page. A change arriving mid-animation cancels the old scroll.
            LaunchedEffect(uiState.currentQuestionIndex) {
                pagerState.animateScrollToPage(uiState.currentQuestionIndex)
            }
            // weight(1f) gives the pager whatever height is left after the spacers, the indicator
            // and the action row.
            PronunciationPracticeQuestionPager(
                pronunciationQuestions = uiState,
                pagerState = pagerState,
                modifier = Modifier.weight(1f),
            )

            SkillPracticeQuestionPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier.padding(
                    top = Spacing.spacing600,
                    bottom = Spacing.spacing500,
                ),
            )

            // Requires currentQuestionIndex to lie in 0 until questions.size. An empty list or an
            // out-of-range index throws here.
            when (val currentState = uiState.questions[uiState.currentQuestionIndex]) {
                is PronunciationPracticeQuestionUiState.Completed -> {
                    Row(
                        modifier = Modifier.padding(
                            horizontal = Spacing.spacing400,
                            vertical = Spacing.spacing200,
                        ),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Continue is the only action once a question is completed. Its enabled
                        // flag comes straight from the question state.
                        Button(
                            text = stringResource(id = com.quavavex.common.R.string.continue_label),
                            enabled = currentState.continueButtonEnabled,
                            color = when {
                                // With showMicButton true, Continue is shown as Secondary,
                                // otherwise as Primary.
                                currentState.showMicButton -> ButtonColor.Secondary
                                else -> ButtonColor.Primary
                            },
                            size = ButtonSize.Large,
                            modifier = Modifier.weight(1f),
                            onClick = uiState.onContinueClicked,
                        )
                    }
                }

                is PronunciationPracticeQuestionUiState.Prompt -> {
                    Row(
                        modifier = Modifier.padding(
                            horizontal = Spacing.spacing400,
                            vertical = Spacing.spacing200,
                        ),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // When the prompt reports an error, the try-again and skip buttons take
                        // the mic's place. Try again passes the question's id, while skip calls
                        // onSkipClicked with no argument.
                        if (currentState.showError()) {
                            ButtonGroup(
                                leftButton = stringResource(id = com.quavavex.common.R.string.try_again),
                                rightButton = stringResource(id = com.quavavex.common.R.string.skip_word),
                                layout = ButtonGroupLayout.Vertical,
                                onLeftButtonClicked = {
                                    uiState.onTryAgainClicked(currentState.questionId)
                                },
                                onRightButtonClicked = uiState.onSkipClicked,
                            )
                        } else {
                            // Mic press flow: with the permission granted it calls onMicPressed.
                            // If a rationale is due, it opens the dialog. Otherwise it launches
                            // the request directly and shows the banner. So a first press on a
                            // fresh install requests the permission and does not start recording.
                            PronunciationMicButton(
                                state = uiState.micState,
                                question = currentState,
                                onMicReleased = uiState.onMicReleased,
                                onMicPressed = {
                                    if (permissionState.allPermissionsGranted) {
                                        uiState.onMicPressed()
                                    } else if (permissionState.shouldShowRationale) {
                                        showPermissionDialog = true
                                    } else {
                                        permissionState.launchMultiplePermissionRequest()
                                        showRecordAudioExplanation = true
                                    }
                                },
                                modifier = Modifier.weight(1f),
                            )
                        }
                    }
                }

                is PronunciationPracticeQuestionUiState.Review -> {
                    // The optional feedback card sits above the review buttons and is shown only
                    // while showFeedbackCard is true.
                    if (feedbackUiState.showFeedbackCard) {
                        FeedbackCard(
                            modifier = Modifier.padding(Spacing.spacing400),
                            onPositiveFeedback = feedbackUiState.onPositiveFeedback,
                            onNegativeFeedback = feedbackUiState.onNegativeFeedback,
                        )
                    }

                    Row(
                        modifier = Modifier.padding(
                            horizontal = Spacing.spacing400,
                            vertical = Spacing.spacing200,
                        ),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The right button is labelled next_word here, yet it calls the same
                        // onSkipClicked used by the skip button in the error case.
                        ButtonGroup(
                            leftButton = stringResource(id = com.quavavex.common.R.string.try_again),
                            rightButton = stringResource(id = com.quavavex.common.R.string.next_word),
                            layout = ButtonGroupLayout.Vertical,
                            onLeftButtonClicked = {
                                uiState.onTryAgainClicked(currentState.questionId)
                            },
                            onRightButtonClicked = uiState.onSkipClicked,
                        )
                    }
                }
            }

            // Bottom spacing inside the Column, below whichever action row was drawn.
            HeightSpacer(Spacing.spacing400)
        }
        // Drawn full width at the top of the Box over the Column. It is visible until
        // showRecordAudioExplanation is reset by the permission-state lambda.
        if (showRecordAudioExplanation) {
            Text(
                text = stringResource(com.quavavex.common.R.string.record_audio_explanation),
                color = Colors.gray700,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing300)
                    .background(Colors.gray200, shape = RoundedCornerShape(16.dp))
                    .padding(Spacing.spacing400),
            )
        }
    }
}

/**
 * Picks color, click handler and enabled flag from MicState, then draws one icon button. In the
 * Recording state, a pulse animation is drawn behind the button as well.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun PronunciationMicButton(
    state: MicState,
    question: PronunciationPracticeQuestionUiState,
    onMicReleased: () -> Unit,
    modifier: Modifier = Modifier,
    onMicPressed: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Remembered so the same interaction source is reused as MicState changes across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // Each when branch assigns all three vals. The compiler's definite-assignment check fails
        // if a branch is added without setting one of them.
        val color: IconButtonColor
        val onClick: () -> Unit
        val enabled: Boolean

        when (state) {
            is MicState.None -> {
                color = IconButtonColor.Primary
                onClick = onMicPressed
                enabled = true
            }

            is MicState.Recording -> {
                color = IconButtonColor.DestructivePrimary
                // Drawn first in the centered Box, so it sits behind the IconButton. With
                // unbounded set, it may extend past the Box's bounds.
                MicActiveAnimation(
                    size = IconButtonSize.Large.size,
                    modifier = Modifier.wrapContentSize(Alignment.Center, unbounded = true),
                )
                // While recording, a tap calls onMicReleased rather than onMicPressed.
                onClick = onMicReleased
                enabled = true
            }

            is MicState.Transcribing -> {
                color = IconButtonColor.Primary
                // A remembered no-op that keeps the lambda the same across recompositions. The
                // button is disabled in this state anyway.
                onClick = remember { {} }
                enabled = false
            }
        }

        // enabled needs both the MicState choice and question.micButtonEnabled. Transcribing is
        // always disabled, and None with micButtonEnabled false is disabled too.
        IconButton(
            imageVector = ImageVector.vectorResource(id = com.quavavex.uicomponent.R.drawable.ic_mic),
            color = color,
            size = IconButtonSize.Large,
            enabled = enabled && question.micButtonEnabled,
            interactionSource = interactionSource,
            onClick = onClick,
        )
    }
}

/**
 * Prompt in State.NONE with micButtonEnabled false, so the mic branch renders with a disabled
 * button.
 */
@Preview(showBackground = true)
@Composable
private fun PronunciationPracticeModalContentPreview() {
    val pronunciationQuestions = PronunciationQuestionsUiState(
        questions = persistentListOf(
            PronunciationPracticeQuestionUiState.Prompt(
                state = PronunciationPracticeQuestionUiState.Prompt.State.NONE,
                wordLabel = "Listen and repeat the word",
                speechScriptText = "What is the pronunciation of the word 'apple'?",
                questionId = "Question 1",
                onEnableMic = {},
                showMicButton = true,
                continueButtonEnabled = false,
                micButtonEnabled = false,
                showMicButtonVisibility = true,
                showWordLabel = true,
                recognizedSpeechText = "",
            ),
        ),
    )

    PronunciationQuestionsContent(
        uiState = pronunciationQuestions,
        feedbackUiState = FeedbackUiState(),
    )
}

/**
 * Differs from the previous preview only in State.ERROR, for viewing the error branch of the
 * prompt row.
 */
@Preview(showBackground = true)
@Composable
private fun PronunciationPracticeModalContentErrorPreview() {
    val pronunciationQuestions = PronunciationQuestionsUiState(
        questions = persistentListOf(
            PronunciationPracticeQuestionUiState.Prompt(
                state = PronunciationPracticeQuestionUiState.Prompt.State.ERROR,
                wordLabel = "Listen and repeat the word",
                speechScriptText = "What is the pronunciation of the word 'apple'?",
                questionId = "Question 1",
                onEnableMic = {},
                showMicButton = true,
                continueButtonEnabled = false,
                micButtonEnabled = false,
                showMicButtonVisibility = true,
                showWordLabel = true,
                recognizedSpeechText = "",
            ),
        ),
    )

    PronunciationQuestionsContent(
        uiState = pronunciationQuestions,
        feedbackUiState = FeedbackUiState(),
    )
}

/**
 * Review variant with default FeedbackUiState, showing the try-again and next-word button group.
 */
@Preview(showBackground = true)
@Composable
private fun PronunciationPracticeReviewModalContentPreview() {
    val pronunciationQuestions = PronunciationQuestionsUiState(
        questions = persistentListOf(
            PronunciationPracticeQuestionUiState.Review(
                expectedPronunciationText = "word",
                onExpectedAudioClicked = {},
                recordedAudioFileUrl = "word",
                symbols = persistentListOf(
                    PronunciationPracticeQuestionUiState.Review.PronunciationSymbolUiState(
                        symbol = "text",
                        onClick = {},
                    ),
                ),
                indexText = "word",
                tip = "1 of 10",
                onRecordedAudioClicked = {},
                continueButtonEnabled = false,
                showMicButton = false,
                showMicButtonVisibility = true,
                micButtonEnabled = true,
                recognizedSpeechText = "",
            ),
        ),
    )

    PronunciationQuestionsContent(
        uiState = pronunciationQuestions,
        feedbackUiState = FeedbackUiState(),
    )
}

/**
 * Completed variant. With continueButtonEnabled false, Continue shows disabled, and with
 * showMicButton false, it uses the Primary color.
 */
@Preview(showBackground = true)
@Composable
private fun PronunciationPracticeCompleteModalContentPreview() {
    val pronunciationQuestions = PronunciationQuestionsUiState(
        questions = persistentListOf(
            PronunciationPracticeQuestionUiState.Completed(
                wordLabel = "word",
                indexText = "1 of 10",
                onExpectedAudioClicked = {},
                continueButtonEnabled = false,
                showMicButton = false,
                showMicButtonVisibility = true,
                micButtonEnabled = true,
                recognizedSpeechText = "",
            ),
        ),
    )

    PronunciationQuestionsContent(
        uiState = pronunciationQuestions,
        feedbackUiState = FeedbackUiState(),
    )
}
