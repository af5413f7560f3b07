/*
 * Implements AnalyticsOverlayRepository with an overlay that is never visible and never holds
 * events, since both flows are read-only views of fixed values.
 */
package com.quavavex.analytics

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class NoOpAnalyticsOverlayRepository @Inject constructor(
) : AnalyticsOverlayRepository {
    override val isVisible: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    override val events: StateFlow<List<AnalyticsEvent>> =
        MutableStateFlow<List<AnalyticsEvent>>(emptyList()).asStateFlow()

    /**
     * Ignores the request, so isVisible stays false.
     */
    override fun setVisible(visible: Boolean) {}
}
