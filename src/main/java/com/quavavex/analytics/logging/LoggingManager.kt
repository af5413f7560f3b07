package com.quavavex.analytics.logging

import android.view.View
import com.quavavex.analytics.tags.InstrumentationEvent
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.tags.SurfaceTag

/**
 *  This class defines the interface for logging events triggered in Quavavex.
 */

interface LoggingManager {

    /**
     * Logs a click on a component.
     */
    fun logOnClick(
        loggingTag: LoggingTag,
        surfaceTag: SurfaceTag? = null,
        metadata: LoggingMetadata = LoggingMetadata(),
    )

    /**
     * Logs an impression of a surface.
     */
    fun logImpression(
        surfaceTag: SurfaceTag,
        metadata: LoggingMetadata = LoggingMetadata(),
    )

    /**
     * Logs an impression of one component on a surface. Unlike logImpression, it needs a
     * loggingTag. A default LoggingMetadata() is built anew on every call, so calls never share a
     * default map.
     */
    fun logComponentImpression(
        loggingTag: LoggingTag,
        surfaceTag: SurfaceTag,
        metadata: LoggingMetadata = LoggingMetadata(),
    )

    /**
     * The timing calls name a measurement by its InstrumentationEvent alone and carry no metadata.
     */
    fun startTimingEvent(event: InstrumentationEvent)

    fun completeTimingEvent(event: InstrumentationEvent)

    fun cancelTimingEvent(event: InstrumentationEvent)

    /**
     * The SurfaceTag of the logged fragment that holds the view; null for any other view.
     */
    fun findSurfaceTag(view: View): SurfaceTag?

    /**
     * Logs an instrumentation event
     */
    fun logEvent(
        event: InstrumentationEvent,
        metadata: LoggingMetadata = LoggingMetadata(),
        loggingTag: LoggingTag? = null,
    )

    /**
     * Logs when scrubbing
     */
    fun logScrubbing(
        loggingTag: LoggingTag,
        surfaceTag: SurfaceTag? = null,
        metadata: LoggingMetadata = LoggingMetadata(),
    )

    /**
     * Logs something about searching
     */
    fun logSearch(
        loggingTag: LoggingTag,
        surfaceTag: SurfaceTag? = null,
        metadata: LoggingMetadata = LoggingMetadata(),
    )
}
