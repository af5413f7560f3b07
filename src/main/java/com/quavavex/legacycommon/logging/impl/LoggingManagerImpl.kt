/*
 * Forwards analytics calls to AnalyticsPlatform, passing the tag values of LoggingTag and
 * SurfaceTag objects, and measures how long instrumentation events take. Timing works in pairs
 * that share one map keyed by event: startTimingEvent stores the current instant,
 * completeTimingEvent removes it and logs the elapsed Duration, and cancelTimingEvent removes it
 * without logging. findSurfaceTag finds a view's surface tag through the fragment that owns it. A
 * display-user subscription re-initialises the platform's user properties whenever the user id
 * changes.
 */
package com.quavavex.legacycommon.logging.impl

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.quavavex.analytics.AnalyticsPlatform
import com.quavavex.analytics.UserProperties
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.InstrumentationEvent
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.data.experiment.ExperimentKeyProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.notification.NotificationPermissionManager
import com.quavavex.legacycommon.ui.LoggedFragment
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The display-user observer starts at construction and lives as long as applicationScope.
 */
class LoggingManagerImpl @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsPlatform: AnalyticsPlatform,
    private val userSessionManager: UserSessionManager,
    private val notificationPermissionManager: NotificationPermissionManager,
    private val experimentKeyProvider: ExperimentKeyProvider,
) : LoggingManager {

    /**
     * Holds one start time per event, so restarting an event overwrites its earlier start.
     */
    private val timestampByInstrumentationEvent = mutableMapOf<InstrumentationEvent, Instant>()

    /**
     * Because this runs in the constructor, the subscription exists before any method of this
     * instance is called; launchIn returns at once and collection continues in applicationScope.
     */
    init {
        observeDisplayUser()
    }

    /**
     * A null surfaceTag reaches the platform as a null surface tag string.
     */
    override fun logOnClick(loggingTag: LoggingTag, surfaceTag: SurfaceTag?, metadata: LoggingMetadata) {
        analyticsPlatform.logOnClick(
            loggingTag = loggingTag.tag,
            surfaceTag = surfaceTag?.tag,
            loggingMetadata = metadata,
        )
    }

    /**
     * Unlike logOnClick, surfaceTag is required here, so every component impression carries a
     * surface.
     */
    override fun logComponentImpression(loggingTag: LoggingTag, surfaceTag: SurfaceTag, metadata: LoggingMetadata) {
        analyticsPlatform.logComponentImpression(loggingTag.tag, surfaceTag.tag, metadata)
    }

    override fun logEvent(event: InstrumentationEvent, metadata: LoggingMetadata, loggingTag: LoggingTag?) {
        // The platform gets the LoggingTag object itself rather than its tag value, and the
        // arguments go in as event, tag, metadata.
        analyticsPlatform.logEvent(event, loggingTag, metadata)
    }

    override fun logScrubbing(loggingTag: LoggingTag, surfaceTag: SurfaceTag?, metadata: LoggingMetadata) {
        analyticsPlatform.logScrubbingEvent(loggingTag.tag, surfaceTag?.tag, metadata)
    }

    override fun logSearch(loggingTag: LoggingTag, surfaceTag: SurfaceTag?, metadata: LoggingMetadata) {
        analyticsPlatform.logSearch(loggingTag.tag, surfaceTag?.tag, metadata)
    }

    override fun startTimingEvent(event: InstrumentationEvent) {
        // For example, starting at t=0 ms and completing at t=1250 ms logs PT1.25S.
        timestampByInstrumentationEvent[event] = Instant.now()
    }

    override fun completeTimingEvent(event: InstrumentationEvent) {
        // Completing an event that was never started, or was already completed or cancelled, logs
        // nothing.
        val start = timestampByInstrumentationEvent.remove(event) ?: return
        // Duration.between gives end minus start, so the duration comes from the system clock
        // readings taken at start and at completion.
        val end = Instant.now()
        analyticsPlatform.logTimingEvent(
            event = event,
            duration = Duration.between(start, end),
        )
    }

    override fun cancelTimingEvent(event: InstrumentationEvent) {
        // Removing an event that has no entry does nothing, so cancelling before a start or after
        // completion has no effect.
        timestampByInstrumentationEvent.remove(event)
    }

    override fun findSurfaceTag(view: View): SurfaceTag? {
        return try {
            // findFragment throws IllegalStateException when the view has no owning fragment; that
            // case yields null, as does a fragment that is not a LoggedFragment.
            when (val fragment = view.findFragment<Fragment>()) {
                is LoggedFragment -> fragment.surfaceTag
                else -> null
            }
        } catch (e: IllegalStateException) {
            // Only IllegalStateException is caught; any other exception from findFragment
            // propagates to the caller.
            null
        }
    }

    override fun logImpression(surfaceTag: SurfaceTag, metadata: LoggingMetadata) {
        analyticsPlatform.logImpression(
            surfaceTag = surfaceTag.tag,
            loggingMetadata = metadata,
        )
    }

    // region Helpers
    private fun observeDisplayUser() {
        // initUser runs only when the userId changes, and receives null when there is no display
        // user.
        userSessionManager.displayUserFlow
            .map { it?.userId }
            .distinctUntilChanged()
            .onEach {
                // The notification and experiment values are read only when the user id changes,
                // so a later change to either is not sent until the id changes again; flowOn moves
                // this work onto dispatcherProvider.default().
                analyticsPlatform.initUser(
                    UserProperties(
                        userId = it,
                        areNotificationsEnabled = notificationPermissionManager.areNotificationsEnabled(),
                        experimentKey = experimentKeyProvider.get(),
                    )
                )
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(applicationScope)
    }
    // endregion
}
