/*
 * Decides whether two lesson and stream status triples count as the same state, returning true
 * only when the end reason and both statuses are equal.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Lesson
import com.quavavex.featuredump.classroom.PublisherStreamStatus
import com.quavavex.featuredump.classroom.SubscriberStreamStatus

internal object StreamStateUnchanged :
    (
    Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus>,
    Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus>
) -> Boolean {
    override fun invoke(
        prev: Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus>,
        curr: Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus>
    ): Boolean {
        val (prevLesson, prevPubStatus, prevSubStatus) = prev
        val (currLesson, currPubStatus, currSubStatus) = curr
        // Only the lesson's end reason is compared, so lessons differing in any other field still
        // count as unchanged.
        return (
                prevLesson.endReason == currLesson.endReason &&
                    prevPubStatus == currPubStatus &&
                    prevSubStatus == currSubStatus
                )
    }
}
