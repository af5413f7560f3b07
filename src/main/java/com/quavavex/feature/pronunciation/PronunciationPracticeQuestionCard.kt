/*
 * Renders one pronunciation-practice question card: a question-count header above content chosen
 * by the runtime type of the UI state. The Prompt content shows the target word with a play button
 * and a status line driven by its nested State enum. The Review content shows what the user was
 * heard saying next to the target pronunciation, with a wrapping row of symbol buttons. The
 * Completed content shows the word in a confetti item with a success line at the bottom. Every
 * interaction goes through callbacks and flags carried in the state objects, and the composables
 * keep no state of their own.
 */
package com.quavavex.feature.pronunciation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.subfeature.skillpracticequiz.R as SkillPracticeQuizR
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.components.WordConfettiItem
import com.quavavex.syntax.components.WordConfettiSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AudioIconButton
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.WidthSpacer

import kotlinx.collections.immutable.persistentListOf

/**
 * Public entry point that fills all the space it is given, paints it white and pads it.
 * questionCount is read before the type check, so the shared base type must expose it for every
 * variant.
 */
@Composable
fun PronunciationPracticeQuestionCard(
    uiState: PronunciationPracticeQuestionUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(color = Colors.white)
                .padding(Spacing.spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The count string is shown as given and is only upper-cased by the allCaps style.
        Text(
            text = uiState.questionCount,
            color = Colors.gray700,
            style = Typography.Size000.allCaps(),
        )

        // Keeps a fixed gap between the count header and whichever content follows.
        HeightSpacer(Spacing.spacing400)

        // Each branch passes the smart-cast subtype, so the content composable can read fields
        // that exist only on that variant.
        when (uiState) {
            is PronunciationPracticeQuestionUiState.Prompt -> PronunciationPracticePromptContent(uiState)
            is PronunciationPracticeQuestionUiState.Review -> PronunciationPracticeReviewContent(uiState)
            is PronunciationPracticeQuestionUiState.Completed -> PronunciationPracticeCompletedContent(uiState)
        }
    }
}

/**
 * Lays out the prompt text, the word with its play button, and a divider, then a status area that
 * takes all the remaining height.
 */
