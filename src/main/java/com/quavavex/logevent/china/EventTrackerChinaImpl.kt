/*
 * Logs a tracking event. The injected builder turns the event and its metadata into request data,
 * which is then handed to the repository's log call.
 */
package com.quavavex.logevent.china

import com.quavavex.data.logevent.LogEventRepository
import com.quavavex.logevent.EventTracker
import com.quavavex.logevent.TrackingEvent
import javax.inject.Inject

class EventTrackerChinaImpl @Inject constructor(
    private val repository: LogEventRepository,
    private val dataBuilder: LogEventDataBuilder
) : EventTracker {

    override suspend fun track(event: TrackingEvent, metadata: Map<String, Any?>) {
        val data = dataBuilder.build(event, metadata)
        repository.log(data = data)
    }
}
