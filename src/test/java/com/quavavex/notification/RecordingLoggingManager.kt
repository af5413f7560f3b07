/*
 * Provides the logging side of the notification tests: a LoggingManager that keeps only logEvent
 * calls, and an Application that Hilt's generated code can ask for its component. That component
 * is one anonymous object implementing the receiver's generated injector and
 * LoggingManagerEntryPoint, and both hand out the same RecordingLoggingManager, so whatever the
 * code under test logs appears in loggingManager.events. Tests read that list after the call and
 * expect it empty when nothing was logged.
 */
package com.quavavex.notification

import android.app.Application
import android.view.View
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingManagerEntryPoint
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.InstrumentationEvent
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.tags.SurfaceTag
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Keeps the events that the notification code logs.
 */
class RecordingLoggingManager : LoggingManager {
    /**
     * Each logEvent call adds one pair of the event and its metadata as a map, in call order, so
     * tests can compare it with a listOf.
     */
    val events = mutableListOf<Pair<InstrumentationEvent, Map<String, Any>>>()

    override fun logEvent(event: InstrumentationEvent, metadata: LoggingMetadata, loggingTag: LoggingTag?) {
        events += event to metadata.toMap()
    }

    /**
     * Every call other than logEvent is accepted and dropped, so it never shows up in events.
     */
    override fun logOnClick(loggingTag: LoggingTag, surfaceTag: SurfaceTag?, metadata: LoggingMetadata) = Unit

    override fun logImpression(surfaceTag: SurfaceTag, metadata: LoggingMetadata) = Unit

    override fun logComponentImpression(loggingTag: LoggingTag, surfaceTag: SurfaceTag, metadata: LoggingMetadata) = Unit

    override fun startTimingEvent(event: InstrumentationEvent) = Unit

    override fun completeTimingEvent(event: InstrumentationEvent) = Unit

    override fun cancelTimingEvent(event: InstrumentationEvent) = Unit

    /**
     * A fixed tag, because the interface requires a non-null SurfaceTag.
     */
    override fun findSurfaceTag(view: View): SurfaceTag = SurfaceTag.HOME

    override fun logScrubbing(loggingTag: LoggingTag, surfaceTag: SurfaceTag?, metadata: LoggingMetadata) = Unit

    override fun logSearch(loggingTag: LoggingTag, surfaceTag: SurfaceTag?, metadata: LoggingMetadata) = Unit
}

/**
 * An application whose component serves the notification code: it injects the cleared-receiver
 * and hands out the recording LoggingManager.
 */
class NotificationTestApplication : Application(), GeneratedComponentManager<Any> {
    val loggingManager = RecordingLoggingManager()

    /**
     * Serving as component, injector and entry point at once means every route to a LoggingManager
     * ends at the same recorder.
     */
    private val component = object : GeneratedComponent, LogNotificationClearedReceiver_GeneratedInjector, LoggingManagerEntryPoint {
        override val loggingManager: com.quavavex.analytics.logging.LoggingManager
            get() = this@NotificationTestApplication.loggingManager

        override fun injectLogNotificationClearedReceiver(logNotificationClearedReceiver: LogNotificationClearedReceiver) {
            // Injection sets the receiver's loggingManager to the recording one, so its logs land
            // in events.
            logNotificationClearedReceiver.loggingManager = loggingManager
        }
    }

    /**
     * Returned as Any; callers cast it to the interface they need, and this object implements
     * both.
     */
    override fun generatedComponent(): Any = component
}
