package com.quavavex.feature.progress

import com.quavavex.domain.lesson.LessonListable
import com.quavavex.service.progress.Badge
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The progress tab: the statistics grid and the pages below it (achievements, lesson history).
 */
data class ProgressV2UiState(
    val isLoading: Boolean = false,
    val dashboardGridUiState: DashboardGridUiState? = null,
    val pages: ImmutableList<ProgressV2PageUiState> = persistentListOf(),
    val onStatClicked: (ProgressDashboardGridItemUiState) -> Unit = {},
)

/**
 * A page of the progress tab under its tab title.
 */
sealed class ProgressV2PageUiState {
    abstract val title: String

    /**
     * The badges: in progress, completed, locked. progressString formats a badge's progress.
     */
    data class Achievements(
        override val title: String,
        val progressString: String? = null,
        val active: ImmutableList<Badge> = persistentListOf(),
        val completed: ImmutableList<Badge> = persistentListOf(),
        val locked: ImmutableList<Badge> = persistentListOf(),
    ) : ProgressV2PageUiState()

    /**
     * The last lessons; showOverflow offers the way to all of them.
     */
    data class LessonHistory(
        override val title: String,
        val pastLessons: ImmutableList<LessonListable.LessonV2> = persistentListOf(),
        val showOverflow: Boolean = false,
        val onOverflowClick: () -> Unit = {},
        val onLessonHistoryClick: (lessonId: String) -> Unit = {},
    ) : ProgressV2PageUiState()
}
