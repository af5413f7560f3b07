/*
 * Loads the progress grid once from a StatServer that serves one breakdown per statistic, and
 * checks the figures of each grid item. The loader gets the server's loaders and a ResourceManager
 * on the test application, and its first emission is taken under a ten-second timeout. The first
 * test fills all four statistics. The second leaves two unset and expects their items to be
 * dropped.
 */
package com.quavavex.feature.progress

import androidx.test.core.app.ApplicationProvider
import com.quavavex.utils.ResourceManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The figures of the progress tab's grid (ProgressV2Fragment), from the all-time breakdown of each
 * statistic that the server sends.
 */
@RunWith(RobolectricTestRunner::class)
class ProgressDashboardGridTest {
    /**
     * A new server for each test instance, closed after each test by stop.
     */
    private val server = StatServer()

    /**
     * load is called with Unit and false, and only the first state it emits is read.
     */
    private fun grid(): DashboardGridUiState = runBlocking {
        withTimeout(10_000) {
            ProgressDashboardGridUiStateDataLoader(server.loaders, ResourceManager(ApplicationProvider.getApplicationContext()))
                .load(Unit, false).first()
        }
    }

    @After
    fun stop() = server.close()

    @Test
    fun eachStatisticShowsItsAllTimeFigure() {
        // The largest bucket is 60, so the bars are expected at 30/60 = 0.5, 60/60 = 1 and 15/60 =
        // 0.25; 1234 is expected to show as 1,234.
        server.breakdowns["words_per_lesson"] = StatServer.Breakdown(1234, listOf("Jan" to 30f, "Feb" to 60f, "Mar" to 15f))
        server.breakdowns["speaking_percent"] = StatServer.Breakdown(45, emptyList())
        server.breakdowns["words_per_minute"] = StatServer.Breakdown(100, emptyList())
        server.breakdowns["minutes_used"] = StatServer.Breakdown(90, emptyList())

        val items = grid().gridItems

        val words = items[0] as ProgressDashboardGridItemUiState.WordsPerLesson
        assertEquals("1,234", words.primaryText)
        assertEquals("words_per_lesson title", words.descriptionText)
        // each bar is its bucket's share of the largest bucket
        assertEquals(listOf(0.5f, 1f, 0.25f), words.chartItems.map { it.percentage })
        val speaking = items[1] as ProgressDashboardGridItemUiState.SpeakingPercent
        assertEquals("45%", speaking.primaryText)
        // A share of 45 becomes the fraction 0.45.
        assertEquals(0.45f, speaking.percentage, 0.0001f)
        val pace = items[2] as ProgressDashboardGridItemUiState.WordsPerMinute
        assertEquals(0.5f, pace.percentile, 0.0001f)
        assertEquals("90", (items[3] as ProgressDashboardGridItemUiState.TotalMinutes).primaryText)
        // Every request the grid made asked for the allTime span.
        assertEquals(setOf("allTime"), server.requests.map { it.requestUrl!!.queryParameter("span") }.toSet())
    }

    @Test
    fun aStatisticThatFailsToLoadIsLeftOut() {
        // Only two statistics have breakdowns, so the other two are the ones expected to fail and
        // be left out.
        server.breakdowns["words_per_lesson"] = StatServer.Breakdown(10, listOf("Jan" to 0f))
        server.breakdowns["minutes_used"] = StatServer.Breakdown(90, emptyList())

        val items = grid().gridItems

        assertEquals(
            listOf(ProgressDashboardGridItemUiState.WordsPerLesson::class, ProgressDashboardGridItemUiState.TotalMinutes::class),
            items.map { it::class },
        )
        // with no bucket above zero, the bars stay at zero
        assertEquals(listOf(0f), (items[0] as ProgressDashboardGridItemUiState.WordsPerLesson).chartItems.map { it.percentage })
    }
}
