package com.quavavex.analytics

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.InstrumentationEvent
import com.quavavex.analytics.tags.LoggingTag
import java.time.Duration

/**
 * Describes the expected behaviour from an analytics platform.
 */
interface AnalyticsPlatform {

    /**
     * BaseAnalyticsPlatform does not provide this, so every concrete platform must supply it.
     */
    val distinctId: String

    /**
     * The constants run from most to least severe, so FATAL has ordinal 0 and VERBOSE the highest.
     * BaseAnalyticsPlatform records the constant's name, so renaming a constant changes the logged
     * "priority_level" value.
     */
    enum class PriorityLevel { FATAL, ERROR, WARNING, INFO, DEBUG, VERBOSE }

    /**
     * Log when screen/panel impressions.
     */
    fun logImpression(
        surfaceTag: String,
        loggingMetadata: LoggingMetadata = LoggingMetadata()
    )

    /**
     * Log any component impressions.
     */
    fun logComponentImpression(
        loggingTag: String,
        surfaceTag: String,
        loggingMetadata: LoggingMetadata = LoggingMetadata()
    )

    /**
     * Log any click.
     */
    fun logOnClick(
        loggingTag: String,
        surfaceTag: String?,
        loggingMetadata: LoggingMetadata = LoggingMetadata()
    )

    /**
     * Log a scrubbing event.
     */
    fun logScrubbingEvent(
        loggingTag: String,
        surfaceTag: String?,
        loggingMetadata: LoggingMetadata = LoggingMetadata()
    )

    /**
     * Log a search event.
     */
    fun logSearch(
        loggingTag: String,
        surfaceTag: String?,
        loggingMetadata: LoggingMetadata = LoggingMetadata()
    )

    /**
     * Log user initialisation event.
     */
    fun initUser(
        properties: UserProperties
    )

    /**
     * Log a timing event with its duration.
     */
    fun logTimingEvent(
        event: InstrumentationEvent,
        duration: Duration
    )

    /**
     * Log a slow load event.
     */
    fun slowLoadTimingEvent(
        event: InstrumentationEvent
    )

    /**
     * Log an instrumentation event.
     */
    fun logEvent(
        event: InstrumentationEvent,
        loggingTag: LoggingTag? = null,
        metadata: LoggingMetadata = LoggingMetadata()
    )

    /**
     * Log system messages (errors, warnings, fatal exceptions).
     */
    fun logSystemMessage(
        message: String,
        priorityLevel: PriorityLevel
    )

    /**
     * Force flush any pending events.
     */
    fun flush()
}
