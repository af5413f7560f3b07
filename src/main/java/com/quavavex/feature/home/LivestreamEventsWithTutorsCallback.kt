/*
 * Pairs each upcoming livestream event with its tutor from a lookup map and posts the combined
 * list to the view model's livestream data.
 */
package com.quavavex.feature.home

import com.quavavex.common.model.LivestreamEvent
import com.quavavex.common.model.LivestreamEventWithTutor
import com.quavavex.common.model.Tutor

/**
 * Callback for map when livestream events and tutors are combined.
 */
private class LivestreamEventsWithTutorsCallback(
    private val upcomingLivestreamEvents: List<LivestreamEvent>,
    private val model: HomeViewModel
) : (Map<String, Tutor>) -> Unit {
    override fun invoke(tutorsMap: Map<String, Tutor>) {
        // Order and count follow the event list; an event whose tutorId is missing from the map
        // gets a null tutor rather than being dropped.
        val livestreamEventsWithTutors = upcomingLivestreamEvents.map { livestreamEvent ->
            LivestreamEventWithTutor(
                livestreamEvent = livestreamEvent,
                tutor = tutorsMap[livestreamEvent.tutorId]
            )
        }
        // postValue may be called off the main thread; the value is delivered later, and quick
        // repeated posts can collapse to the latest.
        model._livestreamEvents.postValue(livestreamEventsWithTutors)
    }
}
