/*
 * Holds the inspector screen's state: the event rows to show, the chosen type filter (null by
 * default) and the filter choices.
 */
package com.quavavex.feature.devsettings.analyticsinspector

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AnalyticsInspectorUiState(
    val events: ImmutableList<EventUiItem> = persistentListOf(),
    val selectedFilter: EventTypeDisplay? = null,
    val filters: ImmutableList<EventTypeDisplay> = persistentListOf(),
)
