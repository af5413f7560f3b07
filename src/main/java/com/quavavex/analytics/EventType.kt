package com.quavavex.analytics

/**
 * The kind of a recorded [AnalyticsEvent], one for each call of [AnalyticsPlatform].
 */
enum class EventType {
    SCREEN,
    COMPONENT_IMPRESSION,
    CLICK,
    SCRUB,
    SEARCH,
    TIMING,
    SLOW_LOAD,
    EVENT,
    SYSTEM_MESSAGE,
    LIFECYCLE,
}
