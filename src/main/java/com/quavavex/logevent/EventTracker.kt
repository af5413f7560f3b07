package com.quavavex.logevent

/**
 * Sends a [TrackingEvent] with its metadata to the app's server.
 */
interface EventTracker {
    suspend fun track(event: TrackingEvent, metadata: Map<String, Any?>)
}
