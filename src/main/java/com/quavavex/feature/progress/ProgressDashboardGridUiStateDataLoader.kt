/*
 * Builds the progress grid from four all-time statistic breakdowns. One breakdown loader is made
 * for each statistic, and their flows are combined. Each combined emission pairs the results with
 * GRID_STATS in order and turns every Success into a grid cell; any other result drops that cell.
 * refresh forwards to every loader.
 */
package com.quavavex.feature.progress

import com.quavavex.data.core.Result
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.progress.StudentActivityStatBreakdownDataLoader
import com.quavavex.service.studentactivitystat.Stat
import com.quavavex.service.studentactivitystat.StudentActivityStatBreakdown
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.charts.HeroBarChartItemUiState
import com.quavavex.utils.ResourceManager
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The grid of the progress tab: the student's words per lesson, speaking share, words per minute
 * and minutes learned, over all their lessons. A statistic that doesn't load is left out of the
 * grid.
 */
class ProgressDashboardGridUiStateDataLoader @Inject constructor(
    statBreakdownDataLoaderFactory: StudentActivityStatBreakdownDataLoader.Factory,
    private val resourceManager: ResourceManager,
) : DataLoader<Unit, DashboardGridUiState> {

    /**
     * The keys are exactly GRID_STATS, so getValue in load finds a loader for every statistic it
     * asks for.
     */
    private val loaders: Map<Stat, StudentActivityStatBreakdownDataLoader> =
        GRID_STATS.associateWith { statBreakdownDataLoaderFactory.create() }

    /**
     * combine emits only after every flow has emitted, then again whenever any of them emits.
     * Results come back in the order of the flows, so zip pairs each one with its statistic. If
     * only SPEAKING_PERCENT fails, the grid holds three cells: words per lesson, words per minute,
     * minutes.
     */
    override fun load(params: Unit, forceRefresh: Boolean): Flow<DashboardGridUiState> =
        combine(
            GRID_STATS.map { stat ->
                loaders.getValue(stat).load(
                    StudentActivityStatBreakdownDataLoader.Params(stat, StudentActivityStatBreakdownDataLoader.SPAN_ALL_TIME),
                    forceRefresh,
                )
            },
        ) { results ->
            DashboardGridUiState(
                gridItems = GRID_STATS.zip(results.toList())
                    .mapNotNull { (stat, result) -> (result as? Result.Success)?.data?.toGridItem(stat) }
                    .toImmutableList(),
            )
        }

    override fun refresh() {
        loaders.values.forEach { it.refresh() }
    }

    /**
     * value and the statistic's title are shared by all four cells; the stat decides the cell type
     * and how value is scaled.
     */
    private fun StudentActivityStatBreakdown.toGridItem(stat: Stat): ProgressDashboardGridItemUiState {
        val value = statValue.value
        val description = statInfo.title
        return when (stat) {
            Stat.WORDS_PER_LESSON -> {
                // Each bar is the bucket's share of the largest bucket.
                val max = statValue.breakdown.maxOfOrNull { it.value }?.takeIf { it > 0f } ?: 1f
                ProgressDashboardGridItemUiState.WordsPerLesson(
                    primaryText = NumberFormat.getIntegerInstance().format(value),
                    descriptionText = description,
                    chartItems = statValue.breakdown
                        .map { HeroBarChartItemUiState(it.value / max, Colors.purple) }
                        .toImmutableList(),
                )
            }
            Stat.SPEAKING_PERCENT -> ProgressDashboardGridItemUiState.SpeakingPercent(
                primaryText = resourceManager.getString(com.quavavex.common.R.string.percent_value, value),
                descriptionText = description,
                percentage = value / PERCENT_SCALE,
            )
            Stat.WORDS_PER_MINUTE -> ProgressDashboardGridItemUiState.WordsPerMinute(
                primaryText = NumberFormat.getIntegerInstance().format(value),
                descriptionText = description,
                percentile = value / WORDS_PER_MINUTE_SCALE,
            )
            Stat.MINUTES_USED -> ProgressDashboardGridItemUiState.TotalMinutes(
                primaryText = NumberFormat.getIntegerInstance().format(value),
                descriptionText = description,
            )
        }
    }

    private companion object {
        /**
         * This order sets both the order of the combined flows and the order of the cells in the
         * grid.
         */
        val GRID_STATS = listOf(Stat.WORDS_PER_LESSON, Stat.SPEAKING_PERCENT, Stat.WORDS_PER_MINUTE, Stat.MINUTES_USED)

        /**
         * The same scales as the statistic's details: a share of 100, and 200 words per minute.
         */
        const val PERCENT_SCALE = 100F
        const val WORDS_PER_MINUTE_SCALE = 200F
    }
}
