/*
 * Renders the vocabulary practice modal body, with a pager of questions above one action button,
 * both driven by a VocabPracticeModalUiState. The caller moves between questions by changing
 * currentQuestionIndex in that state. An effect keyed on the index then animates the pager to the
 * matching page. The button's text, enabled and loading flags and click handler come from the same
 * state, so the only state this composable keeps itself is the remembered pager position.
 */
package com.quavavex.feature.vocab.vocabpractice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.HeightSpacer
import kotlinx.collections.immutable.persistentListOf

@Composable
fun VocabPracticeModalContent(
    uiState: VocabPracticeModalUiState,
    modifier: Modifier = Modifier,
) {
    // The grey column takes 95% of the available height, leaving the top 5% uncovered.
    Column(
        modifier =
            modifier
                .background(color = Colors.gray100)
                .fillMaxHeight(fraction = 0.95f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeightSpacer(Spacing.spacing600)
        // The page count is read through a lambda rather than passed as a fixed number, so the
        // pager can pick up a change in the size of the questions list.
        val pagerState =
            rememberPagerState {
                uiState.questions.size
            }
        // Keep the pager in sync with the question index held in the state.
        LaunchedEffect(uiState.currentQuestionIndex) {
            // Because the effect is keyed on the index, each change cancels any scroll still
            // running and starts a new one. For example, going from index 0 to 1 animates to the
            // second page. On first composition the effect also runs and scrolls to the starting
            // index.
            pagerState.animateScrollToPage(uiState.currentQuestionIndex)
        }
        // The weight of 1 gives the pager all the height left after the top spacer and the button,
        // which keeps the button at the bottom of the column.
        VocabQuestionPager(
            uiState = uiState,
            pagerState = pagerState,
            modifier = Modifier.weight(1f),
        )
        // The button only reflects the state and forwards clicks to onButtonClick, so enabling,
        // loading and advancing are all decided by whoever builds the state.
        Button(
            text = uiState.buttonText,
            modifier =
                Modifier
                    .padding(top = Spacing.spacing600, end = Spacing.spacing500, bottom = Spacing.spacing1000)
                    .align(Alignment.End),
            color = ButtonColor.Primary,
            size = ButtonSize.Medium,
            isEnabled = uiState.buttonIsEnabled,
            isLoading = uiState.buttonIsLoading,
            onClicked = uiState.onButtonClick,
        )
    }
}

@Preview
@Composable
private fun VocabPracticeModalContentPreview() {
    // The preview builds two questions, so the pager here has two pages and starts on the first.
    VocabPracticeModalContent(
        uiState =
            VocabPracticeModalUiState(
                questions =
                    persistentListOf(
                        VocabQuestionUiState(
                            questionText = "What is the capital of France?",
                            answerOptions =
                                persistentListOf(
                                    VocabAnswerOptionUiState(text = "Paris", isEnabled = true, isSelected = true, onClick = {}),
                                    VocabAnswerOptionUiState(text = "London", isEnabled = true, isSelected = true, onClick = {}),
                                    VocabAnswerOptionUiState(text = "Berlin", isEnabled = true, isSelected = true, onClick = {}),
                                    VocabAnswerOptionUiState(text = "Madrid", isEnabled = true, isSelected = true, onClick = {}),
                                ),
                            progressBarText = "1 of 5",
                            questionType = QuestionType.GIVE_DEFINITION,
                            isOptionRead = true,
                        ),
                        VocabQuestionUiState(
                            questionText = "What is the capital of Germany?",
                            answerOptions =
                                persistentListOf(
                                    VocabAnswerOptionUiState(text = "Paris", isEnabled = true, isSelected = true, onClick = {}),
                                    VocabAnswerOptionUiState(text = "London", isEnabled = true, isSelected = true, onClick = {}),
                                    VocabAnswerOptionUiState(text = "Berlin", isEnabled = true, isSelected = true, onClick = {}),
                                    VocabAnswerOptionUiState(text = "Madrid", isEnabled = true, isSelected = true, onClick = {}),
                                ),
                            progressBarText = "2 of 5",
                            questionType = QuestionType.GIVE_DEFINITION,
                            isOptionRead = false,
                        ),
                    ),
                buttonIsEnabled = true,
                buttonText = "Next",
                onButtonClick = {},
            ),
    )
}
