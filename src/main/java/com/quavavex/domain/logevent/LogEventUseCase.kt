package com.quavavex.domain.logevent

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.logevent.EventTracker
import com.quavavex.logevent.TrackingEvent
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Sends one [TrackingEvent] with its parameters to the app's server, off the caller's thread.
 */
class LogEventUseCase @Inject constructor(
    private val eventTracker: EventTracker,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun execute(event: TrackingEvent, parameters: Map<String, Any?>) =
        withContext(dispatcherProvider.io()) {
            eventTracker.track(event, parameters)
        }
}
