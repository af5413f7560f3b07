/*
 * Turns the event store's recorded events into display rows for the inspector, filtered by an
 * optional event kind. The combined flow runs again whenever the store emits a new event list or
 * the filter changes. It is shared eagerly from creation, so the screen gets the latest list as
 * soon as it starts collecting.
 */
package com.quavavex.feature.devsettings.analyticsinspector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.AnalyticsEvent
import com.quavavex.analytics.AnalyticsEventStore
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The recorded analytics events, newest first, optionally of one kind only.
 */
@HiltViewModel
class AnalyticsInspectorViewModel @Inject constructor(
    eventStore: AnalyticsEventStore,
) : ViewModel() {

    /**
     * Null means no filter, so every event is shown.
     */
    private val selectedFilter = MutableStateFlow<EventTypeDisplay?>(null)

    /**
     * For example, with events [a, b, c] in store order and no filter, the rows come out as c, b,
     * a. With filter X, only events whose type maps to X remain, still reversed. The initial value
     * has no events but the full filter list, so the filter choices show before the first
     * emission.
     */
    val uiState: StateFlow<AnalyticsInspectorUiState> =
        combine(eventStore.events, selectedFilter) { events, filter ->
            AnalyticsInspectorUiState(
                events = events
                    .filter { filter == null || it.type.toClientModel() == filter }
                    .asReversed()
                    .map { it.toUiItem() }
                    .toImmutableList(),
                selectedFilter = filter,
                filters = EventTypeDisplay.entries.toImmutableList(),
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, AnalyticsInspectorUiState(filters = EventTypeDisplay.entries.toImmutableList()))

    /**
     * Tapping the selected filter again shows every kind.
     */
    fun onFilterClick(filter: EventTypeDisplay) {
        // Picking a different filter replaces the current one, so at most one filter is active.
        selectedFilter.value = if (selectedFilter.value == filter) null else filter
    }

    /**
     * The timestamp is shown in the device's current zone, for example 14:05:09.123. When
     * loggingTag is present it comes first in the properties, followed by each property as "key:
     * value" in the map's iteration order.
     */
    private fun AnalyticsEvent.toUiItem(): EventUiItem =
        EventUiItem(
            id = id,
            display = type.toClientModel(),
            eventName = eventName,
            surfaceTag = surfaceTag,
            timestamp = TIME_FORMAT.format(timestamp.atZone(ZoneId.systemDefault())),
            properties = (listOfNotNull(loggingTag?.let { "loggingTag: $it" }) +
                properties.entries.map { (key, value) -> "$key: $value" }).toImmutableList(),
            durationMs = durationMs,
        )

    private companion object {
        // A 24-hour clock with milliseconds and no date.
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss.SSS")
    }
}
