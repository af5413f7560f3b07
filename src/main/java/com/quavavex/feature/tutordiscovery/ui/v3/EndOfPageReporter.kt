/*
 * Logs an end-of-page event, tagged with the tutor search id, for each collected layout snapshot
 * in which the list's final item is fully visible.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.feature.tutordiscovery.ui.InstrumentationEvents
import com.quavavex.feature.tutordiscovery.ui.LoggingTags
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryUiState
import kotlinx.coroutines.flow.FlowCollector

private class EndOfPageReporter(
    private val model: LoggingViewModel?,
    private val state: TutorDiscoveryUiState,
) : FlowCollector<Pair<Int, LazyListLayoutInfo>> {
    override suspend fun emit(value: Pair<Int, LazyListLayoutInfo>) {
        // The Int half of the pair is not read.
        val layoutInfo = value.second
        val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
        // For example, with 10 items, last visible index 9, offset 800, size 200 and viewport end
        // 1000, 1000 <= 1000 counts as visible; no visible items counts as not visible.
        val isEndOfPageVisible = lastVisibleItem != null &&
            lastVisibleItem.index == layoutInfo.totalItemsCount - 1 &&
            lastVisibleItem.offset + lastVisibleItem.size <= layoutInfo.viewportEndOffset
        if (isEndOfPageVisible) {
            model?.logEvent(
                InstrumentationEvents.EVENT,
                LoggingMetadata().tutorSearchId(state.tutorSearchId),
                LoggingTags.END_OF_PAGE,
            )
        }
    }
}