@Composable
private fun PronunciationPracticePromptContent(
    prompt: PronunciationPracticeQuestionUiState.Prompt,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = prompt.prompt,
            color = Colors.gray700,
            style = Typography.Size200.regular(),
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = prompt.word,
                style = Typography.Heading400.bold(),
            )

            // The weighted spacer takes the free width of the row, so the word keeps its natural
            // width and the play button sits at the far end.
            Spacer(modifier = Modifier.weight(1f))

            // Both the enabled flag and the click handler come straight from the state, so the
            // caller decides when playback is allowed.
            AudioIconButton(
                color = IconButtonColor.Branded,
                sizing = IconButtonSize.Medium,
                enabled = prompt.hearWordButtonEnabled,
                onPlayClick = prompt.onHearWordClicked,
            )
        }

        // The vertical padding adds space above and below the divider on top of the column's
        // spacedBy gap.
        Divider(modifier = Modifier.padding(vertical = Spacing.spacing200))

        // The section below changes depending on the state and keeps its content bottom aligned
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The column is top-arranged, but this weighted spacer comes first and takes all the
            // free height, so the status row rendered after it lands at the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // NONE shows a tap hint, RECORDING and CHECKING pair a message with a spinner, and
            // ERROR shows a destructive-colored message without a spinner.
            when (prompt.state) {
                PronunciationPracticeQuestionUiState.Prompt.State.NONE -> {
                    Text(
                        text = stringResource(R.string.tap_to_start_recording),
                        modifier = Modifier.fillMaxWidth(),
                        color = Colors.gray700,
                        textAlign = TextAlign.Center,
                        style = Typography.Size100.regular(),
                    )
                }
                PronunciationPracticeQuestionUiState.Prompt.State.RECORDING -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f, fill = false) caps the text at the width left after the
                        // spacer and spinner. A long translated string therefore wraps instead of
                        // pushing the spinner out of the row.
                        Text(
                            text = stringResource(R.string.speak_now),
                            modifier = Modifier.weight(1f, fill = false),
                            color = Colors.gray700,
                            textAlign = TextAlign.Center,
                            style = Typography.Size100.regular(),
                        )

                        WidthSpacer(Spacing.spacing200)

                        // The spinner uses the shared PROGRESS_INDICATOR_SIZE so the recording and
                        // checking rows line up.
                        QuavavexProgressIndicator(size = PROGRESS_INDICATOR_SIZE)
                    }
                }
                PronunciationPracticeQuestionUiState.Prompt.State.CHECKING -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This text has no weight modifier, so it is measured at its full width
                        // before the spinner is placed.
                        Text(
                            text = stringResource(R.string.one_moment),
                            color = Colors.gray700,
                            textAlign = TextAlign.Center,
                            style = Typography.Size100.regular(),
                        )

                        WidthSpacer(Spacing.spacing200)

                        QuavavexProgressIndicator(size = PROGRESS_INDICATOR_SIZE)
                    }
                }
                PronunciationPracticeQuestionUiState.Prompt.State.ERROR -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // There is no spinner in this state, so the centered row holds only this
                        // message.
                        Text(
                            text = stringResource(R.string.couldnt_hear_you),
                            color = Colors.destructive700,
                            style = Typography.Size100.regular(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The top row shows what the user was heard saying, with a button to replay it. Below the divider
 * come the target word, an instruction and its pronunciation with a second play button, then one
 * button per pronunciation symbol.
 */
@Composable
private fun PronunciationPracticeReviewContent(
    review: PronunciationPracticeQuestionUiState.Review,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted text column takes the width the play button doesn't need, so long text
            // wraps instead of pushing the button off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.sounds_like_you_said),
                    style = Typography.Size100.regular(),
                )

                // When userPronunciation is null, orEmpty renders an empty Text, so the label
                // above still shows with a blank line under it.
                Text(
                    text = review.userPronunciation.orEmpty(),
                    style = Typography.Heading400.bold(),
                )
            }

            // This button and the lower one both read hearWordButtonEnabled, so they are enabled
            // and disabled together. They differ only in color and callback.
            AudioIconButton(
                color = IconButtonColor.Secondary,
                sizing = IconButtonSize.Medium,
                enabled = review.hearWordButtonEnabled,
                onPlayClick = review.onHearUserPronunciationClicked,
            )
        }

        // The larger vertical padding separates the heard-pronunciation block from the target-word
        // block.
        Divider(modifier = Modifier.padding(vertical = Spacing.spacing600))

        // Top alignment keeps the play button level with the first line when the three-text column
        // grows taller than the button.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = review.word,
                    color = Colors.gray700,
                    style = Typography.Size200.regular(),
                )

                Text(
                    text = stringResource(R.string.listen_and_try_again),
                    style = Typography.Size100.regular(),
                )

                Text(
                    text = review.wordPronunciation,
                    style = Typography.Heading400.bold(),
                )
            }

            AudioIconButton(
                color = IconButtonColor.Branded,
                sizing = IconButtonSize.Medium,
                enabled = review.hearWordButtonEnabled,
                onPlayClick = review.onHearWordClicked,
            )
        }

        // The fixed spacer adds to the column's spacedBy gap before the symbol buttons.
        HeightSpacer(Spacing.spacing600)

        // FlowRow wraps the symbol buttons onto extra lines when they don't fit the width. Only
        // horizontal spacing is set, so wrapped lines have no vertical gap between them.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        ) {
            // Buttons appear in list order, each wired to its own symbol's onClick. An empty list
            // leaves the row empty.
            for (distinctPhoneme in review.wordPronunciationSymbols) {
                Button(
                    label = distinctPhoneme.text,
                    color = ButtonColor.Secondary,
                    sizing = ButtonSize.Medium,
                    onClick = distinctPhoneme.onClick,
                )
            }
        }
    }
}

/**
 * The word and its play button are centered in the upper space, and the success line stays pinned
 * to the bottom.
 */
