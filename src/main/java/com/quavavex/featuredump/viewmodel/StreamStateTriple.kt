/*
 * Packs a lesson with its publisher and subscriber stream statuses into one Triple in that order,
 * the shape StreamStateUnchanged compares, so the three values travel together as one unit.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Lesson
import com.quavavex.featuredump.classroom.PublisherStreamStatus
import com.quavavex.featuredump.classroom.SubscriberStreamStatus

internal object StreamStateTriple :
    (Lesson, PublisherStreamStatus, SubscriberStreamStatus) ->
        Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus> {
    override fun invoke(
        lesson: Lesson,
        pubStreamStatus: PublisherStreamStatus,
        subStreamStatus: SubscriberStreamStatus
    ): Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus> =
        Triple(lesson, pubStreamStatus, subStreamStatus)
}
