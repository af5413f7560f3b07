package com.quavavex.feature.pronunciation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeLoadingModalContent
import com.quavavex.subfeature.skillpracticequiz.feedback.FeedbackUiState
import com.quavavex.uicomponent.QuavavexModalBottomSheet

@Composable
fun PronunciationPracticeModalBottomSheet(
    isVisible: Boolean,
    isCancellable: Boolean,
    onDismissRequested: () -> Unit,
    onDismissed: () -> Unit,
    uiState: PronunciationPracticeModalUiState,
    feedbackUiState: FeedbackUiState,
    modifier: Modifier = Modifier,
    model: LoggingViewModel = hiltViewModel(),
) {
    QuavavexModalBottomSheet(
        isVisible = isVisible,
        isCancellable = isCancellable,
        onDismissRequested = onDismissRequested,
        onDismissed = onDismissed,
        modifier = modifier,
        content = {
            if (uiState.isLoading) {
                // While loading, no pager state exists yet; it is created once loading ends,
                // starts on page 0 and is then scrolled to pageIndex.
                SkillPracticeLoadingModalContent()
            } else {
                // The count is read through a lambda, so the pager follows the size of the current
                // pages list.
                val pagerState = rememberPagerState(pageCount = { uiState.pages.size })
                // Keep the pager in sync with the page index held by the state.
                LaunchedEffect(uiState.pageIndex) {
                    // This re-runs only when pageIndex changes, so a user swipe is not pulled back
                    // until the index changes.
                    pagerState.animateScrollToPage(uiState.pageIndex)
                }

                // Page types not matched below render as an empty page.
                HorizontalPager(
                    state = pagerState,
                    modifier = modifier.fillMaxSize(),
                ) { page ->
                    when (val pageState = uiState.pages[page]) {
                        is StartPronunciationUiState -> StartPronunciationContent(pageState)
                        is PronunciationQuestionsUiState ->
                            PronunciationQuestionsContent(pageState, feedbackUiState)
                        else -> {}
                    }
                }
            }
        },
    )

    LaunchedEffect(Unit) {
    }
}
