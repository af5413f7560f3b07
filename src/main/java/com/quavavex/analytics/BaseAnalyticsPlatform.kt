/*
 * Turns each AnalyticsPlatform call into exactly one AnalyticsEvent and hands it to the injected
 * logger, with no buffering or filtering of its own. Each method fixes the EventType and event
 * name and copies the caller's tags and metadata into the event. AnalyticsEvent fills in a fresh
 * id and the current timestamp when it is constructed. Subclasses supply the logger and may
 * override any method.
 */
package com.quavavex.analytics

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.InstrumentationEvent
import com.quavavex.analytics.tags.LoggingTag
import java.time.Duration
import java.util.HashMap

/**
 * Base implementation that forwards every event to an [AnalyticsPlatformLogger].
 */
abstract class BaseAnalyticsPlatform(
    private val logger: AnalyticsPlatformLogger
) : AnalyticsPlatform {

    /**
     * Optional fields are left out of the map rather than stored as null. A user with no id and no
     * experiment key yields a single entry, such as are_notifications_enabled = "false".
     */
    override fun initUser(properties: UserProperties) {
        logger.log(
            AnalyticsEvent(
                type = EventType.LIFECYCLE,
                eventName = "user_initialized",
                properties = buildMap {
                    properties.userId?.let { put("user_id", it) }
                    put("are_notifications_enabled", properties.areNotificationsEnabled.toString())
                    properties.experimentKey?.let { put("experiment_key", it) }
                }
            )
        )
    }

    /**
     * Metadata is copied into a new HashMap, so later changes to the caller's map don't reach the
     * logged event. Every metadata-taking method below makes the same copy.
     */
    override fun logImpression(surfaceTag: String, loggingMetadata: LoggingMetadata) {
        logger.log(
            AnalyticsEvent(
                type = EventType.SCREEN,
                eventName = "screen",
                surfaceTag = surfaceTag,
                properties = HashMap(loggingMetadata)
            )
        )
    }

    override fun logComponentImpression(
        loggingTag: String,
        surfaceTag: String,
        loggingMetadata: LoggingMetadata
    ) {
        logger.log(
            AnalyticsEvent(
                type = EventType.COMPONENT_IMPRESSION,
                eventName = "component_impression",
                surfaceTag = surfaceTag,
                loggingTag = loggingTag,
                properties = HashMap(loggingMetadata)
            )
        )
    }

    /**
     * surfaceTag may be null here and in the scrub and search methods; in that case the event
     * carries no surface.
     */
    override fun logOnClick(
        loggingTag: String,
        surfaceTag: String?,
        loggingMetadata: LoggingMetadata
    ) {
        logger.log(
            AnalyticsEvent(
                type = EventType.CLICK,
                eventName = "click",
                surfaceTag = surfaceTag,
                loggingTag = loggingTag,
                properties = HashMap(loggingMetadata)
            )
        )
    }

    override fun logScrubbingEvent(
        loggingTag: String,
        surfaceTag: String?,
        loggingMetadata: LoggingMetadata
    ) {
        logger.log(
            AnalyticsEvent(
                type = EventType.SCRUB,
                eventName = "scrub",
                surfaceTag = surfaceTag,
                loggingTag = loggingTag,
                properties = HashMap(loggingMetadata)
            )
        )
    }

    override fun logSearch(
        loggingTag: String,
        surfaceTag: String?,
        loggingMetadata: LoggingMetadata
    ) {
        logger.log(
            AnalyticsEvent(
                type = EventType.SEARCH,
                eventName = "search",
                surfaceTag = surfaceTag,
                loggingTag = loggingTag,
                properties = HashMap(loggingMetadata)
            )
        )
    }

    /**
     * The duration is truncated to whole milliseconds and stored twice, as a string property and
     * as durationMs. Duration.ofMillis(1500).plusNanos(900_000) gives "1500" and 1500. toMillis
     * throws ArithmeticException for durations too large for a Long.
     */
    override fun logTimingEvent(event: InstrumentationEvent, duration: Duration) {
        logger.log(
            AnalyticsEvent(
                type = EventType.TIMING,
                eventName = "timing",
                loggingTag = event.tag,
                properties = mapOf(
                    "tag" to event.tag,
                    "event_duration_in_millis" to duration.toMillis().toString()
                ),
                durationMs = duration.toMillis()
            )
        )
    }

    /**
     * Carries the same tag as a timing event but no duration, so durationMs stays null.
     */
    override fun slowLoadTimingEvent(event: InstrumentationEvent) {
        logger.log(
            AnalyticsEvent(
                type = EventType.SLOW_LOAD,
                eventName = "slow_load",
                loggingTag = event.tag,
                properties = mapOf("tag" to event.tag)
            )
        )
    }

    /**
     * Unlike the other methods, the event name is the instrumentation tag itself, and loggingTag
     * is null when none is given.
     */
    override fun logEvent(
        event: InstrumentationEvent,
        loggingTag: LoggingTag?,
        metadata: LoggingMetadata
    ) {
        logger.log(
            AnalyticsEvent(
                type = EventType.EVENT,
                eventName = event.tag,
                loggingTag = loggingTag?.tag,
                properties = HashMap(metadata)
            )
        )
    }

    /**
     * The priority is stored by enum name, so ERROR becomes "ERROR"; no surface or logging tag is
     * set.
     */
    override fun logSystemMessage(message: String, priorityLevel: AnalyticsPlatform.PriorityLevel) {
        logger.log(
            AnalyticsEvent(
                type = EventType.SYSTEM_MESSAGE,
                eventName = "system_message",
                properties = mapOf(
                    "priority_level" to priorityLevel.name,
                    "message" to message
                )
            )
        )
    }

    /**
     * Calls pass straight to the logger, so nothing is pending here; subclasses that hold events
     * can override this.
     */
    override fun flush() { /* no-op by default */ }
}
