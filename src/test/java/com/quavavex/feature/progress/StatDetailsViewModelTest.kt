/*
 * Runs StatDetailsViewModel against StatServer with Main set to an unconfined test dispatcher, and
 * reads states from uiState once loading has finished. Each test seeds breakdowns, builds a view
 * model for one statistic and reads initialize to start loading. It then checks the aggregate, the
 * chart axis, the span buttons or the requests the server received. Choosing a span and pressing
 * forward each send a new request. The last test holds back the month's answer to check that it
 * cannot overwrite the week chosen after it.
 */
package com.quavavex.feature.progress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.quavavex.domain.immediateDispatchers
import com.quavavex.utils.ResourceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The figures of a statistic's details (StatDetailsFragment): the aggregate, the chart's axis and
 * the paging through spans.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StatDetailsViewModelTest {
    /**
     * Keeps every request it receives, in order, for the tests to read back.
     */
    private val server = StatServer()
    /**
     * Every view model built through viewModel is kept here so that stop can cancel its scope.
     */
    private val viewModels = mutableListOf<StatDetailsViewModel>()

    /**
     * Set before each test so the view models' Main work runs on an unconfined dispatcher.
     */
    @Before
    fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun stop() {
        // The view models' loading runs on other threads: stopped first, it can't meet Main while it is reset.
        viewModels.forEach { it.viewModelScope.cancel() }
        server.close()
        Dispatchers.resetMain()
    }

    /**
     * The statistic reaches the view model through SavedStateHandle under the key statDetailsType.
     */
    private fun viewModel(type: StatDetailsType) = StatDetailsViewModel(
        SavedStateHandle(mapOf("statDetailsType" to type)),
        server.loaders,
        ResourceManager(ApplicationProvider.getApplicationContext()),
        immediateDispatchers,
    ).also(viewModels::add)

    /**
     * Waits up to ten seconds for the first state that is no longer loading and also meets the
     * predicate; with the default predicate, that is the first loaded state.
     */
    private fun StatDetailsViewModel.loaded(predicate: (StatDetailsUiState) -> Boolean = { true }) = runBlocking {
        withTimeout(10_000) { uiState.first { !it.isLoading && predicate(it) } }
    }

    @Test
    fun speakingShareShowsAPercentOnAHundredAxis() {
        // currentStart is set and nextStart is not, which the test ties to an enabled back button
        // and a disabled forward one.
        server.breakdowns["speaking_percent"] = StatServer.Breakdown(45, listOf("W1" to 40f, "W2" to 55f), currentStart = 3)
        val vm = viewModel(StatDetailsType.SPEAKING_PERCENT)
        // Read only for its effect; the states are read from uiState afterwards.
        vm.initialize

        val state = vm.loaded()

        assertEquals("speaking_percent title", state.title)
        assertEquals("How speaking_percent is counted", state.footer?.description)
        val page = state.pages.first()
        val aggregate = page.aggregateStatUiState as AggregateStatUiState.AverageSpeakingPercentage
        assertEquals("45%", aggregate.text)
        assertEquals(0.45f, aggregate.percentage, 0.0001f)
        assertEquals("speaking_percent tip", aggregate.description)
        // the axis keeps its floor of 100 while every bucket is lower
        assertEquals(100f, page.chartBreakdownUiState.maxYValue)
        assertEquals(5, page.chartBreakdownUiState.yAxisItemCount)
        assertEquals(ChartBreakdownUiState.YAxisLabelType.PERCENTAGE, page.chartBreakdownUiState.yAxisLabelType)
        assertEquals(listOf(40f, 55f), page.chartBreakdownUiState.columns.map { it.yAxisValue })
        // the month is asked for first; there is an earlier span but no later one
        val request = server.requests.single().requestUrl!!
        assertEquals("month", request.queryParameter("span"))
        assertTrue(page.spanUiState.backButtonEnabled)
        assertFalse(page.spanUiState.forwardButtonEnabled)
    }

    @Test
    fun totalMinutesAreAskedAsMinutesUsedAndTheAxisGrowsWithTheLargestBucket() {
        // With buckets of 30 and 45, the axis top is expected at 60 with four items, which is
        // above the largest bucket rather than at it.
        server.breakdowns["minutes_used"] = StatServer.Breakdown(75, listOf("Mon" to 30f, "Tue" to 45f))
        val vm = viewModel(StatDetailsType.TOTAL_MINUTES)
        vm.initialize
        val small = vm.loaded().pages.first()
        assertEquals("75", small.aggregateStatUiState.text)
        assertEquals(60f, small.chartBreakdownUiState.maxYValue)
        assertEquals(4, small.chartBreakdownUiState.yAxisItemCount)

        // The breakdown is replaced before the span changes, so the next request gets a total of
        // 150 and a bucket of 120.
        server.breakdowns["minutes_used"] = StatServer.Breakdown(150, listOf("Mon" to 30f, "Tue" to 120f))
        vm.handleSpanClicked(StatDetailsPageUiState.Span.WEEK)
        // Waits for both the week span and the new total, since a loaded state may still show the
        // month's figures.
        val large = vm.loaded { it.currentSpan == StatDetailsPageUiState.Span.WEEK && it.pages.first().aggregateStatUiState.text == "150" }

        // The top now matches the largest bucket, 120.
        assertEquals(120f, large.pages.first().chartBreakdownUiState.maxYValue)
        assertEquals(listOf("month", "week"), server.requests.map { it.requestUrl!!.queryParameter("span") })
    }

    @Test
    fun theForwardButtonAsksForTheNextSpan() {
        server.breakdowns["words_per_minute"] = StatServer.Breakdown(250, listOf("Jan" to 250f), currentStart = 1, nextStart = 5)
        val vm = viewModel(StatDetailsType.WORDS_PER_MINUTE)
        vm.initialize
        val page = vm.loaded().pages.first()
        // The expected percentile works out to 1.25, which is above 1.
        assertEquals(0.5f * 2.5f, (page.aggregateStatUiState as AggregateStatUiState.AverageWordsPerMinute).percentile, 0.0001f)
        // a bucket above the floor of 200 raises the axis top to it
        assertEquals(250f, page.chartBreakdownUiState.maxYValue)

        // Calls the handler held by the page state directly, as the forward button would.
        page.spanUiState.onForwardButtonClicked()

        // The request is sent off the test thread, so the test polls every 20 ms until a second
        // request arrives.
        runBlocking { withTimeout(10_000) { while (server.requests.size < 2) Thread.sleep(20) } }
        val next = server.requests[1].requestUrl!!
        // The next span is requested by its start alone, with no end, for the same statistic.
        assertEquals("5", next.queryParameter("start"))
        assertEquals(null, next.queryParameter("end"))
        assertEquals("words_per_minute", next.queryParameter("stat"))
    }

    @Test
    fun aLateAnswerForTheEarlierSpanDoesNotReplaceTheChosenSpan() {
        // The keys carry the span, so month and week answer with different totals.
        server.breakdowns["minutes_used/month"] = StatServer.Breakdown(75, listOf("Mon" to 30f))
        server.breakdowns["minutes_used/week"] = StatServer.Breakdown(150, listOf("Mon" to 120f))
        // The month's answer is delayed by 1.5 seconds, so the week's request, sent after it,
        // finishes first.
        server.delays["month"] = 1_500
        val vm = viewModel(StatDetailsType.TOTAL_MINUTES)
        vm.initialize
        // Waits until the month request has reached the server before choosing the week, so the
        // two requests overlap.
        runBlocking { withTimeout(10_000) { while (server.requests.isEmpty()) Thread.sleep(20) } }

        vm.handleSpanClicked(StatDetailsPageUiState.Span.WEEK)
        vm.loaded { it.pages.first().aggregateStatUiState.text == "150" }
        // the month's answer arrives after the week's
        Thread.sleep(3_000)

        // After the month's answer has had time to arrive, the state still shows the week's total
        // and span.
        assertEquals("150", vm.uiState.value.pages.first().aggregateStatUiState.text)
        assertEquals(StatDetailsPageUiState.Span.WEEK, vm.uiState.value.currentSpan)
    }
}
