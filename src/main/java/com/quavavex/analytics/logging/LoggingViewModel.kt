/*
 * Exposes LoggingManager to UI code through a ViewModel so screens can log impressions, clicks,
 * scrubbing, events and timed events. Every method forwards directly on the caller's thread except
 * logEvent, which runs in viewModelScope on the default dispatcher.
 */
package com.quavavex.analytics.logging

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.tags.InstrumentationEvent
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoggingViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val loggingManager: LoggingManager
) : ViewModel() {
    /**
     * Default arguments are evaluated per call, so each call without metadata gets its own empty
     * LoggingMetadata.
     */
    fun logImpression(
        surfaceTag: SurfaceTag,
        metadata: LoggingMetadata = LoggingMetadata()
    ) {
        loggingManager.logImpression(surfaceTag, metadata)
    }

    fun logComponentImpression(
        loggingTag: LoggingTag,
        surfaceTag: SurfaceTag,
        metadata: LoggingMetadata = LoggingMetadata()
    ) {
        loggingManager.logComponentImpression(loggingTag, surfaceTag, metadata)
    }

    fun findSurfaceTag(view: View): SurfaceTag? {
        return loggingManager.findSurfaceTag(view)
    }

    /**
     * surfaceTag may be null here and in logScrubbing, unlike the impression methods, which
     * require one.
     */
    fun logOnClick(
        loggingTag: LoggingTag,
        surfaceTag: SurfaceTag? = null,
        metadata: LoggingMetadata = LoggingMetadata()
    ) {
        loggingManager.logOnClick(loggingTag, surfaceTag, metadata)
    }

    fun logScrubbing(
        loggingTag: LoggingTag,
        surfaceTag: SurfaceTag? = null,
        metadata: LoggingMetadata = LoggingMetadata()
    ) {
        return loggingManager.logScrubbing(loggingTag, surfaceTag, metadata)
    }

    /**
     * The launched Job is returned so callers can wait for or cancel it. Because it belongs to
     * viewModelScope, it is cancelled when the ViewModel is cleared, so a log still pending at
     * that point may be dropped.
     */
    fun logEvent(
        event: InstrumentationEvent,
        metadata: LoggingMetadata = LoggingMetadata(),
        loggingTag: LoggingTag? = null
    ): Job = viewModelScope.launch(dispatcherProvider.default()) {
        loggingManager.logEvent(event, metadata, loggingTag)
    }

    fun startTimingEvent(event: InstrumentationEvent) {
        loggingManager.startTimingEvent(event)
    }

    fun completeTimingEvent(event: InstrumentationEvent) {
        loggingManager.completeTimingEvent(event)
    }

    fun cancelTimingEvent(event: InstrumentationEvent) {
        loggingManager.cancelTimingEvent(event)
    }
}
