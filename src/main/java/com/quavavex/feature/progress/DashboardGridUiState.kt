package com.quavavex.feature.progress

import com.quavavex.uicomponent.charts.HeroBarChartItemUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The grid of statistics at the top of the progress tab, with an optional header above it.
 */
data class DashboardGridUiState(
    val header: Header? = null,
    val gridItems: ImmutableList<ProgressDashboardGridItemUiState> = persistentListOf(),
) {
    data class Header(
        val title: String,
        val description: String,
    )
}

/**
 * One cell of the grid: the figure, what it is, and the chart of its kind.
 */
sealed class ProgressDashboardGridItemUiState {
    abstract val primaryText: String
    abstract val descriptionText: String

    data class WordsPerLesson(
        override val primaryText: String,
        override val descriptionText: String,
        val chartItems: ImmutableList<HeroBarChartItemUiState>,
    ) : ProgressDashboardGridItemUiState()

    data class SpeakingPercent(
        override val primaryText: String,
        override val descriptionText: String,
        val percentage: Float,
    ) : ProgressDashboardGridItemUiState()

    data class WordsPerMinute(
        override val primaryText: String,
        override val descriptionText: String,
        val percentile: Float,
    ) : ProgressDashboardGridItemUiState()

    data class TotalMinutes(
        override val primaryText: String,
        override val descriptionText: String,
    ) : ProgressDashboardGridItemUiState()
}
