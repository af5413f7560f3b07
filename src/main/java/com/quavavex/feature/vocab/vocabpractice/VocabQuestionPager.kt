/*
 * Shows the modal's vocabulary questions as a horizontal pager with one card per entry in
 * uiState.questions. The caller owns the PagerState, and its page count must not exceed the list
 * size, because each page index is used directly to look up its question. The page lambda passes
 * that question's state unchanged to VocabQuestionCard. The preview builds a two-question state
 * and sizes the pager from that same list.
 */
package com.quavavex.feature.vocab.vocabpractice

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.syntax.theme.Spacing
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller supplies pagerState so it can read or move the current page, for example to advance
 * when the primary button is pressed.
 */
@Composable
fun VocabQuestionPager(
    uiState: VocabPracticeModalUiState,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    val horizontalContentPadding = Spacing.spacing500
    // Only the top uses this value; no bottom padding is given, so cards extend to the pager's
    // bottom edge.
    val verticalContentPadding = Spacing.spacing500
    // This gap separates adjacent cards while they slide during a swipe.
    val pageSpacing = Spacing.spacing200

    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = horizontalContentPadding,
            top = verticalContentPadding,
            end = horizontalContentPadding,
        ),
        pageSpacing = pageSpacing,
    ) { page ->
        val questionState = uiState.questions[page]
        // Each card fills its page, which is the pager size minus the start, end and top padding.
        VocabQuestionCard(
            modifier = Modifier.fillMaxSize(),
            uiState = questionState,
        )
    }
}

@VocabPracticeModalPreview
@Composable
private fun VocabQuestionPagerPreview() {
    val uiState = VocabPracticeModalUiState(
        questions = persistentListOf(
            VocabQuestionUiState(
                question = "What is the capital of France?",
                options = persistentListOf(
                    VocabAnswerOptionUiState("Paris", true, true) {},
                    VocabAnswerOptionUiState("London", false, true) {},
                    VocabAnswerOptionUiState("Berlin", false, true) {},
                    VocabAnswerOptionUiState("Madrid", false, true) {},
                ),
                progressText = "1 of 5",
                questionType = QuestionType.GIVE_DEFINITION,
                showFriendlyReminder = true,
            ),
            VocabQuestionUiState(
                question = "What is the capital of Germany?",
                options = persistentListOf(
                    VocabAnswerOptionUiState("Paris", true, true) {},
                    VocabAnswerOptionUiState("London", false, true) {},
                    VocabAnswerOptionUiState("Berlin", false, true) {},
                    VocabAnswerOptionUiState("Madrid", false, true) {},
                ),
                progressText = "2 of 5",
                questionType = QuestionType.GIVE_DEFINITION,
                showFriendlyReminder = false,
            ),
        ),
        isPrimaryEnable = true,
        primaryText = "Next",
        onDismiss = {},
    )
    // The pageCount lambda reads the list size, so the two pages map to indices 0 and 1.
    VocabQuestionPager(
        pagerState = rememberPagerState(pageCount = { uiState.questions.size }),
        uiState = uiState,
    )
}
