/*
 * Renders the lesson history list screen in Compose from a LessonV2HistoryListUiState.
 * LessonV2HistoryListScreen sets up a Scaffold with a snackbar host and an app bar, shows a
 * centered spinner while loading, and otherwise hands off to LessonV2HistoryListContent. That
 * content picks between an empty-state view and LessonV2HistoryList, and click callbacks pass down
 * unchanged from screen to content. GroupLessonIcon draws a circular gray badge, and two previews
 * render a populated state and an empty state.
 */
package com.quavavex.feature.lessonhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.LoggedLoadingEffect
import com.quavavex.common.R
import com.quavavex.feature.lessonhistory.ui.NoLessonsContent
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.QuavavexProgressIndicator
import kotlinx.collections.immutable.persistentListOf

@Composable
fun LessonV2HistoryListScreen(
    uiState: LessonV2HistoryListUiState,
    modifier: Modifier = Modifier,
    onLessonHistoryClick: (String) -> Unit = {},
    onArchivedLessonHistoryClick: () -> Unit = {},
    onLessonReviewPrimaryClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // Passes the current isLoading flag together with the lesson-history-list TTI event, so each
    // recomposition hands the effect the latest loading state.
    LoggedLoadingEffect(
        isLoading = uiState.isLoading,
        event = InstrumentationEvents.TTI_LESSON_HISTORY_LIST,
    )

    // Remembered so the same host survives recomposition; a fresh host each time would lose the
    // snackbar currently on screen.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on errorMessageEvent, so the effect reruns only when that value changes. A new event
    // re-shows the snackbar even when the text is the same, while an unchanged event does not. A
    // key change cancels the running coroutine, which also dismisses a snackbar that is still
    // showing.
    LaunchedEffect(uiState.errorMessageEvent) {
        if (uiState.errorMessageEvent != null) {
            // The text comes from errorMessage, not from the event, so if errorMessage is null no
            // snackbar appears even though an event is set.
            uiState.errorMessage?.let {
                snackbarHostState.showSnackbar(
                    message = it,
                    duration = SnackbarDuration.Long,
                )
            }
        }
    }

    // The Scaffold's padding values are applied inside the Column after the gray background, so
    // the background also fills the inset area.
    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(Colors.gray100)
                .padding(paddingValues),
        ) {
            AppBar(
                title = stringResource(R.string.lesson_history),
                onLeadingIconClick = { onBackClick() },
            )

            // weight(1f) gives this box all the height left under the app bar in the Column.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // While loading, the spinner replaces the content completely, and no list items
                // are drawn even if some are already present.
                if (uiState.isLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        QuavavexProgressIndicator(size = 48.dp)
                    }
                } else {
                    LessonV2HistoryListContent(
                        uiState = uiState,
                        onListItemClicked = onLessonHistoryClick,
                        onArchivedLessonHistoryClicked = onArchivedLessonHistoryClick,
                        onLessonReviewPrimaryClicked = onLessonReviewPrimaryClick,
                    )
                }
            }
        }
    }
}

@Composable
fun LessonV2HistoryListContent(
    uiState: LessonV2HistoryListUiState,
    onListItemClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    onArchivedLessonHistoryClicked: () -> Unit,
    onLessonReviewPrimaryClicked: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // Null and empty lists are treated the same: both show NoLessonsContent with the review
        // CTA text, as the empty preview below shows.
        if (uiState.listItems.isNullOrEmpty()) {
            NoLessonsContent(
                ctaText = uiState.lessonReviewPrimaryCtaText,
                modifier = Modifier.fillMaxSize(),
                onPrimaryClick = onLessonReviewPrimaryClicked,
            )
        } else {
            LessonV2HistoryList(
                items = uiState.listItems,
                onListItemClicked = onListItemClicked,
                onArchivedLessonHistoryClicked = onArchivedLessonHistoryClicked,
            )
        }
    }
}

@Composable
fun GroupLessonIcon(modifier: Modifier = Modifier) {
    // Clipping comes before the background, so the gray fills only the circle. The badge's size
    // comes from the caller's modifier, or else from the image plus 16dp padding on each side.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(Colors.gray200),
        contentAlignment = Alignment.Center,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Image(
            modifier = Modifier.padding(16.dp),
            imageVector = ImageVector.vectorResource(
                id = com.quavavex.feature.lessonhistory.R.drawable.ic_group_lesson_history,
            ),
            contentDescription = null,
        )
    }
}

@Preview
@Composable
private fun LessonV2HistoryListScreenPreview() {
    // One group lesson and one private lesson, neither archived, so the list branch is drawn with
    // both item kinds.
    LessonV2HistoryListScreen(
        uiState = LessonV2HistoryListUiState(
            isLoading = false,
            listItems = persistentListOf(
                LessonV2HistoryItemModel.GroupLesson(
                    id = "1",
                    date = "2021-09-01",
                    time = "12:00",
                    duration = "30 min",
                    archived = false,
                ),
                LessonV2HistoryItemModel.PrivateLesson(
                    tutorProfileUrl = "https://www.example.com/avatar.jpg",
                    tutorName = "Tutor Name",
                    tutorId = "2",
                    date = "2021-09-01",
                    time = "12:00",
                    duration = "30 min",
                    archived = false,
                ),
            ),
        ),
    )
}

@Preview
@Composable
private fun LessonV2HistoryListScreenNoLessonsPreview() {
    // An empty list with loading off sends the content down the NoLessonsContent branch.
    LessonV2HistoryListScreen(
        uiState = LessonV2HistoryListUiState(
            isLoading = false,
            listItems = persistentListOf(),
        ),
    )
}
