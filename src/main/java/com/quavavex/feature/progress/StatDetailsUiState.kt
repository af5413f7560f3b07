package com.quavavex.feature.progress

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The details of a statistic: one page per span, the span shown, and the explanation in the
 * footer.
 */
data class StatDetailsUiState(
    val isLoading: Boolean = false,
    val title: String = "",
    val description: String = "",
    val pages: ImmutableList<StatDetailsPageUiState> = persistentListOf(),
    val footer: Footer? = null,
    val currentSpan: StatDetailsPageUiState.Span? = null,
    val onSpanClicked: (StatDetailsPageUiState.Span) -> Unit = {},
) {
    data class Footer(
        val title: String,
        val description: String,
    )
}

/**
 * The figure at the top of a details page, drawn the way its statistic is.
 */
sealed class AggregateStatUiState {
    abstract val text: String

    data class TotalMinutes(override val text: String) : AggregateStatUiState()

    data class AverageWordsPerLesson(override val text: String) : AggregateStatUiState()

    data class AverageWordsPerMinute(
        override val text: String,
        val percentile: Float,
        val description: String?,
    ) : AggregateStatUiState()

    data class AverageSpeakingPercentage(
        override val text: String,
        val percentage: Float,
        val description: String?,
    ) : AggregateStatUiState()
}

/**
 * The column chart of a details page: the y axis from minYValue to maxYValue with yAxisItemCount
 * labels, one column per bucket.
 */
data class ChartBreakdownUiState(
    val minYValue: Float,
    val maxYValue: Float,
    val yAxisItemCount: Int,
    val yAxisLabelType: YAxisLabelType,
    val columns: ImmutableList<ColumnUiState>,
) {
    data class ColumnUiState(
        val xAxisLabel: String,
        val yAxisValue: Float,
    )

    enum class YAxisLabelType {
        INT,
        PERCENTAGE,
    }
}
