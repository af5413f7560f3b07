/*
 * Shows the quiz questions as horizontally swipeable pages, one SkillPracticeQuestionCard for each
 * entry in uiState.questions. The caller supplies the PagerState, so the caller owns the current
 * page and the page count. The page lambda only looks up the question at the given index, so the
 * caller must keep that count in step with the questions list. A preview builds a two-question
 * sample and a matching pager state.
 */
package com.quavavex.subfeature.skillpracticequiz

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Spacing

import kotlinx.collections.immutable.persistentListOf

/**
 * Swipes and programmatic scrolls both go through the passed pagerState, so anything else holding
 * that same state moves this pager too.
 */
@Composable
internal fun SkillPracticeQuestionPager(
    uiState: SkillPracticeModalUiState,
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    // Start, top and end padding inset every page, and adjacent pages can show within the side
    // padding. Bottom padding is zero so cards reach the bottom of the pager, and spacing200
    // separates neighbouring pages.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize(),
        contentPadding =
            PaddingValues(
                start = Spacing.spacing500,
                top = Spacing.spacing500,
                end = Spacing.spacing500,
                bottom = 0.dp
            ),
        pageSpacing = Spacing.spacing200,
    ) { page ->
        val cardUiState = uiState.questions[page]
        // page is a zero-based index, so three questions give pages 0, 1 and 2. A pageCount larger
        // than questions.size would make questions[page] throw IndexOutOfBoundsException.
        SkillPracticeQuestionCard(modifier = Modifier.fillMaxSize(), cardUiState = cardUiState)
    }
}

/**
 * Sample data only: two questions with four options each and no-op callbacks, with confetti shown
 * on the first card only.
 */
@Preview
@Composable
private fun SkillPracticeQuestionPagerPreview() {
    // questionCount is passed as a ready string, not derived from the list size, so "1 of 5" stays
    // as written even though the sample has only two questions.
    val uiState =
        SkillPracticeModalUiState(
            questions =
                persistentListOf(
                    SkillPracticeQuestionUiState(
                        question = "What is the capital of France?",
                        answerOptions =
                            persistentListOf(
                                SkillPracticeAnswerOptionUiState(
                                    text = "Paris",
                                    isEnabled = true,
                                    isSelected = true,
                                    onClick = {}
                                ),
                                SkillPracticeAnswerOptionUiState(
                                    text = "London",
                                    isEnabled = true,
                                    isSelected = false,
                                    onClick = {}
                                ),
                                SkillPracticeAnswerOptionUiState(
                                    text = "Berlin",
                                    isEnabled = true,
                                    isSelected = false,
                                    onClick = {}
                                ),
                                SkillPracticeAnswerOptionUiState(
                                    text = "Madrid",
                                    isEnabled = true,
                                    isSelected = false,
                                    onClick = {}
                                ),
                            ),
                        questionCount = "1 of 5",
                        questionType = QuestionType.GIVE_DEFINITION,
                        showConfetti = true,
                    ),
                    SkillPracticeQuestionUiState(
                        question = "What is the capital of Germany?",
                        answerOptions =
                            persistentListOf(
                                SkillPracticeAnswerOptionUiState(
                                    text = "Paris",
                                    isEnabled = true,
                                    isSelected = true,
                                    onClick = {}
                                ),
                                SkillPracticeAnswerOptionUiState(
                                    text = "London",
                                    isEnabled = true,
                                    isSelected = false,
                                    onClick = {}
                                ),
                                SkillPracticeAnswerOptionUiState(
                                    text = "Berlin",
                                    isEnabled = true,
                                    isSelected = false,
                                    onClick = {}
                                ),
                                SkillPracticeAnswerOptionUiState(
                                    text = "Madrid",
                                    isEnabled = true,
                                    isSelected = false,
                                    onClick = {}
                                ),
                            ),
                        questionCount = "2 of 5",
                        questionType = QuestionType.GIVE_DEFINITION,
                        showConfetti = false,
                    )
                ),
            buttonIsEnabled = true,
            buttonText = "Next",
            onButtonClick = {},
        )

    // The pageCount lambda reads questions.size, so this pager has exactly 2 pages, indices 0 and
    // 1, matching the sample list.
    SkillPracticeQuestionPager(
        uiState = uiState,
        pagerState = rememberPagerState(pageCount = { uiState.questions.size })
    )
}
