package com.quavavex.subfeature.reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import kotlinx.collections.immutable.ImmutableList

/** Displays a list of upcoming lessons. Renders items in a lazy or non-lazy column. */
@Composable
fun UpcomingLessonList(
    upcomingLessons: ImmutableList<UpcomingLessonUiItem>,
    modifier: Modifier = Modifier,
    onJoin: (UpcomingLessonUiItem) -> Unit = {},
    onOpenInvitation: (UpcomingLessonUiItem) -> Unit = {},
    onCancelLesson: (UpcomingLessonUiItem) -> Unit = {},
    onMessage: (UpcomingLessonUiItem) -> Unit = {},
    onViewFullProfile: (UpcomingLessonUiItem) -> Unit = {},
    onGoToReservationPage: (UpcomingLessonUiItem) -> Unit = {},
    onReportTeacher: (UpcomingLessonUiItem) -> Unit = {},
    onReportStudent: (UpcomingLessonUiItem) -> Unit = {},
    useLazyColumn: Boolean = false,
) {
    // The outer Column takes the caller's modifier in both modes.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The lazy path composes only visible rows and needs a bounded height. The plain path
        // composes every row and fits inside a parent that already scrolls.
        if (useLazyColumn) {
            LazyColumn {
                // Keys keep each row's state with its lesson when the list reorders. Ids must be
                // unique, since LazyColumn throws on duplicate keys.
                items(
                    items = upcomingLessons,
                    key = { item -> item.id },
                ) { upcomingLesson ->
                    UpcomingLessonListItemHelper(
                        upcomingLesson = upcomingLesson,
                        onJoin = onJoin,
                        onOpenInvitation = onOpenInvitation,
                        onCancelLesson = onCancelLesson,
                        onMessage = onMessage,
                        onViewFullProfile = onViewFullProfile,
                        onGoToReservationPage = onGoToReservationPage,
                        onReportTeacher = onReportTeacher,
                        onReportStudent = onReportStudent,
                    )
                }
            }
        } else {
            // Rows here are identified by position, not id. An empty list renders an empty Column.
            upcomingLessons.forEach { upcomingLesson ->
                UpcomingLessonListItemHelper(
                    upcomingLesson = upcomingLesson,
                    onJoin = onJoin,
                    onOpenInvitation = onOpenInvitation,
                    onCancelLesson = onCancelLesson,
                    onMessage = onMessage,
                    onViewFullProfile = onViewFullProfile,
                    onGoToReservationPage = onGoToReservationPage,
                    onReportTeacher = onReportTeacher,
                    onReportStudent = onReportStudent,
                )
            }
        }
    }
}
