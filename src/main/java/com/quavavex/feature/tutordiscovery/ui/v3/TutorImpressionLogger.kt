/*
 * Logs a component impression for each newly visible tutor in every collected batch of visible
 * list items. The caller-owned loggedImpressions set is filled before logging, so a tutor id is
 * logged at most once per set, even when the model is null.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.feature.tutordiscovery.ui.LoggingTags
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryUiState
import kotlinx.coroutines.flow.FlowCollector

private class TutorImpressionLogger(
    private val state: TutorDiscoveryUiState,
    private val loggedImpressions: MutableSet<String>,
    private val model: LoggingViewModel?,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(itemsInfo: List<LazyListItemInfo>) {
        itemsInfo.forEach { info ->
            val index = info.index
            // Skips list indices that have no matching tutor profile.
            if (index !in state.tutorProfiles.indices) return@forEach

            val tutorId = state.tutorProfiles[index].tutorId
            if (loggedImpressions.contains(tutorId)) return@forEach

            loggedImpressions.add(tutorId)

            // A non-empty query text marks the impression as coming from text search; otherwise it
            // comes from the plain list.
            val surfaceTag = if (!state.tutorQuery.queryText.isNullOrEmpty()) SurfaceTag.TUTOR_TEXT_SEARCH else SurfaceTag.TUTOR_LIST
            val version = if (state.showCardV4) "2" else "1"
            model?.logComponentImpression(
                LoggingTags.TUTOR_LIST_ITEM,
                surfaceTag,
                LoggingMetadata()
                    .tutorSearchId(state.tutorSearchId)
                    .tutorId(tutorId)
                    .index(index)
                    .tagVersion(version)
            )
        }
    }
}
