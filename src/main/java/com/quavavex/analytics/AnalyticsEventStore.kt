package com.quavavex.analytics

import kotlinx.coroutines.flow.StateFlow

/**
 * The recorded events that the dev settings' analytics inspector lists, oldest first.
 */
interface AnalyticsEventStore {
    val events: StateFlow<List<AnalyticsEvent>>
}
