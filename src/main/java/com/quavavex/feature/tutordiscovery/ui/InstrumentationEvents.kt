package com.quavavex.feature.tutordiscovery.ui

import com.quavavex.analytics.tags.InstrumentationEvent

/**
 * The events that tutor discovery logs; each tag is the lowercase form of its constant's name.
 */
enum class InstrumentationEvents(override val tag: String) : InstrumentationEvent {
    EVENT("event"),
    TTI_TUTOR_DISCOVERY("tti_tutor_discovery"),
    TUTOR_DISCOVERY_EMPTY_RESULTS("tutor_discovery_empty_results"),
    TUTOR_DISCOVERY_ERROR_RESULTS("tutor_discovery_error_results"),
}
