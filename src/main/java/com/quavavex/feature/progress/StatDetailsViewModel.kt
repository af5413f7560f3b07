/*
 * Drives a stat details screen by loading one stat's breakdown for a chosen time span and turning
 * it into screen state for four span pages, a chart, an aggregate value and back/forward paging
 * controls. The stat type comes from navigation arguments and fixes the axis bounds, labels and
 * aggregate variant for the ViewModel's whole life. The selected span and the latest loaded
 * breakdown live in two state flows, and uiState combines them once both are non-null. Reading
 * initialize sets the default span and starts a collector that requests a breakdown on every span
 * change. Span clicks and paging buttons all go through getNewBreakdown, which cancels the
 * previous load so only the newest request feeds the breakdown state.
 */
package com.quavavex.feature.progress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.progress.StudentActivityStatBreakdownDataLoader
import com.quavavex.feature.progress.StatDetailsPageUiState.Span
import com.quavavex.feature.progress.StatDetailsPageUiState.Span.ALL_TIME
import com.quavavex.feature.progress.StatDetailsPageUiState.Span.MONTH
import com.quavavex.feature.progress.StatDetailsPageUiState.Span.WEEK
import com.quavavex.feature.progress.StatDetailsPageUiState.Span.YEAR
import com.quavavex.feature.progress.StatDetailsType.SPEAKING_PERCENT
import com.quavavex.feature.progress.StatDetailsType.TOTAL_MINUTES
import com.quavavex.feature.progress.StatDetailsType.WORDS_PER_LESSON
import com.quavavex.feature.progress.StatDetailsType.WORDS_PER_MINUTE
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentactivitystat.SpanInfo
import com.quavavex.service.studentactivitystat.Stat
import com.quavavex.service.studentactivitystat.StudentActivityStatBreakdown
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StatDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    studentActivityStatBreakdownDataLoaderFactory: StudentActivityStatBreakdownDataLoader.Factory,
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Read once at construction; every when over this type below covers all four values, so adding
     * a type means updating each of them.
     */
    private val statDetailsType: StatDetailsType =
        StatDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).statDetailsType

    /**
     * One loader instance serves every breakdown request this ViewModel makes.
     */
    private val studentActivityStatBreakdownDataLoader: StudentActivityStatBreakdownDataLoader =
        studentActivityStatBreakdownDataLoaderFactory.create()

    /**
     * Null until the first Success arrives. Non-success results also write null here, but uiState
     * filters nulls out, so the screen keeps its last rendered content instead of going back to
     * loading.
     */
    private val currentActivityStatBreakdown: MutableStateFlow<StudentActivityStatBreakdown?> =
        MutableStateFlow(value = null)

    /**
     * Null until initialize runs, so uiState stays at its loading value until both this and a
     * breakdown are set.
     */
    private val currentSpan: MutableStateFlow<Span?> = MutableStateFlow(value = null)

    /**
     * Holds the coroutine collecting the current request so that a newer request can cancel it.
     */
    private var breakdownJob: Job? = null

    // Streams
    val uiState: StateFlow<StatDetailsUiState> =
        combine(currentActivityStatBreakdown.filterNotNull(), currentSpan.filterNotNull()) { statBreakdown, span ->
            StatDetailsUiState(
                isLoading = false,
                title = statBreakdown.statInfo.title,
                description = statBreakdown.statInfo.subtitle,
                pages = getStatDetailsPageUiStateList(span, statBreakdown).toImmutableList(),
                footer = statBreakdown.statInfo.explanation.firstOrNull()?.let { explanation ->
                    StatDetailsUiState.Footer(
                        title = explanation.header,
                        description = explanation.body
                    )
                },
                onSpanClicked = ::handleSpanClicked,
                currentSpan = span
            )
        }.flowOn(dispatcherProvider.default())
            .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = StatDetailsUiState(isLoading = true))

    // will load in lazy initialization
    val initialize: Job by lazy {
        // Setting the span first lets the collector below see MONTH at once and issue the first
        // load. Because initialize is lazy, nothing loads until it is read, and later reads return
        // the same Job without reloading.
        currentSpan.value = DEFAULT_SPAN

        // this is the first activation of the breakdown flow
        // thereafter, clicks are used to request the most recent data
        currentSpan.filterNotNull()
            .onEach { span ->
                getNewBreakdown(
                    start = null,
                    end = null,
                    span = span.toDataLoaderParam()
                )
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    /**
     * Only updates the span; the initialize collector reacts with a fresh request that has no
     * start or end. Clicking the span already selected sets an equal value, which StateFlow
     * ignores, so no reload happens.
     */
    internal fun handleSpanClicked(span: Span) {
        currentSpan.value = span
    }

    /**
     * All four pages are built from the single breakdown fetched for the current span, so their
     * aggregate, chart and paging state are identical; only title and spanType differ.
     */
    private fun getStatDetailsPageUiStateList(
        span: Span,
        statBreakdown: StudentActivityStatBreakdown
    ): List<StatDetailsPageUiState> =
        listOf(
            StatDetailsPageUiState(
                title = resourceManager.getString(R.string.all_time),
                spanType = Span.ALL_TIME,
                aggregateStatUiState = getAggregateStatUiState(statBreakdown),
                chartBreakdownUiState = getChartBreakdownUiState(statBreakdown),
                spanUiState = getSpanUiState(span, statBreakdown),
            ),
            StatDetailsPageUiState(
                title = resourceManager.getString(R.string.year),
                spanType = Span.YEAR,
                aggregateStatUiState = getAggregateStatUiState(statBreakdown),
                chartBreakdownUiState = getChartBreakdownUiState(statBreakdown),
                spanUiState = getSpanUiState(span, statBreakdown),
            ),
            StatDetailsPageUiState(
                title = resourceManager.getString(R.string.month),
                spanType = Span.MONTH,
                aggregateStatUiState = getAggregateStatUiState(statBreakdown),
                chartBreakdownUiState = getChartBreakdownUiState(statBreakdown),
                spanUiState = getSpanUiState(span, statBreakdown),
            ),
            StatDetailsPageUiState(
                title = resourceManager.getString(R.string.week),
                spanType = Span.WEEK,
                aggregateStatUiState = getAggregateStatUiState(statBreakdown),
                chartBreakdownUiState = getChartBreakdownUiState(statBreakdown),
                spanUiState = getSpanUiState(span, statBreakdown),
            )
        )

    /**
     * The y-axis top is the largest bucket value, raised to the stat's minimum. For example,
     * TOTAL_MINUTES buckets of 30, 75 and 45 give a max of 75, while buckets that are all 20 give
     * 60.
     */
    private fun getChartBreakdownUiState(statBreakdown: StudentActivityStatBreakdown): ChartBreakdownUiState =
        statBreakdown.statValue.breakdown.map { bucket ->
            ChartBreakdownUiState.ColumnUiState(
                xAxisLabel = bucket.name,
                yAxisValue = bucket.value
            )
        }.let { columns: List<ChartBreakdownUiState.ColumnUiState> ->
            ChartBreakdownUiState(
                minYValue = 0F,
                maxYValue = columns.maxBy { it.yAxisValue }.yAxisValue.coerceAtLeast(getMinMaxYValue()),
                yAxisItemCount = getYAxisItemCount(),
                yAxisLabelType = getYAxisLabelType(),
                columns = columns.toImmutableList()
            )
        }

    // lowest upper bound of the y axis for each stat type
    private fun getMinMaxYValue(): Float =
        when (statDetailsType) {
            // The 200 here matches the divisor used for the words-per-minute percentile in
            // getAggregateStatUiState.
            WORDS_PER_LESSON, WORDS_PER_MINUTE -> 200F
            SPEAKING_PERCENT -> 100F
            TOTAL_MINUTES -> 60F
        }

    /**
     * Number of y-axis labels the chart gets for each stat type.
     */
    private fun getYAxisItemCount(): Int =
        when (statDetailsType) {
            WORDS_PER_LESSON, SPEAKING_PERCENT, WORDS_PER_MINUTE -> 5
            TOTAL_MINUTES -> 4
        }

    /**
     * Only the speaking stat uses percentage labels; the others use integers.
     */
    private fun getYAxisLabelType(): ChartBreakdownUiState.YAxisLabelType =
        when (statDetailsType) {
            WORDS_PER_LESSON, WORDS_PER_MINUTE -> ChartBreakdownUiState.YAxisLabelType.INT
            SPEAKING_PERCENT -> ChartBreakdownUiState.YAxisLabelType.PERCENTAGE
            TOTAL_MINUTES -> ChartBreakdownUiState.YAxisLabelType.INT
        }

    /**
     * The integer stat value becomes the display text and, for two variants, a fraction. For
     * example, SPEAKING_PERCENT 42 gives "42%" and 0.42, and WORDS_PER_MINUTE 150 gives "150" and
     * 0.75. Values above the divisor give fractions above 1, since nothing clamps them here.
     */
    private fun getAggregateStatUiState(statBreakdown: StudentActivityStatBreakdown): AggregateStatUiState =
        statBreakdown.statValue.value.let { statValue: Int ->
            val statValueString = when (statDetailsType) {
                // Only the speaking stat gets a percent sign; every other type shows the bare
                // integer.
                SPEAKING_PERCENT -> "$statValue%"
                else -> statValue.toString()
            }
            // May be null; it is passed only to the two variants that take a description.
            val instruction: String? = statBreakdown.statInfo.instruction
            when (statDetailsType) {
                WORDS_PER_LESSON -> AggregateStatUiState.AverageWordsPerLesson(text = statValueString)
                SPEAKING_PERCENT -> AggregateStatUiState.AverageSpeakingPercentage(
                    text = statValueString,
                    percentage = statValue / 100F,
                    description = instruction
                )
                WORDS_PER_MINUTE -> AggregateStatUiState.AverageWordsPerMinute(
                    text = statValueString,
                    percentile = statValue / 200F,
                    description = instruction
                )
                TOTAL_MINUTES -> AggregateStatUiState.TotalMinutes(text = statValueString)
            }
        }

    /**
     * Back asks for the window ending at currentStart, and forward asks for the window starting at
     * nextStart. Each button is disabled when its bound is null. The lambdas capture the bounds
     * and span parameter when this state is built, so they page relative to the breakdown that
     * produced it.
     */
    private fun getSpanUiState(span: Span, statBreakdown: StudentActivityStatBreakdown): SpanUiState =
        statBreakdown.spanInfo.let { spanInfo: SpanInfo ->
            val currentStart: Int? = spanInfo.currentStart
            val nextStart: Int? = spanInfo.nextStart
            val dataLoaderParam: String = span.toDataLoaderParam()
            SpanUiState(
                span = spanInfo.name ?: "",
                backButtonEnabled = currentStart != null,
                onBackButtonClicked = { getNewBreakdown(start = null, end = currentStart, span = dataLoaderParam) },
                forwardButtonEnabled = nextStart != null,
                onForwardButtonClicked = { getNewBreakdown(start = nextStart, end = null, span = dataLoaderParam) },
            )
        }

    /**
     * Called with both bounds null for a new span, or with exactly one bound from a paging button.
     */
    internal fun getNewBreakdown(start: Int?, end: Int?, span: String) {
        val breakdownFlow: Flow<Result<StudentActivityStatBreakdown>> = studentActivityStatBreakdownDataLoader.load(
            StudentActivityStatBreakdownDataLoader.Params(
                stat = statDetailsType.toStat(),
                span = span,
                start = start,
                end = end
            ),
            forceRefresh = false
        )
        // Each call replaces the previous collection into the shared breakdown state, so only
        // the latest request decides what is shown.
        breakdownJob?.cancel()
        // Launched in viewModelScope so collection stops when the ViewModel is cleared. emitAll
        // forwards each loader emission after mapping non-success results to null, which uiState
        // then skips.
        breakdownJob = viewModelScope.launch {
            currentActivityStatBreakdown.emitAll(breakdownFlow.toBreakdownFlow())
        }
    }

    // Success emissions are populated data
    private fun Flow<Result<StudentActivityStatBreakdown>>.toBreakdownFlow(): Flow<StudentActivityStatBreakdown?> =
        map { result: Result<StudentActivityStatBreakdown> ->
            when (result) {
                is Result.Success -> result.data
                else -> null
            }
        }

    // Constants
    companion object {
        /**
         * Span selected and loaded when initialize is first read.
         */
        private val DEFAULT_SPAN: Span = Span.MONTH

        /**
         * TOTAL_MINUTES maps to MINUTES_USED; the other three map to stats of the same name.
         */
        fun StatDetailsType.toStat(): Stat =
            when (this) {
                WORDS_PER_LESSON -> Stat.WORDS_PER_LESSON
                SPEAKING_PERCENT -> Stat.SPEAKING_PERCENT
                WORDS_PER_MINUTE -> Stat.WORDS_PER_MINUTE
                TOTAL_MINUTES -> Stat.MINUTES_USED
            }

        // how the span parameter is labeled in the data layer
        fun Span.toDataLoaderParam(): String =
            when (this) {
                // These strings are the span values sent in the loader Params; changing one
                // changes the request made for that span.
                ALL_TIME -> "allTime"
                YEAR -> "year"
                MONTH -> "month"
                WEEK -> "week"
            }
    }
}