@Composable
private fun PronunciationPracticeCompletedContent(
    completed: PronunciationPracticeQuestionUiState.Completed,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all the height the success row doesn't use. Its Center
        // arrangement therefore centers the word in that area rather than on the whole card.
        Column(
            modifier = Modifier.fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            WordConfettiItem(
                word = completed.word,
                size = WordConfettiSize.Size700,
            )

            HeightSpacer(Spacing.spacing900)

            AudioIconButton(
                color = IconButtonColor.Secondary,
                sizing = IconButtonSize.Medium,
                enabled = completed.hearWordButtonEnabled,
                onPlayClick = completed.onHearWordClicked,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null because the "you got it" text beside the icon already
            // carries the meaning for accessibility.
            Icon(
                imageVector = ImageVector.vectorResource(SkillPracticeQuizR.drawable.ic_correct),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Colors.success700,
            )

            WidthSpacer(Spacing.spacing100)

            Text(
                text = stringResource(R.string.you_got_it),
                style = Typography.Size300.semiBold(),
            )
        }
    }
}

/**
 * A file-private size shared by the spinners in the recording and checking rows.
 */
private val PROGRESS_INDICATOR_SIZE = 24.dp

/**
 * The four prompt previews pass identical positional arguments and differ only in the State value.
 * Constructor arguments are positional, so reordering or inserting parameters in the state class
 * breaks these calls or silently swaps values of the same type.
 */
@Preview(group = "Prompt")
@Composable
private fun PronunciationPracticeQuestionCardPromptPreview() {
    PronunciationPracticeQuestionCard(
        uiState =
            PronunciationPracticeQuestionUiState.Prompt(
                PronunciationPracticeQuestionUiState.Prompt.State.NONE,
                "Listen and repeat the word",
                null,
                "word",
                "1 of 10",
                {},
                false,
                false,
                false,
                true,
                true,
                "",
            ),
    )
}

/**
 * Shows the RECORDING layout with the speak-now text and spinner.
 */
@Preview(group = "Prompt")
@Composable
private fun PronunciationPracticeQuestionCardPromptRecodingPreview() {
    PronunciationPracticeQuestionCard(
        uiState =
            PronunciationPracticeQuestionUiState.Prompt(
                PronunciationPracticeQuestionUiState.Prompt.State.RECORDING,
                "Listen and repeat the word",
                null,
                "word",
                "1 of 10",
                {},
                false,
                false,
                false,
                true,
                true,
                "",
            ),
    )
}

/**
 * Shows the CHECKING layout with the one-moment text and spinner.
 */
@Preview(group = "Prompt")
@Composable
private fun PronunciationPracticeQuestionCardPromptCheckingPreview() {
    PronunciationPracticeQuestionCard(
        uiState =
            PronunciationPracticeQuestionUiState.Prompt(
                PronunciationPracticeQuestionUiState.Prompt.State.CHECKING,
                "Listen and repeat the word",
                null,
                "word",
                "1 of 10",
                {},
                false,
                false,
                false,
                true,
                true,
                "",
            ),
    )
}

/**
 * Shows the ERROR layout, where the message appears in the destructive color without a spinner.
 */
@Preview(group = "Prompt")
@Composable
private fun PronunciationPracticeQuestionCardPromptErrorPreview() {
    PronunciationPracticeQuestionCard(
        uiState =
            PronunciationPracticeQuestionUiState.Prompt(
                PronunciationPracticeQuestionUiState.Prompt.State.ERROR,
                "Listen and repeat the word",
                null,
                "word",
                "1 of 10",
                {},
                false,
                false,
                false,
                true,
                true,
                "",
            ),
    )
}

/**
 * A single sample symbol is enough to render the FlowRow with one button. Add more entries to see
 * wrapping.
 */
@Preview(group = "Result")
@Composable
private fun PronunciationPracticeQuestionCardReviewPreview() {
    PronunciationPracticeQuestionCard(
        uiState =
            PronunciationPracticeQuestionUiState.Review(
                "word",
                {},
                "word",
                persistentListOf(
                    PronunciationPracticeQuestionUiState.Review.PronunciationSymbolUiState(
                        text = "text",
                        onClick = {},
                    ),
                ),
                "word",
                "1 of 10",
                {},
                false,
                false,
                true,
                true,
                "",
            ),
    )
}

/**
 * Renders the completed layout with sample values, including the confetti word and the success
 * row.
 */
@Preview(group = "Result")
@Composable
private fun PronunciationPracticeQuestionCardCompletedPreview() {
    PronunciationPracticeQuestionCard(
        uiState =
            PronunciationPracticeQuestionUiState.Completed(
                "word",
                "1 of 10",
                {},
                false,
                false,
                true,
                true,
                "",
            ),
    )
}
