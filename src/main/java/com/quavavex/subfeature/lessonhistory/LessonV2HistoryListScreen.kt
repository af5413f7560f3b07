/*
 * Renders a lesson history screen inside a Scaffold with a snackbar host, an optional app bar and
 * a body that shows a spinner while loading, or else either the lesson list or an empty state. The
 * screen keeps only the snackbar state itself. Everything else is read from the passed-in uiState,
 * and taps are sent back out through the callback lambdas. LessonV2HistoryListContent picks the
 * list or the empty-state branch. GroupLessonIcon draws a round icon on its own, and two previews
 * show the filled and empty cases.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.quavavex.subfeature.lessonhistory.ui.NoLessonsContent
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.QuavavexProgressIndicator
import kotlinx.collections.immutable.persistentListOf

@Composable
fun LessonV2HistoryListScreen(
    uiState: LessonV2HistoryListUiState,
    modifier: Modifier = Modifier,
    hideAppBar: Boolean = false,
    onListItemClicked: (id: String) -> Unit = {},
    onArchivedLessonHistoryClicked: () -> Unit = {},
    onPrimaryCtaClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {},
) {
    // remember keeps one SnackbarHostState across recompositions, so a snackbar already on screen
    // is not lost when uiState changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // The effect is keyed on errorMessageEvent only, so a change in that value restarts it and a
    // change in errorMessage alone does not. Restarting cancels the previous coroutine, which also
    // dismisses a snackbar still being shown.
    LaunchedEffect(uiState.errorMessageEvent) {
        if (uiState.errorMessageEvent != null) {
            // showSnackbar suspends until the snackbar is dismissed or its long duration ends. If
            // the event is set but errorMessage is null, the return leaves the effect without
            // showing anything.
            snackbarHostState.showSnackbar(
                uiState.errorMessage ?: return@LaunchedEffect,
                duration = SnackbarDuration.Long,
            )
        }
    }
    // The inner padding that Scaffold passes in is applied to the Column, so the content stays
    // inside the area Scaffold reserves.
    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingModifier ->
        Column(
            modifier = Modifier
                .background(Colors.gray100)
                .padding(paddingModifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When hideAppBar is true, no app bar is composed, and onBackClicked can then never be
            // called from this screen.
            if (!hideAppBar) {
                AppBar(
                    title = stringResource(com.quavavex.common.R.string.lesson_history),
                    onNavIconClick = { onBackClicked() },
                )
            }
            // weight(1f) gives this Box all the height left below the app bar, so the fillMaxSize
            // children inside get a bounded area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // While isLoading is true, the content is not composed at all, so any listItems
                // already present are hidden until loading ends.
                if (uiState.isLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        QuavavexProgressIndicator(size = 48.dp)
                    }
                } else {
                    // The callbacks are passed through unchanged. No modifier is forwarded, so the
                    // content uses its default fillMaxSize.
                    LessonV2HistoryListContent(
                        uiState = uiState,
                        onListItemClicked = onListItemClicked,
                        onArchivedLessonHistoryClicked = onArchivedLessonHistoryClicked,
                        onPrimaryCtaClicked = onPrimaryCtaClicked,
                    )
                }
            }
        }
    }
}

@Composable
fun LessonV2HistoryListContent(
    uiState: LessonV2HistoryListUiState,
    onListItemClicked: (id: String) -> Unit,
    modifier: Modifier = Modifier,
    onArchivedLessonHistoryClicked: () -> Unit,
    onPrimaryCtaClicked: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null list and an empty list both lead to the no-lessons view, so loading failures
        // without items also show the primary CTA; the archived-history link stays below it.
        if (!uiState.listItems.isNullOrEmpty()) {
            LessonV2HistoryList(
                uiState.listItems,
                onListItemClicked,
                onArchivedLessonHistoryClicked = onArchivedLessonHistoryClicked,
            )
        } else {
            // weight(1f) lets the empty state take the spare height, which pushes the
            // archived-history link to the bottom of the column.
            NoLessonsContent(
                primaryButtonText = uiState.lessonReviewPrimaryCtaText,
                modifier = Modifier.weight(1f),
                onPrimaryButtonClick = onPrimaryCtaClicked,
            )
            ArchivedLessonHistoryClickable(
                modifier = Modifier.padding(Spacing.spacing700),
                onLessonRequestsClicked = onArchivedLessonHistoryClicked
            )
        }
    }
}

/**
 * clip comes before background, so the gray fill is drawn as a circle. The overall size comes from
 * the caller's modifier.
 */
@Composable
fun GroupLessonIcon(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(Colors.gray200),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services. The
        // 16dp padding keeps it inside the circle.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_group_lesson_history),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
        )
    }
}

@Preview
@Composable
private fun LessonV2HistoryListScreenPreview() {
    // isLoading is false and two items are given, so this preview shows the list branch with one
    // group lesson and one private lesson.
    LessonV2HistoryListScreen(
        uiState = LessonV2HistoryListUiState(
            isLoading = false,
            listItems = persistentListOf(
                LessonV2HistoryItemModel.GroupLesson(
                    id = "1",
                    date = "2021-09-01",
                    time = "12:00",
                    duration = "30 min",
                    didNotConnect = false,
                ),
                LessonV2HistoryItemModel.PrivateLesson(
                    tutorAvatarUrl = "https://www.example.com/avatar.jpg",
                    tutorName = "Tutor Name",
                    id = "2",
                    date = "2021-09-01",
                    time = "12:00",
                    duration = "30 min",
                    didNotConnect = false,
                ),
            ),
        ),
    )
}

@Preview
@Composable
private fun LessonV2HistoryListScreenNoLessonsPreview() {
    // An empty persistentListOf() takes the no-lessons branch, with lessonReviewPrimaryCtaText
    // left at its default value.
    LessonV2HistoryListScreen(
        uiState = LessonV2HistoryListUiState(
            isLoading = false,
            listItems = persistentListOf(),
        ),
    )
}
