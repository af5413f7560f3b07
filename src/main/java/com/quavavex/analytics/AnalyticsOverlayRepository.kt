package com.quavavex.analytics

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the analytics overlay is shown over the app, and the events it lists.
 */
interface AnalyticsOverlayRepository {
    val isVisible: StateFlow<Boolean>
    val events: StateFlow<List<AnalyticsEvent>>

    fun setVisible(visible: Boolean)
}
