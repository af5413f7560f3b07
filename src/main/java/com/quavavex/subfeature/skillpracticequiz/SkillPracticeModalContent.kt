/*
 * Lays out a skill-practice quiz sheet as a vertical column: a question pager, a page indicator, a
 * divider and one full-width action button. Everything shown comes from a single
 * SkillPracticeModalUiState. The pager's page count follows the size of the questions list, and
 * the pager animates to currentQuestionIndex whenever that index changes. The button takes its
 * text, enabled and loading flags and click handler from the same state. A preview renders two
 * sample questions.
 */
package com.quavavex.subfeature.skillpracticequiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.HeightSpacer
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds no state of its own apart from the pager position. Question and button callbacks live
 * inside uiState, so the caller drives every change by supplying a new state.
 */
@Composable
fun SkillPracticeModalContent(
    uiState: SkillPracticeModalUiState,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first. The gray background and the 95% height limit come
    // after it, so a caller can add size or padding without replacing either.
    Column(
        modifier = modifier
            .background(color = Colors.gray100)
            .fillMaxHeight(fraction = 0.95f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The page count is a lambda, so it is read again when the questions list changes size. An
        // empty list yields a pager with zero pages.
        val pagerState = rememberPagerState { uiState.questions.size }

        // Scroll the pager whenever the current question changes
        LaunchedEffect(uiState.currentQuestionIndex) {
            // The effect is keyed on the index, so a new index cancels any scroll still running
            // and starts a fresh one. It also runs on first composition, scrolling from the
            // default page 0 to the starting index.
            pagerState.animateScrollToPage(page = uiState.currentQuestionIndex)
        }

        // Column measures unweighted children first. The spacer, indicator, divider and button
        // keep their natural heights, and the pager takes whatever height is left.
        SkillPracticeQuestionPager(
            uiState = uiState,
            pagerState = pagerState,
            modifier = Modifier.weight(weight = 1f)
        )

        HeightSpacer(height = Spacing.spacing600)
        // Uses the same pagerState as the pager, so it reflects the pager's current page,
        // including during an animated scroll.
        SkillPracticeQuestionPagerIndicator(pagerState = pagerState)

        Divider(
            modifier = Modifier.padding(
                top = Spacing.spacing500,
                bottom = Spacing.spacing400
            )
        )
        // The bottom padding is larger than the side padding, which keeps the button clear of the
        // sheet's lower edge.
        Button(
            text = uiState.buttonText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.spacing600,
                    end = Spacing.spacing600,
                    bottom = Spacing.spacing900
                ),
            color = ButtonColor.Primary,
            size = ButtonSize.Large,
            enabled = uiState.buttonIsEnabled,
            loading = uiState.buttonIsLoading,
            onClick = uiState.onButtonClick
        )
    }
}

/**
 * Both sample questions have four options that are all enabled and all selected. Only the first
 * question sets showConfetti.
 */
@Preview
@Composable
private fun VocabPracticeModalContentPreview() {
    val questions = persistentListOf(
        SkillPracticeQuestionUiState(
            question = "What is the capital of France?",
            answerOptions = persistentListOf(
                SkillPracticeAnswerOptionUiState(
                    text = "Paris",
                    isEnabled = true,
                    isSelected = true,
                    onClick = {}
                ),
                SkillPracticeAnswerOptionUiState(
                    text = "London",
                    isEnabled = true,
                    isSelected = true,
                    onClick = {}
                ),
                SkillPracticeAnswerOptionUiState(
                    text = "Berlin",
                    isEnabled = true,
                    isSelected = true,
                    onClick = {}
                ),
                SkillPracticeAnswerOptionUiState(
                    text = "Madrid",
                    isEnabled = true,
                    isSelected = true,
                    onClick = {}
                )
            ),
            questionCount = "1 of 5",
            questionType = QuestionType.GIVE_DEFINITION,
            showConfetti = true
        ),
        SkillPracticeQuestionUiState(
            question = "What is the capital of Germany?",
            answerOptions = persistentListOf(
                SkillPracticeAnswerOptionUiState(
                    text = "Paris",
                    isEnabled = true,
                    isSelected = true,
                    onClick = {}
                ),
                SkillPracticeAnswerOptionUiState(
                    text = "London",
                    isEnabled = true,
                    isSelected = true,
                    onClick = {}
                ),
                SkillPracticeAnswerOptionUiState(
                    text = "Berlin",
                    isEnabled = true,
                    isSelected = true,
                    onClick = {}
                ),
                SkillPracticeAnswerOptionUiState(
                    text = "Madrid",
                    isEnabled = true,
                    isSelected = true,
                    onClick = {}
                )
            ),
            questionCount = "2 of 5",
            questionType = QuestionType.GIVE_DEFINITION,
            showConfetti = false
        ),
    )

    // The current index, enabled flag and loading flag are omitted, so the state class's defaults
    // apply. The pager therefore starts on its first page.
    SkillPracticeModalContent(
        uiState = SkillPracticeModalUiState(
            questions = questions,
            buttonText = "Next",
            onButtonClick = {}
        )
    )
}
