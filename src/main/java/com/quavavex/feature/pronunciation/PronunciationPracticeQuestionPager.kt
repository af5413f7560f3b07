/*
 * Shows pronunciation question cards in a horizontally swipeable pager, one page per question in
 * the UI state, with the current page driven by the PagerState the caller passes in.
 */
package com.quavavex.feature.pronunciation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.syntax.theme.Spacing

@Composable
fun PronunciationPracticeQuestionPager(
    uiState: PronunciationQuestionsUiState,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    // The page count comes from pagerState, so it must not exceed uiState.questions.size or the
    // index lookup throws; with no bottom padding, cards reach the bottom edge.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize(),
        contentPadding =
            PaddingValues(
                start = Spacing.spacing500,
                top = Spacing.spacing500,
                end = Spacing.spacing500,
            ),
        pageSpacing = Spacing.spacing200,
    ) { index ->
        PronunciationPracticeQuestionCard(
            question = uiState.questions[index],
            modifier = Modifier.fillMaxSize(),
        )
    }
}
